/*
 * Binds the views of the activity_developer_debug layout to final fields, two of them switches
 * from the iielse switchbutton library. inflate builds the tree and passes its root to bind. bind
 * resolves eight ids in order, stops at the first absent view and throws with its resource name,
 * so only a complete set reaches the private constructor.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.github.iielse.switchbutton.SwitchView;

public final class ActivityDeveloperDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView debugLogAtv;

  @NonNull
  public final RelativeLayout debugLogRl;

  /**
   * Held as its library type SwitchView, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final SwitchView debugLogSwitchView;

  @NonNull
  public final AppCompatTextView facpAtv;

  @NonNull
  public final RelativeLayout facpRl;

  @NonNull
  public final SwitchView facpSwitchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the root and the eight looked-up views; nothing is checked here because bind has
   * already rejected any null.
   */
  private ActivityDeveloperDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView debugLogAtv, @NonNull RelativeLayout debugLogRl,
      @NonNull SwitchView debugLogSwitchView, @NonNull AppCompatTextView facpAtv,
      @NonNull RelativeLayout facpRl, @NonNull SwitchView facpSwitchView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.debugLogAtv = debugLogAtv;
    this.debugLogRl = debugLogRl;
    this.debugLogSwitchView = debugLogSwitchView;
    this.facpAtv = facpAtv;
    this.facpRl = facpRl;
    this.facpSwitchView = facpSwitchView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached by the inflater; attachment
    // is done through addView only when requested.
    View root = inflater.inflate(R.layout.activity_developer_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each local takes its id's name in camel case, for example R.id.debug_log_switchView feeds
    // debugLogSwitchView and R.id.facp_rl feeds facpRl.
    missingId: {
      id = R.id.debug_log_atv;
      AppCompatTextView debugLogAtv = rootView.findViewById(id);
      if (debugLogAtv == null) {
        break missingId;
      }

      id = R.id.debug_log_rl;
      RelativeLayout debugLogRl = rootView.findViewById(id);
      if (debugLogRl == null) {
        break missingId;
      }

      id = R.id.debug_log_switchView;
      SwitchView debugLogSwitchView = rootView.findViewById(id);
      if (debugLogSwitchView == null) {
        break missingId;
      }

      id = R.id.facp_atv;
      AppCompatTextView facpAtv = rootView.findViewById(id);
      if (facpAtv == null) {
        break missingId;
      }

      id = R.id.facp_rl;
      RelativeLayout facpRl = rootView.findViewById(id);
      if (facpRl == null) {
        break missingId;
      }

      id = R.id.facp_switchView;
      SwitchView facpSwitchView = rootView.findViewById(id);
      if (facpSwitchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all eight lookups passed.
      return new ActivityDeveloperDebugBinding((ConstraintLayout) rootView, debugLogAtv, debugLogRl,
          debugLogSwitchView, facpAtv, facpRl, facpSwitchView, toolbar, toolbarTitle);
    }
    // Only a break reaches this point, with id set to the first missing view; for example, it is
    // R.id.facp_atv if all three debug_log views were found but facp_atv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

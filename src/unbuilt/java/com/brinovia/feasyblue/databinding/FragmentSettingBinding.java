/*
 * Gives typed, direct references to the ten required views of the fragment_setting layout: six
 * Buttons, two Guidelines, a Toolbar and a title TextView. inflate creates the layout and passes
 * its root to bind, which finds each view by ID and either returns a full instance or throws
 * NullPointerException naming the first absent ID. Fields are final and set once by the private
 * constructor, so every public field is non-null.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button advancedSettingButton;

  @NonNull
  public final Button bw256bButton;

  /**
   * A Guideline is an invisible ConstraintLayout positioning anchor, yet bind still requires it,
   * so deleting either guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Button otaBatchButton;

  @NonNull
  public final Button otaButton;

  @NonNull
  public final Button parameterDefining;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button wifiSettingButton;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button advancedSettingButton, @NonNull Button bw256bButton,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull Button otaBatchButton, @NonNull Button otaButton,
      @NonNull Button parameterDefining, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull Button wifiSettingButton) {
    this.rootView = rootView;
    this.advancedSettingButton = advancedSettingButton;
    this.bw256bButton = bw256bButton;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.otaBatchButton = otaBatchButton;
    this.otaButton = otaButton;
    this.parameterDefining = parameterDefining;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wifiSettingButton = wifiSettingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's LayoutParams during inflation; the view is attached by addView
   * here, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first null stops the rest, so if both
      // advanced_setting_button and ota_button were absent the message would name only
      // advanced_setting_button.
      id = R.id.advanced_setting_button;
      Button advancedSettingButton = rootView.findViewById(id);
      if (advancedSettingButton == null) {
        break missingId;
      }

      id = R.id.bw256b_button;
      Button bw256bButton = rootView.findViewById(id);
      if (bw256bButton == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ota_batch_button;
      Button otaBatchButton = rootView.findViewById(id);
      if (otaBatchButton == null) {
        break missingId;
      }

      id = R.id.ota_button;
      Button otaButton = rootView.findViewById(id);
      if (otaButton == null) {
        break missingId;
      }

      id = R.id.parameter_defining;
      Button parameterDefining = rootView.findViewById(id);
      if (parameterDefining == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.toolbar_title are the same IDs that FragmentCommunicationBinding and
      // FragmentStoreBinding look up; IDs are shared app-wide, but each bind searches only its own
      // rootView, so they do not clash.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.wifi_setting_button;
      Button wifiSettingButton = rootView.findViewById(id);
      if (wifiSettingButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; six parameters are Buttons, so swapping two of
      // them would compile and bind the wrong buttons.
      return new FragmentSettingBinding((ConstraintLayout) rootView, advancedSettingButton,
          bw256bButton, guideline8, guideline9, otaBatchButton, otaButton, parameterDefining,
          toolbar, toolbarTitle, wifiSettingButton);
    }
    // getResourceName turns the stored int ID back into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

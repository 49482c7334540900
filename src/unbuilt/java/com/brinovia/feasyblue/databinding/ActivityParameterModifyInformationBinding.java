/*
 * Wraps the activity_parameter_modify_information layout, whose root is a LinearLayout, in one
 * object holding its toolbar and two text views as final fields. The inflate overloads build the
 * tree and pass its root to bind, which looks up the three views in field-name order. It either
 * returns the binding or throws, naming the first view id it cannot find.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

/**
 * Built only through bind; the three public fields are never null once an instance exists.
 */
public final class ActivityParameterModifyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar paramModifyInfo;

  @NonNull
  public final TextView paramModifyInfoTv;

  @NonNull
  public final TextView paramModifyTitle;

  private ActivityParameterModifyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar paramModifyInfo, @NonNull TextView paramModifyInfoTv,
      @NonNull TextView paramModifyTitle) {
    this.rootView = rootView;
    this.paramModifyInfo = paramModifyInfo;
    this.paramModifyInfoTv = paramModifyInfoTv;
    this.paramModifyTitle = paramModifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the class bind casts it to.
    return rootView;
  }

  @NonNull
  public static ActivityParameterModifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParameterModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflated view, not the parent, comes back. Attaching happens
    // below, and a true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_parameter_modify_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParameterModifyInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to the missing view; a full set of views returns from
    // inside, so the throw after the block runs only on failure.
    missingId: {
      id = R.id.param_modify_info;
      Toolbar paramModifyInfo = rootView.findViewById(id);
      if (paramModifyInfo == null) {
        break missingId;
      }

      id = R.id.param_modify_info_tv;
      TextView paramModifyInfoTv = rootView.findViewById(id);
      if (paramModifyInfoTv == null) {
        break missingId;
      }

      id = R.id.param_modify_title;
      TextView paramModifyTitle = rootView.findViewById(id);
      if (paramModifyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivityParameterModifyInformationBinding((LinearLayout) rootView,
          paramModifyInfo, paramModifyInfoTv, paramModifyTitle);
    }
    // Resolves the id to its resource name, so a missing title reports "Missing required view with
    // ID: <package>:id/param_modify_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

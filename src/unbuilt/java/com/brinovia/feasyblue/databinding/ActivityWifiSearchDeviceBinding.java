/*
 * Wraps the activity_wifi_search_device layout, which exposes no child views, so the binding holds
 * only the root ConstraintLayout; inflate builds the tree and hands it to bind, which checks and
 * casts its root.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ActivityWifiSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWifiSearchDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSearchDeviceBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here dereferences rootView, and casting null succeeds.
    // Without this check, a null root would build a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWifiSearchDeviceBinding((ConstraintLayout) rootView);
  }
}

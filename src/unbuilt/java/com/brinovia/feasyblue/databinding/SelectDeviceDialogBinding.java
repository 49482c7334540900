/*
 * Binds the select_device_dialog layout, exposing the RecyclerView found under a ConstraintLayout
 * root. Both inflate overloads build the tree and delegate to bind. bind throws a
 * NullPointerException naming device_rv when that view is absent.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class SelectDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceRv;

  private SelectDeviceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceRv) {
    this.rootView = rootView;
    this.deviceRv = deviceRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and addView below does it instead. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.select_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDeviceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_rv;
      RecyclerView deviceRv = rootView.findViewById(id);
      if (deviceRv == null) {
        break missingId;
      }

      // Reached only after deviceRv was found. The cast throws ClassCastException if the root is
      // another layout type.
      return new SelectDeviceDialogBinding((ConstraintLayout) rootView, deviceRv);
    }
    // id can only hold R.id.device_rv here, since that is the one lookup this block can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

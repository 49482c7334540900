/*
 * Wraps the peripheral_list_services_item layout, a LinearLayout root holding one TextView that is
 * found by ID and stored in serviceTitle. inflate creates the tree and passes it to bind, which
 * either returns the holder or throws when that view is absent.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class PeripheralListServicesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceTitle;

  private PeripheralListServicesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeripheralListServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeripheralListServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.peripheral_list_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeripheralListServicesItemBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the ID is used directly in both the lookup
    // and the error message.
    TextView serviceTitle = rootView.findViewById(R.id.serviceTitle);
    if (serviceTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.serviceTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new PeripheralListServicesItemBinding((LinearLayout) rootView, serviceTitle);
  }
}

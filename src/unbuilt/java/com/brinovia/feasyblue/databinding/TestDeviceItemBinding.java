/*
 * Binds the test_device_item layout, a LinearLayout row with name, address, mode and RSSI text
 * views. inflate builds the row and passes it to bind, which looks up the four TextViews by id and
 * reuses the root itself as deviceView. Both inflate overloads return the row root, never the
 * parent.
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

public final class TestDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceMode;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRssi;

  /**
   * The same object as rootView, exposed as a public field because the root element carries the
   * device_view id.
   */
  @NonNull
  public final LinearLayout deviceView;

  private TestDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceAddress,
      @NonNull TextView deviceMode, @NonNull TextView deviceName, @NonNull TextView deviceRssi,
      @NonNull LinearLayout deviceView) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceMode = deviceMode;
    this.deviceName = deviceName;
    this.deviceRssi = deviceRssi;
    this.deviceView = deviceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, and the row is added with addView after
    // inflating, so the returned root is still the row.
    View root = inflater.inflate(R.layout.test_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDeviceItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Only the four TextViews can be missing; for example, a row without device_rssi passes three
    // lookups and then throws naming device_rssi.
    missingId: {
      id = R.id.device_address;
      TextView deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.device_mode;
      TextView deviceMode = rootView.findViewById(id);
      if (deviceMode == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_rssi;
      TextView deviceRssi = rootView.findViewById(id);
      if (deviceRssi == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so this step cannot take the missing-id
      // path; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout deviceView = (LinearLayout) rootView;

      return new TestDeviceItemBinding((LinearLayout) rootView, deviceAddress, deviceMode,
          deviceName, deviceRssi, deviceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

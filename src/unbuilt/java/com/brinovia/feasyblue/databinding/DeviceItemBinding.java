/*
 * Binds the device_item layout to typed fields: a LinearLayout root holding address, mode, name
 * and RSSI text views and an RSSI ProgressBar. The inflate overloads build the tree and call bind.
 * bind requires five child ids and reuses the root as deviceView. Either every field is set or
 * bind throws, naming the first missing id.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class DeviceItemBinding implements ViewBinding {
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

  @NonNull
  public final ProgressBar deviceRssiProgressBar;

  /**
   * Refers to the same LinearLayout as rootView and is never looked up by id.
   */
  @NonNull
  public final LinearLayout deviceView;

  private DeviceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceAddress,
      @NonNull TextView deviceMode, @NonNull TextView deviceName, @NonNull TextView deviceRssi,
      @NonNull ProgressBar deviceRssiProgressBar, @NonNull LinearLayout deviceView) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceMode = deviceMode;
    this.deviceName = deviceName;
    this.deviceRssi = deviceRssi;
    this.deviceRssiProgressBar = deviceRssiProgressBar;
    this.deviceView = deviceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; attachToParent true adds it to parent at once and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five lookups run in the order deviceAddress, deviceMode, deviceName, deviceRssi,
    // deviceRssiProgressBar. If only deviceRssi is missing, the first three succeed and id =
    // R.id.deviceRssi is reported.
    missingId: {
      id = R.id.deviceAddress;
      TextView deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceMode;
      TextView deviceMode = rootView.findViewById(id);
      if (deviceMode == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceRssi;
      TextView deviceRssi = rootView.findViewById(id);
      if (deviceRssi == null) {
        break missingId;
      }

      id = R.id.deviceRssiProgressBar;
      ProgressBar deviceRssiProgressBar = rootView.findViewById(id);
      if (deviceRssiProgressBar == null) {
        break missingId;
      }

      // The root view is itself deviceView, so it needs no lookup and no null check; the cast
      // throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout deviceView = (LinearLayout) rootView;

      return new DeviceItemBinding((LinearLayout) rootView, deviceAddress, deviceMode, deviceName,
          deviceRssi, deviceRssiProgressBar, deviceView);
    }
    // deviceView can never lead to this path, since it is taken from rootView directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

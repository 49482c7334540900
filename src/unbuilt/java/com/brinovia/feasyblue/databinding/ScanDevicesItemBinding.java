/*
 * Binds the scan_devices_item layout to a holder with a RelativeLayout root, one ProgressBar and
 * six TextViews. inflate creates the tree and passes it to bind, which looks up seven required
 * views in a fixed order. The first view not found stops the search, and its resource name goes
 * into a NullPointerException. The private constructor is reached only when all seven lookups
 * succeed, so every field is non-null.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ScanDevicesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbRssi;

  /**
   * textView4 and textView5 are required just like the other views; a layout without them fails in
   * bind.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  /**
   * Six of the parameters are TextViews, so the order here must match the call in bind. A swap
   * would still compile but put text into the wrong view.
   */
  private ScanDevicesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbRssi, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView tvAddr, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.pbRssi = pbRssi;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvAddr = tvAddr;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.scan_devices_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanDevicesItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break the error message names the
    // view that failed. For example, it names tv_model if pb_rssi through tv_addr were all found.
    missingId: {
      id = R.id.pb_rssi;
      ProgressBar pbRssi = rootView.findViewById(id);
      if (pbRssi == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rssi;
      TextView tvRssi = rootView.findViewById(id);
      if (tvRssi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // seven views were found.
      return new ScanDevicesItemBinding((RelativeLayout) rootView, pbRssi, textView4, textView5,
          tvAddr, tvModel, tvName, tvRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

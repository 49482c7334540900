/*
 * Binds the peripheral_list_services_header layout into a holder of sixteen view fields plus the
 * LinearLayout root: eight TextViews, each paired with a LinearLayout. inflate builds the view
 * tree and hands it to bind. bind fetches the views in a fixed order and stops at the first absent
 * one, reporting its resource name in a NullPointerException instead of returning a partial
 * holder. The fields are final and set once by the private constructor, so a holder always refers
 * to the tree it was bound to.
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

public final class PeripheralListServicesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advData;

  /**
   * Unlike the other LinearLayout fields, this one is not looked up. bind sets it to the root
   * view, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout advDataLL;

  @NonNull
  public final TextView advFlag;

  @NonNull
  public final LinearLayout advFlagLL;

  @NonNull
  public final TextView completeLocalName;

  @NonNull
  public final LinearLayout completeLocalNameLL;

  @NonNull
  public final TextView incompleteServiceUUIDs128bit;

  @NonNull
  public final LinearLayout incompleteServiceUUIDs128bitLL;

  @NonNull
  public final TextView incompleteServiceUUIDs16bit;

  @NonNull
  public final LinearLayout incompleteServiceUUIDs16bitLL;

  @NonNull
  public final TextView manufacturerSpecificData;

  @NonNull
  public final LinearLayout manufacturerSpecificDataLL;

  @NonNull
  public final TextView serviceData;

  @NonNull
  public final LinearLayout serviceDataLL;

  @NonNull
  public final TextView txPowerLevel;

  @NonNull
  public final LinearLayout txPowerLevelLL;

  /**
   * Argument order must match the call at the end of bind, where each TextView comes before its
   * LinearLayout. Swapping two arguments of the same type would still compile but wire the wrong
   * views.
   */
  private PeripheralListServicesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advData, @NonNull LinearLayout advDataLL, @NonNull TextView advFlag,
      @NonNull LinearLayout advFlagLL, @NonNull TextView completeLocalName,
      @NonNull LinearLayout completeLocalNameLL, @NonNull TextView incompleteServiceUUIDs128bit,
      @NonNull LinearLayout incompleteServiceUUIDs128bitLL,
      @NonNull TextView incompleteServiceUUIDs16bit,
      @NonNull LinearLayout incompleteServiceUUIDs16bitLL,
      @NonNull TextView manufacturerSpecificData,
      @NonNull LinearLayout manufacturerSpecificDataLL, @NonNull TextView serviceData,
      @NonNull LinearLayout serviceDataLL, @NonNull TextView txPowerLevel,
      @NonNull LinearLayout txPowerLevelLL) {
    this.rootView = rootView;
    this.advData = advData;
    this.advDataLL = advDataLL;
    this.advFlag = advFlag;
    this.advFlagLL = advFlagLL;
    this.completeLocalName = completeLocalName;
    this.completeLocalNameLL = completeLocalNameLL;
    this.incompleteServiceUUIDs128bit = incompleteServiceUUIDs128bit;
    this.incompleteServiceUUIDs128bitLL = incompleteServiceUUIDs128bitLL;
    this.incompleteServiceUUIDs16bit = incompleteServiceUUIDs16bit;
    this.incompleteServiceUUIDs16bitLL = incompleteServiceUUIDs16bitLL;
    this.manufacturerSpecificData = manufacturerSpecificData;
    this.manufacturerSpecificDataLL = manufacturerSpecificDataLL;
    this.serviceData = serviceData;
    this.serviceDataLL = serviceDataLL;
    this.txPowerLevel = txPowerLevel;
    this.txPowerLevelLL = txPowerLevelLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that is stored in advDataLL.
    return rootView;
  }

  @NonNull
  public static PeripheralListServicesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeripheralListServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.peripheral_list_services_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeripheralListServicesHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.advData;
      TextView advData = rootView.findViewById(id);
      if (advData == null) {
        break missingId;
      }

      // No lookup happens here; the root is reused directly. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than with the missing-view error.
      LinearLayout advDataLL = (LinearLayout) rootView;

      id = R.id.advFlag;
      TextView advFlag = rootView.findViewById(id);
      if (advFlag == null) {
        break missingId;
      }

      // Order matters only for reporting: if both advFlag and advFlagLL were absent, the message
      // would name advFlag, because it is checked first.
      id = R.id.advFlagLL;
      LinearLayout advFlagLL = rootView.findViewById(id);
      if (advFlagLL == null) {
        break missingId;
      }

      id = R.id.completeLocalName;
      TextView completeLocalName = rootView.findViewById(id);
      if (completeLocalName == null) {
        break missingId;
      }

      id = R.id.completeLocalNameLL;
      LinearLayout completeLocalNameLL = rootView.findViewById(id);
      if (completeLocalNameLL == null) {
        break missingId;
      }

      // The Java field names drop the underscores of these resource IDs. For example,
      // incompleteServiceUUIDs_128bit_LL becomes incompleteServiceUUIDs128bitLL.
      id = R.id.incompleteServiceUUIDs_128bit;
      TextView incompleteServiceUUIDs128bit = rootView.findViewById(id);
      if (incompleteServiceUUIDs128bit == null) {
        break missingId;
      }

      id = R.id.incompleteServiceUUIDs_128bit_LL;
      LinearLayout incompleteServiceUUIDs128bitLL = rootView.findViewById(id);
      if (incompleteServiceUUIDs128bitLL == null) {
        break missingId;
      }

      id = R.id.incompleteServiceUUIDs_16bit;
      TextView incompleteServiceUUIDs16bit = rootView.findViewById(id);
      if (incompleteServiceUUIDs16bit == null) {
        break missingId;
      }

      id = R.id.incompleteServiceUUIDs_16bit_LL;
      LinearLayout incompleteServiceUUIDs16bitLL = rootView.findViewById(id);
      if (incompleteServiceUUIDs16bitLL == null) {
        break missingId;
      }

      id = R.id.manufacturerSpecificData;
      TextView manufacturerSpecificData = rootView.findViewById(id);
      if (manufacturerSpecificData == null) {
        break missingId;
      }

      id = R.id.manufacturerSpecificDataLL;
      LinearLayout manufacturerSpecificDataLL = rootView.findViewById(id);
      if (manufacturerSpecificDataLL == null) {
        break missingId;
      }

      id = R.id.serviceData;
      TextView serviceData = rootView.findViewById(id);
      if (serviceData == null) {
        break missingId;
      }

      id = R.id.serviceDataLL;
      LinearLayout serviceDataLL = rootView.findViewById(id);
      if (serviceDataLL == null) {
        break missingId;
      }

      id = R.id.txPowerLevel;
      TextView txPowerLevel = rootView.findViewById(id);
      if (txPowerLevel == null) {
        break missingId;
      }

      id = R.id.txPowerLevelLL;
      LinearLayout txPowerLevelLL = rootView.findViewById(id);
      if (txPowerLevelLL == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no field of the holder is null.
      return new PeripheralListServicesHeaderBinding((LinearLayout) rootView, advData, advDataLL,
          advFlag, advFlagLL, completeLocalName, completeLocalNameLL, incompleteServiceUUIDs128bit,
          incompleteServiceUUIDs128bitLL, incompleteServiceUUIDs16bit, incompleteServiceUUIDs16bitLL,
          manufacturerSpecificData, manufacturerSpecificDataLL, serviceData, serviceDataLL,
          txPowerLevel, txPowerLevelLL);
    }
    // getResourceName returns the package:type/entry form. For a missing txPowerLevelLL, the
    // message therefore ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the peripheral_list_characteristic_item layout and exposes its LinearLayout
 * root and two TextViews as final fields. Both inflate overloads lead into bind. bind looks up
 * each required view by ID and builds the holder through the private constructor only when every
 * lookup succeeds.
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

public final class PeripheralListCharacteristicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView peripheralListCharacteristicName;

  @NonNull
  public final TextView peripheralListCharacteristicUuid;

  private PeripheralListCharacteristicItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView peripheralListCharacteristicName,
      @NonNull TextView peripheralListCharacteristicUuid) {
    this.rootView = rootView;
    this.peripheralListCharacteristicName = peripheralListCharacteristicName;
    this.peripheralListCharacteristicUuid = peripheralListCharacteristicUuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeripheralListCharacteristicItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeripheralListCharacteristicItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while the parent still supplies layout
    // params. Attaching is done below instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.peripheral_list_characteristic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeripheralListCharacteristicItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed.
    missingId: {
      id = R.id.peripheral_list_characteristic_name;
      TextView peripheralListCharacteristicName = rootView.findViewById(id);
      if (peripheralListCharacteristicName == null) {
        break missingId;
      }

      id = R.id.peripheral_list_characteristic_uuid;
      TextView peripheralListCharacteristicUuid = rootView.findViewById(id);
      if (peripheralListCharacteristicUuid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // TextViews were found.
      return new PeripheralListCharacteristicItemBinding((LinearLayout) rootView,
          peripheralListCharacteristicName, peripheralListCharacteristicUuid);
    }
    // Turns the numeric ID into its resource name so the exception names the first missing view.
    // For example, when peripheral_list_characteristic_name is absent, the uuid view is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

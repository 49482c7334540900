/*
 * Wraps the peripheral details characteristic item layout, whose root must be a LinearLayout. bind
 * looks up two LinearLayouts and two text views by id, then takes the root itself as
 * peripheralDetailsCharacteristicItem, so that field and getRoot return the same view. The first
 * missing id among the four lookups ends bind with a NullPointerException naming it. A root that
 * is not a LinearLayout fails at the cast instead. Both inflate overloads end in bind, so every
 * path runs the same checks.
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

public final class PeripheralDetailsCharacteristicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout characteristicImgLL;

  @NonNull
  public final TextView characteristicProperties;

  @NonNull
  public final TextView characteristicUUID;

  @NonNull
  public final LinearLayout manufacturerSpecificDataLL;

  /**
   * Holds the root view, not a child, so changing it changes the whole item.
   */
  @NonNull
  public final LinearLayout peripheralDetailsCharacteristicItem;

  private PeripheralDetailsCharacteristicItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout characteristicImgLL, @NonNull TextView characteristicProperties,
      @NonNull TextView characteristicUUID, @NonNull LinearLayout manufacturerSpecificDataLL,
      @NonNull LinearLayout peripheralDetailsCharacteristicItem) {
    this.rootView = rootView;
    this.characteristicImgLL = characteristicImgLL;
    this.characteristicProperties = characteristicProperties;
    this.characteristicUUID = characteristicUUID;
    this.manufacturerSpecificDataLL = manufacturerSpecificDataLL;
    this.peripheralDetailsCharacteristicItem = peripheralDetailsCharacteristicItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params from the root's layout attributes. The
   * three-argument overload with a parent keeps them.
   */
  @NonNull
  public static PeripheralDetailsCharacteristicItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeripheralDetailsCharacteristicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.peripheral_details_characteristic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeripheralDetailsCharacteristicItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.characteristicImgLL;
      LinearLayout characteristicImgLL = rootView.findViewById(id);
      if (characteristicImgLL == null) {
        break missingId;
      }

      id = R.id.characteristicProperties;
      TextView characteristicProperties = rootView.findViewById(id);
      if (characteristicProperties == null) {
        break missingId;
      }

      id = R.id.characteristicUUID;
      TextView characteristicUUID = rootView.findViewById(id);
      if (characteristicUUID == null) {
        break missingId;
      }

      id = R.id.manufacturerSpecificDataLL;
      LinearLayout manufacturerSpecificDataLL = rootView.findViewById(id);
      if (manufacturerSpecificDataLL == null) {
        break missingId;
      }

      // Assigned after the four lookups and with no null check, because rootView is the view bind
      // was given. The cast throws ClassCastException for any other root type.
      LinearLayout peripheralDetailsCharacteristicItem = (LinearLayout) rootView;

      return new PeripheralDetailsCharacteristicItemBinding((LinearLayout) rootView,
          characteristicImgLL, characteristicProperties, characteristicUUID,
          manufacturerSpecificDataLL, peripheralDetailsCharacteristicItem);
    }
    // Only ids from the four lookups can appear here; the root itself never produces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

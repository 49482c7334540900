/*
 * Binds the property_item layout: finds a CheckBox and a TextView under a LinearLayout root and
 * keeps them with that root. bind runs the lookups in the order check, then property, and throws a
 * NullPointerException naming the first one that is absent. inflate only builds the tree and
 * delegates to bind.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class PropertyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  /**
   * Holds the root itself, not a separate child. bind assigns the cast root here, so this field
   * and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout peripheralDetailsCharacteristicItem;

  @NonNull
  public final TextView property;

  private PropertyItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull LinearLayout peripheralDetailsCharacteristicItem, @NonNull TextView property) {
    this.rootView = rootView;
    this.check = check;
    this.peripheralDetailsCharacteristicItem = peripheralDetailsCharacteristicItem;
    this.property = property;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params, and addView below does the attaching. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // This is not a lookup, so it cannot trigger the missing-view path. A root of another type
      // fails here with ClassCastException before property is searched.
      LinearLayout peripheralDetailsCharacteristicItem = (LinearLayout) rootView;

      id = R.id.property;
      TextView property = rootView.findViewById(id);
      if (property == null) {
        break missingId;
      }

      return new PropertyItemBinding((LinearLayout) rootView, check,
          peripheralDetailsCharacteristicItem, property);
    }
    // id still holds the ID that failed. For example, it is R.id.property when the CheckBox was
    // found but the TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the radio_group_view layout, exposing a RadioGroup and three RadioButtons found under a
 * ConstraintLayout root. Each lookup searches the whole tree from the root, so the buttons are
 * found whether or not they sit inside the group. bind checks them in the order radio_bnt1,
 * radio_bnt2, radio_bnt3, radio_group, and names the first one absent in a NullPointerException.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class RadioGroupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioBnt1;

  @NonNull
  public final RadioButton radioBnt2;

  @NonNull
  public final RadioButton radioBnt3;

  @NonNull
  public final RadioGroup radioGroup;

  private RadioGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioBnt1, @NonNull RadioButton radioBnt2,
      @NonNull RadioButton radioBnt3, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioBnt1 = radioBnt1;
    this.radioBnt2 = radioBnt2;
    this.radioBnt3 = radioBnt3;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still using parent for layout params. addView
    // below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the view that failed. For
    // example, it holds radio_bnt3 when the first two buttons exist but the third does not.
    missingId: {
      id = R.id.radio_bnt1;
      RadioButton radioBnt1 = rootView.findViewById(id);
      if (radioBnt1 == null) {
        break missingId;
      }

      id = R.id.radio_bnt2;
      RadioButton radioBnt2 = rootView.findViewById(id);
      if (radioBnt2 == null) {
        break missingId;
      }

      id = R.id.radio_bnt3;
      RadioButton radioBnt3 = rootView.findViewById(id);
      if (radioBnt3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The buttons are passed before the group, matching the constructor's order. The root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RadioGroupViewBinding((ConstraintLayout) rootView, radioBnt1, radioBnt2, radioBnt3,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

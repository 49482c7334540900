/*
 * Gives typed references to the item_test_layout views: a LinearLayout root holding a required
 * Button and TextView. inflate creates the layout and passes the root to bind, which returns a
 * full instance only when both IDs are found and otherwise throws NullPointerException naming the
 * absent one.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ItemTestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnItemTest;

  @NonNull
  public final TextView textItemTest;

  private ItemTestLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnItemTest,
      @NonNull TextView textItemTest) {
    this.rootView = rootView;
    this.btnItemTest = btnItemTest;
    this.textItemTest = textItemTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks btn_item_test first; if it is absent, text_item_test is never looked up and the
    // message names btn_item_test even when both are gone.
    missingId: {
      id = R.id.btn_item_test;
      Button btnItemTest = rootView.findViewById(id);
      if (btnItemTest == null) {
        break missingId;
      }

      id = R.id.text_item_test;
      TextView textItemTest = rootView.findViewById(id);
      if (textItemTest == null) {
        break missingId;
      }

      // The cast runs only after both lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTestLayoutBinding((LinearLayout) rootView, btnItemTest, textItemTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

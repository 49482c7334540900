/*
 * Gives typed, direct references to the views of the header layout: a back Group with its image
 * and text, left and right texts, and a title. inflate creates the layout and passes its root to
 * bind, which requires all six IDs and returns a full instance or throws NullPointerException
 * naming the first one absent.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it lists; bind only
   * finds it by ID and does not check which views it references.
   */
  @NonNull
  public final Group backGroup;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleText;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group backGroup,
      @NonNull ImageView backImg, @NonNull TextView backTv, @NonNull TextView leftTv,
      @NonNull TextView rightTv, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backGroup = backGroup;
    this.backImg = backImg;
    this.backTv = backTv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false and attaches by addView only when
   * attachToParent is true, which then requires a non-null parent; bind runs after that addView.
   */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_group;
      Group backGroup = rootView.findViewById(id);
      if (backGroup == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException, and the four TextView arguments must stay in constructor
      // order.
      return new HeaderBinding((ConstraintLayout) rootView, backGroup, backImg, backTv, leftTv,
          rightTv, titleText);
    }
    // Names the ID whose lookup failed, e.g. left_tv if only that view is absent, after
    // back_group, back_img and back_tv were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

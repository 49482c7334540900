/*
 * Holds typed references to the six child views of the first_dialog layout under its
 * ConstraintLayout root. These are the agree, refuse and content text views, a LinearLayout around
 * the content, a CheckBox and textView21. Callers get an instance from inflate, which inflates
 * detached and optionally adds the root to the parent, or from bind on an existing root. bind
 * checks the children in declaration order and stops at the first absent one, so a layout missing
 * several views reports only the earliest in that order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class FirstDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout contentTextViewLl;

  @NonNull
  public final CheckBox isCheckedCB;

  @NonNull
  public final TextView refuseTextView;

  @NonNull
  public final TextView textView21;

  private FirstDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeTextView,
      @NonNull TextView contentTextView, @NonNull LinearLayout contentTextViewLl,
      @NonNull CheckBox isCheckedCB, @NonNull TextView refuseTextView,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.agreeTextView = agreeTextView;
    this.contentTextView = contentTextView;
    this.contentTextViewLl = contentTextViewLl;
    this.isCheckedCB = isCheckedCB;
    this.refuseTextView = refuseTextView;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; the parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.first_dialog, parent, false);
    // parent must be non-null here, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstDialogBinding bind(@NonNull View rootView) {
    int id;
    // If contentTextViewLl and textView21 were both absent, the block breaks at contentTextViewLl
    // with id set to R.id.contentTextViewLl, and textView21 is never looked up.
    missingId: {
      id = R.id.agreeTextView;
      TextView agreeTextView = rootView.findViewById(id);
      if (agreeTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.contentTextViewLl;
      LinearLayout contentTextViewLl = rootView.findViewById(id);
      if (contentTextViewLl == null) {
        break missingId;
      }

      id = R.id.isCheckedCB;
      // An element of another type under isCheckedCB throws ClassCastException instead of the
      // missing-view exception.
      CheckBox isCheckedCB = rootView.findViewById(id);
      if (isCheckedCB == null) {
        break missingId;
      }

      id = R.id.refuseTextView;
      TextView refuseTextView = rootView.findViewById(id);
      if (refuseTextView == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FirstDialogBinding((ConstraintLayout) rootView, agreeTextView, contentTextView,
          contentTextViewLl, isCheckedCB, refuseTextView, textView21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

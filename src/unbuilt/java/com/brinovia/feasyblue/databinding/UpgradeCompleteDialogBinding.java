/*
 * Binds the upgrade_complete_dialog layout: a ConstraintLayout root with three TextViews and a
 * LinearLayout container. inflate creates the layout and bind finds the four children by id in
 * fixed order; the private constructor runs only when all four are present, so every field of an
 * instance is non-null.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class UpgradeCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeCompleteTextView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Typed as LinearLayout, so the view with id contentTextViewLl must be that class, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout contentTextViewLl;

  @NonNull
  public final TextView textView21;

  /**
   * Three of the five parameters are TextViews, so bind has to pass them in this exact order; a
   * swap compiles but binds the wrong views.
   */
  private UpgradeCompleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeCompleteTextView, @NonNull TextView contentTextView,
      @NonNull LinearLayout contentTextViewLl, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.agreeCompleteTextView = agreeCompleteTextView;
    this.contentTextView = contentTextView;
    this.contentTextViewLl = contentTextViewLl;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout and not the parent; addView
    // then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.upgrade_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeCompleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // The ids mix styles, such as agree_complete_textView and contentTextViewLl, and each must
    // match the layout exactly, including case, or that lookup returns null and bind throws.
    missingId: {
      id = R.id.agree_complete_textView;
      TextView agreeCompleteTextView = rootView.findViewById(id);
      if (agreeCompleteTextView == null) {
        break missingId;
      }

      id = R.id.content_textView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.contentTextViewLl;
      LinearLayout contentTextViewLl = rootView.findViewById(id);
      if (contentTextViewLl == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      return new UpgradeCompleteDialogBinding((ConstraintLayout) rootView, agreeCompleteTextView,
          contentTextView, contentTextViewLl, textView21);
    }
    // id still holds the view whose lookup failed; its resource name ends the NullPointerException
    // message, for example one naming textView21 when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

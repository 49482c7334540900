/*
 * Wraps the no-ack dialog layout, whose root must be a ConstraintLayout, exposing three text views
 * and one LinearLayout. bind finds the four children by id in order and returns a binding only
 * when all exist. The first missing id stops the search and is reported in a NullPointerException.
 * As with the other bindings here, inflate with attachToParent true needs a non-null parent.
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

public final class NoAckDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeNoAckTextView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Looked up on its own id; the binding does not check which views this LinearLayout contains.
   */
  @NonNull
  public final LinearLayout contentTextViewLl;

  @NonNull
  public final TextView textView21;

  private NoAckDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeNoAckTextView, @NonNull TextView contentTextView,
      @NonNull LinearLayout contentTextViewLl, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.agreeNoAckTextView = agreeNoAckTextView;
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
  public static NoAckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is this layout's root
    // and not parent.
    View root = inflater.inflate(R.layout.no_ack_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAckDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.agreeNoAckTextView;
      TextView agreeNoAckTextView = rootView.findViewById(id);
      if (agreeNoAckTextView == null) {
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

      // Required like the others, so bind fails here if the layout no longer has this id.
      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      return new NoAckDialogBinding((ConstraintLayout) rootView, agreeNoAckTextView, contentTextView,
          contentTextViewLl, textView21);
    }
    // For example, if contentTextViewLl is missing, agreeNoAckTextView and contentTextView have
    // already been found but are discarded, and the message names contentTextViewLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

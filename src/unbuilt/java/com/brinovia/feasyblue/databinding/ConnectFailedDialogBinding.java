/*
 * Binds the connect_failed_dialog layout to typed fields: three text views and a LinearLayout
 * under a ConstraintLayout root. Either inflate overload produces the tree and passes it to bind.
 * bind resolves the four ids in order and builds the binding, or throws with the name of the first
 * missing one.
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

public final class ConnectFailedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeConnetFiledTextView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Typed as LinearLayout; the assignment in bind throws ClassCastException if the view under this
   * id is of some other type.
   */
  @NonNull
  public final LinearLayout contentTextViewLl;

  @NonNull
  public final TextView textView21;

  private ConnectFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeConnetFiledTextView, @NonNull TextView contentTextView,
      @NonNull LinearLayout contentTextViewLl, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.agreeConnetFiledTextView = agreeConnetFiledTextView;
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
  public static ConnectFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog's own root view, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.connect_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectFailedDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order agreeConnetFiledTextView, content_text_view,
    // contentTextViewLl, textView21, and only the first absent one is reported.
    missingId: {
      id = R.id.agreeConnetFiledTextView;
      TextView agreeConnetFiledTextView = rootView.findViewById(id);
      if (agreeConnetFiledTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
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

      // All four views were found non-null by this point, so every public field is set.
      return new ConnectFailedDialogBinding((ConstraintLayout) rootView,
          agreeConnetFiledTextView, contentTextView, contentTextViewLl, textView21);
    }
    // Uses the resources of rootView to name the missing id; for example, the name ends in
    // id/textView21 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_message layout, whose root is itself the only bound view, an AppCompatTextView.
 * bind does no child lookup: it casts the root once and stores it as both the root and
 * tvMessageMessages, so both fields point to the same object.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMessageMessages;

  private DialogMessageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMessageMessages) {
    this.rootView = rootView;
    this.tvMessageMessages = tvMessageMessages;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null, and the method would return a binding
    // holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    AppCompatTextView tvMessageMessages = (AppCompatTextView) rootView;

    return new DialogMessageBinding((AppCompatTextView) rootView, tvMessageMessages);
  }
}

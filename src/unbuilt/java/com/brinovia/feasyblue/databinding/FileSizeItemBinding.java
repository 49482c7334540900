/*
 * Binds the file_size_item layout, whose root is a single Button. bind does no lookups and stores
 * that button as both the root and the text field, so the two references are the same object.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class FileSizeItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button text;

  private FileSizeItemBinding(@NonNull Button rootView, @NonNull Button text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_size_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSizeItemBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass through the casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Button.
    Button text = (Button) rootView;

    return new FileSizeItemBinding((Button) rootView, text);
  }
}

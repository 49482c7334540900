/*
 * Wraps the choose item layout, whose root must be a FrameLayout. inflate builds the view tree,
 * and bind finds the content text view and the line view by id before constructing the binding. A
 * missing child stops bind at the first absent id and throws a NullPointerException naming it, so
 * every public field is non-null once an instance exists.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class LogcatItemChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvChooseContent;

  @NonNull
  public final View vChooseLine;

  private LogcatItemChooseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvChooseContent, @NonNull View vChooseLine) {
    this.rootView = rootView;
    this.tvChooseContent = tvChooseContent;
    this.vChooseLine = vChooseLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogcatItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogcatItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below through
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.logcat_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogcatItemChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_choose_content;
      TextView tvChooseContent = rootView.findViewById(id);
      if (tvChooseContent == null) {
        break missingId;
      }

      id = R.id.v_choose_line;
      // Typed as plain View, so any view carrying this id passes the lookup.
      View vChooseLine = rootView.findViewById(id);
      if (vChooseLine == null) {
        break missingId;
      }

      // The cast is the last check: a root other than FrameLayout throws ClassCastException even
      // though both children were found.
      return new LogcatItemChooseBinding((FrameLayout) rootView, tvChooseContent, vChooseLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

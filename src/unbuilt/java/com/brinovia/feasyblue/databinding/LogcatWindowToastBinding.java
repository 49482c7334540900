/*
 * Wraps the toast window layout, whose whole tree is a single TextView. bind performs no id
 * lookups and exposes the root both through getRoot and as the message field.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class LogcatWindowToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView, so setting text here changes the root view itself.
   */
  @NonNull
  public final TextView message;

  private LogcatWindowToastBinding(@NonNull TextView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogcatWindowToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogcatWindowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logcat_window_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogcatWindowToastBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, bind has no missing-id path. A null root is the only failure
    // it reports itself, and a root that is not a TextView throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView message = (TextView) rootView;
    return new LogcatWindowToastBinding((TextView) rootView, message);
  }
}

/*
 * Wraps the log item layout, whose root must be a FrameLayout. inflate builds the tree, and bind
 * resolves the horizontal scroll view, the two text views and the line view by id, in that order.
 * The constructor is private and is reached only after all four lookups succeed. Otherwise bind
 * throws a NullPointerException naming the first id that was not found.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class LogcatItemLogcatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView hcvLogContent;

  @NonNull
  public final TextView tvLogContent;

  @NonNull
  public final TextView tvLogIndex;

  @NonNull
  public final View vLogLine;

  private LogcatItemLogcatBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView hcvLogContent, @NonNull TextView tvLogContent,
      @NonNull TextView tvLogIndex, @NonNull View vLogLine) {
    this.rootView = rootView;
    this.hcvLogContent = hcvLogContent;
    this.tvLogContent = tvLogContent;
    this.tvLogIndex = tvLogIndex;
    this.vLogLine = vLogLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogcatItemLogcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogcatItemLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still shapes the root's layout params. The root is
    // added only if the flag asks, and a null parent with a true flag throws.
    View root = inflater.inflate(R.layout.logcat_item_logcat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogcatItemLogcatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups search the whole subtree under the root, so each child is found at any depth. Only
    // the first missing id in this order reaches the message.
    missingId: {
      id = R.id.hcv_log_content;
      HorizontalScrollView hcvLogContent = rootView.findViewById(id);
      if (hcvLogContent == null) {
        break missingId;
      }

      id = R.id.tv_log_content;
      TextView tvLogContent = rootView.findViewById(id);
      if (tvLogContent == null) {
        break missingId;
      }

      id = R.id.tv_log_index;
      TextView tvLogIndex = rootView.findViewById(id);
      if (tvLogIndex == null) {
        break missingId;
      }

      id = R.id.v_log_line;
      View vLogLine = rootView.findViewById(id);
      if (vLogLine == null) {
        break missingId;
      }

      return new LogcatItemLogcatBinding((FrameLayout) rootView, hcvLogContent, tvLogContent,
          tvLogIndex, vLogLine);
    }
    // id still holds the failed lookup's value because each break comes right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the choose window layout, whose root must be a FrameLayout containing a ListView. bind
 * takes the root itself as flChooseRoot, then looks up the list by id. If the list is absent it
 * throws a NullPointerException naming that id; otherwise it builds the binding.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class LogcatWindowChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object that getRoot returns, taken from the root rather than found by id.
   */
  @NonNull
  public final FrameLayout flChooseRoot;

  @NonNull
  public final ListView lvChooseList;

  private LogcatWindowChooseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChooseRoot, @NonNull ListView lvChooseList) {
    this.rootView = rootView;
    this.flChooseRoot = flChooseRoot;
    this.lvChooseList = lvChooseList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogcatWindowChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogcatWindowChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logcat_window_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogcatWindowChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before the only lookup, so a wrong root type fails with ClassCastException
      // even when the list exists.
      FrameLayout flChooseRoot = (FrameLayout) rootView;

      id = R.id.lv_choose_list;
      ListView lvChooseList = rootView.findViewById(id);
      if (lvChooseList == null) {
        break missingId;
      }

      return new LogcatWindowChooseBinding((FrameLayout) rootView, flChooseRoot, lvChooseList);
    }
    // Only the list lookup can break out of the block, so this message always names
    // lv_choose_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated logcat activity layout. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind looks up each required child by id and passes
 * them all to the private constructor. It walks the ids in a fixed order and stops at the first
 * one not found, throwing a NullPointerException that names that id's resource, so an instance
 * exists only when every child was found. The root must be a CoordinatorLayout, and it is stored
 * both as the private root and as the public llLogRoot field.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class LogcatActivityLogcatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox cbLogSwitch;

  @NonNull
  public final EditText etLogSearchInput;

  @NonNull
  public final ImageButton ibLogLogcatDown;

  @NonNull
  public final ImageView ivLogLogcatClear;

  @NonNull
  public final ImageView ivLogLogcatHide;

  @NonNull
  public final ImageView ivLogSave;

  @NonNull
  public final ImageView ivLogSearchIcon;

  @NonNull
  public final LinearLayout llLogBar;

  @NonNull
  public final LinearLayout llLogLevel;

  /**
   * Holds the same object that getRoot returns, because bind takes it from the root view rather
   * than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout llLogRoot;

  @NonNull
  public final RecyclerView lvLogLogcatList;

  @NonNull
  public final TextView tvLogLevel;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private LogcatActivityLogcatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox cbLogSwitch, @NonNull EditText etLogSearchInput,
      @NonNull ImageButton ibLogLogcatDown, @NonNull ImageView ivLogLogcatClear,
      @NonNull ImageView ivLogLogcatHide, @NonNull ImageView ivLogSave,
      @NonNull ImageView ivLogSearchIcon, @NonNull LinearLayout llLogBar,
      @NonNull LinearLayout llLogLevel, @NonNull CoordinatorLayout llLogRoot,
      @NonNull RecyclerView lvLogLogcatList, @NonNull TextView tvLogLevel) {
    this.rootView = rootView;
    this.cbLogSwitch = cbLogSwitch;
    this.etLogSearchInput = etLogSearchInput;
    this.ibLogLogcatDown = ibLogLogcatDown;
    this.ivLogLogcatClear = ivLogLogcatClear;
    this.ivLogLogcatHide = ivLogLogcatHide;
    this.ivLogSave = ivLogSave;
    this.ivLogSearchIcon = ivLogSearchIcon;
    this.llLogBar = llLogBar;
    this.llLogLevel = llLogLevel;
    this.llLogRoot = llLogRoot;
    this.lvLogLogcatList = lvLogLogcatList;
    this.tvLogLevel = tvLogLevel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogcatActivityLogcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogcatActivityLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. The returned view is then the layout root itself, which is what bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.logcat_activity_logcat, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogcatActivityLogcatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_log_switch;
      CheckBox cbLogSwitch = rootView.findViewById(id);
      if (cbLogSwitch == null) {
        break missingId;
      }

      id = R.id.et_log_search_input;
      EditText etLogSearchInput = rootView.findViewById(id);
      if (etLogSearchInput == null) {
        break missingId;
      }

      id = R.id.ib_log_logcat_down;
      ImageButton ibLogLogcatDown = rootView.findViewById(id);
      if (ibLogLogcatDown == null) {
        break missingId;
      }

      id = R.id.iv_log_logcat_clear;
      ImageView ivLogLogcatClear = rootView.findViewById(id);
      if (ivLogLogcatClear == null) {
        break missingId;
      }

      id = R.id.iv_log_logcat_hide;
      ImageView ivLogLogcatHide = rootView.findViewById(id);
      if (ivLogLogcatHide == null) {
        break missingId;
      }

      id = R.id.iv_log_save;
      ImageView ivLogSave = rootView.findViewById(id);
      if (ivLogSave == null) {
        break missingId;
      }

      id = R.id.iv_log_search_icon;
      ImageView ivLogSearchIcon = rootView.findViewById(id);
      if (ivLogSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_log_bar;
      LinearLayout llLogBar = rootView.findViewById(id);
      if (llLogBar == null) {
        break missingId;
      }

      id = R.id.ll_log_level;
      LinearLayout llLogLevel = rootView.findViewById(id);
      if (llLogLevel == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // the layout root is any other type.
      CoordinatorLayout llLogRoot = (CoordinatorLayout) rootView;

      id = R.id.lv_log_logcat_list;
      RecyclerView lvLogLogcatList = rootView.findViewById(id);
      if (lvLogLogcatList == null) {
        break missingId;
      }

      id = R.id.tv_log_level;
      TextView tvLogLevel = rootView.findViewById(id);
      if (tvLogLevel == null) {
        break missingId;
      }

      return new LogcatActivityLogcatBinding((CoordinatorLayout) rootView, cbLogSwitch,
          etLogSearchInput, ibLogLogcatDown, ivLogLogcatClear, ivLogLogcatHide, ivLogSave,
          ivLogSearchIcon, llLogBar, llLogLevel, llLogRoot, lvLogLogcatList, tvLogLevel);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

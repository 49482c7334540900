/*
 * Gives typed access to the views of the activity_batch_filter layout: a name filter made of an
 * edit field, a label, a container and a switch; an RSSI filter made of a label, a row, a
 * threshold label and a SeekBar; a toolbar with its title; and a divider. inflate creates the
 * layout and hands the root to bind. bind resolves all eleven views in a fixed order, then either
 * builds the binding or throws naming the first one not found. The fields are final, so one
 * binding always points at the same view tree.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.github.iielse.switchbutton.SwitchView;

public final class ActivityBatchFilterBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText batchNameFilterAet;

  @NonNull
  public final AppCompatTextView batchNameFilterAtv;

  @NonNull
  public final LinearLayoutCompat batchNameFilterLlc;

  @NonNull
  public final SwitchView batchNameFilterSwitch;

  @NonNull
  public final AppCompatTextView batchRssiFilterAtv;

  @NonNull
  public final RelativeLayout batchRssiFilterRl;

  @NonNull
  public final AppCompatTextView batchRssiFilterThresholdAtv;

  /**
   * Declared as the framework SeekBar. A view with this id of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SeekBar batchRssiSeekBar;

  @NonNull
  public final Toolbar batchToolbar;

  @NonNull
  public final TextView batchToolbarTitle;

  /**
   * Declared as plain View, so any view class carrying divider_line_view satisfies the lookup.
   */
  @NonNull
  public final View dividerLineView;

  /**
   * Private, so every instance comes from bind after all eleven lookups succeed, and no field is
   * null.
   */
  private ActivityBatchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText batchNameFilterAet, @NonNull AppCompatTextView batchNameFilterAtv,
      @NonNull LinearLayoutCompat batchNameFilterLlc, @NonNull SwitchView batchNameFilterSwitch,
      @NonNull AppCompatTextView batchRssiFilterAtv, @NonNull RelativeLayout batchRssiFilterRl,
      @NonNull AppCompatTextView batchRssiFilterThresholdAtv, @NonNull SeekBar batchRssiSeekBar,
      @NonNull Toolbar batchToolbar, @NonNull TextView batchToolbarTitle,
      @NonNull View dividerLineView) {
    this.rootView = rootView;
    this.batchNameFilterAet = batchNameFilterAet;
    this.batchNameFilterAtv = batchNameFilterAtv;
    this.batchNameFilterLlc = batchNameFilterLlc;
    this.batchNameFilterSwitch = batchNameFilterSwitch;
    this.batchRssiFilterAtv = batchRssiFilterAtv;
    this.batchRssiFilterRl = batchRssiFilterRl;
    this.batchRssiFilterThresholdAtv = batchRssiFilterThresholdAtv;
    this.batchRssiSeekBar = batchRssiSeekBar;
    this.batchToolbar = batchToolbar;
    this.batchToolbarTitle = batchToolbarTitle;
    this.dividerLineView = dividerLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root and
    // give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent, which bind needs.
    // Attaching, when asked for, happens by hand next.
    View root = inflater.inflate(R.layout.activity_batch_filter, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is needed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on a break, so the code after the block
      // knows which view was missing.
      id = R.id.batch_name_filter_aet;
      AppCompatEditText batchNameFilterAet = rootView.findViewById(id);
      if (batchNameFilterAet == null) {
        break missingId;
      }

      id = R.id.batch_name_filter_atv;
      AppCompatTextView batchNameFilterAtv = rootView.findViewById(id);
      if (batchNameFilterAtv == null) {
        break missingId;
      }

      id = R.id.batch_name_filter_llc;
      LinearLayoutCompat batchNameFilterLlc = rootView.findViewById(id);
      if (batchNameFilterLlc == null) {
        break missingId;
      }

      id = R.id.batch_name_filter_switch;
      SwitchView batchNameFilterSwitch = rootView.findViewById(id);
      if (batchNameFilterSwitch == null) {
        break missingId;
      }

      // The RSSI views are checked after the four name-filter views. For example, a layout lacking
      // both batch_name_filter_switch and batch_rssi_seek_bar reports only
      // batch_name_filter_switch.
      id = R.id.batch_rssi_filter_atv;
      AppCompatTextView batchRssiFilterAtv = rootView.findViewById(id);
      if (batchRssiFilterAtv == null) {
        break missingId;
      }

      id = R.id.batch_rssi_filter_rl;
      RelativeLayout batchRssiFilterRl = rootView.findViewById(id);
      if (batchRssiFilterRl == null) {
        break missingId;
      }

      id = R.id.batch_rssi_filter_threshold_atv;
      AppCompatTextView batchRssiFilterThresholdAtv = rootView.findViewById(id);
      if (batchRssiFilterThresholdAtv == null) {
        break missingId;
      }

      id = R.id.batch_rssi_seek_bar;
      SeekBar batchRssiSeekBar = rootView.findViewById(id);
      if (batchRssiSeekBar == null) {
        break missingId;
      }

      id = R.id.batch_toolbar;
      Toolbar batchToolbar = rootView.findViewById(id);
      if (batchToolbar == null) {
        break missingId;
      }

      id = R.id.batch_toolbar_title;
      TextView batchToolbarTitle = rootView.findViewById(id);
      if (batchToolbarTitle == null) {
        break missingId;
      }

      // The divider is checked last. A layout missing only this view still passes ten lookups
      // before failing.
      id = R.id.divider_line_view;
      View dividerLineView = rootView.findViewById(id);
      if (dividerLineView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityBatchFilterBinding((ConstraintLayout) rootView, batchNameFilterAet,
          batchNameFilterAtv, batchNameFilterLlc, batchNameFilterSwitch, batchRssiFilterAtv,
          batchRssiFilterRl, batchRssiFilterThresholdAtv, batchRssiSeekBar, batchToolbar,
          batchToolbarTitle, dividerLineView);
    }
    // The message holds the full package:id/name form of the first missing id, for example one
    // ending in ":id/batch_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

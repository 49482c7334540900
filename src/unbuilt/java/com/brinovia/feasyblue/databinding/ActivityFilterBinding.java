/*
 * Binds the eleven views of the activity_filter layout to final fields under a ConstraintLayout
 * root: an edit text, a switch, a seek bar, several text views and containers, a divider and a
 * toolbar. inflate builds the tree and calls bind. bind finds each view by id in order and throws
 * at the first missing one, so only a full set reaches the constructor.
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

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View dividerLineView;

  @NonNull
  public final AppCompatEditText nameFilterAet;

  @NonNull
  public final AppCompatTextView nameFilterAtv;

  @NonNull
  public final LinearLayoutCompat nameFilterLlc;

  @NonNull
  public final SwitchView nameFilterSwitch;

  @NonNull
  public final AppCompatTextView rssiFilterAtv;

  @NonNull
  public final RelativeLayout rssiFilterRl;

  @NonNull
  public final AppCompatTextView rssiFilterThresholdAtv;

  /**
   * The binding holds only the SeekBar; its range, its progress listener and any link to
   * rssiFilterThresholdAtv are left to the caller.
   */
  @NonNull
  public final SeekBar rssiSeekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the root and the eleven views in the same order in which bind looks them up.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLineView,
      @NonNull AppCompatEditText nameFilterAet, @NonNull AppCompatTextView nameFilterAtv,
      @NonNull LinearLayoutCompat nameFilterLlc, @NonNull SwitchView nameFilterSwitch,
      @NonNull AppCompatTextView rssiFilterAtv, @NonNull RelativeLayout rssiFilterRl,
      @NonNull AppCompatTextView rssiFilterThresholdAtv, @NonNull SeekBar rssiSeekBar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.dividerLineView = dividerLineView;
    this.nameFilterAet = nameFilterAet;
    this.nameFilterAtv = nameFilterAtv;
    this.nameFilterLlc = nameFilterLlc;
    this.nameFilterSwitch = nameFilterSwitch;
    this.rssiFilterAtv = rssiFilterAtv;
    this.rssiFilterRl = rssiFilterRl;
    this.rssiFilterThresholdAtv = rssiFilterThresholdAtv;
    this.rssiSeekBar = rssiSeekBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and the first null ends the block, so a layout missing several of
    // these views reports only the earliest one in this order.
    missingId: {
      // Ids mix underscore and camel-case spellings, such as divider_line_view and nameFilterAet,
      // while every field name is camel case; the R.id constant must match the layout's spelling
      // exactly.
      id = R.id.divider_line_view;
      View dividerLineView = rootView.findViewById(id);
      if (dividerLineView == null) {
        break missingId;
      }

      id = R.id.nameFilterAet;
      AppCompatEditText nameFilterAet = rootView.findViewById(id);
      if (nameFilterAet == null) {
        break missingId;
      }

      id = R.id.name_filter_atv;
      AppCompatTextView nameFilterAtv = rootView.findViewById(id);
      if (nameFilterAtv == null) {
        break missingId;
      }

      id = R.id.name_filter_llc;
      LinearLayoutCompat nameFilterLlc = rootView.findViewById(id);
      if (nameFilterLlc == null) {
        break missingId;
      }

      id = R.id.nameFilterSwitch;
      SwitchView nameFilterSwitch = rootView.findViewById(id);
      if (nameFilterSwitch == null) {
        break missingId;
      }

      id = R.id.rssi_filter_atv;
      AppCompatTextView rssiFilterAtv = rootView.findViewById(id);
      if (rssiFilterAtv == null) {
        break missingId;
      }

      id = R.id.rssi_filter_rl;
      RelativeLayout rssiFilterRl = rootView.findViewById(id);
      if (rssiFilterRl == null) {
        break missingId;
      }

      id = R.id.rssiFilterThresholdAtv;
      AppCompatTextView rssiFilterThresholdAtv = rootView.findViewById(id);
      if (rssiFilterThresholdAtv == null) {
        break missingId;
      }

      id = R.id.rssiSeekBar;
      SeekBar rssiSeekBar = rootView.findViewById(id);
      if (rssiSeekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root has another type, even
      // after all eleven lookups succeeded.
      return new ActivityFilterBinding((ConstraintLayout) rootView, dividerLineView, nameFilterAet,
          nameFilterAtv, nameFilterLlc, nameFilterSwitch, rssiFilterAtv, rssiFilterRl,
          rssiFilterThresholdAtv, rssiSeekBar, toolbar, toolbarTitle);
    }
    // getResourceName turns the failed id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

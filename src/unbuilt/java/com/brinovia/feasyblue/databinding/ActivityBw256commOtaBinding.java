/*
 * Holds direct references to the views of the activity_bw256comm_ota layout, so callers reach each
 * view through a final field instead of a lookup. Either inflate builds the layout and hands its
 * root to bind, or a caller passes an existing view tree straight to bind. bind looks up all
 * sixteen child views by id in a fixed order and throws at the first one absent. Otherwise it
 * passes them all to the private constructor, and no reference changes after that.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ActivityBw256commOtaBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot exposes it so callers can place the whole layout, and every
   * public field below points into this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final TextView fileNameTv;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so changing
   * this one field can show or hide several other bound views at once.
   */
  @NonNull
  public final Group group;

  /**
   * Guidelines draw nothing and only anchor constrained views, so moving one through its percent
   * or offset shifts whatever is tied to it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView open;

  @NonNull
  public final ProgressBar otaProgress;

  @NonNull
  public final TextView otaState;

  @NonNull
  public final TextView otaTitle;

  @NonNull
  public final Toolbar otaToolbar;

  @NonNull
  public final TextView progressCount;

  @NonNull
  public final ImageButton selectFileButton;

  @NonNull
  public final Button startOtaButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Counts up from its base time once started; the binding only holds it, so the caller owns
   * starting, stopping and setting the base.
   */
  @NonNull
  public final Chronometer timeCount;

  private ActivityBw256commOtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton downloadButton, @NonNull TextView fileNameTv, @NonNull Group group,
      @NonNull Guideline guideline2, @NonNull Guideline guideline7, @NonNull TextView open,
      @NonNull ProgressBar otaProgress, @NonNull TextView otaState, @NonNull TextView otaTitle,
      @NonNull Toolbar otaToolbar, @NonNull TextView progressCount,
      @NonNull ImageButton selectFileButton, @NonNull Button startOtaButton,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull Chronometer timeCount) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.fileNameTv = fileNameTv;
    this.group = group;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.open = open;
    this.otaProgress = otaProgress;
    this.otaState = otaState;
    this.otaTitle = otaTitle;
    this.otaToolbar = otaToolbar;
    this.progressCount = progressCount;
    this.selectFileButton = selectFileButton;
    this.startOtaButton = startOtaButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.timeCount = timeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params and is left unattached.
   */
  @NonNull
  public static ActivityBw256commOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attach set to false lets the root take layout params from
   * that parent without being added to it; the add happens next, and only when asked.
   * attachToParent true with a null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityBw256commOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bw256comm_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The labeled block gives every failed
   * lookup one exit with id already set: if downloadButton is found but fileNameTv is not, id
   * equals R.id.fileNameTv when the break fires, so that id is reported and the fourteen lookups
   * after it never run.
   */
  @NonNull
  public static ActivityBw256commOtaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.downloadButton;
      ImageButton downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.fileNameTv;
      TextView fileNameTv = rootView.findViewById(id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.otaProgress;
      ProgressBar otaProgress = rootView.findViewById(id);
      if (otaProgress == null) {
        break missingId;
      }

      id = R.id.otaState;
      TextView otaState = rootView.findViewById(id);
      if (otaState == null) {
        break missingId;
      }

      id = R.id.otaTitle;
      TextView otaTitle = rootView.findViewById(id);
      if (otaTitle == null) {
        break missingId;
      }

      id = R.id.otaToolbar;
      Toolbar otaToolbar = rootView.findViewById(id);
      if (otaToolbar == null) {
        break missingId;
      }

      id = R.id.progressCount;
      TextView progressCount = rootView.findViewById(id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.selectFileButton;
      ImageButton selectFileButton = rootView.findViewById(id);
      if (selectFileButton == null) {
        break missingId;
      }

      id = R.id.startOtaButton;
      Button startOtaButton = rootView.findViewById(id);
      if (startOtaButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.timeCount;
      Chronometer timeCount = rootView.findViewById(id);
      if (timeCount == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityBw256commOtaBinding((ConstraintLayout) rootView, downloadButton,
          fileNameTv, group, guideline2, guideline7, open, otaProgress, otaState, otaTitle,
          otaToolbar, progressCount, selectFileButton, startOtaButton, textView, textView2,
          timeCount);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry form,
    // so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_ota layout to typed fields for its labels, check boxes, buttons, progress
 * bar, toolbar and chronometer. inflate builds the view tree and passes its root to bind, or a
 * caller may bind a tree it already has. bind checks each id in field order and builds the
 * instance only if all of them are present. The first absent id is reported by name in a
 * NullPointerException. Fields are final and set once, so the binding always refers to the views
 * of the single tree it was built from.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public final class ActivityOtaBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox clear;

  @NonNull
  public final TextView dfuBootloader;

  @NonNull
  public final TextView dfuModelName;

  @NonNull
  public final TextView dfuVersion;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  /**
   * A ConstraintLayout Group that applies its visibility to the views it references, so toggling
   * it affects all of them together.
   */
  @NonNull
  public final Group group;

  /**
   * guideline2 and guideline7 are invisible anchors for constraints. They are required like every
   * other field, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView moduleBootloader;

  @NonNull
  public final TextView moduleModelName;

  @NonNull
  public final TextView moduleVersion;

  @NonNull
  public final TextView open;

  @NonNull
  public final ProgressBar otaProgress;

  @NonNull
  public final TextView otaState;

  @NonNull
  public final TextView otaTitle;

  /**
   * Typed as the AndroidX Toolbar, so the layout must declare that class for this id.
   */
  @NonNull
  public final Toolbar otaToolbar;

  @NonNull
  public final TextView progressCount;

  @NonNull
  public final CheckBox resetFlag;

  @NonNull
  public final ImageButton selectFileButton;

  @NonNull
  public final Button startOtaButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * A Chronometer counts elapsed time from its base once started, so it shows nothing new until
   * code elsewhere starts it.
   */
  @NonNull
  public final Chronometer timeCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityOtaBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox clear,
      @NonNull TextView dfuBootloader, @NonNull TextView dfuModelName, @NonNull TextView dfuVersion,
      @NonNull ImageButton downloadButton, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull Group group, @NonNull Guideline guideline2, @NonNull Guideline guideline7,
      @NonNull LinearLayout linearLayout2, @NonNull TextView moduleBootloader,
      @NonNull TextView moduleModelName, @NonNull TextView moduleVersion, @NonNull TextView open,
      @NonNull ProgressBar otaProgress, @NonNull TextView otaState, @NonNull TextView otaTitle,
      @NonNull Toolbar otaToolbar, @NonNull TextView progressCount, @NonNull CheckBox resetFlag,
      @NonNull ImageButton selectFileButton, @NonNull Button startOtaButton,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull Chronometer timeCount) {
    this.rootView = rootView;
    this.clear = clear;
    this.dfuBootloader = dfuBootloader;
    this.dfuModelName = dfuModelName;
    this.dfuVersion = dfuVersion;
    this.downloadButton = downloadButton;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.group = group;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.linearLayout2 = linearLayout2;
    this.moduleBootloader = moduleBootloader;
    this.moduleModelName = moduleModelName;
    this.moduleVersion = moduleVersion;
    this.open = open;
    this.otaProgress = otaProgress;
    this.otaState = otaState;
    this.otaTitle = otaTitle;
    this.otaToolbar = otaToolbar;
    this.progressCount = progressCount;
    this.resetFlag = resetFlag;
    this.selectFileButton = selectFileButton;
    this.startOtaButton = startOtaButton;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.timeCount = timeCount;
  }

  /**
   * Returns the top view, which the caller attaches to a window or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither given container layout params nor attached, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root, not the
    // parent, while a non-null parent still supplies layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the attach, a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so views nested inside linearLayout2
   * or any other container are found as long as their ids match.
   */
  @NonNull
  public static ActivityOtaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A failed check breaks out of this block with id holding the failing id. The block itself
    // ends in a return, so control reaches the lines after it only through a break.
    missingId: {
      // Lookups follow the field order, in which textView16 is checked before textView2. If both
      // were missing, the error would name textView16.
      id = R.id.clear;
      CheckBox clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.dfuBootloader;
      TextView dfuBootloader = rootView.findViewById(id);
      if (dfuBootloader == null) {
        break missingId;
      }

      id = R.id.dfuModelName;
      TextView dfuModelName = rootView.findViewById(id);
      if (dfuModelName == null) {
        break missingId;
      }

      id = R.id.dfuVersion;
      TextView dfuVersion = rootView.findViewById(id);
      if (dfuVersion == null) {
        break missingId;
      }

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

      id = R.id.fileSizeTv;
      TextView fileSizeTv = rootView.findViewById(id);
      if (fileSizeTv == null) {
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.moduleBootloader;
      TextView moduleBootloader = rootView.findViewById(id);
      if (moduleBootloader == null) {
        break missingId;
      }

      id = R.id.moduleModelName;
      TextView moduleModelName = rootView.findViewById(id);
      if (moduleModelName == null) {
        break missingId;
      }

      id = R.id.moduleVersion;
      TextView moduleVersion = rootView.findViewById(id);
      if (moduleVersion == null) {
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
      // The assignment casts findViewById's result to this declared type. A view with this id but
      // of an unrelated class throws ClassCastException here instead of producing the missing-id
      // message.
      Toolbar otaToolbar = rootView.findViewById(id);
      if (otaToolbar == null) {
        break missingId;
      }

      id = R.id.progressCount;
      TextView progressCount = rootView.findViewById(id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.resetFlag;
      CheckBox resetFlag = rootView.findViewById(id);
      if (resetFlag == null) {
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

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timeCount;
      Chronometer timeCount = rootView.findViewById(id);
      if (timeCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires a ConstraintLayout root. Since
      // many parameters are TextView, the arguments must match the constructor's order exactly or
      // labels would be bound to the wrong fields without any compile error.
      return new ActivityOtaBinding((ConstraintLayout) rootView, clear, dfuBootloader, dfuModelName,
          dfuVersion, downloadButton, fileNameTv, fileSizeTv, group, guideline2, guideline7,
          linearLayout2, moduleBootloader, moduleModelName, moduleVersion, open, otaProgress,
          otaState, otaTitle, otaToolbar, progressCount, resetFlag, selectFileButton, startOtaButton,
          textView, textView10, textView13, textView14, textView15, textView16, textView2,
          textView6, textView8, timeCount);
    }
    // Converts the failing id to package:type/entry text, for example a name ending in
    // id/timeCount when the chronometer is absent. The local String may reuse the label's name
    // because labels use a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists at this point, so a caller that catches this exception has nothing
    // partial to clean up from bind itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

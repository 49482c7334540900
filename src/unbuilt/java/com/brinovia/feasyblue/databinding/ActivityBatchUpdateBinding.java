/*
 * Holds typed references to the views of the activity_batch_update layout, so an activity can
 * reach them without repeated lookups. Callers either inflate the layout with one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each ID once and passes the results to the private constructor. Every field is final and none is
 * ever null, because the constructor is reached only after all lookups succeed. A missing ID, or a
 * root that is not a ConstraintLayout, stops construction with an exception.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ActivityBatchUpdateBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so getRoot returns the
   * same view that was searched for every other field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batchFilterIv;

  @NonNull
  public final TextView batchFilterTv;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final CheckBox checkModuleVersion;

  @NonNull
  public final CheckBox clear;

  @NonNull
  public final Button clearCacheBtn;

  @NonNull
  public final Button copyLogBtn;

  @NonNull
  public final Button deleteHistoryBtn;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout filterLinearLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView open;

  @NonNull
  public final ProgressBar otaProgress;

  @NonNull
  public final TextView otaState;

  @NonNull
  public final TextView progressCount;

  @NonNull
  public final CheckBox resetFlag;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageButton selectFileButton;

  @NonNull
  public final LinearLayout sortLinearLayout;

  @NonNull
  public final Button startOtaButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Chronometer timeCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView upgradeLogTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; arguments arrive in the same order as the fields are declared.
   */
  private ActivityBatchUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batchFilterIv, @NonNull TextView batchFilterTv,
      @NonNull LinearLayout buttonLl, @NonNull CheckBox checkModuleVersion,
      @NonNull CheckBox clear, @NonNull Button clearCacheBtn, @NonNull Button copyLogBtn,
      @NonNull Button deleteHistoryBtn, @NonNull ImageButton downloadButton,
      @NonNull TextView fileName, @NonNull LinearLayout filterLinearLayout, @NonNull Group group,
      @NonNull Guideline guideline2, @NonNull Guideline guideline7,
      @NonNull LinearLayout linearLayout, @NonNull TextView open, @NonNull ProgressBar otaProgress,
      @NonNull TextView otaState, @NonNull TextView progressCount, @NonNull CheckBox resetFlag,
      @NonNull ScrollView scrollView, @NonNull ImageButton selectFileButton,
      @NonNull LinearLayout sortLinearLayout, @NonNull Button startOtaButton,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull Chronometer timeCount,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle,
      @NonNull TextView upgradeLogTv) {
    this.rootView = rootView;
    this.batchFilterIv = batchFilterIv;
    this.batchFilterTv = batchFilterTv;
    this.buttonLl = buttonLl;
    this.checkModuleVersion = checkModuleVersion;
    this.clear = clear;
    this.clearCacheBtn = clearCacheBtn;
    this.copyLogBtn = copyLogBtn;
    this.deleteHistoryBtn = deleteHistoryBtn;
    this.downloadButton = downloadButton;
    this.fileName = fileName;
    this.filterLinearLayout = filterLinearLayout;
    this.group = group;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.linearLayout = linearLayout;
    this.open = open;
    this.otaProgress = otaProgress;
    this.otaState = otaState;
    this.progressCount = progressCount;
    this.resetFlag = resetFlag;
    this.scrollView = scrollView;
    this.selectFileButton = selectFileButton;
    this.sortLinearLayout = sortLinearLayout;
    this.startOtaButton = startOtaButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.timeCount = timeCount;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.upgradeLogTv = upgradeLogTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the exact view passed to bind or produced
    // by inflate.
    return rootView;
  }

  @NonNull
  public static ActivityBatchUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached; the caller must place the returned root in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout parameters suited to that container, but
    // attach is always false: with true, LayoutInflater would return the parent instead of the
    // layout's root, and bind must receive the root. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_batch_update, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchUpdateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it still holds the
    // ID that found no view.
    int id;
    // Each findViewById searches rootView and its descendants. The first lookup that returns null
    // breaks out, skipping every later lookup and the constructor. For example, if clear_cache_btn
    // is absent, the first five lookups succeed, id is set to R.id.clear_cache_btn, its check
    // fails, and control jumps to the error below naming that ID.
    missingId: {
      id = R.id.batch_filter_iv;
      // findViewById returns a generic type that is cast to the declared local type, so a view of
      // the wrong class under this ID fails at run time with ClassCastException rather than
      // returning null.
      ImageView batchFilterIv = rootView.findViewById(id);
      if (batchFilterIv == null) {
        break missingId;
      }

      id = R.id.batch_filter_tv;
      TextView batchFilterTv = rootView.findViewById(id);
      if (batchFilterTv == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = rootView.findViewById(id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.check_module_version;
      CheckBox checkModuleVersion = rootView.findViewById(id);
      if (checkModuleVersion == null) {
        break missingId;
      }

      id = R.id.clear;
      CheckBox clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clear_cache_btn;
      Button clearCacheBtn = rootView.findViewById(id);
      if (clearCacheBtn == null) {
        break missingId;
      }

      id = R.id.copy_log_btn;
      Button copyLogBtn = rootView.findViewById(id);
      if (copyLogBtn == null) {
        break missingId;
      }

      id = R.id.delete_history_btn;
      Button deleteHistoryBtn = rootView.findViewById(id);
      if (deleteHistoryBtn == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageButton downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.filter_linear_layout;
      LinearLayout filterLinearLayout = rootView.findViewById(id);
      if (filterLinearLayout == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.ota_progress;
      ProgressBar otaProgress = rootView.findViewById(id);
      if (otaProgress == null) {
        break missingId;
      }

      id = R.id.ota_state;
      TextView otaState = rootView.findViewById(id);
      if (otaState == null) {
        break missingId;
      }

      id = R.id.progress_count;
      TextView progressCount = rootView.findViewById(id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.reset_flag;
      CheckBox resetFlag = rootView.findViewById(id);
      if (resetFlag == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_file_button;
      ImageButton selectFileButton = rootView.findViewById(id);
      if (selectFileButton == null) {
        break missingId;
      }

      id = R.id.sort_linear_layout;
      LinearLayout sortLinearLayout = rootView.findViewById(id);
      if (sortLinearLayout == null) {
        break missingId;
      }

      id = R.id.start_ota_button;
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

      id = R.id.time_count;
      Chronometer timeCount = rootView.findViewById(id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_log_tv;
      TextView upgradeLogTv = rootView.findViewById(id);
      if (upgradeLogTv == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found a view. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout, even when every ID was found.
      return new ActivityBatchUpdateBinding((ConstraintLayout) rootView, batchFilterIv,
          batchFilterTv, buttonLl, checkModuleVersion, clear, clearCacheBtn, copyLogBtn,
          deleteHistoryBtn, downloadButton, fileName, filterLinearLayout, group, guideline2,
          guideline7, linearLayout, open, otaProgress, otaState, progressCount, resetFlag,
          scrollView, selectFileButton, sortLinearLayout, startOtaButton, textView, textView2,
          timeCount, toolbar, toolbarSubtitle, toolbarTitle, upgradeLogTv);
    }
    // getResourceName turns the numeric ID into its full resource name, with package, type and
    // entry, so the message names the view rather than a number; it throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and both inflate methods
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fifteen views of the activity_feedback layout under a LinearLayout root: four radio
 * buttons, a radio group, a text field, a submit button, a toolbar with two text views, and five
 * guidelines. inflate builds the tree and calls bind. bind looks the views up by id in a fixed
 * order, throws at the first one missing, and otherwise builds the binding in one step.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RadioButton is bound by its own id as well as radioGroup, so callers can test one
   * button's checked state directly or ask the group for the checked id.
   */
  @NonNull
  public final RadioButton abnormalFunction;

  @NonNull
  public final RadioButton cooperation;

  @NonNull
  public final EditText deviceData;

  /**
   * The five Guideline fields draw nothing; moving one through its percent or offset shifts the
   * constrained views tied to it.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final RadioButton interfaceAbnormality;

  @NonNull
  public final RadioButton proposal;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound as a plain Button; click handling is attached by the caller, not here.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarLog;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow the order in which bind looks the views up, which is alphabetical by field
   * name. Several share a type, such as the five Guidelines, so the compiler cannot catch two of
   * them passed in swapped order.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton abnormalFunction, @NonNull RadioButton cooperation,
      @NonNull EditText deviceData, @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull Guideline guideline24, @NonNull Guideline guideline25,
      @NonNull Guideline guideline26, @NonNull RadioButton interfaceAbnormality,
      @NonNull RadioButton proposal, @NonNull RadioGroup radioGroup, @NonNull Button submit,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarLog, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.abnormalFunction = abnormalFunction;
    this.cooperation = cooperation;
    this.deviceData = deviceData;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.interfaceAbnormality = interfaceAbnormality;
    this.proposal = proposal;
    this.radioGroup = radioGroup;
    this.submit = submit;
    this.toolbar = toolbar;
    this.toolbarLog = toolbarLog;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root joins parent through addView only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and leaves id naming the failed
    // lookup, so one shared error path serves all fifteen views.
    missingId: {
      // Underscore ids map to camel-case locals, so R.id.abnormal_function feeds abnormalFunction
      // and R.id.interface_abnormality feeds interfaceAbnormality.
      id = R.id.abnormal_function;
      RadioButton abnormalFunction = rootView.findViewById(id);
      if (abnormalFunction == null) {
        break missingId;
      }

      id = R.id.cooperation;
      RadioButton cooperation = rootView.findViewById(id);
      if (cooperation == null) {
        break missingId;
      }

      id = R.id.deviceData;
      EditText deviceData = rootView.findViewById(id);
      if (deviceData == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = rootView.findViewById(id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = rootView.findViewById(id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = rootView.findViewById(id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.interface_abnormality;
      RadioButton interfaceAbnormality = rootView.findViewById(id);
      if (interfaceAbnormality == null) {
        break missingId;
      }

      id = R.id.proposal;
      RadioButton proposal = rootView.findViewById(id);
      if (proposal == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLog;
      TextView toolbarLog = rootView.findViewById(id);
      if (toolbarLog == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityFeedbackBinding((LinearLayout) rootView, abnormalFunction, cooperation,
          deviceData, guideline17, guideline18, guideline24, guideline25, guideline26,
          interfaceAbnormality, proposal, radioGroup, submit, toolbar, toolbarLog, toolbarTitle);
    }
    // For example, a layout lacking submit passes the first eleven lookups and breaks with id
    // equal to R.id.submit, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the force_at_command_item layout, a ConstraintLayout row with a CheckBox,
 * an EditText, a label TextView and two Guideline helpers. The guidelines are bound like any other
 * view, so bind refuses a layout that lacks either of them even though they hold no content.
 * Instances come from inflate, which inflates detached, attaches on request and delegates to bind,
 * or from bind directly on a root inflated elsewhere.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ForceAtCommandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkFlag;

  @NonNull
  public final EditText contextEditText;

  /**
   * Guideline is a View subclass, so findViewById resolves it like the other children.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final TextView label;

  private ForceAtCommandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkFlag, @NonNull EditText contextEditText,
      @NonNull Guideline guideline16, @NonNull Guideline guideline19, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkFlag = checkFlag;
    this.contextEditText = contextEditText;
    this.guideline16 = guideline16;
    this.guideline19 = guideline19;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceAtCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceAtCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, which bind casts; the parent
    // supplies layout params only.
    View root = inflater.inflate(R.layout.force_at_command_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceAtCommandItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: checkFlag, contextEditText, guideline16, guideline19, label. id
    // is overwritten before each one, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.checkFlag;
      CheckBox checkFlag = rootView.findViewById(id);
      if (checkFlag == null) {
        break missingId;
      }

      id = R.id.contextEditText;
      EditText contextEditText = rootView.findViewById(id);
      if (contextEditText == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new ForceAtCommandItemBinding((ConstraintLayout) rootView, checkFlag, contextEditText,
          guideline16, guideline19, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

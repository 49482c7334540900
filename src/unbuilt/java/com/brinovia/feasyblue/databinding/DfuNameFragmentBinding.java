/*
 * Binds the dfu_name_fragment layout to typed fields: close and ok buttons, a dfu_name text field,
 * a guideline and textView3 under a ConstraintLayout root. inflate hands the tree to bind. bind
 * requires all five ids in declaration order and throws with the name of the first missing one.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class DfuNameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final EditText dfuName;

  /**
   * A Guideline with the same id name as the one in ActivityWifiSettingBinding; each binding looks
   * it up only within its own root.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView textView3;

  private DfuNameFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull EditText dfuName, @NonNull Guideline guideline2, @NonNull Button ok,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.close = close;
    this.dfuName = dfuName;
    this.guideline2 = guideline2;
    this.ok = ok;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfuNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfuNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, since attachToRoot is false here.
    View root = inflater.inflate(R.layout.dfu_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfuNameFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with close present and dfu_name absent, the block breaks with id = R.id.dfu_name,
    // and guideline2, ok and textView3 are skipped.
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dfu_name;
      EditText dfuName = rootView.findViewById(id);
      if (dfuName == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new DfuNameFragmentBinding((ConstraintLayout) rootView, close, dfuName, guideline2, ok,
          textView3);
    }
    // The resolved name of the failed id is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

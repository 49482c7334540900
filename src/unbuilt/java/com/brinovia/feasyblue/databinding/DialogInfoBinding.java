/*
 * Wraps the dialog_info layout so callers get typed references to its views instead of looking
 * them up by ID. A caller either inflates the layout through an inflate overload or hands an
 * inflated root to bind, and both routes end in bind. bind resolves the single TextView child and
 * builds a holder whose fields are all final. The root RelativeLayout is exposed twice, through
 * getRoot and through the info field.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final RelativeLayout info;

  private DialogInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogInfo,
      @NonNull RelativeLayout info) {
    this.rootView = rootView;
    this.dialogInfo = dialogInfo;
    this.info = info;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_info;
      TextView dialogInfo = rootView.findViewById(id);
      if (dialogInfo == null) {
        break missingId;
      }

      // The "info" view is the root layout itself.
      RelativeLayout info = (RelativeLayout) rootView;

      return new DialogInfoBinding((RelativeLayout) rootView, dialogInfo, info);
    }
    // Reached only through the break, so id still holds the ID that was not found and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

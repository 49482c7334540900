/*
 * Wraps the views of the privacy dialog layout in one typed holder. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * passes them, with the root, to the private constructor. Instances come only from inflate or
 * bind, and each field is set once there. If any required child is missing, bind throws instead of
 * returning a partial holder.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

/**
 * Privacy dialog views: confirm and disagree buttons, the content text, and the ScrollView around
 * it.
 */
public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final ScrollView scrollView;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull TextView contentTextView, @NonNull Button disagreeButton,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentTextView = contentTextView;
    this.disagreeButton = disagreeButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers need no cast to reach
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root is inflated without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because the inflater returns the parent
    // instead of the layout's root when it attaches. That keeps bind receiving the layout root.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null ends the block. id then names that view in the
    // exception.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.disagree_button;
      Button disagreeButton = rootView.findViewById(id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new PrivacyDialogBinding((LinearLayout) rootView, confirmButton, contentTextView,
          disagreeButton, scrollView);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if
    // content_text_view is absent, confirm_button was already found and the message names
    // content_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

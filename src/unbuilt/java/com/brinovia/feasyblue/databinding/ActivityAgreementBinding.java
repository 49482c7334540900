/*
 * Binds the activity_agreement layout: a LinearLayout root holding a MyWebView, a Toolbar and the
 * toolbar's title TextView. inflate builds the layout and calls bind. bind resolves the three
 * views in order and either returns a binding holding them or throws naming the first one missing.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.brinovia.feasyblue.customview.MyWebView;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyWebView myWebView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull MyWebView myWebView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.myWebView = myWebView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so the returned view is the
    // new root that bind needs. attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // my_web_view is checked first. If it is missing, the error names it even when the toolbar
      // views are also absent.
      id = R.id.my_web_view;
      MyWebView myWebView = rootView.findViewById(id);
      if (myWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and throws ClassCastException otherwise.
      return new ActivityAgreementBinding((LinearLayout) rootView, myWebView, toolbar,
          toolbarTitle);
    }
    // The resource name comes from the root's own Resources, so it is the full package-qualified
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

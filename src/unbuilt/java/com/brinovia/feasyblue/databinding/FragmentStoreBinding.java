/*
 * Gives typed, direct references to the six required views of the fragment_store layout: a
 * WebView, a ProgressBar, and a Toolbar with a back image, a refresh text and a title. inflate
 * creates the layout and passes its root to bind, which returns a full instance only if every ID
 * is found and otherwise throws, so all public fields are non-null.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this WebView and does not configure it in any way.
   */
  @NonNull
  public final WebView myWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarRefresh;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull WebView myWebView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarRefresh, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.myWebView = myWebView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRefresh = toolbarRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by addView only when attachToParent is true; parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception below. If toolbar_back is absent,
    // my_web_view, progressBar and toolbar are found first, id stays at R.id.toolbar_back, and the
    // message names that ID.
    missingId: {
      id = R.id.my_web_view;
      WebView myWebView = rootView.findViewById(id);
      if (myWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_refresh;
      TextView toolbarRefresh = rootView.findViewById(id);
      if (toolbarRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all lookups, so a root of another type fails here
      // with ClassCastException.
      return new FragmentStoreBinding((ConstraintLayout) rootView, myWebView, progressBar, toolbar,
          toolbarBack, toolbarRefresh, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

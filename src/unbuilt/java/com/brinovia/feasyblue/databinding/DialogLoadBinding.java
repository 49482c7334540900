/*
 * Gives typed access to the dialog_load layout, which holds a message TextView and a ProgressBar
 * under a RelativeLayout root. Both inflate overloads inflate the layout detached, optionally add
 * it to the parent and finish in bind. bind looks up the two children in order and fails on the
 * first one that is absent.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ProgressBar progressBar;

  private DialogLoadBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageTv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break jumps out of this block it names the
    // view being searched for. For example, if message_tv exists but progressBar does not, the
    // block breaks with id set to R.id.progressBar, and the exception names progressBar.
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogLoadBinding((RelativeLayout) rootView, messageTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

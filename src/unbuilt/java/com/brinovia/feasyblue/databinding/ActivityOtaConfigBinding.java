/*
 * Wraps the views of the activity_ota_config layout in one object with a typed final field per
 * child view, so callers read views from fields instead of calling findViewById themselves. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up ten child views
 * in field-name order and either returns a new binding or throws, naming the first id it could not
 * find. The private constructor sets every field once, so a binding always points at the tree it
 * was built from.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

/**
 * Instances come only from bind, since the constructor is private; each holds non-null references
 * to views inside one inflated tree.
 */
public final class ActivityOtaConfigBinding implements ViewBinding {
  /**
   * Kept private and typed ConstraintLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView minRssiTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final Switch nameSwitch;

  /**
   * A ConstraintLayout Group sets its own visibility on every view it references, so hiding this
   * hides those views together.
   */
  @NonNull
  public final Group rssiGroup;

  @NonNull
  public final SeekBar rssiSeekBar;

  @NonNull
  public final Switch rssiSwitch;

  @NonNull
  public final TextView rssiValueTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityOtaConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView minRssiTextView, @NonNull EditText nameEditText,
      @NonNull Switch nameSwitch, @NonNull Group rssiGroup, @NonNull SeekBar rssiSeekBar,
      @NonNull Switch rssiSwitch, @NonNull TextView rssiValueTextView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.button = button;
    this.minRssiTextView = minRssiTextView;
    this.nameEditText = nameEditText;
    this.nameSwitch = nameSwitch;
    this.rssiGroup = rssiGroup;
    this.rssiSeekBar = rssiSeekBar;
    this.rssiSwitch = rssiSwitch;
    this.rssiValueTextView = rssiValueTextView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtaConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is requested, because inflating with attach set
    // returns the parent rather than the new view. Attaching separately below keeps root as the
    // layout's own root, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_ota_config, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtaConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed.
    // Success returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.minRssiTextView;
      TextView minRssiTextView = rootView.findViewById(id);
      if (minRssiTextView == null) {
        break missingId;
      }

      id = 2131296838;
      EditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = 2131296839;
      Switch nameSwitch = rootView.findViewById(id);
      if (nameSwitch == null) {
        break missingId;
      }

      id = 2131296960;
      Group rssiGroup = rootView.findViewById(id);
      if (rssiGroup == null) {
        break missingId;
      }

      id = 2131296961;
      SeekBar rssiSeekBar = rootView.findViewById(id);
      if (rssiSeekBar == null) {
        break missingId;
      }

      id = 2131296962;
      Switch rssiSwitch = rootView.findViewById(id);
      if (rssiSwitch == null) {
        break missingId;
      }

      id = R.id.rssiValueTextView;
      TextView rssiValueTextView = rootView.findViewById(id);
      if (rssiValueTextView == null) {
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

      // The root must itself be a ConstraintLayout; any other view class makes this cast throw
      // ClassCastException.
      return new ActivityOtaConfigBinding((ConstraintLayout) rootView, button, minRssiTextView,
          nameEditText, nameSwitch, rssiGroup, rssiSeekBar, rssiSwitch, rssiValueTextView, toolbar,
          toolbarTitle);
    }
    // Turns the numeric id back into its full resource name for the message. For example, a layout
    // lacking the button view gives "Missing required view with ID: <package>:id/button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

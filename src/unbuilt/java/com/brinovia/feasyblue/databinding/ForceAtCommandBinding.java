/*
 * Binds the force_at_command layout: an EditText, a SwitchView and a TextView label under a
 * ConstraintLayout root. The inflate overloads and bind follow one path: inflate detached,
 * optionally attach, then bind. bind builds the holder only after all three lookups succeed;
 * otherwise it throws naming the first missing ID.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.github.iielse.switchbutton.SwitchView;

public final class ForceAtCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this field is an EditText, bound from R.id.context; it is unrelated to
   * android.content.Context.
   */
  @NonNull
  public final EditText context;

  @NonNull
  public final SwitchView flagSwitch;

  @NonNull
  public final TextView label;

  private ForceAtCommandBinding(@NonNull ConstraintLayout rootView, @NonNull EditText context,
      @NonNull SwitchView flagSwitch, @NonNull TextView label) {
    this.rootView = rootView;
    this.context = context;
    this.flagSwitch = flagSwitch;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceAtCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceAtCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.force_at_command, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceAtCommandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run context, flag_switch, label. If flag_switch is absent, the block breaks with id
    // equal to R.id.flag_switch, and label is not searched.
    missingId: {
      id = R.id.context;
      EditText context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      id = R.id.flag_switch;
      SwitchView flagSwitch = rootView.findViewById(id);
      if (flagSwitch == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ForceAtCommandBinding((ConstraintLayout) rootView, context, flagSwitch, label);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

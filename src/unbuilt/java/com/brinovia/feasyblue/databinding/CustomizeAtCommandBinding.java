/*
 * Binds the customize_at_command layout, whose views inflate puts directly into a caller-supplied
 * parent, to typed fields for a command field, a SwitchView, a label and a parameter field. The
 * parent itself becomes the root, so bind searches the parent's whole subtree for the four ids.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.github.iielse.switchbutton.SwitchView;

import java.util.Objects;

public final class CustomizeAtCommandBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText command;

  @NonNull
  public final SwitchView flagSwitch;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText parameter;

  private CustomizeAtCommandBinding(@NonNull View rootView, @NonNull EditText command,
      @NonNull SwitchView flagSwitch, @NonNull TextView label, @NonNull EditText parameter) {
    this.rootView = rootView;
    this.command = command;
    this.flagSwitch = flagSwitch;
    this.label = label;
    this.parameter = parameter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeAtCommandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation, with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the views to parent and returns
    // parent, which is why bind is called on parent.
    inflater.inflate(R.layout.customize_at_command, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomizeAtCommandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findViewById returns the first match in the parent's subtree, so an earlier child of the
    // parent with the same id is the one bound.
    missingId: {
      id = R.id.command;
      EditText command = rootView.findViewById(id);
      if (command == null) {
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

      id = R.id.parameter;
      EditText parameter = rootView.findViewById(id);
      if (parameter == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given.
      return new CustomizeAtCommandBinding(rootView, command, flagSwitch, label, parameter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

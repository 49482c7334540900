/*
 * Binds the customize_at_command_no_param layout to a check box, a command field and a label, with
 * the parent as root. inflate attaches the views straight to a caller-supplied parent and passes
 * that parent to bind, which requires all three ids.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

import java.util.Objects;

public final class CustomizeAtCommandNoParamBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkFlag;

  @NonNull
  public final EditText command;

  @NonNull
  public final TextView label;

  private CustomizeAtCommandNoParamBinding(@NonNull View rootView, @NonNull CheckBox checkFlag,
      @NonNull EditText command, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkFlag = checkFlag;
    this.command = command;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeAtCommandNoParamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because the views are attached during inflation, bind receives the parent rather than a
    // layout root.
    inflater.inflate(R.layout.customize_at_command_no_param, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomizeAtCommandNoParamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is check_flag, command, label; with all three missing, the error names check_flag.
    missingId: {
      id = R.id.check_flag;
      CheckBox checkFlag = rootView.findViewById(id);
      if (checkFlag == null) {
        break missingId;
      }

      id = R.id.command;
      EditText command = rootView.findViewById(id);
      if (command == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Unlike the bindings that have a layout root, this root is kept as a plain View with no
      // cast.
      return new CustomizeAtCommandNoParamBinding(rootView, checkFlag, command, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the at_command_item layout to typed fields: a ConstraintLayout holding a check box,
 * command and parameter text fields, a label, a Group and textView5. inflate produces the tree and
 * hands it to bind. bind checks all six ids in declaration order and either builds the binding or
 * throws, naming the first absent id.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class AtCommandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkFlag;

  @NonNull
  public final EditText command;

  /**
   * A ConstraintLayout Group; bind only requires it to exist under R.id.group and does not check
   * which views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText parameter;

  @NonNull
  public final TextView textView5;

  private AtCommandItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkFlag,
      @NonNull EditText command, @NonNull Group group, @NonNull TextView label,
      @NonNull EditText parameter, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.checkFlag = checkFlag;
    this.command = command;
    this.group = group;
    this.label = label;
    this.parameter = parameter;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attaching is done
    // separately by addView, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.at_command_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtCommandItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if check_flag and command exist but group does not, the block breaks with id =
    // R.id.group, and label, parameter and textView5 are never looked up.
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

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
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

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new AtCommandItemBinding((ConstraintLayout) rootView, checkFlag, command, group, label,
          parameter, textView5);
    }
    // The exception is a NullPointerException carrying the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

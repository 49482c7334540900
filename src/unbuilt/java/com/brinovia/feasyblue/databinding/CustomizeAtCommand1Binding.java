/*
 * Binds the customize_at_command1 layout to typed fields: two RecyclerViews, a button and two text
 * views under a ConstraintLayout root. The inflate overloads build the tree and pass it to bind.
 * bind requires all five ids and checks them in declaration order. It either returns the binding
 * or throws, naming the first missing id. It holds only view references and sets no adapters or
 * listeners.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class CustomizeAtCommand1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * customizeAtCommandList and recyclerView come from separate RecyclerView ids, and bind requires
   * both to be present.
   */
  @NonNull
  public final RecyclerView customizeAtCommandList;

  @NonNull
  public final Button customizeCommandButton;

  @NonNull
  public final TextView customizeSelectCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView9;

  private CustomizeAtCommand1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView customizeAtCommandList, @NonNull Button customizeCommandButton,
      @NonNull TextView customizeSelectCount, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.customizeAtCommandList = customizeAtCommandList;
    this.customizeCommandButton = customizeCommandButton;
    this.customizeSelectCount = customizeSelectCount;
    this.recyclerView = recyclerView;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeAtCommand1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeAtCommand1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root so that bind can search it; when
    // attaching, addView adds it afterwards.
    View root = inflater.inflate(R.layout.customize_at_command1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeAtCommand1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a tree lacking only customizeSelectCount breaks with id = R.id.customizeSelectCount
    // after two successful lookups, and recyclerView and textView9 are skipped.
    missingId: {
      id = R.id.customize_at_command_list;
      RecyclerView customizeAtCommandList = rootView.findViewById(id);
      if (customizeAtCommandList == null) {
        break missingId;
      }

      id = R.id.customize_command_button;
      Button customizeCommandButton = rootView.findViewById(id);
      if (customizeCommandButton == null) {
        break missingId;
      }

      id = R.id.customizeSelectCount;
      TextView customizeSelectCount = rootView.findViewById(id);
      if (customizeSelectCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomizeAtCommand1Binding((ConstraintLayout) rootView, customizeAtCommandList,
          customizeCommandButton, customizeSelectCount, recyclerView, textView9);
    }
    // The local missingId holds the resource name; it shares the label's name without conflict,
    // because labels and variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

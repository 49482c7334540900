/*
 * Binds the five views of the activity_characteristic_detail layout, whose root is a LinearLayout,
 * to final fields. inflate builds the tree and calls bind. bind finds each view by id in order,
 * throws at the first one missing, and otherwise hands all five to the constructor.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ActivityCharacteristicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText rather than TextView, so callers can use its editable text without a cast.
   */
  @NonNull
  public final EditText readResponse;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView uuid;

  private ActivityCharacteristicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText readResponse, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView uuid) {
    this.rootView = rootView;
    this.readResponse = readResponse;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.uuid = uuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacteristicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacteristicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_characteristic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacteristicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.readResponse;
      EditText readResponse = rootView.findViewById(id);
      if (readResponse == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.uuid;
      TextView uuid = rootView.findViewById(id);
      if (uuid == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ActivityCharacteristicDetailBinding((LinearLayout) rootView, readResponse,
          recyclerView, toolbar, toolbarTitle, uuid);
    }
    // id still holds the lookup that failed, for example R.id.toolbar if readResponse and
    // recyclerView were found but toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

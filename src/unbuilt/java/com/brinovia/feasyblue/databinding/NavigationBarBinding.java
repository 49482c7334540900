/*
 * Wraps the navigation bar layout, whose root must be a RelativeLayout. Its six required children
 * are two buttons, two check boxes and two text views. bind looks them up by id in declaration
 * order, stopping at the first missing one with a NullPointerException that names its resource.
 * Otherwise it hands all six to the private constructor. The binding sets no text, checked state
 * or listeners.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * The two check boxes are separate views; nothing in the binding links their checked states.
   */
  @NonNull
  public final CheckBox cbBle;

  @NonNull
  public final CheckBox cbSpp;

  @NonNull
  public final TextView tvNbSubTitle;

  @NonNull
  public final TextView tvNbTitle;

  private NavigationBarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull CheckBox cbBle, @NonNull CheckBox cbSpp,
      @NonNull TextView tvNbSubTitle, @NonNull TextView tvNbTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cbBle = cbBle;
    this.cbSpp = cbSpp;
    this.tvNbSubTitle = tvNbSubTitle;
    this.tvNbTitle = tvNbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params. With attachToParent true, the parent also
   * gains the bar as its last child through addView.
   */
  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cb_ble;
      CheckBox cbBle = rootView.findViewById(id);
      if (cbBle == null) {
        break missingId;
      }

      id = R.id.cb_spp;
      CheckBox cbSpp = rootView.findViewById(id);
      if (cbSpp == null) {
        break missingId;
      }

      // The id keeps its mixed case, so the layout must declare tv_nb_subTitle exactly; a
      // differently cased name would be a different id and fail this lookup.
      id = R.id.tv_nb_subTitle;
      TextView tvNbSubTitle = rootView.findViewById(id);
      if (tvNbSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_nb_title;
      TextView tvNbTitle = rootView.findViewById(id);
      if (tvNbTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all six lookups, so a wrong root type is
      // reported as ClassCastException rather than as a missing id.
      return new NavigationBarBinding((RelativeLayout) rootView, btnLeft, btnRight, cbBle, cbSpp,
          tvNbSubTitle, tvNbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

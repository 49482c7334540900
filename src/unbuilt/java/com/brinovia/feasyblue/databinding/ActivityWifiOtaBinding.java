/*
 * Binds the activity_wifi_ota layout: inflate builds the tree, and bind resolves each required id
 * under its root and hands the views to a private constructor that stores them in final fields.
 * The header id is an included layout, so it is found as a plain View and wrapped by
 * HeaderBinding.bind. The binding then exposes that nested object rather than the raw view. The
 * first id that cannot be found ends bind with a NullPointerException naming it, so no partly
 * filled binding is returned.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ActivityWifiOtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  /**
   * Nested binding for the included header layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView ip;

  @NonNull
  public final EditText ota;

  @NonNull
  public final Button queryIp;

  @NonNull
  public final Button queryVer;

  @NonNull
  public final Button reset;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Button upgrade;

  @NonNull
  public final TextView ver;

  /**
   * Reached only from bind. Many parameters share a type (Guideline, Button, TextView), so
   * arguments must follow this exact order, or a field will silently point at another view.
   */
  private ActivityWifiOtaBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull Guideline guideline22,
      @NonNull Guideline guideline25, @NonNull Guideline guideline28, @NonNull Guideline guideline29,
      @NonNull Guideline guideline30, @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull HeaderBinding header, @NonNull TextView ip,
      @NonNull EditText ota, @NonNull Button queryIp, @NonNull Button queryVer,
      @NonNull Button reset, @NonNull TextView textView10, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull Button upgrade, @NonNull TextView ver) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.guideline22 = guideline22;
    this.guideline25 = guideline25;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.header = header;
    this.ip = ip;
    this.ota = ota;
    this.queryIp = queryIp;
    this.queryVer = queryVer;
    this.reset = reset;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.upgrade = upgrade;
    this.ver = ver;
  }

  /**
   * Returns the ConstraintLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but attaches separately, so bind always receives the layout root; with
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityWifiOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the listed order and reports only the first absent one. Example: if query_ver
   * and upgrade were both missing, id would hold R.id.query_ver when the break fires, and the
   * message would name query_ver.
   */
  @NonNull
  public static ActivityWifiOtaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = rootView.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = rootView.findViewById(id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = rootView.findViewById(id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = rootView.findViewById(id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is handed whole to HeaderBinding.bind rather than
      // used directly.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Called as soon as the header view is found and before ip through ver are checked, so
      // anything HeaderBinding.bind does with that view happens first.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.ip;
      TextView ip = rootView.findViewById(id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.ota;
      EditText ota = rootView.findViewById(id);
      if (ota == null) {
        break missingId;
      }

      id = R.id.query_ip;
      Button queryIp = rootView.findViewById(id);
      if (queryIp == null) {
        break missingId;
      }

      id = R.id.query_ver;
      Button queryVer = rootView.findViewById(id);
      if (queryVer == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.upgrade;
      Button upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView ver = rootView.findViewById(id);
      if (ver == null) {
        break missingId;
      }

      // Reaching this return means every lookup, header included, gave a non-null view; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWifiOtaBinding((ConstraintLayout) rootView, divider, divider2, divider3,
          guideline22, guideline25, guideline28, guideline29, guideline30, guideline31, guideline32,
          guideline33, binding_header, ip, ota, queryIp, queryVer, reset, textView10, textView8,
          textView9, upgrade, ver);
    }
    // Produces a message such as "Missing required view with ID:
    // com.brinovia.feasyblue:id/upgrade".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break leaves the labeled block, so id holds the one lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_wifi_setting layout to typed fields: three CardView containers, eight
 * Guideline views, a nested header binding and the ConstraintLayout root. Both inflate overloads
 * end in bind, and bind can also be called on a tree that already exists. bind looks up each
 * required id in a fixed order. It either builds the binding, whose fields are all final, or
 * throws with the name of the first id it could not find.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ActivityWifiSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bluetoothCrv;

  @NonNull
  public final CardView gatewayCrv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * Wraps the view found under R.id.header through HeaderBinding.bind instead of exposing it as a
   * plain View.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final CardView otaCrv;

  private ActivityWifiSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bluetoothCrv, @NonNull CardView gatewayCrv, @NonNull Guideline guideline2,
      @NonNull Guideline guideline37, @NonNull Guideline guideline40,
      @NonNull Guideline guideline41, @NonNull Guideline guideline44,
      @NonNull Guideline guideline45, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull HeaderBinding header, @NonNull CardView otaCrv) {
    this.rootView = rootView;
    this.bluetoothCrv = bluetoothCrv;
    this.gatewayCrv = gatewayCrv;
    this.guideline2 = guideline2;
    this.guideline37 = guideline37;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline44 = guideline44;
    this.guideline45 = guideline45;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.header = header;
    this.otaCrv = otaCrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent, and the parent only supplies layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wifi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it holding the one that failed. Example:
    // with bluetooth_crv and gateway_crv present but guideline2 absent, the block exits with id =
    // R.id.guideline2 and the later lookups never run.
    missingId: {
      id = R.id.bluetooth_crv;
      CardView bluetoothCrv = rootView.findViewById(id);
      if (bluetoothCrv == null) {
        break missingId;
      }

      id = R.id.gateway_crv;
      CardView gatewayCrv = rootView.findViewById(id);
      if (gatewayCrv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = rootView.findViewById(id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = rootView.findViewById(id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = rootView.findViewById(id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = rootView.findViewById(id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = rootView.findViewById(id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before ota_crv is checked, so a missing ota_crv still throws
      // after this call.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.ota_crv;
      CardView otaCrv = rootView.findViewById(id);
      if (otaCrv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityWifiSettingBinding((ConstraintLayout) rootView, bluetoothCrv, gatewayCrv,
          guideline2, guideline37, guideline40, guideline41, guideline44, guideline45, guideline8,
          guideline9, binding_header, otaCrv);
    }
    // getResourceName turns the integer into the full resource name, so in the example above the
    // message ends in id/guideline2 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

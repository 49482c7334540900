/*
 * Gives typed access to the sixteen views of the activity_advanced_settings_list layout: two
 * auto-connect test buttons, five custom UUID edit fields with a text view and a restore button,
 * an SDP service row with its switch, two guidelines, and a toolbar with its title. Both inflate
 * methods create the layout and hand its root to bind. bind looks up every view in a fixed order,
 * then either builds the binding or throws with the name of the first view it could not find. All
 * fields are final, so one binding always refers to the same view tree.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.github.iielse.switchbutton.SwitchView;

public final class ActivityAdvancedSettingsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bleAutoConnectTestButton;

  @NonNull
  public final AppCompatTextView customUuid128Atv;

  /**
   * The five custom UUID EditTexts are looked up one by one in bind. A constructed binding
   * therefore never holds null in any of them.
   */
  @NonNull
  public final EditText customUuid12Et;

  @NonNull
  public final EditText customUuid4Et1;

  @NonNull
  public final EditText customUuid4Et2;

  @NonNull
  public final EditText customUuid4Et3;

  @NonNull
  public final EditText customUuid8Et;

  /**
   * Guidelines are looked up like any other view. Removing either from the layout makes bind
   * throw, even though they show no content.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatButton restoreUuidAcb;

  @NonNull
  public final AppCompatTextView sdpServiceAtv;

  @NonNull
  public final RelativeLayout sdpServiceRl;

  /**
   * Declared as the library SwitchView. The view with this id must be that class or a subclass, or
   * the assignment after the lookup fails with ClassCastException.
   */
  @NonNull
  public final SwitchView sdpServiceSwitchView;

  @NonNull
  public final Button sppAutoConnectTestButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityAdvancedSettingsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bleAutoConnectTestButton, @NonNull AppCompatTextView customUuid128Atv,
      @NonNull EditText customUuid12Et, @NonNull EditText customUuid4Et1,
      @NonNull EditText customUuid4Et2, @NonNull EditText customUuid4Et3,
      @NonNull EditText customUuid8Et, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatButton restoreUuidAcb, @NonNull AppCompatTextView sdpServiceAtv,
      @NonNull RelativeLayout sdpServiceRl, @NonNull SwitchView sdpServiceSwitchView,
      @NonNull Button sppAutoConnectTestButton, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bleAutoConnectTestButton = bleAutoConnectTestButton;
    this.customUuid128Atv = customUuid128Atv;
    this.customUuid12Et = customUuid12Et;
    this.customUuid4Et1 = customUuid4Et1;
    this.customUuid4Et2 = customUuid4Et2;
    this.customUuid4Et3 = customUuid4Et3;
    this.customUuid8Et = customUuid8Et;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.restoreUuidAcb = restoreUuidAcb;
    this.sdpServiceAtv = sdpServiceAtv;
    this.sdpServiceRl = sdpServiceRl;
    this.sdpServiceSwitchView = sdpServiceSwitchView;
    this.sppAutoConnectTestButton = sppAutoConnectTestButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root therefore gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because an attaching inflate would return parent instead of the new
    // root. Attachment happens on the next lines when asked for.
    View root = inflater.inflate(R.layout.activity_advanced_settings_list, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSettingsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed. For
      // example, if custom_uuid12_et is absent, bind stops at that check. Views after it, such as
      // guideline8, are never searched, even if they are missing too.
      id = R.id.ble_auto_connect_test_button;
      Button bleAutoConnectTestButton = rootView.findViewById(id);
      if (bleAutoConnectTestButton == null) {
        break missingId;
      }

      id = R.id.custom_uuid128_atv;
      AppCompatTextView customUuid128Atv = rootView.findViewById(id);
      if (customUuid128Atv == null) {
        break missingId;
      }

      id = R.id.custom_uuid12_et;
      EditText customUuid12Et = rootView.findViewById(id);
      if (customUuid12Et == null) {
        break missingId;
      }

      id = R.id.custom_uuid4_et1;
      EditText customUuid4Et1 = rootView.findViewById(id);
      if (customUuid4Et1 == null) {
        break missingId;
      }

      id = R.id.custom_uuid4_et2;
      EditText customUuid4Et2 = rootView.findViewById(id);
      if (customUuid4Et2 == null) {
        break missingId;
      }

      id = R.id.custom_uuid4_et3;
      EditText customUuid4Et3 = rootView.findViewById(id);
      if (customUuid4Et3 == null) {
        break missingId;
      }

      id = R.id.custom_uuid8_et;
      EditText customUuid8Et = rootView.findViewById(id);
      if (customUuid8Et == null) {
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

      id = R.id.restore_uuid_acb;
      AppCompatButton restoreUuidAcb = rootView.findViewById(id);
      if (restoreUuidAcb == null) {
        break missingId;
      }

      id = R.id.sdp_service_atv;
      AppCompatTextView sdpServiceAtv = rootView.findViewById(id);
      if (sdpServiceAtv == null) {
        break missingId;
      }

      id = R.id.sdp_service_rl;
      RelativeLayout sdpServiceRl = rootView.findViewById(id);
      if (sdpServiceRl == null) {
        break missingId;
      }

      id = R.id.sdp_service_switch_view;
      SwitchView sdpServiceSwitchView = rootView.findViewById(id);
      if (sdpServiceSwitchView == null) {
        break missingId;
      }

      id = R.id.spp_auto_connect_test_button;
      Button sppAutoConnectTestButton = rootView.findViewById(id);
      if (sppAutoConnectTestButton == null) {
        break missingId;
      }

      // The toolbar and toolbar_title ids are checked last. A layout missing only these passes
      // fourteen lookups before failing.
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

      // Reached only when all sixteen lookups returned non-null. The cast requires the root itself
      // to be a ConstraintLayout.
      return new ActivityAdvancedSettingsListBinding((ConstraintLayout) rootView,
          bleAutoConnectTestButton, customUuid128Atv, customUuid12Et, customUuid4Et1,
          customUuid4Et2, customUuid4Et3, customUuid8Et, guideline8, guideline9, restoreUuidAcb,
          sdpServiceAtv, sdpServiceRl, sdpServiceSwitchView, sppAutoConnectTestButton, toolbar,
          toolbarTitle);
    }
    // getResourceName gives the full package:id/name form, so the message ends in something like
    // ":id/custom_uuid12_et" for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

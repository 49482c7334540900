/*
 * Connects the views of the setting_ble_connect_test layout to typed final fields, so screen code
 * can use them without doing its own lookups. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes a root it has already inflated straight
 * to bind. bind finds every child by id in a fixed order and only then calls the private
 * constructor, so every instance that exists has all twenty-one view fields set. If the layout
 * loses one of these ids, or its root is not a ConstraintLayout, the failure happens at bind time
 * instead of later when a field is read.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.github.iielse.switchbutton.SwitchView;

/**
 * Holds one reference per view and never reads or changes the views after binding, so their state
 * belongs to whichever code uses the fields.
 */
public final class SettingBleConnectTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bleClearDataBtn;

  @NonNull
  public final EditText bleDisconnectTimeEt;

  @NonNull
  public final TextView bleDisconnectTimeTv;

  /**
   * SwitchView comes from the switchbutton library, so the view with id ble_hex_check in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final SwitchView bleHexCheck;

  @NonNull
  public final EditText bleReceiveEt;

  @NonNull
  public final EditText bleReconnectTimeEt;

  @NonNull
  public final TextView bleReconnectTimeTv;

  @NonNull
  public final EditText bleSendEditEt;

  @NonNull
  public final Button bleStartTestBtn;

  @NonNull
  public final TextView bleTestFailCountTv;

  @NonNull
  public final TextView bleTestFailTv;

  @NonNull
  public final TextView bleTestSuccessCountTv;

  @NonNull
  public final TextView bleTestSuccessTv;

  @NonNull
  public final TextView bleTestToolbarTitle;

  @NonNull
  public final Toolbar bleToolbar;

  /**
   * The guideline fields are bound like any other view, so removing one from the layout makes bind
   * throw even if no code reads that field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView hexTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Parameter order must match the argument list in bind's return statement: many
   * neighbouring parameters share a type, such as the run of TextViews, so swapping two would
   * still compile and silently wire the wrong views.
   */
  private SettingBleConnectTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bleClearDataBtn, @NonNull EditText bleDisconnectTimeEt,
      @NonNull TextView bleDisconnectTimeTv, @NonNull SwitchView bleHexCheck,
      @NonNull EditText bleReceiveEt, @NonNull EditText bleReconnectTimeEt,
      @NonNull TextView bleReconnectTimeTv, @NonNull EditText bleSendEditEt,
      @NonNull Button bleStartTestBtn, @NonNull TextView bleTestFailCountTv,
      @NonNull TextView bleTestFailTv, @NonNull TextView bleTestSuccessCountTv,
      @NonNull TextView bleTestSuccessTv, @NonNull TextView bleTestToolbarTitle,
      @NonNull Toolbar bleToolbar, @NonNull Guideline guideline, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull Guideline guideline22, @NonNull Guideline guideline3,
      @NonNull TextView hexTv) {
    this.rootView = rootView;
    this.bleClearDataBtn = bleClearDataBtn;
    this.bleDisconnectTimeEt = bleDisconnectTimeEt;
    this.bleDisconnectTimeTv = bleDisconnectTimeTv;
    this.bleHexCheck = bleHexCheck;
    this.bleReceiveEt = bleReceiveEt;
    this.bleReconnectTimeEt = bleReconnectTimeEt;
    this.bleReconnectTimeTv = bleReconnectTimeTv;
    this.bleSendEditEt = bleSendEditEt;
    this.bleStartTestBtn = bleStartTestBtn;
    this.bleTestFailCountTv = bleTestFailCountTv;
    this.bleTestFailTv = bleTestFailTv;
    this.bleTestSuccessCountTv = bleTestSuccessCountTv;
    this.bleTestSuccessTv = bleTestSuccessTv;
    this.bleTestToolbarTitle = bleTestToolbarTitle;
    this.bleToolbar = bleToolbar;
    this.guideline = guideline;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline22 = guideline22;
    this.guideline3 = guideline3;
    this.hexTv = hexTv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get that layout's methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBleConnectTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not resolved
    // against any container; use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBleConnectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is only used to build the root's
    // layout params, and the explicit addView below does the attaching, so root is always the
    // layout itself and never the parent that inflate returns on attach.
    View root = inflater.inflate(R.layout.setting_ble_connect_test, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; addView appends the root after the parent's
      // existing children.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view turns out to be missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under rootView, so these views can be nested at any
   * depth, and the first match wins if an id repeats. Example: if the layout lacks ble_hex_check,
   * the first three lookups succeed, the fourth returns null and leaves the block with id still
   * set to R.id.ble_hex_check, and the method throws instead of reaching the constructor.
   */
  @NonNull
  public static SettingBleConnectTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.ble_clear_data_btn;
      Button bleClearDataBtn = rootView.findViewById(id);
      if (bleClearDataBtn == null) {
        break missingId;
      }

      id = R.id.ble_disconnect_time_et;
      EditText bleDisconnectTimeEt = rootView.findViewById(id);
      if (bleDisconnectTimeEt == null) {
        break missingId;
      }

      id = R.id.ble_disconnect_time_tv;
      TextView bleDisconnectTimeTv = rootView.findViewById(id);
      if (bleDisconnectTimeTv == null) {
        break missingId;
      }

      id = R.id.ble_hex_check;
      // The generic findViewById result is cast on assignment, so a view with this id of a
      // different class throws ClassCastException here instead of taking the missing-id path.
      SwitchView bleHexCheck = rootView.findViewById(id);
      if (bleHexCheck == null) {
        break missingId;
      }

      id = R.id.ble_receive_et;
      EditText bleReceiveEt = rootView.findViewById(id);
      if (bleReceiveEt == null) {
        break missingId;
      }

      id = R.id.ble_reconnect_time_et;
      EditText bleReconnectTimeEt = rootView.findViewById(id);
      if (bleReconnectTimeEt == null) {
        break missingId;
      }

      id = R.id.ble_reconnect_time_tv;
      TextView bleReconnectTimeTv = rootView.findViewById(id);
      if (bleReconnectTimeTv == null) {
        break missingId;
      }

      id = R.id.ble_send_edit_et;
      EditText bleSendEditEt = rootView.findViewById(id);
      if (bleSendEditEt == null) {
        break missingId;
      }

      id = R.id.ble_start_test_btn;
      Button bleStartTestBtn = rootView.findViewById(id);
      if (bleStartTestBtn == null) {
        break missingId;
      }

      id = R.id.ble_test_fail_count_tv;
      TextView bleTestFailCountTv = rootView.findViewById(id);
      if (bleTestFailCountTv == null) {
        break missingId;
      }

      id = R.id.ble_test_fail_tv;
      TextView bleTestFailTv = rootView.findViewById(id);
      if (bleTestFailTv == null) {
        break missingId;
      }

      id = R.id.ble_test_success_count_tv;
      TextView bleTestSuccessCountTv = rootView.findViewById(id);
      if (bleTestSuccessCountTv == null) {
        break missingId;
      }

      id = R.id.ble_test_success_tv;
      TextView bleTestSuccessTv = rootView.findViewById(id);
      if (bleTestSuccessTv == null) {
        break missingId;
      }

      id = R.id.ble_test_toolbar_title;
      TextView bleTestToolbarTitle = rootView.findViewById(id);
      if (bleTestToolbarTitle == null) {
        break missingId;
      }

      id = R.id.ble_toolbar;
      Toolbar bleToolbar = rootView.findViewById(id);
      if (bleToolbar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = rootView.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.hex_tv;
      TextView hexTv = rootView.findViewById(id);
      if (hexTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new SettingBleConnectTestBinding((ConstraintLayout) rootView, bleClearDataBtn,
          bleDisconnectTimeEt, bleDisconnectTimeTv, bleHexCheck, bleReceiveEt, bleReconnectTimeEt,
          bleReconnectTimeTv, bleSendEditEt, bleStartTestBtn, bleTestFailCountTv, bleTestFailTv,
          bleTestSuccessCountTv, bleTestSuccessTv, bleTestToolbarTitle, bleToolbar, guideline,
          guideline12, guideline13, guideline22, guideline3, hexTv);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns it
    // into package:type/name form, which is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the setting_spp_connect_test layout to typed final fields, one per required child view,
 * plus the root. The inflate overloads inflate the layout and pass it to bind; bind can also be
 * called directly on a root inflated elsewhere. bind looks up all twenty-three children in
 * alphabetical id order, starting with the guidelines and hex_tv, and builds the object only when
 * every lookup succeeds. This layout has separate start, stop and send-file buttons, so all three
 * ids must exist, and a missing one stops binding with a NullPointerException that names it.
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
 * Keeps final references only; code that uses the fields is responsible for listeners, text and
 * the state of the views.
 */
public final class SettingSppConnectTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required here like every other view, so dropping one from the XML breaks bind
   * even though it is only a layout anchor.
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

  @NonNull
  public final Button sppClearDataBtn;

  @NonNull
  public final EditText sppDisconnectTimeEt;

  @NonNull
  public final TextView sppDisconnectTimeTv;

  /**
   * Must be the switchbutton library's SwitchView in the layout, because bind's assignment casts
   * the found view to that class.
   */
  @NonNull
  public final SwitchView sppHexCheck;

  @NonNull
  public final EditText sppReceiveEt;

  @NonNull
  public final EditText sppReconnectTimeEt;

  @NonNull
  public final TextView sppReconnectTimeTv;

  @NonNull
  public final EditText sppSendEditEt;

  /**
   * Along with sppStartTestBtn and sppStopTestBtn, this is one of three Buttons that sit next to
   * each other in the constructor, so their argument order matters.
   */
  @NonNull
  public final Button sppSendFileTestBtn;

  @NonNull
  public final Button sppStartTestBtn;

  @NonNull
  public final Button sppStopTestBtn;

  @NonNull
  public final TextView sppTestFailCountTv;

  @NonNull
  public final TextView sppTestFailTv;

  @NonNull
  public final TextView sppTestSuccessCountTv;

  @NonNull
  public final TextView sppTestSuccessTv;

  @NonNull
  public final TextView sppTestToolbarTitle;

  @NonNull
  public final Toolbar sppToolbar;

  /**
   * Only bind calls this, after checking each view for null. Arguments are matched by position,
   * and long runs share a type, such as five Guidelines, three Buttons and four test-result
   * TextViews, so reordering parameters without also reordering bind's call compiles but binds the
   * wrong views.
   */
  private SettingSppConnectTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline22, @NonNull Guideline guideline3, @NonNull TextView hexTv,
      @NonNull Button sppClearDataBtn, @NonNull EditText sppDisconnectTimeEt,
      @NonNull TextView sppDisconnectTimeTv, @NonNull SwitchView sppHexCheck,
      @NonNull EditText sppReceiveEt, @NonNull EditText sppReconnectTimeEt,
      @NonNull TextView sppReconnectTimeTv, @NonNull EditText sppSendEditEt,
      @NonNull Button sppSendFileTestBtn, @NonNull Button sppStartTestBtn,
      @NonNull Button sppStopTestBtn, @NonNull TextView sppTestFailCountTv,
      @NonNull TextView sppTestFailTv, @NonNull TextView sppTestSuccessCountTv,
      @NonNull TextView sppTestSuccessTv, @NonNull TextView sppTestToolbarTitle,
      @NonNull Toolbar sppToolbar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline22 = guideline22;
    this.guideline3 = guideline3;
    this.hexTv = hexTv;
    this.sppClearDataBtn = sppClearDataBtn;
    this.sppDisconnectTimeEt = sppDisconnectTimeEt;
    this.sppDisconnectTimeTv = sppDisconnectTimeTv;
    this.sppHexCheck = sppHexCheck;
    this.sppReceiveEt = sppReceiveEt;
    this.sppReconnectTimeEt = sppReconnectTimeEt;
    this.sppReconnectTimeTv = sppReconnectTimeTv;
    this.sppSendEditEt = sppSendEditEt;
    this.sppSendFileTestBtn = sppSendFileTestBtn;
    this.sppStartTestBtn = sppStartTestBtn;
    this.sppStopTestBtn = sppStopTestBtn;
    this.sppTestFailCountTv = sppTestFailCountTv;
    this.sppTestFailTv = sppTestFailTv;
    this.sppTestSuccessCountTv = sppTestSuccessCountTv;
    this.sppTestSuccessTv = sppTestSuccessTv;
    this.sppTestToolbarTitle = sppTestToolbarTitle;
    this.sppToolbar = sppToolbar;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSppConnectTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSppConnectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets inflate attach, because with attachment inflate would return the parent instead
    // of the layout root; the parent still provides the layout params for the root.
    View root = inflater.inflate(R.layout.setting_spp_connect_test, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is added as the parent's
      // last child.
      parent.addView(root);
    }
    // The root is attached before bind checks it, so a missing view leaves the root in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Each lookup stores its view in a local; the first null jumps past the return to the error
   * path. Example: a layout without spp_stop_test_btn passes the first thirteen lookups, breaks on
   * the fourteenth with id set to R.id.spp_stop_test_btn, and none of the found views is kept.
   */
  @NonNull
  public static SettingSppConnectTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.guideline;
      // findViewById searches the whole tree under rootView and returns the first view with a
      // matching id, with its generic result cast to the local's type; a view of another class
      // throws ClassCastException instead of counting as missing.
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

      id = R.id.spp_clear_data_btn;
      Button sppClearDataBtn = rootView.findViewById(id);
      if (sppClearDataBtn == null) {
        break missingId;
      }

      id = R.id.spp_disconnect_time_et;
      EditText sppDisconnectTimeEt = rootView.findViewById(id);
      if (sppDisconnectTimeEt == null) {
        break missingId;
      }

      id = R.id.spp_disconnect_time_tv;
      TextView sppDisconnectTimeTv = rootView.findViewById(id);
      if (sppDisconnectTimeTv == null) {
        break missingId;
      }

      id = R.id.spp_hex_check;
      SwitchView sppHexCheck = rootView.findViewById(id);
      if (sppHexCheck == null) {
        break missingId;
      }

      id = R.id.spp_receive_et;
      EditText sppReceiveEt = rootView.findViewById(id);
      if (sppReceiveEt == null) {
        break missingId;
      }

      id = R.id.spp_reconnect_time_et;
      EditText sppReconnectTimeEt = rootView.findViewById(id);
      if (sppReconnectTimeEt == null) {
        break missingId;
      }

      id = R.id.spp_reconnect_time_tv;
      TextView sppReconnectTimeTv = rootView.findViewById(id);
      if (sppReconnectTimeTv == null) {
        break missingId;
      }

      id = R.id.spp_send_edit_et;
      EditText sppSendEditEt = rootView.findViewById(id);
      if (sppSendEditEt == null) {
        break missingId;
      }

      id = R.id.spp_send_file_test_btn;
      Button sppSendFileTestBtn = rootView.findViewById(id);
      if (sppSendFileTestBtn == null) {
        break missingId;
      }

      id = R.id.spp_start_test_btn;
      Button sppStartTestBtn = rootView.findViewById(id);
      if (sppStartTestBtn == null) {
        break missingId;
      }

      id = R.id.spp_stop_test_btn;
      Button sppStopTestBtn = rootView.findViewById(id);
      if (sppStopTestBtn == null) {
        break missingId;
      }

      id = R.id.spp_test_fail_count_tv;
      TextView sppTestFailCountTv = rootView.findViewById(id);
      if (sppTestFailCountTv == null) {
        break missingId;
      }

      id = R.id.spp_test_fail_tv;
      TextView sppTestFailTv = rootView.findViewById(id);
      if (sppTestFailTv == null) {
        break missingId;
      }

      id = R.id.spp_test_success_count_tv;
      TextView sppTestSuccessCountTv = rootView.findViewById(id);
      if (sppTestSuccessCountTv == null) {
        break missingId;
      }

      id = R.id.spp_test_success_tv;
      TextView sppTestSuccessTv = rootView.findViewById(id);
      if (sppTestSuccessTv == null) {
        break missingId;
      }

      id = R.id.spp_test_toolbar_title;
      TextView sppTestToolbarTitle = rootView.findViewById(id);
      if (sppTestToolbarTitle == null) {
        break missingId;
      }

      id = R.id.spp_toolbar;
      Toolbar sppToolbar = rootView.findViewById(id);
      if (sppToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here, after every lookup has passed.
      return new SettingSppConnectTestBinding((ConstraintLayout) rootView, guideline, guideline12,
          guideline13, guideline22, guideline3, hexTv, sppClearDataBtn, sppDisconnectTimeEt,
          sppDisconnectTimeTv, sppHexCheck, sppReceiveEt, sppReconnectTimeEt, sppReconnectTimeTv,
          sppSendEditEt, sppSendFileTestBtn, sppStartTestBtn, sppStopTestBtn, sppTestFailCountTv,
          sppTestFailTv, sppTestSuccessCountTv, sppTestSuccessTv, sppTestToolbarTitle, sppToolbar);
    }
    // id is the first missing view here; its resource name, in package:type/name form, is added to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

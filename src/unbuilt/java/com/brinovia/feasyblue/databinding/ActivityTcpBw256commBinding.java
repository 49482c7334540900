/*
 * Gives typed references to the views of the activity_tcp_bw256comm layout, so callers skip their
 * own lookups. A caller either calls inflate, which inflates the layout and passes its root to
 * bind, or calls bind directly on a root that is already inflated. bind looks up each required id
 * in a fixed order and binds the included header through HeaderBinding. Only when every lookup
 * succeeds does it build the instance through the private constructor; otherwise it throws, naming
 * the first missing id. The fields are final, so the binding never changes after it is built.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.github.iielse.switchbutton.SwitchView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Each field is set
 * once from one view tree, so if the layout is inflated again a new binding must be made, or the
 * fields keep pointing at the old views.
 */
public final class ActivityTcpBw256commBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout to match the cast
   * that bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button closeAirCommandBtn;

  @NonNull
  public final TextView crcReceiveTv;

  @NonNull
  public final TextView crcSendTv;

  @NonNull
  public final LinearLayout fileTransferProgressLl;

  /**
   * A nested binding rather than a View: it wraps the included layout found under R.id.header, so
   * that layout's children are reached through header's own fields.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final Button isSerialPortModeButton;

  @NonNull
  public final Button isWifiModeButton;

  @NonNull
  public final Button openAirCommandBtn;

  @NonNull
  public final ProgressBar otaProgress;

  @NonNull
  public final TextView progressCount;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final EditText receiveDataEt;

  @NonNull
  public final TextView receiveDataTv;

  @NonNull
  public final TextView selectedFileTv;

  @NonNull
  public final TextView sendByteCountTv;

  @NonNull
  public final Button sendDataBtn;

  @NonNull
  public final EditText sendDataEt;

  @NonNull
  public final LinearLayout sendDataLl;

  @NonNull
  public final TextView sendDataTv;

  @NonNull
  public final Button sendFileButton;

  @NonNull
  public final RelativeLayout sendFileStatusRl;

  @NonNull
  public final SwitchView sendNewLineSwitchView;

  @NonNull
  public final TextView sendNewLineTv;

  @NonNull
  public final ImageButton startImageButton;

  @NonNull
  public final ImageButton stopImageButton;

  @NonNull
  public final Button tcpConnectBtn;

  @NonNull
  public final Button tcpDisconnectBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final Button upgradeButton;

  /**
   * Private, so instances come only from bind and therefore have passed every null check; the
   * parameter order must match the argument order of the call in bind.
   */
  private ActivityTcpBw256commBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull Button clearButton,
      @NonNull Button closeAirCommandBtn, @NonNull TextView crcReceiveTv,
      @NonNull TextView crcSendTv, @NonNull LinearLayout fileTransferProgressLl,
      @NonNull HeaderBinding header, @NonNull Button isSerialPortModeButton,
      @NonNull Button isWifiModeButton, @NonNull Button openAirCommandBtn,
      @NonNull ProgressBar otaProgress, @NonNull TextView progressCount,
      @NonNull TextView rateTextView, @NonNull EditText receiveDataEt,
      @NonNull TextView receiveDataTv, @NonNull TextView selectedFileTv,
      @NonNull TextView sendByteCountTv, @NonNull Button sendDataBtn, @NonNull EditText sendDataEt,
      @NonNull LinearLayout sendDataLl, @NonNull TextView sendDataTv, @NonNull Button sendFileButton,
      @NonNull RelativeLayout sendFileStatusRl, @NonNull SwitchView sendNewLineSwitchView,
      @NonNull TextView sendNewLineTv, @NonNull ImageButton startImageButton,
      @NonNull ImageButton stopImageButton, @NonNull Button tcpConnectBtn,
      @NonNull Button tcpDisconnectBtn, @NonNull TextView textView2, @NonNull TextView textView28,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.clearButton = clearButton;
    this.closeAirCommandBtn = closeAirCommandBtn;
    this.crcReceiveTv = crcReceiveTv;
    this.crcSendTv = crcSendTv;
    this.fileTransferProgressLl = fileTransferProgressLl;
    this.header = header;
    this.isSerialPortModeButton = isSerialPortModeButton;
    this.isWifiModeButton = isWifiModeButton;
    this.openAirCommandBtn = openAirCommandBtn;
    this.otaProgress = otaProgress;
    this.progressCount = progressCount;
    this.rateTextView = rateTextView;
    this.receiveDataEt = receiveDataEt;
    this.receiveDataTv = receiveDataTv;
    this.selectedFileTv = selectedFileTv;
    this.sendByteCountTv = sendByteCountTv;
    this.sendDataBtn = sendDataBtn;
    this.sendDataEt = sendDataEt;
    this.sendDataLl = sendDataLl;
    this.sendDataTv = sendDataTv;
    this.sendFileButton = sendFileButton;
    this.sendFileStatusRl = sendFileStatusRl;
    this.sendNewLineSwitchView = sendNewLineSwitchView;
    this.sendNewLineTv = sendNewLineTv;
    this.startImageButton = startImageButton;
    this.stopImageButton = stopImageButton;
    this.tcpConnectBtn = tcpConnectBtn;
    this.tcpDisconnectBtn = tcpDisconnectBtn;
    this.textView2 = textView2;
    this.textView28 = textView28;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which for inflate is the inflated layout root and never the
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityTcpBw256commBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not create layout params for the root, which suits a
    // root later passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcpBw256commBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards. The parent still supplies
    // layout params for the root, and bind always receives the layout's own root rather than the
    // parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_tcp_bw256comm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, but the view itself must be a
   * ConstraintLayout. Otherwise the cast fails with ClassCastException, and only after all lookups
   * have succeeded.
   */
  @NonNull
  public static ActivityTcpBw256commBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below;
    // the block's only normal exit is the return. Lookups run in this fixed order, so when several
    // views are missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.chronometer;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type. A view with this id but an unrelated class therefore fails with
      // ClassCastException, not with the missing-view exception.
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeAirCommandBtn;
      Button closeAirCommandBtn = rootView.findViewById(id);
      if (closeAirCommandBtn == null) {
        break missingId;
      }

      id = R.id.crcReceiveTv;
      TextView crcReceiveTv = rootView.findViewById(id);
      if (crcReceiveTv == null) {
        break missingId;
      }

      id = R.id.crcSendTv;
      TextView crcSendTv = rootView.findViewById(id);
      if (crcSendTv == null) {
        break missingId;
      }

      id = R.id.fileTransferProgressLl;
      LinearLayout fileTransferProgressLl = rootView.findViewById(id);
      if (fileTransferProgressLl == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout. HeaderBinding.bind
      // then checks that layout's children and can throw its own exception before the remaining
      // lookups here run.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.isSerialPortModeButton;
      Button isSerialPortModeButton = rootView.findViewById(id);
      if (isSerialPortModeButton == null) {
        break missingId;
      }

      id = R.id.isWifiModeButton;
      Button isWifiModeButton = rootView.findViewById(id);
      if (isWifiModeButton == null) {
        break missingId;
      }

      id = R.id.openAirCommandBtn;
      Button openAirCommandBtn = rootView.findViewById(id);
      if (openAirCommandBtn == null) {
        break missingId;
      }

      id = R.id.otaProgress;
      ProgressBar otaProgress = rootView.findViewById(id);
      if (otaProgress == null) {
        break missingId;
      }

      id = R.id.progressCount;
      TextView progressCount = rootView.findViewById(id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = rootView.findViewById(id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.receiveDataEt;
      EditText receiveDataEt = rootView.findViewById(id);
      if (receiveDataEt == null) {
        break missingId;
      }

      id = R.id.receiveDataTv;
      TextView receiveDataTv = rootView.findViewById(id);
      if (receiveDataTv == null) {
        break missingId;
      }

      id = R.id.selectedFileTv;
      TextView selectedFileTv = rootView.findViewById(id);
      if (selectedFileTv == null) {
        break missingId;
      }

      id = R.id.sendByteCountTv;
      TextView sendByteCountTv = rootView.findViewById(id);
      if (sendByteCountTv == null) {
        break missingId;
      }

      id = R.id.sendDataBtn;
      Button sendDataBtn = rootView.findViewById(id);
      if (sendDataBtn == null) {
        break missingId;
      }

      id = R.id.sendDataEt;
      EditText sendDataEt = rootView.findViewById(id);
      if (sendDataEt == null) {
        break missingId;
      }

      id = R.id.sendDataLl;
      LinearLayout sendDataLl = rootView.findViewById(id);
      if (sendDataLl == null) {
        break missingId;
      }

      id = R.id.sendDataTv;
      TextView sendDataTv = rootView.findViewById(id);
      if (sendDataTv == null) {
        break missingId;
      }

      id = R.id.sendFileButton;
      Button sendFileButton = rootView.findViewById(id);
      if (sendFileButton == null) {
        break missingId;
      }

      id = R.id.sendFileStatusRl;
      RelativeLayout sendFileStatusRl = rootView.findViewById(id);
      if (sendFileStatusRl == null) {
        break missingId;
      }

      id = R.id.sendNewLineSwitchView;
      // The same cast rule applies to the library SwitchView: the layout must declare that class,
      // or a subclass of it, under this id.
      SwitchView sendNewLineSwitchView = rootView.findViewById(id);
      if (sendNewLineSwitchView == null) {
        break missingId;
      }

      id = R.id.sendNewLineTv;
      TextView sendNewLineTv = rootView.findViewById(id);
      if (sendNewLineTv == null) {
        break missingId;
      }

      id = R.id.startImageButton;
      ImageButton startImageButton = rootView.findViewById(id);
      if (startImageButton == null) {
        break missingId;
      }

      id = R.id.stopImageButton;
      ImageButton stopImageButton = rootView.findViewById(id);
      if (stopImageButton == null) {
        break missingId;
      }

      id = R.id.tcpConnectBtn;
      Button tcpConnectBtn = rootView.findViewById(id);
      if (tcpConnectBtn == null) {
        break missingId;
      }

      id = R.id.tcpDisconnectBtn;
      Button tcpDisconnectBtn = rootView.findViewById(id);
      if (tcpDisconnectBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      Button upgradeButton = rootView.findViewById(id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only when all required lookups returned non-null, so no field of the new binding
      // is ever null.
      return new ActivityTcpBw256commBinding((ConstraintLayout) rootView, chronometer, clearButton,
          closeAirCommandBtn, crcReceiveTv, crcSendTv, fileTransferProgressLl, binding_header,
          isSerialPortModeButton, isWifiModeButton, openAirCommandBtn, otaProgress, progressCount,
          rateTextView, receiveDataEt, receiveDataTv, selectedFileTv, sendByteCountTv, sendDataBtn,
          sendDataEt, sendDataLl, sendDataTv, sendFileButton, sendFileStatusRl, sendNewLineSwitchView,
          sendNewLineTv, startImageButton, stopImageButton, tcpConnectBtn, tcpDisconnectBtn,
          textView2, textView28, upgradeButton);
    }
    // Worked example: if crcSendTv is absent, id still holds R.id.crcSendTv when the break
    // happens. getResourceName then returns a name of the form package:id/crcSendTv, and the
    // message becomes "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout edit that drops any required view
    // fails here at bind time rather than later at the point of use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

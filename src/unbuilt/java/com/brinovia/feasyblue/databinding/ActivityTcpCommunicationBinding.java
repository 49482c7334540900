/*
 * Gives typed access to the views of the activity_tcp_communication layout, built on the same
 * pattern as the other bindings. inflate inflates the layout and hands its root to bind. bind
 * looks up each required id in order, binds the included header through HeaderBinding, and
 * constructs the binding only when every lookup succeeds; otherwise it throws, naming the first
 * missing id.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

/**
 * The five Guideline views are also required fields, so removing any of them from the layout makes
 * bind throw, even though guidelines only position other views.
 */
public final class ActivityTcpCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final AppCompatButton closeAirCommandBtn;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final AppCompatButton openAirCommandBtn;

  @NonNull
  public final AppCompatTextView receiveDataAtv;

  @NonNull
  public final EditText receiveDataEt;

  @NonNull
  public final AppCompatButton sendDataAcb;

  @NonNull
  public final AppCompatTextView sendDataAtv;

  @NonNull
  public final EditText sendDataEt;

  @NonNull
  public final Button upgradeButton;

  /**
   * Private, so only bind creates instances; its parameter order must stay aligned with the
   * argument order of the call in bind.
   */
  private ActivityTcpCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearButton, @NonNull AppCompatButton closeAirCommandBtn,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18, @NonNull HeaderBinding header,
      @NonNull AppCompatButton openAirCommandBtn, @NonNull AppCompatTextView receiveDataAtv,
      @NonNull EditText receiveDataEt, @NonNull AppCompatButton sendDataAcb,
      @NonNull AppCompatTextView sendDataAtv, @NonNull EditText sendDataEt,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.closeAirCommandBtn = closeAirCommandBtn;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.header = header;
    this.openAirCommandBtn = openAirCommandBtn;
    this.receiveDataAtv = receiveDataAtv;
    this.receiveDataEt = receiveDataEt;
    this.sendDataAcb = sendDataAcb;
    this.sendDataAtv = sendDataAtv;
    this.sendDataEt = sendDataEt;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcpCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcpCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tcp_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcpCommunicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw below. The fixed order decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.clearButton;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeAirCommandBtn;
      AppCompatButton closeAirCommandBtn = rootView.findViewById(id);
      if (closeAirCommandBtn == null) {
        break missingId;
      }

      // The guidelines are checked like any other view, and a view under one of these ids must be
      // a Guideline or the cast fails.
      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included header is checked by HeaderBinding.bind before the remaining lookups run, so
      // a broken header layout surfaces from there first.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.openAirCommandBtn;
      AppCompatButton openAirCommandBtn = rootView.findViewById(id);
      if (openAirCommandBtn == null) {
        break missingId;
      }

      // From here on, the resource ids are snake_case while the fields keep camelCase names, so
      // the layout declares receive_data_atv, not receiveDataAtv.
      id = R.id.receive_data_atv;
      AppCompatTextView receiveDataAtv = rootView.findViewById(id);
      if (receiveDataAtv == null) {
        break missingId;
      }

      id = R.id.receive_data_et;
      EditText receiveDataEt = rootView.findViewById(id);
      if (receiveDataEt == null) {
        break missingId;
      }

      id = R.id.send_data_acb;
      AppCompatButton sendDataAcb = rootView.findViewById(id);
      if (sendDataAcb == null) {
        break missingId;
      }

      id = R.id.send_data_atv;
      AppCompatTextView sendDataAtv = rootView.findViewById(id);
      if (sendDataAtv == null) {
        break missingId;
      }

      id = R.id.send_data_et;
      EditText sendDataEt = rootView.findViewById(id);
      if (sendDataEt == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      Button upgradeButton = rootView.findViewById(id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after every lookup has passed.
      return new ActivityTcpCommunicationBinding((ConstraintLayout) rootView, clearButton,
          closeAirCommandBtn, guideline14, guideline15, guideline16, guideline17, guideline18,
          binding_header, openAirCommandBtn, receiveDataAtv, receiveDataEt, sendDataAcb,
          sendDataAtv, sendDataEt, upgradeButton);
    }
    // Worked example: if send_data_et is absent, the message ends with a name of the form
    // package:id/send_data_et. That is the resource name, not the field name sendDataEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_gateway layout to typed fields, so callers reach its views without looking
 * them up by hand each time. Callers either inflate the layout, which builds the view tree and
 * passes its root to bind, or call bind on a tree they already hold. bind finds every view by id
 * in a fixed order and wraps the included header in its own HeaderBinding. Only after all of that
 * succeeds does it build the immutable instance; otherwise it throws, so no partial binding is
 * ever returned. The layout's root must be a ConstraintLayout, because bind casts it to one.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class ActivityGatewayBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot. It is the same
   * object bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectBtn;

  /**
   * guideline46 through guideline55 are ConstraintLayout helpers that draw nothing and serve as
   * anchors for other views' constraints. They are still required, so taking any of them out of
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  /**
   * Holds a nested binding rather than a raw View. bind finds the header view by id and passes it
   * to HeaderBinding.bind, so the included layout's children are reached through this object.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final EditText httpEt;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call here
   * shows or hides that whole set at once. mqttGroup and tcpGroup behave the same way.
   */
  @NonNull
  public final Group httpGroup;

  @NonNull
  public final EditText mqttBrokerEt;

  @NonNull
  public final EditText mqttClientEt;

  @NonNull
  public final Group mqttGroup;

  @NonNull
  public final EditText mqttPasswordEt;

  @NonNull
  public final EditText mqttPortEt;

  @NonNull
  public final EditText mqttTopicEt;

  @NonNull
  public final EditText mqttUserNameEt;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Group tcpGroup;

  @NonNull
  public final EditText tcpPortEt;

  @NonNull
  public final EditText tcpServerEt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores them and does no checking of its own.
   */
  private ActivityGatewayBinding(@NonNull ConstraintLayout rootView, @NonNull Button connectBtn,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47, @NonNull Guideline guideline48,
      @NonNull Guideline guideline49, @NonNull Guideline guideline50, @NonNull Guideline guideline51,
      @NonNull Guideline guideline52, @NonNull Guideline guideline53, @NonNull Guideline guideline54,
      @NonNull Guideline guideline55, @NonNull HeaderBinding header, @NonNull EditText httpEt,
      @NonNull Group httpGroup, @NonNull EditText mqttBrokerEt, @NonNull EditText mqttClientEt,
      @NonNull Group mqttGroup, @NonNull EditText mqttPasswordEt, @NonNull EditText mqttPortEt,
      @NonNull EditText mqttTopicEt, @NonNull EditText mqttUserNameEt, @NonNull Spinner spinner,
      @NonNull Group tcpGroup, @NonNull EditText tcpPortEt, @NonNull EditText tcpServerEt,
      @NonNull TextView textView, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.connectBtn = connectBtn;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline52 = guideline52;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.header = header;
    this.httpEt = httpEt;
    this.httpGroup = httpGroup;
    this.mqttBrokerEt = mqttBrokerEt;
    this.mqttClientEt = mqttClientEt;
    this.mqttGroup = mqttGroup;
    this.mqttPasswordEt = mqttPasswordEt;
    this.mqttPortEt = mqttPortEt;
    this.mqttTopicEt = mqttTopicEt;
    this.mqttUserNameEt = mqttUserNameEt;
    this.spinner = spinner;
    this.tcpGroup = tcpGroup;
    this.tcpPortEt = tcpPortEt;
    this.tcpServerEt = tcpServerEt;
    this.textView = textView;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  /**
   * Returns the layout's top view, the one a caller attaches to a window or a parent. The
   * ViewBinding interface requires this method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that LayoutInflater returns the layout's own root
    // rather than the parent. The parent, when given, still supplies layout params for that root,
    // and the explicit addView below keeps the root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains all the ids below.
   * findViewById searches the whole subtree, root included, so a matching view nested at any depth
   * counts. On success every field is non-null, as the NonNull annotations state.
   */
  @NonNull
  public static ActivityGatewayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still
    // holding the failing id. Control cannot fall off the end of the block, because its last
    // statement returns.
    missingId: {
      // The order of checks decides which id is reported. If connectBtn and spinner were both
      // absent, the error names connectBtn, since it is checked first and nothing after it runs.
      id = R.id.connectBtn;
      // findViewById's result is cast to the declared type when assigned. A view with this id but
      // of another class throws ClassCastException here rather than breaking out to the missing-id
      // message.
      Button connectBtn = rootView.findViewById(id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = rootView.findViewById(id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = rootView.findViewById(id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = rootView.findViewById(id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = rootView.findViewById(id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = rootView.findViewById(id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline51;
      Guideline guideline51 = rootView.findViewById(id);
      if (guideline51 == null) {
        break missingId;
      }

      id = R.id.guideline52;
      Guideline guideline52 = rootView.findViewById(id);
      if (guideline52 == null) {
        break missingId;
      }

      id = R.id.guideline53;
      Guideline guideline53 = rootView.findViewById(id);
      if (guideline53 == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = rootView.findViewById(id);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = rootView.findViewById(id);
      if (guideline55 == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence matters here; its typed children are
      // resolved by HeaderBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything it throws propagates at once and the
      // later ids are never checked.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.httpEt;
      EditText httpEt = rootView.findViewById(id);
      if (httpEt == null) {
        break missingId;
      }

      id = R.id.httpGroup;
      Group httpGroup = rootView.findViewById(id);
      if (httpGroup == null) {
        break missingId;
      }

      id = R.id.mqttBrokerEt;
      EditText mqttBrokerEt = rootView.findViewById(id);
      if (mqttBrokerEt == null) {
        break missingId;
      }

      id = R.id.mqttClientEt;
      EditText mqttClientEt = rootView.findViewById(id);
      if (mqttClientEt == null) {
        break missingId;
      }

      id = R.id.mqttGroup;
      Group mqttGroup = rootView.findViewById(id);
      if (mqttGroup == null) {
        break missingId;
      }

      id = R.id.mqttPasswordEt;
      EditText mqttPasswordEt = rootView.findViewById(id);
      if (mqttPasswordEt == null) {
        break missingId;
      }

      id = R.id.mqttPortEt;
      EditText mqttPortEt = rootView.findViewById(id);
      if (mqttPortEt == null) {
        break missingId;
      }

      id = R.id.mqttTopicEt;
      EditText mqttTopicEt = rootView.findViewById(id);
      if (mqttTopicEt == null) {
        break missingId;
      }

      id = R.id.mqttUserNameEt;
      EditText mqttUserNameEt = rootView.findViewById(id);
      if (mqttUserNameEt == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tcpGroup;
      Group tcpGroup = rootView.findViewById(id);
      if (tcpGroup == null) {
        break missingId;
      }

      id = R.id.tcpPortEt;
      EditText tcpPortEt = rootView.findViewById(id);
      if (tcpPortEt == null) {
        break missingId;
      }

      id = R.id.tcpServerEt;
      EditText tcpServerEt = rootView.findViewById(id);
      if (tcpServerEt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // ConstraintLayout and throws ClassCastException otherwise. The arguments must follow the
      // constructor's parameter order exactly: many parameters share a type, so swapping two would
      // still compile but wire the wrong view to a field.
      return new ActivityGatewayBinding((ConstraintLayout) rootView, connectBtn, guideline46,
          guideline47, guideline48, guideline49, guideline50, guideline51, guideline52, guideline53,
          guideline54, guideline55, binding_header, httpEt, httpGroup, mqttBrokerEt, mqttClientEt,
          mqttGroup, mqttPasswordEt, mqttPortEt, mqttTopicEt, mqttUserNameEt, spinner, tcpGroup,
          tcpPortEt, tcpServerEt, textView, textView26, textView27, textView28, textView29,
          textView30, textView31, textView32, textView33);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the message
    // names the view. For example, a missing mqttTopicEt yields a name ending in id/mqttTopicEt.
    // This local String can share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching only other exception types will not intercept this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

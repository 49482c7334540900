/*
 * Holds typed references to the views of the activity_throughput layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required view by id under that root and passes all of them to the
 * private constructor. A binding therefore exists only once every listed view was found. The first
 * id that cannot be found stops the process with a NullPointerException naming that id. getRoot
 * returns the layout's top ConstraintLayout, which is what a caller attaches or sets as content.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.github.iielse.switchbutton.SwitchView;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the one
 * view tree it was built from; another tree needs a fresh inflate or bind.
 */
public final class ActivityThroughputBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the given root to ConstraintLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView crcReceive;

  @NonNull
  public final TextView crcSend;

  @NonNull
  public final TextView editByteCount;

  @NonNull
  public final Button export;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view listed in its
   * referenced ids, so several widgets are shown or hidden together.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  /**
   * Guidelines draw nothing, but moving one at runtime shifts every view constrained to it.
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
  public final SwitchView hexCheck;

  @NonNull
  public final SwitchView intervalSendCheck;

  @NonNull
  public final EditText intervalSendTime;

  @NonNull
  public final ProgressBar numberProgressBar;

  @NonNull
  public final RelativeLayout numberProgressBarRl;

  @NonNull
  public final TextView numberProgressCount;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final EditText receiveEdit;

  @NonNull
  public final TextView receiveTextView;

  @NonNull
  public final AppCompatImageView rssiIconAiv;

  @NonNull
  public final AppCompatTextView rssiValueAtv;

  @NonNull
  public final RelativeLayout rssiValueIconRl;

  @NonNull
  public final TextView selectedFileTv;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText sendEdit;

  @NonNull
  public final Button sendFileButton;

  @NonNull
  public final SwitchView sendNewLine;

  @NonNull
  public final TextView sendNewLineTv;

  @NonNull
  public final ImageButton sendStatusBtn;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final ImageButton stopBtn;

  @NonNull
  public final Button switchServiceButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to build a binding, and it passes a non-null value for every
   * parameter. Many parameters share a type, for instance the many TextView and Button ones, so
   * arguments must follow this exact order; a swap still compiles but wires a field to the wrong
   * view.
   */
  private ActivityThroughputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull Button clearButton, @NonNull TextView crcReceive,
      @NonNull TextView crcSend, @NonNull TextView editByteCount, @NonNull Button export,
      @NonNull Group group2, @NonNull Group group3, @NonNull Guideline guideline,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline22,
      @NonNull Guideline guideline3, @NonNull SwitchView hexCheck,
      @NonNull SwitchView intervalSendCheck, @NonNull EditText intervalSendTime,
      @NonNull ProgressBar numberProgressBar, @NonNull RelativeLayout numberProgressBarRl,
      @NonNull TextView numberProgressCount, @NonNull TextView rateText,
      @NonNull EditText receiveEdit, @NonNull TextView receiveTextView,
      @NonNull AppCompatImageView rssiIconAiv, @NonNull AppCompatTextView rssiValueAtv,
      @NonNull RelativeLayout rssiValueIconRl, @NonNull TextView selectedFileTv,
      @NonNull Button sendButton, @NonNull EditText sendEdit, @NonNull Button sendFileButton,
      @NonNull SwitchView sendNewLine, @NonNull TextView sendNewLineTv,
      @NonNull ImageButton sendStatusBtn, @NonNull TextView sendTextView,
      @NonNull ImageButton stopBtn, @NonNull Button switchServiceButton,
      @NonNull TextView textView2, @NonNull TextView textView20, @NonNull TextView textView22,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.clearButton = clearButton;
    this.crcReceive = crcReceive;
    this.crcSend = crcSend;
    this.editByteCount = editByteCount;
    this.export = export;
    this.group2 = group2;
    this.group3 = group3;
    this.guideline = guideline;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline22 = guideline22;
    this.guideline3 = guideline3;
    this.hexCheck = hexCheck;
    this.intervalSendCheck = intervalSendCheck;
    this.intervalSendTime = intervalSendTime;
    this.numberProgressBar = numberProgressBar;
    this.numberProgressBarRl = numberProgressBarRl;
    this.numberProgressCount = numberProgressCount;
    this.rateText = rateText;
    this.receiveEdit = receiveEdit;
    this.receiveTextView = receiveTextView;
    this.rssiIconAiv = rssiIconAiv;
    this.rssiValueAtv = rssiValueAtv;
    this.rssiValueIconRl = rssiValueIconRl;
    this.selectedFileTv = selectedFileTv;
    this.sendButton = sendButton;
    this.sendEdit = sendEdit;
    this.sendFileButton = sendFileButton;
    this.sendNewLine = sendNewLine;
    this.sendNewLineTv = sendNewLineTv;
    this.sendStatusBtn = sendStatusBtn;
    this.sendTextView = sendTextView;
    this.stopBtn = stopBtn;
    this.switchServiceButton = switchServiceButton;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implements ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThroughputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the false matters,
    // because the other branch calls addView on the parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are two separate steps, so bind always receives the layout's own root
   * rather than the parent.
   */
  @NonNull
  public static ActivityThroughputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type while leaving it unattached. Attaching here instead would make
    // inflate return parent, not the layout root.
    View root = inflater.inflate(R.layout.activity_throughput, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up ids in a fixed order and stops at the first one not found, so only that id is
   * reported even if several are missing. findViewById searches rootView and all its descendants,
   * so a matching id anywhere in the subtree passes the check. Example: if receive_edit is absent,
   * every lookup before it succeeds and the break leaves the block with id set to
   * R.id.receive_edit, which the exception then names.
   */
  @NonNull
  public static ActivityThroughputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A successful bind returns from inside this block, so the statements after it run only when a
    // break has fired.
    missingId: {
      id = R.id.chronometer;
      // findViewById infers its return type from the variable, so a view whose class does not
      // match the declared type fails here with a ClassCastException, not with the missing-id
      // message.
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.crc_receive;
      TextView crcReceive = rootView.findViewById(id);
      if (crcReceive == null) {
        break missingId;
      }

      id = R.id.crc_send;
      TextView crcSend = rootView.findViewById(id);
      if (crcSend == null) {
        break missingId;
      }

      id = R.id.edit_byte_count;
      TextView editByteCount = rootView.findViewById(id);
      if (editByteCount == null) {
        break missingId;
      }

      id = R.id.export;
      Button export = rootView.findViewById(id);
      if (export == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = rootView.findViewById(id);
      if (group3 == null) {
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

      id = R.id.hex_check;
      SwitchView hexCheck = rootView.findViewById(id);
      if (hexCheck == null) {
        break missingId;
      }

      id = R.id.interval_send_check;
      SwitchView intervalSendCheck = rootView.findViewById(id);
      if (intervalSendCheck == null) {
        break missingId;
      }

      id = R.id.interval_send_time;
      EditText intervalSendTime = rootView.findViewById(id);
      if (intervalSendTime == null) {
        break missingId;
      }

      id = R.id.numberProgressBar;
      ProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.numberProgressBarRl;
      RelativeLayout numberProgressBarRl = rootView.findViewById(id);
      if (numberProgressBarRl == null) {
        break missingId;
      }

      id = R.id.numberProgressCount;
      TextView numberProgressCount = rootView.findViewById(id);
      if (numberProgressCount == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.receive_edit;
      EditText receiveEdit = rootView.findViewById(id);
      if (receiveEdit == null) {
        break missingId;
      }

      id = R.id.receive_text_view;
      TextView receiveTextView = rootView.findViewById(id);
      if (receiveTextView == null) {
        break missingId;
      }

      id = R.id.rssi_icon_aiv;
      AppCompatImageView rssiIconAiv = rootView.findViewById(id);
      if (rssiIconAiv == null) {
        break missingId;
      }

      id = R.id.rssi_value_atv;
      AppCompatTextView rssiValueAtv = rootView.findViewById(id);
      if (rssiValueAtv == null) {
        break missingId;
      }

      id = R.id.rssi_value_icon_rl;
      RelativeLayout rssiValueIconRl = rootView.findViewById(id);
      if (rssiValueIconRl == null) {
        break missingId;
      }

      id = R.id.selected_file_tv;
      TextView selectedFileTv = rootView.findViewById(id);
      if (selectedFileTv == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_edit;
      EditText sendEdit = rootView.findViewById(id);
      if (sendEdit == null) {
        break missingId;
      }

      id = R.id.send_file_button;
      Button sendFileButton = rootView.findViewById(id);
      if (sendFileButton == null) {
        break missingId;
      }

      id = R.id.send_new_line;
      SwitchView sendNewLine = rootView.findViewById(id);
      if (sendNewLine == null) {
        break missingId;
      }

      id = R.id.send_new_line_tv;
      TextView sendNewLineTv = rootView.findViewById(id);
      if (sendNewLineTv == null) {
        break missingId;
      }

      id = R.id.send_status_btn;
      ImageButton sendStatusBtn = rootView.findViewById(id);
      if (sendStatusBtn == null) {
        break missingId;
      }

      id = R.id.send_text_view;
      TextView sendTextView = rootView.findViewById(id);
      if (sendTextView == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      ImageButton stopBtn = rootView.findViewById(id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.switch_service_button;
      Button switchServiceButton = rootView.findViewById(id);
      if (switchServiceButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Each local is non-null here because every lookup above breaks out on null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityThroughputBinding((ConstraintLayout) rootView, chronometer, clearButton,
          crcReceive, crcSend, editByteCount, export, group2, group3, guideline, guideline12,
          guideline13, guideline22, guideline3, hexCheck, intervalSendCheck, intervalSendTime,
          numberProgressBar, numberProgressBarRl, numberProgressCount, rateText, receiveEdit,
          receiveTextView, rssiIconAiv, rssiValueAtv, rssiValueIconRl, selectedFileTv, sendButton,
          sendEdit, sendFileButton, sendNewLine, sendNewLineTv, sendStatusBtn, sendTextView,
          stopBtn, switchServiceButton, textView2, textView20, textView22, textView27, textView28,
          toolbar, toolbarSubtitle, toolbarTitle);
    }
    // getResourceName yields "package:type/entry". For example, a missing send button gives
    // "com.brinovia.feasyblue:id/send_button" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only one id; if more views are absent, the next one shows up on a later
    // bind once the first is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

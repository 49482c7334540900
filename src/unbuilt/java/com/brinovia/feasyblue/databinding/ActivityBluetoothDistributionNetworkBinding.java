/*
 * Collects typed references to the views of the activity_bluetooth_distribution_network layout,
 * including a nested binding for its included header. Construction follows one route: inflate,
 * with or without a parent, inflates the layout and hands the root to bind. bind looks up every ID
 * in turn and then calls the private constructor. The header view is turned into a HeaderBinding
 * during that pass, so callers reach the header's own views through the header field. Any ID that
 * finds no view aborts with a NullPointerException naming that ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.brinovia.feasyblue.widget.SwitchButtons;

public final class ActivityBluetoothDistributionNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button configNetwork;

  @NonNull
  public final Group dhcpGroup;

  /**
   * Typed as the app's SwitchButtons class; bind assigns the looked-up view to this type, so the
   * view under dhcp_switch must be a SwitchButtons or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchButtons dhcpSwitch;

  /**
   * The divider fields are held as plain View, so any view class under these IDs satisfies its
   * lookup.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final EditText dnsEv;

  @NonNull
  public final Group dnsGroup;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final EditText gwEv;

  /**
   * Holds a HeaderBinding, not the header View itself; bind builds it from the view found under
   * R.id.header, and that raw view is kept in no field of this class.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final EditText ipEv;

  @NonNull
  public final EditText maskEv;

  @NonNull
  public final EditText passwordEv;

  @NonNull
  public final EditText ssidEv;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  /**
   * Private so instances come only from bind, after every argument has been checked for null;
   * header arrives already wrapped as a HeaderBinding.
   */
  private ActivityBluetoothDistributionNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button configNetwork, @NonNull Group dhcpGroup, @NonNull SwitchButtons dhcpSwitch,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull EditText dnsEv, @NonNull Group dnsGroup, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21,
      @NonNull Guideline guideline27, @NonNull Guideline guideline42,
      @NonNull Guideline guideline43, @NonNull EditText gwEv, @NonNull HeaderBinding header,
      @NonNull EditText ipEv, @NonNull EditText maskEv, @NonNull EditText passwordEv,
      @NonNull EditText ssidEv, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.configNetwork = configNetwork;
    this.dhcpGroup = dhcpGroup;
    this.dhcpSwitch = dhcpSwitch;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.dnsEv = dnsEv;
    this.dnsGroup = dnsGroup;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline27 = guideline27;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.gwEv = gwEv;
    this.header = header;
    this.ipEv = ipEv;
    this.maskEv = maskEv;
    this.passwordEv = passwordEv;
    this.ssidEv = ssidEv;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothDistributionNetworkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothDistributionNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for correct layout parameters, but with attach false, because
    // attaching here would make LayoutInflater return the parent instead of the root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_bluetooth_distribution_network, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothDistributionNetworkBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if gw_ev is missing,
    // the first seventeen lookups succeed, id becomes R.id.gw_ev, and the break skips the header
    // lookup, the header binding and every later field.
    missingId: {
      id = R.id.config_network;
      // The generic findViewById result is cast to the declared local type, so a view of another
      // class under this ID throws ClassCastException here instead of reaching the null check.
      Button configNetwork = rootView.findViewById(id);
      if (configNetwork == null) {
        break missingId;
      }

      id = R.id.dhcp_group;
      Group dhcpGroup = rootView.findViewById(id);
      if (dhcpGroup == null) {
        break missingId;
      }

      id = R.id.dhcp_switch;
      SwitchButtons dhcpSwitch = rootView.findViewById(id);
      if (dhcpSwitch == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.dns_ev;
      EditText dnsEv = rootView.findViewById(id);
      if (dnsEv == null) {
        break missingId;
      }

      id = R.id.dns_group;
      Group dnsGroup = rootView.findViewById(id);
      if (dnsGroup == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = rootView.findViewById(id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = rootView.findViewById(id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = rootView.findViewById(id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = rootView.findViewById(id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.gw_ev;
      EditText gwEv = rootView.findViewById(id);
      if (gwEv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wraps the header view in its own binding before the remaining lookups run, so the header's
      // inner views are resolved from the header view rather than from rootView.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.ip_ev;
      EditText ipEv = rootView.findViewById(id);
      if (ipEv == null) {
        break missingId;
      }

      id = R.id.mask_ev;
      EditText maskEv = rootView.findViewById(id);
      if (maskEv == null) {
        break missingId;
      }

      id = R.id.password_ev;
      EditText passwordEv = rootView.findViewById(id);
      if (passwordEv == null) {
        break missingId;
      }

      id = R.id.ssid_ev;
      EditText ssidEv = rootView.findViewById(id);
      if (ssidEv == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the header argument is the nested binding,
      // and the cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBluetoothDistributionNetworkBinding((ConstraintLayout) rootView,
          configNetwork, dhcpGroup, dhcpSwitch, divider4, divider5, divider6, divider7, divider8,
          divider9, dnsEv, dnsGroup, guideline19, guideline20, guideline21, guideline27, guideline42,
          guideline43, gwEv, binding_header, ipEv, maskEv, passwordEv, ssidEv, textView17,
          textView18, textView23, textView24, textView3, textView4, textView7);
    }
    // Resolves the failed numeric ID to its full resource name so the message identifies the view;
    // getResourceName throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps bind and both inflate methods from ever returning a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

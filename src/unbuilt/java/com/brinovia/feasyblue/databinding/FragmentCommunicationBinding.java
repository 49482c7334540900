/*
 * Gives typed, direct references to the views of the fragment_communication layout so callers look
 * each one up only once. Both inflate overloads create the layout and pass its root to bind, which
 * finds the twenty required children by ID and either returns a full instance or throws. The
 * private constructor stores the found views in final fields, so bind is the only way to get an
 * instance and every public field is non-null from then on. getRoot hands back the
 * ConstraintLayout root that bind received.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommunicationBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts its argument to ConstraintLayout, so a layout whose
   * root is another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton bleCheck;

  @NonNull
  public final CardView bluetooth;

  @NonNull
  public final TextView bluetoothEnable;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final LinearLayout filterLinearLayout;

  @NonNull
  public final CardView gps;

  @NonNull
  public final TextView gpsEnable;

  @NonNull
  public final TextView gpsMore;

  @NonNull
  public final TextView headerFilterTV;

  @NonNull
  public final RadioGroup headerRightLL;

  @NonNull
  public final TextView headerSortTV;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout sortLinearLayout;

  @NonNull
  public final RadioButton sppCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarImageButton;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private and unchecked: it stores each argument as given and relies on bind having rejected
   * every null lookup first.
   */
  private FragmentCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton bleCheck, @NonNull CardView bluetooth,
      @NonNull TextView bluetoothEnable, @NonNull RecyclerView deviceRecyclerView,
      @NonNull ImageView filterIv, @NonNull LinearLayout filterLinearLayout,
      @NonNull CardView gps, @NonNull TextView gpsEnable, @NonNull TextView gpsMore,
      @NonNull TextView headerFilterTV, @NonNull RadioGroup headerRightLL,
      @NonNull TextView headerSortTV, @NonNull LinearLayout linearLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout sortLinearLayout,
      @NonNull RadioButton sppCheck, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarImageButton, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bleCheck = bleCheck;
    this.bluetooth = bluetooth;
    this.bluetoothEnable = bluetoothEnable;
    this.deviceRecyclerView = deviceRecyclerView;
    this.filterIv = filterIv;
    this.filterLinearLayout = filterLinearLayout;
    this.gps = gps;
    this.gpsEnable = gpsEnable;
    this.gpsMore = gpsMore;
    this.headerFilterTV = headerFilterTV;
    this.headerRightLL = headerRightLL;
    this.headerSortTV = headerSortTV;
    this.linearLayout = linearLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortLinearLayout = sortLinearLayout;
    this.sppCheck = sppCheck;
    this.toolbar = toolbar;
    this.toolbarImageButton = toolbarImageButton;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams from the root's layout_
   * attributes; a container that later adds the view applies its own defaults.
   */
  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to LayoutInflater only so it can build LayoutParams for the root, always with
   * attachToRoot false, then adds the view itself when attachToParent is true. parent must be
   * non-null in that case, or the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Checks the required IDs in a fixed order and stops at the first one not found, so later IDs
   * are never looked up. findViewById searches rootView and its whole subtree, so each ID may sit
   * at any depth below the root.
   */
  @NonNull
  public static FragmentCommunicationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the ID whose lookup
    // failed.
    int id;
    // Every break leaves this block and skips the return, falling through to the exception below;
    // the return at its end is the only normal exit.
    missingId: {
      id = R.id.ble_check;
      // findViewById is generic, so a view under this ID of some other type fails with
      // ClassCastException at this assignment instead of reaching the null check.
      RadioButton bleCheck = rootView.findViewById(id);
      if (bleCheck == null) {
        break missingId;
      }

      id = R.id.bluetooth;
      CardView bluetooth = rootView.findViewById(id);
      if (bluetooth == null) {
        break missingId;
      }

      id = R.id.bluetooth_enable;
      TextView bluetoothEnable = rootView.findViewById(id);
      if (bluetoothEnable == null) {
        break missingId;
      }

      id = R.id.device_recycler_view;
      RecyclerView deviceRecyclerView = rootView.findViewById(id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_iv;
      ImageView filterIv = rootView.findViewById(id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.filterLinearLayout;
      LinearLayout filterLinearLayout = rootView.findViewById(id);
      if (filterLinearLayout == null) {
        break missingId;
      }

      id = R.id.gps;
      CardView gps = rootView.findViewById(id);
      if (gps == null) {
        break missingId;
      }

      id = R.id.gps_enable;
      TextView gpsEnable = rootView.findViewById(id);
      if (gpsEnable == null) {
        break missingId;
      }

      id = R.id.gps_more;
      TextView gpsMore = rootView.findViewById(id);
      if (gpsMore == null) {
        break missingId;
      }

      id = R.id.header_filter_TV;
      TextView headerFilterTV = rootView.findViewById(id);
      if (headerFilterTV == null) {
        break missingId;
      }

      id = R.id.header_rightLL;
      RadioGroup headerRightLL = rootView.findViewById(id);
      if (headerRightLL == null) {
        break missingId;
      }

      id = R.id.header_sort_TV;
      TextView headerSortTV = rootView.findViewById(id);
      if (headerSortTV == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sortLinearLayout;
      LinearLayout sortLinearLayout = rootView.findViewById(id);
      if (sortLinearLayout == null) {
        break missingId;
      }

      id = R.id.spp_check;
      RadioButton sppCheck = rootView.findViewById(id);
      if (sppCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_image_button;
      ImageButton toolbarImageButton = rootView.findViewById(id);
      if (toolbarImageButton == null) {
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

      // Reached only when all twenty lookups found a view. Arguments must follow the constructor's
      // parameter order exactly: with seven TextView and three LinearLayout parameters, swapping
      // two of the same type still compiles but binds fields to the wrong views.
      return new FragmentCommunicationBinding((ConstraintLayout) rootView, bleCheck, bluetooth,
          bluetoothEnable, deviceRecyclerView, filterIv, filterLinearLayout, gps, gpsEnable,
          gpsMore, headerFilterTV, headerRightLL, headerSortTV, linearLayout, smartRefreshLayout,
          sortLinearLayout, sppCheck, toolbar, toolbarImageButton, toolbarSubtitle, toolbarTitle);
    }
    // Turns the numeric ID into its resource name for the message. If gps is absent, the six
    // lookups before it succeed, id is left at R.id.gps, and the message ends with a name of the
    // form package:id/gps.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

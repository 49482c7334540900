/*
 * Collects typed references to the eleven child views of the fragment_about layout beneath its
 * LinearLayout root: eight TextViews, two ImageViews and a nested LinearLayout. inflate produces a
 * detached root, adds it to the parent only when asked, and hands it to bind. bind looks up all
 * eleven IDs in declaration order and throws at the first one that is missing. Field names do not
 * all match their IDs: iconIV is looked up as icon_i_v and several others by snake-case IDs, while
 * privacyAgreement and userAgreement use camel-case IDs identical to the field names.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout qr;

  @NonNull
  public final TextView toolbarFeedback;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userText;

  @NonNull
  public final TextView version;

  @NonNull
  public final ImageView wxImage;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull ImageView iconIV, @NonNull TextView privacyAgreement, @NonNull TextView privacyText,
      @NonNull LinearLayout qr, @NonNull TextView toolbarFeedback, @NonNull TextView toolbarTitle,
      @NonNull TextView userAgreement, @NonNull TextView userText, @NonNull TextView version,
      @NonNull ImageView wxImage) {
    this.rootView = rootView;
    this.a = a;
    this.iconIV = iconIV;
    this.privacyAgreement = privacyAgreement;
    this.privacyText = privacyText;
    this.qr = qr;
    this.toolbarFeedback = toolbarFeedback;
    this.toolbarTitle = toolbarTitle;
    this.userAgreement = userAgreement;
    this.userText = userText;
    this.version = version;
    this.wxImage = wxImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id before searching. If user_text were absent, the first seven
    // lookups succeed, the block breaks with id set to R.id.user_text, and version and wx_image
    // are never searched.
    missingId: {
      id = R.id.a;
      TextView a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      // The layout ID is icon_i_v rather than iconIV, so renaming it in the layout changes what
      // this lookup must ask for.
      id = R.id.icon_i_v;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.qr;
      LinearLayout qr = rootView.findViewById(id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.toolbar_feedback;
      TextView toolbarFeedback = rootView.findViewById(id);
      if (toolbarFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = rootView.findViewById(id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven views were found.
      id = R.id.wx_image;
      ImageView wxImage = rootView.findViewById(id);
      if (wxImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAboutBinding((LinearLayout) rootView, a, iconIV, privacyAgreement,
          privacyText, qr, toolbarFeedback, toolbarTitle, userAgreement, userText, version,
          wxImage);
    }
    // getResourceName gives the package:type/name form of the missing ID, and the message reports
    // that name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

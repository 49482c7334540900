/*
 * Wraps the mtu view layout, whose root must be a ConstraintLayout holding three buttons, a seek
 * bar and two text views. bind finds each of these six children by id in declaration order and
 * builds the binding only when all are present. The first absent id ends the search with a
 * NullPointerException naming it. The binding only collects references; it does not link the seek
 * bar, the buttons or the text views to each other.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;

public final class MtuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final TextView mtuTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button plusButton;

  /**
   * The view found under this id must be an AppCompatSeekBar at runtime, or the assignment from
   * findViewById throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar rangeSeekBar;

  @NonNull
  public final TextView textView7;

  private MtuViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button minusButton,
      @NonNull TextView mtuTextView, @NonNull Button okButton, @NonNull Button plusButton,
      @NonNull AppCompatSeekBar rangeSeekBar, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.mtuTextView = mtuTextView;
    this.okButton = okButton;
    this.plusButton = plusButton;
    this.rangeSeekBar = rangeSeekBar;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the ConstraintLayout root keeps layout params
    // computed for that parent. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mtu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtuViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.minus_button;
      Button minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.mtu_text_view;
      TextView mtuTextView = rootView.findViewById(id);
      if (mtuTextView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      Button plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      AppCompatSeekBar rangeSeekBar = rootView.findViewById(id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // Required like the other children, so removing this id from the layout makes every bind
      // call fail at this step.
      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      return new MtuViewBinding((ConstraintLayout) rootView, minusButton, mtuTextView, okButton,
          plusButton, rangeSeekBar, textView7);
    }
    // The id is resolved against the root's resources, so the message carries the missing view's
    // resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

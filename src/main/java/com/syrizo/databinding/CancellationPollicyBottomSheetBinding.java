/*
 * Binds the cancellation_pollicy_bottom_sheet layout: it inflates or accepts the view tree, looks
 * up seven required children under a ConstraintLayout root and keeps them in final public fields.
 * inflate always passes its result to bind, so both paths check the same views. bind checks them
 * in field order, flWhiteFrame first and tvWhyFees last, and throws a NullPointerException naming
 * the first one absent, so no partial binding is returned.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CancellationPollicyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWhiteFrame;

  @NonNull
  public final TextView tvBtnOkUnderstood;

  @NonNull
  public final TextView tvCancellationPolicy;

  @NonNull
  public final TextView tvGrayBarTop;

  @NonNull
  public final TextView tvPolicyNote;

  @NonNull
  public final TextView tvTitleCancellationPolicy;

  @NonNull
  public final TextView tvWhyFees;

  private CancellationPollicyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWhiteFrame, @NonNull TextView tvBtnOkUnderstood,
      @NonNull TextView tvCancellationPolicy, @NonNull TextView tvGrayBarTop,
      @NonNull TextView tvPolicyNote, @NonNull TextView tvTitleCancellationPolicy,
      @NonNull TextView tvWhyFees) {
    this.rootView = rootView;
    this.flWhiteFrame = flWhiteFrame;
    this.tvBtnOkUnderstood = tvBtnOkUnderstood;
    this.tvCancellationPolicy = tvCancellationPolicy;
    this.tvGrayBarTop = tvGrayBarTop;
    this.tvPolicyNote = tvPolicyNote;
    this.tvTitleCancellationPolicy = tvTitleCancellationPolicy;
    this.tvWhyFees = tvWhyFees;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationPollicyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationPollicyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the sheet's own root, which bind casts to
    // ConstraintLayout; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.cancellation_pollicy_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationPollicyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here with id still holding that lookup's ID.
    missingId: {
      id = R.id.flWhiteFrame;
      FrameLayout flWhiteFrame = ViewBindings.findChildViewById(rootView, id);
      if (flWhiteFrame == null) {
        break missingId;
      }

      id = R.id.tvBtnOkUnderstood;
      TextView tvBtnOkUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOkUnderstood == null) {
        break missingId;
      }

      id = R.id.tvCancellationPolicy;
      TextView tvCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tvGrayBarTop;
      TextView tvGrayBarTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGrayBarTop == null) {
        break missingId;
      }

      id = R.id.tvPolicyNote;
      TextView tvPolicyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNote == null) {
        break missingId;
      }

      id = R.id.tvTitleCancellationPolicy;
      TextView tvTitleCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tvWhyFees;
      TextView tvWhyFees = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyFees == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new CancellationPollicyBottomSheetBinding((ConstraintLayout) rootView, flWhiteFrame,
          tvBtnOkUnderstood, tvCancellationPolicy, tvGrayBarTop, tvPolicyNote,
          tvTitleCancellationPolicy, tvWhyFees);
    }
    // Turns the numeric ID into its resource name, so a missing tvPolicyNote gives
    // "com.syrizo:id/tvPolicyNote" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

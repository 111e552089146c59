/*
 * Binds the pdp_gross_weight_details layout to typed fields: a ConstraintLayout root with one
 * image view and six text views for gross and net weight labels and values, piece details and
 * ivDot. Both inflate overloads create the layout and defer to bind, which resolves each child by
 * ID in a fixed order and builds the holder. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so callers never receive a partly filled
 * holder.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class PdpGrossWeightDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, and bind casts the found view to TextView, so a view with this ID of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final TextView ivDot;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final TextView tvGrossWeightText;

  @NonNull
  public final TextView tvGrossWeightValue;

  @NonNull
  public final TextView tvNetWeightText;

  @NonNull
  public final TextView tvNetWeightValue;

  @NonNull
  public final TextView tvPiecesDetails;

  private PdpGrossWeightDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivDot,
      @NonNull ImageView ivImageView, @NonNull TextView tvGrossWeightText,
      @NonNull TextView tvGrossWeightValue, @NonNull TextView tvNetWeightText,
      @NonNull TextView tvNetWeightValue, @NonNull TextView tvPiecesDetails) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivImageView = ivImageView;
    this.tvGrossWeightText = tvGrossWeightText;
    this.tvGrossWeightValue = tvGrossWeightValue;
    this.tvNetWeightText = tvNetWeightText;
    this.tvNetWeightValue = tvNetWeightValue;
    this.tvPiecesDetails = tvPiecesDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpGrossWeightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpGrossWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is deferred to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_gross_weight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpGrossWeightDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each assignment to id comes before its search, so a break leaves id on the failed view. The
    // first missing one in this sequence is the one reported.
    missingId: {
      id = R.id.ivDot;
      TextView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.tvGrossWeightText;
      TextView tvGrossWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossWeightText == null) {
        break missingId;
      }

      id = R.id.tvGrossWeightValue;
      TextView tvGrossWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossWeightValue == null) {
        break missingId;
      }

      id = R.id.tvNetWeightText;
      TextView tvNetWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWeightText == null) {
        break missingId;
      }

      id = R.id.tvNetWeightValue;
      TextView tvNetWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWeightValue == null) {
        break missingId;
      }

      id = R.id.tvPiecesDetails;
      TextView tvPiecesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPiecesDetails == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found; any other
      // root type throws ClassCastException here.
      return new PdpGrossWeightDetailsBinding((ConstraintLayout) rootView, ivDot, ivImageView,
          tvGrossWeightText, tvGrossWeightValue, tvNetWeightText, tvNetWeightValue,
          tvPiecesDetails);
    }
    // Converts the numeric ID into its package:type/entry name; for example, a missing
    // tvNetWeightValue gives a message ending in id/tvNetWeightValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the pdp_weight_details layout: a ConstraintLayout root holding an image, a
 * text view and a divider view. Inflating hands the new tree to bind, which looks up the three
 * children and only then builds the binding.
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

public final class PdpWeightDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final TextView tvTextData;

  @NonNull
  public final View viewDivider;

  private PdpWeightDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImageView,
      @NonNull TextView tvTextData, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
    this.tvTextData = tvTextData;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpWeightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then adds the root itself when asked, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PdpWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_weight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run image, then text, then divider, and a null result breaks out with id left at that
   * view. If only viewDivider is absent, the message names R.id.viewDivider after the other two
   * were found. The divider is bound as a plain View, so any view type carrying that id is
   * accepted.
   */
  @NonNull
  public static PdpWeightDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImageView;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.tvTextData;
      TextView tvTextData = ViewBindings.findChildViewById(rootView, id);
      if (tvTextData == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new PdpWeightDetailsBinding((ConstraintLayout) rootView, ivImageView, tvTextData,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the checkout_coupon_persuasion_view_new layout: inflate creates the views and bind
 * resolves four required descendants by id, returning them with the FrameLayout root as final
 * fields. Lookups run in a fixed order. The first absent id ends binding with a
 * NullPointerException naming that id, so callers either get every view or none.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutCouponPersuasionViewNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so adding it to a container is the
   * caller's job unless attachToParent was true.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cartCouponView;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView tvCouponSubTitle;

  @NonNull
  public final TextView tvCouponTitle;

  private CheckoutCouponPersuasionViewNewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cartCouponView, @NonNull ImageView ivCouponIcon,
      @NonNull TextView tvCouponSubTitle, @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.cartCouponView = cartCouponView;
    this.ivCouponIcon = ivCouponIcon;
    this.tvCouponSubTitle = tvCouponSubTitle;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCouponPersuasionViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCouponPersuasionViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_coupon_persuasion_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCouponPersuasionViewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the message: if both cartCouponView and tvCouponTitle are absent, id still
    // holds R.id.cartCouponView when the block is left, so that name is reported.
    missingId: {
      id = R.id.cartCouponView;
      ConstraintLayout cartCouponView = ViewBindings.findChildViewById(rootView, id);
      if (cartCouponView == null) {
        break missingId;
      }

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.tvCouponSubTitle;
      TextView tvCouponSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout, and only after all four
      // lookups have succeeded.
      return new CheckoutCouponPersuasionViewNewBinding((FrameLayout) rootView, cartCouponView,
          ivCouponIcon, tvCouponSubTitle, tvCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

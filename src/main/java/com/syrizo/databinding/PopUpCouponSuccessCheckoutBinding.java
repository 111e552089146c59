/*
 * Binds the pop_up_coupon_success_checkout layout, a ConstraintLayout holding two Lottie animation
 * views and three TextViews, and exposes them as non-null public fields. inflate produces the view
 * tree and passes it to bind, which finds each view by ID in a fixed order. bind stops at the
 * first missing view and throws a NullPointerException naming it; otherwise it wraps them all in
 * one binding whose fields never change.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class PopUpCouponSuccessCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Lottie fields are looked up as LottieAnimationView, so a view of another class under
   * these IDs makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivCouponAnimation;

  @NonNull
  public final LottieAnimationView ivCouponConfetti;

  @NonNull
  public final TextView tvAppliedCouponName;

  @NonNull
  public final TextView tvCouponSaveMsg;

  @NonNull
  public final TextView tvYahMsg;

  /**
   * Private; instances come only from bind, with every argument already checked non-null.
   */
  private PopUpCouponSuccessCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivCouponAnimation,
      @NonNull LottieAnimationView ivCouponConfetti, @NonNull TextView tvAppliedCouponName,
      @NonNull TextView tvCouponSaveMsg, @NonNull TextView tvYahMsg) {
    this.rootView = rootView;
    this.ivCouponAnimation = ivCouponAnimation;
    this.ivCouponConfetti = ivCouponConfetti;
    this.tvAppliedCouponName = tvAppliedCouponName;
    this.tvCouponSaveMsg = tvCouponSaveMsg;
    this.tvYahMsg = tvYahMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpCouponSuccessCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpCouponSuccessCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.pop_up_coupon_success_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpCouponSuccessCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out of this labeled block to the throw
    // below, with id naming the missing view. If only tvYahMsg is absent, four lookups succeed and
    // the message names tvYahMsg.
    missingId: {
      id = R.id.ivCouponAnimation;
      LottieAnimationView ivCouponAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponAnimation == null) {
        break missingId;
      }

      id = R.id.ivCouponConfetti;
      LottieAnimationView ivCouponConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponConfetti == null) {
        break missingId;
      }

      id = R.id.tvAppliedCouponName;
      TextView tvAppliedCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponSaveMsg;
      TextView tvCouponSaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSaveMsg == null) {
        break missingId;
      }

      id = R.id.tvYahMsg;
      TextView tvYahMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvYahMsg == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new PopUpCouponSuccessCheckoutBinding((ConstraintLayout) rootView,
          ivCouponAnimation, ivCouponConfetti, tvAppliedCouponName, tvCouponSaveMsg, tvYahMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the checkout_layout_coupon_widgets layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and hand its root to bind. bind finds
 * each required child by resource ID in declaration order, wraps the included clCouponWidget
 * layout in a LayoutCouponBinding, and throws on the first child it cannot find. Every field is
 * final and set once in the private constructor, and getRoot returns the root passed to bind.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class CheckoutLayoutCouponWidgetsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; unlike the named fields, it is not looked up but cast from the
   * view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBestCouponUnavailableState;

  /**
   * Wraps an included layout, so its children are reached through LayoutCouponBinding's fields
   * rather than directly.
   */
  @NonNull
  public final LayoutCouponBinding clCouponWidget;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout coupon;

  @NonNull
  public final ImageView ivArrowCTA;

  @NonNull
  public final ImageView ivCouponContractedState;

  @NonNull
  public final LottieAnimationView ivCouponLottieAnimContractedState;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvOffersCTA;

  @NonNull
  public final TextView tvTitleCouponUnavailableState;

  @NonNull
  public final TextView tvWidgetTitle;

  /**
   * A Compose host view held like any other child; bind only finds it and sets no content on it.
   */
  @NonNull
  public final ComposeView welcomeCoupon;

  private CheckoutLayoutCouponWidgetsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBestCouponUnavailableState,
      @NonNull LayoutCouponBinding clCouponWidget, @NonNull ConstraintLayout clParent,
      @NonNull FrameLayout coupon, @NonNull ImageView ivArrowCTA,
      @NonNull ImageView ivCouponContractedState,
      @NonNull LottieAnimationView ivCouponLottieAnimContractedState, @NonNull TextView tvError,
      @NonNull TextView tvOffersCTA, @NonNull TextView tvTitleCouponUnavailableState,
      @NonNull TextView tvWidgetTitle, @NonNull ComposeView welcomeCoupon) {
    this.rootView = rootView;
    this.clBestCouponUnavailableState = clBestCouponUnavailableState;
    this.clCouponWidget = clCouponWidget;
    this.clParent = clParent;
    this.coupon = coupon;
    this.ivArrowCTA = ivArrowCTA;
    this.ivCouponContractedState = ivCouponContractedState;
    this.ivCouponLottieAnimContractedState = ivCouponLottieAnimContractedState;
    this.tvError = tvError;
    this.tvOffersCTA = tvOffersCTA;
    this.tvTitleCouponUnavailableState = tvTitleCouponUnavailableState;
    this.tvWidgetTitle = tvWidgetTitle;
    this.welcomeCoupon = welcomeCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutLayoutCouponWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutLayoutCouponWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent afterwards, so root is always the layout's own
    // root, which the FrameLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.checkout_layout_coupon_widgets, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutLayoutCouponWidgetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID of the first missing
    // view. For example, if every view up to ivCouponLottieAnimContractedState is found but
    // tvError is not, id is R.id.tvError and the message names it.
    missingId: {
      id = R.id.clBestCouponUnavailableState;
      ConstraintLayout clBestCouponUnavailableState = ViewBindings.findChildViewById(rootView, id);
      if (clBestCouponUnavailableState == null) {
        break missingId;
      }

      id = R.id.clCouponWidget;
      View clCouponWidget = ViewBindings.findChildViewById(rootView, id);
      if (clCouponWidget == null) {
        break missingId;
      }
      // Bound right after its root is found, before clParent is looked up; the nested bind checks
      // the included layout's own children.
      LayoutCouponBinding binding_clCouponWidget = LayoutCouponBinding.bind(clCouponWidget);

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.coupon;
      FrameLayout coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.ivArrowCTA;
      ImageView ivArrowCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCTA == null) {
        break missingId;
      }

      id = R.id.ivCouponContractedState;
      ImageView ivCouponContractedState = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponContractedState == null) {
        break missingId;
      }

      id = R.id.ivCouponLottieAnimContractedState;
      LottieAnimationView ivCouponLottieAnimContractedState = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLottieAnimContractedState == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvOffersCTA;
      TextView tvOffersCTA = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersCTA == null) {
        break missingId;
      }

      id = R.id.tvTitleCouponUnavailableState;
      TextView tvTitleCouponUnavailableState = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCouponUnavailableState == null) {
        break missingId;
      }

      id = R.id.tvWidgetTitle;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      id = R.id.welcomeCoupon;
      ComposeView welcomeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCoupon == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind was handed a root of another type.
      return new CheckoutLayoutCouponWidgetsBinding((FrameLayout) rootView,
          clBestCouponUnavailableState, binding_clCouponWidget, clParent, coupon, ivArrowCTA,
          ivCouponContractedState, ivCouponLottieAnimContractedState, tvError, tvOffersCTA,
          tvTitleCouponUnavailableState, tvWidgetTitle, welcomeCoupon);
    }
    // getResourceName turns the numeric ID back into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

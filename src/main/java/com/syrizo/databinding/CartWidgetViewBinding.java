/*
 * Binds a cart widget layout rooted in a ConstraintLayout, holding its child views, a Lottie
 * animation view, a guideline and a nested ClearCartNudgeBinding for an included sub-layout.
 * inflate builds the tree and hands it to bind. bind resolves each id in turn and stops with a
 * NullPointerException naming the first missing one. One field, clCartViewParentContainer, is not
 * looked up at all but is the root itself, so getRoot and that field return the same object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class CartWidgetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartView;

  @NonNull
  public final ConstraintLayout clCartNudge;

  /**
   * Same object as rootView; set from the root cast, never from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clCartViewParentContainer;

  /**
   * A binding for the included layout, built by ClearCartNudgeBinding.bind from the view found
   * under clearCartNudgeView.
   */
  @NonNull
  public final ClearCartNudgeBinding clearCartNudgeView;

  @NonNull
  public final LottieAnimationView couponAnimationView;

  @NonNull
  public final ConstraintLayout couponNudgeView;

  @NonNull
  public final CardView cvCartNudge;

  /**
   * A ConstraintLayout positioning helper; it is bound like any other child, so it must be
   * present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView tvCartQty;

  @NonNull
  public final TextView tvCartValue;

  @NonNull
  public final TextView tvCouponMessage;

  @NonNull
  public final TextView tvViewCart;

  /**
   * Called only from bind, which passes the root twice, as rootView and as
   * clCartViewParentContainer.
   */
  private CartWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartView, @NonNull ConstraintLayout clCartNudge,
      @NonNull ConstraintLayout clCartViewParentContainer,
      @NonNull ClearCartNudgeBinding clearCartNudgeView,
      @NonNull LottieAnimationView couponAnimationView,
      @NonNull ConstraintLayout couponNudgeView, @NonNull CardView cvCartNudge,
      @NonNull Guideline guideline, @NonNull ImageView ivCouponIcon, @NonNull TextView tvCartQty,
      @NonNull TextView tvCartValue, @NonNull TextView tvCouponMessage,
      @NonNull TextView tvViewCart) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.clCartNudge = clCartNudge;
    this.clCartViewParentContainer = clCartViewParentContainer;
    this.clearCartNudgeView = clearCartNudgeView;
    this.couponAnimationView = couponAnimationView;
    this.couponNudgeView = couponNudgeView;
    this.cvCartNudge = cvCartNudge;
    this.guideline = guideline;
    this.ivCouponIcon = ivCouponIcon;
    this.tvCartQty = tvCartQty;
    this.tvCartValue = tvCartValue;
    this.tvCouponMessage = tvCouponMessage;
    this.tvViewCart = tvViewCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.cart_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartWidgetViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cartView;
      ConstraintLayout cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.clCartNudge;
      ConstraintLayout clCartNudge = ViewBindings.findChildViewById(rootView, id);
      if (clCartNudge == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before the later lookups run; no id is set, so
      // this step can never trigger the missing-view error.
      ConstraintLayout clCartViewParentContainer = (ConstraintLayout) rootView;

      id = R.id.clearCartNudgeView;
      View clearCartNudgeView = ViewBindings.findChildViewById(rootView, id);
      if (clearCartNudgeView == null) {
        break missingId;
      }
      // Turns the found container into its own binding right away, between the other lookups.
      ClearCartNudgeBinding binding_clearCartNudgeView = ClearCartNudgeBinding.bind(clearCartNudgeView);

      id = R.id.couponAnimationView;
      LottieAnimationView couponAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (couponAnimationView == null) {
        break missingId;
      }

      id = R.id.couponNudgeView;
      ConstraintLayout couponNudgeView = ViewBindings.findChildViewById(rootView, id);
      if (couponNudgeView == null) {
        break missingId;
      }

      id = R.id.cvCartNudge;
      CardView cvCartNudge = ViewBindings.findChildViewById(rootView, id);
      if (cvCartNudge == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.tvCartQty;
      TextView tvCartQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCartQty == null) {
        break missingId;
      }

      id = R.id.tvCartValue;
      TextView tvCartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCartValue == null) {
        break missingId;
      }

      id = R.id.tvCouponMessage;
      TextView tvCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMessage == null) {
        break missingId;
      }

      id = R.id.tvViewCart;
      TextView tvViewCart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCart == null) {
        break missingId;
      }

      // The root cast made earlier is reused for both the rootView and clCartViewParentContainer
      // parameters.
      return new CartWidgetViewBinding(clCartViewParentContainer, cartView, clCartNudge,
          clCartViewParentContainer, binding_clearCartNudgeView, couponAnimationView, couponNudgeView,
          cvCartNudge, guideline, ivCouponIcon, tvCartQty, tvCartValue, tvCouponMessage, tvViewCart);
    }
    // id holds whichever lookup failed; for example, without tvCouponMessage the thrown message
    // ends with a name of the form package:id/tvCouponMessage, while a missing tvViewCart is
    // reported only if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

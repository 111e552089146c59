/*
 * Gives typed access to the views of the checkout list layout: a RecyclerView, a
 * SwipeRefreshLayout, two shimmer layouts, several text and image views and three included
 * sections. inflate produces the layout root and hands it to bind. bind resolves each required
 * view once, in declaration order, and returns a binding whose final fields never change
 * afterwards. Any absent id stops the lookup at that point and becomes a NullPointerException
 * carrying the resource name, so callers get either a complete binding or none.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

public final class FragmentCheckoutV2ListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the inflated root to ConstraintLayout,
   * so the layout file's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avCouponPersuasion;

  /**
   * This field and the other two nested binding fields each wrap an included view. Each is built
   * by that binding class's own bind, so the included views' children are reached one level down.
   */
  @NonNull
  public final LayoutCartBottomNudgeBinding bottomLayout;

  @NonNull
  public final CoordinatorLayout cdLayout;

  @NonNull
  public final SwipeRefreshLayout checkoutSwipeRefresh;

  @NonNull
  public final CheckoutFloatingNudgeBinding floatingActionNudge;

  @NonNull
  public final CustomImageView ivCart;

  @NonNull
  public final CustomImageView ivRefreshCart;

  @NonNull
  public final LayoutOosInfoCheckoutNewBinding layoutOOSCart;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvCheckout;

  @NonNull
  public final CardView shadow;

  @NonNull
  public final ShimmerFrameLayout shimmerViewCheckout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewCheckoutNew;

  @NonNull
  public final TextView tvContinueShopping;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Private, so instances come only from bind after every view has been found. The argument order
   * must stay in step with the call that bind makes.
   */
  private FragmentCheckoutV2ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avCouponPersuasion,
      @NonNull LayoutCartBottomNudgeBinding bottomLayout, @NonNull CoordinatorLayout cdLayout,
      @NonNull SwipeRefreshLayout checkoutSwipeRefresh,
      @NonNull CheckoutFloatingNudgeBinding floatingActionNudge, @NonNull CustomImageView ivCart,
      @NonNull CustomImageView ivRefreshCart, @NonNull LayoutOosInfoCheckoutNewBinding layoutOOSCart,
      @NonNull RelativeLayout mainContent, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvCheckout, @NonNull CardView shadow,
      @NonNull ShimmerFrameLayout shimmerViewCheckout,
      @NonNull ShimmerFrameLayout shimmerViewCheckoutNew, @NonNull TextView tvContinueShopping,
      @NonNull TextView tvEmpty, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.avCouponPersuasion = avCouponPersuasion;
    this.bottomLayout = bottomLayout;
    this.cdLayout = cdLayout;
    this.checkoutSwipeRefresh = checkoutSwipeRefresh;
    this.floatingActionNudge = floatingActionNudge;
    this.ivCart = ivCart;
    this.ivRefreshCart = ivRefreshCart;
    this.layoutOOSCart = layoutOOSCart;
    this.mainContent = mainContent;
    this.rlEmpty = rlEmpty;
    this.rvCheckout = rvCheckout;
    this.shadow = shadow;
    this.shimmerViewCheckout = shimmerViewCheckout;
    this.shimmerViewCheckoutNew = shimmerViewCheckoutNew;
    this.tvContinueShopping = tvContinueShopping;
    this.tvEmpty = tvEmpty;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutV2ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutV2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root, not the parent, and bind
    // receives the view it expects; attachment is then done by addView. Passing attachToParent
    // true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.fragment_checkout_v2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutV2ListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels live in their own namespace.
    missingId: {
      id = R.id.avCouponPersuasion;
      // The local's declared type sets the unchecked cast of the lookup result, so a view of some
      // other class under this id throws ClassCastException instead of breaking out.
      LottieAnimationView avCouponPersuasion = ViewBindings.findChildViewById(rootView, id);
      if (avCouponPersuasion == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a failure inside the included layout is reported
      // before any later id here is checked.
      LayoutCartBottomNudgeBinding binding_bottomLayout = LayoutCartBottomNudgeBinding.bind(bottomLayout);

      id = R.id.cdLayout;
      CoordinatorLayout cdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdLayout == null) {
        break missingId;
      }

      id = R.id.checkoutSwipeRefresh;
      SwipeRefreshLayout checkoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.floatingActionNudge;
      View floatingActionNudge = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionNudge == null) {
        break missingId;
      }
      CheckoutFloatingNudgeBinding binding_floatingActionNudge = CheckoutFloatingNudgeBinding.bind(floatingActionNudge);

      id = R.id.ivCart;
      CustomImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivRefreshCart;
      CustomImageView ivRefreshCart = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshCart == null) {
        break missingId;
      }

      id = R.id.layoutOOSCart;
      View layoutOOSCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutOOSCart == null) {
        break missingId;
      }
      LayoutOosInfoCheckoutNewBinding binding_layoutOOSCart = LayoutOosInfoCheckoutNewBinding.bind(layoutOOSCart);

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvCheckout;
      RecyclerView rvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckout == null) {
        break missingId;
      }

      id = R.id.shadow;
      CardView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shimmerViewCheckout;
      ShimmerFrameLayout shimmerViewCheckout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewCheckout == null) {
        break missingId;
      }

      id = R.id.shimmerViewCheckoutNew;
      ShimmerFrameLayout shimmerViewCheckoutNew = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewCheckoutNew == null) {
        break missingId;
      }

      id = R.id.tvContinueShopping;
      TextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast of rootView is the one step
      // left that can still fail.
      return new FragmentCheckoutV2ListBinding((ConstraintLayout) rootView, avCouponPersuasion,
          binding_bottomLayout, cdLayout, checkoutSwipeRefresh, binding_floatingActionNudge, ivCart,
          ivRefreshCart, binding_layoutOOSCart, mainContent, rlEmpty, rvCheckout, shadow,
          shimmerViewCheckout, shimmerViewCheckoutNew, tvContinueShopping, tvEmpty, tvErrorMsg);
    }
    // id still holds the value assigned just before the break, which is the first lookup in order
    // that returned null. For example, with rvCheckout and tvErrorMsg both absent, the message
    // names rvCheckout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

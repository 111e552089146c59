/*
 * Wraps the coupon tray layout in a typed object that exposes nine required child views plus the
 * root. An instance comes from inflate, which inflates the layout and passes the root to bind, or
 * from bind called directly on an existing root. bind looks up each id in a fixed order and stops
 * at the first one it cannot find. Construction is private and reached only after every lookup
 * succeeds, so the public fields are never null.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class CouponTrayApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View couponView1;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final LottieAnimationView ivCouponNewIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlCouponCrousel;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final LatoBoldTextView tvApplyCoupon;

  @NonNull
  public final LatoMediumTextView tvAvailableCount;

  /**
   * The constructor is private and only stores what bind has already checked for null, so it must
   * stay behind bind.
   */
  private CouponTrayApplyBinding(@NonNull RelativeLayout rootView, @NonNull View couponView1,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivCouponIcon,
      @NonNull LottieAnimationView ivCouponNewIcon, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlCouponCrousel, @NonNull RelativeLayout rlImageView,
      @NonNull LatoBoldTextView tvApplyCoupon, @NonNull LatoMediumTextView tvAvailableCount) {
    this.rootView = rootView;
    this.couponView1 = couponView1;
    this.ivArrowRight = ivArrowRight;
    this.ivCouponIcon = ivCouponIcon;
    this.ivCouponNewIcon = ivCouponNewIcon;
    this.ll = ll;
    this.rlCouponCrousel = rlCouponCrousel;
    this.rlImageView = rlImageView;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvAvailableCount = tvAvailableCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTrayApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root, while attachToRoot
   * false makes it return the inflated root instead of parent. With attachToParent true, the root
   * is added by hand, and a null parent then fails at addView.
   */
  @NonNull
  public static CouponTrayApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_tray_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTrayApplyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block lands on the lines after it, which build the error; the
    // block itself can exit normally only through its return.
    missingId: {
      id = R.id.couponView1;
      View couponView1 = ViewBindings.findChildViewById(rootView, id);
      if (couponView1 == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.ivCouponNewIcon;
      // findChildViewById returns whatever view type the assignment asks for, so if the view with
      // this id is not a LottieAnimationView, the cast throws ClassCastException here rather than
      // a missing-view error.
      LottieAnimationView ivCouponNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponNewIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rlCouponCrousel;
      RelativeLayout rlCouponCrousel = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponCrousel == null) {
        break missingId;
      }

      id = R.id.rlImageView;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.tvApplyCoupon;
      LatoBoldTextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tvAvailableCount;
      LatoMediumTextView tvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      // All nine lookups succeeded if this line runs. The root cast requires the layout's root to
      // be a RelativeLayout.
      return new CouponTrayApplyBinding((RelativeLayout) rootView, couponView1, ivArrowRight,
          ivCouponIcon, ivCouponNewIcon, ll, rlCouponCrousel, rlImageView, tvApplyCoupon,
          tvAvailableCount);
    }
    // id still holds the last id that was tried. For example, if ivCouponIcon is absent, the break
    // happens right after its lookup, and getResourceName turns R.id.ivCouponIcon into a name of
    // the form package:id/ivCouponIcon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

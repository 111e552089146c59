/*
 * Gives typed access to the views of the catalog_cart_seamless_plp layout: ten child views under a
 * LinearLayout root, among them a LottieAnimationView, an ImageView, nested layouts and several
 * text views. The two inflate methods inflate the layout and pass its root to bind, and callers
 * holding an already inflated tree can call bind directly. bind looks up every child by id and
 * stops with an exception at the first one that is absent. All fields are final and are set once
 * by the private constructor, so one binding always refers to one view tree.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class CatalogCartSeamlessPlpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView couponAnimationView;

  @NonNull
  public final LinearLayout couponNudgeView;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final LinearLayout llCartView;

  @NonNull
  public final RelativeLayout rlCartValue;

  @NonNull
  public final RelativeLayout rlGoToCart;

  @NonNull
  public final LatoBoldTextView tvCart;

  @NonNull
  public final LatoMediumTextView tvCartQty;

  @NonNull
  public final LatoBoldTextView tvCartValue;

  @NonNull
  public final TextView tvCouponMessage;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * these arguments is null in practice.
   */
  private CatalogCartSeamlessPlpBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView couponAnimationView, @NonNull LinearLayout couponNudgeView,
      @NonNull ImageView ivCouponIcon, @NonNull LinearLayout llCartView,
      @NonNull RelativeLayout rlCartValue, @NonNull RelativeLayout rlGoToCart,
      @NonNull LatoBoldTextView tvCart, @NonNull LatoMediumTextView tvCartQty,
      @NonNull LatoBoldTextView tvCartValue, @NonNull TextView tvCouponMessage) {
    this.rootView = rootView;
    this.couponAnimationView = couponAnimationView;
    this.couponNudgeView = couponNudgeView;
    this.ivCouponIcon = ivCouponIcon;
    this.llCartView = llCartView;
    this.rlCartValue = rlCartValue;
    this.rlGoToCart = rlGoToCart;
    this.tvCart = tvCart;
    this.tvCartQty = tvCartQty;
    this.tvCartValue = tvCartValue;
    this.tvCouponMessage = tvCouponMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogCartSeamlessPlpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the layout_ attributes on the XML root and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogCartSeamlessPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is done
    // by the addView below. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.catalog_cart_seamless_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so it searches the same subtree in both cases.
    return bind(root);
  }

  @NonNull
  public static CatalogCartSeamlessPlpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails and the block is left, it still
    // names that missing view for the message below.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks to the throw after the block,
    // and only the path where all ten views are found returns.
    missingId: {
      id = R.id.couponAnimationView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      LottieAnimationView couponAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (couponAnimationView == null) {
        break missingId;
      }

      id = R.id.couponNudgeView;
      LinearLayout couponNudgeView = ViewBindings.findChildViewById(rootView, id);
      if (couponNudgeView == null) {
        break missingId;
      }

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.llCartView;
      LinearLayout llCartView = ViewBindings.findChildViewById(rootView, id);
      if (llCartView == null) {
        break missingId;
      }

      id = R.id.rlCartValue;
      RelativeLayout rlCartValue = ViewBindings.findChildViewById(rootView, id);
      if (rlCartValue == null) {
        break missingId;
      }

      id = R.id.rlGoToCart;
      RelativeLayout rlGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (rlGoToCart == null) {
        break missingId;
      }

      id = R.id.tvCart;
      LatoBoldTextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvCartQty;
      LatoMediumTextView tvCartQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCartQty == null) {
        break missingId;
      }

      id = R.id.tvCartValue;
      LatoBoldTextView tvCartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCartValue == null) {
        break missingId;
      }

      id = R.id.tvCouponMessage;
      TextView tvCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMessage == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child view was found.
      return new CatalogCartSeamlessPlpBinding((LinearLayout) rootView, couponAnimationView,
          couponNudgeView, ivCouponIcon, llCartView, rlCartValue, rlGoToCart, tvCart, tvCartQty,
          tvCartValue, tvCouponMessage);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that does not match the binding when bind is called, rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the catalog_cart_seamless layout to typed final fields. The layout is a
 * LinearLayout root holding a LottieAnimationView, two LinearLayouts, two RelativeLayouts, an
 * ImageView and four text views. It can be used on its own through inflate or as a nested binding:
 * CatalogActivityProductsTabsBinding.bind passes it the container found under ID lytCart. bind
 * checks ten child IDs in declaration order and throws on the first one absent, so a returned
 * instance has every field set.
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

public final class CatalogCartSeamlessBinding implements ViewBinding {
  /**
   * getRoot returns this view. When this binding is nested, it is the same view the outer binding
   * found under ID lytCart.
   */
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

  private CatalogCartSeamlessBinding(@NonNull LinearLayout rootView,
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
  public static CatalogCartSeamlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogCartSeamlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only provides layout parameters and the
    // explicit addView attaches the view. Passing attachToParent true with a null parent makes
    // that addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.catalog_cart_seamless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogCartSeamlessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw at its end. id keeps the
    // ID that was being checked when the lookup failed.
    missingId: {
      id = R.id.couponAnimationView;
      // findChildViewById searches only the views below rootView, not rootView itself. So the
      // root's own ID never satisfies any of these lookups.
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

      // Unlike the other bindings, the root is cast only here, after all ten lookups. A root of
      // another ViewGroup type passes every check and then fails with a ClassCastException.
      return new CatalogCartSeamlessBinding((LinearLayout) rootView, couponAnimationView,
          couponNudgeView, ivCouponIcon, llCartView, rlCartValue, rlGoToCart, tvCart, tvCartQty,
          tvCartValue, tvCouponMessage);
    }
    // Example: if every view through tvCartQty is present and tvCartValue is absent, id is
    // R.id.tvCartValue and the message ends with id/tvCartValue. When this binding is nested, that
    // message surfaces from the outer bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

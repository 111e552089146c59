/*
 * Holds the views of cart_coupon_view_with_product_offer: the ConstraintLayout root, an icon and
 * three text views. bind first takes the root as cartCouponView, then looks up ivCouponIcon,
 * tvCouponSubTitle, tvCouponText and tvCouponTitle in that order, returning a binding only when
 * all four exist. inflate builds the tree detached, attaches it by hand when asked and then calls
 * bind.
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

public final class CartCouponViewWithProductOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout cartCouponView;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView tvCouponSubTitle;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvCouponTitle;

  private CartCouponViewWithProductOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartCouponView, @NonNull ImageView ivCouponIcon,
      @NonNull TextView tvCouponSubTitle, @NonNull TextView tvCouponText,
      @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.cartCouponView = cartCouponView;
    this.ivCouponIcon = ivCouponIcon;
    this.tvCouponSubTitle = tvCouponSubTitle;
    this.tvCouponText = tvCouponText;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCouponViewWithProductOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCouponViewWithProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.cart_coupon_view_with_product_offer, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCouponViewWithProductOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup comes before this cast, so a root of another type fails here with
      // ClassCastException instead of reaching the missing-view message.
      ConstraintLayout cartCouponView = (ConstraintLayout) rootView;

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

      id = R.id.tvCouponText;
      TextView tvCouponText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which the @NonNull fields rely
      // on.
      return new CartCouponViewWithProductOfferBinding((ConstraintLayout) rootView, cartCouponView,
          ivCouponIcon, tvCouponSubTitle, tvCouponText, tvCouponTitle);
    }
    // Names the first missing view in lookup order. getResourceName gives the "package:id/name"
    // form, e.g. "com.syrizo:id/tvCouponText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the loyalty_added_to_cart_nav layout to typed view references. Its RelativeLayout root
 * also serves as clAddedToCart, so getRoot and that field return the same object, and the four
 * other views are found as its children. Every inflate overload ends in bind, which throws naming
 * the first missing view, so a returned binding holds no null view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class LoyaltyAddedToCartNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clAddedToCart;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View spView;

  @NonNull
  public final LatoMediumTextView tvLoyalAddedHomeMsgNav;

  @NonNull
  public final LatoMediumTextView tvLoyalAddedHomeNav;

  private LoyaltyAddedToCartNavBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clAddedToCart, @NonNull CustomImageView ivMeatyLogo,
      @NonNull View spView, @NonNull LatoMediumTextView tvLoyalAddedHomeMsgNav,
      @NonNull LatoMediumTextView tvLoyalAddedHomeNav) {
    this.rootView = rootView;
    this.clAddedToCart = clAddedToCart;
    this.ivMeatyLogo = ivMeatyLogo;
    this.spView = spView;
    this.tvLoyalAddedHomeMsgNav = tvLoyalAddedHomeMsgNav;
    this.tvLoyalAddedHomeNav = tvLoyalAddedHomeNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyAddedToCartNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyAddedToCartNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always receives the layout's own root. parent is
    // still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.loyalty_added_to_cart_nav, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyAddedToCartNavBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is used with no lookup or null check; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout clAddedToCart = (RelativeLayout) rootView;

      // Lookups run in field order, so when several views are missing only the first one found
      // absent is reported.
      id = R.id.ivMeatyLogo;
      CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      id = R.id.spView;
      View spView = ViewBindings.findChildViewById(rootView, id);
      if (spView == null) {
        break missingId;
      }

      id = R.id.tvLoyalAddedHomeMsgNav;
      LatoMediumTextView tvLoyalAddedHomeMsgNav = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalAddedHomeMsgNav == null) {
        break missingId;
      }

      id = R.id.tvLoyalAddedHomeNav;
      LatoMediumTextView tvLoyalAddedHomeNav = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalAddedHomeNav == null) {
        break missingId;
      }

      return new LoyaltyAddedToCartNavBinding((RelativeLayout) rootView, clAddedToCart, ivMeatyLogo,
          spView, tvLoyalAddedHomeMsgNav, tvLoyalAddedHomeNav);
    }
    // getResourceName gives the failed ID in its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

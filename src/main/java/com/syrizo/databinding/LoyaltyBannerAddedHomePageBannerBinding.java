/*
 * Binds the loyalty_banner_added_home_page_banner layout to typed view references under a
 * RelativeLayout root. All six named views, including the ConstraintLayout clAddedToCart, are
 * looked up as children of the root and checked for null. Every inflate overload ends in bind,
 * which throws naming the first missing view, so a returned binding holds no null view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

public final class LoyaltyBannerAddedHomePageBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAddedToCart;

  @NonNull
  public final RelativeLayout couponPersuasion;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  @NonNull
  public final View spView;

  /**
   * Plain TextView type, so any TextView subclass with this ID passes the lookup;
   * tvLoyalAddedHomeMsg is declared the same way.
   */
  @NonNull
  public final TextView tvLoyalAddedHome;

  @NonNull
  public final TextView tvLoyalAddedHomeMsg;

  private LoyaltyBannerAddedHomePageBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAddedToCart, @NonNull RelativeLayout couponPersuasion,
      @NonNull CustomImageView ivMeatyLogo, @NonNull View spView,
      @NonNull TextView tvLoyalAddedHome, @NonNull TextView tvLoyalAddedHomeMsg) {
    this.rootView = rootView;
    this.clAddedToCart = clAddedToCart;
    this.couponPersuasion = couponPersuasion;
    this.ivMeatyLogo = ivMeatyLogo;
    this.spView = spView;
    this.tvLoyalAddedHome = tvLoyalAddedHome;
    this.tvLoyalAddedHomeMsg = tvLoyalAddedHomeMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBannerAddedHomePageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerAddedHomePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so the call returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.loyalty_banner_added_home_page_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBannerAddedHomePageBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for every failed lookup; only a full success returns
    // from inside it.
    missingId: {
      // Lookups stop at the first missing view, so the message names only that one even if later
      // views are also absent.
      id = R.id.clAddedToCart;
      ConstraintLayout clAddedToCart = ViewBindings.findChildViewById(rootView, id);
      if (clAddedToCart == null) {
        break missingId;
      }

      id = R.id.couponPersuasion;
      RelativeLayout couponPersuasion = ViewBindings.findChildViewById(rootView, id);
      if (couponPersuasion == null) {
        break missingId;
      }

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

      id = R.id.tvLoyalAddedHome;
      TextView tvLoyalAddedHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalAddedHome == null) {
        break missingId;
      }

      id = R.id.tvLoyalAddedHomeMsg;
      TextView tvLoyalAddedHomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalAddedHomeMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new LoyaltyBannerAddedHomePageBannerBinding((RelativeLayout) rootView, clAddedToCart,
          couponPersuasion, ivMeatyLogo, spView, tvLoyalAddedHome, tvLoyalAddedHomeMsg);
    }
    // For a missing tvLoyalAddedHomeMsg, id ends as R.id.tvLoyalAddedHomeMsg, and getResourceName
    // turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

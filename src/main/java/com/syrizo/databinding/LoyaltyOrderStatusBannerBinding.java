/*
 * Binds the order-status banner layout, a LinearLayout root holding a CustomImageView and four
 * TextViews, to final fields. inflate hands the new tree to bind, which resolves ivMeatyLogo,
 * tvBasePrice, tvOfferPrice, tvPlanMonth and tvPlanName in that order. The binding is built only
 * when every lookup succeeds; otherwise the first missing id ends up in a NullPointerException.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

public final class LoyaltyOrderStatusBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  @NonNull
  public final TextView tvBasePrice;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPlanMonth;

  @NonNull
  public final TextView tvPlanName;

  private LoyaltyOrderStatusBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivMeatyLogo, @NonNull TextView tvBasePrice,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvPlanMonth, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.ivMeatyLogo = ivMeatyLogo;
    this.tvBasePrice = tvBasePrice;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPlanMonth = tvPlanMonth;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyOrderStatusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the banner is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyOrderStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the banner root even when a parent is supplied,
    // rather than the parent itself.
    View root = inflater.inflate(R.layout.loyalty_order_status_banner, parent, false);
    // A true attachToParent requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyOrderStatusBannerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported below.
    int id;
    // A null lookup breaks here with id left at the failing id. With tvOfferPrice and tvPlanName
    // both absent, tvOfferPrice is the one reported.
    missingId: {
      id = R.id.ivMeatyLogo;
      CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      id = R.id.tvBasePrice;
      TextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanMonth;
      TextView tvPlanMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMonth == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root element is a
      // LinearLayout.
      return new LoyaltyOrderStatusBannerBinding((LinearLayout) rootView, ivMeatyLogo, tvBasePrice,
          tvOfferPrice, tvPlanMonth, tvPlanName);
    }
    // getResourceName yields the full package:type/entry name of the missing id, for example one
    // ending in id/tvPlanMonth when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

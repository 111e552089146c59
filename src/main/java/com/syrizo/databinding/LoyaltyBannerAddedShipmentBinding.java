/*
 * Binds the loyalty_banner_added_shipment layout to typed view references. The ConstraintLayout
 * root doubles as clCartLoyalty, so getRoot and that field return the same object, while nine
 * child views are looked up in turn. Every inflate overload ends in bind, which throws naming the
 * first missing child, so a returned binding never holds a null view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class LoyaltyBannerAddedShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCartLoyalty;

  /**
   * Plain ImageView type, so any ImageView subclass with this ID passes the lookup;
   * ivRemoveLoyalty is declared the same way.
   */
  @NonNull
  public final ImageView ivChangeArrow;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  @NonNull
  public final ImageView ivRemoveLoyalty;

  @NonNull
  public final RelativeLayout rlChangePlan;

  @NonNull
  public final RelativeLayout rlLoyalty;

  @NonNull
  public final LatoMediumTextView tvChangePlan;

  @NonNull
  public final LatoMediumTextView tvLoyaltyBasePrice;

  @NonNull
  public final LatoMediumTextView tvLoyaltyOfferPrice;

  @NonNull
  public final LatoMediumTextView tvLoyaltyPlanName;

  private LoyaltyBannerAddedShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCartLoyalty, @NonNull ImageView ivChangeArrow,
      @NonNull CustomImageView ivMeatyLogo, @NonNull ImageView ivRemoveLoyalty,
      @NonNull RelativeLayout rlChangePlan, @NonNull RelativeLayout rlLoyalty,
      @NonNull LatoMediumTextView tvChangePlan, @NonNull LatoMediumTextView tvLoyaltyBasePrice,
      @NonNull LatoMediumTextView tvLoyaltyOfferPrice,
      @NonNull LatoMediumTextView tvLoyaltyPlanName) {
    this.rootView = rootView;
    this.clCartLoyalty = clCartLoyalty;
    this.ivChangeArrow = ivChangeArrow;
    this.ivMeatyLogo = ivMeatyLogo;
    this.ivRemoveLoyalty = ivRemoveLoyalty;
    this.rlChangePlan = rlChangePlan;
    this.rlLoyalty = rlLoyalty;
    this.tvChangePlan = tvChangePlan;
    this.tvLoyaltyBasePrice = tvLoyaltyBasePrice;
    this.tvLoyaltyOfferPrice = tvLoyaltyOfferPrice;
    this.tvLoyaltyPlanName = tvLoyaltyPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBannerAddedShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerAddedShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so this call returns the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.loyalty_banner_added_shipment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBannerAddedShipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for every failed lookup; only a full success returns
    // from inside it.
    missingId: {
      // No lookup or null check for the root. A root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout clCartLoyalty = (ConstraintLayout) rootView;

      // Children are searched in field order, so if both ivChangeArrow and tvLoyaltyPlanName are
      // missing, only ivChangeArrow is reported.
      id = R.id.ivChangeArrow;
      ImageView ivChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeArrow == null) {
        break missingId;
      }

      id = R.id.ivMeatyLogo;
      CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      id = R.id.ivRemoveLoyalty;
      ImageView ivRemoveLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveLoyalty == null) {
        break missingId;
      }

      id = R.id.rlChangePlan;
      RelativeLayout rlChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePlan == null) {
        break missingId;
      }

      id = R.id.rlLoyalty;
      RelativeLayout rlLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyalty == null) {
        break missingId;
      }

      id = R.id.tvChangePlan;
      LatoMediumTextView tvChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlan == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyBasePrice;
      LatoMediumTextView tvLoyaltyBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyBasePrice == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyOfferPrice;
      LatoMediumTextView tvLoyaltyOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyOfferPrice == null) {
        break missingId;
      }

      // Last required child; passing this check means all nine lookups succeeded.
      id = R.id.tvLoyaltyPlanName;
      LatoMediumTextView tvLoyaltyPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPlanName == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the private root and once, already cast, as
      // clCartLoyalty.
      return new LoyaltyBannerAddedShipmentBinding((ConstraintLayout) rootView, clCartLoyalty,
          ivChangeArrow, ivMeatyLogo, ivRemoveLoyalty, rlChangePlan, rlLoyalty, tvChangePlan,
          tvLoyaltyBasePrice, tvLoyaltyOfferPrice, tvLoyaltyPlanName);
    }
    // Reached only after a break; getResourceName converts the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the loyalty_banner_changeplan_payment layout. inflate creates
 * the view tree and hands its root to bind. bind fetches nine required children one by one and
 * builds the binding only when every lookup succeeds; otherwise it throws with the resource name
 * of the first absent one. The root doubles as clCartLoyalty, and all fields stay fixed once the
 * private constructor sets them.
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

public final class LoyaltyBannerChangeplanPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled in bind by casting the root, not by a child lookup, so it refers to the same view as
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clCartLoyalty;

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
  public final LatoMediumTextView tvChoosedPlan;

  @NonNull
  public final LatoMediumTextView tvDiscountedPrice;

  @NonNull
  public final LatoMediumTextView tvPrice;

  /**
   * Reachable only from bind, which calls it once all nine children are in hand.
   */
  private LoyaltyBannerChangeplanPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCartLoyalty, @NonNull ImageView ivChangeArrow,
      @NonNull CustomImageView ivMeatyLogo, @NonNull ImageView ivRemoveLoyalty,
      @NonNull RelativeLayout rlChangePlan, @NonNull RelativeLayout rlLoyalty,
      @NonNull LatoMediumTextView tvChangePlan, @NonNull LatoMediumTextView tvChoosedPlan,
      @NonNull LatoMediumTextView tvDiscountedPrice, @NonNull LatoMediumTextView tvPrice) {
    this.rootView = rootView;
    this.clCartLoyalty = clCartLoyalty;
    this.ivChangeArrow = ivChangeArrow;
    this.ivMeatyLogo = ivMeatyLogo;
    this.ivRemoveLoyalty = ivRemoveLoyalty;
    this.rlChangePlan = rlChangePlan;
    this.rlLoyalty = rlLoyalty;
    this.tvChangePlan = tvChangePlan;
    this.tvChoosedPlan = tvChoosedPlan;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container; the returned root is unattached and has no layout
   * params from a parent.
   */
  @NonNull
  public static LoyaltyBannerChangeplanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerChangeplanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added with
    // addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.loyalty_banner_changeplan_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast to one before any lookup.
   */
  @NonNull
  public static LoyaltyBannerChangeplanPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out to the lines after this block, with id left at the failed
    // view's ID. For example, if ivRemoveLoyalty is absent, id stays R.id.ivRemoveLoyalty and the
    // six lookups after it never run.
    missingId: {
      ConstraintLayout clCartLoyalty = (ConstraintLayout) rootView;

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

      id = R.id.tvChoosedPlan;
      LatoMediumTextView tvChoosedPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedPlan == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      LatoMediumTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      LatoMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every @NonNull argument is filled.
      return new LoyaltyBannerChangeplanPaymentBinding((ConstraintLayout) rootView, clCartLoyalty,
          ivChangeArrow, ivMeatyLogo, ivRemoveLoyalty, rlChangePlan, rlLoyalty, tvChangePlan,
          tvChoosedPlan, tvDiscountedPrice, tvPrice);
    }
    // getResourceName gives the full name of the ID, such as com.syrizo:id/ivRemoveLoyalty, so the
    // failure is readable without a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException carrying that name rather than a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

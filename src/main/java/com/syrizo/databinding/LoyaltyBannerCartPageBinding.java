/*
 * Binds the cart-page loyalty banner layout to typed fields so callers can reach its views
 * directly. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * nine children by ID in a fixed order, then either returns a binding holding all of them or
 * throws naming the first ID it could not find. Fields are final and set once, so a binding never
 * exists with a view missing.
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

public final class LoyaltyBannerCartPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind fills this by casting the root itself, so it is the same object as
   * rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout clCartLoyalty;

  @NonNull
  public final ImageView ivChangeArrow;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlChangePlan;

  @NonNull
  public final RelativeLayout rlLoyalty;

  @NonNull
  public final RelativeLayout rlRemoveLoyalty;

  @NonNull
  public final LatoMediumTextView tvChoosedPlan;

  @NonNull
  public final LatoMediumTextView tvDiscountedPrice;

  @NonNull
  public final LatoMediumTextView tvPrice;

  /**
   * Private so that every instance comes from bind after all lookups have succeeded.
   */
  private LoyaltyBannerCartPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCartLoyalty, @NonNull ImageView ivChangeArrow,
      @NonNull CustomImageView ivMeatyLogo, @NonNull RelativeLayout rlChange,
      @NonNull RelativeLayout rlChangePlan, @NonNull RelativeLayout rlLoyalty,
      @NonNull RelativeLayout rlRemoveLoyalty, @NonNull LatoMediumTextView tvChoosedPlan,
      @NonNull LatoMediumTextView tvDiscountedPrice, @NonNull LatoMediumTextView tvPrice) {
    this.rootView = rootView;
    this.clCartLoyalty = clCartLoyalty;
    this.ivChangeArrow = ivChangeArrow;
    this.ivMeatyLogo = ivMeatyLogo;
    this.rlChange = rlChange;
    this.rlChangePlan = rlChangePlan;
    this.rlLoyalty = rlLoyalty;
    this.rlRemoveLoyalty = rlRemoveLoyalty;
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
   * With no parent the root is attached nowhere, and the caller must add it to a container.
   */
  @NonNull
  public static LoyaltyBannerCartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerCartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the root's
    // layout attributes without attaching it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.loyalty_banner_cart_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root holding these IDs, but that root must be a ConstraintLayout or the first cast
   * throws ClassCastException.
   */
  @NonNull
  public static LoyaltyBannerCartPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block before the return. The code after the block therefore runs
    // only when the lookup whose ID id still holds came back null, and the lookups after it are
    // skipped.
    missingId: {
      ConstraintLayout clCartLoyalty = (ConstraintLayout) rootView;

      id = R.id.ivChangeArrow;
      // findChildViewById searches the views beneath rootView, not rootView itself, and the result
      // is cast to the declared type.
      ImageView ivChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeArrow == null) {
        break missingId;
      }

      id = R.id.ivMeatyLogo;
      CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      id = R.id.rlChange;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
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

      id = R.id.rlRemoveLoyalty;
      RelativeLayout rlRemoveLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveLoyalty == null) {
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

      return new LoyaltyBannerCartPageBinding((ConstraintLayout) rootView, clCartLoyalty,
          ivChangeArrow, ivMeatyLogo, rlChange, rlChangePlan, rlLoyalty, rlRemoveLoyalty,
          tvChoosedPlan, tvDiscountedPrice, tvPrice);
    }
    // If only tvPrice is missing, id is R.id.tvPrice here and the name reads like
    // com.syrizo:id/tvPrice, which the message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

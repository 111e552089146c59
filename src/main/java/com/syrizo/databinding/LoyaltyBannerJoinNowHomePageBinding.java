/*
 * Gives typed access to the views of the loyalty_banner_join_now_home_page layout, whose root is a
 * LinearLayout. inflate builds the tree and passes the root to bind. bind finds eight children by
 * ID in a fixed order, covering every field but the root, and returns the binding only when all
 * are present. The first absent one is reported by resource name in a NullPointerException.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class LoyaltyBannerJoinNowHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout couponPersuasion;

  /**
   * Found as a child by ID in this layout, so it can be missing and trigger the error path.
   */
  @NonNull
  public final RelativeLayout rlGetMeatyNow;

  @NonNull
  public final RelativeLayout rlJoinView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final CustomButtonView tvGetMeaty;

  @NonNull
  public final LatoMediumTextView tvJoinGetMeaty;

  @NonNull
  public final LatoMediumTextView tvLoyaltyBenefit1;

  @NonNull
  public final LatoMediumTextView tvLoyaltyBenefit2;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private LoyaltyBannerJoinNowHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout couponPersuasion, @NonNull RelativeLayout rlGetMeatyNow,
      @NonNull RelativeLayout rlJoinView, @NonNull RelativeLayout rlView,
      @NonNull CustomButtonView tvGetMeaty, @NonNull LatoMediumTextView tvJoinGetMeaty,
      @NonNull LatoMediumTextView tvLoyaltyBenefit1, @NonNull LatoMediumTextView tvLoyaltyBenefit2) {
    this.rootView = rootView;
    this.couponPersuasion = couponPersuasion;
    this.rlGetMeatyNow = rlGetMeatyNow;
    this.rlJoinView = rlJoinView;
    this.rlView = rlView;
    this.tvGetMeaty = tvGetMeaty;
    this.tvJoinGetMeaty = tvJoinGetMeaty;
    this.tvLoyaltyBenefit1 = tvLoyaltyBenefit1;
    this.tvLoyaltyBenefit2 = tvLoyaltyBenefit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root comes back unattached.
   */
  @NonNull
  public static LoyaltyBannerJoinNowHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerJoinNowHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching is done with addView below, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_banner_join_now_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. bind casts it only in the return, after all lookups, so a
   * wrong root type with all IDs present throws ClassCastException there.
   */
  @NonNull
  public static LoyaltyBannerJoinNowHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw with id still set to that view's ID, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.couponPersuasion;
      // Searches only beneath the root, with the result cast to the declared type.
      RelativeLayout couponPersuasion = ViewBindings.findChildViewById(rootView, id);
      if (couponPersuasion == null) {
        break missingId;
      }

      id = R.id.rlGetMeatyNow;
      RelativeLayout rlGetMeatyNow = ViewBindings.findChildViewById(rootView, id);
      if (rlGetMeatyNow == null) {
        break missingId;
      }

      id = R.id.rlJoinView;
      RelativeLayout rlJoinView = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinView == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvGetMeaty;
      CustomButtonView tvGetMeaty = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMeaty == null) {
        break missingId;
      }

      id = R.id.tvJoinGetMeaty;
      LatoMediumTextView tvJoinGetMeaty = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGetMeaty == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyBenefit1;
      LatoMediumTextView tvLoyaltyBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyBenefit1 == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyBenefit2;
      LatoMediumTextView tvLoyaltyBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyBenefit2 == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned views.
      return new LoyaltyBannerJoinNowHomePageBinding((LinearLayout) rootView, couponPersuasion,
          rlGetMeatyNow, rlJoinView, rlView, tvGetMeaty, tvJoinGetMeaty, tvLoyaltyBenefit1,
          tvLoyaltyBenefit2);
    }
    // For example, if tvJoinGetMeaty and tvLoyaltyBenefit2 are both absent, only tvJoinGetMeaty is
    // named, since its failure ends the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

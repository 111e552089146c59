/*
 * Gives typed access to the views of the loyalty_banner_join_now layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes the root to bind. bind resolves eight
 * children by ID and takes rlGetMeatyNow from the root itself. It returns the binding only if
 * every lookup succeeded; otherwise it throws with the first missing ID's resource name.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.CustomImageView;

public final class LoyaltyBannerJoinNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  @NonNull
  public final LinearLayout llLoyaltyBenefits;

  /**
   * Same view as rootView: bind fills it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final RelativeLayout rlGetMeatyNow;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final CustomImageView tvArrow;

  @NonNull
  public final CustomButtonView tvGetMeaty;

  @NonNull
  public final TextView tvLoyaltyBenefit1;

  @NonNull
  public final TextView tvLoyaltyBenefit2;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vSep;

  private LoyaltyBannerJoinNowBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivMeatyLogo, @NonNull LinearLayout llLoyaltyBenefits,
      @NonNull RelativeLayout rlGetMeatyNow, @NonNull RelativeLayout rlView,
      @NonNull CustomImageView tvArrow, @NonNull CustomButtonView tvGetMeaty,
      @NonNull TextView tvLoyaltyBenefit1, @NonNull TextView tvLoyaltyBenefit2, @NonNull View vSep) {
    this.rootView = rootView;
    this.ivMeatyLogo = ivMeatyLogo;
    this.llLoyaltyBenefits = llLoyaltyBenefits;
    this.rlGetMeatyNow = rlGetMeatyNow;
    this.rlView = rlView;
    this.tvArrow = tvArrow;
    this.tvGetMeaty = tvGetMeaty;
    this.tvLoyaltyBenefit1 = tvLoyaltyBenefit1;
    this.tvLoyaltyBenefit2 = tvLoyaltyBenefit2;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, leaving the caller to attach the root.
   */
  @NonNull
  public static LoyaltyBannerJoinNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_banner_join_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBannerJoinNowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Leaving via break skips the return and lands on the throw with id holding the ID that
    // failed; later lookups do not run.
    missingId: {
      id = R.id.ivMeatyLogo;
      CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      id = R.id.llLoyaltyBenefits;
      LinearLayout llLoyaltyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyBenefits == null) {
        break missingId;
      }

      // This step neither looks anything up nor changes id. A root that is not a RelativeLayout
      // throws ClassCastException here, after the first two lookups.
      RelativeLayout rlGetMeatyNow = (RelativeLayout) rootView;

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      CustomImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvGetMeaty;
      CustomButtonView tvGetMeaty = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMeaty == null) {
        break missingId;
      }

      // The resource ID has an underscore that the field name drops, so the layout must declare
      // tvLoyaltyBenefit_1.
      id = R.id.tvLoyaltyBenefit_1;
      TextView tvLoyaltyBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyBenefit1 == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyBenefit_2;
      TextView tvLoyaltyBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyBenefit2 == null) {
        break missingId;
      }

      id = R.id.vSep;
      View vSep = ViewBindings.findChildViewById(rootView, id);
      if (vSep == null) {
        break missingId;
      }

      return new LoyaltyBannerJoinNowBinding((RelativeLayout) rootView, ivMeatyLogo,
          llLoyaltyBenefits, rlGetMeatyNow, rlView, tvArrow, tvGetMeaty, tvLoyaltyBenefit1,
          tvLoyaltyBenefit2, vSep);
    }
    // For example, if vSep is the only absent view, id is R.id.vSep and the message ends in its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the loyalty_banner_renew_homepage layout to eleven public view fields. Callers get a
 * binding from one of the inflate overloads, or by passing an existing tree to bind. Either way,
 * bind resolves ten children by ID and uses the root itself for the eleventh, rlRenewView. A
 * missing child stops binding with an exception naming its ID, so a returned binding has every
 * field non-null. getRoot and rlRenewView return the same RelativeLayout.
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
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class LoyaltyBannerRenewHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout couponPersuasion;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  @NonNull
  public final ConstraintLayout llSubscribedUser;

  /**
   * Holds the root view itself, not a child; bind casts rootView rather than searching for an ID.
   */
  @NonNull
  public final RelativeLayout rlRenewView;

  @NonNull
  public final View spView;

  @NonNull
  public final View spView2;

  @NonNull
  public final CustomImageView tvArrow;

  @NonNull
  public final LatoRegularTextView tvDaysLeftMsgRenew;

  @NonNull
  public final BoldCustomTextView tvGetMeaty;

  @NonNull
  public final TextView tvLoyaltyOrdersRenew;

  @NonNull
  public final TextView tvLoyaltySavingsRenew;

  private LoyaltyBannerRenewHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout couponPersuasion, @NonNull CustomImageView ivMeatyLogo,
      @NonNull ConstraintLayout llSubscribedUser, @NonNull RelativeLayout rlRenewView,
      @NonNull View spView, @NonNull View spView2, @NonNull CustomImageView tvArrow,
      @NonNull LatoRegularTextView tvDaysLeftMsgRenew, @NonNull BoldCustomTextView tvGetMeaty,
      @NonNull TextView tvLoyaltyOrdersRenew, @NonNull TextView tvLoyaltySavingsRenew) {
    this.rootView = rootView;
    this.couponPersuasion = couponPersuasion;
    this.ivMeatyLogo = ivMeatyLogo;
    this.llSubscribedUser = llSubscribedUser;
    this.rlRenewView = rlRenewView;
    this.spView = spView;
    this.spView2 = spView2;
    this.tvArrow = tvArrow;
    this.tvDaysLeftMsgRenew = tvDaysLeftMsgRenew;
    this.tvGetMeaty = tvGetMeaty;
    this.tvLoyaltyOrdersRenew = tvLoyaltyOrdersRenew;
    this.tvLoyaltySavingsRenew = tvLoyaltySavingsRenew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBannerRenewHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are created for the root and
    // the caller must add getRoot somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerRenewHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that container
    // without adding the view; the addView that follows performs the attach and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loyalty_banner_renew_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBannerRenewHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and id always holds the ID of the step in progress, so a
    // break reports exactly the view that was missing. For example, if only tvGetMeaty is absent,
    // the first seven lookups pass and the exception names tvGetMeaty.
    missingId: {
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

      id = R.id.llSubscribedUser;
      ConstraintLayout llSubscribedUser = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribedUser == null) {
        break missingId;
      }

      // Once the first three children are found, this unchecked cast runs, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-ID error.
      RelativeLayout rlRenewView = (RelativeLayout) rootView;

      id = R.id.spView;
      View spView = ViewBindings.findChildViewById(rootView, id);
      if (spView == null) {
        break missingId;
      }

      id = R.id.spView2;
      View spView2 = ViewBindings.findChildViewById(rootView, id);
      if (spView2 == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      CustomImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftMsgRenew;
      LatoRegularTextView tvDaysLeftMsgRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftMsgRenew == null) {
        break missingId;
      }

      id = R.id.tvGetMeaty;
      BoldCustomTextView tvGetMeaty = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMeaty == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyOrdersRenew;
      TextView tvLoyaltyOrdersRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyOrdersRenew == null) {
        break missingId;
      }

      id = R.id.tvLoyaltySavingsRenew;
      TextView tvLoyaltySavingsRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltySavingsRenew == null) {
        break missingId;
      }

      return new LoyaltyBannerRenewHomepageBinding((RelativeLayout) rootView, couponPersuasion,
          ivMeatyLogo, llSubscribedUser, rlRenewView, spView, spView2, tvArrow, tvDaysLeftMsgRenew,
          tvGetMeaty, tvLoyaltyOrdersRenew, tvLoyaltySavingsRenew);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name, giving a readable
    // view name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the loyalty_subscribed_user layout and exposes its views as typed final
 * fields. The inflate overloads build the view tree and pass it to bind. bind checks 26 child ids
 * in alphabetical order and constructs the binding only when every one is found. On the first
 * missing id it throws an exception naming that id, so no caller ever receives a partly filled
 * binding. The RelativeLayout root is reachable only through getRoot.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.MediumCustomTextView;

/**
 * All view references are fixed at construction and never reassigned, so they stay tied to the
 * tree that bind inspected.
 */
public final class LoyaltySubscribedUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SwitchCompat customSwitch;

  @NonNull
  public final CustomImageView ivArrow;

  @NonNull
  public final CustomImageView ivLogoSyrizo;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final LinearLayout llExtendNow;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llPlanSubscribed;

  @NonNull
  public final RelativeLayout rlAutoRenew;

  @NonNull
  public final RelativeLayout rlExtendPlan;

  @NonNull
  public final RelativeLayout rlSwitch;

  /**
   * Declared as LinearLayout, so bind's lookup for this id must find a LinearLayout or a subclass;
   * any other view class makes that assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTotalOrder;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvFAQ;

  @NonNull
  public final LatoRegularTextView tvAutoRenew;

  @NonNull
  public final LatoBoldTextView tvDaysLeft;

  @NonNull
  public final LatoBoldTextView tvEditMembership;

  @NonNull
  public final LatoRegularTextView tvEndDate;

  @NonNull
  public final LatoRegularTextView tvExtraDaysAdded;

  @NonNull
  public final MediumCustomTextView tvFAQ;

  @NonNull
  public final LatoMediumTextView tvOC;

  @NonNull
  public final LatoRegularTextView tvPlanBenefitHeader;

  @NonNull
  public final LatoMediumTextView tvSavings;

  @NonNull
  public final LatoRegularTextView tvStartDate;

  @NonNull
  public final LatoRegularTextView tvStateMsg;

  @NonNull
  public final MediumCustomTextView tvTnC;

  /**
   * Argument order must match the call at the end of bind; many parameters share a type, so a
   * swapped pair would still compile but point fields at the wrong views.
   */
  private LoyaltySubscribedUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SwitchCompat customSwitch,
      @NonNull CustomImageView ivArrow, @NonNull CustomImageView ivLogoSyrizo,
      @NonNull LinearLayout llAutoRenew, @NonNull LinearLayout llExtendNow,
      @NonNull LinearLayout llMainLayout, @NonNull LinearLayout llPlanSubscribed,
      @NonNull RelativeLayout rlAutoRenew, @NonNull RelativeLayout rlExtendPlan,
      @NonNull RelativeLayout rlSwitch, @NonNull LinearLayout rlTotalOrder,
      @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvFAQ,
      @NonNull LatoRegularTextView tvAutoRenew, @NonNull LatoBoldTextView tvDaysLeft,
      @NonNull LatoBoldTextView tvEditMembership, @NonNull LatoRegularTextView tvEndDate,
      @NonNull LatoRegularTextView tvExtraDaysAdded, @NonNull MediumCustomTextView tvFAQ,
      @NonNull LatoMediumTextView tvOC, @NonNull LatoRegularTextView tvPlanBenefitHeader,
      @NonNull LatoMediumTextView tvSavings, @NonNull LatoRegularTextView tvStartDate,
      @NonNull LatoRegularTextView tvStateMsg, @NonNull MediumCustomTextView tvTnC) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customSwitch = customSwitch;
    this.ivArrow = ivArrow;
    this.ivLogoSyrizo = ivLogoSyrizo;
    this.llAutoRenew = llAutoRenew;
    this.llExtendNow = llExtendNow;
    this.llMainLayout = llMainLayout;
    this.llPlanSubscribed = llPlanSubscribed;
    this.rlAutoRenew = rlAutoRenew;
    this.rlExtendPlan = rlExtendPlan;
    this.rlSwitch = rlSwitch;
    this.rlTotalOrder = rlTotalOrder;
    this.rvBenefits = rvBenefits;
    this.rvFAQ = rvFAQ;
    this.tvAutoRenew = tvAutoRenew;
    this.tvDaysLeft = tvDaysLeft;
    this.tvEditMembership = tvEditMembership;
    this.tvEndDate = tvEndDate;
    this.tvExtraDaysAdded = tvExtraDaysAdded;
    this.tvFAQ = tvFAQ;
    this.tvOC = tvOC;
    this.tvPlanBenefitHeader = tvPlanBenefitHeader;
    this.tvSavings = tvSavings;
    this.tvStartDate = tvStartDate;
    this.tvStateMsg = tvStateMsg;
    this.tvTnC = tvTnC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout itself rather than a plain View, so callers can use
    // RelativeLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static LoyaltySubscribedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a container; the caller must add
    // it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltySubscribedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params; attaching is left to
    // the step below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.loyalty_subscribed_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltySubscribedUserBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the first absent view; if
    // rvFAQ and tvTnC are both missing, rvFAQ is reported because it is checked earlier.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the declared type here decides the cast; a view of the
      // wrong class under this id throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.customSwitch;
      SwitchCompat customSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customSwitch == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      CustomImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLogoSyrizo;
      CustomImageView ivLogoSyrizo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSyrizo == null) {
        break missingId;
      }

      id = R.id.llAutoRenew;
      LinearLayout llAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRenew == null) {
        break missingId;
      }

      id = R.id.llExtendNow;
      LinearLayout llExtendNow = ViewBindings.findChildViewById(rootView, id);
      if (llExtendNow == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.llPlanSubscribed;
      LinearLayout llPlanSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (llPlanSubscribed == null) {
        break missingId;
      }

      id = R.id.rlAutoRenew;
      RelativeLayout rlAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoRenew == null) {
        break missingId;
      }

      id = R.id.rlExtendPlan;
      RelativeLayout rlExtendPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlExtendPlan == null) {
        break missingId;
      }

      id = R.id.rlSwitch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.rlTotalOrder;
      LinearLayout rlTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalOrder == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rvFAQ;
      RecyclerView rvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQ == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      LatoRegularTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      LatoBoldTextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvEditMembership;
      LatoBoldTextView tvEditMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMembership == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      LatoRegularTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvExtraDaysAdded;
      LatoRegularTextView tvExtraDaysAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDaysAdded == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      MediumCustomTextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvOC;
      LatoMediumTextView tvOC = ViewBindings.findChildViewById(rootView, id);
      if (tvOC == null) {
        break missingId;
      }

      id = R.id.tvPlanBenefitHeader;
      LatoRegularTextView tvPlanBenefitHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBenefitHeader == null) {
        break missingId;
      }

      id = R.id.tvSavings;
      LatoMediumTextView tvSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSavings == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      LatoRegularTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStateMsg;
      LatoRegularTextView tvStateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMsg == null) {
        break missingId;
      }

      // Last check; getting past it means every constructor argument below is non-null.
      id = R.id.tvTnC;
      MediumCustomTextView tvTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvTnC == null) {
        break missingId;
      }

      // The root is cast here and nowhere earlier, so a root that is not a RelativeLayout fails
      // only after all lookups have passed.
      return new LoyaltySubscribedUserBinding((RelativeLayout) rootView, appBarLayout, customSwitch,
          ivArrow, ivLogoSyrizo, llAutoRenew, llExtendNow, llMainLayout, llPlanSubscribed,
          rlAutoRenew, rlExtendPlan, rlSwitch, rlTotalOrder, rvBenefits, rvFAQ, tvAutoRenew,
          tvDaysLeft, tvEditMembership, tvEndDate, tvExtraDaysAdded, tvFAQ, tvOC,
          tvPlanBenefitHeader, tvSavings, tvStartDate, tvStateMsg, tvTnC);
    }
    // For a missing tvTnC, the name has the form package:id/tvTnC and is appended to the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

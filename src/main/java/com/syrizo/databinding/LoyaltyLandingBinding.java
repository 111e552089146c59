/*
 * Ties the loyalty landing layout to typed references. The layout is inflated from
 * R.layout.loyalty_landing, then bind resolves twenty required child views by id, and only after
 * that does the private constructor store them in final fields. Both inflate overloads end in
 * bind, so every instance comes from one complete lookup and every field read afterwards is
 * non-null. A missing id stops construction with a NullPointerException that names the id. A root
 * that is not a RelativeLayout fails the cast in bind. getRoot returns that same bound root view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.MediumCustomTextView;
import com.smarteist.autoimageslider.SliderView;

public final class LoyaltyLandingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomImageView ivArrowFaq;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomImageView ivToolbarLogo;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final SliderView loyaltyBannersSliders;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rlLoyaltyIntro;

  @NonNull
  public final RelativeLayout rlSelectedPlan;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvFAQ;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final SwitchCompat switchAutoRenewal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoRegularTextView tvAutoRenew;

  @NonNull
  public final LatoMediumTextView tvBenefitsHeader;

  @NonNull
  public final MediumCustomTextView tvFAQ;

  @NonNull
  public final LatoBoldTextView tvPlanSelected;

  @NonNull
  public final LatoMediumTextView tvReadTnC;

  /**
   * Private, so only bind can build an instance, and by then each argument has already been found
   * in the layout.
   */
  private LoyaltyLandingBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CustomImageView ivArrowFaq,
      @NonNull ImageView ivBack, @NonNull CustomImageView ivToolbarLogo,
      @NonNull LinearLayout llAutoRenew, @NonNull SliderView loyaltyBannersSliders,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout rlLoyaltyIntro,
      @NonNull RelativeLayout rlSelectedPlan, @NonNull RecyclerView rvBenefits,
      @NonNull RecyclerView rvFAQ, @NonNull RecyclerView rvPlan,
      @NonNull SwitchCompat switchAutoRenewal, @NonNull Toolbar toolbar,
      @NonNull LatoRegularTextView tvAutoRenew, @NonNull LatoMediumTextView tvBenefitsHeader,
      @NonNull MediumCustomTextView tvFAQ, @NonNull LatoBoldTextView tvPlanSelected,
      @NonNull LatoMediumTextView tvReadTnC) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivArrowFaq = ivArrowFaq;
    this.ivBack = ivBack;
    this.ivToolbarLogo = ivToolbarLogo;
    this.llAutoRenew = llAutoRenew;
    this.loyaltyBannersSliders = loyaltyBannersSliders;
    this.mainContent = mainContent;
    this.rlLoyaltyIntro = rlLoyaltyIntro;
    this.rlSelectedPlan = rlSelectedPlan;
    this.rvBenefits = rvBenefits;
    this.rvFAQ = rvFAQ;
    this.rvPlan = rvPlan;
    this.switchAutoRenewal = switchAutoRenewal;
    this.toolbar = toolbar;
    this.tvAutoRenew = tvAutoRenew;
    this.tvBenefitsHeader = tvBenefitsHeader;
    this.tvFAQ = tvFAQ;
    this.tvPlanSelected = tvPlanSelected;
    this.tvReadTnC = tvReadTnC;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-specific LayoutParams are generated for the root and
   * the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies LayoutParams for
    // the root; attaching is done separately below so that bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.loyalty_landing, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even when the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing itself; it works on any root view whose tree carries these ids.
   */
  @NonNull
  public static LoyaltyLandingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported below.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just tried, so the
    // code after the block knows which view was missing. Reaching the return inside the block
    // skips the throw.
    missingId: {
      // Lookups run in constructor-argument order, so when several views are absent the earliest
      // one is reported. If both rvPlan and tvFAQ are missing, the exception names rvPlan.
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id, which is the only case that breaks out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The XML id collapsing_toolbar maps to the camel-case field collapsingToolbar; the lookup
      // uses the resource id, not the field name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivArrowFaq;
      CustomImageView ivArrowFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFaq == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivToolbarLogo;
      CustomImageView ivToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLogo == null) {
        break missingId;
      }

      id = R.id.llAutoRenew;
      LinearLayout llAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRenew == null) {
        break missingId;
      }

      id = R.id.loyaltyBannersSliders;
      SliderView loyaltyBannersSliders = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannersSliders == null) {
        break missingId;
      }

      // Likewise, the id main_content feeds the field mainContent.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rlLoyaltyIntro;
      RelativeLayout rlLoyaltyIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyaltyIntro == null) {
        break missingId;
      }

      id = R.id.rlSelectedPlan;
      RelativeLayout rlSelectedPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedPlan == null) {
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

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.switchAutoRenewal;
      SwitchCompat switchAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRenewal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      LatoRegularTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvBenefitsHeader;
      LatoMediumTextView tvBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsHeader == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      MediumCustomTextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvPlanSelected;
      LatoBoldTextView tvPlanSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSelected == null) {
        break missingId;
      }

      id = R.id.tvReadTnC;
      LatoMediumTextView tvReadTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTnC == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here, after all twenty children were found.
      return new LoyaltyLandingBinding((RelativeLayout) rootView, appBarLayout, collapsingToolbar,
          ivArrowFaq, ivBack, ivToolbarLogo, llAutoRenew, loyaltyBannersSliders, mainContent,
          rlLoyaltyIntro, rlSelectedPlan, rvBenefits, rvFAQ, rvPlan, switchAutoRenewal, toolbar,
          tvAutoRenew, tvBenefitsHeader, tvFAQ, tvPlanSelected, tvReadTnC);
    }
    // Only reached through a break. getResourceName turns the integer id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

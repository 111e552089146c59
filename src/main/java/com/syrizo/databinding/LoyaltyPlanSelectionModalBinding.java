/*
 * Inflates or wraps the loyalty_plan_selection_modal layout and keeps typed references to its
 * views. Both inflate overloads end in bind. bind looks up each required view by id in a fixed
 * order. It then either builds the binding through the private constructor or throws on the first
 * id it cannot find. The root LinearLayout doubles as llLoyaltyAddPlanPopup, so getRoot and that
 * field return the same view. A binding keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * views found when bind ran; a freshly inflated layout needs a new binding.
 */
public final class LoyaltyPlanSelectionModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final CustomImageView ivLogo;

  @NonNull
  public final LinearLayout llAutoRenew;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final LinearLayout llLoyaltyAddPlanPopup;

  @NonNull
  public final LinearLayout llLoyaltyBenefits;

  @NonNull
  public final RelativeLayout rlSelectedPlan;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvBenefitList;

  @NonNull
  public final RecyclerView rvPlanSelection;

  @NonNull
  public final SwitchCompat switchAutoRenewal;

  @NonNull
  public final LatoRegularTextView tvAutoRenew;

  @NonNull
  public final LatoBoldTextView tvGetMeatyPlan;

  @NonNull
  public final LatoMediumTextView tvReadTnC;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the argument order must match the call at the end of bind.
   */
  private LoyaltyPlanSelectionModalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCross, @NonNull CustomImageView ivLogo, @NonNull LinearLayout llAutoRenew,
      @NonNull LinearLayout llLoyaltyAddPlanPopup, @NonNull LinearLayout llLoyaltyBenefits,
      @NonNull RelativeLayout rlSelectedPlan, @NonNull LinearLayout rlView,
      @NonNull RecyclerView rvBenefitList, @NonNull RecyclerView rvPlanSelection,
      @NonNull SwitchCompat switchAutoRenewal, @NonNull LatoRegularTextView tvAutoRenew,
      @NonNull LatoBoldTextView tvGetMeatyPlan, @NonNull LatoMediumTextView tvReadTnC) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCross = ivCross;
    this.ivLogo = ivLogo;
    this.llAutoRenew = llAutoRenew;
    this.llLoyaltyAddPlanPopup = llLoyaltyAddPlanPopup;
    this.llLoyaltyBenefits = llLoyaltyBenefits;
    this.rlSelectedPlan = rlSelectedPlan;
    this.rlView = rlView;
    this.rvBenefitList = rvBenefitList;
    this.rvPlanSelection = rvPlanSelection;
    this.switchAutoRenewal = switchAutoRenewal;
    this.tvAutoRenew = tvAutoRenew;
    this.tvGetMeatyPlan = tvGetMeatyPlan;
    this.tvReadTnC = tvReadTnC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPlanSelectionModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPlanSelectionModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.loyalty_plan_selection_modal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPlanSelectionModalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view in the order below; if ivClose and tvReadTnC are both absent, ivClose is the one
    // reported.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches beneath rootView and returns null when no view there has this
      // id; the assignment's type must match the view actually found.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      CustomImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAutoRenew;
      LinearLayout llAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRenew == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is this view; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout llLoyaltyAddPlanPopup = (LinearLayout) rootView;

      id = R.id.llLoyaltyBenefits;
      LinearLayout llLoyaltyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyBenefits == null) {
        break missingId;
      }

      id = R.id.rlSelectedPlan;
      RelativeLayout rlSelectedPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedPlan == null) {
        break missingId;
      }

      id = R.id.rlView;
      LinearLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rvBenefitList;
      RecyclerView rvBenefitList = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitList == null) {
        break missingId;
      }

      id = R.id.rvPlanSelection;
      RecyclerView rvPlanSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanSelection == null) {
        break missingId;
      }

      id = R.id.switchAutoRenewal;
      SwitchCompat switchAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      LatoRegularTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvGetMeatyPlan;
      LatoBoldTextView tvGetMeatyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMeatyPlan == null) {
        break missingId;
      }

      id = R.id.tvReadTnC;
      LatoMediumTextView tvReadTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTnC == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new LoyaltyPlanSelectionModalBinding((LinearLayout) rootView, ivClose, ivCross, ivLogo,
          llAutoRenew, llLoyaltyAddPlanPopup, llLoyaltyBenefits, rlSelectedPlan, rlView,
          rvBenefitList, rvPlanSelection, switchAutoRenewal, tvAutoRenew, tvGetMeatyPlan,
          tvReadTnC);
    }
    // getResourceName turns the numeric id into a package:type/name string so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

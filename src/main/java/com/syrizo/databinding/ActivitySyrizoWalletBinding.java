/*
 * Wraps the activity_syrizo_wallet layout. inflate loads it detached and optionally attaches it to
 * a parent. bind then resolves each required child by id, treats the root itself as
 * coordinatorLayout, and builds the holder. Lookups stop at the first missing view, whose id is
 * reported in a NullPointerException, so a built holder has every field set. The root is cast to
 * CoordinatorLayout twice: once for coordinatorLayout and once for the private root field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.MediumCustomTextView;
import com.syrizo.global.widgets.SansProMediumTextView;

/**
 * Binds activity_syrizo_wallet. Seven children are required, and coordinatorLayout is the root
 * view rather than a separate child.
 */
public final class ActivitySyrizoWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object that getRoot returns; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llCircles;

  @NonNull
  public final SansProMediumTextView tvBalance;

  @NonNull
  public final MediumCustomTextView tvHogbucksHowItWorks;

  @NonNull
  public final MediumCustomTextView tvSyrizoCash;

  @NonNull
  public final MediumCustomTextView tvSyrizoCashPlus;

  @NonNull
  public final SansProMediumTextView tvTransactionHistory;

  /**
   * Typed CustomButtonView; it is the last view bind checks, so it is reported as missing only
   * when every other lookup has succeeded.
   */
  @NonNull
  public final CustomButtonView tvUploadMoney;

  /**
   * Private and reached only from bind after all eight lookups succeed; the arguments arrive in
   * the same order as the field declarations.
   */
  private ActivitySyrizoWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout llCircles, @NonNull SansProMediumTextView tvBalance,
      @NonNull MediumCustomTextView tvHogbucksHowItWorks,
      @NonNull MediumCustomTextView tvSyrizoCash,
      @NonNull MediumCustomTextView tvSyrizoCashPlus,
      @NonNull SansProMediumTextView tvTransactionHistory, @NonNull CustomButtonView tvUploadMoney) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.llCircles = llCircles;
    this.tvBalance = tvBalance;
    this.tvHogbucksHowItWorks = tvHogbucksHowItWorks;
    this.tvSyrizoCash = tvSyrizoCash;
    this.tvSyrizoCashPlus = tvSyrizoCashPlus;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvUploadMoney = tvUploadMoney;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyrizoWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyrizoWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_syrizo_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyrizoWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Eight ids are checked in this order, appBarLayout first and tvUploadMoney last; with
      // tvBalance and tvUploadMoney both missing, the message names tvBalance.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The cast runs after appBarLayout is found; a root that is not a CoordinatorLayout throws
      // ClassCastException here rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.llCircles;
      LinearLayout llCircles = ViewBindings.findChildViewById(rootView, id);
      if (llCircles == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      SansProMediumTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvHogbucksHowItWorks;
      MediumCustomTextView tvHogbucksHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHogbucksHowItWorks == null) {
        break missingId;
      }

      id = R.id.tvSyrizoCash;
      MediumCustomTextView tvSyrizoCash = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrizoCash == null) {
        break missingId;
      }

      id = R.id.tvSyrizoCashPlus;
      MediumCustomTextView tvSyrizoCashPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrizoCashPlus == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistory;
      SansProMediumTextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvUploadMoney;
      CustomButtonView tvUploadMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMoney == null) {
        break missingId;
      }

      // All eight found views are non-null at this point; rootView is cast again, so getRoot and
      // coordinatorLayout return one object.
      return new ActivitySyrizoWalletBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, llCircles, tvBalance, tvHogbucksHowItWorks, tvSyrizoCash,
          tvSyrizoCashPlus, tvTransactionHistory, tvUploadMoney);
    }
    // getResourceName formats id as package:type/entry, so a missing llCircles gives a message
    // ending in id/llCircles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

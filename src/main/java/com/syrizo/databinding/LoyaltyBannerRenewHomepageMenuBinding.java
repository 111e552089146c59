/*
 * Binds the loyalty_banner_renew_homepage_menu layout, whose root is a ConstraintLayout rather
 * than the RelativeLayout used by the other banner bindings. inflate builds the tree and passes it
 * to bind. bind looks up nine child views by ID in a fixed order and throws on the first one
 * absent. Otherwise it passes them, with the cast root, to the private constructor. Here
 * rlRenewView is a child found by ID, not the root cast to a field.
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
import com.syrizo.global.widgets.CustomBarlowBoldTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class LoyaltyBannerRenewHomepageMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  /**
   * Unlike the homepage banner's field of the same name, this one is located by ID under the root.
   */
  @NonNull
  public final RelativeLayout rlRenewView;

  @NonNull
  public final View spView2;

  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final LatoMediumTextView tvDaysLeftMsgRenewNav;

  @NonNull
  public final CustomBarlowBoldTextView tvGetMeaty;

  @NonNull
  public final LatoMediumTextView tvLoyaltyOrdersRenewNav;

  @NonNull
  public final LatoMediumTextView tvLoyaltySavingsRenewNav;

  @NonNull
  public final View vSep;

  private LoyaltyBannerRenewHomepageMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivMeatyLogo, @NonNull RelativeLayout rlRenewView,
      @NonNull View spView2, @NonNull ImageView tvArrow, @NonNull LatoMediumTextView tvDaysLeftMsgRenewNav,
      @NonNull CustomBarlowBoldTextView tvGetMeaty, @NonNull LatoMediumTextView tvLoyaltyOrdersRenewNav,
      @NonNull LatoMediumTextView tvLoyaltySavingsRenewNav, @NonNull View vSep) {
    this.rootView = rootView;
    this.ivMeatyLogo = ivMeatyLogo;
    this.rlRenewView = rlRenewView;
    this.spView2 = spView2;
    this.tvArrow = tvArrow;
    this.tvDaysLeftMsgRenewNav = tvDaysLeftMsgRenewNav;
    this.tvGetMeaty = tvGetMeaty;
    this.tvLoyaltyOrdersRenewNav = tvLoyaltyOrdersRenewNav;
    this.tvLoyaltySavingsRenewNav = tvLoyaltySavingsRenewNav;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBannerRenewHomepageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerRenewHomepageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater. The parent only shapes layout params,
    // and addView below does the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_banner_renew_homepage_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBannerRenewHomepageMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup so that, on a break, the code after the block knows
    // which view was absent; for example, a layout lacking only vSep passes eight lookups and
    // reports vSep.
    missingId: {
      id = R.id.ivMeatyLogo;
      CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      id = R.id.rlRenewView;
      RelativeLayout rlRenewView = ViewBindings.findChildViewById(rootView, id);
      if (rlRenewView == null) {
        break missingId;
      }

      id = R.id.spView2;
      View spView2 = ViewBindings.findChildViewById(rootView, id);
      if (spView2 == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftMsgRenewNav;
      LatoMediumTextView tvDaysLeftMsgRenewNav = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftMsgRenewNav == null) {
        break missingId;
      }

      id = R.id.tvGetMeaty;
      CustomBarlowBoldTextView tvGetMeaty = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMeaty == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyOrdersRenewNav;
      LatoMediumTextView tvLoyaltyOrdersRenewNav = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyOrdersRenewNav == null) {
        break missingId;
      }

      id = R.id.tvLoyaltySavingsRenewNav;
      LatoMediumTextView tvLoyaltySavingsRenewNav = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltySavingsRenewNav == null) {
        break missingId;
      }

      id = R.id.vSep;
      View vSep = ViewBindings.findChildViewById(rootView, id);
      if (vSep == null) {
        break missingId;
      }

      // The root is cast without a check; a tree whose root is not a ConstraintLayout throws
      // ClassCastException even after all nine children are found.
      return new LoyaltyBannerRenewHomepageMenuBinding((ConstraintLayout) rootView, ivMeatyLogo,
          rlRenewView, spView2, tvArrow, tvDaysLeftMsgRenewNav, tvGetMeaty, tvLoyaltyOrdersRenewNav,
          tvLoyaltySavingsRenewNav, vSep);
    }
    // The numeric ID is turned into its package:type/entry resource name, so the message names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

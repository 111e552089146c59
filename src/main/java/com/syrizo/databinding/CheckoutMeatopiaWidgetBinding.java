/*
 * Wraps the inflated checkout_meatopia_widget layout and exposes its four required child views as
 * typed final fields, one of them a nested LoyaltyBannerJoinNowBinding for the included banner.
 * Callers either use inflate, which creates the view tree without attaching it and then hands the
 * root to bind, or call bind directly on a view that is already inflated. bind looks up each ID in
 * a fixed order and builds the binding only when every view is found; otherwise it throws with the
 * name of the first missing ID.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoMediumTextView;

/**
 * Class to hold the Binding for the Checkout MeaTopia layout
 */
public final class CheckoutMeatopiaWidgetBinding implements ViewBinding {

/**
 * Root of the inflated layout: the same view that was passed to bind, and the one getRoot returns.
 */
@NonNull
private final FrameLayout rootView;

/**
 * Binding for the included banner, built from the child view found under the loyaltyBannerJoinNow
 * ID.
 */
public final LoyaltyBannerJoinNowBinding loyaltyBannerJoinNow;

public final RelativeLayout rlLoyaltyJoinNow;

public final RelativeLayout rlRenewBanner;

public final LatoMediumTextView tvLoyaltyLabel;

  private CheckoutMeatopiaWidgetBinding( @NonNull FrameLayout rootView, @NonNull LoyaltyBannerJoinNowBinding loyaltyBannerJoinNow, @NonNull RelativeLayout rlLoyaltyJoinNow,
      @NonNull RelativeLayout rlRenewBanner, @NonNull LatoMediumTextView tvLoyaltyLabel) {
    this.rootView = rootView;
    this.loyaltyBannerJoinNow = loyaltyBannerJoinNow;
    this.rlLoyaltyJoinNow = rlLoyaltyJoinNow;
    this.rlRenewBanner = rlRenewBanner;
    this.tvLoyaltyLabel = tvLoyaltyLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMeatopiaWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMeatopiaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than parent, which is what
    // bind needs. parent still supplies the root's layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.checkout_meatopia_widget, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMeatopiaWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stores each ID in id before searching for it. On any break, id therefore
    // names the view that was not found, and the code after the block turns it into the exception
    // message.
    missingId: {
      id = R.id.loyaltyBannerJoinNow;
      View loyaltyBannerJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannerJoinNow == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class, which runs its own lookups and can
      // itself throw if a view inside the banner is missing.
      LoyaltyBannerJoinNowBinding binding_loyaltyBannerJoinNow = LoyaltyBannerJoinNowBinding.bind(loyaltyBannerJoinNow);

      id = R.id.rlLoyaltyJoinNow;
      RelativeLayout rlLoyaltyJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyaltyJoinNow == null) {
        break missingId;
      }

      id = R.id.rlRenewBanner;
      RelativeLayout rlRenewBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlRenewBanner == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyLabel;
      LatoMediumTextView tvLoyaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The layout's root must be a FrameLayout, or
      // this cast throws ClassCastException.
      return new CheckoutMeatopiaWidgetBinding((FrameLayout) rootView, binding_loyaltyBannerJoinNow,
          rlLoyaltyJoinNow, rlRenewBanner, tvLoyaltyLabel);
    }
    // getResourceName turns the int ID into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

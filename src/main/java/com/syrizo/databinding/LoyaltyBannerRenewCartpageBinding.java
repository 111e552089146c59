/*
 * Gives typed access to the four required child views of the loyalty_banner_renew_cartpage layout.
 * inflate builds the tree, and bind checks each child by ID, throwing on the first one missing.
 * The constructor only stores the results. No field aliases the root; it is reachable only through
 * getRoot.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BarlowSemiBoldTextView;
import com.syrizo.global.widgets.CustomImageView;

public final class LoyaltyBannerRenewCartpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final BarlowSemiBoldTextView tvGetMeaty;

  private LoyaltyBannerRenewCartpageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivMeatyLogo, @NonNull RelativeLayout rlView, @NonNull ImageView tvArrow,
      @NonNull BarlowSemiBoldTextView tvGetMeaty) {
    this.rootView = rootView;
    this.ivMeatyLogo = ivMeatyLogo;
    this.rlView = rlView;
    this.tvArrow = tvArrow;
    this.tvGetMeaty = tvGetMeaty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBannerRenewCartpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerRenewCartpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.loyalty_banner_renew_cartpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBannerRenewCartpageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so the failure path after the block can report which of
    // the four views was absent; reaching the return means all four were found.
    missingId: {
      id = R.id.ivMeatyLogo;
      CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvGetMeaty;
      BarlowSemiBoldTextView tvGetMeaty = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMeaty == null) {
        break missingId;
      }

      // The root is cast here without a check, so binding a view whose root is not a
      // RelativeLayout throws ClassCastException even when every child is present.
      return new LoyaltyBannerRenewCartpageBinding((RelativeLayout) rootView, ivMeatyLogo, rlView,
          tvArrow, tvGetMeaty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the loyalty_banner_parent layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves every required child and fails at the first absent ID, naming it. Only when all are
 * found does it build the instance through the private constructor. The root must be a
 * RelativeLayout, because bind casts it and also exposes it as rlLoyalyParent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LoyaltyBannerParentBinding implements ViewBinding {
  /**
   * Same object as rlLoyalyParent; kept so getRoot can return it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivMeatyLogo;

  @NonNull
  public final LinearLayout llJoinNowLayout;

  /**
   * Not looked up by ID: bind fills it with the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlLoyalyParent;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final AppCompatTextView tvJoinNowBtn;

  @NonNull
  public final AppCompatTextView tvLoyaltyJoinText;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  @NonNull
  public final View vSepLoyalty;

  private LoyaltyBannerParentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivMeatyLogo, @NonNull LinearLayout llJoinNowLayout,
      @NonNull RelativeLayout rlLoyalyParent, @NonNull RelativeLayout rlView,
      @NonNull AppCompatTextView tvJoinNowBtn, @NonNull AppCompatTextView tvLoyaltyJoinText,
      @NonNull AppCompatTextView tvViewDetails, @NonNull View vSepLoyalty) {
    this.rootView = rootView;
    this.ivMeatyLogo = ivMeatyLogo;
    this.llJoinNowLayout = llJoinNowLayout;
    this.rlLoyalyParent = rlLoyalyParent;
    this.rlView = rlView;
    this.tvJoinNowBtn = tvJoinNowBtn;
    this.tvLoyaltyJoinText = tvLoyaltyJoinText;
    this.tvViewDetails = tvViewDetails;
    this.vSepLoyalty = vSepLoyalty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBannerParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes layout params; addView
    // below does the attach, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_banner_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBannerParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view not
    // found. Checks run in field order and stop at the first gap. For example, with ivMeatyLogo
    // present but llJoinNowLayout absent, the error names llJoinNowLayout and later IDs are never
    // checked.
    missingId: {
      id = R.id.ivMeatyLogo;
      AppCompatImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      id = R.id.llJoinNowLayout;
      LinearLayout llJoinNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llJoinNowLayout == null) {
        break missingId;
      }

      RelativeLayout rlLoyalyParent = (RelativeLayout) rootView;

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvJoinNowBtn;
      AppCompatTextView tvJoinNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNowBtn == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyJoinText;
      AppCompatTextView tvLoyaltyJoinText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyJoinText == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      AppCompatTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.vSepLoyalty;
      View vSepLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (vSepLoyalty == null) {
        break missingId;
      }

      return new LoyaltyBannerParentBinding((RelativeLayout) rootView, ivMeatyLogo, llJoinNowLayout,
          rlLoyalyParent, rlView, tvJoinNowBtn, tvLoyaltyJoinText, tvViewDetails, vSepLoyalty);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the plp_infiniti_price_singlerow layout, a ConstraintLayout root containing three icons, a
 * LinearLayout, a ShimmerFrameLayout and three text views. Inflation passes the tree to bind,
 * which resolves eight children by id and reuses the root itself for clInfinitiPriceLayout. Both
 * clInfinitiPriceLayout and getRoot therefore refer to the same ConstraintLayout, so changes made
 * through either affect the whole row.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrizo.R;

public final class PlpInfinitiPriceSinglerowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root view, so it is the same object that
   * rootView holds.
   */
  @NonNull
  public final ConstraintLayout clInfinitiPriceLayout;

  @NonNull
  public final ImageView ivChevronIcon;

  @NonNull
  public final ImageView ivInfinitiIcon;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final LinearLayout llInfinitiPrice;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvInfinitiPrice;

  @NonNull
  public final TextView tvInfinitiPriceLabel;

  private PlpInfinitiPriceSinglerowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfinitiPriceLayout, @NonNull ImageView ivChevronIcon,
      @NonNull ImageView ivInfinitiIcon, @NonNull ImageView ivLockIcon,
      @NonNull LinearLayout llInfinitiPrice, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvCashback, @NonNull TextView tvInfinitiPrice,
      @NonNull TextView tvInfinitiPriceLabel) {
    this.rootView = rootView;
    this.clInfinitiPriceLayout = clInfinitiPriceLayout;
    this.ivChevronIcon = ivChevronIcon;
    this.ivInfinitiIcon = ivInfinitiIcon;
    this.ivLockIcon = ivLockIcon;
    this.llInfinitiPrice = llInfinitiPrice;
    this.shimmerLayout = shimmerLayout;
    this.tvCashback = tvCashback;
    this.tvInfinitiPrice = tvInfinitiPrice;
    this.tvInfinitiPriceLabel = tvInfinitiPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpInfinitiPriceSinglerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but attachment is left to addView below,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PlpInfinitiPriceSinglerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plp_infiniti_price_singlerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight children are checked in the order they are declared, and id holds the one being looked
   * up, so the exception names the first that is absent. For example, a tree lacking both
   * tvCashback and tvInfinitiPrice is reported as missing tvCashback.
   */
  @NonNull
  public static PlpInfinitiPriceSinglerowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than searched for, so it has no missing-view check. A root of
      // another type ends in a ClassCastException instead of the missing-view message.
      ConstraintLayout clInfinitiPriceLayout = (ConstraintLayout) rootView;

      id = R.id.ivChevronIcon;
      ImageView ivChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronIcon == null) {
        break missingId;
      }

      id = R.id.ivInfinitiIcon;
      ImageView ivInfinitiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinitiIcon == null) {
        break missingId;
      }

      id = R.id.ivLockIcon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.llInfinitiPrice;
      LinearLayout llInfinitiPrice = ViewBindings.findChildViewById(rootView, id);
      if (llInfinitiPrice == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tvInfinitiPrice;
      TextView tvInfinitiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinitiPrice == null) {
        break missingId;
      }

      id = R.id.tvInfinitiPriceLabel;
      TextView tvInfinitiPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinitiPriceLabel == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which gives the same object already
      // held in clInfinitiPriceLayout.
      return new PlpInfinitiPriceSinglerowBinding((ConstraintLayout) rootView,
          clInfinitiPriceLayout, ivChevronIcon, ivInfinitiIcon, ivLockIcon, llInfinitiPrice,
          shimmerLayout, tvCashback, tvInfinitiPrice, tvInfinitiPriceLabel);
    }
    // This is reached only through a break; getResourceName converts the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the productwidget_infinitiv2_layout layout, either by inflating it or from a root already
 * in a tree, such as the include that ProductWidgetCardBinding.bind passes in. bind uses the root
 * itself as clInfinitiPriceLayout, then finds eight descendants by ID in a fixed order and stops
 * at the first one missing. Both inflate overloads end in bind, so every path runs the same
 * checks.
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

public final class ProductwidgetInfinitiv2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills this field from the root itself instead of from a lookup.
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

  /**
   * Private; only bind constructs it, after every argument has been found.
   */
  private ProductwidgetInfinitiv2LayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ProductwidgetInfinitiv2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ProductwidgetInfinitiv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.productwidget_infinitiv2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductwidgetInfinitiv2LayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only descendants; this cast
      // runs before any ID check, so a root of another type fails with ClassCastException first.
      ConstraintLayout clInfinitiPriceLayout = (ConstraintLayout) rootView;

      id = R.id.ivChevronIcon;
      // Yields null when no descendant has the ID, which sends control to the error report below.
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

      // The root appears twice in this call, once as rootView and once as clInfinitiPriceLayout.
      return new ProductwidgetInfinitiv2LayoutBinding((ConstraintLayout) rootView, clInfinitiPriceLayout,
          ivChevronIcon, ivInfinitiIcon, ivLockIcon, llInfinitiPrice, shimmerLayout, tvCashback,
          tvInfinitiPrice, tvInfinitiPriceLabel);
    }
    // id holds the ID whose lookup failed; for example, if ivLockIcon is absent, id is
    // R.id.ivLockIcon and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the plp_infiniti_price_v1 layout, whose LinearLayout root holds two ConstraintLayout price
 * sections, three icons, a shimmer container, a divider, several price and label text views, and a
 * nested layout exposed through LayoutPdpPriceMrpBinding. The inflate overloads build the tree and
 * hand it to bind. bind resolves sixteen children by id, wraps the nested layout in its own
 * binding, and only then constructs this object. A missing child stops the process with an
 * exception naming it, so bind returns nothing while a looked-up child is absent.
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

public final class PlpInfinitiPriceV1Binding implements ViewBinding {
  /**
   * The root is a LinearLayout. getRoot returns that type, and bind casts the supplied view to it,
   * which fails with a ClassCastException for any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfinitiPriceLayout;

  @NonNull
  public final ConstraintLayout clNormalPriceLayout;

  @NonNull
  public final ImageView ivChevronIcon;

  @NonNull
  public final ImageView ivInfinitiIcon;

  @NonNull
  public final ImageView ivLockIcon;

  /**
   * Holds a binding built from the view with id layoutMrpPrice rather than the view itself, so the
   * nested children are reached through its fields.
   */
  @NonNull
  public final LayoutPdpPriceMrpBinding layoutMrpPrice;

  @NonNull
  public final LinearLayout llInfinitiPrice;

  /**
   * Typed as a plain View, so whatever view carries the priceDivider id is accepted.
   */
  @NonNull
  public final View priceDivider;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvDiscountPercentage;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvInfinitiPrice;

  @NonNull
  public final TextView tvInfinitiPriceLabel;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRegularPriceLabel;

  private PlpInfinitiPriceV1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfinitiPriceLayout,
      @NonNull ConstraintLayout clNormalPriceLayout, @NonNull ImageView ivChevronIcon,
      @NonNull ImageView ivInfinitiIcon, @NonNull ImageView ivLockIcon,
      @NonNull LayoutPdpPriceMrpBinding layoutMrpPrice, @NonNull LinearLayout llInfinitiPrice,
      @NonNull View priceDivider, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvCashback, @NonNull TextView tvDiscountPercentage,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvInfinitiPrice,
      @NonNull TextView tvInfinitiPriceLabel, @NonNull TextView tvProductPrice,
      @NonNull TextView tvRegularPriceLabel) {
    this.rootView = rootView;
    this.clInfinitiPriceLayout = clInfinitiPriceLayout;
    this.clNormalPriceLayout = clNormalPriceLayout;
    this.ivChevronIcon = ivChevronIcon;
    this.ivInfinitiIcon = ivInfinitiIcon;
    this.ivLockIcon = ivLockIcon;
    this.layoutMrpPrice = layoutMrpPrice;
    this.llInfinitiPrice = llInfinitiPrice;
    this.priceDivider = priceDivider;
    this.shimmerLayout = shimmerLayout;
    this.tvCashback = tvCashback;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvInfinitiPrice = tvInfinitiPrice;
    this.tvInfinitiPriceLabel = tvInfinitiPriceLabel;
    this.tvProductPrice = tvProductPrice;
    this.tvRegularPriceLabel = tvRegularPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpInfinitiPriceV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching. When attachToParent is true, the
   * root is added to parent afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static PlpInfinitiPriceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plp_infiniti_price_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run in declaration order with id tracking the current one, so only the first
   * absent child is reported. If clNormalPriceLayout and tvCashback are both missing, the message
   * names clNormalPriceLayout and nothing later is searched.
   */
  @NonNull
  public static PlpInfinitiPriceV1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clInfinitiPriceLayout;
      ConstraintLayout clInfinitiPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInfinitiPriceLayout == null) {
        break missingId;
      }

      id = R.id.clNormalPriceLayout;
      ConstraintLayout clNormalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNormalPriceLayout == null) {
        break missingId;
      }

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

      // Only the container of the nested layout is looked up here. Its inner children are resolved
      // by LayoutPdpPriceMrpBinding.bind on the next line, after this null check.
      id = R.id.layoutMrpPrice;
      View layoutMrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMrpPrice == null) {
        break missingId;
      }
      // This is called before the remaining lookups of this layout. The nested binding is
      // therefore built even when a later child here turns out to be missing and the whole call
      // then throws.
      LayoutPdpPriceMrpBinding binding_layoutMrpPrice = LayoutPdpPriceMrpBinding.bind(layoutMrpPrice);

      id = R.id.llInfinitiPrice;
      LinearLayout llInfinitiPrice = ViewBindings.findChildViewById(rootView, id);
      if (llInfinitiPrice == null) {
        break missingId;
      }

      id = R.id.priceDivider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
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

      id = R.id.tvDiscountPercentage;
      TextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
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

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvRegularPriceLabel;
      TextView tvRegularPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceLabel == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is passed for layoutMrpPrice. The argument order
      // must match the constructor's parameter list, because several parameters share a type and a
      // swap would still compile.
      return new PlpInfinitiPriceV1Binding((LinearLayout) rootView, clInfinitiPriceLayout,
          clNormalPriceLayout, ivChevronIcon, ivInfinitiIcon, ivLockIcon, binding_layoutMrpPrice,
          llInfinitiPrice, priceDivider, shimmerLayout, tvCashback, tvDiscountPercentage,
          tvDiscountPrice, tvInfinitiPrice, tvInfinitiPriceLabel, tvProductPrice,
          tvRegularPriceLabel);
    }
    // This is reached only via a break, with id still holding the failed lookup; getResourceName
    // gives its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

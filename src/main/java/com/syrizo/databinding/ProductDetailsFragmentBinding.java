/*
 * Holds typed references to the views of the product_details_fragment layout, so callers reach
 * them as fields instead of repeating ID lookups. A caller gets an instance from inflate, which
 * inflates the layout and passes the root to bind, or calls bind directly on a root that is
 * already inflated. bind finds each required view by ID and wraps each included sub-layout in its
 * own binding class. It constructs the object only when every view is found; otherwise it throws,
 * naming the first missing ID. Every field is final, so an instance keeps the views that were
 * found when bind ran.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.SansProRegularTextView;
import com.syrizo.merchandising.home.presentation.view.CartWidgetView;

public final class ProductDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires; it is the object
   * bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CartWidgetView cartView;

  @NonNull
  public final CoordinatorLayout cdLayout;

  /**
   * Unlike the plain view fields, this field and the other binding-typed fields hold nested
   * binding objects for included layouts. Their inner views are reached through that object, for
   * example includeOOS.someView, not through fields of this class.
   */
  @NonNull
  public final OutOfStockViewPdpBinding includeOOS;

  @NonNull
  public final AppCompatImageView ivRefreshPlp;

  @NonNull
  public final ListingToolbarLayoutNewBinding layoutToolbar;

  @NonNull
  public final LayoutAddToCartPdpBinding llAddButton;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llCouponNudge;

  @NonNull
  public final LinearLayout llNoResultLayout;

  @NonNull
  public final PlpProductPriceLayoutBinding pdpPrice;

  @NonNull
  public final LayoutPdpPriceMrpBinding pdpPriceMrp;

  @NonNull
  public final PlpInfinitiPriceV1Binding plpInfinitiLayoutV1;

  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityBlock;

  @NonNull
  public final RelativeLayout rlDeliveryType;

  @NonNull
  public final RelativeLayout rlOutOfStock;

  @NonNull
  public final RecyclerView rvParentRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvCouponNudge;

  @NonNull
  public final SansProRegularTextView tvErrorMessagePlp;

  @NonNull
  public final AppCompatTextView tvHasAddon;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webviewCrossIcon;

  /**
   * Private, so every instance comes from bind, which creates one only after all its lookups
   * succeed; no field here can be null after construction.
   */
  private ProductDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CartWidgetView cartView,
      @NonNull CoordinatorLayout cdLayout, @NonNull OutOfStockViewPdpBinding includeOOS,
      @NonNull AppCompatImageView ivRefreshPlp,
      @NonNull ListingToolbarLayoutNewBinding layoutToolbar,
      @NonNull LayoutAddToCartPdpBinding llAddButton, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llCouponNudge,
      @NonNull LinearLayout llNoResultLayout, @NonNull PlpProductPriceLayoutBinding pdpPrice,
      @NonNull LayoutPdpPriceMrpBinding pdpPriceMrp,
      @NonNull PlpInfinitiPriceV1Binding plpInfinitiLayoutV1,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityBlock,
      @NonNull RelativeLayout rlDeliveryType, @NonNull RelativeLayout rlOutOfStock,
      @NonNull RecyclerView rvParentRecyclerView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvCouponNudge, @NonNull SansProRegularTextView tvErrorMessagePlp,
      @NonNull AppCompatTextView tvHasAddon, @NonNull WebView webView,
      @NonNull ImageView webviewCrossIcon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartView = cartView;
    this.cdLayout = cdLayout;
    this.includeOOS = includeOOS;
    this.ivRefreshPlp = ivRefreshPlp;
    this.layoutToolbar = layoutToolbar;
    this.llAddButton = llAddButton;
    this.llBottom = llBottom;
    this.llBottomContainer = llBottomContainer;
    this.llCouponNudge = llCouponNudge;
    this.llNoResultLayout = llNoResultLayout;
    this.pdpPrice = pdpPrice;
    this.pdpPriceMrp = pdpPriceMrp;
    this.plpInfinitiLayoutV1 = plpInfinitiLayoutV1;
    this.rlAvailabilityBlock = rlAvailabilityBlock;
    this.rlDeliveryType = rlDeliveryType;
    this.rlOutOfStock = rlOutOfStock;
    this.rvParentRecyclerView = rvParentRecyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvCouponNudge = tvCouponNudge;
    this.tvErrorMessagePlp = tvErrorMessagePlp;
    this.tvHasAddon = tvHasAddon;
    this.webView = webView;
    this.webviewCrossIcon = webviewCrossIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // anywhere, so the caller must place it, for example as a fragment's returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterwards. Passing
    // parent still lets the inflater build the root's layout params from it. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.product_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout with a missing view throws after its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ProductDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the ID being searched. Checks run in field order and stop at the first gap.
    // For example, if both cartView and webView are absent, only cartView is reported and webView
    // is never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null instead of throwing when no matching view is found. Each
      // null check below relies on that to trigger the labelled break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cartView;
      CartWidgetView cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.cdLayout;
      // Looked up by its own ID, separately from the root. The root is also a CoordinatorLayout
      // but is not found by lookup; it is cast when the object is constructed.
      CoordinatorLayout cdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdLayout == null) {
        break missingId;
      }

      id = R.id.includeOOS;
      // Included layouts are fetched as a plain View and passed to the nested binding's bind,
      // which resolves the included layout's own views. A failure there comes from that call, not
      // from this method's labelled block.
      View includeOOS = ViewBindings.findChildViewById(rootView, id);
      if (includeOOS == null) {
        break missingId;
      }
      OutOfStockViewPdpBinding binding_includeOOS = OutOfStockViewPdpBinding.bind(includeOOS);

      id = R.id.ivRefreshPlp;
      AppCompatImageView ivRefreshPlp = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshPlp == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ListingToolbarLayoutNewBinding binding_layoutToolbar = ListingToolbarLayoutNewBinding.bind(layoutToolbar);

      id = R.id.llAddButton;
      View llAddButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddButton == null) {
        break missingId;
      }
      LayoutAddToCartPdpBinding binding_llAddButton = LayoutAddToCartPdpBinding.bind(llAddButton);

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomContainer;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.llCouponNudge;
      LinearLayout llCouponNudge = ViewBindings.findChildViewById(rootView, id);
      if (llCouponNudge == null) {
        break missingId;
      }

      id = R.id.llNoResultLayout;
      LinearLayout llNoResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoResultLayout == null) {
        break missingId;
      }

      id = R.id.pdpPrice;
      View pdpPrice = ViewBindings.findChildViewById(rootView, id);
      if (pdpPrice == null) {
        break missingId;
      }
      PlpProductPriceLayoutBinding binding_pdpPrice = PlpProductPriceLayoutBinding.bind(pdpPrice);

      id = R.id.pdpPriceMrp;
      View pdpPriceMrp = ViewBindings.findChildViewById(rootView, id);
      if (pdpPriceMrp == null) {
        break missingId;
      }
      LayoutPdpPriceMrpBinding binding_pdpPriceMrp = LayoutPdpPriceMrpBinding.bind(pdpPriceMrp);

      id = R.id.plpInfinitiLayoutV1;
      View plpInfinitiLayoutV1 = ViewBindings.findChildViewById(rootView, id);
      if (plpInfinitiLayoutV1 == null) {
        break missingId;
      }
      PlpInfinitiPriceV1Binding binding_plpInfinitiLayoutV1 = PlpInfinitiPriceV1Binding.bind(plpInfinitiLayoutV1);

      id = R.id.rlAvailabilityBlock;
      View rlAvailabilityBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityBlock == null) {
        break missingId;
      }
      CatalogSingleProductAvailabilityMsgPlpBinding binding_rlAvailabilityBlock = CatalogSingleProductAvailabilityMsgPlpBinding.bind(rlAvailabilityBlock);

      id = R.id.rlDeliveryType;
      RelativeLayout rlDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryType == null) {
        break missingId;
      }

      id = R.id.rlOutOfStock;
      RelativeLayout rlOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (rlOutOfStock == null) {
        break missingId;
      }

      id = R.id.rvParentRecyclerView;
      RecyclerView rvParentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvParentRecyclerView == null) {
        break missingId;
      }

      // The layout ID here, shimmer_view_container, is spelled differently from the field
      // shimmerViewContainer. Searching for one name will not find the other.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvCouponNudge;
      TextView tvCouponNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNudge == null) {
        break missingId;
      }

      id = R.id.tvErrorMessagePlp;
      SansProRegularTextView tvErrorMessagePlp = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessagePlp == null) {
        break missingId;
      }

      id = R.id.tvHasAddon;
      AppCompatTextView tvHasAddon = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAddon == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewCrossIcon;
      ImageView webviewCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (webviewCrossIcon == null) {
        break missingId;
      }

      // Reached only when all the lookups above succeeded. The cast assumes the layout's top
      // element is a CoordinatorLayout; a root of any other type fails here with
      // ClassCastException instead of the missing-view error.
      return new ProductDetailsFragmentBinding((CoordinatorLayout) rootView, appBarLayout, cartView,
          cdLayout, binding_includeOOS, ivRefreshPlp, binding_layoutToolbar, binding_llAddButton,
          llBottom, llBottomContainer, llCouponNudge, llNoResultLayout, binding_pdpPrice,
          binding_pdpPriceMrp, binding_plpInfinitiLayoutV1, binding_rlAvailabilityBlock,
          rlDeliveryType, rlOutOfStock, rvParentRecyclerView, shimmerViewContainer, tvCouponNudge,
          tvErrorMessagePlp, tvHasAddon, webView, webviewCrossIcon);
    }
    // Turns the numeric ID back into its full resource name, in the form com.syrizo:id/webView, so
    // the message identifies the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

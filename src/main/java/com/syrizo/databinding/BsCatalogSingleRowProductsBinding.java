/*
 * Wraps one inflated product-row layout and holds a typed reference to each of its 65 child views
 * plus the root FrameLayout, so callers read fields instead of calling findViewById. Callers
 * either call inflate, which inflates the layout and hands the new root to bind, or call bind on
 * an already inflated root. bind looks up every child by ID and only then calls the private
 * constructor, so a binding exists only when all views were found. The instance holds no other
 * state; its fields are final and are set once in the constructor.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arindicatorview.ARIndicatorView;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.CustomToggleButton;
import com.syrizo.global.widgets.FontAwesomeTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.SansProMediumTextView;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class BsCatalogSingleRowProductsBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to FrameLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ARIndicatorView arIndicatorFBT;

  /**
   * Filled from the layout ID card_view, not cardView, so a search of the layout for the field
   * name will not find it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView fbtCloseIcon;

  @NonNull
  public final LatoBoldTextView fbtTitle;

  @NonNull
  public final LinearLayout howToCookLayout;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final CustomImageView ivEGInfoIcon;

  @NonNull
  public final ImageView ivEllipses;

  @NonNull
  public final CustomImageView ivNotified;

  @NonNull
  public final CustomImageView ivNotify;

  @NonNull
  public final CustomImageView ivPlayIcon;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Filled from the layout ID ll_catalog_parent_layout; the field name is the camel-case form of
   * that ID.
   */
  @NonNull
  public final LinearLayout llCatalogParentLayout;

  @NonNull
  public final LinearLayout llDottedBack;

  @NonNull
  public final LinearLayout llFBT;

  /**
   * Declared as RelativeLayout even though its name starts with ll like the LinearLayout fields,
   * so code that treats it as a LinearLayout fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RelativeLayout rlAvailabilityBlock;

  @NonNull
  public final RelativeLayout rlBlockHeader;

  @NonNull
  public final RelativeLayout rlExoticMessage;

  @NonNull
  public final RelativeLayout rlExpressMain;

  @NonNull
  public final RelativeLayout rlNotified;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlNotifyLayout;

  @NonNull
  public final RelativeLayout rlYoutubePlayer;

  /**
   * Filled from the layout ID rlexpress_tog, which differs from the field name in both case and
   * underscore.
   */
  @NonNull
  public final RelativeLayout rlexpressTog;

  /**
   * Like any RecyclerView, it shows no rows until a LayoutManager and an adapter have been set on
   * it. Nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView rvFBT;

  @NonNull
  public final CustomToggleButton toggleExpress;

  @NonNull
  public final BoldCustomTextView tvAddons;

  /**
   * Typed as CustomButtonView even though its name starts with tv, so only that type's members are
   * available without a cast.
   */
  @NonNull
  public final CustomButtonView tvAddtoCart;

  @NonNull
  public final SansProMediumTextView tvCall;

  @NonNull
  public final LatoBoldTextView tvDiscountPercentage;

  @NonNull
  public final LatoBoldTextView tvDiscountPrice;

  @NonNull
  public final SansProMediumTextView tvExoticMessage;

  /**
   * Unlike the other tv fields, this is typed as the platform TextView, so only TextView methods
   * are available without a cast.
   */
  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final FontAwesomeTextView tvFavorites;

  @NonNull
  public final SansProRegularTextView tvGross;

  @NonNull
  public final SansProRegularTextView tvGrossTitle;

  @NonNull
  public final BoldCustomTextView tvHowToCook;

  /**
   * An image view despite its tv prefix; the lookup assigns it as CustomImageView, the same type
   * as tvReduceQuantity.
   */
  @NonNull
  public final CustomImageView tvIncreaseQuantity;

  @NonNull
  public final LatoBoldTextView tvInfo;

  @NonNull
  public final LatoRegularTextView tvItemCount;

  @NonNull
  public final BoldCustomTextView tvMRP;

  @NonNull
  public final LatoRegularTextView tvMRP2;

  @NonNull
  public final SansProRegularTextView tvNetTitle;

  @NonNull
  public final SansProRegularTextView tvNetWt;

  @NonNull
  public final LatoBoldTextView tvNotify;

  @NonNull
  public final BoldCustomTextView tvNotifyed;

  @NonNull
  public final LatoBoldTextView tvOutOfStock;

  @NonNull
  public final LatoBoldTextView tvOutOfStock2;

  @NonNull
  public final LatoBoldTextView tvPageTitle;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoRegularTextView tvProductPrice;

  @NonNull
  public final LatoRegularTextView tvProductUsp;

  @NonNull
  public final SansProRegularTextView tvQuantity;

  /**
   * Also a CustomImageView despite its tv prefix; it pairs in type with tvIncreaseQuantity, not
   * with the text fields.
   */
  @NonNull
  public final CustomImageView tvReduceQuantity;

  @NonNull
  public final LatoBoldTextView tvRsSymbol;

  @NonNull
  public final LatoRegularTextView tvRsSymbol2;

  @NonNull
  public final LatoBoldTextView tvSlotCustomMessage;

  @NonNull
  public final SansProRegularTextView tvWeightInfo;

  /**
   * Typed only as View, so anything beyond the base View API needs a cast that the layout must
   * support.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vExoticDivider;

  private BsCatalogSingleRowProductsBinding(@NonNull FrameLayout rootView,
      @NonNull ARIndicatorView arIndicatorFBT, @NonNull CardView cardView,
      @NonNull ImageView fbtCloseIcon, @NonNull LatoBoldTextView fbtTitle,
      @NonNull LinearLayout howToCookLayout, @NonNull ImageView imgDelivery,
      @NonNull CustomImageView ivEGInfoIcon, @NonNull ImageView ivEllipses,
      @NonNull CustomImageView ivNotified, @NonNull CustomImageView ivNotify,
      @NonNull CustomImageView ivPlayIcon, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llCatalogParentLayout, @NonNull LinearLayout llDottedBack,
      @NonNull LinearLayout llFBT, @NonNull RelativeLayout llPrice, @NonNull LinearLayout llQuantity,
      @NonNull LinearLayout llWeight, @NonNull RatingBar rbRating,
      @NonNull RelativeLayout rlAvailabilityBlock, @NonNull RelativeLayout rlBlockHeader,
      @NonNull RelativeLayout rlExoticMessage, @NonNull RelativeLayout rlExpressMain,
      @NonNull RelativeLayout rlNotified, @NonNull RelativeLayout rlNotify,
      @NonNull RelativeLayout rlNotifyLayout, @NonNull RelativeLayout rlYoutubePlayer,
      @NonNull RelativeLayout rlexpressTog, @NonNull RecyclerView rvFBT,
      @NonNull CustomToggleButton toggleExpress, @NonNull BoldCustomTextView tvAddons,
      @NonNull CustomButtonView tvAddtoCart, @NonNull SansProMediumTextView tvCall,
      @NonNull LatoBoldTextView tvDiscountPercentage, @NonNull LatoBoldTextView tvDiscountPrice,
      @NonNull SansProMediumTextView tvExoticMessage, @NonNull TextView tvExpress,
      @NonNull FontAwesomeTextView tvFavorites, @NonNull SansProRegularTextView tvGross,
      @NonNull SansProRegularTextView tvGrossTitle, @NonNull BoldCustomTextView tvHowToCook,
      @NonNull CustomImageView tvIncreaseQuantity, @NonNull LatoBoldTextView tvInfo,
      @NonNull LatoRegularTextView tvItemCount, @NonNull BoldCustomTextView tvMRP,
      @NonNull LatoRegularTextView tvMRP2, @NonNull SansProRegularTextView tvNetTitle,
      @NonNull SansProRegularTextView tvNetWt, @NonNull LatoBoldTextView tvNotify,
      @NonNull BoldCustomTextView tvNotifyed, @NonNull LatoBoldTextView tvOutOfStock,
      @NonNull LatoBoldTextView tvOutOfStock2, @NonNull LatoBoldTextView tvPageTitle,
      @NonNull LatoBoldTextView tvProductName, @NonNull LatoRegularTextView tvProductPrice,
      @NonNull LatoRegularTextView tvProductUsp, @NonNull SansProRegularTextView tvQuantity,
      @NonNull CustomImageView tvReduceQuantity, @NonNull LatoBoldTextView tvRsSymbol,
      @NonNull LatoRegularTextView tvRsSymbol2, @NonNull LatoBoldTextView tvSlotCustomMessage,
      @NonNull SansProRegularTextView tvWeightInfo, @NonNull View vDivider,
      @NonNull View vExoticDivider) {
    // Each final field must be assigned exactly once here, or the class will not compile. The
    // assignment order has no effect because none reads another.
    this.rootView = rootView;
    this.arIndicatorFBT = arIndicatorFBT;
    this.cardView = cardView;
    this.fbtCloseIcon = fbtCloseIcon;
    this.fbtTitle = fbtTitle;
    this.howToCookLayout = howToCookLayout;
    this.imgDelivery = imgDelivery;
    this.ivEGInfoIcon = ivEGInfoIcon;
    this.ivEllipses = ivEllipses;
    this.ivNotified = ivNotified;
    this.ivNotify = ivNotify;
    this.ivPlayIcon = ivPlayIcon;
    this.ivProductImage = ivProductImage;
    this.llCatalogParentLayout = llCatalogParentLayout;
    this.llDottedBack = llDottedBack;
    this.llFBT = llFBT;
    this.llPrice = llPrice;
    this.llQuantity = llQuantity;
    this.llWeight = llWeight;
    this.rbRating = rbRating;
    this.rlAvailabilityBlock = rlAvailabilityBlock;
    this.rlBlockHeader = rlBlockHeader;
    this.rlExoticMessage = rlExoticMessage;
    this.rlExpressMain = rlExpressMain;
    this.rlNotified = rlNotified;
    this.rlNotify = rlNotify;
    this.rlNotifyLayout = rlNotifyLayout;
    this.rlYoutubePlayer = rlYoutubePlayer;
    this.rlexpressTog = rlexpressTog;
    this.rvFBT = rvFBT;
    this.toggleExpress = toggleExpress;
    this.tvAddons = tvAddons;
    this.tvAddtoCart = tvAddtoCart;
    this.tvCall = tvCall;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvExoticMessage = tvExoticMessage;
    this.tvExpress = tvExpress;
    this.tvFavorites = tvFavorites;
    this.tvGross = tvGross;
    this.tvGrossTitle = tvGrossTitle;
    this.tvHowToCook = tvHowToCook;
    this.tvIncreaseQuantity = tvIncreaseQuantity;
    this.tvInfo = tvInfo;
    this.tvItemCount = tvItemCount;
    this.tvMRP = tvMRP;
    this.tvMRP2 = tvMRP2;
    this.tvNetTitle = tvNetTitle;
    this.tvNetWt = tvNetWt;
    this.tvNotify = tvNotify;
    this.tvNotifyed = tvNotifyed;
    this.tvOutOfStock = tvOutOfStock;
    this.tvOutOfStock2 = tvOutOfStock2;
    this.tvPageTitle = tvPageTitle;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductUsp = tvProductUsp;
    this.tvQuantity = tvQuantity;
    this.tvReduceQuantity = tvReduceQuantity;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvSlotCustomMessage = tvSlotCustomMessage;
    this.tvWeightInfo = tvWeightInfo;
    this.vDivider = vDivider;
    this.vExoticDivider = vExoticDivider;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root returned here is the object bind received; it is not the parent passed to inflate.
    return rootView;
  }

  /**
   * Convenience form for a root that has no parent yet. It passes a null parent and false, so the
   * root gets no layout params derived from a parent, and attaching it is left to the caller.
   */
  @NonNull
  public static BsCatalogSingleRowProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it. A
   * false value with a non-null parent still lets the inflater build layout params from that
   * parent.
   */
  @NonNull
  public static BsCatalogSingleRowProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root.
    // With true it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.bs_catalog_single_row_products, parent, false);
    // Attaching after inflation gives the same result as inflating with attachment, but keeps root
    // as the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks any expected ID, even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Finds all 65 child views under rootView, returns a binding holding them, and throws a
   * NullPointerException naming the first ID it could not find. rootView must be the FrameLayout
   * at the top of this layout, or the cast before the constructor call fails. Views that exist but
   * are never used still count, so removing any of these IDs from the layout makes every call
   * fail.
   */
  @NonNull
  public static BsCatalogSingleRowProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw, with id
    // still holding the ID that failed.
    missingId: {
      // The lookups run in alphabetical order of field name. If, for example, both tvInfo and
      // vDivider are missing, the message names tvInfo because it is checked first.
      id = R.id.arIndicatorFBT;
      // The library method's generic return type is inferred from this local variable. A view that
      // has the ID but a different class causes a ClassCastException here, not the missing-view
      // path.
      ARIndicatorView arIndicatorFBT = ViewBindings.findChildViewById(rootView, id);
      if (arIndicatorFBT == null) {
        break missingId;
      }

      // Uses the layout ID card_view; renaming that ID in the layout changes the R.id constant
      // this line refers to.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fbtCloseIcon;
      ImageView fbtCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbtCloseIcon == null) {
        break missingId;
      }

      id = R.id.fbtTitle;
      LatoBoldTextView fbtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fbtTitle == null) {
        break missingId;
      }

      id = R.id.howToCookLayout;
      LinearLayout howToCookLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToCookLayout == null) {
        break missingId;
      }

      id = R.id.imgDelivery;
      ImageView imgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgDelivery == null) {
        break missingId;
      }

      id = R.id.ivEGInfoIcon;
      CustomImageView ivEGInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEGInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivEllipses;
      ImageView ivEllipses = ViewBindings.findChildViewById(rootView, id);
      if (ivEllipses == null) {
        break missingId;
      }

      id = R.id.ivNotified;
      CustomImageView ivNotified = ViewBindings.findChildViewById(rootView, id);
      if (ivNotified == null) {
        break missingId;
      }

      id = R.id.ivNotify;
      CustomImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      CustomImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ll_catalog_parent_layout;
      LinearLayout llCatalogParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCatalogParentLayout == null) {
        break missingId;
      }

      id = R.id.llDottedBack;
      LinearLayout llDottedBack = ViewBindings.findChildViewById(rootView, id);
      if (llDottedBack == null) {
        break missingId;
      }

      id = R.id.llFBT;
      LinearLayout llFBT = ViewBindings.findChildViewById(rootView, id);
      if (llFBT == null) {
        break missingId;
      }

      // The local type RelativeLayout must match the view the layout declares for llPrice, even
      // though LinearLayout locals sit on both sides of it.
      id = R.id.llPrice;
      RelativeLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.rbRating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rlAvailabilityBlock;
      RelativeLayout rlAvailabilityBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityBlock == null) {
        break missingId;
      }

      id = R.id.rlBlockHeader;
      RelativeLayout rlBlockHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockHeader == null) {
        break missingId;
      }

      id = R.id.rlExoticMessage;
      RelativeLayout rlExoticMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlExoticMessage == null) {
        break missingId;
      }

      id = R.id.rlExpressMain;
      RelativeLayout rlExpressMain = ViewBindings.findChildViewById(rootView, id);
      if (rlExpressMain == null) {
        break missingId;
      }

      id = R.id.rlNotified;
      RelativeLayout rlNotified = ViewBindings.findChildViewById(rootView, id);
      if (rlNotified == null) {
        break missingId;
      }

      id = R.id.rlNotify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rlNotifyLayout;
      RelativeLayout rlNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifyLayout == null) {
        break missingId;
      }

      id = R.id.rlYoutubePlayer;
      RelativeLayout rlYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlYoutubePlayer == null) {
        break missingId;
      }

      // Uses rlexpress_tog, the layout's name, for the rlexpressTog field.
      id = R.id.rlexpress_tog;
      RelativeLayout rlexpressTog = ViewBindings.findChildViewById(rootView, id);
      if (rlexpressTog == null) {
        break missingId;
      }

      id = R.id.rvFBT;
      RecyclerView rvFBT = ViewBindings.findChildViewById(rootView, id);
      if (rvFBT == null) {
        break missingId;
      }

      id = R.id.toggleExpress;
      CustomToggleButton toggleExpress = ViewBindings.findChildViewById(rootView, id);
      if (toggleExpress == null) {
        break missingId;
      }

      id = R.id.tvAddons;
      BoldCustomTextView tvAddons = ViewBindings.findChildViewById(rootView, id);
      if (tvAddons == null) {
        break missingId;
      }

      id = R.id.tvAddtoCart;
      CustomButtonView tvAddtoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtoCart == null) {
        break missingId;
      }

      id = R.id.tvCall;
      SansProMediumTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      LatoBoldTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      LatoBoldTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvExoticMessage;
      SansProMediumTextView tvExoticMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExoticMessage == null) {
        break missingId;
      }

      id = R.id.tvExpress;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      FontAwesomeTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tvGross;
      SansProRegularTextView tvGross = ViewBindings.findChildViewById(rootView, id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tvGrossTitle;
      SansProRegularTextView tvGrossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossTitle == null) {
        break missingId;
      }

      id = R.id.tvHowToCook;
      BoldCustomTextView tvHowToCook = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToCook == null) {
        break missingId;
      }

      id = R.id.tvIncreaseQuantity;
      CustomImageView tvIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      LatoBoldTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      LatoRegularTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvMRP;
      BoldCustomTextView tvMRP = ViewBindings.findChildViewById(rootView, id);
      if (tvMRP == null) {
        break missingId;
      }

      id = R.id.tvMRP2;
      LatoRegularTextView tvMRP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMRP2 == null) {
        break missingId;
      }

      id = R.id.tvNetTitle;
      SansProRegularTextView tvNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTitle == null) {
        break missingId;
      }

      id = R.id.tvNetWt;
      SansProRegularTextView tvNetWt = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWt == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      LatoBoldTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvNotifyed;
      BoldCustomTextView tvNotifyed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyed == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      LatoBoldTextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock2;
      LatoBoldTextView tvOutOfStock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock2 == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      LatoBoldTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      LatoBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      LatoRegularTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductUsp;
      LatoRegularTextView tvProductUsp = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUsp == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      SansProRegularTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReduceQuantity;
      CustomImageView tvReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceQuantity == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol;
      LatoBoldTextView tvRsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol2;
      LatoRegularTextView tvRsSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvSlotCustomMessage;
      LatoBoldTextView tvSlotCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotCustomMessage == null) {
        break missingId;
      }

      id = R.id.tvWeightInfo;
      SansProRegularTextView tvWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightInfo == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 65 lookups found a view.
      id = R.id.vExoticDivider;
      View vExoticDivider = ViewBindings.findChildViewById(rootView, id);
      if (vExoticDivider == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout only after every child was found. A root of another type
      // therefore passes all the lookups and then throws a ClassCastException here instead of the
      // missing-view error.
      return new BsCatalogSingleRowProductsBinding((FrameLayout) rootView, arIndicatorFBT, cardView,
          fbtCloseIcon, fbtTitle, howToCookLayout, imgDelivery, ivEGInfoIcon, ivEllipses, ivNotified,
          ivNotify, ivPlayIcon, ivProductImage, llCatalogParentLayout, llDottedBack, llFBT, llPrice,
          llQuantity, llWeight, rbRating, rlAvailabilityBlock, rlBlockHeader, rlExoticMessage,
          rlExpressMain, rlNotified, rlNotify, rlNotifyLayout, rlYoutubePlayer, rlexpressTog, rvFBT,
          toggleExpress, tvAddons, tvAddtoCart, tvCall, tvDiscountPercentage, tvDiscountPrice,
          tvExoticMessage, tvExpress, tvFavorites, tvGross, tvGrossTitle, tvHowToCook,
          tvIncreaseQuantity, tvInfo, tvItemCount, tvMRP, tvMRP2, tvNetTitle, tvNetWt, tvNotify,
          tvNotifyed, tvOutOfStock, tvOutOfStock2, tvPageTitle, tvProductName, tvProductPrice,
          tvProductUsp, tvQuantity, tvReduceQuantity, tvRsSymbol, tvRsSymbol2, tvSlotCustomMessage,
          tvWeightInfo, vDivider, vExoticDivider);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a missing
    // rvFBT reports something like "com.syrizo:id/rvFBT". This is not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException rather than a resource exception, and its message
    // starts with a fixed prefix followed by the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one inflated product row layout to typed, final view references, so callers reach each
 * child view without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every listed child id under the root in a fixed sequence and stops at the first one
 * that is absent, throwing an exception that names that id. Only when every id is found does it
 * build the holder through the private constructor. The resulting object holds no state of its own
 * beyond these references: every field is final and set once.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arindicatorview.ARIndicatorView;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.FontAwesomeTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.SansProMediumTextView;
import com.syrizo.global.widgets.SansProRegularTextView;

/**
 * Instances come only from bind, because the constructor is private, so the NonNull annotations on
 * the fields are backed by the null checks bind performs before construction.
 */
public final class CatalogSingleRowProductVenusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout, so a layout whose top element is another class fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant of the root, found by its id in bind. None is
   * reassigned after construction, though the views themselves can still be changed by callers.
   */
  @NonNull
  public final ARIndicatorView arIndicatorFBT;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView fbtCloseIcon;

  @NonNull
  public final LatoBoldTextView fbtTitle;

  @NonNull
  public final LinearLayout howToCookLayout;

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

  @NonNull
  public final LinearLayout llDottedBack;

  @NonNull
  public final LinearLayout llFBT;

  /**
   * Declared as RelativeLayout. bind assigns the found view to this type, so the element with this
   * id in the layout must be a RelativeLayout, or the assignment fails with ClassCastException.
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
  public final RelativeLayout rlExoticMessage;

  @NonNull
  public final RelativeLayout rlNotified;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlNotifyLayout;

  @NonNull
  public final RelativeLayout rlYoutubePlayer;

  /**
   * Only the RecyclerView itself is held. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFBT;

  @NonNull
  public final BoldCustomTextView tvAddons;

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

  @NonNull
  public final FontAwesomeTextView tvFavorites;

  @NonNull
  public final SansProRegularTextView tvGross;

  @NonNull
  public final SansProRegularTextView tvGrossTitle;

  @NonNull
  public final BoldCustomTextView tvHowToCook;

  /**
   * Typed as CustomImageView. The same typing rule as for every field applies: the layout element
   * with this id must be of a compatible class.
   */
  @NonNull
  public final CustomImageView tvIncreaseQuantity;

  @NonNull
  public final LatoBoldTextView tvInfo;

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
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoRegularTextView tvProductPrice;

  @NonNull
  public final LatoRegularTextView tvProductUsp;

  @NonNull
  public final SansProRegularTextView tvQuantity;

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
   * Typed only as View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vExoticDivider;

  /**
   * Only bind calls this, after checking each argument for null, which is what the NonNull
   * parameter annotations rely on. The argument order must match bind's final call. Because many
   * parameters share a type, such as several LatoBoldTextView ones in a row, a swapped pair would
   * still compile but wire the wrong views to the fields.
   */
  private CatalogSingleRowProductVenusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ARIndicatorView arIndicatorFBT, @NonNull CardView cardView,
      @NonNull ImageView fbtCloseIcon, @NonNull LatoBoldTextView fbtTitle,
      @NonNull LinearLayout howToCookLayout, @NonNull CustomImageView ivEGInfoIcon,
      @NonNull ImageView ivEllipses, @NonNull CustomImageView ivNotified,
      @NonNull CustomImageView ivNotify, @NonNull CustomImageView ivPlayIcon,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llDottedBack,
      @NonNull LinearLayout llFBT, @NonNull RelativeLayout llPrice, @NonNull LinearLayout llQuantity,
      @NonNull LinearLayout llWeight, @NonNull RatingBar rbRating,
      @NonNull RelativeLayout rlAvailabilityBlock, @NonNull RelativeLayout rlExoticMessage,
      @NonNull RelativeLayout rlNotified, @NonNull RelativeLayout rlNotify,
      @NonNull RelativeLayout rlNotifyLayout, @NonNull RelativeLayout rlYoutubePlayer,
      @NonNull RecyclerView rvFBT, @NonNull BoldCustomTextView tvAddons,
      @NonNull CustomButtonView tvAddtoCart, @NonNull SansProMediumTextView tvCall,
      @NonNull LatoBoldTextView tvDiscountPercentage, @NonNull LatoBoldTextView tvDiscountPrice,
      @NonNull SansProMediumTextView tvExoticMessage, @NonNull FontAwesomeTextView tvFavorites,
      @NonNull SansProRegularTextView tvGross, @NonNull SansProRegularTextView tvGrossTitle,
      @NonNull BoldCustomTextView tvHowToCook, @NonNull CustomImageView tvIncreaseQuantity,
      @NonNull LatoBoldTextView tvInfo, @NonNull BoldCustomTextView tvMRP,
      @NonNull LatoRegularTextView tvMRP2, @NonNull SansProRegularTextView tvNetTitle,
      @NonNull SansProRegularTextView tvNetWt, @NonNull LatoBoldTextView tvNotify,
      @NonNull BoldCustomTextView tvNotifyed, @NonNull LatoBoldTextView tvOutOfStock,
      @NonNull LatoBoldTextView tvOutOfStock2, @NonNull LatoBoldTextView tvProductName,
      @NonNull LatoRegularTextView tvProductPrice, @NonNull LatoRegularTextView tvProductUsp,
      @NonNull SansProRegularTextView tvQuantity, @NonNull CustomImageView tvReduceQuantity,
      @NonNull LatoBoldTextView tvRsSymbol, @NonNull LatoRegularTextView tvRsSymbol2,
      @NonNull LatoBoldTextView tvSlotCustomMessage, @NonNull SansProRegularTextView tvWeightInfo,
      @NonNull View vDivider, @NonNull View vExoticDivider) {
    // Plain assignments with no checks of their own. The constructor relies on bind for non-null
    // values of the right classes.
    this.rootView = rootView;
    this.arIndicatorFBT = arIndicatorFBT;
    this.cardView = cardView;
    this.fbtCloseIcon = fbtCloseIcon;
    this.fbtTitle = fbtTitle;
    this.howToCookLayout = howToCookLayout;
    this.ivEGInfoIcon = ivEGInfoIcon;
    this.ivEllipses = ivEllipses;
    this.ivNotified = ivNotified;
    this.ivNotify = ivNotify;
    this.ivPlayIcon = ivPlayIcon;
    this.ivProductImage = ivProductImage;
    this.llDottedBack = llDottedBack;
    this.llFBT = llFBT;
    this.llPrice = llPrice;
    this.llQuantity = llQuantity;
    this.llWeight = llWeight;
    this.rbRating = rbRating;
    this.rlAvailabilityBlock = rlAvailabilityBlock;
    this.rlExoticMessage = rlExoticMessage;
    this.rlNotified = rlNotified;
    this.rlNotify = rlNotify;
    this.rlNotifyLayout = rlNotifyLayout;
    this.rlYoutubePlayer = rlYoutubePlayer;
    this.rvFBT = rvFBT;
    this.tvAddons = tvAddons;
    this.tvAddtoCart = tvAddtoCart;
    this.tvCall = tvCall;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvExoticMessage = tvExoticMessage;
    this.tvFavorites = tvFavorites;
    this.tvGross = tvGross;
    this.tvGrossTitle = tvGrossTitle;
    this.tvHowToCook = tvHowToCook;
    this.tvIncreaseQuantity = tvIncreaseQuantity;
    this.tvInfo = tvInfo;
    this.tvMRP = tvMRP;
    this.tvMRP2 = tvMRP2;
    this.tvNetTitle = tvNetTitle;
    this.tvNetWt = tvNetWt;
    this.tvNotify = tvNotify;
    this.tvNotifyed = tvNotifyed;
    this.tvOutOfStock = tvOutOfStock;
    this.tvOutOfStock2 = tvOutOfStock2;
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
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, allowed as a covariant
   * return, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSingleRowProductVenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The row's root therefore receives no LayoutParams
    // derived from a container, and the caller must supply them or attach the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSingleRowProductVenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With true, LayoutInflater would
    // return the parent rather than the inflated row, and bind needs the row itself. Passing
    // parent still lets the inflater build LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.catalog_single_row_product_venus, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    // Attaching happens before bind, so if a child id is missing the exception is raised after the
    // row has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share every check that bind performs.
    return bind(root);
  }

  @NonNull
  public static CatalogSingleRowProductVenusBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a failed lookup it still names that id, which
    // the code after the labeled block turns into the error message.
    int id;
    // Labeled block used as a single exit for failure: any break skips the return at its end and
    // falls through to the throw below. Lookups run in a fixed order, and the first absent id ends
    // the scan. So with both tvGross and tvNetWt missing, only tvGross is reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.arIndicatorFBT;
      // findChildViewById searches the root's children and their descendants for the id, not the
      // root itself, and returns null if none has it. A view of an incompatible class under this
      // id throws ClassCastException here instead of taking the break.
      ARIndicatorView arIndicatorFBT = ViewBindings.findChildViewById(rootView, id);
      if (arIndicatorFBT == null) {
        break missingId;
      }

      // The layout id is card_view while the field is cardView. Renaming the id in the layout
      // requires this line to change with it, or the build no longer resolves R.id.card_view.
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

      id = R.id.rlExoticMessage;
      RelativeLayout rlExoticMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlExoticMessage == null) {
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

      id = R.id.rvFBT;
      RecyclerView rvFBT = ViewBindings.findChildViewById(rootView, id);
      if (rvFBT == null) {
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

      // Since the target type is plain View, only absence, not class, can fail this step.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every argument needed by the constructor is known to be
      // non-null.
      id = R.id.vExoticDivider;
      View vExoticDivider = ViewBindings.findChildViewById(rootView, id);
      if (vExoticDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of the root to ConstraintLayout happens
      // here, after all children were found, so a root of the wrong class is detected only once
      // all the ids resolve.
      return new CatalogSingleRowProductVenusBinding((ConstraintLayout) rootView, arIndicatorFBT,
          cardView, fbtCloseIcon, fbtTitle, howToCookLayout, ivEGInfoIcon, ivEllipses, ivNotified,
          ivNotify, ivPlayIcon, ivProductImage, llDottedBack, llFBT, llPrice, llQuantity, llWeight,
          rbRating, rlAvailabilityBlock, rlExoticMessage, rlNotified, rlNotify, rlNotifyLayout,
          rlYoutubePlayer, rvFBT, tvAddons, tvAddtoCart, tvCall, tvDiscountPercentage,
          tvDiscountPrice, tvExoticMessage, tvFavorites, tvGross, tvGrossTitle, tvHowToCook,
          tvIncreaseQuantity, tvInfo, tvMRP, tvMRP2, tvNetTitle, tvNetWt, tvNotify, tvNotifyed,
          tvOutOfStock, tvOutOfStock2, tvProductName, tvProductPrice, tvProductUsp, tvQuantity,
          tvReduceQuantity, tvRsSymbol, tvRsSymbol2, tvSlotCustomMessage, tvWeightInfo, vDivider,
          vExoticDivider);
    }
    // id is whatever was assigned last before the break. For example, if every lookup up to
    // tvHowToCook succeeds and tvIncreaseQuantity is absent, id equals R.id.tvIncreaseQuantity,
    // and getResourceName returns its full name in package:id/entry form, ending in
    // id/tvIncreaseQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding. The
    // message joins a fixed prefix with the resource name through concat, so it shows which view
    // the inflated layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

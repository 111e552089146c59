/*
 * Binds the product_widget_card layout, either by inflating it or from a root that is already
 * inflated. It finds each listed descendant by its resource ID and keeps it in a final field, so
 * callers reach the views without further lookups. Both inflate overloads end in bind, which is
 * the one place that checks the view tree. Three fields are bindings of included layouts rather
 * than plain views: each is made by passing the found sub-root to that layout's own bind, so a
 * missing view inside an include also fails here.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once during construction.
 */
public final class ProductWidgetCardBinding implements ViewBinding {
  /**
   * Root of the card, cast to FrameLayout in bind; getRoot returns this same object, and it is
   * what callers add to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView addToCart;

  /**
   * Binding of an included layout, built from the view with ID availabilityMessageBlockAboveATC;
   * rlAvailabilityMessageBlock uses the same binding type over a different view, so the two are
   * separate instances.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding availabilityMessageBlockAboveATC;

  /**
   * Looked up by the resource ID card_view; it is a descendant of the card and a different object
   * from the FrameLayout root.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final CustomImageView ivIncreaseQuantity;

  @NonNull
  public final ShapeableImageView ivPrimaryTag;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final CustomImageView ivReduceQuantity;

  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PercentVisibleLayout percentVisibleLayout;

  /**
   * Produced by ProductwidgetInfinitiv2LayoutBinding.bind, so that layout's own ConstraintLayout
   * cast and child checks run while this class binds.
   */
  @NonNull
  public final ProductwidgetInfinitiv2LayoutBinding plpPriceLayoutV2;

  @NonNull
  public final RelativeLayout rlAvailabilityBlock;

  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock;

  @NonNull
  public final TextView tvDiscountPercentage;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGross;

  @NonNull
  public final TextView tvGrossTitle;

  @NonNull
  public final TextView tvNetTitle;

  @NonNull
  public final TextView tvNetWt;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRsSymbol;

  @NonNull
  public final TextView tvRsSymbol2;

  @NonNull
  public final TextView tvServes;

  @NonNull
  public final TextView tvServesTitle;

  @NonNull
  public final TextView tvSlotCustomMessage;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  /**
   * Stores the references unchanged and does no checks of its own, so bind must confirm every
   * argument is non-null before calling it.
   */
  private ProductWidgetCardBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView addToCart,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding availabilityMessageBlockAboveATC,
      @NonNull FrameLayout cardView, @NonNull CustomImageView ivIncreaseQuantity,
      @NonNull ShapeableImageView ivPrimaryTag, @NonNull ImageView ivProductImage,
      @NonNull CustomImageView ivReduceQuantity, @NonNull RelativeLayout llPrice,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llWeight, @NonNull ProgressBar pbLoading,
      @NonNull PercentVisibleLayout percentVisibleLayout,
      @NonNull ProductwidgetInfinitiv2LayoutBinding plpPriceLayoutV2,
      @NonNull RelativeLayout rlAvailabilityBlock,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock,
      @NonNull TextView tvDiscountPercentage, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvGross, @NonNull TextView tvGrossTitle, @NonNull TextView tvNetTitle,
      @NonNull TextView tvNetWt, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvRsSymbol, @NonNull TextView tvRsSymbol2,
      @NonNull TextView tvServes, @NonNull TextView tvServesTitle,
      @NonNull TextView tvSlotCustomMessage, @NonNull View vDivider, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.availabilityMessageBlockAboveATC = availabilityMessageBlockAboveATC;
    this.cardView = cardView;
    this.ivIncreaseQuantity = ivIncreaseQuantity;
    this.ivPrimaryTag = ivPrimaryTag;
    this.ivProductImage = ivProductImage;
    this.ivReduceQuantity = ivReduceQuantity;
    this.llPrice = llPrice;
    this.llQuantity = llQuantity;
    this.llWeight = llWeight;
    this.pbLoading = pbLoading;
    this.percentVisibleLayout = percentVisibleLayout;
    this.plpPriceLayoutV2 = plpPriceLayoutV2;
    this.rlAvailabilityBlock = rlAvailabilityBlock;
    this.rlAvailabilityMessageBlock = rlAvailabilityMessageBlock;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGross = tvGross;
    this.tvGrossTitle = tvGrossTitle;
    this.tvNetTitle = tvNetTitle;
    this.tvNetWt = tvNetWt;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvServes = tvServes;
    this.tvServesTitle = tvServesTitle;
    this.tvSlotCustomMessage = tvSlotCustomMessage;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
  }

  /**
   * Returns the FrameLayout that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any parent
   * and the view is left detached.
   */
  @NonNull
  public static ProductWidgetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ProductWidgetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the card's own root instead of the parent,
    // while a non-null parent is still used to build layout parameters for that root.
    View root = inflater.inflate(R.layout.product_widget_card, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root as the card itself, so bind searches the card
      // and not the whole parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a root inflated here or elsewhere, as long as it is a FrameLayout and every listed
   * ID is among its descendants; it either returns a new binding or throws NullPointerException
   * naming the first absent ID.
   */
  @NonNull
  public static ProductWidgetCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error report below, with id
    // still holding the ID being searched; reaching the end of the block means every view was
    // found.
    missingId: {
      id = R.id.addToCart;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view with the ID exists.
      CustomImageView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.availabilityMessageBlockAboveATC;
      View availabilityMessageBlockAboveATC = ViewBindings.findChildViewById(rootView, id);
      if (availabilityMessageBlockAboveATC == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, so its bind can throw for its
      // own missing children before any later ID here is checked.
      CatalogSingleProductAvailabilityMsgPlpBinding binding_availabilityMessageBlockAboveATC = CatalogSingleProductAvailabilityMsgPlpBinding.bind(availabilityMessageBlockAboveATC);

      // The resource ID is card_view, while the field it fills is named cardView.
      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIncreaseQuantity;
      CustomImageView ivIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.ivPrimaryTag;
      ShapeableImageView ivPrimaryTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimaryTag == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivReduceQuantity;
      CustomImageView ivReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceQuantity == null) {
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

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.percentVisibleLayout;
      PercentVisibleLayout percentVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentVisibleLayout == null) {
        break missingId;
      }

      id = R.id.plpPriceLayoutV2;
      View plpPriceLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (plpPriceLayoutV2 == null) {
        break missingId;
      }
      // This call also casts the included root to ConstraintLayout and looks up its eight
      // children, so a change to that layout can make this bind fail.
      ProductwidgetInfinitiv2LayoutBinding binding_plpPriceLayoutV2 = ProductwidgetInfinitiv2LayoutBinding.bind(plpPriceLayoutV2);

      id = R.id.rlAvailabilityBlock;
      RelativeLayout rlAvailabilityBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityBlock == null) {
        break missingId;
      }

      id = R.id.rlAvailabilityMessageBlock;
      View rlAvailabilityMessageBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityMessageBlock == null) {
        break missingId;
      }
      // Same binding type as availabilityMessageBlockAboveATC, bound over a different included
      // root.
      CatalogSingleProductAvailabilityMsgPlpBinding binding_rlAvailabilityMessageBlock = CatalogSingleProductAvailabilityMsgPlpBinding.bind(rlAvailabilityMessageBlock);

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

      id = R.id.tvGross;
      TextView tvGross = ViewBindings.findChildViewById(rootView, id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tvGrossTitle;
      TextView tvGrossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossTitle == null) {
        break missingId;
      }

      id = R.id.tvNetTitle;
      TextView tvNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTitle == null) {
        break missingId;
      }

      id = R.id.tvNetWt;
      TextView tvNetWt = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWt == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol;
      TextView tvRsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol2;
      TextView tvRsSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvServes;
      TextView tvServes = ViewBindings.findChildViewById(rootView, id);
      if (tvServes == null) {
        break missingId;
      }

      id = R.id.tvServesTitle;
      TextView tvServesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServesTitle == null) {
        break missingId;
      }

      id = R.id.tvSlotCustomMessage;
      TextView tvSlotCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotCustomMessage == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This is the last lookup; if any earlier one fails, it is never searched for.
      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeed, so a root of another
      // type fails with ClassCastException rather than with the missing-ID message.
      return new ProductWidgetCardBinding((FrameLayout) rootView, addToCart,
          binding_availabilityMessageBlockAboveATC, cardView, ivIncreaseQuantity, ivPrimaryTag,
          ivProductImage, ivReduceQuantity, llPrice, llQuantity, llWeight, pbLoading,
          percentVisibleLayout, binding_plpPriceLayoutV2, rlAvailabilityBlock,
          binding_rlAvailabilityMessageBlock, tvDiscountPercentage, tvDiscountPrice, tvGross,
          tvGrossTitle, tvNetTitle, tvNetWt, tvProductName, tvProductPrice, tvQuantity, tvRsSymbol,
          tvRsSymbol2, tvServes, tvServesTitle, tvSlotCustomMessage, vDivider, vDivider1);
    }
    // Reached only through a break, so id is the last ID assigned; for example, if tvGross is
    // absent, the lookups through tvDiscountPrice succeed, id is R.id.tvGross, and getResourceName
    // gives its full name in package:id/tvGross form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; IDs later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

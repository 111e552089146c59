/*
 * Inflates or wraps the include_rmskuholder layout and holds typed references to its child views,
 * so callers don't repeat findViewById lookups. Control goes from either inflate overload to bind,
 * which looks up every required ID in a fixed order and then hands all results to the private
 * constructor. Three of the IDs point to included sub-layouts, and each of those is wrapped in its
 * own binding through that binding's bind method rather than stored as a plain view. If any ID is
 * not found, bind throws and names the first missing one, so a successfully returned instance
 * always has every field non-null.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through bind, after all lookups have passed.
 */
public final class IncludeRmskuholderBinding implements ViewBinding {
  /**
   * This is the very view passed to bind, cast to LinearLayout; getRoot returns it so callers can
   * add it to a hierarchy or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCutsOf;

  @NonNull
  public final CoordinatorLayout cdLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView3;

  /**
   * This holds a nested binding rather than a view. Widgets inside the included out-of-stock
   * layout are reached through this object's own fields, and the included root is reached through
   * its getRoot.
   */
  @NonNull
  public final OutOfStockViewPdpBinding includeOOS;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final ImageView ivPriceBreakup;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * This is also a nested binding, built from the view found under the llAddButton ID, so its
   * children come from that binding's fields and not from this class.
   */
  @NonNull
  public final LayoutAtcRmpdpBinding llAddButton;

  @NonNull
  public final LinearLayout llAddOn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llDottedBack;

  @NonNull
  public final LinearLayout llRightBlock;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityType;

  @NonNull
  public final TextView quantityView;

  /**
   * Although the name suggests a RelativeLayout, the field is a binding object wrapping the view
   * found under the rlAvailabilityBlock ID.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityBlock;

  @NonNull
  public final RelativeLayout rlDeliveryType;

  @NonNull
  public final RelativeLayout rlOutOfStock;

  @NonNull
  public final RecyclerView rvRMSkuHolder;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAmountToPayLabel;

  @NonNull
  public final ConstraintLayout tvChooseRM;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final TextView tvNextavailability;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final TextView tvRmVariantCut;

  @NonNull
  public final TextView tvRmuom;

  @NonNull
  public final LatoBoldTextView tvRsSymbol;

  @NonNull
  public final AppCompatTextView tvRsSymbol2;

  @NonNull
  public final TextView tvVariantCutCount;

  @NonNull
  public final TextView tvVariantStartPrice;

  @NonNull
  public final TextView tvVariantTag;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final ConstraintLayout viewDivider;

  /**
   * The constructor only copies arguments into fields and checks nothing. Its private access means
   * all validation happens in bind before it runs.
   */
  private IncludeRmskuholderBinding(@NonNull LinearLayout rootView, @NonNull TextView allCutsOf,
      @NonNull CoordinatorLayout cdLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView imageView3,
      @NonNull OutOfStockViewPdpBinding includeOOS, @NonNull ImageView ivDeliveryType,
      @NonNull ImageView ivPriceBreakup, @NonNull LinearLayout linearLayout6,
      @NonNull LayoutAtcRmpdpBinding llAddButton, @NonNull LinearLayout llAddOn,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llDottedBack, @NonNull LinearLayout llRightBlock,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceView,
      @NonNull TextView quantityType, @NonNull TextView quantityView,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityBlock,
      @NonNull RelativeLayout rlDeliveryType, @NonNull RelativeLayout rlOutOfStock,
      @NonNull RecyclerView rvRMSkuHolder, @NonNull TextView textView3,
      @NonNull TextView tvAmountToPayLabel, @NonNull ConstraintLayout tvChooseRM,
      @NonNull AppCompatTextView tvDiscountPercentage, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull TextView tvNextavailability, @NonNull AppCompatTextView tvProductPrice,
      @NonNull TextView tvRmVariantCut, @NonNull TextView tvRmuom,
      @NonNull LatoBoldTextView tvRsSymbol, @NonNull AppCompatTextView tvRsSymbol2,
      @NonNull TextView tvVariantCutCount, @NonNull TextView tvVariantStartPrice,
      @NonNull TextView tvVariantTag, @NonNull TextView unitView,
      @NonNull ConstraintLayout viewDivider) {
    this.rootView = rootView;
    this.allCutsOf = allCutsOf;
    this.cdLayout = cdLayout;
    this.constraintLayout2 = constraintLayout2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView3 = imageView3;
    this.includeOOS = includeOOS;
    this.ivDeliveryType = ivDeliveryType;
    this.ivPriceBreakup = ivPriceBreakup;
    this.linearLayout6 = linearLayout6;
    this.llAddButton = llAddButton;
    this.llAddOn = llAddOn;
    this.llBottom = llBottom;
    this.llBottomContainer = llBottomContainer;
    this.llDottedBack = llDottedBack;
    this.llRightBlock = llRightBlock;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.quantityType = quantityType;
    this.quantityView = quantityView;
    this.rlAvailabilityBlock = rlAvailabilityBlock;
    this.rlDeliveryType = rlDeliveryType;
    this.rlOutOfStock = rlOutOfStock;
    this.rvRMSkuHolder = rvRMSkuHolder;
    this.textView3 = textView3;
    this.tvAmountToPayLabel = tvAmountToPayLabel;
    this.tvChooseRM = tvChooseRM;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNextavailability = tvNextavailability;
    this.tvProductPrice = tvProductPrice;
    this.tvRmVariantCut = tvRmVariantCut;
    this.tvRmuom = tvRmuom;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvVariantCutCount = tvVariantCutCount;
    this.tvVariantStartPrice = tvVariantStartPrice;
    this.tvVariantTag = tvVariantTag;
    this.unitView = unitView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attachment. Per LayoutInflater, with no parent the root's XML
   * layout_* attributes get no LayoutParams, so the caller should set them when adding the root.
   */
  @NonNull
  public static IncludeRmskuholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRmskuholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent
    // instead of the layout root, and bind would then search the wrong view. The parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.include_rmskuholder, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attachment, so a missing ID throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeRmskuholderBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the throw below. Lookups stop at the first miss. For example, if both divider1
    // and rvRMSkuHolder are absent, only divider1 is reported.
    missingId: {
      id = R.id.all_cuts_of;
      // findChildViewById searches the descendants of rootView, so an ID placed on rootView itself
      // would not be found here.
      TextView allCutsOf = ViewBindings.findChildViewById(rootView, id);
      if (allCutsOf == null) {
        break missingId;
      }

      id = R.id.cdLayout;
      CoordinatorLayout cdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.includeOOS;
      // The included layout is first found as a plain View, because its root type is decided by
      // the included layout and not by this one.
      View includeOOS = ViewBindings.findChildViewById(rootView, id);
      if (includeOOS == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. If a view is missing inside the included layout, it
      // throws with that layout's ID before the remaining IDs here are checked.
      OutOfStockViewPdpBinding binding_includeOOS = OutOfStockViewPdpBinding.bind(includeOOS);

      id = R.id.ivDeliveryType;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.ivPriceBreakup;
      ImageView ivPriceBreakup = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBreakup == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.llAddButton;
      View llAddButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddButton == null) {
        break missingId;
      }
      LayoutAtcRmpdpBinding binding_llAddButton = LayoutAtcRmpdpBinding.bind(llAddButton);

      id = R.id.llAddOn;
      LinearLayout llAddOn = ViewBindings.findChildViewById(rootView, id);
      if (llAddOn == null) {
        break missingId;
      }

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

      id = R.id.llDottedBack;
      LinearLayout llDottedBack = ViewBindings.findChildViewById(rootView, id);
      if (llDottedBack == null) {
        break missingId;
      }

      id = R.id.llRightBlock;
      LinearLayout llRightBlock = ViewBindings.findChildViewById(rootView, id);
      if (llRightBlock == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.quantityType;
      TextView quantityType = ViewBindings.findChildViewById(rootView, id);
      if (quantityType == null) {
        break missingId;
      }

      id = R.id.quantityView;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.rlAvailabilityBlock;
      View rlAvailabilityBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityBlock == null) {
        break missingId;
      }
      // This binding is built from the view under the rlAvailabilityBlock ID, so that ID must sit
      // on the included layout's root for the nested lookups to work.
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

      id = R.id.rvRMSkuHolder;
      RecyclerView rvRMSkuHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvRMSkuHolder == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvAmountToPayLabel;
      TextView tvAmountToPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToPayLabel == null) {
        break missingId;
      }

      id = R.id.tvChooseRM;
      ConstraintLayout tvChooseRM = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRM == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      AppCompatTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvNextavailability;
      TextView tvNextavailability = ViewBindings.findChildViewById(rootView, id);
      if (tvNextavailability == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvRmVariantCut;
      TextView tvRmVariantCut = ViewBindings.findChildViewById(rootView, id);
      if (tvRmVariantCut == null) {
        break missingId;
      }

      id = R.id.tvRmuom;
      TextView tvRmuom = ViewBindings.findChildViewById(rootView, id);
      if (tvRmuom == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol;
      LatoBoldTextView tvRsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol2;
      AppCompatTextView tvRsSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvVariantCutCount;
      TextView tvVariantCutCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantCutCount == null) {
        break missingId;
      }

      id = R.id.tvVariantStartPrice;
      TextView tvVariantStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantStartPrice == null) {
        break missingId;
      }

      id = R.id.tvVariantTag;
      TextView tvVariantTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantTag == null) {
        break missingId;
      }

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      ConstraintLayout viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup has succeeded. A root of any other
      // type passes all the ID checks and then fails here with a ClassCastException instead of the
      // missing-ID error.
      return new IncludeRmskuholderBinding((LinearLayout) rootView, allCutsOf, cdLayout,
          constraintLayout2, divider1, divider2, imageView3, binding_includeOOS, ivDeliveryType,
          ivPriceBreakup, linearLayout6, binding_llAddButton, llAddOn, llBottom, llBottomContainer,
          llDottedBack, llRightBlock, priceLayout, priceView, quantityType, quantityView,
          binding_rlAvailabilityBlock, rlDeliveryType, rlOutOfStock, rvRMSkuHolder, textView3,
          tvAmountToPayLabel, tvChooseRM, tvDiscountPercentage, tvDiscountPrice, tvNextavailability,
          tvProductPrice, tvRmVariantCut, tvRmuom, tvRsSymbol, tvRsSymbol2, tvVariantCutCount,
          tvVariantStartPrice, tvVariantTag, unitView, viewDivider);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable identifier instead of an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

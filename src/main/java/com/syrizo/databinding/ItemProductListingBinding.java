/*
 * Looks up a fixed set of views and included layouts inside the inflated item_product_listing
 * layout and holds them as typed fields, so callers can reach each one without calling
 * findViewById again. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind is the only place that calls the private constructor. bind resolves 34 IDs in a fixed
 * order: 26 are stored as plain views and 8 are wrapped in their own nested binding classes. If
 * any ID is not found, no instance is built and bind throws instead, so every field of an existing
 * instance refers to a real view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrizo.R;
import com.smarteist.autoimageslider.SliderView;

public final class ItemProductListingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the incoming root to that type before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over an included layout, not a view. Its type is the same as
   * rlAvailabilityMessageBlock's, but the two are bound from different views, so each one holds
   * its own separate set of child views.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding availabilityMessageBlockAboveATC;

  @NonNull
  public final CardView cvProductCard;

  /**
   * A nested binding built by ListingChildLayoutBinding.bind on the view found under this ID; its
   * inner views are reached through its own fields.
   */
  @NonNull
  public final ListingChildLayoutBinding fbtItemList;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final ShapeableImageView ivPrimaryTag;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * A nested binding over the view found under layoutAtc, built while bind runs and before any
   * later IDs are checked.
   */
  @NonNull
  public final LayoutAddToCartBinding layoutAtc;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDottedBack;

  @NonNull
  public final LinearLayout llFbtItems;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * This is the first of four nested price bindings (V1, V2 added state, V2 non-added state,
   * plpPriceLayoutV2). bind requires all four to be present, so all of them exist together on
   * every instance.
   */
  @NonNull
  public final PlpInfinitiPriceV1Binding plpInfinitiLayoutV1;

  @NonNull
  public final PlpInfinitiPriceV2AddedStateBinding plpInfinitiLayoutV2AddedState;

  @NonNull
  public final PlpInfinitiPriceV2NonAddedStateBinding plpInfinitiLayoutV2NonAddedState;

  @NonNull
  public final PlpProductPriceLayoutBinding plpPriceLayoutV2;

  /**
   * Bound separately from availabilityMessageBlockAboveATC even though it uses the same binding
   * class; a change made through one does not reach the other.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock;

  @NonNull
  public final RelativeLayout rlImageVp;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup without a cast.
   */
  @NonNull
  public final View shadow;

  /**
   * A SliderView from the autoimageslider library, held alongside imagePager; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final SliderView svSliderView;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvHasAddon;

  @NonNull
  public final TextView tvPiecesGrossWt;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final TextView tvProductDisplayWt;

  @NonNull
  public final TextView tvProductGrossWt;

  @NonNull
  public final TextView tvProductGrossWtDetails;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvRsSymbol;

  @NonNull
  public final AppCompatTextView tvRsSymbol2;

  @NonNull
  public final TextView tvServes;

  @NonNull
  public final TextView tvSlotOosStatus;

  @NonNull
  public final LinearLayout viewPagerIndicator;

  /**
   * Private, so instances come only from bind, which passes a non-null value for each of the 35
   * parameters (the root plus 34 lookups) in this exact order.
   */
  private ItemProductListingBinding(@NonNull LinearLayout rootView,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding availabilityMessageBlockAboveATC,
      @NonNull CardView cvProductCard, @NonNull ListingChildLayoutBinding fbtItemList,
      @NonNull ViewPager2 imagePager, @NonNull ShapeableImageView ivPrimaryTag,
      @NonNull ImageView ivProductImage, @NonNull LayoutAddToCartBinding layoutAtc,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llDottedBack,
      @NonNull LinearLayout llFbtItems, @NonNull LinearLayout llWeight,
      @NonNull PlpInfinitiPriceV1Binding plpInfinitiLayoutV1,
      @NonNull PlpInfinitiPriceV2AddedStateBinding plpInfinitiLayoutV2AddedState,
      @NonNull PlpInfinitiPriceV2NonAddedStateBinding plpInfinitiLayoutV2NonAddedState,
      @NonNull PlpProductPriceLayoutBinding plpPriceLayoutV2,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock,
      @NonNull RelativeLayout rlImageVp, @NonNull View shadow, @NonNull SliderView svSliderView,
      @NonNull AppCompatTextView tvDiscountPercentage, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvHasAddon, @NonNull TextView tvPiecesGrossWt,
      @NonNull AppCompatTextView tvProductDescription, @NonNull TextView tvProductDisplayWt,
      @NonNull TextView tvProductGrossWt, @NonNull TextView tvProductGrossWtDetails,
      @NonNull AppCompatTextView tvProductPrice, @NonNull TextView tvProductTitle,
      @NonNull AppCompatTextView tvRsSymbol, @NonNull AppCompatTextView tvRsSymbol2,
      @NonNull TextView tvServes, @NonNull TextView tvSlotOosStatus,
      @NonNull LinearLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.availabilityMessageBlockAboveATC = availabilityMessageBlockAboveATC;
    this.cvProductCard = cvProductCard;
    this.fbtItemList = fbtItemList;
    this.imagePager = imagePager;
    this.ivPrimaryTag = ivPrimaryTag;
    this.ivProductImage = ivProductImage;
    this.layoutAtc = layoutAtc;
    this.linearLayout = linearLayout;
    this.llDottedBack = llDottedBack;
    this.llFbtItems = llFbtItems;
    this.llWeight = llWeight;
    this.plpInfinitiLayoutV1 = plpInfinitiLayoutV1;
    this.plpInfinitiLayoutV2AddedState = plpInfinitiLayoutV2AddedState;
    this.plpInfinitiLayoutV2NonAddedState = plpInfinitiLayoutV2NonAddedState;
    this.plpPriceLayoutV2 = plpPriceLayoutV2;
    this.rlAvailabilityMessageBlock = rlAvailabilityMessageBlock;
    this.rlImageVp = rlImageVp;
    this.shadow = shadow;
    this.svSliderView = svSliderView;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvHasAddon = tvHasAddon;
    this.tvPiecesGrossWt = tvPiecesGrossWt;
    this.tvProductDescription = tvProductDescription;
    this.tvProductDisplayWt = tvProductDisplayWt;
    this.tvProductGrossWt = tvProductGrossWt;
    this.tvProductGrossWtDetails = tvProductGrossWtDetails;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvServes = tvServes;
    this.tvSlotOosStatus = tvSlotOosStatus;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, which lets callers use the root as a LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to resolve the root element's layout_
   * attributes against; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params apply, then attaches by hand only when asked.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent; bind needs
    // that root, since it searches for the IDs beneath it and casts it to LinearLayout.
    View root = inflater.inflate(R.layout.item_product_listing, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws for a missing ID, root stays in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first missing ID; a wrong root type gives a
   * ClassCastException at the final cast instead.
   */
  @NonNull
  public static ItemProductListingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value it held at the break is still readable when
    // the message is built after the block.
    int id;
    // A break out of this block skips the return and goes straight to the error code below;
    // leaving the block is possible only through the return or a break.
    missingId: {
      // id is set before each lookup so that, after a break, it always holds the ID whose lookup
      // just failed.
      id = R.id.availabilityMessageBlockAboveATC;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches, which is the only case this null check covers.
      View availabilityMessageBlockAboveATC = ViewBindings.findChildViewById(rootView, id);
      if (availabilityMessageBlockAboveATC == null) {
        break missingId;
      }
      // The nested bind runs at once and checks its own child IDs, so a missing view inside this
      // include is reported before any later ID in this method is looked up.
      CatalogSingleProductAvailabilityMsgPlpBinding binding_availabilityMessageBlockAboveATC = CatalogSingleProductAvailabilityMsgPlpBinding.bind(availabilityMessageBlockAboveATC);

      id = R.id.cvProductCard;
      // The lookup is generic, so a view of another class under this ID causes a
      // ClassCastException on assignment rather than the missing-ID path.
      CardView cvProductCard = ViewBindings.findChildViewById(rootView, id);
      if (cvProductCard == null) {
        break missingId;
      }

      id = R.id.fbtItemList;
      View fbtItemList = ViewBindings.findChildViewById(rootView, id);
      if (fbtItemList == null) {
        break missingId;
      }
      // Same pattern as above: find the include's view, check it for null, then wrap it in its
      // nested binding.
      ListingChildLayoutBinding binding_fbtItemList = ListingChildLayoutBinding.bind(fbtItemList);

      id = R.id.imagePager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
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

      id = R.id.layoutAtc;
      View layoutAtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtc == null) {
        break missingId;
      }
      // LayoutAddToCartBinding.bind receives the found view, not rootView, so it searches only
      // inside that include.
      LayoutAddToCartBinding binding_layoutAtc = LayoutAddToCartBinding.bind(layoutAtc);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llDottedBack;
      LinearLayout llDottedBack = ViewBindings.findChildViewById(rootView, id);
      if (llDottedBack == null) {
        break missingId;
      }

      id = R.id.llFbtItems;
      LinearLayout llFbtItems = ViewBindings.findChildViewById(rootView, id);
      if (llFbtItems == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.plpInfinitiLayoutV1;
      View plpInfinitiLayoutV1 = ViewBindings.findChildViewById(rootView, id);
      if (plpInfinitiLayoutV1 == null) {
        break missingId;
      }
      // The four price includes are bound one after another, and each is checked for null before
      // its own bind call.
      PlpInfinitiPriceV1Binding binding_plpInfinitiLayoutV1 = PlpInfinitiPriceV1Binding.bind(plpInfinitiLayoutV1);

      id = R.id.plpInfinitiLayoutV2AddedState;
      View plpInfinitiLayoutV2AddedState = ViewBindings.findChildViewById(rootView, id);
      if (plpInfinitiLayoutV2AddedState == null) {
        break missingId;
      }
      PlpInfinitiPriceV2AddedStateBinding binding_plpInfinitiLayoutV2AddedState = PlpInfinitiPriceV2AddedStateBinding.bind(plpInfinitiLayoutV2AddedState);

      id = R.id.plpInfinitiLayoutV2NonAddedState;
      View plpInfinitiLayoutV2NonAddedState = ViewBindings.findChildViewById(rootView, id);
      if (plpInfinitiLayoutV2NonAddedState == null) {
        break missingId;
      }
      PlpInfinitiPriceV2NonAddedStateBinding binding_plpInfinitiLayoutV2NonAddedState = PlpInfinitiPriceV2NonAddedStateBinding.bind(plpInfinitiLayoutV2NonAddedState);

      id = R.id.plpPriceLayoutV2;
      View plpPriceLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (plpPriceLayoutV2 == null) {
        break missingId;
      }
      PlpProductPriceLayoutBinding binding_plpPriceLayoutV2 = PlpProductPriceLayoutBinding.bind(plpPriceLayoutV2);

      id = R.id.rlAvailabilityMessageBlock;
      View rlAvailabilityMessageBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityMessageBlock == null) {
        break missingId;
      }
      // The second bind of CatalogSingleProductAvailabilityMsgPlpBinding, applied to a different
      // view than the first, which yields a separate instance.
      CatalogSingleProductAvailabilityMsgPlpBinding binding_rlAvailabilityMessageBlock = CatalogSingleProductAvailabilityMsgPlpBinding.bind(rlAvailabilityMessageBlock);

      id = R.id.rlImageVp;
      RelativeLayout rlImageVp = ViewBindings.findChildViewById(rootView, id);
      if (rlImageVp == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Typed as plain View, so this check guards only against absence, not against a view's
      // class.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.svSliderView;
      SliderView svSliderView = ViewBindings.findChildViewById(rootView, id);
      if (svSliderView == null) {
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

      id = R.id.tvHasAddon;
      AppCompatTextView tvHasAddon = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAddon == null) {
        break missingId;
      }

      id = R.id.tvPiecesGrossWt;
      TextView tvPiecesGrossWt = ViewBindings.findChildViewById(rootView, id);
      if (tvPiecesGrossWt == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      AppCompatTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductDisplayWt;
      TextView tvProductDisplayWt = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDisplayWt == null) {
        break missingId;
      }

      id = R.id.tvProductGrossWt;
      TextView tvProductGrossWt = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGrossWt == null) {
        break missingId;
      }

      id = R.id.tvProductGrossWtDetails;
      TextView tvProductGrossWtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGrossWtDetails == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol;
      AppCompatTextView tvRsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol2;
      AppCompatTextView tvRsSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvServes;
      TextView tvServes = ViewBindings.findChildViewById(rootView, id);
      if (tvServes == null) {
        break missingId;
      }

      id = R.id.tvSlotOosStatus;
      TextView tvSlotOosStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotOosStatus == null) {
        break missingId;
      }

      // The last check; reaching the return means all 34 lookups succeeded.
      id = R.id.viewPagerIndicator;
      LinearLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share a type, and a
      // swap would still compile while wiring the wrong views.
      return new ItemProductListingBinding((LinearLayout) rootView,
          binding_availabilityMessageBlockAboveATC, cvProductCard, binding_fbtItemList,
          imagePager, ivPrimaryTag, ivProductImage, binding_layoutAtc, linearLayout, llDottedBack,
          llFbtItems, llWeight, binding_plpInfinitiLayoutV1, binding_plpInfinitiLayoutV2AddedState,
          binding_plpInfinitiLayoutV2NonAddedState, binding_plpPriceLayoutV2,
          binding_rlAvailabilityMessageBlock, rlImageVp, shadow, svSliderView, tvDiscountPercentage,
          tvDiscountPrice, tvHasAddon, tvPiecesGrossWt, tvProductDescription, tvProductDisplayWt,
          tvProductGrossWt, tvProductGrossWtDetails, tvProductPrice, tvProductTitle, tvRsSymbol,
          tvRsSymbol2, tvServes, tvSlotOosStatus, viewPagerIndicator);
    }
    // Reached only through a break. For example, if fbtItemList is absent, id is R.id.fbtItemList,
    // and getResourceName turns it into its full package:id/fbtItemList name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, since the search stops at the first failure; if
    // several views are missing, each one is found only after the one before it is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

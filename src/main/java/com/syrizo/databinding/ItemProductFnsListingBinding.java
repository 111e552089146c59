/*
 * Binds the item_product_fns_listing layout to typed fields so callers can reach its views without
 * repeated id lookups. inflate() builds the view tree from the layout and hands its root to
 * bind(). bind() looks up 32 ids in a fixed order and passes each result to the private
 * constructor, which only stores them. Six of those ids are included sub-layouts, so each is
 * wrapped in its own binding object instead of being kept as a raw view. If any id is missing, no
 * binding is made and a NullPointerException names the first id that could not be found.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrizo.R;
import com.smarteist.autoimageslider.SliderView;

import me.relex.circleindicator.CircleIndicator;

public final class ItemProductFnsListingBinding implements ViewBinding {
  /**
   * The view bind() received, cast to LinearLayout; callers reach it only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view. It is the same binding type as rlAvailabilityMessageBlock,
   * but the two are separate instances bound to different subtrees.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding availabilityMessageBlockAboveATC;

  @NonNull
  public final CircleIndicator cpIndicator;

  @NonNull
  public final CardView cvProductCard;

  @NonNull
  public final ShapeableImageView ivPrimaryTag;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Nested binding for the included view with id layoutAtc; its own fields reach that subtree's
   * children.
   */
  @NonNull
  public final LayoutAddToCartBinding layoutAtc;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDottedBack;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * plpInfinitiLayoutV1, plpInfinitiLayoutV2AddedState and plpInfinitiLayoutV2NonAddedState are
   * three distinct nested binding types, each bound to its own included subtree.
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
   * Second instance of the availability binding type, bound to the view with id
   * rlAvailabilityMessageBlock rather than availabilityMessageBlockAboveATC.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock;

  @NonNull
  public final RelativeLayout rlImageVp;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final SliderView svSliderView;

  @NonNull
  public final TextView tvDiscountPercentage;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvHasAddon;

  @NonNull
  public final TextView tvPiecesGrossWt;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductDisplayWt;

  @NonNull
  public final TextView tvProductGrossWt;

  @NonNull
  public final TextView tvProductGrossWtDetails;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRsSymbol;

  @NonNull
  public final TextView tvRsSymbol2;

  @NonNull
  public final TextView tvServes;

  @NonNull
  public final TextView tvSlotOosStatus;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Only bind() calls this constructor, and only after every lookup has succeeded, so all fields
   * are non-null once an instance exists. It performs no checks of its own.
   */
  private ItemProductFnsListingBinding(@NonNull LinearLayout rootView,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding availabilityMessageBlockAboveATC,
      @NonNull CircleIndicator cpIndicator, @NonNull CardView cvProductCard,
      @NonNull ShapeableImageView ivPrimaryTag, @NonNull ImageView ivProductImage,
      @NonNull LayoutAddToCartBinding layoutAtc, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llDottedBack, @NonNull LinearLayout llWeight,
      @NonNull PlpInfinitiPriceV1Binding plpInfinitiLayoutV1,
      @NonNull PlpInfinitiPriceV2AddedStateBinding plpInfinitiLayoutV2AddedState,
      @NonNull PlpInfinitiPriceV2NonAddedStateBinding plpInfinitiLayoutV2NonAddedState,
      @NonNull PlpProductPriceLayoutBinding plpPriceLayoutV2,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock,
      @NonNull RelativeLayout rlImageVp, @NonNull View shadow, @NonNull SliderView svSliderView,
      @NonNull TextView tvDiscountPercentage, @NonNull TextView tvDiscountPrice,
      @NonNull AppCompatTextView tvHasAddon, @NonNull TextView tvPiecesGrossWt,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductDisplayWt,
      @NonNull TextView tvProductGrossWt, @NonNull TextView tvProductGrossWtDetails,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvRsSymbol, @NonNull TextView tvRsSymbol2, @NonNull TextView tvServes,
      @NonNull TextView tvSlotOosStatus, @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.availabilityMessageBlockAboveATC = availabilityMessageBlockAboveATC;
    this.cpIndicator = cpIndicator;
    this.cvProductCard = cvProductCard;
    this.ivPrimaryTag = ivPrimaryTag;
    this.ivProductImage = ivProductImage;
    this.layoutAtc = layoutAtc;
    this.linearLayout = linearLayout;
    this.llDottedBack = llDottedBack;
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
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; it is the view that was handed to bind().
    return rootView;
  }

  @NonNull
  public static ItemProductFnsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root is inflated without a parent to build
    // its LayoutParams from; the caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFnsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build LayoutParams suited to that parent type, and the attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_product_fns_listing, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. bind() searches only beneath root, so the attach
    // does not change which views it finds.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only at the final constructor call, so a
   * root of another class fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ItemProductFnsListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.availabilityMessageBlockAboveATC;
      // The lookup searches below rootView, so an id carried only by rootView itself would not be
      // found here.
      View availabilityMessageBlockAboveATC = ViewBindings.findChildViewById(rootView, id);
      if (availabilityMessageBlockAboveATC == null) {
        break missingId;
      }
      // The found view is the root of an included layout. The nested binding's bind() runs its own
      // lookups inside it, so a view missing there fails inside that call, before the remaining
      // ids here are checked.
      CatalogSingleProductAvailabilityMsgPlpBinding binding_availabilityMessageBlockAboveATC = CatalogSingleProductAvailabilityMsgPlpBinding.bind(availabilityMessageBlockAboveATC);

      id = R.id.cpIndicator;
      // findChildViewById is generic, so the result is cast to the declared type here. A view with
      // this id but an unrelated class throws ClassCastException instead of taking the
      // missing-view path.
      CircleIndicator cpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cpIndicator == null) {
        break missingId;
      }

      id = R.id.cvProductCard;
      CardView cvProductCard = ViewBindings.findChildViewById(rootView, id);
      if (cvProductCard == null) {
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
      // Wrapped at once, so the raw view is not kept; only the nested binding reaches the
      // constructor.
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
      // Each price-layout variant is bound to its own subtree, so their nested fields do not
      // overlap.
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
      // Same bind() as for availabilityMessageBlockAboveATC, but called on a different view, which
      // yields an independent instance.
      CatalogSingleProductAvailabilityMsgPlpBinding binding_rlAvailabilityMessageBlock = CatalogSingleProductAvailabilityMsgPlpBinding.bind(rlAvailabilityMessageBlock);

      id = R.id.rlImageVp;
      RelativeLayout rlImageVp = ViewBindings.findChildViewById(rootView, id);
      if (rlImageVp == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Declared as View, so this lookup can fail only by absence, never by a class mismatch.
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
      TextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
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

      id = R.id.tvSlotOosStatus;
      TextView tvSlotOosStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotOosStatus == null) {
        break missingId;
      }

      id = R.id.vpImages;
      // This is the last of the 32 lookups; getting past its check means every required id was
      // found.
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Nested bindings take the places of the six included views, and the order of arguments must
      // match the constructor's parameter list exactly.
      return new ItemProductFnsListingBinding((LinearLayout) rootView,
          binding_availabilityMessageBlockAboveATC, cpIndicator, cvProductCard, ivPrimaryTag,
          ivProductImage, binding_layoutAtc, linearLayout, llDottedBack, llWeight,
          binding_plpInfinitiLayoutV1, binding_plpInfinitiLayoutV2AddedState,
          binding_plpInfinitiLayoutV2NonAddedState, binding_plpPriceLayoutV2,
          binding_rlAvailabilityMessageBlock, rlImageVp, shadow, svSliderView, tvDiscountPercentage,
          tvDiscountPrice, tvHasAddon, tvPiecesGrossWt, tvProductDescription, tvProductDisplayWt,
          tvProductGrossWt, tvProductGrossWtDetails, tvProductPrice, tvProductTitle, tvRsSymbol,
          tvRsSymbol2, tvServes, tvSlotOosStatus, vpImages);
    }
    // id still holds the failed lookup's value. For example, if tvServes is absent, every lookup
    // before it has passed, the ones after it never run, and this resolves tvServes's id to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so no partly filled binding is ever
    // returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

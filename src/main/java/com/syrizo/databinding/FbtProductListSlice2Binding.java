/*
 * Binds the views of the fbt_product_list_slice_2 card layout to typed final fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind; a caller can also pass an existing root straight to bind. bind looks up twenty
 * descendant views by ID in a fixed order and wraps the four included sub-layouts in their own
 * binding types. It builds the instance only once every lookup has succeeded, and the first
 * missing ID ends the search with a NullPointerException that names that resource. An instance
 * holds nothing beyond the view references captured during bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProRegularTextView;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

public final class FbtProductListSlice2Binding implements ViewBinding {
  /**
   * bind casts the root to CardView before any lookup, so the layout's top element must be a
   * CardView or bind fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind casts the root once for this field and again for
   * rootView, so the root card is reachable both here and through getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cdImageView;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * This holds the binding of an included layout rather than a raw view, so the included tree's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutAddToCartFbtBinding layoutAtc;

  @NonNull
  public final LinearLayout llDottedBack;

  @NonNull
  public final LinearLayout llFbtProductDetails;

  @NonNull
  public final LinearLayout llProductImage;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final PercentVisibleLayout percentVisibleLayout;

  @NonNull
  public final PlpInfinitiPriceSinglerowBinding plpPriceLayoutV2;

  /**
   * This field and rlAvailabilityMessageBlockAbove use the same binding type but are found under
   * separate IDs, so they wrap two separate view subtrees.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock;

  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlockAbove;

  @NonNull
  public final TextView tvDiscountPercentage;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final SansProRegularTextView tvPiecesGrossWt;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRsSymbol;

  @NonNull
  public final TextView tvRsSymbol2;

  @NonNull
  public final SansProRegularTextView tvServes;

  @NonNull
  public final SansProRegularTextView tvWeight;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument; the constructor only stores them.
   */
  private FbtProductListSlice2Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CardView cdImageView, @NonNull ImageView ivProductImage,
      @NonNull LayoutAddToCartFbtBinding layoutAtc, @NonNull LinearLayout llDottedBack,
      @NonNull LinearLayout llFbtProductDetails, @NonNull LinearLayout llProductImage,
      @NonNull LinearLayout llWeight, @NonNull PercentVisibleLayout percentVisibleLayout,
      @NonNull PlpInfinitiPriceSinglerowBinding plpPriceLayoutV2,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlockAbove,
      @NonNull TextView tvDiscountPercentage, @NonNull TextView tvDiscountPrice,
      @NonNull SansProRegularTextView tvPiecesGrossWt, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvRsSymbol, @NonNull TextView tvRsSymbol2,
      @NonNull SansProRegularTextView tvServes, @NonNull SansProRegularTextView tvWeight) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cdImageView = cdImageView;
    this.ivProductImage = ivProductImage;
    this.layoutAtc = layoutAtc;
    this.llDottedBack = llDottedBack;
    this.llFbtProductDetails = llFbtProductDetails;
    this.llProductImage = llProductImage;
    this.llWeight = llWeight;
    this.percentVisibleLayout = percentVisibleLayout;
    this.plpPriceLayoutV2 = plpPriceLayoutV2;
    this.rlAvailabilityMessageBlock = rlAvailabilityMessageBlock;
    this.rlAvailabilityMessageBlockAbove = rlAvailabilityMessageBlockAbove;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPiecesGrossWt = tvPiecesGrossWt;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvServes = tvServes;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root element's
   * layout_ attributes are not applied until some container adds the view.
   */
  @NonNull
  public static FbtProductListSlice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToRoot false, so the inflater returns the layout's own
   * root, which bind requires. Passing parent still lets the inflater create matching layout
   * params. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FbtProductListSlice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fbt_product_list_slice_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, not a container holding it. Each lookup searches
   * rootView's descendants, and the cast below rejects any root that is not a CardView.
   */
  @NonNull
  public static FbtProductListSlice2Binding bind(@NonNull View rootView) {
    CardView cardView = (CardView) rootView;

    // id is declared outside the labelled block and set before each lookup, so after a break it
    // still holds the ID that was not found, and the code after the block can report it.
    int id;
    // The success path returns from inside this block, so breaking out of it is the only way to
    // reach the throw. Lookups run top to bottom, so when several IDs are missing, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.cdImageView;
      CardView cdImageView = ViewBindings.findChildViewById(rootView, id);
      if (cdImageView == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.layoutAtc;
      // An included layout is found as a plain View and then passed to its own binding's bind, so
      // this null check guards the include itself, and the nested binding is built before the
      // later lookups run.
      View layoutAtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtc == null) {
        break missingId;
      }
      LayoutAddToCartFbtBinding bindingLayoutAtc = LayoutAddToCartFbtBinding.bind(layoutAtc);

      id = R.id.llDottedBack;
      LinearLayout llDottedBack = ViewBindings.findChildViewById(rootView, id);
      if (llDottedBack == null) {
        break missingId;
      }

      id = R.id.llFbtProductDetails;
      LinearLayout llFbtProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFbtProductDetails == null) {
        break missingId;
      }

      id = R.id.llProductImage;
      LinearLayout llProductImage = ViewBindings.findChildViewById(rootView, id);
      if (llProductImage == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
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
      PlpInfinitiPriceSinglerowBinding bindingPlpPriceLayoutV2 = PlpInfinitiPriceSinglerowBinding.bind(plpPriceLayoutV2);

      // The two availability blocks are checked one after the other, so if both are missing the
      // message names rlAvailabilityMessageBlock.
      id = R.id.rlAvailabilityMessageBlock;
      View rlAvailabilityMessageBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityMessageBlock == null) {
        break missingId;
      }
      CatalogSingleProductAvailabilityMsgPlpBinding bindingRlAvailabilityMessageBlock = CatalogSingleProductAvailabilityMsgPlpBinding.bind(rlAvailabilityMessageBlock);

      id = R.id.rlAvailabilityMessageBlockAbove;
      View rlAvailabilityMessageBlockAbove = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityMessageBlockAbove == null) {
        break missingId;
      }
      CatalogSingleProductAvailabilityMsgPlpBinding bindingRlAvailabilityMessageBlockAbove = CatalogSingleProductAvailabilityMsgPlpBinding.bind(rlAvailabilityMessageBlockAbove);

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

      id = R.id.tvPiecesGrossWt;
      SansProRegularTextView tvPiecesGrossWt = ViewBindings.findChildViewById(rootView, id);
      if (tvPiecesGrossWt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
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
      SansProRegularTextView tvServes = ViewBindings.findChildViewById(rootView, id);
      if (tvServes == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      SansProRegularTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to the already cast cardView, so the first two
      // constructor arguments are the same object.
      return new FbtProductListSlice2Binding((CardView) rootView, cardView, cdImageView,
          ivProductImage, bindingLayoutAtc, llDottedBack, llFbtProductDetails, llProductImage,
          llWeight, percentVisibleLayout, bindingPlpPriceLayoutV2, bindingRlAvailabilityMessageBlock,
          bindingRlAvailabilityMessageBlockAbove, tvDiscountPercentage, tvDiscountPrice,
          tvPiecesGrossWt, tvPrice, tvProductName, tvRsSymbol, tvRsSymbol2, tvServes, tvWeight);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into a name
    // of the form package:id/entry; for example, if only tvServes is missing, id still holds
    // R.id.tvServes and the message ends in id/tvServes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

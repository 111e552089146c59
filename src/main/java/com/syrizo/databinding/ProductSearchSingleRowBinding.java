/*
 * Holds typed references to the views of the product_search_single_row layout: image, name,
 * weight, prices, quantity stepper, add-to-cart and notify controls, plus a nested binding for an
 * included price block. Both inflate overloads end in bind, and bind also works on a view inflated
 * elsewhere. bind looks up each child by id in field order and delegates the included price layout
 * to its own binding's bind. It builds the object through the private constructor only after all
 * lookups succeed, so every public field is non-null on a built instance. A missing id makes bind
 * throw, naming that id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RoundRectCornerImageView;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class ProductSearchSingleRowBinding implements ViewBinding {
  /**
   * The same RelativeLayout object is also exposed as rlSearchedProduct, because that id belongs
   * to the layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivNotified;

  @NonNull
  public final CustomImageView ivNotify;

  @NonNull
  public final RoundRectCornerImageView ivProductImage;

  @NonNull
  public final ImageView ivScooterExpress;

  @NonNull
  public final LinearLayout llPriceDetails;

  @NonNull
  public final LinearLayout llQuantity;

  /**
   * Not a plain view but the binding of an included layout. Its own fields reach the views inside
   * the price block, and its getRoot is the view found under plpPriceLayoutV2.
   */
  @NonNull
  public final PlpInfinitiPriceSinglerowBinding plpPriceLayoutV2;

  @NonNull
  public final RelativeLayout rlNotified;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlNotifyLayout;

  /**
   * Always the same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlSearchedProduct;

  @NonNull
  public final View spV2;

  @NonNull
  public final BoldCustomTextView tvAddtoCart;

  @NonNull
  public final LatoBoldTextView tvDiscountPrice;

  @NonNull
  public final CustomImageView tvIncreaseQuantity;

  @NonNull
  public final LatoBoldTextView tvNotify;

  @NonNull
  public final BoldCustomTextView tvNotifyed;

  @NonNull
  public final LatoBoldTextView tvOutOfStock;

  @NonNull
  public final LatoRegularTextView tvPrice;

  @NonNull
  public final LatoRegularTextView tvProductName;

  @NonNull
  public final SansProRegularTextView tvQuantity;

  @NonNull
  public final CustomImageView tvReduceQuantity;

  @NonNull
  public final LatoBoldTextView tvRsSymbol;

  @NonNull
  public final LatoBoldTextView tvRsSymbol2;

  @NonNull
  public final LatoRegularTextView tvWeight;

  @NonNull
  public final View vSep;

  private ProductSearchSingleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivNotified, @NonNull CustomImageView ivNotify,
      @NonNull RoundRectCornerImageView ivProductImage, @NonNull ImageView ivScooterExpress,
      @NonNull LinearLayout llPriceDetails, @NonNull LinearLayout llQuantity,
      @NonNull PlpInfinitiPriceSinglerowBinding plpPriceLayoutV2,
      @NonNull RelativeLayout rlNotified, @NonNull RelativeLayout rlNotify,
      @NonNull RelativeLayout rlNotifyLayout, @NonNull RelativeLayout rlSearchedProduct,
      @NonNull View spV2, @NonNull BoldCustomTextView tvAddtoCart,
      @NonNull LatoBoldTextView tvDiscountPrice, @NonNull CustomImageView tvIncreaseQuantity,
      @NonNull LatoBoldTextView tvNotify, @NonNull BoldCustomTextView tvNotifyed,
      @NonNull LatoBoldTextView tvOutOfStock, @NonNull LatoRegularTextView tvPrice,
      @NonNull LatoRegularTextView tvProductName,
      @NonNull SansProRegularTextView tvQuantity, @NonNull CustomImageView tvReduceQuantity,
      @NonNull LatoBoldTextView tvRsSymbol, @NonNull LatoBoldTextView tvRsSymbol2,
      @NonNull LatoRegularTextView tvWeight, @NonNull View vSep) {
    this.rootView = rootView;
    this.ivNotified = ivNotified;
    this.ivNotify = ivNotify;
    this.ivProductImage = ivProductImage;
    this.ivScooterExpress = ivScooterExpress;
    this.llPriceDetails = llPriceDetails;
    this.llQuantity = llQuantity;
    this.plpPriceLayoutV2 = plpPriceLayoutV2;
    this.rlNotified = rlNotified;
    this.rlNotify = rlNotify;
    this.rlNotifyLayout = rlNotifyLayout;
    this.rlSearchedProduct = rlSearchedProduct;
    this.spV2 = spV2;
    this.tvAddtoCart = tvAddtoCart;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIncreaseQuantity = tvIncreaseQuantity;
    this.tvNotify = tvNotify;
    this.tvNotifyed = tvNotifyed;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvReduceQuantity = tvReduceQuantity;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvWeight = tvWeight;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that bind always runs on the freshly inflated
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.product_search_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchSingleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each assigns id first, so leaving the block by break carries
    // the first missing id to the error code below. For example, if both tvPrice and vSep are
    // absent, the message names tvPrice.
    missingId: {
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

      id = R.id.ivProductImage;
      RoundRectCornerImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivScooterExpress;
      ImageView ivScooterExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivScooterExpress == null) {
        break missingId;
      }

      id = R.id.llPriceDetails;
      LinearLayout llPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.plpPriceLayoutV2;
      // Only the included layout's root is found here and typed as View. Its inner views are
      // resolved by the nested bind call that follows.
      View plpPriceLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (plpPriceLayoutV2 == null) {
        break missingId;
      }
      // This nested bind runs before the remaining ids are checked and may throw on its own for a
      // view missing inside the price block. Such an error names the inner id, not any later id of
      // this row.
      PlpInfinitiPriceSinglerowBinding binding_plpPriceLayoutV2 = PlpInfinitiPriceSinglerowBinding.bind(plpPriceLayoutV2);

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

      // The root carries the rlSearchedProduct id, and a search beneath rootView would not match
      // the root itself. Casting is how this field gets its value, so it needs no null check; a
      // root of another type fails here with a ClassCastException.
      RelativeLayout rlSearchedProduct = (RelativeLayout) rootView;

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvAddtoCart;
      BoldCustomTextView tvAddtoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtoCart == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      LatoBoldTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvIncreaseQuantity;
      CustomImageView tvIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseQuantity == null) {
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

      id = R.id.tvPrice;
      LatoRegularTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      LatoRegularTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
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
      LatoBoldTextView tvRsSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      LatoRegularTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.vSep;
      View vSep = ViewBindings.findChildViewById(rootView, id);
      if (vSep == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the instance holds the same object
      // twice, once as rootView and once as rlSearchedProduct. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new ProductSearchSingleRowBinding((RelativeLayout) rootView, ivNotified, ivNotify,
          ivProductImage, ivScooterExpress, llPriceDetails, llQuantity, binding_plpPriceLayoutV2,
          rlNotified, rlNotify, rlNotifyLayout, rlSearchedProduct, spV2, tvAddtoCart,
          tvDiscountPrice, tvIncreaseQuantity, tvNotify, tvNotifyed, tvOutOfStock, tvPrice,
          tvProductName, tvQuantity, tvReduceQuantity, tvRsSymbol, tvRsSymbol2, tvWeight, vSep);
    }
    // Reached only after a break, so id is always the failing lookup's id. getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

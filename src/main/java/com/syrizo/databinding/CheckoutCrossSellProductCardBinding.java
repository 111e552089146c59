/*
 * Binds the checkout_cross_sell_product_card layout, whose root is a CardView, to 21 public
 * fields. inflate builds the tree and calls bind. bind looks up 20 descendants by id in
 * declaration order. For three of them, the roots of included layouts, it passes the found view to
 * that layout's own bind and keeps the nested binding instead of the raw view. cardView is not
 * looked up because it is the root itself. Any missing id, at either level, aborts with a
 * NullPointerException, so a returned binding has every field set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

public final class CheckoutCrossSellProductCardBinding implements ViewBinding {
  /**
   * The CardView given to bind; cardView refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Binding for an included availability-message layout; the views inside it are reached through
   * its own fields, not through this class.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding AvailabilityMessageBlockAbove;

  @NonNull
  public final CustomImageView addToCart;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final RelativeLayout layoutAddToCart;

  @NonNull
  public final LinearLayout llDottedBack;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Nested binding over the included price layout found under the plpPriceLayoutV2 id.
   */
  @NonNull
  public final ProductwidgetInfinitiv2LayoutBinding plpPriceLayoutV2;

  @NonNull
  public final RelativeLayout rlAvailabilityBlock;

  @NonNull
  public final RelativeLayout rlAvailabilityBlockAbove;

  /**
   * A second, separate binding of the same type as AvailabilityMessageBlockAbove, built from a
   * different included view.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final TextView tvPiecesGrossWt;

  @NonNull
  public final TextView tvProductGrossWt;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvRsSymbol;

  @NonNull
  public final AppCompatTextView tvRsSymbol2;

  @NonNull
  public final TextView tvServes;

  private CheckoutCrossSellProductCardBinding(@NonNull CardView rootView,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding AvailabilityMessageBlockAbove,
      @NonNull CustomImageView addToCart, @NonNull CardView cardView,
      @NonNull ImageView ivProductImage, @NonNull RelativeLayout layoutAddToCart,
      @NonNull LinearLayout llDottedBack, @NonNull LinearLayout llWeight,
      @NonNull ProgressBar pbLoading, @NonNull ProductwidgetInfinitiv2LayoutBinding plpPriceLayoutV2,
      @NonNull RelativeLayout rlAvailabilityBlock, @NonNull RelativeLayout rlAvailabilityBlockAbove,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock,
      @NonNull AppCompatTextView tvDiscountPercentage, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull TextView tvPiecesGrossWt, @NonNull TextView tvProductGrossWt,
      @NonNull TextView tvProductName, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvRsSymbol, @NonNull AppCompatTextView tvRsSymbol2,
      @NonNull TextView tvServes) {
    // Every field is final, so a binding never changes which views it points at.
    this.rootView = rootView;
    this.AvailabilityMessageBlockAbove = AvailabilityMessageBlockAbove;
    this.addToCart = addToCart;
    this.cardView = cardView;
    this.ivProductImage = ivProductImage;
    this.layoutAddToCart = layoutAddToCart;
    this.llDottedBack = llDottedBack;
    this.llWeight = llWeight;
    this.pbLoading = pbLoading;
    this.plpPriceLayoutV2 = plpPriceLayoutV2;
    this.rlAvailabilityBlock = rlAvailabilityBlock;
    this.rlAvailabilityBlockAbove = rlAvailabilityBlockAbove;
    this.rlAvailabilityMessageBlock = rlAvailabilityMessageBlock;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPiecesGrossWt = tvPiecesGrossWt;
    this.tvProductGrossWt = tvProductGrossWt;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvServes = tvServes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCrossSellProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCrossSellProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the CardView itself rather than
    // parent, which bind casts; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.checkout_cross_sell_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCrossSellProductCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The included block is checked first; if its id is absent, no later view is examined.
      id = R.id.AvailabilityMessageBlockAbove;
      View AvailabilityMessageBlockAbove = ViewBindings.findChildViewById(rootView, id);
      if (AvailabilityMessageBlockAbove == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws its own NullPointerException
      // naming an id inside the included layout, so a gap there is reported even if later outer
      // views are also missing.
      CatalogSingleProductAvailabilityMsgPlpBinding binding_AvailabilityMessageBlockAbove = CatalogSingleProductAvailabilityMsgPlpBinding.bind(AvailabilityMessageBlockAbove);

      id = R.id.addToCart;
      CustomImageView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      // No lookup: the root doubles as cardView, and this cast throws ClassCastException if the
      // root is not a CardView, after the first two lookups have passed.
      CardView cardView = (CardView) rootView;

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.layoutAddToCart;
      RelativeLayout layoutAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToCart == null) {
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

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.plpPriceLayoutV2;
      // Fetched as a plain View because only the nested binding is kept, not the included layout's
      // root type; the same holds for rlAvailabilityMessageBlock below.
      View plpPriceLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (plpPriceLayoutV2 == null) {
        break missingId;
      }
      ProductwidgetInfinitiv2LayoutBinding binding_plpPriceLayoutV2 = ProductwidgetInfinitiv2LayoutBinding.bind(plpPriceLayoutV2);

      id = R.id.rlAvailabilityBlock;
      RelativeLayout rlAvailabilityBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityBlock == null) {
        break missingId;
      }

      id = R.id.rlAvailabilityBlockAbove;
      RelativeLayout rlAvailabilityBlockAbove = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityBlockAbove == null) {
        break missingId;
      }

      id = R.id.rlAvailabilityMessageBlock;
      View rlAvailabilityMessageBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityMessageBlock == null) {
        break missingId;
      }
      // Gives rlAvailabilityMessageBlock its own nested binding, whose lookups search only under
      // that view, apart from the views under AvailabilityMessageBlockAbove.
      CatalogSingleProductAvailabilityMsgPlpBinding binding_rlAvailabilityMessageBlock = CatalogSingleProductAvailabilityMsgPlpBinding.bind(rlAvailabilityMessageBlock);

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

      id = R.id.tvPiecesGrossWt;
      TextView tvPiecesGrossWt = ViewBindings.findChildViewById(rootView, id);
      if (tvPiecesGrossWt == null) {
        break missingId;
      }

      id = R.id.tvProductGrossWt;
      TextView tvProductGrossWt = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGrossWt == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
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

      // Argument order must match the constructor's parameter list; several neighbours share a
      // type, such as the five AppCompatTextViews, so a swap would still compile but store the
      // wrong view in a field.
      return new CheckoutCrossSellProductCardBinding((CardView) rootView,
          binding_AvailabilityMessageBlockAbove, addToCart, cardView, ivProductImage,
          layoutAddToCart, llDottedBack, llWeight, pbLoading, binding_plpPriceLayoutV2,
          rlAvailabilityBlock, rlAvailabilityBlockAbove, binding_rlAvailabilityMessageBlock,
          tvDiscountPercentage, tvDiscountPrice, tvPiecesGrossWt, tvProductGrossWt, tvProductName,
          tvProductPrice, tvRsSymbol, tvRsSymbol2, tvServes);
    }
    // id holds the last id tried, so the message names the first missing outer view, for example
    // "Missing required view with ID: <package>:id/tvServes" when only tvServes is absent;
    // failures inside included layouts come from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated product-item layout whose root is a card, and exposes each required child
 * view as a final field so callers can reach the views without repeated lookups. Both inflate
 * overloads end in bind. bind looks up every child by resource ID below the root, stops at the
 * first one it cannot find, and otherwise passes all of them to the private constructor. The
 * fields are set once and never change, and getRoot returns the same view that bind received.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.SansProRegularTextView;
import com.syrizo.global.widgets.SquricleImageView;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

public final class ItemFbtProductBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the very view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root itself rather
   * than by finding a separate child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomImageView ivAddImage;

  @NonNull
  public final SquricleImageView ivProductImage;

  @NonNull
  public final CustomImageView ivReduceQuantity;

  @NonNull
  public final RelativeLayout layoutReduceQty;

  @NonNull
  public final LinearLayout llPriceDetails;

  @NonNull
  public final LinearLayout llQuantityFBT;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PercentVisibleLayout percentVisibleLayout;

  @NonNull
  public final View spV2;

  @NonNull
  public final AppCompatTextView tvAddText;

  @NonNull
  public final LatoBoldTextView tvAddtoCartFBT;

  @NonNull
  public final LatoBoldTextView tvDiscountPrice;

  @NonNull
  public final CustomImageView tvIncreaseQuantityFBT;

  @NonNull
  public final LatoRegularTextView tvPrice;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final SansProRegularTextView tvQuantityFBT;

  @NonNull
  public final CustomImageView tvReduceQuantityFBT;

  @NonNull
  public final LatoBoldTextView tvRsSymbol;

  @NonNull
  public final LatoBoldTextView tvRsSymbol2;

  @NonNull
  public final LatoRegularTextView tvWeight;

  /**
   * Only bind calls this, and only after checking that every view is present, so each argument is
   * non-null and is stored without further checks.
   */
  private ItemFbtProductBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CustomImageView ivAddImage, @NonNull SquricleImageView ivProductImage,
      @NonNull CustomImageView ivReduceQuantity, @NonNull RelativeLayout layoutReduceQty,
      @NonNull LinearLayout llPriceDetails, @NonNull LinearLayout llQuantityFBT,
      @NonNull ProgressBar pbLoading, @NonNull PercentVisibleLayout percentVisibleLayout,
      @NonNull View spV2, @NonNull AppCompatTextView tvAddText,
      @NonNull LatoBoldTextView tvAddtoCartFBT, @NonNull LatoBoldTextView tvDiscountPrice,
      @NonNull CustomImageView tvIncreaseQuantityFBT, @NonNull LatoRegularTextView tvPrice,
      @NonNull LatoBoldTextView tvProductName, @NonNull TextView tvQuantity,
      @NonNull SansProRegularTextView tvQuantityFBT, @NonNull CustomImageView tvReduceQuantityFBT,
      @NonNull LatoBoldTextView tvRsSymbol, @NonNull LatoBoldTextView tvRsSymbol2,
      @NonNull LatoRegularTextView tvWeight) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAddImage = ivAddImage;
    this.ivProductImage = ivProductImage;
    this.ivReduceQuantity = ivReduceQuantity;
    this.layoutReduceQty = layoutReduceQty;
    this.llPriceDetails = llPriceDetails;
    this.llQuantityFBT = llQuantityFBT;
    this.pbLoading = pbLoading;
    this.percentVisibleLayout = percentVisibleLayout;
    this.spV2 = spV2;
    this.tvAddText = tvAddText;
    this.tvAddtoCartFBT = tvAddtoCartFBT;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIncreaseQuantityFBT = tvIncreaseQuantityFBT;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvQuantityFBT = tvQuantityFBT;
    this.tvReduceQuantityFBT = tvReduceQuantityFBT;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvWeight = tvWeight;
  }

  /**
   * Narrows the ViewBinding return type to CardView so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFbtProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFbtProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build layout parameters for
    // that parent. It also keeps the return value as the inflated root rather than the parent,
    // which bind needs for its CardView cast.
    View root = inflater.inflate(R.layout.item_fbt_product, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFbtProductBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a CardView, and this happens before
    // any child lookup.
    CardView cardView = (CardView) rootView;

    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw below. The checks run in a fixed order, so only the first missing view is reported: if
    // both tvPrice and tvWeight are absent, the error names tvPrice.
    missingId: {
      id = R.id.ivAddImage;
      // The lookup searches the views beneath the root, not the root itself. A view that has this
      // ID but a different class fails the cast on assignment with ClassCastException.
      CustomImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      SquricleImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivReduceQuantity;
      CustomImageView ivReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceQuantity == null) {
        break missingId;
      }

      id = R.id.layoutReduceQty;
      RelativeLayout layoutReduceQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutReduceQty == null) {
        break missingId;
      }

      id = R.id.llPriceDetails;
      LinearLayout llPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.llQuantityFBT;
      LinearLayout llQuantityFBT = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityFBT == null) {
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

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      AppCompatTextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvAddtoCartFBT;
      LatoBoldTextView tvAddtoCartFBT = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtoCartFBT == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      LatoBoldTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvIncreaseQuantityFBT;
      CustomImageView tvIncreaseQuantityFBT = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseQuantityFBT == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      LatoRegularTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      LatoBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityFBT;
      SansProRegularTextView tvQuantityFBT = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityFBT == null) {
        break missingId;
      }

      id = R.id.tvReduceQuantityFBT;
      CustomImageView tvReduceQuantityFBT = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceQuantityFBT == null) {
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

      // Reached only when all twenty-one lookups returned a view. The root is cast again for the
      // private field, which gives the same object as cardView.
      return new ItemFbtProductBinding((CardView) rootView, cardView, ivAddImage, ivProductImage,
          ivReduceQuantity, layoutReduceQty, llPriceDetails, llQuantityFBT, pbLoading,
          percentVisibleLayout, spV2, tvAddText, tvAddtoCartFBT, tvDiscountPrice,
          tvIncreaseQuantityFBT, tvPrice, tvProductName, tvQuantity, tvQuantityFBT,
          tvReduceQuantityFBT, tvRsSymbol, tvRsSymbol2, tvWeight);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

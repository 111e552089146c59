/*
 * Holds typed references to the views of the fbt_product_list layout, whose root is a CardView.
 * inflate builds the layout and delegates to bind, which checks each required descendant by ID.
 * bind stops at the first absent one and names it in a NullPointerException. The root view is
 * stored twice, as the private root and as the public cardView field, so the two always refer to
 * the same object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RoundRectCornerImageView;
import com.syrizo.global.widgets.SansProRegularTextView;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

/**
 * Binds a CardView root plus 15 descendant views; instances exist only through bind.
 */
public final class FbtProductListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root, so changes made through it, such as visibility, apply to the
   * whole inflated layout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundRectCornerImageView ivProductImage;

  @NonNull
  public final LinearLayout llPriceDetails;

  @NonNull
  public final LinearLayout llQuantityFBT;

  @NonNull
  public final PercentVisibleLayout percentVisibleLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spV2;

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
   * Called only by bind once all lookups succeed; rootView and cardView receive the same
   * reference.
   */
  private FbtProductListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundRectCornerImageView ivProductImage, @NonNull LinearLayout llPriceDetails,
      @NonNull LinearLayout llQuantityFBT, @NonNull PercentVisibleLayout percentVisibleLayout,
      @NonNull View spV2, @NonNull LatoBoldTextView tvAddtoCartFBT,
      @NonNull LatoBoldTextView tvDiscountPrice, @NonNull CustomImageView tvIncreaseQuantityFBT,
      @NonNull LatoRegularTextView tvPrice, @NonNull LatoBoldTextView tvProductName,
      @NonNull SansProRegularTextView tvQuantityFBT,
      @NonNull CustomImageView tvReduceQuantityFBT, @NonNull LatoBoldTextView tvRsSymbol,
      @NonNull LatoBoldTextView tvRsSymbol2, @NonNull LatoRegularTextView tvWeight) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivProductImage = ivProductImage;
    this.llPriceDetails = llPriceDetails;
    this.llQuantityFBT = llQuantityFBT;
    this.percentVisibleLayout = percentVisibleLayout;
    this.spV2 = spV2;
    this.tvAddtoCartFBT = tvAddtoCartFBT;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIncreaseQuantityFBT = tvIncreaseQuantityFBT;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantityFBT = tvQuantityFBT;
    this.tvReduceQuantityFBT = tvReduceQuantityFBT;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same CardView that the public cardView field holds.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params and the view
   * is left unattached.
   */
  @NonNull
  public static FbtProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, since it is used for addView.
   */
  @NonNull
  public static FbtProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than parent, and parent
    // serves only to build layout params.
    View root = inflater.inflate(R.layout.fbt_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several are missing.
   */
  @NonNull
  public static FbtProductListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is taken as cardView by a cast rather than a lookup, because findChildViewById
      // searches only the root's descendants and would not find the root itself. A root that is
      // not a CardView throws ClassCastException here, before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.ivProductImage;
      RoundRectCornerImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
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

      id = R.id.percentVisibleLayout;
      PercentVisibleLayout percentVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentVisibleLayout == null) {
        break missingId;
      }

      // Checked like the others even though it is typed as plain View, so its ID must still be
      // present under the root.
      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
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

      // rootView is cast again here, which yields the same object already held in cardView.
      return new FbtProductListBinding((CardView) rootView, cardView, ivProductImage, llPriceDetails,
          llQuantityFBT, percentVisibleLayout, spV2, tvAddtoCartFBT, tvDiscountPrice,
          tvIncreaseQuantityFBT, tvPrice, tvProductName, tvQuantityFBT, tvReduceQuantityFBT,
          tvRsSymbol, tvRsSymbol2, tvWeight);
    }
    // Reached only by a break, when id holds the ID that was not found; for example,
    // R.id.tvRsSymbol2 if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

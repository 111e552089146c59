/*
 * Inflates or wraps the cross-sell cart row layout and gives typed access to its ten child views,
 * with a RelativeLayout as the root. Both inflate overloads end in bind, which looks up every
 * child by id in a fixed order and builds the object only when all are found. A missing child ends
 * bind with a NullPointerException that names the missing resource, so callers never receive a
 * partly filled binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

public final class CatalogSingleRowCrossSellCartBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; it is kept private, while the child views are public final
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final PercentVisibleLayout percentVisibleLayout;

  @NonNull
  public final LatoBoldTextView tvAddtoCart;

  @NonNull
  public final BoldCustomTextView tvDiscountPercentage;

  @NonNull
  public final LatoRegularTextView tvDiscountPrice;

  @NonNull
  public final BoldCustomTextView tvPrice;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoBoldTextView tvWeight;

  /**
   * tvWtDivider and viewBorder are held as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View tvWtDivider;

  @NonNull
  public final View viewBorder;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * checked for null.
   */
  private CatalogSingleRowCrossSellCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull PercentVisibleLayout percentVisibleLayout,
      @NonNull LatoBoldTextView tvAddtoCart, @NonNull BoldCustomTextView tvDiscountPercentage,
      @NonNull LatoRegularTextView tvDiscountPrice, @NonNull BoldCustomTextView tvPrice,
      @NonNull LatoBoldTextView tvProductName, @NonNull LatoBoldTextView tvWeight,
      @NonNull View tvWtDivider, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.percentVisibleLayout = percentVisibleLayout;
    this.tvAddtoCart = tvAddtoCart;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvWeight = tvWeight;
    this.tvWtDivider = tvWtDivider;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSingleRowCrossSellCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSingleRowCrossSellCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the row root itself rather
    // than the parent. The parent is used only to build LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.catalog_single_row_cross_sell_cart, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSingleRowCrossSellCartBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw at the end. Reaching the
    // return inside the block means all ten views were found.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.percentVisibleLayout;
      PercentVisibleLayout percentVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentVisibleLayout == null) {
        break missingId;
      }

      id = R.id.tvAddtoCart;
      LatoBoldTextView tvAddtoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtoCart == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      BoldCustomTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      LatoRegularTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      BoldCustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      LatoBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Lookups run in declaration order, and the first missing view decides the message. For
      // example, if both tvPrice and tvWeight are absent, the error names tvPrice and tvWeight is
      // never searched for.
      id = R.id.tvWeight;
      LatoBoldTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWtDivider;
      View tvWtDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvWtDivider == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails here with a ClassCastException,
      // after all lookups have succeeded.
      return new CatalogSingleRowCrossSellCartBinding((RelativeLayout) rootView, ivProductImage,
          percentVisibleLayout, tvAddtoCart, tvDiscountPercentage, tvDiscountPrice, tvPrice,
          tvProductName, tvWeight, tvWtDivider, viewBorder);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that does not match these ids fails as soon as
    // it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the catalog_single_row_cart layout: layout containers, text
 * widgets, two CustomImageView instances and a plain View. inflate produces the root detached,
 * optionally adds it to the given parent, and passes it to bind. bind looks up each child id in a
 * fixed order and constructs the binding only when all of them are present, so no public field is
 * ever null. Every field here comes from a lookup, so none of them aliases the root, which is
 * reachable only through getRoot.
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
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RegularCustomTextView;

public final class CatalogSingleRowCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRemoveItem;

  @NonNull
  public final RelativeLayout rlPrDetails;

  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final RelativeLayout rlViewHolder;

  @NonNull
  public final LatoRegularTextView tvDiscountPrice;

  /**
   * Despite the tv prefix, this field and tvReduceQuantity are CustomImageView instances, not text
   * views.
   */
  @NonNull
  public final CustomImageView tvIncreaseQuantity;

  @NonNull
  public final RegularCustomTextView tvPrice;

  @NonNull
  public final LatoRegularTextView tvProductCount;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoRegularTextView tvQuantity;

  @NonNull
  public final CustomImageView tvReduceQuantity;

  @NonNull
  public final LatoRegularTextView tvWeight;

  /**
   * This is typed as a plain View, so only generic View operations apply to it without a cast.
   */
  @NonNull
  public final View vDivider;

  private CatalogSingleRowCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRemoveItem, @NonNull RelativeLayout rlPrDetails,
      @NonNull RelativeLayout rlRemove, @NonNull RelativeLayout rlViewHolder,
      @NonNull LatoRegularTextView tvDiscountPrice, @NonNull CustomImageView tvIncreaseQuantity,
      @NonNull RegularCustomTextView tvPrice, @NonNull LatoRegularTextView tvProductCount,
      @NonNull LatoBoldTextView tvProductName, @NonNull LatoRegularTextView tvQuantity,
      @NonNull CustomImageView tvReduceQuantity, @NonNull LatoRegularTextView tvWeight,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivRemoveItem = ivRemoveItem;
    this.rlPrDetails = rlPrDetails;
    this.rlRemove = rlRemove;
    this.rlViewHolder = rlViewHolder;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIncreaseQuantity = tvIncreaseQuantity;
    this.tvPrice = tvPrice;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvReduceQuantity = tvReduceQuantity;
    this.tvWeight = tvWeight;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSingleRowCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSingleRowCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is detached even when attachToParent is true, so parent only shapes layout
    // parameters and addView does the attaching. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.catalog_single_row_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSingleRowCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if tvPrice and tvWeight are both missing, the error names tvPrice, and the views
    // after it are never searched.
    missingId: {
      id = R.id.ivRemoveItem;
      // A view found with this id but of another class raises a ClassCastException on assignment,
      // not the missing-id error.
      ImageView ivRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveItem == null) {
        break missingId;
      }

      id = R.id.rlPrDetails;
      RelativeLayout rlPrDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPrDetails == null) {
        break missingId;
      }

      id = R.id.rlRemove;
      RelativeLayout rlRemove = ViewBindings.findChildViewById(rootView, id);
      if (rlRemove == null) {
        break missingId;
      }

      id = R.id.rlViewHolder;
      RelativeLayout rlViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlViewHolder == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      LatoRegularTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvIncreaseQuantity;
      CustomImageView tvIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      RegularCustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      LatoRegularTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      LatoBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      LatoRegularTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReduceQuantity;
      CustomImageView tvReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceQuantity == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      LatoRegularTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root type is checked only here. A root that is not a RelativeLayout throws a
      // ClassCastException after all the lookups have passed.
      return new CatalogSingleRowCartBinding((RelativeLayout) rootView, ivRemoveItem, rlPrDetails,
          rlRemove, rlViewHolder, tvDiscountPrice, tvIncreaseQuantity, tvPrice, tvProductCount,
          tvProductName, tvQuantity, tvReduceQuantity, tvWeight, vDivider);
    }
    // getResourceName turns the stored numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the product-rating fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * nine required child ids in a fixed order, wraps the included submit-button layout in its own
 * binding, and only then calls the private constructor. Every reference it keeps is final, so one
 * binding describes one inflated tree for its whole life. A tree that lacks any required id never
 * yields a binding, because bind throws instead.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.rating.utils.SvgRatingBar;

public final class FragmentProductRatingBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached through getRoot, which returns it as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DeliveryRating;

  @NonNull
  public final RelativeLayout clDeliveryRating;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a nested binding for the included submit layout rather than a raw view, so that layout's
   * own children are reached through it.
   */
  @NonNull
  public final RatingSubmitButtonLayoutBinding productRatingSubmitLayout;

  @NonNull
  public final RelativeLayout rlDeliveryInfo;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SvgRatingBar svgRatingBarIndicator;

  @NonNull
  public final TextView tvClassQuestionProduct;

  @NonNull
  public final TextView tvDeliveryInfo;

  /**
   * Only bind calls this, after each lookup has proved its view non-null.
   */
  private FragmentProductRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView DeliveryRating, @NonNull RelativeLayout clDeliveryRating,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RatingSubmitButtonLayoutBinding productRatingSubmitLayout,
      @NonNull RelativeLayout rlDeliveryInfo, @NonNull RecyclerView rvProductList,
      @NonNull SvgRatingBar svgRatingBarIndicator, @NonNull TextView tvClassQuestionProduct,
      @NonNull TextView tvDeliveryInfo) {
    this.rootView = rootView;
    this.DeliveryRating = DeliveryRating;
    this.clDeliveryRating = clDeliveryRating;
    this.nestedScrollView = nestedScrollView;
    this.productRatingSubmitLayout = productRatingSubmitLayout;
    this.rlDeliveryInfo = rlDeliveryInfo;
    this.rvProductList = rvProductList;
    this.svgRatingBarIndicator = svgRatingBarIndicator;
    this.tvClassQuestionProduct = tvClassQuestionProduct;
    this.tvDeliveryInfo = tvDeliveryInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout parameters
    // from parent without adding it. With the null parent used by the one-argument overload, those
    // parameters are left unset.
    View root = inflater.inflate(R.layout.fragment_product_rating, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run top to bottom and stop at the first absent view. For example, if rvProductList
    // is missing, the first five checks pass, id is left holding R.id.rvProductList, and only that
    // id is reported, even if later views are also absent.
    missingId: {
      id = R.id.DeliveryRating;
      TextView DeliveryRating = ViewBindings.findChildViewById(rootView, id);
      if (DeliveryRating == null) {
        break missingId;
      }

      id = R.id.clDeliveryRating;
      RelativeLayout clDeliveryRating = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryRating == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.productRatingSubmitLayout;
      View productRatingSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (productRatingSubmitLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a missing view inside it makes its
      // own bind throw before rlDeliveryInfo and the later ids are checked.
      RatingSubmitButtonLayoutBinding productRatingSubmitLayoutBinding = RatingSubmitButtonLayoutBinding.bind(productRatingSubmitLayout);

      id = R.id.rlDeliveryInfo;
      RelativeLayout rlDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.svgRatingBarIndicator;
      SvgRatingBar svgRatingBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (svgRatingBarIndicator == null) {
        break missingId;
      }

      id = R.id.tvClassQuestionProduct;
      TextView tvClassQuestionProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvClassQuestionProduct == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; a root of any other type
      // raises ClassCastException here.
      return new FragmentProductRatingBinding((ConstraintLayout) rootView, DeliveryRating,
          clDeliveryRating, nestedScrollView, productRatingSubmitLayoutBinding, rlDeliveryInfo,
          rvProductList, svgRatingBarIndicator, tvClassQuestionProduct, tvDeliveryInfo);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

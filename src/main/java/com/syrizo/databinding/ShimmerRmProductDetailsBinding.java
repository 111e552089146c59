/*
 * Holds typed references to the views of the shimmer_rm_product_details layout, whose root is a
 * ScrollView, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, which searches the root for each required id in a fixed order. It builds the instance only
 * when every view is found, and otherwise throws naming the first missing id. Three included
 * product-card placeholders are wrapped by RmProductCardShimmerLayoutBinding, so their fields
 * expose a nested binding rather than a bare view. All fields are final and set once by the
 * private constructor, so an instance keeps pointing at the view tree it was bound to.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ShimmerRmProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View cta;

  @NonNull
  public final View cut1;

  @NonNull
  public final View cut2;

  @NonNull
  public final View cut3;

  @NonNull
  public final View cutDescription;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final View llWeightDetails;

  @NonNull
  public final View mediaIndicator1;

  @NonNull
  public final View mediaIndicator2;

  /**
   * Wraps an included card placeholder; the card's own child views are reached through this nested
   * binding rather than through lookups on this root.
   */
  @NonNull
  public final RmProductCardShimmerLayoutBinding oosProducts;

  @NonNull
  public final View priceInfo;

  @NonNull
  public final View priceInfo2;

  @NonNull
  public final RmProductCardShimmerLayoutBinding recommendedProducts;

  @NonNull
  public final RmProductCardShimmerLayoutBinding similarProducts;

  @NonNull
  public final View top;

  @NonNull
  public final View tvHeaderTags;

  /**
   * Typed as TextView while most placeholders are plain View, so the value found in bind is cast
   * to TextView, and a view of another type under this id fails with ClassCastException.
   */
  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View variant1;

  @NonNull
  public final View variant2;

  @NonNull
  public final View variant3;

  @NonNull
  public final View view8;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores them.
   */
  private ShimmerRmProductDetailsBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull View cta, @NonNull View cut1, @NonNull View cut2, @NonNull View cut3,
      @NonNull View cutDescription, @NonNull View divider, @NonNull View divider2,
      @NonNull ImageView ivToolTip, @NonNull View llWeightDetails, @NonNull View mediaIndicator1,
      @NonNull View mediaIndicator2, @NonNull RmProductCardShimmerLayoutBinding oosProducts,
      @NonNull View priceInfo, @NonNull View priceInfo2,
      @NonNull RmProductCardShimmerLayoutBinding recommendedProducts,
      @NonNull RmProductCardShimmerLayoutBinding similarProducts, @NonNull View top,
      @NonNull View tvHeaderTags, @NonNull TextView tvProductName, @NonNull View variant1,
      @NonNull View variant2, @NonNull View variant3, @NonNull View view8) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cta = cta;
    this.cut1 = cut1;
    this.cut2 = cut2;
    this.cut3 = cut3;
    this.cutDescription = cutDescription;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivToolTip = ivToolTip;
    this.llWeightDetails = llWeightDetails;
    this.mediaIndicator1 = mediaIndicator1;
    this.mediaIndicator2 = mediaIndicator2;
    this.oosProducts = oosProducts;
    this.priceInfo = priceInfo;
    this.priceInfo2 = priceInfo2;
    this.recommendedProducts = recommendedProducts;
    this.similarProducts = similarProducts;
    this.top = top;
    this.tvHeaderTags = tvHeaderTags;
    this.tvProductName = tvProductName;
    this.variant1 = variant1;
    this.variant2 = variant2;
    this.variant3 = variant3;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRmProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself, and the XML root's layout attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerRmProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create layout params suited
    // to parent without adding the view; attaching is then done explicitly below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.shimmer_rm_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned object refers to the same views that now sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ShimmerRmProductDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run in declaration order, so when several views are absent the error names the
    // first one: with both cta and top missing, id still holds R.id.cta at the break, and the
    // message reports cta.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cta;
      View cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cut1;
      View cut1 = ViewBindings.findChildViewById(rootView, id);
      if (cut1 == null) {
        break missingId;
      }

      id = R.id.cut2;
      View cut2 = ViewBindings.findChildViewById(rootView, id);
      if (cut2 == null) {
        break missingId;
      }

      id = R.id.cut3;
      View cut3 = ViewBindings.findChildViewById(rootView, id);
      if (cut3 == null) {
        break missingId;
      }

      id = R.id.cutDescription;
      View cutDescription = ViewBindings.findChildViewById(rootView, id);
      if (cutDescription == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      ImageView ivToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip == null) {
        break missingId;
      }

      id = R.id.llWeightDetails;
      View llWeightDetails = ViewBindings.findChildViewById(rootView, id);
      if (llWeightDetails == null) {
        break missingId;
      }

      id = R.id.mediaIndicator1;
      View mediaIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIndicator1 == null) {
        break missingId;
      }

      id = R.id.mediaIndicator2;
      View mediaIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIndicator2 == null) {
        break missingId;
      }

      id = R.id.oosProducts;
      View oosProducts = ViewBindings.findChildViewById(rootView, id);
      if (oosProducts == null) {
        break missingId;
      }
      // The include is found by its own id and then handed to the nested binding's bind, which
      // resolves the card's children.
      RmProductCardShimmerLayoutBinding binding_oosProducts = RmProductCardShimmerLayoutBinding.bind(oosProducts);

      id = R.id.priceInfo;
      View priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.priceInfo2;
      View priceInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo2 == null) {
        break missingId;
      }

      id = R.id.recommendedProducts;
      View recommendedProducts = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProducts == null) {
        break missingId;
      }
      RmProductCardShimmerLayoutBinding binding_recommendedProducts = RmProductCardShimmerLayoutBinding.bind(recommendedProducts);

      id = R.id.similarProducts;
      View similarProducts = ViewBindings.findChildViewById(rootView, id);
      if (similarProducts == null) {
        break missingId;
      }
      RmProductCardShimmerLayoutBinding binding_similarProducts = RmProductCardShimmerLayoutBinding.bind(similarProducts);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvHeaderTags;
      View tvHeaderTags = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTags == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.variant1;
      View variant1 = ViewBindings.findChildViewById(rootView, id);
      if (variant1 == null) {
        break missingId;
      }

      id = R.id.variant2;
      View variant2 = ViewBindings.findChildViewById(rootView, id);
      if (variant2 == null) {
        break missingId;
      }

      id = R.id.variant3;
      View variant3 = ViewBindings.findChildViewById(rootView, id);
      if (variant3 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; a root of another type fails here with
      // ClassCastException, but only after every child lookup has succeeded.
      return new ShimmerRmProductDetailsBinding((ScrollView) rootView, cardView, cta, cut1, cut2,
          cut3, cutDescription, divider, divider2, ivToolTip, llWeightDetails, mediaIndicator1,
          mediaIndicator2, binding_oosProducts, priceInfo, priceInfo2, binding_recommendedProducts,
          binding_similarProducts, top, tvHeaderTags, tvProductName, variant1, variant2, variant3,
          view8);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends in something like id/cta rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

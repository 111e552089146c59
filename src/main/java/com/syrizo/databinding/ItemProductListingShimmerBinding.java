/*
 * Holds direct references to the views of the item_product_listing_shimmer layout, whose root must
 * be a LinearLayout. Both inflate overloads build the view tree and then hand it to bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding from all
 * fifteen views or throws, naming the first id it could not find. The fields are final and set
 * once in the private constructor, so a binding keeps the same views for its whole life, and
 * callers reach the root through getRoot.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.SansProRegularTextView;

import me.relex.circleindicator.CircleIndicator;

public final class ItemProductListingShimmerBinding implements ViewBinding {
  /**
   * The inflated layout root. It stays private and is exposed only through getRoot, and it is
   * typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator cpIndicator;

  @NonNull
  public final CardView cvProductCard;

  /**
   * Typed as a plain View, so this reference offers no image-specific methods.
   */
  @NonNull
  public final View ivProductImage;

  @NonNull
  public final LinearLayout llDottedBack;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final SansProRegularTextView tvProductGrossWt;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final LatoBoldTextView tvRsSymbol;

  @NonNull
  public final AppCompatTextView tvRsSymbol2;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemProductListingShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator cpIndicator, @NonNull CardView cvProductCard,
      @NonNull View ivProductImage, @NonNull LinearLayout llDottedBack,
      @NonNull LinearLayout llWeight, @NonNull View shadow,
      @NonNull AppCompatTextView tvDiscountPercentage, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvProductDescription,
      @NonNull SansProRegularTextView tvProductGrossWt, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvProductTitle, @NonNull LatoBoldTextView tvRsSymbol,
      @NonNull AppCompatTextView tvRsSymbol2, @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.cpIndicator = cpIndicator;
    this.cvProductCard = cvProductCard;
    this.ivProductImage = ivProductImage;
    this.llDottedBack = llDottedBack;
    this.llWeight = llWeight;
    this.shadow = shadow;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvProductDescription = tvProductDescription;
    this.tvProductGrossWt = tvProductGrossWt;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to generate layout params from, so the root's
    // own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so here parent only supplies
    // layout params. When attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_product_listing_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if an id is missing, the exception is
    // thrown with the view already attached.
    return bind(root);
  }

  @NonNull
  public static ItemProductListingShimmerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A labeled block. The first null lookup breaks out to the throw below with id still holding
    // that view's id, so only the first missing view is reported even when several are absent.
    // Reaching the return means all fifteen were found.
    missingId: {
      id = R.id.cpIndicator;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the local's declared type, so a view of another type with this id fails
      // with a ClassCastException instead of a null.
      CircleIndicator cpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cpIndicator == null) {
        break missingId;
      }

      id = R.id.cvProductCard;
      CardView cvProductCard = ViewBindings.findChildViewById(rootView, id);
      if (cvProductCard == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      View ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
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

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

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

      id = R.id.tvProductDescription;
      AppCompatTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductGrossWt;
      SansProRegularTextView tvProductGrossWt = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGrossWt == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol;
      LatoBoldTextView tvRsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol2;
      AppCompatTextView tvRsSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol2 == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, after all lookups have already succeeded.
      return new ItemProductListingShimmerBinding((LinearLayout) rootView, cpIndicator,
          cvProductCard, ivProductImage, llDottedBack, llWeight, shadow, tvDiscountPercentage,
          tvDiscountPrice, tvProductDescription, tvProductGrossWt, tvProductPrice, tvProductTitle,
          tvRsSymbol, tvRsSymbol2, vpImages);
    }
    // getResourceName returns the full package:type/entry name, so for a missing cpIndicator the
    // message ends with the resource package followed by :id/cpIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

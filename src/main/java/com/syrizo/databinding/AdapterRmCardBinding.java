/*
 * Holds direct references to the views of the adapter_rm_card layout so callers avoid repeated
 * lookups. inflate() builds the layout, attaches it only when asked, and hands the root to bind().
 * bind() looks up each required child by id in a fixed order and either constructs the binding
 * with all of them or throws naming the first id it could not find. The root must be a
 * LinearLayout, since bind() casts it, and getRoot() returns that same view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrizo.R;

/**
 * Binding for layout adapter_rm_card. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class AdapterRmCardBinding implements ViewBinding {
  /**
   * The layout's root; bind() casts it, so the layout must keep a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and holds a descendant of the root that
   * bind() found by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvRmVariant1;

  @NonNull
  public final CardView cvSourceHolder;

  /**
   * Only the pager view is held; nothing in this class gives it an adapter.
   */
  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final ShapeableImageView ivImgTag;

  @NonNull
  public final TextView rmMainName;

  @NonNull
  public final TextView rmVernacular;

  @NonNull
  public final RecyclerView rvVariantInfoListing;

  @NonNull
  public final TextView textChooseRM;

  @NonNull
  public final TextView tvChooseRM;

  @NonNull
  public final TextView tvNextavailability;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvRmSourcing;

  @NonNull
  public final TextView tvRmuom;

  @NonNull
  public final TextView tvrmUspDesc;

  @NonNull
  public final TextView tvRmVariantCut;

  @NonNull
  public final TextView tvShowSimilar;

  @NonNull
  public final TextView tvVariantCutCount;

  @NonNull
  public final TextView tvVariantStartPrice;

  @NonNull
  public final TextView tvVariantTag;

  /**
   * Held as a plain LinearLayout; nothing in this class adds children to it.
   */
  @NonNull
  public final LinearLayout viewPagerIndicator;

  /**
   * Private so a binding is made only by bind(), after every argument has been found.
   */
  private AdapterRmCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cvRmVariant1,
      @NonNull CardView cvSourceHolder, @NonNull ViewPager2 imagePager, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDeliveryType, @NonNull ShapeableImageView ivImgTag, @NonNull TextView rmMainName,
      @NonNull TextView rmVernacular, @NonNull RecyclerView rvVariantInfoListing,
      @NonNull TextView textChooseRM, @NonNull TextView tvChooseRM,
      @NonNull TextView tvNextavailability, @NonNull TextView tvOutOfStock,
      @NonNull TextView tvRmSourcing, @NonNull TextView tvRmuom, @NonNull TextView tvrmUspDesc,
      @NonNull TextView tvRmVariantCut, @NonNull TextView tvShowSimilar,
      @NonNull TextView tvVariantCutCount, @NonNull TextView tvVariantStartPrice,
      @NonNull TextView tvVariantTag, @NonNull LinearLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.cvRmVariant1 = cvRmVariant1;
    this.cvSourceHolder = cvSourceHolder;
    this.imagePager = imagePager;
    this.ivArrow = ivArrow;
    this.ivDeliveryType = ivDeliveryType;
    this.ivImgTag = ivImgTag;
    this.rmMainName = rmMainName;
    this.rmVernacular = rmVernacular;
    this.rvVariantInfoListing = rvVariantInfoListing;
    this.textChooseRM = textChooseRM;
    this.tvChooseRM = tvChooseRM;
    this.tvNextavailability = tvNextavailability;
    this.tvOutOfStock = tvOutOfStock;
    this.tvRmSourcing = tvRmSourcing;
    this.tvRmuom = tvRmuom;
    this.tvrmUspDesc = tvrmUspDesc;
    this.tvRmVariantCut = tvRmVariantCut;
    this.tvShowSimilar = tvShowSimilar;
    this.tvVariantCutCount = tvVariantCutCount;
    this.tvVariantStartPrice = tvVariantStartPrice;
    this.tvVariantTag = tvVariantTag;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind().
    return rootView;
  }

  @NonNull
  public static AdapterRmCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes that need a parent are ignored, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.adapter_rm_card, parent, false);
    if (attachToParent) {
      // Only when asked, and the parent must then be non-null.
      parent.addView(root);
    }
    // bind() runs whether or not the root was attached, so a layout missing a view throws here
    // too.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, so every
   * id below has to sit inside the layout's root.
   */
  @NonNull
  public static AdapterRmCardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The lookups run in the listed order, so with several views missing only the first of them by
    // this order is reported.
    missingId: {
      id = R.id.constraintLayout2;
      // The generic return is cast to the local's type, so a view with this id but another class
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cvRmVariant1;
      CardView cvRmVariant1 = ViewBindings.findChildViewById(rootView, id);
      if (cvRmVariant1 == null) {
        break missingId;
      }

      id = R.id.cvSourceHolder;
      CardView cvSourceHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvSourceHolder == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      // If only ivArrow is absent, id holds R.id.ivArrow when the block is left, and the remaining
      // lookups never run.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDeliveryType;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.ivImgTag;
      ShapeableImageView ivImgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTag == null) {
        break missingId;
      }

      id = R.id.rmMainName;
      TextView rmMainName = ViewBindings.findChildViewById(rootView, id);
      if (rmMainName == null) {
        break missingId;
      }

      id = R.id.rmVernacular;
      TextView rmVernacular = ViewBindings.findChildViewById(rootView, id);
      if (rmVernacular == null) {
        break missingId;
      }

      id = R.id.rvVariantInfoListing;
      RecyclerView rvVariantInfoListing = ViewBindings.findChildViewById(rootView, id);
      if (rvVariantInfoListing == null) {
        break missingId;
      }

      id = R.id.textChooseRM;
      TextView textChooseRM = ViewBindings.findChildViewById(rootView, id);
      if (textChooseRM == null) {
        break missingId;
      }

      id = R.id.tvChooseRM;
      TextView tvChooseRM = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRM == null) {
        break missingId;
      }

      id = R.id.tvNextavailability;
      TextView tvNextavailability = ViewBindings.findChildViewById(rootView, id);
      if (tvNextavailability == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvRmSourcing;
      TextView tvRmSourcing = ViewBindings.findChildViewById(rootView, id);
      if (tvRmSourcing == null) {
        break missingId;
      }

      id = R.id.tvRmuom;
      TextView tvRmuom = ViewBindings.findChildViewById(rootView, id);
      if (tvRmuom == null) {
        break missingId;
      }

      id = R.id.tvrmUspDesc;
      TextView tvrmUspDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvrmUspDesc == null) {
        break missingId;
      }

      id = R.id.tvRmVariantCut;
      TextView tvRmVariantCut = ViewBindings.findChildViewById(rootView, id);
      if (tvRmVariantCut == null) {
        break missingId;
      }

      id = R.id.tvShowSimilar;
      TextView tvShowSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSimilar == null) {
        break missingId;
      }

      id = R.id.tvVariantCutCount;
      TextView tvVariantCutCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantCutCount == null) {
        break missingId;
      }

      id = R.id.tvVariantStartPrice;
      TextView tvVariantStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantStartPrice == null) {
        break missingId;
      }

      id = R.id.tvVariantTag;
      TextView tvVariantTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantTag == null) {
        break missingId;
      }

      // The last check; reaching the return below means all 23 child views were found.
      id = R.id.viewPagerIndicator;
      LinearLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, which
      // the missing-view path below does not cover.
      return new AdapterRmCardBinding((LinearLayout) rootView, constraintLayout2, cvRmVariant1,
          cvSourceHolder, imagePager, ivArrow, ivDeliveryType, ivImgTag, rmMainName, rmVernacular,
          rvVariantInfoListing, textChooseRM, tvChooseRM, tvNextavailability, tvOutOfStock,
          tvRmSourcing, tvRmuom, tvrmUspDesc, tvRmVariantCut, tvShowSimilar, tvVariantCutCount,
          tvVariantStartPrice, tvVariantTag, viewPagerIndicator);
    }
    // Reached only through a break; getResourceName gives the missing id in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

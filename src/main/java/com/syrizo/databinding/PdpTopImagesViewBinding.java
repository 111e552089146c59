/*
 * Holds direct references to the views of the pdp_top_images_view layout: its root
 * ConstraintLayout, two image views, a ViewPager2 with a LinearLayout indicator, and a SliderView.
 * Either inflate overload builds the view tree and passes it to bind, and bind can also be called
 * on a tree that already exists. bind resolves every child before it constructs the object, and it
 * throws instead of returning a partial binding, so each public field is set once a binding
 * exists.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrizo.R;
import com.smarteist.autoimageslider.SliderView;

public final class PdpTopImagesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPrimaryTag;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ViewPager2 mediaPager;

  @NonNull
  public final LinearLayout mediaPagerIndicator;

  @NonNull
  public final SliderView sliderViewPager;

  private PdpTopImagesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPrimaryTag, @NonNull ImageView ivProductImage,
      @NonNull ViewPager2 mediaPager, @NonNull LinearLayout mediaPagerIndicator,
      @NonNull SliderView sliderViewPager) {
    this.rootView = rootView;
    this.ivPrimaryTag = ivPrimaryTag;
    this.ivProductImage = ivProductImage;
    this.mediaPager = mediaPager;
    this.mediaPagerIndicator = mediaPagerIndicator;
    this.sliderViewPager = sliderViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpTopImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root receives layout params suited to it.
   * Attaching happens below, so attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static PdpTopImagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_top_images_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are found by id in a fixed order, and the first one absent ends the labeled block
   * with id still naming it. If mediaPager is missing, the two image views resolve, id stays
   * R.id.mediaPager, and the exception reports that name. The root must be a ConstraintLayout for
   * the cast in the constructor call to succeed.
   */
  @NonNull
  public static PdpTopImagesViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPrimaryTag;
      ShapeableImageView ivPrimaryTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimaryTag == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.mediaPager;
      ViewPager2 mediaPager = ViewBindings.findChildViewById(rootView, id);
      if (mediaPager == null) {
        break missingId;
      }

      id = R.id.mediaPagerIndicator;
      LinearLayout mediaPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaPagerIndicator == null) {
        break missingId;
      }

      id = R.id.sliderViewPager;
      SliderView sliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager == null) {
        break missingId;
      }

      return new PdpTopImagesViewBinding((ConstraintLayout) rootView, ivPrimaryTag, ivProductImage,
          mediaPager, mediaPagerIndicator, sliderViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

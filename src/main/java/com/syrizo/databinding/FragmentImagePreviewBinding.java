/*
 * Binds the views of the fragment_image_preview layout to typed fields, so callers avoid repeated
 * id lookups. A caller gets an instance from inflate, which builds the layout and hands its root
 * to bind, or passes an already inflated root straight to bind. bind looks up each required child
 * by id in declaration order and throws on the first one that is absent, so an instance is built
 * only when all are found. The root must be a ConstraintLayout, because bind casts it, and that
 * same root also serves as parentLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jsibbold.zoomage.ZoomageView;
import com.syrizo.R;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final LinearLayout indicator1;

  @NonNull
  public final ZoomageView ivProductImage;

  /**
   * Same object as the root view: bind fills it by casting rootView rather than by an id lookup,
   * so it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Typed as RecyclerView, not as a pager; the lookup result is cast on assignment, so the layout
   * must put a RecyclerView at this id or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView sliderViewPager;

  @NonNull
  public final ViewPager2 sliderViewPager1;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossIcon, @NonNull CircleIndicator2 indicator,
      @NonNull LinearLayout indicator1, @NonNull ZoomageView ivProductImage,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView sliderViewPager,
      @NonNull ViewPager2 sliderViewPager1) {
    this.rootView = rootView;
    this.crossIcon = crossIcon;
    this.indicator = indicator;
    this.indicator1 = indicator1;
    this.ivProductImage = ivProductImage;
    this.parentLayout = parentLayout;
    this.sliderViewPager = sliderViewPager;
    this.sliderViewPager1 = sliderViewPager1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's layout
   * attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while
    // parent still supplies layout params; attaching is done by hand below. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.crossIcon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator1;
      LinearLayout indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ZoomageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // No lookup here: the root itself is parentLayout, so this step cannot leave the block.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.sliderViewPager;
      RecyclerView sliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager == null) {
        break missingId;
      }

      id = R.id.sliderViewPager1;
      ViewPager2 sliderViewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager1 == null) {
        break missingId;
      }

      return new FragmentImagePreviewBinding((ConstraintLayout) rootView, crossIcon, indicator,
          indicator1, ivProductImage, parentLayout, sliderViewPager, sliderViewPager1);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/name form, so a missing crossIcon, for example, is reported by that name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

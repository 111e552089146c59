/*
 * Holds typed references to the views of the widget_grid_item layout: a ConstraintLayout root
 * holding an image, a Lottie animation view, a nested ConstraintLayout, a CardView and two
 * TextViews. inflate creates the tree and hands it to bind, and bind can also wrap a root inflated
 * elsewhere. The root doubles as clSubCategory, so that field and getRoot() refer to one object.
 * The other six views are looked up by id in order, and the first absent one is reported by name
 * in a NullPointerException.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class WidgetGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubCategory;

  @NonNull
  public final ImageView ivSubCategory;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout mediaCardContainer;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final TextView tvSubCategoryTitle;

  @NonNull
  public final TextView tvTag;

  private WidgetGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubCategory, @NonNull ImageView ivSubCategory,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ConstraintLayout mediaCardContainer, @NonNull CardView mediaContainer,
      @NonNull TextView tvSubCategoryTitle, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.clSubCategory = clSubCategory;
    this.ivSubCategory = ivSubCategory;
    this.lottieAnimationView = lottieAnimationView;
    this.mediaCardContainer = mediaCardContainer;
    this.mediaContainer = mediaContainer;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout params are not tied to
    // any container type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does that only on request. A null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGridItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      // This runs before any id is assigned, and no break can happen ahead of it. A root that is
      // not a ConstraintLayout fails this cast with a ClassCastException before any child is
      // checked.
      ConstraintLayout clSubCategory = (ConstraintLayout) rootView;

      id = R.id.ivSubCategory;
      ImageView ivSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCategory == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // mediaCardContainer and mediaContainer are each searched from the root, not from one
      // another. Each only needs to sit somewhere below the root.
      id = R.id.mediaCardContainer;
      ConstraintLayout mediaCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardContainer == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryTitle;
      TextView tvSubCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new WidgetGridItemBinding((ConstraintLayout) rootView, clSubCategory, ivSubCategory, lottieAnimationView, mediaCardContainer, mediaContainer, tvSubCategoryTitle, tvTag);
    }
    // Only a break lands here, with id set to the view that failed. An absent tvTag, for instance,
    // produces a message ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the review_rating_view layout to typed fields, so callers reach its views without repeated
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each required child by id and passes them all to the private constructor, which is reached only
 * once every lookup has succeeded. The object holds view references and keeps no other state, so
 * it can wrap a freshly inflated tree or one that already exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ReviewRatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself into this field, so the layout's
   * outer ConstraintLayout needs no separate child lookup.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final ConstraintLayout clTopSlideAnimationLayout;

  @NonNull
  public final CardView cvStatusImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCloseRatingReview;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final LinearLayout llContactUsView;

  @NonNull
  public final TextView tvContactUsCta;

  @NonNull
  public final TextView tvContactUsLabel;

  @NonNull
  public final TextView tvRatingDescriptionView;

  @NonNull
  public final TextView tvRatingDescriptionViewItems;

  @NonNull
  public final TextView tvRatingSlotView;

  @NonNull
  public final TextView tvRatingTitleView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and none is null.
   */
  private ReviewRatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainView, @NonNull ConstraintLayout clTopSlideAnimationLayout,
      @NonNull CardView cvStatusImage, @NonNull Guideline guideline,
      @NonNull ImageView ivCloseRatingReview, @NonNull ImageView ivStatusImage,
      @NonNull LinearLayout llContactUsView, @NonNull TextView tvContactUsCta,
      @NonNull TextView tvContactUsLabel, @NonNull TextView tvRatingDescriptionView,
      @NonNull TextView tvRatingDescriptionViewItems, @NonNull TextView tvRatingSlotView,
      @NonNull TextView tvRatingTitleView) {
    this.rootView = rootView;
    this.clMainView = clMainView;
    this.clTopSlideAnimationLayout = clTopSlideAnimationLayout;
    this.cvStatusImage = cvStatusImage;
    this.guideline = guideline;
    this.ivCloseRatingReview = ivCloseRatingReview;
    this.ivStatusImage = ivStatusImage;
    this.llContactUsView = llContactUsView;
    this.tvContactUsCta = tvContactUsCta;
    this.tvContactUsLabel = tvContactUsLabel;
    this.tvRatingDescriptionView = tvRatingDescriptionView;
    this.tvRatingDescriptionViewItems = tvRatingDescriptionViewItems;
    this.tvRatingSlotView = tvRatingSlotView;
    this.tvRatingTitleView = tvRatingTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attachment stays false, because with true the inflater would return parent instead of the
    // layout's own root and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.review_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewRatingViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the missing
    // view once the labeled block is left.
    int id;
    // Each null lookup breaks out of this block to the exception below. The block itself ends in a
    // return, so only a break reaches that exception.
    missingId: {
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      id = R.id.clTopSlideAnimationLayout;
      // findChildViewById searches the views under rootView. A view with this id but of another
      // class fails with ClassCastException at this assignment rather than with the missing-id
      // exception.
      ConstraintLayout clTopSlideAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopSlideAnimationLayout == null) {
        break missingId;
      }

      id = R.id.cvStatusImage;
      CardView cvStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCloseRatingReview;
      ImageView ivCloseRatingReview = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRatingReview == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.llContactUsView;
      LinearLayout llContactUsView = ViewBindings.findChildViewById(rootView, id);
      if (llContactUsView == null) {
        break missingId;
      }

      id = R.id.tvContactUsCta;
      TextView tvContactUsCta = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsCta == null) {
        break missingId;
      }

      id = R.id.tvContactUsLabel;
      TextView tvContactUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsLabel == null) {
        break missingId;
      }

      id = R.id.tvRatingDescriptionView;
      TextView tvRatingDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDescriptionView == null) {
        break missingId;
      }

      id = R.id.tvRatingDescriptionViewItems;
      TextView tvRatingDescriptionViewItems = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDescriptionViewItems == null) {
        break missingId;
      }

      id = R.id.tvRatingSlotView;
      TextView tvRatingSlotView = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSlotView == null) {
        break missingId;
      }

      id = R.id.tvRatingTitleView;
      TextView tvRatingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitleView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the root field and clMainView end up
      // as the same object.
      return new ReviewRatingViewBinding((ConstraintLayout) rootView, clMainView,
          clTopSlideAnimationLayout, cvStatusImage, guideline, ivCloseRatingReview, ivStatusImage,
          llContactUsView, tvContactUsCta, tvContactUsLabel, tvRatingDescriptionView,
          tvRatingDescriptionViewItems, tvRatingSlotView, tvRatingTitleView);
    }
    // Example: if tvRatingSlotView is absent, the ten lookups before it have passed and id still
    // holds R.id.tvRatingSlotView. getResourceName turns that id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

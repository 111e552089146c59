/*
 * Declares the data binding type for the product rating card, with typed references to the card,
 * the feedback area, the nested feedback layout binding, the image, the rating bar, the details
 * container and the product name. Instances are not built directly. The static inflate and bind
 * methods route through ViewDataBinding, which looks up the concrete subclass mapped to
 * R.layout.rating_product, such as RatingProductBindingImpl. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so each path ends in a deprecated method that takes a
 * component.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;
import com.syrizo.global.widgets.RoundRectCornerImageView;
import com.syrizo.rating.utils.SvgRatingBar;

public abstract class RatingProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeedback;

  /**
   * Holds the binding of a nested layout rather than a View, so its children are reached as
   * feedbackLayout.etComments and the like.
   */
  @NonNull
  public final RatingFeedbackLayoutBinding feedbackLayout;

  @NonNull
  public final RoundRectCornerImageView ivProductImage;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final TextView tvProductName;

  /**
   * The first three arguments go straight to ViewDataBinding; RatingProductBindingImpl passes 0 as
   * the local field count.
   */
  public RatingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeedback, RatingFeedbackLayoutBinding feedbackLayout,
      RoundRectCornerImageView ivProductImage, SvgRatingBar ratingBar,
      RelativeLayout rlProductDetails, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeedback = clFeedback;
    this.feedbackLayout = feedbackLayout;
    this.ivProductImage = ivProductImage;
    this.ratingBar = ratingBar;
    this.rlProductDetails = rlProductDetails;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static RatingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned without a
    // cast.
    return ViewDataBinding.<RatingProductBinding>inflateInternal(inflater, R.layout.rating_product, root, attachToRoot, component);
  }

  @NonNull
  public static RatingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingProductBinding>inflateInternal(inflater, R.layout.rating_product, null, false, component);
  }

  public static RatingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind helper with the fixed layout id; the cast relies on the
    // binding mapped to R.layout.rating_product being a RatingProductBinding subclass.
    return (RatingProductBinding)bind(component, view, R.layout.rating_product);
  }
}

/*
 * Gives typed access to the views of the delivery rating layout, including a rating bar, an
 * animated view, a scroll view, a RecyclerView and two included sections held as nested bindings.
 * inflate creates the layout root and passes it to bind. bind finds every required view once, in a
 * fixed order, and builds a binding of final fields, or throws a NullPointerException naming the
 * first id that was not found. Callers therefore hold either all seventeen views or no binding at
 * all.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.rating.utils.SvgRatingBar;

public final class FragmentDeliveryRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, so the layout's top-level element must
   * be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeliveryInfo;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clProductList;

  @NonNull
  public final ConstraintLayout clRateLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Wraps the included view through RatingFeedbackLayoutBinding.bind, and its inner views are
   * reached via this nested binding; submitLayout works the same way.
   */
  @NonNull
  public final RatingFeedbackLayoutBinding feedbackLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LottieAnimationView ltAnimEmoji;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RatingSubmitButtonLayoutBinding submitLayout;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvEmojiText;

  /**
   * Only bind calls this, once every lookup has returned a non-null view; the parameters are
   * stored without further checks.
   */
  private FragmentDeliveryRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeliveryInfo, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clProductList, @NonNull ConstraintLayout clRateLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull RatingFeedbackLayoutBinding feedbackLayout, @NonNull ImageView ivArrow,
      @NonNull ImageView ivEmoji, @NonNull LottieAnimationView ltAnimEmoji,
      @NonNull SvgRatingBar ratingBar, @NonNull RecyclerView rvProductList,
      @NonNull NestedScrollView scrollView, @NonNull RatingSubmitButtonLayoutBinding submitLayout,
      @NonNull TextView tvDeliveryInfo, @NonNull TextView tvDeliveryTitle,
      @NonNull TextView tvEmojiText) {
    this.rootView = rootView;
    this.clDeliveryInfo = clDeliveryInfo;
    this.clFeedback = clFeedback;
    this.clProductList = clProductList;
    this.clRateLayout = clRateLayout;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.feedbackLayout = feedbackLayout;
    this.ivArrow = ivArrow;
    this.ivEmoji = ivEmoji;
    this.ltAnimEmoji = ltAnimEmoji;
    this.ratingBar = ratingBar;
    this.rvProductList = rvProductList;
    this.scrollView = scrollView;
    this.submitLayout = submitLayout;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvEmojiText = tvEmojiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params on the root and no attachment; the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs; a given
    // parent only contributes layout params here. With attachToParent true, parent must not be
    // null, since addView is invoked on it.
    View root = inflater.inflate(R.layout.fragment_delivery_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryRatingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order of the fields. ViewBindings.findChildViewById searches below
    // rootView, not rootView itself, and returns null when no descendant has the id.
    missingId: {
      id = R.id.clDeliveryInfo;
      ConstraintLayout clDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clProductList;
      ConstraintLayout clProductList = ViewBindings.findChildViewById(rootView, id);
      if (clProductList == null) {
        break missingId;
      }

      id = R.id.clRateLayout;
      ConstraintLayout clRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRateLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }
      // Bound straight away, so a missing view inside the included layout is reported before later
      // ids, such as ratingBar, are looked up.
      RatingFeedbackLayoutBinding binding_feedbackLayout = RatingFeedbackLayoutBinding.bind(feedbackLayout);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ltAnimEmoji;
      LottieAnimationView ltAnimEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ltAnimEmoji == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // If the view under this id is not an SvgRatingBar, the assignment throws ClassCastException
      // rather than breaking out.
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      View submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }
      // Same pattern as feedbackLayout: the plain include view is found first, then wrapped by its
      // own binding class.
      RatingSubmitButtonLayoutBinding binding_submitLayout = RatingSubmitButtonLayoutBinding.bind(submitLayout);

      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tvEmojiText;
      TextView tvEmojiText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiText == null) {
        break missingId;
      }

      // Every lookup succeeded, so the only remaining failure point is the cast of rootView.
      return new FragmentDeliveryRatingBinding((ConstraintLayout) rootView, clDeliveryInfo,
          clFeedback, clProductList, clRateLayout, constraintLayout, divider, binding_feedbackLayout,
          ivArrow, ivEmoji, ltAnimEmoji, ratingBar, rvProductList, scrollView, binding_submitLayout,
          tvDeliveryInfo, tvDeliveryTitle, tvEmojiText);
    }
    // id holds the first absent resource in lookup order. With divider and tvEmojiText both
    // missing, the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

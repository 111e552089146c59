/*
 * Gives typed access to the post-rating response fragment layout, which has a ConstraintLayout
 * root. The inflate overloads build the tree and delegate to bind. bind checks thirteen required
 * ids in a fixed order, turns the included referral banner into its own nested binding along the
 * way, and passes everything to the private constructor. Text fields keep the app's own Lato text
 * view subclasses and the emoji keeps LottieAnimationView, so callers get those concrete types
 * without casting. All references are final, so one binding always describes one inflated tree.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.LatoSemiBoldTextView;

public final class FragmentRatingResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivEmoji;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final Button rateOnPlayStoreButton;

  @NonNull
  public final ConstraintLayout rateOnPlayStoreLayout;

  @NonNull
  public final LatoRegularTextView ratingFooter;

  /**
   * Nested binding for the included banner layout; the banner's children are reached through it,
   * not through this class.
   */
  @NonNull
  public final ReferralOrderStatusBannerBinding referralBanner;

  /**
   * This is not the same object as referralBanner: it is found under its own id and held as a
   * plain ConstraintLayout rather than as a nested binding.
   */
  @NonNull
  public final ConstraintLayout rlReferralBanner;

  @NonNull
  public final LatoRegularTextView successAlert;

  @NonNull
  public final NestedScrollView svPostRating;

  @NonNull
  public final LatoSemiBoldTextView tvHeading;

  @NonNull
  public final LatoSemiBoldTextView tvPlayStoreHeading;

  @NonNull
  public final LatoRegularTextView tvPlayStoreSubHeading;

  @NonNull
  public final LatoRegularTextView tvSubHeading;

  /**
   * Private so that only bind creates instances, after every argument has been found non-null.
   */
  private FragmentRatingResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivEmoji, @NonNull ConstraintLayout rateLayout,
      @NonNull Button rateOnPlayStoreButton, @NonNull ConstraintLayout rateOnPlayStoreLayout,
      @NonNull LatoRegularTextView ratingFooter,
      @NonNull ReferralOrderStatusBannerBinding referralBanner,
      @NonNull ConstraintLayout rlReferralBanner, @NonNull LatoRegularTextView successAlert,
      @NonNull NestedScrollView svPostRating, @NonNull LatoSemiBoldTextView tvHeading,
      @NonNull LatoSemiBoldTextView tvPlayStoreHeading,
      @NonNull LatoRegularTextView tvPlayStoreSubHeading,
      @NonNull LatoRegularTextView tvSubHeading) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.rateLayout = rateLayout;
    this.rateOnPlayStoreButton = rateOnPlayStoreButton;
    this.rateOnPlayStoreLayout = rateOnPlayStoreLayout;
    this.ratingFooter = ratingFooter;
    this.referralBanner = referralBanner;
    this.rlReferralBanner = rlReferralBanner;
    this.successAlert = successAlert;
    this.svPostRating = svPostRating;
    this.tvHeading = tvHeading;
    this.tvPlayStoreHeading = tvPlayStoreHeading;
    this.tvPlayStoreSubHeading = tvPlayStoreSubHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root; attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.fragment_rating_response, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each check writes id before its lookup, so after a break id names the view that failed. For
    // example, with ratingFooter absent, the first four lookups succeed, id becomes
    // R.id.ratingFooter, and that name is reported without the remaining eight ids being checked.
    missingId: {
      id = R.id.ivEmoji;
      LottieAnimationView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      ConstraintLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rateOnPlayStoreButton;
      Button rateOnPlayStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (rateOnPlayStoreButton == null) {
        break missingId;
      }

      id = R.id.rateOnPlayStoreLayout;
      ConstraintLayout rateOnPlayStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateOnPlayStoreLayout == null) {
        break missingId;
      }

      id = R.id.ratingFooter;
      LatoRegularTextView ratingFooter = ViewBindings.findChildViewById(rootView, id);
      if (ratingFooter == null) {
        break missingId;
      }

      id = R.id.referralBanner;
      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding on the next step.
      View referralBanner = ViewBindings.findChildViewById(rootView, id);
      if (referralBanner == null) {
        break missingId;
      }
      // Binding the banner here means a view missing inside it makes its bind throw before
      // rlReferralBanner and the later ids are checked.
      ReferralOrderStatusBannerBinding referralBannerBinding = ReferralOrderStatusBannerBinding.bind(referralBanner);

      id = R.id.rlReferralBanner;
      ConstraintLayout rlReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralBanner == null) {
        break missingId;
      }

      id = R.id.successAlert;
      LatoRegularTextView successAlert = ViewBindings.findChildViewById(rootView, id);
      if (successAlert == null) {
        break missingId;
      }

      id = R.id.svPostRating;
      NestedScrollView svPostRating = ViewBindings.findChildViewById(rootView, id);
      if (svPostRating == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      LatoSemiBoldTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPlayStoreHeading;
      LatoSemiBoldTextView tvPlayStoreHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStoreHeading == null) {
        break missingId;
      }

      id = R.id.tvPlayStoreSubHeading;
      LatoRegularTextView tvPlayStoreSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStoreSubHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      LatoRegularTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; binding a view of another type throws
      // ClassCastException.
      return new FragmentRatingResponseBinding((ConstraintLayout) rootView, ivEmoji, rateLayout,
          rateOnPlayStoreButton, rateOnPlayStoreLayout, ratingFooter, referralBannerBinding,
          rlReferralBanner, successAlert, svPostRating, tvHeading, tvPlayStoreHeading,
          tvPlayStoreSubHeading, tvSubHeading);
    }
    // Converts the numeric id into its resource name so the message is readable; the
    // NullPointerException signals that a required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_navigation layout, a FrameLayout root whose descendants include a
 * ComposeView, several FrameLayout holders, image and Lottie views, a toolbar address row and a
 * nested VerifiedAddressNudgeViewBinding. bind looks up each required child in a fixed order
 * inside a labelled block. The first child not found breaks out with its id kept in id, and the
 * method throws NullPointerException naming that resource. Only when all fifteen lookups succeed
 * does it call the private constructor, so every view passed in is non-null. inflate creates the
 * tree without attaching, adds it to the parent when asked, and then delegates to bind.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.merchandising.home.utils.blurview.BlurView;

public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flVerifyAddressNudgeContainer;

  @NonNull
  public final BlurView ivBlur;

  @NonNull
  public final AppCompatImageView ivEven;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LottieAnimationView ivSuspectAddressArrow;

  @NonNull
  public final LottieAnimationView lottieEventAnimation;

  @NonNull
  public final FrameLayout reactNativeFragment;

  @NonNull
  public final ConstraintLayout storeTimingsContainer;

  @NonNull
  public final LinearLayoutCompat toolbarAddressNudge;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  /**
   * A nested binding for the included layout found at R.id.verified_address_nudge, so its own
   * children are reached through its fields.
   */
  @NonNull
  public final VerifiedAddressNudgeViewBinding verifiedAddressNudge;

  /**
   * Private, so bind is the only way to build an instance, and every view argument has already
   * passed its null check.
   */
  private ActivityNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView bottomNavigation, @NonNull FrameLayout container,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flVerifyAddressNudgeContainer,
      @NonNull BlurView ivBlur, @NonNull AppCompatImageView ivEven,
      @NonNull ImageView ivLocation, @NonNull LottieAnimationView ivSuspectAddressArrow,
      @NonNull LottieAnimationView lottieEventAnimation, @NonNull FrameLayout reactNativeFragment,
      @NonNull ConstraintLayout storeTimingsContainer,
      @NonNull LinearLayoutCompat toolbarAddressNudge,
      @NonNull AppCompatTextView tvLocationAddress, @NonNull AppCompatTextView tvLocationTitle,
      @NonNull VerifiedAddressNudgeViewBinding verifiedAddressNudge) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.flContainer = flContainer;
    this.flVerifyAddressNudgeContainer = flVerifyAddressNudgeContainer;
    this.ivBlur = ivBlur;
    this.ivEven = ivEven;
    this.ivLocation = ivLocation;
    this.ivSuspectAddressArrow = ivSuspectAddressArrow;
    this.lottieEventAnimation = lottieEventAnimation;
    this.reactNativeFragment = reactNativeFragment;
    this.storeTimingsContainer = storeTimingsContainer;
    this.toolbarAddressNudge = toolbarAddressNudge;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationTitle = tvLocationTitle;
    this.verifiedAddressNudge = verifiedAddressNudge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's XML layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, not parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // both container and iv_blur are absent, the message names container.
      id = R.id.bottomNavigation;
      ComposeView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_verify_address_nudge_container;
      FrameLayout flVerifyAddressNudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVerifyAddressNudgeContainer == null) {
        break missingId;
      }

      // findChildViewById is generic and the result is typed by assignment, so a view with this id
      // but another class throws ClassCastException rather than breaking out.
      id = R.id.iv_blur;
      BlurView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ivEven;
      AppCompatImageView ivEven = ViewBindings.findChildViewById(rootView, id);
      if (ivEven == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_suspect_address_arrow;
      LottieAnimationView ivSuspectAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSuspectAddressArrow == null) {
        break missingId;
      }

      id = R.id.lottieEventAnimation;
      LottieAnimationView lottieEventAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieEventAnimation == null) {
        break missingId;
      }

      id = R.id.reactNativeFragment;
      FrameLayout reactNativeFragment = ViewBindings.findChildViewById(rootView, id);
      if (reactNativeFragment == null) {
        break missingId;
      }

      id = R.id.store_timings_container;
      ConstraintLayout storeTimingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeTimingsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_address_nudge;
      LinearLayoutCompat toolbarAddressNudge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddressNudge == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      AppCompatTextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      AppCompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.verified_address_nudge;
      // Fetched as a plain View because it is the root of an included layout; it is then wrapped
      // below rather than stored directly.
      View verifiedAddressNudge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedAddressNudge == null) {
        break missingId;
      }
      // The nested binding resolves the included layout's own children from this view.
      VerifiedAddressNudgeViewBinding binding_verifiedAddressNudge = VerifiedAddressNudgeViewBinding.bind(verifiedAddressNudge);

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ActivityNavigationBinding((FrameLayout) rootView, bottomNavigation, container,
          flContainer, flVerifyAddressNudgeContainer, ivBlur, ivEven, ivLocation,
          ivSuspectAddressArrow, lottieEventAnimation, reactNativeFragment, storeTimingsContainer,
          toolbarAddressNudge, tvLocationAddress, tvLocationTitle, binding_verifiedAddressNudge);
    }
    // Reached only through a break. getResourceName yields the full package:type/name form, for
    // example ending in id/iv_blur when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

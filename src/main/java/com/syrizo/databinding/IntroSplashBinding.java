/*
 * Wraps the intro_splash layout as typed references to its root ConstraintLayout, a FrameLayout,
 * an ImageView and a Lottie animation view. Both inflate overloads end in bind, which builds an
 * instance only after all three children are found, and getRoot returns the top ConstraintLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class IntroSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMainLayout;

  @NonNull
  public final FrameLayout reactNativeFragment;

  @NonNull
  public final ImageView splashImageView;

  @NonNull
  public final LottieAnimationView splashLottieView;

  private IntroSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMainLayout, @NonNull FrameLayout reactNativeFragment,
      @NonNull ImageView splashImageView, @NonNull LottieAnimationView splashLottieView) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.reactNativeFragment = reactNativeFragment;
    this.splashImageView = splashImageView;
    this.splashLottieView = splashLottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the addView below, not in the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.intro_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSplashBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // activityMainLayout is the root itself, cast rather than searched for, so it needs no ID
      // check and refers to the same view as getRoot(). A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout activityMainLayout = (ConstraintLayout) rootView;

      id = R.id.reactNativeFragment;
      FrameLayout reactNativeFragment = ViewBindings.findChildViewById(rootView, id);
      if (reactNativeFragment == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both splashImageView and splashLottieView
      // are absent, the break happens here and the message names splashImageView.
      id = R.id.splashImageView;
      ImageView splashImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashImageView == null) {
        break missingId;
      }

      id = R.id.splashLottieView;
      LottieAnimationView splashLottieView = ViewBindings.findChildViewById(rootView, id);
      if (splashLottieView == null) {
        break missingId;
      }

      return new IntroSplashBinding((ConstraintLayout) rootView, activityMainLayout,
          reactNativeFragment, splashImageView, splashLottieView);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the banner layout's views to typed fields so callers can reach them without their own ID
 * lookups. inflate creates R.layout.layout_banner and passes its root to bind, and bind can also
 * be called directly on a view inflated elsewhere. bind looks up each required child by ID in a
 * fixed order, uses the root itself as clMainContainer, and throws on the first child it cannot
 * find. getRoot and clMainContainer refer to the same ConstraintLayout object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

/**
 * Every field is final and set once in the private constructor, so inflate and bind are the only
 * ways to get an instance.
 */
public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final LottieAnimationView bannerLottie;

  @NonNull
  public final AppCompatTextView bannerText;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final AppCompatImageView endRope;

  @NonNull
  public final AppCompatImageView startRope;

  private LayoutBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull LottieAnimationView bannerLottie,
      @NonNull AppCompatTextView bannerText, @NonNull ConstraintLayout clMainContainer,
      @NonNull AppCompatImageView endRope, @NonNull AppCompatImageView startRope) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerLottie = bannerLottie;
    this.bannerText = bannerText;
    this.clMainContainer = clMainContainer;
    this.endRope = endRope;
    this.startRope = startRope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so whoever later adds getRoot() to a hierarchy must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs. parent only supplies layout params here, and the root is added
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the last ID
    // searched. For example, if bannerText is absent, id equals R.id.bannerText and the message
    // names that entry.
    missingId: {
      id = R.id.bannerImage;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerLottie;
      LottieAnimationView bannerLottie = ViewBindings.findChildViewById(rootView, id);
      if (bannerLottie == null) {
        break missingId;
      }

      id = R.id.bannerText;
      AppCompatTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The root is itself the container, so it is cast rather than looked up and never takes the
      // missing-ID path. A root that is not a ConstraintLayout fails here with ClassCastException
      // instead.
      ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

      id = R.id.end_rope;
      AppCompatImageView endRope = ViewBindings.findChildViewById(rootView, id);
      if (endRope == null) {
        break missingId;
      }

      id = R.id.start_rope;
      AppCompatImageView startRope = ViewBindings.findChildViewById(rootView, id);
      if (startRope == null) {
        break missingId;
      }

      return new LayoutBannerBinding((ConstraintLayout) rootView, bannerImage, bannerLottie,
          bannerText, clMainContainer, endRope, startRope);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with
    // something like id/end_rope.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the coupon card layout, exposing its background and corner images, title, description and
 * Lottie animation as typed fields. inflate builds the tree from the coupon layout and passes it
 * to bind. bind finds each required child under the root and returns a binding only when all are
 * present. The cardView field is the root MaterialCardView itself, not a child.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class WidgetCouponBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView bottomEndImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final LottieAnimationView startLottie;

  private WidgetCouponBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView bottomEndImage,
      @NonNull MaterialCardView cardView, @NonNull AppCompatTextView description,
      @NonNull MaterialTextView name, @NonNull LottieAnimationView startLottie) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bottomEndImage = bottomEndImage;
    this.cardView = cardView;
    this.description = description;
    this.name = name;
    this.startLottie = startLottie;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching. The root element's layout attributes
    // are not turned into LayoutParams until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams of the parent's
    // type. The separate addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves the id of the first missing
    // view. The checks run in field order: backgroundImage, bottomEndImage, description, name,
    // startLottie.
    missingId: {
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottomEndImage;
      AppCompatImageView bottomEndImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomEndImage == null) {
        break missingId;
      }

      // cardView is taken from the root by cast, so it needs no id check. It fails with
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startLottie;
      LottieAnimationView startLottie = ViewBindings.findChildViewById(rootView, id);
      if (startLottie == null) {
        break missingId;
      }

      return new WidgetCouponBinding((MaterialCardView) rootView, backgroundImage, bottomEndImage,
          cardView, description, name, startLottie);
    }
    // The failure message appends the id's resource name, for example the startLottie entry when
    // only the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

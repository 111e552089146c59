/*
 * Holds typed references to the widget_short_1 layout, whose root is a constraint layout holding
 * an image view and a Lottie animation view. Both inflate overloads inflate that layout and call
 * bind, which finds the image and animation views and throws if either is absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

/**
 * A view binding class for the layout widget_short_1.
 */
public final class WidgetShort1Binding implements ViewBinding {
  /**
   * The root layout, also stored as short1Container, so both fields are the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWidgetImage;

  @NonNull
  public final ConstraintLayout short1Container;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private WidgetShort1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWidgetImage,
      @NonNull ConstraintLayout short1Container, @NonNull LottieAnimationView widgetLottieView) {
    this.rootView = rootView;
    this.ivWidgetImage = ivWidgetImage;
    this.short1Container = short1Container;
    this.widgetLottieView = widgetLottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShort1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShort1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned while the parent supplies layout params.
    // The root is then added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_short_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShort1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: the image
    // if it is absent, otherwise the animation view.
    missingId: {
      id = R.id.ivWidgetImage;
      ImageView ivWidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetImage == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout short1Container = (ConstraintLayout) rootView;

      id = R.id.widgetLottieView;
      LottieAnimationView widgetLottieView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLottieView == null) {
        break missingId;
      }

      return new WidgetShort1Binding((ConstraintLayout) rootView, ivWidgetImage, short1Container,
          widgetLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

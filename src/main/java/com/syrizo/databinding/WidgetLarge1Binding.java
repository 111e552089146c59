/*
 * Holds typed references to the widget_large_1 layout: a card root, an inner constraint container,
 * an image view and a Lottie animation view. Both inflate overloads inflate that layout and call
 * bind, which can also wrap a view inflated elsewhere. bind looks up the image, the container and
 * the animation view in that order and builds the holder only when all are present.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

/**
 * A view binding class for the layout widget_large_1.
 */
public final class WidgetLarge1Binding implements ViewBinding {
  /**
   * Shared with large1ParentContainer; both hold the root card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivWidgetImage;

  @NonNull
  public final ConstraintLayout large1Container;

  @NonNull
  public final CardView large1ParentContainer;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private WidgetLarge1Binding(@NonNull CardView rootView, @NonNull ImageView ivWidgetImage,
      @NonNull ConstraintLayout large1Container, @NonNull CardView large1ParentContainer,
      @NonNull LottieAnimationView widgetLottieView) {
    this.rootView = rootView;
    this.ivWidgetImage = ivWidgetImage;
    this.large1Container = large1Container;
    this.large1ParentContainer = large1ParentContainer;
    this.widgetLottieView = widgetLottieView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLarge1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLarge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned while the parent supplies layout params.
    // The root is then added explicitly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_large_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLarge1Binding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it at the first absent view. If
    // ivWidgetImage is missing, the error names it and the container is never searched.
    missingId: {
      id = R.id.ivWidgetImage;
      ImageView ivWidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetImage == null) {
        break missingId;
      }

      id = R.id.large1Container;
      ConstraintLayout large1Container = ViewBindings.findChildViewById(rootView, id);
      if (large1Container == null) {
        break missingId;
      }

      // The root card, taken by cast; any other root type throws ClassCastException here.
      CardView large1ParentContainer = (CardView) rootView;

      id = R.id.widgetLottieView;
      LottieAnimationView widgetLottieView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLottieView == null) {
        break missingId;
      }

      return new WidgetLarge1Binding((CardView) rootView, ivWidgetImage, large1Container,
          large1ParentContainer, widgetLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

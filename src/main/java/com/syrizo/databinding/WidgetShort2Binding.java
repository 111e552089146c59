/*
 * Gives typed access to the views of the widget_short_2 layout. The inflate methods build the
 * layout and pass its root to bind, or bind takes a root that already exists and finds the image
 * and Lottie children by id. The root is a ConstraintLayout and is stored twice: once as the value
 * getRoot returns and once as short2Container. The constructor is private, so instances only come
 * from bind, and bind returns an instance only when every child was found; otherwise it throws.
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

public final class WidgetShort2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWidgetImage;

  @NonNull
  public final ConstraintLayout short2Container;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private WidgetShort2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWidgetImage,
      @NonNull ConstraintLayout short2Container, @NonNull LottieAnimationView widgetLottieView) {
    this.rootView = rootView;
    this.ivWidgetImage = ivWidgetImage;
    this.short2Container = short2Container;
    this.widgetLottieView = widgetLottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShort2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShort2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the result is always the
    // inflated root itself; when attachToParent is true, a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_short_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShort2Binding bind(@NonNull View rootView) {
    // Looks up each required child; on a missing one, breaks out with its id for the error.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.ivWidgetImage;
      ImageView ivWidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout short2Container = (ConstraintLayout) rootView;

      id = R.id.widgetLottieView;
      LottieAnimationView widgetLottieView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLottieView == null) {
        break missingId;
      }

      return new WidgetShort2Binding((ConstraintLayout) rootView, ivWidgetImage, short2Container,
          widgetLottieView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

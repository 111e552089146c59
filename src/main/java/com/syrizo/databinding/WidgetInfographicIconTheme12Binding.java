/*
 * Holds typed references to the views of the widget_infographic_icon_theme_1_2 layout: a CardView
 * root holding a ConstraintLayout, an icon, a description TextView and a Lottie animation view.
 * inflate builds the tree and passes it to bind, which can also wrap an already inflated root.
 * bind looks up the four descendants in a fixed order and throws a NullPointerException naming the
 * first absent one. The root is reused as dwParentContainer, so that field and getRoot() are the
 * same CardView.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class WidgetInfographicIconTheme12Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clParentContainer;

  @NonNull
  public final CardView dwParentContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private WidgetInfographicIconTheme12Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clParentContainer, @NonNull CardView dwParentContainer,
      @NonNull ImageView ivIcon, @NonNull TextView tvDescription,
      @NonNull LottieAnimationView widgetLottieView) {
    this.rootView = rootView;
    this.clParentContainer = clParentContainer;
    this.dwParentContainer = dwParentContainer;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.widgetLottieView = widgetLottieView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfographicIconTheme12Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached, with layout params not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfographicIconTheme12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attaching happens only at addView below. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_infographic_icon_theme_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfographicIconTheme12Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // This is the root, not a lookup, so id is left unchanged. A root that is not a CardView
      // throws a ClassCastException here, before ivIcon is checked.
      CardView dwParentContainer = (CardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This is the last check. If only widgetLottieView is absent, the three earlier views are
      // found and then discarded when the exception is thrown.
      id = R.id.widgetLottieView;
      LottieAnimationView widgetLottieView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLottieView == null) {
        break missingId;
      }

      return new WidgetInfographicIconTheme12Binding((CardView) rootView, clParentContainer,
          dwParentContainer, ivIcon, tvDescription, widgetLottieView);
    }
    // id holds the lookup that failed, so an absent ivIcon yields a message ending in id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

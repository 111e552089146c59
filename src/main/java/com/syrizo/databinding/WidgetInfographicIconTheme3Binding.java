/*
 * Holds typed references to the views of the widget_infographic_icon_theme_3 layout: a CardView
 * root holding a ConstraintLayout, an icon, a title and a description TextView, and a Lottie
 * animation view. inflate builds the tree and calls bind, which can also be used on a root
 * inflated elsewhere. bind looks up the five descendants in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is also exposed as
 * dwParentContainer, so that field and getRoot() return the same CardView.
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

public final class WidgetInfographicIconTheme3Binding implements ViewBinding {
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
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private WidgetInfographicIconTheme3Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clParentContainer, @NonNull CardView dwParentContainer,
      @NonNull ImageView ivIcon, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull LottieAnimationView widgetLottieView) {
    this.rootView = rootView;
    this.clParentContainer = clParentContainer;
    this.dwParentContainer = dwParentContainer;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.widgetLottieView = widgetLottieView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfographicIconTheme3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container type are applied, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfographicIconTheme3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, while the parent is still passed to shape
    // the root's layout params. With attachToParent true a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_infographic_icon_theme_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfographicIconTheme3Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // This reuses the root instead of looking it up, so id still names clParentContainer. A
      // non-CardView root throws a ClassCastException here, not the missing-view exception.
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

      // Unlike the theme_1_2 binding, this layout requires a title view too. A layout without
      // tvTitle passes the first three checks and then fails here.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widgetLottieView;
      LottieAnimationView widgetLottieView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLottieView == null) {
        break missingId;
      }

      return new WidgetInfographicIconTheme3Binding((CardView) rootView, clParentContainer,
          dwParentContainer, ivIcon, tvDescription, tvTitle, widgetLottieView);
    }
    // Only a break reaches this point, with id naming the lookup that failed. For example, an
    // absent widgetLottieView gives a message ending in id/widgetLottieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

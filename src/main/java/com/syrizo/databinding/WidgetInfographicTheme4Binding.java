/*
 * Holds typed references to the views of the widget_infographic_theme4 layout: a card root, a
 * constraint container, an icon, a media card, title and description text, and a Lottie animation
 * view. Both inflate overloads inflate the layout and pass its root to bind, and callers may also
 * call bind on a view they inflated themselves. bind resolves every reference once and builds a
 * holder with final fields, so a returned binding has no null fields.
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

/**
 * A view binding class for the layout widget_infographic_theme4.
 */
public final class WidgetInfographicTheme4Binding implements ViewBinding {
  /**
   * Same object as dwParentContainer, because bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clParentContainer;

  @NonNull
  public final CardView dwParentContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private WidgetInfographicTheme4Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clParentContainer, @NonNull CardView dwParentContainer,
      @NonNull ImageView ivIcon, @NonNull CardView mediaContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull LottieAnimationView widgetLottieView) {
    this.rootView = rootView;
    this.clParentContainer = clParentContainer;
    this.dwParentContainer = dwParentContainer;
    this.ivIcon = ivIcon;
    this.mediaContainer = mediaContainer;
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
  public static WidgetInfographicTheme4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfographicTheme4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params for that
    // parent while still returning the inflated root rather than the parent. The root is then
    // added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_infographic_theme4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfographicTheme4Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. If
    // ivIcon is found but mediaContainer is not, the error names mediaContainer and the later
    // views are never searched.
    missingId: {
      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since the card is the root itself; a root that is not a
      // CardView throws ClassCastException here.
      CardView dwParentContainer = (CardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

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

      return new WidgetInfographicTheme4Binding((CardView) rootView, clParentContainer,
          dwParentContainer, ivIcon, mediaContainer, tvDescription, tvTitle, widgetLottieView);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

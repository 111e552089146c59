/*
 * Gives typed access to the widget_infographic_theme8_9 layout: its card root, the inner
 * constraint container, an icon, title and description text, and a Lottie animation view.
 * Inflation through either overload ends in bind, which a caller can also use on a view it
 * inflated itself. bind resolves the views in a fixed order and constructs a holder with final
 * fields only once all of them exist.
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
 * A view binding class for the layout widget_infographic_theme8_9.
 */
public final class WidgetInfographicTheme89Binding implements ViewBinding {
  /**
   * Returned by getRoot; being the root card, it is also the value of dwParentContainer.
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
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private WidgetInfographicTheme89Binding(@NonNull CardView rootView,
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
  public static WidgetInfographicTheme89Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfographicTheme89Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attach stays
    // false so the call returns the inflated root, which is added to the parent below when
    // requested; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_infographic_theme8_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfographicTheme89Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched for, so a break carries the first absent view out of
    // the block. If clParentContainer is missing, the error names it and no other view is
    // searched.
    missingId: {
      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // The root card itself, obtained by cast; a root of another type throws ClassCastException
      // before any further lookup.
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

      return new WidgetInfographicTheme89Binding((CardView) rootView, clParentContainer,
          dwParentContainer, ivIcon, tvDescription, tvTitle, widgetLottieView);
    }
    // Maps the ID to its resource name so the message says which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the widget_infographic_theme11 layout and holds final, typed references to its
 * CardView root and five required child views. Both inflate overloads funnel into bind. bind
 * resolves each child by id in a set order. It either constructs the binding or throws with the
 * name of the first id that resolved to null.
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

public final class WidgetInfographicTheme11Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clParentContainer;

  /**
   * bind fills this by casting the root view, not by an id lookup, so it is the very object
   * getRoot returns.
   */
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

  /**
   * The constructor is reachable only from bind, which calls it only after all five lookups
   * returned non-null views.
   */
  private WidgetInfographicTheme11Binding(@NonNull CardView rootView,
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
  public static WidgetInfographicTheme11Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfographicTheme11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false yields LayoutParams suited to parent
    // while leaving the add to the code below. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.widget_infographic_theme11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfographicTheme11Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is assigned before every lookup, so after a break it still holds the failed view's id.
    // With both tvDescription and widgetLottieView missing, the message names tvDescription.
    missingId: {
      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, before any later lookup
      // runs.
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

      return new WidgetInfographicTheme11Binding((CardView) rootView, clParentContainer,
          dwParentContainer, ivIcon, tvDescription, tvTitle, widgetLottieView);
    }
    // The name comes back as package:type/entry and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

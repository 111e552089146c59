/*
 * Gives typed access to the views of the widget_thin_1 layout, whose root is a CardView. The
 * inflate methods build the layout and pass its root to bind, or bind takes a root that already
 * exists and finds the image, the inner ConstraintLayout and the Lottie view by id. The root is
 * stored both as the value getRoot returns and as thin1ParentContainer. The constructor is
 * private, and bind throws rather than return a binding with any view missing.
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

public final class WidgetThin1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivWidgetImage;

  @NonNull
  public final ConstraintLayout thin12Container;

  @NonNull
  public final CardView thin1ParentContainer;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private WidgetThin1Binding(@NonNull CardView rootView, @NonNull ImageView ivWidgetImage,
      @NonNull ConstraintLayout thin12Container, @NonNull CardView thin1ParentContainer,
      @NonNull LottieAnimationView widgetLottieView) {
    this.rootView = rootView;
    this.ivWidgetImage = ivWidgetImage;
    this.thin12Container = thin12Container;
    this.thin1ParentContainer = thin1ParentContainer;
    this.widgetLottieView = widgetLottieView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetThin1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetThin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the result is always the
    // inflated root; when attachToParent is true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.widget_thin_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetThin1Binding bind(@NonNull View rootView) {
    // Looks up each required child; on a missing one, breaks out with its id for the error.
    int id;
    // id is set before each lookup, so after a break it names the first view not found; lookups
    // run in order, so a later missing view is not reported.
    missingId: {
      id = R.id.ivWidgetImage;
      ImageView ivWidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetImage == null) {
        break missingId;
      }

      // Unlike the root, this container is a child and must be found by id; if it is absent, the
      // error names thin12Container.
      id = R.id.thin12Container;
      ConstraintLayout thin12Container = ViewBindings.findChildViewById(rootView, id);
      if (thin12Container == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a CardView throws
      // ClassCastException here.
      CardView thin1ParentContainer = (CardView) rootView;

      id = R.id.widgetLottieView;
      LottieAnimationView widgetLottieView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLottieView == null) {
        break missingId;
      }

      return new WidgetThin1Binding((CardView) rootView, ivWidgetImage, thin12Container,
          thin1ParentContainer, widgetLottieView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

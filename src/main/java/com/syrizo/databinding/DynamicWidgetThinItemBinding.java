/*
 * Holds typed references to the views of the dynamic_widget_thin_item layout, whose root is a
 * CardView. inflate inflates the layout and passes the root to bind, which finds each required
 * child by id in a fixed order and throws on the first one missing. thin1ParentContainer is the
 * root itself, so it and getRoot return the same CardView, and every field of a returned instance
 * is non-null.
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

public final class DynamicWidgetThinItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivWidgetImage;

  @NonNull
  public final TextView localityNa;

  @NonNull
  public final ConstraintLayout thin12Container;

  /**
   * Same object as rootView: bind casts the root to fill this field instead of searching for it.
   */
  @NonNull
  public final CardView thin1ParentContainer;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private DynamicWidgetThinItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivWidgetImage, @NonNull TextView localityNa,
      @NonNull ConstraintLayout thin12Container, @NonNull CardView thin1ParentContainer,
      @NonNull LottieAnimationView widgetLottieView) {
    this.rootView = rootView;
    this.ivWidgetImage = ivWidgetImage;
    this.localityNa = localityNa;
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
  public static DynamicWidgetThinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicWidgetThinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below so that bind always gets the
    // item's own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_widget_thin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicWidgetThinItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it set to the view that could not
    // be found. For example, if locality_na is missing, the image lookup has already passed, id
    // holds R.id.locality_na, and that name goes into the message.
    missingId: {
      id = R.id.ivWidgetImage;
      ImageView ivWidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetImage == null) {
        break missingId;
      }

      id = R.id.locality_na;
      TextView localityNa = ViewBindings.findChildViewById(rootView, id);
      if (localityNa == null) {
        break missingId;
      }

      id = R.id.thin12Container;
      ConstraintLayout thin12Container = ViewBindings.findChildViewById(rootView, id);
      if (thin12Container == null) {
        break missingId;
      }

      // The root doubles as this container and is not looked up, so it cannot be reported missing;
      // the cast throws ClassCastException if the root is not a CardView.
      CardView thin1ParentContainer = (CardView) rootView;

      id = R.id.widgetLottieView;
      LottieAnimationView widgetLottieView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLottieView == null) {
        break missingId;
      }

      return new DynamicWidgetThinItemBinding((CardView) rootView, ivWidgetImage, localityNa,
          thin12Container, thin1ParentContainer, widgetLottieView);
    }
    // getResourceName gives the package:type/entry form of the missing id for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

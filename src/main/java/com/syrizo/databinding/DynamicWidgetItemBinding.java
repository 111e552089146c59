/*
 * Holds typed references to the views of the dynamic_widget_item layout, whose root is a CardView.
 * inflate inflates the layout and passes the root to bind, which finds each required child by id,
 * throws on the first one missing and otherwise returns an instance whose fields are all non-null.
 * largeParentContainer is the root itself, so it and getRoot return the same CardView.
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

public final class DynamicWidgetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivWidgetImage;

  @NonNull
  public final ConstraintLayout large1Container;

  /**
   * Same object as rootView: bind casts the root to fill this field rather than searching for it.
   */
  @NonNull
  public final CardView largeParentContainer;

  /**
   * Field name is the camelCase form of the layout id locality_na, which is the id the lookup in
   * bind uses.
   */
  @NonNull
  public final TextView localityNa;

  @NonNull
  public final LottieAnimationView widgetLottieView;

  private DynamicWidgetItemBinding(@NonNull CardView rootView, @NonNull ImageView ivWidgetImage,
      @NonNull ConstraintLayout large1Container, @NonNull CardView largeParentContainer,
      @NonNull TextView localityNa, @NonNull LottieAnimationView widgetLottieView) {
    this.rootView = rootView;
    this.ivWidgetImage = ivWidgetImage;
    this.large1Container = large1Container;
    this.largeParentContainer = largeParentContainer;
    this.localityNa = localityNa;
    this.widgetLottieView = widgetLottieView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below so that bind always receives
    // the item's own root, and passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicWidgetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the absent view for the
    // error message built after the block.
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

      // Not searched for, so it cannot be reported missing; the cast throws ClassCastException if
      // the layout's root is not a CardView.
      CardView largeParentContainer = (CardView) rootView;

      id = R.id.locality_na;
      TextView localityNa = ViewBindings.findChildViewById(rootView, id);
      if (localityNa == null) {
        break missingId;
      }

      id = R.id.widgetLottieView;
      LottieAnimationView widgetLottieView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLottieView == null) {
        break missingId;
      }

      return new DynamicWidgetItemBinding((CardView) rootView, ivWidgetImage, large1Container,
          largeParentContainer, localityNa, widgetLottieView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

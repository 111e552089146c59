/*
 * Binds the order-success layout, whose root is a LinearLayoutCompat, to typed fields for its
 * animation view and two text views. inflate inflates R.layout.activity_order_success_layout and
 * hands the root to bind. bind checks the three ids in field order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.utils.SyrizoLottieAnimationView;

public final class ActivityOrderSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SyrizoLottieAnimationView orderAnimation;

  @NonNull
  public final TextView tvOrderPlaced;

  @NonNull
  public final TextView tvShipmentId;

  private ActivityOrderSuccessLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SyrizoLottieAnimationView orderAnimation, @NonNull TextView tvOrderPlaced,
      @NonNull TextView tvShipmentId) {
    this.rootView = rootView;
    this.orderAnimation = orderAnimation;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvShipmentId = tvShipmentId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout rather
    // than at the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSuccessLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception
    int id;
    // The first null breaks out with id still holding that view's id, so only that one view is
    // reported even if later ones are missing too.
    missingId: {
      id = R.id.orderAnimation;
      SyrizoLottieAnimationView orderAnimation = (SyrizoLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (orderAnimation == null) {
        break missingId;
      }

      id = R.id.tvOrderPlaced;
      TextView tvOrderPlaced = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaced == null) {
        break missingId;
      }

      id = R.id.tvShipmentId;
      TextView tvShipmentId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentId == null) {
        break missingId;
      }

      // rootView must be the layout's own LinearLayoutCompat root, or this cast fails with
      // ClassCastException.
      return new ActivityOrderSuccessLayoutBinding((LinearLayoutCompat) rootView, orderAnimation,
          tvOrderPlaced, tvShipmentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

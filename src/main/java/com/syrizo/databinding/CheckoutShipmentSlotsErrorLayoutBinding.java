/*
 * Maps the checkout_shipment_slots_error_layout to typed view references. Either inflate overload
 * loads the layout and passes its root to bind, which looks up the image and text views by id and
 * stores them in final fields. Callers place the layout through getRoot and fill it through the
 * public fields. The root ConstraintLayout is also exposed as errorScreenLayout, so both fields
 * point at the same object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutShipmentSlotsErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not searched for: bind casts rootView itself into this field, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout errorScreenLayout;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView tvErrorText;

  private CheckoutShipmentSlotsErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorScreenLayout, @NonNull ImageView ivErrorImage,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.errorScreenLayout = errorScreenLayout;
    this.ivErrorImage = ivErrorImage;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutShipmentSlotsErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root have nothing to build LayoutParams
    // from, so they are dropped until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutShipmentSlotsErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which bind needs. A non-null parent only supplies LayoutParams. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.checkout_shipment_slots_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutShipmentSlotsErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout errorScreenLayout = (ConstraintLayout) rootView;

      // For example, if the image is found but tvErrorText is not, id still holds R.id.tvErrorText
      // when the block exits, and the exception message ends in the package:id/tvErrorText
      // resource name.
      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      return new CheckoutShipmentSlotsErrorLayoutBinding((ConstraintLayout) rootView,
          errorScreenLayout, ivErrorImage, tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

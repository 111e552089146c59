/*
 * Binds a MaterialCardView layout that holds one TextView and two ImageViews, all required. bind
 * looks up message, postfixIcon and prefixIcon in that order and throws naming the first one
 * absent. Otherwise it wraps them with the card in an object whose fields never change.
 * LayoutCartBottomNudgeBinding reaches this class through bind on its test2 child, while inflate
 * serves standalone use.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syrizo.R;

public final class LayoutCartBottomNudgeMultiShipmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView postfixIcon;

  @NonNull
  public final ImageView prefixIcon;

  private LayoutCartBottomNudgeMultiShipmentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView message, @NonNull ImageView postfixIcon, @NonNull ImageView prefixIcon) {
    this.rootView = rootView;
    this.message = message;
    this.postfixIcon = postfixIcon;
    this.prefixIcon = prefixIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBottomNudgeMultiShipmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBottomNudgeMultiShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so the returned view is the card itself, which bind then
    // casts. parent contributes layout params and receives the card only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_cart_bottom_nudge_multi_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBottomNudgeMultiShipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: a layout missing only prefixIcon passes the first two checks and breaks with id set
    // to R.id.prefixIcon, and the exception then names that entry.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.postfixIcon;
      ImageView postfixIcon = ViewBindings.findChildViewById(rootView, id);
      if (postfixIcon == null) {
        break missingId;
      }

      id = R.id.prefixIcon;
      ImageView prefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefixIcon == null) {
        break missingId;
      }

      // The constructor takes postfixIcon before prefixIcon, and both are ImageView. Swapping them
      // would still compile but bind each field to the other view.
      return new LayoutCartBottomNudgeMultiShipmentBinding((MaterialCardView) rootView, message,
          postfixIcon, prefixIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a dialog layout with a ConstraintLayout root and seven required children: a button text, a
 * card, an info text, a map image, a title container, a plain top view and a heading text. inflate
 * turns the layout resource into views and passes the root to bind. bind fetches each child in
 * order, aborts at the first absent id with an exception naming it, and otherwise passes them all
 * to the private constructor. The resulting fields are final and non-null for the life of the
 * binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syrizo.R;

public final class DeliveryInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final MaterialCardView deliveryCard;

  @NonNull
  public final TextView deliveryInfoText;

  @NonNull
  public final AppCompatImageView deliveryMapImage;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final View topGrayView;

  @NonNull
  public final TextView tvDeliveries;

  /**
   * Arguments are positional and several share the type TextView, so the order here must match the
   * call in bind, or fields would point at the wrong views without any error.
   */
  private DeliveryInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGotIt,
      @NonNull MaterialCardView deliveryCard, @NonNull TextView deliveryInfoText,
      @NonNull AppCompatImageView deliveryMapImage, @NonNull RelativeLayout llTitle,
      @NonNull View topGrayView, @NonNull TextView tvDeliveries) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.deliveryCard = deliveryCard;
    this.deliveryInfoText = deliveryInfoText;
    this.deliveryMapImage = deliveryMapImage;
    this.llTitle = llTitle;
    this.topGrayView = topGrayView;
    this.tvDeliveries = tvDeliveries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null and is used only for layout parameters; when
   * it is true, the root is added with addView and parent must be non-null.
   */
  @NonNull
  public static DeliveryInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order, from btnGotIt through tvDeliveries. A layout missing
   * both deliveryCard and llTitle reports deliveryCard, since it is checked first.
   */
  @NonNull
  public static DeliveryInfoDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnGotIt;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.deliveryCard;
      MaterialCardView deliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCard == null) {
        break missingId;
      }

      id = R.id.deliveryInfoText;
      TextView deliveryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoText == null) {
        break missingId;
      }

      id = R.id.deliveryMapImage;
      AppCompatImageView deliveryMapImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMapImage == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // topGrayView is held as a plain View, so any view type with this id is accepted without a
      // cast failure.
      id = R.id.topGrayView;
      View topGrayView = ViewBindings.findChildViewById(rootView, id);
      if (topGrayView == null) {
        break missingId;
      }

      id = R.id.tvDeliveries;
      TextView tvDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveries == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though
      // every child was found.
      return new DeliveryInfoDialogBinding((ConstraintLayout) rootView, btnGotIt, deliveryCard,
          deliveryInfoText, deliveryMapImage, llTitle, topGrayView, tvDeliveries);
    }
    // getResourceName expands the int id into its resource name for the message, for example
    // package:id/btnGotIt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

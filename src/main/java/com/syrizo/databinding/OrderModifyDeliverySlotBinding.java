/*
 * Wraps the delivery slot change layout so callers get typed references to its root and three text
 * views. The inflate overloads end in bind, which looks each child up by ID in a fixed order and
 * either returns a populated instance or throws naming the first missing ID.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class OrderModifyDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvModifySlotButton;

  @NonNull
  public final TextView tvSubLabel;

  /**
   * Private, so only bind creates instances, after all three views have been found.
   */
  private OrderModifyDeliverySlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvModifySlotButton,
      @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvModifySlotButton = tvModifySlotButton;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderModifyDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static OrderModifyDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes layout parameters and the add below is the only
    // attach.
    View root = inflater.inflate(R.layout.order_modify_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderModifyDeliverySlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the missing view's ID, skipping the return.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvModifySlotButton;
      TextView tvModifySlotButton = ViewBindings.findChildViewById(rootView, id);
      if (tvModifySlotButton == null) {
        break missingId;
      }

      id = R.id.tvSubLabel;
      TextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      // Unlike the root cast in a bind that casts first, this cast happens only after all three
      // lookups succeed, so a non-ConstraintLayout root with every ID present throws
      // ClassCastException here.
      return new OrderModifyDeliverySlotBinding((ConstraintLayout) rootView, tvLabel,
          tvModifySlotButton, tvSubLabel);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

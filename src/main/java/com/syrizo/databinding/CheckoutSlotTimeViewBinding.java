/*
 * Maps the checkout_slot_time_view layout to typed references: two nested ConstraintLayouts and
 * three TextViews for the slot time and its two prices. Either inflate overload loads the layout
 * and passes its root to bind. bind resolves the five views in a fixed order and builds the holder
 * only when all of them exist. A missing view stops the search and produces a NullPointerException
 * that names that view's resource id.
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

public final class CheckoutSlotTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSlot;

  @NonNull
  public final ConstraintLayout clSlotPrice;

  @NonNull
  public final TextView tvActualSlotPrice;

  @NonNull
  public final TextView tvBaseSlotPrice;

  @NonNull
  public final TextView tvSlotTime;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * then guaranteed to be non-null.
   */
  private CheckoutSlotTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSlot, @NonNull ConstraintLayout clSlotPrice,
      @NonNull TextView tvActualSlotPrice, @NonNull TextView tvBaseSlotPrice,
      @NonNull TextView tvSlotTime) {
    this.rootView = rootView;
    this.clSlot = clSlot;
    this.clSlotPrice = clSlotPrice;
    this.tvActualSlotPrice = tvActualSlotPrice;
    this.tvBaseSlotPrice = tvBaseSlotPrice;
    this.tvSlotTime = tvSlotTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSlotTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSlotTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. When attachToParent
    // is true, the root is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.checkout_slot_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSlotTimeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    missingId: {
      // The ids are searched in the subtree below rootView regardless of nesting, so moving the
      // price TextViews into or out of clSlotPrice does not affect binding. Only their ids matter.
      id = R.id.clSlot;
      ConstraintLayout clSlot = ViewBindings.findChildViewById(rootView, id);
      if (clSlot == null) {
        break missingId;
      }

      id = R.id.clSlotPrice;
      ConstraintLayout clSlotPrice = ViewBindings.findChildViewById(rootView, id);
      if (clSlotPrice == null) {
        break missingId;
      }

      // Example: if clSlot and clSlotPrice are found but tvActualSlotPrice is missing, id equals
      // R.id.tvActualSlotPrice at the break. tvBaseSlotPrice and tvSlotTime are never checked, and
      // the message names tvActualSlotPrice.
      id = R.id.tvActualSlotPrice;
      TextView tvActualSlotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSlotPrice == null) {
        break missingId;
      }

      id = R.id.tvBaseSlotPrice;
      TextView tvBaseSlotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSlotPrice == null) {
        break missingId;
      }

      id = R.id.tvSlotTime;
      TextView tvSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotTime == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CheckoutSlotTimeViewBinding((ConstraintLayout) rootView, clSlot, clSlotPrice,
          tvActualSlotPrice, tvBaseSlotPrice, tvSlotTime);
    }
    // getResourceName turns the recorded int id back into its package:id/name form so the
    // exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

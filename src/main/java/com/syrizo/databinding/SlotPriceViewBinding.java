/*
 * View binding for the slot price layout: a ConstraintLayout root with two price TextViews.
 * inflate builds the view tree detached, attaches it to the parent when asked, and passes it to
 * bind. bind looks the views up in a fixed order, tvActualSlotPrice then tvBaseSlotPrice, so if
 * both are missing the error names tvActualSlotPrice.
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

public final class SlotPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActualSlotPrice;

  @NonNull
  public final TextView tvBaseSlotPrice;

  private SlotPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActualSlotPrice, @NonNull TextView tvBaseSlotPrice) {
    this.rootView = rootView;
    this.tvActualSlotPrice = tvActualSlotPrice;
    this.tvBaseSlotPrice = tvBaseSlotPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately below so the
    // layout's root is what gets returned.
    View root = inflater.inflate(R.layout.slot_price_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotPriceViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvActualSlotPrice;
      TextView tvActualSlotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSlotPrice == null) {
        break missingId;
      }

      // Reached only when the first lookup succeeded, so a failure here reports this id.
      id = R.id.tvBaseSlotPrice;
      TextView tvBaseSlotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSlotPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SlotPriceViewBinding((ConstraintLayout) rootView, tvActualSlotPrice,
          tvBaseSlotPrice);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

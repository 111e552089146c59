/*
 * Binds the shipment_slots_time resource, a LinearLayout root with a LatoBoldTextView and a
 * LatoRegularTextView, and exposes both as non-null fields. Both inflate overloads pass the new
 * root to bind, which throws a NullPointerException naming the first child it cannot find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class ShipmentSlotsTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LatoBoldTextView tvSlot;

  @NonNull
  public final LatoRegularTextView tvSlotDeliveryCharge;

  private ShipmentSlotsTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LatoBoldTextView tvSlot, @NonNull LatoRegularTextView tvSlotDeliveryCharge) {
    this.rootView = rootView;
    this.tvSlot = tvSlot;
    this.tvSlotDeliveryCharge = tvSlotDeliveryCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentSlotsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters to the inflater. The root joins it through addView
   * when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ShipmentSlotsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_slots_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentSlotsTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tvSlot is found but tvSlotDeliveryCharge is not, id ends as R.id.tvSlotDeliveryCharge and
    // the break jumps to the throw.
    missingId: {
      id = R.id.tvSlot;
      LatoBoldTextView tvSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvSlot == null) {
        break missingId;
      }

      id = R.id.tvSlotDeliveryCharge;
      // Cast to LatoRegularTextView on assignment, so a view of an unrelated class with this id
      // throws ClassCastException instead of breaking out.
      LatoRegularTextView tvSlotDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotDeliveryCharge == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot.
      return new ShipmentSlotsTimeBinding((LinearLayout) rootView, tvSlot, tvSlotDeliveryCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

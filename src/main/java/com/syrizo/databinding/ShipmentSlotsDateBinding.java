/*
 * Binds the shipment_slots_date resource, a RelativeLayout root holding a LatoBoldTextView and a
 * plain View, so callers get both children as non-null fields. Inflating always ends in bind,
 * which throws if either child is missing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class ShipmentSlotsDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LatoBoldTextView tvDate;

  /**
   * Declared as View, so a view of any class with the view1 id passes bind.
   */
  @NonNull
  public final View view1;

  private ShipmentSlotsDateBinding(@NonNull RelativeLayout rootView,
      @NonNull LatoBoldTextView tvDate, @NonNull View view1) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentSlotsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because attaching is done by addView
   * after inflating.
   */
  @NonNull
  public static ShipmentSlotsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_slots_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentSlotsDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tvDate is searched first. If it is absent, id stays R.id.tvDate, view1 is never looked up,
    // and the message names tvDate.
    missingId: {
      id = R.id.tvDate;
      LatoBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ShipmentSlotsDateBinding((RelativeLayout) rootView, tvDate, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

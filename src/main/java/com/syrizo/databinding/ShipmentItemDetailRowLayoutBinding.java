/*
 * Gives typed, non-null access to the seven TextViews of the shipment_item_detail_row_layout
 * resource, which sit under a ConstraintLayout root. Both inflate overloads end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind finds every child before the
 * private constructor runs, so an instance exists only with all seven fields set. If any child is
 * missing, bind throws instead of returning.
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

public final class ShipmentItemDetailRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvProductQuantityNew;

  @NonNull
  public final TextView tvProductQuantityWithDetails;

  @NonNull
  public final TextView tvProductQuantityWithDetailsMessage;

  @NonNull
  public final TextView tvSerialNo;

  private ShipmentItemDetailRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductQuantity, @NonNull TextView tvProductQuantityNew,
      @NonNull TextView tvProductQuantityWithDetails,
      @NonNull TextView tvProductQuantityWithDetailsMessage, @NonNull TextView tvSerialNo) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQuantity = tvProductQuantity;
    this.tvProductQuantityNew = tvProductQuantityNew;
    this.tvProductQuantityWithDetails = tvProductQuantityWithDetails;
    this.tvProductQuantityWithDetailsMessage = tvProductQuantityWithDetailsMessage;
    this.tvSerialNo = tvSerialNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the root is not attached.
   */
  @NonNull
  public static ShipmentItemDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only for resolving layout parameters, and attach is always
   * passed as false. addView then attaches the root when attachToParent is true, which requires a
   * non-null parent, and bind runs on the same root either way.
   */
  @NonNull
  public static ShipmentItemDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_item_detail_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentItemDetailRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so the first null lookup breaks out with id naming
    // that view. For example, if tvProductPrice is absent, id is R.id.tvProductPrice and the five
    // later lookups are skipped.
    missingId: {
      id = R.id.tvProductName;
      // The assignment casts the found view to TextView, so a child with this id but of another
      // type throws ClassCastException instead of reaching the null check.
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductQuantity;
      TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tvProductQuantityNew;
      TextView tvProductQuantityNew = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantityNew == null) {
        break missingId;
      }

      id = R.id.tvProductQuantityWithDetails;
      TextView tvProductQuantityWithDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantityWithDetails == null) {
        break missingId;
      }

      id = R.id.tvProductQuantityWithDetailsMessage;
      TextView tvProductQuantityWithDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantityWithDetailsMessage == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ShipmentItemDetailRowLayoutBinding((ConstraintLayout) rootView, tvProductName,
          tvProductPrice, tvProductQuantity, tvProductQuantityNew, tvProductQuantityWithDetails,
          tvProductQuantityWithDetailsMessage, tvSerialNo);
    }
    // Converts the numeric id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

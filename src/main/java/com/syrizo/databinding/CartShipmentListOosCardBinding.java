/*
 * Binds a card layout whose root is a CardView, exposing a ConstraintLayout, a RecyclerView and
 * two TextViews found by id. inflate creates the view tree and passes it to bind. bind looks up
 * all four children in order and throws a NullPointerException naming the first missing id. Only a
 * complete set reaches the private constructor.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CartShipmentListOosCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RecyclerView rvCartItemsOOS;

  @NonNull
  public final TextView textOutOfStock;

  @NonNull
  public final TextView tvOOSItemCount;

  private CartShipmentListOosCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView rvCartItemsOOS,
      @NonNull TextView textOutOfStock, @NonNull TextView tvOOSItemCount) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.rvCartItemsOOS = rvCartItemsOOS;
    this.textOutOfStock = textOutOfStock;
    this.tvOOSItemCount = tvOOSItemCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartShipmentListOosCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartShipmentListOosCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_shipment_list_oos_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartShipmentListOosCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Checks run constraintLayout3, rvCartItemsOOS, textOutOfStock, then tvOOSItemCount; the first
    // null ends the block with id still pointing at that view.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.rvCartItemsOOS;
      RecyclerView rvCartItemsOOS = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItemsOOS == null) {
        break missingId;
      }

      id = R.id.textOutOfStock;
      TextView textOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (textOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvOOSItemCount;
      TextView tvOOSItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOOSItemCount == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new CartShipmentListOosCardBinding((CardView) rootView, constraintLayout3,
          rvCartItemsOOS, textOutOfStock, tvOOSItemCount);
    }
    // For a layout lacking tvOOSItemCount, the message reads Missing required view with ID:
    // followed by a name of the form package:id/tvOOSItemCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

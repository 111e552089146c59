/*
 * Binds a shipment card layout with a ConstraintLayout root, caching its child views and one
 * nested binding for an included sub-layout. Callers inflate through the two inflate overloads or
 * wrap an existing view with bind. Either way, bind checks each required id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The included layout is looked
 * up as a plain View and then handed to CartMeatopiaAddedToCartNewBinding.bind, so the field
 * exposes that binding object instead of the container view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CartShipmentListCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clShipmentMeta;

  @NonNull
  public final CardView cvInfiniti;

  @NonNull
  public final CardView cvShipmentItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCtaIcon;

  /**
   * Holds a binding object, not a View; reach the included layout's widgets through that binding.
   */
  @NonNull
  public final CartMeatopiaAddedToCartNewBinding meatopiaAddedToCartLayout;

  @NonNull
  public final RelativeLayout rlChangeSlot;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final TextView tvDeliveryMsg;

  @NonNull
  public final TextView tvPromiseTime;

  @NonNull
  public final TextView tvSlotChange;

  /**
   * Only called from bind once all lookups succeeded, so no argument is null.
   */
  private CartShipmentListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clShipmentMeta, @NonNull CardView cvInfiniti,
      @NonNull CardView cvShipmentItem, @NonNull ImageView icon, @NonNull ImageView ivCtaIcon,
      @NonNull CartMeatopiaAddedToCartNewBinding meatopiaAddedToCartLayout,
      @NonNull RelativeLayout rlChangeSlot, @NonNull RecyclerView rvCartItems,
      @NonNull TextView tvDeliveryMsg, @NonNull TextView tvPromiseTime,
      @NonNull TextView tvSlotChange) {
    this.rootView = rootView;
    this.clShipmentMeta = clShipmentMeta;
    this.cvInfiniti = cvInfiniti;
    this.cvShipmentItem = cvShipmentItem;
    this.icon = icon;
    this.ivCtaIcon = ivCtaIcon;
    this.meatopiaAddedToCartLayout = meatopiaAddedToCartLayout;
    this.rlChangeSlot = rlChangeSlot;
    this.rvCartItems = rvCartItems;
    this.tvDeliveryMsg = tvDeliveryMsg;
    this.tvPromiseTime = tvPromiseTime;
    this.tvSlotChange = tvSlotChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartShipmentListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartShipmentListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below is the only attach step; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.cart_shipment_list_card, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartShipmentListCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.clShipmentMeta;
      LinearLayoutCompat clShipmentMeta = ViewBindings.findChildViewById(rootView, id);
      if (clShipmentMeta == null) {
        break missingId;
      }

      id = R.id.cvInfiniti;
      CardView cvInfiniti = ViewBindings.findChildViewById(rootView, id);
      if (cvInfiniti == null) {
        break missingId;
      }

      id = R.id.cvShipmentItem;
      CardView cvShipmentItem = ViewBindings.findChildViewById(rootView, id);
      if (cvShipmentItem == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivCtaIcon;
      ImageView ivCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaIcon == null) {
        break missingId;
      }

      id = R.id.meatopiaAddedToCartLayout;
      // Found as a plain View because typing its contents is left to the nested binding.
      View meatopiaAddedToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (meatopiaAddedToCartLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding at once, in the middle of the lookup sequence
      // rather than after it.
      CartMeatopiaAddedToCartNewBinding binding_meatopiaAddedToCartLayout = CartMeatopiaAddedToCartNewBinding.bind(meatopiaAddedToCartLayout);

      id = R.id.rlChangeSlot;
      RelativeLayout rlChangeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSlot == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMsg;
      TextView tvDeliveryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMsg == null) {
        break missingId;
      }

      id = R.id.tvPromiseTime;
      TextView tvPromiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPromiseTime == null) {
        break missingId;
      }

      id = R.id.tvSlotChange;
      TextView tvSlotChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotChange == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type raises ClassCastException
      // after all children were found.
      return new CartShipmentListCardBinding((ConstraintLayout) rootView, clShipmentMeta,
          cvInfiniti, cvShipmentItem, icon, ivCtaIcon, binding_meatopiaAddedToCartLayout,
          rlChangeSlot, rvCartItems, tvDeliveryMsg, tvPromiseTime, tvSlotChange);
    }
    // id holds the last assigned id, the one whose lookup returned null; if rvCartItems were
    // absent, the message would end with package:id/rvCartItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

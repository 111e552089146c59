/*
 * Maps the checkout_widget_cart_items layout to typed references: a title and shipment-count text,
 * three RecyclerViews, three plain separator views, and an included sub-layout wrapped in its own
 * CartMeatopiaAddedToCartBinding. Either inflate overload loads the layout and passes its root to
 * bind. bind casts the root, then resolves each child by id in a fixed order, binding the included
 * view as soon as it is found. The holder is built only after all nine lookups succeed. The first
 * missing id raises a NullPointerException that names it.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutWidgetCartItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout catalogChildLayout;

  /**
   * Holds a nested binding rather than a View. Its root is the view found under
   * R.id.meatopiaAddedToCartLayout, and its inner views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final CartMeatopiaAddedToCartBinding meatopiaAddedToCartLayout;

  /**
   * The separators are typed as plain View, so any view class carrying these ids satisfies bind.
   */
  @NonNull
  public final View meatopiaSeparator;

  @NonNull
  public final View productSeparatorOoSlot;

  @NonNull
  public final View productSeparatorOoStock;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvOutOfSlotCartItems;

  @NonNull
  public final RecyclerView rvOutOfStockCartItems;

  @NonNull
  public final TextView tvShipmentCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * non-null.
   */
  private CheckoutWidgetCartItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout catalogChildLayout,
      @NonNull CartMeatopiaAddedToCartBinding meatopiaAddedToCartLayout,
      @NonNull View meatopiaSeparator, @NonNull View productSeparatorOoSlot,
      @NonNull View productSeparatorOoStock, @NonNull RecyclerView rvCartItems,
      @NonNull RecyclerView rvOutOfSlotCartItems, @NonNull RecyclerView rvOutOfStockCartItems,
      @NonNull TextView tvShipmentCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.catalogChildLayout = catalogChildLayout;
    this.meatopiaAddedToCartLayout = meatopiaAddedToCartLayout;
    this.meatopiaSeparator = meatopiaSeparator;
    this.productSeparatorOoSlot = productSeparatorOoSlot;
    this.productSeparatorOoStock = productSeparatorOoStock;
    this.rvCartItems = rvCartItems;
    this.rvOutOfSlotCartItems = rvOutOfSlotCartItems;
    this.rvOutOfStockCartItems = rvOutOfStockCartItems;
    this.tvShipmentCount = tvShipmentCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWidgetCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root ConstraintLayout are not applied
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutWidgetCartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated ConstraintLayout rather than
    // parent. attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_widget_cart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWidgetCartItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    missingId: {
      // The cast comes first and throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout catalogChildLayout = (ConstraintLayout) rootView;

      id = R.id.meatopiaAddedToCartLayout;
      View meatopiaAddedToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (meatopiaAddedToCartLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining eight lookups. Anything it throws surfaces
      // before meatopiaSeparator and later ids are checked, and it replaces the missing-id message
      // built at the end of this method.
      CartMeatopiaAddedToCartBinding binding_meatopiaAddedToCartLayout = CartMeatopiaAddedToCartBinding.bind(meatopiaAddedToCartLayout);

      // The lookups search rootView's whole subtree, so views nested inside the included layout
      // with the same id could match. Each id here must stay unique below the root.
      id = R.id.meatopiaSeparator;
      View meatopiaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (meatopiaSeparator == null) {
        break missingId;
      }

      id = R.id.productSeparatorOoSlot;
      View productSeparatorOoSlot = ViewBindings.findChildViewById(rootView, id);
      if (productSeparatorOoSlot == null) {
        break missingId;
      }

      id = R.id.productSeparatorOoStock;
      View productSeparatorOoStock = ViewBindings.findChildViewById(rootView, id);
      if (productSeparatorOoStock == null) {
        break missingId;
      }

      // The three RecyclerViews are resolved in the order cart items, out-of-slot, out-of-stock.
      // For example, if rvOutOfSlotCartItems is missing, id is R.id.rvOutOfSlotCartItems at the
      // break, and the out-of-stock list and both text views are never searched.
      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.rvOutOfSlotCartItems;
      RecyclerView rvOutOfSlotCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOutOfSlotCartItems == null) {
        break missingId;
      }

      id = R.id.rvOutOfStockCartItems;
      RecyclerView rvOutOfStockCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOutOfStockCartItems == null) {
        break missingId;
      }

      id = R.id.tvShipmentCount;
      TextView tvShipmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding object for the included layout is passed here, not the raw view found under
      // its id.
      return new CheckoutWidgetCartItemsBinding((ConstraintLayout) rootView, catalogChildLayout,
          binding_meatopiaAddedToCartLayout, meatopiaSeparator, productSeparatorOoSlot,
          productSeparatorOoStock, rvCartItems, rvOutOfSlotCartItems, rvOutOfStockCartItems,
          tvShipmentCount, tvTitle);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

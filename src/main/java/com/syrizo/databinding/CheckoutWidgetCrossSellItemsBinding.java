/*
 * Gives typed access to the four required children of the checkout_widget_cross_sell_items layout,
 * whose root is a FrameLayout. The inflate overloads inflate the layout and delegate to bind. bind
 * finds each child, stops at the first one absent and otherwise builds the binding through the
 * private constructor. Once an instance exists, every public field is therefore non-null.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutWidgetCrossSellItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout checkoutChildLayoutCrossSell;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rvCrossSellItemsRecyclerView;

  @NonNull
  public final TextView tvCrossSellTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a view already
   * checked against null.
   */
  private CheckoutWidgetCrossSellItemsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout checkoutChildLayoutCrossSell, @NonNull RelativeLayout llTitle,
      @NonNull RecyclerView rvCrossSellItemsRecyclerView, @NonNull TextView tvCrossSellTitle) {
    this.rootView = rootView;
    this.checkoutChildLayoutCrossSell = checkoutChildLayoutCrossSell;
    this.llTitle = llTitle;
    this.rvCrossSellItemsRecyclerView = rvCrossSellItemsRecyclerView;
    this.tvCrossSellTitle = tvCrossSellTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWidgetCrossSellItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutWidgetCrossSellItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent below instead, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_widget_cross_sell_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWidgetCrossSellItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkoutChildLayoutCrossSell;
      // findChildViewById is generic, so a view with this ID but of another type throws
      // ClassCastException at this assignment rather than returning null.
      ConstraintLayout checkoutChildLayoutCrossSell = ViewBindings.findChildViewById(rootView, id);
      if (checkoutChildLayoutCrossSell == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvCrossSellItemsRecyclerView;
      RecyclerView rvCrossSellItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvCrossSellItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCrossSellTitle;
      TextView tvCrossSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossSellTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new CheckoutWidgetCrossSellItemsBinding((FrameLayout) rootView,
          checkoutChildLayoutCrossSell, llTitle, rvCrossSellItemsRecyclerView, tvCrossSellTitle);
    }
    // id still holds the ID tried last. For example, if only tvCrossSellTitle is absent, the
    // message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

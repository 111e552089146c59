/*
 * Gives typed access to the views of the checkout_widget_cart_items_shimmers_new layout. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up each required
 * child and builds the binding through the private constructor. The root LinearLayout fills both
 * rootView and catalogChildLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutWidgetCartItemsShimmersNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catalogChildLayout;

  @NonNull
  public final TextView tvSlotChange;

  @NonNull
  public final TextView tvSlotChange1;

  private CheckoutWidgetCartItemsShimmersNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catalogChildLayout, @NonNull TextView tvSlotChange,
      @NonNull TextView tvSlotChange1) {
    this.rootView = rootView;
    this.catalogChildLayout = catalogChildLayout;
    this.tvSlotChange = tvSlotChange;
    this.tvSlotChange1 = tvSlotChange1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWidgetCartItemsShimmersNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so it can build layout parameters for the root, but attaching is done
   * here instead, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static CheckoutWidgetCartItemsShimmersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_widget_cart_items_shimmers_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWidgetCartItemsShimmersNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself fills this field, so a root that is not a LinearLayout throws
      // ClassCastException before any child is looked up.
      LinearLayout catalogChildLayout = (LinearLayout) rootView;

      id = R.id.tvSlotChange;
      TextView tvSlotChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotChange == null) {
        break missingId;
      }

      // If tvSlotChange was found but this lookup returns null, id holds R.id.tvSlotChange1 at the
      // break, so the exception message ends with that resource name.
      id = R.id.tvSlotChange1;
      TextView tvSlotChange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotChange1 == null) {
        break missingId;
      }

      return new CheckoutWidgetCartItemsShimmersNewBinding((LinearLayout) rootView, catalogChildLayout,
          tvSlotChange, tvSlotChange1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the checkout_infiniti_benefits_items layout, a LinearLayout holding two TextViews,
 * tvPayBreakAttribute and tvPayBreakValue. Both inflate overloads lead into bind, which finds the
 * two views by id and either builds the binding or throws if one of them is absent.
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

/**
 * Binding for layout checkout_infiniti_benefits_items. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class CheckoutInfinitiBenefitsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayBreakAttribute;

  @NonNull
  public final TextView tvPayBreakValue;

  private CheckoutInfinitiBenefitsItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPayBreakAttribute, @NonNull TextView tvPayBreakValue) {
    this.rootView = rootView;
    this.tvPayBreakAttribute = tvPayBreakAttribute;
    this.tvPayBreakValue = tvPayBreakValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout params on
   * the returned view.
   */
  @NonNull
  public static CheckoutInfinitiBenefitsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutInfinitiBenefitsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, and the addView below then keeps those params.
    View root = inflater.inflate(R.layout.checkout_infiniti_benefits_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutInfinitiBenefitsItemsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvPayBreakAttribute;
      TextView tvPayBreakAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttribute == null) {
        break missingId;
      }

      // Reached only after tvPayBreakAttribute was found; if both views are missing, the message
      // names tvPayBreakAttribute.
      id = R.id.tvPayBreakValue;
      TextView tvPayBreakValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakValue == null) {
        break missingId;
      }

      return new CheckoutInfinitiBenefitsItemsBinding((LinearLayout) rootView, tvPayBreakAttribute,
          tvPayBreakValue);
    }
    // id holds whichever of the two lookups failed, so the text names that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the checkout_slot_product_item layout, whose root is a single TextView. inflate loads it
 * and passes it to bind, which casts the root and stores it both as rootView and as tvProduct.
 * Because nothing is looked up by id, this bind cannot fail with a missing-view error.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrizo.R;

public final class CheckoutSlotProductItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvProduct;

  private CheckoutSlotProductItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSlotProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSlotProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_slot_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSlotProductItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a TextView fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvProduct and rootView are the same object, so any change made through one is seen through
    // the other.
    TextView tvProduct = (TextView) rootView;

    return new CheckoutSlotProductItemBinding((TextView) rootView, tvProduct);
  }
}

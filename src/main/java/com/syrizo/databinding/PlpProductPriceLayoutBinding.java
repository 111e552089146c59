/*
 * Wraps the plp_product_price_layout view tree, whose root must be a LinearLayout, and exposes
 * three required TextViews for the discount percentage, discount price and product price. inflate
 * builds the tree and hands it to bind. bind resolves each TextView by ID in declaration order and
 * throws a NullPointerException on the first one that is absent.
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

public final class PlpProductPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountPercentage;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Reachable only from bind, so all three TextViews are non-null in every instance.
   */
  private PlpProductPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscountPercentage, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpProductPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpProductPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; with attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.plp_product_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpProductPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the block is left with id still naming that view. For example, a layout
    // lacking tvDiscountPrice reports tvDiscountPrice and never looks up tvProductPrice.
    missingId: {
      id = R.id.tvDiscountPercentage;
      TextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new PlpProductPriceLayoutBinding((LinearLayout) rootView, tvDiscountPercentage,
          tvDiscountPrice, tvProductPrice);
    }
    // Reached only through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

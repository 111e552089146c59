/*
 * Gives typed access to the catalog_single_row_cart_oss layout's product name, quantity text and
 * divider. inflate inflates the layout detached, optionally adds the root to parent, and hands it
 * to bind. bind checks the three ids in order and builds the binding only when all of them exist.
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
import com.syrizo.global.widgets.LatoRegularTextView;

public final class CatalogSingleRowCartOssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoRegularTextView tvQuantity;

  @NonNull
  public final View vDivider;

  private CatalogSingleRowCartOssBinding(@NonNull RelativeLayout rootView,
      @NonNull LatoBoldTextView tvProductName, @NonNull LatoRegularTextView tvQuantity,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSingleRowCartOssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSingleRowCartOssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is detached, so addView does the attaching. attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.catalog_single_row_cart_oss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSingleRowCartOssBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first absent view, for
    // example R.id.vDivider when only the divider is missing.
    missingId: {
      id = R.id.tvProductName;
      LatoBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      LatoRegularTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws a
      // ClassCastException after all three lookups have succeeded.
      return new CatalogSingleRowCartOssBinding((RelativeLayout) rootView, tvProductName,
          tvQuantity, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the trending-products row, whose root is a CardView, and exposes that card,
 * its image and its name text. bind casts the root first and then looks up the two children by id.
 * It throws a NullPointerException that names the first id it cannot find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class CatalogSingleRowTrendingProductsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as the private root, under the name of the root's own id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomImageView ivProductImage;

  @NonNull
  public final SansProMediumTextView tvProductName;

  private CatalogSingleRowTrendingProductsBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull CustomImageView ivProductImage,
      @NonNull SansProMediumTextView tvProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivProductImage = ivProductImage;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSingleRowTrendingProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSingleRowTrendingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added to parent by hand,
    // which then must not be null.
    View root = inflater.inflate(R.layout.catalog_single_row_trending_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSingleRowTrendingProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast, not by a lookup, so a root that is not a CardView fails with
      // a ClassCastException before any child is searched for.
      CardView cardView = (CardView) rootView;

      id = R.id.ivProductImage;
      CustomImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // Reached only if ivProductImage was found; if both views are absent, the message names
      // ivProductImage.
      id = R.id.tvProductName;
      SansProMediumTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new CatalogSingleRowTrendingProductsBinding((CardView) rootView, cardView,
          ivProductImage, tvProductName);
    }
    // id still holds the failed lookup's id, which is resolved to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

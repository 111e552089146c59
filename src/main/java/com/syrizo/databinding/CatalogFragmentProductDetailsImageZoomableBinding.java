/*
 * Binds the catalog_fragment_product_details_image_zoomable layout: a RelativeLayout root
 * containing one ZoomageView. inflate creates the tree and passes it to bind, which finds that
 * view by id or throws naming it.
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

import com.jsibbold.zoomage.ZoomageView;
import com.syrizo.R;

public final class CatalogFragmentProductDetailsImageZoomableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ZoomageView, so bind gets a ZoomageView from findChildViewById for this id, not a
   * plain ImageView.
   */
  @NonNull
  public final ZoomageView ivProductImage;

  /**
   * Called only by bind, once the single lookup has returned a view.
   */
  private CatalogFragmentProductDetailsImageZoomableBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomageView ivProductImage) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFragmentProductDetailsImageZoomableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentProductDetailsImageZoomableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; addView below attaches it, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_fragment_product_details_image_zoomable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentProductDetailsImageZoomableBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, failure always means ivProductImage was not found beneath the root.
    missingId: {
      id = R.id.ivProductImage;
      ZoomageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new CatalogFragmentProductDetailsImageZoomableBinding((RelativeLayout) rootView,
          ivProductImage);
    }
    // Builds the error text from the resource name of ivProductImage, the only id that can fail
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

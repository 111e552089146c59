/*
 * Binds the catalog_fragment_product_details_image layout, whose CardView root holds an ImageView.
 * inflate creates the tree and passes it to bind; bind finds the image by id, throws naming it if
 * it is absent, and otherwise exposes the root card twice, through getRoot and through
 * mediaContainerCard.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CatalogFragmentProductDetailsImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final CardView mediaContainerCard;

  /**
   * Only bind calls this, after the image lookup has succeeded.
   */
  private CatalogFragmentProductDetailsImageBinding(@NonNull CardView rootView,
      @NonNull ImageView ivProductImage, @NonNull CardView mediaContainerCard) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.mediaContainerCard = mediaContainerCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFragmentProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's XML layout_ attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView then attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_fragment_product_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentProductDetailsImageBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so any exception below always names ivProductImage.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // The root card itself is the media container
      CardView mediaContainerCard = (CardView) rootView;

      // The same cast as the line above; a root that is not a CardView throws ClassCastException.
      return new CatalogFragmentProductDetailsImageBinding((CardView) rootView, ivProductImage,
          mediaContainerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a media slider item layout whose root is a card holding one product image, exposing both
 * through typed fields. inflate hands the inflated root to bind, which finds the image and fails
 * with its id named if it is absent.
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

public final class RmPdpMediaSliderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final CardView mediaContainerCard;

  private RmPdpMediaSliderItemBinding(@NonNull CardView rootView, @NonNull ImageView ivProductImage,
      @NonNull CardView mediaContainerCard) {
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
  public static RmPdpMediaSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmPdpMediaSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.rm_pdp_media_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmPdpMediaSliderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // This cast runs after the image check, so a missing image is reported before a root that is
      // not a CardView raises ClassCastException.
      CardView mediaContainerCard = (CardView) rootView;

      return new RmPdpMediaSliderItemBinding((CardView) rootView, ivProductImage, mediaContainerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the catalog_fragment_offers layout: a RelativeLayout root with an ImageView and a
 * SansProMediumTextView. inflate builds the tree and hands it to bind, which resolves both
 * children by id and throws naming the first one it cannot find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class CatalogFragmentOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOffersImage;

  @NonNull
  public final SansProMediumTextView tvOffersTitle;

  /**
   * Reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private CatalogFragmentOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOffersImage, @NonNull SansProMediumTextView tvOffersTitle) {
    this.rootView = rootView;
    this.ivOffersImage = ivOffersImage;
    this.tvOffersTitle = tvOffersTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are dropped and attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only on request; that path needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.catalog_fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentOffersBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block always leads to the throw below, with id set to the view that failed;
    // success returns from inside the block.
    missingId: {
      id = R.id.ivOffersImage;
      ImageView ivOffersImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOffersImage == null) {
        break missingId;
      }

      id = R.id.tvOffersTitle;
      SansProMediumTextView tvOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails even after both views were found.
      return new CatalogFragmentOffersBinding((RelativeLayout) rootView, ivOffersImage,
          tvOffersTitle);
    }
    // Uses the resource name of the failed id so the error points to the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the catalog_fragment_category_blog_post layout: a RelativeLayout root holding an ImageView
 * and a SansProMediumTextView. inflate creates the tree and passes its root to bind, which finds
 * both children by id or throws naming the first one missing.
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

public final class CatalogFragmentCategoryBlogPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlogImage;

  @NonNull
  public final SansProMediumTextView tvBlogTitle;

  /**
   * Only bind calls this, with both views already found.
   */
  private CatalogFragmentCategoryBlogPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlogImage, @NonNull SansProMediumTextView tvBlogTitle) {
    this.rootView = rootView;
    this.ivBlogImage = ivBlogImage;
    this.tvBlogTitle = tvBlogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFragmentCategoryBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentCategoryBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.catalog_fragment_category_blog_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentCategoryBlogPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, ivBlogImage first, so when both views are missing the message names
    // ivBlogImage.
    missingId: {
      id = R.id.ivBlogImage;
      ImageView ivBlogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogImage == null) {
        break missingId;
      }

      id = R.id.tvBlogTitle;
      SansProMediumTextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CatalogFragmentCategoryBlogPostBinding((RelativeLayout) rootView, ivBlogImage,
          tvBlogTitle);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

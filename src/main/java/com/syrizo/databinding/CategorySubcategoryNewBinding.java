/*
 * Wraps the views of the category_subcategory_new layout: a card, an image and a title text view
 * under a ConstraintLayout root that doubles as clSubCategory. Creation runs through inflate into
 * bind, or through bind alone for an existing view. bind finds the three children in order and
 * either builds the instance or throws, naming the first one missing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CategorySubcategoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from a cast in bind.
   */
  @NonNull
  public final ConstraintLayout clSubCategory;

  @NonNull
  public final CardView cvcategoryImage;

  @NonNull
  public final ImageView ivSubCategory;

  @NonNull
  public final TextView tvSubCategoryTitle;

  private CategorySubcategoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubCategory, @NonNull CardView cvcategoryImage,
      @NonNull ImageView ivSubCategory, @NonNull TextView tvSubCategoryTitle) {
    this.rootView = rootView;
    this.clSubCategory = clSubCategory;
    this.cvcategoryImage = cvcategoryImage;
    this.ivSubCategory = ivSubCategory;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySubcategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySubcategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the returned root is the inflated layout rather than the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.category_subcategory_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySubcategoryNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order matters only for the message: if both cvcategoryImage and ivSubCategory are missing,
    // the error names cvcategoryImage, since the first failed lookup ends the block.
    missingId: {
      ConstraintLayout clSubCategory = (ConstraintLayout) rootView;

      id = R.id.cvcategoryImage;
      CardView cvcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (cvcategoryImage == null) {
        break missingId;
      }

      id = R.id.ivSubCategory;
      ImageView ivSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCategory == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryTitle;
      TextView tvSubCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryTitle == null) {
        break missingId;
      }

      return new CategorySubcategoryNewBinding((ConstraintLayout) rootView, clSubCategory,
          cvcategoryImage, ivSubCategory, tvSubCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

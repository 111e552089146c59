/*
 * Wraps the views of the category_subcategory layout, whose ConstraintLayout root also serves as
 * clSubCategory, beside an image and a title text view. inflate creates the tree and delegates to
 * bind, which requires both children and otherwise throws with the missing view's resource name.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CategorySubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSubCategory;

  @NonNull
  public final ImageView ivSubCategory;

  @NonNull
  public final TextView tvSubCategoryTitle;

  private CategorySubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubCategory, @NonNull ImageView ivSubCategory,
      @NonNull TextView tvSubCategoryTitle) {
    this.rootView = rootView;
    this.clSubCategory = clSubCategory;
    this.ivSubCategory = ivSubCategory;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.category_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySubcategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The cast comes before any id assignment, yet every break follows one, so id is always set
    // when the throw runs. A root that is not a ConstraintLayout fails with ClassCastException
    // rather than the missing-view error.
    missingId: {
      ConstraintLayout clSubCategory = (ConstraintLayout) rootView;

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

      return new CategorySubcategoryBinding((ConstraintLayout) rootView, clSubCategory, ivSubCategory,
          tvSubCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

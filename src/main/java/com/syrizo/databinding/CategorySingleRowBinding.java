/*
 * Inflates or wraps a category list row, whose ConstraintLayout root holds the category image,
 * name, description, arrow, separator and a nested sub-category area. bind looks up nine children
 * by id in declaration order and takes the root itself as clCategoryRow. It throws a
 * NullPointerException that names the first child not found, so a returned binding has every field
 * set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class CategorySingleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  /**
   * A child ConstraintLayout found by id; unlike clCategoryRow, it is not the root.
   */
  @NonNull
  public final ConstraintLayout clCategoryItem;

  /**
   * Holds the same object as the private root, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCategoryRow;

  @NonNull
  public final ImageView ivArrowIcon;

  /**
   * llSubCategories and rvSubCategories are separate required views; each must exist for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout llSubCategories;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final ImageView seprator;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final LatoRegularTextView tvCategoryDescription;

  @NonNull
  public final LatoMediumTextView tvCategoryName;

  /**
   * Private; every argument comes from bind after its null check, or from the cast root.
   */
  private CategorySingleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImage, @NonNull ConstraintLayout clCategoryItem,
      @NonNull ConstraintLayout clCategoryRow, @NonNull ImageView ivArrowIcon,
      @NonNull LinearLayout llSubCategories, @NonNull RecyclerView rvSubCategories,
      @NonNull ImageView seprator, @NonNull View space,
      @NonNull LatoRegularTextView tvCategoryDescription,
      @NonNull LatoMediumTextView tvCategoryName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.clCategoryItem = clCategoryItem;
    this.clCategoryRow = clCategoryRow;
    this.ivArrowIcon = ivArrowIcon;
    this.llSubCategories = llSubCategories;
    this.rvSubCategories = rvSubCategories;
    this.seprator = seprator;
    this.space = space;
    this.tvCategoryDescription = tvCategoryDescription;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so bind receives the row root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.category_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySingleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup. With both categoryImage and tvCategoryName missing, the message names
      // categoryImage.
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.clCategoryItem;
      ConstraintLayout clCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryItem == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing categoryImage or clCategoryItem is reported
      // before a wrong root type, but a wrong root type is reported before a missing ivArrowIcon.
      ConstraintLayout clCategoryRow = (ConstraintLayout) rootView;

      id = R.id.ivArrowIcon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.llSubCategories;
      LinearLayout llSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategories == null) {
        break missingId;
      }

      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.seprator;
      ImageView seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // tvCategoryDescription and tvCategoryName are typed widgets; the found views must be of
      // those classes, or the assignment fails with a ClassCastException.
      id = R.id.tvCategoryDescription;
      LatoRegularTextView tvCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      LatoMediumTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views, so no field is null.
      return new CategorySingleRowBinding((ConstraintLayout) rootView, categoryImage, clCategoryItem,
          clCategoryRow, ivArrowIcon, llSubCategories, rvSubCategories, seprator, space,
          tvCategoryDescription, tvCategoryName);
    }
    // id still holds the lookup that failed, resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

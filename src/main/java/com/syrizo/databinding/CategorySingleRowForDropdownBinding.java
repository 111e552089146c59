/*
 * Wraps the views of the category_single_row_for_dropdown layout so callers reach them as typed
 * fields instead of repeated lookups. inflate builds the view tree and hands it to bind. bind
 * checks each required child in a fixed order and builds the instance only when all are present;
 * otherwise it throws, naming the first missing ID. Each field is final, so one instance always
 * points at one view tree.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class CategorySingleRowForDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ConstraintLayout clCategoryItem;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clCategoryRow;

  @NonNull
  public final LatoBoldTextView tvCategoryName;

  private CategorySingleRowForDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImage, @NonNull ConstraintLayout clCategoryItem,
      @NonNull ConstraintLayout clCategoryRow, @NonNull LatoBoldTextView tvCategoryName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.clCategoryItem = clCategoryItem;
    this.clCategoryRow = clCategoryRow;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySingleRowForDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySingleRowForDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below still lets a non-null parent supply layout params for the
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.category_single_row_for_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySingleRowForDropdownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // findChildViewById searches only below the root, never the root itself. A failed lookup
    // breaks here with id still set, so if categoryImage exists but clCategoryItem does not, the
    // message names clCategoryItem.
    missingId: {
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

      ConstraintLayout clCategoryRow = (ConstraintLayout) rootView;

      id = R.id.tvCategoryName;
      LatoBoldTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new CategorySingleRowForDropdownBinding((ConstraintLayout) rootView, categoryImage,
          clCategoryItem, clCategoryRow, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the category_single_row_for_dropdown_new layout: two images, a card, a
 * divider image, a linear layout, an inner ConstraintLayout and a text view under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind, which resolves seven
 * children by ID and treats the root as clCategoryRow. The instance is built only when every
 * lookup succeeds. The first missing view stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CategorySingleRowForDropdownNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ImageView categoryImagel1;

  @NonNull
  public final ConstraintLayout clCategoryItem;

  /**
   * Not a separate child: it holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clCategoryRow;

  @NonNull
  public final CardView cvcategoryImage;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout llcategoryImage;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Private, so instances only come from bind, after every view has been found non-null.
   */
  private CategorySingleRowForDropdownNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImage, @NonNull ImageView categoryImagel1,
      @NonNull ConstraintLayout clCategoryItem, @NonNull ConstraintLayout clCategoryRow,
      @NonNull CardView cvcategoryImage, @NonNull ImageView ivDivider,
      @NonNull LinearLayout llcategoryImage, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryImagel1 = categoryImagel1;
    this.clCategoryItem = clCategoryItem;
    this.clCategoryRow = clCategoryRow;
    this.cvcategoryImage = cvcategoryImage;
    this.ivDivider = ivDivider;
    this.llcategoryImage = llcategoryImage;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the row detached.
   */
  @NonNull
  public static CategorySingleRowForDropdownNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySingleRowForDropdownNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only lends layout params here,
    // and the explicit addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.category_single_row_for_dropdown_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySingleRowForDropdownNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. For example, if ivDivider is absent,
    // the views before it are found, id holds R.id.ivDivider, and control jumps past the block to
    // the throw.
    missingId: {
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryImagel1;
      ImageView categoryImagel1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImagel1 == null) {
        break missingId;
      }

      id = R.id.clCategoryItem;
      ConstraintLayout clCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryItem == null) {
        break missingId;
      }

      // This cast needs the root to be a ConstraintLayout. findChildViewById never returns the
      // root itself, so the root cannot be found by ID.
      ConstraintLayout clCategoryRow = (ConstraintLayout) rootView;

      id = R.id.cvcategoryImage;
      CardView cvcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (cvcategoryImage == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.llcategoryImage;
      LinearLayout llcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (llcategoryImage == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new CategorySingleRowForDropdownNewBinding((ConstraintLayout) rootView, categoryImage,
          categoryImagel1, clCategoryItem, clCategoryRow, cvcategoryImage, ivDivider,
          llcategoryImage, tvCategoryName);
    }
    // getResourceName gives the package-qualified name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

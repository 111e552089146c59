/*
 * Wraps the views of the category_tab_rectangle layout: a card, an indicator image, a tab image
 * and an AppCompatTextView title, inside a ConstraintLayout root that is also exposed as
 * tabItemParentLayout. inflate builds the tree and calls bind. bind resolves the four children in
 * order, takes the root by cast, and throws naming the first missing child's resource.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CategoryTabRectangleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvcategoryImage;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView tabImage;

  /**
   * The root itself rather than a child, so it needs no ID.
   */
  @NonNull
  public final ConstraintLayout tabItemParentLayout;

  @NonNull
  public final AppCompatTextView tabTitle;

  private CategoryTabRectangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvcategoryImage, @NonNull ImageView ivIndicator,
      @NonNull ImageView tabImage, @NonNull ConstraintLayout tabItemParentLayout,
      @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.cvcategoryImage = cvcategoryImage;
    this.ivIndicator = ivIndicator;
    this.tabImage = tabImage;
    this.tabItemParentLayout = tabItemParentLayout;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the inflated root rather than the parent, which bind
    // requires. addView then attaches it, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.category_tab_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabRectangleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: with cvcategoryImage and ivIndicator present and tabImage missing, id ends as
    // R.id.tabImage and the exception names that resource; tabTitle is never looked up.
    missingId: {
      id = R.id.cvcategoryImage;
      CardView cvcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (cvcategoryImage == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tabImage;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root. The cast sits between lookups, so a wrong root type is
      // reported only after the first three children are found.
      ConstraintLayout tabItemParentLayout = (ConstraintLayout) rootView;

      id = R.id.tabTitle;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new CategoryTabRectangleBinding((ConstraintLayout) rootView, cvcategoryImage,
          ivIndicator, tabImage, tabItemParentLayout, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the category_tab_rectangle_tab layout, whose root is a CardView holding a tab
 * image, a ConstraintLayout and a LatoMediumTextView title. Unlike CategoryTabRectangleBinding,
 * here tabItemParentLayout is a child found by R.id.tab_item_parent_layout rather than the root.
 * inflate creates the tree and calls bind, which requires all three children or throws with the
 * missing one's resource name.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class CategoryTabRectangleTabBinding implements ViewBinding {
  /**
   * A CardView, so getRoot returns the card rather than the inner ConstraintLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final ConstraintLayout tabItemParentLayout;

  @NonNull
  public final LatoMediumTextView tabTitle;

  private CategoryTabRectangleTabBinding(@NonNull CardView rootView, @NonNull ImageView tabImage,
      @NonNull ConstraintLayout tabItemParentLayout, @NonNull LatoMediumTextView tabTitle) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabItemParentLayout = tabItemParentLayout;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabRectangleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabRectangleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated card itself. A true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.category_tab_rectangle_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabRectangleTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every field here is a descendant, so all three go through findChildViewById, and the root
    // only has to be a CardView for the final cast.
    missingId: {
      id = R.id.tabImage;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_item_parent_layout;
      ConstraintLayout tabItemParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabItemParentLayout == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      LatoMediumTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new CategoryTabRectangleTabBinding((CardView) rootView, tabImage, tabItemParentLayout,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

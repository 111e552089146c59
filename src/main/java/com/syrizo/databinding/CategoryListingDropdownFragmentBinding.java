/*
 * Inflates or wraps the category dropdown, whose ConstraintLayout root holds a RelativeLayout
 * parent, a dimming view and a category RecyclerView. bind casts the root, then looks up the three
 * children by id in a fixed order. It throws a NullPointerException that names the first child it
 * cannot find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CategoryListingDropdownFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private root.
   */
  @NonNull
  public final ConstraintLayout DropdownListFragment;

  @NonNull
  public final RelativeLayout categoryListParent;

  /**
   * Bound as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dimBackground;

  @NonNull
  public final RecyclerView rvCategoryList;

  private CategoryListingDropdownFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout DropdownListFragment, @NonNull RelativeLayout categoryListParent,
      @NonNull View dimBackground, @NonNull RecyclerView rvCategoryList) {
    this.rootView = rootView;
    this.DropdownListFragment = DropdownListFragment;
    this.categoryListParent = categoryListParent;
    this.dimBackground = dimBackground;
    this.rvCategoryList = rvCategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListingDropdownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListingDropdownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dropdown root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.category_listing_dropdown_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListingDropdownFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The local dropdownListFragment fills the DropdownListFragment field. The cast throws a
      // ClassCastException for a non-ConstraintLayout root before any lookup runs.
      ConstraintLayout dropdownListFragment = (ConstraintLayout) rootView;

      // Checked first. If categoryListParent and rvCategoryList are both absent, the message names
      // categoryListParent.
      id = R.id.categoryListParent;
      RelativeLayout categoryListParent = ViewBindings.findChildViewById(rootView, id);
      if (categoryListParent == null) {
        break missingId;
      }

      id = R.id.dimBackground;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      // Reached only after categoryListParent and dimBackground were both found.
      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      // All three children are non-null here, so the binding never holds a null view.
      return new CategoryListingDropdownFragmentBinding((ConstraintLayout) rootView,
          dropdownListFragment, categoryListParent, dimBackground, rvCategoryList);
    }
    // id is the one whose lookup returned null, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

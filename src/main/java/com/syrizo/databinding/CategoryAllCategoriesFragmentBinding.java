/*
 * Inflates or wraps the all-categories screen, whose ConstraintLayout root holds a toolbar and a
 * category RecyclerView. bind casts the root and then requires both children by id. It throws a
 * NullPointerException that names the first one missing, checking clToolbar before rvCategory.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CategoryAllCategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private root, exposed under its own id name.
   */
  @NonNull
  public final ConstraintLayout allCategoriesFragment;

  @NonNull
  public final Toolbar clToolbar;

  @NonNull
  public final RecyclerView rvCategory;

  private CategoryAllCategoriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allCategoriesFragment, @NonNull Toolbar clToolbar,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.allCategoriesFragment = allCategoriesFragment;
    this.clToolbar = clToolbar;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAllCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAllCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_all_categories_fragment, parent, false);
    // Attaching needs a non-null parent; the inflater call itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAllCategoriesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before either
      // child lookup.
      ConstraintLayout allCategoriesFragment = (ConstraintLayout) rootView;

      // If clToolbar is missing, bind stops here and rvCategory is never searched for.
      id = R.id.clToolbar;
      Toolbar clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new CategoryAllCategoriesFragmentBinding((ConstraintLayout) rootView,
          allCategoriesFragment, clToolbar, rvCategory);
    }
    // Reports the full resource name of whichever id was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

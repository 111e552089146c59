/*
 * Binds the recipe_activity_recipes_tab layout to three typed fields: an app bar, a ViewPager and
 * a CustomTabLayout. inflate creates the view tree and hands it to bind. bind looks up the three
 * ids in order and either builds the binding or throws, naming the first id it could not find.
 * getRoot returns the root, which must be a CoordinatorLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomTabLayout;

public final class RecipeActivityRecipesTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager recipesViewPager;

  @NonNull
  public final CustomTabLayout tabs;

  private RecipeActivityRecipesTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager recipesViewPager,
      @NonNull CustomTabLayout tabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recipesViewPager = recipesViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeActivityRecipesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the root is added to it before bind checks
   * any id, so a failed bind leaves it attached.
   */
  @NonNull
  public static RecipeActivityRecipesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind, with the
    // parent used only for layout parameters.
    View root = inflater.inflate(R.layout.recipe_activity_recipes_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeActivityRecipesTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both the pager and the tabs are missing, the exception
      // names only recipesViewPager.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recipesViewPager;
      ViewPager recipesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recipesViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the bound root is not a CoordinatorLayout, even
      // though all three children were found.
      return new RecipeActivityRecipesTabBinding((CoordinatorLayout) rootView, appBarLayout,
          recipesViewPager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

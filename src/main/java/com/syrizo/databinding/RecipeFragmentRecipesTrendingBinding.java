/*
 * Binds the trending-recipes fragment layout to typed view references. Either inflate overload
 * builds the view tree from R.layout.recipe_fragment_recipes_trending and hands it to bind. bind
 * looks up each required child by ID and fails fast if any one is absent. bind can also be called
 * directly on a tree that was already inflated. The resulting object only holds references, so
 * callers reach the views through its public fields.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class RecipeFragmentRecipesTrendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Same RelativeLayout object as root: bind fills it by casting the root view rather than by
   * searching its children, so it always refers to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecipesTrending;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final SansProRegularTextView tvEmpty;

  private RecipeFragmentRecipesTrendingBinding(@NonNull RelativeLayout root,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecipesTrending, @NonNull SwipeRefreshLayout srlSwipeRefresh,
      @NonNull SansProRegularTextView tvEmpty) {
    this.root = root;
    this.pbLoading = pbLoading;
    this.rootView = rootView;
    this.rvRecipesTrending = rvRecipesTrending;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecipeFragmentRecipesTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeFragmentRecipesTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the parent only supplies layout parameters.
    // Attaching is done separately below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recipe_fragment_recipes_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeFragmentRecipesTrendingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view. Views are checked in the order pbLoading,
    // rvRecipesTrending, srlSwipeRefresh, tvEmpty, and later ones are not searched after a miss.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is cast, not searched for, because it is the view being searched. A root that is
      // not a RelativeLayout throws ClassCastException here, but only after pbLoading was found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rvRecipesTrending;
      RecyclerView rvRecipesTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipesTrending == null) {
        break missingId;
      }

      id = R.id.srlSwipeRefresh;
      SwipeRefreshLayout srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      SansProRegularTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new RecipeFragmentRecipesTrendingBinding((RelativeLayout) rootView, pbLoading,
          rootView_, rvRecipesTrending, srlSwipeRefresh, tvEmpty);
    }
    // Reached only through a break. It converts the integer ID into its resource name, so the
    // message names the missing view's ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

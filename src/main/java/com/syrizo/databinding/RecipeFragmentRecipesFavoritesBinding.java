/*
 * Binds the recipe_fragment_recipes_favorites layout under a RelativeLayout root: an image, a
 * progress bar, a nested RelativeLayout, a RecyclerView, a SwipeRefreshLayout and a text view. The
 * inflate methods produce the tree and pass it to bind. bind resolves the six children by id in a
 * fixed order and builds the binding only when none is missing. The root is stored twice,
 * privately for getRoot and publicly as rootView, both holding the same view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RecipeFragmentRecipesFavoritesBinding implements ViewBinding {
  /**
   * getRoot returns this field; the public rootView field refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivNoFavorite;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Found by id like the other children, unlike rootView, which is the bound root itself.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecipesFavorites;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final SansProRegularTextView tvEmpty;

  private RecipeFragmentRecipesFavoritesBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivNoFavorite, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecipesFavorites, @NonNull SwipeRefreshLayout srlSwipeRefresh,
      @NonNull SansProRegularTextView tvEmpty) {
    this.rootView_ = rootView_;
    this.ivNoFavorite = ivNoFavorite;
    this.pbLoading = pbLoading;
    this.rlEmpty = rlEmpty;
    this.rootView = rootView;
    this.rvRecipesFavorites = rvRecipesFavorites;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RecipeFragmentRecipesFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView; with false, the parent only informs
   * layout parameters and the root stays unattached.
   */
  @NonNull
  public static RecipeFragmentRecipesFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipe_fragment_recipes_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeFragmentRecipesFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is ivNoFavorite, pbLoading and rlEmpty, then the root cast, then the last
      // three; if rlEmpty and tvEmpty are both absent, the message names rlEmpty.
      id = R.id.ivNoFavorite;
      ImageView ivNoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFavorite == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // The cast sits between the third and fourth lookups, so a root of the wrong type throws
      // ClassCastException only after the first three children were found, and a missing one of
      // those is reported instead.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rvRecipesFavorites;
      RecyclerView rvRecipesFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipesFavorites == null) {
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

      // Built only when all six lookups succeeded; the first and fifth root arguments are the same
      // object.
      return new RecipeFragmentRecipesFavoritesBinding((RelativeLayout) rootView, ivNoFavorite,
          pbLoading, rlEmpty, rootView2, rvRecipesFavorites, srlSwipeRefresh, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

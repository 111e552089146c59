/*
 * Binds the recipe_fragment_recipes_collection layout: a progress bar, a RecyclerView, a
 * SwipeRefreshLayout and a text view under a RelativeLayout root. bind finds the four children by
 * id in order, stops at the first missing one and reports it in a NullPointerException. The root
 * is stored twice, as the private rootView_ returned by getRoot and as the public rootView field.
 * Both refer to the same object.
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

public final class RecipeFragmentRecipesCollectionBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Set from rootView2 in bind, a cast of the same bound root that getRoot returns, so reading
   * either gives one object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecipesCollection;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final SansProRegularTextView tvEmpty;

  private RecipeFragmentRecipesCollectionBinding(@NonNull RelativeLayout rootView_,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecipesCollection, @NonNull SwipeRefreshLayout srlSwipeRefresh,
      @NonNull SansProRegularTextView tvEmpty) {
    this.rootView_ = rootView_;
    this.pbLoading = pbLoading;
    this.rootView = rootView;
    this.rvRecipesCollection = rvRecipesCollection;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RecipeFragmentRecipesCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeFragmentRecipesCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for addView; with false the parent only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.recipe_fragment_recipes_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeFragmentRecipesCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is not looked up by id, so it has no null check; this cast throws
      // ClassCastException for a non-RelativeLayout root before the remaining three lookups run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // A missing pbLoading is reported ahead of this one, since the lookups stop at the first
      // null.
      id = R.id.rvRecipesCollection;
      RecyclerView rvRecipesCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipesCollection == null) {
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

      // rootView is cast again here, so the first and third arguments are the same instance.
      return new RecipeFragmentRecipesCollectionBinding((RelativeLayout) rootView, pbLoading,
          rootView2, rvRecipesCollection, srlSwipeRefresh, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

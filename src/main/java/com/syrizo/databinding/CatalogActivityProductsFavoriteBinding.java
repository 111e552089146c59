/*
 * Binds the views of the catalog_activity_products_favorite layout to typed final fields so
 * callers reach them without repeated ID lookups. Callers either call inflate, which creates the
 * layout and passes it to bind, or call bind on a view they already hold. Both paths end in the
 * private constructor. bind checks each required child in a fixed order and throws at the first
 * one that is absent, so an instance exists only when every field is non-null.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class CatalogActivityProductsFavoriteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of looking up a
   * child, so the field cannot point at a nested CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivNoFavorite;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final SansProRegularTextView tvEmpty;

  private CatalogActivityProductsFavoriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivNoFavorite, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvProducts, @NonNull SwipeRefreshLayout srlSwipeRefresh,
      @NonNull SansProRegularTextView tvEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivNoFavorite = ivNoFavorite;
    this.rlEmpty = rlEmpty;
    this.rvProducts = rvProducts;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogActivityProductsFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogActivityProductsFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters and the explicit addView below does the attaching. If attachToParent is true and
    // parent is null, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.catalog_activity_products_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogActivityProductsFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so breaking out of this labeled block leaves the
    // absent view's ID for the error message below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is not looked up; it is cast directly. A root that is not a CoordinatorLayout
      // fails here with a ClassCastException before the remaining IDs are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivNoFavorite;
      ImageView ivNoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFavorite == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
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

      return new CatalogActivityProductsFavoriteBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, ivNoFavorite, rlEmpty, rvProducts, srlSwipeRefresh, tvEmpty);
    }
    // Example: if appBarLayout and ivNoFavorite are found but rlEmpty is not, id is R.id.rlEmpty
    // and the message ends with the resolved name in package:id/rlEmpty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the catalog_fragment_products layout, so callers do not look
 * them up by id again. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each required child by id, wraps the included no-result section in its own
 * NoResultFilterUiBinding, and hands everything to the private constructor. A binding is built
 * only after every lookup has succeeded, so no public field is ever null. bind can also be called
 * directly on a view inflated elsewhere, provided its root is a RelativeLayout with the same ids.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.SansProLightTextView;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class CatalogFragmentProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterTooltip;

  @NonNull
  public final ImageView filterTooltipArrow;

  @NonNull
  public final RecyclerView filters;

  @NonNull
  public final RelativeLayout filtersLayout;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * This holds a nested binding for the included no-result layout, not a view, so its own child
   * views are reached through this object.
   */
  @NonNull
  public final NoResultFilterUiBinding noResultUI;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout rlEmpty;

  /**
   * bind fills this with the root view itself rather than by a lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlProductView;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final SansProLightTextView tvCategoryDescription;

  @NonNull
  public final SansProMediumTextView tvEmpty;

  @NonNull
  public final LatoRegularTextView tvRefresh;

  private CatalogFragmentProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterTooltip, @NonNull ImageView filterTooltipArrow,
      @NonNull RecyclerView filters, @NonNull RelativeLayout filtersLayout,
      @NonNull ImageView ivRefresh, @NonNull NoResultFilterUiBinding noResultUI,
      @NonNull ProgressBar pbLoading, @NonNull LinearLayout rlEmpty,
      @NonNull RelativeLayout rlProductView, @NonNull RelativeLayout rlRefresh,
      @NonNull RecyclerView rvProducts, @NonNull SwipeRefreshLayout srlSwipeRefresh,
      @NonNull SansProLightTextView tvCategoryDescription, @NonNull SansProMediumTextView tvEmpty,
      @NonNull LatoRegularTextView tvRefresh) {
    this.rootView = rootView;
    this.filterTooltip = filterTooltip;
    this.filterTooltipArrow = filterTooltipArrow;
    this.filters = filters;
    this.filtersLayout = filtersLayout;
    this.ivRefresh = ivRefresh;
    this.noResultUI = noResultUI;
    this.pbLoading = pbLoading;
    this.rlEmpty = rlEmpty;
    this.rlProductView = rlProductView;
    this.rlRefresh = rlRefresh;
    this.rvProducts = rvProducts;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.tvCategoryDescription = tvCategoryDescription;
    this.tvEmpty = tvEmpty;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the addView
    // below does the attaching. Passing attachToParent true with a null parent therefore fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.catalog_fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out of
    // this labelled block, id still names the view that is missing. For example, if both filters
    // and rvProducts are absent, the block breaks at filters and the error names filters.
    missingId: {
      id = R.id.filter_tooltip;
      // findChildViewById returns null when no view below rootView has the id. If the view found
      // is not of the declared class, assigning it raises a ClassCastException instead of the
      // missing-id error.
      RelativeLayout filterTooltip = ViewBindings.findChildViewById(rootView, id);
      if (filterTooltip == null) {
        break missingId;
      }

      id = R.id.filterTooltipArrow;
      ImageView filterTooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (filterTooltipArrow == null) {
        break missingId;
      }

      id = R.id.filters;
      RecyclerView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      RelativeLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.noResultUI;
      View noResultUI = ViewBindings.findChildViewById(rootView, id);
      if (noResultUI == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found and before pbLoading is
      // checked, so any exception from NoResultFilterUiBinding.bind surfaces ahead of later
      // missing ids.
      NoResultFilterUiBinding binding_noResultUI = NoResultFilterUiBinding.bind(noResultUI);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is unchanged and this step cannot reach the
      // missing-id path. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlProductView = (RelativeLayout) rootView;

      id = R.id.rlRefresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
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

      id = R.id.tvCategoryDescription;
      SansProLightTextView tvCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      SansProMediumTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      LatoRegularTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new CatalogFragmentProductsBinding((RelativeLayout) rootView, filterTooltip,
          filterTooltipArrow, filters, filtersLayout, ivRefresh, binding_noResultUI, pbLoading,
          rlEmpty, rlProductView, rlRefresh, rvProducts, srlSwipeRefresh, tvCategoryDescription,
          tvEmpty, tvRefresh);
    }
    // This runs only after a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

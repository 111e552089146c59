/*
 * Wraps R.layout.fragment_search, which has a ConstraintLayout root, nine directly typed child
 * views and two nested ViewSearchShimmerBinding objects. bind resolves the children in field
 * order. For each nested section it first finds the container view by id, then hands that view to
 * ViewSearchShimmerBinding.bind and stores the returned binding rather than the raw view. inflate
 * only creates the tree and delegates to bind, so both entry points yield the same kind of object.
 * A missing id ends bind with a NullPointerException naming it.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout root must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchLocation;

  @NonNull
  public final ConstraintLayout flSearch;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final MaterialTextView tvRecentSearch;

  @NonNull
  public final MaterialTextView tvSearchResult;

  @NonNull
  public final MaterialTextView tvUseCurrentLocation;

  @NonNull
  public final View view;

  /**
   * Holds a binding, not a View: it is the result of ViewSearchShimmerBinding.bind on the
   * container found under view_Recent_search. viewSearchShimmer below has the same type but is
   * built from the view under its own id.
   */
  @NonNull
  public final ViewSearchShimmerBinding viewRecentSearch;

  @NonNull
  public final ViewSearchShimmerBinding viewSearchShimmer;

  /**
   * Private, so every instance passes through the lookups and null checks in bind.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearchLocation, @NonNull ConstraintLayout flSearch,
      @NonNull ShapeableImageView ivClose, @NonNull RecyclerView rvRecentSearch,
      @NonNull RecyclerView rvSearchResult, @NonNull MaterialTextView tvRecentSearch,
      @NonNull MaterialTextView tvSearchResult, @NonNull MaterialTextView tvUseCurrentLocation,
      @NonNull View view, @NonNull ViewSearchShimmerBinding viewRecentSearch,
      @NonNull ViewSearchShimmerBinding viewSearchShimmer) {
    this.rootView = rootView;
    this.etSearchLocation = etSearchLocation;
    this.flSearch = flSearch;
    this.ivClose = ivClose;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSearchResult = rvSearchResult;
    this.tvRecentSearch = tvRecentSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvUseCurrentLocation = tvUseCurrentLocation;
    this.view = view;
    this.viewRecentSearch = viewRecentSearch;
    this.viewSearchShimmer = viewSearchShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides LayoutParams, and addView below attaches
    // when asked. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break reports the view that was missing. Example: if
      // etSearchLocation is found but fl_search is absent, id equals R.id.fl_search when the block
      // is left.
      id = R.id.etSearchLocation;
      AppCompatEditText etSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocation == null) {
        break missingId;
      }

      // The id is written in snake_case while the field is camelCase, so searching for one
      // spelling will not find the other.
      id = R.id.fl_search;
      ConstraintLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_recent_search;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_recent_search;
      MaterialTextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_result;
      MaterialTextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_use_current_location;
      MaterialTextView tvUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_Recent_search;
      // Only the container's presence is checked at this level. The container then goes to
      // ViewSearchShimmerBinding.bind before the next id is looked up, so anything that call
      // throws comes from here rather than through the missingId path.
      View viewRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentSearch == null) {
        break missingId;
      }
      // The nested binding, not the container view, is what the constructor receives and the
      // public field exposes.
      ViewSearchShimmerBinding binding_viewRecentSearch = ViewSearchShimmerBinding.bind(viewRecentSearch);

      id = R.id.view_search_shimmer;
      View viewSearchShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchShimmer == null) {
        break missingId;
      }
      // Same pattern as the recent-search section: find the container, null-check it, then wrap it
      // in its own binding.
      ViewSearchShimmerBinding binding_viewSearchShimmer = ViewSearchShimmerBinding.bind(viewSearchShimmer);

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, etSearchLocation, flSearch,
          ivClose, rvRecentSearch, rvSearchResult, tvRecentSearch, tvSearchResult,
          tvUseCurrentLocation, view, binding_viewRecentSearch, binding_viewSearchShimmer);
    }
    // getResourceName gives the id's readable resource name, so the message points at the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

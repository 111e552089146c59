/*
 * Gives typed access to the product-search fragment layout, a FrameLayout root holding one
 * required RecyclerView. The inflate overloads build the tree and pass it to bind, which checks
 * that single id before building the binding, so an instance always carries a non-null list view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvProductSearch;

  private FragmentProductSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvProductSearch) {
    this.rootView = rootView;
    this.rvProductSearch = rvProductSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The root is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rvProductSearch;
      RecyclerView rvProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSearch == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentProductSearchBinding((FrameLayout) rootView, rvProductSearch);
    }
    // With a single lookup, id can only be R.id.rvProductSearch when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

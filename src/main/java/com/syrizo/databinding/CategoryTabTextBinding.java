/*
 * Wraps the views of the category_tab_text layout: a ConstraintLayout root, exposed again as
 * tabItemParentLayout, and one title text view. inflate creates the tree and calls bind, which
 * finds the title or throws naming its resource.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CategoryTabTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot, set from a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout tabItemParentLayout;

  @NonNull
  public final TextView tabTitle;

  private CategoryTabTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabItemParentLayout, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabItemParentLayout = tabItemParentLayout;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind gets the inflated root, not the parent. Attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.category_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only one ID is checked, so the only possible message names tabTitle. A root that is not a
    // ConstraintLayout throws ClassCastException here instead.
    missingId: {
      ConstraintLayout tabItemParentLayout = (ConstraintLayout) rootView;

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new CategoryTabTextBinding((ConstraintLayout) rootView, tabItemParentLayout, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds ToolbarListingFragment's category list, its parent layout and the dim background view from
 * the given layout, and clears all three on unbind.
 */
package com.syrizo.catalog.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public final class ToolbarListingFragment_ViewBinding implements Unbinder {
  private ToolbarListingFragment target;

  @UiThread
  public ToolbarListingFragment_ViewBinding(ToolbarListingFragment target, View source) {
    this.target = target;

    // The field rvCategoryDropDown is filled from the view with id rvCategoryList.
    target.rvCategoryDropDown = Utils.findRequiredViewAsType(source, R.id.rvCategoryList, "field 'rvCategoryDropDown'", RecyclerView.class);
    target.categoryListParent = Utils.findRequiredViewAsType(source, R.id.categoryListParent, "field 'categoryListParent'", RelativeLayout.class);
    // findRequiredView does no type check, so any View class fits here, but a missing id still
    // throws.
    target.dimBackground = Utils.findRequiredView(source, R.id.dimBackground, "field 'dimBackground'");
  }

  @Override
  public void unbind() {
    ToolbarListingFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategoryDropDown = null;
    target.categoryListParent = null;
    target.dimBackground = null;
  }
}

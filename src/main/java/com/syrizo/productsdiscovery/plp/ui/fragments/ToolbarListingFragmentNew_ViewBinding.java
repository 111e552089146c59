/*
 * Binds four views of a ToolbarListingFragmentNew by id on the UI thread and clears them again in
 * unbind, through Butterknife's Unbinder. unbind works only once, and a second call throws.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public final class ToolbarListingFragmentNew_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ToolbarListingFragmentNew target;

  @UiThread
  public ToolbarListingFragmentNew_ViewBinding(ToolbarListingFragmentNew target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is missing from source or the view has
    // another type.
    target.rvCategoryDropDown = Utils.findRequiredViewAsType(source, R.id.rvCategoryList, "field 'rvCategoryDropDown'", RecyclerView.class);
    target.categoryListParent = Utils.findRequiredViewAsType(source, R.id.categoryListParent, "field 'categoryListParent'", RelativeLayout.class);
    target.dimBackground = Utils.findRequiredView(source, R.id.dimBackground, "field 'dimBackground'");
    target.dropdownListFragment = Utils.findRequiredViewAsType(source, R.id.DropdownListFragment, "field 'dropdownListFragment'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ToolbarListingFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.rvCategoryDropDown = null;
    target.categoryListParent = null;
    target.dimBackground = null;
    target.dropdownListFragment = null;
  }
}

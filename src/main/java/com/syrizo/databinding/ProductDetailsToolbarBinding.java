/*
 * Gives typed access to the product_details_toolbar layout, whose root is itself a Toolbar. bind
 * finds three child views by ID and exposes the root a second time as toolbarNew. inflate inflates
 * the layout and delegates to bind, which throws naming the first child that is missing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ProductDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The same object as the private root, so getRoot() and toolbarNew can be used interchangeably.
   */
  @NonNull
  public final Toolbar toolbarNew;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarText;

  private ProductDetailsToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView searchIcon,
      @NonNull Toolbar toolbarNew, @NonNull TextView toolbarSubTitle,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.toolbarNew = toolbarNew;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. It is added to parent only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.product_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than found by ID, so it has no null check and can
      // never produce the missing-view error. A root that is not a Toolbar fails here with
      // ClassCastException.
      Toolbar toolbarNew = (Toolbar) rootView;

      id = R.id.toolbarSubTitle;
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      // The ID is assigned before each lookup so that a break reports the ID that failed, not the
      // one from the previous successful step.
      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new ProductDetailsToolbarBinding((Toolbar) rootView, searchIcon, toolbarNew,
          toolbarSubTitle, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

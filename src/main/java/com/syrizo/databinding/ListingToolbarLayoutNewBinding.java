/*
 * Binds R.layout.listing_toolbar_layout_new, whose root is itself a Toolbar, and exposes its two
 * images and its title text as typed fields. inflate builds the view tree and hands it to bind,
 * which resolves three child ids in order and fails on the first one that is absent. The root is
 * both the private rootView and the public toolbarNew.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class ListingToolbarLayoutNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivListingArrow;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar toolbarNew;

  @NonNull
  public final LatoBoldTextView toolbarText;

  private ListingToolbarLayoutNewBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivListingArrow, @NonNull ImageView searchIcon,
      @NonNull Toolbar toolbarNew, @NonNull LatoBoldTextView toolbarText) {
    this.rootView = rootView;
    this.ivListingArrow = ivListingArrow;
    this.searchIcon = searchIcon;
    this.toolbarNew = toolbarNew;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingToolbarLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingToolbarLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, so the
    // returned binding wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.listing_toolbar_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingToolbarLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivListingArrow;
      ImageView ivListingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivListingArrow == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A missing ivListingArrow or searchIcon is
      // therefore reported before a root of the wrong type would raise ClassCastException.
      Toolbar toolbarNew = (Toolbar) rootView;

      id = R.id.toolbarText;
      // The inferred generic type casts the found view to LatoBoldTextView, so a view with this id
      // but of another class throws ClassCastException here.
      LatoBoldTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new ListingToolbarLayoutNewBinding((Toolbar) rootView, ivListingArrow, searchIcon,
          toolbarNew, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

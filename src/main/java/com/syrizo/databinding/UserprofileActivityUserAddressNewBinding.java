/*
 * Inflates the userprofile_activity_user_address_new layout, or wraps a view tree already inflated
 * from it, and exposes its RelativeLayout root and twelve child views as final fields. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and calls the
 * private constructor only when every one was found. If any view is absent, bind stops at that
 * view and throws a NullPointerException naming its resource. The fields are set once, so an
 * instance stays tied to the one view tree it was built from.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.util.CustomSwipeRefresh;
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the same view that was handed to
 * bind.
 */
public final class UserprofileActivityUserAddressNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateCustomView cvEmptyStateCustomView;

  @NonNull
  public final ImageView ivListingArrow;

  @NonNull
  public final LinearLayout llAddAddress;

  /**
   * Typed as a CardView, not by its prefix: bind assigns the view with id llAddress to a CardView,
   * so any other widget type there makes bind fail with a ClassCastException.
   */
  @NonNull
  public final CardView llAddress;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final CustomSwipeRefresh srlSwipeRefresh;

  /**
   * Filled from the id toolbar_new; the field name is the camel-case form of that id.
   */
  @NonNull
  public final Toolbar toolbarNew;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvDeliveryAddress;

  private UserprofileActivityUserAddressNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyStateCustomView cvEmptyStateCustomView, @NonNull ImageView ivListingArrow,
      @NonNull LinearLayout llAddAddress, @NonNull CardView llAddress,
      @NonNull RecyclerView rvAddress, @NonNull CustomSwipeRefresh srlSwipeRefresh,
      @NonNull Toolbar toolbarNew, @NonNull TextView toolbarText, @NonNull TextView tvAddAddress,
      @NonNull TextView tvDeliveryAddress) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cvEmptyStateCustomView = cvEmptyStateCustomView;
    this.ivListingArrow = ivListingArrow;
    this.llAddAddress = llAddAddress;
    this.llAddress = llAddress;
    this.rvAddress = rvAddress;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.toolbarNew = toolbarNew;
    this.toolbarText = toolbarText;
    this.tvAddAddress = tvAddAddress;
    this.tvDeliveryAddress = tvDeliveryAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given LayoutParams from a container.
   */
  @NonNull
  public static UserprofileActivityUserAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileActivityUserAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent is still passed so the inflater can build the root's
    // LayoutParams from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.userprofile_activity_user_address_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a RelativeLayout, since the constructor call
   * casts it to one.
   */
  @NonNull
  public static UserprofileActivityUserAddressNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that succeeds falls through toward the return, while any break jumps past it to
    // the error code with id still holding the id that failed. For example, if ivListingArrow and
    // rvAddress were both absent, the break happens at ivListingArrow and rvAddress is never
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Looked up as a child because the root here is a RelativeLayout; findChildViewById searches
      // below the root and skips the root itself.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cvEmptyStateCustomView;
      EmptyStateCustomView cvEmptyStateCustomView = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyStateCustomView == null) {
        break missingId;
      }

      id = R.id.ivListingArrow;
      ImageView ivListingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivListingArrow == null) {
        break missingId;
      }

      id = R.id.llAddAddress;
      LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.llAddress;
      CardView llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.srlSwipeRefresh;
      CustomSwipeRefresh srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_new;
      Toolbar toolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNew == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new UserprofileActivityUserAddressNewBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, cvEmptyStateCustomView, ivListingArrow, llAddAddress, llAddress,
          rvAddress, srlSwipeRefresh, toolbarNew, toolbarText, tvAddAddress, tvDeliveryAddress);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing toolbar
    // gives a message ending in id/toolbar_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

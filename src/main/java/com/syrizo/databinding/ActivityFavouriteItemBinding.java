/*
 * Wraps the activity_favourite_item layout in a typed holder. inflate loads the layout without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind looks up
 * each required child by id, wraps the three included layouts in their own binding types, and
 * passes everything to the private constructor. A missing child stops the whole bind with a
 * NullPointerException naming the first id not found, so no holder is built with views absent. The
 * root is exposed twice, through getRoot and through coordinatorLayout1.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class ActivityFavouriteItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A separate CoordinatorLayout found under the id coordinatorLayout beneath the root, unlike
   * coordinatorLayout1, which is the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout1;

  @NonNull
  public final CardView cvAddress;

  /**
   * Binding for an included layout; the views inside the include are reached through this nested
   * holder rather than as fields here.
   */
  @NonNull
  public final QuickCheckoutShipmentDetailsBinding includeQCShipmentDetails;

  @NonNull
  public final GlobalToolbarLayoutBinding includeToolbar;

  @NonNull
  public final RelativeLayout llFilterSelection;

  @NonNull
  public final QuickOrderPayButtonBinding lytProceedPayment;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlProducts;

  @NonNull
  public final RelativeLayout rlViewAll;

  @NonNull
  public final RecyclerView rvFilterType;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final NestedScrollView svScroll;

  @NonNull
  public final LatoRegularTextView tvItemCount;

  @NonNull
  public final LatoBoldTextView tvPageTitle;

  @NonNull
  public final BoldCustomTextView tvViewAll;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every public field is
   * non-null once an instance exists.
   */
  private ActivityFavouriteItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CoordinatorLayout coordinatorLayout1, @NonNull CardView cvAddress,
      @NonNull QuickCheckoutShipmentDetailsBinding includeQCShipmentDetails,
      @NonNull GlobalToolbarLayoutBinding includeToolbar,
      @NonNull RelativeLayout llFilterSelection,
      @NonNull QuickOrderPayButtonBinding lytProceedPayment, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlProducts, @NonNull RelativeLayout rlViewAll,
      @NonNull RecyclerView rvFilterType, @NonNull RecyclerView rvProductList,
      @NonNull NestedScrollView svScroll, @NonNull LatoRegularTextView tvItemCount,
      @NonNull LatoBoldTextView tvPageTitle, @NonNull BoldCustomTextView tvViewAll) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.coordinatorLayout1 = coordinatorLayout1;
    this.cvAddress = cvAddress;
    this.includeQCShipmentDetails = includeQCShipmentDetails;
    this.includeToolbar = includeToolbar;
    this.llFilterSelection = llFilterSelection;
    this.lytProceedPayment = lytProceedPayment;
    this.rlHeader = rlHeader;
    this.rlProducts = rlProducts;
    this.rlViewAll = rlViewAll;
    this.rvFilterType = rvFilterType;
    this.rvProductList = rvProductList;
    this.svScroll = svScroll;
    this.tvItemCount = tvItemCount;
    this.tvPageTitle = tvPageTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the result is always the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_favourite_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the earliest in this
      // sequence is reported; with both cvAddress and tvViewAll absent, the message names
      // cvAddress.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, reached only after the two lookups above succeed;
      // a root that is not a CoordinatorLayout throws ClassCastException here, bypassing the
      // missing-view message.
      CoordinatorLayout coordinatorLayout1 = (CoordinatorLayout) rootView;

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.includeQCShipmentDetails;
      View includeQCShipmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeQCShipmentDetails == null) {
        break missingId;
      }
      // The include's view is wrapped in its nested binding type through that type's bind before
      // the next lookup runs.
      QuickCheckoutShipmentDetailsBinding binding_includeQCShipmentDetails = QuickCheckoutShipmentDetailsBinding.bind(includeQCShipmentDetails);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      GlobalToolbarLayoutBinding binding_includeToolbar = GlobalToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.llFilterSelection;
      RelativeLayout llFilterSelection = ViewBindings.findChildViewById(rootView, id);
      if (llFilterSelection == null) {
        break missingId;
      }

      id = R.id.lytProceedPayment;
      View lytProceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (lytProceedPayment == null) {
        break missingId;
      }
      QuickOrderPayButtonBinding binding_lytProceedPayment = QuickOrderPayButtonBinding.bind(lytProceedPayment);

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlProducts;
      RelativeLayout rlProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlProducts == null) {
        break missingId;
      }

      id = R.id.rlViewAll;
      RelativeLayout rlViewAll = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAll == null) {
        break missingId;
      }

      id = R.id.rvFilterType;
      RecyclerView rvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterType == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.svScroll;
      NestedScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      LatoRegularTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      LatoBoldTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      BoldCustomTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView field, giving the same object as coordinatorLayout1.
      return new ActivityFavouriteItemBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, coordinatorLayout1, cvAddress, binding_includeQCShipmentDetails,
          binding_includeToolbar, llFilterSelection, binding_lytProceedPayment, rlHeader,
          rlProducts, rlViewAll, rvFilterType, rvProductList, svScroll, tvItemCount, tvPageTitle,
          tvViewAll);
    }
    // id still holds the value set just before the failing lookup; getResourceName renders it as
    // package:type/entry text, so a missing tvViewAll yields a message ending in id/tvViewAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

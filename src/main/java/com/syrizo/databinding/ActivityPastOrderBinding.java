/*
 * Holds typed references to views of the past-order screen layout, so screen code reads fields
 * instead of searching the view tree. A caller gets an instance in one of two ways: inflate builds
 * R.layout.activity_past_order and passes its root to bind, or the caller calls bind on a view
 * tree it already has. bind looks up each id in a fixed order and stops at the first one that is
 * absent, so an object that does get built has all of its fields set. Two included sub-layouts are
 * wrapped in their own binding classes rather than exposed as plain views.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * All fields are final and are set once, in the private constructor. Only bind calls that
 * constructor, after it has checked each lookup for null.
 */
public final class ActivityPastOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as coordinatorLayout1.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout HeaderTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A descendant found by R.id.coordinatorLayout. It is not the root, and it has its own
   * missing-view check in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The layout's root itself, cast in bind. It is never searched for by id, so it can never be the
   * cause of the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout1;

  @NonNull
  public final CardView cvAddress;

  /**
   * Binding for an included layout, whose inner views are reached through its own fields. Its bind
   * runs inside this class's bind and can throw its own missing-view error first.
   */
  @NonNull
  public final QuickCheckoutShipmentDetailsBinding includeQCShipmentDetails;

  @NonNull
  public final QuickOrderPayButtonBinding lytProceedPayment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlEmptyButton;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlProducts;

  @NonNull
  public final RelativeLayout rlProgressHeader;

  @NonNull
  public final RelativeLayout rlProgressProduct;

  @NonNull
  public final RecyclerView rvPastOrder;

  @NonNull
  public final RecyclerView rvProgressOrder;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final NestedScrollView svScroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so bind only requires that a view with this id exists, of any widget
   * class.
   */
  @NonNull
  public final View tvDividerZigZag;

  @NonNull
  public final LatoRegularTextView tvInfoMessage;

  @NonNull
  public final LatoBoldTextView tvOrderAgain;

  @NonNull
  public final LatoBoldTextView tvProgressOrder;

  @NonNull
  public final LatoBoldTextView tvinfoBadge;

  /**
   * Only assigns fields. All null checks have already happened in bind, so nothing is validated
   * here.
   */
  private ActivityPastOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout HeaderTitle, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CoordinatorLayout coordinatorLayout1,
      @NonNull CardView cvAddress, @NonNull QuickCheckoutShipmentDetailsBinding includeQCShipmentDetails,
      @NonNull QuickOrderPayButtonBinding lytProceedPayment, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlEmptyButton,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlProducts,
      @NonNull RelativeLayout rlProgressHeader, @NonNull RelativeLayout rlProgressProduct,
      @NonNull RecyclerView rvPastOrder, @NonNull RecyclerView rvProgressOrder,
      @NonNull SwipeRefreshLayout srlSwipeRefresh, @NonNull NestedScrollView svScroll,
      @NonNull Toolbar toolbar, @NonNull View tvDividerZigZag,
      @NonNull LatoRegularTextView tvInfoMessage, @NonNull LatoBoldTextView tvOrderAgain,
      @NonNull LatoBoldTextView tvProgressOrder, @NonNull LatoBoldTextView tvinfoBadge) {
    this.rootView = rootView;
    this.HeaderTitle = HeaderTitle;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.coordinatorLayout1 = coordinatorLayout1;
    this.cvAddress = cvAddress;
    this.includeQCShipmentDetails = includeQCShipmentDetails;
    this.lytProceedPayment = lytProceedPayment;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.rlEmptyButton = rlEmptyButton;
    this.rlInfo = rlInfo;
    this.rlProducts = rlProducts;
    this.rlProgressHeader = rlProgressHeader;
    this.rlProgressProduct = rlProgressProduct;
    this.rvPastOrder = rvPastOrder;
    this.rvProgressOrder = rvProgressOrder;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.svScroll = svScroll;
    this.toolbar = toolbar;
    this.tvDividerZigZag = tvDividerZigZag;
    this.tvInfoMessage = tvInfoMessage;
    this.tvOrderAgain = tvOrderAgain;
    this.tvProgressOrder = tvProgressOrder;
    this.tvinfoBadge = tvinfoBadge;
  }

  /**
   * Returns the layout's top-level CoordinatorLayout, the view to hand to setContentView or to add
   * to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // rather than the parent. Attaching is done separately by addView, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_past_order, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastOrderBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. After a break it still names the absent view, and the
    // error message uses it.
    int id;
    // Every break in this labeled block skips past the return and lands on the error lines below.
    // Leaving the block normally happens only through the return.
    missingId: {
      id = R.id.HeaderTitle;
      RelativeLayout HeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (HeaderTitle == null) {
        break missingId;
      }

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

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // CoordinatorLayout.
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
      // Wraps the included view in its own binding. That binding checks the included layout's
      // children, so a failure there surfaces before lytProceedPayment is looked up.
      QuickCheckoutShipmentDetailsBinding binding_includeQCShipmentDetails = QuickCheckoutShipmentDetailsBinding.bind(includeQCShipmentDetails);

      id = R.id.lytProceedPayment;
      View lytProceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (lytProceedPayment == null) {
        break missingId;
      }
      QuickOrderPayButtonBinding binding_lytProceedPayment = QuickOrderPayButtonBinding.bind(lytProceedPayment);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlEmptyButton;
      RelativeLayout rlEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyButton == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlProducts;
      RelativeLayout rlProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlProducts == null) {
        break missingId;
      }

      id = R.id.rlProgressHeader;
      RelativeLayout rlProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressHeader == null) {
        break missingId;
      }

      id = R.id.rlProgressProduct;
      RelativeLayout rlProgressProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressProduct == null) {
        break missingId;
      }

      id = R.id.rvPastOrder;
      RecyclerView rvPastOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPastOrder == null) {
        break missingId;
      }

      id = R.id.rvProgressOrder;
      RecyclerView rvProgressOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressOrder == null) {
        break missingId;
      }

      id = R.id.srlSwipeRefresh;
      SwipeRefreshLayout srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.svScroll;
      NestedScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDividerZigZag;
      View tvDividerZigZag = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerZigZag == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      LatoRegularTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvOrderAgain;
      LatoBoldTextView tvOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAgain == null) {
        break missingId;
      }

      id = R.id.tvProgressOrder;
      LatoBoldTextView tvProgressOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOrder == null) {
        break missingId;
      }

      id = R.id.tvinfoBadge;
      LatoBoldTextView tvinfoBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvinfoBadge == null) {
        break missingId;
      }

      // Casts the same root object as coordinatorLayout1, so the root field and coordinatorLayout1
      // refer to one view.
      return new ActivityPastOrderBinding((CoordinatorLayout) rootView, HeaderTitle, appBarLayout,
          coordinatorLayout, coordinatorLayout1, cvAddress, binding_includeQCShipmentDetails,
          binding_lytProceedPayment, progressBar, rlContainer, rlEmptyButton, rlInfo, rlProducts,
          rlProgressHeader, rlProgressProduct, rvPastOrder, rvProgressOrder, srlSwipeRefresh,
          svScroll, toolbar, tvDividerZigZag, tvInfoMessage, tvOrderAgain, tvProgressOrder,
          tvinfoBadge);
    }
    // Example: if every lookup before rlInfo succeeds and rlInfo returns null, id still equals
    // R.id.rlInfo. The message then carries that id's full resource name, which includes its
    // package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods never return null; they either return a
    // complete binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.syrizo_toolbar_layout: a Toolbar holding location images and texts, three
 * TextViews named shimmer, two ShimmerFrameLayouts and a store-timings area whose content is a
 * Jetpack Compose ComposeView. Both inflate overloads end in bind, which checks thirteen child ids
 * one after another and builds the binding only when all of them are found. Several ids are
 * snake_case in the layout while their fields are camelCase, so a renamed id must be matched
 * inside bind, not by field name.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrizo.R;

/**
 * Binds the views of R.layout.syrizo_toolbar_layout, whose root must be a Toolbar. Once bind
 * returns, every field is non-null, because any missing id stops construction.
 */
public final class SyrizoToolbarLayoutBinding implements ViewBinding {
  /**
   * The same object as toolbarNew; getRoot returns this one.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView locationBackground;

  @NonNull
  public final LinearLayout locationViewContainer;

  @NonNull
  public final TextView shimmer1;

  @NonNull
  public final TextView shimmer2;

  @NonNull
  public final TextView shimmer3;

  @NonNull
  public final ShimmerFrameLayout shimmerLocationToolbar;

  @NonNull
  public final ShimmerFrameLayout storeFrontShimmer;

  /**
   * A Compose host placed inside the XML layout; this binding sets no content on it.
   */
  @NonNull
  public final ComposeView storeTimings;

  @NonNull
  public final ConstraintLayout storeTimingsContainer;

  @NonNull
  public final ConstraintLayout toolbarAddressLayout;

  @NonNull
  public final Toolbar toolbarNew;

  @NonNull
  public final AppCompatTextView tvLocationCity;

  @NonNull
  public final AppCompatTextView tvLocationName;

  /**
   * Private, so only bind can build an instance, after all thirteen lookups succeed. The argument
   * order must match the call at the end of bind, because every argument is assigned one to one.
   */
  private SyrizoToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView icLocation,
      @NonNull ImageView locationBackground, @NonNull LinearLayout locationViewContainer,
      @NonNull TextView shimmer1, @NonNull TextView shimmer2, @NonNull TextView shimmer3,
      @NonNull ShimmerFrameLayout shimmerLocationToolbar,
      @NonNull ShimmerFrameLayout storeFrontShimmer, @NonNull ComposeView storeTimings,
      @NonNull ConstraintLayout storeTimingsContainer,
      @NonNull ConstraintLayout toolbarAddressLayout, @NonNull Toolbar toolbarNew,
      @NonNull AppCompatTextView tvLocationCity, @NonNull AppCompatTextView tvLocationName) {
    this.rootView = rootView;
    this.icLocation = icLocation;
    this.locationBackground = locationBackground;
    this.locationViewContainer = locationViewContainer;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmerLocationToolbar = shimmerLocationToolbar;
    this.storeFrontShimmer = storeFrontShimmer;
    this.storeTimings = storeTimings;
    this.storeTimingsContainer = storeTimingsContainer;
    this.toolbarAddressLayout = toolbarAddressLayout;
    this.toolbarNew = toolbarNew;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SyrizoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyrizoToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the Toolbar itself, which bind needs. If
    // attachToParent is true, addView attaches it afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.syrizo_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyrizoToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The id is the layout's snake_case name ic_location while the field is icLocation, so
      // searching the layout for the field name will not find this view.
      id = R.id.ic_location;
      ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.locationBackground;
      ImageView locationBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationBackground == null) {
        break missingId;
      }

      id = R.id.location_view_container;
      LinearLayout locationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      TextView shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      TextView shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      TextView shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmerLocationToolbar;
      ShimmerFrameLayout shimmerLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLocationToolbar == null) {
        break missingId;
      }

      id = R.id.store_front_shimmer;
      ShimmerFrameLayout storeFrontShimmer = ViewBindings.findChildViewById(rootView, id);
      if (storeFrontShimmer == null) {
        break missingId;
      }

      id = R.id.storeTimings;
      // The inferred generic types this as ComposeView, so a plain View with this id throws
      // ClassCastException at this assignment.
      ComposeView storeTimings = ViewBindings.findChildViewById(rootView, id);
      if (storeTimings == null) {
        break missingId;
      }

      id = R.id.store_timings_container;
      ConstraintLayout storeTimingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeTimingsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_address_layout;
      ConstraintLayout toolbarAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddressLayout == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so a root that is not a Toolbar throws
      // ClassCastException here, after the eleven lookups above have passed.
      Toolbar toolbarNew = (Toolbar) rootView;

      id = R.id.tvLocationCity;
      AppCompatTextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      AppCompatTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new SyrizoToolbarLayoutBinding((Toolbar) rootView, icLocation, locationBackground,
          locationViewContainer, shimmer1, shimmer2, shimmer3, shimmerLocationToolbar,
          storeFrontShimmer, storeTimings, storeTimingsContainer, toolbarAddressLayout, toolbarNew,
          tvLocationCity, tvLocationName);
    }
    // Reached only through a break. For example, a layout lacking tvLocationName leaves id at
    // R.id.tvLocationName, and the message ends in a resource name of the form
    // package:id/tvLocationName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

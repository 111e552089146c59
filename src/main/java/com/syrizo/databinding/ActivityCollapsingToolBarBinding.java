/*
 * Gives typed access to the root and twenty-one child views of the activity_collapsing_tool_bar
 * layout, so screen code can reach each one without its own findViewById calls. An instance comes
 * from inflate, which builds the view tree from the layout resource and hands it to bind, or from
 * bind directly when the tree already exists. bind looks up every required id below the root and
 * wraps the two nested layouts in their own binding objects. It then either returns a fully filled
 * instance or throws, naming the first id it could not find. Every reference is final and set once
 * in the private constructor.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Instances can only be made through bind, since the constructor is private; both inflate
 * overloads end in bind, so every instance has passed the same checks.
 */
public final class ActivityCollapsingToolBarBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not a view but a binding over the nested layout found under id bottomItems, whose own fields
   * reach the views inside it.
   */
  @NonNull
  public final AddEditAddressLayoutBinding bottomItems;

  @NonNull
  public final CoordinatorLayout cdLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomImageView ivDownArrow;

  @NonNull
  public final CustomImageView ivGps;

  @NonNull
  public final CustomImageView ivMarker;

  /**
   * Likewise a nested binding, built over the view found under id layoutToolbar.
   */
  @NonNull
  public final ListingToolbarLayoutNewBinding layoutToolbar;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlGpsLocation;

  @NonNull
  public final RelativeLayout rlMoveMapLabel;

  @NonNull
  public final RelativeLayout rlMsgFlash;

  @NonNull
  public final RelativeLayout rlMsgStatic;

  @NonNull
  public final AppCompatTextView tvConfirmLocation;

  @NonNull
  public final LatoRegularTextView tvMsgFlash;

  @NonNull
  public final LatoRegularTextView tvMsgStatic;

  @NonNull
  public final AppCompatTextView tvSaveAddress;

  @NonNull
  public final TextView tvToolTipSubTitle;

  @NonNull
  public final TextView tvToolTipTitle;

  /**
   * Only stores its arguments; all lookups and null checks happen in bind before this is called,
   * which is why every parameter can be marked non-null.
   */
  private ActivityCollapsingToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AddEditAddressLayoutBinding bottomItems,
      @NonNull CoordinatorLayout cdLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CustomImageView ivDownArrow,
      @NonNull CustomImageView ivGps, @NonNull CustomImageView ivMarker,
      @NonNull ListingToolbarLayoutNewBinding layoutToolbar, @NonNull FragmentContainerView map,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlGpsLocation,
      @NonNull RelativeLayout rlMoveMapLabel, @NonNull RelativeLayout rlMsgFlash,
      @NonNull RelativeLayout rlMsgStatic, @NonNull AppCompatTextView tvConfirmLocation,
      @NonNull LatoRegularTextView tvMsgFlash, @NonNull LatoRegularTextView tvMsgStatic,
      @NonNull AppCompatTextView tvSaveAddress, @NonNull TextView tvToolTipSubTitle,
      @NonNull TextView tvToolTipTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomItems = bottomItems;
    this.cdLayout = cdLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivDownArrow = ivDownArrow;
    this.ivGps = ivGps;
    this.ivMarker = ivMarker;
    this.layoutToolbar = layoutToolbar;
    this.map = map;
    this.nestedScrollView = nestedScrollView;
    this.rlGpsLocation = rlGpsLocation;
    this.rlMoveMapLabel = rlMoveMapLabel;
    this.rlMsgFlash = rlMsgFlash;
    this.rlMsgStatic = rlMsgStatic;
    this.tvConfirmLocation = tvConfirmLocation;
    this.tvMsgFlash = tvMsgFlash;
    this.tvMsgStatic = tvMsgStatic;
    this.tvSaveAddress = tvSaveAddress;
    this.tvToolTipSubTitle = tvToolTipSubTitle;
    this.tvToolTipTitle = tvToolTipTitle;
  }

  /**
   * Returns the same RelativeLayout bind received, the top of the inflated tree, not any parent it
   * was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityCollapsingToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout's view tree and binds it; parent only supplies layout parameters unless
   * attachToParent asks for the root to be added to it.
   */
  @NonNull
  public static ActivityCollapsingToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, so bind
    // receives the RelativeLayout it expects even when attaching.
    View root = inflater.inflate(R.layout.activity_collapsing_tool_bar, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout and must contain all twenty-one ids below it, otherwise this
   * throws instead of returning.
   */
  @NonNull
  public static ActivityCollapsingToolBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labeled block instead of nested ifs: any break jumps past the return to the error path,
    // with id still holding the view that was missing.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the assignment casts the result; a view that has this id
      // but another class fails here with ClassCastException rather than reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomItems;
      // Looked up as a plain View because only the nested layout's root is needed here; its
      // children are reached through the nested binding below.
      View bottomItems = ViewBindings.findChildViewById(rootView, id);
      if (bottomItems == null) {
        break missingId;
      }
      // Bound right after its lookup, so whatever the nested bind does with its contents happens
      // before any later id here is checked.
      AddEditAddressLayoutBinding bindingBottomItems = AddEditAddressLayoutBinding.bind(bottomItems);

      id = R.id.cdLayout;
      CoordinatorLayout cdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdLayout == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case; the two are matched by
      // position in the constructor call, not by name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      CustomImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivGps;
      CustomImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      CustomImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ListingToolbarLayoutNewBinding bindingLayoutToolbar = ListingToolbarLayoutNewBinding.bind(layoutToolbar);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlGpsLocation;
      RelativeLayout rlGpsLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlGpsLocation == null) {
        break missingId;
      }

      id = R.id.rlMoveMapLabel;
      RelativeLayout rlMoveMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlMoveMapLabel == null) {
        break missingId;
      }

      id = R.id.rlMsgFlash;
      RelativeLayout rlMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgFlash == null) {
        break missingId;
      }

      id = R.id.rlMsgStatic;
      RelativeLayout rlMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgStatic == null) {
        break missingId;
      }

      id = R.id.tvConfirmLocation;
      AppCompatTextView tvConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLocation == null) {
        break missingId;
      }

      id = R.id.tvMsgFlash;
      LatoRegularTextView tvMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFlash == null) {
        break missingId;
      }

      id = R.id.tvMsgStatic;
      LatoRegularTextView tvMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStatic == null) {
        break missingId;
      }

      id = R.id.tvSaveAddress;
      AppCompatTextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      id = R.id.tvToolTipSubTitle;
      TextView tvToolTipSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipSubTitle == null) {
        break missingId;
      }

      id = R.id.tvToolTipTitle;
      TextView tvToolTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipTitle == null) {
        break missingId;
      }

      // Casts the root, so a rootView of another class fails with ClassCastException even when
      // every child id was found; the argument order must match the constructor's parameter order.
      return new ActivityCollapsingToolBarBinding((RelativeLayout) rootView, appBarLayout,
          bindingBottomItems, cdLayout, collapsingToolbar, coordinatorLayout, ivDownArrow, ivGps,
          ivMarker, bindingLayoutToolbar, map, nestedScrollView, rlGpsLocation, rlMoveMapLabel,
          rlMsgFlash, rlMsgStatic, tvConfirmLocation, tvMsgFlash, tvMsgStatic, tvSaveAddress,
          tvToolTipSubTitle, tvToolTipTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, of the form package:type/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

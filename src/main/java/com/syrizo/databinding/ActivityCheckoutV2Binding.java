/*
 * Holds typed references to the checkout screen's views: the toolbar container, two RecyclerViews,
 * the address block, a bottom container with the proceed text, and a frame. The included toolbar
 * layout is exposed as its own nested binding. inflate builds the hierarchy and hands its root to
 * bind, which resolves the views by id in field order. bind throws for the first missing id, so a
 * returned binding has every field non-null.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;

public final class ActivityCheckoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkoutBottomContainer;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final AppBarLayout idToolbarContainer;

  @NonNull
  public final ImageView ivHome;

  /**
   * Nested binding for the included toolbar layout, built from the view found under the
   * layoutToolbar id.
   */
  @NonNull
  public final ListingToolbarLayoutNewBinding layoutToolbar;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout rlAddressParentLayout;

  @NonNull
  public final RecyclerView rvCheckout;

  @NonNull
  public final RecyclerView rvShipmentItemsList;

  @NonNull
  public final CardView shadow;

  @NonNull
  public final TextView tvCheckoutAddressDetails;

  @NonNull
  public final TextView tvCheckoutAddressLabel;

  @NonNull
  public final TextView tvProceed;

  private ActivityCheckoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkoutBottomContainer, @NonNull FrameLayout fragmentFrame,
      @NonNull AppBarLayout idToolbarContainer, @NonNull ImageView ivHome,
      @NonNull ListingToolbarLayoutNewBinding layoutToolbar, @NonNull RelativeLayout mainContent,
      @NonNull RelativeLayout rlAddressParentLayout, @NonNull RecyclerView rvCheckout,
      @NonNull RecyclerView rvShipmentItemsList, @NonNull CardView shadow,
      @NonNull TextView tvCheckoutAddressDetails, @NonNull TextView tvCheckoutAddressLabel,
      @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.checkoutBottomContainer = checkoutBottomContainer;
    this.fragmentFrame = fragmentFrame;
    this.idToolbarContainer = idToolbarContainer;
    this.ivHome = ivHome;
    this.layoutToolbar = layoutToolbar;
    this.mainContent = mainContent;
    this.rlAddressParentLayout = rlAddressParentLayout;
    this.rvCheckout = rvCheckout;
    this.rvShipmentItemsList = rvShipmentItemsList;
    this.shadow = shadow;
    this.tvCheckoutAddressDetails = tvCheckoutAddressDetails;
    this.tvCheckoutAddressLabel = tvCheckoutAddressLabel;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; when attachToParent is true the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_checkout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutV2Binding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // Lookups follow field order, and a failure stops at the first missing view without checking
    // the rest; if both ivHome and tvProceed are absent, only ivHome is reported.
    missingId: {
      id = R.id.checkoutBottomContainer;
      LinearLayout checkoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.fragment_frame;
      FrameLayout fragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.id_toolbar_container;
      AppBarLayout idToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarContainer == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so a missing include is reported under
      // this id like any other view.
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, which resolves the include's inner views; a
      // failure there comes from that binding, not from this block.
      ListingToolbarLayoutNewBinding binding_layoutToolbar = ListingToolbarLayoutNewBinding.bind(layoutToolbar);

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rlAddressParentLayout;
      RelativeLayout rlAddressParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressParentLayout == null) {
        break missingId;
      }

      id = R.id.rvCheckout;
      RecyclerView rvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckout == null) {
        break missingId;
      }

      id = R.id.rvShipmentItemsList;
      RecyclerView rvShipmentItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentItemsList == null) {
        break missingId;
      }

      id = R.id.shadow;
      CardView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvCheckoutAddressDetails;
      TextView tvCheckoutAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvCheckoutAddressLabel;
      TextView tvCheckoutAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the nested binding is passed in
      // place of the raw included view.
      return new ActivityCheckoutV2Binding((RelativeLayout) rootView, checkoutBottomContainer,
          fragmentFrame, idToolbarContainer, ivHome, binding_layoutToolbar, mainContent,
          rlAddressParentLayout, rvCheckout, rvShipmentItemsList, shadow, tvCheckoutAddressDetails,
          tvCheckoutAddressLabel, tvProceed);
    }
    // Reached only through a break, so id holds the id of the missing view, turned into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

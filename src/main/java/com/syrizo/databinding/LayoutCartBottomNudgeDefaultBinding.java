/*
 * Binds a MaterialCardView layout with nineteen required descendants: two ConstraintLayouts, five
 * AppCompatImageViews, two LinearLayoutCompats, a RelativeLayout, a RecyclerView and eight
 * TextViews. bind resolves each ID in turn and stops at the first absent one, throwing with that
 * resource's name. Otherwise it passes all nineteen views to the private constructor in the order
 * the fields are declared. The result gives typed access to every view, and getRoot returns the
 * card itself. It serves standalone use through inflate and nested use, as
 * LayoutCartBottomNudgeBinding does for its control child.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syrizo.R;

/**
 * The public fields are final, so the references never change after construction, although the
 * views they point to stay mutable.
 */
public final class LayoutCartBottomNudgeDefaultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clNumberOfShipments;

  @NonNull
  public final ConstraintLayout clProceed;

  @NonNull
  public final AppCompatImageView ivChevronRightCheckout;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivShipmentNumberIcon;

  @NonNull
  public final LinearLayoutCompat layoutNoSlots;

  @NonNull
  public final LinearLayoutCompat llShipmentItemsList;

  @NonNull
  public final AppCompatImageView noSlotEmoji;

  @NonNull
  public final RelativeLayout rlAddressParentLayout;

  /**
   * Only the RecyclerView instance is bound. Nothing here sets an adapter or layout manager, so
   * callers must attach those before it can show items.
   */
  @NonNull
  public final RecyclerView rvShipmentItemsList;

  @NonNull
  public final TextView tvCheckoutAddressDetails;

  @NonNull
  public final TextView tvCheckoutAddressLabel;

  @NonNull
  public final TextView tvGoToPayment;

  @NonNull
  public final TextView tvNumberOfShipmentsCallOut;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSubTitleNoSlots;

  @NonNull
  public final TextView tvTitleNoSlots;

  /**
   * Every parameter is positional and eight share the TextView type, so reordering fields or
   * arguments still compiles but silently swaps views. bind's constructor call must keep exactly
   * this order.
   */
  private LayoutCartBottomNudgeDefaultBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clNumberOfShipments, @NonNull ConstraintLayout clProceed,
      @NonNull AppCompatImageView ivChevronRightCheckout, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivShipmentNumberIcon,
      @NonNull LinearLayoutCompat layoutNoSlots, @NonNull LinearLayoutCompat llShipmentItemsList,
      @NonNull AppCompatImageView noSlotEmoji, @NonNull RelativeLayout rlAddressParentLayout,
      @NonNull RecyclerView rvShipmentItemsList, @NonNull TextView tvCheckoutAddressDetails,
      @NonNull TextView tvCheckoutAddressLabel, @NonNull TextView tvGoToPayment,
      @NonNull TextView tvNumberOfShipmentsCallOut, @NonNull TextView tvPayAmount,
      @NonNull TextView tvProceed, @NonNull TextView tvSubTitleNoSlots,
      @NonNull TextView tvTitleNoSlots) {
    this.rootView = rootView;
    this.clNumberOfShipments = clNumberOfShipments;
    this.clProceed = clProceed;
    this.ivChevronRightCheckout = ivChevronRightCheckout;
    this.ivHome = ivHome;
    this.ivRightArrow = ivRightArrow;
    this.ivShipmentNumberIcon = ivShipmentNumberIcon;
    this.layoutNoSlots = layoutNoSlots;
    this.llShipmentItemsList = llShipmentItemsList;
    this.noSlotEmoji = noSlotEmoji;
    this.rlAddressParentLayout = rlAddressParentLayout;
    this.rvShipmentItemsList = rvShipmentItemsList;
    this.tvCheckoutAddressDetails = tvCheckoutAddressDetails;
    this.tvCheckoutAddressLabel = tvCheckoutAddressLabel;
    this.tvGoToPayment = tvGoToPayment;
    this.tvNumberOfShipmentsCallOut = tvNumberOfShipmentsCallOut;
    this.tvPayAmount = tvPayAmount;
    this.tvProceed = tvProceed;
    this.tvSubTitleNoSlots = tvSubTitleNoSlots;
    this.tvTitleNoSlots = tvTitleNoSlots;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBottomNudgeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card's root layout attributes get no container to produce params, so
    // the caller that adds getRoot() later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBottomNudgeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card itself rather than parent, which matters because bind
    // casts it to MaterialCardView. The card joins parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart_bottom_nudge_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBottomNudgeDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when two views are absent the exception names the earlier
    // one. For example, missing both ivHome and tvProceed reports ivHome, because id is
    // R.id.ivHome when the first break happens.
    missingId: {
      id = R.id.clNumberOfShipments;
      // findChildViewById searches the root's descendants, not the root itself, so an ID placed on
      // the card would not satisfy any of these lookups.
      ConstraintLayout clNumberOfShipments = ViewBindings.findChildViewById(rootView, id);
      if (clNumberOfShipments == null) {
        break missingId;
      }

      id = R.id.clProceed;
      ConstraintLayout clProceed = ViewBindings.findChildViewById(rootView, id);
      if (clProceed == null) {
        break missingId;
      }

      id = R.id.ivChevronRightCheckout;
      AppCompatImageView ivChevronRightCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRightCheckout == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivShipmentNumberIcon;
      AppCompatImageView ivShipmentNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentNumberIcon == null) {
        break missingId;
      }

      id = R.id.layoutNoSlots;
      LinearLayoutCompat layoutNoSlots = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSlots == null) {
        break missingId;
      }

      id = R.id.llShipmentItemsList;
      LinearLayoutCompat llShipmentItemsList = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentItemsList == null) {
        break missingId;
      }

      id = R.id.noSlotEmoji;
      AppCompatImageView noSlotEmoji = ViewBindings.findChildViewById(rootView, id);
      if (noSlotEmoji == null) {
        break missingId;
      }

      id = R.id.rlAddressParentLayout;
      RelativeLayout rlAddressParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressParentLayout == null) {
        break missingId;
      }

      // The RecyclerView must be present as a plain view in the layout. Its items are not looked
      // up or validated here.
      id = R.id.rvShipmentItemsList;
      RecyclerView rvShipmentItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentItemsList == null) {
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

      id = R.id.tvGoToPayment;
      TextView tvGoToPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPayment == null) {
        break missingId;
      }

      id = R.id.tvNumberOfShipmentsCallOut;
      TextView tvNumberOfShipmentsCallOut = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfShipmentsCallOut == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSubTitleNoSlots;
      TextView tvSubTitleNoSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleNoSlots == null) {
        break missingId;
      }

      id = R.id.tvTitleNoSlots;
      TextView tvTitleNoSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoSlots == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed. A root that is not a
      // MaterialCardView throws ClassCastException here rather than the missing-view error.
      return new LayoutCartBottomNudgeDefaultBinding((MaterialCardView) rootView,
          clNumberOfShipments, clProceed, ivChevronRightCheckout, ivHome, ivRightArrow,
          ivShipmentNumberIcon, layoutNoSlots, llShipmentItemsList, noSlotEmoji,
          rlAddressParentLayout, rvShipmentItemsList, tvCheckoutAddressDetails,
          tvCheckoutAddressLabel, tvGoToPayment, tvNumberOfShipmentsCallOut, tvPayAmount, tvProceed,
          tvSubTitleNoSlots, tvTitleNoSlots);
    }
    // Reached only through a break, so id holds an ID that was actually searched for.
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

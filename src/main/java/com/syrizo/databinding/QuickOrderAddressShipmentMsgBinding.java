/*
 * Binds the views of the quick_order_address_shipment_msg layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and bind is also the entry
 * point for a tree that is already inflated. bind finds each required child by id and only then
 * calls the private constructor. The root must be a RelativeLayout, and that same root object is
 * exposed both through getRoot and as rlPopupDetails.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the one
 * tree it was built from.
 */
public final class QuickOrderAddressShipmentMsgBinding implements ViewBinding {
  /**
   * Outer view of the tree; it holds the same object as rlPopupDetails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBagIcon;

  @NonNull
  public final ImageView ivMapIcon;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivSep;

  @NonNull
  public final RelativeLayout rlDeliveryAdd;

  /**
   * Not found by id: bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlPopupDetails;

  @NonNull
  public final RelativeLayout rlPopupDetailsView;

  @NonNull
  public final LatoRegularTextView tvAddress;

  @NonNull
  public final BoldCustomTextView tvChangeAddress;

  @NonNull
  public final LatoBoldTextView tvCountOfItem;

  @NonNull
  public final LatoBoldTextView tvDeliveryAddress;

  @NonNull
  public final LatoBoldTextView tvDeliveryCharge;

  @NonNull
  public final LatoRegularTextView tvDeliveryTime;

  @NonNull
  public final BoldCustomTextView tvViewLess;

  @NonNull
  public final BoldCustomTextView tvViewMore;

  /**
   * Private, so instances come only from bind. It stores the views as given and checks nothing
   * itself.
   */
  private QuickOrderAddressShipmentMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBagIcon, @NonNull ImageView ivMapIcon, @NonNull View ivSep,
      @NonNull RelativeLayout rlDeliveryAdd, @NonNull RelativeLayout rlPopupDetails,
      @NonNull RelativeLayout rlPopupDetailsView, @NonNull LatoRegularTextView tvAddress,
      @NonNull BoldCustomTextView tvChangeAddress, @NonNull LatoBoldTextView tvCountOfItem,
      @NonNull LatoBoldTextView tvDeliveryAddress, @NonNull LatoBoldTextView tvDeliveryCharge,
      @NonNull LatoRegularTextView tvDeliveryTime, @NonNull BoldCustomTextView tvViewLess,
      @NonNull BoldCustomTextView tvViewMore) {
    this.rootView = rootView;
    this.ivBagIcon = ivBagIcon;
    this.ivMapIcon = ivMapIcon;
    this.ivSep = ivSep;
    this.rlDeliveryAdd = rlDeliveryAdd;
    this.rlPopupDetails = rlPopupDetails;
    this.rlPopupDetailsView = rlPopupDetailsView;
    this.tvAddress = tvAddress;
    this.tvChangeAddress = tvChangeAddress;
    this.tvCountOfItem = tvCountOfItem;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvViewLess = tvViewLess;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to turn them into LayoutParams,
   * and the view is left unattached.
   */
  @NonNull
  public static QuickOrderAddressShipmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOrderAddressShipmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is always
    // deferred to the next step, so when attachToParent is true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.quick_order_address_shipment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so if both ivBagIcon and tvViewMore are absent, the
   * exception names ivBagIcon.
   */
  @NonNull
  public static QuickOrderAddressShipmentMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBagIcon;
      // findChildViewById searches only the children of rootView, never rootView itself. Its
      // generic result is cast on assignment, so a child with this id but another class throws
      // ClassCastException.
      ImageView ivBagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBagIcon == null) {
        break missingId;
      }

      id = R.id.ivMapIcon;
      ImageView ivMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMapIcon == null) {
        break missingId;
      }

      id = R.id.ivSep;
      View ivSep = ViewBindings.findChildViewById(rootView, id);
      if (ivSep == null) {
        break missingId;
      }

      id = R.id.rlDeliveryAdd;
      RelativeLayout rlDeliveryAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryAdd == null) {
        break missingId;
      }

      // The root stands in for rlPopupDetails, because the child search never returns the root. A
      // root that is not a RelativeLayout throws ClassCastException here, after the first four
      // lookups have passed.
      RelativeLayout rlPopupDetails = (RelativeLayout) rootView;

      id = R.id.rlPopupDetailsView;
      RelativeLayout rlPopupDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupDetailsView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      LatoRegularTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      BoldCustomTextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvCountOfItem;
      LatoBoldTextView tvCountOfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOfItem == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      LatoBoldTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharge;
      LatoBoldTextView tvDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      LatoRegularTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvViewLess;
      BoldCustomTextView tvViewLess = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLess == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      BoldCustomTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The second cast of rootView means the
      // rootView and rlPopupDetails fields hold one object.
      return new QuickOrderAddressShipmentMsgBinding((RelativeLayout) rootView, ivBagIcon,
          ivMapIcon, ivSep, rlDeliveryAdd, rlPopupDetails, rlPopupDetailsView, tvAddress,
          tvChangeAddress, tvCountOfItem, tvDeliveryAddress, tvDeliveryCharge, tvDeliveryTime,
          tvViewLess, tvViewMore);
    }
    // getResourceName turns the int id into its full name, in the form package:id/tvAddress, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never get a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the order history item layout so callers get typed references to its root ConstraintLayout
 * and fifteen child views instead of looking each one up by ID. The two inflate overloads both end
 * in bind, and bind can also be handed a view that was already inflated elsewhere. bind resolves
 * every child once, in a fixed order, and either returns a fully populated instance or throws. An
 * instance holds only these final references and changes no view itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class OrderHistoryNewItemLayoutBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind takes it from the view passed in, so it is whatever view
   * bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the passed root view and stores it in both fields, so
   * there is no separate child lookup for it.
   */
  @NonNull
  public final ConstraintLayout clOrderHistoryNewItem;

  @NonNull
  public final ImageView ivExpressImage;

  @NonNull
  public final ImageView ivShipmentStateIcon;

  @NonNull
  public final LinearLayout llTwoButtonLayout;

  @NonNull
  public final RecyclerView rvShipmentProductList;

  @NonNull
  public final TextView tvGetHelp;

  @NonNull
  public final TextView tvGetHelpLabel;

  @NonNull
  public final TextView tvLLTwoButtonOne;

  @NonNull
  public final TextView tvLLTwoButtonTwo;

  @NonNull
  public final TextView tvRefundGreenHorizontalTag;

  @NonNull
  public final TextView tvShipmentDob;

  @NonNull
  public final TextView tvShipmentIdLabel;

  @NonNull
  public final TextView tvShipmentIdValue;

  @NonNull
  public final TextView tvShipmentState;

  @NonNull
  public final TextView tvSlotMsg;

  @NonNull
  public final TextView tvTotalShipmentAmount;

  /**
   * Private, so bind is the only way an instance is built, and every argument has already been
   * checked as non-null by the time it gets here.
   */
  private OrderHistoryNewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderHistoryNewItem, @NonNull ImageView ivExpressImage,
      @NonNull ImageView ivShipmentStateIcon, @NonNull LinearLayout llTwoButtonLayout,
      @NonNull RecyclerView rvShipmentProductList, @NonNull TextView tvGetHelp,
      @NonNull TextView tvGetHelpLabel, @NonNull TextView tvLLTwoButtonOne,
      @NonNull TextView tvLLTwoButtonTwo, @NonNull TextView tvRefundGreenHorizontalTag,
      @NonNull TextView tvShipmentDob, @NonNull TextView tvShipmentIdLabel,
      @NonNull TextView tvShipmentIdValue, @NonNull TextView tvShipmentState,
      @NonNull TextView tvSlotMsg, @NonNull TextView tvTotalShipmentAmount) {
    this.rootView = rootView;
    this.clOrderHistoryNewItem = clOrderHistoryNewItem;
    this.ivExpressImage = ivExpressImage;
    this.ivShipmentStateIcon = ivShipmentStateIcon;
    this.llTwoButtonLayout = llTwoButtonLayout;
    this.rvShipmentProductList = rvShipmentProductList;
    this.tvGetHelp = tvGetHelp;
    this.tvGetHelpLabel = tvGetHelpLabel;
    this.tvLLTwoButtonOne = tvLLTwoButtonOne;
    this.tvLLTwoButtonTwo = tvLLTwoButtonTwo;
    this.tvRefundGreenHorizontalTag = tvRefundGreenHorizontalTag;
    this.tvShipmentDob = tvShipmentDob;
    this.tvShipmentIdLabel = tvShipmentIdLabel;
    this.tvShipmentIdValue = tvShipmentIdValue;
    this.tvShipmentState = tvShipmentState;
    this.tvSlotMsg = tvSlotMsg;
    this.tvTotalShipmentAmount = tvTotalShipmentAmount;
  }

  /**
   * Returns the exact view given to bind, for use as a list item or to attach elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static OrderHistoryNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent only supplies layout parameters
    // here and the add happens just below.
    View root = inflater.inflate(R.layout.order_history_new_item_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with the same exception as a direct bind call when the inflated layout lacks any
    // expected ID.
    return bind(root);
  }

  /**
   * Looks up each child by ID beneath rootView and builds the binding, throwing
   * NullPointerException naming the first ID not found.
   */
  @NonNull
  public static OrderHistoryNewItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block with id still holding the ID that was being searched
    // for, which the code after the block turns into the error message.
    missingId: {
      // Throws ClassCastException before any lookup if the root view is not a ConstraintLayout.
      ConstraintLayout clOrderHistoryNewItem = (ConstraintLayout) rootView;

      // Checked in this order; for example, if both tvGetHelp and tvSlotMsg are absent, the
      // message names tvGetHelp because it is searched first.
      id = R.id.ivExpressImage;
      ImageView ivExpressImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressImage == null) {
        break missingId;
      }

      id = R.id.ivShipmentStateIcon;
      ImageView ivShipmentStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentStateIcon == null) {
        break missingId;
      }

      id = R.id.llTwoButtonLayout;
      LinearLayout llTwoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButtonLayout == null) {
        break missingId;
      }

      id = R.id.rvShipmentProductList;
      RecyclerView rvShipmentProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentProductList == null) {
        break missingId;
      }

      id = R.id.tvGetHelp;
      TextView tvGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelp == null) {
        break missingId;
      }

      id = R.id.tvGetHelpLabel;
      TextView tvGetHelpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelpLabel == null) {
        break missingId;
      }

      id = R.id.tvLLTwoButtonOne;
      TextView tvLLTwoButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLLTwoButtonOne == null) {
        break missingId;
      }

      id = R.id.tvLLTwoButtonTwo;
      TextView tvLLTwoButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLLTwoButtonTwo == null) {
        break missingId;
      }

      id = R.id.tvRefundGreenHorizontalTag;
      TextView tvRefundGreenHorizontalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundGreenHorizontalTag == null) {
        break missingId;
      }

      id = R.id.tvShipmentDob;
      TextView tvShipmentDob = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentDob == null) {
        break missingId;
      }

      id = R.id.tvShipmentIdLabel;
      TextView tvShipmentIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentIdLabel == null) {
        break missingId;
      }

      id = R.id.tvShipmentIdValue;
      TextView tvShipmentIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentIdValue == null) {
        break missingId;
      }

      id = R.id.tvShipmentState;
      TextView tvShipmentState = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentState == null) {
        break missingId;
      }

      id = R.id.tvSlotMsg;
      TextView tvSlotMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMsg == null) {
        break missingId;
      }

      id = R.id.tvTotalShipmentAmount;
      TextView tvTotalShipmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShipmentAmount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views.
      return new OrderHistoryNewItemLayoutBinding((ConstraintLayout) rootView,
          clOrderHistoryNewItem, ivExpressImage, ivShipmentStateIcon, llTwoButtonLayout,
          rvShipmentProductList, tvGetHelp, tvGetHelpLabel, tvLLTwoButtonOne, tvLLTwoButtonTwo,
          tvRefundGreenHorizontalTag, tvShipmentDob, tvShipmentIdLabel, tvShipmentIdValue,
          tvShipmentState, tvSlotMsg, tvTotalShipmentAmount);
    }
    // getResourceName gives the full resource name of the missing ID, so the message says which
    // view is absent rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

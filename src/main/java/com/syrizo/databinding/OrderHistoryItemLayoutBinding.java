/*
 * Binds the order_history_item_layout resource, giving typed access to its twenty-three child
 * views: ConstraintLayout Groups, images, a LinearLayout with two text views, a RecyclerView and
 * many TextViews. inflate always inflates detached and then delegates to bind, and an already
 * inflated root can go to bind directly. bind looks the children up in alphabetical id order,
 * which is also the constructor's parameter order. It returns a binding only when all of them are
 * present, so each public field is non-null. The root itself must be a ConstraintLayout and is
 * reached through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class OrderHistoryItemLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different view from the root even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clOrderHistoryNewItem;

  /**
   * Changing a ConstraintLayout Group's visibility applies to every view it references, so the
   * three Group fields here each toggle several views at once.
   */
  @NonNull
  public final Group eboStoreTagGroup;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View emptyView1;

  @NonNull
  public final Group expressSlotMsgGroup;

  @NonNull
  public final Group helpSectionGroup;

  @NonNull
  public final ImageView ivEboShopImage;

  @NonNull
  public final ImageView ivExpressImage;

  @NonNull
  public final ImageView ivShipmentStateIcon;

  @NonNull
  public final LinearLayout llTwoButtonLayout;

  /**
   * Bound without an adapter or a layout manager. Nothing in this class sets either, so the caller
   * has to set both before any rows show.
   */
  @NonNull
  public final RecyclerView rvShipmentProductList;

  @NonNull
  public final TextView tvEboStoreMsg;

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

  /**
   * Declared as LatoBoldTextView, so the view under this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LatoBoldTextView tvTitleOfOrder;

  @NonNull
  public final TextView tvTotalShipmentAmount;

  /**
   * Private and positional: bind passes its locals in exactly this order. Because many parameters
   * share the TextView type, a swapped pair would still compile and would bind the wrong views.
   */
  private OrderHistoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderHistoryNewItem, @NonNull Group eboStoreTagGroup,
      @NonNull View emptyView1, @NonNull Group expressSlotMsgGroup, @NonNull Group helpSectionGroup,
      @NonNull ImageView ivEboShopImage, @NonNull ImageView ivExpressImage,
      @NonNull ImageView ivShipmentStateIcon, @NonNull LinearLayout llTwoButtonLayout,
      @NonNull RecyclerView rvShipmentProductList, @NonNull TextView tvEboStoreMsg,
      @NonNull TextView tvGetHelp, @NonNull TextView tvGetHelpLabel,
      @NonNull TextView tvLLTwoButtonOne, @NonNull TextView tvLLTwoButtonTwo,
      @NonNull TextView tvRefundGreenHorizontalTag, @NonNull TextView tvShipmentDob,
      @NonNull TextView tvShipmentIdLabel, @NonNull TextView tvShipmentIdValue,
      @NonNull TextView tvShipmentState, @NonNull TextView tvSlotMsg,
      @NonNull LatoBoldTextView tvTitleOfOrder, @NonNull TextView tvTotalShipmentAmount) {
    this.rootView = rootView;
    this.clOrderHistoryNewItem = clOrderHistoryNewItem;
    this.eboStoreTagGroup = eboStoreTagGroup;
    this.emptyView1 = emptyView1;
    this.expressSlotMsgGroup = expressSlotMsgGroup;
    this.helpSectionGroup = helpSectionGroup;
    this.ivEboShopImage = ivEboShopImage;
    this.ivExpressImage = ivExpressImage;
    this.ivShipmentStateIcon = ivShipmentStateIcon;
    this.llTwoButtonLayout = llTwoButtonLayout;
    this.rvShipmentProductList = rvShipmentProductList;
    this.tvEboStoreMsg = tvEboStoreMsg;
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
    this.tvTitleOfOrder = tvTitleOfOrder;
    this.tvTotalShipmentAmount = tvTotalShipmentAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; the parent only
    // lends layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.order_history_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id in the shared local, so when a break drops out of this
    // block, id points at the view that was missing.
    missingId: {
      id = R.id.clOrderHistoryNewItem;
      // findChildViewById searches below the root, so an id placed on the root view itself would
      // not be found here.
      ConstraintLayout clOrderHistoryNewItem = ViewBindings.findChildViewById(rootView, id);
      if (clOrderHistoryNewItem == null) {
        break missingId;
      }

      id = R.id.eboStoreTagGroup;
      // The generic result is cast to Group on assignment, so an id on a view of another class
      // throws ClassCastException instead of breaking out.
      Group eboStoreTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (eboStoreTagGroup == null) {
        break missingId;
      }

      id = R.id.emptyView1;
      View emptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView1 == null) {
        break missingId;
      }

      id = R.id.expressSlotMsgGroup;
      Group expressSlotMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (expressSlotMsgGroup == null) {
        break missingId;
      }

      id = R.id.helpSectionGroup;
      Group helpSectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (helpSectionGroup == null) {
        break missingId;
      }

      id = R.id.ivEboShopImage;
      ImageView ivEboShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEboShopImage == null) {
        break missingId;
      }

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

      id = R.id.tvEboStoreMsg;
      TextView tvEboStoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEboStoreMsg == null) {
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

      id = R.id.tvTitleOfOrder;
      LatoBoldTextView tvTitleOfOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalShipmentAmount;
      TextView tvTotalShipmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShipmentAmount == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The root is cast to ConstraintLayout
      // here, which throws ClassCastException for any other root type.
      return new OrderHistoryItemLayoutBinding((ConstraintLayout) rootView, clOrderHistoryNewItem,
          eboStoreTagGroup, emptyView1, expressSlotMsgGroup, helpSectionGroup, ivEboShopImage,
          ivExpressImage, ivShipmentStateIcon, llTwoButtonLayout, rvShipmentProductList,
          tvEboStoreMsg, tvGetHelp, tvGetHelpLabel, tvLLTwoButtonOne, tvLLTwoButtonTwo,
          tvRefundGreenHorizontalTag, tvShipmentDob, tvShipmentIdLabel, tvShipmentIdValue,
          tvShipmentState, tvSlotMsg, tvTitleOfOrder, tvTotalShipmentAmount);
    }
    // Runs only after a break. For a layout lacking tvSlotMsg, the twenty lookups before it
    // succeed, id holds R.id.tvSlotMsg and the message names that resource, while tvTitleOfOrder
    // and tvTotalShipmentAmount are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_checkout_slot_layout layout as typed references to fifteen child views: linear
 * and relative container rows, image icons, text views and an included price view. inflate turns
 * the layout resource into views and hands the root to bind. bind looks up every child in a fixed
 * order, wraps the included one with SlotPriceViewBinding, and only then builds the instance.
 * getRoot returns the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ItemCheckoutSlotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCheckoutScheduledSlotLayout;

  @NonNull
  public final LinearLayout itemCheckoutSlotLayout;

  @NonNull
  public final ImageView ivBoltFlashIcon;

  @NonNull
  public final ImageView ivExpressTickIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivScheduled;

  @NonNull
  public final ImageView ivScheduledArrowIcon;

  @NonNull
  public final ImageView ivScheduledTickIcon;

  @NonNull
  public final RelativeLayout rlItemCheckoutScheduledSlotLayout;

  @NonNull
  public final RelativeLayout rlItemCheckoutSlotLayout;

  /**
   * Holds the binding of the included view, not the view itself, so that view's own children are
   * reached through this object.
   */
  @NonNull
  public final SlotPriceViewBinding slotPriceView;

  @NonNull
  public final TextView tvExpressTime;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvScheduleSlotTime;

  @NonNull
  public final TextView tvScheduleType;

  /**
   * Private, so instances come only from bind, which passes in views it has already null-checked.
   */
  private ItemCheckoutSlotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCheckoutScheduledSlotLayout,
      @NonNull LinearLayout itemCheckoutSlotLayout, @NonNull ImageView ivBoltFlashIcon,
      @NonNull ImageView ivExpressTickIcon, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivScheduled, @NonNull ImageView ivScheduledArrowIcon,
      @NonNull ImageView ivScheduledTickIcon,
      @NonNull RelativeLayout rlItemCheckoutScheduledSlotLayout,
      @NonNull RelativeLayout rlItemCheckoutSlotLayout, @NonNull SlotPriceViewBinding slotPriceView,
      @NonNull TextView tvExpressTime, @NonNull TextView tvExpressType,
      @NonNull TextView tvScheduleSlotTime, @NonNull TextView tvScheduleType) {
    this.rootView = rootView;
    this.itemCheckoutScheduledSlotLayout = itemCheckoutScheduledSlotLayout;
    this.itemCheckoutSlotLayout = itemCheckoutSlotLayout;
    this.ivBoltFlashIcon = ivBoltFlashIcon;
    this.ivExpressTickIcon = ivExpressTickIcon;
    this.ivRightArrow = ivRightArrow;
    this.ivScheduled = ivScheduled;
    this.ivScheduledArrowIcon = ivScheduledArrowIcon;
    this.ivScheduledTickIcon = ivScheduledTickIcon;
    this.rlItemCheckoutScheduledSlotLayout = rlItemCheckoutScheduledSlotLayout;
    this.rlItemCheckoutSlotLayout = rlItemCheckoutSlotLayout;
    this.slotPriceView = slotPriceView;
    this.tvExpressTime = tvExpressTime;
    this.tvExpressType = tvExpressType;
    this.tvScheduleSlotTime = tvScheduleSlotTime;
    this.tvScheduleType = tvScheduleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutSlotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutSlotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the addView below, not in the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkout_slot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutSlotLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.itemCheckoutScheduledSlotLayout;
      LinearLayout itemCheckoutScheduledSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckoutScheduledSlotLayout == null) {
        break missingId;
      }

      id = R.id.itemCheckoutSlotLayout;
      LinearLayout itemCheckoutSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckoutSlotLayout == null) {
        break missingId;
      }

      id = R.id.ivBoltFlashIcon;
      ImageView ivBoltFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoltFlashIcon == null) {
        break missingId;
      }

      id = R.id.ivExpressTickIcon;
      ImageView ivExpressTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressTickIcon == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivScheduled;
      ImageView ivScheduled = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduled == null) {
        break missingId;
      }

      id = R.id.ivScheduledArrowIcon;
      ImageView ivScheduledArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduledArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivScheduledTickIcon;
      ImageView ivScheduledTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduledTickIcon == null) {
        break missingId;
      }

      id = R.id.rlItemCheckoutScheduledSlotLayout;
      RelativeLayout rlItemCheckoutScheduledSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCheckoutScheduledSlotLayout == null) {
        break missingId;
      }

      id = R.id.rlItemCheckoutSlotLayout;
      RelativeLayout rlItemCheckoutSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCheckoutSlotLayout == null) {
        break missingId;
      }

      id = R.id.slotPriceView;
      // The included view is first found as a plain View and null-checked, so a missing include is
      // reported as R.id.slotPriceView rather than failing inside SlotPriceViewBinding.bind.
      View slotPriceView = ViewBindings.findChildViewById(rootView, id);
      if (slotPriceView == null) {
        break missingId;
      }
      // This bind runs in the middle of the sequence; if it throws, the four text-view lookups
      // after it never run.
      SlotPriceViewBinding binding_slotPriceView = SlotPriceViewBinding.bind(slotPriceView);

      // The resource IDs tv_express_time and tv_express_type use underscores while their fields
      // are camelCase, so renaming either ID in the layout changes the R.id constant used here,
      // not the field name.
      id = R.id.tv_express_time;
      TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tvScheduleSlotTime;
      TextView tvScheduleSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSlotTime == null) {
        break missingId;
      }

      id = R.id.tvScheduleType;
      TextView tvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The views are passed in the same
      // order as the constructor parameters, so adding a view means changing the field list, the
      // constructor and this call together.
      return new ItemCheckoutSlotLayoutBinding((LinearLayout) rootView,
          itemCheckoutScheduledSlotLayout, itemCheckoutSlotLayout, ivBoltFlashIcon,
          ivExpressTickIcon, ivRightArrow, ivScheduled, ivScheduledArrowIcon,
          ivScheduledTickIcon, rlItemCheckoutScheduledSlotLayout, rlItemCheckoutSlotLayout,
          binding_slotPriceView, tvExpressTime, tvExpressType, tvScheduleSlotTime,
          tvScheduleType);
    }
    // id is the last value assigned before the break. For example, a missing ivScheduled produces
    // a message naming ivScheduled, and every later lookup and the include binding are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

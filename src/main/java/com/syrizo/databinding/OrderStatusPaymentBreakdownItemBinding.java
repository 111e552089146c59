/*
 * Holds typed references to the views of the order_status_payment_breakdown_item layout: a
 * ConstraintLayout root with line rows, total rows, a saving row and two divider views. A caller
 * either inflates the layout through one of the two inflate methods or passes an already inflated
 * root to bind. Both routes end in bind, which looks up each child by id in a fixed order and
 * hands the results to the private constructor. Every field is final and set once, so callers read
 * views from the binding but never swap them. If any expected child is absent, bind throws instead
 * of returning a partial binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomRobotoBoldTextView;

public final class OrderStatusPaymentBreakdownItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot(), so callers
   * attach or detach the whole item through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPaymentBreakdown;

  @NonNull
  public final LinearLayout llTotalAmountLayout;

  @NonNull
  public final RelativeLayout rlPaymentBreakdownTotal;

  @NonNull
  public final RelativeLayout rlPaymentBreakdownTotalEG;

  @NonNull
  public final RelativeLayout rlTotalSaving;

  @NonNull
  public final View spV1;

  @NonNull
  public final View spV1EG;

  @NonNull
  public final TextView tvPayBreakAttribute;

  @NonNull
  public final TextView tvPayBreakAttributeTotal;

  @NonNull
  public final TextView tvPayBreakAttributeTotalEG;

  @NonNull
  public final TextView tvPayBreakValue;

  @NonNull
  public final TextView tvPayBreakValueTotal;

  /**
   * This is the only view typed as the app's CustomRobotoBoldTextView. The layout must declare
   * that class at this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomRobotoBoldTextView tvPayBreakValueTotalEG;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvSaveText;

  @NonNull
  public final TextView tvSavingAmount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private OrderStatusPaymentBreakdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPaymentBreakdown, @NonNull LinearLayout llTotalAmountLayout,
      @NonNull RelativeLayout rlPaymentBreakdownTotal,
      @NonNull RelativeLayout rlPaymentBreakdownTotalEG, @NonNull RelativeLayout rlTotalSaving,
      @NonNull View spV1, @NonNull View spV1EG, @NonNull TextView tvPayBreakAttribute,
      @NonNull TextView tvPayBreakAttributeTotal, @NonNull TextView tvPayBreakAttributeTotalEG,
      @NonNull TextView tvPayBreakValue, @NonNull TextView tvPayBreakValueTotal,
      @NonNull CustomRobotoBoldTextView tvPayBreakValueTotalEG, @NonNull TextView tvPayInfo,
      @NonNull TextView tvSaveText, @NonNull TextView tvSavingAmount) {
    this.rootView = rootView;
    this.llPaymentBreakdown = llPaymentBreakdown;
    this.llTotalAmountLayout = llTotalAmountLayout;
    this.rlPaymentBreakdownTotal = rlPaymentBreakdownTotal;
    this.rlPaymentBreakdownTotalEG = rlPaymentBreakdownTotalEG;
    this.rlTotalSaving = rlTotalSaving;
    this.spV1 = spV1;
    this.spV1EG = spV1EG;
    this.tvPayBreakAttribute = tvPayBreakAttribute;
    this.tvPayBreakAttributeTotal = tvPayBreakAttributeTotal;
    this.tvPayBreakAttributeTotalEG = tvPayBreakAttributeTotalEG;
    this.tvPayBreakValue = tvPayBreakValue;
    this.tvPayBreakValueTotal = tvPayBreakValueTotal;
    this.tvPayBreakValueTotalEG = tvPayBreakValueTotalEG;
    this.tvPayInfo = tvPayInfo;
    this.tvSaveText = tvSaveText;
    this.tvSavingAmount = tvSavingAmount;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static OrderStatusPaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusPaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the layout
    // root is the view returned here while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.order_status_payment_breakdown_item, parent, false);
    // Attaching is a separate step, and a true flag requires a non-null parent because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusPaymentBreakdownItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the labeled block is left early it names the
    // view that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. Reaching the
    // block's end means all sixteen children were found.
    missingId: {
      // Lookups run in field order and stop at the first miss. If llPaymentBreakdown is absent, id
      // stays R.id.llPaymentBreakdown and none of the later fifteen ids are tried.
      id = R.id.llPaymentBreakdown;
      LinearLayout llPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentBreakdown == null) {
        break missingId;
      }

      // Resource ids here mix styles, as with ll_total_amount_layout beside llPaymentBreakdown.
      // The field name is camel case either way, and the R.id constant must match the id written
      // in the layout.
      id = R.id.ll_total_amount_layout;
      LinearLayout llTotalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmountLayout == null) {
        break missingId;
      }

      id = R.id.rlPaymentBreakdownTotal;
      RelativeLayout rlPaymentBreakdownTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentBreakdownTotal == null) {
        break missingId;
      }

      id = R.id.rlPaymentBreakdownTotalEG;
      RelativeLayout rlPaymentBreakdownTotalEG = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentBreakdownTotalEG == null) {
        break missingId;
      }

      id = R.id.rl_total_saving;
      RelativeLayout rlTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalSaving == null) {
        break missingId;
      }

      id = R.id.spV1;
      View spV1 = ViewBindings.findChildViewById(rootView, id);
      if (spV1 == null) {
        break missingId;
      }

      id = R.id.spV1EG;
      View spV1EG = ViewBindings.findChildViewById(rootView, id);
      if (spV1EG == null) {
        break missingId;
      }

      id = R.id.tvPayBreakAttribute;
      TextView tvPayBreakAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttribute == null) {
        break missingId;
      }

      id = R.id.tvPayBreakAttributeTotal;
      TextView tvPayBreakAttributeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttributeTotal == null) {
        break missingId;
      }

      id = R.id.tvPayBreakAttributeTotalEG;
      TextView tvPayBreakAttributeTotalEG = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttributeTotalEG == null) {
        break missingId;
      }

      id = R.id.tvPayBreakValue;
      TextView tvPayBreakValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakValue == null) {
        break missingId;
      }

      id = R.id.tvPayBreakValueTotal;
      TextView tvPayBreakValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakValueTotal == null) {
        break missingId;
      }

      id = R.id.tvPayBreakValueTotalEG;
      CustomRobotoBoldTextView tvPayBreakValueTotalEG = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakValueTotalEG == null) {
        break missingId;
      }

      id = R.id.tvPayInfo;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_save_text;
      TextView tvSaveText = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveText == null) {
        break missingId;
      }

      id = R.id.tv_saving_amount;
      TextView tvSavingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new OrderStatusPaymentBreakdownItemBinding((ConstraintLayout) rootView,
          llPaymentBreakdown, llTotalAmountLayout, rlPaymentBreakdownTotal,
          rlPaymentBreakdownTotalEG, rlTotalSaving, spV1, spV1EG, tvPayBreakAttribute,
          tvPayBreakAttributeTotal, tvPayBreakAttributeTotalEG, tvPayBreakValue, tvPayBreakValueTotal,
          tvPayBreakValueTotalEG, tvPayInfo, tvSaveText, tvSavingAmount);
    }
    // Gives the full resource name for the message, e.g. "com.syrizo:id/tvPayInfo" rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout no longer matches this class, for example when
    // a view has been removed or its id renamed in the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed handles to the views of the refund_collapse_expand_item_layout layout, together with
 * the bindable values that fill them: one RefundDetails, a wallet and a bank RefundInstrument, and
 * adapters for four lists. Callers get an instance from inflate, which builds a new view tree, or
 * from bind, which wraps a view that is already inflated; both go through ViewDataBinding with a
 * binding component. View fields are fixed once the constructor runs. The bindable values stay
 * null until a setter or a direct assignment stores one, and the getters hand back whatever was
 * stored last.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.orderTracking.adapter.RefundBankAccountAdapter;
import com.syrizo.orderTracking.adapter.RefundBreakdownAmountAdapter;
import com.syrizo.orderTracking.adapter.RefundProductDetailsAdapter;
import com.syrizo.orderTracking.adapter.RefundTransitionStateAdapter;
import com.syrizo.orderTracking.model.RefundDetails;
import com.syrizo.orderTracking.model.RefundInstrument;

/**
 * Abstract because every setter below lacks a body, so a concrete subclass decides how a new value
 * reaches the views.
 */
public abstract class RefundCollapseExpandItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSyrizoWallet;

  @NonNull
  public final ConstraintLayout clRefundExpandDetails;

  @NonNull
  public final ConstraintLayout refundView;

  @NonNull
  public final RecyclerView rvPaymentMode;

  @NonNull
  public final RecyclerView rvPaymentTransitionStates;

  @NonNull
  public final RecyclerView rvProductDetails;

  @NonNull
  public final RecyclerView rvRefundAmountBreakDown;

  @NonNull
  public final TextView tvDottedLine;

  @NonNull
  public final TextView tvExpectedTime;

  @NonNull
  public final TextView tvSyrizoCash;

  @NonNull
  public final TextView tvSyrizoCashPlus;

  @NonNull
  public final TextView tvSyrizoCashPlusTag;

  @NonNull
  public final TextView tvSyrizoCashTag;

  @NonNull
  public final TextView tvSyrizoWalletTag;

  @NonNull
  public final TextView tvPaymentModeTag;

  @NonNull
  public final TextView tvProductDetailsTag;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountBreakdown;

  @NonNull
  public final TextView tvRefundId;

  @NonNull
  public final TextView tvRefundIdTag;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundReasonTag;

  @NonNull
  public final TextView tvRefundStatusTag;

  @NonNull
  public final TextView tvTotalBreakDownAmount;

  @NonNull
  public final TextView tvTotalBreakDownAmountLabel;

  @NonNull
  public final TextView tvViewLess;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final TextView tvWalletCreditStatus;

  @NonNull
  public final View vDashedLine;

  @NonNull
  public final View vDashedLineTop;

  @Bindable
  public RefundDetails mData;

  /**
   * Each adapter is kept as a bindable property rather than set on its RecyclerView here, so the
   * layout's expressions decide which list receives it.
   */
  @Bindable
  public RefundProductDetailsAdapter mProductDetailsAdapter;

  @Bindable
  public RefundBankAccountAdapter mRefundBankModesAdapter;

  @Bindable
  public RefundBreakdownAmountAdapter mRefundAmountBreakDownAdapter;

  @Bindable
  public RefundTransitionStateAdapter mRefundTransitionStateAdapter;

  /**
   * Both instruments share one type, so wallet and bank are told apart only by the field and
   * setter used; storing one in the other's slot still compiles.
   */
  @Bindable
  public RefundInstrument mWalletRefundInstrument;

  @Bindable
  public RefundInstrument mBankRefundInstrument;

  /**
   * Most view parameters are TextViews, so two swapped arguments still compile and quietly wire
   * the wrong view; the order has to match the field list one to one.
   */
  public RefundCollapseExpandItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSyrizoWallet, ConstraintLayout clRefundExpandDetails,
      ConstraintLayout refundView, RecyclerView rvPaymentMode, RecyclerView rvPaymentTransitionStates,
      RecyclerView rvProductDetails, RecyclerView rvRefundAmountBreakDown, TextView tvDottedLine,
      TextView tvExpectedTime, TextView tvSyrizoCash, TextView tvSyrizoCashPlus,
      TextView tvSyrizoCashPlusTag, TextView tvSyrizoCashTag, TextView tvSyrizoWalletTag,
      TextView tvPaymentModeTag, TextView tvProductDetailsTag, TextView tvRefundAmount,
      TextView tvRefundAmountBreakdown, TextView tvRefundId, TextView tvRefundIdTag,
      TextView tvRefundReason, TextView tvRefundReasonTag, TextView tvRefundStatusTag,
      TextView tvTotalBreakDownAmount, TextView tvTotalBreakDownAmountLabel, TextView tvViewLess,
      TextView tvViewMore, TextView tvWalletCreditStatus, View vDashedLine, View vDashedLineTop) {
    // Java requires the super call first; it stores the component and root and uses
    // _localFieldCount to size the tracking of observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSyrizoWallet = clSyrizoWallet;
    this.clRefundExpandDetails = clRefundExpandDetails;
    this.refundView = refundView;
    this.rvPaymentMode = rvPaymentMode;
    this.rvPaymentTransitionStates = rvPaymentTransitionStates;
    this.rvProductDetails = rvProductDetails;
    this.rvRefundAmountBreakDown = rvRefundAmountBreakDown;
    this.tvDottedLine = tvDottedLine;
    this.tvExpectedTime = tvExpectedTime;
    this.tvSyrizoCash = tvSyrizoCash;
    this.tvSyrizoCashPlus = tvSyrizoCashPlus;
    this.tvSyrizoCashPlusTag = tvSyrizoCashPlusTag;
    this.tvSyrizoCashTag = tvSyrizoCashTag;
    this.tvSyrizoWalletTag = tvSyrizoWalletTag;
    this.tvPaymentModeTag = tvPaymentModeTag;
    this.tvProductDetailsTag = tvProductDetailsTag;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountBreakdown = tvRefundAmountBreakdown;
    this.tvRefundId = tvRefundId;
    this.tvRefundIdTag = tvRefundIdTag;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonTag = tvRefundReasonTag;
    this.tvRefundStatusTag = tvRefundStatusTag;
    this.tvTotalBreakDownAmount = tvTotalBreakDownAmount;
    this.tvTotalBreakDownAmountLabel = tvTotalBreakDownAmountLabel;
    this.tvViewLess = tvViewLess;
    this.tvViewMore = tvViewMore;
    this.tvWalletCreditStatus = tvWalletCreditStatus;
    this.vDashedLine = vDashedLine;
    this.vDashedLineTop = vDashedLineTop;
  }

  /**
   * Like each getter here, it reads only the stored field and never the views, so it returns null
   * until something is set.
   */
  @Nullable
  public RefundDetails getData() {
    return mData;
  }

  @Nullable
  public RefundProductDetailsAdapter getProductDetailsAdapter() {
    return mProductDetailsAdapter;
  }

  @Nullable
  public RefundBankAccountAdapter getRefundBankModesAdapter() {
    return mRefundBankModesAdapter;
  }

  @Nullable
  public RefundBreakdownAmountAdapter getRefundAmountBreakDownAdapter() {
    return mRefundAmountBreakDownAdapter;
  }

  @Nullable
  public RefundTransitionStateAdapter getRefundTransitionStateAdapter() {
    return mRefundTransitionStateAdapter;
  }

  @Nullable
  public RefundInstrument getWalletRefundInstrument() {
    return mWalletRefundInstrument;
  }

  @Nullable
  public RefundInstrument getBankRefundInstrument() {
    return mBankRefundInstrument;
  }

  /**
   * The subclass supplies the body, which is where a change to this value gets passed on to the
   * layout.
   */
  public abstract void setData(@Nullable RefundDetails data);

  public abstract void setProductDetailsAdapter(
      @Nullable RefundProductDetailsAdapter productDetailsAdapter);

  public abstract void setRefundBankModesAdapter(
      @Nullable RefundBankAccountAdapter refundBankModesAdapter);

  public abstract void setRefundAmountBreakDownAdapter(
      @Nullable RefundBreakdownAmountAdapter refundAmountBreakDownAdapter);

  public abstract void setRefundTransitionStateAdapter(
      @Nullable RefundTransitionStateAdapter refundTransitionStateAdapter);

  public abstract void setWalletRefundInstrument(@Nullable RefundInstrument walletRefundInstrument);

  public abstract void setBankRefundInstrument(@Nullable RefundInstrument bankRefundInstrument);

  /**
   * Uses the binding component registered on DataBindingUtil. With attachToRoot false, root still
   * supplies layout parameters but the new view is not added to it.
   */
  @NonNull
  public static RefundCollapseExpandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundCollapseExpandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding attached to the new root
    // view, cast to this type.
    return ViewDataBinding.<RefundCollapseExpandItemLayoutBinding>inflateInternal(inflater, R.layout.refund_collapse_expand_item_layout, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout parameters of the layout's root element are not resolved against
   * any container.
   */
  @NonNull
  public static RefundCollapseExpandItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundCollapseExpandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<RefundCollapseExpandItemLayoutBinding>inflateInternal(inflater, R.layout.refund_collapse_expand_item_layout, null, false, component);
  }

  /**
   * For a view that is already inflated, such as an item view a RecyclerView holder has kept; the
   * view must come from this same layout.
   */
  public static RefundCollapseExpandItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundCollapseExpandItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the static ViewDataBinding.bind can build the matching binding for
    // this view; the result is cast to this type.
    return (RefundCollapseExpandItemLayoutBinding)bind(component, view, R.layout.refund_collapse_expand_item_layout);
  }
}

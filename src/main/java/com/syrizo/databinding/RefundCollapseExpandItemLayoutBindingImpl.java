/*
 * Fills a refund item view from a RefundDetails, two RefundInstrument objects and four
 * RecyclerView adapters, each handed in through its own setter. Every setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, derives texts and visibilities only for the groups whose bits are set, and writes them to
 * the views. Bit 0x80 means everything is stale and is part of every group's mask, so the
 * invalidateAll call in the constructor forces a full first pass. Views are found once, at
 * construction, in a 31-slot array built by mapBindings and handed to the superclass.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.R;

public class RefundCollapseExpandItemLayoutBindingImpl extends RefundCollapseExpandItemLayoutBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no expression, mapped to slots 21 to 30 so that mapBindings puts
     * them after the expression-bound views in slots 0 to 20; the highest slot, 30, is why the
     * array size passed below is 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDashedLineTop, 21);
        sViewsWithIds.put(R.id.tvRefundIdTag, 22);
        sViewsWithIds.put(R.id.tvViewMore, 23);
        sViewsWithIds.put(R.id.clRefundExpandDetails, 24);
        sViewsWithIds.put(R.id.vDashedLine, 25);
        sViewsWithIds.put(R.id.tvProductDetailsTag, 26);
        sViewsWithIds.put(R.id.tvRefundReasonTag, 27);
        sViewsWithIds.put(R.id.tvDottedLine, 28);
        sViewsWithIds.put(R.id.tvPaymentModeTag, 29);
        sViewsWithIds.put(R.id.tvViewLess, 30);
    }
    /**
     * Group from slot 11; the base class takes no parameter for it, so it is kept here, and its
     * visibility follows breakDownTotalVisible in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;

    /**
     * mapBindings walks the root once and returns the views indexed by slot, which the private
     * constructor then casts and hands on.
     */
    public RefundCollapseExpandItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RefundCollapseExpandItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which fits onFieldChange always
        // returning false. Each slot number here must match the slot its view has in the layout,
        // or the cast fails or the wrong view is bound.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer hold lookup
        // tags.
        this.clSyrizoWallet.setTag(null);
        // The Group is not passed to the base class, so it is taken from slot 11 here.
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.refundView.setTag(null);
        this.rvPaymentMode.setTag(null);
        this.rvPaymentTransitionStates.setTag(null);
        this.rvProductDetails.setTag(null);
        this.rvRefundAmountBreakDown.setTag(null);
        this.tvExpectedTime.setTag(null);
        this.tvSyrizoCash.setTag(null);
        this.tvSyrizoCashPlus.setTag(null);
        this.tvSyrizoCashPlusTag.setTag(null);
        this.tvSyrizoCashTag.setTag(null);
        this.tvSyrizoWalletTag.setTag(null);
        this.tvRefundAmount.setTag(null);
        this.tvRefundAmountBreakdown.setTag(null);
        this.tvRefundId.setTag(null);
        this.tvRefundReason.setTag(null);
        this.tvRefundStatusTag.setTag(null);
        this.tvTotalBreakDownAmount.setTag(null);
        this.tvTotalBreakDownAmountLabel.setTag(null);
        this.tvWalletCreditStatus.setTag(null);
        // Ties this binding to the root view so that it can be found again from the root.
        setRootTag(root);
        // Runs only after every view field is set, because the rebind it schedules writes to all
        // of them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in; every mask tested in executeBindings
     * (0x81, 0x82, 0x84, 0x88, 0x90, 0xa0, 0xc0) contains 0x80, so the next pass rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example after setData and until executeBindings takes and
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id; each id is the one its setter passes to
     * notifyPropertyChanged (3 for data, 7, 8, 10, 1, 6, 14 for the rest). An unknown id changes
     * nothing and returns false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.syrizo.orderTracking.model.RefundDetails) variable);
        }
        else if (7 == variableId) {
            setRefundAmountBreakDownAdapter((com.syrizo.orderTracking.adapter.RefundBreakdownAmountAdapter) variable);
        }
        else if (8 == variableId) {
            setRefundBankModesAdapter((com.syrizo.orderTracking.adapter.RefundBankAccountAdapter) variable);
        }
        else if (10 == variableId) {
            setRefundTransitionStateAdapter((com.syrizo.orderTracking.adapter.RefundTransitionStateAdapter) variable);
        }
        else if (1 == variableId) {
            setBankRefundInstrument((com.syrizo.orderTracking.model.RefundInstrument) variable);
        }
        else if (6 == variableId) {
            setProductDetailsAdapter((com.syrizo.orderTracking.adapter.RefundProductDetailsAdapter) variable);
        }
        else if (14 == variableId) {
            setWalletRefundInstrument((com.syrizo.orderTracking.model.RefundInstrument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting the flag, so the pass that the flag triggers reads the new
     * value. Bit 0x1 selects the refund details group (mask 0x81); null is accepted and gives
     * default texts.
     */
    @Override
    public void setData(@Nullable com.syrizo.orderTracking.model.RefundDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only reassigns the adapter of rvRefundAmountBreakDown (mask 0x82).
     */
    @Override
    public void setRefundAmountBreakDownAdapter(@Nullable com.syrizo.orderTracking.adapter.RefundBreakdownAmountAdapter RefundAmountBreakDownAdapter) {
        this.mRefundAmountBreakDownAdapter = RefundAmountBreakDownAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only reassigns the rvPaymentMode adapter (mask 0x84); that list's visibility comes
     * from setBankRefundInstrument instead.
     */
    @Override
    public void setRefundBankModesAdapter(@Nullable com.syrizo.orderTracking.adapter.RefundBankAccountAdapter RefundBankModesAdapter) {
        this.mRefundBankModesAdapter = RefundBankModesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only reassigns the rvPaymentTransitionStates adapter (mask 0x88).
     */
    @Override
    public void setRefundTransitionStateAdapter(@Nullable com.syrizo.orderTracking.adapter.RefundTransitionStateAdapter RefundTransitionStateAdapter) {
        this.mRefundTransitionStateAdapter = RefundTransitionStateAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the visibility of both payment lists (mask 0x90); only whether the
     * instrument is null is checked, its contents are never read here.
     */
    @Override
    public void setBankRefundInstrument(@Nullable com.syrizo.orderTracking.model.RefundInstrument BankRefundInstrument) {
        this.mBankRefundInstrument = BankRefundInstrument;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only reassigns the rvProductDetails adapter (mask 0xa0).
     */
    @Override
    public void setProductDetailsAdapter(@Nullable com.syrizo.orderTracking.adapter.RefundProductDetailsAdapter ProductDetailsAdapter) {
        this.mProductDetailsAdapter = ProductDetailsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x40 selects the wallet group (mask 0xc0), which rewrites all the wallet texts and
     * visibilities.
     */
    @Override
    public void setWalletRefundInstrument(@Nullable com.syrizo.orderTracking.model.RefundInstrument WalletRefundInstrument) {
        this.mWalletRefundInstrument = WalletRefundInstrument;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Computes values group by group, then writes the views at the end. Bits above 0x80 are set
     * only in the local dirtyFlags, to record which side of a condition held, so that later blocks
     * read list items only when that condition puts the index in range.
     */
    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock; a setter called during this pass sets a
        // fresh bit and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        com.syrizo.orderTracking.model.RefundDetails Data = mData;
        com.syrizo.orderTracking.adapter.RefundBreakdownAmountAdapter RefundAmountBreakDownAdapter = mRefundAmountBreakDownAdapter;
        com.syrizo.orderTracking.adapter.RefundBankAccountAdapter RefundBankModesAdapter = mRefundBankModesAdapter;
        com.syrizo.orderTracking.adapter.RefundTransitionStateAdapter RefundTransitionStateAdapter = mRefundTransitionStateAdapter;
        com.syrizo.orderTracking.model.RefundInstrument BankRefundInstrument = mBankRefundInstrument;
        com.syrizo.orderTracking.adapter.RefundProductDetailsAdapter ProductDetailsAdapter = mProductDetailsAdapter;
        com.syrizo.orderTracking.model.RefundInstrument WalletRefundInstrument = mWalletRefundInstrument;

        java.lang.String dataRefundIdJavaLangObjectNull = null;
        java.lang.String tvRefundAmountGetResourcesGetStringRStringRupee_symbolDataTotalRefundAmount = null;
        java.lang.String dataRefundETA = null;
        java.lang.String dataRefundReason = null;
        java.lang.String dataStatus = null;
        java.lang.String dataRefundAmountBreakDownTitle = null;
        java.util.List<com.syrizo.orderTracking.model.AmountBreakDowns> dataRefundAmountBreakDownTotalRefundAmounts = null;
        boolean dataRefundAmountBreakDownJavaLangObjectNull = false;
        boolean dataRefundAmountBreakDownTotalRefundAmountsSizeInt0 = false;

        // Refund details group. With a null Data, the id and amount stay 0 and 0.0, so the id text
        // is " 0" and the amount is the rupee_symbol string followed by "0.0"; the other texts are
        // null and the breakdown counts as absent.
        if ((dirtyFlags & 0x81L) != 0) {
                long dataRefundId = 0L;
                double dataTotalRefundAmount = 0.0;
                com.syrizo.orderTracking.model.RefundAmountBreakDown dataRefundAmountBreakDown = null;

                if (Data != null) {
                    // read data.refundId
                    dataRefundId = Data.getRefundId();
                    // read data.totalRefundAmount
                    dataTotalRefundAmount = Data.getTotalRefundAmount();
                    // read data.refundAmountBreakDown
                    dataRefundAmountBreakDown = Data.getRefundAmountBreakDown();
                    // read data.refundETA
                    dataRefundETA = Data.getRefundETA();
                    // read data.refundReason
                    dataRefundReason = Data.getRefundReason();
                    // read data.status
                    dataStatus = Data.getStatus();
                }

                // read (" " + data.refundId)
                dataRefundIdJavaLangObjectNull = " " + dataRefundId;
                // read (tvRefundAmount.getResources().getString(R.string.rupee_symbol) + data.totalRefundAmount)
                tvRefundAmountGetResourcesGetStringRStringRupee_symbolDataTotalRefundAmount = tvRefundAmount.getResources().getString(R.string.rupee_symbol) + dataTotalRefundAmount;
                // read data.refundAmountBreakDown != null
                dataRefundAmountBreakDownJavaLangObjectNull = (dataRefundAmountBreakDown) != (null);
                // 0x8000 records that a breakdown exists and 0x4000 that it does not; 0x8000 is
                // what breakDownTotalVisible tests further down.
                if((dirtyFlags & 0x81L) != 0) {
                    if(dataRefundAmountBreakDownJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                if (dataRefundAmountBreakDown != null) {
                    // read data.refundAmountBreakDown.totalRefundAmounts
                    dataRefundAmountBreakDownTotalRefundAmounts = dataRefundAmountBreakDown.getTotalRefundAmounts();
                    // read data.refundAmountBreakDown.title
                    dataRefundAmountBreakDownTitle = dataRefundAmountBreakDown.getTitle();
                }

                // read data.refundAmountBreakDown.totalRefundAmounts.size
                int dataRefundAmountBreakDownTotalRefundAmountsSize = 0;
                // A null list counts as size 0, the same as an empty one.
                if(dataRefundAmountBreakDownTotalRefundAmounts != null) {
                    dataRefundAmountBreakDownTotalRefundAmountsSize = dataRefundAmountBreakDownTotalRefundAmounts.size();
                }

                // read data.refundAmountBreakDown.totalRefundAmounts.size > 0
                dataRefundAmountBreakDownTotalRefundAmountsSizeInt0 = (dataRefundAmountBreakDownTotalRefundAmountsSize) > (0);
                // A non-empty list sets 0x2000 (title) and 0x200000 (amount), which allow get(0)
                // to be read below; an empty list sets 0x1000 and 0x100000 instead, so get(0)
                // never runs on it.
                if((dirtyFlags & 0x81L) != 0) {
                    if(dataRefundAmountBreakDownTotalRefundAmountsSizeInt0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
        }

        // Stays 0 (VISIBLE) when the bank group is not dirty, but it is written only when that
        // group is dirty.
        int bankRefundInstrumentJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // 0x200 or 0x100 records whether a bank instrument is present; the result is a single
        // visibility shared by both payment lists.
        if ((dirtyFlags & 0x90L) != 0) {

                // read bankRefundInstrument != null
                boolean bankRefundInstrumentJavaLangObjectNull = (BankRefundInstrument) != (null);
                if((dirtyFlags & 0x90L) != 0) {
                    if(bankRefundInstrumentJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read bankRefundInstrument != null ? View.VISIBLE : View.GONE
                bankRefundInstrumentJavaLangObjectNullViewVISIBLEViewGONE = ((bankRefundInstrumentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        java.util.List<com.syrizo.orderTracking.model.RefundMode> walletRefundInstrumentRefundModes = null;
        java.lang.String walletRefundInstrumentInstrumentName = null;
        java.lang.String walletRefundInstrumentStatus = null;
        java.lang.String tvSyrizoCashText = null;
        java.lang.String tvSyrizoCashTagText = null;
        int walletRefundInstrumentJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean walletRefundInstrumentRefundModesSizeInt2 = false;
        int walletRefundInstrumentRefundModesSizeInt2ViewVISIBLEViewGONE = 0;
        // Wallet group. A null instrument leaves the modes list, name and status null and hides
        // clSyrizoWallet.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (WalletRefundInstrument != null) {
                    // read walletRefundInstrument.refundModes
                    walletRefundInstrumentRefundModes = WalletRefundInstrument.getRefundModes();
                    // read walletRefundInstrument.instrumentName
                    walletRefundInstrumentInstrumentName = WalletRefundInstrument.getInstrumentName();
                    // read walletRefundInstrument.status
                    walletRefundInstrumentStatus = WalletRefundInstrument.getStatus();
                }

                // read walletRefundInstrument != null
                boolean walletRefundInstrumentJavaLangObjectNull = (WalletRefundInstrument) != (null);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(walletRefundInstrumentJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                com.syrizo.orderTracking.model.RefundMode walletRefundInstrumentRefundModesGet0 = null;
                int walletRefundInstrumentRefundModesSize = 0;
                // An empty list gives a null first mode and size 0, so the first amount falls back
                // to 0.0 and its display text stays null.
                if (walletRefundInstrumentRefundModes != null) {
                    // read walletRefundInstrument.refundModes.get(0)
                    walletRefundInstrumentRefundModesGet0 = walletRefundInstrumentRefundModes.isEmpty() ? null : walletRefundInstrumentRefundModes.get(0);
                    // read walletRefundInstrument.refundModes.size
                    walletRefundInstrumentRefundModesSize = walletRefundInstrumentRefundModes.size();
                }

                // read walletRefundInstrument != null ? View.VISIBLE : View.GONE
                walletRefundInstrumentJavaLangObjectNullViewVISIBLEViewGONE = ((walletRefundInstrumentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                double walletRefundInstrumentRefundModesGet0RefundAmount = 0.0;
                java.lang.String walletRefundInstrumentRefundModesGet0ModeDisplayText = null;
                if (walletRefundInstrumentRefundModesGet0 != null) {
                    // read walletRefundInstrument.refundModes.get(0).refundAmount
                    walletRefundInstrumentRefundModesGet0RefundAmount = walletRefundInstrumentRefundModesGet0.getRefundAmount();
                    // read walletRefundInstrument.refundModes.get(0).modeDisplayText
                    walletRefundInstrumentRefundModesGet0ModeDisplayText = walletRefundInstrumentRefundModesGet0.getModeDisplayText();
                }

                // read walletRefundInstrument.refundModes.size == 2
                walletRefundInstrumentRefundModesSizeInt2 = (walletRefundInstrumentRefundModesSize) == (2);
                // A size of exactly 2 sets 0x800 (second amount), 0x800000 (second display text)
                // and 0x20000; any other size sets 0x400, 0x10000 and 0x400000. For example, modes
                // [150.0, 50.0] show the rupee_symbol string with "150.0" and "50.0" and make the
                // second row VISIBLE; with three modes the second row is GONE and only the first
                // mode is shown.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(walletRefundInstrumentRefundModesSizeInt2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read (tvSyrizoCash.getResources().getString(R.string.rupee_symbol) + walletRefundInstrument.refundModes.get(0).refundAmount)
                tvSyrizoCashText = tvSyrizoCash.getResources().getString(R.string.rupee_symbol) + walletRefundInstrumentRefundModesGet0RefundAmount;
                // read ("\u2022  " + walletRefundInstrument.refundModes.get(0).modeDisplayText)
                tvSyrizoCashTagText = "\u2022  " + walletRefundInstrumentRefundModesGet0ModeDisplayText;
                // read walletRefundInstrument.refundModes.size == 2 ? View.VISIBLE : View.GONE
                walletRefundInstrumentRefundModesSizeInt2ViewVISIBLEViewGONE = ((walletRefundInstrumentRefundModesSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // breakdown total row is shown only when the breakdown has a list of amounts
        boolean breakDownTotalVisible = (dirtyFlags & 0x8000L) != 0 && dataRefundAmountBreakDownTotalRefundAmounts != null;

        java.lang.String dataRefundAmountBreakDownTotalRefundAmountsGet0JavaTitle = null;
        java.lang.String dataRefundAmountBreakDownTotalRefundAmountsGet0JavaAmount = null;
        // 0x202000 is set only for a non-empty breakdown list, so get(0) is in range.
        if ((dirtyFlags & 0x202000L) != 0) {

                com.syrizo.orderTracking.model.AmountBreakDowns dataRefundAmountBreakDownTotalRefundAmountsGet0 = null;
                if (dataRefundAmountBreakDownTotalRefundAmounts != null) {
                    // read data.refundAmountBreakDown.totalRefundAmounts.get(0)
                    dataRefundAmountBreakDownTotalRefundAmountsGet0 = dataRefundAmountBreakDownTotalRefundAmounts.get(0);
                }

                // The amount needs 0x200000 and the title needs 0x2000; both are set together, so
                // both are read or neither.
                if ((dirtyFlags & 0x200000L) != 0 && dataRefundAmountBreakDownTotalRefundAmountsGet0 != null) {
                    // read data.refundAmountBreakDown.totalRefundAmounts.get(0).amount
                    dataRefundAmountBreakDownTotalRefundAmountsGet0JavaAmount = dataRefundAmountBreakDownTotalRefundAmountsGet0.getAmount();
                }
                if ((dirtyFlags & 0x2000L) != 0 && dataRefundAmountBreakDownTotalRefundAmountsGet0 != null) {
                    // read data.refundAmountBreakDown.totalRefundAmounts.get(0).title
                    dataRefundAmountBreakDownTotalRefundAmountsGet0JavaTitle = dataRefundAmountBreakDownTotalRefundAmountsGet0.getTitle();
                }
        }

        java.lang.String walletRefundInstrumentRefundModesGet1ModeDisplayText = null;
        java.lang.String tvSyrizoCashPlusText = null;
        // 0x800800 is set only when the wallet has exactly two modes, so get(1) is in range.
        if ((dirtyFlags & 0x800800L) != 0) {

                com.syrizo.orderTracking.model.RefundMode walletRefundInstrumentRefundModesGet1 = null;
                if (walletRefundInstrumentRefundModes != null) {
                    // read walletRefundInstrument.refundModes.get(1)
                    walletRefundInstrumentRefundModesGet1 = walletRefundInstrumentRefundModes.get(1);
                }

                if ((dirtyFlags & 0x800000L) != 0 && walletRefundInstrumentRefundModesGet1 != null) {
                    // read walletRefundInstrument.refundModes.get(1).modeDisplayText
                    walletRefundInstrumentRefundModesGet1ModeDisplayText = walletRefundInstrumentRefundModesGet1.getModeDisplayText();
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // A null second mode gives 0.0, so the text becomes the rupee_symbol string
                    // followed by "0.0".
                    double walletRefundInstrumentRefundModesGet1RefundAmount = walletRefundInstrumentRefundModesGet1 != null ? walletRefundInstrumentRefundModesGet1.getRefundAmount() : 0.0;
                    // read (tvSyrizoCashPlus.getResources().getString(R.string.rupee_symbol) + walletRefundInstrument.refundModes.get(1).refundAmount)
                    tvSyrizoCashPlusText = tvSyrizoCashPlus.getResources().getString(R.string.rupee_symbol) + walletRefundInstrumentRefundModesGet1RefundAmount;
                }
        }

        java.lang.String tvSyrizoCashPlusTagText = null;
        // When the wallet group is dirty but there are not exactly two modes, the second amount is
        // forced to "" and its tag becomes just the bullet and two spaces.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (!walletRefundInstrumentRefundModesSizeInt2) {
                    tvSyrizoCashPlusText = "";
                }
                // read ("\u2022  " + (walletRefundInstrument.refundModes.size == 2 ? walletRefundInstrument.refundModes.get(1).modeDisplayText : ""))
                tvSyrizoCashPlusTagText = "\u2022  " + (walletRefundInstrumentRefundModesSizeInt2 ? walletRefundInstrumentRefundModesGet1ModeDisplayText : "");
        }
        else {
                // Left null when the wallet group is not dirty; the views that use it are written
                // only under mask 0xc0.
                tvSyrizoCashPlusText = null;
        }

        java.lang.String tvTotalBreakDownAmountLabelText = null;
        int mboundView11Visibility = 0;
        // Example: a breakdown whose totalRefundAmounts is an empty list keeps
        // breakDownTotalVisible true, because the list is non-null, while the label and amount
        // both become "". A null breakdown hides the row through the check that follows.
        if ((dirtyFlags & 0x81L) != 0) {
                // read data.refundAmountBreakDown.totalRefundAmounts.size > 0 ? data.refundAmountBreakDown.totalRefundAmounts.get(0).title : ""
                tvTotalBreakDownAmountLabelText = dataRefundAmountBreakDownTotalRefundAmountsSizeInt0 ? dataRefundAmountBreakDownTotalRefundAmountsGet0JavaTitle : "";
                if (!dataRefundAmountBreakDownJavaLangObjectNull) {
                    breakDownTotalVisible = false;
                }
                if (!dataRefundAmountBreakDownTotalRefundAmountsSizeInt0) {
                    dataRefundAmountBreakDownTotalRefundAmountsGet0JavaAmount = "";
                }
                // 0x80000 or 0x40000 records which visibility branch was taken.
                if((dirtyFlags & 0x81L) != 0) {
                    if(breakDownTotalVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                mboundView11Visibility = breakDownTotalVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
                // Left null when the details group is not dirty; tvTotalBreakDownAmount is written
                // only under mask 0x81.
                dataRefundAmountBreakDownTotalRefundAmountsGet0JavaAmount = null;
        }

        // The second amount and its tag share one visibility, taken from the size == 2 check;
        // clSyrizoWallet follows whether the wallet instrument is null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.clSyrizoWallet.setVisibility(walletRefundInstrumentJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyrizoCash, tvSyrizoCashText);
            this.tvSyrizoCashPlus.setVisibility(walletRefundInstrumentRefundModesSizeInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyrizoCashPlus, tvSyrizoCashPlusText);
            this.tvSyrizoCashPlusTag.setVisibility(walletRefundInstrumentRefundModesSizeInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyrizoCashPlusTag, tvSyrizoCashPlusTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyrizoCashTag, tvSyrizoCashTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyrizoWalletTag, walletRefundInstrumentInstrumentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletCreditStatus, walletRefundInstrumentStatus);
        }
        // The Group's visibility applies to the views it references in the layout; all the texts
        // here come from Data and its breakdown.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpectedTime, dataRefundETA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundAmount, tvRefundAmountGetResourcesGetStringRStringRupee_symbolDataTotalRefundAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundAmountBreakdown, dataRefundAmountBreakDownTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundId, dataRefundIdJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundReason, dataRefundReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundStatusTag, dataStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBreakDownAmount, dataRefundAmountBreakDownTotalRefundAmountsGet0JavaAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBreakDownAmountLabel, tvTotalBreakDownAmountLabelText);
        }
        // Each adapter is written only when its own bit or 0x80 is set, so setting one adapter
        // does not reassign the others.
        if ((dirtyFlags & 0x84L) != 0) {
            this.rvPaymentMode.setAdapter(RefundBankModesAdapter);
        }
        // Both lists share the visibility from the bank instrument, while each list's adapter
        // comes from its own setter.
        if ((dirtyFlags & 0x90L) != 0) {
            this.rvPaymentMode.setVisibility(bankRefundInstrumentJavaLangObjectNullViewVISIBLEViewGONE);
            this.rvPaymentTransitionStates.setVisibility(bankRefundInstrumentJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.rvPaymentTransitionStates.setAdapter(RefundTransitionStateAdapter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rvProductDetails.setAdapter(ProductDetailsAdapter);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.rvRefundAmountBreakDown.setAdapter(RefundAmountBreakDownAdapter);
        }
    }

    /**
     * No observable fields are registered, so changes inside Data or the instruments reach the
     * views only by calling the matching setter again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x80; every
     * read and write happens under synchronized(this).
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
}

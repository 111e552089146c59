/*
 * Concrete binding for the shipment_delivery_options layout. A static table maps view ids to slots
 * in a 36-entry array. The public constructor has mapBindings fill that array from the root, and
 * the private constructor casts each slot into the base class fields. No variables or observed
 * fields are handled here, so the dirty flag only drives the rebind scheduling that invalidateAll
 * starts, and executeBindings just clears it.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.R;

public class ShipmentDeliveryOptionsBindingImpl extends ShipmentDeliveryOptionsBinding  {

    /**
     * Null, so no included layout is resolved through this table; the two include fields are bound
     * from their root views in the private constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0, 1 and 2 are absent because the
        // constructor reads them as the root, the app bar and the loyalty banner container without
        // going through this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 3);
        sViewsWithIds.put(R.id.includeLoyalty, 4);
        sViewsWithIds.put(R.id.svShipment, 5);
        sViewsWithIds.put(R.id.rlMsgStatic, 6);
        sViewsWithIds.put(R.id.tvMsgStatic, 7);
        sViewsWithIds.put(R.id.rlMsgFlash, 8);
        sViewsWithIds.put(R.id.tvMsgFlash, 9);
        sViewsWithIds.put(R.id.ivDynamicInfo, 10);
        sViewsWithIds.put(R.id.rlComboMsgFlash, 11);
        sViewsWithIds.put(R.id.tvComboMsgFlash, 12);
        sViewsWithIds.put(R.id.rlDeliveryOptions, 13);
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.rvDeliveryOptions, 15);
        sViewsWithIds.put(R.id.rlShipmentSplit, 16);
        sViewsWithIds.put(R.id.card_view_split, 17);
        sViewsWithIds.put(R.id.tvSplitDeliveryMsg, 18);
        sViewsWithIds.put(R.id.rvDeliveryOptionsSplit, 19);
        sViewsWithIds.put(R.id.rlOrderCharges, 20);
        sViewsWithIds.put(R.id.tvBillDetail, 21);
        sViewsWithIds.put(R.id.rvPaymentBreakDownInfo, 22);
        sViewsWithIds.put(R.id.cvPay, 23);
        sViewsWithIds.put(R.id.llPayNow, 24);
        sViewsWithIds.put(R.id.llOrderNow, 25);
        sViewsWithIds.put(R.id.rlTotal, 26);
        sViewsWithIds.put(R.id.tvTotalPrice, 27);
        sViewsWithIds.put(R.id.tvItemsQuantity, 28);
        sViewsWithIds.put(R.id.spPay, 29);
        sViewsWithIds.put(R.id.ivInfo, 30);
        sViewsWithIds.put(R.id.rlProceed, 31);
        sViewsWithIds.put(R.id.tvProceed, 32);
        sViewsWithIds.put(R.id.tvPayMsg, 33);
        sViewsWithIds.put(R.id.tvCheckoutMsg, 34);
        sViewsWithIds.put(R.id.coordinatorLayout, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ShipmentDeliveryOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 covers slots 0 through 35, matching the highest index, 35 for coordinatorLayout, in
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ShipmentDeliveryOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed for changes. Each slot feeds the base
        // parameter in the same position; for example card_view is mapped to 14 above, so
        // bindings[14] becomes cardView.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (bindings[4] != null) ? com.syrizo.databinding.LoyaltyBannerAddedShipmentBinding.bind((View) bindings[4]) : null
            , (bindings[3] != null) ? com.syrizo.databinding.GlobalToolbarLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[10]
            , (com.syrizo.global.widgets.CustomImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[21]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[34]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[12]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[28]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[9]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[7]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[33]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[32]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[18]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[27]
            );
        // Resets to null the tags of the views taken from slots 0, 1 and 2 once the array is
        // built.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLoyaltyShipmentBanner.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it
        // again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class sets, replacing the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view values are written, so hasPendingBindings returns false
        // afterwards until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

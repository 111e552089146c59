/*
 * Turns a RefundMode into two texts: the rupee_symbol string followed by the refund amount in
 * tvSyrizoCash, and the mode's display text in tvSourceAccount. setRefundMode and invalidateAll
 * record dirty bits under the object lock and request a rebind. executeBindings takes and clears
 * those bits, reads the model and writes both views together. The binding observes no fields, so
 * changes inside a RefundMode that is already set appear only after another set or an
 * invalidation.
 */
package com.syrizo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

/**
 * Writes the refund amount, prefixed with the rupee_symbol string, to tvSyrizoCash and the mode
 * text to tvSourceAccount. Bit 0 marks a new refundMode; bit 1 marks a full refresh.
 */
public class ItemRefundSourceAccountBindingImpl extends ItemRefundSourceAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRefundSourceAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: the root at 0, tvSourceAccount at 1, tvSyrizoCash at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRefundSourceAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes tvSyrizoCash first, so index 2 comes before index 1.
        // Swapping them would show each text in the other view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Index 0 is the ConstraintLayout root, kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSyrizoCash.setTag(null);
        this.tvSourceAccount.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass fills both views even when no refundMode has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 alone; the 0x3 check treats that the same as a
                // new refundMode.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the refundMode variable
        if (9 == variableId) {
            // A value that is not a RefundMode fails the cast. Any other id returns false and
            // leaves the binding unchanged.
            setRefundMode((com.syrizo.orderTracking.model.RefundMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundMode(@Nullable com.syrizo.orderTracking.model.RefundMode RefundMode) {
        this.mRefundMode = RefundMode;
        synchronized(this) {
            // Sets bit 0 under the same lock executeBindings takes, so the update cannot be lost
            // between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change on id 9 before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together, so a set made during this pass leaves a bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrizo.orderTracking.model.RefundMode refundMode = mRefundMode;
        java.lang.String refundModeRefundAmountTvSyrizoCashAndroidStringRupeeSymbol = null;
        java.lang.String refundModeModeDisplayText = null;
        double refundModeRefundAmount = 0;
        java.lang.String tvSyrizoCashResourcesGetStringR_String_rupee_symbol = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null refundMode leaves the amount at 0 and the mode text null. tvSyrizoCash
                // then shows the symbol followed by 0.0, and tvSourceAccount is given null.
                if (refundMode != null) {
                    // read refundMode.refundAmount
                    refundModeRefundAmount = refundMode.getRefundAmount();
                    // read refundMode.modeDisplayText
                    refundModeModeDisplayText = refundMode.getModeDisplayText();
                }


                // The symbol is read from tvSyrizoCash's resources on every pass, so it follows
                // the view's current configuration.
                tvSyrizoCashResourcesGetStringR_String_rupee_symbol = tvSyrizoCash.getResources().getString(R.string.rupee_symbol);


                // read (tvSyrizoCash.getResources().getString(R.string.rupee_symbol)) + (refundMode.refundAmount)
                refundModeRefundAmountTvSyrizoCashAndroidStringRupeeSymbol = tvSyrizoCashResourcesGetStringR_String_rupee_symbol + refundModeRefundAmount;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass under the same mask, so they reflect the
            // same refundMode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyrizoCash, refundModeRefundAmountTvSyrizoCashAndroidStringRupeeSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceAccount, refundModeModeDisplayText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can trigger a rebind from here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundMode
        flag 1 (0x2L): null
    flag mapping end*/
}

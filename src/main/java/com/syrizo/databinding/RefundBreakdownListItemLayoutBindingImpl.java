/*
 * Writes an AmountBreakDowns title and amount into the layout's two text views, using a dirty-flag
 * bitmask. setBreakDown and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings later reads and clears those bits, and it updates both texts when either bit was
 * set. The layout holds no observable fields, so only these calls trigger updates.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RefundBreakdownListItemLayoutBindingImpl extends RefundBreakdownListItemLayoutBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra views without binding expressions need to be found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefundBreakdownListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root's tagged views: slot 0 is the
        // ConstraintLayout root, 1 the title view and 2 the amount view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefundBreakdownListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the binding markers left in the inflated layout, so they do not
        // stay on the views as tags.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both texts even if
        // setBreakDown is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled; an object of another type under this id throws a
        // ClassCastException in the cast. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setBreakDown((com.syrizo.orderTracking.model.AmountBreakDowns) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBreakDown(@Nullable com.syrizo.orderTracking.model.AmountBreakDowns Breakdown) {
        // The field is stored before the bit is set, so a bind triggered by the flag reads the new
        // value.
        this.mBreakDown = Breakdown;
        synchronized(this) {
            // ORs in the breakDown bit so that an invalidate-all bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any listeners registered for this property id, apart from the view rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits inside the lock, so a setter that runs after the copy marks
        // the flags dirty again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String breakDownTitle = null;
        com.syrizo.orderTracking.model.AmountBreakDowns breakDown = mBreakDown;
        java.lang.String breakDownAmount = null;

        // 0x3 covers both the breakDown bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null breakDown both strings stay null, so both views are set to no text.
                if (breakDown != null) {
                    // read breakDown.title
                    breakDownTitle = breakDown.getTitle();
                    // read breakDown.amount
                    breakDownAmount = breakDown.getAmount();
                }
        }
        // Same mask as above, so the text is written exactly when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, breakDownTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, breakDownAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breakDown
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for locked_reward_adapter that places the inflated views into the base class
 * fields and tracks pending work with a dirty flag. A static table gives each view ID a slot in
 * the array that mapBindings fills, and the private constructor casts those slots into the base
 * fields. The flag starts with every bit set. invalidateAll narrows it to one bit and requests a
 * rebind, and executeBindings clears it without assigning any view property.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

public class LockedRewardAdapterBindingImpl extends LockedRewardAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot where mapBindings stores the view with that ID. Slot 0 is
        // reserved for the root, so ten IDs need an array of 11.
        sViewsWithIds.put(R.id.tvViewAll, 1);
        sViewsWithIds.put(R.id.clFlip1, 2);
        sViewsWithIds.put(R.id.ivLogosmall, 3);
        sViewsWithIds.put(R.id.ivInfoclose, 4);
        sViewsWithIds.put(R.id.tvdetail, 5);
        sViewsWithIds.put(R.id.clFlip2, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.ivInfo, 8);
        sViewsWithIds.put(R.id.tvshortdesc, 9);
        sViewsWithIds.put(R.id.tvExpireDate, 10);
    }

    public LockedRewardAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LockedRewardAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 registers no observable fields. Each index must match the table:
        // clFlip1, for example, is stored at slot 2 and read from bindings[2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.syrizo.global.widgets.CustomImageView) bindings[8]
            , (com.syrizo.global.widgets.CustomImageView) bindings[4]
            , (com.syrizo.global.widgets.CustomImageView) bindings[7]
            , (com.syrizo.global.widgets.CustomImageView) bindings[3]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[10]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[1]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[5]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[9]
            );
        this.CLMain.setTag(null);
        // Stores this binding on the root view after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings read and clear the same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the OTP layout. It maps each view that has an id into a slot of an array
 * and passes those views to ActivityOtpNewBinding's constructor. sViewsWithIds gives each id a
 * slot from 1 to 23, and slot 0 holds the CoordinatorLayout kept in mboundView0. mapBindings walks
 * the view tree and fills a 24-slot array. The layout has no variables and no observable fields,
 * so the dirty-flag cycle only records that a rebind was requested, and executeBindings writes
 * nothing to the views.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.R;

public class ActivityOtpNewBindingImpl extends ActivityOtpNewBinding {

    /**
     * Set to null because this mapping lists no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its array slot; the constructor reads each field from its slot, e.g.
        // editText1 from slot 8, so these numbers and the indices below must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.llNumberView, 4);
        sViewsWithIds.put(R.id.tvMobileNumber, 5);
        sViewsWithIds.put(R.id.llOTPView, 6);
        sViewsWithIds.put(R.id.rlD1, 7);
        sViewsWithIds.put(R.id.editText1, 8);
        sViewsWithIds.put(R.id.rlD2, 9);
        sViewsWithIds.put(R.id.editText2, 10);
        sViewsWithIds.put(R.id.rlD3, 11);
        sViewsWithIds.put(R.id.editText3, 12);
        sViewsWithIds.put(R.id.rlD4, 13);
        sViewsWithIds.put(R.id.editText4, 14);
        sViewsWithIds.put(R.id.rlD5, 15);
        sViewsWithIds.put(R.id.editText5, 16);
        sViewsWithIds.put(R.id.llOTP, 17);
        sViewsWithIds.put(R.id.tvDontReceived, 18);
        sViewsWithIds.put(R.id.llTimerLayout, 19);
        sViewsWithIds.put(R.id.tvTimer, 20);
        sViewsWithIds.put(R.id.tvResend, 21);
        sViewsWithIds.put(R.id.tvReadTnC, 22);
        sViewsWithIds.put(R.id.tvLoginProceed, 23);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOtpNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slot 0 for the root and slots 1 to 23 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOtpNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange returning false. The arguments
        // follow the base constructor's parameter order, not slot order; for example,
        // tvLoginProceed comes from slot 23 yet precedes tvMobileNumber from slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.syrizo.global.widgets.LatoBoldEditText) bindings[8]
            , (com.syrizo.global.widgets.LatoBoldEditText) bindings[10]
            , (com.syrizo.global.widgets.LatoBoldEditText) bindings[12]
            , (com.syrizo.global.widgets.LatoBoldEditText) bindings[14]
            , (com.syrizo.global.widgets.LatoBoldEditText) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[18]
            , (com.syrizo.global.widgets.CustomButtonView) bindings[23]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[5]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[22]
            , (com.syrizo.global.widgets.BoldCustomTextView) bindings[21]
            , (com.syrizo.global.widgets.LatoMediumTextView) bindings[20]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on root so that it can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each read and write of mDirtyFlags in these methods happens under this object's lock.
        synchronized(this) {
                // 0x1L is the only flag this class ever sets, since there are no variables to give
                // flags of their own.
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
        // Accepts every variableId and ignores the value, since the layout declares no variables
        // to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; with no expressions there is nothing to write, and afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so bindings count as pending until executeBindings clears them;
     * the constructor's invalidateAll call narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a number-input screen's layout to typed view fields: the static table maps view ids to
 * slots, mapBindings fills a 13-slot array from the root, and the private constructor casts each
 * slot into the parent's fields. One dirty-flag word, guarded by the instance lock, tracks pending
 * work: invalidateAll sets it, requestRebind schedules a pass, and executeBindings clears it.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomButtonView;

public class FragmentNumberInputBindingImpl extends FragmentNumberInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty before the first pass; invalidateAll then narrows
     * it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Keys are layout view ids and values are slot indexes in the bindings array; slot 0 is
        // the root and needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOtpView, 1);
        sViewsWithIds.put(R.id.llOfferSection, 2);
        sViewsWithIds.put(R.id.ivOfferImage, 3);
        sViewsWithIds.put(R.id.tvHeadingTextOffer, 4);
        sViewsWithIds.put(R.id.tvHeading, 5);
        sViewsWithIds.put(R.id.flInputLayout, 6);
        sViewsWithIds.put(R.id.etMobileWrapper, 7);
        sViewsWithIds.put(R.id.etMobile, 8);
        sViewsWithIds.put(R.id.prefix, 9);
        sViewsWithIds.put(R.id.tvMobileNumberErrorMsg, 10);
        sViewsWithIds.put(R.id.tvLoginProceed, 11);
        sViewsWithIds.put(R.id.tvExitCart, 12);
    }

    public FragmentNumberInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentNumberInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched; each cast must match the view type at
        // its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
        , (com.syrizo.global.widgets.LatoBoldTextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (com.syrizo.global.widgets.LatoBoldTextView) bindings[9]
        , (BoldCustomTextView) bindings[12]
        , (com.syrizo.global.widgets.LatoRegularTextView) bindings[5]
        , (com.syrizo.global.widgets.LatoBoldTextView) bindings[4]
        , (CustomButtonView) bindings[11]
        , (com.syrizo.global.widgets.LatoRegularTextView) bindings[10]
        );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.llOtpPopup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Shares the lock with hasPendingBindings and executeBindings, so flag reads and
                // writes from different threads cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, until executeBindings zeroes the flags.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

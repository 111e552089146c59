/*
 * Concrete binding for activity_all_locked_rewards that finds its views by position, tracks
 * pending work in a dirty-flag bit mask, and wires the tvRefresh click to the view model. The
 * constructor maps the hierarchy into an 18-slot array and passes the slots to the parent. It then
 * calls invalidateAll, so the first executeBindings attaches the click listener. setViewmodel
 * stores the model and sets a separate bit, but the click handler reads the current model at click
 * time, so a later model is used without rebinding. Every read and write of mDirtyFlags is done
 * while synchronized on the binding.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

public class ActivityAllLockedRewardsBindingImpl extends ActivityAllLockedRewardsBinding implements com.syrizo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (tvRefresh) are not in this map, and their tags are cleared after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CLToolbar, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_rewards_won, 6);
        sViewsWithIds.put(R.id.NScroller, 7);
        sViewsWithIds.put(R.id.ivNoRewards, 8);
        sViewsWithIds.put(R.id.tvNoRewards, 9);
        sViewsWithIds.put(R.id.tv_rewards_msg, 10);
        sViewsWithIds.put(R.id.tvspace, 11);
        sViewsWithIds.put(R.id.rvLockedRewards, 12);
        sViewsWithIds.put(R.id.tvspace1, 13);
        sViewsWithIds.put(R.id.tvmsg, 14);
        sViewsWithIds.put(R.id.viewLine, 15);
        sViewsWithIds.put(R.id.CLNoRewards, 16);
        sViewsWithIds.put(R.id.CLRewards, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityAllLockedRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot used, 17, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAllLockedRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[9]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[1]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[10]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[6]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags on the two views that were not found by id, after the lookup that
        // needed them.
        this.mboundView0.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.syrizo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit from setViewmodel is replaced, and
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included or child bindings, so only this binding's own flags decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted here, the same id passed to notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setViewmodel((com.syrizo.reward.viewmodel.RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrizo.reward.viewmodel.RewardsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings acts on nothing for it, so
            // setting a model triggers a rebind pass with no view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with a local field count of 0 and observes
        // no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during the pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the listener is
        // set. After only setViewmodel the flags are 0x1, and 0x1 & 0x2 is 0, so nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvRefresh.setOnClickListener(mCallback10);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syrizo.reward.viewmodel.RewardsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel was read once into a local, so the null check and the call see the same
        // object. A click with no model set does nothing, and sourceId is not consulted.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onChangeTab(("Refresh"));
        }
    }
    /* Bits of bindings still waiting to be executed */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

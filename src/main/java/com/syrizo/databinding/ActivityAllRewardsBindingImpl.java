/*
 * Binds the all-rewards screen layout to a RewardsViewModel and routes taps on four views to that
 * view model. The constructor maps the inflated hierarchy into a 26-slot array and hands the slots
 * to the superclass. It then creates one click listener per clickable view and marks everything
 * dirty. executeBindings later attaches those listeners, and each click comes back through
 * _internalCallbackOnClick, which picks a tab label from the listener's source id. The view model
 * is read at click time, and mDirtyFlags, guarded by this object's lock, tracks what still needs
 * binding.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.R;
import com.syrizo.generated.callback.OnClickListener;

public class ActivityAllRewardsBindingImpl extends ActivityAllRewardsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings resolves only plain views.
        sIncludes = null;

        // Gives each view id its slot in the bindings array; slots 5 to 25 come from this table,
        // while slots 0 to 4 hold the root and the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CLToolbar, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_rewards_won, 8);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 9);
        sViewsWithIds.put(R.id.tvRewardmsg, 10);
        sViewsWithIds.put(R.id.lltabs, 11);
        sViewsWithIds.put(R.id.tvRewardstitle, 12);
        sViewsWithIds.put(R.id.ViewMystery, 13);
        sViewsWithIds.put(R.id.tvrewardWoncount, 14);
        sViewsWithIds.put(R.id.tvCashTitle, 15);
        sViewsWithIds.put(R.id.tvcashWonCount, 16);
        sViewsWithIds.put(R.id.tvvoucherTitle, 17);
        sViewsWithIds.put(R.id.tvvoucherWonCount, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.ivNoRewards, 20);
        sViewsWithIds.put(R.id.tvNoRewards, 21);
        sViewsWithIds.put(R.id.rvRewards, 22);
        sViewsWithIds.put(R.id.tvmsg, 23);
        sViewsWithIds.put(R.id.viewLine, 24);
        sViewsWithIds.put(R.id.CLNoRewards, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks the listener setup; the -1 start value is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the highest mapped index, 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityAllRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (android.view.View) bindings[13]
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (com.syrizo.global.widgets.LatoRegularTextView) bindings[15]
                , (com.syrizo.global.widgets.LatoRegularTextView) bindings[21]
                , (com.syrizo.global.widgets.LatoRegularTextView) bindings[4]
                , (com.syrizo.global.widgets.LatoRegularTextView) bindings[10]
                , (com.syrizo.global.widgets.LatoBoldTextView) bindings[8]
                , (com.syrizo.global.widgets.LatoRegularTextView) bindings[12]
                , (com.syrizo.global.widgets.LatoBoldTextView) bindings[16]
                , (com.syrizo.global.widgets.LatoRegularTextView) bindings[23]
                , (com.syrizo.global.widgets.LatoBoldTextView) bindings[14]
                , (com.syrizo.global.widgets.LatoRegularTextView) bindings[17]
                , (com.syrizo.global.widgets.LatoBoldTextView) bindings[18]
                , (android.view.View) bindings[24]
        );
        // Clears the tags that mapBindings used to find these tagged views, before the listeners
        // are wired to them.
        this.llallrewards.setTag(null);
        this.llcashwon.setTag(null);
        this.llvoucher.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRefresh.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        // The second argument is the source id passed back to _internalCallbackOnClick;
        // executeBindings gives id 1 to llallrewards, 2 to llcashwon, 3 to llvoucher and 4 to
        // tvRefresh.
        mCallback6 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        // Schedules the first bind, which is the pass that attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 bit is dropped; executeBindings acts
            // only on 0x2, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x1 view-model bit that executeBindings
            // ignores, until the next bind resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (13 == variableId) {
            setViewmodel((com.syrizo.reward.viewmodel.RewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrizo.reward.viewmodel.RewardsViewModel Viewmodel) {
        // Click handlers read this field directly, so a new view model takes effect on the next
        // tap without a rebind.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id 13 that setVariable accepts, for observers of this binding.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while binding stays set for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation: flags 0x1 alone skip this block,
        // while 0x2 or 0x3 attach all four.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llallrewards.setOnClickListener(mCallback6);
            this.llcashwon.setOnClickListener(mCallback7);
            this.llvoucher.setOnClickListener(mCallback8);
            this.tvRefresh.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.syrizo.reward.viewmodel.RewardsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Each case maps a source id to the tab label passed to onChangeTab; while no view model
        // is set, a tap does nothing.
        switch(sourceId) {
            // Id 3 is mCallback8, attached to llvoucher.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel argument
                    com.syrizo.reward.viewmodel.RewardsViewModel viewmodelArg = viewmodel;



                    viewmodelArg.onChangeTab("Voucher Won");
                }
                break;
            }
            // Id 4 is mCallback9, attached to tvRefresh, so the refresh tap also goes through
            // onChangeTab.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel argument
                    com.syrizo.reward.viewmodel.RewardsViewModel viewmodelArg = viewmodel;



                    viewmodelArg.onChangeTab("Refresh");
                }
                break;
            }
            // Id 1 is mCallback6, attached to llallrewards.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel argument
                    com.syrizo.reward.viewmodel.RewardsViewModel viewmodelArg = viewmodel;



                    viewmodelArg.onChangeTab("All Rewards");
                }
                break;
            }
            // Id 2 is mCallback7, attached to llcashwon.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel argument
                    com.syrizo.reward.viewmodel.RewardsViewModel viewmodelArg = viewmodel;



                    viewmodelArg.onChangeTab("All Cash Won");
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the rewards layout: it finds the layout's views, wires five clickable views to the view
 * model, and tracks pending work in a bit mask. Construction maps 46 view slots into an array and
 * passes them to the parent. It then creates one click listener per clickable view, each with its
 * own source id, and calls invalidateAll so the first executeBindings attaches those listeners. A
 * click arrives in _internalCallbackOnClick with its source id, which is turned into a tab name
 * for RewardsViewModel.onChangeTab. mDirtyFlags is shared by the setters and executeBindings and
 * is only touched under the object's lock.
 */
package com.syrizo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syrizo.R;
import com.syrizo.generated.callback.OnClickListener;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.reward.viewmodel.RewardsViewModel;

public class ActivityRewardsBindingImpl extends ActivityRewardsBinding implements OnClickListener.Listener {

    /**
     * The layout declares no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 5 are not listed here
     * because those views are found by their binding tags; that is why the constructor clears
     * exactly those six tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.appBarLayout goes to slot 6, and the constructor casts bindings[6] to
        // AppBarLayout.
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvspace3, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.tvspace, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tvspace1, 13);
        sViewsWithIds.put(R.id.tv_msg, 14);
        sViewsWithIds.put(R.id.tvspace2, 15);
        sViewsWithIds.put(R.id.tblHeading, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.ivNoRewards, 19);
        sViewsWithIds.put(R.id.tvNoRewards, 20);
        sViewsWithIds.put(R.id.tv_rewards_won, 21);
        sViewsWithIds.put(R.id.tv_rewards_msg, 22);
        sViewsWithIds.put(R.id.lltabs, 23);
        sViewsWithIds.put(R.id.tvRewardstitle, 24);
        sViewsWithIds.put(R.id.ViewMystery, 25);
        sViewsWithIds.put(R.id.tvrewardWoncount, 26);
        sViewsWithIds.put(R.id.tvCashTitle, 27);
        sViewsWithIds.put(R.id.tvcashWonCount, 28);
        sViewsWithIds.put(R.id.tvvoucherTitle, 29);
        sViewsWithIds.put(R.id.tvvoucherWonCount, 30);
        sViewsWithIds.put(R.id.rvRewards, 31);
        sViewsWithIds.put(R.id.tvspaceR, 32);
        sViewsWithIds.put(R.id.tv_locked_won, 33);
        sViewsWithIds.put(R.id.tv_locked_msg, 34);
        sViewsWithIds.put(R.id.rvLockedRewards, 35);
        sViewsWithIds.put(R.id.tvspaceLR, 36);
        sViewsWithIds.put(R.id.tvFAQ, 37);
        sViewsWithIds.put(R.id.rvFaq, 38);
        sViewsWithIds.put(R.id.tbltTandC, 39);
        sViewsWithIds.put(R.id.tvmsg, 40);
        sViewsWithIds.put(R.id.viewLine, 41);
        sViewsWithIds.put(R.id.CLNoRewards, 42);
        sViewsWithIds.put(R.id.CLNofaq, 43);
        sViewsWithIds.put(R.id.CLRewardNone, 44);
        sViewsWithIds.put(R.id.CLLockedRewardNone, 45);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start. Bit 0x1 is set
     * by setViewmodel. Bit 0x2 is set by invalidateAll and is the only bit that executeBindings
     * acts on.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Like mCallback2, each of these listeners is final and built once in the constructor. The
     * digit in the name is the source id it reports to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 46-entry array, slots 0 to 45, which
        // matches the highest slot, 45, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 because no observable fields are tracked, which matches
     * onFieldChange always returning false. The casts follow the parent constructor's parameter
     * order; for example, bindings[45] comes first and becomes CLLockedRewardNone, and bindings[0]
     * is the root CoordinatorLayout.
     */
    private ActivityRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[45]
            , (CoordinatorLayout) bindings[0]
            , (Group) bindings[42]
            , (Group) bindings[43]
            , (Group) bindings[44]
            , (View) bindings[25]
            , (AppBarLayout) bindings[6]
            , (CollapsingToolbarLayout) bindings[7]
            , (CustomImageView) bindings[10]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[18]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[31]
            , (TableRow) bindings[16]
            , (TableRow) bindings[39]
            , (Toolbar) bindings[8]
            , (LatoRegularTextView) bindings[27]
            , (LatoBoldTextView) bindings[37]
            , (LatoRegularTextView) bindings[34]
            , (LatoBoldTextView) bindings[33]
            , (LatoRegularTextView) bindings[14]
            , (LatoBoldTextView) bindings[12]
            , (LatoRegularTextView) bindings[20]
            , (LatoRegularTextView) bindings[1]
            , (LatoRegularTextView) bindings[22]
            , (LatoBoldTextView) bindings[21]
            , (LatoRegularTextView) bindings[24]
            , (BoldCustomTextView) bindings[5]
            , (LatoRegularTextView) bindings[17]
            , (LatoBoldTextView) bindings[28]
            , (LatoRegularTextView) bindings[40]
            , (LatoBoldTextView) bindings[26]
            , (LatoBoldTextView) bindings[11]
            , (LatoBoldTextView) bindings[13]
            , (LatoBoldTextView) bindings[15]
            , (LatoBoldTextView) bindings[9]
            , (TextView) bindings[36]
            , (TextView) bindings[32]
            , (LatoRegularTextView) bindings[29]
            , (LatoBoldTextView) bindings[30]
            , (View) bindings[41]
            );
        // Removes the binding tags from the six tag-located views, slots 0 to 5. setRootTag then
        // records this binding on the root view.
        this.CLMain.setTag(null);
        this.llallrewards.setTag(null);
        this.llcashwon.setTag(null);
        this.llvoucher.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // The listeners are assigned before this call, so the rebind it schedules has them ready
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with exactly 0x2 instead of OR-ing, so the initial all-ones
                // value becomes 2 and a pending 0x1 is dropped.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; once executeBindings has cleared the mask, this
            // returns false until a setter sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable id is accepted; any other id returns false so callers know
        // the variable does not belong to this layout. A value of another type fails the cast with
        // a ClassCastException.
        boolean variableSet = true;
        // 13 is the id of the viewmodel variable
        if (13 == variableId) {
            setViewmodel((RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RewardsViewModel Viewmodel) {
        // The field is stored before the flag and the notification, so observers and the rebind
        // both see the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of bindable property 13 that the view model changed, then asks for a
        // rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A setter that runs while bindings
        // execute sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, as after construction. setViewmodel sets
        // only 0x1 and does not reattach them, which is enough because the listeners read
        // mViewmodel at click time. The wiring is llallrewards to id 2, llcashwon to 3, llvoucher
        // to 4, tvRefresh to 1 and tvTermsAndConditions to 5.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llallrewards.setOnClickListener(mCallback2);
            this.llcashwon.setOnClickListener(mCallback3);
            this.llvoucher.setOnClickListener(mCallback4);
            this.tvRefresh.setOnClickListener(mCallback1);
            this.tvTermsAndConditions.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RewardsViewModel viewModel = mViewmodel;

        // The source id picks the tab name; for example, tapping llcashwon fires mCallback3, so id
        // 3 sends "All Cash Won". With no view model set, or an id outside 1 to 5, the click does
        // nothing.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull11 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull11) {
                    viewModel.onChangeTab("All Rewards");
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull11 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull11) {
                    viewModel.onChangeTab("Terms and Condition");
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull11 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull11) {
                    viewModel.onChangeTab("Refresh");
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull11 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull11) {
                    viewModel.onChangeTab("Voucher Won");
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull11 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull11) {
                    viewModel.onChangeTab("All Cash Won");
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

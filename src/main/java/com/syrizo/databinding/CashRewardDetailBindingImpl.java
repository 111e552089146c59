/*
 * Concrete binding for the cash reward detail layout that sends four click targets to the view
 * model. Construction resolves 25 views in one pass, creates four numbered click callbacks and
 * marks everything dirty; executeBindings later installs those callbacks on their views. A click
 * returns through _internalCallbackOnClick with its callback number, which is turned into a fixed
 * label passed to RewardsViewModel.onClick. mDirtyFlags is shared state guarded by synchronizing
 * on the binding: bit 0x1 records a view model change, and bit 0x2 records a full invalidation.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;
import com.syrizo.generated.callback.OnClickListener;

public class CashRewardDetailBindingImpl extends CashRewardDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.CLayout, 7);
        sViewsWithIds.put(R.id.tblVoucherCopied, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_msg, 10);
        sViewsWithIds.put(R.id.ImageLogo, 11);
        sViewsWithIds.put(R.id.tvWonText, 12);
        sViewsWithIds.put(R.id.tvValidity, 13);
        sViewsWithIds.put(R.id.tvmessage, 14);
        sViewsWithIds.put(R.id.tvDescription, 15);
        sViewsWithIds.put(R.id.tvspace, 16);
        sViewsWithIds.put(R.id.tvVoucherActivated, 17);
        sViewsWithIds.put(R.id.tblCopyVoucher, 18);
        sViewsWithIds.put(R.id.tvVoucherCode, 19);
        sViewsWithIds.put(R.id.tvspacewt, 20);
        sViewsWithIds.put(R.id.tvmessagepostdelivery, 21);
        sViewsWithIds.put(R.id.tvsharemsg, 22);
        sViewsWithIds.put(R.id.ImgIcon, 23);
        sViewsWithIds.put(R.id.tvShare, 24);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public CashRewardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, one slot per view, before the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CashRewardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked; slot 0 is the
        // root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TableRow) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[3]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[15]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[10]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[9]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[24]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[6]
            , (com.syrizo.global.widgets.RegularCustomTextView) bindings[13]
            , (com.syrizo.global.widgets.BoldCustomTextView) bindings[2]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[1]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[17]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[19]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[12]
            , (com.syrizo.global.widgets.LatoMediumTextView) bindings[14]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[21]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.syrizo.global.widgets.LatoRegularTextView) bindings[20]
            );
        // Clears the tags on the five views that were located by tag, so the tags do not stay on
        // them after mapping.
        this.CLMain.setTag(null);
        this.tblShareWhatsapp.setTag(null);
        this.tvCopyVoucher.setTag(null);
        this.tvViewMore.setTag(null);
        this.tvViewWallet.setTag(null);
        // Links this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback13 = new com.syrizo.generated.callback.OnClickListener(this, 3);
        // Source ids decide the click's meaning in _internalCallbackOnClick: 1 is view wallet, 2
        // is view more, 3 is copy voucher, 4 is the share row.
        mCallback11 = new com.syrizo.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.syrizo.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.syrizo.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings pass, and that pass is what attaches the callbacks
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings acts
                // only on 0x2 in any case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts; any other id is ignored and reported
        // back as false.
        if (13 == variableId) {
            setViewmodel((com.syrizo.reward.viewmodel.RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrizo.reward.viewmodel.RewardsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only the 0x1 bit, which executeBindings never tests, so swapping the model
            // never reinstalls listeners; the callbacks read mViewmodel when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 13 that setVariable checks.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a count of 0, so
        // there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit installs listeners. After construction the flags are 0x2,
        // so all four views get callbacks; a later setViewmodel sets only 0x1 and skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tblShareWhatsapp.setOnClickListener(mCallback14);
            this.tvCopyVoucher.setOnClickListener(mCallback13);
            this.tvViewMore.setOnClickListener(mCallback12);
            this.tvViewWallet.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the number each callback was given at construction; an id outside 1 to 4
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewmodelJavaLangObjectNull = false;
                // Reads the model once into a local, so the null check and the call use the same
                // reference even if setViewmodel runs meanwhile; with no model set, the click is
                // dropped.
                com.syrizo.reward.viewmodel.RewardsViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick("View Wallet");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewmodelJavaLangObjectNull = false;
                com.syrizo.reward.viewmodel.RewardsViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Sent when the view more text is clicked.
                    viewmodel.onClick("View Description");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewmodelJavaLangObjectNull = false;
                com.syrizo.reward.viewmodel.RewardsViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Sent when the copy voucher text is clicked.
                    viewmodel.onClick("Copy Code");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewmodelJavaLangObjectNull = false;
                com.syrizo.reward.viewmodel.RewardsViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Sent when the share row is clicked.
                    viewmodel.onClick("Share on Whatsapp");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

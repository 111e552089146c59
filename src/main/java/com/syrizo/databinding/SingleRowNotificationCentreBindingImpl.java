/*
 * Concrete binding for the notification-centre row. It locates the row's views by id and binds no
 * data, since it declares no variables or observable fields. The sViewsWithIds table maps layout
 * ids to slots 1 through 21 of a 22-entry array filled by mapBindings, and slot 0 is the layout's
 * tagged root view. mDirtyFlags records whether a rebind is pending. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.R;

public class SingleRowNotificationCentreBindingImpl extends SingleRowNotificationCentreBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. For example, R.id.banners maps to
        // 13, so bindings[13] becomes the banners field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.rlFirst, 4);
        sViewsWithIds.put(R.id.ivPinnedIcon, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.llNcOptions, 8);
        sViewsWithIds.put(R.id.ivOptions, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvOfferEndsTime, 11);
        sViewsWithIds.put(R.id.tvCopyCode, 12);
        sViewsWithIds.put(R.id.banners, 13);
        sViewsWithIds.put(R.id.ivImage, 14);
        sViewsWithIds.put(R.id.youtube_view, 15);
        sViewsWithIds.put(R.id.disabledView, 16);
        sViewsWithIds.put(R.id.rvNotificationsLinks, 17);
        sViewsWithIds.put(R.id.rlActionButton, 18);
        sViewsWithIds.put(R.id.tvCopyCodeAB, 19);
        sViewsWithIds.put(R.id.tvOrderNowAB, 20);
        sViewsWithIds.put(R.id.tvShareAB, 21);
    }

    public SingleRowNotificationCentreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 22 slots: index 0 plus
        // the 21 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SingleRowNotificationCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The casts must follow the abstract
        // constructor's parameter order exactly, or a view lands in the wrong field or fails its
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[16]
            , (com.syrizo.global.widgets.CustomImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[12]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[19]
            , (com.syrizo.global.widgets.SansProRegularTextView) bindings[7]
            , (com.syrizo.global.widgets.SansProRegularTextView) bindings[11]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[20]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[21]
            , (com.syrizo.global.widgets.SansProRegularTextView) bindings[10]
            , (com.syrizo.global.widgets.LatoBoldTextView) bindings[6]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[15]
            );
        // The tag on rlNotification only marked it for mapBindings as slot 0, so it is cleared
        // once the view is captured.
        this.rlNotification.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything invalid", which is the only flag this
                // binding needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran but executeBindings has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing it, and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super constructor returns and before invalidateAll replaces
     * it with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

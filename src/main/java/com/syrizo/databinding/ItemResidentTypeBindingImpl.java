/*
 * Binds a ResidentType record to a selectable label, whose text, text color and background follow
 * the record's selected state. Setting the record sets a dirty bit and schedules a rebind.
 * executeBindings then copies and clears the dirty word under the lock, reads the record once and
 * writes the label's background, text and color. The icon view is looked up by id and takes no
 * bound value.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

public class ItemResidentTypeBindingImpl extends ItemResidentTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_icon is mapped by id, into slot 2. The root and text slots are filled without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    public ItemResidentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayoutCompat root, 1 the text view and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemResidentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.flLabel.setTag(null);
        this.tvHome.setTag(null);
        setRootTag(root);
        // Forces a first bind, so an empty label shows the unselected look even before a record is
        // set.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x2, which passes the 0x3 test in executeBindings, so the label
     * is rewritten from the current record.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 11 goes to setResidentType, and any other id returns false. A value of the wrong
     * type for id 11 fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setResidentType((com.syrizo.address.domain.model.ResidentType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The record is stored before bit 0x1 is set, so a bind that sees the bit also reads the new
     * record. requestRebind schedules the bind instead of running it here.
     */
    @Override
    public void setResidentType(@Nullable com.syrizo.address.domain.model.ResidentType ResidentType) {
        this.mResidentType = ResidentType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    /**
     * Clearing the dirty word under the lock means a setter that runs during this pass leaves its
     * bit set for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String residentTypeResidenceTypeValue = null;
        int tvHomeAndroidColorResidentTypeIsSelectedTvHomeGetContextGetResourcesGetColorRIdColorWhiteTvHomeGetContextGetResourcesGetColorRIdColorSilverBlack = 0;
        boolean residentTypeIsSelected = false;
        android.graphics.drawable.Drawable flLabelAndroidBackgroundResidentTypeIsSelectedFlLabelGetContextAppCompatResourcesGetDrawableRDrawableBgRoundedCorners6dpSelectedFlLabelGetContextAppCompatResourcesGetDrawableRDrawableRoundCornerWhiteBg6DpCheckout = null;
        com.syrizo.address.domain.model.ResidentType residentType = mResidentType;

        // With a null record the text is null and selected is false. The label then gets
        // round_corner_white_bg_6_dp_checkout and silver_black text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (residentType != null) {
                    // read residentType.residenceTypeValue
                    residentTypeResidenceTypeValue = residentType.getResidenceTypeValue();
                    // read residentType.isSelected
                    residentTypeIsSelected = residentType.isSelected();
                }
            // Bits 0x4 to 0x20 only record which selection branch was taken; nothing later in the
            // pass reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(residentTypeIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read residentType.isSelected ? @color/white : @color/silver_black
                tvHomeAndroidColorResidentTypeIsSelectedTvHomeGetContextGetResourcesGetColorRIdColorWhiteTvHomeGetContextGetResourcesGetColorRIdColorSilverBlack = ((residentTypeIsSelected) ? (getColorFromResource(tvHome, R.color.white)) : (getColorFromResource(tvHome, R.color.silver_black)));
                // read residentType.isSelected ? @drawable/bg_rounded_corners_6dp_selected : @drawable/round_corner_white_bg_6_dp_checkout
                flLabelAndroidBackgroundResidentTypeIsSelectedFlLabelGetContextAppCompatResourcesGetDrawableRDrawableBgRoundedCorners6dpSelectedFlLabelGetContextAppCompatResourcesGetDrawableRDrawableRoundCornerWhiteBg6DpCheckout = ((residentTypeIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(flLabel.getContext(), R.drawable.bg_rounded_corners_6dp_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(flLabel.getContext(), R.drawable.round_corner_white_bg_6_dp_checkout)));


        }
        // A selected record gives the bg_rounded_corners_6dp_selected background with white text.
        // An unselected record gives the checkout white background with silver_black text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flLabel, flLabelAndroidBackgroundResidentTypeIsSelectedFlLabelGetContextAppCompatResourcesGetDrawableRDrawableBgRoundedCorners6dpSelectedFlLabelGetContextAppCompatResourcesGetDrawableRDrawableRoundCornerWhiteBg6DpCheckout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHome, residentTypeResidenceTypeValue);
            this.tvHome.setTextColor(tvHomeAndroidColorResidentTypeIsSelectedTvHomeGetContextGetResourcesGetColorRIdColorWhiteTvHomeGetContextGetResourcesGetColorRIdColorSilverBlack);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
     * bind happens.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a label object to a framed text view for the label_item_new layout. It picks the
 * background and text color from the selected state, and the start icon from whether the type
 * matches the home or work string. setLabelInfo and invalidateAll raise dirty bits under the
 * object lock and request a rebind; executeBindings then atomically takes and clears the bits and
 * writes all values. A local-only bit, 0x100, gates the work comparison, so a label with a home
 * type never checks for work. The binding observes no fields, so only replacing the label object
 * causes an update.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

public class LabelItemNewBindingImpl extends LabelItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: labelInfo changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public LabelItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views in layout order: the frame at index 0 and the text view at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LabelItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Removes the binding tags from both views once they have been found.
        this.flLabel.setTag(null);
        this.tvHome.setTag(null);
        setRootTag(root);
        // Queues an initial bind, so an unset label still yields the unselected background and
        // empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit overwrites any earlier value, including the starting -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4, the label id also passed to notifyPropertyChanged, is accepted; the cast
        // fails for an object that is not a label.
        if (4 == variableId) {
            setLabelInfo((com.syrizo.address.domain.model.LabelDataInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabelInfo(@Nullable com.syrizo.address.domain.model.LabelDataInfo LabelInfo) {
        this.mLabelInfo = LabelInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and zeroing them inside one lock means a concurrent setLabelInfo
            // re-raises 0x1 and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrizo.address.domain.model.LabelDataInfo labelInfo = mLabelInfo;
        java.lang.String tvHomeResourcesGetStringLabelInfoLabelType = null;
        android.graphics.drawable.Drawable ldBgAndroidGraphicsDrawableDrawableDrawableStart = null;
        android.graphics.drawable.Drawable labelIcon = null;
        boolean labelInfoIsSelected = false;
        boolean TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeHomeLabelIsHome = false;
        boolean TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeWorkLabelIsWork = false;
        int labeltextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null label the type stays null and selected stays false, so the view
                // falls back to the unselected look with no text and no icon.
                if (labelInfo != null) {
                    // read labelInfo.labelType
                    tvHomeResourcesGetStringLabelInfoLabelType = labelInfo.getLabelType();
                    // read labelInfo.isSelected()
                    labelInfoIsSelected = labelInfo.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(labelInfoIsSelected) {
                        // These choice bits never leave the local copy; only 0x100 is tested again
                        // later.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // Skipping a null type keeps home false and avoids calling equalsIgnoreCase on null.
            if(tvHomeResourcesGetStringLabelInfoLabelType != null) {
            // read tvHome.getResources().getString(R.string.home).equalsIgnoreCase(labelInfo.labelType)
                TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeHomeLabelIsHome = tvHomeResourcesGetStringLabelInfoLabelType.equalsIgnoreCase(tvHome.getResources().getString(R.string.home));
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeHomeLabelIsHome) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        // Reaching here means not home, and this bit is the only way the work
                        // block runs.
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: selected true gives white text and bg_rounded_corners_6dp_selected;
            // selected false gives silver_black and round_corner_white_bg_6_dp_checkout.
            labeltextColor = getColorFromResource(tvHome, labelInfoIsSelected ? R.color.white : R.color.silver_black);
            ldBgAndroidGraphicsDrawableDrawableDrawableStart = labelInfoIsSelected ? AppCompatResources.getDrawable(flLabel.getContext(), R.drawable.bg_rounded_corners_6dp_selected) : AppCompatResources.getDrawable(flLabel.getContext(), R.drawable.round_corner_white_bg_6_dp_checkout);
        }
        // the work label is only checked when the label is not home
        if ((dirtyFlags & 0x100L) != 0) {

                if (tvHomeResourcesGetStringLabelInfoLabelType != null) {
                // read tvHome.getResources().getString(R.string.work).equalsIgnoreCase(labelInfo.labelType)
                    TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeWorkLabelIsWork = tvHomeResourcesGetStringLabelInfoLabelType.equalsIgnoreCase(tvHome.getResources().getString(R.string.work));
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeWorkLabelIsWork) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: a type equal to the work string, ignoring case, picks the office icon;
                // otherwise the icon is null.
                labelIcon = TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeWorkLabelIsWork ? AppCompatResources.getDrawable(tvHome.getContext(), R.drawable.ic_address_office_16dp) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The home icon replaces whatever the work block chose; for a home type that block
            // never ran, so labelIcon was still null.
            labelIcon = TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeHomeLabelIsHome ? AppCompatResources.getDrawable(tvHome.getContext(), R.drawable.ic_address_apartment_16_dp) : labelIcon;
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flLabel, ldBgAndroidGraphicsDrawableDrawableDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvHome, labelIcon);
            // The tint helper receives the selected flag, keeping icon tint in step with text
            // color.
            com.syrizo.location.util.ViewExtensionKt.setTextViewDrawableTint(this.tvHome, labelInfoIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHome, tvHomeResourcesGetStringLabelInfoLabelType);
            this.tvHome.setTextColor(labeltextColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local observable fields exist to change.
        return false;
    }
}

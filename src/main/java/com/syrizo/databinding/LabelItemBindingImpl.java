/*
 * Binds one label entry to a framed text view: from a label object it picks the background, text
 * color, start icon and text. Setting the label or invalidating sets dirty bits under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits in one step, then
 * pushes the computed values onto the two views. Bits 0x1 and 0x2 both lead to the same full
 * recompute, and a local branch bit, 0x100, decides whether the work-label comparison runs at all.
 * No observable fields are tracked, so only a new label object triggers an update.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

public class LabelItemBindingImpl extends LabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: labelInfo changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public LabelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views mapBindings collects: index 0 is the root frame and index 1 the
        // text view, as the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Clears the tags that data binding used to locate these views.
        this.flLabel.setTag(null);
        this.tvHome.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the unselected, empty state even before any
        // label is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial all-ones value of mDirtyFlags becomes just
            // the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because mDirtyFlags
            // starts non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id this binding uses for the label, the same id setLabelInfo announces; any
        // other id is refused with false.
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
            // Reading and resetting happen together under the lock, so a label set while binding
            // runs keeps its bit for the next pass instead of losing it.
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


                // A null label keeps the defaults: no text, unselected, and neither home nor work.
                if (labelInfo != null) {
                    // read labelInfo.labelType
                    tvHomeResourcesGetStringLabelInfoLabelType = labelInfo.getLabelType();
                    // read labelInfo.isSelected()
                    labelInfoIsSelected = labelInfo.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(labelInfoIsSelected) {
                        // Branch bits like these live only in the local copy; of them, only 0x100
                        // is read again below.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // The comparison is called on the label's own string, so a null labelType never
            // reaches equalsIgnoreCase and home stays false.
            if(tvHomeResourcesGetStringLabelInfoLabelType != null) {
            // read tvHome.getResources().getString(R.string.home).equalsIgnoreCase(labelInfo.labelType)
                TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeHomeLabelIsHome = tvHomeResourcesGetStringLabelInfoLabelType.equalsIgnoreCase(tvHome.getResources().getString(R.string.home));
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeHomeLabelIsHome) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        // A label that is not home sets 0x100, and only that bit lets the work
                        // check below run.
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: a selected label gets white text and the selected rounded background; an
            // unselected one gets silver_black text and the white rounded background.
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
                // Example: a labelType equal, ignoring case, to the work string gets the office
                // icon; any other non-home type, or a null label, gets no icon.
                labelIcon = TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeWorkLabelIsWork ? AppCompatResources.getDrawable(tvHome.getContext(), R.drawable.ic_address_office_16dp) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Home takes priority over work: when home is true the work block was skipped, so
            // labelIcon is still null here and becomes the apartment icon.
            labelIcon = TvHomeTvHomeResourcesGetStringLabelInfoLabelTypeHomeLabelIsHome ? AppCompatResources.getDrawable(tvHome.getContext(), R.drawable.ic_address_apartment_16_dp) : labelIcon;
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flLabel, ldBgAndroidGraphicsDrawableDrawableDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvHome, labelIcon);
            // The selected flag also goes to the tint helper, so the icon tint follows the same
            // state as the text color.
            com.syrizo.location.util.ViewExtensionKt.setTextViewDrawableTint(this.tvHome, labelInfoIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHome, tvHomeResourcesGetStringLabelInfoLabelType);
            this.tvHome.setTextColor(labeltextColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to, so every call reports no change.
        return false;
    }
}

/*
 * Binds one refund state-transition record to a row of five text views inside a ConstraintLayout.
 * A caller sets the record through setTransitionState or setVariable, which sets a dirty bit and
 * asks for a rebind. executeBindings later reads the record once, works out the texts,
 * visibilities, line color and icon drawable, and writes them into the views. The dirty-flag word
 * is shared by these methods and is only read or written while holding the lock on this object, so
 * a change made during a bind is kept for the next pass.
 */
package com.syrizo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

/**
 * In mDirtyFlags, bit 0x1 means the record was replaced and bit 0x2 means a full invalidation.
 * executeBindings treats either one as work (mask 0x3); the higher bits only carry branch choices
 * within a single pass.
 */
public class ItemRefundTransitionStateBindingImpl extends ItemRefundTransitionStateBinding  {

    /**
     * Both tables are null: this layout has no included layouts and no views that need to be
     * looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout is kept only so its tag can be cleared in the constructor; nothing is bound
     * to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRefundTransitionStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array (the root plus five text views) from the root, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRefundTransitionStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 to 5 are the text views, cast in the order the parent
        // constructor takes them. The 0 is the count of observed local fields, because nothing in
        // this binding is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the lookup has used it. setRootTag then marks the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStateIcon.setTag(null);
        this.tvStateName.setTag(null);
        this.tvStateVerticalLine.setTag(null);
        this.tvUpdatedTime.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no record is ever set, so the views start from the
        // null-record defaults.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x2. That value passes the 0x3 test in executeBindings, so
     * every view is rewritten from the current record.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the all-ones start value.
     */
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
     * Variable id 12 goes to setTransitionState. Any other id returns false so the caller knows it
     * was not taken. A value of the wrong type for id 12 fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setTransitionState((com.syrizo.orderTracking.model.StateTransition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The record is stored before bit 0x1 is set, so a bind that sees the bit also sees the new
     * record. notifyPropertyChanged(12) informs observers of this binding, and requestRebind
     * schedules executeBindings instead of running it here.
     */
    @Override
    public void setTransitionState(@Nullable com.syrizo.orderTracking.model.StateTransition TransitionState) {
        this.mTransitionState = TransitionState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so there are no observed fields to react to and the method
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    /**
     * The dirty word is copied and cleared under the lock. A setter that runs while the views are
     * being written leaves its bit set for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDescription = null;
        java.lang.String transitionStateStatus = null;
        java.lang.Boolean transitionStateIsLastState1 = null;
        java.lang.String transitionStateGetUpdatedAt = null;
        java.lang.String transitionStateDisplayText = null;
        // The record is read once into a local, so all views in this pass come from the same
        // record even if the setter runs at the same time.
        com.syrizo.orderTracking.model.StateTransition transitionState = mTransitionState;
        boolean transitionStateDescriptionIsEmpty = false;
        android.graphics.drawable.Drawable tvStateIconAndroidBackgroundTransitionStateStatusProcessedTvStateIconGetResourcesGetStringRStringProcessedTvStateIconAndroidDrawableRadioProcessingGreenDotTvStateIconGetResourcesGetDrawableRIdDrawableStateProcessing = null;
        boolean transitionStateStatusEqualsProcessedTvStateVerticalLineGetResourcesGetStringRStringProcessed = false;
        boolean transitionStateStatusEqualsProcessedTvStateIconGetResourcesGetStringRStringProcessed = false;
        boolean transitionStateStatusEqualsProcessedTvStateIconGetResourcesGetStringRStringProcessing = false;
        int tvStateVerticalLineAndroidVisibilityTransitionStateStatusProcessedTvStateVerticalLineGetResourcesGetStringRStringProcessedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable tvStateIconAndroidBackgroundTransitionStateStatusProcessedTvStateIconGetResourcesGetStringRStringProcessedTvStateIconAndroidDrawableGreenTickRefundStatus = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxTransitionStateIsLastState = false;
        boolean transitionStateDescriptionIsNull = false;
        boolean transitionStateDescriptionIsEmptyOrNull = false;
        int tvDescriptionAndroidVisibilityTransitionStateDescriptionIsEmptyViewVISIBLEViewGONE = 0;
        boolean transitionStateUpdatedAtIsEmpty = false;
        int tvUpdatedTimeAndroidVisibilityTransitionStateUpdatedAtIsEmptyViewVISIBLEViewGONE = 0;
        int tvStateVerticalLineAndroidVisibilityTransitionStateIsLastStateViewVISIBLEViewGONE = 0;

        // With a null record every derived value keeps its default. The description, name and time
        // texts are null. The line is visible and gray, and the icon is the grey circle. The
        // description is hidden, and the time view stays visible with no text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (transitionState != null) {
                    // read transitionState.description
                    stateDescription = transitionState.getDescription();
                    // read transitionState.status
                    transitionStateStatus = transitionState.getStatus();
                    // read transitionState.isLastState
                    transitionStateIsLastState1 = transitionState.isLastState();
                    // read transitionState.getUpdatedAt()
                    transitionStateGetUpdatedAt = transitionState.getUpdatedAt();
                    // read transitionState.displayText
                    transitionStateDisplayText = transitionState.getDisplayText();
                }


                if (stateDescription != null) {
                    // read transitionState.description.isEmpty()
                    transitionStateDescriptionIsEmpty = stateDescription.isEmpty();
                }
            // Bits 0x80 and 0x40 record whether the description was empty. Only 0x40 is read
            // later, where it decides whether the null check runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(transitionStateDescriptionIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (transitionStateGetUpdatedAt != null) {
                    // read transitionState.getUpdatedAt().isEmpty()
                    transitionStateUpdatedAtIsEmpty = transitionStateGetUpdatedAt.isEmpty();
                }
            // The updated-time branch bits 0x800 and 0x400 are not read again. The visibility
            // below uses the empty test directly, and a null time counts as not empty, so the time
            // view stays visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(transitionStateUpdatedAtIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(transitionState.isLastState)
                androidXDatabindingViewDataBindingSafeUnboxTransitionStateIsLastState = androidx.databinding.ViewDataBinding.safeUnbox(transitionStateIsLastState1);
            // safeUnbox turns a null isLastState into false. The vertical line therefore stays
            // visible when the record or its flag is missing, and is hidden only for the last
            // state.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxTransitionStateIsLastState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The status is compared with the Processed string resource, fetched through each
                // view's resources. A null status leaves both results false.
                if (transitionStateStatus != null) {
                    // read transitionState.status.equals(tvStateIcon.getResources().getString(R.string.Processed))
                    transitionStateStatusEqualsProcessedTvStateIconGetResourcesGetStringRStringProcessed = transitionStateStatus.equals(tvStateIcon.getResources().getString(R.string.Processed));
                    // read transitionState.status.equals(tvStateVerticalLine.getResources().getString(R.string.Processed))
                    transitionStateStatusEqualsProcessedTvStateVerticalLineGetResourcesGetStringRStringProcessed = transitionStateStatus.equals(tvStateVerticalLine.getResources().getString(R.string.Processed));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(transitionStateStatusEqualsProcessedTvStateVerticalLineGetResourcesGetStringRStringProcessed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x10 (status is not Processed) gates the Processing comparison below. Bits 0x20,
            // 0x100 and 0x200 are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(transitionStateStatusEqualsProcessedTvStateIconGetResourcesGetStringRStringProcessed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read transitionState.getUpdatedAt().isEmpty() ? View.GONE : View.VISIBLE
                tvUpdatedTimeAndroidVisibilityTransitionStateUpdatedAtIsEmptyViewVISIBLEViewGONE = ((transitionStateUpdatedAtIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(transitionState.isLastState) ? View.GONE : View.VISIBLE
                tvStateVerticalLineAndroidVisibilityTransitionStateIsLastStateViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxTransitionStateIsLastState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read transitionState.status.equals(tvStateVerticalLine.getResources().getString(R.string.Processed)) ? @color/green_1 : @color/textSectionGray
                tvStateVerticalLineAndroidVisibilityTransitionStateStatusProcessedTvStateVerticalLineGetResourcesGetStringRStringProcessedViewVISIBLEViewGONE = ((transitionStateStatusEqualsProcessedTvStateVerticalLineGetResourcesGetStringRStringProcessed) ? (getColorFromResource(tvStateVerticalLine, R.color.green_1)) : (getColorFromResource(tvStateVerticalLine, R.color.textSectionGray)));


        }
        // Only a status that is not Processed needs the Processing check. For example, a status
        // equal to the Processing resource fails the Processed test, sets bit 0x10, then passes
        // this test and gets radio_processing_green_dot. Any other status, or null, gets
        // ic_grey_circle.
        if ((dirtyFlags & 0x10L) != 0) {



                if (transitionStateStatus != null) {
                    // read transitionState.status.equals(tvStateIcon.getResources().getString(R.string.Processing))
                    transitionStateStatusEqualsProcessedTvStateIconGetResourcesGetStringRStringProcessing = transitionStateStatus.equals(tvStateIcon.getResources().getString(R.string.Processing));
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(transitionStateStatusEqualsProcessedTvStateIconGetResourcesGetStringRStringProcessing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read transitionState.status.equals(tvStateIcon.getResources().getString(R.string.Processing)) ? AppCompatResources.getDrawable(tvStateIcon.getContext(), R.drawable.radio_processing_green_dot) : AppCompatResources.getDrawable(tvStateIcon.getContext(), R.drawable.ic_grey_circle)
                tvStateIconAndroidBackgroundTransitionStateStatusProcessedTvStateIconGetResourcesGetStringRStringProcessedTvStateIconAndroidDrawableRadioProcessingGreenDotTvStateIconGetResourcesGetDrawableRIdDrawableStateProcessing = ((transitionStateStatusEqualsProcessedTvStateIconGetResourcesGetStringRStringProcessing) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStateIcon.getContext(), R.drawable.radio_processing_green_dot)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStateIcon.getContext(), R.drawable.ic_grey_circle)));


        }
        // Bit 0x40 means the description was not empty. Only then is it tested for null, because
        // an empty string already decides the outcome.
        if ((dirtyFlags & 0x40L) != 0) {


            // read transitionState.description == null
            transitionStateDescriptionIsNull = stateDescription == null;
        }
        // The description is hidden when it is empty or null. An empty string makes IsEmpty true.
        // A null one skips isEmpty, sets bit 0x40 and makes IsNull true. Either way the result is
        // View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read transitionState.description.isEmpty() ? true : transitionState.description == null
                transitionStateDescriptionIsEmptyOrNull = ((transitionStateDescriptionIsEmpty) ? (true) : (transitionStateDescriptionIsNull));
            // In the icon choice below, a Processed status wins with green_tick_refund_status.
            // Otherwise the drawable from the 0x10 block is used, and that block has run because a
            // non-Processed status always sets 0x10. Bits 0x4000 and 0x8000 are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(transitionStateDescriptionIsEmptyOrNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (transitionState.status.equals(tvStateIcon.getResources().getString(R.string.Processed))) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStateIcon.getContext(), R.drawable.green_tick_refund_status)) : (processing or grey circle drawable)
                tvStateIconAndroidBackgroundTransitionStateStatusProcessedTvStateIconGetResourcesGetStringRStringProcessedTvStateIconAndroidDrawableGreenTickRefundStatus = ((transitionStateStatusEqualsProcessedTvStateIconGetResourcesGetStringRStringProcessed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStateIcon.getContext(), R.drawable.green_tick_refund_status)) : (tvStateIconAndroidBackgroundTransitionStateStatusProcessedTvStateIconGetResourcesGetStringRStringProcessedTvStateIconAndroidDrawableRadioProcessingGreenDotTvStateIconGetResourcesGetDrawableRIdDrawableStateProcessing));
                // read (description empty or null) ? (View.GONE) : (View.VISIBLE)
                tvDescriptionAndroidVisibilityTransitionStateDescriptionIsEmptyViewVISIBLEViewGONE = ((transitionStateDescriptionIsEmptyOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five views are written together, and only when the record changed or was
        // invalidated. The icon and the vertical line show state through their backgrounds rather
        // than through text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDescription.setVisibility(tvDescriptionAndroidVisibilityTransitionStateDescriptionIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, stateDescription);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStateIcon, tvStateIconAndroidBackgroundTransitionStateStatusProcessedTvStateIconGetResourcesGetStringRStringProcessedTvStateIconAndroidDrawableGreenTickRefundStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateName, transitionStateDisplayText);
            // The long-named local passed here holds a color int, not a visibility: green_1 when
            // the status is Processed and textSectionGray otherwise. convertColorToDrawable wraps
            // it as a background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStateVerticalLine, androidx.databinding.adapters.Converters.convertColorToDrawable(tvStateVerticalLineAndroidVisibilityTransitionStateStatusProcessedTvStateVerticalLineGetResourcesGetStringRStringProcessedViewVISIBLEViewGONE));
            this.tvStateVerticalLine.setVisibility(tvStateVerticalLineAndroidVisibilityTransitionStateIsLastStateViewVISIBLEViewGONE);
            this.tvUpdatedTime.setVisibility(tvUpdatedTimeAndroidVisibilityTransitionStateUpdatedAtIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatedTime, transitionStateGetUpdatedAt);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
     * bind happens.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the layout_ordertracking_homepage_new layout, whose ConstraintLayout root holds a timer
 * group, a Lottie animation and six text views, into final fields. bind searches for eight
 * children by id in field order, reuses the root as trackNudgeParentLayout, and creates the holder
 * only when all eight were found; the first absent id is reported by resource name in a
 * NullPointerException, and views after it are not searched.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class LayoutOrdertrackingHomepageNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as trackNudgeParentLayout because the constructor
     * receives that value for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTimer;

    @NonNull
    public final LottieAnimationView ltAnimView;

    /**
     * The root itself, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout trackNudgeParentLayout;

    @NonNull
    public final TextView tvMins;

    @NonNull
    public final TextView tvNudgeTimer;

    @NonNull
    public final TextView tvShipmentMessage;

    @NonNull
    public final TextView tvStatusText;

    @NonNull
    public final TextView tvSubHeading;

    @NonNull
    public final TextView tvViewButton;

    /**
     * Called only by bind, with views it has already checked for null.
     */
    private LayoutOrdertrackingHomepageNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTimer, @NonNull LottieAnimationView ltAnimView,
            @NonNull ConstraintLayout trackNudgeParentLayout, @NonNull TextView tvMins,
            @NonNull TextView tvNudgeTimer, @NonNull TextView tvShipmentMessage,
            @NonNull TextView tvStatusText, @NonNull TextView tvSubHeading,
            @NonNull TextView tvViewButton) {
        this.rootView = rootView;
        this.clTimer = clTimer;
        this.ltAnimView = ltAnimView;
        this.trackNudgeParentLayout = trackNudgeParentLayout;
        this.tvMins = tvMins;
        this.tvNudgeTimer = tvNudgeTimer;
        this.tvShipmentMessage = tvShipmentMessage;
        this.tvStatusText = tvStatusText;
        this.tvSubHeading = tvSubHeading;
        this.tvViewButton = tvViewButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrdertrackingHomepageNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without container layout params; the caller
        // must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrdertrackingHomepageNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the only attach is the addView call below, made just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ordertracking_homepage_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrdertrackingHomepageNewBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that a break leaves it naming the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.clTimer;
            ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
            if (clTimer == null) {
                break missingId;
            }

            id = R.id.ltAnimView;
            LottieAnimationView ltAnimView = ViewBindings.findChildViewById(rootView, id);
            if (ltAnimView == null) {
                break missingId;
            }

            // This cast runs after the clTimer and ltAnimView lookups, so their absence is
            // reported first; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout trackNudgeParentLayout = (ConstraintLayout) rootView;

            id = R.id.tvMins;
            TextView tvMins = ViewBindings.findChildViewById(rootView, id);
            if (tvMins == null) {
                break missingId;
            }

            id = R.id.tvNudgeTimer;
            TextView tvNudgeTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvNudgeTimer == null) {
                break missingId;
            }

            id = R.id.tvShipmentMessage;
            TextView tvShipmentMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvShipmentMessage == null) {
                break missingId;
            }

            id = R.id.tvStatusText;
            TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusText == null) {
                break missingId;
            }

            id = R.id.tvSubHeading;
            TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading == null) {
                break missingId;
            }

            id = R.id.tvViewButton;
            TextView tvViewButton = ViewBindings.findChildViewById(rootView, id);
            if (tvViewButton == null) {
                break missingId;
            }

            // The already-cast root is passed for both rootView and trackNudgeParentLayout, so no
            // second cast is needed.
            return new LayoutOrdertrackingHomepageNewBinding(trackNudgeParentLayout, clTimer,
                    ltAnimView, trackNudgeParentLayout, tvMins, tvNudgeTimer, tvShipmentMessage,
                    tvStatusText, tvSubHeading, tvViewButton);
        }
        // Example: if tvNudgeTimer is absent, the lookups for clTimer, ltAnimView and tvMins
        // succeed, the fourth breaks out with id equal to R.id.tvNudgeTimer, and that name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

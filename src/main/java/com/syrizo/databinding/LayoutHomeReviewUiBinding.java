/*
 * Holds typed references to the views of the home review layout so callers reach each one through
 * a final field instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * nine views by id under the root, uses the root itself as a tenth field, and builds the holder
 * only when every lookup succeeded. The first id that cannot be found stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutHomeReviewUiBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRate;

    @NonNull
    public final CardView cvStatusImage;

    @NonNull
    public final ImageView ivCloseReviewPopUp;

    @NonNull
    public final ImageView ivStatusImage;

    /**
     * Same object as rootView: bind fills it by casting the root instead of searching below it, so
     * anything set through this field acts on the root.
     */
    @NonNull
    public final ConstraintLayout reviewWidgetLayout;

    @NonNull
    public final ConstraintLayout rlCallSupport;

    @NonNull
    public final TextView tvCallSupportText;

    @NonNull
    public final AppCompatTextView tvDeliveryDescription;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private LayoutHomeReviewUiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRate, @NonNull CardView cvStatusImage,
            @NonNull ImageView ivCloseReviewPopUp, @NonNull ImageView ivStatusImage,
            @NonNull ConstraintLayout reviewWidgetLayout, @NonNull ConstraintLayout rlCallSupport,
            @NonNull TextView tvCallSupportText,
            @NonNull AppCompatTextView tvDeliveryDescription,
            @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clRate = clRate;
        this.cvStatusImage = cvStatusImage;
        this.ivCloseReviewPopUp = ivCloseReviewPopUp;
        this.ivStatusImage = ivStatusImage;
        this.reviewWidgetLayout = reviewWidgetLayout;
        this.rlCallSupport = rlCallSupport;
        this.tvCallSupportText = tvCallSupportText;
        this.tvDeliveryDescription = tvDeliveryDescription;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeReviewUiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeReviewUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false resolves the root's layout attributes against that parent but
        // leaves attaching to the addView below, so the root is added once.
        View root = inflater.inflate(R.layout.layout_home_review_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeReviewUiBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.clRate;
            ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
            if (clRate == null) {
                break missingId;
            }

            id = R.id.cvStatusImage;
            CardView cvStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (cvStatusImage == null) {
                break missingId;
            }

            id = R.id.ivCloseReviewPopUp;
            ImageView ivCloseReviewPopUp = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseReviewPopUp == null) {
                break missingId;
            }

            id = R.id.ivStatusImage;
            ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusImage == null) {
                break missingId;
            }

            // No lookup here; if the layout root is not a ConstraintLayout this cast throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout reviewWidgetLayout = (ConstraintLayout) rootView;

            id = R.id.rlCallSupport;
            ConstraintLayout rlCallSupport = ViewBindings.findChildViewById(rootView, id);
            if (rlCallSupport == null) {
                break missingId;
            }

            id = R.id.tvCallSupportText;
            TextView tvCallSupportText = ViewBindings.findChildViewById(rootView, id);
            if (tvCallSupportText == null) {
                break missingId;
            }

            id = R.id.tvDeliveryDescription;
            AppCompatTextView tvDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryDescription == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutHomeReviewUiBinding((ConstraintLayout) rootView, clRate, cvStatusImage,
                    ivCloseReviewPopUp, ivStatusImage, reviewWidgetLayout, rlCallSupport,
                    tvCallSupportText, tvDeliveryDescription, tvSubTitle, tvTitle);
        }
        // Example: if clRate is absent, the first check breaks out with id still equal to
        // R.id.clRate, its full resource name goes into the message, and the later views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

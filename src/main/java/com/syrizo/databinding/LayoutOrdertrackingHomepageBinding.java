/*
 * Binds the layout_ordertracking_homepage layout, a ConstraintLayout root with an image and four
 * text views, into final fields. bind looks the five children up by id, adds the root itself as
 * parentLayout, and returns the holder only if each lookup found a view; the first one that fails
 * is named in a NullPointerException.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutOrdertrackingHomepageBinding implements ViewBinding {
    /**
     * Returned by getRoot and also exposed as parentLayout, both set from the same view passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStatusImage;

    /**
     * Not a child: bind assigns the root here, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final TextView tvOrderIdNum;

    @NonNull
    public final TextView tvShipmentMessage;

    @NonNull
    public final TextView tvStatusText;

    @NonNull
    public final TextView tvViewOrderStatusPage;

    /**
     * Private; bind is the only caller and supplies views already checked for null.
     */
    private LayoutOrdertrackingHomepageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivStatusImage, @NonNull ConstraintLayout parentLayout,
            @NonNull TextView tvOrderIdNum, @NonNull TextView tvShipmentMessage,
            @NonNull TextView tvStatusText, @NonNull TextView tvViewOrderStatusPage) {
        this.rootView = rootView;
        this.ivStatusImage = ivStatusImage;
        this.parentLayout = parentLayout;
        this.tvOrderIdNum = tvOrderIdNum;
        this.tvShipmentMessage = tvShipmentMessage;
        this.tvStatusText = tvStatusText;
        this.tvViewOrderStatusPage = tvViewOrderStatusPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrdertrackingHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is created detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrdertrackingHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching; parent only shapes the root's
        // layout params, and the addView below does the single attach.
        View root = inflater.inflate(R.layout.layout_ordertracking_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrdertrackingHomepageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the error path, skipping the constructor.
        missingId: {
            id = R.id.ivStatusImage;
            ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusImage == null) {
                break missingId;
            }

            // The cast comes after the ivStatusImage lookup, so a missing ivStatusImage is
            // reported before a wrong root type would throw ClassCastException.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = R.id.tvOrderIdNum;
            TextView tvOrderIdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderIdNum == null) {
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

            id = R.id.tvViewOrderStatusPage;
            TextView tvViewOrderStatusPage = ViewBindings.findChildViewById(rootView, id);
            if (tvViewOrderStatusPage == null) {
                break missingId;
            }

            return new LayoutOrdertrackingHomepageBinding((ConstraintLayout) rootView, ivStatusImage,
                    parentLayout, tvOrderIdNum, tvShipmentMessage, tvStatusText, tvViewOrderStatusPage);
        }
        // id still holds the last id tried, so if tvShipmentMessage is absent the message ends
        // with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

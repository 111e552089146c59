/*
 * Binds the pay_now_block layout to five typed child views under a ConstraintLayout root: the
 * ivPaymentStatus image and four TextViews, among them tvPayButton. Both inflate overloads build
 * the tree from that layout and pass its root to bind, and bind can also take a root inflated
 * elsewhere. bind checks the five ids in field order, throws on the first absent one, and builds
 * the instance only when every view is present.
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

public final class PayNowBlockBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPaymentStatus;

    @NonNull
    public final TextView tvPayButton;

    @NonNull
    public final TextView tvPaymentStatusLabel;

    @NonNull
    public final TextView tvPaymentStatusSingleTitle;

    @NonNull
    public final TextView tvPaymentStatusSubLabel;

    /**
     * Private, so instances only come from bind, after each view has been found non-null.
     */
    private PayNowBlockBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView ivPaymentStatus, @NonNull final TextView tvPayButton, @NonNull final TextView tvPaymentStatusLabel, @NonNull final TextView tvPaymentStatusSingleTitle, @NonNull final TextView tvPaymentStatusSubLabel) {
        this.rootView = rootView;
        this.ivPaymentStatus = ivPaymentStatus;
        this.tvPayButton = tvPayButton;
        this.tvPaymentStatusLabel = tvPaymentStatusLabel;
        this.tvPaymentStatusSingleTitle = tvPaymentStatusSingleTitle;
        this.tvPaymentStatusSubLabel = tvPaymentStatusSubLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayNowBlockBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached with no parent, so the root carries no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayNowBlockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the inflater returning the block root, not the parent; the manual addView
        // below then attaches it, and a null parent with attachToParent true would fail there.
        final View root = inflater.inflate(R.layout.pay_now_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayNowBlockBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            // Checks follow field order; if ivPaymentStatus and tvPayButton are found but
            // tvPaymentStatusLabel is not, id holds R.id.tvPaymentStatusLabel when the block is
            // left, so that name appears in the message and the last two lookups are skipped.
            id = R.id.ivPaymentStatus;
            final ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentStatus == null) {
                break missingId;
            }

            id = R.id.tvPayButton;
            final TextView tvPayButton = ViewBindings.findChildViewById(rootView, id);
            if (tvPayButton == null) {
                break missingId;
            }

            id = R.id.tvPaymentStatusLabel;
            final TextView tvPaymentStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatusLabel == null) {
                break missingId;
            }

            id = R.id.tvPaymentStatusSingleTitle;
            final TextView tvPaymentStatusSingleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatusSingleTitle == null) {
                break missingId;
            }

            id = R.id.tvPaymentStatusSubLabel;
            final TextView tvPaymentStatusSubLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatusSubLabel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root is another type throws
            // ClassCastException here despite all children being found.
            return new PayNowBlockBinding((ConstraintLayout) rootView, ivPaymentStatus, tvPayButton, tvPaymentStatusLabel, tvPaymentStatusSingleTitle, tvPaymentStatusSubLabel);
        }
        // The numeric id is resolved to its package:type/entry resource name for a readable error.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

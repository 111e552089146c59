/*
 * Binds the past_order_product_listing_item_layout view tree to eight typed fields under a
 * ConstraintLayout root: one RoundRectCornerImageView, three plain Views and four TextViews. The
 * inflate overloads build the tree from the layout resource and hand its root to bind, which is
 * also the entry point for a root inflated elsewhere. bind resolves every id in a fixed order and
 * constructs the object only once all eight are found, so a constructed instance never holds a
 * null view.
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

import com.syrizo.R;
import com.syrizo.global.widgets.RoundRectCornerImageView;

public final class PastOrderProductListingItemLayoutBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; it is private, so callers reach the tree
     * through getRoot or the public child fields.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final RoundRectCornerImageView ivProductImage;

    @NonNull
    public final View sep;

    @NonNull
    public final View spV2;

    @NonNull
    public final View spV3;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductQty;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvProductWeight;

    /**
     * Private, so bind is the only way in and every argument has already passed its null check.
     */
    private PastOrderProductListingItemLayoutBinding(@NonNull final ConstraintLayout rootView,  @NonNull final RoundRectCornerImageView ivProductImage, @NonNull final View sep, @NonNull final View spV2, @NonNull final View spV3, @NonNull final TextView tvProductPrice, @NonNull final TextView tvProductQty, @NonNull final TextView tvProductTitle, @NonNull final TextView tvProductWeight) {
        this.rootView = rootView;
        this.ivProductImage = ivProductImage;
        this.sep = sep;
        this.spV2 = spV2;
        this.spV3 = spV3;
        this.tvProductPrice = tvProductPrice;
        this.tvProductQty = tvProductQty;
        this.tvProductTitle = tvProductTitle;
        this.tvProductWeight = tvProductWeight;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PastOrderProductListingItemLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PastOrderProductListingItemLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here; with false the inflater returns the item
        // root itself, which bind needs, and attaching is done separately below.
        final View root = inflater.inflate(R.layout.past_order_product_listing_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PastOrderProductListingItemLayoutBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first gap; for example, if ivProductImage
            // is found but sep is not, id still holds R.id.sep when control leaves the block, so
            // the error names sep and the six later lookups never run.
            id = R.id.ivProductImage;
            final RoundRectCornerImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.sep;
            final View sep = ViewBindings.findChildViewById(rootView, id);
            if (sep == null) {
                break missingId;
            }

            id = R.id.spV2;
            final View spV2 = ViewBindings.findChildViewById(rootView, id);
            if (spV2 == null) {
                break missingId;
            }

            id = R.id.spV3;
            final View spV3 = ViewBindings.findChildViewById(rootView, id);
            if (spV3 == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            final TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tvProductQty;
            final TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
            if (tvProductQty == null) {
                break missingId;
            }

            id = R.id.tvProductTitle;
            final TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tvProductWeight;
            final TextView tvProductWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvProductWeight == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here even after all eight children were found.
            return new PastOrderProductListingItemLayoutBinding((ConstraintLayout) rootView, ivProductImage, sep, spV2, spV3, tvProductPrice, tvProductQty, tvProductTitle, tvProductWeight);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry, so the message shows which layout id was absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

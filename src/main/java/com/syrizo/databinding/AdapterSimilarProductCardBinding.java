/*
 * Holds direct references to the views of the adapter_similar_product_card layout, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind can also be called alone on a tree that already exists. It looks up each
 * required child by id and calls the private constructor only when every lookup succeeds. A
 * missing child stops construction with a NullPointerException naming that id, so an instance
 * always holds a full set of views.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

/**
 * Nothing changes after construction: every field is final and set once by the private
 * constructor, so a holder keeps pointing at the same views for its lifetime.
 */
public final class AdapterSimilarProductCardBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value getRoot returns; it is the same object as
     * similarParentContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageView btnNext;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView foregroundImage;

    @NonNull
    public final LinearLayout foregroundImageContainer;

    @NonNull
    public final ImageView ivDeliveryType;

    @NonNull
    public final TextView rmMainName;

    /**
     * Not found by id: bind fills this with the root view itself, so it and getRoot() refer to one
     * object.
     */
    @NonNull
    public final ConstraintLayout similarParentContainer;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView tvRmVariantCut;

    @NonNull
    public final TextView tvVariantCutCount;

    @NonNull
    public final TextView tvVariantLabel;

    @NonNull
    public final TextView tvVariantStartPrice;

    @NonNull
    public final TextView tvVariantUnit;

    @NonNull
    public final TextView tvVernacular;

    /**
     * Only bind calls this, and only after each looked-up view has been checked against null, so
     * no argument arrives here as null.
     */
    private AdapterSimilarProductCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomImageView btnNext, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ImageView foregroundImage, @NonNull LinearLayout foregroundImageContainer,
            @NonNull ImageView ivDeliveryType, @NonNull TextView rmMainName,
            @NonNull ConstraintLayout similarParentContainer, @NonNull TextView textView10,
            @NonNull TextView tvRmVariantCut, @NonNull TextView tvVariantCutCount,
            @NonNull TextView tvVariantLabel, @NonNull TextView tvVariantStartPrice,
            @NonNull TextView tvVariantUnit, @NonNull TextView tvVernacular) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.constraintLayout2 = constraintLayout2;
        this.foregroundImage = foregroundImage;
        this.foregroundImageContainer = foregroundImageContainer;
        this.ivDeliveryType = ivDeliveryType;
        this.rmMainName = rmMainName;
        this.similarParentContainer = similarParentContainer;
        this.textView10 = textView10;
        this.tvRmVariantCut = tvRmVariantCut;
        this.tvVariantCutCount = tvVariantCutCount;
        this.tvVariantLabel = tvVariantLabel;
        this.tvVariantStartPrice = tvVariantStartPrice;
        this.tvVariantUnit = tvVariantUnit;
        this.tvVernacular = tvVernacular;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSimilarProductCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params built
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSimilarProductCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with parent used only to build the root's
        // layout params, and attaching is then done by hand. When attachToParent is true, parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.adapter_similar_product_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Passes the new tree to bind, so a layout lacking any required id fails here with the
        // same NullPointerException.
        return bind(root);
    }

    @NonNull
    public static AdapterSimilarProductCardBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view in "id".
        int id;
        // Lookups run in a fixed order and the first failure wins. For example, if both btnNext
        // and rmMainName were absent, only btnNext would be reported.
        missingId: {
            id = R.id.btnNext;
            CustomImageView btnNext;
            btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2;
            constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.foregroundImage;
            ImageView foregroundImage;
            foregroundImage = ViewBindings.findChildViewById(rootView, id);
            if (foregroundImage == null) {
                break missingId;
            }

            id = R.id.foregroundImageContainer;
            LinearLayout foregroundImageContainer;
            foregroundImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (foregroundImageContainer == null) {
                break missingId;
            }

            id = R.id.ivDeliveryType;
            ImageView ivDeliveryType;
            ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryType == null) {
                break missingId;
            }

            id = R.id.rmMainName;
            TextView rmMainName;
            rmMainName = ViewBindings.findChildViewById(rootView, id);
            if (rmMainName == null) {
                break missingId;
            }

            // Cast rather than looked up, so rootView must be a ConstraintLayout. Otherwise this
            // line throws ClassCastException instead of the missing-view error.
            ConstraintLayout similarParentContainer = (ConstraintLayout) rootView;

            id = R.id.textView10;
            TextView textView10;
            textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tvRmVariantCut;
            TextView tvRmVariantCut;
            tvRmVariantCut = ViewBindings.findChildViewById(rootView, id);
            if (tvRmVariantCut == null) {
                break missingId;
            }

            id = R.id.tvVariantCutCount;
            TextView tvVariantCutCount;
            tvVariantCutCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVariantCutCount == null) {
                break missingId;
            }

            id = R.id.tvVariantLabel;
            TextView tvVariantLabel;
            tvVariantLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvVariantLabel == null) {
                break missingId;
            }

            id = R.id.tvVariantStartPrice;
            TextView tvVariantStartPrice;
            tvVariantStartPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVariantStartPrice == null) {
                break missingId;
            }

            id = R.id.tvVariantUnit;
            TextView tvVariantUnit;
            tvVariantUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvVariantUnit == null) {
                break missingId;
            }

            id = R.id.tvVernacular;
            TextView tvVernacular;
            tvVernacular = ViewBindings.findChildViewById(rootView, id);
            if (tvVernacular == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The root is passed twice, once
            // as rootView and once as similarParentContainer.
            return new AdapterSimilarProductCardBinding((ConstraintLayout) rootView, btnNext,
                    constraintLayout2, foregroundImage, foregroundImageContainer, ivDeliveryType,
                    rmMainName, similarParentContainer, textView10, tvRmVariantCut,
                    tvVariantCutCount, tvVariantLabel, tvVariantStartPrice, tvVariantUnit,
                    tvVernacular);
        }
        // getResourceName turns the numeric id into its full resource name, so the message says
        // which view was absent rather than printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

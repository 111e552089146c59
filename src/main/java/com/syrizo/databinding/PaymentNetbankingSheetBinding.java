/*
 * Wraps R.layout.payment_netbanking_sheet, whose RelativeLayout root holds a CardView, an
 * ImageView, a RecyclerView and a LatoSemiBoldTextView, in typed fields. inflate builds the tree
 * and hands the root to bind. bind looks up the four children by id and uses the root itself for
 * the sheet field. A missing child stops bind with a NullPointerException that names its id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoSemiBoldTextView;

public final class PaymentNetbankingSheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvPayment;

    @NonNull
    public final ImageView ivClose;

    /**
     * Refers to the same object as rootView, since bind assigns both from the one root view.
     */
    @NonNull
    public final RelativeLayout netbankingBottomSheet;

    @NonNull
    public final RecyclerView rvNetBanking;

    @NonNull
    public final LatoSemiBoldTextView tvTitle;

    private PaymentNetbankingSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cvPayment, @NonNull ImageView ivClose,
            @NonNull RelativeLayout netbankingBottomSheet, @NonNull RecyclerView rvNetBanking,
            @NonNull LatoSemiBoldTextView tvTitle) {
        this.rootView = rootView;
        this.cvPayment = cvPayment;
        this.ivClose = ivClose;
        this.netbankingBottomSheet = netbankingBottomSheet;
        this.rvNetBanking = rvNetBanking;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentNetbankingSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentNetbankingSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout params. Attachment happens
        // through addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.payment_netbanking_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentNetbankingSheetBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Each id is set before its lookup, so a break leaves id on the missing view. The root
        // assignment between lookups leaves id unchanged.
        missingId: {
            id = R.id.cvPayment;
            // findChildViewById searches only below rootView, so the sheet field is taken from the
            // root directly rather than by id. That cast throws ClassCastException if the root is
            // not a RelativeLayout.
            CardView cvPayment = ViewBindings.findChildViewById(rootView, id);
            if (cvPayment == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root view itself is the bottom sheet.
            RelativeLayout netbankingBottomSheet = (RelativeLayout) rootView;

            id = R.id.rvNetBanking;
            RecyclerView rvNetBanking = ViewBindings.findChildViewById(rootView, id);
            if (rvNetBanking == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            LatoSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PaymentNetbankingSheetBinding((RelativeLayout) rootView, cvPayment, ivClose,
                    netbankingBottomSheet, rvNetBanking, tvTitle);
        }
        // Example: if cvPayment and ivClose are present but rvNetBanking is absent, id holds
        // R.id.rvNetBanking and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

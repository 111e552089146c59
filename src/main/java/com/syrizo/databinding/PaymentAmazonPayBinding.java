/*
 * Binds the payment_amazon_pay layout to seventeen typed child views under a RelativeLayout root:
 * three ImageViews, one ProgressBar, four nested RelativeLayouts, one plain View and eight text
 * views of four custom classes. The inflate overloads build the tree from that layout resource and
 * pass the root to bind, which can also take a root inflated elsewhere. bind resolves the ids one
 * by one in field order, stops at the first absent one with an exception naming it, and calls the
 * private constructor only after all seventeen are found. The result exposes every view as a
 * non-null public final field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RegularCustomTextView;

public final class PaymentAmazonPayBinding implements ViewBinding {

    /**
     * The outer RelativeLayout returned by getRoot; it is never looked up by id, unlike the four
     * RelativeLayout children bound below.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ckAmazon;

    @NonNull
    public final ImageView ivAmazon;

    @NonNull
    public final ImageView ivAmazonOffer;

    @NonNull
    public final ProgressBar pdAmazonLoader;

    /**
     * One of four RelativeLayout children found by id inside the root; it is separate from the
     * root, and bind fails if its id is absent.
     */
    @NonNull
    public final RelativeLayout rlAmazonOffer;

    @NonNull
    public final RelativeLayout rlAmazonState;

    @NonNull
    public final RelativeLayout rlAmazonStateUpper;

    @NonNull
    public final RelativeLayout rlOfIvAmazon;

    @NonNull
    public final View spV2;

    /**
     * Typed as a custom TextView subclass; since findChildViewById's result is assigned to this
     * type in bind, a view with this id of another class throws ClassCastException there rather
     * than being skipped.
     */
    @NonNull
    public final LatoRegularTextView tvAmazonBalance;

    @NonNull
    public final LatoRegularTextView tvAmazonErrorMessage;

    @NonNull
    public final RegularCustomTextView tvAmazonInsufficientBalance;

    @NonNull
    public final LatoRegularTextView tvAmazonOffer;

    @NonNull
    public final BoldCustomTextView tvGetOtp;

    @NonNull
    public final LatoRegularTextView tvNotValidPay;

    @NonNull
    public final LatoMediumTextView tvPayType;

    @NonNull
    public final BoldCustomTextView tvRefresh;

    /**
     * Private, so bind is the only caller and each of the seventeen arguments has already passed
     * its null check.
     */
    private PaymentAmazonPayBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView ckAmazon, @NonNull final ImageView ivAmazon, @NonNull final ImageView ivAmazonOffer, @NonNull final ProgressBar pdAmazonLoader, @NonNull final RelativeLayout rlAmazonOffer, @NonNull final RelativeLayout rlAmazonState, @NonNull final RelativeLayout rlAmazonStateUpper, @NonNull final RelativeLayout rlOfIvAmazon, @NonNull final View spV2, @NonNull final LatoRegularTextView tvAmazonBalance, @NonNull final LatoRegularTextView tvAmazonErrorMessage, @NonNull final RegularCustomTextView tvAmazonInsufficientBalance, @NonNull final LatoRegularTextView tvAmazonOffer, @NonNull final BoldCustomTextView tvGetOtp, @NonNull final LatoRegularTextView tvNotValidPay, @NonNull final LatoMediumTextView tvPayType, @NonNull final BoldCustomTextView tvRefresh) {
        this.rootView = rootView;
        this.ckAmazon = ckAmazon;
        this.ivAmazon = ivAmazon;
        this.ivAmazonOffer = ivAmazonOffer;
        this.pdAmazonLoader = pdAmazonLoader;
        this.rlAmazonOffer = rlAmazonOffer;
        this.rlAmazonState = rlAmazonState;
        this.rlAmazonStateUpper = rlAmazonStateUpper;
        this.rlOfIvAmazon = rlOfIvAmazon;
        this.spV2 = spV2;
        this.tvAmazonBalance = tvAmazonBalance;
        this.tvAmazonErrorMessage = tvAmazonErrorMessage;
        this.tvAmazonInsufficientBalance = tvAmazonInsufficientBalance;
        this.tvAmazonOffer = tvAmazonOffer;
        this.tvGetOtp = tvGetOtp;
        this.tvNotValidPay = tvNotValidPay;
        this.tvPayType = tvPayType;
        this.tvRefresh = tvRefresh;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentAmazonPayBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentAmazonPayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing the parent with false sizes the root's layout params for it while the inflater
        // still returns the root, not the parent; attaching is done by hand below, and that needs
        // a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.payment_amazon_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentAmazonPayBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            // All seventeen lookups run in this fixed order and end at the first gap; for example,
            // if the first nine are found but tvAmazonBalance is not, id still holds
            // R.id.tvAmazonBalance when the block is left, so the error names it and the seven
            // later lookups never run.
            id = R.id.ckAmazon;
            final ImageView ckAmazon = ViewBindings.findChildViewById(rootView, id);
            if (ckAmazon == null) {
                break missingId;
            }

            id = R.id.ivAmazon;
            final ImageView ivAmazon = ViewBindings.findChildViewById(rootView, id);
            if (ivAmazon == null) {
                break missingId;
            }

            id = R.id.ivAmazonOffer;
            final ImageView ivAmazonOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivAmazonOffer == null) {
                break missingId;
            }

            // Must be a ProgressBar or a subclass; a view of another class under this id fails the
            // assignment with ClassCastException instead of reaching the missing-view error.
            id = R.id.pdAmazonLoader;
            final ProgressBar pdAmazonLoader = ViewBindings.findChildViewById(rootView, id);
            if (pdAmazonLoader == null) {
                break missingId;
            }

            id = R.id.rlAmazonOffer;
            final RelativeLayout rlAmazonOffer = ViewBindings.findChildViewById(rootView, id);
            if (rlAmazonOffer == null) {
                break missingId;
            }

            id = R.id.rlAmazonState;
            final RelativeLayout rlAmazonState = ViewBindings.findChildViewById(rootView, id);
            if (rlAmazonState == null) {
                break missingId;
            }

            id = R.id.rlAmazonStateUpper;
            final RelativeLayout rlAmazonStateUpper = ViewBindings.findChildViewById(rootView, id);
            if (rlAmazonStateUpper == null) {
                break missingId;
            }

            id = R.id.rlOfIvAmazon;
            final RelativeLayout rlOfIvAmazon = ViewBindings.findChildViewById(rootView, id);
            if (rlOfIvAmazon == null) {
                break missingId;
            }

            id = R.id.spV2;
            final View spV2 = ViewBindings.findChildViewById(rootView, id);
            if (spV2 == null) {
                break missingId;
            }

            id = R.id.tvAmazonBalance;
            final LatoRegularTextView tvAmazonBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAmazonBalance == null) {
                break missingId;
            }

            id = R.id.tvAmazonErrorMessage;
            final LatoRegularTextView tvAmazonErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvAmazonErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvAmazonInsufficientBalance;
            final RegularCustomTextView tvAmazonInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAmazonInsufficientBalance == null) {
                break missingId;
            }

            id = R.id.tvAmazonOffer;
            final LatoRegularTextView tvAmazonOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvAmazonOffer == null) {
                break missingId;
            }

            id = R.id.tvGetOtp;
            final BoldCustomTextView tvGetOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvGetOtp == null) {
                break missingId;
            }

            id = R.id.tvNotValidPay;
            final LatoRegularTextView tvNotValidPay = ViewBindings.findChildViewById(rootView, id);
            if (tvNotValidPay == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            final LatoMediumTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tvRefresh;
            final BoldCustomTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here after every child lookup has succeeded.
            return new PaymentAmazonPayBinding((RelativeLayout) rootView, ckAmazon, ivAmazon, ivAmazonOffer, pdAmazonLoader, rlAmazonOffer, rlAmazonState, rlAmazonStateUpper, rlOfIvAmazon, spV2, tvAmazonBalance, tvAmazonErrorMessage, tvAmazonInsufficientBalance, tvAmazonOffer, tvGetOtp, tvNotValidPay, tvPayType, tvRefresh);
        }
        // getResourceName turns the id left from the failed lookup into a package:type/entry name,
        // so the message names the absent view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

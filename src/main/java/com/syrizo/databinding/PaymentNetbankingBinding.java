/*
 * Holds typed references to the child views of R.layout.payment_netbanking, whose root is a
 * ConstraintLayout, so screen code can reach them as fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id in a fixed order and
 * passes the results to the private constructor in that same order. bind stops at the first id
 * with no matching child and throws a NullPointerException naming it, so a returned binding has
 * every field set; the binding keeps no other state.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class PaymentNetbankingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNetBanking;

    @NonNull
    public final ImageView ivNetBankingState;

    @NonNull
    public final ImageView ivOffer;

    @NonNull
    public final LatoRegularTextView lblOtherBanks;

    @NonNull
    public final LatoRegularTextView lblPopularBanks;

    @NonNull
    public final RelativeLayout rlNetBankNew;

    @NonNull
    public final RelativeLayout rlNetBanking;

    @NonNull
    public final RelativeLayout rlNetBankingInput;

    @NonNull
    public final RelativeLayout rlNetBankingState;

    @NonNull
    public final RelativeLayout rlNetbankingOffers;

    @NonNull
    public final RelativeLayout rlSelectBank;

    /**
     * The binding only fetches this list; it sets neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView rvPopularBanks;

    /**
     * Typed as plain View, so any widget class under this id passes the lookup in bind.
     */
    @NonNull
    public final View spV2;

    @NonNull
    public final LatoMediumTextView tvBankOfferNetbanking;

    @NonNull
    public final LatoBoldTextView tvNotValidPay;

    @NonNull
    public final LatoBoldTextView tvPayType;

    @NonNull
    public final LatoBoldTextView tvSelectBank;

    /**
     * Only bind calls this, and only after every lookup has succeeded. Parameters follow the field
     * order and the lookup order, so a new view needs a field, a parameter and a lookup in
     * matching positions.
     */
    private PaymentNetbankingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNetBanking,
            @NonNull ImageView ivNetBankingState, @NonNull ImageView ivOffer,
            @NonNull LatoRegularTextView lblOtherBanks, @NonNull LatoRegularTextView lblPopularBanks,
            @NonNull RelativeLayout rlNetBankNew, @NonNull RelativeLayout rlNetBanking,
            @NonNull RelativeLayout rlNetBankingInput, @NonNull RelativeLayout rlNetBankingState,
            @NonNull RelativeLayout rlNetbankingOffers, @NonNull RelativeLayout rlSelectBank,
            @NonNull RecyclerView rvPopularBanks, @NonNull View spV2,
            @NonNull LatoMediumTextView tvBankOfferNetbanking, @NonNull LatoBoldTextView tvNotValidPay,
            @NonNull LatoBoldTextView tvPayType, @NonNull LatoBoldTextView tvSelectBank) {
        this.rootView = rootView;
        this.ivNetBanking = ivNetBanking;
        this.ivNetBankingState = ivNetBankingState;
        this.ivOffer = ivOffer;
        this.lblOtherBanks = lblOtherBanks;
        this.lblPopularBanks = lblPopularBanks;
        this.rlNetBankNew = rlNetBankNew;
        this.rlNetBanking = rlNetBanking;
        this.rlNetBankingInput = rlNetBankingInput;
        this.rlNetBankingState = rlNetBankingState;
        this.rlNetbankingOffers = rlNetbankingOffers;
        this.rlSelectBank = rlSelectBank;
        this.rvPopularBanks = rvPopularBanks;
        this.spV2 = spV2;
        this.tvBankOfferNetbanking = tvBankOfferNetbanking;
        this.tvNotValidPay = tvNotValidPay;
        this.tvPayType = tvPayType;
        this.tvSelectBank = tvSelectBank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params for the root, so the
     * returned root carries none from a parent.
     */
    @NonNull
    public static PaymentNetbankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns its binding, adding the root to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static PaymentNetbankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params suited to
        // parent while still returning the layout's own root, which is the view bind needs.
        View root = inflater.inflate(R.layout.payment_netbanking, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so freshly inflated views get the same presence and
        // type checks as views bound from elsewhere.
        return bind(root);
    }

    /**
     * Works on an already inflated tree, whose root must be a ConstraintLayout that holds every id
     * looked up below.
     */
    @NonNull
    public static PaymentNetbankingBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Each step stores its id before searching, so a break leaves id on the first missing view
        // and control falls through to the throw after the block. Only a full pass reaches the
        // return.
        missingId: {
            // findChildViewById searches the descendants of rootView, not rootView itself. Its
            // generic result is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException instead of breaking out.
            id = R.id.ivNetBanking;
            ImageView ivNetBanking = ViewBindings.findChildViewById(rootView, id);
            if (ivNetBanking == null) {
                break missingId;
            }

            id = R.id.ivNetBankingState;
            ImageView ivNetBankingState = ViewBindings.findChildViewById(rootView, id);
            if (ivNetBankingState == null) {
                break missingId;
            }

            id = R.id.ivOffer;
            ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivOffer == null) {
                break missingId;
            }

            id = R.id.lblOtherBanks;
            LatoRegularTextView lblOtherBanks = ViewBindings.findChildViewById(rootView, id);
            if (lblOtherBanks == null) {
                break missingId;
            }

            id = R.id.lblPopularBanks;
            LatoRegularTextView lblPopularBanks = ViewBindings.findChildViewById(rootView, id);
            if (lblPopularBanks == null) {
                break missingId;
            }

            id = R.id.rlNetBankNew;
            RelativeLayout rlNetBankNew = ViewBindings.findChildViewById(rootView, id);
            if (rlNetBankNew == null) {
                break missingId;
            }

            id = R.id.rlNetBanking;
            RelativeLayout rlNetBanking = ViewBindings.findChildViewById(rootView, id);
            if (rlNetBanking == null) {
                break missingId;
            }

            id = R.id.rlNetBankingInput;
            RelativeLayout rlNetBankingInput = ViewBindings.findChildViewById(rootView, id);
            if (rlNetBankingInput == null) {
                break missingId;
            }

            id = R.id.rlNetBankingState;
            RelativeLayout rlNetBankingState = ViewBindings.findChildViewById(rootView, id);
            if (rlNetBankingState == null) {
                break missingId;
            }

            id = R.id.rlNetbankingOffers;
            RelativeLayout rlNetbankingOffers = ViewBindings.findChildViewById(rootView, id);
            if (rlNetbankingOffers == null) {
                break missingId;
            }

            id = R.id.rlSelectBank;
            RelativeLayout rlSelectBank = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectBank == null) {
                break missingId;
            }

            id = R.id.rvPopularBanks;
            RecyclerView rvPopularBanks = ViewBindings.findChildViewById(rootView, id);
            if (rvPopularBanks == null) {
                break missingId;
            }

            id = R.id.spV2;
            View spV2 = ViewBindings.findChildViewById(rootView, id);
            if (spV2 == null) {
                break missingId;
            }

            id = R.id.tvBankOfferNetbanking;
            LatoMediumTextView tvBankOfferNetbanking = ViewBindings.findChildViewById(rootView, id);
            if (tvBankOfferNetbanking == null) {
                break missingId;
            }

            id = R.id.tvNotValidPay;
            LatoBoldTextView tvNotValidPay = ViewBindings.findChildViewById(rootView, id);
            if (tvNotValidPay == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            LatoBoldTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tvSelectBank;
            LatoBoldTextView tvSelectBank = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectBank == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new PaymentNetbankingBinding((ConstraintLayout) rootView, ivNetBanking,
                    ivNetBankingState, ivOffer, lblOtherBanks, lblPopularBanks, rlNetBankNew,
                    rlNetBanking, rlNetBankingInput, rlNetBankingState, rlNetbankingOffers,
                    rlSelectBank, rvPopularBanks, spV2, tvBankOfferNetbanking, tvNotValidPay,
                    tvPayType, tvSelectBank);
        }
        // Example: if ivNetBanking and ivNetBankingState are found but ivOffer is not, id still
        // holds R.id.ivOffer, and its full resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, so a layout lacking several views names the
        // earliest one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of R.layout.payment_syrizo_wallet, which is rooted in a ConstraintLayout, to
 * typed public fields. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind resolves twenty-one child
 * views by id in a fixed order, casting each one to its declared widget type, and passes them to
 * the constructor in that order. The first id with no matching child ends bind with a
 * NullPointerException that names the id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.LatoSemiBoldTextView;

/**
 * Holds direct references to the views this class needs from R.layout.payment_syrizo_wallet, so
 * callers avoid repeated findViewById calls. The constructor is private, so instances come only
 * from inflate or bind. Those methods check every view first, so no field is ever null.
 */
public final class PaymentSyrizoWalletBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, so a tree with a
     * different root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView, so the view under this id must be an ImageView or a subclass, or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final ImageView ckSyrizoMoney;

    @NonNull
    public final ImageView ivSyrizoWalletOffer;

    @NonNull
    public final ImageView ivRefreshLW;

    @NonNull
    public final ImageView ivWarningMsgDrawable;

    @NonNull
    public final LinearLayout llUC;

    @NonNull
    public final LinearLayout llWarning;

    @NonNull
    public final ProgressBar pdLWLoader;

    @NonNull
    public final RelativeLayout rlSyrizoWallet;

    @NonNull
    public final RelativeLayout rlSyrizoWalletOffer;

    /**
     * spV1 and spV2 are typed as plain View, so any widget class under these ids passes the
     * lookup.
     */
    @NonNull
    public final View spV1;

    @NonNull
    public final View spV2;

    @NonNull
    public final LatoRegularTextView tvBC;

    @NonNull
    public final LatoRegularTextView tvBonusCash;

    @NonNull
    public final LatoRegularTextView tvC;

    @NonNull
    public final LatoRegularTextView tvCash;

    @NonNull
    public final LatoRegularTextView tvSyrizoWalletOffer;

    /**
     * Here this field is a LatoRegularTextView, while the net banking binding declares its field
     * of the same name as a LatoBoldTextView, so code shared between the two cannot assume one
     * type.
     */
    @NonNull
    public final LatoRegularTextView tvNotValidPay;

    @NonNull
    public final LatoSemiBoldTextView tvUC;

    @NonNull
    public final LatoSemiBoldTextView tvWalletBalance1;

    @NonNull
    public final LatoRegularTextView tvWarningMsg;

    @NonNull
    public final LatoMediumTextView viewUse;

    /**
     * Parameter order matches both the field list and the lookup order in bind. Adding a view
     * means adding it in each of these places.
     */
    private PaymentSyrizoWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ckSyrizoMoney,
            @NonNull ImageView ivSyrizoWalletOffer, @NonNull ImageView ivRefreshLW,
            @NonNull ImageView ivWarningMsgDrawable, @NonNull LinearLayout llUC, @NonNull LinearLayout llWarning,
            @NonNull ProgressBar pdLWLoader, @NonNull RelativeLayout rlSyrizoWallet,
            @NonNull RelativeLayout rlSyrizoWalletOffer, @NonNull View spV1, @NonNull View spV2,
            @NonNull LatoRegularTextView tvBC, @NonNull LatoRegularTextView tvBonusCash,
            @NonNull LatoRegularTextView tvC, @NonNull LatoRegularTextView tvCash,
            @NonNull LatoRegularTextView tvSyrizoWalletOffer, @NonNull LatoRegularTextView tvNotValidPay,
            @NonNull LatoSemiBoldTextView tvUC, @NonNull LatoSemiBoldTextView tvWalletBalance1,
            @NonNull LatoRegularTextView tvWarningMsg, @NonNull LatoMediumTextView viewUse) {
        this.rootView = rootView;
        this.ckSyrizoMoney = ckSyrizoMoney;
        this.ivSyrizoWalletOffer = ivSyrizoWalletOffer;
        this.ivRefreshLW = ivRefreshLW;
        this.ivWarningMsgDrawable = ivWarningMsgDrawable;
        this.llUC = llUC;
        this.llWarning = llWarning;
        this.pdLWLoader = pdLWLoader;
        this.rlSyrizoWallet = rlSyrizoWallet;
        this.rlSyrizoWalletOffer = rlSyrizoWalletOffer;
        this.spV1 = spV1;
        this.spV2 = spV2;
        this.tvBC = tvBC;
        this.tvBonusCash = tvBonusCash;
        this.tvC = tvC;
        this.tvCash = tvCash;
        this.tvSyrizoWalletOffer = tvSyrizoWalletOffer;
        this.tvNotValidPay = tvNotValidPay;
        this.tvUC = tvUC;
        this.tvWalletBalance1 = tvWalletBalance1;
        this.tvWarningMsg = tvWarningMsg;
        this.viewUse = viewUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSyrizoWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSyrizoWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, which
        // bind needs. Passing parent still lets it create layout params for that root.
        View root = inflater.inflate(R.layout.payment_syrizo_wallet, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree whose root is a ConstraintLayout containing all twenty-one ids
     * below.
     */
    @NonNull
    public static PaymentSyrizoWalletBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Leaving this block by break skips the return and lands on the throw, with id naming the
        // view that was not found.
        missingId: {
            // findChildViewById looks only among descendants of rootView, and its generic result
            // is cast on assignment. A wrong widget class under an id therefore throws
            // ClassCastException instead of reaching the error below.
            id = R.id.ckSyrizoMoney;
            ImageView ckSyrizoMoney = ViewBindings.findChildViewById(rootView, id);
            if (ckSyrizoMoney == null) {
                break missingId;
            }

            id = R.id.ivSyrizoWalletOffer;
            ImageView ivSyrizoWalletOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivSyrizoWalletOffer == null) {
                break missingId;
            }

            // Lookup order, not field order, decides which id is reported when several are
            // missing. ivRefreshLW is checked after ivSyrizoWalletOffer here.
            id = R.id.ivRefreshLW;
            ImageView ivRefreshLW = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshLW == null) {
                break missingId;
            }

            id = R.id.ivWarningMsgDrawable;
            ImageView ivWarningMsgDrawable = ViewBindings.findChildViewById(rootView, id);
            if (ivWarningMsgDrawable == null) {
                break missingId;
            }

            id = R.id.llUC;
            LinearLayout llUC = ViewBindings.findChildViewById(rootView, id);
            if (llUC == null) {
                break missingId;
            }

            id = R.id.llWarning;
            LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
            if (llWarning == null) {
                break missingId;
            }

            id = R.id.pdLWLoader;
            ProgressBar pdLWLoader = ViewBindings.findChildViewById(rootView, id);
            if (pdLWLoader == null) {
                break missingId;
            }

            id = R.id.rlSyrizoWallet;
            RelativeLayout rlSyrizoWallet = ViewBindings.findChildViewById(rootView, id);
            if (rlSyrizoWallet == null) {
                break missingId;
            }

            id = R.id.rlSyrizoWalletOffer;
            RelativeLayout rlSyrizoWalletOffer = ViewBindings.findChildViewById(rootView, id);
            if (rlSyrizoWalletOffer == null) {
                break missingId;
            }

            id = R.id.spV1;
            View spV1 = ViewBindings.findChildViewById(rootView, id);
            if (spV1 == null) {
                break missingId;
            }

            id = R.id.spV2;
            View spV2 = ViewBindings.findChildViewById(rootView, id);
            if (spV2 == null) {
                break missingId;
            }

            id = R.id.tvBC;
            LatoRegularTextView tvBC = ViewBindings.findChildViewById(rootView, id);
            if (tvBC == null) {
                break missingId;
            }

            id = R.id.tvBonusCash;
            LatoRegularTextView tvBonusCash = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusCash == null) {
                break missingId;
            }

            id = R.id.tvC;
            LatoRegularTextView tvC = ViewBindings.findChildViewById(rootView, id);
            if (tvC == null) {
                break missingId;
            }

            id = R.id.tvCash;
            LatoRegularTextView tvCash = ViewBindings.findChildViewById(rootView, id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tvSyrizoWalletOffer;
            LatoRegularTextView tvSyrizoWalletOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvSyrizoWalletOffer == null) {
                break missingId;
            }

            id = R.id.tvNotValidPay;
            LatoRegularTextView tvNotValidPay = ViewBindings.findChildViewById(rootView, id);
            if (tvNotValidPay == null) {
                break missingId;
            }

            id = R.id.tvUC;
            LatoSemiBoldTextView tvUC = ViewBindings.findChildViewById(rootView, id);
            if (tvUC == null) {
                break missingId;
            }

            id = R.id.tvWalletBalance1;
            LatoSemiBoldTextView tvWalletBalance1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletBalance1 == null) {
                break missingId;
            }

            id = R.id.tvWarningMsg;
            LatoRegularTextView tvWarningMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningMsg == null) {
                break missingId;
            }

            id = R.id.viewUse;
            LatoMediumTextView viewUse = ViewBindings.findChildViewById(rootView, id);
            if (viewUse == null) {
                break missingId;
            }

            // Every argument is non-null at this point, matching the NonNull annotations on the
            // constructor.
            return new PaymentSyrizoWalletBinding((ConstraintLayout) rootView, ckSyrizoMoney,
                    ivSyrizoWalletOffer, ivRefreshLW, ivWarningMsgDrawable, llUC, llWarning,
                    pdLWLoader, rlSyrizoWallet, rlSyrizoWalletOffer, spV1, spV2, tvBC, tvBonusCash,
                    tvC, tvCash, tvSyrizoWalletOffer, tvNotValidPay, tvUC, tvWalletBalance1,
                    tvWarningMsg, viewUse);
        }
        // Example: if the first nineteen lookups succeed and tvWarningMsg is absent, id equals
        // R.id.tvWarningMsg, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though the cause is a layout that lacks
        // a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each row kind has its own ViewHolder subclass, but the adapter is typed on the base
 * RecyclerView.ViewHolder. Creation and binding code therefore has to cast each holder to the
 * subclass matching its view type, and a wrong pairing fails only at runtime with
 * ClassCastException.
 */
public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The holders are inner classes, not static ones, so each instance keeps a reference to its
     * PaymentAdapter and can only be created through an adapter instance.
     */
    public class PayByPODView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.rlPOD)
        RelativeLayout rlPOD;
        @BindView(com.syrizo.R.id.tvPayType)
        TextView tvPayType;
        @BindView(com.syrizo.R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(com.syrizo.R.id.ivPODState)
        ImageView ivPODState;
        @BindView(com.syrizo.R.id.rlPODState)
        RelativeLayout rlPODState;
        /**
         * Declared as CheckBox, so the view with id ck in this row's layout must be a CheckBox or
         * a subclass of it.
         */
        @BindView(com.syrizo.R.id.ck)
        CheckBox ck;
        @BindView(com.syrizo.R.id.iv)
        ImageView iv;
        @BindView(com.syrizo.R.id.rlPODInput)
        RelativeLayout rlPODInput;
        /**
         * This group of four (tvLowPSRMsg, ivDisableMsgDrawable, tvDisableMsg, rlDisablePSRMsg) is
         * bound under the same ids in every holder, so every row layout has to contain all four or
         * bind throws.
         */
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;

        public PayByPODView(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up every @BindView id only inside itemView, so an id shared
            // by several row layouts resolves to each row's own view. Every binding here is
            // required: a missing id, or a view whose class cannot be assigned to the field type,
            // makes bind throw at this point rather than on first use. Fields must stay
            // non-private and non-static so the generated binder can set them, and no field may be
            // read before this call returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The OTP entry views (etOTP, tvGetOtp, tvSubmitOtp, tvOTPResend, rlOTP) use the same ids as
     * in PayByPaytmView and PayByPreferredView, and each resolves within its own row.
     */
    public class PayByLazypayView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.rlLazypay)
        RelativeLayout rlLazypay;
        @BindView(com.syrizo.R.id.tvPayType)
        TextView tvPayType;
        @BindView(com.syrizo.R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(com.syrizo.R.id.rlLazypayState)
        RelativeLayout rlLazypayState;
        /**
         * Declared as ImageView, so the view with id ckLazypay must be an ImageView. A CheckBox in
         * its place would fail the type check in bind.
         */
        @BindView(com.syrizo.R.id.ckLazypay)
        ImageView ckLazypay;
        @BindView(com.syrizo.R.id.ivLazypay)
        ImageView ivLazypay;
        @BindView(com.syrizo.R.id.rlLazypayOffer)
        RelativeLayout rlLazypayOffer;
        @BindView(com.syrizo.R.id.tvLazypayOffer)
        TextView tvLazypayOffer;
        @BindView(com.syrizo.R.id.ivLazypayOffer)
        ImageView ivLazypayOffer;
        @BindView(com.syrizo.R.id.rlLazypayOtp)
        RelativeLayout rlLazypayOtp;
        @BindView(com.syrizo.R.id.otpSentToNumber)
        TextView otpSentToNumber;
        @BindView(com.syrizo.R.id.tvUnlink)
        TextView tvUnlink;
        @BindView(com.syrizo.R.id.tILOtpResend)
        TextInputLayout tILOtpResend;
        @BindView(com.syrizo.R.id.etOTP)
        EditText etOTP;
        @BindView(com.syrizo.R.id.tvGetOtp)
        TextView tvGetOtp;
        @BindView(com.syrizo.R.id.tvSubmitOtp)
        TextView tvSubmitOtp;
        @BindView(com.syrizo.R.id.rlOTP)
        RelativeLayout rlOTP;
        @BindView(com.syrizo.R.id.tvOTPResend)
        TextView tvOTPResend;
        @BindView(com.syrizo.R.id.tvLazypayMobile)
        TextView tvLazypayMobile;
        @BindView(com.syrizo.R.id.tvPayMsg)
        TextView tvPayMsg;
        @BindView(com.syrizo.R.id.tvLazypayInvalidOTP)
        TextView tvLazypayInvalidOTP;
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;

        public PayByLazypayView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The TextInputLayout sits in textInputLayout here, whereas PayByLazypayView keeps the same id
     * under tILOtpResend.
     */
    public class PayByPaytmView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.rlPaytmState)
        RelativeLayout rlPaytmState;
        @BindView(com.syrizo.R.id.tvPayType)
        TextView tvPayType;
        @BindView(com.syrizo.R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(com.syrizo.R.id.ckPaytm)
        ImageView ckPaytm;
        @BindView(com.syrizo.R.id.ivPaytm)
        ImageView ivPaytm;
        @BindView(com.syrizo.R.id.tvFood_1)
        TextView tvFood_1;
        @BindView(com.syrizo.R.id.tvPaytmBalance)
        TextView tvPaytmBalance;
        @BindView(com.syrizo.R.id.pdPaytmLoader)
        ProgressBar pdPaytmLoader;
        @BindView(com.syrizo.R.id.tvPaytmOffer)
        TextView tvPaytmOffer;
        @BindView(com.syrizo.R.id.ivRefreshPaytm)
        ImageView ivRefreshPaytm;
        @BindView(com.syrizo.R.id.rlPaytm)
        RelativeLayout rlPaytm;
        @BindView(com.syrizo.R.id.tvPaytmMobile)
        TextView tvPaytmMobile;
        @BindView(com.syrizo.R.id.rlPaytmOtp)
        RelativeLayout rlPaytmOtp;
        @BindView(com.syrizo.R.id.tvGetOtp)
        TextView tvGetOtp;
        @BindView(com.syrizo.R.id.etOTP)
        EditText etOTP;
        @BindView(com.syrizo.R.id.tvOTPResend)
        TextView tvOTPResend;
        @BindView(com.syrizo.R.id.tvSubmitOtp)
        TextView tvSubmitOtp;
        @BindView(com.syrizo.R.id.rlOTP)
        RelativeLayout rlOTP;
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;
        @BindView(com.syrizo.R.id.tvPaytmInsufficientBalance)
        TextView tvPaytmInsufficientBalance;
        /**
         * The field name differs from the id, and lookup uses the id tILOtpResend. Renaming the
         * field is harmless, but renaming the id in the layout breaks bind.
         */
        @BindView(com.syrizo.R.id.tILOtpResend)
        TextInputLayout textInputLayout;
        @BindView(com.syrizo.R.id.tvPaytmInvalidOTP)
        TextView tvPaytmInvalidOTP;
        @BindView(com.syrizo.R.id.ivPaytmOffer)
        ImageView ivPaytmOffer;
        @BindView(com.syrizo.R.id.rlView)
        RelativeLayout rlView;

        public PayByPaytmView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder binds tvGetOtp but none of the other OTP entry views, so OTP handling written
     * for the Paytm or Lazypay holders does not carry over.
     */
    public class PayByAmazonPayView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.tvRefresh)
        TextView tvRefresh;
        @BindView(com.syrizo.R.id.rlAmazonStateUpper)
        RelativeLayout rlAmazonStateUpper;
        @BindView(com.syrizo.R.id.rlAmazonState)
        RelativeLayout rlAmazonState;
        @BindView(com.syrizo.R.id.tvPayType)
        TextView tvPayType;
        @BindView(com.syrizo.R.id.tvAmazonInsufficientBalance)
        TextView tvAmazonInsufficientBalance;
        @BindView(com.syrizo.R.id.ckAmazon)
        ImageView ckAmazon;
        @BindView(com.syrizo.R.id.ivAmazon)
        ImageView ivAmazon;
        /**
         * Bound by the id tvAmazonBalance; the field name does not have to match it.
         */
        @BindView(com.syrizo.R.id.tvAmazonBalance)
        TextView tvAmazonPayBalance;
        @BindView(com.syrizo.R.id.pdAmazonLoader)
        ProgressBar pdAmazonLoader;
        @BindView(com.syrizo.R.id.tvAmazonOffer)
        TextView tvAmazonOffer;
        @BindView(com.syrizo.R.id.ivAmazonOffer)
        ImageView ivAmazonOffer;
        @BindView(com.syrizo.R.id.rlAmazonOffer)
        RelativeLayout rlAmazonOffer;
        @BindView(com.syrizo.R.id.tvGetOtp)
        TextView tvGetOtp;
        @BindView(com.syrizo.R.id.tvAmazonErrorMessage)
        TextView tvAmazonErrorMessage;
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;
        @BindView(com.syrizo.R.id.tvNotValidPay)
        TextView tvNotValidPay;

        public PayByAmazonPayView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder binds no tvNotValidPay and no tvPayType, so code that updates those views across
     * all rows must not expect them here.
     */
    public class PayByPreferredView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.rlPaytm)
        RelativeLayout rlPaytm;
        @BindView(com.syrizo.R.id.ckPaytm)
        ImageView ckPaytm;
        @BindView(com.syrizo.R.id.ivPaytm)
        ImageView ivPaytm;
        @BindView(com.syrizo.R.id.lytPaytm)
        RelativeLayout lytPaytm;
        @BindView(com.syrizo.R.id.tvPaytmBalance)
        TextView tvPaytmBalance;
        @BindView(com.syrizo.R.id.tvPaytmOffer)
        TextView tvPaytmOffer;
        @BindView(com.syrizo.R.id.rlPaytmOtp)
        RelativeLayout rlPaytmOtp;
        @BindView(com.syrizo.R.id.tvPaytmMobile)
        TextView tvPaytmMobile;
        @BindView(com.syrizo.R.id.tvGetOtp)
        TextView tvGetOtp;
        @BindView(com.syrizo.R.id.rlOTP)
        RelativeLayout rlOTP;
        @BindView(com.syrizo.R.id.etOTP)
        EditText etOTP;
        @BindView(com.syrizo.R.id.tvSubmitOtp)
        TextView tvSubmitOtp;
        @BindView(com.syrizo.R.id.tvOTPResend)
        TextView tvOTPResend;
        @BindView(com.syrizo.R.id.rlSavePayments)
        RelativeLayout rlSavePayments;
        @BindView(com.syrizo.R.id.rlSavedCards)
        RelativeLayout rlSavedCards;
        /**
         * A nested RecyclerView shows nothing until both a layout manager and an adapter are
         * attached to it. Binding only supplies the reference.
         */
        @BindView(com.syrizo.R.id.rvSavedCards)
        RecyclerView rvSavedCards;
        @BindView(com.syrizo.R.id.rlCardOffers)
        RelativeLayout rlCardOffers;
        @BindView(com.syrizo.R.id.tvSavedCardOffer)
        TextView tvSavedCardOffer;
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        /**
         * The shared tvDisableMsg id lands in a field named tvSavedCardDisableMsg here, while the
         * other holders reach the same id through tvDisableMsg. Binding follows the id, not the
         * field name.
         */
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvSavedCardDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;

        public PayByPreferredView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds card input values and error texts as plain strings, and every field starts as null
     * until assigned. The fields are private but still reachable from code in PaymentAdapter,
     * because Java lets an enclosing class access the private members of its nested classes. As an
     * inner class, each instance also needs an enclosing adapter instance.
     */
    public class CardErrorModel {
        private String strErrorText, strCardNameValue, strCardNumberValue,
                strCardExpiryMonthValue, strCardExpiryYearValue,
                strCardCvvValue, strCardExpiryErrorMessage, strCardTypeUrl;
    }

    public class PayByCODView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.rlCOD)
        RelativeLayout rlCOD;
        @BindView(com.syrizo.R.id.tvPayType)
        TextView tvPayType;
        @BindView(com.syrizo.R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(com.syrizo.R.id.rlCODState)
        RelativeLayout rlCODState;
        @BindView(com.syrizo.R.id.ivCODState)
        ImageView ivCODState;
        /**
         * Same ck and iv ids and types as in PayByPODView, so the two layouts must agree on these
         * view classes.
         */
        @BindView(com.syrizo.R.id.ck)
        CheckBox ck;
        @BindView(com.syrizo.R.id.iv)
        ImageView iv;
        @BindView(com.syrizo.R.id.rlCODInput)
        RelativeLayout rlCODInput;
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;

        public PayByCODView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each EditText is paired with a TextInputLayout wrapper and a separate error TextView, and
     * all three must exist in the card layout.
     */
    public class PayByCardView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.rlCard)
        RelativeLayout rlCard;
        @BindView(com.syrizo.R.id.tvPayType)
        TextView tvPayType;
        @BindView(com.syrizo.R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(com.syrizo.R.id.rlCardState)
        RelativeLayout rlCardState;
        @BindView(com.syrizo.R.id.ivCardState)
        ImageView ivCardState;
        @BindView(com.syrizo.R.id.ivCard)
        ImageView ivCard;
        @BindView(com.syrizo.R.id.rlCardOffers)
        RelativeLayout rlCardOffers;
        @BindView(com.syrizo.R.id.tvBankOfferCard)
        TextView tvBankOfferCard;
        @BindView(com.syrizo.R.id.rlCardInput)
        RelativeLayout rlCardInput;
        @BindView(com.syrizo.R.id.cardsLogo)
        LinearLayout cardsLogo;
        @BindView(com.syrizo.R.id.ivQuestionMarkRBI)
        ImageView ivQuestionMarkRBI;
        @BindView(com.syrizo.R.id.etCardNum)
        EditText etCardNum;
        @BindView(com.syrizo.R.id.llPaymentName)
        LinearLayout llPaymentName;
        @BindView(com.syrizo.R.id.etCardNumWrapper)
        TextInputLayout etCardNumWrapper;
        @BindView(com.syrizo.R.id.tvErrorMsg)
        TextView tvErrorMsg;
        @BindView(com.syrizo.R.id.etCardName)
        EditText etCardName;
        @BindView(com.syrizo.R.id.etCardNameWrapper)
        TextInputLayout etCardNameWrapper;
        @BindView(com.syrizo.R.id.tvErrorNameMsg)
        TextView tvErrorNameMsg;
        /**
         * The field uses "Expire" while the id uses "Expiry". Lookup goes by the id, and the
         * wrapper below follows the same pattern.
         */
        @BindView(com.syrizo.R.id.etCardExpiryMM)
        EditText etCardExpireMM;
        @BindView(com.syrizo.R.id.ckSaveCardCheck)
        CheckBox ckSaveCardCheck;
        @BindView(com.syrizo.R.id.etCardCVV)
        EditText etCardCVV;
        @BindView(com.syrizo.R.id.etCardCVVWrapper)
        TextInputLayout etCardCVVWrapper;
        @BindView(com.syrizo.R.id.tvErrorCvvMsg)
        TextView tvErrorCvvMsg;
        @BindView(com.syrizo.R.id.etCardExpiryWrapperMM)
        TextInputLayout etCardExpireWrapperMM;
        @BindView(com.syrizo.R.id.tvErrorExpiryMsg)
        TextView tvErrorExpiryMsg;
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;

        public PayByCardView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder binds no tvNotValidPay, unlike most others.
     */
    public class PayByCredView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.rlCred)
        RelativeLayout rlCred;
        @BindView(com.syrizo.R.id.tvPayType)
        TextView tvPayType;
        @BindView(com.syrizo.R.id.rlCredState)
        RelativeLayout rlCredState;
        @BindView(com.syrizo.R.id.ckCred)
        ImageView ckCred;
        @BindView(com.syrizo.R.id.ivCred)
        ImageView ivCred;
        @BindView(com.syrizo.R.id.rlCredOffer)
        RelativeLayout rlCredOffer;
        @BindView(com.syrizo.R.id.tvCredOffer)
        TextView tvCredOffer;
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;

        public PayByCredView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bank choice has two parts, the rvPopularBanks list and the rlSelectBank/tvSelectBank
     * selector, and both must be present in the layout.
     */
    public class PayByNetBankingView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.rlNetBanking)
        RelativeLayout rlNetBanking;
        @BindView(com.syrizo.R.id.tvPayType)
        TextView tvPayType;
        @BindView(com.syrizo.R.id.rlNetBankNew)
        RelativeLayout rlNetBankNew;
        @BindView(com.syrizo.R.id.rlNetBankingState)
        RelativeLayout rlNetBankingState;
        @BindView(com.syrizo.R.id.ivNetBankingState)
        ImageView ivNetBankingState;
        @BindView(com.syrizo.R.id.ivNetBanking)
        ImageView ivNetBanking;
        @BindView(com.syrizo.R.id.rlNetbankingOffers)
        RelativeLayout rlNetbankingOffers;
        @BindView(com.syrizo.R.id.tvBankOfferNetbanking)
        TextView tvBankOfferNetbanking;
        @BindView(com.syrizo.R.id.rlNetBankingInput)
        RelativeLayout rlNetBankingInput;
        /**
         * This is a nested list like rvSavedCards and has the same need for its own layout manager
         * and adapter.
         */
        @BindView(com.syrizo.R.id.rvPopularBanks)
        RecyclerView rvPopularBanks;
        @BindView(com.syrizo.R.id.tvSelectBank)
        TextView tvSelectBank;
        @BindView(com.syrizo.R.id.rlSelectBank)
        RelativeLayout rlSelectBank;
        @BindView(com.syrizo.R.id.lblOtherBanks)
        TextView lblOtherBanks;
        @BindView(com.syrizo.R.id.lblPopularBanks)
        TextView lblPopularBanks;
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;
        @BindView(com.syrizo.R.id.tvNotValidPay)
        TextView tvNotValidPay;


        public PayByNetBankingView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder binds no tvPayType, so per-row title code cannot treat it like the other
     * holders.
     */
    public class PayBySyrizoWalletView extends RecyclerView.ViewHolder {

        @BindView(com.syrizo.R.id.rlSyrizoWalletOffer)
        RelativeLayout rlSyrizoWalletOffer;
        @BindView(com.syrizo.R.id.tvSyrizoWalletOffer)
        TextView tvSyrizoWalletOffer;
        @BindView(com.syrizo.R.id.ivSyrizoWalletOffer)
        ImageView ivSyrizoWalletOffer;
        @BindView(com.syrizo.R.id.rlSyrizoWallet)
        RelativeLayout rlSyrizoWallet;
        @BindView(com.syrizo.R.id.tvWalletBalance1)
        TextView tvWalletBalance1;
        /**
         * spV1 and spV2 are bound as plain View, so without a cast only View methods such as
         * setVisibility apply to them.
         */
        @BindView(com.syrizo.R.id.spV1)
        View spV1;
        @BindView(com.syrizo.R.id.tvUC)
        TextView tvUC;
        @BindView(com.syrizo.R.id.tvC)
        TextView tvC;
        @BindView(com.syrizo.R.id.spV2)
        View spV2;
        @BindView(com.syrizo.R.id.tvBC)
        TextView tvBC;
        @BindView(com.syrizo.R.id.tvCash)
        TextView tvCash;
        @BindView(com.syrizo.R.id.tvBonusCash)
        TextView tvBonusCash;
        @BindView(com.syrizo.R.id.llWarning)
        LinearLayout llWarning;
        @BindView(com.syrizo.R.id.llUC)
        LinearLayout llUC;
        @BindView(com.syrizo.R.id.ivWarningMsgDrawable)
        ImageView ivWarningMsgDrawable;
        @BindView(com.syrizo.R.id.tvWarningMsg)
        TextView tvWarningMsg;
        @BindView(com.syrizo.R.id.viewUse)
        TextView viewUse;
        @BindView(com.syrizo.R.id.ckSyrizoMoney)
        ImageView ckSyrizoMoney;
        @BindView(com.syrizo.R.id.pdLWLoader)
        ProgressBar pdLWLoader;
        @BindView(com.syrizo.R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(com.syrizo.R.id.ivRefreshLW)
        ImageView ivRefreshLW;
        @BindView(com.syrizo.R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(com.syrizo.R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(com.syrizo.R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(com.syrizo.R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;

        public PayBySyrizoWalletView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.syrizo.checkout.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;
import com.syrizo.authentication.model.SyrizoWallet;
import com.syrizo.checkout.model.AmazonPayBalance;
import com.syrizo.checkout.model.LazypayVerifyOtpResponse;
import com.syrizo.checkout.model.PaytmResponse;
import com.syrizo.checkout.model.RazorpaySavedCards;
import com.syrizo.checkout.model.SodexoSavedCards;
import com.syrizo.checkout.util.PaymentInfoInterface;
import java.util.ArrayList;

/**
 * Adapter for the checkout payment-mode list. Each mode's row position is kept in a "...Position"
 * field, and -1 means that row is not in the list. Setters store their data either way, but
 * refresh only when the row exists, so data that arrives early is picked up on the next bind.
 */
public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CardErrorModel cardErrorModel;

    private PaymentInfoInterface callBack;
    private Context mContext;
    private SyrizoWallet syrizoWalletResponse = null;
    private AmazonPayBalance amazonPayResponse = null;

    private TextView tvUPIName;

    private PaytmResponse paytmResponse = null;
    private LazypayVerifyOtpResponse lazypayResponse = null;

    private ArrayList<RazorpaySavedCards.CardInfo> savedCardsList = null;
    public SavedCardsAdapter cardsAdapter = null;

    /**
     * Currently selected payment mode. Every row reads it to draw its selected state, so a change
     * needs a full refresh. 0 is the value written whenever the selection and callback parameters
     * are cleared.
     */
    private int SELECTED_PAY_BY = 0;

    private int syrizoWalletPosition = -1;
    private int paytmPosition = -1;
    private int savedCardsPosition = -1;
    private int savedSodexoCardsPosition = -1;
    private int lazypayPosition = -1;
    private int amazonPayPosition = -1;
    private boolean isPayLater = false;
    private boolean isLazypayChecked = false;
    private float finalAmount = 0;

    public String offerIdSavedCard;
    public String offerPromoMsgSavedCard;
    public String offerIdSodexoSavedCard;
    public String offerPromoMsgSodexoSavedCard;

    public boolean activateLoader = false;
    private ArrayList<SodexoSavedCards.Card> savedSodexoCardsList = null;
    private boolean isCredEligible = false;
    private String credOfferText = "";
    private String cardNumErrorMsg = "";
    /**
     * -1 is the "no amount yet" value; setTwidDetails never overwrites a stored amount with -1.
     */
    private float twidAmount = -1;
    private String twidOffer = "";

    /**
     * appName must not be null, because isEmpty() is called on it. In pay-later mode only the hint
     * text changes and the callback is not told. Otherwise "upi" is reported as the payment type
     * even when the label view is not bound yet.
     */
    public void setUPIAppName(String appName) {
        if (isPayLater) {
            if (tvUPIName != null) {
                if (!appName.isEmpty()) {
                    tvUPIName.setText("Tap pay, to pay using " + appName + " UPI");
                } else {
                    tvUPIName.setText("Tap pay, to pay using your preferred UPI");
                }
            }
        } else {
            callBack.paymentType("upi");
            if (tvUPIName != null) {
                if (!appName.isEmpty())
                    tvUPIName.setText("Tap on ‘Place Order’ to pay using " + appName + " UPI");
                else
                    tvUPIName.setText("Tap on ‘Place Order’ to pay using your preferred UPI");
            }
        }
    }

    /**
     * Full refresh, because selection changes how every row is drawn.
     */
    public void setSelectedPayBy(int payBy) {
        SELECTED_PAY_BY = payBy;
        notifyDataSetChanged();
    }

    /**
     * The list is kept even when the saved-cards row is absent.
     */
    public void setSavedCardsResponse(ArrayList<RazorpaySavedCards.CardInfo> cards) {
        savedCardsList = cards;
        if (savedCardsPosition != -1) {
            notifyDataSetChanged();
        }
    }

    public void setSavedSodexoCardsResponse(ArrayList<SodexoSavedCards.Card> cards) {
        savedSodexoCardsList = cards;
        if (savedSodexoCardsPosition != -1) {
            notifyDataSetChanged();
        }
    }

    public void setSavedSodexoCardOfferDetails(String offerId, String promoMsg) {
        offerIdSodexoSavedCard = offerId;
        offerPromoMsgSodexoSavedCard = promoMsg;
    }

    public void setSavedCardOfferDetails(String offerId, String promoMsg) {
        offerIdSavedCard = offerId;
        offerPromoMsgSavedCard = promoMsg;
    }

    /**
     * Only the wallet row shows this data, so only that row is refreshed, not the whole list.
     */
    public void setLicousWalletResponse(SyrizoWallet wallet) {
        syrizoWalletResponse = wallet;
        if (syrizoWalletPosition != -1) {
            notifyItemChanged(syrizoWalletPosition);
        }
    }

    public void setPaytmResponse(PaytmResponse response) {
        paytmResponse = response;
        if (paytmPosition != -1) {
            notifyDataSetChanged();
        }
    }

    /**
     * If the LazyPay row is absent, the response is stored but the selection and callback stay as
     * they are. When linked, selection becomes 16. When not linked, the selection and all three
     * payment parameters are cleared, so a stale LazyPay choice cannot be submitted.
     */
    public void setLazypayResponse(LazypayVerifyOtpResponse response, boolean isLazypayLinked) {
        lazypayResponse = response;
        if (lazypayPosition != -1) {
            if (isLazypayLinked) {
                SELECTED_PAY_BY = 16;
            } else {
                SELECTED_PAY_BY = 0;
                callBack.paymentType("");
                callBack.paymentParameters("", "", "");
            }
            notifyDataSetChanged();
        }
    }

    public void refreshLazypay() {
        if (lazypayPosition != -1) {
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing, not even resetting the checked flag, when there is no LazyPay row.
     */
    public void unLinkLazypay() {
        if (lazypayPosition != -1) {
            isLazypayChecked = false;
            SELECTED_PAY_BY = 0;
            callBack.paymentType("");
            callBack.paymentParameters("", "", "");
            notifyDataSetChanged();
        }
    }

    /**
     * No refresh here; the amount is used the next time rows bind.
     */
    public void setFinalAmount(float finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setAmazonPayResponse(AmazonPayBalance response) {
        amazonPayResponse = response;
        if (amazonPayPosition != -1) {
            notifyDataSetChanged();
        }
    }

    /**
     * The loader flag is public and read during binding, so the whole list is redrawn.
     */
    public void activateAmazonLoader(boolean activateLoader) {
        this.activateLoader = activateLoader;
        notifyDataSetChanged();
    }

    /**
     * Full refresh, so the CRED row picks up eligibility and offer text.
     */
    public void setCREDOffer(boolean isCredEligible, String credOfferText) {
        this.isCredEligible = isCredEligible;
        this.credOfferText = credOfferText;
        notifyDataSetChanged();
    }

    /**
     * Stored without a refresh, like setFinalAmount; shown on the next bind.
     */
    public void setIBDDetails(String cardNumErrorMsg) {
        this.cardNumErrorMsg = cardNumErrorMsg;
    }

    /**
     * -1 and an empty offer mean "keep the previous value", so partial updates do not wipe earlier
     * data. twidOffer must not be null. The list is refreshed even when nothing changed.
     */
    public void setTwidDetails(float twidAmount, String twidOffer) {
        if (twidAmount != -1) {
            this.twidAmount = twidAmount;
        }
        if (!twidOffer.isEmpty()) {
            this.twidOffer = twidOffer;
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole model on every call, so only the latest card input and error survive.
     * Only the row at itemPos is refreshed. checkAndSetErrorMessage needs this to have run first,
     * or cardErrorModel is null.
     */
    public void updateEditTextOfCards(int itemPos, String strCardNameValue, String strCardNumberValue, String strCardExpiryMonthValue, String strCardExpiryYearValue, String strCardCvvValue, String strErrorText, String strCardTypeUrl) {
        cardErrorModel = new CardErrorModel();
        cardErrorModel.strCardNameValue = strCardNameValue;
        cardErrorModel.strCardNumberValue = strCardNumberValue;
        cardErrorModel.strCardExpiryMonthValue = strCardExpiryMonthValue;
        cardErrorModel.strCardExpiryYearValue = strCardExpiryYearValue;
        cardErrorModel.strCardCvvValue = strCardCvvValue;
        cardErrorModel.strErrorText = strErrorText;
        cardErrorModel.strCardTypeUrl = strCardTypeUrl;
        notifyItemChanged(itemPos);
    }

    /**
     * With an empty field value the error view is always made visible and its current text is
     * kept. With a value, it shows only when errorMessage is non-null and takes that text.
     */
    private void setErrorMessageVisibility(TextView errorMessageTextView, String cardValue, String errorMessage) {
        if (!TextUtils.isEmpty(cardValue)) {
            errorMessageTextView.setVisibility(errorMessage != null ? View.VISIBLE : View.GONE);
            if (errorMessage != null) {
                errorMessageTextView.setText(errorMessage);
            }
        } else {
            errorMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets all four card error views; a bind then shows again only the one that matches the
     * current error.
     */
    private void hideAllErrorMessages(PayByCardView payByMoreCardViewHolder) {
        payByMoreCardViewHolder.tvErrorMsg.setVisibility(View.GONE);
        payByMoreCardViewHolder.tvErrorNameMsg.setVisibility(View.GONE);
        payByMoreCardViewHolder.tvErrorExpiryMsg.setVisibility(View.GONE);
        payByMoreCardViewHolder.tvErrorCvvMsg.setVisibility(View.GONE);
    }

    /**
     * Keeps only digits and puts a space before each one whose index in the input string is a
     * multiple of four. Dropped non-digits still count toward that index. Example:
     * "4111111111111111" becomes "4111 1111 1111 1111".
     */
    private void arrangeCardNumber(EditText etCardNum, String cardNumber) {
        StringBuilder cardNumberBuilder = new StringBuilder();

        for (int i = 0; i < cardNumber.length(); i++) {
            char currentChar = cardNumber.charAt(i);
            if (Character.isDigit(currentChar)) {
                if (i > 0 && i % 4 == 0) {
                    cardNumberBuilder.append(" ");
                }
                cardNumberBuilder.append(currentChar);
            }
        }
        etCardNum.setText(cardNumberBuilder.toString());
        // setText leaves the cursor at the start; moving it to the end lets typing continue after
        // the reformatted number.
        etCardNum.setSelection(etCardNum.getText().length());
    }

    /**
     * Acts only when the stored error text matches the resource string, ignoring case, so each
     * field's error view reacts to its own message only. strErrorText must be non-null.
     */
    private void checkAndSetErrorMessage(TextView errorMessageTextView, String cardValue, int errorMessageResId) {
        if (cardErrorModel.strErrorText.equalsIgnoreCase(mContext.getResources().getString(errorMessageResId))) {
            setErrorMessageVisibility(errorMessageTextView, cardValue, mContext.getString(errorMessageResId));
        }
    }

    /**
     * position must index into savedCardsList, and that list must already be set. The flag lives
     * on the card object, so the nested adapter is refreshed to show it.
     */
    public void showCVVErrorForSavedCard(int position) {
        if (cardsAdapter != null && position != -1) {
            savedCardsList.get(position).getCard().setShowCVVError(true);
            cardsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Row holder with no bound views; used for rows whose layout needs no field access.
     */
    public class PayByViewHolder extends RecyclerView.ViewHolder {
        public PayByViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class PayByWalletsView extends RecyclerView.ViewHolder {
        @BindView(R.id.rvWallet)
        RecyclerView rvWallet;
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.ivWallet)
        ImageView ivWallet;
        @BindView(R.id.ivWalletState)
        ImageView ivWalletState;
        @BindView(R.id.rlWalletState)
        RelativeLayout rlWalletState;
        @BindView(R.id.rlWallet)
        RelativeLayout rlWallet;
        @BindView(R.id.rlWalletInput)
        RelativeLayout rlWalletInput;
        @BindView(R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;
        @BindView(R.id.rlOtherWalletOffers)
        RelativeLayout rlOtherWalletOffers;
        @BindView(R.id.tvBankOfferOtherWallet)
        TextView tvBankOfferOtherWallet;
        @BindView(R.id.llPaymentName)
        LinearLayout llPaymentName;

        public PayByWalletsView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class PayByUPIView extends RecyclerView.ViewHolder {

        @BindView(R.id.rvUPI)
        RecyclerView rvUPI;
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.tvSubText)
        TextView tvSubText;
        @BindView(R.id.ivUPI)
        ImageView ivUPI;
        @BindView(R.id.ivUPIState)
        ImageView ivUPIState;
        @BindView(R.id.rlUPIInput)
        RelativeLayout rlUPIInput;
        @BindView(R.id.tvMsgUPI)
        TextView tvMsgUPI;
        @BindView(R.id.rlMsgUPI)
        RelativeLayout rlMsgUPI;
        @BindView(R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;
        @BindView(R.id.rlUPIOffers)
        RelativeLayout rlUPIOffers;
        @BindView(R.id.tvUPIOffer)
        TextView tvUPIOffer;
        @BindView(R.id.rlPaymentName)
        RelativeLayout rlPaymentName;
        @BindView(R.id.rlUPI)
        RelativeLayout rlUPI;
        @BindView(R.id.llPaymentName)
        LinearLayout llPaymentName;

        public PayByUPIView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PayByTwidView extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.ivTwid)
        ImageView ivTwid;
        @BindView(R.id.ckTwid)
        ImageView ckTwid;
        @BindView(R.id.rlTwid)
        RelativeLayout rlTwid;
        @BindView(R.id.rlTwidState)
        RelativeLayout rlTwidState;
        @BindView(R.id.tvTwidBalance)
        TextView tvTwidBalance;
        @BindView(R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;
        @BindView(R.id.rlTwidOffer)
        RelativeLayout rlTwidOffer;
        @BindView(R.id.tvTwidOffer)
        TextView tvTwidOffer;

        public PayByTwidView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PayBySimplView extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.ivSimpl)
        ImageView ivSimpl;
        @BindView(R.id.ckSimpl)
        ImageView ckSimpl;
        @BindView(R.id.rlSimpl)
        RelativeLayout rlSimpl;
        @BindView(R.id.rlSimplState)
        RelativeLayout rlSimplState;
        @BindView(R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;
        @BindView(R.id.rlSimplOffer)
        RelativeLayout rlSimplOffer;
        @BindView(R.id.ivSimplOffer)
        ImageView ivSimplOffer;
        @BindView(R.id.tvSimplOffer)
        TextView tvSimplOffer;

        public PayBySimplView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ShowAllPaymentView extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.rlShowAllPaymode)
        RelativeLayout rlShowAllPaymode;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;

        public ShowAllPaymentView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PayBySavedSodexoCardView extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;
        @BindView(R.id.rvSavedSodexoCards)
        RecyclerView rvSavedSodexoCards;
        @BindView(R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(R.id.rlSavedSodexoCardsState)
        RelativeLayout rlSavedSodexoCardsState;
        @BindView(R.id.rlView)
        RelativeLayout rlView;
        @BindView(R.id.rlSavedSodexoCard)
        RelativeLayout rlSavedSodexoCard;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;

        public PayBySavedSodexoCardView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PayBySodexoCardView extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.ivSodexoCard)
        ImageView ivSodexoCard;
        @BindView(R.id.ivSodexoCardState)
        ImageView ivSodexoCardState;
        @BindView(R.id.rlSodexoCard)
        RelativeLayout rlSodexoCard;
        @BindView(R.id.rlSodexoCardState)
        RelativeLayout rlSodexoCardState;
        @BindView(R.id.tvNotValidPay)
        TextView tvNotValidPay;
        @BindView(R.id.rlSodexoCardInput)
        RelativeLayout rlSodexoCardInput;
        @BindView(R.id.etSodexoCardName)
        EditText etSodexoCardName;
        @BindView(R.id.etSodexoCardNum)
        EditText etSodexoCardNum;
        @BindView(R.id.etSodexoCardExpiryWrapperMM)
        TextInputLayout etSodexoCardExpireWrapperMM;
        @BindView(R.id.etSodexoCardExpiryMM)
        EditText etSodexoCardExpireMM;
        @BindView(R.id.etSodexoCardCVVWrapper)
        TextInputLayout etSodexoCardCVVWrapper;
        @BindView(R.id.etSodexoCardCVV)
        EditText etSodexoCardCVV;
        @BindView(R.id.ckSaveSodexoCardCheck)
        CheckBox ckSaveSodexoCardCheck;
        @BindView(R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(R.id.rlDisablePSRMsg)
        RelativeLayout rlDisablePSRMsg;
        @BindView(R.id.etSodexoCardNameWrapper)
        TextInputLayout etSodexoCardNameWrapper;
        @BindView(R.id.etSodexoCardNumWrapper)
        TextInputLayout etSodexoCardNumWrapper;
        @BindView(R.id.rlSodexoCardOffers)
        RelativeLayout rlSodexoCardOffers;
        @BindView(R.id.tvBankOfferSodexoCard)
        TextView tvBankOfferSodexoCard;

        public PayBySodexoCardView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Snapshot of the card form's last typed values and its error text, kept so a rebound row can
     * restore its input and the matching error message.
     */
    public class CardErrorModel {
        private String strCardNameValue;
        private String strCardNumberValue;
        private String strCardExpiryMonthValue;
        private String strCardExpiryYearValue;
        private String strCardCvvValue;
        private String strErrorText;
        private String strCardExpiryErrorMessage;

        private String strCardTypeUrl;
    }
}

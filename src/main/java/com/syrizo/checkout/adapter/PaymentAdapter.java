package com.syrizo.checkout.adapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.syrizo.R;
import com.syrizo.authentication.model.SyrizoWallet;
import com.syrizo.checkout.model.AmazonPayBalance;
import com.syrizo.checkout.model.LazypayVerifyOtpResponse;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.model.PaytmResponse;
import com.syrizo.checkout.model.RazorpaySavedCards;
import com.syrizo.checkout.model.SodexoSavedCards;
import com.syrizo.checkout.model.UPIApplicationDetails;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.simpl.android.sdk.Simpl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each payment group in payListItems becomes one row, and its group name picks the row layout
 * through the view-type constants below.
 */
public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static String TAG = "PaymentAdapter";
    /**
     * View type for groups that are hidden or unknown. These rows inflate empty_view, and
     * onBindViewHolder binds nothing for them.
     */
    public static final int NOT_APPLICABLE = 0;
    /**
     * The view-type values must stay distinct, because onCreateViewHolder and onBindViewHolder
     * both switch on them and cast the holder to match.
     */
    private static final int PAY_BY_PREFERRED = 1;
    private static final int PAY_BY_CARD = 2;
    private static final int PAY_BY_NETBANKING = 3;
    private static final int PAY_BY_WALLET = 4;
    private static final int PAY_BY_PAYTM = 5;

    private static final int PAY_BY_POD = 6;
    private static final int PAY_BY_COD = 7;
    private static final int PAY_BY_SYRIZO_WALLET = 8;
    public static final int PAY_BY_SAVED_CARDS = 9;
    public static final int PAY_BY_SIMPL = 10;
    public static final int PAY_BY_UPI = 11;
    public static final int PAY_BY_AMAZON_PAY = 12;
    public static final int PAY_BY_CRED = 13;
    private static final int PAY_BY_SODEXO_CARD = 14;
    public static final int PAY_BY_SAVED_SODEXO_CARDS = 15;

    public static final int PAY_BY_LAZYPAY = 16;
    public static final int SHOW_ALL_PAYMENT_METHODS = 17;
    public static final int PAY_BY_TWID = 18;



    private Context mContext;

    private PaytmResponse paytmResponse = null;
    private LazypayVerifyOtpResponse lazypayResponse = null;
    private AmazonPayBalance amazonPayResponse = null;
    private SyrizoWallet syrizoWalletResponse = null;


    private ArrayList<PaymentInfoModel.PaymentGroup> payListItems = null;
    private ArrayList<RazorpaySavedCards.CardInfo> savedCardsList = null;
    private List<UPIApplicationDetails> upiAppInstalledListRazorpay = null;

    /**
     * Holds the view-type constant of the chosen method, and NOT_APPLICABLE until one is chosen.
     */
    private int SELECTED_PAY_BY = NOT_APPLICABLE;

    /**
     * A value of -1 means no adapter position has been recorded yet. configurePreferredInfo sets
     * savedCardsPosition when it binds the saved_cards method.
     */
    private int popularNetBankingPosition = -1;
    private int syrizoWalletPosition = -1;
    private int paytmPosition = -1;
    private int savedCardsPosition = -1;
    private int savedSodexoCardsPosition = -1;
    private int lazypayPosition = -1;
    private int amazonPayPosition = -1;
    private String netBankingName = "";

    private PopularNetBankingAdapter popularNetBankingAdapter = null;

    private boolean isSavedCardChecked = true;
    private boolean isWalletSelected = false;
    private boolean oneTimeWalletSelection = true;

    private boolean isPayLater = false;
    private boolean isRetryPayment = false;
    private boolean isPaytmChecked = false;
    private boolean isAmazoneChecked = false;
    private boolean isCredChecked = false;
    private boolean isLazypayChecked = false;

    private boolean isTwidChecked = false;

    private String cardNo = "";
    private String cardName = "";
    private String cardExpiryMonth = "";
    private String cardExpiryYear = "";
    private String cardCvv = "";
    private String SELECTED_UPI = "";
    private TextView tvUPIName;
    private float syrizoWalletBalance = 0;
    private float finalAmount = 0;
    private float needToAddMoney = 0;
    private String offerIdNewCard = "";
    public String offerIdSavedCard;
    public String offerPromoMsgSavedCard;
    public boolean activateLoader=false;



    private String sodexoCardNo = "";
    private String sodexoCardName = "";
    private String sodexoCardExpiryMonth = "";
    private String sodexoCardExpiryYear = "";
    private String sodexoCardCvv = "";
    private String offerIdNewSodexoCard = "";
    public String offerIdSodexoSavedCard;
    public String offerPromoMsgSodexoSavedCard;
    private boolean isSavedSodexoCardChecked=false;
    private ArrayList<SodexoSavedCards.Card> savedSodexoCardsList = null;

    private boolean isCredEligible = false;
    private String credOfferText = "";
    private int lazypayOtpAttemptCount = 0;
    private boolean isIBDApplied = false;
    private String IBDCouponName = "";

    private String cardNumErrorMsg = "";
    private TextView tvBankName;
    private float twidAmount = -1;
    private String twidOffer = "";

    private boolean isCardTypeChecked=false;
    private CardErrorModel cardErrorModel;
    public boolean isErrorShow=false;
    public SavedCardsAdapter cardsAdapter = null;
    public DateFormat df;
    // two-digit current year
    public String yy = (df = new SimpleDateFormat("yy")).format(Calendar.getInstance().getTime());
    public PaymentUPIAdapter upiAdapter = null;





    private PaymentInfoInterface callBack;
    private SavedCardsAdapter.SavedCardsInterface callBackSavedCards;

    /**
     * Only this constructor turns on stable ids. The full constructor leaves them off.
     */
    public PaymentAdapter() {
        setHasStableIds(true);
    }

    public PaymentAdapter(Context context, ArrayList<PaymentInfoModel.PaymentGroup> paymentList, float finalAmount, boolean isPayLater, boolean isRetryPayment, ArrayList<RazorpaySavedCards.CardInfo> cardsList, PaytmResponse paytmResponse, SyrizoWallet syrizoWallet, List<UPIApplicationDetails> upiAppInstalledListRazorpay, ArrayList<SodexoSavedCards.Card> savedSodexoCards) {
        this.mContext = context;
        // The context must implement both PaymentInfoInterface and SavedCardsInterface. Otherwise
        // these casts throw ClassCastException when the adapter is built.
        callBack = (PaymentInfoInterface) context;
        this.callBackSavedCards = (SavedCardsAdapter.SavedCardsInterface) context;

        this.finalAmount = finalAmount;
        payListItems = new ArrayList<>();
        savedCardsList = new ArrayList<>();
        this.upiAppInstalledListRazorpay = new ArrayList<>();

        // The caller's lists are kept by reference, not copied, so later changes to them show up
        // here once the adapter is notified.
        this.payListItems = paymentList;
        this.savedCardsList = cardsList;
        this.savedSodexoCardsList = savedSodexoCards;
        this.paytmResponse = paytmResponse;
        this.syrizoWalletResponse = syrizoWallet;
        this.isPayLater = isPayLater;
        this.isRetryPayment = isRetryPayment;
        this.upiAppInstalledListRazorpay = upiAppInstalledListRazorpay;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case PAY_BY_PREFERRED:
                view = inflater.inflate(R.layout.payment_paytm_saved_methods, parent, false);
                return new PayByPreferredView(view);
            case PAY_BY_CARD:
                view = inflater.inflate(R.layout.payment_card, parent, false);
                return new PayByCardView(view);

            case PAY_BY_NETBANKING:
                view = inflater.inflate(R.layout.payment_netbanking, parent, false);
                return new PayByNetBankingView(view);

            case PAY_BY_WALLET:
                view = inflater.inflate(R.layout.payment_wallets, parent, false);
                return new PayByWalletsView(view);

            case PAY_BY_PAYTM:
                view = inflater.inflate(R.layout.payment_paytm, parent, false);
                return new PayByPaytmView(view);

            case PAY_BY_POD:
                view = inflater.inflate(R.layout.payment_payondelivery, parent, false);
                return new PayByPODView(view);

            case PAY_BY_COD:
                view = inflater.inflate(R.layout.payment_cashondelivery, parent, false);
                return new PayByCODView(view);

            case PAY_BY_SYRIZO_WALLET:
                view = inflater.inflate(R.layout.payment_syrizo_wallet, parent, false);
                return new PayBySyrizoWalletView(view);

            case PAY_BY_SIMPL:
                view = inflater.inflate(R.layout.payment_simpl, parent, false);
                return new PayBySimplView(view);

            case PAY_BY_UPI:
                view = inflater.inflate(R.layout.payment_upi_new, parent, false);
                return new PayByUPIView(view);

            case PAY_BY_AMAZON_PAY:
                view = inflater.inflate(R.layout.payment_amazon_pay, parent, false);
                return new PayByAmazonPayView(view);

            case PAY_BY_CRED:
                view = inflater.inflate(R.layout.payment_cred, parent, false);
                return new PayByCredView(view);

            case PAY_BY_SODEXO_CARD:
                view = inflater.inflate(R.layout.payment_sodexo_card, parent, false);
                return new PayBySodexoCardView(view);
            case PAY_BY_SAVED_SODEXO_CARDS:
                view = inflater.inflate(R.layout.payment_savedcard_sodexo_layout, parent, false);
                return new PayBySavedSodexoCardView(view);

            case PAY_BY_LAZYPAY:
                view = inflater.inflate(R.layout.payment_lazypay, parent, false);
                return new PayByLazypayView(view);

            case SHOW_ALL_PAYMENT_METHODS:
                view = inflater.inflate(R.layout.payment_try_other_paymode, parent, false);
                return new ShowAllPaymentView(view);

            case PAY_BY_TWID:
                view = inflater.inflate(R.layout.payment_twid, parent, false);
                return new PayByTwidView(view);

            // Covers NOT_APPLICABLE and any value without a case, so each row still gets a holder.
            default:
                view = inflater.inflate(R.layout.empty_view, parent, false);
                return new PayByViewHolder(view);
        }
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type is trusted to match its view type. NOT_APPLICABLE rows fall through with
        // no case and stay empty.
        switch (holder.getItemViewType()) {
            case PAY_BY_PREFERRED:
                configurePreferredInfo((PayByPreferredView) holder, position);
                break;
            case PAY_BY_CARD:
                configureCardInfo((PayByCardView) holder, position);
                break;

            case PAY_BY_NETBANKING:
                configureNetBankingInfo((PayByNetBankingView) holder, position);
                break;

            case PAY_BY_WALLET:
                configureWalletsInfo((PayByWalletsView) holder, position);
                break;

            case PAY_BY_PAYTM:
                configurePaytmInfo((PayByPaytmView) holder, position);
                break;

            case PAY_BY_POD:
                configurePayLaterInfo((PayByPODView) holder, position);
                break;

            case PAY_BY_COD:
                configureCODInfo((PayByCODView) holder, position);
                break;

            case PAY_BY_SYRIZO_WALLET:
                configureSyrizoWalletInfo((PayBySyrizoWalletView) holder, position);
                break;

            case PAY_BY_SIMPL:
                configureSimplInfo((PayBySimplView) holder, position);
                break;

            case PAY_BY_UPI:
                configurePayByUPIViewInfo((PayByUPIView) holder, position);
                break;

            case PAY_BY_AMAZON_PAY:
                configureAmazonPayInfo((PayByAmazonPayView) holder, position);
                break;

            case PAY_BY_CRED:
                configureCredInfo((PayByCredView) holder, position);
                break;

            case PAY_BY_SODEXO_CARD:
                configureSodexoCardInfo((PayBySodexoCardView) holder, position);
                break;

            case PAY_BY_SAVED_SODEXO_CARDS:
                configureSavedSodexoCardInfo((PayBySavedSodexoCardView) holder, position);
                break;

            case PAY_BY_LAZYPAY:
                configureLazypayInfo((PayByLazypayView) holder, position);
                break;
            case SHOW_ALL_PAYMENT_METHODS:
                configureshowAllPaymentInfo((ShowAllPaymentView) holder, position);
                break;

            case PAY_BY_TWID:
                configureTwidInfo((PayByTwidView) holder, position);
                break;
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows. This also keeps getItemViewType from ever running
        // against a null payListItems.
        int size = 0;
        if (payListItems != null)
            size = payListItems.size();
        return size;
    }


    @Override
    public int getItemViewType(int position) {

        // Group names are matched case-insensitively and the first match wins. Any name not listed
        // here, including a null-safe non-match, gives NOT_APPLICABLE.
        if (payListItems.get(position).getGroupName().equalsIgnoreCase("preferred_payments")) {
            return PAY_BY_PREFERRED;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("cards")) {
            return PAY_BY_CARD;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("netbanking")) {
            return PAY_BY_NETBANKING;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("wallets")) {
            return PAY_BY_WALLET;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("paytm")) {
            return PAY_BY_PAYTM;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("pod") && !isPayLater && !isRetryPayment) {
            return PAY_BY_POD;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("cod") && !isPayLater && !isRetryPayment) {
            return PAY_BY_COD;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("liciouswallet")) {
            return PAY_BY_SYRIZO_WALLET;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("upi")) {
            return PAY_BY_UPI;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("simpl")) {
            // A Simpl row appears only when the Simpl SDK reports the user approved. Otherwise the
            // group takes no visible space.
            if (Simpl.getInstance().isSimplApproved())
                return PAY_BY_SIMPL;
            else
                return NOT_APPLICABLE;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("amazonPay")) {
            return PAY_BY_AMAZON_PAY;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("CREDPay")) {
            if (AppData.getInstance().isCredVisibleStatus())
                return PAY_BY_CRED;
            else
                return NOT_APPLICABLE;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("sodexo_cards")) {
            return PAY_BY_SODEXO_CARD;
        } else if (payListItems.get(position).getGroupName().equalsIgnoreCase("sodexo_saved_payments")) {
            return PAY_BY_SAVED_SODEXO_CARDS;
        }else if (payListItems.get(position).getGroupName().equalsIgnoreCase("lazypay")) {
            // LazyPay is shown unless its visible status is exactly "hide", ignoring case, so any
            // other value, empty included, shows it.
            if(!AppData.getInstance().getLazypayVisibleStatus().equalsIgnoreCase("hide"))
                return PAY_BY_LAZYPAY;
            else
                return NOT_APPLICABLE;
        }else if (payListItems.get(position).getGroupName().equalsIgnoreCase("all_payment_methods")) {
            return SHOW_ALL_PAYMENT_METHODS;
        }
        else if (payListItems.get(position).getGroupName().equalsIgnoreCase("TwidPay")&&AppData.getInstance().getTwidPayVisibleStatus()) {
            return PAY_BY_TWID;
        }else
            return NOT_APPLICABLE;
    }

    /**
     * Only the saved_cards method of the preferred group is handled here. Other method codes in
     * the group are skipped.
     */
    private void configurePreferredInfo(final PayByPreferredView holder, int position) {
        for (PaymentInfoModel.PaymentMethods methods : payListItems.get(position).getPaymentMethods()) {
            // Once the user has picked a saved card, rebinding this row leaves the current card
            // list untouched and does not rebuild it.
            if (methods.getPaymentCode().equalsIgnoreCase("saved_cards") && SELECTED_PAY_BY != PAY_BY_SAVED_CARDS) {
                savedCardsPosition = position;
                // A null or empty saved-card list hides both the section and the card container.
                if (savedCardsList != null && savedCardsList.size() > 0) {
                    GlobalFunctions.viewVisible(holder.rlSavePayments);
                    if (methods.isIsenabled()) {
                        // An enabled method can still carry a disable message. It is shown with
                        // the low-PSR icon while the cards stay usable.
                        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                            GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                            holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                            handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
                        }
                        GlobalFunctions.createVerticalRecyclerView(mContext, holder.rvSavedCards);
                        // A new SavedCardsAdapter is built on every bind, using the current
                        // saved-card offer id and promo text.
                        cardsAdapter = new SavedCardsAdapter(mContext, savedCardsList, offerIdSavedCard, offerPromoMsgSavedCard, position, true, methods.isIsenabled());
                        holder.rvSavedCards.setAdapter(cardsAdapter);
                        // Nested scrolling is turned off so the inner card list scrolls with the
                        // outer list and does not scroll on its own.
                        holder.rvSavedCards.setNestedScrollingEnabled(false);
                        ViewCompat.setNestedScrollingEnabled(holder.rvSavedCards, false);
                        GlobalFunctions.viewVisible(holder.rlSavePayments, holder.rlSavedCards);
                    } else {
                        // A disabled method keeps its cards hidden. The message text and disabled
                        // icon are set only when the group meta holds a disable message.
                        holder.rlSavedCards.setEnabled(false);
                        GlobalFunctions.viewVisible(holder.tvSavedCardDisableMsg);
                        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                            holder.tvSavedCardDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                            handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
                        }
                    }
                } else {
                    GlobalFunctions.viewHidden(holder.rlSavePayments);
                    GlobalFunctions.viewHidden(holder.rlSavedCards);
                }
            }
        }
    }


    /**
     * Holder for empty_view rows. It has no bound views.
     */
    public class PayByViewHolder extends RecyclerView.ViewHolder {
        public PayByViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ShowAllPaymentView extends RecyclerView.ViewHolder {

        public ShowAllPaymentView(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. They are null until this runs.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.rlShowAllPaymode)
        RelativeLayout rlShowAllPaymode;
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
    }

    //this model for handling card error related flags

    public class CardErrorModel
    {

      private   String strCardTypeUrl;
      private   String strErrorText;
      private   String strCardNameValue;
      private   String strCardCvvValue;
      private   String strCardNumberValue;
      private   String strCardExpiryYearValue;
      private   String strCardExpiryMonthValue;
      private   String strCardExpiryErrorMessage;

    }




}

/*
 * Renders the checkout list of payment modes as a RecyclerView: each PaymentGroup becomes one row
 * whose view type comes from its group name plus a few feature flags, and each row type has its
 * own holder class and configure method. One int, SELECTED_PAY_BY, records the chosen mode. A tap
 * on a row updates it, reports the choice to the hosting context through PaymentInfoInterface, and
 * calls notifyDataSetChanged so every bound row rebinds and collapses or unticks itself unless it
 * is the chosen one. The host pushes balances, saved cards, link results and offers back in
 * through public setters, most of which store the value and rebind. Card fields are kept in
 * adapter fields as the user types and are forwarded to the host on every change.
 */
package com.syrizo.checkout.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.textfield.TextInputLayout;
import com.simpl.android.sdk.Simpl;
import com.syrizo.R;
import com.syrizo.authentication.model.SyrizoWallet;
import com.syrizo.checkout.activity.PaymentActivity;
import com.syrizo.checkout.model.AmazonPayBalance;
import com.syrizo.checkout.model.LazypayVerifyOtpResponse;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.model.PaytmResponse;
import com.syrizo.checkout.model.RazorpaySavedCards;
import com.syrizo.checkout.model.SodexoSavedCards;
import com.syrizo.checkout.model.UPIApplicationDetails;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.checkoutV2.events.CheckoutSingletonEventData;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import static com.syrizo.global.GlobalFunctions.applyGrayScaleToImage;
import static com.syrizo.global.GlobalFunctions.validateString;
import static com.syrizo.global.GlobalFunctions.viewHidden;
import static com.syrizo.global.GlobalFunctions.viewVisible;

public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static String TAG = "PaymentAdapter";
    /**
     * Each constant serves twice: as a view type returned by getItemViewType and as a value stored
     * in SELECTED_PAY_BY. The configure methods compare SELECTED_PAY_BY with bare numbers, so 2
     * means PAY_BY_CARD, 3 PAY_BY_NETBANKING, 4 PAY_BY_WALLET, 5 PAY_BY_PAYTM, 6 PAY_BY_POD, 7
     * PAY_BY_COD, 10 PAY_BY_SIMPL, 12 PAY_BY_AMAZON_PAY, 13 PAY_BY_CRED, 14 PAY_BY_SODEXO_CARD, 15
     * PAY_BY_SAVED_SODEXO_CARDS, 16 PAY_BY_LAZYPAY and 18 PAY_BY_TWID. Renumbering a constant
     * means changing those literals as well. NOT_APPLICABLE (0) stands both for "nothing selected"
     * and for the empty row type.
     */
    public static final int NOT_APPLICABLE = 0;
    private static final int PAY_BY_PREFERRED = 1;
    private static final int PAY_BY_CARD = 2;
    private static final int PAY_BY_NETBANKING = 3;
    private static final int PAY_BY_WALLET = 4;
    private static final int PAY_BY_PAYTM = 5;
    private static final int PAY_BY_POD = 6;
    private static final int PAY_BY_COD = 7;
    private static final int PAY_BY_SYRIZO_WALLET = 8;
    /**
     * getItemViewType never returns this value, so no row is ever of this type; it appears only as
     * a selection value that configurePreferredInfo compares SELECTED_PAY_BY against.
     */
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

    /**
     * Used for resources, Glide, shared preferences and casts. The card rows cast it to Activity
     * when hiding the keyboard, and the refresh tap in the PAY_BY_AMAZON_PAY row casts it to
     * PaymentActivity. Those paths throw ClassCastException if the adapter was built with any
     * other kind of context.
     */
    private Context mContext;
    /**
     * These three responses stay null until the host hands them in through their setters. Their
     * configure methods read null as "no result yet": they show a loader or a link button instead
     * of a balance.
     */
    private PaytmResponse paytmResponse = null;
    private LazypayVerifyOtpResponse lazypayResponse = null;
    private AmazonPayBalance amazonPayResponse = null;
    /**
     * Supplied at construction and replaced by setLicousWalletResponse; null makes
     * configureSyrizoWalletInfo show zero balances and untick the wallet.
     */
    private SyrizoWallet syrizoWalletResponse = null;

    /**
     * Backing list of the adapter; row positions index straight into it. Because the constructor
     * stores the argument as it is, a null list gives getItemCount 0, so getItemViewType and the
     * configure methods are never reached.
     */
    private ArrayList<PaymentInfoModel.PaymentGroup> payListItems = null;
    private ArrayList<RazorpaySavedCards.CardInfo> savedCardsList = null;
    private List<UPIApplicationDetails> upiAppInstalledListRazorpay = null;
    /**
     * The one selected payment mode for the whole list. Row clicks, setSelectedPayBy,
     * setLazypayResponse and unLinkLazypay write it. Every configure method reads it on each bind
     * to decide whether its row is expanded, ticked or collapsed. 0 (NOT_APPLICABLE) means nothing
     * is selected.
     */
    private int SELECTED_PAY_BY = NOT_APPLICABLE;
    /**
     * Each of these positions stays -1 until its row has been bound once, and is then overwritten
     * on every bind of that row. The response setters check for -1 and skip notifyDataSetChanged
     * while the row has never been on screen, because the stored value is read on its first bind
     * anyway.
     */
    private int popularNetBankingPosition = -1;
    private int syrizoWalletPosition = -1;
    private int paytmPosition = -1;
    private int savedCardsPosition = -1;
    private int savedSodexoCardsPosition = -1;
    private int lazypayPosition = -1;
    private int amazonPayPosition = -1;
    /**
     * Bank picked from the host's full bank sheet through setBank. Empty means no bank was picked,
     * and the select-bank label then falls back to its default text. Every net banking bind while
     * another mode is selected clears it again.
     */
    private String netBankingName = "";
    private PopularNetBankingAdapter popularNetBankingAdapter = null;
    /**
     * "Save this card" flag forwarded with every setCardDetails call. Opening the card row sets it
     * true, collapsing sets it false, and ckSaveCardCheck sets it from the checkbox state.
     */
    private boolean isSavedCardChecked = true;
    /**
     * The wallet tick can be combined with any mode except COD (7) and POD (6). isWalletSelected
     * is its current state. oneTimeWalletSelection allows an automatic tick whenever the balance
     * is positive. It starts true and turns false for good once the user unticks the wallet, once
     * the row is disabled, or once COD or POD is chosen.
     */
    private boolean isWalletSelected = false;
    private boolean oneTimeWalletSelection = true;
    /**
     * isPayLater and isRetryPayment hide the pod and cod groups in getItemViewType. isPayLater
     * also picks the wording of the insufficient-balance and UPI messages.
     */
    private boolean isPayLater = false;
    private boolean isRetryPayment = false;
    /**
     * Per-row tick flags for the radio-style rows. A click toggles on the flag rather than on
     * SELECTED_PAY_BY. Each bind clears the flag when SELECTED_PAY_BY has moved to another mode,
     * so the next tap on that row selects it again instead of unticking.
     */
    private boolean isPaytmChecked = false;
    private boolean isAmazoneChecked = false;
    private boolean isCredChecked = false;
    private boolean isLazypayChecked = false;
    private boolean isTwidChecked = false;
    /**
     * Latest new-card entry. cardNo holds digits only, with the grouping spaces stripped.
     * cardExpiryMonth and cardExpiryYear are two-character strings, or both empty until four
     * characters have been typed. All five go to the host together on each change.
     */
    private String cardNo = "";
    private String cardName = "";
    private String cardExpiryMonth = "";
    private String cardExpiryYear = "";
    private String cardCvv = "";
    private String SELECTED_UPI = "";
    private TextView tvUPIName;
    /**
     * Payable wallet amount rounded to a whole number by configureSyrizoWalletInfo. Both the
     * automatic tick and the manual tick test it for being positive, and 0 forces the wallet off.
     */
    private float syrizoWalletBalance = 0;
    /**
     * Order total compared against the PAY_BY_PAYTM and PAY_BY_AMAZON_PAY balances. setFinalAmount
     * replaces it without a rebind, so shown rows pick up the new total on their next bind.
     */
    private float finalAmount = 0;
    /**
     * Shortfall shown in the insufficient-balance text: finalAmount minus the PAY_BY_AMAZON_PAY
     * balance, worked out when that row is ticked.
     */
    private float needToAddMoney = 0;
    /**
     * offerIdNewCard is refreshed from the card group's meta on each bind, or set to null when the
     * meta has none. The saved-card offer id and message are set by setSavedCardOfferDetails and
     * handed to SavedCardsAdapter on the next preferred-row bind.
     */
    private String offerIdNewCard = "";
    public String offerIdSavedCard;
    public String offerPromoMsgSavedCard;
    /**
     * When true, the PAY_BY_AMAZON_PAY row shows its loader in place of the link button.
     * activateAmazonLoader sets it, and a bind that finds the account linked with a usable
     * response clears it.
     */
    public boolean activateLoader=false;

    /**
     * Same role as the card fields, for the PAY_BY_SODEXO_CARD row; they are sent through
     * setSodexoCardDetails, which takes no position argument.
     */
    private String sodexoCardNo = "";
    private String sodexoCardName = "";
    private String sodexoCardExpiryMonth = "";
    private String sodexoCardExpiryYear = "";
    private String sodexoCardCvv = "";
    private String offerIdNewSodexoCard = "";
    public String offerIdSodexoSavedCard;
    public String offerPromoMsgSodexoSavedCard;
    /**
     * Unlike isSavedCardChecked, this starts false and changes only through ckSaveSodexoCardCheck;
     * opening or closing the row leaves it as it is.
     */
    private boolean isSavedSodexoCardChecked=false;
    private ArrayList<SodexoSavedCards.Card> savedSodexoCardsList = null;
    private boolean isCredEligible = false;
    private String credOfferText = "";
    /**
     * Counts taps on the resend button for the analytics event. Nothing in this class resets it.
     */
    private int lazypayOtpAttemptCount = 0;
    private boolean isIBDApplied = false;
    private String IBDCouponName = "";
    private String cardNumErrorMsg = "";
    private TextView tvBankName;
    /**
     * -1 means no points amount has been received. setTwidDetails never writes -1 over a stored
     * value, and configureTwidInfo hides the balance text while it is -1.
     */
    private float twidAmount = -1;
    private String twidOffer = "";
    /**
     * Makes checkCardType fire once per pass through six digits. It is set when the number reaches
     * exactly six digits and cleared when it drops below six, so editing the first digits asks
     * again.
     */
    private boolean isCardTypeChecked=false;
    /**
     * Non-null only between updateEditTextOfCards and the next card-row tap or the next bind with
     * the card input hidden. While set, configureCardInfo refills the card fields from it and may
     * show the matching error.
     */
    private CardErrorModel cardErrorModel;
    /**
     * Read by configureCardInfo when cardErrorModel is set: true clears focus from all four card
     * fields and shows the error that matches strErrorText.
     */
    public boolean isErrorShow=false;
    /**
     * Rebuilt on each bind of the preferred row that has saved cards. showCVVErrorForSavedCard
     * uses it, so it does nothing until that row has been bound.
     */
    public SavedCardsAdapter cardsAdapter = null;
    /**
     * Assigned as a side effect of the yy initializer below. yy is worked out once, when the
     * adapter is created, and the expiry check compares the typed year with it as an int.
     */
    public DateFormat df;
    // two-digit current year
    public String yy = (df = new SimpleDateFormat("yy")).format(Calendar.getInstance().getTime());
    /**
     * Rebuilt by configurePayByUPIViewInfo except while SELECTED_PAY_BY is 11 (PAY_BY_UPI). It is
     * also replaced when the more-UPI entry is tapped.
     */
    public PaymentUPIAdapter upiAdapter = null;
    /**
     * Returning true from onInterceptTouchEvent claims every gesture, so the child rows of the
     * RecyclerView get none. A single shared instance lets the bind code remove it by identity on
     * any holder it was added to.
     */
    private final RecyclerView.OnItemTouchListener upiTouchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            return true;
        }
    };

    /**
     * Both callbacks point to the same object, the context given to the constructor. Every
     * selection, card entry and sheet request from the rows goes through them.
     */
    private PaymentInfoInterface callBack;
    private SavedCardsAdapter.SavedCardsInterface callBackSavedCards;
    /**
     * Leaves every field at its default, including a null list, so getItemCount returns 0. Only
     * this constructor turns on stable ids.
     */
    public PaymentAdapter() {
        setHasStableIds(true);
    }
    /**
     * Keeps the given lists and responses by reference. Later setters replace them, and the host's
     * own changes to these lists are seen on the next bind.
     */
    public PaymentAdapter(Context context, ArrayList<PaymentInfoModel.PaymentGroup> paymentList, float finalAmount, boolean isPayLater, boolean isRetryPayment, ArrayList<RazorpaySavedCards.CardInfo> cardsList, PaytmResponse paytmResponse, SyrizoWallet syrizoWallet, List<UPIApplicationDetails> upiAppInstalledListRazorpay, ArrayList<SodexoSavedCards.Card> savedSodexoCards) {
        this.mContext = context;
        // Casts the context to both callback interfaces, so it must implement PaymentInfoInterface
        // and SavedCardsAdapter.SavedCardsInterface, otherwise construction throws
        // ClassCastException.
        callBack = (PaymentInfoInterface) context;
        this.callBackSavedCards = (SavedCardsAdapter.SavedCardsInterface) context;

        this.finalAmount = finalAmount;
        payListItems = new ArrayList<>();
        savedCardsList = new ArrayList<>();
        this.upiAppInstalledListRazorpay = new ArrayList<>();

        // Replaces the empty lists made just above with the arguments, so a null argument stays
        // null; getItemCount and the setters treat a null list as empty or not yet loaded.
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

            default:
                view = inflater.inflate(R.layout.empty_view, parent, false);
                return new PayByViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
        int size = 0;
        if (payListItems != null)
            size = payListItems.size();
        return size;
    }

    @Override
    public int getItemViewType(int position) {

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
            // Depends on approval from the Simpl SDK singleton when the view type is asked for;
            // without it the group becomes an empty row.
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
            // Only the status "hide" hides the group. "greyed" and any other value still give a
            // PAY_BY_LAZYPAY row, and configureLazypayInfo then disables it.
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
     * Looks through the preferred group's methods for the saved_cards entry and builds a nested
     * saved-card list in that row. Other method codes are left alone.
     */
    private void configurePreferredInfo(final PayByPreferredView holder, int position) {
        for (PaymentInfoModel.PaymentMethods methods : payListItems.get(position).getPaymentMethods()) {
            // The entry is skipped while a saved card is the selected mode. A rebind then leaves
            // the existing cardsAdapter and its rows in place rather than building a new one.
            if (methods.getPaymentCode().equalsIgnoreCase("saved_cards") && SELECTED_PAY_BY != PAY_BY_SAVED_CARDS) {
                savedCardsPosition = position;
                // The saved-card area is hidden when savedCardsList is null or empty.
                // setSavedCardsResponse fills the list later and rebinds.
                if (savedCardsList != null && savedCardsList.size() > 0) {
                    GlobalFunctions.viewVisible(holder.rlSavePayments);
                    if (methods.isIsenabled()) {
                        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                            GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                            holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                            handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
                        }
                        GlobalFunctions.createVerticalRecyclerView(mContext, holder.rvSavedCards);
                        // The adapter receives the offer id and promo set by
                        // setSavedCardOfferDetails, this row's position, and the method's enabled
                        // flag. A disabled method never reaches here, so that flag is always true
                        // at this call.
                        cardsAdapter = new SavedCardsAdapter(mContext, savedCardsList, offerIdSavedCard, offerPromoMsgSavedCard, position, true, methods.isIsenabled());
                        holder.rvSavedCards.setAdapter(cardsAdapter);
                        holder.rvSavedCards.setNestedScrollingEnabled(false);
                        ViewCompat.setNestedScrollingEnabled(holder.rvSavedCards, false);
                        GlobalFunctions.viewVisible(holder.rlSavePayments, holder.rlSavedCards);
                    } else {
                        // For a disabled method no list is built. The method shows its own disable
                        // message in tvSavedCardDisableMsg, which ButterKnife binds to
                        // R.id.tvDisableMsg.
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
     * Holder for rows with no view of their own (NOT_APPLICABLE or unknown types); it is never
     * bound.
     */
    public class PayByViewHolder extends RecyclerView.ViewHolder {
        public PayByViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Holder for the all_payment_methods row: a label and a subtitle whose tap asks the host to
     * show every payment mode.
     */
    public class ShowAllPaymentView extends RecyclerView.ViewHolder {
        public ShowAllPaymentView(View itemView) {
            super(itemView);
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
      /**
       * Holds the card values and the error text passed to updateEditTextOfCards.
       * configureCardInfo reads them back to refill the four card fields, load the card type icon
       * when strCardTypeUrl is a valid URL, and choose which error view to show.
       * strCardExpiryErrorMessage is never written in this class.
       */
      private   String strCardTypeUrl;
      private   String strErrorText;
      private   String strCardNameValue;
      private   String strCardCvvValue;
      private   String strCardNumberValue;
      private   String strCardExpiryYearValue;
      private   String strCardExpiryMonthValue;
      private   String strCardExpiryErrorMessage;
    }
  /**
   * Binds the new-card row: its enabled and warning state, the expand/collapse click, focus
   * validation, and the text watchers that copy every edit into the card fields and report them
   * through setCardDetails. It then restores values from cardErrorModel if there are any, and
   * clears the fields whenever the input section is hidden.
   */
  private void configureCardInfo(final PayByCardView holder, int position) {
    // A disabled group greys the title and shows its disable message. An enabled group with a
    // disable message shows the same text as a low-success warning with the ic_lowpsr icon, and
    // the row stays usable.
    if (!payListItems.get(position).isEnabled()) {
      holder.rlCardState.setEnabled(false);
      holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
      GlobalFunctions.applyGrayScaleToImage(holder.ivCardState);
      GlobalFunctions.viewHidden(holder.ivCardState);
      if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
        // With isMeatopiaAutoRenewal set, the message goes to tvNotValidPay with no icon;
        // otherwise it goes to tvDisableMsg next to the disabled icon. The same split recurs in
        // most configure methods below.
        if (AppData.getInstance().isMeatopiaAutoRenewal()) {
          GlobalFunctions.viewVisible(holder.tvNotValidPay);
          holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
        } else {
          GlobalFunctions.viewVisible(holder.tvDisableMsg);
          holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
          handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
        }
      }
    } else {
      if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
        GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
        holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
        handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
      }
    }
    if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
      holder.tvPayType.setText(payListItems.get(position).getDisplayName());
      GlobalFunctions.viewVisible(holder.llPaymentName);
    }
    if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
      Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl()).into(holder.ivCard);
    }
    // The offer id is taken again on every bind, so the value sent with setCardDetails always
    // comes from the current card group. null, not "", stands for no offer.
    if (payListItems.get(position).getMeta().getOfferId() != null && !TextUtils.isEmpty(payListItems.get(position).getMeta().getOfferId())) {
      offerIdNewCard = payListItems.get(position).getMeta().getOfferId();
    } else {
      offerIdNewCard = null;
    }
    // Toggles the card row: a tap while 2 (PAY_BY_CARD) is selected collapses it and clears the
    // selection, and any other tap selects the card and opens the input.
    holder.rlCardState.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The restored values are dropped first, so the rebind triggered below does not refill the
        // fields from an older error result.
        if (cardErrorModel != null) {
          cardErrorModel = null;
        }
        // Collapse path: the host gets empty type and parameters, the keyboard is hidden, the card
        // brand logos come back, and the save flag is cleared.
        if (SELECTED_PAY_BY == 2) {
          SELECTED_PAY_BY = 0;
          callBack.paymentType("");
          callBack.paymentParameters("", "", "");
          if (cardErrorModel == null) {
            holder.ivCardState.setRotation(0);
          }
          GlobalFunctions.viewHidden(holder.rlCardInput);
          GlobalFunctions.hideKeyboard(mContext, v);
          holder.cardsLogo.setVisibility(View.VISIBLE);
          isSavedCardChecked = false;
        } else {
          // Open path: stores "Card" as the payment instrument, reports the type, clears any
          // saved-card parameters through setCardParameters so a saved card and a new card are not
          // both active, and focuses the number field.
          SELECTED_PAY_BY = 2;
          SharedPrefsGetSet.setPaymentInstrument(mContext, "Card");
          callBack.paymentType("card");
          callBack.paymentParameters("", "card", "");
          callBackSavedCards.setCardParameters("", "", "");
          if (cardErrorModel == null) {
            holder.ivCardState.setRotation(180);
          }
          GlobalFunctions.viewVisible(holder.rlCardInput);
          holder.etCardNum.requestFocus();
          holder.cardsLogo.setVisibility(View.GONE);
          isSavedCardChecked = true;
        }
        // Runs after either branch, so the host gets the current fields and the new save flag and
        // learns that no saved card is selected. notifyDataSetChanged then rebinds every row so
        // the others collapse.
        callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        callBack.setSavedCardSelected(false);
        notifyDataSetChanged();
      }
    });
    // Opens the host's rBIGuideLineBottomSheet; the adapter adds nothing to it.
    holder.ivQuestionMarkRBI.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        callBack.rBIGuideLineBottomSheet();
      }
    });
    // The four focus listeners follow one pattern. Gaining focus opens the keyboard, asks the host
    // to scroll the card block into view and tints the underline cherry_red. Losing focus restores
    // grey_light and validates the value already held in the adapter field, not the raw EditText
    // text.
    holder.etCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          scrollToPosition(holder.etCardNum, holder.rlCard, position);
          holder.etCardNum.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
        } else {
          holder.etCardNum.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
          // A number is accepted once it has at least 13 digits and passes
          // GlobalFunctions.CheckCardNumber; anything shorter shows tvErrorMsg without running
          // that check.
          if (cardNo.length() >= 13 && (GlobalFunctions.CheckCardNumber(cardNo))) {
            holder.tvErrorMsg.setVisibility(View.GONE);
          } else {
            holder.tvErrorMsg.setVisibility(View.VISIBLE);
          }
        }
      }
    });
    holder.etCardName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          scrollToPosition(holder.etCardName, holder.rlCard, position);
          holder.etCardName.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));

        } else {
          holder.etCardName.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
          // The name only needs one non-whitespace character; "  " is trimmed to empty and shows
          // the error.
          if (!cardName.trim().isEmpty()) {
            holder.tvErrorNameMsg.setVisibility(View.GONE);
          } else {
            holder.tvErrorNameMsg.setVisibility(View.VISIBLE);
          }
        }
      }
    });
    holder.etCardExpireMM.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          scrollToPosition(holder.etCardExpireMM, holder.rlCard, position);
          holder.etCardExpireMM.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
        } else {
          holder.etCardExpireMM.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
          // Checks run in this order: empty month, month outside 1–12, empty year, then a date
          // already past. Each failure sets its own string resource on the same tvErrorExpiryMsg.
          if (cardExpiryMonth.isEmpty()) {
            holder.tvErrorExpiryMsg.setVisibility(View.VISIBLE);
            holder.tvErrorExpiryMsg.setText(mContext.getResources().getString(R.string.enter_expiry_date));
          } else if (Integer.parseInt(cardExpiryMonth) >= 1 && Integer.parseInt(cardExpiryMonth) <= 12) {
            if (cardExpiryYear.isEmpty()) {
              holder.tvErrorExpiryMsg.setVisibility(View.VISIBLE);
              holder.tvErrorExpiryMsg.setText(mContext.getResources().getString(R.string.enter_expiry_year));
            } else {
              // The card is past when its year is below yy, or when the year equals yy and the
              // month is before the current month. Calendar.MONTH counts from 0, hence the +1.
              // Example: month "03" with the year equal to yy is flagged once the current month is
              // April or later.
              if (Integer.parseInt(cardExpiryYear) < Integer.parseInt(yy) || (Integer.parseInt(cardExpiryYear) == Integer.parseInt(yy) && Integer.parseInt(cardExpiryMonth) < Calendar.getInstance().get(Calendar.MONTH) + 1)) {
                holder.tvErrorExpiryMsg.setVisibility(View.VISIBLE);
                holder.tvErrorExpiryMsg.setText(mContext.getResources().getString(R.string.enter_expiry_year_month_error));
              } else {
                holder.tvErrorExpiryMsg.setVisibility(View.GONE);
              }
            }
          } else {
            holder.tvErrorExpiryMsg.setVisibility(View.VISIBLE);
            holder.tvErrorExpiryMsg.setText(mContext.getResources().getString(R.string.enter_expiry_valid_month));
          }
        }
      }
    });
    // Only checks on blur; a CVV of 1 or 2 digits shows the same error as an empty one.
    holder.etCardCVV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // only check for errors when losing focus
        if (!hasFocus) {
          if (cardCvv.isEmpty()) {
            holder.tvErrorCvvMsg.setVisibility(View.VISIBLE);
          } else if (cardCvv.length() < 3) {
            holder.tvErrorCvvMsg.setVisibility(View.VISIBLE);
          } else {
            holder.tvErrorCvvMsg.setVisibility(View.GONE);
          }

        }
      }
    });

    // Keeps the input collapsed when another mode is selected and hides the keyboard through the
    // Activity cast of mContext.
    if (SELECTED_PAY_BY != 2) {
      GlobalFunctions.viewHidden(holder.rlCardInput);
      GlobalFunctions.hideKeyboard((Activity) mContext);
    }
    // replaceTextWatcher drops the watcher added by an earlier bind of this holder before adding
    // this one. Without that, each rebind would stack one more watcher and every keystroke would
    // run all of them.
    replaceTextWatcher(holder.etCardNum, new TextWatcher() {
      private static final char space = ' ';

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces are stripped, so cardNo holds digits only whatever grouping the afterTextChanged
        // step has inserted. Each change is reported at once.
        cardNo = holder.etCardNum.getText().toString().replaceAll("\\s", "");
        callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        //Check BIN Error
        if (cardNo.length() >= 6) {
          callBack.checkBinError(cardNo.substring(0, 6));
        }

        //Fetch Card Type
        if (cardNo.length() == 6 && !isCardTypeChecked) {
          callBack.checkCardType(cardNo.substring(0, 6));
          isCardTypeChecked = true;
        } else if (cardNo.length() < 6 && isCardTypeChecked) {
          isCardTypeChecked = false;
        } else if (cardNo.length() == 0) {
          holder.etCardNum.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        if (cardNo.length() >= 1) {
          holder.tvErrorMsg.setVisibility(View.GONE);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      // groups the card number in blocks of four digits
      public void afterTextChanged(Editable s) {
        // Works on the length of the full text, spaces included. Example: typing "12345" gives
        // length 5, so a space goes in at index 4 to make "1234 5"; deleting back to "1234 "
        // (length 5, trailing space) trims it to "1234". The same rule applies at lengths 10, 15
        // and 20. Each edit fires the watcher again, but the new length matches no branch. The
        // cursor is put back at the end.
        if (s != null && s.length() > 0) {
          String s1 = s.toString();
          if (s1.length() == 5) {
            if (s1.endsWith(" ")) {
              holder.etCardNum.setText(s1.trim() + "");
            } else {
              holder.etCardNum.getText().insert(4, " ");
            }
            holder.etCardNum.setSelection(holder.etCardNum.getText().length());
          } else if (s1.length() == 10) {
            if (s1.endsWith(" ")) {
              holder.etCardNum.setText(s1.trim() + "");
            } else {
              holder.etCardNum.getText().insert(9, " ");
            }
            holder.etCardNum.setSelection(holder.etCardNum.getText().length());
          } else if (s1.length() == 15) {
            if (s1.endsWith(" ")) {
              holder.etCardNum.setText(s1.trim() + "");
            } else {
              holder.etCardNum.getText().insert(14, " ");
            }
            holder.etCardNum.setSelection(holder.etCardNum.getText().length());
          } else if (s1.length() == 20) {
            if (s1.endsWith(" ")) {
              holder.etCardNum.setText(s1.trim() + "");
            } else {
              holder.etCardNum.getText().insert(19, " ");
            }
            holder.etCardNum.setSelection(holder.etCardNum.getText().length());
          }
        }
      }
    });

    // Stores the typed name untrimmed, or "" when the field is empty, and reports it. The name
    // error is cleared as soon as one character is present.
    replaceTextWatcher(holder.etCardName, new TextWatcher() {

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s1 = holder.etCardName.getText().toString();
        if (!s1.isEmpty()) {
          cardName = s1;
          callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        } else {
          cardName = "";
          callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        }

        if (cardName.length() >= 1) {
          holder.tvErrorNameMsg.setVisibility(View.GONE);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      public void afterTextChanged(Editable s) {
      }
    });

    // Fills month and year only when the text is exactly four characters. Example: "0829" gives
    // month "08" and year "29" and moves focus to the CVV field; any other length clears both, so
    // the host never gets a half-typed date.
    replaceTextWatcher(holder.etCardExpireMM, new TextWatcher() {

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s1 = holder.etCardExpireMM.getText().toString();
        if (!s1.isEmpty() && s1.length() == 4) {
          cardExpiryMonth = s1.substring(0, 2);
          cardExpiryYear = s1.substring(2, 4);
          callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
          holder.etCardCVV.requestFocus();
        } else {
          cardExpiryMonth = "";
          cardExpiryYear = "";
          callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      public void afterTextChanged(Editable s) {
        // Formatting of the editable is left to GlobalFunctions.formatExpiryDate with a limit of
        // 4.
        GlobalFunctions.formatExpiryDate(s, 4);
      }
    });

    // Stores the CVV at any length. The wrapper's error text is cleared from three characters on,
    // the visible CVV error from the first character, and the value is reported on every change.
    replaceTextWatcher(holder.etCardCVV, new TextWatcher() {

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s1 = holder.etCardCVV.getText().toString();
        if (!s1.isEmpty() && s1.length() >= 3) {
          cardCvv = s1;
          holder.etCardCVVWrapper.setError("");
        } else {
          cardCvv = s1;
        }
        if (s1.length() >= 1) {
          holder.tvErrorCvvMsg.setVisibility(View.GONE);
        }
        callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      public void afterTextChanged(Editable s) {
      }
    });

    // Copies the checkbox state into isSavedCardChecked and reports all card fields again so the
    // host has the new flag.
    holder.ckSaveCardCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          isSavedCardChecked = true;
        } else {
          isSavedCardChecked = false;
        }
        callBack.setCardDetails(cardNo, cardName, cardExpiryMonth, cardExpiryYear, cardCvv, isSavedCardChecked, offerIdNewCard, position);
      }
    });
    // Refills the fields from the values passed to updateEditTextOfCards. Each setText fires the
    // watchers above, which rebuilds cardNo, cardName, the expiry parts and cardCvv and reports
    // them to the host.
    if (cardErrorModel != null) {
      if (URLUtil.isValidUrl(cardErrorModel.strCardTypeUrl)) {
        loadCardTypeIcon(holder.etCardNum, cardErrorModel.strCardTypeUrl);
      }
      holder.cardsLogo.setVisibility(View.GONE);
      // Example: a model month "08" and year "29" are joined to "0829", which the expiry watcher
      // splits back into the two parts.
      holder.etCardNum.setText(cardErrorModel.strCardNumberValue);
      holder.etCardName.setText(cardErrorModel.strCardNameValue);
      holder.etCardExpireMM.setText(cardErrorModel.strCardExpiryMonthValue + cardErrorModel.strCardExpiryYearValue);
      holder.etCardCVV.setText(cardErrorModel.strCardCvvValue);

      holder.etCardNum.setSelection(holder.etCardNum.getText().length());
      holder.etCardName.setSelection(holder.etCardName.getText().length());
      holder.etCardExpireMM.setSelection(holder.etCardExpireMM.getText().length());
      holder.etCardCVV.setSelection(holder.etCardCVV.getText().length());
      // Formats the restored number into four-digit groups and puts the cursor at its end. The
      // number watcher also runs on this text.
      arrangeCardNumber(holder.etCardNum, cardErrorModel.strCardNumberValue);

      // Focus is cleared before the messages are set, so the blur validation of the focused field
      // runs first and the stored error is applied after it.
      if (isErrorShow) {
        holder.etCardNum.clearFocus();
        holder.etCardCVV.clearFocus();
        holder.etCardName.clearFocus();
        holder.etCardExpireMM.clearFocus();
        // Each call shows its message only if strErrorText equals that string resource (ignoring
        // case), so usually one error view out of the four appears.
        checkAndSetErrorMessage(holder.tvErrorMsg, cardErrorModel.strCardNumberValue, R.string.enter_a_valid_card_number);
        checkAndSetErrorMessage(holder.tvErrorNameMsg, cardErrorModel.strCardNameValue, R.string.enter_the_name_on_card);
        checkAndSetErrorMessage(holder.tvErrorExpiryMsg, cardErrorModel.strCardExpiryMonthValue, R.string.enter_expiry_valid_month);
        checkAndSetErrorMessage(holder.tvErrorExpiryMsg, cardErrorModel.strCardExpiryYearValue, R.string.enter_expiry_valid_month);
        checkAndSetErrorMessage(holder.tvErrorCvvMsg, cardErrorModel.strCardCvvValue, R.string.enter_valid_cvv);
      }
    } else {
      hideAllErrorMessages(holder);
    }

    // Runs after the restore block. When the input section is collapsed, the brand logos show, the
    // stored values are dropped and all four fields are emptied. Through the watchers this resets
    // the card fields and tells the host about the blank card.
    if (holder.rlCardInput.getVisibility() == View.VISIBLE) {
      holder.cardsLogo.setVisibility(View.GONE);
    } else {
      holder.cardsLogo.setVisibility(View.VISIBLE);
      cardErrorModel = null;
      holder.etCardNum.setText("");
      holder.etCardExpireMM.setText("");
      holder.etCardCVV.setText("");
      holder.etCardName.setText("");
    }
  }
    /**
     * Loads the card-type image as a bitmap and shows it at the end of the number field inside a
     * bordered rounded box. The target has no placeholder handling, so a failed or cleared load
     * leaves whatever drawable was there before.
     */
    private void loadCardTypeIcon(final EditText etCardNum, String strCardTypeUrl) {
        Glide.with(mContext).asBitmap()
                .load(strCardTypeUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scaled to a fixed 75 by 70 pixels with filtering, whatever the screen
                        // density.
                        Bitmap resizedBitmap = Bitmap.createScaledBitmap(resource, 75, 70, true);
                        BitmapDrawable iconDrawable = new BitmapDrawable(mContext.getResources(), resizedBitmap);

                        // Create the background drawable with rounded corners and stroke
                        GradientDrawable backgroundDrawable = new GradientDrawable();
                        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
                        backgroundDrawable.setCornerRadius(4);
                        backgroundDrawable.setStroke(2, mContext.getResources().getColor(R.color.light_gray_e7e7e7)); // Set the stroke color and width

                        // Create a LayerDrawable to combine the icon and background drawables
                        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, iconDrawable});
                        // setLayerInset takes left, top, right, bottom, so the icon sits 6 dp from
                        // the left and right edges and 3 dp from the top and bottom of the
                        // bordered box.
                        int l = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                3, mContext.getResources().getDisplayMetrics());
                        int t = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                6, mContext.getResources().getDisplayMetrics());

                        layerDrawable.setLayerInset(1, t, l, t, l);

                        // Set the LayerDrawable as the end drawable of the card number field
                        etCardNum.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, layerDrawable, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }
    /**
     * Opens the keyboard for the focused field and asks the host to scroll the card block at this
     * position into view. It is synchronized on the adapter.
     */
    private synchronized void scrollToPosition(EditText etCardNum, RelativeLayout rlCard, int pos){
        GlobalFunctions.openKeyboardEditText(mContext, etCardNum);
        callBack.scrollToView(rlCard, pos);
    }

    /**
     * Binds the net banking row: its enabled state, an offer banner, a nested list of popular
     * banks, and a label that opens the host's full bank sheet. The chosen bank lives in
     * netBankingName, and each bind while another mode is selected tells the host the bank is
     * cleared.
     */
    private void configureNetBankingInfo(final PayByNetBankingView holder, final int position) {
        if (!payListItems.get(position).isEnabled()) {
            holder.rlNetBankingState.setEnabled(false);
            holder.rlNetBankNew.setEnabled(false);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(holder.ivNetBankingState);
            GlobalFunctions.viewHidden(holder.ivNetBankingState);
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                if(AppData.getInstance().isMeatopiaAutoRenewal()) {
                    GlobalFunctions.viewVisible(holder.tvNotValidPay);
                    holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                }else {
                    GlobalFunctions.viewVisible(holder.tvDisableMsg);
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    final Drawable exclamationIcon = AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled);
                    handlePaymentView(exclamationIcon, holder.ivDisableMsgDrawable);
                }
            }
        } else {
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                final Drawable exclamationIcon = AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr);
                handlePaymentView(exclamationIcon, holder.ivDisableMsgDrawable);
            }

            // The offer banner is shown only while net banking is not selected; opening the row
            // hides it again in the click handler.
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                if (SELECTED_PAY_BY != 3) {
                    holder.rlNetbankingOffers.setVisibility(View.VISIBLE);
                    holder.tvBankOfferNetbanking.setText(payListItems.get(position).getMeta().getPromoMessage());
                }

            }
        }

        // Records this row's position and registers tvSelectBank, so setBank can later write the
        // chosen bank into this row without a rebind.
        popularNetBankingPosition = position;
        setBankTextView(holder.tvSelectBank);

        //Popular Banks List
        GlobalFunctions.createVerticalRecyclerView(mContext, holder.rvPopularBanks);
        // A nested adapter is built only when the group has methods; a group with none keeps
        // whatever adapter the RecyclerView already had.
        if (payListItems.get(position).getPaymentMethods() != null && payListItems.get(position).getPaymentMethods().size() > 0) {
            popularNetBankingAdapter = new PopularNetBankingAdapter(mContext, payListItems.get(position).getPaymentMethods());
            popularNetBankingAdapter.setHasStableIds(true);
            holder.rvPopularBanks.setAdapter(popularNetBankingAdapter);
            holder.rvPopularBanks.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(holder.rvPopularBanks, false);
        }

        // "Netbanking" in any case is shown as "NET BANKING"; any other name is shown in upper
        // case.
        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
            if (payListItems.get(position).getDisplayName().equalsIgnoreCase("Netbanking"))
                holder.tvPayType.setText("NET BANKING");
            else holder.tvPayType.setText(payListItems.get(position).getDisplayName().toUpperCase());
        }
        // A tap while 3 (PAY_BY_NETBANKING) is selected collapses the row and tells the host that
        // no bank is chosen, sending this group's offer id. Any other tap selects net banking and
        // opens the bank picker. The rebind then collapses the other rows.
        holder.rlNetBankNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECTED_PAY_BY == 3) {
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    // Passes the group's offer id even when clearing, so the host receives it
                    // together with the empty bank.
                    callBack.onBankOrWalletSelected("", "", payListItems.get(position).getMeta().getOfferId(), "");
                    holder.ivNetBankingState.setRotation(0.0f);
                    GlobalFunctions.viewHidden(holder.rlNetBankingInput);
                    if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                        GlobalFunctions.viewVisible(holder.rlNetbankingOffers);
                    }
                } else {
                    SELECTED_PAY_BY = 3;
                    SharedPrefsGetSet.setPaymentInstrument(mContext, "");
                    callBack.paymentType("netbanking");
                    holder.ivNetBankingState.setRotation(180.0f);
                    GlobalFunctions.viewVisible(holder.rlNetBankingInput);
                    GlobalFunctions.viewHidden(holder.rlNetbankingOffers);

                }
                notifyDataSetChanged();

            }
        });

        // Every bind while net banking is not selected refreshes the popular-bank list, forgets
        // netBankingName and sends the host a cleared bank. Choosing another mode therefore drops
        // a bank picked earlier.
        if (SELECTED_PAY_BY != 3) {
            if (popularNetBankingAdapter != null) popularNetBankingAdapter.notifyDataSetChanged();
            holder.ivNetBankingState.setRotation(0.0f);
            netBankingName = "";
            callBack.onBankOrWalletSelected("", "", payListItems.get(position).getMeta().getOfferId(), "");
            GlobalFunctions.viewHidden(holder.rlNetBankingInput);
        } else if (SELECTED_PAY_BY == 3) {
            GlobalFunctions.viewVisible(holder.rlNetBankingInput);
        }

        // Refreshes the popular-bank list, then asks the host for its full bank sheet. The chosen
        // bank comes back through setBank or setBankName.
        holder.tvSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popularNetBankingAdapter != null) {
                    popularNetBankingAdapter.notifyDataSetChanged();
                }
                callBack.showNetBankingSheet(1);
            }
        });

        // Shows the bank chosen on the sheet, or the default prompt when none is chosen.
        if(!netBankingName.isEmpty()){
            holder.tvSelectBank.setText(netBankingName);
        }else {
            holder.tvSelectBank.setText("Choose other banks >");
        }

    }
    /**
     * Binds the wallets row: enabled state, offer banner, a nested wallet list and an
     * expand/collapse toggle keyed on 4 (PAY_BY_WALLET). Picking a wallet happens inside
     * PaymentWalletAdapter, not in this method.
     */
    private void configureWalletsInfo(final PayByWalletsView holder, final int position) {
        if (!payListItems.get(position).isEnabled()) {
            holder.rlWalletState.setEnabled(false);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(holder.ivWalletState);
            GlobalFunctions.viewHidden(holder.ivWalletState);
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                if(AppData.getInstance().isMeatopiaAutoRenewal()) {
                    GlobalFunctions.viewVisible(holder.tvNotValidPay);
                    holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                }else {
                    GlobalFunctions.viewVisible(holder.tvDisableMsg);
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    Drawable exclamationIcon = AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled);
                    handlePaymentView(exclamationIcon, holder.ivDisableMsgDrawable);
                }
            }
        } else {

            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                final Drawable exclamationIcon = AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr);
                handlePaymentView(exclamationIcon, holder.ivDisableMsgDrawable);
            }

            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                if (SELECTED_PAY_BY != 4) {
                    holder.rlOtherWalletOffers.setVisibility(View.VISIBLE);
                    holder.tvBankOfferOtherWallet.setText(payListItems.get(position).getMeta().getPromoMessage());
                }

            }

        }

        // A new PaymentWalletAdapter is made on every bind when the group has methods, so nothing
        // picked inside the nested list survives a rebind.
        GlobalFunctions.createVerticalRecyclerView(mContext, holder.rvWallet);
        if (payListItems.get(position).getPaymentMethods() != null && payListItems.get(position).getPaymentMethods().size() > 0) {
            PaymentWalletAdapter walletAdp = new PaymentWalletAdapter(mContext, payListItems.get(position).getPaymentMethods());
            holder.rvWallet.setAdapter(walletAdp);
            holder.rvWallet.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(holder.rvWallet, false);
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
            GlobalFunctions.viewVisible(holder.llPaymentName);
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl()).into(holder.ivWallet);
        }

        // Toggles between 0 and 4. Selecting stores an empty instrument name, reports the type
        // "wallet", opens the list and hides the offer banner. Collapsing does the reverse and
        // shows the banner again if there is a promo message.
        holder.rlWalletState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECTED_PAY_BY == 4) {
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ivWalletState.setRotation(0.0f);
                    GlobalFunctions.viewHidden(holder.rlWalletInput);
                    if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                        GlobalFunctions.viewVisible(holder.rlOtherWalletOffers);
                    }

                } else {
                    SELECTED_PAY_BY = 4;
                    SharedPrefsGetSet.setPaymentInstrument(mContext, "");
                    callBack.paymentType("wallet");
                    callBack.paymentParameters("", "wallet", "");
                    holder.ivWalletState.setRotation(180.0f);
                    GlobalFunctions.viewVisible(holder.rlWalletInput);
                    GlobalFunctions.viewHidden(holder.rlOtherWalletOffers);
                }

                PaymentAdapter.this.notifyDataSetChanged();

            }
        });

        // Collapses the row whenever another mode holds the selection, including after another
        // row's tap has rebound the list.
        if (SELECTED_PAY_BY != 4) {
            holder.ivWalletState.setRotation(0.0f);
            GlobalFunctions.viewHidden(holder.rlWalletInput);
        }
    }

    /**
     * Binds the pay-on-delivery row. The click toggles 6 (PAY_BY_POD) and reports the group's pg
     * value as the payment type, and configureSyrizoWalletInfo unticks the wallet while this mode
     * is selected.
     */
    private void configurePayLaterInfo(final PayByPODView holder, final int position) {

        if (!payListItems.get(position).isEnabled()) {
            // Tells the host on every bind that cash or pay-on-delivery is disabled; this method
            // never sends false.
            callBack.setCODPOD_Disabled(true);
            holder.rlPODState.setEnabled(false);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(holder.ivPODState);
            holder.rlPODState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            GlobalFunctions.viewHidden(holder.ivPODState);
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                if(AppData.getInstance().isMeatopiaAutoRenewal()) {
                    GlobalFunctions.viewVisible(holder.tvNotValidPay);
                    holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                }else {
                    GlobalFunctions.viewVisible(holder.tvDisableMsg);
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    Drawable exclamationIcon = AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled);
                    handlePaymentView(exclamationIcon, holder.ivDisableMsgDrawable);
                }
            }

        } else {
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                final Drawable exclamationIcon = AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr);
                handlePaymentView(exclamationIcon, holder.ivDisableMsgDrawable);
            }
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName()))
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl()).into(holder.iv);
        }

        // The checkbox background is themed on every bind; the checkbox itself is not wired to any
        // listener here.
        ThemeUtils.setCheckBoxBackground(mContext, holder.ck, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
        // The group's pg value is kept on the view as its tag so the click handler can send it as
        // the payment type.
        holder.rlPODState.setTag(payListItems.get(position).getPg());
        holder.rlPODState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting stores "POD" as the instrument and sends the tag as the type with
                // empty parameters; a second tap clears both and collapses the row.
                String type = (String) v.getTag();
                if (SELECTED_PAY_BY == 6) {
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ivPODState.setRotation(0);
                    GlobalFunctions.viewHidden(holder.rlPODInput);
                } else {
                    SELECTED_PAY_BY = 6;
                    SharedPrefsGetSet.setPaymentInstrument(mContext, "POD");
                    callBack.paymentType(type);
                    callBack.paymentParameters("", "", "");
                    holder.ivPODState.setRotation(180);
                    GlobalFunctions.viewVisible(holder.rlPODInput);

                }

                PaymentAdapter.this.notifyDataSetChanged();
            }
        });

        // Collapses and resets the arrow whenever another mode holds the selection.
        if (SELECTED_PAY_BY != 6) {
            holder.ivPODState.setRotation(0);
            GlobalFunctions.viewHidden(holder.rlPODInput);
        }

    }

    /**
     * Binds the PAY_BY_SIMPL radio row: enabled state, offer text, and a tap that toggles 10 and
     * switches the radio drawable. getItemViewType only creates this row when the Simpl SDK
     * reports approval.
     */
    private void configureSimplInfo(final PayBySimplView holder, final int position) {
        if (!payListItems.get(position).isEnabled()) {
            holder.rlSimplState.setEnabled(false);
            holder.ckSimpl.setVisibility(View.GONE);
            GlobalFunctions.viewHidden(holder.rlSimplOffer);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(holder.ivSimpl);

            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                if(AppData.getInstance().isMeatopiaAutoRenewal()) {
                    GlobalFunctions.viewVisible(holder.tvNotValidPay);
                    holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                }else {
                    GlobalFunctions.viewVisible(holder.tvDisableMsg);
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    final Drawable exclamationIcon = AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled);
                    handlePaymentView(exclamationIcon, holder.ivDisableMsgDrawable);

                }
            }
        } else {
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                GlobalFunctions.viewVisible(holder.rlSimplOffer);
                holder.tvSimplOffer.setText(payListItems.get(position).getMeta().getPromoMessage());
            } else {
                GlobalFunctions.viewHidden(holder.rlSimplOffer);
            }

            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                final Drawable exclamationIcon = AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr);
                handlePaymentView(exclamationIcon, holder.ivDisableMsgDrawable);
            }

        }

        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName()))
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl()).into(holder.ivSimpl);
        }

        // The display name is kept as the tag and stored as the payment instrument on selection,
        // but only when it is not empty.
        holder.rlSimplState.setTag(payListItems.get(position).getDisplayName());
        holder.rlSimplState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String wallet = (String) v.getTag();
                // Toggles on SELECTED_PAY_BY itself, not on a separate flag. Selecting reports
                // type "simpl" with the "BNPL" parameters; unselecting sends empty values.
                if (SELECTED_PAY_BY == 10) {
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ckSimpl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
                } else {
                    SELECTED_PAY_BY = 10;
                    if (!TextUtils.isEmpty(wallet)) SharedPrefsGetSet.setPaymentInstrument(mContext, wallet);
                    callBack.paymentType("simpl");
                    callBack.paymentParameters("BNPL", "simpl", "");
                    ThemeUtils.setViewDrawable(mContext, holder.ckSimpl, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
                }
                PaymentAdapter.this.notifyDataSetChanged();
            }
        });

        // Puts the unselected radio back whenever another mode holds the selection.
        if (SELECTED_PAY_BY != 10) {
            holder.ckSimpl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
        }

    }
    /**
     * Binds the PAY_BY_LAZYPAY row. It has three states: greyed by AppData, linked (a radio that
     * selects the mode, plus unlink), and unlinked (an OTP flow that links the account). The link
     * result comes back through setLazypayResponse, which sets or clears selection 16 and rebinds
     * this row.
     */
    private void configureLazypayInfo(final PayByLazypayView holder, final int position) {
        lazypayPosition = position;
        ThemeUtils.setViewDrawable(mContext, holder.tvSubmitOtp, R.drawable.bg_white_border_red, R.drawable.t1_bg_white_border_red);
        holder.tILOtpResend.setHintTextColor(ColorStateList.valueOf(ThemeUtils.getPrimaryColor(mContext)));
        holder.tvOTPResend.setHintTextColor(ThemeUtils.getPrimaryColor(mContext));
        // Shows the mobile number from shared preferences; the OTP request on this row uses the
        // same number.
        holder.tvLazypayMobile.setText(String.valueOf(SharedPrefsGetSet.getMobile(mContext)));
        if (validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
            viewVisible(holder.tvPayType);
        }
        if (validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl())
                    .into(holder.ivLazypay);
        }

        // "greyed" wins over the group's enabled flag: the row cannot be tapped, and a fixed
        // not-available string replaces any disable message.
        if (AppData.getInstance().getLazypayVisibleStatus().equalsIgnoreCase("greyed")) {
            viewHidden(holder.rlLazypayOffer, holder.tvUnlink, holder.tvGetOtp);
            holder.rlLazypayState.setEnabled(false);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            holder.tvPayMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            viewVisible(holder.tvLowPSRMsg);
            holder.tvLowPSRMsg.setText(mContext.getString(R.string.lazypayNotAvailable));
        } else {
            if (payListItems.get(position).isEnabled()) {
                if (validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                    viewVisible(holder.tvLowPSRMsg);
                    holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
                }
                if (validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                    holder.tvLazypayOffer.setText(payListItems.get(position).getMeta().getPromoMessage());
                    holder.tvLazypayOffer.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
                    viewVisible(holder.rlLazypayOffer);
                } else {
                    viewHidden(holder.rlLazypayOffer);
                }

                // Linked accounts skip the OTP panels and show the radio. The offer banner is set
                // again here with the same rule as above.
                if (SharedPrefsGetSet.isLazypayLinked(mContext)) {
                    viewVisible(holder.ckLazypay);
                    viewHidden(holder.rlLazypayOtp, holder.rlOTP, holder.tvGetOtp);
                    // While 16 is selected, every bind repeats the selection side effects: it
                    // stores the instrument, reports type and parameters to the host and logs the
                    // select analytics event again.
                    if (SELECTED_PAY_BY == 16) {
                        isLazypayChecked = true;
                        viewVisible(holder.tvUnlink);
                        SharedPrefsGetSet.setPaymentInstrument(mContext, "lazypay");
                        callBack.paymentType("lazypay");
                        callBack.paymentParameters("BNPL", "lazypay", "");
                        AnalyticsGACleverTap.lazypayEvents(mContext, "Lazypay_Select", "", "", "");
                        ThemeUtils.setViewDrawable(mContext, holder.ckLazypay, R.drawable.radio_button_selected,R.drawable.ic_t1_radio_button_selected);
                    }
                    if (validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                        holder.tvLazypayOffer.setText(payListItems.get(position).getMeta().getPromoMessage());
                        holder.tvLazypayOffer.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
                        viewVisible(holder.rlLazypayOffer);
                    } else {
                        viewHidden(holder.rlLazypayOffer);
                    }
                } else {
                    // Unlinked: the OTP field is cleared on each bind. An error message in the
                    // last verify response is shown as an invalid-OTP message, otherwise the radio
                    // and unlink button stay hidden.
                    holder.etOTP.setText("");
                    // lazypayResponse is non-null only after setLazypayResponse. Its data object
                    // is read without a null check.
                    if (lazypayResponse != null && validateString(lazypayResponse.getData().getErrorMessage())) {
                        holder.tvLazypayInvalidOTP.setText(lazypayResponse.getData().getErrorMessage());
                        viewVisible(holder.tvLazypayInvalidOTP);
                        AnalyticsGACleverTap.lazypayEvents(mContext, "Lazypay_InvalidOTP", "true", "", "");
                    } else {
                        viewHidden(holder.ckLazypay, holder.tvUnlink);
                    }
                    // Shows the Get OTP button only while the OTP panel is closed, so a rebind
                    // during entry does not bring it back.
                    if (holder.rlLazypayOtp.getVisibility() != View.VISIBLE) {
                        viewVisible(holder.tvGetOtp);
                    }
                }
            } else {
                holder.rlLazypayState.setEnabled(false);
                holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                applyGrayScaleToImage(holder.ivLazypay);
                if (validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                    if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                        viewVisible(holder.tvNotValidPay);
                        holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                    } else {
                        viewVisible(holder.tvDisableMsg);
                        holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                        handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
                    }
                }
                viewHidden(holder.tvGetOtp);
            }
        }
        holder.etOTP.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.etOTP.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
                } else {
                    holder.etOTP.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
                }
            }
        });
        // Hides the button, logs a link event, asks GlobalApiCalls for an OTP and opens the entry
        // panel. The "+91" prefix on the sent-to text is fixed.
        holder.tvGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHidden(holder.tvGetOtp);
                String mobile = SharedPrefsGetSet.getMobile(mContext);
                AnaRocks.GenericEvent("Purchase", "Lazypay_Link", new HashMap<>(), "");
                GlobalApiCalls.getLazypayGenerateOTP(mContext);
                holder.otpSentToNumber.setText("OTP sent to +91 " + mobile);
                viewVisible(holder.rlLazypayOtp, holder.rlOTP);
            }
        });
        // Each resend adds one to lazypayOtpAttemptCount, sends the new count with the analytics
        // event and requests a fresh OTP.
        holder.tvOTPResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lazypayOtpAttemptCount++;
                AnalyticsGACleverTap.lazypayEvents(mContext, "Lazypay_ResendOTP", "", lazypayOtpAttemptCount + "", "");
                GlobalApiCalls.getLazypayGenerateOTP(mContext);
                viewVisible(holder.rlLazypayOtp, holder.rlOTP);
            }
        });
        // The blank check uses the trimmed text, but the untrimmed text is sent for verification.
        // An empty entry shows a fixed message and sends nothing.
        holder.tvSubmitOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateString(holder.etOTP.getText().toString().trim())) {
                    AnalyticsGACleverTap.lazypayEvents(mContext, "Lazypay_Verify", "", "", "");
                    GlobalApiCalls.getLazypayVerifyOtp(mContext, holder.etOTP.getText().toString());
                } else {
                    holder.tvLazypayInvalidOTP.setText("Please enter valid OTP");
                    viewVisible(holder.tvLazypayInvalidOTP);
                }
            }
        });
        // Starts the unlink call through GlobalApiCalls; the row changes only when the host calls
        // unLinkLazypay or refreshLazypay.
        holder.tvUnlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalApiCalls.unLinkAccount(mContext);
            }
        });

        // Toggles on isLazypayChecked. Selecting requires the group to be enabled and sets 16 with
        // the BNPL parameters. Unticking always works and clears the selection.
        holder.rlLazypayState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLazypayChecked) {
                    isLazypayChecked = false;
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ckLazypay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
                    viewHidden(holder.tvUnlink);
                    notifyDataSetChanged();
                } else {
                    if (payListItems.get(position).isEnabled()) {
                        isLazypayChecked = true;
                        SELECTED_PAY_BY = 16;
                        SharedPrefsGetSet.setPaymentInstrument(mContext, "lazypay");
                        callBack.paymentType("lazypay");
                        callBack.paymentParameters("BNPL", "lazypay", "");
                        ThemeUtils.setViewDrawable(mContext, holder.ckLazypay, R.drawable.radio_button_selected,R.drawable.ic_t1_radio_button_selected);
                        viewVisible(holder.tvUnlink);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        // Whenever another mode holds the selection, this resets the radio, hides unlink and
        // clears the tick flag, so the next tap selects again.
        if (SELECTED_PAY_BY != 16) {
            holder.ckLazypay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            viewHidden(holder.tvUnlink);
            isLazypayChecked = false;
        }
    }
    /**
     * Binds the PAY_BY_CRED radio row. The offer text comes from setCREDOffer rather than from the
     * group meta, and a tap toggles 13 through isCredChecked. getItemViewType only creates the row
     * when AppData's visibility flag is on.
     */
    private void configureCredInfo(final PayByCredView holder, int position) {
        if (!payListItems.get(position).isEnabled()) {
            holder.rlCredState.setEnabled(false);
            holder.ckCred.setVisibility(View.GONE);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            applyGrayScaleToImage(holder.ivCred);
            if (validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                viewVisible(holder.tvDisableMsg);
                holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
            }
        } else {
            if (validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
            }
        }
        // credOfferText starts empty, so the offer banner stays hidden until setCREDOffer passes
        // text.
        if (validateString(credOfferText)) {
            viewVisible(holder.rlCredOffer);
            holder.tvCredOffer.setText(credOfferText);
            holder.tvCredOffer.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
            viewVisible(holder.tvCredOffer);
        } else {
            viewHidden(holder.rlCredOffer);
        }
        if (validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
        }
        if (validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl())
                    .into(holder.ivCred);
        }
        holder.rlCredState.setTag(payListItems.get(position).getDisplayName());
        // Selecting needs an enabled group; it stores "CREDPay" as the instrument and reports type
        // "cred" with "Other Apps" parameters. Unticking sends empty values.
        holder.rlCredState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCredChecked) {
                    isCredChecked = false;
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ckCred.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
                    notifyDataSetChanged();
                } else {
                    if (payListItems.get(position).isEnabled()) {
                        isCredChecked = true;
                        SELECTED_PAY_BY = 13;
                        SharedPrefsGetSet.setPaymentInstrument(mContext, "CREDPay");
                        callBack.paymentType("cred");
                        callBack.paymentParameters("Other Apps", "CREDPay", "");
                        ThemeUtils.setViewDrawable(mContext, holder.ckCred, R.drawable.radio_button_selected,R.drawable.ic_t1_radio_button_selected);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        // Resets the radio and the tick flag whenever another mode holds the selection.
        if (SELECTED_PAY_BY != 13) {
            holder.ckCred.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            isCredChecked = false;
        }
    }
    /**
     * Binds the PAY_BY_TWID radio row. The points balance and offer come from setTwidDetails, and
     * a tap toggles 18 through isTwidChecked.
     */
    private void configureTwidInfo(final PayByTwidView holder, int position) {
        if (!payListItems.get(position).isEnabled()) {
            holder.rlTwidState.setEnabled(false);
            holder.ckTwid.setVisibility(View.GONE);
            holder.tvTwidBalance.setVisibility(View.GONE);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            applyGrayScaleToImage(holder.ivTwid);
            if (validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                viewVisible(holder.tvDisableMsg);
                holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
            }
        } else {
            if (validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
            }
        }
        if (validateString(twidOffer)) {
            holder.tvTwidOffer.setText(twidOffer);
            holder.tvTwidOffer.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
            viewVisible(holder.rlTwidOffer);
            viewVisible(holder.tvTwidOffer);
        } else {
            viewHidden(holder.rlTwidOffer);
        }

        // -1 means the Twid balance has not been loaded
        if (payListItems.get(position).isEnabled() && twidAmount != -1) {
            // String concatenation of a float: twidAmount 150 is shown as "150.0" followed by the
            // twid_pts string.
            String displayText = twidAmount + mContext.getString(R.string.twid_pts);
            holder.tvTwidBalance.setText(displayText);
            viewVisible(holder.tvTwidBalance);
        } else {
            viewHidden(holder.tvTwidBalance);
        }
        if (validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
        }
        if (validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl())
                    .into(holder.ivTwid);
        }
        holder.rlTwidState.setTag(payListItems.get(position).getDisplayName());
        // Selecting needs an enabled group; it stores "TwidPay" as the instrument and reports type
        // "TWID" with "Other Apps" parameters. Unticking sends empty values.
        holder.rlTwidState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTwidChecked) {
                    isTwidChecked = false;
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ckTwid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
                    notifyDataSetChanged();
                } else {
                    if (payListItems.get(position).isEnabled()) {
                        isTwidChecked = true;
                        SELECTED_PAY_BY = 18;
                        SharedPrefsGetSet.setPaymentInstrument(mContext, "TwidPay");
                        callBack.paymentType("TWID");
                        callBack.paymentParameters("Other Apps", "TwidPay", "");
                        ThemeUtils.setViewDrawable(mContext, holder.ckTwid, R.drawable.radio_button_selected,R.drawable.ic_t1_radio_button_selected);
                        notifyDataSetChanged();
                    }
                }
            }
        });

        // Resets the radio and the tick flag whenever another mode holds the selection.
        if (SELECTED_PAY_BY != 18) {
            holder.ckTwid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            isTwidChecked = false;
        }
    }
    /**
     * Binds the cash-on-delivery row in the same way as the pay-on-delivery row, toggling 7
     * (PAY_BY_COD) and reporting the group's pg value as the type. configureSyrizoWalletInfo
     * unticks the wallet while 7 is selected.
     */
    private void configureCODInfo(final PayByCODView holder, final int position) {
        if (!payListItems.get(position).isEnabled()) {
            // The checkbox background is themed only in the disabled branch, and the host is told
            // on each such bind that cash or pay-on-delivery is disabled.
            ThemeUtils.setCheckBoxBackground(mContext, holder.ck, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
            callBack.setCODPOD_Disabled(true);
            holder.rlCODState.setEnabled(false);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(holder.ivCODState);
            holder.rlCODState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            GlobalFunctions.viewHidden(holder.ivCODState);

            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                if (AppData.getInstance().isMeatopiaAutoRenewal()){
                    GlobalFunctions.viewVisible(holder.tvNotValidPay);
                    holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                }  else {
                    GlobalFunctions.viewVisible(holder.tvDisableMsg);
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
                }
            }
        }
        else {
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
            }
        }
        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
        }
        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext)
                    .load(payListItems.get(position).getMeta().getIconUrl())
                    .into(holder.iv);
        }
        // The pg value travels as the view tag and becomes the payment type when COD is selected.
        holder.rlCODState.setTag(payListItems.get(position).getPg());
        holder.rlCODState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String vTag = (String) v.getTag();
                // Selecting stores "COD" as the instrument and sends the tag with empty
                // parameters; a second tap clears the selection and collapses the row.
                if (SELECTED_PAY_BY == 7) {
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ivCODState.setRotation(0);
                    GlobalFunctions.viewHidden(holder.rlCODInput);
                } else {
                    SELECTED_PAY_BY = 7;
                    SharedPrefsGetSet.setPaymentInstrument(mContext,"COD");
                    callBack.paymentType(vTag);
                    callBack.paymentParameters("", "", "");
                    holder.ivCODState.setRotation(180);
                    GlobalFunctions.viewVisible(holder.rlCODInput);
                }
                notifyDataSetChanged();
            }
        });
        // Collapses the row whenever another mode holds the selection.
        if (SELECTED_PAY_BY != 7) {
            holder.ivCODState.setRotation(0);
            GlobalFunctions.viewHidden(holder.rlCODInput);
        }
    }
    /**
     * Binds the PAY_BY_AMAZON_PAY row from amazonPayResponse, the linked flag in shared
     * preferences and activateLoader. States: loader while a linked account has no response yet,
     * link button when not linked, balance and radio when linked, and a refresh button with an
     * error for other status codes. The final activateLoader check overrides the earlier
     * visibility.
     */
    private void configureAmazonPayInfo(final PayByAmazonPayView holder, final int position) {
        amazonPayPosition = position;
        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
            GlobalFunctions.viewVisible(holder.tvPayType);
        }
        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext)
                    .load(payListItems.get(position).getMeta().getIconUrl())
                    .into(holder.ivAmazon);
        }

        ThemeUtils.setViewDrawable(mContext, holder.tvRefresh, R.drawable.bg_white_border_red, R.drawable.t1_bg_white_border_red);

        if (payListItems.get(position).isEnabled()) {
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext,R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
            }
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                holder.tvAmazonOffer.setText(payListItems.get(position).getMeta().getPromoMessage());
                holder.tvAmazonOffer.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
                GlobalFunctions.viewVisible(holder.tvAmazonOffer, holder.rlAmazonOffer, holder.ivAmazonOffer);
            } else {
                GlobalFunctions.viewHidden(holder.tvAmazonOffer, holder.rlAmazonOffer, holder.ivAmazonOffer);
            }

            if (amazonPayResponse != null) {
                // 200 and 500 both count as a usable answer; any other status code goes to the
                // refresh-and-error branch.
                if (amazonPayResponse.getStatusCode() == 200 || amazonPayResponse.getStatusCode() == 500) {
                    if (SharedPrefsGetSet.isAmazoneLinked(mContext)) {
                        activateLoader = false;
                        holder.tvAmazonPayBalance.setText(mContext.getResources().getString(R.string.rs) + " " + amazonPayResponse.getTotalBalance());
                        GlobalFunctions.viewVisible(holder.ckAmazon, holder.tvAmazonPayBalance);
                        GlobalFunctions.viewHidden(holder.tvGetOtp, holder.pdAmazonLoader);
                    } else {
                        GlobalFunctions.viewVisible(holder.tvGetOtp);
                        GlobalFunctions.viewHidden(holder.ckAmazon, holder.tvAmazonPayBalance, holder.pdAmazonLoader);
                    }
                    // While 12 is selected, each bind reports the type again. It does this only if
                    // the response data status is "success"; otherwise the link button comes back.
                    if (SELECTED_PAY_BY == 12) {
                        if (amazonPayResponse != null && amazonPayResponse.getData().getStatus().equalsIgnoreCase("success")) {

                            holder.tvAmazonPayBalance.setText(mContext.getResources().getString(R.string.rs) + " " + amazonPayResponse.getTotalBalance());
                            GlobalFunctions.viewVisible(holder.ckAmazon, holder.tvAmazonPayBalance);
                            GlobalFunctions.viewHidden(holder.tvGetOtp, holder.pdAmazonLoader);
                            SharedPrefsGetSet.setPaymentInstrument(mContext,"amazon_pay");
                            callBack.paymentType("amazon_pay");
                            ThemeUtils.setViewDrawable(mContext, holder.ckAmazon, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
                        } else {
                            GlobalFunctions.viewVisible(holder.tvGetOtp);
                            GlobalFunctions.viewHidden(holder.ckAmazon, holder.tvAmazonPayBalance);
                        }
                    }
                } else {
                    // Shows the refresh button and error text and hides the balance, radio, loader
                    // and link button, so the only action left is a refresh.
                    GlobalFunctions.viewVisible(holder.tvRefresh, holder.tvAmazonErrorMessage);
                    GlobalFunctions.viewHidden(holder.ckAmazon, holder.tvAmazonPayBalance, holder.pdAmazonLoader, holder.tvGetOtp);
                }
            } else if (!SharedPrefsGetSet.isAmazoneLinked(mContext)) {
                // No response yet and not linked: show the link button. No response yet but
                // linked: show the loader and wait for setAmazonPayResponse.
                GlobalFunctions.viewVisible(holder.tvGetOtp);
                GlobalFunctions.viewHidden(holder.pdAmazonLoader);
            } else {
                GlobalFunctions.viewVisible(holder.pdAmazonLoader);
            }
        } else { //DISABLED COLORS
            holder.rlAmazonStateUpper.setEnabled(false);
            holder.ckAmazon.setVisibility(View.GONE);

            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(holder.ivAmazon);

            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                if (AppData.getInstance().isMeatopiaAutoRenewal()){
                    GlobalFunctions.viewVisible(holder.tvNotValidPay);
                    holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                }  else {
                    GlobalFunctions.viewVisible(holder.tvDisableMsg);
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
                }
            }
            GlobalFunctions.viewHidden(holder.pdAmazonLoader, holder.tvGetOtp, holder.tvRefresh);
        }

        // Hands the account-link flow to the host; once linking ends, the result comes back
        // through setAmazonPayResponse or activateAmazonLoader.
        holder.tvGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.initAmazonPayAuth();
            }
        });

        // Shows the loader and hides the other actions before asking PaymentActivity for the
        // balance again; the mContext cast throws if the adapter was built with a different
        // context.
        holder.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalFunctions.viewVisible(holder.pdAmazonLoader);
                GlobalFunctions.viewHidden(holder.tvGetOtp, holder.tvRefresh, holder.tvAmazonErrorMessage);
                ((PaymentActivity) mContext).getAmazonBalance();
            }
        });

        // Does nothing until a response exists. With one, a tap toggles 12 through
        // isAmazoneChecked. Selecting needs an enabled group and reports type "amazon_pay".
        // Unticking clears the type only, without sending empty parameters.
        holder.rlAmazonState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amazonPayResponse != null) {
                    if (isAmazoneChecked) { //To Uncheck
                        isAmazoneChecked = false;
                        SELECTED_PAY_BY = 0;
                        callBack.paymentType("");
                        GlobalFunctions.viewHidden(holder.tvAmazonInsufficientBalance);
                        holder.ckAmazon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));

                        notifyDataSetChanged();
                    } else {
                        if (payListItems.get(position).isEnabled()) {
                            isAmazoneChecked = true;
                            SELECTED_PAY_BY = 12;
                            SharedPrefsGetSet.setPaymentInstrument(mContext,"amazon_pay");
                            callBack.paymentType("amazon_pay");
                            ThemeUtils.setViewDrawable(mContext, holder.ckAmazon, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
                            // Example: finalAmount 500 and a balance of 320 give needToAddMoney
                            // 180.0, so the text asks to add 180.0 more. A balance equal to or
                            // above the total hides the note.
                            if (amazonPayResponse != null && amazonPayResponse.getTotalBalance() < finalAmount) {
                                needToAddMoney = (finalAmount - amazonPayResponse.getTotalBalance());
                                GlobalFunctions.viewVisible(holder.tvAmazonInsufficientBalance);
                                holder.tvAmazonInsufficientBalance.setText("Insufficient balance. Tap Place Order to add " + needToAddMoney + " more to your wallet and pay.");
                            } else {
                                GlobalFunctions.viewHidden(holder.tvAmazonInsufficientBalance);
                            }
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        // Whenever another mode holds the selection, this resets the radio, hides the shortfall
        // note and clears the tick flag.
        if (SELECTED_PAY_BY != 12) {
            holder.ckAmazon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            GlobalFunctions.viewHidden(holder.tvAmazonInsufficientBalance);
            isAmazoneChecked = false;
        }

        // activateLoader overrides the earlier branches: the loader shows and the link button
        // hides. Without it, an unlinked enabled row always ends up showing the link button.
        if (activateLoader) {
            holder.tvGetOtp.setVisibility(View.GONE);
            holder.pdAmazonLoader.setVisibility(View.VISIBLE);
        } else if (!SharedPrefsGetSet.isAmazoneLinked(mContext) && payListItems.get(position).isEnabled()) {
            GlobalFunctions.viewVisible(holder.tvGetOtp);
            GlobalFunctions.viewHidden(holder.ckAmazon, holder.tvAmazonPayBalance, holder.pdAmazonLoader);
        }
    }
    /**
     * This method is used to bind data in PayByPaytmView UI
     */
    private void configurePaytmInfo(PayByPaytmView view, int pos) {
        // Records the row position so setPaytmResponse only rebinds after this row has been bound.
        // Theme drawables and hint colours are applied on every bind.
        paytmPosition = pos;
        ThemeUtils.setViewDrawable(mContext, view.ivRefreshPaytm, R.drawable.ic_refresh, R.drawable.t1_ic_refresh);
        ThemeUtils.setViewDrawable(mContext, view.tvSubmitOtp, R.drawable.bg_white_border_red, R.drawable.t1_bg_white_border_red);
        view.textInputLayout.setHintTextColor(ColorStateList.valueOf(ThemeUtils.getPrimaryColor(mContext)));
        view.tvOTPResend.setHintTextColor(ThemeUtils.getPrimaryColor(mContext));
        if (GlobalFunctions.validateString(payListItems.get(pos).getDisplayName())) {
            view.tvPayType.setText(payListItems.get(pos).getDisplayName());
            GlobalFunctions.viewVisible(view.tvPayType);
        }
        if (payListItems.get(pos).isEnabled()) {
            if (GlobalFunctions.validateString(payListItems.get(pos).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(view.tvLowPSRMsg);
                view.tvLowPSRMsg.setText(payListItems.get(pos).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), view.ivDisableMsgDrawable);
            }
            if (paytmResponse != null) {
                // A "success" response shows the balance and radio and hides the link, loader,
                // refresh and OTP views. tvFood_1 follows isFoodWallet, and the
                // insufficient-balance note shows when the balance is below finalAmount.
                if (paytmResponse.getStatus().equalsIgnoreCase("success")) {
                    GlobalFunctions.viewHidden(view.tvPaytmMobile);
                    view.tvPaytmBalance.setText(mContext.getString(R.string.rs) + " " + String.valueOf(paytmResponse.getBalance()));
                    GlobalFunctions.viewVisible(view.ckPaytm, view.tvPaytmBalance);
                    GlobalFunctions.viewHidden(view.tvFood_1, view.tvGetOtp, view.pdPaytmLoader, view.ivRefreshPaytm);
                    GlobalFunctions.viewHidden(view.rlPaytmOtp, view.rlOTP);
                    if (paytmResponse.isFoodWallet())
                        GlobalFunctions.viewVisible(view.tvFood_1);
                    else
                        GlobalFunctions.viewHidden(view.tvFood_1);

                    if (paytmResponse != null && paytmResponse.getBalance() < finalAmount)
                        GlobalFunctions.viewVisible(view.tvPaytmInsufficientBalance);
                    else
                        GlobalFunctions.viewHidden(view.tvPaytmInsufficientBalance);

                } else if (paytmResponse != null && paytmResponse.getStatus().equalsIgnoreCase("error")) {
                    // An "error" status only shows the response message in the invalid-OTP view;
                    // the other views keep their current visibility.
                    GlobalFunctions.viewVisible(view.tvPaytmInvalidOTP);
                    view.tvPaytmInvalidOTP.setText(paytmResponse.getMessage());

                } else if (paytmResponse != null && paytmResponse.getStatus().equalsIgnoreCase("retry")) {
                    // A "retry" status shows the refresh icon, which calls getPaytmUser again.
                    GlobalFunctions.viewVisible(view.ivRefreshPaytm);
                    GlobalFunctions.viewHidden(view.pdPaytmLoader, view.tvFood_1, view.tvGetOtp);
                } else {
                    // Any other status is handled as an unlinked account: link button on, balance
                    // and radio off.
                    GlobalFunctions.viewVisible(view.tvFood_1, view.tvGetOtp);
                    GlobalFunctions.viewHidden(view.ckPaytm, view.tvPaytmBalance, view.pdPaytmLoader, view.ivRefreshPaytm);

                }
                // While 5 is selected, each bind reports the type again, as long as the response
                // is still "success"; otherwise the link button shows.
                if (SELECTED_PAY_BY == 5) {
                    if (paytmResponse != null && paytmResponse.getStatus().equalsIgnoreCase("success")) {
                        view.tvPaytmBalance.setText(mContext.getString(R.string.rs) + " " + String.valueOf(paytmResponse.getBalance()));
                        GlobalFunctions.viewVisible(view.ckPaytm, view.tvPaytmBalance);
                        GlobalFunctions.viewHidden(view.tvFood_1, view.tvGetOtp);
                        GlobalFunctions.viewHidden(view.rlPaytmOtp, view.rlOTP);
                        SharedPrefsGetSet.setPaymentInstrument(mContext, "paytm");
                        callBack.paymentType("paytm");
                        ThemeUtils.setViewDrawable(mContext, view.ckPaytm, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);

                        if (paytmResponse.isFoodWallet())
                            GlobalFunctions.viewVisible(view.tvFood_1);
                        else
                            GlobalFunctions.viewHidden(view.tvFood_1);

                    } else {
                        GlobalFunctions.viewVisible(view.tvFood_1, view.tvGetOtp);
                        GlobalFunctions.viewHidden(view.ckPaytm, view.tvPaytmBalance);
                    }
                }
                if (GlobalFunctions.validateString(payListItems.get(pos).getMeta().getPromoMessage())) {
                    view.tvPaytmOffer.setText(payListItems.get(pos).getMeta().getPromoMessage());
                    view.tvPaytmOffer.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
                    GlobalFunctions.viewVisible(view.tvPaytmOffer);
                    GlobalFunctions.viewVisible(view.ivPaytmOffer);
                } else {
                    GlobalFunctions.viewHidden(view.tvPaytmOffer);
                    GlobalFunctions.viewHidden(view.ivPaytmOffer);
                }

            } else {
                if (GlobalFunctions.validateString(payListItems.get(pos).getMeta().getPromoMessage())) {
                    view.tvPaytmOffer.setText(payListItems.get(pos).getMeta().getPromoMessage());
                    view.tvPaytmOffer.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
                    GlobalFunctions.viewVisible(view.tvPaytmOffer);
                    GlobalFunctions.viewVisible(view.ivPaytmOffer);
                } else {
                    GlobalFunctions.viewHidden(view.tvPaytmOffer);
                    GlobalFunctions.viewHidden(view.ivPaytmOffer);
                }
                // No response yet: a linked account shows the loader and waits for
                // setPaytmResponse, and an unlinked one shows the link button.
                if (SharedPrefsGetSet.isPaytmLinked(mContext)) {
                    GlobalFunctions.viewVisible(view.pdPaytmLoader);
                    GlobalFunctions.viewHidden(view.tvFood_1, view.tvGetOtp, view.ivRefreshPaytm);
                    GlobalFunctions.viewHidden(view.ckPaytm, view.tvPaytmBalance);
                } else {
                    GlobalFunctions.viewVisible(view.tvFood_1, view.tvGetOtp);
                    GlobalFunctions.viewHidden(view.pdPaytmLoader, view.ivRefreshPaytm);
                }
            }
        } else {
            view.rlPaytmState.setEnabled(false);
            view.ckPaytm.setVisibility(View.GONE);
            view.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(view.ivPaytm);
            if (GlobalFunctions.validateString(payListItems.get(pos).getMeta().getDisableMessage())) {
                if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                    GlobalFunctions.viewVisible(view.tvNotValidPay);
                    view.tvNotValidPay.setText(payListItems.get(pos).getMeta().getDisableMessage());
                } else {
                    GlobalFunctions.viewVisible(view.tvDisableMsg);
                    view.tvDisableMsg.setText(payListItems.get(pos).getMeta().getDisableMessage());
                    handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), view.ivDisableMsgDrawable);
                }
            }
            GlobalFunctions.viewHidden(view.pdPaytmLoader, view.ivRefreshPaytm, view.tvFood_1, view.tvGetOtp);
        }

        // Asks the host to fetch the account again and swaps the refresh icon for the loader.
        view.ivRefreshPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.getPaytmUser();
                GlobalFunctions.viewVisible(view.pdPaytmLoader);
                GlobalFunctions.viewHidden(view.ivRefreshPaytm);
            }
        });
        // Logs a link event, asks GlobalApiCalls for an OTP and opens the entry panel; the resend
        // button below does the same with its own event name.
        view.tvGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnaRocks.GenericEvent("Purchase", "Paytm_Link", new HashMap<>(), "");
                GlobalApiCalls.getPaytmToken(mContext);
                GlobalFunctions.viewVisible(view.rlPaytmOtp, view.rlOTP);
            }
        });
        view.tvOTPResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnaRocks.GenericEvent("Purchase", "Paytm_ResendOTP", new HashMap<>(), "");
                GlobalApiCalls.getPaytmToken(mContext);
                GlobalFunctions.viewVisible(view.rlPaytmOtp, view.rlOTP);
            }
        });
        // Sends the untrimmed OTP for verification once the trimmed text is non-blank; the result
        // returns through setPaytmResponse.
        view.tvSubmitOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GlobalFunctions.validateString(view.etOTP.getText().toString().trim())) {
                    AnaRocks.GenericEvent("Purchase", "Paytm_Verify", new HashMap<>(), "");
                    GlobalApiCalls.getPaytmVerifyOtp(mContext, view.etOTP.getText().toString());
                } else {
                    view.tvPaytmInvalidOTP.setText("Please enter valid OTP");
                    GlobalFunctions.viewVisible(view.tvPaytmInvalidOTP);
                }
            }
        });
        // Toggles on isPaytmChecked. Selecting needs an enabled group, reports type "paytm" with
        // "Other Apps" parameters and shows the shortfall note when the balance is below
        // finalAmount.
        view.rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPaytmChecked) {
                    isPaytmChecked = false;
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    view.ckPaytm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
                    GlobalFunctions.viewHidden(view.tvPaytmInsufficientBalance);
                    notifyDataSetChanged();
                } else if (payListItems.get(pos).isEnabled()) {
                    isPaytmChecked = true;
                    SELECTED_PAY_BY = 5;
                    SharedPrefsGetSet.setPaymentInstrument(mContext,"paytm");
                    callBack.paymentType("paytm");
                    callBack.paymentParameters("Other Apps", "paytm", "");
                    ThemeUtils.setViewDrawable(mContext, view.ckPaytm, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
                    if (paytmResponse != null && paytmResponse.getBalance() < finalAmount)
                        GlobalFunctions.viewVisible(view.tvPaytmInsufficientBalance);
                    else
                        GlobalFunctions.viewHidden(view.tvPaytmInsufficientBalance);

                    notifyDataSetChanged();
                }
            }
        });

        // Whenever another mode holds the selection, this resets the radio, hides the shortfall
        // note and clears the tick flag.
        if (SELECTED_PAY_BY != 5) {
            view.ckPaytm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            GlobalFunctions.viewHidden(view.tvPaytmInsufficientBalance);
            isPaytmChecked = false;
        }
        // The shortfall text is chosen on every bind, the pay-later wording when isPayLater is
        // set.
        if (isPayLater)
            view.tvPaytmInsufficientBalance.setText(mContext.getString(R.string.paytmInsufficientBalancePayLater));
        else
            view.tvPaytmInsufficientBalance.setText(mContext.getString(R.string.paytmInsufficientBalance));
    }
    /**
     * Binds the wallet row and keeps isWalletSelected, the checkbox image and the host's wallet
     * flag in step. Each branch that changes the selection reports it through
     * setSyrizoWalletAmount.
     */
    private void configureSyrizoWalletInfo(PayBySyrizoWalletView holder, int position) {
        // Records the row position so setLicousWalletResponse can refresh just this row with
        // notifyItemChanged.
        syrizoWalletPosition = position;

        // A disabled row unticks the wallet and turns off the automatic tick for the rest of the
        // adapter's life. With isMeatopiaAutoRenewal set, the balance breakdown is hidden as well.
        if (!payListItems.get(position).isEnabled()) {
            holder.ckSyrizoMoney.setEnabled(false);
            ThemeUtils.setViewDrawable(mContext, holder.ivRefreshLW, R.drawable.ic_refresh, R.drawable.t1_ic_refresh);

            isWalletSelected = false;
            oneTimeWalletSelection = false;
            callBack.setSyrizoWalletAmount(isWalletSelected);
            ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
            holder.viewUse.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            if (GlobalFunctions.validateString((payListItems.get(position)).getMeta().getDisableMessage())) {
                if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                    GlobalFunctions.viewVisible(holder.tvNotValidPay);
                    holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                    GlobalFunctions.viewHidden(holder.tvC, holder.spV1, holder.tvCash);
                    GlobalFunctions.viewHidden(holder.tvBC, holder.tvBonusCash);
                    GlobalFunctions.viewHidden(holder.tvUC, holder.tvWalletBalance1);
                } else {
                    GlobalFunctions.viewVisible(holder.tvDisableMsg);
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled);
                    handlePaymentView(drawable, holder.ivDisableMsgDrawable);
                }
            }
        } else {
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                GlobalFunctions.viewVisible(holder.rlSyrizoWalletOffer);
                holder.tvSyrizoWalletOffer.setText(payListItems.get(position).getMeta().getPromoMessage());
            } else {
                GlobalFunctions.viewHidden(holder.rlSyrizoWalletOffer);
            }
            GlobalFunctions.viewVisible(holder.spV2);
        }

        // 7: cash on delivery, 6: pay on delivery; the wallet can't be used with either
        if (SELECTED_PAY_BY == 7 || SELECTED_PAY_BY == 6) {
            // The error is shown only when the wallet was ticked at that moment, so later rebinds
            // under COD or POD stay silent.
            if (isWalletSelected) {
                if (SELECTED_PAY_BY == 7)
                    callBack.showErrorMsg(mContext.getString(R.string.codSyrizoWalletNotAvailable));
                else callBack.showErrorMsg(mContext.getString(R.string.podSyrizoWalletNotAvailable));
            }
            isWalletSelected = false;
            oneTimeWalletSelection = false;
            callBack.setSyrizoWalletAmount(isWalletSelected);
            ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);

        }
        // With a response, the payable, promotional and transactional amounts are shown rounded to
        // whole rupees. Without one, all three read zero, the stored payable amount is set to 0
        // and the wallet is unticked.
        if (syrizoWalletResponse != null) {
            if (String.valueOf(syrizoWalletResponse.getPayableWalletAmount()) != null && !String.valueOf(syrizoWalletResponse.getPayableWalletAmount()).isEmpty()) {
                holder.tvWalletBalance1.setText(mContext.getString(R.string.rupee_symbol) + String.valueOf(Math.round(syrizoWalletResponse.getPayableWalletAmount())));

                // Math.round rounds half up: 9.6 becomes 10 and gets the bg_usable_cash
                // background, while 9.4 becomes 9 and gets solid_white.
                if (Math.round(syrizoWalletResponse.getPayableWalletAmount()) < 10) {
                    holder.llUC.setBackground(mContext.getResources().getDrawable(R.drawable.solid_white));
                } else {
                    holder.llUC.setBackground(mContext.getResources().getDrawable(R.drawable.bg_usable_cash));
                }
                // The rounded value becomes syrizoWalletBalance and is written to shared
                // preferences for other screens to read.
                syrizoWalletBalance = Math.round(syrizoWalletResponse.getPayableWalletAmount());
                //PresentSyrizoWalletBalance globally
                SharedPrefsGetSet.setPayableWalletAmount(mContext, syrizoWalletBalance);
                callBack.setSyrizoWalletAmount(isWalletSelected);
            } else {
                syrizoWalletBalance = 0;
                holder.tvWalletBalance1.setText(String.valueOf(0.0f));
                isWalletSelected = false;
                callBack.setSyrizoWalletAmount(isWalletSelected);
                ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
            }
            if (String.valueOf(syrizoWalletResponse.getPromotionalBalance()) != null && !String.valueOf(syrizoWalletResponse.getPromotionalBalance()).isEmpty()) {
                holder.tvBonusCash.setText(mContext.getString(R.string.rupee_symbol) + String.valueOf(Math.round(syrizoWalletResponse.getPromotionalBalance())));
            } else {
                holder.tvBonusCash.setText(mContext.getString(R.string.rupee_symbol) + ("0"));
            }
            if (String.valueOf(syrizoWalletResponse.getTransactionalBalance()) != null && !String.valueOf(syrizoWalletResponse.getTransactionalBalance()).isEmpty()) {
                holder.tvCash.setText(mContext.getString(R.string.rupee_symbol) + String.valueOf(Math.round(syrizoWalletResponse.getTransactionalBalance())));
            } else {
                holder.tvCash.setText(mContext.getString(R.string.rupee_symbol) + ("0"));
            }

            // The HTML display text from the response appears as a warning only on an enabled row;
            // a disabled row leaves llWarning as it was.
            if (payListItems.get(position).isEnabled()) {
                if (!TextUtils.isEmpty(syrizoWalletResponse.getDisplayText())) {
                    GlobalFunctions.viewVisible(holder.llWarning);
                    holder.tvWarningMsg.setText(Html.fromHtml(syrizoWalletResponse.getDisplayText()));
                } else {
                    GlobalFunctions.viewHidden(holder.llWarning);
                }
            }

        } else {
            GlobalFunctions.viewHidden(holder.llWarning);
            syrizoWalletBalance = 0;
            holder.tvWalletBalance1.setText(mContext.getString(R.string.rupee_symbol) + "0");
            holder.tvBonusCash.setText(mContext.getString(R.string.rupee_symbol) + "0");
            holder.tvCash.setText(mContext.getString(R.string.rupee_symbol) + "0");
            SharedPrefsGetSet.setPayableWalletAmount(mContext, syrizoWalletBalance);
            holder.llUC.setBackground(mContext.getResources().getDrawable(R.drawable.solid_white));
            isWalletSelected = false;
            callBack.setSyrizoWalletAmount(isWalletSelected);
            ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
        }
        // While automatic ticking is still allowed, every bind ticks the wallet when the rounded
        // balance is positive and records that in CheckoutSingletonEventData. This repeats on each
        // bind until the user unticks the wallet.
        if (syrizoWalletResponse != null && oneTimeWalletSelection) {
            if (syrizoWalletBalance > 0 || syrizoWalletBalance > 0) {
                isWalletSelected = true;
                callBack.setSyrizoWalletAmount(isWalletSelected);
                ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_selected_rating, R.drawable.t1_ic_checkbox_selected_rating);
                CheckoutSingletonEventData.INSTANCE.setWalletUsed(true);
            } else {
                isWalletSelected = false;
                callBack.setSyrizoWalletAmount(isWalletSelected);
                ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
                CheckoutSingletonEventData.INSTANCE.setWalletUsed(false);
            }
        }
        // A zero rounded balance always ends with the wallet unticked, after the automatic tick
        // has run.
        if (syrizoWalletBalance == 0 || syrizoWalletBalance == 0.0) {
            isWalletSelected = false;
            callBack.setSyrizoWalletAmount(isWalletSelected);
            ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
        }

        // The checkbox listener enforces the same rules as binding, on tap.
        holder.ckSyrizoMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under COD (7) or POD (6) the tap only resets the image and shows the matching
                // error; isWalletSelected is left unchanged.
                if (SELECTED_PAY_BY == 7 || SELECTED_PAY_BY == 6) {
                    ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
                    if (SELECTED_PAY_BY == 7) {
                        callBack.showErrorMsg(mContext.getString(R.string.codSyrizoWalletNotAvailable));
                    } else {
                        callBack.showErrorMsg(mContext.getString(R.string.podSyrizoWalletNotAvailable));
                    }
                } else {
                    // Unticking by hand also turns off the automatic tick, so later rebinds
                    // respect the user's choice.
                    if (isWalletSelected) {
                        isWalletSelected = false;
                        oneTimeWalletSelection = false;
                        callBack.setSyrizoWalletAmount(isWalletSelected);
                        ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
                    } else {
                        // Ticking needs a non-zero, positive rounded balance. Otherwise the wallet
                        // stays off and one of two messages is shown: a non-zero promotional
                        // balance gives a message about no usable balance for this order, anything
                        // else a zero-balance message.
                        if (syrizoWalletBalance != 0.0f && syrizoWalletBalance != 0.0) {
                            if (syrizoWalletBalance > 0 || syrizoWalletBalance > 0.0) {
                                isWalletSelected = true;
                                callBack.setSyrizoWalletAmount(isWalletSelected);
                                ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_selected_rating, R.drawable.t1_ic_checkbox_selected_rating);
                            } else {
                                isWalletSelected = false;
                                callBack.setSyrizoWalletAmount(isWalletSelected);
                                if (syrizoWalletResponse != null && syrizoWalletResponse.getPromotionalBalance() != 0) {

                                    callBack.showErrorMsg("No usable Acme Cash for this order value. Refer TnC");
                                } else {
                                    callBack.showErrorMsg("Your current available balance is zero");
                                }
                            }
                        } else {
                            isWalletSelected = false;
                            callBack.setSyrizoWalletAmount(isWalletSelected);
                            if (syrizoWalletResponse != null && syrizoWalletResponse.getPromotionalBalance() != 0) {
                                callBack.showErrorMsg("No usable Acme Cash for this order value. Refer TnC");
                            } else {
                                callBack.showErrorMsg("Your current available balance is zero");
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Binds the UPI row: a horizontal list of UPI apps built by PaymentUPIAdapter, an offer banner
     * and a button that opens the host's UPI sheet. The app name is written later by setUPIAppName
     * into the tvMsgUPI view registered here.
     */
    private void configurePayByUPIViewInfo(PayByUPIView holder, int position) {
        // Registers this row's message view on every bind, so setUPIAppName writes into the holder
        // that is currently bound.
        setUPITextView(holder.tvMsgUPI);
        if (!payListItems.get(position).isEnabled()) {
            holder.rlUPI.setEnabled(false);
            // Swallow all touches so the disabled UPI list can't be used
            holder.rvUPI.removeOnItemTouchListener(upiTouchBlocker);
            holder.rvUPI.addOnItemTouchListener(upiTouchBlocker);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            holder.tvSubText.setTextColor(ContextCompat.getColor(mContext, R.color.mid_tone_grey));
            GlobalFunctions.viewVisible(holder.tvDisableMsg);
            if (GlobalFunctions.validateString((payListItems.get(position)).getMeta().getDisableMessage())) {
                if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    holder.tvDisableMsg.setTextColor(ContextCompat.getColor(mContext, R.color.grey_light));
                } else {
                    GlobalFunctions.viewVisible(holder.tvDisableMsg);
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled);
                    handlePaymentView(drawable, holder.ivDisableMsgDrawable);
                }
            }
        } else {
            // The enabled branch removes the blocker because this holder may have been bound to a
            // disabled group before.
            holder.rvUPI.removeOnItemTouchListener(upiTouchBlocker);
            if (GlobalFunctions.validateString((payListItems.get(position)).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr);
                handlePaymentView(drawable, holder.ivDisableMsgDrawable);
            }
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
            holder.rlUPIOffers.setVisibility(View.VISIBLE);
            holder.tvUPIOffer.setText(payListItems.get(position).getMeta().getPromoMessage());
        } else {
            holder.rlUPIOffers.setVisibility(View.GONE);
        }

        GlobalFunctions.createHorizontalRecyclerView(mContext, holder.rvUPI);
        // The adapter is rebuilt only while UPI (11) is not selected. Within this class only
        // setSelectedPayBy can set 11, so an app chosen while UPI is selected keeps its adapter.
        // The -1 argument means no preselected index.
        if (payListItems.get(position).getPaymentMethods() != null && payListItems.get(position).getPaymentMethods().size() > 0 && SELECTED_PAY_BY != 11) {
            upiAdapter = new PaymentUPIAdapter(mContext, payListItems.get(position).getPaymentMethods(), upiAppInstalledListRazorpay, holder.rvUPI, holder.rlMsgUPI, payListItems.get(position).getPg(), payListItems.get(position).isEnabled(), -1);
            holder.rvUPI.setAdapter(upiAdapter);
            holder.rvUPI.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(holder.rvUPI, false);
            GlobalFunctions.viewVisible(holder.rlUPI, holder.rlUPIInput);
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
            GlobalFunctions.viewVisible(holder.llPaymentName);
        }
        // When UPI is not the selected mode, the message under the list is hidden and the existing
        // adapter redraws its rows.
        if (SELECTED_PAY_BY != 11) {
            GlobalFunctions.viewHidden(holder.rlMsgUPI);

            if (upiAdapter != null)
                upiAdapter.notifyDataSetChanged();
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl()).into(holder.ivUPI);
        }

        // Looks for the first method coded "more_upi". If it is enabled, the list is rebuilt with
        // that index preselected, the message shows, the host is told UPI is chosen with this
        // group's pg value, and the UPI sheet opens. The loop stops at that entry even when it is
        // disabled.
        holder.ivUPIState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payListItems.get(position).getPaymentMethods() != null && payListItems.get(position).getPaymentMethods().size() > 0) {
                    if (payListItems.get(position).isEnabled()) {
                        for (int i = 0; i < payListItems.get(position).getPaymentMethods().size(); i++) {
                            final PaymentInfoModel.PaymentMethods paymentMethods = payListItems.get(position).getPaymentMethods().get(i);
                            if (paymentMethods.getPaymentCode().equalsIgnoreCase("more_upi")) {
                                if (paymentMethods.isIsenabled()) {
                                    upiAdapter = new PaymentUPIAdapter(mContext, payListItems.get(position).getPaymentMethods(), upiAppInstalledListRazorpay, holder.rvUPI, holder.rlMsgUPI, payListItems.get(position).getPg(), payListItems.get(position).isEnabled(), i);
                                    holder.rvUPI.setAdapter(upiAdapter);
                                    holder.rlMsgUPI.setVisibility(View.VISIBLE);
                                    callBack.onUPISelected("", "", payListItems.get(position).getPg());
                                    callBack.showUPISheet(1);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Shared by the configure methods to set a warning or disabled icon and make it visible.
     * Nothing in this class hides it again.
     */
    private void handlePaymentView(Drawable drawable, ImageView ivDisableMsgDrawable) {
        ivDisableMsgDrawable.setImageDrawable(drawable);
        ivDisableMsgDrawable.setVisibility(View.VISIBLE);
    }
    /**
     * The current watcher is kept in the view's tag under its own id, which Android accepts
     * because setTag(int, Object) needs an id from the app's resources. The old watcher is removed
     * before the new one is added, so each field has exactly one watcher from this adapter.
     */
    private void replaceTextWatcher(EditText editText, TextWatcher watcher) {
        Object previous = editText.getTag(editText.getId());
        if (previous instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) previous);
        }
        editText.setTag(editText.getId(), watcher);
        editText.addTextChangedListener(watcher);
    }
    public void setBankName(String bankName) {
        netBankingName = "";
        tvBankName.setText("Choose other banks >");
    }
    /**
     * Called by the host after a bank is picked on the sheet. It stores the name, writes it into
     * the view registered by the last net banking bind, and resets the highlighted position in the
     * popular-bank list.
     */
    public void setBank(String bankName) {
        netBankingName = bankName;
        tvBankName.setText(bankName);
        if (popularNetBankingAdapter != null)
            popularNetBankingAdapter.resetBankPosition();
    }
    /**
     * Binds the new PAY_BY_SODEXO_CARD row the same way as the card row, minus validation on blur
     * and the error-restore step. The four fields are copied into the sodexo fields and sent
     * through setSodexoCardDetails on every change.
     */
    private void configureSodexoCardInfo(final PayBySodexoCardView holder, final int position) {
        if (!payListItems.get(position).isEnabled()) {
            holder.rlSodexoCardState.setEnabled(false);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.viewHidden(holder.ivSodexoCardState);
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                    GlobalFunctions.viewVisible(holder.tvNotValidPay);
                    holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                } else {
                    GlobalFunctions.viewVisible(holder.tvDisableMsg);
                    holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
                }

            }
        } else {

            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
            }

        }

        // Falls back to the addNewSodexoCard string when the group has no display name.
        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
        } else {
            holder.tvPayType.setText(mContext.getString(R.string.addNewSodexoCard));
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
            holder.rlSodexoCardOffers.setVisibility(View.VISIBLE);
            holder.tvBankOfferSodexoCard.setText(payListItems.get(position).getMeta().getPromoMessage());
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl()).into(holder.ivSodexoCard);
        } else
            handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_sodexo), holder.ivSodexoCard);
        // null, not "", stands for no offer; it is read again on every bind.
        if (payListItems.get(position).getMeta().getOfferId() != null && !TextUtils.isEmpty(payListItems.get(position).getMeta().getOfferId()))
            offerIdNewSodexoCard = payListItems.get(position).getMeta().getOfferId();
        else
            offerIdNewSodexoCard = null;

        /**  * Pay by / Remove Sodexo card section start  */
        // 14 is the pay mode for a new Sodexo card
        holder.rlSodexoCardState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting stores "Sodexo" as the instrument, reports type "AddSodexo" with card
                // parameters and focuses the number field. A second tap clears the selection and
                // hides the keyboard.
                if (SELECTED_PAY_BY == 14) {
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ivSodexoCardState.setRotation(0.0f);
                    GlobalFunctions.viewHidden(holder.rlSodexoCardInput);
                    GlobalFunctions.hideKeyboard(mContext, v);
                } else {
                    SELECTED_PAY_BY = 14;
                    SharedPrefsGetSet.setPaymentInstrument(mContext, "Sodexo");
                    callBack.paymentType("AddSodexo");
                    callBack.paymentParameters("card", "Sodexo", "");
                    holder.ivSodexoCardState.setRotation(180.0f);
                    GlobalFunctions.viewVisible(holder.rlSodexoCardInput);
                    holder.etSodexoCardNum.requestFocus();
                }
                notifyDataSetChanged();
            }
        });

        // These focus listeners only scroll, open the keyboard and tint. Unlike the card row,
        // nothing is checked when a field loses focus.
        holder.etSodexoCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    scrollToPosition(holder.etSodexoCardNum, holder.rlSodexoCard, position);
                    holder.etSodexoCardNum.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
                } else
                    holder.etSodexoCardNum.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
            }
        });
        holder.etSodexoCardName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    scrollToPosition(holder.etSodexoCardName, holder.rlSodexoCard, position);
                    holder.etSodexoCardName.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
                } else
                    holder.etSodexoCardName.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
            }
        });
        holder.etSodexoCardExpireMM.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    scrollToPosition(holder.etSodexoCardExpireMM, holder.rlSodexoCard, position);
                    holder.etSodexoCardExpireMM.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
                } else
                    holder.etSodexoCardExpireMM.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
            }
        });
        holder.etSodexoCardCVV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    scrollToPosition(holder.etSodexoCardCVV, holder.rlSodexoCard, position);
                    holder.etSodexoCardCVV.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
                } else
                    holder.etSodexoCardCVV.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
            }
        });
        // Collapses the input and hides the keyboard whenever another mode holds the selection;
        // this needs mContext to be an Activity.
        if (SELECTED_PAY_BY != 14) {
            holder.ivSodexoCardState.setRotation(0.0f);
            GlobalFunctions.viewHidden(holder.rlSodexoCardInput);
            GlobalFunctions.hideKeyboard((Activity) mContext);
        }

        // Groups the card number in blocks of four digits
        final class TextFieldChangeListener implements TextWatcher {
            private static final char space = ' ';

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips spaces so sodexoCardNo holds digits only, then reports every field. The
                // same grouping steps as the card number follow in afterTextChanged.
                sodexoCardNo = holder.etSodexoCardNum.getText().toString().replaceAll("\\s", "");
                callBack.setSodexoCardDetails(sodexoCardNo, sodexoCardName, sodexoCardExpiryMonth,
                        sodexoCardExpiryYear, sodexoCardCvv, isSavedSodexoCardChecked, offerIdNewSodexoCard);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    String workingText = s.toString();
                    new StringBuilder().append("Length : ").append(workingText.length()).append(" ")
                            .append(workingText).append("#");
                    if (workingText.length() == 5) {
                        if (workingText.endsWith(" ")) {
                            workingText = workingText.trim();
                            holder.etSodexoCardNum.setText("" + workingText);
                        } else {
                            holder.etSodexoCardNum.getText().insert(4, " ");
                        }
                        holder.etSodexoCardNum.setSelection(holder.etSodexoCardNum.getText().length());
                    } else if (workingText.length() == 10) {
                        if (workingText.endsWith(" ")) {
                            workingText = workingText.trim();
                            holder.etSodexoCardNum.setText("" + workingText);
                        } else {
                            holder.etSodexoCardNum.getText().insert(9, " ");
                        }
                        holder.etSodexoCardNum.setSelection(holder.etSodexoCardNum.getText().length());
                    } else if (workingText.length() == 15) {
                        if (workingText.endsWith(" ")) {
                            workingText = workingText.trim();
                            holder.etSodexoCardNum.setText("" + workingText);
                        } else {
                            holder.etSodexoCardNum.getText().insert(14, " ");
                        }
                        holder.etSodexoCardNum.setSelection(holder.etSodexoCardNum.getText().length());
                    } else if (workingText.length() == 20) {
                        if (workingText.endsWith(" ")) {
                            workingText = workingText.trim();
                            holder.etSodexoCardNum.setText("" + workingText);
                        } else {
                            holder.etSodexoCardNum.getText().insert(19, " ");
                        }
                        holder.etSodexoCardNum.setSelection(holder.etSodexoCardNum.getText().length());

                    }
                }
            }
        }
        // Each field's watcher goes through replaceTextWatcher, so rebinding a recycled holder
        // replaces it rather than adding another.
        replaceTextWatcher(holder.etSodexoCardNum, new TextFieldChangeListener());
        replaceTextWatcher(holder.etSodexoCardName, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sodexoCardName1 = holder.etSodexoCardName.getText().toString();
                if (!sodexoCardName1.isEmpty()) {
                    sodexoCardName = sodexoCardName1;
                    callBack.setSodexoCardDetails(sodexoCardNo, sodexoCardName, sodexoCardExpiryMonth,
                            sodexoCardExpiryYear, sodexoCardCvv, isSavedSodexoCardChecked, offerIdNewSodexoCard);
                } else {
                    sodexoCardName = "";
                    callBack.setSodexoCardDetails(sodexoCardNo, sodexoCardName, sodexoCardExpiryMonth,
                            sodexoCardExpiryYear, sodexoCardCvv, isSavedSodexoCardChecked, offerIdNewSodexoCard);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        replaceTextWatcher(holder.etSodexoCardExpireMM, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sodexoCardExpireDate = holder.etSodexoCardExpireMM.getText().toString();
                // Same split as the card expiry: "0829" gives month "08" and year "29" and moves
                // focus to the CVV field, and any other length clears both.
                if (!sodexoCardExpireDate.isEmpty() && sodexoCardExpireDate.length() == 4) {
                    sodexoCardExpiryMonth = sodexoCardExpireDate.substring(0, 2);
                    sodexoCardExpiryYear = sodexoCardExpireDate.substring(2, 4);
                    callBack.setSodexoCardDetails(sodexoCardNo, sodexoCardName, sodexoCardExpiryMonth,
                            sodexoCardExpiryYear, sodexoCardCvv, isSavedSodexoCardChecked, offerIdNewSodexoCard);
                    holder.etSodexoCardCVV.requestFocus();
                } else {
                    sodexoCardExpiryMonth = "";
                    sodexoCardExpiryYear = "";
                    callBack.setSodexoCardDetails(sodexoCardNo, sodexoCardName, sodexoCardExpiryMonth,
                            sodexoCardExpiryYear, sodexoCardCvv, isSavedSodexoCardChecked, offerIdNewSodexoCard);
                }
                new StringBuilder().append("sodexoCardExpiryMonth ").append(sodexoCardExpiryMonth)
                        .append(" sodexoCardExpiryYear ").append(sodexoCardExpiryYear);

            }

            @Override
            public void afterTextChanged(Editable s) {
                GlobalFunctions.formatExpiryDate(s, 4);

            }
        });
        replaceTextWatcher(holder.etSodexoCardCVV, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textCardCVV = holder.etSodexoCardCVV.getText().toString();
                // Stores the CVV at any length and clears the wrapper's error once three
                // characters exist; the host gets every change.
                if (!textCardCVV.isEmpty() && textCardCVV.length() >= 3) {
                    sodexoCardCvv = textCardCVV;
                    holder.etSodexoCardCVVWrapper.setError("");
                } else {
                    sodexoCardCvv = textCardCVV;
                }
                callBack.setSodexoCardDetails(sodexoCardNo, sodexoCardName, sodexoCardExpiryMonth,
                        sodexoCardExpiryYear, sodexoCardCvv, isSavedSodexoCardChecked, offerIdNewSodexoCard);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Copies the checkbox into isSavedSodexoCardChecked and reports every field again.
        holder.ckSaveSodexoCardCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSavedSodexoCardChecked = true;
                } else {
                    isSavedSodexoCardChecked = false;
                }

                callBack.setSodexoCardDetails(sodexoCardNo, sodexoCardName, sodexoCardExpiryMonth,
                        sodexoCardExpiryYear, sodexoCardCvv, isSavedSodexoCardChecked, offerIdNewSodexoCard);
            }
        });
        /**  * Pay by / Remove Sodexo card section end  */
    }
    /**
     * Binds the saved PAY_BY_SAVED_SODEXO_CARDS list. It hides the row when there are no cards and
     * otherwise builds a SodexoSavedCardsAdapter with the offer, this position, the order total
     * and the enabled flag.
     */
    private void configureSavedSodexoCardInfo(final PayBySavedSodexoCardView holder, final int position) {
        RecyclerView.Adapter adapter = null;
        savedSodexoCardsPosition = position;
        if (savedSodexoCardsList != null && savedSodexoCardsList.size() > 0) {
            GlobalFunctions.viewVisible(holder.rlView);
            boolean enabled = true;
            if (!payListItems.get(position).isEnabled()) {
                enabled = false;
                holder.rlView.setEnabled(false);
                if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                    if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                        GlobalFunctions.viewVisible(holder.tvNotValidPay);
                        holder.tvNotValidPay.setText(payListItems.get(position).getMeta().getDisableMessage());
                    } else {
                        GlobalFunctions.viewVisible(holder.tvDisableMsg);
                        holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                        handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
                    }

                }
            } else {
                if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                    GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                    holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                    handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
                }
            }

            GlobalFunctions.createVerticalRecyclerView(mContext, holder.rvSavedSodexoCards);
            // A new adapter is built on every bind, so finalAmount and the enabled state always
            // reach the nested list as they are now.
            adapter = new SodexoSavedCardsAdapter(mContext, savedSodexoCardsList, offerIdSodexoSavedCard,
                    offerPromoMsgSodexoSavedCard, position, finalAmount, enabled);
            holder.rvSavedSodexoCards.setAdapter(adapter);
            holder.rvSavedSodexoCards.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(holder.rvSavedSodexoCards, false);
        } else {
            GlobalFunctions.viewHidden(holder.rlView);
        }

        // 15 is the pay mode for a saved Sodexo card; clear the card selection otherwise
        if (SELECTED_PAY_BY != 15 && adapter != null) {
            // selected_card_position is static, so this reset clears the selection held by every
            // SodexoSavedCardsAdapter instance, not only the one built here.
            SodexoSavedCardsAdapter.selected_card_position = -1;
            adapter.notifyDataSetChanged();
        }

    }
    /**
     * Shows the group's display name and uses its disable message as the subtitle. A tap asks the
     * host to list every payment mode; nothing is selected here.
     */
    private void configureshowAllPaymentInfo(final ShowAllPaymentView holder, int position) {
        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
            holder.tvDisableMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
        }

        holder.rlShowAllPaymode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.showAllPaymodes();
            }
        });
    }
    /**
     * Called on every net banking bind, so setBank and setBankName write into the holder bound
     * most recently.
     */
    public void setBankTextView(TextView tvBankName) {
        this.tvBankName = tvBankName;
    }
    public void setUPITextView(TextView tvUPIName) {
        this.tvUPIName = tvUPIName;
    }
    /**
     * Pay-later flows only change the message. Other flows first report type "upi" to the host, so
     * picking an app counts as selecting UPI, and then write the Place Order message. An empty app
     * name gives the generic wording.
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
     * Lets the host set the selected mode from outside, for example after a sheet closes. Every
     * row rebinds, so rows that do not match collapse, and the net banking row clears its bank.
     */
    public void setSelectedPayBy(int payBy) {
        SELECTED_PAY_BY = payBy;
        notifyDataSetChanged();
    }
    /**
     * Replaces the saved-card list. It rebinds only if the preferred row has found its saved_cards
     * entry, since the new list is read on the first bind anyway.
     */
    public void setSavedCardsResponse(ArrayList<RazorpaySavedCards.CardInfo> cards) {
        savedCardsList = cards;
        if (savedCardsPosition != -1) {
            notifyDataSetChanged();
        }
    }
    /**
     * Replaces the saved list and rebinds only after the saved-list row has been bound once.
     */
    public void setSavedSodexoCardsResponse(ArrayList<SodexoSavedCards.Card> cards) {
        savedSodexoCardsList = cards;
        if (savedSodexoCardsPosition != -1) {
            notifyDataSetChanged();
        }
    }
    /**
     * Only stores the values; they reach the saved-list adapter on the next bind of that row.
     */
    public void setSavedSodexoCardOfferDetails(String offerId, String promoMsg) {
        offerIdSodexoSavedCard = offerId;
        offerPromoMsgSodexoSavedCard = promoMsg;
    }
    /**
     * Only stores the values; SavedCardsAdapter gets them on the next preferred-row bind that
     * builds it.
     */
    public void setSavedCardOfferDetails(String offerId, String promoMsg) {
        offerIdSavedCard = offerId;
        offerPromoMsgSavedCard = promoMsg;
    }
    /**
     * Refreshes just the wallet row, once it has been bound. notifyItemChanged leaves the other
     * rows and their state as they are.
     */
    public void setLicousWalletResponse(SyrizoWallet wallet) {
        syrizoWalletResponse = wallet;
        if (syrizoWalletPosition != -1) {
            notifyItemChanged(syrizoWalletPosition);
        }
    }
    /**
     * Stores the response and rebinds the whole list once the PAY_BY_PAYTM row has been bound;
     * configurePaytmInfo then picks the state to show from its status.
     */
    public void setPaytmResponse(PaytmResponse response) {
        paytmResponse = response;
        if (paytmPosition != -1) {
            notifyDataSetChanged();
        }
    }
    /**
     * Called with the result of the link flow. Linked selects 16, and the rebind then reports the
     * selection from configureLazypayInfo; not linked clears the selection and the host's type and
     * parameters. Nothing happens before that row has been bound.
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
    /**
     * Rebinds so configureLazypayInfo reads the current link flag from shared preferences again.
     */
    public void refreshLazypay() {
        if (lazypayPosition != -1) {
            notifyDataSetChanged();
        }
    }
    /**
     * Clears the tick and the selection and tells the host nothing is chosen, then rebinds so the
     * row shows its unlinked state.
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
     * No rebind here. Balance comparisons and the saved-list adapter use the new total on their
     * next bind.
     */
    public void setFinalAmount(float finalAmount) {
        this.finalAmount = finalAmount;
    }
    /**
     * Stores the balance response and rebinds once the PAY_BY_AMAZON_PAY row has been bound. A
     * null response puts the row back into its loader or link-button state.
     */
    public void setAmazonPayResponse(AmazonPayBalance response) {
        amazonPayResponse = response;
        if (amazonPayPosition != -1) {
            notifyDataSetChanged();
        }
    }
    /**
     * Always rebinds the whole list, so the loader flag takes effect right away even before the
     * row has been bound.
     */
    public void activateAmazonLoader(boolean activateLoader) {
        this.activateLoader = activateLoader;
        notifyDataSetChanged();
    }
    /**
     * Always rebinds; configureCredInfo reads only credOfferText to show or hide the offer banner.
     */
    public void setCREDOffer(boolean isCredEligible, String credOfferText) {
        this.isCredEligible = isCredEligible;
        this.credOfferText = credOfferText;
        notifyDataSetChanged();
    }
    public void setIBDDetails(String cardNumErrorMsg) {
        this.cardNumErrorMsg = cardNumErrorMsg;
    }
    /**
     * -1 for the amount and "" for the offer both mean "keep what is stored", so a partial update
     * never clears an earlier value. The list is always rebound.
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
     * Called by the host with the values that were sent and the error returned. It builds a fresh
     * CardErrorModel and rebinds only the card row at itemPos, where configureCardInfo restores
     * the fields and may show the error.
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
     * With a value present, the message is shown and its text set. With an empty value, the view
     * is only made visible and keeps its earlier text.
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
     * Hides all four card error views; used when there is no stored card error to restore.
     */
    private void hideAllErrorMessages(PayByCardView payByMoreCardViewHolder) {
        payByMoreCardViewHolder.tvErrorMsg.setVisibility(View.GONE);
        payByMoreCardViewHolder.tvErrorNameMsg.setVisibility(View.GONE);
        payByMoreCardViewHolder.tvErrorExpiryMsg.setVisibility(View.GONE);
        payByMoreCardViewHolder.tvErrorCvvMsg.setVisibility(View.GONE);
    }
    /**
     * Keeps digits only and puts a space before each digit whose index in the input is a non-zero
     * multiple of 4. This assumes an all-digit input, for example "4111111111111111" becomes "4111
     * 1111 1111 1111". The cursor goes to the end.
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
        etCardNum.setSelection(etCardNum.getText().length());
    }
    /**
     * Compares the stored error text with the given string resource, ignoring case; only on a
     * match does it show that message on the given view.
     */
    private void checkAndSetErrorMessage(TextView errorMessageTextView, String cardValue, int errorMessageResId) {
        if (cardErrorModel.strErrorText.equalsIgnoreCase(mContext.getResources().getString(errorMessageResId))) {
            setErrorMessageVisibility(errorMessageTextView, cardValue, mContext.getString(errorMessageResId));
        }
    }
    /**
     * Marks the saved card at this position as needing a CVV error and redraws the saved-card
     * list. A -1 position, or no list built yet, is ignored.
     */
    public void showCVVErrorForSavedCard(int position) {
        if (cardsAdapter != null && position != -1) {
            savedCardsList.get(position).getCard().setShowCVVError(true);
            cardsAdapter.notifyDataSetChanged();
        }
    }
    /**
     * This holder and the ones below bind their annotated fields with ButterKnife.bind in the
     * constructor. Each field must match a view id in the layout that onCreateViewHolder inflates
     * for that type.
     */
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

    /**
     * UPI row holder. rvUPI receives the shared touch blocker while its group is disabled.
     */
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
    /**
     * Twid row holder. ckTwid is an ImageView whose background drawable serves as the radio state.
     */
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
    /**
     * Simpl row holder. ckSimpl is an ImageView whose background drawable marks selection.
     */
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
    /**
     * Holder for the saved-list row; rlView is hidden when no saved cards exist.
     */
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
    /**
     * New-card row holder for PAY_BY_SODEXO_CARD. The expiry field is bound from
     * R.id.etSodexoCardExpiryMM under the field name etSodexoCardExpireMM.
     */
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
     * Pay-on-delivery holder; rlPODState carries the pg tag that the click handler reads.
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
        @BindView(com.syrizo.R.id.ck)
        CheckBox ck;
        @BindView(com.syrizo.R.id.iv)
        ImageView iv;
        @BindView(com.syrizo.R.id.rlPODInput)
        RelativeLayout rlPODInput;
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
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for the PAY_BY_LAZYPAY row, holding both the linked radio views and the OTP entry
     * views.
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
     * Holder for the PAY_BY_PAYTM row. textInputLayout is bound from R.id.tILOtpResend, and rlView
     * is the tap target that toggles selection.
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
     * Holder for the PAY_BY_AMAZON_PAY row. tvAmazonPayBalance is bound from R.id.tvAmazonBalance,
     * and taps are taken on rlAmazonState while rlAmazonStateUpper is what gets disabled.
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
     * Preferred row holder. The saved-card disable message field tvSavedCardDisableMsg is bound
     * from R.id.tvDisableMsg.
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
     * Cash-on-delivery holder; rlCODState carries the pg tag read on click.
     */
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
     * New-card row holder. The expiry field etCardExpireMM is bound from R.id.etCardExpiryMM, and
     * rlCardInput's visibility decides whether a bind restores or clears the card fields.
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
     * Holder for the PAY_BY_CRED row; ckCred is an ImageView whose background marks selection.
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
     * Net banking holder; tvSelectBank is the view registered with setBankTextView on each bind.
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
     * Wallet holder. ckSyrizoMoney is an ImageView whose drawable is swapped between checked and
     * unchecked rather than a CheckBox.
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

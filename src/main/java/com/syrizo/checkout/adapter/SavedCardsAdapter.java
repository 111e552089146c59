/*
 * Shows a customer's saved cards as a single-choice list at checkout, with CVV entry, enabled or
 * disabled styling, network icons and deletion. A tap on a row toggles selected_position and sends
 * the chosen card's details, or blank values when the row is deselected, to the host through
 * PaymentInfoInterface and SavedCardsInterface, then redraws every row. onBindViewHolder derives
 * each row's checked state, CVV area and keyboard from selected_position. Deletion goes through a
 * bottom dialog that tells the host, clears the selection if needed and removes the card from the
 * list. The Context passed in must implement both interfaces.
 */
package com.syrizo.checkout.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.checkout.model.RazorpaySavedCards;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;

import java.util.ArrayList;

public class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.SavedCardsViewHolder> {

    public static final String TAG = "OSProductItemsAdapter";

    /**
     * Same object as mContext, cast to the payment callback; receives the scroll, payment type and
     * parameter calls.
     */
    private PaymentInfoInterface callback;
    /**
     * Same object as mContext, cast to this adapter's own interface; receives card details, CVV
     * and delete calls.
     */
    private SavedCardsInterface callbackSavedCards;
    private Context mContext;

    /**
     * The caller's list reference, not a copy, so the removal in deleteItemPopup also changes the
     * caller's list.
     */
    private ArrayList<RazorpaySavedCards.CardInfo> savedCardsList;
    /**
     * Index of the selected row, or -1 when none is selected; the click listener and
     * deleteItemPopup write it, and binding and the CVV watcher read it.
     */
    private Integer selected_position = -1;
    /**
     * Passed to the host unchanged with every selection and CVV report.
     */
    public String offerIdSavedCard = "";
    public String offerPromoMsgSavedCard = "";
    /**
     * Constructor pos, passed as-is to deleteCustomerCard; it is not the index of the deleted row.
     */
    private int savedCardsPosition = -1;
    /**
     * Enabled or disabled styling is applied only when both this flag and isPaymentEnabledFromOMS
     * are true.
     */
    public boolean isFromPaymentAdapter = false;
    public boolean isPaymentEnabledFromOMS;

    /**
     * Throws ClassCastException if mContext does not implement both PaymentInfoInterface and
     * SavedCardsInterface.
     */
    public SavedCardsAdapter(Context mContext, ArrayList<RazorpaySavedCards.CardInfo>
            savedCardsList, String offerIdSavedCard, String offerPromoMsgSavedCard, int pos,
                             boolean mIsFromPaymentAdapter,
                             boolean isPaymentEnabledFromOMS) {
        this.mContext = mContext;
        this.savedCardsList = savedCardsList;
        this.callback = (PaymentInfoInterface) mContext;
        this.callbackSavedCards = (SavedCardsInterface) mContext;
        this.offerIdSavedCard = offerIdSavedCard;
        this.offerPromoMsgSavedCard = offerPromoMsgSavedCard;
        this.savedCardsPosition = pos;
        this.isPaymentEnabledFromOMS = isPaymentEnabledFromOMS;
        this.isFromPaymentAdapter = mIsFromPaymentAdapter;
    }

    @NonNull
    @Override
    public SavedCardsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.payment_savedcards_item, viewGroup, false);
        return new SavedCardsViewHolder(root);
    }

    /**
     * The id is the row index, so a card's id changes when rows above it are deleted.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each index gets its own view type, so RecyclerView reuses a holder only for the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final SavedCardsViewHolder holder, final int position) {
        final RazorpaySavedCards.CardInfo savedCardInfo = savedCardsList.get(position);
        // The previous watcher is still attached at this point, so for the selected row clearing
        // the text makes afterTextChanged report an empty CVV to the host.
        holder.etSavedCCV.setText("");
        // Shows only the last four digits behind a fixed mask.
        holder.tvSavedCardNo.setText("XXXX XXXX XXXX  " + savedCardInfo.getCard().getLast4());


        if (position==selected_position) {

            // The CVV error flag is shown once and then reset, so the next redraw of this row
            // hides the error unless the host sets the flag again.
            if (savedCardInfo.getCard().isShowCVVError()){
                holder.tvCVVError.setText(mContext.getResources().getString(R.string.enter_valid_cvv));
                holder.tvCVVError.setVisibility(View.VISIBLE);
                savedCardInfo.getCard().setShowCVVError(false);

            } else {
                holder.tvCVVError.setVisibility(View.GONE);
            }

            holder.ckCard.setChecked(true);
            holder.etSavedCCV.setEnabled(true);
            GlobalFunctions.viewVisible(holder.rlCVVRemoveBtn, holder.rlSavedCCV, holder.tvDelete);

            // CVV-less cards show the callout and play the animation instead of the input; other
            // cards show the input and open the keyboard on it.
            if (savedCardInfo.getCard().isCvvLessEligible()) {
                holder.llCvvLessCallOut.setVisibility(View.VISIBLE);
                holder.etSavedCCV.setVisibility(View.GONE);
                holder.lottieSecureCardCvv.setAnimation(R.raw.secure_card_cvv);
                holder.lottieSecureCardCvv.playAnimation();
            } else {
                holder.llCvvLessCallOut.setVisibility(View.GONE);
                holder.etSavedCCV.setVisibility(View.VISIBLE);
                GlobalFunctions.openKeyboardEditText(mContext, holder.etSavedCCV);
            }


        } else {
            // Unselected rows disable and hide the CVV input along with the CVV block and delete
            // icon.
            holder.ckCard.setChecked(false);
            holder.etSavedCCV.setEnabled(false);
            GlobalFunctions.viewHidden(holder.rlCVVRemoveBtn, holder.rlSavedCCV, holder.tvDelete,
                    holder.etSavedCCV);
        }


        // When the CVV field gains focus, scrollToPosition opens the keyboard and asks the host to
        // scroll to this row's rlCard.
        holder.etSavedCCV.setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange
                            (View v, boolean hasFocus) {
                        if (hasFocus) {
                            scrollToPosition(holder.etSavedCCV, holder.rlCard, position);
                        }
                    }
                });

        // A card marked not enabled gets greyed text, a hidden and inert checkbox and a greyed
        // icon, and its disable message is shown only if validateString accepts it; if either flag
        // is false, neither branch runs.
        if (isFromPaymentAdapter && isPaymentEnabledFromOMS && savedCardInfo.getCard() != null
                && !savedCardInfo.getCard().isEnabled()) {
            holder.rlView.setEnabled(false);
            holder.tvSavedCardNo.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            holder.ckCard.setEnabled(false);
            holder.ckCard.setClickable(false);
            holder.ckCard.setFocusable(false);
            GlobalFunctions.viewHidden(holder.ckCard);
            holder.ivCard.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGray));
            GlobalFunctions.applyGrayScaleToImage(holder.ivCard);
            if (GlobalFunctions.validateString(savedCardInfo.getCard().getDisableMessage())) {
                holder.tvDisableMsg.setText(savedCardInfo.getCard().getDisableMessage());
                GlobalFunctions.viewVisible(holder.disableMessageLayout, holder.tvDisableMsg, holder.ivDisableMsgDrawable);
                holder.ivDisableMsgDrawable.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_payment_disabled));
            } else {
                holder.disableMessageLayout.setVisibility(View.GONE);
            }
        } else if (isFromPaymentAdapter && isPaymentEnabledFromOMS && savedCardInfo.getCard() != null && savedCardInfo.getCard().isEnabled()) {
            holder.rlView.setEnabled(true);
            holder.tvSavedCardNo.setTextColor(holder.savedCardNoColors);
            holder.ckCard.setEnabled(true);
            holder.ckCard.setClickable(true);
            holder.ckCard.setFocusable(true);
            GlobalFunctions.viewVisible(holder.ckCard);
            if (GlobalFunctions.validateString(savedCardInfo.getCard().getDisableMessage())) {
                holder.tvLowPSRMsg.setText(savedCardInfo.getCard().getDisableMessage());
                GlobalFunctions.viewVisible(holder.disableMessageLayout, holder.tvLowPSRMsg, holder.ivDisableMsgDrawable);
                holder.ivDisableMsgDrawable.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_lowpsr));
            } else {
                holder.disableMessageLayout.setVisibility(View.GONE);
            }
        }

        // Visa, MasterCard, Maestro and RuPay match case-insensitively, but American and Diners
        // use a case-sensitive contains: "VISA" gets the Visa icon, while "AMERICAN EXPRESS" falls
        // through to the generic card icon.
        if (savedCardInfo.getCard().getNetwork().equalsIgnoreCase("Visa")) {
            holder.ivCard.setBackgroundResource(R.drawable.ic_visa);
        } else if (savedCardInfo.getCard().getNetwork().equalsIgnoreCase("MasterCard") ||
                savedCardInfo.getCard().getNetwork().equalsIgnoreCase("Maestro")) {
            holder.ivCard.setBackgroundResource(R.drawable.ic_mastercard);
        } else if (savedCardInfo.getCard().getNetwork().equalsIgnoreCase("RuPay")) {
            holder.ivCard.setBackgroundResource(R.drawable.ic_rupay);
        } else if (savedCardInfo.getCard().getNetwork().contains("American")) {
            holder.ivCard.setBackgroundResource(R.drawable.ic_amex);
        } else if (savedCardInfo.getCard().getNetwork().contains("Diners")) {
            holder.ivCard.setBackgroundResource(R.drawable.ic_diners);
        } else {
            holder.ivCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_payment_card));
        }

        try {
            // Only the last row hides spV2.
            if (savedCardsList.size() - 1 == position) {
                GlobalFunctions.viewHidden(holder.spV2);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Unselected rows also hide the keyboard on every bind, which requires mContext to be an
        // Activity.
        if (position == selected_position) {
            holder.ckCard.setChecked(true);
        } else {
            holder.ckCard.setChecked(false);
            GlobalFunctions.hideKeyboard((Activity) mContext);
        }

        // The checkbox is passed so the listener can read its checked state at click time and
        // decide between selecting and deselecting.
        holder.rlView.setOnClickListener(onStateChangedListener(holder.ckCard, position));

        // The old watcher is removed first; otherwise each rebind would add another watcher, and
        // all of them would keep reporting CVV changes.
        if (holder.cvvWatcher != null) {
            holder.etSavedCCV.removeTextChangedListener(holder.cvvWatcher);
        }
        // The watcher captures this row's index and reports only while that row is the selected
        // one.
        holder.cvvWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (position == selected_position) {
                    holder.tvCVVError.setVisibility(View.GONE);
                    // Typing "1", "12", "123" sends "" twice from afterTextChanged and then "123"
                    // from onTextChanged; deleting back to "12" sends "" again, so the host only
                    // ever holds a value of three or more characters, or an empty string.
                    if (s.length() >= 3) {
                        callbackSavedCards.setSavedCardCVV(s.toString(), offerIdSavedCard, position);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (position == selected_position) {
                    if (s.length() < 3) {
                        callbackSavedCards.setSavedCardCVV("", offerIdSavedCard, position);
                    }
                }
            }
        };
        holder.etSavedCCV.addTextChangedListener(holder.cvvWatcher);

        // The delete icon opens a confirmation dialog for the index captured at bind time.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItemPopup(position);
            }
        });
    }


    /**
     * Synchronized on the adapter; opens the keyboard on the field and then asks the host to
     * scroll to rl.
     */
    private synchronized void scrollToPosition(EditText etCardNum, RelativeLayout rl, final int position) {
        GlobalFunctions.openKeyboardEditText(mContext, etCardNum);
        callback.scrollToView(rl, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        if (savedCardsList != null)
            return savedCardsList.size();
        else
            return 0;
    }

    /**
     * Builds the row click handler: an unchecked box selects the row, a checked box clears the
     * selection.
     */
    public View.OnClickListener onStateChangedListener(final CheckBox checkBox,
                                                       final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On selection the host is told first, then gets a CardDetails copy of the card's
                // name, expiry, last four digits, IIN and CVV-less flag with its id and offer id,
                // then its network, id and IIN, and finally its type and issuer.
                if (!checkBox.isChecked()) {
                    selected_position = position;
                    callback.onSavedCardsSelected();

                    selected_position = position;
                    RazorpaySavedCards savedCards = new RazorpaySavedCards();
                    // CardDetails is an inner class, so it is created through a RazorpaySavedCards
                    // instance.
                    RazorpaySavedCards.CardDetails cardDetails = savedCards.new CardDetails();
                    cardDetails.setName(savedCardsList.get(position).getCard().getName());
                    cardDetails.setExpiry_month(savedCardsList.get(position).getCard()
                            .getExpiry_month());
                    cardDetails.setExpiry_year(savedCardsList.get(position).getCard()
                            .getExpiry_year());
                    cardDetails.setLast4(savedCardsList.get(position).getCard()
                            .getLast4());
                    cardDetails.setIin(savedCardsList.get(position).getCard().getIin());
                    cardDetails.setIsCvvLessEligible(savedCardsList.get(position).getCard().isCvvLessEligible());
                    SharedPrefsGetSet.setPaymentInstrument(mContext, "card");
                    callbackSavedCards.setSavedCardDetails(true, "",
                            savedCardsList.get(position).getId(), cardDetails, offerIdSavedCard, selected_position);
                    callback.paymentType("card");
                    callbackSavedCards.setCardParameters(savedCardsList.get(position).getCard().getNetwork(), savedCardsList.get(position).getId(), savedCardsList.get(position).getCard().getIin());
                    callback.paymentParameters(savedCardsList.get(position).getCard().getType(), "card", savedCardsList.get(position).getCard().getIssuer());
                } else {
                    // Deselection sends -1 and blank values on the same channels, so the host
                    // holds no card.
                    selected_position = -1;
                    callbackSavedCards.setSavedCardDetails(false, "", "", null, null, selected_position);
                    callback.paymentType("");
                    callbackSavedCards.setCardParameters("", "", "");
                    callback.paymentParameters("", "", "");
                    GlobalFunctions.hideKeyboard(mContext, v);
                }
                // Redraws every row, so the previously selected row becomes unchecked and the new
                // one shows its CVV area.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Shows a cancelable, full-width, bottom-aligned confirmation dialog over a transparent
     * background; Cancel only dismisses it.
     */
    private void deleteItemPopup(final int position) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_error_handling_dialog_checkout);
        // These window settings come after setContentView and apply to the dialog's own window.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomOut;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        TextView tvErrorTitle = dialog.findViewById(R.id.tvErrorDialogTitle);
        TextView tvErrorDescription = dialog.findViewById(R.id.tvErrorDialogDescription);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirmDialogCheckou);
        TextView tvGoBack = dialog.findViewById(R.id.tvGoBackBtn);

        tvErrorTitle.setText(R.string.delete_card);
        tvConfirm.setText("Delete");
        tvGoBack.setText("Cancel");
        tvGoBack.setTextColor(ContextCompat.getColor(mContext, R.color.hearty_red));
        tvErrorDescription.setText(R.string.delete_card_description);

        tvGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is told first because the card id is read from the list at this index,
                // before the card is removed.
                callbackSavedCards.deleteCustomerCard(savedCardsList.get(position).getId(), savedCardsPosition);
                // If the deleted card was selected, the selection is cleared and blank values are
                // sent to the host before the removal.
                if (position == selected_position) {
                    selected_position = -1;
                    callbackSavedCards.setSavedCardDetails(false, "", "", null, null, selected_position);
                    callback.paymentType("");
                    callbackSavedCards.setCardParameters("", "", "");
                    callback.paymentParameters("", "", "");
                }
                savedCardsList.remove(position);
                // A full redraw rebinds every row, so listeners and watchers pick up the shifted
                // indexes.
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        // If showing the dialog throws, the stack trace is printed and the exception is not passed
        // on.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host Context; a selectedPosition of -1 together with blank values means
     * no saved card is chosen.
     */
    public interface SavedCardsInterface {
        void setSavedCardDetails(boolean status, String type, String id, RazorpaySavedCards.CardDetails cd, String offerId, int selectedPosition);

        void setSavedCardCVV(String CCV, String offerId, int selectedPosition);

        void deleteCustomerCard(String id, int pos);

        void setCardParameters(String cardNetwork, String cardTokenId, String cardIIN);
    }

    /**
     * Bound with ButterKnife when it is created; besides its views it keeps the original
     * card-number colours and the current CVV watcher.
     */
    public class SavedCardsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSavedCardNo)
        TextView tvSavedCardNo;
        @BindView(R.id.etSavedCCV)
        EditText etSavedCCV;
        @BindView(R.id.llCvvLessCallOut)
        LinearLayout llCvvLessCallOut;
        @BindView(R.id.tvDelete)
        ImageView tvDelete;
        @BindView(R.id.tvCVVError)
        TextView tvCVVError;
        @BindView(R.id.lottieSecureCardCvv)
        LottieAnimationView lottieSecureCardCvv;
        @BindView(R.id.ckCard)
        CheckBox ckCard;
        @BindView(R.id.ivCard)
        ImageView ivCard;
        @BindView(R.id.spV2)
        View spV2;
        @BindView(R.id.rlView)
        RelativeLayout rlView;
        @BindView(R.id.rlCardOffers)
        RelativeLayout rlCardOffers;
        @BindView(R.id.tvSavedCardOffer)
        TextView tvSavedCardOffer;
        @BindView(R.id.rlCard)
        RelativeLayout rlCard;
        @BindView(R.id.rlCVVRemoveBtn)
        RelativeLayout rlCVVRemoveBtn;
        @BindView(R.id.rlSavedCCV)
        RelativeLayout rlSavedCCV;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(R.id.disableMessageLayout)
        RelativeLayout disableMessageLayout;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        /**
         * Original text colours, captured before any greying, so enabled rows can restore them.
         */
        ColorStateList savedCardNoColors;
        /**
         * The watcher attached at the last bind, kept so the next bind can detach it.
         */
        TextWatcher cvvWatcher;

        public SavedCardsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Reads the colours only after binding, because tvSavedCardNo is null until
            // ButterKnife.bind has run.
            savedCardNoColors = tvSavedCardNo.getTextColors();
        }
    }
}

package com.syrizo.checkout.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.model.SodexoSavedCards;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import java.util.ArrayList;

/**
 * Binds the checkout payment rows: new and saved Sodexo cards and the show all modes row.
 * Selection state lives in the adapter and is reported through PaymentInfoInterface.
 */
public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;

    private ArrayList<PaymentInfoModel.PaymentGroup> payListItems = null;
    /**
     * 0 means no pay mode is selected; 14 and 15 are the new and saved Sodexo card modes. Rebinds
     * read this value to decide which row stays expanded.
     */
    private int SELECTED_PAY_BY = 0;
    private PaymentInfoInterface callBack = null;
    private TextView tvBankName, tvUPIName;
    /**
     * -1 until the saved cards row is bound.
     */
    private int savedSodexoCardsPosition = -1;
    private PopularNetBankingAdapter popularNetBankingAdapter = null;

    public void setBankName(String bankName) {
        tvBankName.setText("Choose other banks >");
    }

    /**
     * Shows the chosen bank and clears the popular bank highlight, so only one choice appears
     * selected. tvBankName must be set through setBankTextView first.
     */
    public void setBank(String bankName) {
        tvBankName.setText(bankName);
        if (popularNetBankingAdapter != null)
            popularNetBankingAdapter.resetBankPosition();
    }

    private float finalAmount = 0;

    public class ShowAllPaymentView extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.rlShowAllPaymode)
        RelativeLayout rlShowAllPaymode;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;

        public ShowAllPaymentView(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Binds the new Sodexo card row: its enabled state and messages, the expand and collapse
     * toggle, and the input listeners that report card details.
     */
    private void configureSodexoCardInfo(final PayBySodexoCardView holder, final int position) {
        // A disabled row shows its message in one of two places. In auto renewal it uses
        // tvNotValidPay. Otherwise it uses tvDisableMsg with the disabled icon.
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

            // An enabled row can still carry a message. It is shown as the low PSR notice with its
            // own icon.
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), holder.ivDisableMsgDrawable);
            }

        }

        // Falls back to the add new card label when no display name is given.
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
        // An empty or null offer id is stored as null, so the callback never gets an empty id.
        if (payListItems.get(position).getMeta().getOfferId() != null && !TextUtils.isEmpty(payListItems.get(position).getMeta().getOfferId()))
            offerIdNewSodexoCard = payListItems.get(position).getMeta().getOfferId();
        else
            offerIdNewSodexoCard = null;

        /**  * Pay by / Remove Sodexo card section start  */
        // 14 is the pay mode for a new Sodexo card
        holder.rlSodexoCardState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 14 toggles. Tapping while it is selected collapses the form, sets the mode
                // back to 0 (nothing selected) and clears the type and parameters in the callback.
                // Tapping otherwise selects the new card form and records the instrument.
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
                    // Asking for focus fires the number field's focus listener, which scrolls the
                    // form into view.
                    holder.etSodexoCardNum.requestFocus();
                }
                // Rebinds every row so the other rows collapse against the new SELECTED_PAY_BY.
                notifyDataSetChanged();
            }
        });


        holder.etSodexoCardNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus, scrolls the field into view and tints it red. On losing focus, tints
                // it grey. The same pattern repeats for name, expiry and CVV.
                if (b) {
                    scrollToPosition(holder.etSodexoCardNum, holder.rlSodexoCard, position);
                    holder.etSodexoCardNum.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
                } else
                    holder.etSodexoCardNum.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
            }
        });
        holder.etSodexoCardName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    scrollToPosition(holder.etSodexoCardName, holder.rlSodexoCard, position);
                    holder.etSodexoCardName.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
                } else
                    holder.etSodexoCardName.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
            }
        });
        holder.etSodexoCardExpireMM.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    scrollToPosition(holder.etSodexoCardExpireMM, holder.rlSodexoCard, position);
                    holder.etSodexoCardExpireMM.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
                } else
                    holder.etSodexoCardExpireMM.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
            }
        });
        holder.etSodexoCardCVV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    scrollToPosition(holder.etSodexoCardCVV, holder.rlSodexoCard, position);
                    holder.etSodexoCardCVV.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.cherry_red));
                } else
                    holder.etSodexoCardCVV.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.grey_light));
            }
        });
        // On a rebind of a row that is not selected, the form is collapsed and the keyboard
        // hidden. The cast means mContext must be an Activity.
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
                // Strips all whitespace, so the callback gets only digits, e.g. "1234 5678"
                // becomes "12345678". This runs before afterTextChanged adds a space, and again
                // after the insert.
                sodexoCardNo = holder.etSodexoCardNum.getText().toString().replaceAll("\\s", "");
                // Every field listener sends the full set of card fields, so the callback always
                // holds the latest value of each field, not just the one that changed.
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
                    // Inserts a space after every fourth digit. Typing the fifth digit turns
                    // "12345" into "1234 5" by inserting at index 4. Landing on length 5 with a
                    // trailing space (deleting back from "1234 5") trims it to "1234". The insert
                    // or setText runs this watcher again, but the new length (6 or 4) matches no
                    // branch, so it stops.
                    if (workingText.length() == 5) {
                        if (workingText.endsWith(" ")) {
                            workingText = workingText.trim();
                            holder.etSodexoCardNum.setText("" + workingText);
                        } else {
                            holder.etSodexoCardNum.getText().insert(4, " ");
                        }
                        // Moves the cursor to the end, because setText and insert can leave it
                        // inside the text.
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
        holder.etSodexoCardNum.addTextChangedListener(new TextFieldChangeListener());
        holder.etSodexoCardName.addTextChangedListener(new TextWatcher() {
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
        holder.etSodexoCardExpireMM.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sodexoCardExpireDate = holder.etSodexoCardExpireMM.getText().toString();
                // Expiry is taken only at exactly 4 characters, split as MMYY: "1226" gives month
                // "12" and year "26". Any other length clears both parts, so the callback never
                // gets half a date. Focus moves to CVV only once the date is complete.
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
        holder.etSodexoCardCVV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textCardCVV = holder.etSodexoCardCVV.getText().toString();
                // The CVV is passed on at any length. Only the wrapper's error is cleared, and
                // only once it has 3 or more characters.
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
     * Binds the saved Sodexo cards row, with a nested list of cards.
     */
    private void configureSavedSodexoCardInfo(final PayBySavedSodexoCardView holder, final int position) {
        RecyclerView.Adapter adapter = null;
        // Remembers which row holds the saved cards list.
        savedSodexoCardsPosition = position;
        // With no saved cards, the whole row is hidden and no inner adapter is created.
        if (savedSodexoCardsList != null && savedSodexoCardsList.size() > 0) {
            GlobalFunctions.viewVisible(holder.rlView);
            boolean enabled = true;
            // The enabled flag is passed to the inner adapter so that cards in a disabled row
            // follow the same state.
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
            adapter = new SodexoSavedCardsAdapter(mContext, savedSodexoCardsList, offerIdSodexoSavedCard,
                    offerPromoMsgSodexoSavedCard, position, finalAmount, enabled);
            holder.rvSavedSodexoCards.setAdapter(adapter);
            // Turns off nested scrolling so the inner list scrolls with the outer one instead of
            // on its own.
            holder.rvSavedSodexoCards.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(holder.rvSavedSodexoCards, false);
        } else {
            GlobalFunctions.viewHidden(holder.rlView);
        }

        // 15 is the pay mode for a saved Sodexo card; clear the card selection otherwise
        if (SELECTED_PAY_BY != 15 && adapter != null) {
            SodexoSavedCardsAdapter.selected_card_position = -1;
            adapter.notifyDataSetChanged();
        }

    }

    public String offerIdSodexoSavedCard;

    public String offerPromoMsgSodexoSavedCard;

    /**
     * The new card fields start as empty strings rather than null, so they are sent as "" until
     * typed.
     */
    private String sodexoCardNo = "", sodexoCardName = "", sodexoCardExpiryMonth = "", sodexoCardExpiryYear = "", sodexoCardCvv = "";
    private boolean isSavedSodexoCardChecked = false;

    private String offerIdNewSodexoCard = "";
    private ArrayList<SodexoSavedCards.Card> savedSodexoCardsList = null;

    /**
     * A row that hands control to the callback to list all pay modes. The name and message are set
     * only when they are non-empty.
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

    public void setBankTextView(TextView tvBankName) {
        this.tvBankName = tvBankName;
    }

    public void setUPITextView(TextView tvUPIName) {
        this.tvUPIName = tvUPIName;
    }
}

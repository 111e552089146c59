/*
 * Lists the user's saved Sodexo cards with their number and balance, lets one card be selected,
 * and lets a card be removed after confirming in a dialog. The hosting context must implement both
 * PaymentInfoInterface and SodexoSavedCardsInterface, because the constructor casts it to each and
 * reports selections and deletions through them. Each binding first resets the row to its enabled
 * look, then greys it out when the whole section is off, when the card is disabled, or when its
 * balance is below the order amount. The chosen row is kept in a static index shared by all
 * instances. Every selection, deselection or removal calls notifyDataSetChanged, so all rows
 * redraw their checkbox, remove link and separator from that index.
 */
package com.syrizo.checkout.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.model.SodexoSavedCards;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;

import java.util.ArrayList;

public class SodexoSavedCardsAdapter extends RecyclerView.Adapter<SodexoSavedCardsAdapter.SodexoSavedCardsViewHolder> {

    public static final String TAG = "SodexoSavedCardsAdapter";
    /**
     * The caller's list object is stored as is. Removing a card in the delete dialog therefore
     * also removes it from the list the caller passed in.
     */
    private ArrayList<SodexoSavedCards.Card> savedSodexoCardsList;
    private Context              mContext;
    private PaymentInfoInterface callback;
    private SodexoSavedCardsAdapter.SodexoSavedCardsInterface callbackSavedSodexoCards;
    /**
     * Static, so the selection outlives this adapter and is shared with any other instance. -1
     * means no card is chosen, and any other value is compared with the row index during binding.
     */
    public static int selected_card_position = -1;

    /**
     * Forwarded to the host as the card offer id when a card is selected.
     */
    public String offerIdSavedCard = "";
    public String offerPromoMsgSavedCard = "";
    /**
     * Taken from the constructor and passed unchanged to the host when a card is deleted. It is
     * not a row index of this list.
     */
    private int savedCardsPosition = -1;
    /**
     * A card whose balance is below this value is shown greyed with the insufficient-balance
     * message. For example, a balance of 150.0 against 249.5 takes that branch.
     */
    private float finalAmount = 0.00f;
    /**
     * When false, every row is greyed and its row container is disabled, whatever the card's own
     * state.
     */
    private boolean isSectionEnable = true;


    public SodexoSavedCardsAdapter(Context context, ArrayList<SodexoSavedCards.Card> sodexoSavedCardsList, String offerId, String offerPromoMsgSavedCard,
                                   int position, float finalAmount, boolean isSectionEnable) {
        mContext = context;
        this.savedSodexoCardsList = sodexoSavedCardsList;
        // Both casts throw ClassCastException at construction if the context lacks either
        // interface.
        callback = (PaymentInfoInterface) context;
        callbackSavedSodexoCards=(SodexoSavedCardsAdapter.SodexoSavedCardsInterface)mContext;
        offerIdSavedCard = offerId;
        this.offerPromoMsgSavedCard = offerPromoMsgSavedCard;
        savedCardsPosition = position;
        this.finalAmount = finalAmount;
        this.isSectionEnable = isSectionEnable;
    }

    @Override
    public SodexoSavedCardsAdapter.SodexoSavedCardsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The layout is inflated with attachToRoot false, because RecyclerView attaches item views
        // itself.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_savedcards_sodexo_item, parent, false);
        return new SodexoSavedCardsAdapter.SodexoSavedCardsViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(final SodexoSavedCardsAdapter.SodexoSavedCardsViewHolder sodexoSavedCardsViewHolder, final int i) {

        if(savedSodexoCardsList!= null && savedSodexoCardsList.size()>0) {
            SodexoSavedCards.Card card = savedSodexoCardsList.get(i);

            // A recycled row may have shown a disabled card, so it starts enabled; the branches
            // below grey it out again where they apply.
            sodexoSavedCardsViewHolder.rlView.setEnabled(true);
            // These restore the text colours the holder captured when it was created. They undo
            // grey set by an earlier binding of this recycled view.
            sodexoSavedCardsViewHolder.tvSavedSodexoCardNo.setTextColor(sodexoSavedCardsViewHolder.cardNoColors);
            sodexoSavedCardsViewHolder.tvSodexoBalance.setTextColor(sodexoSavedCardsViewHolder.balanceColors);
            sodexoSavedCardsViewHolder.tvPayType.setTextColor(sodexoSavedCardsViewHolder.payTypeColors);
            GlobalFunctions.viewVisible(sodexoSavedCardsViewHolder.ckSodexo);
            sodexoSavedCardsViewHolder.ckSodexo.setEnabled(true);
            sodexoSavedCardsViewHolder.ckSodexo.setClickable(true);
            // Removes any grayscale filter left on the icon by a previous disabled card.
            sodexoSavedCardsViewHolder.ivSodexo.clearColorFilter();
            GlobalFunctions.viewHidden(sodexoSavedCardsViewHolder.tvLowPSRMsg, sodexoSavedCardsViewHolder.ivDisableMsgDrawable);

            // Only one branch applies, checked in order. A disabled section wins over card state,
            // and in that case the checkbox stays visible and no message is shown.
            if(!isSectionEnable){
                sodexoSavedCardsViewHolder.rlView.setEnabled(false);
                sodexoSavedCardsViewHolder.tvSavedSodexoCardNo.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                sodexoSavedCardsViewHolder.tvSodexoBalance.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                sodexoSavedCardsViewHolder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            }
            else if(card != null && !card.isEnabled()){
                sodexoSavedCardsViewHolder.rlView.setEnabled(false);
                sodexoSavedCardsViewHolder.tvSavedSodexoCardNo.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                sodexoSavedCardsViewHolder.tvSodexoBalance.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                sodexoSavedCardsViewHolder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                GlobalFunctions.viewInvisible(sodexoSavedCardsViewHolder.ckSodexo);
                sodexoSavedCardsViewHolder.ckSodexo.setEnabled(false);
                sodexoSavedCardsViewHolder.ckSodexo.setClickable(false);
                GlobalFunctions.applyGrayScaleToImage( sodexoSavedCardsViewHolder.ivSodexo);
                if (GlobalFunctions.validateString(card.getDisableMessage())) {
                    sodexoSavedCardsViewHolder.tvLowPSRMsg.setText(card.getDisableMessage());
                    GlobalFunctions.viewVisible( sodexoSavedCardsViewHolder.tvLowPSRMsg,sodexoSavedCardsViewHolder.ivDisableMsgDrawable);
                    sodexoSavedCardsViewHolder.ivDisableMsgDrawable.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_payment_disabled));
                    sodexoSavedCardsViewHolder.tvLowPSRMsg.setTextColor(ContextCompat.getColor(mContext, R.color.disable_payment_color));
                }
            }
            else if(card != null && card.getCardBalance() < finalAmount){
                sodexoSavedCardsViewHolder.rlView.setEnabled(false);
                sodexoSavedCardsViewHolder.tvSavedSodexoCardNo.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                sodexoSavedCardsViewHolder.tvSodexoBalance.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                sodexoSavedCardsViewHolder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                sodexoSavedCardsViewHolder.tvLowPSRMsg.setText(mContext.getString(R.string.sodexoInsufficientBalance));
                GlobalFunctions.viewVisible( sodexoSavedCardsViewHolder.tvLowPSRMsg,sodexoSavedCardsViewHolder.ivDisableMsgDrawable);
                sodexoSavedCardsViewHolder.ivDisableMsgDrawable.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_lowpsr));

            } else if(card != null && card.isEnabled() && GlobalFunctions.validateString(card.getDisableMessage())){
                sodexoSavedCardsViewHolder.tvLowPSRMsg.setText(card.getDisableMessage());
                GlobalFunctions.viewVisible( sodexoSavedCardsViewHolder.tvLowPSRMsg,sodexoSavedCardsViewHolder.ivDisableMsgDrawable);
                sodexoSavedCardsViewHolder.ivDisableMsgDrawable.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_lowpsr));
            }

            sodexoSavedCardsViewHolder.tvSavedSodexoCardNo.setText(card.getCardNumber());
            // Shows the float through string concatenation, so a balance of 500.0f reads as
            // "₹500.0".
            sodexoSavedCardsViewHolder.tvSodexoBalance.setText("₹"+card.getCardBalance());

            // The checked state comes only from the static index. It is set on every binding so a
            // recycled row does not keep a stale check mark.
            if(i == selected_card_position) {
                sodexoSavedCardsViewHolder.ckSodexo.setChecked(true);
                GlobalFunctions.viewVisible(sodexoSavedCardsViewHolder.tvRemoveCard);
            } else {
                sodexoSavedCardsViewHolder.ckSodexo.setChecked(false);
                GlobalFunctions.viewHidden(sodexoSavedCardsViewHolder.tvRemoveCard);
            }

            try {
                // The last row hides its separator. With 3 cards, row 2 hides spV2 and rows 0 and
                // 1 show it.
                if (savedSodexoCardsList.size()-1 == i) {
                    GlobalFunctions.viewHidden(sodexoSavedCardsViewHolder.spV2);
                } else {
                    GlobalFunctions.viewVisible(sodexoSavedCardsViewHolder.spV2);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }


            // The handler captures index i at bind time. This stays correct because every change
            // to the list or the selection rebinds all rows through notifyDataSetChanged.
            sodexoSavedCardsViewHolder.rlView.setOnClickListener(onStateChangedListener(sodexoSavedCardsViewHolder.ckSodexo, i));

            sodexoSavedCardsViewHolder.tvRemoveCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteItemPopup(i);
                }
            });
        }
    }

    /**
     * Builds an untitled confirmation dialog from alert_remove_card. The close icon and Cancel
     * only dismiss it, and OK deletes the card at position.
     */
    private void deleteItemPopup(int position) {
        final Dialog popupDialog;

        popupDialog = new Dialog(mContext);
        popupDialog.setCancelable(true);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.alert_remove_card);
        // Full width with wrapped height, together with the transparent background and bottom
        // gravity below, makes the dialog sit along the bottom edge.
        popupDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        final TextView tvOK = (TextView) popupDialog.findViewById(R.id.tvOK);
        final TextView tvCancel = (TextView) popupDialog.findViewById(R.id.tvCancel);
        final ImageView ivClose = popupDialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The card reference is read before the removal below. Reversing the order would
                // report the following card, or fail on the last row.
                callbackSavedSodexoCards.deleteSodexoCustomerCard(savedSodexoCardsList.get(position).getCardReference(),
                        savedCardsPosition);
                // When the deleted row was the selected one, the selection is cleared and the host
                // is told nothing is chosen, the same reset as deselecting.
                if (position == selected_card_position) {
                    selected_card_position = -1;
                    callbackSavedSodexoCards.setSodexoSavedCardDetails(false, "", "", null,null);
                    callback.paymentType("");
                }
                savedSodexoCardsList.remove(position);
                // A full refresh instead of a single-item removal notice, so every row rebinds
                // with its new index, separator and check state.
                notifyDataSetChanged();
                popupDialog.dismiss();
            }
        });
        // If showing the dialog throws, the stack trace is printed and no dialog appears.
        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called for it.
        return savedSodexoCardsList != null ? savedSodexoCardsList.size() : 0;
    }

    /**
     * Holds one row's views. It also records the layout's default text colours once, before any
     * binding can grey them.
     */
    public class SodexoSavedCardsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSavedSodexoCardNo)
        TextView tvSavedSodexoCardNo;
        @BindView(R.id.tvRemoveCard)
        TextView tvRemoveCard;
        @BindView(R.id.ckSodexo)
        CheckBox ckSodexo;
        @BindView(R.id.ivSodexo)
        ImageView ivSodexo;
        @BindView(R.id.spV2)
        View spV2;
        @BindView(R.id.rlSodexoState)
        RelativeLayout rlSodexoState;
        @BindView(R.id.rlSodexoOffer)
        RelativeLayout rlCardOffers;
        @BindView(R.id.tvSodexoOffer)
        TextView tvSavedCardOffer;
        @BindView(R.id.rlSodexo)
        RelativeLayout rlSodexo;
        @BindView(R.id.tvSodexoBalance)
        TextView tvSodexoBalance;
        @BindView(R.id.rlView)
        RelativeLayout rlView;
        @BindView(R.id.tvLowPSRMsg)
        TextView tvLowPSRMsg;
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        ColorStateList cardNoColors, balanceColors, payTypeColors;


        public SodexoSavedCardsViewHolder(View itemview) {
            super(itemview);
            // Must run first, because the view fields are null until bound and the colour reads
            // below depend on them.
            ButterKnife.bind(this, itemview);
            cardNoColors = tvSavedSodexoCardNo.getTextColors();
            balanceColors = tvSodexoBalance.getTextColors();
            payTypeColors = tvPayType.getTextColors();
        }
    }

    /**
     * Returns a row click handler that acts on the checkbox's state at click time. An unchecked
     * box selects this row and a checked box clears the selection. The checkbox itself is not
     * toggled here; the rebinding from notifyDataSetChanged redraws it from
     * selected_card_position.
     */
    public View.OnClickListener onStateChangedListener(final CheckBox checkBox, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!checkBox.isChecked()) {
                    selected_card_position = position;

                    callback.onSodexoSavedCardsSelected();
                    // Only name, expiry month and year, number, ISIN and token are copied into a
                    // new Card. The card reference is passed to the host as a separate argument.
                    SodexoSavedCards.Card card = new SodexoSavedCards().new Card();
                    card.setNameOnCard(savedSodexoCardsList.get(position).getNameOnCard());
                    card.setCardExpMonth(savedSodexoCardsList.get(position).getCardExpMonth());
                    card.setCardExpYear(savedSodexoCardsList.get(position).getCardExpYear());
                    card.setCardNumber(savedSodexoCardsList.get(position).getCardNumber());
                    card.setCardIsin(savedSodexoCardsList.get(position).getCardIsin());
                    card.setCardToken(savedSodexoCardsList.get(position).getCardToken());

                    // The instrument preference is saved before the host is given the card details
                    // and the payment type.
                    SharedPrefsGetSet.setPaymentInstrument(mContext, "Sodexo");
                    callbackSavedSodexoCards.setSodexoSavedCardDetails(true, "", savedSodexoCardsList.get(position).getCardReference(), card,  offerIdSavedCard);

                    callback.paymentType("Sodexo");

                } else {
                    // Deselecting sends the host the same empty values as deleting the selected
                    // card: false, empty strings and null card and offer.
                    selected_card_position = -1;
                    callbackSavedSodexoCards.setSodexoSavedCardDetails(false, "", "", null,null);
                    callback.paymentType("");
                    GlobalFunctions.hideKeyboard(mContext, view);
                }

                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the context given to the constructor, which receives card deletions and
     * selection changes.
     */
    public interface SodexoSavedCardsInterface{
        public void deleteSodexoCustomerCard(String cardReference, int position);
        /**
         * Each call in this adapter passes an empty string as savedSodexoAppliedOfferId.
         */
        public void setSodexoSavedCardDetails(boolean isSelected, String savedSodexoAppliedOfferId, String SodexoCardRef, SodexoSavedCards.Card model, String cardOfferId);

    }
}

package com.syrizo.checkout.adapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syrizo.R;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;
import java.util.ArrayList;

/**
 * Adapter for the checkout payment list. Each row is one payment group, and the configure methods
 * bind one row type each. Only one group is expanded at a time, because they all share
 * SELECTED_PAY_BY.
 */
public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PaymentInfoInterface callBack;
    private Context mContext;

    private ArrayList<PaymentInfoModel.PaymentGroup> payListItems = null;

    /**
     * Which group is expanded: 0 means none, 3 net banking, 4 wallet, 6 pay later, 10 Simpl. A
     * click handler sets its own code or resets it to 0, then rebinds every row so the other rows
     * collapse themselves.
     */
    private int SELECTED_PAY_BY = 0;

    private int popularNetBankingPosition = -1;
    private String netBankingName = "";
    private PopularNetBankingAdapter popularNetBankingAdapter = null;

    private void loadCardTypeIcon(final EditText etCardNum, String strCardTypeUrl) {
        Glide.with(mContext).asBitmap()
                .load(strCardTypeUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Sizes are raw pixels, not dp. The icon is always 75 by 70 px whatever
                        // the screen density, and the corner radius and stroke below are in pixels
                        // too.
                        Bitmap resizedBitmap = Bitmap.createScaledBitmap(resource, 75, 70, true);
                        BitmapDrawable iconDrawable = new BitmapDrawable(mContext.getResources(), resizedBitmap);

                        // Create the background drawable with rounded corners and stroke
                        GradientDrawable backgroundDrawable = new GradientDrawable();
                        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
                        backgroundDrawable.setCornerRadius(4);
                        backgroundDrawable.setStroke(2, mContext.getResources().getColor(R.color.light_gray_e7e7e7)); // Set the stroke color and width


                        // Create a LayerDrawable to combine the icon and background drawables
                        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, iconDrawable});
                        int l = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                3, mContext.getResources().getDisplayMetrics());
                        int t = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                6, mContext.getResources().getDisplayMetrics());

                        // Layer 1 is the card icon. The arguments are left, top, right, bottom, so
                        // the icon gets 6 dp left and right and 3 dp top and bottom, despite the
                        // names l and t. At density 2.0 that is 12 px sideways and 6 px
                        // vertically.
                        layerDrawable.setLayerInset(1, t, l, t, l);

                        // Set the LayerDrawable as the end drawable of the card number field
                        etCardNum.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, layerDrawable, null);
                    }

                    // Nothing is done here, so an icon already on the field stays there after the
                    // request is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    /**
     * Opens the keyboard on the card field first, then asks the callback to scroll to the card
     * block. Synchronized on the adapter instance.
     */
    private synchronized void scrollToPosition(EditText etCardNum, RelativeLayout rlCard, int pos){
        GlobalFunctions.openKeyboardEditText(mContext, etCardNum);
        callBack.scrollToView(rlCard, pos);
    }


    private void configureNetBankingInfo(final PayByNetBankingView holder, final int position) {
        // A disabled row ignores taps. The click listener attached further down therefore never
        // fires for it.
        if (!payListItems.get(position).isEnabled()) {
            holder.rlNetBankingState.setEnabled(false);
            holder.rlNetBankNew.setEnabled(false);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(holder.ivNetBankingState);
            GlobalFunctions.viewHidden(holder.ivNetBankingState);
            // For a disabled group, auto renewal shows the disable message as plain text with no
            // icon. Otherwise it is shown with the payment-disabled icon.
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
            // An enabled group can still carry a disable message. It is then shown as a
            // low-success-rate note with its own icon, in the same icon view.
            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(holder.tvLowPSRMsg);
                holder.tvLowPSRMsg.setText(payListItems.get(position).getMeta().getDisableMessage());
                final Drawable exclamationIcon = AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr);
                handlePaymentView(exclamationIcon, holder.ivDisableMsgDrawable);
            }

            if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                // The offer banner stays hidden while the group is expanded. The click handler
                // hides it on expand and shows it again on collapse.
                if (SELECTED_PAY_BY != 3) {
                    holder.rlNetbankingOffers.setVisibility(View.VISIBLE);
                    holder.tvBankOfferNetbanking.setText(payListItems.get(position).getMeta().getPromoMessage());
                }

            }
        }

        // Records which row is the net banking group. This must happen before setBankTextView is
        // called.
        popularNetBankingPosition = position;
        setBankTextView(holder.tvSelectBank);

        //Popular Banks List
        GlobalFunctions.createVerticalRecyclerView(mContext, holder.rvPopularBanks);
        // A new popular-banks adapter is made only for a non-empty method list. With a null or
        // empty list, the field keeps whatever adapter an earlier bind created.
        if (payListItems.get(position).getPaymentMethods() != null && payListItems.get(position).getPaymentMethods().size() > 0) {
            popularNetBankingAdapter = new PopularNetBankingAdapter(mContext, payListItems.get(position).getPaymentMethods());
            popularNetBankingAdapter.setHasStableIds(true);
            holder.rvPopularBanks.setAdapter(popularNetBankingAdapter);
            holder.rvPopularBanks.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(holder.rvPopularBanks, false);
        }


        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
            // The match ignores case, so any casing of "Netbanking" shows the fixed label. Other
            // names are shown in upper case.
            if (payListItems.get(position).getDisplayName().equalsIgnoreCase("Netbanking"))
                holder.tvPayType.setText("NET BANKING");
            else holder.tvPayType.setText(payListItems.get(position).getDisplayName().toUpperCase());
        }
        holder.rlNetBankNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On collapse, the payment type, the payment parameters and the selected bank are
                // all cleared, so no half-made net banking choice remains.
                if (SELECTED_PAY_BY == 3) {
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    callBack.onBankOrWalletSelected("", "", payListItems.get(position).getMeta().getOfferId(), "");
                    holder.ivNetBankingState.setRotation(0.0f);
                    GlobalFunctions.viewHidden(holder.rlNetBankingInput);
                    if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getPromoMessage())) {
                        GlobalFunctions.viewVisible(holder.rlNetbankingOffers);
                    }
                } else {
                    SELECTED_PAY_BY = 3;
                    // Clears any stored instrument from a group chosen earlier before switching to
                    // net banking.
                    SharedPrefsGetSet.setPaymentInstrument(mContext, "");
                    callBack.paymentType("netbanking");
                    holder.ivNetBankingState.setRotation(180.0f);
                    GlobalFunctions.viewVisible(holder.rlNetBankingInput);
                    GlobalFunctions.viewHidden(holder.rlNetbankingOffers);

                }
                // Rebinds every row, not just this one. The other groups then see a code that
                // isn't theirs and run their collapse branch.
                notifyDataSetChanged();

            }
        });

        if (SELECTED_PAY_BY != 3) {
            if (popularNetBankingAdapter != null) popularNetBankingAdapter.notifyDataSetChanged();
            holder.ivNetBankingState.setRotation(0.0f);
            netBankingName = "";
            callBack.onBankOrWalletSelected("", "", payListItems.get(position).getMeta().getOfferId(), "");
            GlobalFunctions.viewHidden(holder.rlNetBankingInput);
        } else if (SELECTED_PAY_BY == 3) {
            GlobalFunctions.viewVisible(holder.rlNetBankingInput);
        }

        holder.tvSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popularNetBankingAdapter != null) {
                    popularNetBankingAdapter.notifyDataSetChanged();
                }
                // Refreshes the popular-banks list first, so it is redrawn before the full bank
                // sheet opens.
                callBack.showNetBankingSheet(1);
            }
        });

        if(!netBankingName.isEmpty()){
            holder.tvSelectBank.setText(netBankingName);
        }else {
            holder.tvSelectBank.setText("Choose other banks >");
        }

    }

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

        GlobalFunctions.createVerticalRecyclerView(mContext, holder.rvWallet);
        if (payListItems.get(position).getPaymentMethods() != null && payListItems.get(position).getPaymentMethods().size() > 0) {
            // A new wallet adapter is created on every bind and is not kept in a field.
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
                    // Unlike net banking, expanding wallets sends parameters right away with
                    // "wallet" as the second value.
                    callBack.paymentParameters("", "wallet", "");
                    holder.ivWalletState.setRotation(180.0f);
                    GlobalFunctions.viewVisible(holder.rlWalletInput);
                    GlobalFunctions.viewHidden(holder.rlOtherWalletOffers);
                }

                PaymentAdapter.this.notifyDataSetChanged();

            }
        });

        // Bind only reapplies the collapsed state. The expanded input is shown by the click
        // handler, not here.
        if (SELECTED_PAY_BY != 4) {
            holder.ivWalletState.setRotation(0.0f);
            GlobalFunctions.viewHidden(holder.rlWalletInput);
        }
    }


    private void configurePayLaterInfo(final PayByPODView holder, final int position) {

        if (!payListItems.get(position).isEnabled()) {
            // Sent only for a disabled row. No value is sent at all for an enabled one.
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

        ThemeUtils.setCheckBoxBackground(mContext, holder.ck, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
        // The click handler casts this tag to String and passes it on as the payment type. getPg
        // must therefore give a String, or the click fails.
        holder.rlPODState.setTag(payListItems.get(position).getPg());
        holder.rlPODState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = (String) v.getTag();
                if (SELECTED_PAY_BY == 6) {
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ivPODState.setRotation(0);
                    GlobalFunctions.viewHidden(holder.rlPODInput);
                } else {
                    SELECTED_PAY_BY = 6;
                    // Pay later always stores the fixed instrument "POD", whatever the group's pg
                    // value is.
                    SharedPrefsGetSet.setPaymentInstrument(mContext, "POD");
                    callBack.paymentType(type);
                    callBack.paymentParameters("", "", "");
                    holder.ivPODState.setRotation(180);
                    GlobalFunctions.viewVisible(holder.rlPODInput);

                }

                PaymentAdapter.this.notifyDataSetChanged();
            }
        });

        // Only the collapsed state is reapplied on bind, the same way as for wallets.
        if (SELECTED_PAY_BY != 6) {
            holder.ivPODState.setRotation(0);
            GlobalFunctions.viewHidden(holder.rlPODInput);
        }

    }


    private void configureSimplInfo(final PayBySimplView holder, final int position) {
        if (!payListItems.get(position).isEnabled()) {
            holder.rlSimplState.setEnabled(false);
            // A disabled Simpl row hides its radio button and offer entirely, instead of only
            // greying them out.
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
            // The offer is hidden explicitly when there is no promo message. Otherwise a recycled
            // row could keep another row's offer.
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

        // The display name doubles as the instrument name stored when Simpl is picked.
        holder.rlSimplState.setTag(payListItems.get(position).getDisplayName());
        holder.rlSimplState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String wallet = (String) v.getTag();
                if (SELECTED_PAY_BY == 10) {
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    holder.ckSimpl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
                } else {
                    SELECTED_PAY_BY = 10;
                    // An empty display name leaves the previously stored instrument unchanged.
                    if (!TextUtils.isEmpty(wallet)) SharedPrefsGetSet.setPaymentInstrument(mContext, wallet);
                    callBack.paymentType("simpl");
                    // Simpl is sent as a buy-now-pay-later choice with "simpl" as its second
                    // parameter.
                    callBack.paymentParameters("BNPL", "simpl", "");
                    ThemeUtils.setViewDrawable(mContext, holder.ckSimpl, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
                }
                PaymentAdapter.this.notifyDataSetChanged();
            }
        });

        // The selected radio look is applied only in the click handler. Bind resets it to
        // unselected for every other state.
        if (SELECTED_PAY_BY != 10) {
            holder.ckSimpl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
        }

    }
}

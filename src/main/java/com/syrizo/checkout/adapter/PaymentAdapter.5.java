package com.syrizo.checkout.adapter;
import android.content.Context;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.checkout.activity.PaymentActivity;
import com.syrizo.checkout.model.AmazonPayBalance;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;
import java.util.ArrayList;

/**
 * Binds payment rows with one shared selection code (SELECTED_PAY_BY). Any tap changes that code
 * and then rebinds every row, so each row redraws its own selected or unselected look from the
 * shared value.
 */
public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null response is treated as "balance not fetched yet" by the Amazon Pay row.
     */
    private AmazonPayBalance amazonPayResponse = null;
    private ArrayList<PaymentInfoModel.PaymentGroup> payListItems = null;
    // 0: nothing selected, 7: cash on delivery, 12: Amazon Pay
    private int SELECTED_PAY_BY = 0;
    private int amazonPayPosition = -1;
    /**
     * Forced back to false on any bind where SELECTED_PAY_BY is not 12.
     */
    private boolean isAmazoneChecked = false;
    /**
     * Compared with the Amazon Pay balance to work out needToAddMoney.
     */
    private float finalAmount = 0;
    private float needToAddMoney = 0;
    private PaymentInfoInterface callBack;

    private Context mContext;
    public boolean activateLoader = false;

    private void configureCODInfo(final PayByCODView holder, final int position) {
        // A disabled COD row also reports itself as disabled to the callback. Its message goes to
        // tvNotValidPay under Meatopia auto-renewal, and to tvDisableMsg with an icon otherwise.
        if (!payListItems.get(position).isEnabled()) {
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
            // An enabled row can still carry a disable message. It is shown as the low-PSR note
            // instead.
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
        // The pg value stored here is read back on tap and passed on as the payment type.
        holder.rlCODState.setTag(payListItems.get(position).getPg());
        holder.rlCODState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String vTag = (String) v.getTag();
                // Tapping COD while it is already selected clears it. The payment type and
                // parameters are sent back as empty strings, so no method stays chosen.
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
                // Rebinds every row so the Amazon Pay row sees the new code and clears its own
                // checkbox and checked flag.
                notifyDataSetChanged();
            }
        });
        // Holders are recycled, so a rebound COD row may still show the rotated arrow and open
        // input. Both are reset whenever COD is not the current choice.
        if (SELECTED_PAY_BY != 7) {
            holder.ivCODState.setRotation(0);
            GlobalFunctions.viewHidden(holder.rlCODInput);
        }
    }

    private void configureAmazonPayInfo(final PayByAmazonPayView holder, final int position) {
        // Overwritten on every bind of the Amazon Pay row. It stays -1 until that row has been
        // bound.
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
                // Status 200 and status 500 both take the balance path. Any other status shows the
                // refresh button and the error text.
                if (amazonPayResponse.getStatusCode() == 200 || amazonPayResponse.getStatusCode() == 500) {
                    if (SharedPrefsGetSet.isAmazoneLinked(mContext)) {
                        // Once a linked balance is shown, the loader flag is cleared so later
                        // binds stop forcing the loader.
                        activateLoader = false;
                        holder.tvAmazonPayBalance.setText(mContext.getResources().getString(R.string.rs) + " " + amazonPayResponse.getTotalBalance());
                        GlobalFunctions.viewVisible(holder.ckAmazon, holder.tvAmazonPayBalance);
                        GlobalFunctions.viewHidden(holder.tvGetOtp, holder.pdAmazonLoader);
                    } else {
                        GlobalFunctions.viewVisible(holder.tvGetOtp);
                        GlobalFunctions.viewHidden(holder.ckAmazon, holder.tvAmazonPayBalance, holder.pdAmazonLoader);
                    }
                    // When Amazon Pay is already chosen, a rebind sends "amazon_pay" to the
                    // callback and preferences again. This happens only when the data status is
                    // "success"; otherwise the row falls back to Get OTP.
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
                    GlobalFunctions.viewVisible(holder.tvRefresh, holder.tvAmazonErrorMessage);
                    GlobalFunctions.viewHidden(holder.ckAmazon, holder.tvAmazonPayBalance, holder.pdAmazonLoader, holder.tvGetOtp);
                }
            } else if (!SharedPrefsGetSet.isAmazoneLinked(mContext)) {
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

        holder.tvGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.initAmazonPayAuth();
            }
        });

        holder.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalFunctions.viewVisible(holder.pdAmazonLoader);
                GlobalFunctions.viewHidden(holder.tvGetOtp, holder.tvRefresh, holder.tvAmazonErrorMessage);
                ((PaymentActivity) mContext).getAmazonBalance();
            }
        });

        holder.rlAmazonState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a balance response has arrived.
                if (amazonPayResponse != null) {
                    if (isAmazoneChecked) { //To Uncheck
                        isAmazoneChecked = false;
                        SELECTED_PAY_BY = 0;
                        callBack.paymentType("");
                        GlobalFunctions.viewHidden(holder.tvAmazonInsufficientBalance);
                        holder.ckAmazon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));

                        notifyDataSetChanged();
                    } else {
                        // Only selecting needs the row to be enabled; unselecting is always
                        // allowed.
                        if (payListItems.get(position).isEnabled()) {
                            isAmazoneChecked = true;
                            SELECTED_PAY_BY = 12;
                            SharedPrefsGetSet.setPaymentInstrument(mContext,"amazon_pay");
                            callBack.paymentType("amazon_pay");
                            ThemeUtils.setViewDrawable(mContext, holder.ckAmazon, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
                            // For example, a finalAmount of 500 and a balance of 320 give
                            // needToAddMoney 180. Float concatenation puts "180.0" in the message.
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

        // Runs on every bind, so choosing COD or clearing the choice also drops the Amazon
        // checkbox and the insufficient-balance note.
        if (SELECTED_PAY_BY != 12) {
            holder.ckAmazon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            GlobalFunctions.viewHidden(holder.tvAmazonInsufficientBalance);
            isAmazoneChecked = false;
        }

        // These checks run last and override the visibility set above. While activateLoader is
        // set, the loader always replaces Get OTP. Otherwise an unlinked, enabled row always shows
        // Get OTP and hides the balance.
        if (activateLoader) {
            holder.tvGetOtp.setVisibility(View.GONE);
            holder.pdAmazonLoader.setVisibility(View.VISIBLE);
        } else if (!SharedPrefsGetSet.isAmazoneLinked(mContext) && payListItems.get(position).isEnabled()) {
            GlobalFunctions.viewVisible(holder.tvGetOtp);
            GlobalFunctions.viewHidden(holder.ckAmazon, holder.tvAmazonPayBalance, holder.pdAmazonLoader);
        }
    }
}

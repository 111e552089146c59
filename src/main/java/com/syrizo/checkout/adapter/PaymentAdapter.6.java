package com.syrizo.checkout.adapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.syrizo.R;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.model.PaytmResponse;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter that lists the checkout payment options.
 */
public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PaytmResponse paytmResponse = null;
    private ArrayList<PaymentInfoModel.PaymentGroup> payListItems = null;
    private Context mContext;
    private boolean isPaytmChecked = false;
    private boolean isPayLater = false;
    private int paytmPosition = -1;
    private PaymentInfoInterface callBack;
    /**
     * In this adapter, 5 marks Paytm as selected and 0 means nothing is selected.
     */
    private int SELECTED_PAY_BY = 0;
    private float finalAmount = 0;

    /**
     * This method is used to bind data in PayByPaytmView UI
     */
    private void configurePaytmInfo(PayByPaytmView view, int pos) {
        // Remembers which row holds the Paytm option.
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
            // An enabled group can still carry a disable message. It is then shown as the low-PSR
            // notice, and the option stays selectable.
            if (GlobalFunctions.validateString(payListItems.get(pos).getMeta().getDisableMessage())) {
                GlobalFunctions.viewVisible(view.tvLowPSRMsg);
                view.tvLowPSRMsg.setText(payListItems.get(pos).getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_lowpsr), view.ivDisableMsgDrawable);
            }
            if (paytmResponse != null) {
                // Status values are compared ignoring case, so "SUCCESS" and "success" take the
                // same branch.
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

                    // The warning shows only when the balance is strictly below the payable
                    // amount. For example, a balance of 200 against 250.5 shows it, while a
                    // balance of exactly 250.5 hides it.
                    if (paytmResponse != null && paytmResponse.getBalance() < finalAmount)
                        GlobalFunctions.viewVisible(view.tvPaytmInsufficientBalance);
                    else
                        GlobalFunctions.viewHidden(view.tvPaytmInsufficientBalance);

                } else if (paytmResponse != null && paytmResponse.getStatus().equalsIgnoreCase("error")) {
                    GlobalFunctions.viewVisible(view.tvPaytmInvalidOTP);
                    view.tvPaytmInvalidOTP.setText(paytmResponse.getMessage());

                } else if (paytmResponse != null && paytmResponse.getStatus().equalsIgnoreCase("retry")) {
                    GlobalFunctions.viewVisible(view.ivRefreshPaytm);
                    GlobalFunctions.viewHidden(view.pdPaytmLoader, view.tvFood_1, view.tvGetOtp);
                } else {
                    GlobalFunctions.viewVisible(view.tvFood_1, view.tvGetOtp);
                    GlobalFunctions.viewHidden(view.ckPaytm, view.tvPaytmBalance, view.pdPaytmLoader, view.ivRefreshPaytm);

                }
                // The value 5 is only set when this row is checked. While it stays checked and the
                // status is success, each rebind restores the selected radio and reports "paytm"
                // to the callback and shared prefs again.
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
                // There is no wallet response yet. A linked account shows only the loader, and an
                // unlinked one shows the link prompt.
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
            // In a disabled group the row is switched off, the radio is removed and the logo turns
            // grey. The loader, refresh icon and OTP prompt are all hidden.
            view.rlPaytmState.setEnabled(false);
            view.ckPaytm.setVisibility(View.GONE);
            view.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(view.ivPaytm);
            if (GlobalFunctions.validateString(payListItems.get(pos).getMeta().getDisableMessage())) {
                // With Meatopia auto-renewal active, the disable message goes to tvNotValidPay
                // without the disabled icon. Otherwise it goes to tvDisableMsg with the icon.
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

        // Listeners are set again on every bind. Each new one replaces the previous one, so the
        // latest pos and view are used.
        view.ivRefreshPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.getPaytmUser();
                // The loader replaces the refresh icon until a later bind shows the result.
                GlobalFunctions.viewVisible(view.pdPaytmLoader);
                GlobalFunctions.viewHidden(view.ivRefreshPaytm);
            }
        });
        // Both get-OTP and resend request a token and open the OTP entry area.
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
        view.tvSubmitOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OTP is checked after trimming, so input made only of spaces counts as empty
                // and shows the error text instead of calling the API.
                if (GlobalFunctions.validateString(view.etOTP.getText().toString().trim())) {
                    AnaRocks.GenericEvent("Purchase", "Paytm_Verify", new HashMap<>(), "");
                    GlobalApiCalls.getPaytmVerifyOtp(mContext, view.etOTP.getText().toString());
                } else {
                    view.tvPaytmInvalidOTP.setText("Please enter valid OTP");
                    GlobalFunctions.viewVisible(view.tvPaytmInvalidOTP);
                }
            }
        });
        view.rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row click toggles the selection. A checked row can always be unchecked, but
                // a disabled payment group can never become checked.
                if (isPaytmChecked) {
                    isPaytmChecked = false;
                    SELECTED_PAY_BY = 0;
                    callBack.paymentType("");
                    callBack.paymentParameters("", "", "");
                    view.ckPaytm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
                    GlobalFunctions.viewHidden(view.tvPaytmInsufficientBalance);
                    // Rebinds every row. configurePaytmInfo then runs again with the new
                    // SELECTED_PAY_BY, so the block at the end of the method settles this row's
                    // final look.
                    notifyDataSetChanged();
                } else if (payListItems.get(pos).isEnabled()) {
                    isPaytmChecked = true;
                    SELECTED_PAY_BY = 5;
                    SharedPrefsGetSet.setPaymentInstrument(mContext,"paytm");
                    callBack.paymentType("paytm");
                    callBack.paymentParameters("Other Apps", "paytm", "");
                    ThemeUtils.setViewDrawable(mContext, view.ckPaytm, R.drawable.radio_button_selected, R.drawable.ic_t1_radio_button_selected);
                    // paytmResponse may still be null when the row is clicked. In that case the
                    // balance warning stays hidden.
                    if (paytmResponse != null && paytmResponse.getBalance() < finalAmount)
                        GlobalFunctions.viewVisible(view.tvPaytmInsufficientBalance);
                    else
                        GlobalFunctions.viewHidden(view.tvPaytmInsufficientBalance);

                    notifyDataSetChanged();
                }
            }
        });

        // Runs after every bind so this row keeps no stale selection. When another option is
        // selected (anything but 5), the radio resets and isPaytmChecked is cleared.
        if (SELECTED_PAY_BY != 5) {
            view.ckPaytm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            GlobalFunctions.viewHidden(view.tvPaytmInsufficientBalance);
            isPaytmChecked = false;
        }
        // Only the wording is picked here. Whether the warning is visible is decided above.
        if (isPayLater)
            view.tvPaytmInsufficientBalance.setText(mContext.getString(R.string.paytmInsufficientBalancePayLater));
        else
            view.tvPaytmInsufficientBalance.setText(mContext.getString(R.string.paytmInsufficientBalance));
    }

}

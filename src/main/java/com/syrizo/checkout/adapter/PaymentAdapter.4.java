package com.syrizo.checkout.adapter;

import static com.syrizo.global.GlobalFunctions.applyGrayScaleToImage;
import static com.syrizo.global.GlobalFunctions.validateString;
import static com.syrizo.global.GlobalFunctions.viewHidden;
import static com.syrizo.global.GlobalFunctions.viewVisible;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.checkout.model.LazypayVerifyOtpResponse;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Renders the CRED, Lazypay and Twid payment rows. Only one method is selected at a time, held in
 * SELECTED_PAY_BY. Each selection click calls notifyDataSetChanged, so every row rebinds, and the
 * reset block at the end of each configure method clears the radio on rows that are not selected.
 */
public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LazypayVerifyOtpResponse lazypayResponse = null;
    private ArrayList<PaymentInfoModel.PaymentGroup> payListItems = null;
    // Selected payment method code: 13 = CRED, 16 = Lazypay, 18 = Twid, 0 = none
    private int SELECTED_PAY_BY = 0;
    private int lazypayPosition = -1;
    private boolean isCredChecked = false, isLazypayChecked = false, isTwidChecked = false;
    private PaymentInfoInterface callBack;
    private String credOfferText = "";
    private int lazypayOtpAttemptCount = 0;
    private float twidAmount = -1;
    private String twidOffer = "";
    private Context mContext;

    private void configureLazypayInfo(final PayByLazypayView holder, final int position) {
        // Records the adapter position of the Lazypay row. Only the last bound Lazypay row is
        // kept.
        lazypayPosition = position;
        ThemeUtils.setViewDrawable(mContext, holder.tvSubmitOtp, R.drawable.bg_white_border_red, R.drawable.t1_bg_white_border_red);
        holder.tILOtpResend.setHintTextColor(ColorStateList.valueOf(ThemeUtils.getPrimaryColor(mContext)));
        holder.tvOTPResend.setHintTextColor(ThemeUtils.getPrimaryColor(mContext));
        holder.tvLazypayMobile.setText(String.valueOf(SharedPrefsGetSet.getMobile(mContext)));
        if (validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
            viewVisible(holder.tvPayType);
        }
        if (validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl())
                    .into(holder.ivLazypay);
        }

        // A "greyed" status from AppData takes precedence over the item's own enabled flag. The
        // row is disabled and shows the not-available text either way.
        if (AppData.getInstance().getLazypayVisibleStatus().equalsIgnoreCase("greyed")) {
            viewHidden(holder.rlLazypayOffer, holder.tvUnlink, holder.tvGetOtp);
            holder.rlLazypayState.setEnabled(false);
            holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            holder.tvPayMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            viewVisible(holder.tvLowPSRMsg);
            holder.tvLowPSRMsg.setText(mContext.getString(R.string.lazypayNotAvailable));
        } else {
            // An enabled item can still carry a disable message. It is shown as a low-success
            // warning with its own icon, and the row stays selectable.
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

                if (SharedPrefsGetSet.isLazypayLinked(mContext)) {
                    viewVisible(holder.ckLazypay);
                    viewHidden(holder.rlLazypayOtp, holder.rlOTP, holder.tvGetOtp);
                    // This runs on every bind, not only on a tap. While Lazypay is linked and
                    // selected, each rebind repeats the callbacks, the stored instrument and the
                    // Lazypay_Select event.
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
                    holder.etOTP.setText("");
                    // A non-null response with an error message means the last OTP verify failed.
                    // The OTP field is cleared first so the user enters the code again.
                    if (lazypayResponse != null && validateString(lazypayResponse.getData().getErrorMessage())) {
                        holder.tvLazypayInvalidOTP.setText(lazypayResponse.getData().getErrorMessage());
                        viewVisible(holder.tvLazypayInvalidOTP);
                        AnalyticsGACleverTap.lazypayEvents(mContext, "Lazypay_InvalidOTP", "true", "", "");
                    } else {
                        viewHidden(holder.ckLazypay, holder.tvUnlink);
                    }
                    // Get OTP is shown only while the OTP panel is closed. Rebinding mid-entry
                    // must not bring the button back over the open panel.
                    if (holder.rlLazypayOtp.getVisibility() != View.VISIBLE) {
                        viewVisible(holder.tvGetOtp);
                    }
                }
            } else {
                holder.rlLazypayState.setEnabled(false);
                holder.tvPayType.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
                applyGrayScaleToImage(holder.ivLazypay);
                if (validateString(payListItems.get(position).getMeta().getDisableMessage())) {
                    // For auto-renewal the message goes to tvNotValidPay with no icon. Otherwise
                    // it goes to tvDisableMsg with the disabled icon.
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
        // Listeners are set again on each bind, replacing the earlier ones. A recycled holder then
        // acts on the current position, not a stale one.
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
        holder.tvGetOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden once tapped, so OTP cannot be requested twice from it.
                // Later requests go through tvOTPResend.
                viewHidden(holder.tvGetOtp);
                String mobile = SharedPrefsGetSet.getMobile(mContext);
                AnaRocks.GenericEvent("Purchase", "Lazypay_Link", new HashMap<>(), "");
                GlobalApiCalls.getLazypayGenerateOTP(mContext);
                // The label is set as soon as the request is started, whatever its result.
                holder.otpSentToNumber.setText("OTP sent to +91 " + mobile);
                viewVisible(holder.rlLazypayOtp, holder.rlOTP);
            }
        });
        holder.tvOTPResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter lives for the life of the adapter and is never reset here. It is
                // incremented before the event, so the first resend reports 1.
                lazypayOtpAttemptCount++;
                AnalyticsGACleverTap.lazypayEvents(mContext, "Lazypay_ResendOTP", "", lazypayOtpAttemptCount + "", "");
                GlobalApiCalls.getLazypayGenerateOTP(mContext);
                viewVisible(holder.rlLazypayOtp, holder.rlOTP);
            }
        });
        holder.tvSubmitOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only OTP shows a local error and makes no API call.
                if (validateString(holder.etOTP.getText().toString().trim())) {
                    AnalyticsGACleverTap.lazypayEvents(mContext, "Lazypay_Verify", "", "", "");
                    GlobalApiCalls.getLazypayVerifyOtp(mContext, holder.etOTP.getText().toString());
                } else {
                    holder.tvLazypayInvalidOTP.setText("Please enter valid OTP");
                    viewVisible(holder.tvLazypayInvalidOTP);
                }
            }
        });
        holder.tvUnlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalApiCalls.unLinkAccount(mContext);
            }
        });

        // Tapping the selected row deselects it: the code goes to 0 and the callback receives
        // empty strings. The deselect path does not check isEnabled; only selecting does.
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
                    // A full rebind is needed so the other rows' reset blocks see the new code.
                    notifyDataSetChanged();
                } else {
                    // A disabled item ignores the select tap, even if the row view still receives
                    // clicks.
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
        // This runs on every bind after the click listener is set. When Lazypay is not the current
        // code, it clears the radio and the flag, so the next tap selects rather than deselects. A
        // recycled holder also loses the selected drawable here.
        if (SELECTED_PAY_BY != 16) {
            holder.ckLazypay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            viewHidden(holder.tvUnlink);
            isLazypayChecked = false;
        }
    }

    private void configureCredInfo(final PayByCredView holder, int position) {
        // A disabled CRED row hides its radio, greys the icon and shows the disable message with
        // the disabled icon.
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
        // credOfferText is adapter-wide rather than per item. An empty value hides the offer
        // block.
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
        // The row is tagged with the display name, which may be null or empty when none was sent.
        holder.rlCredState.setTag(payListItems.get(position).getDisplayName());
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
                    // Selecting sets code 13 and reports "cred" as the type, but "CREDPay" as the
                    // stored instrument and parameter.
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
        // Same reset as for Lazypay. When another method becomes selected, the full rebind clears
        // the CRED radio and its flag.
        if (SELECTED_PAY_BY != 13) {
            holder.ckCred.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            isCredChecked = false;
        }
    }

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
        // twidOffer is adapter-wide. An empty value hides the offer block.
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
            // twidAmount is a float, so the balance prints with a decimal. For example, 250
            // becomes "250.0" followed by the points suffix string.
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
                    // Selecting sets code 18, reports "TWID" as the type and stores "TwidPay" as
                    // the instrument.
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

        // Same reset for Twid, driven by code 18.
        if (SELECTED_PAY_BY != 18) {
            holder.ckTwid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radio_button));
            isTwidChecked = false;
        }
    }
}

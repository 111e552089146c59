package com.syrizo.checkout.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.authentication.model.SyrizoWallet;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.model.UPIApplicationDetails;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.checkoutV2.events.CheckoutSingletonEventData;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;
import java.util.ArrayList;
import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PaymentUPIAdapter upiAdapter = null;
    private Context mContext;
    private ArrayList<PaymentInfoModel.PaymentGroup> payListItems = null;
    private PaymentInfoInterface callBack;
    private List<UPIApplicationDetails> upiAppInstalledListRazorpay = null;
    /**
     * Payment code of the current choice: 7 and 6 block the wallet, and 11 skips building the UPI
     * list.
     */
    private int SELECTED_PAY_BY = 0;
    /**
     * Stays -1 until the wallet row has been bound.
     */
    private int syrizoWalletPosition = -1;
    private boolean isWalletSelected = false;
    /**
     * Starts true so the first bind with a positive balance ticks the wallet.
     */
    private boolean oneTimeWalletSelection = true;
    private float syrizoWalletBalance = 0.0f;
    private SyrizoWallet syrizoWalletResponse = null;

    /**
     * Binds the wallet row and keeps isWalletSelected, the checkbox image and the host's wallet
     * flag in step. Each branch that changes the selection reports it through
     * setSyrizoWalletAmount.
     */
    private void configureSyrizoWalletInfo(PayBySyrizoWalletView holder, int position) {
        syrizoWalletPosition = position;

        // A disabled wallet group is forced unselected and its auto-selection is switched off for
        // later binds.
        if (!payListItems.get(position).isEnabled()) {
            holder.ckSyrizoMoney.setEnabled(false);
            ThemeUtils.setViewDrawable(mContext, holder.ivRefreshLW, R.drawable.ic_refresh, R.drawable.t1_ic_refresh);

            isWalletSelected = false;
            oneTimeWalletSelection = false;
            callBack.setSyrizoWalletAmount(isWalletSelected);
            ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
            holder.viewUse.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            if (GlobalFunctions.validateString((payListItems.get(position)).getMeta().getDisableMessage())) {
                // With auto-renewal on, the disable message replaces the balance breakdown;
                // otherwise it appears under the row with the disabled icon.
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
            if (isWalletSelected) {
                if (SELECTED_PAY_BY == 7)
                    callBack.showErrorMsg(mContext.getString(R.string.codSyrizoWalletNotAvailable));
                else callBack.showErrorMsg(mContext.getString(R.string.podSyrizoWalletNotAvailable));
            }
            // Clearing oneTimeWalletSelection here stops the auto-select block below from ticking
            // the wallet again while COD or POD is chosen.
            isWalletSelected = false;
            oneTimeWalletSelection = false;
            callBack.setSyrizoWalletAmount(isWalletSelected);
            ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);

        }
        if (syrizoWalletResponse != null) {
            if (String.valueOf(syrizoWalletResponse.getPayableWalletAmount()) != null && !String.valueOf(syrizoWalletResponse.getPayableWalletAmount()).isEmpty()) {
                String myString = mContext.getString(R.string.rupee_symbol) + String.valueOf(Math.round(syrizoWalletResponse.getPayableWalletAmount()));
                holder.tvWalletBalance1.setText(myString);

                // The test uses the rounded amount: 9.4 rounds to 9 and gets the white background,
                // while 9.5 rounds to 10 and gets bg_usable_cash.
                if (Math.round(syrizoWalletResponse.getPayableWalletAmount()) < 10) {
                    holder.llUC.setBackground(mContext.getResources().getDrawable(R.drawable.solid_white));
                } else {
                    holder.llUC.setBackground(mContext.getResources().getDrawable(R.drawable.bg_usable_cash));
                }
                // The rounded amount is what is kept and stored in prefs, so a payable amount of
                // 0.4 becomes 0 and the wallet counts as empty from here on.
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

            if (payListItems.get(position).isEnabled()) {
                // The display text is rendered as HTML and is shown only for an enabled wallet
                // group.
                if (!TextUtils.isEmpty(syrizoWalletResponse.getDisplayText())) {
                    GlobalFunctions.viewVisible(holder.llWarning);
                    holder.tvWarningMsg.setText(Html.fromHtml(syrizoWalletResponse.getDisplayText()));
                } else {
                    GlobalFunctions.viewHidden(holder.llWarning);
                }
            }

        } else {
            // Without a wallet response every amount shows as zero, zero is stored as the payable
            // amount and the wallet is unticked.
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
        // Auto-selection runs only while oneTimeWalletSelection is still true. A disabled wallet
        // group, a COD/POD choice or a manual untick clears it, so a later rebind never re-ticks a
        // wallet the user has turned off.
        if (syrizoWalletResponse != null && oneTimeWalletSelection) {
            if (syrizoWalletBalance > 0 || syrizoWalletBalance > 0) {
                isWalletSelected = true;
                callBack.setSyrizoWalletAmount(isWalletSelected);
                ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_selected_rating, R.drawable.t1_ic_checkbox_selected_rating);
                // The event flag is set only on this auto-selection path; a manual tap does not
                // change it.
                CheckoutSingletonEventData.INSTANCE.setWalletUsed(true);
            } else {
                isWalletSelected = false;
                callBack.setSyrizoWalletAmount(isWalletSelected);
                ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
                CheckoutSingletonEventData.INSTANCE.setWalletUsed(false);
            }
        }
        // This runs after the auto-selection above, so a zero balance always wins and leaves the
        // wallet unselected even when the earlier block ticked it.
        if (syrizoWalletBalance == 0 || syrizoWalletBalance == 0.0) {
            isWalletSelected = false;
            callBack.setSyrizoWalletAmount(isWalletSelected);
            ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
        }

        holder.ckSyrizoMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // COD and POD block the wallet on tap as well as on bind; the checkbox is reset
                // and the matching message shown.
                if (SELECTED_PAY_BY == 7 || SELECTED_PAY_BY == 6) {
                    ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
                    if (SELECTED_PAY_BY == 7) {
                        callBack.showErrorMsg(mContext.getString(R.string.codSyrizoWalletNotAvailable));
                    } else {
                        callBack.showErrorMsg(mContext.getString(R.string.podSyrizoWalletNotAvailable));
                    }
                } else {
                    if (isWalletSelected) {
                        isWalletSelected = false;
                        // A manual untick also ends auto-selection for later binds.
                        oneTimeWalletSelection = false;
                        callBack.setSyrizoWalletAmount(isWalletSelected);
                        ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_unselected, R.drawable.t1_ic_checkbox_unselected);
                    } else {
                        // A negative balance passes this check and reaches the inner else, which
                        // unticks the wallet and shows one of the two balance messages.
                        if (syrizoWalletBalance != 0.0f && syrizoWalletBalance != 0.0) {
                            if (syrizoWalletBalance > 0 || syrizoWalletBalance > 0.0) {
                                isWalletSelected = true;
                                callBack.setSyrizoWalletAmount(isWalletSelected);
                                ThemeUtils.setViewDrawable(mContext, holder.ckSyrizoMoney, R.drawable.ic_checkbox_selected_rating, R.drawable.t1_ic_checkbox_selected_rating);
                            } else {
                                isWalletSelected = false;
                                callBack.setSyrizoWalletAmount(isWalletSelected);
                                // A nonzero promotional balance gets the order-value message;
                                // otherwise the zero-balance message is shown.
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
     * Binds the UPI row: disabled state and messages, offer banner, app list, title, icon and the
     * more_upi tap handler.
     */
    private void configurePayByUPIViewInfo(PayByUPIView holder, int position) {
        setUPITextView(holder.tvMsgUPI);
        if (!payListItems.get(position).isEnabled()) {
            holder.rlUPI.setEnabled(false);
            // Swallow all touches so the disabled UPI list can't be used
            holder.rvUPI.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    return true;
                }
            });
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
            // An enabled group can still carry a disable message; it goes into tvLowPSRMsg with
            // the ic_lowpsr icon.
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
        // The list is built only when the group has methods and the current choice is not 11. The
        // last argument is -1 here, while the tap handler passes the index of the more_upi entry.
        if (payListItems.get(position).getPaymentMethods() != null && payListItems.get(position).getPaymentMethods().size() > 0 && SELECTED_PAY_BY != 11) {
            upiAdapter = new PaymentUPIAdapter(mContext, payListItems.get(position).getPaymentMethods(), upiAppInstalledListRazorpay, holder.rvUPI, holder.rlMsgUPI, payListItems.get(position).getPg(), payListItems.get(position).isEnabled(), -1);
            holder.rvUPI.setAdapter(upiAdapter);
            // Nested scrolling is turned off so the horizontal list does not hand scroll gestures
            // to its scrolling parent.
            holder.rvUPI.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(holder.rvUPI, false);
            GlobalFunctions.viewVisible(holder.rlUPI, holder.rlUPIInput);
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getDisplayName())) {
            holder.tvPayType.setText(payListItems.get(position).getDisplayName());
            GlobalFunctions.viewVisible(holder.llPaymentName);
        }
        // Outside choice 11, rlMsgUPI is hidden and any existing list adapter is refreshed.
        if (SELECTED_PAY_BY != 11) {
            GlobalFunctions.viewHidden(holder.rlMsgUPI);

            if (upiAdapter != null)
                upiAdapter.notifyDataSetChanged();
        }

        if (GlobalFunctions.validateString(payListItems.get(position).getMeta().getIconUrl())) {
            Glide.with(mContext).load(payListItems.get(position).getMeta().getIconUrl()).into(holder.ivUPI);
        }

        // Acts on the first method whose code matches more_upi, ignoring case, and stops there
        // even if it is disabled. An enabled match rebuilds the list with its index, shows
        // rlMsgUPI, reports empty values with the group's pg, and opens sheet 1.
        holder.ivUPIState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payListItems.get(position).getPaymentMethods() != null && payListItems.get(position).getPaymentMethods().size() > 0) {
                    // Taps on a disabled group do nothing.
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
     * Sets the icon and makes it visible; callers pass the disabled or ic_lowpsr drawable.
     */
    private void handlePaymentView(Drawable drawable, ImageView ivDisableMsgDrawable) {
        ivDisableMsgDrawable.setImageDrawable(drawable);
        ivDisableMsgDrawable.setVisibility(View.VISIBLE);
    }

}

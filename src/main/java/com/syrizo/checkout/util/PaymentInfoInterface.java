/*
 * Callback contract through which payment code reports choices and results to an implementer.
 * These cover the selected payment type, card and saved-card details, card type and BIN errors,
 * the UPI app, the bank or wallet, OTP and token responses, error messages, and requests to show
 * sheets or scroll to a view. It declares no state or call order, and every method returns void,
 * so each call is a one-way notification.
 */
package com.syrizo.checkout.util;

import android.view.View;

import com.syrizo.checkout.model.LazypayDelinkWalletResponse;
import com.syrizo.checkout.model.LazypayVerifyOtpResponse;
import com.syrizo.checkout.model.PaytmResponse;

public interface PaymentInfoInterface {
    void getPaytmUser();
    void paymentType(String paymentType);
    void paytmTokenGenerated(PaytmResponse paytmResponse);
    void paytmOtpVerified(PaytmResponse paytmResponse);
    void paymentParameters(String amountPaid,String orderId,String customer_id);
    void showErrorMsg(String error_msg);
    void initAmazonPayAuth();
    public void setSavedCardSelected(boolean selected);
    /**
     * Takes several adjacent String parameters, including two separate expiry strings and a token.
     * Callers must keep the argument order exactly, because the compiler cannot catch a swap.
     */
    public void setCardDetails(String name, String number, String cvv, String cardExpDate, String cardExpDate1, boolean addToCard,String cardToken,int cardPosition);
    void onUPISelected(String clicked,String upiAppName, String upiAppPackageName);
    void setCODPOD_Disabled(boolean cod_disabled);
    public void showAllPaymodes();
    public void setSyrizoWalletAmount(boolean isWalletCall);
    void  lazypayOtpVerified(LazypayVerifyOtpResponse verifyOTPResponse, String currentFragment);
    void showUPISheet(int from);
    void onSavedCardsSelected();
    void onSodexoSavedCardsSelected();
    void onBankOrWalletSelected(String displayName, String urlNm, String name, String s);

    void onNetBankingSelected(String bankName, String bankCode);

    void showNetBankingSheet(int from);

    void rBIGuideLineBottomSheet();

    void lazypayDelinkWallet(LazypayDelinkWalletResponse lazypayDelinkWalletResponse);

    void checkBinError(String binError);

    void checkCardType(String cardType);

    void setSodexoCardDetails(String nickName, String cardNumber, String cardExpMonth,String cvv, String cardToken, boolean isTokenized, String cardType);

    void scrollToView(View name, int from);
}

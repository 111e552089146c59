/*
 * Holds a payment-options response that Gson fills from JSON. It carries a customer token, one
 * PaymentStatus per payment method, a SyrizoWallet entry, the order total and a notification.
 * There are no setters, so values come only from deserialization. Any key missing from the JSON
 * leaves its object field null and orderTotal at 0.0, so callers must null-check each status
 * before reading it.
 */
package com.syrizo.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.authentication.model.SyrizoWallet;
import com.syrizo.catalog.model.NotificationResponse;

public class PaymentInfo {

    /**
     * The JSON key "customer_token" lands in customer_id, and getCustomer_Id returns it, so the
     * names differ across all three places.
     */
    @SerializedName("customer_token")
    @Expose
    private String customer_id;

    @SerializedName("cod")
    @Expose
    private PaymentStatus codStatus;

    @SerializedName("net_banking")
    @Expose
    private PaymentStatus netBankingStatus;

    @SerializedName("card")
    @Expose
    private PaymentStatus cardStatus;

    @SerializedName("wallet")
    @Expose
    private PaymentStatus walletStatus;

    @SerializedName("card_on_delivery")
    @Expose
    private PaymentStatus cardOnDelivery;

    @SerializedName("paytm")
    @Expose
    private PaymentStatus paytm;

    @SerializedName("simpl")
    @Expose
    private PaymentStatus simpl;

    @SerializedName("syrizo_wallet")
    @Expose
    private SyrizoWallet syrizoWallet;

    /**
     * A missing "order_total" leaves 0.0, which looks the same as a real zero total.
     */
    @SerializedName("order_total")
    @Expose
    private float orderTotal;

    @SerializedName("notification")
    @Expose
    private NotificationResponse notification;

    public NotificationResponse getNotification() {
        return notification;
    }

    public String getCustomer_Id() {
        return customer_id;
    }

    public PaymentStatus getCardStatus() {
        return cardStatus;
    }

    public PaymentStatus getCodStatus() {
        return codStatus;
    }

    public PaymentStatus getNetBankingStatus() {
        return netBankingStatus;
    }

    public PaymentStatus getWalletStatus() {
        return walletStatus;
    }

    public PaymentStatus getCardOnDelivery() {
        return cardOnDelivery;
    }

    public PaymentStatus getPaytm() {
        return paytm;
    }

    public PaymentStatus getSimpl() {
        return simpl;
    }

    public SyrizoWallet getSyrizoWallet() {
        return syrizoWallet;
    }

    public float getOrderTotal() {
        return orderTotal;
    }

    /**
     * Per-method status is an int code plus a message, and each payment method above holds its own
     * instance.
     */
    public class PaymentStatus {

        /**
         * This is 0 when the "status" key is absent.
         */
        @SerializedName("status")
        public int status;

        @SerializedName("message")
        public String message;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}

/*
 * Groups wallet-related reply shapes. The outer class reads a status, a message, a balance, a
 * separate food balance and a food-wallet flag. Nested classes model a credential reply with a
 * token and an order id, and a checksum reply whose data block lists form parameters along with
 * their checksum hash. Status and message have setters; everything else is read-only after
 * parsing.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaytmResponse {

    @SerializedName("status")
    @Expose
    private String status;


    @SerializedName("message")
    @Expose
    private String message;


    /**
     * A float, so decimal amounts are kept only to float precision, and a missing key reads as 0.
     */
    @SerializedName("balance")
    @Expose
    private float balance;

    @SerializedName("food_balance")
    @Expose
    private float foodBalance;

    /**
     * Kept apart from the balances; nothing in this class combines foodBalance with balance.
     */
    @SerializedName("is_food_wallet")
    @Expose
    private boolean isFoodWallet;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public float getBalance() {
        return balance;
    }

    public float getFoodBalance() {
        return foodBalance;
    }



    public boolean isFoodWallet() {
        return isFoodWallet;
    }

    /**
     * A credential reply with its own status and message, separate from the outer ones; sso_token
     * and order_id are null when absent.
     */
    public class PaytmCred {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("sso_token")
        @Expose
        private String sso_token;

        @SerializedName("order_id")
        @Expose
        private String order_id;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getSso_token() {
            return sso_token;
        }

        public String getOrder_id() {
            return order_id;
        }
    }


    /**
     * Uses a statusCode, statusMessage and data envelope rather than the outer status and message
     * fields.
     */
    public class PaytmChecksum {


        @SerializedName("statusCode")
        @Expose
        private int statusCode;
        @SerializedName("statusMessage")
        @Expose
        private String statusMessage;
        /**
         * The field has the same name as its type, so the getter qualifies the return type with
         * PaytmResponse to refer to the nested class.
         */
        @SerializedName("data")
        @Expose
        private PaytmChecksumData PaytmChecksumData;

        public int getStatusCode() {
            return statusCode;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public PaytmResponse.PaytmChecksumData getPaytmChecksumData() {
            return PaytmChecksumData;
        }
    }


    /**
     * The keys are upper-case, as the annotations require. Every value, TXN_AMOUNT included, is a
     * String returned unchanged, so the amount text is kept exactly as received.
     */
    public class PaytmChecksumData {

        @SerializedName("MID")
        @Expose
        private String mid;

        @SerializedName("INDUSTRY_TYPE_ID")
        @Expose
        private String industrytypeid;


        @SerializedName("CHANNEL_ID")
        @Expose
        private String channelid;


        @SerializedName("TXN_AMOUNT")
        @Expose
        private String tXNAMOUNT;

        @SerializedName("WEBSITE")
        @Expose
        private String website;

        @SerializedName("CALLBACK_URL")
        @Expose
        private String callbackurl;

        @SerializedName("EMAIL")
        @Expose
        private String email;

        @SerializedName("MOBILE_NO")
        @Expose
        private String mobileno;

        @SerializedName("CHECKSUMHASH")
        @Expose
        private String checksumhash;


        public String getMid() {
            return mid;
        }

        public String getIndustrytypeid() {
            return industrytypeid;
        }

        public String getChannelid() {
            return channelid;
        }

        public String gettXNAMOUNT() {
            return tXNAMOUNT;
        }

        public String getWebsite() {
            return website;
        }

        public String getCallbackurl() {
            return callbackurl;
        }

        public String getEmail() {
            return email;
        }

        public String getMobileno() {
            return mobileno;
        }

        public String getChecksumhash() {
            return checksumhash;
        }
    }
}

/*
 * Gson maps a saved-card listing response onto these classes. The top level holds a status code
 * and message, and its data object holds a tokens container whose items list pairs each token id
 * with one card's details. Callers read down through the getters: getData, then getTokenData, then
 * getItems, then getCard, and any link can be null when its JSON key is absent. Only CardDetails
 * has setters, so its fields can be changed after parsing, along with one flag that is kept for
 * the screen.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RazorpaySavedCards{

    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * A primitive int, so a response without "statusCode" leaves 0 here rather than null.
     */
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Data getData() {
        return data;
    }

    /**
     * The nested classes are non-static, so code outside Gson can only create one through an
     * enclosing instance, for example outer.new Data().
     */
    public class Data{

        @Expose
        @SerializedName("tokens")
        private CustomerCards tokens;

        /**
         * The field is named razorpayCustomerId but is filled from the "razorpay_customer_token"
         * key.
         */
        @Expose
        @SerializedName("razorpay_customer_token")
        private String razorpayCustomerId;

        @Expose
        @SerializedName("offer_id")
        private String offerId;

        @Expose
        @SerializedName("promo_msg")
        private String promoMsg;

        /**
         * Returns the object parsed from the "tokens" key, even though the getter's name differs
         * from that key.
         */
        public CustomerCards getTokenData() {
            return tokens;
        }

        public String getRazorpayCustomerId() {
            return razorpayCustomerId;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getPromoMsg() {
            return promoMsg;
        }
    }

    public class CustomerCards{

        /**
         * The count arrives as a String, so comparing it with getItems().size() needs parsing
         * first; items is null if its key is missing.
         */
        @Expose
        @SerializedName("count")
        private String count;

        @Expose
        @SerializedName("items")
        private ArrayList<CardInfo> items;

        public String getCount() {
            return count;
        }

        public ArrayList<CardInfo> getItems() {
            return items;
        }
    }

    /**
     * One saved entry: the token id and the nested card details.
     */
    public class CardInfo{

        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("card")
        private CardDetails card;

        public String getId() {
            return id;
        }

        public CardDetails getCard() {
            return card;
        }
    }

    public class CardDetails{

        @Expose
        @SerializedName("name")
        private String name;

        /**
         * Kept as a String, so any leading zeros survive.
         */
        @Expose
        @SerializedName("last4")
        private String last4;

        @Expose
        @SerializedName("network")
        private String network;

        /**
         * Expiry month and year stay Strings exactly as sent, with no range check or padding here.
         */
        @Expose
        @SerializedName("expiry_month")
        private String expiry_month;

        @Expose
        @SerializedName("expiry_year")
        private String expiry_year;

        @Expose
        @SerializedName("iin")
        private String iin;

        @Expose
        @SerializedName("disable_message")
        private String disableMessage;

        /**
         * Filled from "enabled"; when that key is absent the card reads as disabled, because a
         * boolean defaults to false.
         */
        @Expose
        @SerializedName("enabled")
        private boolean isEnabled;

        // UI state only, not part of the JSON payload
        private boolean showCVVError;

        @Expose
        @SerializedName("type")
        private String type;

        /**
         * Filled from "cvv_less_eligible" and false when the key is missing; setIsCvvLessEligible
         * can override the parsed value.
         */
        @Expose
        @SerializedName("cvv_less_eligible")
        private boolean isCvvLessEligible;

        @Expose
        @SerializedName("issuer")
        private String issuer;

        public boolean isShowCVVError() {
            return showCVVError;
        }

        public void setShowCVVError(boolean showCVVError) {
            this.showCVVError = showCVVError;
        }

        public boolean isCvvLessEligible() {
            return isCvvLessEligible;
        }

        /**
         * Overwrites the parsed flag in memory only, and nothing here writes the change back to
         * any JSON.
         */
        public void setIsCvvLessEligible(boolean isCvvLessEligible) {
            this.isCvvLessEligible = isCvvLessEligible;
        }

        public String getName() {
            return name;
        }

        public String getLast4() {
            return last4;
        }

        public String getNetwork() {
            return network;
        }

        public String getExpiry_month() {
            return expiry_month;
        }

        public String getExpiry_year() {
            return expiry_year;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLast4(String last4) {
            this.last4 = last4;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public void setExpiry_month(String expiry_month) {
            this.expiry_month = expiry_month;
        }

        public void setExpiry_year(String expiry_year) {
            this.expiry_year = expiry_year;
        }

        public String getIin() {
            return iin;
        }

        public void setIin(String iin) {
            this.iin = iin;
        }

        public String getDisableMessage() {
            return disableMessage;
        }

        public void setDisableMessage(String disableMessage) {
            this.disableMessage = disableMessage;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }
    }
}

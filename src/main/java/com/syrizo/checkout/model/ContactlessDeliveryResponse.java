/*
 * Gson model of a response whose Data block carries a customer key, two flags named enable and
 * selected, and the list of OrderCharge entries read from "charges_split". The status code and
 * message sit at the top level.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactlessDeliveryResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("customer_key")
        @Expose
        private String customer_key;

        /**
         * These are primitive booleans, so missing keys read as false.
         */
        @SerializedName("enable")
        @Expose
        private boolean enable;

        @SerializedName("selected")
        @Expose
        private boolean selected;

        /**
         * The JSON key "charges_split" feeds orderCharges. The same OrderCharge type also backs
         * the "order_charges" list in the coupon response.
         */
        @SerializedName("charges_split")
        @Expose
        private ArrayList<OrderCharge> orderCharges;

        public String getCustomer_key() {
            return customer_key;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isSelected() {
            return selected;
        }

        public ArrayList<OrderCharge> getOrderCharges() {
            return orderCharges;
        }
    }

}

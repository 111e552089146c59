package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The bill of the cart once its shipments are merged for payment: the order charges, a message,
 * or the reason in data.error_message when the cart cannot go on.
 */
public class MergeShipmentResponse {

    @SerializedName("statusMessage")
    public String statusMessage;
    @SerializedName("data")
    public Data data;

    public String getStatusMessage() {
        return statusMessage;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("order_charges")
        public ArrayList<OrderCharge> orderCharges;
        @SerializedName("messages")
        public Message messages;
        @SerializedName("error_message")
        public String errorMessage;

        public ArrayList<OrderCharge> getOrderCharges() {
            return orderCharges;
        }

        public Message getMessages() {
            return messages;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}

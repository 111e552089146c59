/*
 * Gson maps the reply to a payment update onto an Integer status code, a message and a data object
 * holding the order id and payment status, all read through getters.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePaymentResponse {

    /**
     * A boxed Integer, so it is null when the key is missing, and unboxing it for an int
     * comparison would then throw NullPointerException.
     */
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    @Expose
    @SerializedName("data")
    private UpdatePaymentResponseData data;

    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public UpdatePaymentResponseData getData() {
        return data;
    }

    public class UpdatePaymentResponseData{

        @Expose
        @SerializedName("order_id")
        private String order_id;

        @Expose
        @SerializedName("payment_status")
        private String paymentStatus;

        public String getOrder_id() {
            return order_id;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }
    }
}

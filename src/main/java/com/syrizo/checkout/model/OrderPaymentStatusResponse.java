/*
 * Gson maps the status response's code, message and nested data status into public fields that the
 * getters return.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * The payment status of an order: data.status SUCCESS, UNKNOWN or a failure.
 */
public class OrderPaymentStatusResponse {

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("statusCode")
    public int statusCode;
    @SerializedName("statusMessage")
    public String statusMessage;
    @SerializedName("data")
    public Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Null when the response has no data key, so check it before calling getStatus.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("status")
        public String status;

        public String getStatus() {
            return status;
        }
    }
}

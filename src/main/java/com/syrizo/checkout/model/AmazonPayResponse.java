/*
 * Gson model of a response in which a status code and message sit beside a data block holding a
 * customer key and a message. The getters return the parsed values unchanged, and a value is null
 * where the JSON lacked its key.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonPayResponse {

    /**
     * This is a primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private AuthResponseData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public AuthResponseData getData() {
        return data;
    }

    public class AuthResponseData {

        /**
         * The field name copies the JSON key, which is why its getter keeps the underscore.
         */
        @SerializedName("customer_key")
        @Expose
        private String customer_key;
        @SerializedName("message")
        @Expose
        private String message;

        public String getCustomer_key() {
            return customer_key;
        }

        public String getMessage() {
            return message;
        }

    }

}

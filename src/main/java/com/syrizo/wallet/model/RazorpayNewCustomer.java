/*
 * Maps a customer-creation response into a string status, a message and a NewCustomer holding the
 * new id, customer token and customer key. Values arrive only through Gson, since the class has
 * getters but no setters.
 */
package com.syrizo.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorpayNewCustomer {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is null when the response has no "data" object, so check getData() before reading the
     * ids.
     */
    @SerializedName("data")
    @Expose
    private NewCustomer data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public NewCustomer getData() {
        return data;
    }

    /**
     * Field names keep the JSON underscore style, and so do their getters, such as
     * getCustomer_token.
     */
    public class NewCustomer {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("customer_token")
        @Expose
        private String customer_token;

        @SerializedName("customer_key")
        @Expose
        private String customer_key;

        public String getId() {
            return id;
        }

        public String getCustomer_token() {
            return customer_token;
        }

        public String getCustomer_key() {
            return customer_key;
        }
    }
}

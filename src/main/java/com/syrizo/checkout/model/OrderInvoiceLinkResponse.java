package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * The invoice link of an order in data, or the reason in statusMessage when there is none.
 */
public class OrderInvoiceLinkResponse {

    @SerializedName("statusMessage")
    public String statusMessage;
    @SerializedName("data")
    public String data;

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getData() {
        return data;
    }
}

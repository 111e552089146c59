/*
 * Wraps a checkout result: a status string, a message and the data block holding a CheckoutDatum.
 * The two-argument constructor lets code build a response locally from an existing datum and
 * message, leaving status null. The empty constructor leaves every field null until Gson or the
 * setters fill them.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckoutResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private CheckoutDatum data;

    public CheckoutResponse(CheckoutDatum checkoutDatum, String message) {
        this.data = checkoutDatum;
        this.message = message;
    }

    public CheckoutResponse() {
    }

    public CheckoutDatum getData() {
        return data;
    }

    public void setData(CheckoutDatum data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

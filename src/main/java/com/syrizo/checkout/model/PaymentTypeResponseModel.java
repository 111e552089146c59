/*
 * Reads a reply whose payment key holds a list of PaymentTypeResponse entries. The field starts
 * null and stays null when that key is missing.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTypeResponseModel {

    @SerializedName("payment")
    @Expose
    private List<PaymentTypeResponse> payment = null;

    public List<PaymentTypeResponse> getPayment() {
        return payment;
    }

    public void setPayment(List<PaymentTypeResponse> payment) {
        this.payment = payment;
    }

}

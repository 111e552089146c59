/*
 * Wraps a list of PaymentTypeRequest entries under the JSON key payment, so several payment
 * entries go out in one request body. The list reference is stored as given, not copied.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTypeRequestModel {

    @SerializedName("payment")
    @Expose
    private List<PaymentTypeRequest> payment;

    public List<PaymentTypeRequest> getPayment() {
        return payment;
    }

    public void setPayment(List<PaymentTypeRequest> payment) {
        this.payment = payment;
    }

    public PaymentTypeRequestModel(List<PaymentTypeRequest> payment) {
        super();
        this.payment = payment;
    }

}

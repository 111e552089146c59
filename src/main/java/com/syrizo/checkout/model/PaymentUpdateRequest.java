/*
 * Carries a payment status update: type, id, amount, status, failure reason and offer id, all as
 * Strings. The constructor sets every field and there are no setters, so an update is fixed once
 * built.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentUpdateRequest {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("failed_reason")
    @Expose
    private String failedReason;

    @SerializedName("offer_id")
    @Expose
    private String offerId;

    /**
     * Takes six String parameters in the same order as the fields; a swapped pair still compiles
     * and sends values under the wrong keys.
     */
    public PaymentUpdateRequest(String type, String id, String amount, String status, String failedReason, String offerId) {
        this.type = type;
        this.id = id;
        this.amount = amount;
        this.status = status;
        this.failedReason = failedReason;
        this.offerId = offerId;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getFailedReason() {
        return failedReason;
    }

    public String getOfferId() {
        return offerId;
    }
}

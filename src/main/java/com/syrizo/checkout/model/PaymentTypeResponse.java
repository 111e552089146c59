package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * One payment of a created order: its gateway type, the gateway's order id, the amount in rupees
 * and paise, whether the card offer applies, and the approval URL of redirect gateways.
 */
public class PaymentTypeResponse {

    @SerializedName("type")
    public String type;
    @SerializedName("pg_order_id")
    public String pgOrderId;
    @SerializedName("amount_to_deduct")
    public float amountToDeduct;
    @SerializedName("amount_to_deduct_paise")
    public int amountToDeductPaise;
    @SerializedName("is_offer_applicable")
    public boolean offerApplicable;
    @SerializedName("approval_url")
    public String approvalUrl;

    public String getType() {
        return type;
    }

    public String getPgOrderId() {
        return pgOrderId;
    }

    public float getAmountToDeduct() {
        return amountToDeduct;
    }

    public int getAmountToDeductPaise() {
        return amountToDeductPaise;
    }

    public boolean isOfferApplicable() {
        return offerApplicable;
    }

    public String getApprovalUrl() {
        return approvalUrl;
    }
}

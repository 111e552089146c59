package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * The membership plan bought with an order, sent as "loyalty_item" when the order is created.
 */
public class LoyaltyTypeRequest {

    @SerializedName("sub_program_id")
    private String subProgramId;
    @SerializedName("amount")
    private float amount;
    @SerializedName("is_auto_renewal")
    private boolean isAutoRenewal;

    public LoyaltyTypeRequest(String subProgramId, float amount, boolean isAutoRenewal) {
        this.subProgramId = subProgramId;
        this.amount = amount;
        this.isAutoRenewal = isAutoRenewal;
    }
}

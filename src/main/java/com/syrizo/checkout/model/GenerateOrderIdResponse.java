package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * A new order id for a payment; status "error" means none was made.
 */
public class GenerateOrderIdResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("order_id")
    public String orderId;

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }
}

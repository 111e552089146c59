package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message the cart or shipments answer carries: its text, the condition it is shown for
 * (e.g. "split_shipment", "eggs") and its style ("success", "info"...).
 */
public class Message {

    @SerializedName("condition")
    public String condition;
    @SerializedName("message")
    public String message;
    @SerializedName("style")
    public String style;

    public String getCondition() {
        return condition;
    }

    public String getMessage() {
        return message;
    }

    public String getStyle() {
        return style;
    }
}

package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message the cart or shipments answer carries: its text, the condition it is shown for
 * (e.g. "split_shipment", "eggs"), its style ("success", "info"...), its type ("flash" or static)
 * and the free-delivery limit event it reports (whichEvent).
 */
public class Message {

    @SerializedName("condition")
    public String condition;
    @SerializedName("message")
    public String message;
    @SerializedName("style")
    public String style;
    @SerializedName("type")
    public String type;
    @SerializedName("whichEvent")
    public String whichEvent;

    public String getCondition() {
        return condition;
    }

    public String getMessage() {
        return message;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public String getWhichEvent() {
        return whichEvent;
    }
}

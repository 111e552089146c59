/*
 * Gson model that reads statusCode as an int and statusMessage as a string; a missing statusCode
 * reads as 0.
 */
package com.syrizo.global.model;

import com.google.gson.annotations.SerializedName;

public class MessageResponseIntStatus {

    @SerializedName("statusCode")
    public int statusCode;

    @SerializedName("statusMessage")
    public String statusMessage;



    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}

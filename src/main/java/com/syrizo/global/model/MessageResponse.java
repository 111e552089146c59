/*
 * Gson model for a status reply holding a status code and a message, both kept as strings even
 * when numeric.
 */
package com.syrizo.global.model;

import com.google.gson.annotations.SerializedName;

public  class MessageResponse {

    @SerializedName("statusCode")
    public String statusCode;

    @SerializedName("statusMessage")
    public String statusMessage;



    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}

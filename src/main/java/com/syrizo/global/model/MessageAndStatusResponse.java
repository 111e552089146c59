package com.syrizo.global.model;

import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of many calls: a status ("success" on success) and a message to show.
 */
public class MessageAndStatusResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public MessageAndStatusResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

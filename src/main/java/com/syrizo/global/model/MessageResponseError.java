/*
 * Gson model for an error reply. It uses the same statusCode and statusMessage keys as the plain
 * message reply, plus a nested data object carrying errorMessage, text and status strings.
 */
package com.syrizo.global.model;

import com.google.gson.annotations.SerializedName;

public class MessageResponseError {

    @SerializedName("statusCode")
    public String statusCode;

    @SerializedName("statusMessage")
    public String statusMessage;

    @SerializedName("data")
    public Data data;


    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Data getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an outer reply. The data field
     * is null when its key is absent, so check getData() before calling getErrorMessage(),
     * getstatus() or gettext().
     */
    public class Data {
        @SerializedName("errorMessage")
        public String errorMessage;

        @SerializedName("text")
        public String text;

        @SerializedName("status")
        public String status;

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getstatus() {
            return status;
        }
        public String gettext() {
            return text;
        }
    }
}

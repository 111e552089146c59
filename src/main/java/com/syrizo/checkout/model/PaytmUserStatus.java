/*
 * Reads a verification status reply: a status code and message wrap a Data block with a single
 * verified flag. The flag reads as false when its key is missing, and getData returns null when
 * the data block itself is absent.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

public class PaytmUserStatus {


    @SerializedName("statusCode")
    public int statusCode;
    @SerializedName("statusMessage")
    public String statusMessage;
    @SerializedName("data")
    public Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("verified")
        public boolean verified;

        public boolean isVerified() {
            return verified;
        }
    }


}

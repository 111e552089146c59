package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of sending or verifying the pay-later OTP: statuscode 200 when sent, and the reason in
 * data.error_message when the OTP is refused.
 */
public class LazypayVerifyOtpResponse {

    @SerializedName("statuscode")
    public int statuscode;
    @SerializedName("data")
    public Data data;

    public int getStatuscode() {
        return statuscode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("error_message")
        public String errorMessage;

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}

package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * The client auth token of the payment gateway session, valid when statuscode is 200.
 */
public class JuspayTokenResponse {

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

        @SerializedName("client_auth_token")
        public String clientAuthToken;

        public String getClientAuthToken() {
            return clientAuthToken;
        }
    }
}

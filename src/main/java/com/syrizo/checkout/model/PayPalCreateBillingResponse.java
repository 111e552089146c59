/*
 * Holds the parsed reply of a billing-creation call: a status code and message wrap a Data block
 * with a token id, a client metadata id and a list of link entries, each with href, rel and
 * method. Fields are read only through getters, and JSON keys missing from the reply leave objects
 * null and statusCode at 0.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayPalCreateBillingResponse {


    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private Data data;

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
        @SerializedName("links")
        @Expose
        private ArrayList<PayPalLinkUrls> links;
        @SerializedName("token_id")
        @Expose
        private String token_id;

        /**
         * Mapped to a hyphenated, mixed-case JSON key, so the Java name and the key differ; the
         * field can be renamed freely, but the annotation value must match the reply key exactly.
         */
        @SerializedName("PayPal-Client-Metadata-Id")
        @Expose
        private String metaDataId;

        public ArrayList<PayPalLinkUrls> getLinks() {
            return links;
        }

        public String getToken_id() {
            return token_id;
        }

        public String getMetaDataId() {
            return metaDataId;
        }
    }

    public class PayPalLinkUrls {
        @SerializedName("href")
        @Expose
        private String href;
        @SerializedName("rel")
        @Expose
        private String rel;
        @SerializedName("method")
        @Expose
        private String method;

        public String getHref() {
            return href;
        }

        public String getRel() {
            return rel;
        }

        public String getMethod() {
            return method;
        }
    }

}

/*
 * Models the response that carries a loyalty plan's details for the single add flow, as parsed by
 * Gson. The top level gives status, a numeric statusCode and message. getData leads to the plan
 * name, price, strike price, message and a list of images, each with a url and a usage.
 */
package com.syrizo.loyalty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddedLoyaltySingleFlowRes {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Held as an int here, unlike the String statusCode in AddLoyaltyToCart, so a missing key
     * reads as 0 rather than null.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public class Data {

        @SerializedName("planName")
        @Expose
        private String planName;

        /**
         * Both prices are ints, so a missing key reads as 0. Nothing here relates price to
         * strikePrice.
         */
        @SerializedName("price")
        @Expose
        private int price;

        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("strikePrice")
        @Expose
        private int strikePrice;

        @SerializedName("images")
        @Expose
        private ArrayList<Image> images;

        public String getPlanName() {
            return planName;
        }

        public int getPrice() {
            return price;
        }

        public String getMessage() {
            return message;
        }

        public int getStrikePrice() {
            return strikePrice;
        }

        public ArrayList<Image> getImages() {
            return images;
        }
    }

    /**
     * The fields are public and also have getters, so they can be read either way.
     */
    public class Image {

        @SerializedName("url")
        @Expose
        public String url;

        @SerializedName("usage")
        @Expose
        public String usage;

        public String getUrl() {
            return url;
        }

        public String getUsage() {
            return usage;
        }
    }
}

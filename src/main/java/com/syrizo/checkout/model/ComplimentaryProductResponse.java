/*
 * Gson model of a response whose status code and message wrap a Data block. The block holds a
 * message, an availability flag, a TopPriorityProduct with name, quantity, weight, price, image
 * and price tag, a list of strings under "tnc", and a ToastMessages pair keyed "added" and
 * "removed". The getters hand back the parsed values as they are.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ComplimentaryProductResponse {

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
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("availability")
        @Expose
        private Boolean availability;
        @SerializedName("top_priority_product")
        @Expose
        private TopPriorityProduct topPriorityProduct;
        /**
         * Because the field is declared as ArrayList, Gson builds an ArrayList directly; a missing
         * key leaves the field null.
         */
        @SerializedName("tnc")
        @Expose
        private ArrayList<String> tnc;

        @SerializedName("toast_messages")
        @Expose
        private ToastMessages toastMessages;

        public ToastMessages getToastMessages() {
            return toastMessages;
        }

        public Boolean getAvailability() {
            return availability;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<String> getTnc() {
            return tnc;
        }

        public TopPriorityProduct getTopPriorityProduct() {
            return topPriorityProduct;
        }
    }

    public class ToastMessages {

        /**
         * Each text is null when its key is absent from the payload.
         */
        @SerializedName("added")
        @Expose
        private String added;
        @SerializedName("removed")
        @Expose
        private String removed;

        public String getAdded() {
            return added;
        }

        public String getRemoved() {
            return removed;
        }
    }

    public class TopPriorityProduct {

        @SerializedName("product_name")
        @Expose
        private String productName;
        @SerializedName("quantity")
        @Expose
        private Integer quantity;
        @SerializedName("weight")
        @Expose
        private String weight;
        /**
         * The numeric price and the display string price_tag arrive separately, and nothing here
         * derives one from the other.
         */
        @SerializedName("actual_price")
        @Expose
        private Integer actualPrice;
        @SerializedName("pr_image")
        @Expose
        private String prImage;
        @SerializedName("price_tag")
        @Expose
        private String priceTag;

        public int getQuantity() {
            return quantity;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrImage() {
            return prImage;
        }

        public int getActualPrice() {
            return actualPrice;
        }

        public String getWeight() {
            return weight;
        }

        public String getPriceTag() {
            return priceTag;
        }
    }
}

/*
 * Holds the server's reply to adding a loyalty plan to the cart, as Gson reads it. The reply has a
 * status, status code, message and item count, plus a nested cart with its amounts. The outer
 * getters give the top-level keys, and getCart leads to the Cart, whose getters give the amounts.
 */
package com.syrizo.loyalty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLoyaltyToCart {

    @SerializedName("cart")
    @Expose
    private Cart cart;
    /**
     * The item_count key is kept as a String, so callers must parse it before using it as a
     * number.
     */
    @SerializedName("item_count")
    @Expose
    private String item_count;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Cart getCart() {
        return cart;
    }

    public String getItemCount() {
        return item_count;
    }

    /**
     * Every amount, like the cart id, is held as the String sent by the server. Nothing here
     * parses or checks these values, and an absent key leaves the field null.
     */
    public class Cart {

        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("shipping")
        @Expose
        private String shipping;
        @SerializedName("subtotal")
        @Expose
        private String subtotal;
        @SerializedName("total")
        @Expose
        private String total;
        @SerializedName("vat")
        @Expose
        private String vat;
        @SerializedName("cart_id")
        @Expose
        private String cart_id;

        public String getCartId() {
            return cart_id;
        }

        public String getTotal() {
            return total;
        }

        public String getVat() {
            return vat;
        }

        public String getDiscount() {
            return discount;
        }

        public String getShipping() {
            return shipping;
        }

        public String getSubtotal() {
            return subtotal;
        }

    }
}

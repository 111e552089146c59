/*
 * Models a cart reply decoded from JSON with Gson, each field bound to a wire key by
 * @SerializedName. The top level carries a status code and message as strings plus a Data block.
 * Data holds several product lists, money figures, charge and message lists, and two nested
 * blocks, IsLoyaltyCustomer and OverDue, which are declared on CartResponse but reached through
 * Data. All nested types are inner (non-static) classes, so Java code can only create them through
 * an enclosing CartResponse instance. Apart from two id setters on Data, every member is read
 * through plain getters, so values are whatever the decoded JSON supplied.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.checkout.model.Message;
import com.syrizo.checkout.model.OrderCharge;

import java.util.ArrayList;

public class CartResponse {

    /**
     * Kept as a String, unlike the int statusCode of FetchActiveOrderResponse, so callers compare
     * it as text.
     */
    @SerializedName("statusCode")
    @Expose
    public String statusCode;
    @SerializedName("statusMessage")
    @Expose
    public String statusMessage;
    /**
     * Null when the reply has no data key, so callers must check it before calling any Data
     * getter.
     */
    @SerializedName("data")
    @Expose
    public CartResponse.Data data;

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
     * Cart contents and totals. List fields are null, not empty, when their key is missing, so
     * callers test for null before iterating.
     */
    public class Data {

        /**
         * The product lists (products, exotic, oss_products, combo) are decoded independently of
         * one another, each from its own key.
         */
        @SerializedName("products")
        @Expose
        public ArrayList<CartData> products = null;

        @SerializedName("exotic")
        @Expose
        public ArrayList<CartData> exotic = null;

        @SerializedName("coupon")
        @Expose
        private String coupon;

        /**
         * Money figures here are floats, and a missing numeric key leaves 0 rather than null.
         */
        @SerializedName("discount")
        @Expose
        private float discount;

        /**
         * An int, unlike the float figures around it: the decoder accepts only a whole number here
         * and leaves 0 when the key is absent.
         */
        @SerializedName("cart_total")
        @Expose
        private int cartTotal;

        @SerializedName("cart_subtotal")
        @Expose
        private float cartSubtotal;

        @SerializedName("syrizo_wallet")
        @Expose
        private float syrizoWallet;

        @SerializedName("shipping")
        @Expose
        private float shipping;

        /**
         * kml_id and cart_id are the only Data fields with setters, so callers can overwrite them
         * after decoding; every other field stays as the JSON held it.
         */
        @SerializedName("kml_id")
        @Expose
        private String kml_id;

        @SerializedName("cart_id")
        @Expose
        private String cart_id;

        @SerializedName("oss_products")
        @Expose
        private ArrayList<CartData> ossProducts = null;

        @SerializedName("combo")
        @Expose
        public ArrayList<CartData> combo = null;


        @SerializedName("messages")
        @Expose
        private ArrayList<Message> messages = null;

        @SerializedName("tax")
        @Expose
        private ArrayList<OrderCharge> tax = null;

        @SerializedName("overdue")
        @Expose
        public OverDue overdue;

        /**
         * Read through getOrderCharge, whose name matches neither this field nor its
         * cart_order_charges key; it has no explicit default but is still null when absent.
         */
        @SerializedName("cart_order_charges")
        @Expose
        public ArrayList<OrderCharge> cartOrderCharge;

        /**
         * Nested loyalty block; null when the key is missing.
         */
        @SerializedName("isLoyaltyCustomer")
        @Expose
        private IsLoyaltyCustomer isLoyaltyCustomer;

        @SerializedName("loyalty_item")
        @Expose
        private ArrayList<LoyaltyItem> loyaltyItem = null;

        public ArrayList<CartData> getProducts() {
            return products;
        }

        public ArrayList<CartData> getExotic() {
            return exotic;
        }

        public String getCoupon() {
            return coupon;
        }

        public float getDiscount() {
            return discount;
        }

        public int getCartTotal() {
            return cartTotal;
        }

        public float getCartSubtotal() {
            return cartSubtotal;
        }

        public float getSyrizoWallet() {
            return syrizoWallet;
        }

        public float getShipping() {
            return shipping;
        }

        public String getKml_id() {
            return kml_id;
        }

        public void setKml_id(String kml_id) {
            this.kml_id = kml_id;
        }

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public ArrayList<CartData> getOssProducts() {
            return ossProducts;
        }

        public ArrayList<Message> getMessages() {
            return messages;
        }

        public ArrayList<OrderCharge> getTax() {
            return tax;
        }

        /**
         * Returns cartOrderCharge, the list under cart_order_charges, not the tax list.
         */
        public ArrayList<OrderCharge> getOrderCharge() {
            return cartOrderCharge;
        }

        public OverDue getOverDue() {
            return overdue;
        }

        public IsLoyaltyCustomer getIsLoyaltyCustomer() {
            return isLoyaltyCustomer;
        }

        public ArrayList<LoyaltyItem> getLoyaltyItem() {
            return loyaltyItem;
        }

        public ArrayList<CartData> getCombo() {
            return combo;
        }
    }

    /**
     * Loyalty state for the cart. Both flags are Boolean wrappers, so each is null when the server
     * omits it, and unboxing it to boolean would then throw NullPointerException.
     */
    public class IsLoyaltyCustomer {

        /**
         * Bound to the status key even though the field and getter are named infinitiStatus.
         */
        @SerializedName("status")
        @Expose
        private Boolean infinitiStatus;

        /**
         * Bound to isLoyaltyAddedToCart; the Java name differs from the wire key.
         */
        @SerializedName("isLoyaltyAddedToCart")
        @Expose
        private Boolean isInfinitiAddedToCart;

        @SerializedName("subscription_inprogress_popup_header_message")
        @Expose
        private String subscriptionInprogressPopupHeaderMessage;

        @SerializedName("subscription_inprogress_detail_message")
        @Expose
        private String subscriptionInprogressDetailMessage;

        @SerializedName("subscription_inprogress_totalbill_sub_message")
        @Expose
        private String subscriptionInprogressTotalBillSubMessage;

        public Boolean getIsInfinitiAddedToCart() {
            return isInfinitiAddedToCart;
        }

        public Boolean getInfinitiStatus() {
            return infinitiStatus;
        }

        public String getSubscriptionInprogressPopupHeaderMessage() {
            return subscriptionInprogressPopupHeaderMessage;
        }

        public String getSubscriptionInprogressDetailMessage() {
            return subscriptionInprogressDetailMessage;
        }

        public String getSubscriptionInprogressTotalBillSubMessage() {
            return subscriptionInprogressTotalBillSubMessage;
        }
    }

    /**
     * Outstanding-dues block. status is a primitive boolean, so a missing key reads as false
     * rather than null, and a missing amount reads as 0.
     */
    public class OverDue {

        @SerializedName("status")
        @Expose
        private boolean status;
        @SerializedName("amount")
        @Expose
        private float amount;
        @SerializedName("message")
        @Expose
        private String message;

        public boolean getStatus() {
            return status;
        }

        public float getAmount() {
            return amount;
        }

        public String getMessage() {
            return message;
        }

    }
}

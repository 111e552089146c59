/*
 * Gson maps a cart summary response onto a status, a message and a Cart. The Cart carries the cart
 * id and coupon, both with setters, and five amount objects for vat, discount, shipping, subtotal
 * and total. All five amount types have the same shape, a float value, an int status and a String
 * key, but each is declared as its own class with public fields plus getters.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShipmentsSummaryResponse {

    /**
     * Filled from "cart_summary" and read through getCart.
     */
    @Expose
    @SerializedName("cart_summary")
    private Cart cart;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public String status;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Cart getCart() {
        return cart;
    }

    public class Cart{

        @Expose
        @SerializedName("vat")
        private Vat vat;

        @Expose
        @SerializedName("discount")
        private Discount discount;

        @Expose
        @SerializedName("shipping")
        private Shipping shipping;

        /**
         * The "subtotal" key fills the GrandTotal type, which getTotalamount returns, while
         * getTotal returns the Total parsed from "total".
         */
        @Expose
        @SerializedName("subtotal")
        private GrandTotal totalamount;

        @Expose
        @SerializedName("total")
        private Total total;


        @Expose
        @SerializedName("cart_id")
        private String cartid;

        @Expose
        @SerializedName("coupon")
        private String coupon;

        /**
         * cartid and coupon are the only Cart values with setters, so callers can change them on
         * the parsed object.
         */
        public String getCartid() {
            return cartid;
        }

        public void setCartid(String cartid) {
            this.cartid = cartid;
        }

        public Discount getDiscount() {
            return discount;
        }

        public Shipping getShipping() {
            return shipping;
        }

        public Vat getVat() {
            return vat;
        }

        public GrandTotal getTotalamount() {
            return totalamount;
        }

        public Total getTotal() {
            return total;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }
    }

    /**
     * The value is a float, so shown sums may carry float rounding; status is an int code with no
     * meaning set here, and key is a String sent along with it.
     */
    public class Vat{

        @Expose
        @SerializedName("status")
        public int status;

        /**
         * Both value and status read 0 when their keys are missing, so a missing amount looks the
         * same as a zero amount.
         */
        @Expose
        @SerializedName("value")
        public float value;

        @Expose
        @SerializedName("key")
        public String key;

        public int getStatus() {
            return status;
        }

        public float getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }
    }

    public class Discount{

        @Expose
        @SerializedName("value")
        public float value;

        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("key")
        public String key;

        public int getStatus() {
            return status;
        }

        public float getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }
    }

    public class Shipping{

        @Expose
        @SerializedName("value")
        public float value;

        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("key")
        public String key;

        public int getStatus() {
            return status;
        }

        public float getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }
    }

    public class Total{

        @Expose
        @SerializedName("value")
        public float value;

        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("key")
        public String key;

        public int getStatus() {
            return status;
        }

        public float getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Same three fields as Total, but filled from the "subtotal" key through Cart.
     */
    public class GrandTotal{

        @Expose
        @SerializedName("value")
        public float value;

        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("key")
        public String key;

        public int getStatus() {
            return status;
        }

        public float getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }
    }
}

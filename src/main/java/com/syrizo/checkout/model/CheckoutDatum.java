/*
 * Maps the data block of a checkout response: an order id, a wallet object, a notification and a
 * cart read from "cart_with_key". The cart holds five price lines (discount, shipping, subtotal,
 * total and the one named Vat), each the same status, value and key triple, plus a coupon code and
 * a cart id. The order id, wallet, cart, coupon and cart id have setters, so code can change them
 * after parsing; the notification can only be read.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.authentication.model.SyrizoWallet;
import com.syrizo.catalog.model.NotificationResponse;

public class CheckoutDatum {

    @SerializedName("orderid")
    @Expose
    private String orderId;
    @SerializedName("wallet")
    @Expose
    private SyrizoWallet syrizoWallet;
    /**
     * The JSON key is "cart_with_key", not "cart". The field can be renamed freely, but this
     * string must match the payload or the cart stays null.
     */
    @SerializedName("cart_with_key")
    @Expose
    private Cart cart;
    @SerializedName("notification")
    @Expose
    private NotificationResponse notification;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public SyrizoWallet getSyrizoWallet() {
        return syrizoWallet;
    }

    public void setSyrizoWallet(SyrizoWallet syrizoWallet) {
        this.syrizoWallet = syrizoWallet;
    }

    public Cart getCart() {
        return cart;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public NotificationResponse getNotification() {
        return notification;
    }

    /**
     * Shipping, Vat, Discount, SubTotal and Total are separate classes with identical fields: an
     * int status, a float value and a String key. The fields are public, so they can be read
     * directly as well as through the getters.
     */
    public class Shipping {
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("value")
        @Expose
        public float value;
        @SerializedName("key")
        @Expose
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

    public class Vat {
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("value")
        @Expose
        public float value;
        @SerializedName("key")
        @Expose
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

    public class Discount {
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("value")
        @Expose
        public float value;
        @SerializedName("key")
        @Expose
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


    public class SubTotal {
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("value")
        @Expose
        public float value;
        @SerializedName("key")
        @Expose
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

    public class Total {
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("value")
        @Expose
        public float value;
        @SerializedName("key")
        @Expose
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


    public class Cart {
        @SerializedName("discount")
        @Expose
        private Discount discount;
        @SerializedName("shipping")
        @Expose
        private Shipping shipping;
        @SerializedName("vat")
        @Expose
        private Vat vat;

        /**
         * The "subtotal" entry lands in a field named totalamount and is read through
         * getTotalamount. The real "total" entry is the separate total field below.
         */
        @SerializedName("subtotal")
        @Expose
        private SubTotal totalamount;

        @SerializedName("total")
        @Expose
        private Total total;

        @SerializedName("coupon")
        @Expose
        private String coupon;

        public String getCartid() {
            return cartid;
        }

        public void setCartid(String cartid) {
            this.cartid = cartid;
        }

        /**
         * This field is declared after its accessors; the position does not matter, because Gson
         * maps it by the "cart_id" key.
         */
        @SerializedName("cart_id")
        @Expose
        private String cartid;

        public Discount getDiscount() {
            return discount;
        }

        public Shipping getShipping() {
            return shipping;
        }

        public Vat getVat() {
            return vat;
        }

        public SubTotal getTotalamount() {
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

    }//end cart
}

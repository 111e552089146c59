/*
 * Gson model of a coupon response. It holds a status and message, a free-delivery flag with its
 * text, a benefit message, a list of OrderCharge entries, an optional AutoRenewalContent with a
 * header, a description and two button labels, and the cart data under "cart". That cart data,
 * CouponData, carries discount and total amounts, the coupon code and type, a complementary
 * product name and message, and a list of CouponShipments, each holding ShipmentsResponse product
 * entries.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CouponResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The "cart" key fills the field Couponcart, which is read through getCouponData.
     */
    @SerializedName("cart")
    @Expose
    private CouponData Couponcart;
    /**
     * The field and its getter are both named isFreeDelivery; a missing key reads as false.
     */
    @Expose
    @SerializedName("free_delivery")
    private boolean isFreeDelivery;
    @Expose
    @SerializedName("free_delivery_message")
    private String freeDeliveryMessage;

    public String getBenefitMsg() {
        return benefit_msg;
    }

    /**
     * The blank line between the annotations and the declaration changes nothing: both annotations
     * still apply to benefit_msg. The field is public, so it can be read without getBenefitMsg.
     */
    @Expose
    @SerializedName("benefit_msg")

    public String benefit_msg;

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("order_charges")
    @Expose
    private ArrayList<OrderCharge> orderCharges;


    @SerializedName("auto_renewal_content")
    @Expose
    public AutoRenewalContent auto_renewal_content;

    public AutoRenewalContent getAutoRenewalContent() {
        return auto_renewal_content;
    }

    /**
     * Unlike the other nested classes here, this one is static, so it can be created without an
     * enclosing CouponResponse instance.
     */
    public static class AutoRenewalContent {

        @SerializedName("content_header")
        @Expose
        private String contentHeader;

        @SerializedName("content_desc")
        @Expose
        private String contentDesc;

        @SerializedName("content_btn_no")
        @Expose
        private String contentBtnNo;

        @SerializedName("content_btn_yes")
        @Expose
        private String contentBtnYes;

        public String getContentHeader() {
            return contentHeader;
        }

        public String getContentDesc() {
            return contentDesc;
        }

        public String getContentBtnNo() {
            return contentBtnNo;
        }

        public String getContentBtnYes() {
            return contentBtnYes;
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<OrderCharge> getOrderCharges() {
        return orderCharges;
    }

    public String getMessage() {
        return message;
    }

    public CouponData getCouponData() {
        return Couponcart;
    }

    public boolean isFreeDelivery() {
        return isFreeDelivery;
    }

    public String getFreeDeliveryMessage() {
        return freeDeliveryMessage;
    }

    public class CouponShipments {
        public ArrayList<ShipmentsResponse.ShipmentProducts> getProducts() {
            return products;
        }

        @SerializedName("products")
        private ArrayList<ShipmentsResponse.ShipmentProducts> products;
    }

    public class CouponData {

        /**
         * discount and total are primitive floats, so their getters never return null; a missing
         * key gives 0.0, which looks the same as a real zero amount.
         */
        @SerializedName("discount")
        @Expose
        public float discount;
        @SerializedName("complementary_product_name")
        @Expose
        private String complementaryPrName;
        @SerializedName("complementary_product_message")
        @Expose
        private String complementary_product_message;
        @SerializedName("total")
        @Expose
        public float total;

        @SerializedName("shipments")
        @Expose
        public ArrayList<CouponShipments> shipments;

        @SerializedName("coupon_type")
        @Expose
        private String coupon_type;

        @SerializedName("coupon")
        @Expose
        private String coupon;

        public float getDiscount() {
            return discount;
        }

        public float getTotal() {
            return total;
        }


        public ArrayList<CouponShipments> getShipments() {
            return shipments;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getComplementaryPrName() {
            return complementaryPrName;
        }

        /**
         * The getter name differs from both the field and the JSON key
         * "complementary_product_message".
         */
        public String getComplimentaryMsg() {
            return complementary_product_message;
        }
    }


}

/*
 * Gson bean for the cart's cross-sell answer. The outer class carries the block title, the
 * free-delivery message, a fallback count and the product list. Each CrossSellDatum holds one
 * product's prices and slot state, plus a Crosssell describing the offer it belongs to. Everything
 * is filled by deserialization and read through getters; there are no setters.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Cross-sell products offered in the cart (`cart/offer/products`), with the block title and the
 * free-delivery message that adding a "delivery" cross-sell unlocks.
 */
public class CrossSellProductData {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("cross_sell_title")
    @Expose
    private String crossSellTitle;

    @SerializedName("free_delivery_message")
    @Expose
    private String freeDeliveryMessage;

    /**
     * No initializer, so an answer without data leaves null here, unlike OffersResponse's empty
     * list.
     */
    @SerializedName("data")
    @Expose
    private List<CrossSellDatum> data;

    /**
     * Primitive, so 0 when the key is missing.
     */
    @SerializedName("fallback_count")
    @Expose
    private int fallbackCount;

    public String getStatus() {
        return status;
    }

    public String getCrossSellTitle() {
        return crossSellTitle;
    }

    public String getFreeDeliveryMessage() {
        return freeDeliveryMessage;
    }

    public int getFallbackCount() {
        return fallbackCount;
    }

    public List<CrossSellDatum> getData() {
        return data;
    }

    /**
     * One cross-sell product. slotAvailable 2 means it cannot be added now.
     */
    public static class CrossSellDatum {
        @SerializedName("product_id")
        @Expose
        private String productId;

        @SerializedName("product_shortname")
        @Expose
        private String productShortname;

        @SerializedName("merchandise_name")
        @Expose
        private String merchandiseName;

        /**
         * Prices arrive in two forms: basePrice and sellingPrice as numbers, discountedPrice and
         * discountPercentage as strings that a caller must parse itself.
         */
        @SerializedName("base_price")
        @Expose
        private float basePrice;

        @SerializedName("selling_price")
        @Expose
        private float sellingPrice;

        @SerializedName("discounted_price")
        @Expose
        private String discountedPrice;

        @SerializedName("discount_percentage")
        @Expose
        private String discountPercentage;

        @SerializedName("pieces")
        @Expose
        private String pieces;

        @SerializedName("net")
        @Expose
        private String net;

        @SerializedName("pr_image")
        @Expose
        private String prImage;

        /**
         * Primitive int, so a missing key reads as 0, not as 2.
         */
        @SerializedName("slot_available")
        @Expose
        private int slotAvailable;

        /**
         * Both stay null when their key is absent; they are plain text from the answer.
         */
        @SerializedName("slot_custom_message")
        @Expose
        private String slotCustomMessage;

        @SerializedName("next_available_by")
        @Expose
        private String nextAvailableBy;

        /**
         * Null when the product carries no crosssell object, so callers reading its type or value
         * must check it first.
         */
        @SerializedName("crosssell")
        @Expose
        private Crosssell crosssell;

        public String getProductId() {
            return productId;
        }

        public String getProductShortname() {
            return productShortname;
        }

        public String getMerchandiseName() {
            return merchandiseName;
        }

        public float getBasePrice() {
            return basePrice;
        }

        public float getSellingPrice() {
            return sellingPrice;
        }

        public String getDiscountedPrice() {
            return discountedPrice;
        }

        public String getDiscountPercentage() {
            return discountPercentage;
        }

        public String getPieces() {
            return pieces;
        }

        public String getNet() {
            return net;
        }

        public String getPrImage() {
            return prImage;
        }

        public int getSlotAvailable() {
            return slotAvailable;
        }

        public String getSlotCustomMessage() {
            return slotCustomMessage;
        }

        public String getNextAvailableBy() {
            return nextAvailableBy;
        }

        public Crosssell getCrosssell() {
            return crosssell;
        }
    }

    /**
     * The offer behind a cross-sell: type "delivery" with value "1" gives free delivery.
     */
    public static class Crosssell {
        @SerializedName("id")
        @Expose
        private String id;

        /**
         * Both type and value are strings, so the free-delivery check compares text, such as
         * "delivery" and "1".
         */
        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("value")
        @Expose
        private String value;

        /**
         * Null when absent.
         */
        @SerializedName("parent_product_id")
        @Expose
        private String parentProductId;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getParentProductId() {
            return parentProductId;
        }
    }
}

package com.syrizo.catalog.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Products suggested under the legacy cart (cart cross-sell): the strip's title, a free-delivery
 * note, and each product with its prices, weight, slot and the cross-sell rule it came from.
 */
public class CrossSellProductData {

    @SerializedName("status")
    private String status;
    @SerializedName("cross_sell_title")
    private String crossSellTitle;
    @SerializedName("free_delivery_message")
    private String freeDeliveryMessage;
    @SerializedName("data")
    private List<CrossSellDatum> data;

    public String getStatus() {
        return status;
    }

    public String getCrossSellTitle() {
        return crossSellTitle;
    }

    public String getFreeDeliveryMessage() {
        return freeDeliveryMessage;
    }

    public List<CrossSellDatum> getData() {
        return data;
    }

    public static class CrossSellDatum {

        @SerializedName("product_id")
        private String productId;
        @SerializedName("product_shortname")
        private String productShortname;
        @SerializedName("merchandise_name")
        private String merchandiseName;
        @SerializedName("pr_image")
        private String prImage;
        @SerializedName("base_price")
        private float basePrice;
        @SerializedName("selling_price")
        private float sellingPrice;
        @SerializedName("discount_percentage")
        private String discountPercentage;
        @SerializedName("discounted_price")
        private String discountedPrice;
        @SerializedName("pieces")
        private String pieces;
        @SerializedName("net")
        private String net;
        @SerializedName("slot_available")
        private int slotAvailable;
        @SerializedName("slot_custom_message")
        private String slotCustomMessage;
        @SerializedName("next_available_by")
        private String nextAvailableBy;
        @SerializedName("crosssell")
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

        public String getPrImage() {
            return prImage;
        }

        public float getBasePrice() {
            return basePrice;
        }

        public float getSellingPrice() {
            return sellingPrice;
        }

        public String getDiscountPercentage() {
            return discountPercentage;
        }

        public String getDiscountedPrice() {
            return discountedPrice;
        }

        public String getPieces() {
            return pieces;
        }

        public String getNet() {
            return net;
        }

        /** 2 when the product cannot be delivered in the cart's slot. */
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

    /** The cross-sell rule: its id, and a type such as "delivery" with its value. */
    public static class Crosssell {

        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("value")
        private String value;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}

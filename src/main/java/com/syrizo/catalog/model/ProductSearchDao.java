/*
 * Maps one page of product search results from JSON through Gson: page number, record count, a
 * status flag, a message and a list of search entities. Each entity holds flat item fields such as
 * name, weights, prices and image. It also nests merchandising, pricing, inventory and category
 * objects, all declared here as inner classes. The discounts in ProductPricing arrive as strings,
 * while the nested inventory type holds them as floats. So the same entity can carry both forms,
 * and this class does not reconcile them. No type here has setters; apart from CategoryDetails'
 * public fields, values are read through getters.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class ProductSearchDao {

    /**
     * Primitive, so a missing key leaves 0; the same holds for numOfRecords.
     */
    @Expose
    @SerializedName("pageNum")
    private int pageNum;

    @Expose
    @SerializedName("numOfRecords")
    private int numOfRecords;

    /**
     * A missing key leaves status false and message null.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Has no initializer, so it is null when the key is absent. getProductResponse returns it as
     * is, and callers must check for null before iterating.
     */
    @Expose
    @SerializedName("searchEntities")
    private ArrayList<ProductSearchResponse> searchEntities;


    public ProductSearchDao() {
    }

    /**
     * One search hit: item fields at the top level, plus nested merchandising, pricing, inventory
     * and category objects under their camel-case keys.
     */
    public class ProductSearchResponse {


        @Expose
        @SerializedName("productMerchantdising")
        private ProductMerchantdising productMerchantdising;

        /**
         * The field name differs from its key productPricing; Gson matches on the key.
         */
        @Expose
        @SerializedName("productPricing")
        private ProductPricing prPricing;

        @Expose
        @SerializedName("item_name")
        private String prName;

        @Expose
        @SerializedName("gross")
        private String gross;
        @Expose
        @SerializedName("net")
        private String net;
        @Expose
        @SerializedName("uom")
        private String uom;
        @Expose
        @SerializedName("pr_weight")
        private String pr_weight;

        @Expose
        @SerializedName("item_type")
        private String item_type;
        /**
         * Discount and both prices are kept as strings, and nothing here derives the discounted
         * price from the others.
         */
        @Expose
        @SerializedName("item_discount")
        private String item_discount;
        @Expose
        @SerializedName("item_image")
        private String prImage;

        @Expose
        @SerializedName("item_price")
        private String item_price;

        @Expose
        @SerializedName("item_price_after_discount")
        private String item_price_after_discount;
        /**
         * Inside ProductSearchDao the nested ProductInventoryResponse takes precedence over any
         * same-named type in the package, so this field binds to the class declared below.
         */
        @Expose
        @SerializedName("productInventory")
        private ProductInventoryResponse prInventory;


        @Expose
        @SerializedName("merchandise_name")
        private String merchandise_name;

        @Expose
        @SerializedName("item_id")
        private String prId;


        @Expose
        @SerializedName("categoryDetails")
        private CategoryDetails categoryDetails;

        public CategoryDetails getCategoryDetails() {
            return categoryDetails;
        }


        public String getPrId() {
            return prId;
        }

        public String getPrName() {
            return prName;
        }

        public String getPrWeight() {
            return pr_weight;
        }

        public String getGross() {
            return gross;
        }

        public String getNet() {
            return net;
        }

        public String getUom() {
            return uom;
        }

        public String getItemType() {
            return item_type;
        }

        public String getItemDiscount() {
            return item_discount;
        }

        public String getItemPrice() {
            return item_price;
        }

        public String getItemPriceAfterDiscount(){return item_price_after_discount;}

        public String getPrImage() {
            return prImage;
        }

        public String getMerchandiseName() {
            return merchandise_name;
        }


        public ProductInventoryResponse getPrInventory() {
            return prInventory;
        }

        public ProductPricing getPrPricing() {
            return prPricing;
        }

        public ProductMerchantdising getProductMerchantdising() {
            return productMerchantdising;
        }
    }

    /**
     * Inventory for one hit, including stock, slot and delivery data, plus weights and float
     * discounts and base price that repeat pricing-like values.
     */
    public class ProductInventoryResponse {
        @Expose
        @SerializedName("product_id")
        private String productId;
        @Expose
        @SerializedName("city_id")
        private int cityId;
        @Expose
        @SerializedName("hub_id")
        private int hubId;


        /**
         * Primitive, so a missing key reads as 0 stock units; the same applies to slotAvailable.
         */
        @Expose
        @SerializedName("stock_units")
        private int stockUnits;

        @Expose
        @SerializedName("slot_custom_message")
        private String slot_custom_message;

        @Expose
        @SerializedName("product_delivery_type")
        private String product_delivery_type;

        @Expose
        @SerializedName("pr_weight")
        private String pr_weight;
        @Expose
        @SerializedName("gross")
        private String gross;
        @Expose
        @SerializedName("net")
        private String net;
        @Expose
        @SerializedName("uom")
        private String uom;

        /**
         * Floats here, unlike ProductPricing's strings. A missing key gives 0.
         */
        @Expose
        @SerializedName("base_discount")
        private float baseDiscount;
        @Expose
        @SerializedName("hub_discount")
        private float hubDiscount;
        @Expose
        @SerializedName("city_discount")
        private float cityDiscount;
        @Expose
        @SerializedName("app_discount")
        private float appDiscount;
        @Expose
        @SerializedName("base_price")
        private float basePrice;

        @Expose
        @SerializedName("slot_available")
        private int slotAvailable;
        /**
         * A string as received; nothing here parses it.
         */
        @Expose
        @SerializedName("next_available_by")
        private String nextAvailableBy;

        public String getNextAvailableBy() {
            return nextAvailableBy;
        }

        public String getProductId() {
            return productId;
        }

        public int getCityId() {
            return cityId;
        }

        public int getHubId() {
            return hubId;
        }


        public int getStockUnits() {
            return stockUnits;
        }

        public String getProduct_delivery_type() {
            return product_delivery_type;
        }

        public String getPr_weight() {
            return pr_weight;
        }

        public String getGross() {
            return gross;
        }

        public String getNet() {
            return net;
        }

        public String getUom() {
            return uom;
        }


        public float getBaseDiscount() {
            return baseDiscount;
        }

        public float getHubDiscount() {
            return hubDiscount;
        }

        public float getCityDiscount() {
            return cityDiscount;
        }

        public float getAppDiscount() {
            return appDiscount;
        }

        public float getBasePrice() {
            return basePrice;
        }

        public int getSlotAvailable() {
            return slotAvailable;
        }

        public String getSlotCustomMessage() {
            return slot_custom_message;
        }
    }

    /**
     * Here is_combo is a JSON boolean, whereas ProductResponse compares its merchandising is_combo
     * with 1.
     */
    public class ProductMerchantdising {

        /**
         * The key no_of_piceces must match the JSON exactly, and its getter keeps the same
         * spelling.
         */
        @Expose
        @SerializedName("no_of_piceces")
        private String no_of_piceces;
        @Expose
        @SerializedName("is_combo")
        private boolean is_combo;

        public String getNo_of_piceces() {
            return no_of_piceces;
        }

        public boolean getIs_combo() {
            return is_combo;
        }


    }

    /**
     * Every value is a string, so a caller must parse it. Float.parseFloat throws
     * NullPointerException on null and NumberFormatException on text that is not a number.
     */
    public class ProductPricing {

        @Expose
        @SerializedName("base_price")
        private String base_price;

        @Expose
        @SerializedName("base_discount")
        private String base_discount;
        @Expose
        @SerializedName("hub_discount")
        private String hub_discount;
        @Expose
        @SerializedName("city_discount")
        private String city_discount;
        @Expose
        @SerializedName("app_discount")
        private String app_discount;

        public String getBasePrice() {
            return base_price;
        }

        public String getBaseDiscount() {
            return base_discount;
        }

        public String getHubDiscount() {
            return hub_discount;
        }

        public String getCityDiscount() {
            return city_discount;
        }

        public String getAppDiscount() {
            return app_discount;
        }

    }

    public class CategoryDetails {

        @Expose
        @SerializedName("id")
        @Nullable
        public int id;

        /**
         * catName is null when the key is absent.
         */
        @Expose
        @SerializedName("cat_name")
        @Nullable
        public String catName;

        public String getCatName() {
            return catName;
        }

        public int getId() {
            return id;
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getNumOfRecords() {
        return numOfRecords;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the searchEntities list itself, which is null when the response had no such key.
     */
    public ArrayList<ProductSearchResponse> getProductResponse() {
        return searchEntities;
    }
}

/*
 * Read-only Gson bean for one product in a cart-update answer; every field is filled by
 * deserialization and exposed through getters only.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product as the cart service returns it after an add or update: its new quantity and what
 * the local cart table stores of it.
 */
public class CartUpdateProductResponse {
    @SerializedName("product_id")
    @Expose
    private String productid;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("base_price")
    @Expose
    private float base_price;

    /**
     * quantity and stock are primitive ints, so missing keys read as 0, the same as an empty
     * stock.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("stock")
    @Expose
    private int stock;

    /**
     * Typed int here, while CartData keeps category_id as a String, so a non-numeric category_id
     * makes parsing this class fail.
     */
    @SerializedName("category_id")
    @Expose
    private int category_id;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    /**
     * Stays null when the key is absent.
     */
    @SerializedName("next_available_by")
    @Expose
    private String nextAvailableBy;

    public String getProductid() {
        return productid;
    }

    public String getProductName() {
        return productName;
    }

    public String getImage() {
        return image;
    }

    public float getBase_price() {
        return base_price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStock() {
        return stock;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getNextAvailableBy() {
        return nextAvailableBy;
    }
}

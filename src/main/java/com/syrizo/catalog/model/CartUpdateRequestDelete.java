/*
 * Body naming one product to remove from a cart, using the same customer_key, product_id and
 * hub_id keys as the update request but without quantity.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.SerializedName;

public class CartUpdateRequestDelete {

    @SerializedName("customer_key")
    public String customer_key;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("hub_id")
    public String hubId;

    /**
     * All three arguments are Strings, so the compiler cannot catch a mix-up in their order.
     */
    public CartUpdateRequestDelete(String customer_key, String productId, String hubId) {
        this.customer_key=customer_key;
        this.productId = productId;
        this.hubId = hubId;
    }

    public String getCustomerKey() {
        return customer_key;
    }

    public String getProductId() {
        return productId;
    }

    public String getHubId() {
        return hubId;
    }
}

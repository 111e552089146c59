/*
 * Body sent to change the quantity of one product in a cart, serialized by Gson under
 * customer_key, product_id, quantity and hub_id.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.SerializedName;

public class CartUpdateRequest {

    @SerializedName("customer_key")
    public String customer_key;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("hub_id")
    public String hubId;

    /**
     * Arguments run customer_key, quantity, productId, hubId, which differs from field order;
     * productId and hubId are both Strings, so swapping them still compiles.
     */
    public CartUpdateRequest(String customer_key,int quantity, String productId, String hubId, String type, String crosssell_id) {
        this.customer_key=customer_key;
        this.quantity = quantity;
        this.productId = productId;
        this.hubId = hubId;
    }

    public String getCustomerKey() {
        return customer_key;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getProductId() {
        return productId;
    }

    public String getHubId() {
        return hubId;
    }
}

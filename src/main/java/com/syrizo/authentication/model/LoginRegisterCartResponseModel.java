/*
 * Cart reference mapped by Gson, with JSON "id" read into cartId and "total" into total. Both are
 * kept as strings, so callers must parse total themselves before doing any arithmetic.
 */
package com.syrizo.authentication.model;

import com.google.gson.annotations.SerializedName;

public class LoginRegisterCartResponseModel {

    @SerializedName("id")
    public String cartId;
    @SerializedName("total")
    public String total;

    public LoginRegisterCartResponseModel(String cartId, String total) {
        this.cartId = cartId;
        this.total = total;
    }

    public String getCartId() {
        return cartId;
    }

    public String getTotal() {
        return total;
    }

}

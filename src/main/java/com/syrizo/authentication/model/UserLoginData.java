/*
 * Credential holder with public fields for email, password and customer key, mapped by Gson to the
 * keys shown. The constructor stores its three arguments unchanged.
 */
package com.syrizo.authentication.model;

import com.google.gson.annotations.SerializedName;

public class UserLoginData {

    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    @SerializedName("customer_key")
    public String customer_key;

    public UserLoginData(String email, String password, String customer_key) {
        this.email = email;
        this.password = password;
        this.customer_key = customer_key;
    }
}

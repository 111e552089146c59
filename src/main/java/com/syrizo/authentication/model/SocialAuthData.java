/*
 * User profile payload with a token and customer key, mapped by Gson to the JSON keys on each
 * field. Several Java names differ from their keys, for example photoUrl uses "pic" and token uses
 * "auth_token". The constructor takes all eight values in field order and stores them without null
 * checks.
 */
package com.syrizo.authentication.model;

import com.google.gson.annotations.SerializedName;

public class SocialAuthData {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("gender")
    public String gender;
    @SerializedName("pic")
    public String photoUrl;
    @SerializedName("dob")
    public String dob;
    @SerializedName("auth_token")
    public String token;
    @SerializedName("customer_key")
    public String customer_key;

    public SocialAuthData(String id, String name, String email, String gender, String photoUrl, String dob, String token, String customer_key) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.gender = gender;
        this.photoUrl = photoUrl;
        this.dob = dob;
        this.token = token;
        this.customer_key = customer_key;
    }
}

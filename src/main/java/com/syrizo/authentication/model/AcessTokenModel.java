/*
 * Token response that Gson fills from the JSON keys on each field, holding the access token,
 * refresh token and a status string. The class has getters but no setters, so its values come only
 * from parsing.
 */
package com.syrizo.authentication.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcessTokenModel {
    @SerializedName("access_token")
    @Expose
    private String access_token;

    @SerializedName("refresh_token")
    @Expose
    private String refresh_token;

    @SerializedName("status")
    @Expose
    private String status;




    public String getStatus() {
        return status;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}

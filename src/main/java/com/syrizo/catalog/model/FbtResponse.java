/*
 * Reply holding a status string and, under the data key, a list of ProductResponse items; the list
 * is null when the key is absent.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FbtResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private ArrayList<ProductResponse> productResponses;

    public String getStatus() {
        return status;
    }

    public ArrayList<ProductResponse> getProductResponses() {
        return productResponses;
    }
}

/*
 * Models one trending section parsed by Gson: a heading from the "text" key, a position from
 * "order", and the section's product entries under "data".
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrendingResponse {
    @SerializedName("text")
    @Expose
    private String tittle;

    @SerializedName("order")
    @Expose
    private int order;

    public List<TrendingProductsData> getData() {
        return data;
    }

    public void setData(List<TrendingProductsData> data) {
        this.data = data;
    }

    /**
     * Starts empty, so a section without a "data" key yields an empty list rather than null.
     */
    @SerializedName("data")
    @Expose
    private List<TrendingProductsData> data = new ArrayList<>();

    public int getOrder() {
        return order;
    }

    /**
     * Private, so outside code can only read the order that Gson parsed.
     */
    private void setOrder(int order) {
        this.order = order;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }
}

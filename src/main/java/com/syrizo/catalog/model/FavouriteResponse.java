/*
 * One titled section of offers, decoded from JSON by Gson: a list of OffersResponse.OffersData
 * under data, a sort position under order and a heading under text.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavouriteResponse {

    /**
     * Empty rather than null when the data key is missing, because the class has a no-argument
     * constructor that runs this initializer.
     */
    @SerializedName("data")
    @Expose
    private List<OffersResponse.OffersData> data = new ArrayList<>();

    @SerializedName("order")
    @Expose
    private int order;

    @SerializedName("text")
    @Expose
    private String tittle;

    public List<OffersResponse.OffersData> getData() {
        return data;
    }

    public void setData(List<OffersResponse.OffersData> data) {
        this.data = data;
    }

    public int getOrder() {
        return order;
    }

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

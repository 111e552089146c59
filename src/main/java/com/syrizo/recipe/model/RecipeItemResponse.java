package com.syrizo.recipe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecipeItemResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private RecipeItemData data;

    /**
     * No args constructor for use in serialization
     *
     */
    public RecipeItemResponse() {
    }

    public RecipeItemResponse(String status, RecipeItemData data) {
        super();
        this.status = status;
        this.data = data;
    }

    /**
     * getStatus and setType read and write the "status" field. There is no separate type field
     * behind them.
     */
    public String getStatus() {
        return status;
    }

    public void setType(String status) {
        this.status = status;
    }

    public RecipeItemData getData() {
        return data;
    }

    public void setData(RecipeItemData data) {
        this.data = data;
    }

}

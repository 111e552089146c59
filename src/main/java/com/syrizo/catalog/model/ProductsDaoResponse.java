/*
 * Holds one Gson-parsed product listing reply: a status and message, the products under the "data"
 * key, and counts, a filter flag, a title and an icon that sit beside that list. Gson fills each
 * field from the JSON key named in its @SerializedName. Callers read them through the getters or,
 * for the public fields, directly.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductsDaoResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Starts as an empty list, so a reply without a "data" key still gives callers a list to
     * iterate rather than null; the setter can replace it with any list, including null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<ProductResponse> productResponseList = new ArrayList<>();

    /**
     * An absent key leaves these primitive fields at false or 0, so a zero count cannot be told
     * apart from a count the server did not send.
     */
    @Expose
    @SerializedName("show_filter")
    public boolean show_filter;

    @Expose
    @SerializedName("scheduled_count")
    public int scheduled_count;

    @Expose
    @SerializedName("express_count")
    public int express_count;

    @Expose
    @SerializedName("oos_count")
    public int oos_count;

    @Expose
    @SerializedName("total_count")
    public int total_count;

    @Expose
    @SerializedName("default_count")
    public int default_count;

    /**
     * Filled from the JSON key "title", not from a key named after the field.
     */
    @Expose
    @SerializedName("title")
    public String blockTitle;

    @SerializedName("new_tag_icon")
    @Expose
    public String newTagIcon;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<ProductResponse> getProductResponseList() {
        return productResponseList;
    }

    public void setProductResponseList(ArrayList<ProductResponse> productResponseList) {
        this.productResponseList = productResponseList;
    }

    public boolean getShow_filter() {
        return show_filter;
    }

    public int getScheduled_count() {
        return scheduled_count;
    }

    public int getExpress_count() {
        return express_count;
    }

    public int getOos_count() {
        return oos_count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getDefault_count() {
        return default_count;
    }

    public void setDefault_count(int default_count) {
        this.default_count = default_count;
    }

    public String getBlockTitle() {
        return blockTitle;
    }

    public void setBlockTitle(String blockTitle) {
        this.blockTitle = blockTitle;
    }

    public String getNewTagIcon() {
        return newTagIcon;
    }

    public void setNewTagIcon(String newTagIcon) {
        this.newTagIcon = newTagIcon;
    }
}

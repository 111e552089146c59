/*
 * Flat product record read from JSON by Gson, covering name, description, weights, piece count,
 * rating, image, status, shipping, tags and two message strings. Most fields have a getter and
 * setter so the record can be built or changed by hand, but info and wtText can only be read.
 * Weight, gross and pieces are kept as strings exactly as sent, so any arithmetic on them needs
 * parsing by the caller.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDataDao {

    /**
     * The JSON key is id, not product_id as in the other product types.
     */
    @SerializedName("id")
    @Expose
    private String prId;

    @SerializedName("pr_name")
    @Expose
    private String prName;
    @SerializedName("pr_desc")
    @Expose
    private String prDesc;

    @SerializedName("gross")
    @Expose
    private String prGross;
    @SerializedName("pieces")
    @Expose
    private String prPieces;
    @SerializedName("pr_weight")
    @Expose
    private String prWeight;
    /**
     * A float that stays 0.0 when the key is missing.
     */
    @SerializedName("avg_rating")
    @Expose
    private float prAvgRating;
    /**
     * Public unlike the other fields, so it can be set without setPrImage.
     */
    @SerializedName("pr_image")
    @Expose
    public String prImage;
    /**
     * An int here, whereas ProductMasterResponse keeps status as a string.
     */
    @SerializedName("status")
    @Expose
    private int prStatus;
    @SerializedName("pr_shipping")
    @Expose
    private String prShipping;
    @SerializedName("pr_tags")
    @Expose
    private String prTags;
    @SerializedName("wt_msg")
    @Expose
    private String wtText;

    /**
     * Filled from the generic text key and read back through getInfo.
     */
    @SerializedName("text")
    @Expose
    private String info;


    public String getPrId() {
        return prId;
    }

    public void setPrId(String prId) {
        this.prId = prId;
    }

    public String getPrName() {
        return prName;
    }

    public void setPrName(String prName) {
        this.prName = prName;
    }

    public String getPrDesc() {
        return prDesc;
    }

    public void setPrDesc(String prDesc) {
        this.prDesc = prDesc;
    }

    public String getPrWeight() {
        return prWeight;
    }

    public void setPrWeight(String prWeight) {
        this.prWeight = prWeight;
    }


    public float getPrAvgRating() {
        return prAvgRating;
    }

    public void setPrAvgRating(float prAvgRating) {
        this.prAvgRating = prAvgRating;
    }

    public String getPrImage() {
        return prImage;
    }

    public void setPrImage(String prImage) {
        this.prImage = prImage;
    }

    public String getPrShipping() {
        return prShipping;
    }

    public void setPrShipping(String prShipping) {
        this.prShipping = prShipping;
    }

    public String getPrTags() {
        return prTags;
    }

    public void setPrTags(String prTags) {
        this.prTags = prTags;
    }

    public int getPrStatus() {
        return prStatus;
    }

    public void setPrStatus(int prStatus) {
        this.prStatus = prStatus;
    }


    public String getPrGross() {
        return prGross;
    }

    public void setPrGross(String prGross) {
        this.prGross = prGross;
    }

    public String getPrPieces() {
        return prPieces;
    }

    public void setPrPieces(String prPieces) {
        this.prPieces = prPieces;
    }

    public String getInfo() {
        return info;
    }

    public String getWtText() {
        return wtText;
    }
}

/*
 * Gson model of the merchandising section of a product payload. It holds city and hub ids, cut-off
 * time, descriptions, image and tag strings, piece count, serves, cooking time, best-before, gross
 * and net weights with an image URL for each, delivery type with its message, creation time and a
 * combo flag. Fields are written only by deserialization, under the JSON names given in
 * @SerializedName, and are read through getters. Nothing here validates, parses or converts a
 * value. PdpDataDao reads the weight message, delivery type, merchandise name, piece count,
 * serves, image and combo flag from it when it builds Product_details.
 */
package com.syrizo.pdp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PdpMerchantResponse {
    /**
     * Int fields fall back to 0 when their key is absent, so a 0 city id, hub id or cut-off time
     * cannot be told apart from a missing one.
     */
    @SerializedName("city_id")
    @Expose
    private int cityId;

    @SerializedName("hub_id")
    @Expose
    private int hubId;

    @SerializedName("cut_off_time")
    @Expose
    private int cutOffTime;

    @SerializedName("product_id")
    @Expose
    private String prId;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("short_description")
    @Expose
    private String shortDescription;

    @SerializedName("pr_image")
    @Expose
    private String prImage;

    @SerializedName("pr_tags")
    @Expose
    private String prTags;

    @SerializedName("wt_msg")
    @Expose
    private String wtMsg;

    @SerializedName("product_delivery_type")
    @Expose
    private String productDeliveryType;

    @SerializedName("merchandise_name")
    @Expose
    private String merchandiseName;

    @SerializedName("product_shortname")
    @Expose
    private String productShortname;

    @SerializedName("type")
    @Expose
    private String productType;

    /**
     * Unlike PdpDataDao's video list, this has no initializer, so it is null when the key is
     * absent.
     */
    @SerializedName("images")
    @Expose
    private List<String> prImageList;

    /**
     * The JSON key must match this spelling exactly; if the annotation is changed, the field is no
     * longer filled and stays null.
     */
    @SerializedName("no_of_piceces")
    @Expose
    private String prNoOfPiceces;

    @SerializedName("serves")
    @Expose
    private String prServes;

    @SerializedName("cooking_time")
    @Expose
    private String prCookingTime;

    @SerializedName("best_before")
    @Expose
    private String prBestBefore;

    /**
     * Weights are kept as strings and never parsed, so any unit text the server sends stays
     * attached.
     */
    @SerializedName("pdp_gross_wt")
    @Expose
    private String prGrossWt;

    @SerializedName("pdp_net_wt")
    @Expose
    private String pdpNetWt;

    @SerializedName("product_header_tags")
    @Expose
    private String prHeaderTags;

    @SerializedName("delivery_type_message")
    @Expose
    private String prDeliveryTypeMsg;

    /**
     * The image-URL fields pair one-to-one with the text fields above them: pieces, serves, cook
     * time, best-before, gross and net weight.
     */
    @SerializedName("pdp_pieces_img_url")
    @Expose
    private String prNoOfPicecesImg;

    @SerializedName("pdp_serves_img_url")
    @Expose
    private String prServesImg;

    @SerializedName("pdp_cooktime_img_url")
    @Expose
    private String prCookingTimeImg;

    @SerializedName("pdp_bestbefore_img_url")
    @Expose
    private String prBestBeforeImg;

    @SerializedName("gross_wt_img_pdp")
    @Expose
    private String prGrossWtImg;

    @SerializedName("net_wt_img_pdp")
    @Expose
    private String pdpNetWtImg;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * PdpDataDao treats only the value 1 as a combo.
     */
    @SerializedName("is_combo")
    @Expose
    private int isCombo;

    public int getIsCombo() {
        return isCombo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPrId() {
        return prId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getHubId() {
        return hubId;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getPrImage() {
        return prImage;
    }

    public String getPrTags() {
        return prTags;
    }

    public String getWtMsg() {
        return wtMsg;
    }

    public String getProductDeliveryType() {
        return productDeliveryType;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public String getProductShortname() {
        return productShortname;
    }

    public String getProductType() {
        return productType;
    }

    public List<String> getPrImageList() {
        return prImageList;
    }

    public int getCutOffTime() {
        return cutOffTime;
    }

    public String getPrNoOfPiceces() {
        return prNoOfPiceces;
    }

    public String getPrServes() {
        return prServes;
    }

    public String getPrCookingTime() {
        return prCookingTime;
    }

    public String getPrBestBefore() {
        return prBestBefore;
    }

    public String getPrGrossWt() {
        return prGrossWt;
    }

    public String getPdpNetWt() {
        return pdpNetWt;
    }

    public String getPrHeaderTags() {
        return prHeaderTags;
    }

    public String getPrDeliveryTypeMsg() {
        return prDeliveryTypeMsg;
    }

    public String getPrNoOfPicecesImg() {
        return prNoOfPicecesImg;
    }

    public String getPrServesImg() {
        return prServesImg;
    }

    public String getPrCookingTimeImg() {
        return prCookingTimeImg;
    }

    public String getPrBestBeforeImg() {
        return prBestBeforeImg;
    }

    public String getPrGrossWtImg() {
        return prGrossWtImg;
    }

    public String getPdpNetWtImg() {
        return pdpNetWtImg;
    }
}

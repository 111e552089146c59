/*
 * Holds one product variant as mapped by Gson. It covers descriptive and meta texts, an image,
 * slug, name, average rating and discount fields, plus the variant's id, base price, weight, VAT,
 * quantity, shipping, tags and parent id. Only avgRating is numeric; every other value is a string
 * that callers parse themselves. Getters and setters exist only for the eight fields the second
 * constructor takes; the rest have no accessors in this class.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductVariants {

    @Expose
    @SerializedName("pr_desc")
    private String prDesc;

    /**
     * A float; a missing key leaves 0.
     */
    @Expose
    @SerializedName("avg_rating")
    private float avgRating;

    @Expose
    @SerializedName("gross")
    private String gross;

    /**
     * Field discountPercentage is bound to the key discount. Gson matches on the key, not the
     * field name.
     */
    @Expose
    @SerializedName("discount")
    private String discountPercentage;

    @Expose
    @SerializedName("discount_amount")
    private String discountAmount;

    @Expose
    @SerializedName("meta_desc")
    private String metaDesc;

    @Expose
    @SerializedName("meta_title")
    private String metaTitle;

    @Expose
    @SerializedName("pr_image")
    private String prImage;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("pr_name")
    private String prName;

    @Expose
    @SerializedName("meta_keyword")
    private String metaKeyword;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Kept as a string, like prWeight, prVat and quantity; nothing here converts them.
     */
    @Expose
    @SerializedName("pr_base_price")
    private String prBasePrice;

    @Expose
    @SerializedName("pr_weight")
    private String prWeight;

    @Expose
    @SerializedName("pr_vat")
    private String prVat;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("pr_shipping")
    private String prShipping;

    @Expose
    @SerializedName("pr_tags")
    private String prTags;

    @Expose
    @SerializedName("parent_id")
    private String parentId;


    /**
     * Used by Gson; leaves every string null and avgRating 0 until mapping fills them.
     */
    public ProductVariants() {
    }

    /**
     * Sets only the eight listed fields. Descriptions, meta texts, image, slug, name, rating and
     * discounts stay null or 0.
     */
    public ProductVariants(String id, String prBasePrice, String prWeight, String prVat,
                           String quantity, String prShipping, String prTags,
                           String parentId) {
        this.id = id;
        this.prBasePrice = prBasePrice;
        this.prWeight = prWeight;
        this.prVat = prVat;
        this.quantity = quantity;
        this.prShipping = prShipping;
        this.prTags = prTags;
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    /**
     * Setters store values as given, with no format or null check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPrBasePrice() {
        return prBasePrice;
    }

    public void setPrBasePrice(String prBasePrice) {
        this.prBasePrice = prBasePrice;
    }

    public String getPrWeight() {
        return prWeight;
    }

    public void setPrWeight(String prWeight) {
        this.prWeight = prWeight;
    }

    public String getPrVat() {
        return prVat;
    }

    public void setPrVat(String prVat) {
        this.prVat = prVat;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}

/*
 * Holds one cart line as a plain Gson-mapped bean: each field pairs a JSON key with a getter. Some
 * fields have setters, so code such as BestSellerProductsAdapter.changeQuantity can build a line
 * locally; the others have only getters and are filled only by deserialization.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart line: a product with its quantity and prices, as the cart call returns it and as the
 * local cart tables store it. Keys missing from the JSON stay null, 0 or false.
 */
public class CartData {

    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Primitive float, so an absent key gives 0 rather than null.
     */
    @SerializedName("base_price")
    @Expose
    private float basePrice;

    /**
     * Boxed, so unlike basePrice an absent key leaves null, not 0.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    /**
     * Set by BestSellerProductsAdapter from the product's stock units when it builds a line.
     */
    @SerializedName("stock")
    @Expose
    private Integer stock;

    /**
     * Filled there from SharedPrefsGetSet.getHubId.
     */
    @SerializedName("hub_id")
    @Expose
    private String hubId;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("availability_message")
    @Expose
    private String availabilityMessage;

    /**
     * Boxed Integer, while isComboChild is a primitive boolean, so an absent is_combo reads as
     * null but an absent is_combo_child reads as false.
     */
    @SerializedName("is_combo")
    @Expose
    private Integer isCombo;

    @SerializedName("is_combo_child")
    @Expose
    private boolean isComboChild;

    /**
     * BestSellerProductsAdapter fills it with the product's base discount, which it treats as a
     * percentage of basePrice.
     */
    @SerializedName("discount")
    @Expose
    private float discount;

    /**
     * total has a setter, but subtotal, weight, prPieces, limit and comboPopMessages have getters
     * only, so they come from JSON alone.
     */
    @SerializedName("total")
    @Expose
    private float total;

    @SerializedName("subtotal")
    @Expose
    private float subtotal;

    @SerializedName("weight")
    @Expose
    private String weight;

    @SerializedName("pr_pieces")
    @Expose
    private String prPieces;

    @SerializedName("limit")
    @Expose
    private Integer limit;

    @SerializedName("combo_pop_messages")
    @Expose
    private ComboPopMessages comboPopMessages;

    private boolean isNotFbt;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(float basePrice) {
        this.basePrice = basePrice;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public String getHubId() {
        return hubId;
    }

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAvailabilityMessage() {
        return availabilityMessage;
    }

    public void setAvailabilityMessage(String availabilityMessage) {
        this.availabilityMessage = availabilityMessage;
    }

    public Integer getIsCombo() {
        return isCombo;
    }

    public void setIsCombo(Integer isCombo) {
        this.isCombo = isCombo;
    }

    /**
     * Has no setter; the value comes only from is_combo_child in the JSON.
     */
    public boolean isComboChild() {
        return isComboChild;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public String getWeight() {
        return weight;
    }

    public String getPrPieces() {
        return prPieces;
    }

    public Integer getLimit() {
        return limit;
    }

    public ComboPopMessages getComboPopMessages() {
        return comboPopMessages;
    }

    public void setIsNotFbt(boolean isNotFbt) {
        this.isNotFbt = isNotFbt;
    }
}

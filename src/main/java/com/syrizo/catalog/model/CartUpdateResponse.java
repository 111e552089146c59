/*
 * Result of a cart update, decoded from JSON by Gson, with setters so callers can also fill or
 * change it. It reports the new quantity and total, an optional popup, and the changed product
 * plus two combo lists, all typed CartUpdateProductResponse.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartUpdateResponse {
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Starts at 0, so a reply without quantity reads 0, but the field is an Integer and the
     * three-argument constructor can store null, so getQuantity may return null.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity=0;

    @SerializedName("product_id")
    @Expose
    private String productid;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("popup_message")
    @Expose
    private String popupMessage;

    /**
     * Primitive, so a missing show_popup key reads as false.
     */
    @SerializedName("show_popup")
    @Expose
    private boolean showPopupStatus;

    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("product")
    @Expose
    private CartUpdateProductResponse product;

    /**
     * Two separate keys: comboProducts holds the combo_products list and comboParent holds the
     * combo list; either is null when its key is absent.
     */
    @SerializedName("combo_products")
    @Expose
    private ArrayList<CartUpdateProductResponse> comboProducts;

    @SerializedName("combo")
    @Expose
    private ArrayList<CartUpdateProductResponse> comboParent;

    /**
     * Lets Gson build the object through a constructor, so the quantity default of 0 is applied.
     */
    public CartUpdateResponse(){}

    /**
     * Builds a reply locally from message, quantity and product id; status, total, popup and
     * product fields keep their defaults of null, 0 or false.
     */
    public CartUpdateResponse(String message,Integer quantity,String productid) {
        this.message=message;
        this.quantity=quantity;
        this.productid=productid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public boolean isShowPopupStatus() {
        return showPopupStatus;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public CartUpdateProductResponse getProduct() {
        return product;
    }

    public void setProduct(CartUpdateProductResponse product) {
        this.product = product;
    }

    public ArrayList<CartUpdateProductResponse> getComboProducts() {
        return comboProducts;
    }

    public void setComboProducts(ArrayList<CartUpdateProductResponse> comboProducts) {
        this.comboProducts = comboProducts;
    }

    public ArrayList<CartUpdateProductResponse> getComboParent() {
        return comboParent;
    }

    public void setComboParent(ArrayList<CartUpdateProductResponse> comboParent) {
        this.comboParent = comboParent;
    }
}

package com.syrizo.global.eventbus;

/**
 * One product line of an e-commerce analytics event (view, add to cart, remove from cart, checkout):
 * AnaFire sends these fields as item_id, item_name, item_category, price and quantity.
 */
public class EventBusAddToProduct {
    private final String item_id;
    private final String item_name;
    private final String item_category;
    private final float price;
    private final int quantity;

    public EventBusAddToProduct(String item_id, String item_name, String item_category, float price, int quantity) {
        this.item_id = item_id;
        this.item_name = item_name;
        this.item_category = item_category;
        this.price = price;
        this.quantity = quantity;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_category() {
        return item_category;
    }

    public float getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}

/*
 * Holds one ecommerce transaction's fields as a mutable bean; setValue and setShipping take
 * fractional amounts and round them up to whole ints before storing.
 */
package com.syrizo.global;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class EventBusEcommerce {

    private String transaction_id;
    private String affiliation;
    private int value;
    private int tax;
    private int shipping;
    private String coupon;
    private String order_id;

    /**
     * Strings become empty and numbers zero, but order_id is not set, so it stays null until
     * setOrder_id or the full constructor provides it.
     */
    public EventBusEcommerce() {
        this.transaction_id = "";
        this.affiliation = "";
        this.value = 0;
        this.tax = 0;
        this.shipping = 0;
        this.coupon = "";
    }

    public EventBusEcommerce(String transaction_id, String affiliation, int value, int tax, int shipping, String coupon, String order_id) {
        this.transaction_id = transaction_id;
        this.affiliation = affiliation;
        this.value = value;
        this.tax = tax;
        this.shipping = shipping;
        this.coupon = coupon;
        this.order_id = order_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }

    public int getValue() {
        return value;
    }

    public void setValue(double value) {
        // Pattern "#" prints no fraction and CEILING rounds toward positive infinity, so 12.01
        // becomes "13" and -2.5 becomes "-2" before parseInt. NaN, infinity or a result beyond int
        // range makes parseInt throw NumberFormatException.
        DecimalFormat format = new DecimalFormat("#");
        format.setRoundingMode(RoundingMode.CEILING);
        this.value = Integer.parseInt(format.format(value));
    }

    public double getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getShipping() {
        return shipping;
    }

    public void setShipping(float shipping) {
        // Same ceiling rounding as setValue, applied to a float: 40.5f is stored as 41 and 40.0f
        // as 40.
        DecimalFormat format = new DecimalFormat("#");
        format.setRoundingMode(RoundingMode.CEILING);
        this.shipping = Integer.parseInt(format.format(shipping));
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}

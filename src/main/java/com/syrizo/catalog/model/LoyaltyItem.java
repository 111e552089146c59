/*
 * Models one loyalty subprogram entry from JSON, with its prices, eligibility flag and addition
 * type; the fields are private and can only be read through getters.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyItem {
    @SerializedName("subprogram_id")
    @Expose
    private String subprogramId;
    @SerializedName("subprogram_name")
    @Expose
    private String subprogramName;

    @SerializedName("price")
    @Expose
    private int price;
    @SerializedName("discounted_price")
    @Expose
    private int discountedPrice;

    @SerializedName("addition_type")
    @Expose
    private String additionType;

    /**
     * Stays false when the key is absent, since it is a primitive.
     */
    @SerializedName("is_eligible")
    @Expose
    private boolean isEligible;

    public String getAdditionType() {
        return additionType;
    }

    public boolean getEligible() {
        return isEligible;
    }

    /**
     * Converts the string id to an int, so "42" gives 42. A value past the int range, such as
     * "3000000000", also throws inside parseInt and so yields 0.
     */
    public int getSubprogramId() {
        int id = 0;
        try {
            id = Integer.parseInt(subprogramId);
        } catch (Exception e) {
            // non-numeric or missing id falls back to 0
        }
        return id;
    }

    public String getSubprogramName() {
        return subprogramName;
    }

    public int getPrice() {
        return price;
    }

    public int getDiscountedPrice() {
        return discountedPrice;
    }


}

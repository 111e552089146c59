/*
 * Gson fills the private fields through their serialized names, and since there are no setters,
 * the plan data comes only from deserialization. Keys missing from the JSON leave object and list
 * fields null, int fields 0 and recommended false. Callers must therefore check data, loyaltyPlans
 * and benefits before using them. MessageEvent is built by its sender and cannot change once made.
 */
package com.syrizo.loyalty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the loyalty sub-programmes (the Meatopia plans a user can buy), with the
 * EventBus event that the plan list posts when a plan is picked.
 */
public class LoyaltyPlanResponse {

    /**
     * Null when the response has no data object.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Wraps the plan list together with the header and terms link shown alongside it.
     */
    public static class Data {
        @SerializedName("loyalty_plans")
        @Expose
        private ArrayList<LoyaltyPlan> loyaltyPlans;

        @SerializedName("benefit_header")
        @Expose
        private String benefitHeader;

        @SerializedName("tnc_link")
        @Expose
        private String tncLink;

        public ArrayList<LoyaltyPlan> getLoyaltyPlans() {
            return loyaltyPlans;
        }

        public String getBenefitHeader() {
            return benefitHeader;
        }

        public String getTncLink() {
            return tncLink;
        }
    }

    public static class LoyaltyPlan {
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Held as int, so a fractional value such as 199.5 in the JSON fails to parse instead of
         * being rounded.
         */
        @SerializedName("price")
        @Expose
        private int price;

        /**
         * A missing discounted_price reads as 0, just like a missing price.
         */
        @SerializedName("discounted_price")
        @Expose
        private int discountedPrice;

        /**
         * A missing key reads as false, so a plan is recommended only when the JSON says so.
         */
        @SerializedName("recommended")
        @Expose
        private boolean recommended;

        /**
         * Null when the plan has no benefits key, and empty when the key holds an empty array.
         */
        @SerializedName("benefits")
        @Expose
        private ArrayList<LoyaltyPlanBenefit> benefits;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getDiscountedPrice() {
            return discountedPrice;
        }

        public boolean getRecommended() {
            return recommended;
        }

        public ArrayList<LoyaltyPlanBenefit> getBenefits() {
            return benefits;
        }
    }

    public static class LoyaltyPlanBenefit {
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("image_url")
        @Expose
        private String imageUrl;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * The plan picked in a plan list: an empty message (with zero id and prices) means no plan.
     */
    public static class MessageEvent {
        /**
         * All fields are final, so the event keeps the values it was built with while it is passed
         * to subscribers.
         */
        private final String message;
        private final int subProgramID;
        private final int price;
        private final int discountedPrice;

        /**
         * The no-plan case is built as an empty message with 0 for the id and both prices.
         */
        public MessageEvent(String message, int subProgramID, int price, int discountedPrice) {
            this.message = message;
            this.subProgramID = subProgramID;
            this.price = price;
            this.discountedPrice = discountedPrice;
        }

        public String getMessage() {
            return message;
        }

        public int getSubProgramID() {
            return subProgramID;
        }

        public int getPrice() {
            return price;
        }

        public int getDiscountedPrice() {
            return discountedPrice;
        }
    }
}

/*
 * Gson model for a shipment's review form, passed to OrderRatingInterface.OrderRatingResponse. The
 * data node holds shipment, review and customer identifiers, event info about the order, delivery
 * details and nudge texts, and a list of feedback items. Each FeedbackItem carries rate levels and
 * optional per-product entries that have their own rate levels. Each RateLevel holds follow-up
 * questions whose attributes are Options, so the form is a tree read from the top down. Alongside
 * the parsed fields, FeedbackItem, ProductDatum and Options keep mutable selection state with
 * setters that UI code can change after parsing.
 */
package com.syrizo.orders.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReviewResponse {

    /**
     * This is a boxed Integer, so an absent statusCode is null rather than 0.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * This is the root of the question tree. It is null, not empty, when feedbackItems is
         * absent, so iterate only after a null check.
         */
        @SerializedName("feedbackItems")
        @Expose
        private ArrayList<FeedbackItem> feedbackItems = null;
        @SerializedName("event_info")
        @Expose
        private EventInfo eventInfo;
        /**
         * The same shipment_id key also appears inside EventInfo. Both are parsed separately, and
         * nothing here keeps them in step.
         */
        @SerializedName("shipment_id")
        @Expose
        private String shipmentId;
        /**
         * Timestamps and dates in this model stay raw Strings; no format is enforced or parsed
         * here.
         */
        @SerializedName("submittedAt")
        @Expose
        private String submittedAt;
        @SerializedName("basic_info")
        @Expose
        private BasicInfo basicInfo;
        @SerializedName("customer_key")
        @Expose
        private String customerKey;
        @SerializedName("review_id")
        @Expose
        private String reviewId;
        @SerializedName("order_date")
        @Expose
        private String orderDate;
        /**
         * This is boxed, so a missing noOfReviews is null.
         */
        @SerializedName("noOfReviews")
        @Expose
        private Integer noOfReviews;

        public EventInfo getEventInfo() {
            return eventInfo;
        }

        public String getShipmentId() {
            return shipmentId;
        }

        public Integer getNoOfReviews() {
            return noOfReviews;
        }
        public BasicInfo getBasicInfo() {
            return basicInfo;
        }
        public String getCustomerKey() {
            return customerKey;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public ArrayList<FeedbackItem> getFeedbackItems() {
            return feedbackItems;
        }

        public String getSubmittedAt() {
            return submittedAt;
        }

        public String getReviewId() {
            return reviewId;
        }


        /**
         * This class holds delivery details and display text for the rating screen. Besides
         * getters, four nudge texts have setters, so callers can overwrite the parsed text before
         * showing it.
         */
        public class BasicInfo {

            @SerializedName("delivery_date")
            @Expose
            private String deliveryDate;
            @SerializedName("delivered_date")
            @Expose
            private String deliveredDate;

            /**
             * This is boxed, so an absent hub_id is null. ProductDatum has its own separate hubId.
             */
            @SerializedName("hub_id")
            @Expose
            private Integer hubId;
            /**
             * This is null when item_list is absent. Each element holds only a product name and a
             * product id.
             */
            @SerializedName("item_list")
            @Expose
            private ArrayList<ItemList> itemList = null;
            @SerializedName("items_message")
            @Expose
            private String itemMessage;

            /**
             * This is a list of plain strings, and it is null when item_images is absent.
             */
            @SerializedName("item_images")
            @Expose
            private ArrayList<String> itemImages;

            @SerializedName("rating_title")
            @Expose
            private String ratingTitle;

            @SerializedName("rating_nudge_delivered_msg")
            @Expose
            private String ratingNudgeDeliveredMsg;

            @SerializedName("rating_nudge_items_message")
            @Expose
            private String ratingNudgeItemsMessage;

            @SerializedName("nudge_title")
            @Expose
            private String nudgeTitle;

            @SerializedName("nudge_icon")
            @Expose
            private String nudgeIcon;

            @SerializedName("phone")
            @Expose
            private String phone;

            @SerializedName("call_customer_care_text")
            @Expose
            private String callCustomerCareText;

            /**
             * The not-delivered and call-back texts are plain Strings and are null when the server
             * omits them.
             */
            @SerializedName("not_delivered_message")
            @Expose
            private String notDeliveredMessage;

            @SerializedName("return_call_from_chc")
            @Expose
            private String returnCallFromChc;

            @SerializedName("return_call_rating")
            @Expose
            private String returnCallRating;

            @SerializedName("textQuestion")
            @Expose
            private String textQuestion;

            public String getRatingNudgeDeliveredMsg() {
                return ratingNudgeDeliveredMsg;
            }

            /**
             * This overwrites the parsed value in place, so later getRatingNudgeDeliveredMsg()
             * calls return the new text.
             */
            public void setRatingNudgeDeliveredMsg(String ratingNudgeDeliveredMsg) {
                this.ratingNudgeDeliveredMsg = ratingNudgeDeliveredMsg;
            }

            public String getRatingNudgeItemsMessage() {
                return ratingNudgeItemsMessage;
            }

            public void setRatingNudgeItemsMessage(String ratingNudgeItemsMessage) {
                this.ratingNudgeItemsMessage = ratingNudgeItemsMessage;
            }

            public String getNudgeTitle() {
                return nudgeTitle;
            }

            public void setNudgeTitle(String nudgeTitle) {
                this.nudgeTitle = nudgeTitle;
            }

            public String getNudgeIcon() {
                return nudgeIcon;
            }

            public void setNudgeIcon(String nudgeIcon) {
                this.nudgeIcon = nudgeIcon;
            }

            public String getDeliveredDate() {
                return deliveredDate;
            }

            public String getDeliveryDate() {
                return deliveryDate;
            }

            public Integer getHubId() {
                return hubId;
            }

            public String getItemMessage() {
                return itemMessage;
            }

            public ArrayList<ItemList> getItemList() {
                return itemList;
            }

            public ArrayList<String> getItemImages()
            {
                return itemImages;
            }

            public String getRatingTitle()
            {
                return ratingTitle;
            }

            public String getPhone()
            {
                return phone;
            }

            public String getCallCustomerCareText() {
                return callCustomerCareText;
            }

            public String getNotDeliveredMessage() {
                return notDeliveredMessage;
            }

            public String getReturnCallFromChc() {
                return returnCallFromChc;
            }

            public String getReturnCallRating() {
                return returnCallRating;
            }

            public String getTextQuestion() {
                return textQuestion;
            }
        }

        /**
         * This is a minimal per-item entry for BasicInfo.item_list. It is separate from
         * ProductDatum, which also carries rate levels.
         */
        public class ItemList {

            @SerializedName("pr_name")
            @Expose
            private String prName;
            @SerializedName("product_id")
            @Expose
            private String productId;

            public String getProductId() {
                return productId;
            }

            public String getPrName() {
                return prName;
            }
        }

        /**
         * This class is the order summary under event_info. Amount and discount are Strings, so
         * any arithmetic needs explicit parsing by the caller.
         */
        public class EventInfo {

            @SerializedName("shipment_type")
            @Expose
            private String shipmentType;
            /**
             * This is a boxed Boolean, so it has three possible states: true, false, or null when
             * split is absent.
             */
            @SerializedName("split")
            @Expose
            private Boolean split;
            /**
             * This uses the same order_date key as Data.orderDate, but each value is parsed from
             * its own node.
             */
            @SerializedName("order_date")
            @Expose
            private String orderDate;
            @SerializedName("discount")
            @Expose
            private String discount;
            @SerializedName("amount")
            @Expose
            private String amount;
            @SerializedName("shipment_id")
            @Expose
            private String shipmentId;
            /**
             * This is a single String, not a list, and any separator inside it is left to the
             * caller.
             */
            @SerializedName("category_list")
            @Expose
            private String categoryList;

            public String getCategoryList() {
                return categoryList;
            }
            public String getShipmentId() {
                return shipmentId;
            }

            public Boolean getSplit() {
                return split;
            }

            public String getShipmentType() {
                return shipmentType;
            }

            public String getDiscount() {
                return discount;
            }

            public String getAmount() {
                return amount;
            }

            public String getOrderDate() {
                return orderDate;
            }
        }


        /**
         * This is a follow-up question attached to one RateLevel. Its attributes list holds
         * Options, and each Option has its own selection flag.
         */
        public class LevelRateQuestion {

            public String getSubClassQuestion() {
                return subClassQuestion;
            }

            public ArrayList<Options> getAttributes() {
                return attributes;
            }

            /**
             * These fields are public and also have getters, so they can be read or reassigned
             * either way.
             */
            @SerializedName("subClassQuestion")
            @Expose
            public String subClassQuestion;
            @SerializedName("attributes")
            @Expose
            public ArrayList<Options> attributes = null;

            @SerializedName("dynamicOption")
            @Expose
            private String dynamicOption;

            @SerializedName("_id")
            @Expose
            private String id;


        }

        /**
         * This class is one answer choice. subClass, option and _id come from JSON, while
         * isSelectedQuestion is local state.
         */
        public class Options {
            public String getSubClass() {
                return subClass;
            }

            public boolean isSelectedQuestion() {
                return isSelectedQuestion;
            }

            public void setSelectedQuestion(boolean selectedQuestion) {
                isSelectedQuestion = selectedQuestion;
            }

            @SerializedName("subClass")
            @Expose
            private String subClass;

            @SerializedName("option")
            @Expose
            private String option;

            @SerializedName("_id")
            @Expose
            private String optionId;

            public String getOption() {
                return option;
            }

            private  boolean isSelectedQuestion;

            public String getOptionId() {
                return optionId;
            }


        }
        /**
         * This is a top-level question block. Its own scalars describe the question, rateLevel
         * holds the answer levels, and productData holds optional per-product sub-blocks with
         * their own levels.
         */
        public class FeedbackItem {
            public ArrayList<ProductDatum> getProductData() {
                return productData;
            }

            @SerializedName("class")
            @Expose
            private String classType;

            public String getClassType() {
                return classType;
            }

            public String getFeedbackId() {
                return feedbackId;
            }

            public String getClassQuestion() {
                return classQuestion;
            }

            public Integer getRateRange() {
                return rateRange;
            }

            public String getFeedbackType() {
                return feedbackType;
            }

            public ArrayList<RateLevel> getRateLevel() {
                return rateLevel;
            }

            @SerializedName("feedback_id")
            @Expose
            private String feedbackId;

            @SerializedName("classQuestion")
            @Expose
            private String classQuestion;
            /**
             * This is boxed, so a missing rateRange is null, and unboxing it without a check
             * throws.
             */
            @SerializedName("rateRange")
            @Expose
            private Integer rateRange;
            @SerializedName("feedbackType")
            @Expose
            private String feedbackType;

            @SerializedName("rateLevel")
            @Expose
            private ArrayList<RateLevel> rateLevel = null;

            /**
             * This is the per-item textQuestion; BasicInfo also has its own textQuestion key.
             */
            @SerializedName("textQuestion")
            @Expose
            private String textQuestion;

            @SerializedName("product_data")
            @Expose
            private ArrayList<ProductDatum> productData = null;
            /**
             * This is a client-side int with no serialization annotation, kept next to the parsed
             * data and changed through setSelectedRateLevelPosition. It starts at 0, and the
             * setter stores any value as given, including negative ones.
             */
            private int selectedRateLevelPosition = 0;

            public String getTextQuestion() {
                return textQuestion;
            }
            public int getSelectedRateLevelPosition() {
                return selectedRateLevelPosition;
            }

            public void setSelectedRateLevelPosition(int selectedRateLevelPosition) {
                this.selectedRateLevelPosition = selectedRateLevelPosition;
            }


        }
        /**
         * This is a per-product feedback entry with its own rateLevel list and its own selection
         * position, so selection is tracked per product rather than only per FeedbackItem.
         */
        public class ProductDatum {
            public String getId() {
                return id;
            }

            public Integer getCityId() {
                return cityId;
            }

            public Integer getHubId() {
                return hubId;
            }

            public String getProductId() {
                return productId;
            }

            public String getParentVersionId() {
                return parentVersionId;
            }

            public ArrayList<RateLevel> getRateLevel() {
                return rateLevel;
            }

            public String getPrName() {
                return prName;
            }

            /**
             * _id is this entry's own id and is read from a different key than product_id.
             */
            @SerializedName("_id")
            @Expose
            private String id;
            @SerializedName("city_id")
            @Expose
            private Integer cityId;
            @SerializedName("hub_id")
            @Expose
            private Integer hubId;
            @SerializedName("product_id")
            @Expose
            private String productId;
            @SerializedName("parentVersionId")
            @Expose
            private String parentVersionId;
            @SerializedName("rateLevel")
            @Expose
            private ArrayList<RateLevel> rateLevel = null;
            @SerializedName("pr_name")
            @Expose
            private String prName;

            /**
             * This plays the same role as FeedbackItem.selectedRateLevelPosition but is held per
             * product. It starts at 0 and is stored as given.
             */
            private int selectedRateLevelPosition = 0;

            public int getSelectedRateLevelPosition() {
                return selectedRateLevelPosition;
            }

            public void setSelectedRateLevelPosition(int selectedRateLevelPosition) {
                this.selectedRateLevelPosition = selectedRateLevelPosition;
            }
        }
        /**
         * This class is one level of a rating scale, used by both FeedbackItem and ProductDatum.
         * level and branchingFactor are Strings, and levelRateQuestion lists the follow-up
         * questions for that level.
         */
        public class RateLevel {
            public String getLevel() {
                return level;
            }

            public ArrayList<LevelRateQuestion> getLevelRateQuestion() {
                return levelRateQuestion;
            }

            public String getBranchingFactor() {
                return branchingFactor;
            }


            /**
             * Like levelRateQuestion, this field is public, so it can be read through the field or
             * through getLevel().
             */
            @SerializedName("level")
            @Expose
            public String level;


            /**
             * This is kept as a raw String, so convert it before any numeric use.
             */
            @SerializedName("branchingFactor")
            @Expose
            private String branchingFactor;

            /**
             * This is null when levelRateQuestion is absent, so a level with no follow-ups may
             * return null rather than an empty list.
             */
            @SerializedName("levelRateQuestion")
            @Expose
            public ArrayList<LevelRateQuestion> levelRateQuestion = null;


        }
    }

}

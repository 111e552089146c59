/*
 * Gson model for the reply to a submitted rating. Its data node carries the title, info text,
 * image and button labels for a confirmation view, together with two store flags, an in-app review
 * flag, a card flag, a float rating and an optional nested post-order block with a title, a
 * subtitle and emoji links. Every type exposes only getters, so the object stays as Gson parsed
 * it.
 */
package com.syrizo.orders.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingSubmitResponse {
    /**
     * This is a boxed Integer, so an absent statusCode is null rather than 0; compare it with
     * equals or null-check it before unboxing.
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

        @SerializedName("response_title")
        @Expose
        private String responseTitle;
        @SerializedName("response_info")
        @Expose
        private String responseInfo;
        @SerializedName("button_text")
        @Expose
        private String buttonText;
        @SerializedName("response_image")
        @Expose
        private String responseImage;
        /**
         * This and the other primitive booleans in Data read as false when their key is missing.
         */
        @SerializedName("app_store_flag")
        @Expose
        private boolean appStoreFlag;
        @SerializedName("badge_message")
        @Expose
        private String badgeMessage;
        /**
         * This second flag and button-text pair is bound to its own JSON keys ending in 1 and is
         * parsed independently of the unsuffixed pair.
         */
        @SerializedName("app_store_flag1")
        @Expose
        private boolean appStoreFlag1;
        @SerializedName("button_text1")
        @Expose
        private String buttonText1;

        @SerializedName("callInAppReview")
        @Expose
        private boolean callInAppReview;

        /**
         * This is a primitive float, so an absent postOrderRating reads as 0.0.
         */
        @SerializedName("postOrderRating")
        @Expose
        private float postOrderRating;


        @SerializedName("postOrderInfo")
        @Expose
        private PostOrderInfo postOrderInfo;

        @SerializedName("showCard")
        @Expose
        private boolean showCard;

        public String getBadgeMessage() {
            return badgeMessage;
        }

        public String getResponseImage() {
            return responseImage;
        }

        public String getResponseTitle() {
            return responseTitle;
        }

        public String getResponseInfo() {
            return responseInfo;
        }

        public String getButtonText() {
            return buttonText;
        }

        public boolean getAppStoreFlag() {
            return appStoreFlag;
        }

        public String getButtonText1() {
            return buttonText1;
        }

        public boolean getAppStoreFlag1() {
            return appStoreFlag1;
        }

        public boolean getCallInAppReview() {
            return callInAppReview;
        }

        public boolean getShowCard() {
            return showCard;
        }

        public float getPostOrderRating() {
            return postOrderRating;
        }

        public PostOrderInfo getPostOrderInfo() {
            return postOrderInfo;
        }


        /**
         * This class is an inner class of Data, which is itself inner to the envelope.
         * getPostOrderInfo() returns null when the postOrderInfo key is absent.
         */
        public class PostOrderInfo {

            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("sub_title")
            @Expose
            private String sub_title;
            @SerializedName("emoji_link")
            @Expose
            private String emoji_link;

            @SerializedName("emoji_lottie_link")
            @Expose
            private String emoji_lottie_link;

            public String getTitle() {
                return title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getEmoji_link() {
                return emoji_link;
            }

            /**
             * This returns the emoji_lottie_link value; the getter name orders the words
             * differently from the field.
             */
            public String getEmoji_link_lottie() {
                return emoji_lottie_link;
            }

        }
    }
}

/*
 * Models a reward banner reply that Gson splits into two parts. The detail part holds the outcome:
 * success, code, title, description and request id. The data part holds the messages to display, a
 * reward count and a has-reward flag. Callers only read these values through getters, because
 * nothing in these classes sets them.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseRewardBanner {
    @Expose
    @SerializedName("detail")
    public DetailBanner detail;

    @Expose
    @SerializedName("data")
    public DataBanner data;

    public DetailBanner getDetail() {
        return detail;
    }

    public DataBanner getData() {
        return data;
    }

    public class DetailBanner {
        /**
         * A boxed Boolean, so an absent "success" key leaves null, and unboxing that into a
         * boolean would throw.
         */
        @SerializedName("success")
        private Boolean success;

        @SerializedName("code")
        private String code;

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("requestId")
        private String requestId;

        public Boolean getSuccess() {
            return success;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getRequestId() {
            return requestId;
        }
    }

    public class DataBanner {
        public String[] getDisplay_message() {
            return display_message;
        }

        @SerializedName("display_message")
        private String[] display_message;

        public int getReward_count() {
            return reward_count;
        }

        @SerializedName("reward_count")
        private int reward_count;

        /**
         * Also boxed and null when absent, while reward_count falls back to 0.
         */
        public Boolean getHas_reward() {
            return has_reward;
        }

        @SerializedName("has_reward")
        private Boolean has_reward;
    }
}

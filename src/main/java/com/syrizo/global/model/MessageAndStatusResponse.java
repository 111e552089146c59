package com.syrizo.global.model;

import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of many calls: a status ("success" on success) and a message to show.
 */
public class MessageAndStatusResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public MessageAndStatusResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * The city, state and hub that a coordinate check resolves to; absent when the answer carries
     * none.
     */
    public static class Data {
        @SerializedName("city_name")
        private String city_name;

        @SerializedName("city_id")
        private String city_id;

        @SerializedName("state")
        private String state;

        @SerializedName("hub_id")
        private String hubId;

        public String getCity_name() {
            return city_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getState() {
            return state;
        }

        public String getHubId() {
            return hubId;
        }
    }
}

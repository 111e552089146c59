package com.syrizo.global.model;

import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of many calls: a status ("success" on success), a message to show and the kind
 * of error it is about. The location check also returns the city and hub of the point.
 */
public class MessageAndStatusResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private String type;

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

    public String getType() {
        return type;
    }

    /**
     * Absent on most calls; the location check fills it with the city of the point.
     */
    public Data getData() {
        return data;
    }

    /**
     * The serviceable city that a checked location falls in: its name, id and state, and the hub that serves it.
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

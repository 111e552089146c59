/*
 * Gson fills the public fields of this response and its nested datum from the JSON keys named in
 * each SerializedName; the getters only return those fields.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the serviceability check for a picked location: code 201 with status "SERVICABLE"
 * carries the hub and the address in data.
 */
public class CheckPincode {

    /**
     * A missing code key leaves the int at 0, so a code of 0 cannot be told apart from an absent
     * code.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("status")
    public String status;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives here, such as a string or a map.
     */
    @SerializedName("message")
    public Object message;
    @SerializedName("data")
    public CheckPincodeDatum data;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public Object getMessage() {
        return message;
    }

    public CheckPincodeDatum getData() {
        return data;
    }

    public static class CheckPincodeDatum {

        /**
         * The hub id and the coordinates stay strings as received; nothing here parses them.
         */
        @SerializedName("hub_id")
        public String hubId;
        @SerializedName("lat")
        public String lat;
        @SerializedName("lng")
        public String lng;
        @SerializedName("address")
        public String address;

        public String getHubId() {
            return hubId;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getAddress() {
            return address;
        }
    }
}

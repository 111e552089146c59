/*
 * Maps a banner reply whose Data holds an app_url string and an integer status, next to a
 * top-level string status.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerUSPResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("app_url")
        @Expose
        private String appUrl;
        @SerializedName("status")
        @Expose
        private int status;

        /**
         * Returns the app_url string itself; nothing here splits or parses it.
         */
        public String getUSPBanners() {
            return appUrl;
        }

        public int getStatus() {
            return status;
        }
    }
}

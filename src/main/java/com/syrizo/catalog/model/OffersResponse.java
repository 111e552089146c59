/*
 * Gson bean for the banner answer: status and message, with a list of OffersData, each holding an
 * id, title and image URL.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Offer banners of a hub (`homepage/banners`).
 */
public class OffersResponse {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Starts as an empty list, so a missing data key leaves it empty; an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("data")
    @Expose
    private List<OffersData> data = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OffersData> getData() {
        return data;
    }

    /**
     * One banner; all three fields stay null when their keys are absent.
     */
    public static class OffersData {
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("img_url")
        @Expose
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}

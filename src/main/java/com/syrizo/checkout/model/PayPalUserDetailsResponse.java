/*
 * Models a reply that carries display content for a linking screen. A status code and message wrap
 * a Data block holding a title, subtitle, logo, content and offer text, separate button labels for
 * the link and unlink actions, a flag, and a list of content lines with their heading. Only
 * getters are exposed, so nothing changes after parsing.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayPalUserDetailsResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("sub_title")
        @Expose
        private String sub_title;
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("offer")
        @Expose
        private String offer;
        /**
         * Both labels are held and neither is chosen here; picking one is left to callers.
         */
        @SerializedName("button_text_link")
        @Expose
        private String button_text_link;
        @SerializedName("button_text_unlink")
        @Expose
        private String button_text_unlink;
        /**
         * A primitive, so a missing key reads as false, the same as an explicit false.
         */
        @SerializedName("isBAPresent")
        @Expose
        private boolean isBAPresent;
        /**
         * Null, not empty, when content_app is missing, so callers that iterate it must check for
         * null first.
         */
        @SerializedName("content_app")
        @Expose
        private ArrayList<String> contentApp;
        @SerializedName("content_app_title")
        @Expose
        private String contentAppTitle;

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getContent() {
            return content;
        }

        public String getOffer() {
            return offer;
        }

        public String getButton_text_link() {
            return button_text_link;
        }

        public String getButton_text_unlink() {
            return button_text_unlink;
        }

        public boolean isBAPresent() {
            return isBAPresent;
        }

        public String getContentAppTitle() {
            return contentAppTitle;
        }

        public ArrayList<String> getContentApp() {
            return contentApp;
        }
    }


}

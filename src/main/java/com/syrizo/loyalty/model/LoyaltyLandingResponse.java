/*
 * Holds the loyalty landing page response as Gson reads it: a status, a status code, and a data
 * block with a headline and a list of benefit entries. Each entry carries a name, a description
 * and two image URLs, one in color and one in outline.
 */
package com.syrizo.loyalty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoyaltyLandingResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Read from the key status_code and held as an Integer. It stays null when the key is absent,
     * and unboxing it then throws.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("data")
    @Expose
    private LoyaltyLandingResponse.Data data;

    public String getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public LoyaltyLandingResponse.Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("headline")
        @Expose
        private String headline;
        /**
         * Starts null and stays null when benefits_info is absent, so callers must check it before
         * iterating.
         */
        @SerializedName("benefits_info")
        @Expose
        private List<BenefitsInfo> benefitsInfo = null;

        public String getHeadline() {
            return headline;
        }

        public List<BenefitsInfo> getBenefitsInfo() {
            return benefitsInfo;
        }
    }

    public class BenefitsInfo {

        @SerializedName("color_image_url")
        @Expose
        private String colorImageUrl;
        @SerializedName("outline_image_url")
        @Expose
        private String outlineImageUrl;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("desc")
        @Expose
        private String desc;

        public String getColorImageUrl() {
            return colorImageUrl;
        }

        public String getOutlineImageUrl() {
            return outlineImageUrl;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}

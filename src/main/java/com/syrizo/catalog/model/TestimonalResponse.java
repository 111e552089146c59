/*
 * Models a testimonial block reply parsed by Gson: a top-level status and a "data" object that
 * holds the block's heading details and the list of single testimonials. Data is reached from the
 * outer reply through TestimonialData to BlockDetails and to each Testimonials entry, every step
 * through a getter. No setters exist, so all values come only from parsing. Any object at any
 * level is null when its key is missing, so callers walk the chain with null checks.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestimonalResponse {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private TestimonialData testimonialData;

    public String getStatus() {
        return status;
    }

    public TestimonialData getTestimonialData() {
        return testimonialData;
    }

    /**
     * Groups the block heading with the testimonial entries; the list has no initial value, so an
     * absent "testimonials" key leaves it null rather than empty.
     */
    public class TestimonialData {
        @SerializedName("block_details")
        @Expose
        private BlockDetails blockDetails;

        @SerializedName("testimonials")
        @Expose
        private List<Testimonials> testimonials;

        public BlockDetails getBlockDetails() {
            return blockDetails;
        }

        public List<Testimonials> getTestimonials() {
            return testimonials;
        }
    }

    public class BlockDetails {
        @SerializedName("block_title")
        @Expose
        private String blockTitle;

        @SerializedName("block_description")
        @Expose
        private String blockDescription;

        @SerializedName("img_url")
        @Expose
        private String imageUrl;

        /**
         * An int here, unlike the String status on the outer reply; an absent key leaves 0.
         */
        @SerializedName("status")
        @Expose
        private int status;

        @SerializedName("button_text")
        @Expose
        private String buttonText;

        @SerializedName("deeplink")
        @Expose
        private String deeplink;

        public String getBlockTitle() {
            return blockTitle;
        }

        public int getStatus() {
            return status;
        }

        public String getBlockDescription() {
            return blockDescription;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * The getter name differs from the field and the JSON key, which are both called deeplink.
         */
        public String getDeeplinkUrl() {
            return deeplink;
        }
    }

    /**
     * One testimonial card: its text and display image, the author's name and profile image, and
     * the social platform's name, logo and link.
     */
    public class Testimonials {
        /**
         * The same "deeplink" key that BlockDetails uses, but here it belongs to a single card.
         */
        @SerializedName("deeplink")
        @Expose
        private String deepLink;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("social_platform")
        @Expose
        private String socialPlatform;
        @SerializedName("social_logo")
        @Expose
        private String socialLogo;
        @SerializedName("display_image")
        @Expose
        private String displayImage;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        @SerializedName("social_url")
        @Expose
        private String socialUrl;
        @SerializedName("username")
        @Expose
        private String userName;

        public String getDeepLink() {
            return deepLink;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getSocialPlatform() {
            return socialPlatform;
        }

        public String getSocialLogo() {
            return socialLogo;
        }

        public String getDisplayImage() {
            return displayImage;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getUserName() {
            return userName;
        }

        public String getSocialUrl() {
            return socialUrl;
        }
    }
}

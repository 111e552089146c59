/*
 * Models one media entry parsed by Gson: an image, a video URL from the "url" key, an order value,
 * and a list of image strings under "images". The nested UspImages type maps four fixed keys,
 * image_1 to image_4, each to one string with its own getter.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValueDatum {

    @SerializedName("img")
    @Expose
    public String image;

    @SerializedName("url")
    @Expose
    public String videoUrl;

    /**
     * Primitive, so 0 when the key is absent.
     */
    @SerializedName("order")
    @Expose
    public int order;

    /**
     * A plain list of strings, null when the "images" key is absent.
     */
    @SerializedName("images")
    @Expose
    public List<String> uspImages;

    public String getImage() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getOrder() {
        return order;
    }

    public List<String> getUspImages() {
        return uspImages;
    }

    public class UspImages {

        @SerializedName("image_1")
        @Expose
        private String image_1;

        public String getImage_1() {
            return image_1;
        }

        public String getImage_2() {
            return image_2;
        }

        public String getImage_3() {
            return image_3;
        }

        public String getImage_4() {
            return image_4;
        }

        @SerializedName("image_2")
        @Expose
        private String image_2;

        @SerializedName("image_3")
        @Expose
        private String image_3;

        @SerializedName("image_4")
        @Expose
        private String image_4;
    }

}

/*
 * Read-only Gson bean for one video entry; each getter returns its JSON string, or null when the
 * key is missing.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product video of the product response's "product_videos" list.
 */
public class ProductVideo {
    /**
     * Kept as free text; nothing here checks which types are allowed.
     */
    @SerializedName("video_type")
    @Expose
    private String videoType;

    @SerializedName("video_link")
    @Expose
    private String videoLink;

    @SerializedName("video_name")
    @Expose
    private String videoName;

    public String getVideoType() {
        return videoType;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getVideoName() {
        return videoName;
    }
}

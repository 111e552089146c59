/*
 * Holds one blog entry parsed from JSON: a title, an image and a link whose JSON key is url but
 * whose field and getter are named blogUrl.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogDatum {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String blogUrl;
    @SerializedName("image")
    @Expose
    private String image;

    public String getBlogUrl() {
        return blogUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}

/*
 * Carries the notification object of a hub reply: display text, an image string and an int status,
 * filled by Gson and exposed only through getters.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResponse {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("image")
    @Expose
    private String image;

    public String getText() {
        return text;
    }

    public int getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }


}

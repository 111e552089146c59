/*
 * Holds the title, description and alert text of a combo popup, decoded from JSON by Gson and read
 * through getters only; any of the three is null when its key is absent.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComboPopMessages {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("alert_message")
    @Expose
    private String alert_message;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAlert_message() {
        return alert_message;
    }
}

/*
 * Holds a hub lookup reply as parsed by Gson: each @SerializedName key fills the matching public
 * field, and the nested objects come from the notification and usp keys. Callers may read the
 * fields directly or through the getters. Only city, city_name and kml_id also have setters, so
 * those three can be replaced after parsing.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HubResponse {
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("hub")
    @Expose
    public String hubId;
    /**
     * Null when the reply has no notification key.
     */
    @SerializedName("notification")
    @Expose
    public NotificationResponse notification;
    @SerializedName("usp")
    @Expose
    public USP usp;

    @SerializedName("city")
    @Expose
    public String city;

    @SerializedName("city_name")
    @Expose
    public String city_name;
    @SerializedName("kml_id")
    @Expose
    public String kml_id;


    public String getStatus() {
        return status;
    }

    public String getHubId() {
        return hubId;
    }

    public NotificationResponse getNotification() {
        return notification;
    }

    public USP getUsp() {
        return usp;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getKml_id() {
        return kml_id;
    }

    public void setKml_id(String kml_id) {
        this.kml_id = kml_id;
    }

    /**
     * Parsed from the usp object, whose app_url key is its one field.
     */
    public class USP {
        @SerializedName("app_url")
        @Expose
        public String appKnowMoreUSP;

        public String getAppKnowMoreUSP() {
            return appKnowMoreUSP;
        }

    }
}

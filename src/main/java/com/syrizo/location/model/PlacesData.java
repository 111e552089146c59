/*
 * Holds one place suggestion as Gson reads it from JSON: the keys place_id, main_text,
 * secondary_text and description fill the four public fields. The no-argument constructor gives an
 * empty instance for the fields to be filled into, and Serializable lets an instance be written
 * with Java serialization.
 */
package com.syrizo.location.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlacesData implements Serializable {

    @SerializedName("place_id")
    @Expose
    public String placeId;

    @SerializedName("main_text")
    @Expose
    public String main_text;

    @SerializedName("secondary_text")
    @Expose
    public String secondary_text;

    /**
     * The JSON key description is stored under a field named differently from the key.
     */
    @SerializedName("description")
    @Expose
    public String areaDescription;

    /**
     * Description comes second here, before main_text and secondary_text, unlike the field order.
     */
    public PlacesData(String placeId, String areaDescription, String main_text, String secondary_text) {
        this.placeId = placeId;
        this.areaDescription = areaDescription;
        this.main_text = main_text;
        this.secondary_text = secondary_text;
    }

    public PlacesData(){}

    public String getMain_text() {
        return main_text;
    }

    public String getSecondary_text() {
        return secondary_text;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getAreaDescription() {
        return areaDescription;
    }

    public void setAreaDescription(String areaDescription) {
        this.areaDescription = areaDescription;
    }

    /**
     * Overwrites main_text, so getMain_text returns this name afterwards.
     */
    public void setCityName(String name){
        this.main_text = name;
    }
}

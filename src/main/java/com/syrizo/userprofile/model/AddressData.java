/*
 * Gson fills the fields from address JSON through the no-arg constructor, and the Parcelable half
 * writes them to a Parcel and reads them back in one fixed order. Every field has a getter; hubId
 * and kml_id have no setter, so only JSON or a Parcel sets them.
 */
package com.syrizo.userprofile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One saved delivery address. It travels between screens as the "address" extra. An address with
 * no server id yet has addressId -1.
 */
public class AddressData implements Parcelable {

    /**
     * A primitive, so JSON without address_id leaves 0 here; writeInt and readInt carry it across
     * the Parcel.
     */
    @SerializedName("address_id")
    private int addressId;

    /**
     * Boxed, so a missing or null hub_id stays null; that is why it travels with writeValue and
     * readValue rather than writeInt.
     */
    @SerializedName("hub_id")
    private Integer hubId;

    @SerializedName("kml_id")
    private String kml_id;

    @SerializedName("line1")
    private String line1;

    @SerializedName("line2")
    private String line2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("contact")
    private String contact;

    /**
     * Coordinates are held as text; Gson fills a String field from a JSON string or a number
     * alike.
     */
    @SerializedName("lat")
    private String latitude;

    @SerializedName("lng")
    private String longitude;

    @SerializedName("label")
    private String label;

    /**
     * Unlike the other keys, the JSON name here is camelCase.
     */
    @SerializedName("labelType")
    private String labelType;

    @SerializedName("address_meta")
    private String addressMeta;

    public AddressData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, since a Parcel carries no
     * names; adding or moving a field on only one side shifts every later read onto the wrong
     * value.
     */
    protected AddressData(Parcel in) {
        addressId = in.readInt();
        // readValue returns null when null was written, so a null hubId survives the round trip.
        hubId = (Integer) in.readValue(Integer.class.getClassLoader());
        kml_id = in.readString();
        line1 = in.readString();
        line2 = in.readString();
        city = in.readString();
        state = in.readString();
        pincode = in.readString();
        landmark = in.readString();
        contact = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        label = in.readString();
        labelType = in.readString();
        addressMeta = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor; the first value is the primitive
        // address id.
        dest.writeInt(addressId);
        dest.writeValue(hubId);
        dest.writeString(kml_id);
        dest.writeString(line1);
        dest.writeString(line2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(pincode);
        dest.writeString(landmark);
        dest.writeString(contact);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(label);
        dest.writeString(labelType);
        dest.writeString(addressMeta);
    }

    @Override
    public int describeContents() {
        // 0, because no field is a file descriptor that needs special handling.
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object, so renaming
     * it breaks unparceling.
     */
    public static final Creator<AddressData> CREATOR = new Creator<AddressData>() {
        @Override
        public AddressData createFromParcel(Parcel in) {
            return new AddressData(in);
        }

        @Override
        public AddressData[] newArray(int size) {
            return new AddressData[size];
        }
    };

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    /**
     * May return null, and unboxing the result straight into an int then throws
     * NullPointerException.
     */
    public Integer getHubId() {
        return hubId;
    }

    public String getKml_id() {
        return kml_id;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getAddressMeta() {
        return addressMeta;
    }

    public void setAddressMeta(String addressMeta) {
        this.addressMeta = addressMeta;
    }
}

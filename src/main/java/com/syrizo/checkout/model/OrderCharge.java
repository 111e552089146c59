/*
 * Carries one bill line from JSON through Gson and between screens through a Parcel. writeToParcel
 * and the Parcel constructor must handle key, attribute, value and message in the same order,
 * because a Parcel holds no field names.
 */
package com.syrizo.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an order's bill (key, label, amount and an optional note); travels to the payment
 * screen in the "orderCharges" extra.
 */
public class OrderCharge implements Parcelable {

    @SerializedName("key")
    private String key;
    @SerializedName("attribute")
    private String attribute;
    @SerializedName("value")
    private float value;
    @SerializedName("message")
    private String message;

    /**
     * Needed besides the Parcel constructor so the object can be built empty and filled by the
     * setters.
     */
    public OrderCharge() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a new field must be added at the
     * same place in both methods.
     */
    protected OrderCharge(Parcel in) {
        key = in.readString();
        attribute = in.readString();
        value = in.readFloat();
        message = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild OrderCharge objects and arrays from a
     * Parcel.
     */
    public static final Creator<OrderCharge> CREATOR = new Creator<OrderCharge>() {
        @Override
        public OrderCharge createFromParcel(Parcel in) {
            return new OrderCharge(in);
        }

        @Override
        public OrderCharge[] newArray(int size) {
            return new OrderCharge[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and a float, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(attribute);
        dest.writeFloat(value);
        dest.writeString(message);
    }
}

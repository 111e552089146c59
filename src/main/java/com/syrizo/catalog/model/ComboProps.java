/*
 * One product entry in a combo, holding a product id, quantity and discount, decoded from JSON by
 * Gson and parcelable so it can be passed between Android components.
 */
package com.syrizo.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComboProps implements Parcelable {

    @SerializedName("product_id")
    @Expose
    private String prId;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("discount")
    @Expose
    private int discount;


    public String getPrId() {
        return prId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getDiscount() {
        return discount;
    }

    public static final Creator<ComboProps> CREATOR = new Creator<ComboProps>() {
        @Override
        public ComboProps createFromParcel(Parcel in) {
            return new ComboProps(in);
        }

        @Override
        public ComboProps[] newArray(int size) {
            return new ComboProps[size];
        }
    };

    /**
     * Reads prId, quantity and discount in the order writeToParcel writes them; this is the only
     * constructor, so Java code can create an instance only from a Parcel.
     */
    public ComboProps(Parcel in) {
        prId = in.readString();
        quantity = in.readInt();
        discount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prId);
        dest.writeInt(quantity);
        dest.writeInt(discount);
    }
}

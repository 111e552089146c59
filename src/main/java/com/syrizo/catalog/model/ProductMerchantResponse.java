/*
 * Merchandising data for a product in a city: descriptions, image, tags, weight message, delivery
 * type, merchandise name, USP text, piece count, serving size and combo details. Gson fills it
 * from JSON by the @SerializedName keys, and setters allow building it by hand. The Parcelable
 * part writes the fields in one fixed order, ending with the combo list. The Parcel constructor
 * used by CREATOR and readFromParcel read them in that same order. A few getter names differ from
 * their fields, such as getProductUsp for usp_desc and getComboProps for combo_props.
 */
package com.syrizo.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductMerchantResponse implements Parcelable {

    @SerializedName("product_id")
    @Expose
    private String prId;
    @SerializedName("city_id")
    @Expose
    private int cityId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("pr_image")
    @Expose
    private String prImage;
    @SerializedName("pr_tags")
    @Expose
    private String prTags;
    @SerializedName("wt_msg")
    @Expose
    private String wtMsg;
    @SerializedName("product_delivery_type")
    @Expose
    private String productDeliveryType;
    @SerializedName("merchandise_name")
    @Expose
    private String merchandiseName;
    @SerializedName("usp_desc")
    @Expose
    private String usp_desc;
    /**
     * Read from the no_of_piceces key, the same key ProductMasterResponse uses for its own piece
     * count.
     */
    @SerializedName("no_of_piceces")
    @Expose
    private String no_of_pcs;
    @SerializedName("serves")
    @Expose
    private String serves;

    /**
     * An int flag rather than a boolean; it defaults to 0 when the key is missing.
     */
    @SerializedName("is_combo")
    @Expose
    private int is_combo;
    /**
     * Null when the key is missing. After a parcel round trip it is never null, since both readers
     * start from a fresh list.
     */
    @SerializedName("combo_props")
    @Expose
    private ArrayList<ComboProps> combo_props;

    public void setPrId(String prId) {
        this.prId = prId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setPrImage(String prImage) {
        this.prImage = prImage;
    }

    public void setPrTags(String prTags) {
        this.prTags = prTags;
    }

    public void setWtMsg(String wtMsg) {
        this.wtMsg = wtMsg;
    }

    public void setProductDeliveryType(String productDeliveryType) {
        this.productDeliveryType = productDeliveryType;
    }

    public void setMerchandiseName(String merchandiseName) {
        this.merchandiseName = merchandiseName;
    }

    public void setUsp_desc(String usp_desc) {
        this.usp_desc = usp_desc;
    }


    public void setIs_combo(int is_combo) {
        this.is_combo = is_combo;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getComboProps.
     */
    public void setCombo_props(ArrayList<ComboProps> combo_props) {
        this.combo_props = combo_props;
    }

    public String getPrId() {
        return prId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getPrImage() {
        return prImage;
    }

    public String getPrTags() {
        return prTags;
    }

    public String getWtMsg() {
        return wtMsg;
    }

    public String getProductDeliveryType() {
        return productDeliveryType;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public int getIs_combo() {
        return is_combo;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it alter this object.
     */
    public ArrayList<ComboProps> getComboProps() {
        return combo_props;
    }

    public String getProductUsp() {
        return usp_desc;
    }

    public String getNo_of_pcs() {
        return no_of_pcs;
    }

    public void setNo_of_pcs(String no_of_pcs) {
        this.no_of_pcs = no_of_pcs;
    }

    public String getServes() {
        return serves;
    }

    public void setServes(String serves) {
        this.serves = serves;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: prId, cityId as an int, eleven strings from description to serves, is_combo as an
     * int, then the combo list. Both readers depend on this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prId);
        dest.writeInt(cityId);
        dest.writeString(description);
        dest.writeString(shortDescription);
        dest.writeString(prImage);
        dest.writeString(prTags);
        dest.writeString(wtMsg);
        dest.writeString(productDeliveryType);
        dest.writeString(merchandiseName);
        dest.writeString(usp_desc);
        dest.writeString(no_of_pcs);
        dest.writeString(serves);
        dest.writeInt(is_combo);
        // writeList writes the size and then each element with writeValue, so each ComboProps must
        // be a type writeValue accepts. A null list is written as size -1.
        dest.writeList(combo_props);
    }

    @SuppressWarnings("unchecked")
    public void readFromParcel(Parcel source) {
        prId = source.readString();
        cityId = source.readInt();
        description = source.readString();
        shortDescription = source.readString();
        prImage = source.readString();
        prTags = source.readString();
        wtMsg = source.readString();
        productDeliveryType = source.readString();
        merchandiseName = source.readString();
        usp_desc = source.readString();
        no_of_pcs = source.readString();
        serves = source.readString();
        is_combo = source.readInt();


        /**
         * from parcelable docs :
         * List elements are written using writeValue(Object)
         * and read back with readValue(ClassLoader)
         */
        combo_props = new ArrayList<ComboProps>();
        // readList adds to the list it is given and does nothing for a size of -1, so a null list
        // written above comes back empty rather than null.
        source.readList(combo_props, ComboProps.class.getClassLoader());

    }

    /**
     * Lets Gson and callers make a blank instance and set fields afterwards.
     */
    public ProductMerchantResponse() {
    }

    public static final Creator<ProductMerchantResponse> CREATOR
            = new Creator<ProductMerchantResponse>() {
        public ProductMerchantResponse createFromParcel(Parcel in) {
            return new ProductMerchantResponse(in);
        }

        public ProductMerchantResponse[] newArray(int size) {
            return new ProductMerchantResponse[size];
        }
    };

    /**
     * Same reads as readFromParcel but into a new object; the two must change together whenever
     * writeToParcel changes.
     */
    public ProductMerchantResponse(Parcel in) {
        prId = in.readString();
        cityId = in.readInt();
        description = in.readString();
        shortDescription = in.readString();
        prImage = in.readString();
        prTags = in.readString();
        wtMsg = in.readString();
        productDeliveryType = in.readString();
        merchandiseName = in.readString();
        usp_desc = in.readString();
        no_of_pcs = in.readString();
        serves = in.readString();
        is_combo = in.readInt();
        /**
         * from parcelable docs :
         * List elements are written using writeValue(Object)
         * and read back with readValue(ClassLoader)
         */
        combo_props = new ArrayList<>();
        // The ComboProps class loader lets readValue locate that class when rebuilding each
        // element.
        in.readList(combo_props, ComboProps.class.getClassLoader());

    }

}

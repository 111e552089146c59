/*
 * Stock and delivery-slot data for one product in one city and hub, parsed by Gson from the
 * product_inventory part and carried across Android components as a Parcelable. Gson or callers
 * can start from the empty constructor and fill fields with setters, while CREATOR and the Parcel
 * constructor rebuild a copy from a parcel. readFromParcel does the same reads into an existing
 * object. Every int field defaults to 0 and every string to null when its key is missing from the
 * JSON.
 */
package com.syrizo.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductInventoryResponse implements Parcelable {

    /**
     * Must stay public static final and be named exactly CREATOR, because Android finds it by that
     * name when unparceling.
     */
    public static final Creator<ProductInventoryResponse> CREATOR = new Creator<ProductInventoryResponse>() {
        public ProductInventoryResponse createFromParcel(Parcel in) {
            return new ProductInventoryResponse(in);
        }

        public ProductInventoryResponse[] newArray(int size) {
            return new ProductInventoryResponse[size];
        }
    };
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("city_id")
    @Expose
    private int cityId;
    @SerializedName("hub_id")
    @Expose
    private int hubId;
    /**
     * Kept as raw counts; no method here derives availability from stockUnits or stockLock.
     */
    @SerializedName("stock_units")
    @Expose
    private int stockUnits;
    @SerializedName("stock_lock")
    @Expose
    private int stockLock;


    @SerializedName("cat_id")
    @Expose
    private int catId;

    /**
     * Held as an int, not a boolean, so callers compare it against numbers.
     */
    @SerializedName("slot_available")
    @Expose
    private int slotAvailable;
    @SerializedName("slot_custom_message")
    @Expose
    private String slotCustomMessage;

    /**
     * Paired with slotCustomMessage as the last two strings in the parcel.
     */
    @SerializedName("next_available_by")
    @Expose
    private String nextAvailableBy;

    public int getSlotAvailable() {
        return slotAvailable;
    }

    public String getSlotCustomMessage() {
        return slotCustomMessage;
    }

    public String getNextAvailableBy() {
        return nextAvailableBy;
    }

    public String getProductId() {
        return productId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setHubId(int hubId) {
        this.hubId = hubId;
    }

    public void setStockUnits(int stockUnits) {
        this.stockUnits = stockUnits;
    }

    public void setStockLock(int stockLock) {
        this.stockLock = stockLock;
    }

    public void setSlotAvailable(int slotAvailable) {
        this.slotAvailable = slotAvailable;
    }

    public void setSlotCustomMessage(String slotCustomMessage) {
        this.slotCustomMessage = slotCustomMessage;
    }

    public void setNextAvailableBy(String nextAvailableBy) {
        this.nextAvailableBy = nextAvailableBy;
    }

    public int getHubId() {
        return hubId;
    }

    public int getStockUnits() {
        return stockUnits;
    }

    public int getStockLock() {
        return stockLock;
    }

    public int getCatId() {
        return catId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The parcel layout is one string, six ints, then two strings. The Parcel constructor and
        // readFromParcel must read in exactly this order, or every later value shifts.
        dest.writeString(productId);
        dest.writeInt(cityId);
        dest.writeInt(hubId);
        dest.writeInt(stockUnits);
        dest.writeInt(stockLock);
        dest.writeInt(slotAvailable);
        dest.writeInt(catId);
        dest.writeString(slotCustomMessage);
        dest.writeString(nextAvailableBy);
    }

    /**
     * Overwrites every field of an existing instance, so any values set earlier are lost.
     */
    public void readFromParcel(Parcel source) {
        productId = source.readString();
        cityId = source.readInt();
        hubId = source.readInt();
        stockUnits = source.readInt();
        stockLock = source.readInt();
        slotAvailable = source.readInt();
        catId = source.readInt();
        slotCustomMessage = source.readString();
        nextAvailableBy = source.readString();
    }

    /**
     * Left empty so Gson and callers can create an instance and fill it through setters.
     */
    public ProductInventoryResponse() {
    }

    /**
     * Reads in the writeToParcel order: productId, then the six ints from cityId to catId, then
     * the two message strings.
     */
    public ProductInventoryResponse(Parcel in) {

        productId = in.readString();
        cityId = in.readInt();
        hubId = in.readInt();
        stockUnits = in.readInt();
        stockLock = in.readInt();
        slotAvailable = in.readInt();
        catId = in.readInt();
        slotCustomMessage = in.readString();
        nextAvailableBy = in.readString();
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }
}

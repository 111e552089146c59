/*
 * Holds one product's pricing as mapped by Gson from JSON, along with a nested
 * InfinitiProductDetailsPLP, and lets Android carry it between components as a Parcelable. The
 * fields are a product id, city and hub ids, a base price, per-gram and unit texts, and base, hub,
 * city, app and rounded discounts. writeToParcel writes these twelve plain fields, then the nested
 * object, in one fixed order. The Parcel constructor, reached through CREATOR, and readFromParcel
 * read them back in that same order. ProductResponse treats the base, hub and city discounts as
 * percentages.
 */
package com.syrizo.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.productDetails.dataModel.InfinitiProductDetailsPLP;

public class ProductPricingResponse implements Parcelable {
    @SerializedName("infinitiProductDetails")
    public InfinitiProductDetailsPLP infinitiProductDetails;


    public String getProductId() {
        return productId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getHubId() {
        return hubId;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public String getPriceGram() {
        return priceGram;
    }

    public String getUnitGram() {
        return unitGram;
    }

    public String getUnitSoldMode() {
        return unitSoldMode;
    }

    /**
     * ProductResponse uses the first positive value among base, hub and city discount, in that
     * order. For example, base 0, hub 10 and city 5 gives 10.
     */
    public float getBaseDiscount() {
        return baseDiscount;
    }

    public float getHubDiscount() {
        return hubDiscount;
    }

    public float getCityDiscount() {
        return cityDiscount;
    }

    /**
     * ProductResponse passes this value unchanged into Product_details; it never takes part in
     * choosing the discount percentage.
     */
    public float getAppDiscount() {
        return appDiscount;
    }

    public float getRoundedBaseDiscount() {
        return roundedBaseDiscount;
    }

    /**
     * A missing key leaves this null. writeString and readString carry null across a Parcel, so it
     * is still null after unparceling.
     */
    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("city_id")
    private int cityId;
    @Expose
    @SerializedName("hub_id")
    private int hubId;
    @Expose
    @SerializedName("base_price")
    private float basePrice;
    @Expose
    @SerializedName("price_gram")
    private String priceGram;
    @Expose
    @SerializedName("unit_gram")
    private String unitGram;
    @Expose
    @SerializedName("unit_sold_mode")
    private String unitSoldMode;
    @Expose
    @SerializedName("base_discount")
    private float baseDiscount;
    @Expose
    @SerializedName("hub_discount")
    private float hubDiscount;
    @Expose
    @SerializedName("city_discount")
    private float cityDiscount;
    @Expose
    @SerializedName("app_discount")
    private float appDiscount;
    @Expose
    @SerializedName("rounded_base_discount")
    private float roundedBaseDiscount;

    /**
     * The Parcel constructor and readFromParcel read in exactly this order. Adding, removing or
     * reordering a field means changing all three places together; otherwise each read lands on
     * the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeInt(this.cityId);
        dest.writeInt(this.hubId);
        dest.writeFloat(this.basePrice);
        dest.writeString(this.priceGram);
        dest.writeString(this.unitGram);
        dest.writeString(this.unitSoldMode);
        dest.writeFloat(this.baseDiscount);
        dest.writeFloat(this.hubDiscount);
        dest.writeFloat(this.cityDiscount);
        dest.writeFloat(this.appDiscount);
        dest.writeFloat(this.roundedBaseDiscount);
        // writeParcelable records the class name before the contents, or a null marker, so a
        // missing nested object comes back as null.
        dest.writeParcelable(this.infinitiProductDetails, flags);
    }

    /**
     * Refills an existing instance from data written by writeToParcel, repeating the constructor's
     * reads. The Parcel must be positioned at the start of that data.
     */
    public void readFromParcel(Parcel source) {
        this.productId = source.readString();
        this.cityId = source.readInt();
        this.hubId = source.readInt();
        this.basePrice = source.readFloat();
        this.priceGram = source.readString();
        this.unitGram = source.readString();
        this.unitSoldMode = source.readString();
        this.baseDiscount = source.readFloat();
        this.hubDiscount = source.readFloat();
        this.cityDiscount = source.readFloat();
        this.appDiscount = source.readFloat();
        this.roundedBaseDiscount = source.readFloat();
        // The class loader of InfinitiProductDetailsPLP lets readParcelable resolve the class name
        // that writeParcelable recorded.
        this.infinitiProductDetails = source.readParcelable(InfinitiProductDetailsPLP.class.getClassLoader());
    }

    public ProductPricingResponse() {
    }

    /**
     * Setters store values as given, with no range check. A negative discount is kept and is
     * simply skipped by ProductResponse's positive tests.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setHubId(int hubId) {
        this.hubId = hubId;
    }

    public void setBasePrice(float basePrice) {
        this.basePrice = basePrice;
    }

    public void setPriceGram(String priceGram) {
        this.priceGram = priceGram;
    }

    public void setUnitGram(String unitGram) {
        this.unitGram = unitGram;
    }

    public void setUnitSoldMode(String unitSoldMode) {
        this.unitSoldMode = unitSoldMode;
    }

    public void setBaseDiscount(float baseDiscount) {
        this.baseDiscount = baseDiscount;
    }

    public void setHubDiscount(float hubDiscount) {
        this.hubDiscount = hubDiscount;
    }

    public void setCityDiscount(float cityDiscount) {
        this.cityDiscount = cityDiscount;
    }

    public void setAppDiscount(float appDiscount) {
        this.appDiscount = appDiscount;
    }

    public void setRoundedBaseDiscount(float roundedBaseDiscount) {
        this.roundedBaseDiscount = roundedBaseDiscount;
    }

    public ProductPricingResponse(Parcel in) {
        this.productId = in.readString();
        this.cityId = in.readInt();
        this.hubId = in.readInt();
        this.basePrice = in.readFloat();
        this.priceGram = in.readString();
        this.unitGram = in.readString();
        this.unitSoldMode = in.readString();
        this.baseDiscount = in.readFloat();
        this.hubDiscount = in.readFloat();
        this.cityDiscount = in.readFloat();
        this.appDiscount = in.readFloat();
        this.roundedBaseDiscount = in.readFloat();
        this.infinitiProductDetails = in.readParcelable(InfinitiProductDetailsPLP.class.getClassLoader());
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ProductPricingResponse> CREATOR = new Parcelable.Creator<ProductPricingResponse>() {
        @Override
        public ProductPricingResponse createFromParcel(Parcel source) {
            return new ProductPricingResponse(source);
        }

        @Override
        public ProductPricingResponse[] newArray(int size) {
            return new ProductPricingResponse[size];
        }
    };
}

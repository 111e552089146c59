/*
 * Bundles the master, merchandising, pricing, inventory and category parts of one product, plus an
 * extra grammage message. The whole product can then be parsed from JSON and passed between
 * Android components as a Parcelable. Each part is written with writeParcelable, which records the
 * part's class along with its data, and is read back in the same order with that part's class
 * loader. The Parcel constructor, used by CREATOR, and readFromParcel run the same reads; the
 * first makes a new object, the second refills an existing one.
 */
package com.syrizo.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductHomeResponse implements Parcelable {

    @SerializedName("extra_grammage_message")
    @Expose
    public String extraGrammageMessage;

    public String getExtraGrammageMessage() {
        return extraGrammageMessage;
    }

    /**
     * Filled from the product_master key and null when that key is absent; a null part still
     * round-trips through the parcel as null.
     */
    @SerializedName("product_master")
    @Expose
    private ProductMasterResponse prMasterResp;
    @SerializedName("product_merchantdising")
    @Expose
    private ProductMerchantResponse prMerchantResp;
    @SerializedName("product_pricing")
    @Expose
    private ProductPricingResponse prPricingResp;
    @SerializedName("product_inventory")
    @Expose
    private ProductInventoryResponse prInventoryResp;
    @SerializedName("category_details")
    @Expose
    private CategoryDatum prCategoryDetails;

    public ProductMasterResponse getPrMasterResp() {
        return prMasterResp;
    }

    public ProductMerchantResponse getPrMerchantResp() {
        return prMerchantResp;
    }

    public ProductPricingResponse getPrPricingResp() {
        return prPricingResp;
    }

    public ProductInventoryResponse getPrInventoryResp() {
        return prInventoryResp;
    }

    public CategoryDatum getPrCategoryDetails() {
        return prCategoryDetails;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five parts first and the message string last. Both readers must follow this
     * order, and moving the message ahead of the parts would make readParcelable misread it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(prMasterResp, flags);
        dest.writeParcelable(prMerchantResp, flags);
        dest.writeParcelable(prPricingResp, flags);
        dest.writeParcelable(prInventoryResp, flags);
        dest.writeParcelable(prCategoryDetails, flags);
        dest.writeString(extraGrammageMessage);
    }

    public void readFromParcel(Parcel source) {
        prMasterResp = source.readParcelable(ProductMasterResponse.class.getClassLoader());
        prMerchantResp = source.readParcelable(ProductMerchantResponse.class.getClassLoader());
        prPricingResp = source.readParcelable(ProductPricingResponse.class.getClassLoader());
        prInventoryResp = source.readParcelable(ProductInventoryResponse.class.getClassLoader());
        prCategoryDetails = source.readParcelable(CategoryDatum.class.getClassLoader());
        extraGrammageMessage = source.readString();
    }

    /**
     * Stores the arguments as given, with no copying or null checks. In this list the message
     * comes before the category details, unlike the parcel order.
     */
    public ProductHomeResponse(ProductMasterResponse prMasterResp, ProductMerchantResponse prMerchantResp, ProductPricingResponse prPricingResp, ProductInventoryResponse prInventoryResp, String extraGrammageMessage, CategoryDatum prCategoryDetails) {
        this.prMasterResp = prMasterResp;
        this.prMerchantResp = prMerchantResp;
        this.prPricingResp = prPricingResp;
        this.prInventoryResp = prInventoryResp;
        this.extraGrammageMessage = extraGrammageMessage;
        this.prCategoryDetails = prCategoryDetails;
    }

    /**
     * Used by Android to rebuild instances, including when a parent parcel calls readParcelable on
     * this type.
     */
    public static final Parcelable.Creator<ProductHomeResponse> CREATOR
            = new Parcelable.Creator<ProductHomeResponse>() {
        public ProductHomeResponse createFromParcel(Parcel in) {
            return new ProductHomeResponse(in);
        }

        public ProductHomeResponse[] newArray(int size) {
            return new ProductHomeResponse[size];
        }
    };

    public ProductHomeResponse(Parcel in) {

        prMasterResp = in.readParcelable(ProductMasterResponse.class.getClassLoader());
        prMerchantResp = in.readParcelable(ProductMerchantResponse.class.getClassLoader());
        prPricingResp = in.readParcelable(ProductPricingResponse.class.getClassLoader());
        prInventoryResp = in.readParcelable(ProductInventoryResponse.class.getClassLoader());
        prCategoryDetails = in.readParcelable(CategoryDatum.class.getClassLoader());
        extraGrammageMessage = in.readString();
    }

}

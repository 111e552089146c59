/*
 * Records one product's delivery slot choice: product id, shipment id, and the current and
 * previous slot messages, along with a Parcelable form for passing it through a Parcel. The Parcel
 * constructor reads the four strings in the same order that writeToParcel writes them.
 */
package com.syrizo.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductSlotSelectionMapping implements Parcelable {
    private String productId;
    private String deliverySlotMessage;
    private String shipmentId;
    private String previousDeliverySlotMessage;

    /**
     * The read order must match writeToParcel exactly. All four fields are Strings, so a swapped
     * pair would not fail but would put values in the wrong fields.
     */
    public ProductSlotSelectionMapping(Parcel in) {
        productId = in.readString();
        deliverySlotMessage = in.readString();
        shipmentId = in.readString();
        previousDeliverySlotMessage = in.readString();
    }

    /**
     * Empty constructor for building an entry with setters; all fields start null.
     */
    public ProductSlotSelectionMapping() {
    }

    /**
     * Used by ProductSlotMappingList to rebuild each element of its typed list.
     */
    public static final Creator<ProductSlotSelectionMapping> CREATOR = new Creator<ProductSlotSelectionMapping>() {
        @Override
        public ProductSlotSelectionMapping createFromParcel(Parcel in) {
            return new ProductSlotSelectionMapping(in);
        }

        @Override
        public ProductSlotSelectionMapping[] newArray(int size) {
            return new ProductSlotSelectionMapping[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null.
        dest.writeString(productId);
        dest.writeString(deliverySlotMessage);
        dest.writeString(shipmentId);
        dest.writeString(previousDeliverySlotMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDeliverySlotMessage() {
        return deliverySlotMessage;
    }

    public void setDeliverySlotMessage(String deliverySlotMessage) {
        this.deliverySlotMessage = deliverySlotMessage;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getPreviousDeliverySlotMessage() {
        return previousDeliverySlotMessage;
    }

    public void setPreviousDeliverySlotMessage(String previousDeliverySlotMessage) {
        this.previousDeliverySlotMessage = previousDeliverySlotMessage;
    }
}

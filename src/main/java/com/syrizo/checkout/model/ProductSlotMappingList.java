/*
 * Wraps a list of ProductSlotSelectionMapping entries so it can pass through an Android Parcel.
 * writeToParcel writes the list as a typed list, and the Parcel constructor rebuilds it using the
 * element CREATOR.
 */
package com.syrizo.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductSlotMappingList implements Parcelable {
    public List<ProductSlotSelectionMapping> productSlotSelectionMappingList;

    public ProductSlotMappingList(Parcel in) {
        // Must mirror the writeTypedList call below. The element CREATOR rebuilds each entry, and
        // a list written as null comes back as null.
        productSlotSelectionMappingList = in.createTypedArrayList(ProductSlotSelectionMapping.CREATOR);
    }

    public static final Creator<ProductSlotMappingList> CREATOR = new Creator<ProductSlotMappingList>() {
        @Override
        public ProductSlotMappingList createFromParcel(Parcel in) {
            return new ProductSlotMappingList(in);
        }

        @Override
        public ProductSlotMappingList[] newArray(int size) {
            return new ProductSlotMappingList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(productSlotSelectionMappingList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public List<ProductSlotSelectionMapping> getProductSlotSelectionMappingList() {
        return productSlotSelectionMappingList;
    }

    public void setProductSlotSelectionMappingList(List<ProductSlotSelectionMapping> productSlotSelectionMappingList) {
        this.productSlotSelectionMappingList = productSlotSelectionMappingList;
    }
}

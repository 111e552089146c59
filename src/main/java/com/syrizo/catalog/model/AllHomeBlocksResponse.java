/*
 * Maps the home-screen blocks reply from JSON: a status and message wrap Data, which pairs a list
 * of blocks with a ConfigDetails holding two integer lists, above_blocks and bottom_blocks. Each
 * block couples its BlockDetails (title, type, position, timing) with a list of ProductList
 * entries, and ProductList can also travel between Android components through a Parcel. Setters on
 * the top level, Data, ConfigDetails and two BlockDetails fields let callers edit a parsed reply
 * in place.
 */
package com.syrizo.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllHomeBlocksResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    @Expose
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, as are the other nested types except ProductList, so
     * building one outside needs an enclosing AllHomeBlocksResponse.
     */
    public class Data {
        @Expose
        @SerializedName("AllBlocks")
        private ArrayList<AllBlocks> allBlocks;

        @Expose
        @SerializedName("configDetails")
        private ConfigDetails configDetails;

        public ConfigDetails getConfigDetails() {
            return configDetails;
        }

        public void setConfigDetails(ConfigDetails configDetails) {
            this.configDetails = configDetails;
        }

        public ArrayList<AllBlocks> getAllBlocks() {
            return allBlocks;
        }

        public void setAllBlocks(ArrayList<AllBlocks> allBlocks) {
            this.allBlocks = allBlocks;
        }
    }

    public class ConfigDetails {

        @SerializedName("above_blocks")
        @Expose
        private ArrayList<Integer> aboveBlocks;
        @SerializedName("bottom_blocks")
        @Expose
        private ArrayList<Integer> bottomBlocks;

        public ArrayList<Integer> getAboveBlocks() {
            return aboveBlocks;
        }

        public void setAboveBlocks(ArrayList<Integer> aboveBlocks) {
            this.aboveBlocks = aboveBlocks;
        }

        public ArrayList<Integer> getBottomBlocks() {
            return bottomBlocks;
        }

        public void setBottomBlocks(ArrayList<Integer> bottomBlocks) {
            this.bottomBlocks = bottomBlocks;
        }

    }

    public class AllBlocks {


        @Expose
        @SerializedName("block_details")
        private BlockDetails blockDetails;
        /**
         * The field keeps the JSON spelling product_details, which also names a key inside
         * ProductList; the two sit at different nesting levels and do not clash.
         */
        @Expose
        @SerializedName("product_details")
        private List<ProductList> product_details;

        public BlockDetails getBlockDetails() {
            return blockDetails;
        }

        public List<ProductList> getProduct_details() {
            return product_details;
        }

    }

    public class BlockDetails {

        @SerializedName("block_title")
        @Expose
        private String blockTitle;
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("block_type")
        @Expose
        private int blockType;
        @SerializedName("start_time")
        @Expose
        private String startTime;
        @SerializedName("end_time")
        @Expose
        private String endTime;
        @SerializedName("block_description")
        @Expose
        private String blockDescription;
        /**
         * int fields such as blockPosition, blockType and timerStatus read 0 when the key is
         * missing, so that 0 cannot be told apart from an explicit zero.
         */
        @SerializedName("block_position")
        @Expose
        private int blockPosition;
        @SerializedName("timer_status")
        @Expose
        private int timerStatus;

        public int getTimerStatus() {
            return timerStatus;
        }

        public String getBlockTitle() {
            return blockTitle;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }

        public String getBlockDescription() {
            return blockDescription;
        }

        public int getBlockType() {
            return blockType;
        }

        public void setBlockType(int blockType) {
            this.blockType = blockType;
        }

        public int getBlockPosition() {
            return blockPosition;
        }

        public void setBlockPosition(int blockPosition) {
            this.blockPosition = blockPosition;
        }
    }

    /**
     * ProductList is static, unlike the other nested types, which lets its static CREATOR build
     * instances without an enclosing response.
     */
    public static class ProductList implements Parcelable {
        @SerializedName("product_details")
        @Expose
        private ProductHomeResponse productResponse;
        @SerializedName("app_deep_link")
        @Expose
        private String deepLink;

        public String getDeepLink() {
            return deepLink;
        }

        public ProductHomeResponse getProductResponse() {
            return productResponse;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is deepLink then productResponse; the Parcel constructor and
            // readFromParcel read in this same order, and changing one side alone would misread
            // the data.
            dest.writeString(this.deepLink);
            // writeParcelable requires ProductHomeResponse to implement Parcelable, and the
            // matching readParcelable calls use its class loader to find its creator.
            dest.writeParcelable(this.productResponse, flags);
        }

        /**
         * Refills an existing object with the same reads, in the same order, as the Parcel
         * constructor.
         */
        public void readFromParcel(Parcel source) {
            this.deepLink = source.readString();
            this.productResponse = source.readParcelable(ProductHomeResponse.class.getClassLoader());
        }

        public ProductList() {
        }

        public ProductList(Parcel in) {
            this.deepLink = in.readString();
            this.productResponse = in.readParcelable(ProductHomeResponse.class.getClassLoader());
        }

        /**
         * CREATOR is the static field Android looks up to rebuild a ProductList from a parcel;
         * newArray only allocates a sized array of nulls.
         */
        public static final Parcelable.Creator<ProductList> CREATOR = new Parcelable.Creator<ProductList>() {
            @Override
            public ProductList createFromParcel(Parcel source) {
                return new ProductList(source);
            }

            @Override
            public ProductList[] newArray(int size) {
                return new ProductList[size];
            }
        };
    }
}

/*
 * Core identity and measurement data for a product: id, name, slug, gross and net weight, piece
 * counts, unit of measure, status, display name, a selected position and nested weight-and-piece
 * details. Gson fills it from JSON by the @SerializedName keys, and the setters let code build or
 * change it by hand. As a Parcelable it writes the fields in one fixed order. CREATOR with the
 * Parcel constructor, or readFromParcel on an existing instance, reads them back in that same
 * order. Weights and counts are kept as strings, as sent, so arithmetic on them needs parsing by
 * the caller.
 */
package com.syrizo.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductMasterResponse implements Parcelable {

    @SerializedName("product_id")
    @Expose
    private String prId;

    @SerializedName("pr_name")
    @Expose
    private String prName;
    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("gross")
    @Expose
    private String gross;
    @SerializedName("net")
    @Expose
    private String net;

    /**
     * pieces and no_of_piceces come from two separate keys and are stored apart; one does not fill
     * the other.
     */
    @SerializedName("pieces")
    @Expose
    private String pieces;
    @SerializedName("no_of_piceces")
    @Expose
    private String no_of_piceces;

    @SerializedName("uom")
    @Expose
    private String uom;

    /**
     * A string here, so compare it as text; ProductDataDao keeps its status as an int.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("item_display_name")
    @Expose
    private String item_display_name;
    /**
     * Not tied to any other field in this class. It defaults to 0 when the key is absent and is
     * carried through the parcel as an int.
     */
    @SerializedName("selected_position")
    @Expose
    private int selected_position;

    /**
     * A nested object from the weightAndPieceDetails key, stored as given and written as a nested
     * parcelable, so it must stay Parcelable for writeToParcel to compile.
     */
    @SerializedName("weightAndPieceDetails")
    @Expose
    private WeightAndPieceDetails weightAndPieceDetails;

    public WeightAndPieceDetails getWeightAndPieceDetails() {
        return weightAndPieceDetails;
    }

    public void setWeightAndPieceDetails(WeightAndPieceDetails weightAndPieceDetails) {
        this.weightAndPieceDetails = weightAndPieceDetails;
    }

    public int getSelected_position() {
        return selected_position;
    }

    public void setSelected_position(int selected_position) {
        this.selected_position = selected_position;
    }

    public String getPrId() {
        return prId;
    }

    public String getPrName() {
        return prName;
    }

    public void setPrId(String prId) {
        this.prId = prId;
    }

    public void setPrName(String prName) {
        this.prName = prName;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setGross(String gross) {
        this.gross = gross;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setPieces(String pieces) {
        this.pieces = pieces;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setItem_display_name(String item_display_name) {
        this.item_display_name = item_display_name;
    }

    public String getSlug() {
        return slug;
    }

    public String getGross() {
        return gross;
    }

    public String getNet() {
        return net;
    }

    public String getUom() {
        return uom;
    }

    public String getStatus() {
        return status;
    }

    public String getPieces() {
        return pieces;
    }

    public String getNo_of_piceces() {
        return no_of_piceces;
    }

    public void setNo_of_piceces(String no_of_piceces) {
        this.no_of_piceces = no_of_piceces;
    }

    public String getItem_display_name() {
        return item_display_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is nine strings, selected_position as an int, then no_of_piceces and
        // weightAndPieceDetails. The Parcel constructor and readFromParcel read the same sequence,
        // so a field added or moved here must be added or moved in both.
        dest.writeString(prId);
        dest.writeString(prName);
        dest.writeString(slug);
        dest.writeString(gross);
        dest.writeString(net);
        dest.writeString(pieces);
        dest.writeString(uom);
        dest.writeString(status);
        dest.writeString(item_display_name);
        dest.writeInt(selected_position);
        dest.writeString(no_of_piceces);
        dest.writeParcelable(weightAndPieceDetails, flags);
    }

    /**
     * Overwrites every field of this instance, including replacing weightAndPieceDetails with a
     * new object or null.
     */
    public void readFromParcel(Parcel source) {
        prId = source.readString();
        prName = source.readString();
        slug = source.readString();
        gross = source.readString();
        net = source.readString();
        pieces = source.readString();
        uom = source.readString();
        status = source.readString();
        item_display_name = source.readString();
        selected_position = source.readInt();
        no_of_piceces = source.readString();
        weightAndPieceDetails = source.readParcelable(WeightAndPieceDetails.class.getClassLoader());
    }

    /**
     * Empty so Gson and callers can create an instance before filling it.
     */
    public ProductMasterResponse() {
    }

    /**
     * Android looks this up by the name CREATOR when a parent such as ProductHomeResponse reads
     * this part with readParcelable.
     */
    public static final Creator<ProductMasterResponse> CREATOR = new Creator<ProductMasterResponse>() {
        public ProductMasterResponse createFromParcel(Parcel in) {
            return new ProductMasterResponse(in);
        }

        public ProductMasterResponse[] newArray(int size) {
            return new ProductMasterResponse[size];
        }
    };

    /**
     * Mirrors readFromParcel line for line. The last read uses the WeightAndPieceDetails class
     * loader so readParcelable can find that class.
     */
    public ProductMasterResponse(Parcel in) {
        prId = in.readString();
        prName = in.readString();
        slug = in.readString();
        gross = in.readString();
        net = in.readString();
        pieces = in.readString();
        uom = in.readString();
        status = in.readString();
        item_display_name = in.readString();
        selected_position = in.readInt();
        no_of_piceces = in.readString();
        weightAndPieceDetails = in.readParcelable(WeightAndPieceDetails.class.getClassLoader());
    }


}

/*
 * Category node in a catalog tree, decoded from JSON by Gson and passed between Android components
 * as a Parcelable. Each node carries display text, several image fields, its parent id, level and
 * filter id, and a list of child CategoryDatum nodes, so a whole subtree travels in one parcel.
 * writeToParcel and the Parcel constructor must write and read the same fields in the same order.
 * mobileIcon, bgColor, bgImage and displayType are not parcelled and come back null after a round
 * trip.
 */
package com.syrizo.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryDatum implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    @SerializedName("l0_subtext")
    @Expose
    private String l0SubText;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("cat_desc")
    @Expose
    private String catDesc;

    @SerializedName("category_nav_section_img")
    @Expose
    private String catImg;

    @SerializedName("category_nav_page_img")
    @Expose
    private String catImg2;

    @SerializedName("mobile_icon_active")
    @Expose
    private String catImageActive;

    @SerializedName("cat_tile_img")
    @Expose
    private String catTileImg;

    @SerializedName("containingLevel")
    @Expose
    private int containingLevel;

    @SerializedName("parent_id")
    @Expose
    private int parentId;

    /**
     * Starts as an empty list, so a node decoded without sub_categories, or built by the
     * no-argument or id-and-name constructor, has no children rather than null. The Parcel
     * constructor also relies on this list already existing before readList fills it.
     */
    @SerializedName("sub_categories")
    @Expose
    private ArrayList<CategoryDatum> subCategoriesList = new ArrayList<>();

    @SerializedName("filter_id")
    @Expose
    private int filterId;

    @SerializedName("mobile_icon")
    @Expose
    private String mobileIcon;

    @SerializedName("bg_color")
    @Expose
    private String bgColor;

    @SerializedName("bg_image")
    @Expose
    private String bgImage;

    @SerializedName("display_type")
    @Expose
    private String displayType;

    /**
     * Used by Gson and by callers; leaves every field at its default and the child list empty.
     */
    public CategoryDatum() {
    }

    /**
     * Reads values in the exact order writeToParcel wrote them, ending with parentId, the child
     * list, filterId and containingLevel; changing either side alone shifts every later read onto
     * the wrong data.
     */
    public CategoryDatum(Parcel in) {
        id = in.readInt();
        catName = in.readString();
        l0SubText = in.readString();
        subtitle = in.readString();
        catDesc = in.readString();
        catImg = in.readString();
        catImg2 = in.readString();
        catImageActive = in.readString();
        catTileImg = in.readString();
        parentId = in.readInt();
        // Appends the children to the list the field initializer created; the class loader lets
        // each child be rebuilt through CREATOR, so the subtree is read recursively.
        in.readList(subCategoriesList, CategoryDatum.class.getClassLoader());
        filterId = in.readInt();
        containingLevel = in.readInt();
    }

    /**
     * Lightweight node with only an id and name; all other fields stay at their defaults.
     */
    public CategoryDatum(int id, String categoryName) {
        this.id= id;
        this.catName = categoryName;
    }


    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    /**
     * The field is an int, so this boxes a value and never returns null; the matching setter
     * unboxes its Integer and throws NullPointerException if given null. The parentId,
     * containingLevel and filterId accessors behave the same way.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getSubTitle() {
        return subtitle;
    }

    public void setSubTitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getL0SubText() {
        return l0SubText;
    }

    public void setL0SubText(String l0SubText) {
        this.l0SubText = l0SubText;
    }

    public String getCatDesc() {
        return catDesc;
    }

    public void setCatDesc(String catDesc) {
        this.catDesc = catDesc;
    }

    public String getCatImg() {
        return catImg;
    }

    public void setMobileIcon(String mobileIcon) {
        this.mobileIcon = mobileIcon;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    public void setCatImg(String catImg) {
        this.catImg = catImg;
    }

    public String getCatTileImg() {
        return catTileImg;
    }

    /**
     * Lets Android rebuild nodes from a Parcel, including each child held in subCategoriesList.
     */
    public static final Creator<CategoryDatum> CREATOR = new Creator<CategoryDatum>() {
        @Override
        public CategoryDatum createFromParcel(Parcel in) {
            return new CategoryDatum(in);
        }

        @Override
        public CategoryDatum[] newArray(int size) {
            return new CategoryDatum[size];
        }
    };

    public String getCatImg2() {
        return catImg2;
    }

    public void setCatImg2(String catImg2) {
        this.catImg2 = catImg2;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getContainingLevel() {
        return containingLevel;
    }

    public void setContainingLevel(Integer containingLevel) {
        this.containingLevel = containingLevel;
    }

    public String getCatImgActive() {
        return catImageActive;
    }

    /**
     * Writes the order the Parcel constructor reads; writeList writes each child node through this
     * same method, so the whole subtree is flattened into the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(catName);
        dest.writeString(l0SubText);
        dest.writeString(subtitle);
        dest.writeString(catDesc);
        dest.writeString(catImg);
        dest.writeString(catImg2);
        dest.writeString(catImageActive);
        dest.writeString(catTileImg);
        dest.writeInt(parentId);
        dest.writeList(subCategoriesList);
        dest.writeInt(filterId);
        dest.writeInt(containingLevel);
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<CategoryDatum> getSubCategoriesList() {
        return subCategoriesList;
    }
    public void setSubCategoriesList(ArrayList<CategoryDatum> subCategoriesList) {
        this.subCategoriesList = subCategoriesList;
    }

    public Integer getFilterId() {
        return filterId;
    }

    public void setFilterId(Integer filterId) {
        this.filterId = filterId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }
}

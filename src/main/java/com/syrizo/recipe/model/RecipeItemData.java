/*
 * Represents one recipe as parsed from JSON by Gson, with text fields plus a list of Ingredient
 * objects and a list of image strings, and carries it across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a matched pair: eleven strings in a fixed order,
 * then for each list a one-byte presence flag followed by the list only when the flag is 0x01.
 * Ingredient elements are written and read through their own Parcelable code, so both classes'
 * formats must stay in step.
 */
package com.syrizo.recipe.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecipeItemData implements Parcelable {

    /**
     * The JSON key is "_id", not "id", so renaming the annotation value would leave this field
     * unset on parsing.
     */
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("prepTime")
    @Expose
    public String prepTime;
    @SerializedName("recipe_method")
    @Expose
    public String recipeMethod;
    @SerializedName("cookbook")
    @Expose
    public String cookbook;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("tags")
    @Expose
    public String tags;
    @SerializedName("serves")
    @Expose
    public String serves;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("created_at")
    @Expose
    public String createdAt;

    /**
     * Starts as an empty list so a response without "ingredients" does not leave it null when
     * parsed with this constructor; the full constructor below can still set it to null.
     */
    @SerializedName("ingredients")
    @Expose
    public List<Ingredient> ingredients = new ArrayList<>();
    /**
     * JSON key is "Images" with a capital I, matching the source data as written.
     */
    @SerializedName("Images")
    @Expose
    public List<String> images = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     *
     */
    public RecipeItemData() {
    }

    public RecipeItemData(String id, String title, String description, String prepTime, String recipeMethod, String cookbook, String category, String tags, String serves, String updatedAt, String createdAt, List<Ingredient> ingredients, List<String> images) {
        super();
        this.id = id;
        this.title = title;
        this.description = description;
        this.prepTime = prepTime;
        this.recipeMethod = recipeMethod;
        this.cookbook = cookbook;
        this.category = category;
        this.tags = tags;
        this.serves = serves;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        // Stores the caller's list reference directly, so later changes to that list show up in
        // this object.
        this.ingredients = ingredients;
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrepTime() {
        return prepTime;
    }

    public String getRecipeMethod() {
        return recipeMethod;
    }

    public String getCookbook() {
        return cookbook;
    }

    public String getCategory() {
        return category;
    }

    public String getTags() {
        return tags;
    }

    public String getServes() {
        return serves;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Must read the same sequence writeToParcel writes: the eleven strings in order, then a flag
     * byte and optional list for ingredients, then the same for images.
     */
    public RecipeItemData(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        prepTime = in.readString();
        recipeMethod = in.readString();
        cookbook = in.readString();
        category = in.readString();
        tags = in.readString();
        serves = in.readString();
        updatedAt = in.readString();
        createdAt = in.readString();
        // A flag of 0x01 means a list follows; any other byte restores null. For example, an empty
        // ingredients list is written as 0x01 and no elements, and comes back as an empty
        // ArrayList rather than null.
        if (in.readByte() == 0x01) {
            ingredients = new ArrayList<Ingredient>();
            // The Ingredient class loader lets readList rebuild each element through
            // Ingredient.CREATOR.
            in.readList(ingredients, Ingredient.class.getClassLoader());
        } else {
            ingredients = null;
        }
        if (in.readByte() == 0x01) {
            images = new ArrayList<String>();
            // Strings need no custom class; the loader only satisfies readList's signature.
            in.readList(images, String.class.getClassLoader());
        } else {
            images = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(prepTime);
        dest.writeString(recipeMethod);
        dest.writeString(cookbook);
        dest.writeString(category);
        dest.writeString(tags);
        dest.writeString(serves);
        dest.writeString(updatedAt);
        dest.writeString(createdAt);
        // The flag byte distinguishes a null list from an empty one, since writeList alone would
        // not let the reader tell them apart.
        if (ingredients == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Each Ingredient is written as a Parcelable by writeList, using
            // Ingredient.writeToParcel.
            dest.writeList(ingredients);
        }
        if (images == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(images);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecipeItemData> CREATOR = new Creator<RecipeItemData>() {
        @Override
        public RecipeItemData createFromParcel(Parcel in) {
            return new RecipeItemData(in);
        }

        @Override
        public RecipeItemData[] newArray(int size) {
            return new RecipeItemData[size];
        }
    };
}

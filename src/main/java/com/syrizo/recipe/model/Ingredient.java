/*
 * Holds one recipe ingredient (name, quantity and measurement, all kept as strings) so that Gson
 * can fill it from JSON and Android can pass it between components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the three fields in the same order, and CREATOR is the
 * entry point Android uses to rebuild instances.
 */
package com.syrizo.recipe.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ingredient implements Parcelable  {

    @SerializedName("ingredients_name")
    @Expose
    private String ingredientsName;
    @SerializedName("ingredients_qty")
    @Expose
    private String ingredientsQty;
    @SerializedName("ingredients_measurement")
    @Expose
    private String ingredientsMeasurement;

    /**
     * No args constructor for use in serialization
     *
     */
    public Ingredient() {
    }

    public Ingredient(String ingredientsName, String ingredientsQty, String ingredientsMeasurement) {
        super();
        this.ingredientsName = ingredientsName;
        this.ingredientsQty = ingredientsQty;
        this.ingredientsMeasurement = ingredientsMeasurement;
    }

    public String getIngredientsName() {
        return ingredientsName;
    }

    public void setIngredientsName(String ingredientsName) {
        this.ingredientsName = ingredientsName;
    }

    public String getIngredientsQty() {
        return ingredientsQty;
    }

    public void setIngredientsQty(String ingredientsQty) {
        this.ingredientsQty = ingredientsQty;
    }

    public String getIngredientsMeasurement() {
        return ingredientsMeasurement;
    }

    public void setIngredientsMeasurement(String ingredientsMeasurement) {
        this.ingredientsMeasurement = ingredientsMeasurement;
    }

    /**
     * Reads name, quantity and measurement in exactly the order writeToParcel writes them;
     * swapping any two lines would silently put one field's value into another. A null field
     * written by writeString comes back as null here.
     */
    public Ingredient(Parcel in) {
        ingredientsName = in.readString();
        ingredientsQty = in.readString();
        ingredientsMeasurement = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static
     * and called CREATOR.
     */
    public static final Creator<Ingredient> CREATOR = new Creator<Ingredient>() {
        @Override
        public Ingredient createFromParcel(Parcel in) {
            return new Ingredient(in);
        }

        @Override
        public Ingredient[] newArray(int size) {
            return new Ingredient[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ingredientsName);
        dest.writeString(ingredientsQty);
        dest.writeString(ingredientsMeasurement);
    }
}

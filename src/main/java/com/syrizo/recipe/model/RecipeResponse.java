package com.syrizo.recipe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the recipe collection or trending list; status is "success" when data holds the
 * page.
 */
public class RecipeResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private List<Recipe> data;

    public String getStatus() {
        return status;
    }

    public List<Recipe> getData() {
        return data;
    }

    /**
     * A recipe of the list: the same fields as a recipe's details.
     */
    public static class Recipe extends RecipeItemData {
    }
}

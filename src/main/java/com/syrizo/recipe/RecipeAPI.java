/*
 * Declares the Retrofit endpoints for recipes: two offset/limit paged lists at recipe and
 * recipe/trending, and one lookup at recipe/{id}. Every call sends the same deviceid, macid and
 * token headers and returns a Call the caller must execute or enqueue.
 */
package com.syrizo.recipe;

import com.syrizo.recipe.model.RecipeItemResponse;
import com.syrizo.recipe.model.RecipeResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RecipeAPI {

    /**
     * Offset and limit go out as query parameters, so offset 20 and limit 10 yields
     * recipe?offset=20&limit=10.
     */
    @GET("recipe")
    Call<RecipeResponse> getRecipeCollection(@Query("offset") int offset, @Query("limit") int limit, @Header("deviceid") String deviceid, @Header("macid") String macid, @Header("token") String token);

    @GET("recipe/trending")
    Call<RecipeResponse> getRecipeTrending(@Query("offset") int offset, @Query("limit") int limit, @Header("deviceid") String deviceid, @Header("macid") String macid, @Header("token") String token);

    @GET("recipe/{id}")
    Call<RecipeItemResponse> getRecipeDetails(@Path("id") String id, @Header("deviceid") String deviceid, @Header("macid") String macid, @Header("token") String token);
}

/*
 * Declares Retrofit calls for product search, out-of-stock subscription and clearing quantity
 * add-ons. Each method returns an unexecuted Call whose response is converted into the named model
 * type.
 */
package com.syrizo.catalog;

import com.syrizo.catalog.model.CartUpdateResponse;
import com.syrizo.catalog.model.ProductSearchDao;
import com.syrizo.global.model.MessageAndStatusResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CatalogAPI {

  /**
   * The Authorization header carries tokenHeader exactly as given, so any scheme prefix must
   * already be part of it.
   */
  @GET("search/v1/autosuggest") Call<ProductSearchDao> getSearchedProducts(
      @Query("query") String query, @Query("hubId") String hubId,
      @Query("pageNum") int pageNum, @Header("Authorization") String tokenHeader);

  @POST("notifyme-service/customer/subscribe")
  Call<MessageAndStatusResponse> notifyOutOfStock(@Body HashMap<String, String> requestBody,
      @Header("token") String apiKey);

  @POST("cart/addon/clear")
  Call<CartUpdateResponse> clearQuantityAddons(@Body HashMap<String, String> requestBody,
      @Header("deviceid") String deviceID, @Header("macid") String macID,
      @Header("token") String apiKey);
}

/*
 * Declares the Retrofit calls behind the home and catalog screens: banners, testimonials, news,
 * blogs, categories, reward banner, slot ticker, hub lookup by location, quick-order eligibility,
 * customer details, review submission and active orders. Each method returns an unexecuted Call;
 * the caller enqueues or executes it and gets the response converted into the named model. Most
 * calls send deviceid, macid and token headers. getTicker and getActiveOrders use an access-token
 * header instead, and getConfig sends only a query parameter. Some methods also carry the app's
 * own @Cacheable marker from com.syrizo.network.annotation alongside the Retrofit annotations.
 */
package com.syrizo.catalog;

import com.syrizo.catalog.model.ActiveOrderResponse;
import com.syrizo.catalog.model.BannerUSPResponse;
import com.syrizo.catalog.model.BlogResponse;
import com.syrizo.catalog.model.CategoryResponse;
import com.syrizo.catalog.model.HubResponse;
import com.syrizo.catalog.model.NewsResponse;
import com.syrizo.catalog.model.OffersResponse;
import com.syrizo.catalog.model.QuickOrderHomePageResponse;
import com.syrizo.catalog.model.ResponseRewardBanner;
import com.syrizo.catalog.model.TestimonalResponse;
import com.syrizo.global.model.ConfigResponse;
import com.syrizo.global.model.MessageResponseError;
import com.syrizo.network.annotation.Cacheable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeCatalogAPI {

  /**
   * Here customerkey goes in a header, while getConfig, getTicker, the eligibility check and
   * getActiveOrders pass the customer key as a customer_key query parameter.
   */
  @GET("homepage/banners") Call<OffersResponse> getBanners(
      @Query("hub_id") String hub_id, @Query("source") String source,
      @Header("deviceid") String deviceID, @Header("macid") String macID,
      @Header("token") String apiKey, @Header("customerkey") String customerKey);

  @GET("config") Call<ConfigResponse> getConfig(
      @Query("customer_key") String customer_key);

  @Cacheable @GET("homepage/testimonial") Call<TestimonalResponse> getTestimonials(
      @Query("hub_id") String hub_id, @Query("source") String source,
      @Header("deviceid") String deviceID, @Header("macid") String macID,
      @Header("token") String apiKey);

  @Cacheable @GET("homepage/news") Call<NewsResponse> getNews(
      @Query("hub_id") String hub_id, @Query("source") String source,
      @Header("deviceid") String deviceID,
      @Header("macid") String macID, @Header("token") String apiKey);

  @Cacheable @GET("homepage/blogs") Call<BlogResponse> getBlogs(
      @Query("hub_id") String hub_id, @Query("source") String source,
      @Header("deviceid") String deviceID,
      @Header("macid") String macID, @Header("token") String apiKey);

  @GET("homepage/explore/categories") Call<CategoryResponse> getExploreCategory(
      @Query("hub_id") String hub_id, @Query("source") String source,
      @Header("deviceid") String deviceID,
      @Header("macid") String macID, @Header("token") String apiKey,
      @Header("customerkey") String customerKey);

  @GET("homepage/usp/banner") Call<BannerUSPResponse> getUSPBanners(
      @Query("hub_id") String hub_id, @Query("source") String source,
      @Header("deviceid") String deviceID,
      @Header("macid") String macID, @Header("token") String apiKey);

  /**
   * Unlike the other hub-aware calls in this interface, the hub id travels in a hubid header
   * rather than a hub_id query parameter.
   */
  @GET("client/reward-banner") Call<ResponseRewardBanner> getRewardBanner(
      @Header("token") String apiKey,
      @Header("hubid") String hubId,
      @Header("customerkey") String customerKey);

  @GET("generic/v1/check_slot_availibiliy") Call<MessageResponseError> getTicker(
      @Query("customer_key") String customerKey,
      @Query("hub_id") String hub_id, @Header("access-token") String access_token);

  @GET("catalog/categories") @Cacheable Call<CategoryResponse> getCatalog(
      @Query("hub_id") String hub_id, @Header("deviceid") String deviceID,
      @Header("macid") String macID, @Header("token") String apiKey,
      @Header("customerkey") String customerKey);

  /**
   * Coordinates go out as lat and lng query parameters, written in the string form of each double.
   */
  @GET("location/hub") Call<HubResponse> getHub(
      @Query("lat") double lat, @Query("lng") double lng,
      @Header("deviceid") String deviceID, @Header("macid") String macID,
      @Header("token") String apiKey, @Header("customerkey") String customerKey);


  @GET("quick_pick/v1/check_eligibility") Call<QuickOrderHomePageResponse>
  checkEligiblityQuickOrder(
      @Query("hub_id") String hub_id, @Query("customer_key") String customerkey,
      @Header("token") String token);

  /**
   * The body map holds Object values, so mixed value types are serialised by the converter
   * configured on the Retrofit instance.
   */
  @POST("customer/details") Call<ResponseBody> sendCustomerDetails(
      @Body HashMap<String, Object> requestBody, @Header("token") String apiKey,
      @Header("customerkey") String customerKey);

  @POST Call<ResponseBody> addReviewUrl(@Url String url,
      @Body HashMap<String, String> requestBody,
      @Header("deviceid") String deviceId,
      @Header("macid") String macId,
      @Header("token") String token);

  /**
   * Same shape as addReviewUrl; only the URL passed in tells the two requests apart.
   */
  @POST Call<ResponseBody> ignoreReviewUrl(@Url String url,
      @Body HashMap<String, String> requestBody,
      @Header("deviceid") String deviceId,
      @Header("macid") String macId,
      @Header("token") String token);

  @GET("users/v3/getactiveorders") Call<ActiveOrderResponse> getActiveOrders(
      @Query("customer_key") String customer_key,
      @Header("access-token") String access_token);
}

/*
 * Retrofit interface for three place lookups: text autocomplete, details of one place by id, and
 * reverse geocoding of a latitude and longitude. Every call sends the same three headers (token,
 * device_id and customerkey), so callers must supply all three.
 */
package com.syrizo.location.util;

import com.syrizo.location.model.AddressDataReverseGeocode;
import com.syrizo.location.model.PlaceLatLangResponse;
import com.syrizo.location.model.PlacesDataOptimize;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MapsAPI {

    @GET("place/autocomplete")
    Call<PlacesDataOptimize> getPlacesData(
            @Query("input") String query,
            @Header("token") String asyncToken,
            @Header("device_id") String deviceId,
            @Header("customerkey") String customerKey);

    /**
     * The place id is placed in the URL path, so Retrofit encodes it as a path segment.
     */
    @GET("place/details/{place_id}")
    Call<PlaceLatLangResponse> getLatLang(
            @Path("place_id") String placeId,
            @Header("token") String asyncToken,
            @Header("device_id") String deviceId,
            @Header("customerkey") String customerKey);

    /**
     * The leading slash makes this path absolute, resolved from the host of the base URL, while
     * the other two are relative to it.
     */
    @GET("/geocode/reverse/")
    Call<AddressDataReverseGeocode> reverseGeocode(
            @Query("lat") Double latitude,
            @Query("lng") Double longitude,
            @Header("token") String asyncToken,
            @Header("device_id") String deviceId,
            @Header("customerkey") String customerKey);
}

/*
 * Describes four Retrofit shipment endpoints. Their relative paths resolve against the base URL
 * the Retrofit instance is built with, and each returns a Call that sends nothing until it is
 * executed or enqueued. Three reads fetch a cart's shipment summary, the current shipments and a
 * merged view. The one write posts a string map to change a shipment slot and answers with the
 * same ShipmentsResponse that getShipmentInfo returns.
 */
package com.syrizo.checkout;

import com.syrizo.checkout.model.MergeShipmentResponse;
import com.syrizo.checkout.model.ShipmentsResponse;
import com.syrizo.checkout.model.ShipmentsSummaryResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShipmentAPI {

    /**
     * The argument named versionCode is what goes out as the cart_id query parameter, so callers
     * pass the cart id in that position.
     */
    @GET("order/shipments/summary")
    Call<ShipmentsSummaryResponse> getShipmentSummary(@Query("cart_id") String versionCode,
                                                 @Header("deviceid") String androidId,
                                                 @Header("macid") String macId,
                                                 @Header("token") String token,
                                                 @Header("hubid") String hubId,
                                                 @Header("customer_key") String customerKey
    );

    /**
     * The customer key travels twice: as the customer_key query from customerKey and as a header
     * from customerKey1. The two arguments are independent, so both must be supplied.
     */
    @GET("cart/v3/get-shipments")
    Call<ShipmentsResponse> getShipmentInfo(@Query("customer_key") String customerKey,
                                            @Query("type") String type,
                                            @Header("token") String token,
                                            @Header("access-token") String accessToken,
                                            @Header("customer_key") String customerKey1
    );

    @GET("cart/v3/merge-shipments")
    Call<MergeShipmentResponse> mergeShipmentInfo(@Query("customer_key") String customerKey,
                                                  @Header("access-token") String accessToken,
                                                  @Header("buildCode") String buildCode,
                                                  @Header("customer_key") String customerKey1
    );



    @POST("cart/v3/update-shipment-slot")
    Call<ShipmentsResponse> updateShipmentInfo(@Body HashMap<String, String> postData,
                                              @Header("access-token") String accessToken,
                                              @Header("customer_key") String customerKey
    );
}

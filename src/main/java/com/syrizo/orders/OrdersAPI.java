/*
 * Retrofit endpoints keyed by shipment id. A GET returns the V2 RatingResponse review form, and a
 * POST marks that review as ignored and returns a MessageResponse. Both send the same deviceid,
 * macid and token headers, and each returns a Call that sends nothing until it is executed or
 * enqueued.
 */
package com.syrizo.orders;

import com.syrizo.global.model.MessageResponse;
import com.syrizo.rating.model.RatingResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrdersAPI {
    @GET("reviews/v2/get")
    Call<RatingResponse> getReviewV2(@Query("shipment_id") String shipment_id,
                                                   @Header("deviceid") String android_device_id,
                                                   @Header("macid") String android_id,
                                                   @Header("token") String token);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the relative
     * GET path above is resolved under the base URL's path.
     */
    @POST("/reviews/v2/ignore")
    Call<MessageResponse> setIgnoreReview(@Query("shipment_id") String shipmentId,
                                              @Header("deviceid") String deviceid,
                                              @Header("macid") String macId,
                                              @Header("token") String token);
}

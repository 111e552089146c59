/*
 * Declares the Retrofit endpoints for profile updates, password change, profile photo upload, the
 * user's addresses, location validation, referral banners and stock release. Each method returns
 * an unexecuted Call, so the caller chooses synchronous execute() or asynchronous enqueue(). Two
 * header styles appear. The profile, location and referral calls send deviceid, macid and token
 * headers, while the address and stock calls send an access-token header. Most calls also send
 * customer_key, and several send it both as a query parameter and as a header.
 */
package com.syrizo.userprofile.util;

import com.syrizo.global.model.MessageAndStatusResponse;
import com.syrizo.global.model.MessageResponse;
import com.syrizo.userprofile.model.AddAddressResponse;
import com.syrizo.userprofile.model.AddressResponse;
import com.syrizo.userprofile.model.ReferralResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

@SuppressWarnings("SameParameterValue")
public interface UserProfileAPI
{

    /**
     * User profile apis
     */

    @POST("user/updateprofile")
    Call<MessageAndStatusResponse> updateProfile(@Body HashMap<String, Object> param,
                                                 @Header("deviceid") String deviceId,
                                                 @Header("macid") String macId,
                                                 @Header("token") String token,
                                                 @Header("customer_key") String customer_key);

    /**
     * This returns the raw ResponseBody rather than a parsed model, so the caller must read and
     * close the body itself.
     */
    @POST("user/changepassword")
    Call<ResponseBody> changePassword(@Body HashMap<String, Object> param,
                                      @Header("deviceid") String deviceId,
                                      @Header("macid") String macId,
                                      @Header("token") String token,
                                      @Header("customer_key") String customer_key);

    /**
     * The part name embeds escaped quotes so the part's Content-Disposition reads name "photo"
     * with filename "pp", which gives the server a filename for the uploaded RequestBody.
     * customer_key goes both in the query string and in a header.
     */
    @Multipart
    @POST("user/photo")
    Call<ResponseBody> changeUserPorfilePicture(@Part("photo\"; filename=\"pp\"") RequestBody file,
                                                @Query("customer_key") String customerKey,
                                                @Header("deviceid") String deviceId,
                                                @Header("macid") String macId,
                                                @Header("token") String token,
                                                @Header("customer_key") String customer_key);


    /**
     * Address Api's
     */
    @GET("users/v1/getaddress")
    Call<AddressResponse> getUserAddress(@Query("hub_id") String hubId,
                                         @Query("customer_key") String customerKey,
                                         @Header("access-token") String token,
                                         @Header("customer_key") String customerKeyHeader);


    /**
     * Sends only the access-token header, unlike the fetch and delete address calls, which also
     * send customer_key.
     */
    @POST("users/v1/saveaddress")
    Call<AddAddressResponse> addOrUpdateAddress(@Body HashMap<String, String> params,
                                                @Header("access-token") String token);


    @POST("users/v1/deleteaddress")
    Call<MessageAndStatusResponse> deleteUserAddress(@Body HashMap<String, String> map,
                                                     @Header("access-token") String token,
                                                     @Header("customer_key") String customerKey);

    /**
     * Latitude and longitude are sent as query strings, so the caller controls their formatting
     * and precision.
     */
    @GET("v1/location/validate")
    Call<MessageAndStatusResponse> validateLatLng(@Query("lat") String lat,
                                                  @Query("lng") String lng,
                                                  @Header("deviceid") String deviceId,
                                                  @Header("macid") String macId,
                                                  @Header("token") String token);

    /**
     * Same path as getReferralDetailsOnPostOrder; this variant leaves out parent_order_id.
     */
    @GET("referral/v1/banner")
    Call<ReferralResponse> getReferralDetails(@Query("customer_key") String customerKey,
                                              @Header("deviceid") String deviceId,
                                              @Header("macid") String macId,
                                              @Header("token") String token,
                                              @Header("customer_key") String customer_key);


    /**
     * Adds a parent_order_id query to the same banner request.
     */
    @GET("referral/v1/banner")
    Call<ReferralResponse> getReferralDetailsOnPostOrder(@Query("parent_order_id") String parent_order_id,
                                                         @Query("customer_key") String customerKey,
                                                         @Header("deviceid") String deviceId,
                                                         @Header("macid") String macId,
                                                         @Header("token") String token,
                                                         @Header("customer_key") String customer_key);


    /**
     * Stock release uses the access-token header style of the address calls and returns a
     * MessageResponse rather than a status model.
     */
    @POST("cart/v1/release-stock")
    Call<MessageResponse> releaseStock(@Body HashMap<String, String> params,
                                       @Header("access-token") String authToken,
                                       @Header("customer_key") String customerKey);

}

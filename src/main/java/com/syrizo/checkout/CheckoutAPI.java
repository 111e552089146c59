/*
 * Declares two Retrofit POST endpoints for checkout. One sends a string map of user data with
 * token and device_id headers. The other posts referral data to a fraud-detection path and returns
 * a device verification result.
 */
package com.syrizo.checkout;

import com.syrizo.checkout.model.VerifyDeviceResponse;
import com.syrizo.global.model.MessageResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CheckoutAPI {

    @POST("events/v1/user-data")
    Call<MessageResponse> sendUserData(@Body HashMap<String,String> postData,
                                       @Header("token") String token,
                                       @Header("device_id") String device_id);

    @POST("fraud-detection/v1/fraud-data/add")
    Call<VerifyDeviceResponse> deviceAddedAsReferred(@Body HashMap<String,String> postData,
                                                               @Header("token") String token);

}

/*
 * Retrofit service declaring one GET call to the coupon/campaigntnc path. It sends four
 * caller-supplied strings as request headers and types the result as TermsResponse.
 */
package com.syrizo.global.util;

import com.syrizo.userprofile.model.TermsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ReferralTermsAPI {

    @GET("coupon/campaigntnc")
    Call<TermsResponse> getReferralTerms(@Header("source") String source,
                                         @Header("access-token") String accesstoken,
                                         @Header("token") String token,
                                         @Header("hubid") String hubid);

}

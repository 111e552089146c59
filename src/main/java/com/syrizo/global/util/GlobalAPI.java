/*
 * Retrofit interface with one GET to the version endpoint, sending the app version as a query
 * parameter and four identifiers as headers; the body comes back unparsed.
 */
package com.syrizo.global.util;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GlobalAPI {

    @GET("version")
    Call<ResponseBody> checkForceUpdate(@Query("version") int version, @Header("deviceid") String strFcmToken,
                                        @Header("macid") String strMacID, @Header("token") String strToken, @Header("gcmid") String strGcmID);
}

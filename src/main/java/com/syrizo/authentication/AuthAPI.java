/*
 * Retrofit endpoints that return an access token model. One is a GET keyed by a customer key in
 * the path with a token header; the other is a POST that sends a string map as the body.
 */
package com.syrizo.authentication;

import com.syrizo.authentication.model.AcessTokenModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthAPI {
    /**
     * The leading slash makes this path resolve from the base URL's host root, while the POST path
     * below resolves relative to the base URL's own path.
     */
    @GET("/api/token/customer-key/{customerKey}")
    Call<AcessTokenModel> getUpdatedAuthToken(@Path("customerKey") String customerKey, @Header("token") String token);

    @POST("v1/access-token")
    Call<AcessTokenModel> getToken(@Body HashMap<String, String> body);
}

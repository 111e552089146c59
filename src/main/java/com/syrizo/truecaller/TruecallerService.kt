/*
 * Retrofit call to the signup endpoint: the verifier and code travel as request headers, and the
 * guest key as the customer_key query parameter.
 */
package com.syrizo.truecaller

import com.google.gson.JsonObject
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TruecallerService {
    @POST("v1/truecaller-signup")
    suspend fun generateToken(
        @Header("code_verifier") codeVerifier: String,
        @Header("code") code: String,
        @Query("customer_key") guestKey: String
    ): Result<JsonObject>
}

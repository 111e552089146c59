/*
 * Retrofit endpoint returning the raw bottom-sheet JSON; a null type leaves that query parameter
 * out.
 */
package com.syrizo.bottomsheet

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

interface BottomSheetService {

    @GET("v2/homepage/bottom-sheet")
    suspend fun getBottomSheet(
        @Query("type") type: String?,
        @Query("customer_key") customerKey: String,
    ): Result<JsonObject>
}

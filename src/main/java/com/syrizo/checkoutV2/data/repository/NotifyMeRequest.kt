/*
 * Sends a notify-me request built from a string map to a separate notify-me host, wrapped as a
 * suspending no-argument function.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.network.RetrofitApiService
import retrofit2.Response
import java.util.HashMap

internal class NotifyMeRequest(private val map:HashMap<String,String>) : suspend () -> Response<MessageAndStatusResponse> {
    override suspend fun invoke(): Response<MessageAndStatusResponse> {
        val rfai = RetrofitApiService.create(
                "https://notify-me.prod.shop.example/"
        )
        // The map given at construction is sent with whatever entries it holds at call time.
        return rfai.notifyMeV2(map) as Response<MessageAndStatusResponse>
    }
}

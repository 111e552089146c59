/*
 * Declares a Retrofit POST endpoint that sends a map as the request body.
 */
package com.syrizo.gcm.data.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FCMApiService {
    companion object {
        /**
         * Relative path, resolved against the Retrofit instance's base URL.
         */
        const val NOTIFICATION_CALLBACK = "notification-callback-service/vendor/callback/v1/channel/pn/vendor/google"
    }

    @POST(NOTIFICATION_CALLBACK)
    suspend fun getNotificationCallback(@Body map: HashMap<String, Any>?): Response<Any?>?
}

/*
 * Wraps one POST of a callback map in a cold Flow that emits a single ApiResult. The request runs
 * inside safeApiCall, inherited from BaseApiResponse. flowOn moves the request onto ioDispatcher,
 * which defaults to Dispatchers.IO. Nothing is sent until a collector subscribes.
 */
package com.syrizo.gcm.data.remote

import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.network.interceptor.HostSelectionInterceptor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Remote source that reports push notification status to the notification callback service
 */
class FCMRemoteDataSource @Inject constructor(
    private val hostSelectionInterceptor: HostSelectionInterceptor,
    private val fcmApiService: FCMApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO)
    : BaseApiResponse() {

    suspend fun getNotificationCallback(
        map: HashMap<String, Any>,
    ): Flow<ApiResult<Any?>> {
        // This is a cold flow, so each collection makes a new request.
        return flow {
            // Whatever safeApiCall returns for this response is the only value emitted.
            emit(safeApiCall {
                val callbackApi = RetrofitApiService.create("https://notification-callback-service.shop.example/")
                callbackApi.getNotificationCallback(
                    map = map
                )
            })
        }.flowOn(ioDispatcher)
    }

}

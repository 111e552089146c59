package com.syrizo.gcm.data.repository

import com.syrizo.gcm.data.remote.FCMRemoteDataSource
import com.syrizo.gcm.domain.FCMRepository
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * FCM repo implementation that delegates to the remote source
 *
 * @param fcmRemoteDataSource source for accessing data over apis
 */
class FCMRepoImpl @Inject constructor(private val fcmRemoteDataSource: FCMRemoteDataSource)
    : BaseApiResponse(), FCMRepository {
    /**
     * Passes the cold flow through unchanged, so callers must collect it to send the request.
     */
    override suspend fun getNotificationCallback(map: HashMap<String, Any>): Flow<ApiResult<Any?>> {
        return fcmRemoteDataSource.getNotificationCallback(map)
    }
}

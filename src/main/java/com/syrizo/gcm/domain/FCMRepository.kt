/*
 * Abstracts sending a notification callback map and returns a flow of API results.
 */
package com.syrizo.gcm.domain

import com.syrizo.network.ApiResult
import kotlinx.coroutines.flow.Flow

interface FCMRepository{
    suspend fun getNotificationCallback(
        map: HashMap<String, Any>,
    ): Flow<ApiResult<Any?>>
}

/*
 * Declares the NPS survey calls the view model uses: each network operation is a suspend function
 * returning a Flow of ApiResult with a nullable payload, while getCustomerKey returns a plain
 * String.
 */
package com.syrizo.nps.domain.repository

import com.syrizo.network.ApiResult
import com.syrizo.nps.domain.model.EligibilityResponseModel
import com.syrizo.nps.domain.model.NPSNextQuestionsResponseModel
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface NPSRepository {
    suspend fun checkNpsEligibility(customerKey: String, ingress: String): Flow<ApiResult<EligibilityResponseModel?>>
    suspend fun submitNpsAction(surveyId: Int, action: String, ingress: String, actionMetaData: RequestBody): Flow<ApiResult<NPSNextQuestionsResponseModel?>>
    /**
     * The view model passes this value as customerKey to checkNpsEligibility.
     */
    suspend fun getCustomerKey(): String
    suspend fun dismissNpsNudgeAction(surveyId: Int, action: String, ingress: String, actionMetaData: RequestBody): Flow<ApiResult<NPSNextQuestionsResponseModel?>>
}

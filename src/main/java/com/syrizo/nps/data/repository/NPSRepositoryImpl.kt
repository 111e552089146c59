/*
 * Implements the NPS repository contract purely by delegation. The eligibility check and both
 * survey actions go to the remote data source, and its Flow of ApiResult is returned unchanged;
 * the customer key is read from the local data source. No state is held beyond the two injected
 * sources, and no method here calls anything inherited from BaseApiResponse.
 */
package com.syrizo.nps.data.repository

import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.nps.data.local.NPSLocalDataSource
import com.syrizo.nps.data.remote.NPSRemoteDataSource
import com.syrizo.nps.domain.model.EligibilityResponseModel
import com.syrizo.nps.domain.model.NPSNextQuestionsResponseModel
import com.syrizo.nps.domain.repository.NPSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

class NPSRepositoryImpl @Inject constructor(
    private val npsRemoteDataSource: NPSRemoteDataSource,
    private val npsLocalDataSource: NPSLocalDataSource
) : BaseApiResponse(), NPSRepository {
    override suspend fun checkNpsEligibility(
        customerKey: String,
        ingress: String
    ): Flow<ApiResult<EligibilityResponseModel>> {
        return npsRemoteDataSource.checkNpsEligibility(customerKey, ingress)
    }

    override suspend fun submitNpsAction(
        surveyId: Int,
        action: String,
        ingress: String,
        actionMetaData: RequestBody
    ): Flow<ApiResult<NPSNextQuestionsResponseModel>> {
        return npsRemoteDataSource.submitNpsAction(surveyId, action, ingress,actionMetaData)
    }

    /**
     * Goes through the same remote submitNpsAction call as submitNpsAction above, so a dismissal
     * differs from a submission only by the action string and metadata the caller passes in.
     */
    override suspend fun dismissNpsNudgeAction(
        surveyId: Int, action: String, ingress: String,actionMetaData: RequestBody
    ): Flow<ApiResult<NPSNextQuestionsResponseModel>> {
        return npsRemoteDataSource.submitNpsAction(surveyId, action, ingress,actionMetaData)
    }

    override suspend fun getCustomerKey(): String {
        return npsLocalDataSource.getCustomerKey()
    }


}

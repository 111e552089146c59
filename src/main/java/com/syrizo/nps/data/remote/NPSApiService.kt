/*
 * Declares the two survey POST calls: an eligibility check for a customer at an ingress, and
 * submission of an action on a survey that returns its next questions, both wrapped in Response so
 * callers see status codes.
 */
package com.syrizo.nps.data.remote

import com.syrizo.nps.domain.model.EligibilityResponseModel
import com.syrizo.nps.domain.model.NPSNextQuestionsResponseModel

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NPSApiService {

    @POST(ELIGIBILITY_END_POINT)
    suspend fun checkNpsEligibility(@Query("customerKey") customerKey: String,
                                    @Query("ingress") ingress: String): Response<EligibilityResponseModel>


    @POST(SUBMIT_NPS_END_POINT)
    suspend fun submitNpsAction(
        @Path("surveyId") surveyId : Int,
        @Query("action") action : String,
        @Query("ingress") ingress : String,
        @Body actionMetaData: RequestBody?
    ): Response<NPSNextQuestionsResponseModel>

    companion object {
        const val ELIGIBILITY_END_POINT = "api/v1/surveys/rnps/eligibility"
        // {surveyId} is filled from the surveyId argument, and the other values go as query
        // parameters.
        const val SUBMIT_NPS_END_POINT = "api/v1/surveys/{surveyId}"
    }
}

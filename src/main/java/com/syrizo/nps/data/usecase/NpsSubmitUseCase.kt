/*
 * Builds the JSON body that moves an NPS survey to its next step, then sends it through the
 * repository with the action fixed to "next".
 */
package com.syrizo.nps.data.usecase

import com.google.gson.Gson
import com.syrizo.network.ApiResult
import com.syrizo.nps.domain.model.ActionMetaData
import com.syrizo.nps.domain.model.NPSNextQuestionsResponseModel
import com.syrizo.nps.domain.model.NPSSubmitRequestBody
import com.syrizo.nps.domain.repository.NPSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class NpsSubmitUseCase @Inject constructor(
    private val npsRepository: NPSRepository
) {
    suspend fun nextNpsAction(
        surveyId: Int,
        actionMetaData: ActionMetaData?,
        ingress: String
    ): Flow<ApiResult<NPSNextQuestionsResponseModel?>> {
        // With no metadata the body is exactly {"actionMetaData":null}, so the key still reaches
        // the server, holding an explicit JSON null rather than being left out.
        val  requestBody = if(actionMetaData == null){
            JSONObject().apply { put("actionMetaData", JSONObject.NULL) }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }else {
            // Gson serializes the wrapper around the metadata, and the result is parsed into a
            // JSONObject and printed again before it becomes the request body.
            val jsonObjectValue = JSONObject(Gson().toJson(NPSSubmitRequestBody(actionMetaData))).toString()
            jsonObjectValue.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }
        return npsRepository.submitNpsAction(surveyId, "next", ingress, requestBody)
    }

}

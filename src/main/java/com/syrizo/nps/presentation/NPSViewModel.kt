/*
 * Keeps NPS survey state for the UI in two StateFlows, both starting as ApiResult.Loading. Each
 * public method launches a coroutine in viewModelScope, collects a repository or use case Flow,
 * and copies every emission into a StateFlow. Eligibility results go to npsEligibility, while
 * next-action, submit and dismiss results all share npsNextQuestion, so the most recent emission
 * wins. Exceptions are caught and printed, leaving the last published value in place.
 */
package com.syrizo.nps.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.syrizo.network.ApiResult
import com.syrizo.nps.data.usecase.NpsSubmitUseCase
import com.syrizo.nps.domain.model.ActionMetaData
import com.syrizo.nps.domain.model.EligibilityResponseModel
import com.syrizo.nps.domain.model.NPSNextQuestionsResponseModel
import com.syrizo.nps.domain.model.NPSSubmitRequestBody
import com.syrizo.nps.domain.repository.NPSRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class NPSViewModel @Inject constructor(private val npsRepository: NPSRepository,
                                       private val npsSubmitUseCase: NpsSubmitUseCase): ViewModel() {

    /**
     * Observers see Loading until checkNpsEligibility emits its first result.
     */
    private val _npsEligibility = MutableStateFlow<ApiResult<EligibilityResponseModel?>>(ApiResult.Loading())
    val npsEligibility: StateFlow<ApiResult<EligibilityResponseModel?>> = _npsEligibility
    /**
     * Written by nextNpsAction, submitNpsAction and dismissNpsNudgeAction, so calls running at the
     * same time can interleave their emissions here.
     */
    private val _npsNextQuestion = MutableStateFlow<ApiResult<NPSNextQuestionsResponseModel?>>(ApiResult.Loading())
    val npsNextQuestion: StateFlow<ApiResult<NPSNextQuestionsResponseModel?>> = _npsNextQuestion

    fun checkNpsEligibility(ingress : String) {
        viewModelScope.launch {
            try {
                // The key is fetched before the request because the eligibility call needs it; if
                // this throws, nothing is published and npsEligibility keeps its old value.
                val customerId = npsRepository.getCustomerKey()
                npsRepository.checkNpsEligibility(customerId, ingress).collect {
                    _npsEligibility.value = it
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun nextNpsAction(surveyId: Int, actionMetaData : ActionMetaData?, ingress: String) {
        viewModelScope.launch {
            try {
                // The metadata is passed on unchanged, and the use case builds the request.
                npsSubmitUseCase.nextNpsAction(surveyId, actionMetaData, ingress).collect {
                    _npsNextQuestion.value = it
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun submitNpsAction(surveyId: Int, actionMetaData : ActionMetaData?, ingress: String, action: String) {
        viewModelScope.launch {
            try {
                var requestBody: RequestBody
                // Without metadata the body is {"actionMetaData":null}; JSONObject.NULL keeps the
                // key in the JSON, whereas putting a Kotlin null would remove it.
                if (actionMetaData == null) {
                    requestBody = JSONObject().apply {
                        put("actionMetaData", JSONObject.NULL)
                    }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } else {
                    // Gson serialises the NPSSubmitRequestBody wrapper, and JSONObject parses that
                    // string again before it is sent as UTF-8 JSON.
                    requestBody = JSONObject(Gson().toJson(NPSSubmitRequestBody(actionMetaData))).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                }
                // The caller's action string goes to the repository as given.
                npsRepository.submitNpsAction(surveyId,action, ingress, requestBody).collect {
                    _npsNextQuestion.value = it
                }
            } catch (ex: java.lang.Exception){
                ex.printStackTrace()
            }
        }
    }

    fun dismissNpsNudgeAction(surveyId: Int, ingress: String){
        viewModelScope.launch {
            try {
                // A dismissal is sent as a "dismiss" submit action without metadata
                val requestBody = JSONObject().apply {
                    put("actionMetaData", JSONObject.NULL)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                // The reply replaces whatever npsNextQuestion held, just as a normal submission's
                // reply does.
                npsRepository.submitNpsAction(surveyId,"dismiss", ingress, requestBody).collect {
                    _npsNextQuestion.value = it
                }
            } catch (ex: java.lang.Exception){
                ex.printStackTrace()
            }
        }
    }
}

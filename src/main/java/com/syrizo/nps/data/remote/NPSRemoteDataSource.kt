package com.syrizo.nps.data.remote

import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.network.interceptor.HostSelectionInterceptor

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.RequestBody

class NPSRemoteDataSource @Inject constructor(
  private val hostSelectionInterceptor: HostSelectionInterceptor,
  private val npsApiService:NPSApiService,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
  ):BaseApiResponse() {

    /**
     * The flow is cold, so the request runs on each collection, on ioDispatcher, and emits exactly
     * one result.
     */
    suspend fun checkNpsEligibility(customerKey: String, ingress: String) = flow{

        // Eligibility goes through a separately created client bound to the survey host
        val response = safeApiCall { RetrofitApiService.create("https://survey-service.example/").checkNpsEligibility(customerKey, ingress) }

        emit(response)
    }.flowOn(ioDispatcher)

    suspend fun submitNpsAction(surveyId : Int, action : String, ingress : String, actionMetaData: RequestBody?) = flow{
        // The host is switched for this call, because the shared interceptor rewrites the host of
        // outgoing requests.
        val response = hostSelectionInterceptor.withBaseUrl("https://survey-service.example/") {
            safeApiCall {
                npsApiService.submitNpsAction(
                    surveyId, action, ingress, actionMetaData
                )
            }
        }

        emit(response)
    }.flowOn(ioDispatcher)
}

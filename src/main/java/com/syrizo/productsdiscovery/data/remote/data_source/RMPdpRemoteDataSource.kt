/*
 * Requests the product detail page data for one rmId from a remote service and returns the outcome
 * as an ApiResult, using the safeApiCall wrapper inherited from BaseApiResponse.
 */
package com.syrizo.productsdiscovery.data.remote.data_source

import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService
import com.syrizo.productsdiscovery.data.remote.model.PdpBaseApiModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RMPdpRemoteDataSource @Inject constructor(
    private val productDiscoveryApiService: ProductDiscoveryApiService,
    private val interceptor: HostSelectionInterceptor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseApiResponse() {

    suspend fun fetchRMProductDetails(rmId: String): ApiResult<PdpBaseApiModel> {
        val queryMap = HashMap<String, String>()
        queryMap["isCombo"] = "false"
        queryMap["dataSource"] = "v2"

        // The request runs inside safeApiCall, and the ApiResult it produces becomes this method's
        // return value.
        return safeApiCall {
            // A new service instance is created on every call against this fixed base URL, and
            // rmId is the only argument sent with the request.
            RetrofitApiService.create("https://discovery-bff.shop.example/").getPdpDetails(
                rmId
            )
        }
    }
}

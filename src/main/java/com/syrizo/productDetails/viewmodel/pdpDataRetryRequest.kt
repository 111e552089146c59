/*
 * Makes the same getProductBasicDetails call as pdpDataRequest and is the request that
 * pdpDataRetrySafeCall runs.
 */
package com.syrizo.productDetails.viewmodel

import com.syrizo.network.RetrofitApiService

suspend fun pdpDataRetryRequest(productId:String?,hubId:String?) = RetrofitApiService.create("https://api.example/api/").getProductBasicDetails(productId,hubId)

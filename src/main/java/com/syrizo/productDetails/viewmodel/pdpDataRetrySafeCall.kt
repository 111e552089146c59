/*
 * Runs pdpDataRetryRequest inside the repository's safeApiCall and returns whatever that call
 * produces.
 */
package com.syrizo.productDetails.viewmodel

suspend fun PdpRepositoryImpl.pdpDataRetrySafeCall(productId:String?,hubId:String?)= this.safeApiCall {
    pdpDataRetryRequest(productId,hubId)
}

/*
 * Wraps pdpDataRequest in the repository's safeApiCall, forwarding both ids unchanged.
 */
package com.syrizo.productDetails.viewmodel

suspend fun PdpRepositoryImpl.pdpDataSafeCall(productId:String?,hubId:String?)= this.safeApiCall {
    pdpDataRequest(productId,hubId)
}

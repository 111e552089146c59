/*
 * Wraps singleCategoryRequest in the repository's safeApiCall, forwarding both ids unchanged.
 */
package com.syrizo.productDetails.viewmodel

suspend fun PdpRepositoryImpl.singleCategorySafeCall(productId:String?,hubId:String?)= this.safeApiCall {
 singleCategoryRequest(productId, hubId)
}

/*
 * Wraps recommendedProductsRequest in the repository's safeApiCall, passing all three ids through
 * in the same order.
 */
package com.syrizo.productDetails.viewmodel

suspend fun PdpRepositoryImpl.recommendedProductsSafeCall(productId:String?,hubId:String?,categoryId:String?)= this.safeApiCall {
 recommendedProductsRequest(productId, hubId, categoryId)
}

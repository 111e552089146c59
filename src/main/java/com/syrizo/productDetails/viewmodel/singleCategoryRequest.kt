/*
 * Fetches category details for a product and hub through getPdpCategoryDetails, forwarding both
 * nullable ids unchanged.
 */
package com.syrizo.productDetails.viewmodel

import com.syrizo.network.RetrofitApiService

suspend fun singleCategoryRequest(productId:String?,hubId:String?) = RetrofitApiService.create("https://api.example/api/").getPdpCategoryDetails(productId,hubId)

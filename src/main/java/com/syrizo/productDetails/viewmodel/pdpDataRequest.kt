/*
 * Fetches basic product details, calling RetrofitApiService.create on each request and passing
 * both nullable ids unchanged.
 */
package com.syrizo.productDetails.viewmodel

import com.syrizo.network.RetrofitApiService

suspend fun pdpDataRequest(productId:String?,hubId:String?) = RetrofitApiService.create("https://api.example/api/").getProductBasicDetails(productId,hubId)

/*
 * Fetches recommended products, calling RetrofitApiService.create on each request and forwarding
 * the nullable product, hub and category ids unchanged.
 */
package com.syrizo.productDetails.viewmodel

import com.syrizo.network.RetrofitApiService

suspend fun recommendedProductsRequest(productId:String?,hubId:String?,categoryId:String?) = RetrofitApiService.create("https://api.example/api/").getPdpRecommendedProducts(productId,hubId,categoryId)

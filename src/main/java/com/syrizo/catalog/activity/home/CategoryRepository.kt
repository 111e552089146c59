/*
 * Gives the home screen one suspend function per backend call it makes. Each function passes a
 * base URL to RetrofitApiService.create and forwards its arguments to the matching endpoint,
 * returning whatever that endpoint returns, without changing, caching or checking the data. The
 * calls are spread over four hosts: a general API host for catalog content, config and update
 * checks, a second host for orders, quick orders and the ticker, and one host each for loyalty and
 * rewards. Because every function is suspend, it must be called from a coroutine.
 */
package com.syrizo.catalog.activity.home

import com.syrizo.network.RetrofitApiService

import javax.inject.Inject

class CategoryRepository @Inject constructor() {
    /**
     * A service is requested from create on every call; whether create reuses one per base URL is
     * decided inside create.
     */
    suspend fun getCategory(hubId: String) = RetrofitApiService.create("https://node2.shop.example/api/").getCategory(hubId)

    suspend fun getAllCategory(hubId: String) = RetrofitApiService.create("https://node2.shop.example/api/").getAllCategory(hubId)

    suspend fun getBanners(hubId: String, source: String) = RetrofitApiService.create("https://node2.shop.example/api/").getBanners(hubId, source)

    suspend fun getUSPBanners(hubId: String, source: String) = RetrofitApiService.create("https://node2.shop.example/api/").getUSPBanners(hubId, source)

    /**
     * Unlike the hub-based calls, active orders are looked up by customer key alone, and on the
     * orders host.
     */
    suspend fun getActiveOrders(customerKey: String) = RetrofitApiService.create("https://l3.shop.example/").getActiveOrders(customerKey)

    suspend fun getExploreCategory(hubId: String, source: String) = RetrofitApiService.create("https://node2.shop.example/api/").getExploreCategory(hubId, source)

    suspend fun getBlogs(hubId: String, source: String) = RetrofitApiService.create("https://node2.shop.example/api/").getBlogs(hubId, source)

    suspend fun getTestimonials(hubId: String, source: String) = RetrofitApiService.create("https://node2.shop.example/api/").getTestimonials(hubId, source)

    suspend fun getNews(hubId: String, source: String) = RetrofitApiService.create("https://node2.shop.example/api/").getNews(hubId, source)

    /**
     * The function name differs from the endpoint it calls, getUserDetails; type is passed through
     * unchanged.
     */
    suspend fun getLoyalty(customerKey: String,type:String) = RetrofitApiService.create("https://loyalty-service.shop.example/loyalty-service/").getUserDetails(customerKey,type)

    suspend fun checkEligiblityQuickOrder(hubId: String, customerKey: String) = RetrofitApiService.create("https://l3.shop.example/").checkEligiblityQuickOrder(hubId, customerKey)

    suspend fun getTickerInfo(customerKey: String,hubId:String) = RetrofitApiService.create("https://l3.shop.example/").getTickerInfo(customerKey,hubId)

    suspend fun getConfig(customerKey: String) = RetrofitApiService.create("https://node2.shop.example/api/").getConfig(customerKey)

    suspend fun getRewardBanner() = RetrofitApiService.create("https://rewards.shop.example/").getRewardBanner()

    /**
     * version is sent as an Int, and the caller supplies the value that is checked.
     */
    suspend fun checkForceUpdate(version:Int) = RetrofitApiService.create("https://node2.shop.example/api/").checkForceUpdate(version)

    suspend fun getHomePageBlocks(
            customerKey: String,
            hubId: String,
            source: String,
            token: String,
            variant: String
    ) = RetrofitApiService.create("https://node2.shop.example/api/").getHomePageBlocks(customerKey, hubId, source, token, variant)

    /**
     * customerKey and headerCustomerKey are separate parameters and reach fetchQuickOrderProducts
     * in the same order they are declared here.
     */
    suspend fun getQuickOrderProducts(
            customerKey: String,
            hubId: String,
            token: String,
            source: String,
            filter: String,
            headerCustomerKey: String
    ) = RetrofitApiService.create("https://l3.shop.example/").fetchQuickOrderProducts(customerKey, hubId, token, source, filter, headerCustomerKey)

    /**
     * The order changes here: the endpoint gets token first, then hubId and customerKey, while
     * this function takes hubId first. Because all of these are Strings, a mistake in ordering
     * them compiles without error.
     */
    suspend fun fetchRecentlyExploreList(
            hubId: String,
            customerKey: String,
            token: String,
            productDeliveryType: String,
            variant: String
    ) = RetrofitApiService.create("https://node2.shop.example/api/").fetchRecentlyExploreList(token, hubId, customerKey, productDeliveryType, variant)
}

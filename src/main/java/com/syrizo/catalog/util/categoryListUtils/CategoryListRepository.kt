/*
 * Wraps the network calls used by the category list and nearby screens as suspend functions, each
 * returning the parsed response or null. Every call builds a fresh RetrofitApiService client for a
 * fixed base address chosen per method, then delegates to one endpoint and mostly passes the
 * arguments straight through. The class holds no state and is supplied by constructor injection.
 * Callers such as the view model reach it as categoryListRepository, and since nothing here
 * catches, they handle any exceptions themselves.
 */
package com.syrizo.catalog.util.categoryListUtils

import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.CategoryResponse
import com.syrizo.catalog.model.FbtResponse
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterCountResponseData
import com.syrizo.catalog.model.FilterResponse
import com.syrizo.catalog.model.FilteredProductsRequestData
import com.syrizo.catalog.model.HubResponse
import com.syrizo.catalog.model.ProductsDaoResponse
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.checkout.model.RetryFlowCouponDetails
import com.syrizo.checkout.model.RetryFlowCouponName
import com.syrizo.coupon.model.CouponTrayDao
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.userprofile.model.ReferralResponse

import javax.inject.Inject

class CategoryListRepository @Inject constructor()
{
    /**
     * Products, catalog, hub, home-block products, recently explored items and coupon apply share
     * one base address. Filter counts and paged filtered products use another, while coupons,
     * loyalty, order lookups and referrals each have their own.
     */
    suspend fun getProducts(catalogId: String, hubId: String): ProductsDaoResponse? {
        return RetrofitApiService.create("https://node2.store.example/api/").getProducts(catalogId, hubId)
    }

    /**
     * The map is forwarded as given, including null. Its keys and values are whatever the caller
     * assembles for the filter request.
     */
    suspend fun getFilteredProducts(map: java.util.HashMap<String, Any>?): ProductsDaoResponse? {
        return RetrofitApiService.create("https://node2.store.example/api/").getFilteredProducts(map)
    }

    suspend fun getFBTProduct(
        product_ids: String,
        hubId: String,
        fbtAbVariant: String
    ): FbtResponse? {
        return RetrofitApiService.create("https://discovery-bff.store.example/api/").getFBTProduct(
            product_ids,
            hubId,
            fbtAbVariant
        )
    }

    suspend fun getUserDetails(
        customer_key: String,
    ): LoyaltyResponse? {
        return RetrofitApiService.create("https://prod-loyalty-service.store.example/loyalty-service/")
            .getUserDetails(customer_key)
    }

    suspend fun getCatalog(
        hub_id: String,
    ): CategoryResponse? {
        return RetrofitApiService.create("https://node2.store.example/api/").getCategory(hub_id)
    }


    suspend fun getHub(lat: Double, lng: Double): HubResponse? {
        return RetrofitApiService.create("https://node2.store.example/api/").getHubSuspended(lat, lng)
    }

    suspend fun getHomeBlockPLProducts(
        hubId: String, variant: String,
        product_delivery_type: String?
    ): ProductsDaoResponse? {
        // The service takes variant before hubId, the reverse of this method's parameter order.
        // Callers pass hubId first here.
        return RetrofitApiService.create("https://node2.store.example/api/").getHomeBlockPLProducts(
            variant, hubId,
            product_delivery_type
        )
    }

    suspend fun getFilters(
        categoryId: String?
    ): FilterResponse? =
        RetrofitApiService.create("https://node2.store.example/api/").getFilters(categoryId)

    /**
     * categoryId may be null and is passed through. apiQueryParam and the optional
     * filterCountRequest are forwarded unchanged.
     */
    suspend fun getFiltersCount(
        categoryId : String?,
        hubId : String,
        filterCountRequest: FilterCountRequest?,
        apiQueryParam : Map<String, String>
    ): FilterCountResponseData? =
        RetrofitApiService.create("https://khoj.store.example/").getFiltersCount(categoryId, hubId , filterCountRequest, apiQueryParam )

    /**
     * Overloads getFilteredProducts by parameter list. This one pages results by pageNo and size
     * and returns CatalogData, while the map-based one returns ProductsDaoResponse from a
     * different base address.
     */
    suspend fun getFilteredProducts(
        categoryId : String?,
        hubId : String,
        pageNo : Int,
        size : Int,
        apiQueryParam : Map<String, String>,
        filteredProductsRequestData: FilteredProductsRequestData
    ) : CatalogData? =
        RetrofitApiService.create("https://khoj.store.example/").getFilteredProducts(categoryId,
            hubId , pageNo, size, apiQueryParam, filteredProductsRequestData)

    suspend fun getCouponData(
        cart_id: String,
        source: String
    ): CouponTrayDao? {
        return RetrofitApiService.create("https://microcpx.store.example/coupon/").getCouponData(cart_id, source)
    }

    suspend fun applyCoupon(code: String, map: HashMap<String, Any>): CouponResponse?{
        return RetrofitApiService.create("https://node2.store.example/api/").applyCoupon(code, map)
    }

    /**
     * Two separate lookups: this one fetches a coupon name by order id, and retryFlowCouponDetails
     * fetches details for a hub and code. Nothing in this class chains them.
     */
    suspend fun retryFlowCouponName(orderId : String): RetryFlowCouponName?{
        return RetrofitApiService.create("https://order-service-prod.store.example/api/").getCouponName(orderId)
    }
    suspend fun retryFlowCouponDetails(hubId: String, couponCode : String): RetryFlowCouponDetails?{
        return RetrofitApiService.create("https://microcpx.store.example/coupon/").getCouponDetails(hubId, couponCode)
    }

    suspend fun fetchRecentlyExploreList(
        hubId: String,
        customerKey: String,
        token: String,
        productDeliveryType: String,
        variant: String
    ): ProductsDaoResponse? {
        // token goes first to the service although it is third here. The remaining values keep
        // their order.
        return RetrofitApiService.create("https://node2.store.example/api/")
            .fetchRecentlyExploreList(token,hubId,customerKey,productDeliveryType,variant)
    }

    suspend fun getReferralDetails(
        customer_key : String
    ): ReferralResponse? {
        return RetrofitApiService.create("https://prod-gs.store.example/")
            .getReferral(customer_key)
    }

}

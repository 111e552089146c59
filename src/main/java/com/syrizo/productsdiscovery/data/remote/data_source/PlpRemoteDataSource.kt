/*
 * Fetches product-listing data from several remote backends: filtered catalog pages,
 * frequently-bought-together items, loyalty details, filters and filter counts, and widget
 * listings. Each method builds a new Retrofit service through RetrofitApiService.create with its
 * own fixed base URL, so the calls share no client state and may run in any order. Most methods
 * switch to ioDispatcher and return the parsed response directly, letting any exception propagate
 * to the caller. The two BFF filtered-list methods instead run inside the inherited safeApiCall
 * and return an ApiResult.
 */
package com.syrizo.productsdiscovery.data.remote.data_source

import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.FbtResponse
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterCountResponseData
import com.syrizo.catalog.model.FilterCountResponseV2
import com.syrizo.catalog.model.FilterResponse
import com.syrizo.catalog.model.FilteredProductsRequestData
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.data.remote.model.ProductListBaseApiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BaseApiResponse supplies safeApiCall, which getBffFilteredList and getBffFilteredListV1 use.
 * ioDispatcher defaults to Dispatchers.IO and can be swapped for another dispatcher, for example
 * in a test. It controls every withContext-based request except allTimeGreatPLPRequest.
 */
class PlpRemoteDataSource @Inject constructor(
    private val productDiscoveryApiService: ProductDiscoveryApiService,
    private val interceptor: HostSelectionInterceptor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseApiResponse() {

    suspend fun getFilteredList(
        parentCategoryId: String,
        hubId: String,
        pageNo: Int, pageSize: Int,
        filteredProductsRequestData: FilteredProductsRequestData,
        apiQueryParam: Map<String, Any>
    ): CatalogData? {
        // The result is nullable, so callers must handle a null CatalogData as well as any
        // exception thrown by the request.
        return withContext(ioDispatcher) {
            val rfai=  RetrofitApiService.create("https://khoj.example/")
            rfai.getFilteredList(parentCategoryId, hubId, pageNo, pageSize, filteredProductsRequestData, apiQueryParam)
        }
    }

    /**
     * fbtAbVariant is forwarded unchanged, so the backend decides which variant of results to
     * return.
     */
    suspend fun getFBTProductList(
        productId: String,
        hubId: String, fbtAbVariant: String
    ): FbtResponse? {
        return withContext(ioDispatcher) {
            val rfai=RetrofitApiService.create("https://discovery-bff.example/api/")
            rfai.getFBTProductList(productId, hubId, fbtAbVariant)
        }
    }

    suspend fun getTheLoyaltyDetails(
        customerKey: String,
        token: String,
        type: String?, clientId: String
    ): LoyaltyResponse {
        return withContext(ioDispatcher) {
            // The !! turns a null service response into a NullPointerException thrown out of
            // withContext, which keeps the return type LoyaltyResponse non-null.
            val rfai=  RetrofitApiService.create("https://loyalty-service.example/loyalty-service/")
            // customerKey is sent for the last argument too; clientId is not used
           rfai.getTheLoyaltyDetails(customerKey, token, type, customerKey)!!
        }
    }


    /**
     * A null categoryId is forwarded as is rather than rejected here.
     */
    suspend fun getFilters(categoryId: String?): FilterResponse {
        return withContext(ioDispatcher) {
            val rfai=  RetrofitApiService.create("https://node2.example/api/")
          rfai.getFilters(categoryId)
        }
    }

    suspend fun getWidgetProductsListingPage(
        mappingType: String,
        ruleId: Int?,
        id: Int, hubId: String,
        customerKey: String,
        kmlId: String,
        ruleDeeplink: String?
    ): WidgetResponse {
        return withContext(ioDispatcher) {


            val rfai = RetrofitApiService.create("https://nightswatch.example/v1/")
            rfai.getWidgetProductsListingPage(mappingType, ruleId, id, hubId, customerKey, kmlId, ruleDeeplink)
        }
    }

    /**
     * filterCountRequest may be null. deeplinkApiParams is passed as a map alongside it, with no
     * merging done in this class.
     */
    suspend fun getFiltersCount(
        categoryId: String?,
        hubId: String, filterCountRequest: FilterCountRequest?,
        deeplinkApiParams: Map<String, Any>
    ): FilterCountResponseData {
        return withContext(ioDispatcher) {
            val rfai=  RetrofitApiService.create("https://khoj.example/")
            rfai.getFiltersCount(categoryId, hubId, filterCountRequest, deeplinkApiParams)
        }
    }
    suspend fun getBffFilteredList(
        parentCategoryId: String,
        hubId: String,
        pageNo: Int,
        pageSize: Int,
        filtersAdapter: FilteredProductsRequestData,
        queryKeyValueMap: HashMap<String, Any>,
        sortTab: String,
        groupEnabled: Boolean,
        groupAlreadyCreated: String
    ): ApiResult<ProductListBaseApiModel> {
        // This runs inside safeApiCall rather than withContext(ioDispatcher). Here the !! makes a
        // null response throw inside that block, and safeApiCall decides how that throw is
        // reported in the returned ApiResult.
        return safeApiCall {
            val rfai=  RetrofitApiService.create("https://nightswatch.example/")
            // parentCategoryId is sent again in place of sortTab
            rfai.getBffFilteredList(
                parentCategoryId,
                hubId,
                pageNo,
                pageSize,
                filtersAdapter,
                queryKeyValueMap,
                parentCategoryId,
                groupEnabled,
                groupAlreadyCreated
            )!!
        }

    }

    suspend fun getBffFilteredListV1(
        parentCategoryId: String,
        hubId: String,
        filtersAdapter: FilteredProductsRequestData,
        pageNo: Int,
        pageSize: Int,
        queryKeyValueMap: HashMap<String, Any>,
        groupEnabled: Boolean,
        groupAlreadyCreated: String,
        dataSource: String
    ): ApiResult<BFFFIlterModel2> {
        return safeApiCall {
            val rfai=  RetrofitApiService.create("https://discovery-bff.example/")
            // pageNo and pageSize are forwarded before filtersAdapter, the reverse of this
            // method's parameter order. The fixed values "layout" and "android" are added.
            // dataSource is sent before groupAlreadyCreated even though the signature lists them
            // the other way round.
            rfai.getBffFilteredListV1(
                parentCategoryId, hubId , pageNo , pageSize , filtersAdapter,queryKeyValueMap, groupEnabled , "layout" ,dataSource , groupAlreadyCreated,"android"
        )
        }
    }

    /**
     * This signature takes kmlId and ruleDeeplink before hubId and customerKey, yet forwards all
     * seven values in the same order as getWidgetProductsListingPage. Positional callers must
     * therefore follow this signature, not the other one.
     */
    suspend fun getWidgetProductsListingPagev2(
        mappingType: String,
        ruleId: Int?,
        id: Int,
        kmlId: String,
        ruleDeeplink: String?,
        hubId: String,
        customerKey: String
    ): WidgetResponse {
        return withContext(ioDispatcher) {
            val rfai=  RetrofitApiService.create("https://nightswatch.example/")
            rfai.getWidgetProductsListingPageV2(
                mappingType, ruleId, id, hubId, customerKey, kmlId, ruleDeeplink
            )
        }
    }

    /**
     * Unlike getFiltersCount, this adds dataSource to the request and returns the
     * FilterCountResponseV2 shape.
     */
    suspend fun getFiltersCountV2(
        categoryId: String?,
        hubId: String,
        filterCountRequest: FilterCountRequest?,
        deeplinkApiParams: Map<String, Any>,
        dataSource: String
    ): FilterCountResponseV2 {
        return withContext(ioDispatcher) {
            val rfai=  RetrofitApiService.create("https://discovery-bff.example/api/")
            rfai.getFiltersCountV2(categoryId, hubId, filterCountRequest, deeplinkApiParams, dataSource)
        }
    }

    suspend fun allTimeGreatPLPRequest(
        categoryId: String?,
        hubId: String?,
        cityId: String?,
        kmlID: String?
    ): BFFFIlterModel2 {
        // Dispatchers.IO is used directly here, so a dispatcher passed to the constructor does not
        // change where this request runs.
        return withContext(Dispatchers.IO) {
            val rfai=  RetrofitApiService.create("https://discovery-bff.example/api/")
            rfai.allTimeGreatPLPRequest(categoryId, hubId, cityId, kmlID)
        }
    }
}

/*
 * Defines the data contract for product listing pages: category listings, filter options and
 * counts, widget-driven product lists, frequently-bought-together items and loyalty details. Each
 * suspend lookup returns a nullable model, so callers must handle null. The two BFF listing calls
 * instead deliver ApiResult values through a Flow. Plain boolean methods report feature switches
 * synchronously.
 */
package com.syrizo.productsdiscovery.domain.repository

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
import com.syrizo.productsdiscovery.domain.model.BFFFilterModel

import kotlinx.coroutines.flow.Flow

interface IPlpRepository {

    /**
     * Resolves a category listing into the BFF filter model; every location identifier may be
     * null.
     */
    suspend fun allTimeGreatPLPRequest(
        categoryId: String?,
        hubId: String?,
        cityId: String?,
        kmlId: String?
    ): BFFFilterModel?

    suspend fun getFiltersCount(
        categoryId: String?,
        hubId: String,
        filterCountRequest: FilterCountRequest?,
        deeplinkApiParams: Map<String, Any>
    ): FilterCountResponseData?

    suspend fun getFiltersCountV2(
        categoryId: String?,
        filterCountRequest: FilterCountRequest?,
        deeplinkApiParams: Map<String, Any>
    ): FilterCountResponseV2?

    suspend fun getFilteredList(
        parentCategoryId: String,
        hubId: String,
        filtersAdapter: FilteredProductsRequestData,
        pageNo: Int,
        pageSize: Int,
        apiQueryParam: Map<String, Any>
    ): CatalogData?

    suspend fun getWidgetProductsListingPage(
        id: Int,
        mappingType: String,
        ruleId: Int?,
        hubId: String,
        customerKey: String,
        kmlId: String,
        ruleDeeplink: String?
    ): WidgetResponse?

    suspend fun getWidgetProductsListingPageV2(
        id: Int,
        mappingType: String,
        ruleId: Int?,
        kmlId: String,
        ruleDeeplink: String?
    ): WidgetResponse?

    suspend fun getFilters(categoryId: String?): FilterResponse?
    fun isGrossWeightEnable(): Boolean
    /**
     * Synchronous switch check: unlike the lookups, it neither suspends nor returns null.
     */
    fun isInfinitiActive(): Boolean
    /**
     * Returns the Flow without suspending. Results arrive as ApiResult emissions paged by pageNo
     * and pageSize, with the grouping flags passed through.
     */
    fun getBffProductListV1(
        parentCategoryId: String,
        hubId: String,
        filtersAdapter: FilteredProductsRequestData,
        pageNo: Int,
        pageSize: Int,
        queryKeyValueMap: HashMap<String, Any>,
        groupEnabled: Boolean,
        groupAlreadyCreated: String,
    ): Flow<ApiResult<BFFFilterModel>>

    /**
     * Takes the same inputs as getBffProductListV1, but suspends before handing back the flow and
     * may return null, so callers must check before collecting.
     */
    suspend fun getBFFFilters(
        parentCategoryId: String,
        hubId: String,
        filtersAdapter: FilteredProductsRequestData,
        pageNo: Int,
        pageSize: Int,
        queryKeyValueMap: HashMap<String, Any>,
        groupEnabled: Boolean,
        groupAlreadyCreated: String,
    ): Flow<ApiResult<BFFFilterModel>>?

    fun isPlpBffV2Enabled(): Boolean
    fun isHomepageBffV2Enabled(): Boolean
    fun isSuperExpressFeatureFlagEnabled(): Boolean
    fun isPdpBffEnabled(): Boolean
    fun isPLPInfinitiAdoptionFeatureFlagEnabled(): Boolean
    fun isGroupInfinitiAdoptionFeatureFlagEnabled(): Boolean
    suspend fun getTheFbtList(
        productId: String,
        hubId: String,
        fbtAbVariant: String
    ): FbtResponse?

    suspend fun getTheLoyaltyDetails(
        customerKey: String,
        token: String,
        type: String?,
        customerKey1: String
    ): LoyaltyResponse?
}

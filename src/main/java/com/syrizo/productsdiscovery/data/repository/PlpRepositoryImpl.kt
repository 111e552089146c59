/*
 * Serves product-listing data by forwarding catalog, filter, filter-count, widget, loyalty and
 * frequently-bought-together requests to a remote data source, and by reading hub id, customer
 * key, the PLP data source value and feature flags from a local data source. Most methods pass
 * their arguments straight through and return the remote result unchanged. The two BFF listing
 * methods wrap the remote call in a cold flow on Dispatchers.IO, map the ApiResult payload to
 * BFFFilterModel and emit one value per collection. The V2 widget and filter-count methods read
 * the hub id locally instead of taking it as an argument.
 */
package com.syrizo.productsdiscovery.data.repository

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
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
import com.syrizo.network.map
import com.syrizo.productsdiscovery.data.local.PlpLocalDataSource
import com.syrizo.productsdiscovery.data.remote.data_source.PlpRemoteDataSource
import com.syrizo.productsdiscovery.data.remote.mapper.toBffFilterModelNew
import com.syrizo.productsdiscovery.data.remote.mapper.toDomainModel
import com.syrizo.productsdiscovery.domain.model.BFFFilterModel
import com.syrizo.productsdiscovery.domain.repository.IPlpRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Constructor-injected and holding no mutable fields of its own, so each call depends only on its
 * arguments and the two data sources.
 */
class PlpRepositoryImpl @Inject constructor(
    private val localDataSource: PlpLocalDataSource,
    private val remoteDataSource: PlpRemoteDataSource,
    private val experimentUseCase: ExperimentUseCase
) : BaseApiResponse(), IPlpRepository {

    override suspend fun getFilteredList(
        parentCategoryId: String,
        hubId: String,
        filteredProductsRequestData: FilteredProductsRequestData, pageNo: Int, pageSize: Int,
        apiQueryParam: Map<String, Any>,
    ): CatalogData? {
        // The remote signature takes pageNo and pageSize before the request body, so the order
        // here differs from this method's own parameters.
        return remoteDataSource.getFilteredList(
            parentCategoryId,
            hubId,
            pageNo,
            pageSize,
            filteredProductsRequestData,
            apiQueryParam
        )

    }

    override suspend fun getTheFbtList(
        productId: String,
        hubId: String,
        fbtAbVariant: String
    ): FbtResponse? {
        return remoteDataSource.getFBTProductList(productId, hubId, fbtAbVariant)

    }

    override suspend fun getTheLoyaltyDetails(
        customerKey: String, token: String, type: String?,hub_id:String
    ): LoyaltyResponse? {
        return remoteDataSource.getTheLoyaltyDetails(
            customerKey,
            token
        , type ,customerKey)
    }

    override suspend fun getFilters(categoryId: String?): FilterResponse? {
        return remoteDataSource.getFilters(categoryId)
    }

    override suspend fun getWidgetProductsListingPage(
        id: Int,
        mappingType: String,
        ruleId: Int?,
        hubId: String,
        customerKey: String,
        kmlId: String,
        ruleDeeplink: String?
    ): WidgetResponse? {
        // The remote call expects mappingType and ruleId before id, so the arguments are reordered
        // rather than passed in declaration order.
        return remoteDataSource.getWidgetProductsListingPage(mappingType, ruleId, id, hubId, customerKey, kmlId, ruleDeeplink)
    }

    override suspend fun getFiltersCount(
        categoryId: String?,
        hubId: String,
        filterCountRequest: FilterCountRequest?,
        deeplinkApiParams: Map<String, Any>
    ): FilterCountResponseData? {
        return remoteDataSource.getFiltersCount(categoryId, hubId, filterCountRequest, deeplinkApiParams)
    }

    override suspend fun getBFFFilters(
        parentCategoryId: String,
        hubId: String,
        filtersAdapter: FilteredProductsRequestData,
        pageNo: Int,
        pageSize: Int,
        queryKeyValueMap: HashMap<String, Any>,
        groupEnabled: Boolean,
        groupAlreadyCreated: String
    ): Flow<ApiResult<BFFFilterModel>> {
        // The flow is cold: nothing is requested until it is collected, and each new collector
        // triggers a fresh remote call; flowOn moves that upstream work onto the IO dispatcher.
        return flow {
            // parentCategoryId is passed twice, as both the first and the seventh argument of the
            // remote call.
            val data = remoteDataSource.getBffFilteredList(
                parentCategoryId,
                hubId,
                pageNo,
                pageSize,
                filtersAdapter,
                queryKeyValueMap,
                parentCategoryId,
                groupEnabled,
                groupAlreadyCreated
            )
            // A null payload is replaced by an empty BFFFilterModel, so this flow's mapped payload
            // is never null, in contrast to getBffProductListV1.
            val result = data.map {
                it?.toDomainModel() ?: BFFFilterModel()
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override fun getBffProductListV1(
        parentCategoryId: String,
        hubId: String,
        filtersAdapter: FilteredProductsRequestData,
        pageNo: Int,
        pageSize: Int,
        queryKeyValueMap: HashMap<String, Any>,
        groupEnabled: Boolean,
        groupAlreadyCreated: String
    ): Flow<ApiResult<BFFFilterModel>> {
        return flow {
            // Read inside the flow body, so the value reflects local state at collection time
            // rather than at the moment the flow is built.
            val plpDataSource = localDataSource.getPLPDataSource()
            // This writes into the caller's HashMap in place, overwriting any existing "rmEnabled"
            // entry; the added key stays in that map after the flow completes.
            queryKeyValueMap["rmEnabled"]= experimentUseCase.isFnSRmNewExperienceEnabled()
            val data = remoteDataSource.getBffFilteredListV1(
                parentCategoryId,
                hubId,
                filtersAdapter,
                pageNo,
                pageSize,
                queryKeyValueMap,
                groupEnabled,
                groupAlreadyCreated,
                plpDataSource
            )
            // A null payload stays null here: the Success then carries null data, which readers
            // check for, unlike getBFFFilters.
            val result = data.map {
                it?.toBffFilterModelNew()
            }
            // The mapped result is typed with a nullable payload; because generics are erased,
            // this cast performs no runtime check and lets a null payload through unchanged.
            @Suppress("UNCHECKED_CAST")
            emit(result as ApiResult<BFFFilterModel>)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This flag and the other Boolean queries below read synchronously from the local data source
     * and make no remote call.
     */
    override fun isPdpBffEnabled(): Boolean {
        return localDataSource.isPdpBffEnabled()
    }

    override suspend fun getWidgetProductsListingPageV2(
        id: Int,
        mappingType: String,
        ruleId: Int?,
        kmlId: String,
        ruleDeeplink: String?
    ): WidgetResponse? {
        // Unlike getFiltersCountV2, no empty-string fallback is applied; hub id and customer key
        // are forwarded exactly as the local source returns them.
        val hubId = localDataSource.getHubId()
        val customerKey = localDataSource.getCustomerKey()
        return remoteDataSource.getWidgetProductsListingPagev2(mappingType, ruleId, id, kmlId, ruleDeeplink, hubId, customerKey)
    }

    override fun isPlpBffV2Enabled(): Boolean {
        return localDataSource.isPLPDiscoveryV2Enabled()
    }

    override fun isHomepageBffV2Enabled(): Boolean {
        return localDataSource.isHomePageDiscoveryV2Enabled()
    }

    override suspend fun getFiltersCountV2(
        categoryId: String?,
        filterCountRequest: FilterCountRequest?,
        deeplinkApiParams: Map<String, Any>
    ): FilterCountResponseV2? {
        // A missing hub id or PLP data source value is turned into an empty string before it is
        // forwarded, so the remote call always receives a non-null value for each.
        val hubId = localDataSource.getHubId() ?: ""
        val plpDataSource = localDataSource.getPLPDataSource() ?: ""
        return remoteDataSource.getFiltersCountV2(categoryId, hubId, filterCountRequest, deeplinkApiParams, plpDataSource)
    }

    override suspend fun allTimeGreatPLPRequest(
        categoryId: String?,
        hubId: String?,
        cityId: String?,
        kmlId: String?
    ): BFFFilterModel? {
        // All four nullable arguments are forwarded as given; when the response is null, the safe
        // call skips mapping and null is returned.
        val response = remoteDataSource.allTimeGreatPLPRequest(categoryId, hubId, cityId,kmlId)
        return response?.toBffFilterModelNew()
    }

    override fun isSuperExpressFeatureFlagEnabled(): Boolean {
        return localDataSource.isSuperExpressFeatureFlagEnabled()
    }

    override fun isPLPInfinitiAdoptionFeatureFlagEnabled(): Boolean {
        return localDataSource.isPLPInfinitiAdoptionFeatureFlagEnabled()
    }

    override fun isInfinitiActive(): Boolean = localDataSource.isInfinitiActive()

    override fun isGrossWeightEnable(): Boolean = localDataSource.isGrossWeightEnable()

    /**
     * The interface name and the local method name differ: this group flag is backed by the local
     * PLP group adoption flag.
     */
    override fun isGroupInfinitiAdoptionFeatureFlagEnabled(): Boolean {
        return localDataSource.isPLPGroupInfinitiAdoptionFeatureFlagEnabled()
    }



}

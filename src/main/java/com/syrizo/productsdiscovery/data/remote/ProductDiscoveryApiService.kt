/*
 * Declares Retrofit endpoints for filters, product listings, product details,
 * frequently-bought-together items, loyalty details and homepage widgets. Most paths are relative
 * and resolve against the base URL of the Retrofit instance that builds this interface. Calls that
 * return a parsed body throw on HTTP errors. Calls wrapped in Response return the status and error
 * body to the caller. Several listing calls send FilteredProductsRequestData as the POST body and
 * accept a query map for extra parameters.
 */
package com.syrizo.productsdiscovery.data.remote

import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.FbtResponse
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterCountResponseData
import com.syrizo.catalog.model.FilterResponse
import com.syrizo.catalog.model.FilteredProductsRequestData
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.productDetails.dataModel.PDPBffAPIModel
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.domain.model.BFFFilterModel
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ProductDiscoveryApiService {

    @GET("api/v1/attribute")
    suspend fun getFilters(
        @Query("cat_id") catalogId: String?
    ): FilterResponse

    /**
     * A null pageNo or size drops page_no or size from the URL. Each apiParams entry is appended
     * as a further query parameter.
     */
    @POST("api/v1/products/filter")
    suspend fun getFilteredList(
        @Query("cat_id") catalogId: String?,
        @Query("hub_id") hubId: String?,
        @Query("page_no") pageNo: Int?,
        @Query("size") size: Int?,
        @Body filteredProductsRequestData: FilteredProductsRequestData?,
        @QueryMap apiParams: Map<String, String>
    ): CatalogData

    /**
     * Returns Response so the caller can check isSuccessful and read errorBody. With encoded =
     * false, Retrofit URL-encodes the keys and values of the isCombo map.
     */
    @GET("api/v1/product-details/{product_id}")
    suspend fun getProductDetailsBFF(
        @Path(value = "product_id") productId: String?,
        @Query("hub_id") hubId: String?,
        @QueryMap(encoded = false) isCombo: Map<String, String>,
    ): Response<PDPBffAPIModel?>?

    fun getRMProductDetails(): Response<PDPBffAPIModel>

    /**
     * fbtAbVariant is sent as the fbt-base header, not a query parameter, and Retrofit skips the
     * header when it is null.
     */
    @GET("api/v1/frequently-bought-together")
    suspend fun getFBTProductList(
        @Query("product_ids") product_ids: String?,
        @Query("hub_id") hub_id: String?,
        @Header("fbt-base") fbtAbVariant: String?,
    ): FbtResponse

    /**
     * Has the same shape as getFilteredList without paging, with a FilterCountRequest as the body.
     */
    @POST("api/v1/products/filter/count")
    suspend fun getFiltersCount(
        @Query("cat_id") catalogId: String?,
        @Query("hub_id") hubId: String?,
        @Body filterCountRequest: FilterCountRequest?,
        @QueryMap apiParams: Map<String, String>
    ): FilterCountResponseData
    /**
     * The customer key travels twice, as the customer_key query parameter and as the customer_key
     * header, from two separate arguments, so callers must fill both.
     */
    @GET("loyalty-service/loyalty/user-details")
    suspend fun getTheLoyaltyDetails(
        @Query("customer_key") customerKey: String?,
        @Header("token") token: String?,
        @Query("type") type: String?,
        @Header("customer_key") header_customer_key: String?,
    ): LoyaltyResponse

    /**
     * groupAlreadyCreated is marked encoded = true, so Retrofit sends it as given and the caller
     * must escape reserved characters. layoutCatId goes out as current_cat_id, separate from
     * cat_id.
     */
    @POST("v1/plp/filter")
    suspend fun getBffFilteredList(
        @Query("cat_id") catalogId: String?,
        @Query("hub_id") hubId: String?,
        @Query("page_no") pageNo: Int?,
        @Query("size") size: Int?,
        @Body filteredProductsRequestData: FilteredProductsRequestData?,
        @QueryMap queryKeyValueMap: HashMap<String, String>,
        @Query("current_cat_id") layoutCatId: String?,
        @Query("groupEnabled") groupEnabled: Boolean?,
        @Query(value = "groupAlreadyCreated", encoded = true) groupAlreadyCreated: String?
    ): Response<BFFFilterModel?>?

    //v2 filter service update
    companion object {
        const val L2_BASE_URL = ""
        // Must be a compile-time constant to serve as the @POST argument below.
        const val PRODUCT_LIST_V2_URL = "api/v1/filter"
    }
    /**
     * Unlike getBffFilteredList, hub_id goes in a header and the page number in "page". It adds
     * include, dataSource and a source header, and parses the body as BFFFIlterModel2.
     */
    @POST(PRODUCT_LIST_V2_URL)
    suspend fun getBffFilteredListV2(
        @Query("cat_id") catalogId: String?,
        @Header("hub_id") hubId: String?,
        @Query("page") pageNo: Int?,
        @Query("size") size: Int?,
        @Body filteredProductsRequestData: FilteredProductsRequestData?,
        @QueryMap queryKeyValueMap: HashMap<String, String>,
        @Query("groupEnabled") groupEnabled: Boolean?,
        @Query("include") include: String?,
        @Query("dataSource") dataSource: String?,
        @Query(value = "groupAlreadyCreated", encoded = true) groupAlreadyCreated: String?,
        @Header("source") source: String?,
    ): Response<BFFFIlterModel2?>?

    @POST("api/v1/filter")
    suspend fun getBffFilteredListV21(): Response<BFFFIlterModel2?>?

    @POST
    suspend fun getBffProductListV1(
        @Url url: String = "https://discovery-bff.example/api/v1/filter",
        @Query("cat_id") catalogId: String?,
        @Header("hub_id") hubId: String?,
        @Query("page") pageNo: Int?,
        @Query("size") size: Int?,
        @Body filteredProductsRequestData: FilteredProductsRequestData?,
        @QueryMap queryKeyValueMap: HashMap<String, String>,
        @Query("groupEnabled") groupEnabled: Boolean?,
        @Query("include") include: String?,
        @Query("dataSource") dataSource: String?,
        @Query(value = "groupAlreadyCreated", encoded = true) groupAlreadyCreated: String?,
        @Header("source") source: String?,
    ): BFFFIlterModel2?

    @GET("v1/homepage/widgets")
    suspend fun getWidgetProductsListingPage(
        @Query("mappingType") mappingType: String,
        @Query("ruleID") ruleId: Int?,
        @Query("productCollectionId") id: Int,
        @Header("hub_id") hub_id: String?,
        @Header("customer_key") customer_key: String?,
        @Header("kml-id") kmlid: String?,
        @Query("deeplink") ruleDeeplink: String?
    ): WidgetResponse

    /**
     * Takes the same arguments as the v1 widgets call and differs only in the v2 path, so both can
     * be fed from one set of values.
     */
    @GET("v2/homepage/widgets")
    suspend fun getWidgetProductsListingPageV2(
        @Query("mappingType") mappingType: String,
        @Query("ruleID") ruleId: Int?,
        @Query("productCollectionId") id: Int,
        @Header("hub_id") hub_id: String?,
        @Header("customer_key") customer_key: String?,
        @Header("kml-id") kmlid: String?,
        @Query("deeplink") ruleDeeplink: String?
    ): WidgetResponse

}

/*
 * Fetches filters, filter counts, product lists, widget product lists, the Fbt list and loyalty
 * details through IPlpRepository, and reads the local cart through PLPCartDBInteractor. Most
 * results are published on LiveData fields rather than returned, usually from coroutines on
 * Dispatchers.IO that post a LOADING state and then a success or error value. Repository feature
 * flags route the same request to paths that write to different LiveData, so a screen must observe
 * the field its flag selects. Deeplink parameters reach the repository as the map built by the
 * top-level getQueryKeyValueMap.
 */
package com.syrizo.productsdiscovery.plp.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syrizo.R
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.ComboPropsData
import com.syrizo.catalog.model.Filter
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterResponse
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.model.FilteredProductsRequestData
import com.syrizo.catalog.model.PrVideos
import com.syrizo.catalog.model.ProductResponse
import com.syrizo.catalog.model.RequestPayLoad
import com.syrizo.catalog.model.Sort
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.catalog.model.WeightAndPieceDetails
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.CouponDetails
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.PLPCartDBInteractor
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.network.ApiError
import com.syrizo.network.ApiResult
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.productsdiscovery.data.remote.mapper.nigthsWatchModelToBffFilterModel
import com.syrizo.productsdiscovery.domain.model.BFFFilterModel
import com.syrizo.productsdiscovery.domain.model.CategoryBgDetails
import com.syrizo.productsdiscovery.domain.model.SimilarProductBaseModel
import com.syrizo.productsdiscovery.domain.repository.IPlpRepository
import com.syrizo.productsdiscovery.plp.extensions.SingleLiveEvent
import com.syrizo.productsdiscovery.plp.ui.fragments.CatwidgetDetails
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductFilterInfo
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class PlpViewModel @Inject constructor(
    private val iPlpRepository: IPlpRepository,
    private val plpCartDBInteractor: PLPCartDBInteractor
) : ViewModel() {
    /**
     * Receives the states of both the catalog list load and the legacy widget listing, which wraps
     * widget products in a CatalogData.
     */
    var filteredListLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    var filterCountRequestLiveData: MutableLiveData<FilterCountRequest> = MutableLiveData()
    var fbtListLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    var loyaltyDetailsLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * Set to true after each cart deletion completes. This class never resets it to false.
     */
    val _isCartItemDeleteDone = MutableLiveData<Boolean>()
    var cartUpdateInformation = MutableLiveData<CouponDetails>()
    val filterListLiveData = MutableLiveData<ArrayList<FilterAttribute>>()
    val filterListLiveDataToPrdListFragment = MutableLiveData<ArrayList<FilterAttribute>>()
    val clearFilterListLiveData = MutableLiveData<Boolean>()
    val hideSHowFiltersButtonLiveData = MutableLiveData<Boolean>()
    val sendfilterListToFilterBottomSHeetLiveData = SingleLiveEvent<ArrayList<FilterAttribute>>()
    val sendfilterAttributeInfo = SingleLiveEvent<ProductFilterInfo>()
    /**
     * Fed by the BFF filter path of getFilteredProduct, which posts each flow result unchanged.
     */
    val bffFilterProductLiveData = MutableLiveData<ApiResult<BFFFilterModel>>()
    val widgetsParamLiveData = SingleLiveEvent<CatwidgetDetails>()
    val categoryBgDetailsLiveData = SingleLiveEvent<CategoryBgDetails>()
    /**
     * Written by the V1 product list path through ProductListV1Collector, by the V2 widget listing
     * and by getAllTimeGreatResponse. Screens observe it through productListLiveData.
     */
    internal var _productListLiveData = MutableLiveData<ApiResult<BFFFilterModel>>()
    val productListLiveData = _productListLiveData.asLiveData()
    private val _rmSimilarProductLiveData =
        SingleLiveEvent<ApiResult<SimilarProductBaseModel>>()
    val rmSimilarProductLiveData: SingleLiveEvent<ApiResult<SimilarProductBaseModel>> =
        _rmSimilarProductLiveData
    fun isSuperExpressFeatureFlagEnabled(): Boolean {
        return iPlpRepository.isSuperExpressFeatureFlagEnabled()
    }
    /**
     * The deletion runs in viewModelScope. True is posted only after the use case call returns
     * without throwing.
     */
    fun deleteItemFromCart(productId: String) {
        viewModelScope.launch {
            plpCartDBInteractor.deleteItemFromCartUseCase(productId)
            _isCartItemDeleteDone.postValue(true)
        }
    }
    /**
     * Synchronous lookup on the caller's thread. A found entity is copied into a fresh CartData,
     * and a missing one gives null.
     */
    fun getCartItemById(productId: String): CartData? {
        val entity = plpCartDBInteractor.getCartItemByIdUseCase(productId)
        var cartData: CartData = CartData()

        return if (entity != null) {
            CartEntity.toCartData(cartData, entity)
        } else {
            null
        }
    }
    fun getCartTotal() = plpCartDBInteractor.getCartTotalUseCase()
    /**
     * Hub id and header variant are read on the calling thread, then the request runs on IO. The
     * shared LiveData is returned at once and filled later. Each call starts a new request without
     * cancelling earlier ones, so the response that arrives last is the one observers keep.
     */
    fun getTheFbtList(productId: String): MutableLiveData<ApiResponse> {
        val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
        val fbtHeaderVaraint =
            SharedPrefsGetSet.getFbtHeaderVariant(SyrizoApplication.getInstance())
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                val noNetworkMsg =
                    SyrizoApplication.getInstance()?.resources?.getString(R.string.noNetwork)
                // When offline, an ERROR carrying the localized no-network text is posted, and no
                // LOADING state is sent.
                fbtListLiveData.postValue(ApiResponse(STATUS.ERROR, null, noNetworkMsg))
                return@launch
            }
            fbtListLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val fbtResponse =
                    iPlpRepository.getTheFbtList(productId, hubId, fbtHeaderVaraint)
                // A null response posts nothing, so LOADING stays the last value.
                if (fbtResponse != null) {
                    fbtListLiveData.postValue(ApiResponse(STATUS.SUCCESS, fbtResponse, null))
                }
            } catch (e: Exception) {
                // NetworkUtil.resolveError builds the posted error response from the exception.
                fbtListLiveData.postValue(
                    NetworkUtil.resolveError(
                        e,
                        MessageAndStatusResponse(null, null),
                        viewModelScope
                    )
                )
            }
        }
        return fbtListLiveData
    }
    /**
     * Follows the same sequence as getTheFbtList: an offline error, or LOADING followed by SUCCESS
     * for a non-null response or a resolved error.
     */
    fun getTheLoyaltyDetails(): MutableLiveData<ApiResponse> {
        val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance())
        val authToken = SharedPrefsGetSet.getAuthToken(SyrizoApplication.getInstance())
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                val noNetworkMsg =
                    SyrizoApplication.getInstance()?.resources?.getString(R.string.noNetwork)
                loyaltyDetailsLiveData.postValue(ApiResponse(STATUS.ERROR, null, noNetworkMsg))
                return@launch
            }
            loyaltyDetailsLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val loyaltyRes: LoyaltyResponse? =
                    iPlpRepository.getTheLoyaltyDetails(customerKey, authToken, null, customerKey)
                if (loyaltyRes != null) {
                    loyaltyDetailsLiveData.postValue(ApiResponse(STATUS.SUCCESS, loyaltyRes, null))
                }
            } catch (e: Exception) {
                loyaltyDetailsLiveData.postValue(
                    NetworkUtil.resolveError(
                        e,
                        MessageAndStatusResponse(null, null),
                        viewModelScope
                    )
                )
            }
        }
        return loyaltyDetailsLiveData
    }
    /**
     * Each call builds a new LiveData whose block runs on IO once it is observed, emitting LOADING
     * and then the filters. SUCCESS is emitted even when the repository returns null, so observers
     * must handle a null payload.
     */
    fun getFilters(categoryId: String): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                val filterResponse: FilterResponse? =
                    iPlpRepository.getFilters(categoryId)
                // Excluded filters are removed before numbering, so display_order stays contiguous
                // over the filters that remain.
                removeExcludedFiltersFromResponse(categoryId, filterResponse)
                if (filterResponse != null) {
                    try {
                        // Example: three default filters get display_order 0, 1 and 2. j ends at 2
                        // and is bumped to 3, so category-specific filters continue at 3, 4 and so
                        // on. With no default filters j stays 0, and category filters start at 1.
                        var j = 0
                        if (filterResponse.data?.default != null) {
                            for (i in filterResponse.data!!.default!!.indices) {
                                filterResponse.data!!.default!![i].display_order = i
                                j = i
                            }
                        }
                        // category specific filters are ordered after the last default filter index
                        j++
                        if (filterResponse.data != null && filterResponse.data!!.cat_spec != null) {
                            val filterAttribute: List<FilterAttribute>? =
                                filterResponse.data!!.cat_spec!!.attrbs
                            if (filterAttribute != null) {
                                for (i in filterAttribute.indices) {
                                    filterAttribute[i].display_order = j++
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while numbering is only printed. The response is still emitted
                        // as SUCCESS with whatever order was already set.
                        e.printStackTrace()
                    }
                }

                emit(ApiResponse(STATUS.SUCCESS, filterResponse, null))
            } catch (e: Exception) {
                // Repository failures are emitted as the error response that resolveError builds
                // from the exception and an empty FilterResponse.
                emit(NetworkUtil.resolveError(e, FilterResponse(), viewModelScope))
            }
        }
    }
    /**
     * The excluded-filter preference is a JSON object keyed by category id, each key holding an
     * array of filter ids. For example, {"12":[5,9]} removes filters 5 and 9 from category "12". A
     * blank category id or preference returns early. A category missing from the object makes
     * getJSONArray throw, which is caught, so nothing is removed.
     */
    private fun removeExcludedFiltersFromResponse(
        categoryId: String,
        filterResponse: FilterResponse?
    ) {
        try {
            val excludedFilterString =
                SharedPrefsGetSet.getExcludedFilterString(SyrizoApplication.getInstance())
            if (TextUtils.isEmpty(categoryId) || TextUtils.isEmpty(excludedFilterString)) return
            val excludedFitlerJsonArray: JSONArray =
                JSONObject(excludedFilterString).getJSONArray(categoryId)
            if (filterResponse?.data?.default != null) // removing default filters
            {
                // Both the default and category-specific lists are changed in place, so getFilters
                // emits the response with these removals applied.
                removeFilters(filterResponse?.data?.default!! as MutableList<FilterAttribute>, excludedFitlerJsonArray)
            }
            if (filterResponse?.data?.cat_spec?.attrbs != null) // removing category specific filters
            {
                removeFilters(filterResponse?.data?.cat_spec?.attrbs!!, excludedFitlerJsonArray)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Removal goes through the list's own iterator, so removing during traversal does not throw
     * ConcurrentModificationException. An empty array leaves the list untouched.
     */
    private fun removeFilters(
        filterList: MutableList<FilterAttribute>,
        excludedFitlerJsonArray: JSONArray
    ) {
        try {
            if (excludedFitlerJsonArray.length() > 0) {
                val filterIterator: MutableIterator<FilterAttribute> = filterList.iterator()
                while (filterIterator.hasNext()) {
                    val filterAttribute = filterIterator.next()
                    val id =
                        if (filterAttribute.id != null) filterAttribute.id else continue
                    for (i in 0 until excludedFitlerJsonArray.length()) {
                        try {
                            // Entries that are not integers throw in getInt and are skipped. If
                            // the array names the same id twice, the second remove() on an already
                            // removed element throws IllegalStateException, which this catch also
                            // swallows.
                            if (excludedFitlerJsonArray.getInt(i) == id) {
                                filterIterator.remove()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Changes the given list in place. A boolean-type filter with at least one sub attribute takes
     * the name of its first sub attribute, and every other filter is left as it is.
     */
    fun validateFiltersList(filterList: ArrayList<FilterAttribute>) {
        try {
            for (filterAttribute in filterList) {
                if (filterAttribute?.isFilterTypeBoolean == true && filterAttribute.sub_attrbs != null && filterAttribute.sub_attrbs!!.size > 0) // boolean filters take their name from the first sub attribute
                {
                    filterAttribute.name =
                        filterAttribute.sub_attrbs!![0].sub_name;
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Legacy widget listing: maps each widget mapping's product details into a FilteredProductData
     * and wraps them in a CatalogData posted to filteredListLiveData. A null widget mapping or
     * product_details fails its !! check, and the exception is posted as an ERROR with its
     * message.
     */
    fun getWidgetProductsListingPage(
        id: Int,
        mappingType: String,
        ruleId: Int?,
        kmlId: String,
        ruleDeeplink: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                val noNetworkMsg =
                    SyrizoApplication.getInstance()?.resources?.getString(R.string.noNetwork)
                filteredListLiveData.postValue(ApiResponse(STATUS.ERROR, null, noNetworkMsg))
                return@launch
            }
            filteredListLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance())
                val widgetResponse =
                    iPlpRepository.getWidgetProductsListingPage(
                        id,
                        mappingType,
                        ruleId,
                        hubId,
                        customerKey,
                        kmlId,
                        ruleDeeplink
                    )
                // A null response, data block or mapping list still ends in SUCCESS, with an empty
                // product list.
                val widgetData: WidgetData? = widgetResponse?.data
                val products: ArrayList<FilteredProductData> = ArrayList()
                val widgetMappings = widgetData?.widgetMappings
                if (widgetMappings != null) {
                    for (widgetMapping in widgetMappings) {
                        val weightValue: String
                        val weightUnit: String
                        val weightUom: String
                        // Weight value, unit and uom all become empty strings when the product has
                        // no weight and piece details.
                        if (widgetMapping!!.product_details!!.weightAndPieceDetails != null) {
                            weightValue = widgetMapping.product_details!!.weightAndPieceDetails!!.value
                            weightUnit =
                                widgetMapping.product_details!!.weightAndPieceDetails!!.unit
                            weightUom =
                                widgetMapping.product_details!!.weightAndPieceDetails!!.uom
                        } else {
                            weightValue = ""
                            weightUnit = ""
                            weightUom = ""
                        }
                        val roundedBaseDiscount =
                            widgetMapping.product_details!!.rounded_base_discount.toFloat()
                        val basePrice = widgetMapping.product_details!!.base_price.toFloat()
                        val cityDiscount = widgetMapping.product_details!!.city_discount.toFloat()
                        val comboSetProductsData: ArrayList<ComboPropsData> =
                            ArrayList()
                        val stockUnits =
                            widgetMapping.product_details!!.stock_units
                        // Fields the widget response does not carry are filled with fixed empty
                        // strings, zeros, false and empty lists.
                        val extraGrammageMessage = ""
                        val grossWt = widgetMapping.product_details!!.gross_wt
                        val hubDiscount =
                            widgetMapping.product_details!!.hub_discount.toFloat()
                        val baseDiscount =
                            widgetMapping.product_details!!.base_discount.toFloat()
                        // The boolean combo flag becomes 1 or 0 for the model's integer field.
                        val isCombo = if (widgetMapping.product_details!!.is_combo) 1 else 0
                        val liveInventoryAtSource = 0
                        val merchandiseName =
                            widgetMapping.product_details!!.merchandise_name
                        val netWt = widgetMapping.product_details!!.net_wt
                        val nextAvailableBy =
                            widgetMapping.product_details!!.next_available_by
                        val noOfPcs = widgetMapping.product_details!!.pieces
                        val prId = widgetMapping.product_details!!.id
                        val image = widgetMapping.product_details!!.image
                        val name = widgetMapping.product_details!!.name
                        val vedioList: ArrayList<PrVideos> = ArrayList()
                        val finalPrice = widgetMapping.product_details!!.price_after_discount
                        val rmBuffer = 0
                        val productTitle =
                            widgetMapping.product_details!!.merchandise_name
                        val stockReportTypeVal =
                            widgetMapping.product_details!!.stock_units
                        val uspDesc = ""
                        val wtMsg = widgetMapping.product_details!!.wt_msg
                        val checkFBTAdapter = false
                        val productResponses: ArrayList<ProductResponse> =
                            ArrayList()
                        val slotAvailable =
                            widgetMapping.product_details!!.slot_available
                        val slotCustomMessage =
                            widgetMapping.product_details!!.slot_custom_message
                        val serves = widgetMapping.product_details!!.serves.toString()
                        val pieces = widgetMapping.product_details!!.pieces
                        val images: ArrayList<String> = ArrayList()
                        val deliveryType = widgetMapping.product_details!!.delivery_type
                        val displayWeight = ""
                        val effectivePrice = 0.0
                        val cashbackAmount = 0.0
                        val primaryTagUrl = ""
                        val displayWeightMessage = ""
                        val expressType =
                            widgetMapping.product_details!!.express_type
                        // The display weight parts fall back to empty strings through safe calls,
                        // independently of the weight fields above.
                        val displayWeightValue =
                            widgetMapping.product_details!!.weightAndPieceDetails?.displayWeight?.value
                                ?: ""
                        val displayWeightText =
                            widgetMapping.product_details!!.weightAndPieceDetails?.displayWeight?.text
                                ?: ""
                        val displayWeightV2 = TextValueWeightData(displayWeightValue, displayWeightText)
                        val weightPieceDetails = WeightAndPieceDetails(
                            weightValue,
                            weightUnit,
                            weightUom,
                            displayWeightV2
                        )
                        val hasAddOns: Boolean = widgetMapping.product_details!!.hasAddOns
                        val discountPercentage =
                            widgetMapping.product_details!!.discount_percentage
                        val discountedPrice =
                            widgetMapping.product_details!!.discounted_price
                        val rmId = widgetMapping.product_details!!.rmId

                        // Arguments are positional, so their order must match the
                        // FilteredProductData constructor exactly. Swapping two fields of the same
                        // type would still compile.
                        val productData = FilteredProductData(
                            0,
                            roundedBaseDiscount,
                            basePrice,
                            cityDiscount,
                            comboSetProductsData,
                            stockUnits,
                            extraGrammageMessage,
                            grossWt,
                            hubDiscount,
                            baseDiscount,
                            isCombo,
                            liveInventoryAtSource,
                            merchandiseName,
                            netWt,
                            nextAvailableBy,
                            noOfPcs,
                            prId,
                            image,
                            name,
                            vedioList,
                            finalPrice,
                            rmBuffer,
                            productTitle,
                            stockReportTypeVal,
                            uspDesc,
                            wtMsg,
                            checkFBTAdapter,
                            productResponses,
                            slotAvailable,
                            slotCustomMessage,
                            pieces,
                            serves,
                            images,
                            deliveryType,
                            expressType,
                            weightPieceDetails,
                            hasAddOns,
                            discountPercentage,
                            discountedPrice,
                            rmId,
                            primaryTagUrl,
                            effectivePrice,
                            cashbackAmount,
                            displayWeight,
                            displayWeightMessage,
                            "",
                            ""
                        )
                        products.add(productData)
                    }
                }
                val error = com.syrizo.catalog.model.Error("")
                val filters: ArrayList<Filter> = ArrayList()
                val sort = Sort("", "", "")
                val requestPayLoad = RequestPayLoad(filters, sort)
                // The product count is passed in two places. The other numbers and texts are fixed
                // zeros and empty strings, and filters and sort are empty.
                val catalogData = CatalogData(
                    0,
                    0,
                    products,
                    error,
                    0,
                    "",
                    0,
                    requestPayLoad,
                    products.size,
                    "",
                    products.size,
                    0,
                    0,
                    0,
                    null,
                    false
                )
                filteredListLiveData.postValue(ApiResponse(STATUS.SUCCESS, catalogData, null))
            } catch (e: Exception) {
                filteredListLiveData.postValue(ApiResponse(STATUS.ERROR, null, e.message))
            }
        }
    }
    /**
     * Deeplink parameters are parsed first. A parse failure posts an error with code 0 and the
     * exception text, then stops. Otherwise every result of the repository flow is posted
     * unchanged to bffFilterProductLiveData, and a null return instead of a flow posts nothing.
     * There is no connectivity check here, so loading and error states come only from the flow.
     */
    private fun getBFFFIlteredListProductData(
        parentCategoryId: String, categoryId: String, currentCategoryFilterId: Int?,
        pageNo: Int,
        pageSize: Int,
        filteredProductsRequestData: FilterCountRequest,
        deeplinkApiParams: String?, groupEnabled: Boolean, groupAlreadyCreated: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
            val queryKeyValueMap = try {
                getQueryKeyValueMap(deeplinkApiParams)
            } catch (e: Exception) {
                bffFilterProductLiveData.postValue(ApiResult.Error(ApiError(0, e.toString(), "")))
                return@launch
            }
            iPlpRepository.getBFFFilters(
                parentCategoryId,
                hubId,
                FilteredProductsRequestData(filteredProductsRequestData.filter),
                pageNo,
                pageSize,
                queryKeyValueMap,
                groupEnabled,
                groupAlreadyCreated
            )?.collect { result ->
                bffFilterProductLiveData.postValue(result)
            }

        }
    }
    /**
     * The V2 flag picks a filter-count call without the hub id; otherwise the hub-scoped call is
     * used. The result is typed Any? so either return type fits. A malformed deeplink string
     * throws inside the try and is emitted as a resolved error.
     */
    fun getFiltersCount(
        parentCategoryId: String,
        filterCountRequest: FilterCountRequest,
        deeplinkApiParams: String?
    ): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                val filterResponse: Any?
                filterResponse = if (iPlpRepository.isPlpBffV2Enabled()) {
                    iPlpRepository.getFiltersCountV2(
                        parentCategoryId, filterCountRequest, getQueryKeyValueMap(
                            deeplinkApiParams
                        )
                    )
                } else {
                    iPlpRepository.getFiltersCount(
                        parentCategoryId,
                        hubId,
                        filterCountRequest,
                        getQueryKeyValueMap(
                            deeplinkApiParams
                        )
                    )
                }
                emit(ApiResponse(STATUS.SUCCESS, filterResponse))
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e, FilterResponse(), viewModelScope))
            }
        }
    }
    /**
     * Posts to filteredListLiveData: an offline error, or LOADING followed by SUCCESS for non-null
     * CatalogData or a resolved error. A null result posts nothing after LOADING.
     */
    fun getFilteredProductsList(
        parentCategoryId: String,
        categoryId: String,
        currentCategoryFilterId: Int?,
        pageNo: Int,
        pageSize: Int,
        filteredProductsRequestData: FilterCountRequest,
        deeplinkApiParams: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                val noNetworkMsg =
                    SyrizoApplication.getInstance()?.resources?.getString(R.string.noNetwork)
                filteredListLiveData.postValue(ApiResponse(STATUS.ERROR, null, noNetworkMsg))
                return@launch
            }
            filteredListLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                val catalogData: CatalogData? = iPlpRepository.getFilteredList(
                    parentCategoryId, hubId,
                    FilteredProductsRequestData(filteredProductsRequestData.filter),
                    pageNo,
                    pageSize,
                    getQueryKeyValueMap(deeplinkApiParams)
                )
                if (catalogData != null) {
                    catalogData.toString()
                    filteredListLiveData.postValue(ApiResponse(STATUS.SUCCESS, catalogData, null))
                }
            } catch (e: Exception) {
                filteredListLiveData.postValue(
                    NetworkUtil.resolveError(
                        e,
                        MessageAndStatusResponse(null, null),
                        viewModelScope
                    )
                )
            }
        }
    }
    /**
     * Runs in viewModelScope without switching to IO. A deeplink parse failure posts the generic
     * 402 error. Otherwise ProductListV1Collector collects the repository flow, sets the category
     * filter id and posts to _productListLiveData.
     */
    private fun getProductListV1(
        parentCategoryId: String,
        categoryId: String,
        currentCategoryFilterId: Int?,
        pageNo: Int,
        pageSize: Int,
        filteredProductsRequestData: FilterCountRequest,
        deeplinkApiParams: String?,
        groupEnabled: Boolean, groupAlreadyCreated: String
    ) {
        viewModelScope.launch {
            val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
            val queryKeyValueMap = try {
                getQueryKeyValueMap(deeplinkApiParams)
            } catch (e: Exception) {
                _productListLiveData.postValue(ApiResult.Error(ApiError(402, "Something went wrong", "Something went wrong")))
                return@launch
            }
            val result = iPlpRepository.getBffProductListV1(
                parentCategoryId,
                hubId,
                FilteredProductsRequestData(filteredProductsRequestData.filter),
                pageNo,
                pageSize,
                queryKeyValueMap,
                groupEnabled,
                groupAlreadyCreated
            )
            result.collect(ProductListV1Collector(this@PlpViewModel, currentCategoryFilterId))
        }
    }

    /**
     * Entry point for product lists. When isPlpBffV2Enabled is true, results reach
     * _productListLiveData through getProductListV1; otherwise they reach bffFilterProductLiveData
     * through getBFFFIlteredListProductData.
     */
    fun getFilteredProduct(
        parentCategoryId: String,
        categoryId: String,
        currentCategoryFilterId: Int?,
        pageNo: Int,
        pageSize: Int,
        filteredProductsRequestData: FilterCountRequest,
        deeplinkApiParams: String?,
        groupEnabled: Boolean, groupAlreadyCreated: String
    ) {
        val plpBffV2Enabled = iPlpRepository.isPlpBffV2Enabled()
        "Print get plp product list $plpBffV2Enabled"
        if (iPlpRepository.isPlpBffV2Enabled()) {
            getProductListV1(
                parentCategoryId,
                categoryId,
                currentCategoryFilterId,
                pageNo,
                pageSize,
                filteredProductsRequestData,
                deeplinkApiParams,
                groupEnabled,
                groupAlreadyCreated
            )
        } else {
            getBFFFIlteredListProductData(
                parentCategoryId,
                categoryId,
                currentCategoryFilterId,
                pageNo,
                pageSize,
                filteredProductsRequestData,
                deeplinkApiParams,
                groupEnabled,
                groupAlreadyCreated
            )
        }
    }
    /**
     * Reads the home-page BFF V2 flag on IO and calls the matching widget path. Each path launches
     * its own coroutine, so this method returns before any request starts. The V2 path writes
     * results to _productListLiveData and the legacy path to filteredListLiveData.
     */
    fun getProductWidgetListingData(
        id: Int,
        mappingType: String,
        ruleId: Int?,
        kmlId: String,
        ruleDeeplink: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (iPlpRepository.isHomepageBffV2Enabled()) {
                getWidgetProductsListingPageV2(id, mappingType, ruleId, kmlId, ruleDeeplink)
            } else {
                getWidgetProductsListingPage(id, mappingType, ruleId, kmlId, ruleDeeplink)
            }
        }
    }
    /**
     * Offline is reported as the generic 402 error, not the no-network text. After LOADING, a
     * non-null response gets its products' cat_id set to currentCategoryFilterId, or 0 when that
     * is null, and is posted as success. A null response posts the generic error.
     */
    fun getAllTimeGreatResponse(
        categoryId: String, kmlId: String,
        groupEnabled: Boolean, currentCategoryFilterId: Int?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                _productListLiveData.postValue(
                    ApiResult.Error(
                        ApiError(
                            402,
                            "Something went wrong",
                            "Something went wrong"
                        )
                    )
                )
                return@launch
            }

            _productListLiveData.postValue(ApiResult.Loading())
            val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
            val cityId = SharedPrefsGetSet.getCityId(SyrizoApplication.getInstance())

            val response = iPlpRepository.allTimeGreatPLPRequest(categoryId, hubId, cityId, kmlId)

            if (response != null) {

                response.products?.cat_id = currentCategoryFilterId ?: 0

                _productListLiveData.postValue(ApiResult.Success(response))
            } else {
                _productListLiveData.postValue(
                    ApiResult.Error(
                        ApiError(
                            402,
                            "Something went wrong",
                            "Something went wrong"
                        )
                    )
                )
            }
        }
    }
    /**
     * The offline error and LOADING go to filteredListLiveData as ApiResponse values, while the
     * outcome goes to _productListLiveData, so observers must watch both to see the whole
     * sequence. A null response or null data posts the generic 402 error.
     */
    private fun getWidgetProductsListingPageV2(
        id: Int,
        mappingType: String,
        ruleId: Int?,
        kmlId: String,
        ruleDeeplink: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isConnected()) {
                val noNetworkMsg =
                    SyrizoApplication.getInstance()?.resources?.getString(R.string.noNetwork)
                filteredListLiveData?.postValue(ApiResponse(STATUS.ERROR, null, noNetworkMsg))
                return@launch
            }
            filteredListLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            val response: WidgetResponse? =
                iPlpRepository.getWidgetProductsListingPageV2(
                    id,
                    mappingType,
                    ruleId,
                    kmlId,
                    ruleDeeplink
                )
            if (response != null) {
                val widgetData = response.data
                if (widgetData != null) {
                    // The global Infiniti price eligibility is updated from isAddedToCart only
                    // when the server sends that value and Infiniti is not already active.
                    if(widgetData.infinitiDetailsplp?.isAddedToCart !=null && !isInfinitiActive()) {
                        AppData.getInstance().setInfinitiPriceEligible(
                            widgetData.infinitiDetailsplp?.isAddedToCart ?: false
                        )
                    }
                    // Converts the widget response into the BFFFilterModel shape used by the
                    // product list LiveData.
                    var filteredListResponse = response.nigthsWatchModelToBffFilterModel()
                    _productListLiveData.postValue((ApiResult.Success(filteredListResponse)))
                } else {
                    val error = ApiError(
                        402,
                        "Something went wrong",
                        "Something went wrong"
                    )
                    _productListLiveData.postValue(ApiResult.Error(error))
                }
            } else {
                val error = ApiError(
                    402,
                    "Something went wrong",
                    "Something went wrong"
                )
                _productListLiveData.postValue(ApiResult.Error(error))
            }
        }
    }
    //plp infiniti changes
    fun getInfinitiVariant(variant: String?): PLPInfinitiVariant? {
        // With the adoption flag off, every variant maps to BASE. Otherwise the two known strings
        // map to VAR_1 and VAR_2, and anything else, including null, maps to BASE. Every branch
        // returns a non-null value.
        return if (!isPLPInfinitiAdoptionFeatureFlagEnabled()) PLPInfinitiVariant.BASE
        else {
            when (variant) {
                "Member_Price_Equivalent_Approach" -> PLPInfinitiVariant.VAR_1
                "Cashback_Communication_Approach" -> PLPInfinitiVariant.VAR_2
                else -> PLPInfinitiVariant.BASE
            }
        }
    }
    fun isPLPInfinitiAdoptionFeatureFlagEnabled(): Boolean {
        return iPlpRepository.isPLPInfinitiAdoptionFeatureFlagEnabled()
    }
    internal fun isInfinitiActive(): Boolean {
        return iPlpRepository.isInfinitiActive()
    }
    fun isGrossWeightEnable(): Boolean {
        return iPlpRepository.isGrossWeightEnable()
    }
    fun getInfinitiVariantForgroup(variant: String?): PLPInfinitiVariant? {
        // Same mapping as getInfinitiVariant, but gated by the group adoption flag.
        return if (!isPLPGroupInfinitiAdoptionFeatureFlagEnabled()) PLPInfinitiVariant.BASE
        else {
            when (variant) {
                "Member_Price_Equivalent_Approach" -> PLPInfinitiVariant.VAR_1
                "Cashback_Communication_Approach" -> PLPInfinitiVariant.VAR_2
                else -> PLPInfinitiVariant.BASE
            }
        }
    }
    fun isPLPGroupInfinitiAdoptionFeatureFlagEnabled(): Boolean {
        return iPlpRepository.isGroupInfinitiAdoptionFeatureFlagEnabled()
    }
}

/**
 * Null or empty input gives an empty map. Otherwise the text is trimmed and parsed as a JSON
 * object, so a blank or non-object string throws JSONException, which the callers in PlpViewModel
 * catch. Each value is stored as its toString text: {"page":2,"sort":"price"} gives page = "2" and
 * sort = "price", and a nested object becomes its JSON text.
 */
internal fun getQueryKeyValueMap(deeplinkApiParams: String?): HashMap<String, Any> {
    val queryValueMap = HashMap<String, Any>()
    if (deeplinkApiParams == null || deeplinkApiParams.isEmpty()) {
        return queryValueMap
    }
    val params = deeplinkApiParams.trim()
    val jsonObject = JSONObject(params)

    val keys: MutableIterator<String> = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = jsonObject.get(key)
        queryValueMap[key] = value.toString()
    }
    return queryValueMap
}

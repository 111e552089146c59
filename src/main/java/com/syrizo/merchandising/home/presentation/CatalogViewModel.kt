/*
 * Backs the home catalog screen. It changes cart quantities on the server and copies each accepted
 * result into the local cart database and shared preferences. It also fetches the cart, active
 * orders, order tracking and a widget's product listing, and it trims and prepares home widget
 * data before display. Each network action launches a coroutine in viewModelScope and returns one
 * of the shared MutableLiveData fields at once; the result arrives later as a LOADING value and
 * then, on the paths that finish, a SUCCESS or ERROR ApiResponse. Successful cart changes and cart
 * loads also post to updateCartToast so views can refresh. The customer key, and for cart writes
 * the hub id, are read from SharedPrefsGetSet when each request is built, not kept in this class.
 */
package com.syrizo.merchandising.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.catalog.model.ActiveOrderResponse
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateProductResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.ProductInventoryResponse
import com.syrizo.catalog.model.ProductMasterResponse
import com.syrizo.catalog.model.ProductMerchantResponse
import com.syrizo.catalog.model.ProductPricingResponse
import com.syrizo.catalog.model.ProductResponse
import com.syrizo.catalog.model.ProductsDaoResponse
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.CartUpdate
import com.syrizo.merchandising.home.domain.repository.ICatalogRepository
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.merchandising.widgetconfig.LocationData
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.utils.WidgetConstants.OPERATION_ADD_TO_CART
import com.syrizo.merchandising.widgets.utils.WidgetConstants.OPERATION_INCREASE_QTY
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Hilt builds this with two repositories. catalogRepository serves network calls and feature
 * flags. iDatabaseRepository holds the local cart rows that quantity lookups, the cart count and
 * widget quantities are read from.
 */
@HiltViewModel
class CatalogViewModel @Inject constructor(
    internal val catalogRepository: ICatalogRepository,
    internal val iDatabaseRepository: IDatabaseRepository,
) :
    ViewModel() {


    /**
     * Shared by deleteCartItem and updateQuantity, so an observer of one also sees the results of
     * the other. Each SUCCESS or ERROR value carries the Product_details that was being changed,
     * which lets the observer tell which row to refresh.
     */
    var cartQuantityUpdateLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * Filled by getActiveOrders. When the device is online but the user is not logged in, that
     * call posts nothing here.
     */
    var quickOrderLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * Results of getCart. The SUCCESS value holds the whole CartResponse, not just its products,
     * and the ERROR value for a rejected cart carries no message.
     */
    var getCartLiveData: MutableLiveData<ApiResponse> = MutableLiveData()

    /**
     * Receives CartUpdate.Update("update") after a successful quantity change, a delete or a cart
     * fetch. It also receives it after a rejected cart fetch clears the local table.
     */
    var updateCartToast: MutableLiveData<CartUpdate> = MutableLiveData()

    /**
     * Results of getWidgetProductsListingPage, with the listing rebuilt into a
     * ProductsDaoResponse.
     */
    var widgetProductListLiveData: MutableLiveData<ApiResponse> = MutableLiveData()

    /**
     * Results of getActiveOrderTracking, filled the same way as quickOrderLiveData.
     */
    var activeOrderTrackingLiveData: MutableLiveData<ApiResponse> = MutableLiveData()


    /**
     * Built by setLocationModel from the saved city and location names plus the given coordinates.
     * It stays null until then, or if building it throws.
     */
    var locationData: LocationData? = null
    /**
     * The location name saved in preferences at the moment storeLocation was last called, read
     * before the model is rebuilt.
     */
    var lastLocationName: String? = null

    /** Whether the product on screen is a farm-to-cart one; it picks the label of the Infiniti redirection. */
    var isF2C = false

    /**
     * Read-only alias of updateCartToast. Both names expose the same object, so a post through
     * either reaches the same observers.
     */
    val cartToastUpdate: MutableLiveData<CartUpdate>
        get() = updateCartToast

    /**
     * Delegates to the database repository. removeComboProductQuantity treats a null count as
     * unknown and still syncs combo rows, and it skips syncing only when the count is a known 0.
     */
    fun getCompleteCartCount(): Int? {
        return iDatabaseRepository.getCompleteCartCount()
    }

    /** The same count, for callers that read it as a property. */
    val completeCartCount: Int?
        @JvmName("completeCartCountValue") get() = getCompleteCartCount()

    /**
     * Read from the repository on each call, so a flag change shows on the next check.
     */
    fun isSuperExpressFeatureFlagEnabled(): Boolean{
        return catalogRepository.isSuperExpressFeatureFlagEnabled
    }

    /**
     * Removes a product from the cart by sending quantity 0 for it. On success it deletes the
     * local row and then syncs any combo rows the response reports. The request's last two fields
     * are sent as empty strings. product must be non-null: the !! sits inside the try, so a null
     * product ends up as the stockUnavailable error post.
     */
    fun deleteCartItem(
        product: Product_details?,
        type: String
    ): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // LOADING is posted before any work, so observers see progress even when the
                // request fails at once.
                cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                // Quantity 0 is what marks this request as a removal. The server decides the
                // resulting quantity, which is read back below.
                val request = CartUpdateRequest(customerKey, 0, product!!.id, hubId, "", "")

                // A null response, or one whose status is neither success nor error, matches
                // neither branch below, so LOADING stays the last value posted.
                val response: CartUpdateResponse? = catalogRepository.updateQuantity(request)
                if (response != null && response.status.equals("success", true)) {
                    // The server's quantity is written onto the caller's object, and that same
                    // object is the payload posted below.
                    product.quantity = response.quantity
                    // The cart total is stored as a string in preferences, where other screens can
                    // read it without a request.
                    SharedPrefsGetSet.setCartTotal(
                        SyrizoApplication.instance,
                        response.total.toString()
                    )
                    // Passes the new quantity. sendAddtoCartEventToAnalytics reports only when
                    // operationPerfomed is add-to-cart or increase, so a removal reaches analytics
                    // only if the object still carries one of those operations.
                    sendAddtoCartEventToAnalytics(
                        response, product, "product_details",
                        product.quantity, null,
                        false, "", null, null, "",
                        ""
                    )

                    // The local row is removed by id before the combo sync, so that sync sees the
                    // cart without this product.
                    iDatabaseRepository.deleteItemFromCart(product.id)

                    // Combo children or the combo parent affected by this removal get their local
                    // quantities from the response.
                    removeComboProductQuantity(response)

                    cartQuantityUpdateLiveData.postValue(
                        ApiResponse(
                            STATUS.SUCCESS,
                            product,
                            null
                        )
                    )
                    // Sent after the SUCCESS post, so badge observers refresh once the product
                    // state is already updated.
                    updateCartToast.postValue(CartUpdate.Update("update"))
                } else if (response?.status.equals("error", true)) {
                    // Error responses keep the server's message for display.
                    cartQuantityUpdateLiveData.postValue(
                        ApiResponse(
                            STATUS.ERROR,
                            product,
                            response?.message
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception, network failures included, is reported with the stockUnavailable
                // text. The message is null when no application instance exists.
                val message = SyrizoApplication.instance?.getString(R.string.stockUnavailable)
                cartQuantityUpdateLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        product,
                        message
                    )
                )
            }
        }

        // Returned before the coroutine has done its work, so callers must observe it rather than
        // read its value now.
        return cartQuantityUpdateLiveData
    }

    /**
     * Copies combo quantities from a cart update into the local table. If the response lists combo
     * products, each one that already exists locally gets its new quantity, or is deleted when
     * that quantity is 0 or less. Otherwise the first comboParent entry is handled the same way.
     * Rows absent locally are never added, and a known local count of 0 skips the work.
     */
    internal fun removeComboProductQuantity(response: CartUpdateResponse?) {
        try {
            if (response != null) {
                val products: List<CartUpdateProductResponse>?
                if (response.getComboProducts() != null && response.getComboProducts().size > 0) {
                    products = response.getComboProducts()
                    for (productResponse in products) {
                        // The count is read again for each entry rather than once before the loop.
                        val completeCartCount = iDatabaseRepository.getCompleteCartCount()
                        if (completeCartCount == null || completeCartCount != 0) {
                            if (iDatabaseRepository.isItemExists(productResponse.getProductid())) {
                                // Example: a combo entry with quantity 2 sets the row to 2, and
                                // quantity 0 deletes it. The update takes the id as a String,
                                // while the delete takes it as is.
                                if (productResponse.getQuantity() > 0
                                ) iDatabaseRepository.updateQuantity(
                                    productResponse.getQuantity(),
                                    "" + productResponse.getProductid()
                                )
                                else iDatabaseRepository.deleteItemFromCart(productResponse.getProductid())
                            }
                        }
                    }
                } else if (response.getComboParent() != null && response.getComboParent()
                        .size > 0
                ) {
                    // Only the first comboParent entry is considered; any others in the list are
                    // ignored.
                    val productid =
                        response.getComboParent()[0].getProductid()
                    val completeCartCount = iDatabaseRepository.getCompleteCartCount()
                    if (completeCartCount == null || completeCartCount != 0) {
                        if (iDatabaseRepository.isItemExists(productid)) {
                            if (response.getComboParent()[0].getQuantity() > 0
                            ) iDatabaseRepository.updateQuantity(
                                response.getComboParent()[0].getQuantity(),
                                "" + productid
                            )
                            else iDatabaseRepository.deleteItemFromCart(productid)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are printed and dropped, so the caller still posts SUCCESS for the main
            // product.
            e.printStackTrace()
        }
    }

    /**
     * Builds a CartData from the product and the response and sends it to AnalyticsManager,
     * AnalyticsGACleverTap and AnalyticsFireBase. It runs only for add-to-cart and
     * increase-quantity operations, so decreases and removals send nothing. Any exception, such as
     * parentPosition not parsing as an Int, is printed and dropped, so an analytics failure does
     * not change the outcome the caller posts.
     */
    private fun sendAddtoCartEventToAnalytics(
        res: CartUpdateResponse,
        productDetails: Product_details?,
        clickSource: String,
        qty: Int,
        customDataHashMap: Map<String, Any?>?,
        hasAddonsElement: Boolean,
        cardLayout: String?,
        variantPos: RMSizeVariationModel?,
        rmModel: ProductDetailsRMModel?,
        deliveryType: String?,
        pageName: String
    ) {
        try {
            // Gate on the operation recorded on the product, not on whether the quantity went up.
            if (productDetails != null && (productDetails.operationPerfomed == OPERATION_ADD_TO_CART || productDetails.operationPerfomed == OPERATION_INCREASE_QTY)) {
                val cartData = CartData()
                cartData.productId = productDetails.id
                cartData.productName = productDetails.name
                cartData.image = productDetails.image
                cartData.basePrice = productDetails.base_price.toFloat()
                // qty is the quantity the server returned after the change, not the amount added.
                cartData.quantity = qty
                cartData.hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                cartData.categoryId = res.product.category_id.toString()
                cartData.availabilityMessage = productDetails.next_available_by
                cartData.categoryId = res.product.category_id.toString()
                cartData.categoryName = res.product.categoryName.toString()

                cartData.discount = productDetails.base_discount.toFloat()
                // clickSourceInfo starts as the category name from the response. With a custom map
                // it becomes cartsourceinfo when clickSource is landing_page and that key exists,
                // and clicksourceinfo otherwise. A missing key gives the string "null", because
                // toString is called on the null lookup.
                var clickSourceInfo = res.product.categoryName
                if (customDataHashMap != null) {
                    if (clickSource == "landing_page" && customDataHashMap.containsKey("cartsourceinfo")){
                        clickSourceInfo = customDataHashMap["cartsourceinfo"].toString()
                    } else clickSourceInfo = customDataHashMap["clicksourceinfo"].toString()
                }
                // hpwidgetid stays empty when there is no map or the key is absent.
                var hpwidgetId = ""
                if (customDataHashMap != null) {
                    hpwidgetId = if (customDataHashMap.containsKey("hpwidgetid")) {
                        customDataHashMap["hpwidgetid"].toString()
                    } else {
                        ""
                    }
                }

                // secondary_position follows the same rule: empty unless the map has the key.
                var secondaryPosition = ""
                if (customDataHashMap != null) secondaryPosition =
                    if (customDataHashMap.containsKey("secondary_position")) customDataHashMap["secondary_position"].toString() else ""

                var parentPosition = ""
                if (customDataHashMap != null) {
                    parentPosition =
                        if (customDataHashMap.containsKey("parent_position")) customDataHashMap["parent_position"].toString() else ""
                }

                // Falls back to the product's position in its widget. With no parent_position and
                // itemPosition 3, this gives "3", which toInt() below turns back into 3.
                if (parentPosition.isEmpty()) parentPosition =
                    "" + productDetails.itemPosition


                // Skipped when no application instance exists; the two sends below still run.
                SyrizoApplication.instance?.let {
                    // Uses the product's base price as the price and builds gross-weight data from
                    // fnsGrossWtExp and the weight value, unit and display weight.
                    AnalyticsManager.productAddedToCart(
                        it, cartData.basePrice, "", cartData, qty, clickSource, false,
                        clickSourceInfo, parentPosition.toInt(), "", "", "", hpwidgetId, false,
                        secondaryPosition, null, null, hasAddonsElement, cardLayout,
                        variantPos = variantPos,
                        rmModel = rmModel,
                        deliveryType = deliveryType,
                        pageName = pageName,
                        grossEventData = GrossEventData(
                            productDetails.fnsGrossWtExp,
                            "${productDetails.weightAndPieceDetails.value} ${productDetails.weightAndPieceDetails.unit}",
                            productDetails.weightAndPieceDetails.displayWeight.value
                        )
                    )
                }
                // This sink gets the cart total from the response both as a number and as a
                // string, and it gets clickSource in two argument slots.
                AnalyticsGACleverTap.sendProductAddedToCartevent(
                    SyrizoApplication.instance,
                    res.total.toFloat(),
                    res.total.toString(),
                    cartData,
                    qty,
                    clickSource,
                    clickSourceInfo,
                    false,
                    clickSource,
                    productDetails.itemPosition
                )
                // CartData is the only payload this third sink receives.
                AnalyticsFireBase.facebookEventAddToCart(cartData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets a product's cart quantity to quantityParam on the server and, on success, copies the
     * result into the product, preferences, analytics and the local cart table. quantityParam is
     * the target quantity, not a change. Zero or less, or a null product, is refused with an
     * "invalid input" error before any request, so removals go through deleteCartItem. type and
     * crossSellId go into the request, and the remaining parameters feed analytics only.
     */
    fun updateQuantity(
        quantityParam: Int,
        product: Product_details?,
        type: String,
        crossSellId: String,
        clickSourceInfo: String,
        customDataHashMap: Map<String, Any?>?,
        has_addon: Boolean,
        card_layout: String?,
        variantPos: RMSizeVariationModel? = null,
        rmModel: ProductDetailsRMModel? = null,
        deliveryType: String?= "NA",
        pagenName: String = "NA",
    ): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            // LOADING is posted even for invalid input, so observers see LOADING and then ERROR in
            // that case.
            cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            if (quantityParam <= 0 || product == null) {
                cartQuantityUpdateLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        product,
                        "invalid input"
                    )
                )
                // Leaves the coroutine without contacting the server.
                return@launch
            }
            try {
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                // Argument order matters: customer key, target quantity, product id, hub id, type,
                // crossSellId.
                val request = CartUpdateRequest(
                    customerKey,
                    quantityParam,
                    product.id,
                    hubId,
                    type,
                    crossSellId
                )
                // A null response, or a status that is neither success nor error, leaves LOADING
                // as the last value, as in deleteCartItem.
                val response: CartUpdateResponse? = catalogRepository.updateQuantity(request)

                // The check is null-safe, so a null response simply falls through to the error
                // check.
                if (response?.status.equals("success", true)) {
                    // The server's returned quantity replaces quantityParam on the product, so the
                    // local row and the UI follow the server.
                    product.quantity = response?.quantity ?: 0
                    SharedPrefsGetSet.setCartTotal(
                        SyrizoApplication.instance,
                        response?.total.toString()
                    )


                    if (response != null) {
                        sendAddtoCartEventToAnalytics(
                            response, product, clickSourceInfo, product.quantity,
                            customDataHashMap, has_addon, card_layout, variantPos, rmModel,
                            deliveryType, pagenName
                        )
                    }
                    // When the response carries a next-available message, it is stored on the
                    // product and in the local row before the quantity write below.
                    val nextAvailableBy =
                        response?.product?.nextAvailableBy
                    if (nextAvailableBy != null) {
                        product.next_available_by = nextAvailableBy
                        iDatabaseRepository.updateAvailabilityMessage(
                            product
                        )
                    }
                    // Upsert: an existing row gets the new quantity, and a new product is inserted
                    // with it.
                    if (iDatabaseRepository.isItemExists(product)) {
                        iDatabaseRepository.updateQuantity(product)
                    } else {
                        iDatabaseRepository.addProductToCart(product)
                    }
                    // Here the repository updates the combo rows, whereas deleteCartItem uses
                    // removeComboProductQuantity.
                    if (response != null && response.comboProducts != null && response.comboProducts.size > 0)
                        iDatabaseRepository.updateComboProductQuantity(response, false)

                    cartQuantityUpdateLiveData.postValue(
                        ApiResponse(
                            STATUS.SUCCESS,
                            product,
                            null
                        )
                    )
                    // Posted after SUCCESS, so badge observers refresh once the local table is
                    // already written.
                    updateCartToast.postValue(CartUpdate.Update("update"))
                } else if (response?.status.equals("error", true)) {
                    // Error responses keep the server's message for display.
                    cartQuantityUpdateLiveData.postValue(
                        ApiResponse(
                            STATUS.ERROR,
                            product,
                            response?.message
                        )
                    )
                }
            } catch (e: Exception) {
                // As in deleteCartItem, any exception is reported with the stockUnavailable text.
                val message =
                    SyrizoApplication.instance?.getString(R.string.stockUnavailable)
                cartQuantityUpdateLiveData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        product,
                        message
                    )
                )
            }
        }

        // Returned before the request completes, so callers must observe it.
        return cartQuantityUpdateLiveData
    }

    /**
     * Rebuilds locationData from the location name saved in preferences and the trimmed city name,
     * together with the given coordinates. The coordinates are passed to LocationData with
     * longitude before latitude. If a preference read throws, locationData keeps its earlier
     * value.
     */
    @Suppress("DEPRECATION")
    fun setLocationModel(latitude: Float, longitude: Float, locationName: String?) {
        try {
            var locationName = SharedPrefsGetSet.getLocationName(
                SyrizoApplication.instance
            )
            var cityName: String = SharedPrefsGetSet.getUiCityName(
                SyrizoApplication.instance
            )
            // Trimmed so stray whitespace in the saved city name does not reach the model.
            cityName = cityName.trim()
            locationData = LocationData(
                cityName,
                locationName,
                longitude,
                latitude
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the currently saved location name in lastLocationName first, then rebuilds
     * locationData. Both steps read the same preference at nearly the same time.
     */
    fun storeLocation(latitude: Float, longitude: Float, locationName: String?) {
        try {
            lastLocationName = SharedPrefsGetSet.getLocationName(
                SyrizoApplication.instance
            )
            setLocationModel(latitude, longitude, locationName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Decides whether a MEATOPIA widget is shown by scanning its mappings until one gives an
     * answer. Mappings without meatopia_details, or that are not eligible, are skipped. If none
     * decides, or anything throws, the result is false.
     */
    fun isMeatopiaToBeShown(widgetMappings: List<WidgetDetail?>?): Boolean {
        try {
            if (widgetMappings != null) {
                for (widgetDetail in widgetMappings) {
                    if (widgetDetail?.meatopia_details != null) {
                        val isExpired = widgetDetail.meatopia_details.subscribed?.is_expired?:false
                        val isEligible =
                            widgetDetail.meatopia_details.is_eligible
                        val isSubscribed =
                            widgetDetail.meatopia_details.is_subscribed
                        // Cart loyalty counts only for a subscription that is active, not expired,
                        // and has cart_loyalty data.
                        val hasCartLoyalty = (widgetDetail.meatopia_details.is_subscribed
                                && !isExpired && widgetDetail.meatopia_details.cart_loyalty != null)
                        // Eligible and subscribed with cart loyalty gives false, and eligible but
                        // not subscribed gives true.
                        if (isEligible) {
                            if (isSubscribed) {
                                if (hasCartLoyalty) {
                                    if (widgetDetail.meatopia_details.cart_loyalty != null) return false
                                } else {
                                    // For an expired subscription, the widget shows only when
                                    // days_left is exactly 0. For any other value, the scan moves
                                    // on to the next mapping.
                                    if (isExpired) {
                                        if (widgetDetail.meatopia_details.subscribed != null &&
                                                widgetDetail.meatopia_details.subscribed.days_left == 0) return true
                                    } else {
                                        // Example: an active subscription with no cart loyalty and
                                        // days_left 3 returns true. With days_left 10, the scan
                                        // moves on to the next mapping.
                                        if (widgetDetail.meatopia_details.subscribed.days_left <= 5) return true
                                    }
                                }
                            } else if (hasCartLoyalty) {
                                if (widgetDetail.meatopia_details.cart_loyalty != null) return false
                            } else return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Removes, in place, widgets with no mappings and MEATOPIA widgets that isMeatopiaToBeShown
     * rejects. The index advances only when a widget is kept. Example: for [A empty, B valid], A
     * is removed at index 0, B shifts to index 0, B is checked and kept, and the loop ends. The
     * same object is returned, now changed.
     */
    private fun removeEmptyData(catalogResponse: CatalogResponse?): CatalogResponse? {
        try {
            if (catalogResponse?.data != null && catalogResponse.data?.widgets != null) {
                var i = 0
                while (i < catalogResponse.data!!.widgets!!.size) {
                    if (catalogResponse.data!!.widgets!![i].widgetMappings == null || catalogResponse.data!!
                            .widgets!![i].widgetMappings!!.isEmpty()
                    ) {
                        catalogResponse.data!!.widgets!!.removeAt(i)
                    } else if (catalogResponse.data!!.widgets!![i].type.equals("MEATOPIA") && !isMeatopiaToBeShown(
                            catalogResponse.data!!
                                .widgets!![i]
                                .widgetMappings
                        )
                    ) {
                        catalogResponse.data!!.widgets!!.removeAt(i)
                    } else i++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return catalogResponse
    }

    /**
     * Trims the response with removeEmptyData, then prepares each remaining widget with
     * applyModifications. runBlocking holds the calling thread until all widgets are processed,
     * and any exception is printed rather than thrown.
     */
    private fun modelSettingsForHomePage(catalogResponse: CatalogResponse?) {
        runBlocking {
            try {
                //  remove data which are empty
                catalogResponse?.let {
                    val removedEmptyData: CatalogResponse? = removeEmptyData(catalogResponse)
                    if (removedEmptyData != null && removedEmptyData.data != null && removedEmptyData.data!!.widgets != null) {
                        for (widgetData in removedEmptyData.data!!.widgets!!) {
                            applyModifications(
                                widgetData = widgetData
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both steps run on every widget, and each checks the widget type itself, so at most one of
     * them changes a given widget. A failure in one step is caught inside that step, so the other
     * still runs.
     */
    internal fun applyModifications(widgetData: WidgetData) {
        try {
            productWidgetModification(widgetData)
            gridWidgetModification(widgetData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prepares a PRODUCT widget that has mappings. It sets visibleProductsItem from the saved
     * preference: one more than the saved value while that value is below the mapping count, and 0
     * otherwise. Example: a saved 4 with 10 mappings gives 5, and a saved 10 with 10 mappings
     * gives 0. Each product is then stamped with its position, its widget data and its current
     * local cart quantity.
     */
    private fun productWidgetModification(widgetData: WidgetData) {
        try {
            if (widgetData.type == "PRODUCT" && widgetData.widgetMappings != null && widgetData
                    .widgetMappings!!.isNotEmpty()
            ) {
                widgetData.visibleProductsItem =
                    SharedPrefsGetSet.getProductWidgetVisibleItems(
                        SyrizoApplication.instance
                    )
                if (widgetData.visibleProductsItem < widgetData.widgetMappings!!.size) {
                    widgetData.visibleProductsItem =
                        widgetData.visibleProductsItem + 1 // increase visible item count
                } else widgetData.visibleProductsItem = 0
                if (widgetData.widgetMappings != null) {
                    widgetData.widgetMappings?.forEachIndexed { index: Int, widgetDetail: WidgetDetail? ->
                        if (widgetDetail != null) {
                            if (widgetDetail.productDetails != null) {
                                // When the conversion returns null, any existing product_details
                                // stays as it was.
                                widgetDetail.productDetails!!.toProductDetails()?.let {
                                    widgetDetail.product_details = it
                                }
                            }
                            if (widgetDetail.product_details != null) {
                                // The index counts null entries too, so positions match the
                                // server's list order. sendAddtoCartEventToAnalytics uses
                                // itemPosition as the fallback parent position.
                                widgetDetail.product_details!!.itemPosition = index
                                widgetDetail.product_details!!.widgetPosition =
                                    widgetData.widgetPosition
                                widgetDetail.product_details!!.widgetId =
                                    widgetData.id ?: ""
                                widgetDetail.product_details!!.widgetName =
                                    widgetData.name ?: ""
                                var quantity =
                                    iDatabaseRepository.getQuantity(
                                        widgetDetail.product_details!!
                                    )
                                // The quantity comes from the local cart table, so the widget
                                // shows what is already in the cart.
                                widgetDetail.product_details!!.quantity = quantity
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * For GRID widgets, collects each mapping's category_details into categoryList in the order of
     * the mappings. A null mapping list throws inside the try, which leaves categoryList
     * unchanged.
     */
    private fun gridWidgetModification(widgetData: WidgetData) {
        try {
            if (widgetData.type == "GRID") {
                val categoryData: ArrayList<CategoryDatum> = ArrayList()
                for (widgetDetail in widgetData.widgetMappings!!) {
                    categoryData.add(widgetDetail.category_details)
                }
                widgetData.categoryList = categoryData
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs on viewModelScope's default dispatcher, not IO. It sends only when a GCM registration
     * id exists, is non-empty, and the sent flag is 0.
     */
    fun setCustomerDetail() {
        viewModelScope.launch {
            try {
                // The sent flag is set before the network call and reset to 0 when the send
                // fails, so a later call sends the details again.
                if (SharedPrefsGetSet.getGcmRegId(SyrizoApplication.instance) != null) {
                    val gcmRegId =
                        SharedPrefsGetSet.getGcmRegId(SyrizoApplication.instance)
                    if (gcmRegId.isNotEmpty() &&
                        SharedPrefsGetSet.isUserDetailSent(SyrizoApplication.instance) == 0
                    ) {
                        // The details map is built from the application instance, not from this
                        // view model's state.
                        val details =
                            GlobalFunctions.getCustomerHashMap(SyrizoApplication.instance)
                        try {
                            SharedPrefsGetSet.userDetailSent(SyrizoApplication.instance, 1)
                            catalogRepository.sendCustomerDetails(details)
                        } catch (e: Exception) {
                            SharedPrefsGetSet.userDetailSent(SyrizoApplication.instance, 0)
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Loads the customer's active orders. It runs on viewModelScope's default dispatcher. When
     * offline, it posts only an ERROR with the noNetwork text. When the user is logged out, it
     * posts nothing. Network exceptions are passed to NetworkUtil.resolveError together with an
     * empty ActiveOrderResponse.
     */
    @Suppress("DEPRECATION")
    fun getActiveOrders(): MutableLiveData<ApiResponse> {
        viewModelScope.launch {
            if (!isConnected()) {
                val errorMsg =
                    SyrizoApplication.instance?.getResources()
                        ?.getString(R.string.noNetwork)
                quickOrderLiveData.postValue(ApiResponse(STATUS.ERROR, null, errorMsg))
                return@launch
            }
            try {
                val isLoggedIn = SharedPrefsGetSet.getLoginStatus(SyrizoApplication.instance)
                if (isLoggedIn) {
                    quickOrderLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                    try {
                        val customerKey =
                            SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                        // The repository call is made while building the ApiResponse, so if it
                        // throws, no SUCCESS is posted and the catch below posts the resolved
                        // error.
                        quickOrderLiveData.postValue(
                            ApiResponse(
                                STATUS.SUCCESS,
                                catalogRepository.getActiveOrders(customerKey),
                                null
                            )
                        )
                    } catch (e: Exception) {
                        quickOrderLiveData.postValue(
                            NetworkUtil.resolveError(
                                e,
                                ActiveOrderResponse(),
                                viewModelScope
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return quickOrderLiveData
    }


    /**
     * Follows the same pattern as getActiveOrders, using the V2 tracking call and
     * activeOrderTrackingLiveData. The offline and logged-out cases behave the same way.
     */
    fun getActiveOrderTracking(): MutableLiveData<ApiResponse> {
        viewModelScope.launch {
            if (!isConnected()) {
                val errorMsg =
                    SyrizoApplication.instance?.getResources()
                        ?.getString(R.string.noNetwork)
                activeOrderTrackingLiveData.postValue(ApiResponse(STATUS.ERROR, null, errorMsg))
                return@launch
            }
            try {
                val isLoggedIn = SharedPrefsGetSet.getLoginStatus(SyrizoApplication.instance)
                if (isLoggedIn) {
                    activeOrderTrackingLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                    try {
                        val customerKey =
                            SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                        activeOrderTrackingLiveData.postValue(
                            ApiResponse(
                                STATUS.SUCCESS,
                                catalogRepository.getActiveOrderTrackingV2(customerKey),
                                null
                            )
                        )
                    } catch (e: Exception) {
                        activeOrderTrackingLiveData.postValue(
                            NetworkUtil.resolveError(
                                e,
                                ActiveOrderTrackingNudgeResponse(),
                                viewModelScope
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return activeOrderTrackingLiveData
    }

    /**
     * Fetches the server cart and reconciles the local table with it for the given hub. The
     * response is accepted only when statusCode is the string "200", statusMessage is success (in
     * any letter case) and data is non-null. A null response posts nothing after LOADING. When
     * products is null, SUCCESS is still posted but the local table is not touched.
     */
    fun getCart(hubId: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            getCartLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                val response: CartResponse? = catalogRepository.getCart(customerKey)
                if (response != null) {
                    if (response.statusCode == "200" && response.statusMessage.equals(
                            "success",
                            true
                        ) && response.data != null
                    ) {
                        if (response.data != null) {
                            if (response.data!!.products != null) {
                                val cartProducts = response.data!!.products
                                val exoticProducts = response.data!!.exotic
                                val comboProducts = response.data!!.combo
                                // Infiniti eligibility is updated before the hub check, so it
                                // changes even when the cart is then discarded.
                                updateInfinitiStatus(response.data!!.isLoyaltyCustomer)
                                // the cart is kept only if its items belong to the current hub
                                val matchFound = if (cartProducts.size > 0 && exoticProducts!!
                                        .size > 0
                                ) {
                                    (cartProducts[0]!!.hubId != null && hubId.equals(cartProducts[0]!!
                                        .hubId, true))
                                            && ((exoticProducts[0]!!.hubId != null && hubId.equals(exoticProducts[0]!!
                                        .hubId, true)))
                                } else if (cartProducts.size > 0) {
                                    // Example: with only regular products whose first hubId is
                                    // "H1", a hubId of "h1" matches, because the comparison
                                    // ignores case. When both lists have items, the first item of
                                    // each must match.
                                    cartProducts[0]!!.hubId != null && hubId.equals(cartProducts[0]!!
                                        .hubId, true)
                                } else {
                                    // With neither list holding items, there is no match, so the
                                    // local table is cleared and the total is set to "0".
                                    exoticProducts!!.size > 0 && exoticProducts[0]!!
                                        .hubId != null && hubId.equals(exoticProducts[0]!!
                                        .hubId, true)
                                }

                                // On a mismatch, SUCCESS is still posted below with the full
                                // server response, even though the local cart is now empty.
                                if (!matchFound) {
                                    iDatabaseRepository.clearCartTable()
                                    SharedPrefsGetSet.setCartTotal(
                                        SyrizoApplication.instance,
                                        "0"
                                    )
                                } else {
                                    SharedPrefsGetSet.setCartTotal(
                                        SyrizoApplication.instance,
                                        "" + response.data!!.cartTotal
                                    )
                                    // Regular products and combo products are passed to the local
                                    // update; the exotic list is used only for the hub check.
                                    iDatabaseRepository.updateCompleteCart(cartProducts, comboProducts)
                                }
                            }
                        }
                        getCartLiveData.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                        updateCartToast.postValue(CartUpdate.Update("update"))
                    } else {
                        // A rejected cart clears the local table, refreshes badges and posts ERROR
                        // with no message. Eligibility is then recomputed from the repository
                        // flags, because no loyalty data is available.
                        iDatabaseRepository.clearCartTable()
                        updateCartToast.postValue(CartUpdate.Update("update"))
                        getCartLiveData.postValue(ApiResponse(STATUS.ERROR, null, null))
                        updateInfinitiStatus(null)
                    }
                }
            } catch (e: Exception) {
                // NetworkUtil.resolveError receives the exception together with an empty
                // CartResponse.
                getCartLiveData.postValue(NetworkUtil.resolveError(e, CartResponse(), viewModelScope))
            }
        }
        return getCartLiveData
    }

    /**
     * Writes the global isInfinitiPriceEligible flag in AppData. With loyalty data: true when
     * Infiniti is in the cart, and otherwise the server's infinitiStatus. Without it: true when
     * the repository reports Infiniti as active or added to the cart. Example: a null argument
     * with only isInfinitiAddedToCart set gives true.
     */
    private fun updateInfinitiStatus(isLoyaltyCustomer: CartResponse.IsLoyaltyCustomer?) {
        var infinitiStatus = false
        if (isLoyaltyCustomer != null) {
            if (isLoyaltyCustomer.isInfinitiAddedToCart) {
                infinitiStatus = true
            } else infinitiStatus = isLoyaltyCustomer.infinitiStatus
        } else {
            if (catalogRepository.isInfinitiActive || catalogRepository.isInfinitiAddedToCart) {
                infinitiStatus = true
            }
        }
        AppData.getInstance().isInfinitiPriceEligible = infinitiStatus
    }

    /**
     * When the adoption flag is off, this always returns BASE. Otherwise the two names are matched
     * exactly and with case, so any other value, including null, gives BASE.
     */
    fun getInfinitiVariant(variant: String?): PLPInfinitiVariant? {
        if (!isPLPInfinitiAdoptionFeatureFlagEnabled()) return PLPInfinitiVariant.BASE;
        if (variant.equals("Member_Price_Equivalent_Approach")) return PLPInfinitiVariant.VAR_1 else if (variant.equals(
                "Cashback_Communication_Approach"
            )
        ) return PLPInfinitiVariant.VAR_2 else return PLPInfinitiVariant.BASE
    }

    /**
     * Read from the repository on each call.
     */
    fun isPLPInfinitiAdoptionFeatureFlagEnabled(): Boolean {
        return catalogRepository.isPLPInfinitiAdoptionFeatureFlagEnabled
    }

    /**
     * Clears only the local rows. Unlike the clearing path in getCart, it neither resets the saved
     * cart total nor posts to updateCartToast.
     */
    fun clearCartTable(){
        iDatabaseRepository.clearCartTable()
    }

    /**
     * Loads the product listing behind a widget and converts each mapping's product_details into a
     * ProductResponse split into merchant, pricing, inventory and master parts. The widget's
     * status is copied to the result. A null response or null data still posts SUCCESS, with an
     * empty list and a null status.
     */
    fun getWidgetProductsListingPage(
        id: Int,
        mappingType: String,
        ruleId: Int,
        kmlId: String,
        ruleDeeplink: String?
    ): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            // The connectivity check comes before LOADING, so an offline call posts only ERROR.
            if (!isConnected()) {
                val message =
                    SyrizoApplication.instance?.getResources()
                        ?.getString(R.string.noNetwork)
                widgetProductListLiveData.postValue(ApiResponse(STATUS.ERROR, null, message))
                return@launch
            }

            widgetProductListLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
                val response = catalogRepository.getWidgetProductsListingPage(
                    id, mappingType, ruleId, hubId, customerKey, kmlId, ruleDeeplink
                )

                // Missing data leaves widgetDetailList null, which skips the loop below.
                val widgetData: WidgetData? = response?.data

                val daoResponse = ProductsDaoResponse()
                val productResponseList = ArrayList<ProductResponse>()
                val widgetDetailList = widgetData?.widgetMappings
                daoResponse.status = widgetData?.status

                if (widgetDetailList != null && widgetDetailList.isNotEmpty()) {
                    for (productModel in widgetDetailList) {
                        val productResponse = ProductResponse()

                        val merchantResponse = ProductMerchantResponse()
                        merchantResponse.prId = productModel.product_details.id
                        merchantResponse.merchandiseName = productModel.product_details.merchandise_name
                        merchantResponse.prImage = productModel.product_details.image
                        // The Boolean combo flag is stored as 1 or 0.
                        merchantResponse.is_combo = if (productModel.product_details.is_combo) 1 else 0
                        merchantResponse.setUsp_desc(productModel.product_details.usp_desc)
                        merchantResponse.wtMsg = productModel.product_details.wt_msg

                        val pricingResponse = ProductPricingResponse()
                        // Price and discount values are converted to Float for the pricing
                        // response.
                        pricingResponse.basePrice = productModel.product_details.base_price.toFloat()
                        pricingResponse.roundedBaseDiscount = productModel.product_details.rounded_base_discount.toFloat()
                        pricingResponse.hubDiscount = productModel.product_details.hub_discount.toFloat()
                        pricingResponse.cityDiscount = productModel.product_details.city_discount.toFloat()
                        pricingResponse.baseDiscount = productModel.product_details.base_discount.toFloat()

                        val inventoryResponse = ProductInventoryResponse()
                        inventoryResponse.stockUnits = productModel.product_details.stock_units
                        inventoryResponse.nextAvailableBy = productModel.product_details.next_available_by
                        inventoryResponse.slotAvailable = productModel.product_details.slot_available
                        inventoryResponse.slotCustomMessage = productModel.product_details.slot_custom_message

                        val masterResponse = ProductMasterResponse()
                        masterResponse.pieces = productModel.product_details.pieces
                        masterResponse.gross = productModel.product_details.gross_wt
                        masterResponse.net = productModel.product_details.net_wt

                        productResponse.prInventoryResp = inventoryResponse
                        productResponse.prMasterResp = masterResponse
                        productResponse.prMerchantResp = merchantResponse
                        productResponse.prPricingResp = pricingResponse

                        productResponseList.add(productResponse)
                    }
                }

                daoResponse.productResponseList = productResponseList
                widgetProductListLiveData.postValue(ApiResponse(STATUS.SUCCESS, daoResponse, null))

            } catch (e: Exception) {
                // Unlike the cart calls, the raw exception message is posted here, and it may be
                // null.
                widgetProductListLiveData.postValue(ApiResponse(STATUS.ERROR, null, e.message))
            }
        }
        return widgetProductListLiveData
    }



    /**
     * Only defers to the superclass. Coroutines started in viewModelScope are cancelled by the
     * framework when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Read from the repository on each call.
     */
    fun isGrossWeightExpEnable(): Boolean {
        return catalogRepository.isGrossWeightEnabled
    }

    /**
     * Read live from the repository; updateInfinitiStatus uses the same flag when no loyalty data
     * is present.
     */
    fun isInfinitiActive(): Boolean {
        return catalogRepository.isInfinitiActive
    }

    /**
     * Deletes the app's cache directory and everything under it. The Boolean returned by
     * deleteRecursively, which is false after a partial failure, is not checked.
     */
    fun deleteCache() {
        try {
            SyrizoApplication.instance?.cacheDir?.deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same local lookup that productWidgetModification uses to stamp quantities on widget
     * products.
     */
    fun getQuantity(productDetails: Product_details): Int {
        return iDatabaseRepository.getQuantity(productDetails)
    }
}

/*
 * Keeps the local cart store and the saved cart total in step with the server cart, and reports
 * each outcome through LiveData. Each public network method launches a coroutine on the IO
 * dispatcher, posts LOADING, calls CartRepository, then writes to IDatabaseRepository and
 * SharedPrefsGetSet before posting SUCCESS or ERROR. updateQuantity and deleteCartItem share one
 * result stream, so an observer sees both kinds of result there, while getCart has its own stream.
 * Each of these methods returns its LiveData at once, before the coroutine runs, so callers must
 * observe it rather than read a value. After a successful local change an "update" signal goes out
 * on updateCartToast.
 */
package com.syrizo.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.CartUpdate
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgets.utils.WidgetConstants
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies both repositories; they are internal, so code in the same module can use them
 * directly.
 */
@HiltViewModel
class CartViewModel @Inject constructor(internal val cartRepository: CartRepository, internal val iDatabaseRepository: IDatabaseRepository) :
        ViewModel() {

    /**
     * Shared by updateQuantity and deleteCartItem: LOADING first, then SUCCESS or ERROR carrying
     * the product, so two overlapping calls interleave their states on this one stream.
     */
    var cartQuantityUpdateLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * Written only by getCart.
     */
    var getCartLiveData: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * Receives CartUpdate.Update("update") after local cart rows change, including when getCart
     * clears the table on a failed response.
     */
    var updateCartToast: MutableLiveData<CartUpdate> = MutableLiveData()

    /**
     * Only defers to the parent; coroutines started in viewModelScope are cancelled by the
     * framework when the ViewModel is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
    }


    /**
     * Sets an absolute quantity for the product. A quantity of zero or less, or a null product,
     * posts "invalid input". A quantity above stock_units posts the stock message without any
     * network call: with stock_units 3, asking for 4 fails, while 3 is sent.
     */
    fun updateQuantity(quantityParam: Int, product: Product_details?, type: String, crossSellId: String, clickSourceInfo: String, customDataHashMap: Map<String, Any>?, has_addon: Boolean, card_layout: String?): MutableLiveData<ApiResponse> {

        viewModelScope.launch(Dispatchers.IO) {
            cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            var res: CartUpdateResponse? = null
            if (quantityParam > 0 && product != null) {
                try {
                    if (quantityParam <= product.stock_units) {
                        val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                        val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance())
                        val cartUpdate = CartUpdateRequest(customerKey, quantityParam, product.id, hubId, type, crossSellId)
                        res = cartRepository.updateQuantity(cartUpdate)
                    } else {
                        cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.ERROR, product, SyrizoApplication.getInstance()?.getString(R.string.stockUnavailable)))
                        return@launch
                    }

                    // Status is matched case-insensitively. A null response never matches either
                    // branch, because a null status compared with a string gives false. Any other
                    // status posts nothing after LOADING.
                    if (res?.status.equals("success", true)) {
                        // The server's quantity replaces the requested one, so the local row holds
                        // what the server accepted; a missing quantity becomes 0.
                        product.quantity = res?.quantity ?: 0
                        SharedPrefsGetSet.setCartTotal(SyrizoApplication.getInstance(), res?.total.toString())
                        // Inside this branch res is non-null, so the elvis return is not reached.
                        // Analytics runs before the local writes, and its own failures are caught
                        // inside it, so they do not block the writes.
                        sendAddtoCartEventToAnalytics(res?:return@launch, product, clickSourceInfo, product.quantity, customDataHashMap, has_addon, card_layout)
                        // Availability text is stored only when the server sends one.
                        res?.product?.nextAvailableBy?.let {
                            product.next_available_by = it
                            iDatabaseRepository.updateAvailabilityMessage(product)
                        }

                        // Updates the existing row or inserts a new one, depending on whether the
                        // product already has a local row.
                        if (iDatabaseRepository.isItemExists(product))
                            iDatabaseRepository.updateQuantity(product)
                        else iDatabaseRepository.addProductToCart(product)


                        // Combo quantities from the response are written only when the list is
                        // non-empty.
                        if (res?.comboProducts != null && (res?.comboProducts?.size ?: 0) > 0) {
                            iDatabaseRepository.updateComboProductQuantity(res, false)
                        }
                        // SUCCESS is posted after every local write, so an observer that reads the
                        // database on SUCCESS sees the new quantity.
                        cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.SUCCESS, product, null))
                        updateCartToast.postValue(CartUpdate.Update("update"))
                    } else if (res?.status.equals("error", true)) {
                        cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.ERROR, product, res?.message))
                    }

                } catch (e: Exception) {
                    // Any exception, whether from the network or the local writes, is reported
                    // with the stock-unavailable text.
                    cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.ERROR, product, SyrizoApplication.getInstance()?.getString(R.string.stockUnavailable)))
                }
            } else {
                cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.ERROR, product, "invalid input"))

            }
        }

        return cartQuantityUpdateLiveData

    }

    /**
     * Hands out the same instance that the update methods post to.
     */
    fun getCartToastUpdate(): MutableLiveData<CartUpdate> {
        return updateCartToast
    }

    /**
     * Runs on the caller's thread, not in a coroutine.
     */
    fun getCompleteCartCount(): Int? {
        return iDatabaseRepository.getCompleteCartCount()
    }

    /**
     * hubId is the hub the caller expects the cart to belong to; it decides below whether the
     * server cart is kept or cleared.
     */
    fun getCart(hubId: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            getCartLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance())
                val iResponse = cartRepository.getCart(customerKey)
                if (iResponse != null) {
                    // The status code is compared as the text "200", and the message is compared
                    // case-insensitively.
                    if (iResponse.statusCode == "200" && iResponse.statusMessage.equals("success", true) && iResponse.data != null) {

                        val cartData = iResponse.data
                        if (cartData != null) {
                            val products = cartData.products
                            if (products != null) {
                                val exotic = cartData.exotic
                                val combo = cartData.combo
                                // The cart is dropped when it was built for another hub or holds no items
                                var isMultiSyrizo = false
                                // Only the first entry of products and of exotic is checked. A
                                // null hubId counts as a mismatch, and the comparison ignores
                                // case: with hubId "H1", products[0].hubId "h1" and an empty
                                // exotic list, the cart is kept.
                                if (products.size > 0 && exotic.size > 0) {
                                    if (products[0].hubId == null || !hubId.equals(products[0].hubId!!, ignoreCase = true) || exotic[0].hubId == null || !hubId.equals(exotic[0].hubId!!, ignoreCase = true))
                                        isMultiSyrizo = true
                                } else if (products.size > 0) {
                                    if (products[0].hubId == null || !hubId.equals(products[0].hubId!!, ignoreCase = true))
                                        isMultiSyrizo = true
                                } else if (exotic.size > 0) {
                                    if (exotic[0].hubId == null || !hubId.equals(exotic[0].hubId!!, ignoreCase = true))
                                        isMultiSyrizo = true
                                } else {
                                    isMultiSyrizo = true
                                }
                                if (!isMultiSyrizo) {
                                    // Only products and combo reach the local store; exotic items
                                    // are used only for the hub check.
                                    SharedPrefsGetSet.setCartTotal(SyrizoApplication.getInstance(), cartData.cartTotal.toString())
                                    iDatabaseRepository.updateCompleteCart(products, combo)
                                } else {
                                    // The local table and the saved total are reset together, so
                                    // the cart badge and the rows agree.
                                    iDatabaseRepository.clearCartTable()
                                    SharedPrefsGetSet.setCartTotal(SyrizoApplication.getInstance(), "0")
                                }
                            }
                        }
                        // SUCCESS carries the whole response even when the cart was cleared or
                        // when data or products were null.
                        getCartLiveData.postValue(ApiResponse(STATUS.SUCCESS, iResponse, null))
                        updateCartToast.postValue(CartUpdate.Update("update"))

                    } else {
                        // A response that is not 200/success also clears the local cart, so local
                        // rows never outlive a cart the server did not confirm.
                        iDatabaseRepository.clearCartTable()
                        updateCartToast.postValue(CartUpdate.Update("update"))
                        getCartLiveData.postValue(ApiResponse(STATUS.ERROR, null, null))
                    }
                }

            } catch (e: Exception) {
             // NetworkUtil builds the error response. A null iResponse posts nothing after
             // LOADING.
             getCartLiveData.postValue(NetworkUtil.resolveError(e, CartResponse(),viewModelScope))
            }

        }
        return getCartLiveData
    }

    /**
     * Runs synchronously on the caller's thread.
     */
    fun clearCartTable() {
        iDatabaseRepository.clearCartTable()
    }

    fun deleteCartItem(product: Product_details?, type: String): MutableLiveData<ApiResponse> {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null product posts ERROR before any LOADING state.
                if (product == null) {
                    cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.ERROR, product, "Something went wrong"))
                    return@launch
                }
                cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance())
                val cartUpdate = CartUpdateRequestDelete(customerKey, product.id, hubId)
                val res = cartRepository.deleteCartItem(cartUpdate)

                res?.let {
                    if (res.status.equals("success", true)) {
                        // Quantity is set to 0 and written, and availability is refreshed, before
                        // the row is deleted.
                        product.quantity = 0
                        iDatabaseRepository.updateQuantity(product)
                        iDatabaseRepository.updateAvailabilityMessage(product)
                        iDatabaseRepository.deleteItemFromCart(product)
                        // The response may change linked combo rows, which are adjusted only after
                        // the main row is gone.
                        removeComboProductQuantity(res)
                        SharedPrefsGetSet.setCartTotal(SyrizoApplication.getInstance(), res.total.toString())
                        cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.SUCCESS, product, null))
                        updateCartToast.postValue(CartUpdate.Update("update"))
                    } else
                        cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.ERROR, product, null))

                }

            } catch (e: Exception) {
                // Any exception in this flow is reported with the bad-network text.
                cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.ERROR, product, SyrizoApplication.getInstance()?.getString(R.string.badNetwork)))

            }

        }

        return cartQuantityUpdateLiveData
    }




    /**
     * Applies combo quantities returned by a delete. It uses the comboProducts list when it is
     * non-empty, and otherwise only the first comboParent entry. Rows that do not exist locally
     * are skipped, and a quantity of 0 deletes the row: for two combo items with quantities 2 and
     * 0, the first is updated to 2 and the second is deleted.
     */
    private fun removeComboProductQuantity(cartUpdateResponse: CartUpdateResponse?) {

        try {
            if (cartUpdateResponse != null) {
                if (cartUpdateResponse.comboProducts != null && cartUpdateResponse.comboProducts!!.isNotEmpty()) {

                    val max = cartUpdateResponse.comboProducts!!.size
                    var i=0
                    while (i < max) {
                        // The cart count is read again on each pass. While the cart is empty,
                        // every entry is skipped.
                        var completeCount = iDatabaseRepository.getCompleteCartCount()
                        if (completeCount != null && completeCount == 0) {
                            // The index must advance before continue; otherwise the loop would
                            // never end.
                            i++
                            continue
                        }

                        var comboProduct = cartUpdateResponse.comboProducts!![i]
                        val productID = comboProduct.productid
                        val bExists = iDatabaseRepository.isItemExists(productID)
                        if (bExists) {

                            if (comboProduct.quantity > 0)
                                // The quantity is written against the product id given as text.
                                iDatabaseRepository.updateQuantity(comboProduct.quantity, comboProduct.productid.toString())
                            else
                                iDatabaseRepository.deleteItemFromCart(comboProduct.productid)
                        }
                        i++
                    }
                } else if (cartUpdateResponse.comboParent != null && cartUpdateResponse.comboParent.size > 0) {

                    // Nothing is changed once the local cart holds no items.
                    var completeCount = iDatabaseRepository.getCompleteCartCount()
                    if (completeCount != null && completeCount == 0)
                        return

                    val productID = cartUpdateResponse.comboParent[0].productid
                    val bExists = iDatabaseRepository.isItemExists(productID)
                    if (bExists) {
                        if (cartUpdateResponse.comboParent[0].quantity > 0)
                            iDatabaseRepository.updateQuantity(cartUpdateResponse.comboParent[0].quantity, productID.toString())
                        else
                            iDatabaseRepository.deleteItemFromCart(productID)

                    }
                }
            }
        } catch (ex: Exception) {
            // Errors are only logged, so a delete that already succeeded still posts SUCCESS.
            ex.printStackTrace()
        }

    }

    /**
     * Synchronous lookup from the local store.
     */
    fun getQuantity(productDetails: Product_details): Int {
        return iDatabaseRepository.getQuantity(productDetails)
    }


    /**
     * Sends add-to-cart events only when operationPerfomed marks an add or an increase; other
     * updates send nothing. CartData is filled from the local product plus category fields from
     * the server response.
     */
    private fun sendAddtoCartEventToAnalytics(res: CartUpdateResponse, product:Product_details?, clickSource: String?, qty: Int, customDataHashMap: Map<String, Any>?, has_addon: Boolean, card_layout: String?) {
        try {
            if (product?.operationPerfomed == WidgetConstants.OPERATION_ADD_TO_CART ||
                    product?.operationPerfomed == WidgetConstants.OPERATION_INCREASE_QTY) {

                val cartData = CartData()
                cartData.productId = product.id
                cartData.productName = product.name
                cartData.image = product.image
                cartData.basePrice = product.base_price.toFloat()
                cartData.quantity = qty
                cartData.hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                cartData.categoryId = res.product.category_id.toString()
                cartData.availabilityMessage = product.next_available_by
                cartData.categoryId = res.product.category_id.toString()
                cartData.categoryName = res.product.categoryName.toString()
                cartData.discount = product.base_discount.toFloat()
                // The source defaults to the server category name. When a map is given, a
                // landing_page click with "cartsourceinfo" uses that key and every other case uses
                // "clicksourceinfo"; a missing key gives the text "null" through toString.
                var clickSourceinfo = res.product.categoryName
                if (customDataHashMap != null)
                    clickSourceinfo = if (clickSource == "landing_page" && customDataHashMap.containsKey("cartsourceinfo")) {
                        customDataHashMap.get("cartsourceinfo").toString()
                    } else
                        customDataHashMap.get("clicksourceinfo").toString()
                var hpWidgetId = ""
                if (customDataHashMap != null && customDataHashMap.containsKey("hpwidgetid"))
                    hpWidgetId = customDataHashMap.get("hpwidgetid").toString()
                var secondaryPosition = ""
                if (customDataHashMap != null && customDataHashMap.containsKey("secondary_position"))
                    secondaryPosition = customDataHashMap.get("secondary_position").toString()
                var parentPosition = ""
                if (customDataHashMap != null && customDataHashMap.containsKey("parent_position"))
                    parentPosition = customDataHashMap.get("parent_position").toString()
                // With no "parent_position" in the map, the item's own position is used:
                // itemPosition 4 becomes "4", which toInt turns back into 4.
                if (parentPosition.isEmpty()) {
                    parentPosition = product.itemPosition.toString() + ""
                }
                SyrizoApplication.getInstance()?.let {
                    // The gross-weight payload joins value and unit with no space, so a value of
                    // 500 and a unit of g give "500g".
                    AnalyticsManager.productAddedToCart(it, cartData.basePrice, "", cartData, qty, clickSource ?: "", false, clickSourceinfo, parentPosition.toInt(), "", "", "", hpWidgetId, false, secondaryPosition, null, null, has_addon, card_layout, "NA",null,
                            null,null,null,"NA", GrossEventData(product.fnsGrossWtExp, product.weightAndPieceDetails.value + product.weightAndPieceDetails.unit, product.weightAndPieceDetails.displayWeight.value))
                }
                // The response total is passed both as a number and as text.
                AnalyticsGACleverTap.sendProductAddedToCartevent(SyrizoApplication.getInstance(), res.total.toFloat(), res.total.toString(), cartData, qty, clickSource, clickSourceinfo, false, clickSource, product.itemPosition)
                AnalyticsFireBase.facebookEventAddToCart(cartData)

            }

        } catch (e: Exception) {
            // An exception, such as a parent_position that is not a number, is only logged and
            // stops any events not yet sent.
            e.printStackTrace()

        }
    }


}

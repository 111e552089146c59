/*
 * Holds the checkout screen's state. It launches repository flows for the checkout page, cart
 * edits, delivery slots, coupons, wallet and the Infiniti offer, and writes each emission into its
 * own observable holder. assignDataModel takes one raw widget at a time, re-reads its untyped
 * value with Gson as the model its id selects, and as a side effect feeds the matching LiveData or
 * event, the coupon and nested-widget caches, and billDetailsData. The bill getters, coupon
 * merging and the offersAndBenefits list depend on those cached results, so they only reflect
 * widgets assigned so far. Hub, cart, address and location settings pass straight through to the
 * repository, and local cart rows go through the database use cases.
 */
package com.syrizo.checkoutV2.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.checkout.viewmodel.OrderAnimationViewModel
import com.syrizo.checkoutV2.CheckoutConstants
import com.syrizo.checkoutV2.domain.CheckoutRepository
import com.syrizo.checkoutV2.model.AdvancePodData
import com.syrizo.checkoutV2.model.BillSummaryDetails
import com.syrizo.checkoutV2.model.BottomSheetData
import com.syrizo.checkoutV2.model.CartNudge
import com.syrizo.checkoutV2.model.CartProductsData
import com.syrizo.checkoutV2.model.CartShipmentWiseData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.checkoutV2.model.CheckoutUsersDefaultAddress
import com.syrizo.checkoutV2.model.CouponWidgetData
import com.syrizo.checkoutV2.model.CrossSellProduct
import com.syrizo.checkoutV2.model.CrossSellV2
import com.syrizo.checkoutV2.model.FloatingNudgeInfo
import com.syrizo.checkoutV2.model.InfinitiAddedToCart
import com.syrizo.checkoutV2.model.InfinitiBenifitsWidgetData
import com.syrizo.checkoutV2.model.InfinitiCouponWidgetData
import com.syrizo.checkoutV2.model.InfinitiDetails
import com.syrizo.checkoutV2.model.InfinitiIntrusiveApiModel
import com.syrizo.checkoutV2.model.MeatopiaDetails
import com.syrizo.checkoutV2.model.Message
import com.syrizo.checkoutV2.model.MultiShipmentInfoData
import com.syrizo.checkoutV2.model.PostOrderSplashScreen
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.model.ProductAndShipmentType
import com.syrizo.checkoutV2.model.ShipmentLabelMeta
import com.syrizo.checkoutV2.model.ShipmentList
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.model.SlotUpdateRequest
import com.syrizo.checkoutV2.model.UsersAddressList
import com.syrizo.checkoutV2.model.WalletWidgetData
import com.syrizo.coupon.model.CouponItem
import com.syrizo.global.model.CouponNudgeData
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.CartDBInteractors
import com.syrizo.network.ApiResult
import com.syrizo.reward.common.SingleLiveEvent
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects the checkout repository and the cart database use cases. Every network call is
 * collected in viewModelScope, so its collection stops when the ViewModel is cleared.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    internal val checkoutRepository: CheckoutRepository,
    internal val cartDBInteractors: CartDBInteractors
) : ViewModel() {

    /**
     * This is the index of the applied coupon from the last match in updateAppliedCouponStatus. It
     * is reset on each call.
     */
    private var appliedPosition : Int? = null

    /**
     * Each holder receives every emission of one repository flow. A second call starts a second
     * collection into the same holder, so overlapping calls interleave their results and the last
     * value written wins.
     */
    var checkoutResponse = MutableLiveData<ApiResult<CheckoutModel>>()
    var mergeShipmentResponse = MutableLiveData<ApiResult<CheckoutModelMergeShipment>>()
    var updateCartResponse = MutableLiveData<ApiResult<CheckoutModel>>()
    var removeCartItemResponse = MutableLiveData<ApiResult<CheckoutModel>>()
    var shipmentsLiveData = MutableLiveData<Array<ShipmentSummeryList>>()
    var _updateShipmentSlotResponse = MutableLiveData<ApiResult<CheckoutModel>>()
    /**
     * Both vars refer to one object only while neither is reassigned. updateShipmentSlot writes
     * through the underscore name, and observers read this one.
     */
    var updateShipmentSlotResponse: MutableLiveData<ApiResult<CheckoutModel>> =
        _updateShipmentSlotResponse

    var _infinitiIntrusiveLiveData =
        MutableLiveData<ApiResult<InfinitiIntrusiveApiModel>>()
    val infinitiIntrusiveLiveData: MutableLiveData<ApiResult<InfinitiIntrusiveApiModel>> =
        _infinitiIntrusiveLiveData

    var infinitiBottomSheetData = MutableLiveData<BottomSheetData>()

    var infinitiCouponWidgetData = MutableLiveData<InfinitiCouponWidgetData>()

    /**
     * Merged coupon state kept across assignDataModel calls. The first coupon widget is stored
     * whole, and later ones are folded in by modifyCouponWidget. This object, not the fresh parse,
     * is what the coupon branch returns.
     */
    var couponWidget: CouponWidgetData? = null

    var _couponCTA = MutableLiveData<ApiResult<CheckoutModel>>()

    /**
     * Aliases _couponCTA, which is a var. Reassigning _couponCTA later would leave observers of
     * couponCTA on the old object.
     */
    val couponCTA: MutableLiveData<ApiResult<CheckoutModel>> =
        _couponCTA

    internal val _notifyMeResult = MutableLiveData<ApiResult<MessageAndStatusResponse>>()

    private val notifyMeResult = _notifyMeResult

    /**
     * Only startLoader and stopLoader set this. None of the request methods here change it around
     * their calls.
     */
    private val loaderLiveData = MutableLiveData<Boolean>()

    var _walletResponse = MutableLiveData<ApiResult<CheckoutModel>>()
    /**
     * Like updateShipmentSlotResponse, this shares one object with _walletResponse only while
     * neither var is reassigned.
     */
    var walletResponse: MutableLiveData<ApiResult<CheckoutModel>> = _walletResponse

    /**
     * Cache of the nested offersAndBenefits widgets. The first non-empty batch fills it, and after
     * that entries are only replaced in place by id. The same instance is returned by
     * modifyNestedWidgetsData and getWidgetsItemList.
     */
    private val widgetsItemList = arrayListOf<CheckoutData>()

    /**
     * Replaced by each billSummary widget. The amount getters and isBillItemPresent search this
     * list, so they give 0 or false until such a widget has been assigned.
     */
    var billDetailsData: List<BillSummaryDetails> = arrayListOf()

    fun getNotifyMeResult(): MutableLiveData<ApiResult<MessageAndStatusResponse>> =
        notifyMeResult

    fun getLoaderLiveData(): MutableLiveData<Boolean> = loaderLiveData

    /**
     * Returns the live cache, not a copy, so edits made by the caller are seen by later merges in
     * modifyNestedWidgetsData.
     */
    fun getWidgetsItemList() : ArrayList<CheckoutData>{
        return widgetsItemList
    }

    /**
     * Compose state for the experiment and variant names. Both start as empty strings and are set
     * together by setInfinitiExperimentation.
     */
    val infinitiExperimentName: MutableState<String> = mutableStateOf("")
    val infinitiVariantName: MutableState<String> = mutableStateOf("")
    var infinitiAddToCartResponse = MutableLiveData<ApiResult<InfinitiAddedToCart>>()
    /**
     * Starts in Loading. addInfinitiToCart writes each result here and to
     * infinitiAddToCartResponse, so flow and LiveData observers see the same sequence.
     */
    internal var _infinitiAddToCartResponseflow: MutableStateFlow<ApiResult<InfinitiAddedToCart>> = MutableStateFlow(ApiResult.Loading())
    val infinitiAddToCartResponseflow: StateFlow<ApiResult<InfinitiAddedToCart>>
        get() = _infinitiAddToCartResponseflow

    fun observeInfinitiAddToCartLiveData(): MutableLiveData<ApiResult<InfinitiAddedToCart>> =
        infinitiAddToCartResponse

    fun observeCheckoutLiveData(): MutableLiveData<ApiResult<CheckoutModel>> =
        checkoutResponse

    fun observeMergeShipmentLiveData(): MutableLiveData<ApiResult<CheckoutModelMergeShipment>> =
        mergeShipmentResponse

    fun observeUpdateCartLiveData(): MutableLiveData<ApiResult<CheckoutModel>> =
        updateCartResponse

    fun observeRemoveCartLiveData(): MutableLiveData<ApiResult<CheckoutModel>> =
        removeCartItemResponse

    fun observeUpdateShipmentSlotResponse(): MutableLiveData<ApiResult<CheckoutModel>> =
        updateShipmentSlotResponse

    fun observeShipmentsLiveData(): MutableLiveData<Array<ShipmentSummeryList>> =
        shipmentsLiveData

    fun observeInfinitiIntrusiveLiveData(): MutableLiveData<ApiResult<InfinitiIntrusiveApiModel>> =
        infinitiIntrusiveLiveData

    fun observeInfinitiBottomSheetData(): MutableLiveData<BottomSheetData> =
        infinitiBottomSheetData

    fun observeInfinitiCouponWidgetData(): MutableLiveData<InfinitiCouponWidgetData> =
        infinitiCouponWidgetData

    fun observeLoader(): MutableLiveData<Boolean> =
        loaderLiveData

    fun observeWalletResponse(): MutableLiveData<ApiResult<CheckoutModel>> =
        walletResponse

    fun observeCouponCTA(): MutableLiveData<ApiResult<CheckoutModel>> =
        couponCTA

    //#region data rendering
    val cartProductsData = SingleLiveEvent<CartProductsData>()
    /**
     * Like cartProductsData above, these outputs are written only as side effects of
     * assignDataModel, when a widget with the matching id is mapped.
     */
    val defaultAddress = SingleLiveEvent<CheckoutUsersDefaultAddress>()
    val listOfAddress = MutableLiveData<ArrayList<AddressItemModel>>()
    val noShipmentMessage = SingleLiveEvent<Message>()
    val shipmentList = SingleLiveEvent<Array<ShipmentSummeryList>>()
    val couponWidgetsData = SingleLiveEvent<CouponWidgetData>()
    val walletWidgetData = SingleLiveEvent<WalletWidgetData>()
    val cartShipmentWiseData = SingleLiveEvent<CartShipmentWiseData>()
    /**
     * Starts false and is then set from the advancedPod flag of the paymentCta widget.
     */
    private val _isAdvancePODEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val isAdvancePODEnabled: MutableLiveData<Boolean> = _isAdvancePODEnabled

    /**
     * Starts null. The cartAndShipments branch sets it, including back to null when that widget
     * parses to null.
     */
    private val _shipmentId = MutableLiveData<Int?>(null)
    private val shipmentId: LiveData<Int?> = _shipmentId.asLiveData()
    fun getShipmentId() = shipmentId

    private val _cartNudge = MutableLiveData<CartNudge>()
    private val cartNudge = _cartNudge.asLiveData()
    fun getCartNudge() = cartNudge

    //#endregion

    fun notifyMe(map: HashMap<String, String>) {
        viewModelScope.launch {
            // The map is handed to the repository unchanged. Each emitted result replaces the
            // previous value of _notifyMeResult.
            checkoutRepository.notifyMe(map).collect {
                _notifyMeResult.value = it
            }
        }
    }

    /**
     * isReload is forwarded as given, and every emitted ApiResult replaces checkoutResponse's
     * value.
     */
    fun getCheckoutPage(isReload: Boolean) {
        viewModelScope.launch {
            checkoutRepository.getCheckoutPage(isReload)
                .collect {
                    checkoutResponse.value = it
                }
        }
    }

    fun callMergeShipment() {
        viewModelScope.launch {
            checkoutRepository.callMergeShipment()
                .collect {
                    mergeShipmentResponse.value = it
                }
        }
    }

    /**
     * Read from the repository on every call, with no copy kept here. The same holds for
     * getMultiShipmentInfoData below.
     */
    fun getPoliciesWidget(): CheckoutData {
        return checkoutRepository.policiesWidget
    }

    fun getMultiShipmentInfoData(): MultiShipmentInfoData {
        return checkoutRepository.multiShipmentData
    }

    fun updateCartItem(
        hubId: Int,
        productId: String,
        quantity: Int,
        crossSellId: String,
        productType: String
    ) {
        // Keys are the parameter names sent to the repository. Quantity goes in as an Int here,
        // while addInfinitiToCart sends the text "1".
        val queryParams = HashMap<String, Any>()
        queryParams["customer_key"] = getCustomerKey()
        queryParams["hub_id"] = hubId
        queryParams["product_id"] = productId
        queryParams["quantity"] = quantity
        queryParams["crosssell_id"] = crossSellId
        queryParams["product_type"] = productType


        viewModelScope.launch {
            checkoutRepository.updateCartItem(queryParams)
                .collect {
                    updateCartResponse.value = it
                }
        }
    }

    fun setCartTotalInPrefs() {
        // Reads the total from the local cart table and stores its toString form through the
        // repository.
        val cartTotal = cartDBInteractors.getCartTotalUseCase.invoke()
        checkoutRepository.setCartTotalPrefs(cartTotal.toString())

    }

    fun setInfinitiATCPrefs(isAdded: Boolean) {
        checkoutRepository.setInfinitiATCPrefs(isAdded)
    }

    fun setInfinitiActiveStatusPref(isActive: Boolean) {
        checkoutRepository.setInfinitiActiveStatusPref(isActive)
    }

    /**
     * The parameter order is variant first, experiment second, while the assignments below run the
     * other way round.
     */
    fun setInfinitiExperimentation(variantName: String, experimentName: String) {
        infinitiExperimentName.value = experimentName
        infinitiVariantName.value = variantName
    }

    fun clearCartTable() {
        cartDBInteractors.clearCartTableUseCase()
    }

    fun getDbProductById(productId: String) : CartEntity? {
        return cartDBInteractors.getCartItemByIdUseCase(productId)
    }

    fun insertProductDB(cartEntity: CartEntity) {
        cartDBInteractors.addItemToCartUseCase(cartEntity)
    }

    fun removeCartItem(
        hubId: Int,
        productId: String,
        type: String,
        productType: String,
        shipmentId: Int?
    ) {
        // The map's value type is non-null Any, so a missing shipment id goes out as 0.
        val queryParams = HashMap<String, Any>()
        queryParams["customer_key"] = getCustomerKey()
        queryParams["hub_id"] = hubId
        queryParams["product_id"] = productId
        queryParams["type"] = type
        queryParams["product_type"] = productType
        queryParams["shipment_id"] = shipmentId ?: 0

        viewModelScope.launch {
            checkoutRepository.removeCartItem(queryParams)
                .collect {
                    removeCartItemResponse.value = it
                }
        }
    }

    /**
     * Turns one widget into a typed CheckoutData. The untyped value is written to JSON and read
     * back as the model class chosen by widgetItem.id. Most branches also publish the parsed model
     * to a holder or cache, which is how the rest of this class learns about the page.
     * infinitiAutoAddWidget, cartNudge and postOrderSplashScreen return no data and act through
     * side effects. Unknown ids keep only id and rank.
     */
    fun assignDataModel(widgetItem: CheckoutData): CheckoutData {
        // Gson writes a null value as the text null, which fromJson reads back as null. So json is
        // never null, and the json?.let blocks below always run.
        val json = Gson().toJson(widgetItem.value)
        when (widgetItem.id) {
            "cart" -> {
                json?.let {
                    val cartProductsData = Gson().fromJson(it, CartProductsData::class.java)
                    // The product list is rewritten before it is published: add-ons are merged and
                    // view types and dividers set. The return value then reads it back from the
                    // event.
                    this.cartProductsData.value = modifyProductList(cartProductsData)
                }
                return CheckoutData(cartProductsData.value, widgetItem.id, rank = widgetItem.rank)
            }
            "infinitiAutoAddWidget" -> {
                val infinitiBottomSheetData = Gson().fromJson(json, BottomSheetData::class.java)
                this.infinitiBottomSheetData.value = infinitiBottomSheetData
                // Only the bottom sheet holder is updated. The returned widget has no data, no id
                // and rank 0.
                return CheckoutData(null, null, rank = 0)
            }
            "address" -> {
                val addressModel = json?.let {
                    Gson().fromJson(
                        it,
                        Array<UsersAddressList>::class.java
                    )
                }
                // listOfAddress gets AddressItemModel copies, while the returned widget keeps the
                // raw UsersAddressList array. A null array gives an empty list.
                listOfAddress.value = modifyAddressData(addressModel)
                return CheckoutData(addressModel, widgetItem.id, rank = widgetItem.rank)
            }
            "defaultAddress" -> {
                json?.let {
                    defaultAddress.value = Gson().fromJson(
                        it,
                        CheckoutUsersDefaultAddress::class.java
                    )
                }
                // Parses the same JSON a second time, so the published address and the returned
                // one are separate instances.
                return CheckoutData(Gson().fromJson(
                    json,
                    CheckoutUsersDefaultAddress::class.java
                ), widgetItem.id, rank = widgetItem.rank)
            }
            "shipmentSummary" -> {
                // The widget's message is sent through JSON into a Message and published
                // separately from the shipment list. The same happens in the cartAndShipments
                // branch.
                if (widgetItem.message != null) {
                    val message = Gson().toJson(widgetItem.message)
                    message?.let {
                        noShipmentMessage.value = Gson().fromJson(message, Message::class.java)
                    }
                }

                json?.let {
                    shipmentList.value = Gson().fromJson(
                        json,
                        Array<ShipmentSummeryList>::class.java
                    )
                }
                return CheckoutData(json?.let {
                    Gson().fromJson(
                        it,
                        Array<ShipmentSummeryList>::class.java
                    )
                }, widgetItem.id, rank = widgetItem.rank)
            }
            "cartAndShipments" -> {
                if (widgetItem.message != null) {
                    val message = Gson().toJson(widgetItem.message)
                    message?.let {
                        noShipmentMessage.value = Gson().fromJson(message, Message::class.java)
                    }
                }
                json?.let {
                    // modifyShipmentProductList fills shipmentList on the parsed object before it
                    // is published.
                    val shipmentWiseData = modifyShipmentProductList(
                        Gson().fromJson(
                            json,
                            CartShipmentWiseData::class.java
                        )
                    )
                    // A null parse leaves cartShipmentWiseData untouched, so the value returned at
                    // the end of this branch can come from an earlier call.
                    if (shipmentWiseData != null) {
                        cartShipmentWiseData.value = shipmentWiseData
                    }

                    // Assigned even when the parse is null, which clears any earlier shipment id.
                    _shipmentId.value =
                        shipmentWiseData?.getSingleShipmentId()

                }

                return CheckoutData(cartShipmentWiseData.value, widgetItem.id, rank = widgetItem.rank)
            }
            "coupon" -> {
                // couponWidgetsData gets one parse as it arrives. A second parse is merged into
                // couponWidget, and that merged object is what this branch returns.
                couponWidgetsData.value = Gson().fromJson(
                    json,
                    CouponWidgetData::class.java
                )
                modifyCouponWidget(
                    Gson().fromJson(
                        json,
                        CouponWidgetData::class.java
                    )
                )
                return CheckoutData(couponWidget, widgetItem.id, rank = widgetItem.rank)
            }
            "offersAndBenefits" -> {
                // Nested widgets go back through assignDataModel, so their side effects fire too.
                // The result is the shared widgetsItemList, not a fresh list.
                return CheckoutData(
                    modifyNestedWidgetsData(
                        Gson().fromJson(
                            json,
                            Array<CheckoutData>::class.java
                        ).toList()
                    ), widgetItem.id, rank = widgetItem.rank
                )
            }
            "wallet" -> {
                // The wallet model is published and returned as parsed, null included.
                val data = json?.let { Gson().fromJson(it, WalletWidgetData::class.java) }

                walletWidgetData.value = data

                return CheckoutData(data, widgetItem.id, rank = widgetItem.rank)
            }
            "billSummary" -> {
                json?.let {
                    // Replaces the whole bill list, and the amount getters read from it.
                    billDetailsData = json.let {
                        Gson().fromJson(json, Array<BillSummaryDetails>::class.java).toList()
                    }
                }

                return CheckoutData(billDetailsData, widgetItem.id, rank = widgetItem.rank)
            }

            "crossSellProductsV2", "crossSellProductsV3" -> {

                // Both cross-sell versions parse into CrossSellV2. This is the only branch that
                // keeps widgetItem.meta.
                val dataV2 =
                    json?.let {
                        Gson().fromJson(
                            it,
                            CrossSellV2::class.java
                        )
                    }

                return CheckoutData(
                    dataV2,
                    widgetItem.id,
                    rank = widgetItem.rank,
                    meta = widgetItem.meta
                )
            }

            "infiniti" -> {
                val data = json?.let {
                    Gson().fromJson(
                        it,
                        InfinitiBenifitsWidgetData::class.java
                    )
                }
                return CheckoutData(data, widgetItem.id, rank = widgetItem.rank)
            }

            "crossSellProducts" -> {
                return CheckoutData(
                    json?.let {
                        Gson().fromJson(it, Array<CrossSellProduct>::class.java)
                    }?.toList(), widgetItem.id, rank = widgetItem.rank)
            }

            "trayInfinitiWidget" -> {
                // Like the address branch, the published model and the returned one come from two
                // separate parses of the same JSON.
                json?.let {
                    val data = Gson().fromJson(it, InfinitiCouponWidgetData::class.java)
                    this.infinitiCouponWidgetData.value = data
                }
                return CheckoutData(json?.let {
                    Gson().fromJson(
                        it,
                        InfinitiCouponWidgetData::class.java
                    )
                }, widgetItem.id, rank = widgetItem.rank)
            }

            "paymentCta" -> {
                // The advancedPod flag drives isAdvancePODEnabled, and the full model is returned.
                val data = Gson().fromJson(json, AdvancePodData::class.java)
                _isAdvancePODEnabled.value = data.advancedPod
                return CheckoutData(data, widgetItem.id, rank = widgetItem.rank)
            }

            "cartNudge" -> {
                // The nudge is published to _cartNudge, and the returned widget carries no data.
                val nudge = Gson().fromJson(json, CartNudge::class.java)
                _cartNudge.value = nudge
                return CheckoutData(id = widgetItem.id, rank = widgetItem.rank)
            }

            "loyaltyWidget" -> {
                return CheckoutData(
                    json?.let {
                        Gson().fromJson(
                            it,
                            MeatopiaDetails::class.java
                        )
                    },
                    widgetItem.id,
                    rank = widgetItem.rank
                )
            }
            "infinitiWidget" -> {
                return CheckoutData(
                    json?.let {
                        Gson().fromJson(
                            it,
                            InfinitiDetails::class.java
                        )
                    },
                    widgetItem.id,
                    rank = widgetItem.rank
                )
            }

            "postOrderSplashScreen" -> {
                val splashScreen = Gson().fromJson(json,PostOrderSplashScreen::class.java)
                // Stores the animation URL and display text in OrderAnimationViewModel's shared
                // fields. Empty strings are used when the widget or a field is missing, and the
                // returned widget has no data.
                OrderAnimationViewModel.lottieUrl= splashScreen?.splashScreenLottieUrl ?: ""
                OrderAnimationViewModel.displayText = splashScreen?.displayText ?: ""
                return CheckoutData(
                    id = widgetItem.id,
                    rank = widgetItem.rank
                )
            }

            "promotionNudge"->{
                return CheckoutData(
                    json?.let { Gson().fromJson(it, CouponNudgeData::class.java) },
                    widgetItem.id,
                    rank = widgetItem.rank
                )
            }
            else -> return CheckoutData(id = widgetItem.id, rank = widgetItem.rank)
        }
    }

    /**
     * Builds the per-shipment product cards for cartAndShipments. Example: products with shipment
     * ids 2, 1, 2 group into keys 1 and 2 in ascending order. The card for shipment 1 comes first
     * and also holds every add-on and promotion product. Each card's label comes from the shipment
     * summary with the same id. With no regular products there are no groups, so add-on and
     * promotion products land in no card.
     */
    private fun modifyShipmentList(cartShipmentWiseData: CartShipmentWiseData?): ArrayList<ShipmentList> {
        val products = cartShipmentWiseData?.cart?.products ?: ArrayList()
        val ossProducts = cartShipmentWiseData?.cart?.ossProducts ?: ArrayList()
        val ooslotProducts = cartShipmentWiseData?.cart?.ooslotProducts ?: ArrayList()
        val addOnProducts = cartShipmentWiseData?.cart?.addOn ?: ArrayList()
        val promotionMcvProducts = cartShipmentWiseData?.cart?.promotionMcvErrorProducts ?: ArrayList()
        val promotionOosProducts = cartShipmentWiseData?.cart?.promotionOosProducts ?: ArrayList()

        // The class tags are written onto the Product objects in the cart's own lists, not onto
        // copies.
        addOnProducts.forEach {
            it.apply { productClass = "ADDON" }
        }

        promotionOosProducts.forEach {
            it.apply { productClass = "PROMOTION_OOS_PRODUCTS" }
        }

        promotionMcvProducts.forEach {
            it.apply { productClass = "PROMOTION_MCV_ERROR_PRODUCTS" }
        }

        val productGroupedByShipmentId = products.groupBy { it.shipmentId }
            .entries
            .sortedBy { it.key }

        // Maps shipment id to its summary. A shipment with no summary gets null label fields and a
        // null deliveryType.
        val shipmentsGroupedById = cartShipmentWiseData?.shipments?.associateBy { it.id }

        // Total quantity per productId across all shipments, in first-seen order. For example,
        // product A with quantity 2 in one shipment and 3 in another maps to 5. A repeated
        // productId needs a non-null quantity because of the !! in the sum. This one map instance
        // is shared by every available card.
        val productsOrdersMap = LinkedHashMap<String, Int?>()

        cartShipmentWiseData?.cart?.products?.forEach {
            if (productsOrdersMap.containsKey(it.productId)){
                productsOrdersMap[it.productId] = productsOrdersMap[it.productId]!! + it.quantity!!
            }else{
                productsOrdersMap[it.productId] = it.quantity
            }
        }


        val shipmentLists = productGroupedByShipmentId.mapIndexed { index, (shipmentId, productOfShipment) ->

            val shipmentSummery = shipmentsGroupedById?.get(shipmentId)

            val productAndShipment = ProductAndShipmentType(
                false,
                "available",
                if (index == 0) {
                    // The first shipment also carries the add-on and promotion products
                    ArrayList(addOnProducts + promotionMcvProducts + promotionOosProducts + productOfShipment)
                } else {
                    ArrayList(productOfShipment)
                }
            )

            // ctaText falls back to Change Slot when the summary or its text is missing. The other
            // label fields stay null in that case.
            val shipmentLabelMeta = ShipmentLabelMeta(
                message = shipmentSummery?.shipmentLabelMeta?.message,
                promiseTime = shipmentSummery?.shipmentLabelMeta?.promiseTime,
                iconUrl = shipmentSummery?.shipmentLabelMeta?.iconUrl,
                ctaText = shipmentSummery?.shipmentLabelMeta?.ctaText
                    ?: "Change Slot",
                ctaIcon = shipmentSummery?.shipmentLabelMeta?.ctaIcon,
            )

            ShipmentList(
                availableProductList = productAndShipment,
                oosProductList = null,
                shipmentLabelMeta = shipmentLabelMeta,
                oosProductLevelMessage = null,
                oosCardTitle = null,
                deliveryType = shipmentSummery?.deliveryType,
                allProductsQuantityMap = productsOrdersMap,
            )
        }

        // Out-of-stock messages take priority over out-of-slot ones. When both kinds of product
        // exist, the trailing card's message and title come from oostockMessages, but its product
        // list holds both kinds.
        val productLevelMessage =
            if (ossProducts.isNotEmpty()) cartShipmentWiseData?.cart?.oostockMessages?.productLevelMessage
            else if (ooslotProducts.isNotEmpty()) cartShipmentWiseData?.cart?.ooslotMessages?.productLevelMessage
            else null

        val title = when {
            ossProducts.isNotEmpty() -> cartShipmentWiseData?.cart?.oostockMessages?.title
            ooslotProducts.isNotEmpty() -> cartShipmentWiseData?.cart?.ooslotMessages?.title
            else -> null
        }

        // Out-of-stock products come before out-of-slot ones in the merged list. When both lists
        // are empty, no trailing card is added.
        val outOfStockProducts = when {
            ossProducts.isNotEmpty() && ooslotProducts.isNotEmpty() -> ArrayList(ossProducts + ooslotProducts)
            ossProducts.isNotEmpty() -> ArrayList(ossProducts)
            ooslotProducts.isNotEmpty() -> ArrayList(ooslotProducts)
            else -> null
        }

        // Out-of-stock and out-of-slot products go into one trailing entry
        return ArrayList(
            if (outOfStockProducts != null) {
                shipmentLists + ShipmentList(
                    availableProductList = null,
                    oosProductList = ProductAndShipmentType(false, "oos", outOfStockProducts),
                    shipmentLabelMeta = null,
                    oosProductLevelMessage = productLevelMessage,
                    oosCardTitle = title,
                    deliveryType = null
                )
            } else {
                shipmentLists
            }
        )
    }

    /**
     * Attaches the computed cards to the parsed object in place and returns that same object. Null
     * input returns null.
     */
    private fun modifyShipmentProductList(cartShipmentWiseData: CartShipmentWiseData?): CartShipmentWiseData? {
        if (cartShipmentWiseData == null) return null
        cartShipmentWiseData.shipmentList = modifyShipmentList(cartShipmentWiseData)
        return cartShipmentWiseData
    }

    private fun modifyAddressData(addressList: Array<UsersAddressList>?): ArrayList<AddressItemModel> {
        val listModified = arrayListOf<AddressItemModel>()
        addressList?.let {
            for (model in it) {
                listModified.add(mapAddressData(model))
            }
        }

        return listModified
    }

    /**
     * Missing text fields become empty strings and missing numbers 0, so a null contact becomes
     * the text 0. addressId is passed through as is.
     */
    private fun mapAddressData(model: UsersAddressList): AddressItemModel {
        return AddressItemModel(
            addressId = model.addressId,
            city = model.city ?: "",
            contact = (model.contact ?: 0L).toString(),
            hubId = model.hubIds ?: 0,
            kmlId = model.kmlId ?: "",
            label = model.label ?: "",
            labelType = model.labelType ?: "",
            landmark = model.landmark ?: "",
            lat = model.lat ?: "",
            line1 = model.line1 ?: "",
            line2 = model.line2 ?: "",
            lng = model.lng ?: "",
            pincode = model.pincode ?: "",
            state = model.state ?: ""
        )
    }

    /**
     * Merges a new coupon widget into couponWidget. The applied coupon always comes from the new
     * data, so a widget without one clears it. bestCoupon is normally overwritten only by a
     * non-null value. When a tray is present, tray and bestCoupon are both replaced, even by null.
     * Example: with stored best X, new data with no tray and a null best keeps X, while new data
     * with a tray and a null best sets it to null.
     */
    private fun modifyCouponWidget(data: CouponWidgetData) {
        if (this.couponWidget == null) {
            this.couponWidget = data
        } else {
            if (data.appliedCoupon != null) {
                this.couponWidget?.appliedCoupon = data.appliedCoupon
            }
            //removing coupon
            else {
                this.couponWidget?.appliedCoupon = null
            }
            if (data.bestCoupon != null) {
                this.couponWidget?.bestCoupon = data.bestCoupon
            }
            if (data.tray != null) {
                this.couponWidget?.tray = data.tray
                this.couponWidget?.bestCoupon = data.bestCoupon
            }
        }
    }


    /**
     * An empty batch returns a new empty list and leaves the cache as it is. The first non-empty
     * batch fills widgetsItemList in order. Later batches only replace entries whose id already
     * exists, so ids not seen in the first batch are dropped.
     */
    private fun modifyNestedWidgetsData(list: List<CheckoutData>): List<CheckoutData> {
        if (list.isEmpty()) return ArrayList()

        if (widgetsItemList.isEmpty()) {
            list.forEach {
                widgetsItemList.add(assignDataModel(it))
            }
        } else {
            widgetsItemList.forEachIndexed { index, checkoutData ->
                list.forEach {
                    // Two null ids count as equal here. If a batch holds the same id twice, the
                    // later entry wins.
                    if (it.id.equals(checkoutData.id)) {
                        widgetsItemList[index] = assignDataModel(it)
                    }
                }
            }
        }

        return widgetsItemList
    }



    /**
     * Supplies the customer_key value used by every request this class builds.
     */
    fun getCustomerKey(): String {
        return checkoutRepository.customerKey
    }

    fun getInfinitiIntrusiveFeatureFlag(): Boolean {
        return checkoutRepository.infinitiIntrusiveFeatureFlag
    }

    /**
     * The repository stores the hub id as a String. toInt() throws NumberFormatException unless it
     * holds a plain integer.
     */
    val hubId: Int get() {
        return checkoutRepository.hubId.toInt()

    }

    fun setHubId(hubId: String) {
        checkoutRepository.hubId = hubId

    }

    fun updateShipmentSlot(slotUpdateRequest: SlotUpdateRequest) {
        viewModelScope.launch {
            checkoutRepository.updateSlot(slotUpdateRequest)
                .collect {
                    _updateShipmentSlotResponse.value = it
                }
        }
    }

    fun startLoader() {
        loaderLiveData.value = true
    }

    fun stopLoader() {
        loaderLiveData.value = false
    }

    /**
     * Always asks for the infiniti type with the current customer key, and each result replaces
     * _infinitiIntrusiveLiveData's value.
     */
    fun getInfinitiIntrusiveDetails() {
        viewModelScope.launch {
            checkoutRepository.getInfinitiIntrusiveDetails(
                "infiniti",
                getCustomerKey()
            ).collect {
                _infinitiIntrusiveLiveData.value = it
            }
        }
    }

    /**
     * applyCoupon and removeCoupon both write to _couponCTA, so an observer can tell their results
     * apart only by the response content.
     */
    fun applyCoupon(couponCode : String) {
        viewModelScope.launch {
            checkoutRepository.applyCoupon(couponCode,getCustomerKey())
                .collect {
                    _couponCTA.value = it
                }
        }
    }

    fun removeCoupon(couponCode : String) {
        viewModelScope.launch {
            checkoutRepository.removeCoupon(couponCode,getCustomerKey())
                .collect {
                    _couponCTA.value = it
                }
        }
    }

    /**
     * applyWallet and removeWallet share _walletResponse in the same way the coupon calls share
     * _couponCTA.
     */
    fun applyWallet(){
        viewModelScope.launch {
            checkoutRepository.applyWallet()
                .collect {
                    _walletResponse.value = it
                }
        }

    }

    fun removeWallet(){
        viewModelScope.launch {
            checkoutRepository.removeWallet()
                .collect {
                    _walletResponse.value = it
                }
        }

    }

    /**
     * These getters return absolute values from billDetailsData, or 0 when the key is missing. For
     * example, a savings row of -45 reads as 45.
     */
    val amountPayable get() = getBillItemValue("amountToBePaid")

    val syrizoWalletDeductedAmount get() =
        getBillItemValue("syrizoWallet")

    val savingsAmount get() = getBillItemValue("savings")
    val itemTotalAmount get() = getBillItemValue("itemTotal")
    /**
     * handlingFee prefers the row's waivedValue, while discountedHandlingFee reads the plain value
     * of the same row.
     */
    val handlingFee get() = getBillItemWaivedValue("handlingFee")
    val discountedHandlingFee get() = getBillItemValue("handlingFee")

    /**
     * Returns the absolute waivedValue and falls back to the value only when waivedValue is
     * exactly 0. Example: value 30 with waivedValue 0 gives 30, and value 0 with waivedValue -50
     * gives 50. A null waivedValue is not 0, so it yields 0 without looking at the value.
     */
    private fun getBillItemWaivedValue(key: String): Int {
        val item = billDetailsData.find { it.key.equals(key) }
        if (item != null) {
            if (item.waivedValue == 0)
                return Math.abs(item.value ?: 0)
            return Math.abs(item.waivedValue?:0)
        }
        return 0
    }

    private fun getBillItemValue(key: String): Int {
        // If keys repeat, the first matching row wins. The same applies to isBillItemPresent.
        val item = billDetailsData.find { it.key.equals(key) }
        if (item != null) return Math.abs(item.value ?: 0)
        return 0
    }

    fun isBillItemPresent(key: String) : Boolean{
        return billDetailsData.find { it.key.equals(key) } != null
    }

    fun isSlice2Enabled(): Boolean {
        return checkoutRepository.isSlice2Enabled
    }

    fun updateAppliedCouponStatus(
        couponList: ArrayList<CouponItem>,
        appliedCoupon : CouponItem?
    ) : Pair<ArrayList<CouponItem>,Int?>{
        // The sort uses the isApplied flags as they stood before this call. It is stable and
        // places false before true, so coupons that were marked applied move to the end and the
        // rest keep their order.
        appliedPosition = null
        if (couponList.size > 1){
            couponList.sortBy { it.isApplied }
        }
        // The returned index is a position in the sorted list, not in the caller's original order.
        // The list itself is mutated and returned.
        if (appliedCoupon != null) {
            couponList.forEachIndexed { position, couponData ->
                if (couponData.coupon == appliedCoupon.coupon) {
                    couponData.isApplied = true
                    // appliedPosition is reset at the start of each call. When nothing matches or
                    // no coupon is given, null is returned.
                    appliedPosition = position
                } else {
                    couponData.isApplied = false
                }
            }
        } else {
            // With no applied coupon, every flag is cleared and the position stays null.
            couponList.forEach {
                it.isApplied = false
            }
        }
        return couponList to appliedPosition
    }
    /**
     * Stores a non-empty cartId first. Divider layout runs after add-ons are appended, so the
     * appended items get their viewType and divider flags too.
     */
    private fun modifyProductList(cartProductsData: CartProductsData?): CartProductsData? {
        // A missing cart id is passed on as empty, which setCartId ignores, so the stored id is
        // kept.
        setCartId(cartProductsData?.cartId ?: "")
        if (cartProductsData != null) {
            cartProductsData.products = mergeAddOnList(cartProductsData) ?: ArrayList()
        }
        setDividerLogic(cartProductsData)

        return cartProductsData
    }

    /**
     * Appends the add-ons, tagged ADDON, to the end of the same products list and returns it. When
     * products is null, the add-ons are tagged but not merged and null comes back, which
     * modifyProductList turns into an empty list.
     */
    private fun mergeAddOnList(cartProductsData: CartProductsData?): ArrayList<Product>? {
        val regularProducts = cartProductsData?.products
        val addOnProducts = cartProductsData?.addOn
        addOnProducts?.forEach {
            it.apply { productClass = "ADDON" }
        }
        if (!addOnProducts.isNullOrEmpty() && regularProducts != null) {
            regularProducts.addAll(addOnProducts)
        }
        return regularProducts
    }

    /**
     * Sets view types and divider flags on the cart list. Lists with zero or one item are left
     * unchanged.
     */
    private fun setDividerLogic(listProductsData: CartProductsData?) {

        val productsList = listProductsData?.products
        if (productsList?.size ?: 0 <= 1) {
            return
        }
        productsList?.get(0)?.showDivider = true

        productsList?.forEach {
            // Class names are matched after uppercasing. Products with a null or unlisted class
            // keep the viewType they already had.
            val productClass = it.productClass?.uppercase()
            if(productClass != null) {
                when (productClass) {
                    "SAMPLING" -> {
                        it.viewType = CheckoutConstants.ProductView.SAMPLING_ADDED
                    }
                    "ADDON" -> {
                        it.viewType = CheckoutConstants.ProductView.SAMPLING_NON_ADDED
                    }
                    "PRODUCT" -> {
                        it.viewType = CheckoutConstants.ProductView.PRODUCT
                    }
                    "COMPLEMENTARY" -> {
                        it.viewType = CheckoutConstants.ProductView.SAMPLING_ADDED
                    }
                    "PROMOTION_OOS_PRODUCTS" ->{
                        it.viewType = CheckoutConstants.ProductView.PROMOTION_OOS_PRODUCTS
                    }
                    "PROMOTION_MCV_ERROR_PRODUCTS" ->{
                        it.viewType = CheckoutConstants.ProductView.PROMOTION_MCV_ERROR_PRODUCTS
                    }
                }
            }
        }

        // Walks the items in order. The first item of each run of equal view types gets itemFirst,
        // and every item in a run except its last gets a divider. Example: types P, P, A, A give
        // itemFirst on items 0 and 2 and dividers on items 0 and 2 only. View types are compared
        // by their toString form.
        var previousItem = productsList?.get(0)?.viewType.toString()
        productsList?.forEachIndexed { index, it ->
            if (it == productsList.first()){
                it.itemFirst = true
                previousItem = it.viewType.toString()
                it.showDivider = false
            } else if (it.viewType.toString() != previousItem) {
                it.itemFirst = true
                it.showDivider = false
                previousItem = it.viewType.toString()
            } else {
                // The divider is set on the previous item, so this loop never gives one to the
                // last item of a run.
                productsList[index-1].showDivider = true
            }
        }
        // The final item never shows a divider, whatever the loop set.
        productsList?.last()?.showDivider = false
    }

    fun getFloatingNudgeInfo() : FloatingNudgeInfo{
        return checkoutRepository.floatingNudgeInfo
    }

    /**
     * Returns true only when slice 2 and the nudge are both enabled. While counting is allowed,
     * the nudge shows only if one more display stays within maxCount; the repository count is then
     * increased and counting is switched off. After that, calls just compare the stored count with
     * maxCount. Example: maxCount 3, count 2 and counting allowed gives true plus one increase. A
     * null maxCount counts as 0, so the counting branch returns false for any non-negative count.
     */
    fun checkForFloatingNudge() : Boolean{
        return if (isSlice2Enabled()) {
            if (getFloatingNudgeInfo().isNudgeEnabled == true){
                val nudgeCountThreshold =getFloatingNudgeInfo().maxCount ?: 0
                val nudgeCount = checkoutRepository.floatingNudgeCount
                if (checkoutRepository.isFloatingNudgeCountUpdationAllowed){
                    if (nudgeCount + 1 <= nudgeCountThreshold){
                        checkoutRepository.increaseFloatingNudgeCount(nudgeCount)
                        checkoutRepository.isFloatingNudgeCountUpdationAllowed = false
                        true
                    }else{
                        false
                    }
                }else{
                    nudgeCount <= nudgeCountThreshold
                }
            }else{
                false
            }
        } else {
            false
        }
    }

    fun setReferralCouponCode(referralCouponCode: String){
        checkoutRepository.referralCouponCode = referralCouponCode
    }

    fun setCartId(cartId: String) {
        // An empty id is ignored, and the previously stored id stays.
        if (cartId.isNotEmpty()) {
            checkoutRepository.cartId = cartId
        }
    }

    val cartId: String get() {
        return checkoutRepository.cartId
    }

    fun isSuperExpressFeatureFlagEnabled(): Boolean {
        return checkoutRepository.isSuperExpressFeatureFlagEnabled
    }

    fun setAddressId(addressId: Int) {
        checkoutRepository.addressId = addressId
    }

    fun getAddressId(): Int {
        return checkoutRepository.addressId
    }

    fun setKMLId(kmlId: String) {
        checkoutRepository.setKMLId(kmlId)
    }

    fun setLatitude(lat:Float){
        checkoutRepository.latitude = lat
    }

    val latitude: Float get() {
        return checkoutRepository.latitude
    }

    fun setLongitude(lng:Float){
        checkoutRepository.longitude = lng
    }

    val longitude: Float get() {
        return checkoutRepository.longitude
    }

    /**
     * Always adds one unit. hubId goes through the converting getter, so a non-numeric stored hub
     * id throws before the request starts.
     */
    fun addInfinitiToCart(productId: String,productType: String){
        val queryParams = HashMap<String, Any>()
        queryParams["customer_key"] = getCustomerKey()
        queryParams["hub_id"] = hubId
        queryParams["product_id"] = productId
        queryParams["quantity"] = "1"
        queryParams["product_type"] = productType

        viewModelScope.launch {
            checkoutRepository.addInfinitiToCart(queryParams)
                .collect {
                    infinitiAddToCartResponse.value = it
                    _infinitiAddToCartResponseflow.value = it
                }
        }
    }

    fun isGrossWeightExpEnabled(): Boolean {
        return checkoutRepository.isGrossWeightExpEnabled
    }
}

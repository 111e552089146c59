package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.Listeners.CouponPersuasionListener
import com.syrizo.checkoutV2.Listeners.CouponTraySheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiAutoAddSheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiBottomsheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.Listeners.ShipmentItemListener
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.events.GiveawayEventData
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.model.CartProductsData
import com.syrizo.checkoutV2.model.CartShipmentWiseData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.model.Slot
import com.syrizo.checkoutV2.model.WalletWidgetData
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.coupon.model.CouponItem
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.reactNative.ReactNative
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(),
    MeatopiaWidgetListener,
    ProductWidgetListener,
    SwipeRefreshLayout.OnRefreshListener,
    ShipmentItemListener,
    SingleShipmentBottomSheet.SlotUpdateInterface,
    ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface,
    CheckoutWidgetListener,
    CouponPersuasionListener,
    OffersWidgetClickListener,
    InfinitiBottomsheetListener,
    InfinitiAutoAddSheetListener,
    InfinitiPlanSectorListener,
    CouponTraySheetListener,
    ShipmentWidgetListener {

    /**
     * Set when a loyalty plan is newly added to the cart.
     */
    private var isInfAnimShow =false

    private var cartProductsData: CartProductsData? = null
    private lateinit var mContext: Context
    private var isLoyaltyItemAdded: Boolean = false
    private var widgetsItemList: ArrayList<CheckoutData>? = null
    private var productsEventData: ArrayList<ProductData> = ArrayList()
    private var offersEventData: OffersEventData = OffersEventData()
    private var couponCode:String = ""
    private var giftStatus:String = ""
    private var giftMcvError:String = ""
    private var giftSelectionType:String = ""
    private var leverId:String = ""
    private var coupon: CouponItem? = null
    private var couponCount: Int = 0
    companion object {
        /**
         * This list lives in the companion object, so every instance of this fragment shares it.
         * It is replaced with a new list each time the shipment events are rebuilt.
         */
        private var selectedSlotsArray = ArrayList<Slot>()
    }

    override fun onRemoveSampleProduct(
        productId: String,
        hubId: Int,
        productType: String,
        product: Product
    ) {
            // The match ignores case. Product types other than these three are ignored.
            when(productType.uppercase()){
                "COMPLEMENTARY" -> {
                    // A complementary item is removed by removing its coupon, not by removing a
                    // cart item.
                    removeCoupon("")
                }
                "SAMPLING",
                "GIVEAWAY" -> {
                    removeCartItem(hubId, productId, "",productType,null)
                    checkoutAnalyticsUtil.sendGiveawayClicksToEventBus(
                        GiveawayEventData(
                            EventBusConstants.CLICKED_EVENT_TYPE,
                            "removegift",
                            EventBusConstants.BUTTON,
                            giftStatus,
                            giftMcvError,
                            giftSelectionType,
                            amountPayable=checkoutViewModel.amountPayable.toString()
                        ),
                        offersEventData,
                        product
                    )
                }
            }

    }

    override fun onAddingSampleProduct(
        productId: String,
        hubId: Int,
        productType: String,
        product: Product
    ) {
        // The click event is sent before the cart update, using the gift state stored at that
        // moment.
        checkoutAnalyticsUtil.sendGiveawayClicksToEventBus(
            GiveawayEventData(
                EventBusConstants.CLICKED_EVENT_TYPE,
                "addgift",
                EventBusConstants.BUTTON,
                giftStatus,
                giftMcvError,
                giftSelectionType,
                amountPayable=checkoutViewModel.amountPayable.toString()
            ),
            offersEventData,
            product
        )
        // A gift is always added with quantity 1.
        updateCartItem(hubId, productId, 1, "", productType)
    }

    override fun onChangeGift(product: Product) {
        checkoutAnalyticsUtil.sendGiveawayClicksToEventBus(
            GiveawayEventData(
                EventBusConstants.CLICKED_EVENT_TYPE,
                "changegift",
                EventBusConstants.BUTTON,
                giftStatus,
                giftMcvError,
                giftSelectionType,
                "giftselectionpage",
                amountPayable=checkoutViewModel.amountPayable.toString()
            ),
            offersEventData,
            product
        )
        // Opens the React Native gift selection screen, passing the cart as the source page.
        val builder = ReactNative.Builder("giveawaySelectionPage")
        builder.setPreviousPageSource("cartpage")

        val intent = builder.intent(mContext)
        startActivity(intent)
    }

    /**
     * Stores the gift state that later add, remove and change events report. A missing lever id is
     * kept as "".
     */
    override fun onGiveawayItemVisible(giveawayEventData: GiveawayEventData) {
        giftStatus=giveawayEventData.giftStatus
        giftMcvError=giveawayEventData.giftMcvError
        giftSelectionType=giveawayEventData.giftSelectionType
        leverId= giveawayEventData.leverId ?: ""
    }
    private fun updateCartItem(
        cqty: Int,
        pdId: String,
        quantity: Int,
        type: String,
        cartType: String
    ) {
        // The loader starts only when a request is actually sent. With no connection, the
        // no-internet error screen is shown instead.
        if (isConnected())
        {
            checkoutViewModel.startLoader()
            checkoutViewModel.updateCartItem(cqty, pdId, quantity, type, cartType)
        } else {
            showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
        }
    }

    private fun removeCartItem(
        cqty: Int,
        pdId: String,
        type: String,
        productType: String?,
        shipmentId: Int?
    ) {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.removeCartItem(cqty, pdId, type, productType,shipmentId)
        } else {
            showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
        }
    }


    override fun onStart() {
        super.onStart()

        // Registration is paired with the unregister in onStop. Events arrive only while the
        // fragment is started, and it is never registered twice, which EventBus rejects.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Reloads the checkout page once a loyalty plan has been added to the cart
    @Subscribe
    fun onEvent(msg: LoyaltyPlanSelectorPopup.MessageEventInCart) {
        // The message is compared without regard to case.
        if (msg.message.equals("LoyaltyAddedToCart", true)) {
            // The plan animation flag is set only when no loyalty item was in the cart before this
            // event.
            if(!isLoyaltyItemAdded){
                isInfAnimShow =true
            }
            getCheckoutPage(true)
        }
    }

    /**
     * Rebuilds the per-product analytics data and the selected slots from the current widget list.
     * When the offers widget is present, it also refreshes the offers event data first.
     */
    private fun getShipmentProductsForEvent() {
        val offersAndBenefits =
            widgetsItemList?.firstOrNull { it.id.equals("offersAndBenefits", true) }
        offersAndBenefits?.let {
            val offersAndBenefitsArray = (offersAndBenefits.value as ArrayList<CheckoutData>)
            val wallet = offersAndBenefitsArray.firstOrNull { it.id.equals("wallet", true) }
            val walletData = wallet?.value as WalletWidgetData
            setOffersEventData(coupon, walletData)
        }
        val shipmentSummery = widgetsItemList?.firstOrNull{it.id.equals("shipmentSummary", true)}
        val cartAndShipments =widgetsItemList?.firstOrNull { it.id=="cartAndShipments" }
        if (shipmentSummery != null || cartAndShipments!=null) {
            // With the V3 experiment on, shipments come from the cartAndShipments widget.
            // Otherwise they come from shipmentSummary. Only the source for the active mode is
            // read.
            val shipments = if(experimentUseCase.isCheckoutV3Enabled()){
                (cartAndShipments?.value as? CartShipmentWiseData)?.shipments
            }else{
                shipmentSummery?.value as? Array<ShipmentSummeryList?>
            }
            // Both lists start fresh on every call, so repeated refreshes rebuild them rather than
            // add to the earlier entries.
            selectedSlotsArray = ArrayList()
            productsEventData = ArrayList()
            if (!shipments.isNullOrEmpty()) {
                for (shipmentSummary in shipments) {
                    var availableDeliveryType = ""
                    var slotAndLabels = ""
                    shipmentSummary?.apply {
                        // MCV-error and out-of-stock promotion items are reported as inactive
                        // gifts. Each call overwrites the stored gift state, so the last one wins.
                        // These calls also repeat for every shipment.
                        cartProductsData?.promotionMcvErrorProducts?.takeIf { it.isNotEmpty() }
                            ?.forEach {
                                onGiveawayItemVisible(
                                    GiveawayEventData(
                                        giftMcvError = it?.guidanceMessage ?: "",
                                        giftSelectionType = if(it?.isAddedByUser == true)  "userselected"
                                        else  "automatic",
                                        giftPdId = it?.giveAwayLever ?: "",
                                        giftStatus = "inactivegift"
                                    )
                                )
                            }
                        cartProductsData?.promotionOosProducts?.takeIf { it.isNotEmpty() }?.forEach {
                            onGiveawayItemVisible(
                                GiveawayEventData(
                                    giftMcvError = it?.guidanceMessage ?: "",
                                    giftSelectionType = if(it?.isAddedByUser == true)  "userselected"
                                    else  "automatic",
                                    giftPdId = it?.giveAwayLever ?: "",
                                    giftStatus = "inactivegift"
                                )
                            )
                        }
                        // The slot scan sits inside the product loop, so each selected slot is
                        // added to selectedSlotsArray once for every product in the shipment.
                        products.forEach { product ->
                            slots.forEach {
                                // Leaving the run block stops the scan of this date group at its
                                // first selected slot, but the outer loop still visits the later
                                // groups. The delivery type and label kept for the product
                                // therefore come from the last group that has a selected slot.
                                run loop@{
                                    it.slots.forEach { slot ->
                                        if (slot.selected) {
                                            if (slot.immediate == true) {
                                                availableDeliveryType =
                                                    if (slot.isSuperExpress==true) "Super Express"
                                                    else "Express"
                                                // The label is joined as "dateLabel, monthLabel,
                                                // slotTime" with comma-space separators.
                                                slotAndLabels =
                                                    it.dateLabel + ", " + it.monthLabel + ", " + slot.slotTime
                                            } else {
                                                availableDeliveryType = "Scheduled"
                                                slotAndLabels =
                                                    it.dateLabel + ", " + it.monthLabel + ", " + slot.slotTime
                                            }
                                            // The label and type are written back onto the slot
                                            // object, so each entry in selectedSlotsArray carries
                                            // its own text.
                                            slot.deliverySlot = slotAndLabels
                                            slot.deliveryType = availableDeliveryType
                                            selectedSlotsArray.add(slot)
                                            return@loop
                                        }
                                    }
                                }
                            }

                            // Any class other than "PRODUCT", including a null product, counts as
                            // an active gift. It overwrites the gift state set by the inactive
                            // items above.
                            if(product?.productClass != "PRODUCT"){
                                onGiveawayItemVisible(
                                    GiveawayEventData(
                                        giftMcvError = product?.guidanceMessage ?: "",
                                        giftSelectionType = if(product?.isAddedByUser == true)  "userselected"
                                        else  "automatic",
                                        giftPdId = product?.giveAwayLever ?: "",
                                        giftStatus = "activegift"
                                    )
                                )
                            }
                            val pdType = product?.productClass;
                           // SAMPLING is reported as "sample". Other classes are lowercased, and a
                           // missing class stays null.
                           val itemType = if(product?.productClass == "SAMPLING") "sample" else product?.productClass?.lowercase()
                            productsEventData.add(
                                ProductData(
                                    pdId = product?.productId,
                                    totalUniqueProducts = shipments.size,
                                    shipmentId = shipmentSummary.id,
                                    availableDeliveryType = availableDeliveryType,
                                    slotAndLabels = slotAndLabels,
                                    isLoyaltyPlanProductAdded = isLoyaltyItemAdded,
                                    walletUsed =offersEventData.walletUsed,
                                    cashBackAmt = offersEventData.cashbackUtilisedAmount,
                                    walletBalance =offersEventData.walletBalance,
                                    discount=offersEventData.totalDiscount,
                                    getTotalAvailableCoins = offersEventData.couponCount,
                                    totalAvailable=offersEventData.availableCount,
                                    couponCodesApplied = offersEventData.couponCode,
                                    pd_type = itemType,
                                    finalPrice = product?.finalPrice,
                                    coupon=offersEventData.coupon,
                                    isHandlingFeeEnabled =checkoutViewModel.isBillItemPresent("handlingFee"),
                                    handlingFeeAmount = checkoutViewModel.handlingFee,
                                    discountedHandlingFee = checkoutViewModel.discountedHandlingFee,
                                    grossAndNet =GrossEventData(
                                        if(checkoutViewModel.isGrossWeightExpEnabled) "TEST" else "CONTROL",
                                        "${product?.weightAndPieceDetails?.value}${product?.weightAndPieceDetails?.unit}",
                                        "${product?.displayWeight?.value}${product?.displayWeight?.unit}")



                                )
                            )
                            // One coroutine is started per product on the IO dispatcher. These
                            // calls may run at the same time and finish in any order.
                            CoroutineScope(Dispatchers.IO).launch {
                                shipmentProductsForEvent(product, this@CheckoutFragment, shipments, shipmentSummary,availableDeliveryType,slotAndLabels)
                            }
                        }

                    }
                }
            }
        }
    }
}

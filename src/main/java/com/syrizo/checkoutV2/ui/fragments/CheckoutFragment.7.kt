package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.address.domain.model.AddressItemModel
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
import com.syrizo.checkoutV2.events.CheckoutInitiatedItemModel
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.events.CheckoutSingletonEventData
import com.syrizo.checkoutV2.events.GiveawayEventData
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.checkoutV2.events.ProductAddedToCartModel
import com.syrizo.checkoutV2.model.CartProductsData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutUsersDefaultAddress
import com.syrizo.checkoutV2.model.Policies
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import java.util.Locale

@AndroidEntryPoint
class CheckoutFragment : CheckOutBaseFragment(), MeatopiaWidgetListener,
    ProductWidgetListener, SwipeRefreshLayout.OnRefreshListener,
    ShipmentItemListener, SingleShipmentBottomSheet.SlotUpdateInterface,
    ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener, CouponPersuasionListener,
    OffersWidgetClickListener,
    InfinitiBottomsheetListener, InfinitiAutoAddSheetListener, InfinitiPlanSectorListener,
    CouponTraySheetListener, ShipmentWidgetListener {

    private var isLoyaltyItemAdded: Boolean = false

    private var isPoliciesVisible: Boolean = false

    private var cartProductsData: CartProductsData? = null

    private var defaultAddress: CheckoutUsersDefaultAddress? = null
    private var horizontalPosition: Int? = null

    private var listOfAddress: ArrayList<AddressItemModel>? = null

    private lateinit var mContext: Context
    private var widgetsItemList: ArrayList<CheckoutData>? = null

    private var atcType: String = ""
    private var offersEventData: OffersEventData = OffersEventData()
    private var sourceType: String = ""

    private val categoryList = ArrayList<String>()

    private val categoryIdList = ArrayList<String>()

    private val itemList = ArrayList<String>()
    private val itemIDList = ArrayList<String>()
    private val cartPageViewedMap = HashMap<String, Any>()

    private var source: String = ""
    private var sourceInfo: String = ""
    private var pageInfo: String = ""

    private var giftStatus: String = ""
    private var giftSelectionType: String = ""
    private var giftMcvError: String = ""

    private fun observeUpdateCartItemResponse() {
        checkoutViewModel.observeUpdateCartLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    // The loader is stopped on both success and error so it never stays on screen
                    // after a response.
                    checkoutViewModel.stopLoader()
                    // Returned cart data takes precedence over errors. Only the first error's
                    // display message is shown. If both are null, nothing beyond stopping the
                    // loader happens.
                    if (it.data?.data != null) {
                        updateCheckoutWidgets(it.data?.data)
                    } else if (it.data?.errors?.get(0)?.displayMessage != null) handleErrorCase(it.data?.errors?.get(0)?.displayMessage)
                }
                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    showTechnicalHiccup()
                }
            }
        }
    }

    private fun observeRemoveCartItemResponse() {
        checkoutViewModel.observeRemoveCartLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    checkoutViewModel.stopLoader()
                    // Same handling as the update response: data refreshes the widgets, otherwise
                    // the first error message is shown.
                    if (it.data?.data != null) {
                        updateCheckoutWidgets(it.data?.data)
                    } else if (it.data?.errors?.get(0)?.displayMessage != null) {
                        handleErrorCase(it.data?.errors?.get(0)?.displayMessage)
                    }
                }
                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    showTechnicalHiccup()
                }
            }
        }
    }

    private fun setPayButtonText() {
        // Advance POD needs all three: the experiment config enabled, the view model flag set, and
        // checkout V3 on. A missing config or an unset LiveData value counts as false.
        val isAdvancedPodEnabled = (experimentUseCase.advancePodConfig?.isEnabled
            ?: false) && (checkoutViewModel.isAdvancePODEnabled().value ?: false) && experimentUseCase.isCheckoutV3Enabled()
        checkIsAnyVariantEnabled(isAdvancedPodEnabled)
        if (isAdvancedPodEnabled) handleNewAdvancePodExperimentalUI()
        else if (checkoutViewModel.isSlice2Enabled()) {
            // A positive amount shows the pay text, the rupee symbol and the amount, e.g. 450
            // gives pay + " " + rupee symbol + "450". Zero or less shows the place-order text
            // instead.
            if (checkoutViewModel.amountPayable > 0) {
                binding.bottomLayout.control.tvProceed.text =
                    getString(R.string.pay) + " " + resources.getString(
                        R.string.rupee_symbol
                    ) + checkoutViewModel.amountPayable
            } else {
                binding.bottomLayout.control.tvProceed.text = getString(R.string.place_order)
            }
            binding.bottomLayout.control.tvProceed.visible()
        } else {
            // Outside both experiments the total is shown in a separate amount view, not on the
            // proceed button.
            binding.bottomLayout.control.tvPayAmount.text =
                resources.getString(R.string.total) + " " + resources.getString(
                    R.string.rupee_symbol
                ) + checkoutViewModel.amountPayable
            showGoToPaymentsButtonTextViews()
        }
    }

    private fun addPoliciesWidget() {
        widgetsItemList?.let {
            val widgetPosition = it.lastIndex
            // The policies widget is expected to be the last entry. If it is not there it is
            // appended; otherwise its value is refreshed in place. lastIndex is -1 on an empty
            // list, so the list must hold at least one widget.
            if (it[widgetPosition]?.id != "policies") {
                widgetsItemList?.add(getPoliciesWidget())
            } else {
                widgetsItemList?.get(widgetPosition)?.value = getPoliciesWidget().value
                binding.rvCheckout?.adapter?.notifyItemChanged(widgetPosition)
            }
            isPoliciesVisible = true
        }
    }

    private fun removePoliciesWidget() {
        widgetsItemList?.let {
            val widgetPosition = it.lastIndex
            if (it[widgetPosition]?.id == "policies") {
                // The policies widget is emptied rather than removed, so adapter positions stay
                // the same and a single notifyItemChanged is enough.
                widgetsItemList?.get(widgetPosition)?.value = Policies(ArrayList())
                binding.rvCheckout?.adapter?.notifyItemChanged(widgetPosition)
                isPoliciesVisible = false
            }
        }
    }

    @Throws(JSONException::class)
    private fun sendAddToCartEvent(productInfo: Product, itemPosition: Int, horizontalPosition: Int) {
        val screenName: String
        // "ADD" marks a pick from the exclusive-offers strip. Any other type is a review-items
        // add, and the stored horizontal position is cleared so that event carries null.
        if (atcType == "ADD") screenName = "exclusiveoffers"
        else {
            screenName = "reviewitems"
            this.horizontalPosition = null
        }

        // The base price goes into the event only when the product has a discount, truncated to
        // Int: discount 10 with basePrice 249.99 gives 249. Without a discount it is 0.
        val finalProductPrice =
            if ((productInfo.discount ?: 0f) > 0) (productInfo.basePrice ?: 0.0).toInt() else 0
        ProductAddedToCartModel(
            productInfo.productId,
            productInfo.productName,
            productInfo.categoryId,
            productInfo.categoryName,
            checkoutViewModel.cartId,
            "",
            productInfo.actualPrice,
            finalProductPrice,
            "cartpage",
            screenName,
            itemPosition,
            "",
            "",
            false,
            this.horizontalPosition,
            "",
            "",
            productInfo.nextAvailableBy,
            "",
            false,
            productInfo.quantity,
            GrossEventData(
                if (checkoutViewModel.isGrossWeightExpEnabled()) "TEST" else "CONTROL",
                productInfo.weightAndPieceDetails?.value + "" + productInfo.weightAndPieceDetails?.unit,
                productInfo.displayWeight?.value + "" + productInfo.displayWeight?.unit
            )
        ).also { event ->
            CheckoutSegmentEvents.productAddedToCart(mContext, event, atcType)
        }
    }

    fun sendCheckoutInitiatedEvent(
        productItem: Product,
        shipmentCount: Int?,
        shipmentNumber: Int?,
        deliveryType: String,
        deliverySlot: String,
        giveawayEventData: GiveawayEventData,
    ) {
        // The shared event singleton is updated before the event is sent, so other readers see
        // this shipment's delivery details.
        CheckoutSingletonEventData.apply {
            this.shipmentCount = shipmentCount
            this.shipmentNumber = shipmentNumber
            this.deliveryType = deliveryType
            this.deliverySlot = deliverySlot
            // addedMeatopia is set from isLoyaltyItemAdded, both here and in the event model.
            addedMeatopia = isLoyaltyItemAdded
        }
        val addressStatus =
            when (binding.bottomLayout.control.tvProceed.text) {
                resources.getString(R.string.txt_choose_address) -> {
                    "add_or_choose"
                }
                resources.getString(R.string.txt_add_address) -> {
                    "add"
                }
                else -> {
                    "change"
                }
            }

        GiveawayEventData(
            giftStatus = giftStatus,
            giftSelectedType = giftSelectionType,
            giftAmount = giftMcvError
        )
        CheckoutSegmentEvents.sendCheckoutInitiatedEvent(
            mContext,
            productItem,
            CheckoutInitiatedItemModel(
                shipmentCount = shipmentCount,
                shipmentNumber = shipmentNumber,
                deliveryType = deliveryType,
                deliverySlot = deliverySlot,
                slotSelected = isSlotShown,
                addedMeatopia = isLoyaltyItemAdded,
                cartSubTotal = cartProductsData?.cartSubtotal,
                itemDiscountedPrice = productItem.priceWithDiscount,
                itemPrice = productItem.finalPrice,
                cartTotal = cartProductsData?.cartTotal,
                productClass = if (productItem.productClass.equals("SAMPLING", false)) "sample" else productItem.productClass?.lowercase(
                    Locale.ROOT
                ),
                handlingFeesVisible = checkoutViewModel.isBillItemPresent("handlingFee"),
                handlingFees = checkoutViewModel.handlingFee,
                handlingFeesDiscounted = checkoutViewModel.discountedHandlingFee,
                userDefaultAddressId = defaultAddress?.addressId?.toLong(),
                savedAddresses = listOfAddress?.size,
                addressStatus = addressStatus,
                latitude = checkoutViewModel.latitude,
                longitude = checkoutViewModel.longitude,
                giveawayEventData = GiveawayEventData(
                    giftStatus = giftStatus,
                    giftSelectedType = giftSelectionType,
                    giftAmount = giftMcvError,
                    codValue = checkoutViewModel.amountPayable.toString()
                )

            ),
            offersEventData,
            PageSourceDetails(
                pageName = "cartpage",
                sourcePageName = pageInfo,
                source = source,
                sourceInfo = sourceInfo,
                sourceType = sourceType
            )
        )
        // The delivery type and slot just reported are stored in the companion object.
        oldDeliveryType = deliveryType
        oldDeliveryslot = deliverySlot
        // A failure while pushing the cart-page analytics is only logged, so it cannot interrupt
        // checkout.
        try {
            AnalyticsGACleverTap.pushCartPageViewed(
                mContext,
                categoryList,
                categoryIdList,
                itemList,
                cartPageViewedMap,
                itemIDList
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These values live on the class, not the instance. They are shared by every CheckoutFragment
     * and outlive a recreated fragment.
     */
    companion object {
        private var isSlotShown = false
        /**
         * Reading these before sendCheckoutInitiatedEvent has assigned them throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var oldDeliveryType: String
        private lateinit var oldDeliveryslot: String
    }
}

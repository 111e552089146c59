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
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.events.CheckoutSlotChangedModel
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.checkoutV2.model.CartProductsData
import com.syrizo.checkoutV2.model.CartShipmentWiseData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.ShipmentRequest
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.model.Slot
import com.syrizo.checkoutV2.model.SlotUpdateRequest
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.merchandising.home.utils.isConnected
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Widget ids, delivery flags and selected slots live here and drive analytics events and
 * slot-update requests.
 */
@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(), MeatopiaWidgetListener,
    ProductWidgetListener, SwipeRefreshLayout.OnRefreshListener, ShipmentItemListener,
    SingleShipmentBottomSheet.SlotUpdateInterface, ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener, CouponPersuasionListener,
    OffersWidgetClickListener, InfinitiBottomsheetListener, InfinitiAutoAddSheetListener,
    InfinitiPlanSectorListener, CouponTraySheetListener, ShipmentWidgetListener {

    private lateinit var mContext: Context
    private var isExpressClicked = false
    private var slotModificationFragment: SingleShipmentBottomSheet? = null
    private var shipmentList: Array<ShipmentSummeryList>? = null
    private var isSlotChanged = false
    private var isLoyaltyItemAdded = false
    private lateinit var slotChangeEventModel: CheckoutSlotChangedModel
    private var productId: String = ""
    private var deliveryTypeDefault: String = ""

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment and outlive any single
         * view, unlike the instance fields above.
         */
        private var isAddedMeatopia: Boolean = false
        private var deliveryType = ""
        private var oldDeliveryslot = ""
        private var selectedSlotsArray = ArrayList<Slot>()
    }

    override fun onRefresh() {
        binding.checkoutSwipeRefresh?.isRefreshing = true
        getCheckoutPage(true)
    }

    override fun onExpressItemClicked(
        position: Int,
        date: String,
        slot: String,
        expressType: String
    ) {
        // Events go out before the update request so they read shipmentList as it stood at the
        // click.
        isExpressClicked = true
        sendSlotSelectionClickedEvent(position)
        sendSlotChangedEventForExpress(position, expressType)
        postExpressSlotSelectionUpdate(date, slot)
    }

    @Throws(JSONException::class)
    private fun handleSpecialWidgetTypes(widgetItem: CheckoutData) {
        val type = widgetItem.id ?: return
        when (type) {
            "shipmentSummary" -> {
                if (!experimentUseCase.isCheckoutV3Enabled()) {
                    populateShipmentsView()
                }
            }
            "cartAndShipments" -> {
                val data = widgetItem.value as? CartShipmentWiseData
                data?.cart?.products?.forEachIndexed { index, product ->
                    if ((product.productId == productId) && isSlotChanged.not()) {
                        sendAddToCartEvent(product, index, 0)
                    }
                }
            }
            "cart" -> {
                val data = widgetItem.value as? CartProductsData
                data?.products?.forEachIndexed { index, product ->
                    if ((product.productId == productId) && isSlotChanged.not()) {
                        sendAddToCartEvent(product, index, 0)
                    }
                    // The flag is cleared while the first product is visited, so an empty product
                    // list leaves it set until a later cart refresh.
                    if (isSlotChanged) {
                        isSlotChanged = false
                    }
                }

                data?.let {
                    it.isLoyaltyCustomer()?.let { isLoyal ->
                        isLoyaltyItemAdded = isLoyal.isLoyaltyAddedToCart()
                        // The loyalty state is written to the instance flag, the shared companion
                        // flag and preferences, so all readers stay in step.
                        isAddedMeatopia = isLoyal.isLoyaltyAddedToCart()
                        checkoutViewModel.setInfinitiATCPrefs(isLoyal.isLoyaltyAddedToCart())
                        checkoutViewModel.setInfinitiActiveStatusPref(isLoyal.status)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun sendSlotSelectionClickedEvent(position: Int) {

        shipmentList?.let { list ->
            if (position < list.size) {
                val deliveryType = selectedSlotsArray[position].deliveryType
                val deliverySlot = selectedSlotsArray[position].deliverySlot
                val shipmentEventModel =
                    ShipmentEventModel(shipmentList?.size, shipmentList?.get(position)?.id, deliveryType, deliverySlot, null, position +1)
                slotChangeEventModel =
                    CheckoutSlotChangedModel(isLoyaltyItemAdded, oldDeliveryslot, deliverySlot, "Scheduled",
                        deliveryType, 1, 1)
                // Starts at 1 and is bumped before use, so non-sampling products get 2, 3, … in
                // order; for [A, SAMPLING, B] the positions are 2, 1, 3.
                var numberedPosition = 1
                shipmentList?.get(position)?.products?.forEach { product ->
                    if (product == null) return@forEach
                    // Sampling products always take the first ADD button position; the others are numbered after it
                    val buttonPosition: Int
                    if (product.productClass == "SAMPLING") {
                        buttonPosition = 1
                    } else {
                        numberedPosition ++
                        buttonPosition = numberedPosition
                    }

                    CheckoutSegmentEvents.sendSlotSelectionClickedEvent(mContext, shipmentEventModel, list, position, slotChangeEventModel, buttonPosition, product)
                }
            }
        }
    }

    private fun sendSlotChangedEventForExpress(
        position: Int,
        expressType: String,
    ) {
        // Express slots are always looked up in the first shipment's first date group; position
        // indexes the slots within that group.
        val slot = shipmentList?.get(0)?.slots?.get(0)?.slots?.get(position)
        val dateLabel = shipmentList?.get(0)?.slots?.get(0)?.dateLabel
        val monthLabel = shipmentList?.get(0)?.slots?.get(0)?.monthLabel
        // Missing labels print as "null" inside this string rather than being skipped.
        val slotDateTime = "$dateLabel, $monthLabel, ${slot?.slotTime}"
        val deliveryType =
            if (expressType.equals("EXPRESS", true)) "Super Express" else "Express"
        slotChangeEventModel =
            CheckoutSlotChangedModel(isLoyaltyItemAdded, oldDeliveryslot, slotDateTime, "Scheduled", deliveryType, 1, 1)
        shipmentList?.get(0)?.products?.forEach { product ->
            CoroutineScope(Dispatchers.IO).launch {
                context?.let { mContext ->
                    product?.let {
                        CheckoutSegmentEvents.sendSlotChangedEvent(mContext, it, slotChangeEventModel)
                    }
                }
            }
        }
    }

    private fun sendSlotUpdatedEventForExpress() {
        // The lateinit model is only set after a selection or express click; reading it earlier
        // would throw.
        if (this::slotChangeEventModel.isInitialized) {
            shipmentList?.get(0)?.products?.forEach { product ->
                CoroutineScope(Dispatchers.IO).launch {
                    context?.let { mContext ->
                        product?.let {
                            CheckoutSegmentEvents.sendSlotUpdatedEvent(mContext, it, slotChangeEventModel)
                        }
                    }
                }
            }
        }
    }

    override fun onShipmentSlotChangeClicked(position: Int, isExpressSelected: Boolean, isSuperExpress: Boolean) {
        // This writes the shared companion value; the event below uses its own local deliveryType
        // from selectedSlotsArray.
        deliveryType = "Scheduled"
        sendSlotSelectionClickedEvent(position)
        openSlotsBottomSheet(shipmentList, isExpressSelected, isSuperExpress, position)
    }

    private fun postExpressSlotSelectionUpdate(date: String, slot: String) {
        // When offline, no loader starts and no request is sent.
        if (isConnected()) {
            checkoutViewModel.startLoader()
            // Only the first shipment is updated, tagged "dynamic_delivery"; with no id there,
            // nothing is sent.
            shipmentList?.get(0)?.id?.let {
                val slotUpdateRequest = ShipmentRequest(
                    date,
                    slot,
                    it,
                    checkoutViewModel.customerKey,
                    "dynamic_delivery"
                )
                val request = SlotUpdateRequest(arrayListOf(slotUpdateRequest))
                checkoutViewModel.updateShipmentSlot(request)
            }
        } else {
            showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
        }
    }

    override fun onMultiShipmentItemClick(position: Int) {
        sendSlotSelectionClickedEvent(position)
        openMultipleShipmentBottomSheet(position)
    }

    private fun openSlotsBottomSheet(
        slotShipmentList: Array<ShipmentSummeryList>?,
        isExpressSelected: Boolean, isSuperExpress: Boolean, position: Int
    ) {
        try {
            if (isConnected()) {
                // The tag check keeps a second sheet from stacking on one that is already showing.
                if (activity?.supportFragmentManager?.findFragmentByTag(
                        "SINGLE_SHIPMENT_BOTTOM_SHEET"
                    ) == null
                ) {
                    // Null when position is out of range or the shipment has no id; the safe calls
                    // below then skip setup and show.
                    slotModificationFragment = slotShipmentList?.getOrNull(position)?.id?.let {
                        SingleShipmentBottomSheet.newInstance(
                            it,
                            this,
                            isExpressSelected,
                            isSuperExpress,
                            deliveryTypeDefault,
                            position,
                            experimentUseCase.isCheckoutV3Enabled()
                        )
                    }
                    slotModificationFragment?.setSlotSelectionListener(this)
                    slotModificationFragment?.show(requireActivity().supportFragmentManager)
                    if (!experimentUseCase.isCheckoutV3Enabled()) {
                        val immediateSlot =
                            (slotShipmentList?.get(0)?.slots?.get(0)?.slots?.get(0)?.immediate
                                ?: false)
                        if (immediateSlot) {
                            // This edits the passed array in place, so an immediate first slot is
                            // removed from shipmentList as well and is gone on later opens.
                            slotShipmentList?.get(0)?.slots?.get(0)?.slots?.removeAt(0)
                        }
                    }
                    checkoutViewModel.observeShipmentsLiveData().postValue(slotShipmentList)
                }
            } else {
                showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

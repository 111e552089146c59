/*
 * Shows a bottom sheet where the user picks a new delivery slot for one shipment and sends that
 * choice to the server. Shipment data and the slot-update response both arrive through LiveData on
 * the activity-scoped CheckoutViewModel. The shipment data fills the product and slot lists, and a
 * slot pick posts a SlotUpdateRequest. The response either closes the sheet or shows an error that
 * closes it after five seconds. datePosition and timePosition track the selected date and time so
 * the response handler can read the chosen slot, and analytics fire on open, on each slot change,
 * on a successful update and on dismissal.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.checkoutV2.SlotClickListener
import com.syrizo.checkoutV2.adaptor.ShipmentProductListingAdapter
import com.syrizo.checkoutV2.adaptor.SlotDateAdapter
import com.syrizo.checkoutV2.adaptor.SlotTimeAdapter
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.events.CheckoutSlotChangedModel
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.Error
import com.syrizo.checkoutV2.model.ErrorResponse
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.model.ShipmentRequest
import com.syrizo.checkoutV2.model.ShipmentSlots
import com.syrizo.checkoutV2.model.Slot
import com.syrizo.checkoutV2.model.SlotUpdateRequest
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.databinding.SingleShipmentSlotsLayoutBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleShipmentBottomSheet : BaseBottomSheetDialogFragment(), SlotClickListener,
    SlotTimeAdapter.SlotClickInterface {
    private var listenerDelegate: SlotUpdateInterface? = null
    var productListingAdapter: ShipmentProductListingAdapter? = null
    private var slotsList: ArrayList<ShipmentSlots>? = null
    var shipmentId = -1
    var isExpressSelected = true
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()
    private var _layoutBinding: SingleShipmentSlotsLayoutBinding? = null
    val binding get() = _layoutBinding!!
    /**
     * Selected date index in slotsList and time index within that date. Both stay -1 until the
     * first pick.
     */
    var datePosition = -1
    var timePosition = -1
    private var isExpanded = false
    private var productsList: ArrayList<Product?>? = null
    private var title = ""
    /**
     * deliveryType is set by setTitle and later by a successful update response. deliveryTypeNew
     * comes from the arguments and is reported as the previous type in slot events.
     */
    private var deliveryType = ""
    private var deliverySlot = ""
    private var deliveryTypeNew = ""
    /**
     * Assigned on each slot pick. The success handler checks isInitialized because a response can
     * arrive before any pick is made in this instance.
     */
    private lateinit var slotChangeEventModel: CheckoutSlotChangedModel
    var isSuperExpress = false
    private var shipmentPosition = -1
    var isCheckoutV3Enabled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.apply {
            // Missing keys fall back to Bundle defaults: 0 for ints and false for booleans.
            // deliveryTypeNew is built with a string template, so a missing string becomes the
            // text "null".
            shipmentId = getInt("shipmentId")
            isExpressSelected = getBoolean("isExpressSelected")
            isSuperExpress = getBoolean("isSuperExpress")
            deliveryTypeNew = "${getString("deliveryType")}"
            shipmentPosition = getInt("position")
            isCheckoutV3Enabled = getBoolean("isCheckoutV3Enabled")
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBinding = SingleShipmentSlotsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val attributes = dialog?.window?.attributes
        attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        observeSlotsLiveData()
        observeUpdateShipmentSlotResponse()
        binding.dismissLayout.setOnClickListener {
            dismiss()
        }
        // setTitle fills title and deliveryType, which the open event two lines below reads, so
        // this call must come first.
        setTitle()
        binding.errorScreen.errorScreenLayout.gone()
        // deliverySlot starts from CheckoutFragment's current slot, so closing without an update
        // reports that slot.
        deliverySlot = CheckoutFragment.deliveryslot
        triggerSlotPopupOpenedEvent()
    }
    private fun setupProductsRecyclerView(productsList: ArrayList<Product?>?) {
        binding.productListView.tvShipmentProductListTitle.text =
            resources.getString(R.string.items_in_shipment)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        layoutManager.scrollToPosition(0)
        layoutManager.supportsPredictiveItemAnimations()
        val recyclerView = binding.productListView.rvProducts
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val viewContext = recyclerView.context
        if (productsList != null) {
            binding.productListView.root.visible()

            // Four or more products start collapsed behind a "see more" toggle; three or fewer are
            // shown in full with no toggle.
            if (productsList.size > 3) {
                isExpanded = false
                binding.productListView.tvSeeMore.text = viewContext.resources.getString(R.string.see_more)
                binding.productListView.tvSeeMore.visible()
            } else {
                binding.productListView.tvSeeMore.gone()
                isExpanded = true
            }

            // Null entries are dropped before the adapter sees them. The click handler below
            // rebuilds the adapter, because the expanded flag is fixed at construction.
            productListingAdapter = ShipmentProductListingAdapter(productsList.filterNotNull()
                as ArrayList<Product>, isExpanded)
            recyclerView.adapter = productListingAdapter
            binding.productListView.tvSeeMore.setOnClickListener {
                if (isExpanded) {
                    isExpanded = false
                    binding.productListView.tvSeeMore.text = viewContext.resources.getString(R.string.see_more)
                } else {
                    isExpanded = true
                    binding.productListView.tvSeeMore.text = viewContext.resources.getString(R.string.see_less)
                }

                productListingAdapter = ShipmentProductListingAdapter(productsList.filterNotNull()
                    as ArrayList<Product>, isExpanded)
                recyclerView.adapter = productListingAdapter
            }
        }
    }
    private fun triggerSlotPopupOpenedEvent() {
        // Reports a shipment count of 1, with the type from setTitle and CheckoutFragment's old
        // slot.
        val shipmentSlot = deliveryType.let {
            ShipmentEventModel(1, shipmentId, it, CheckoutFragment.oldDeliveryslot, title)
        }
        AnalyticsManager.slotPopupOpen(context, shipmentSlot)
    }
    private fun setTitle() {
        // Both branches set the same title; only deliveryType differs. Express with super express
        // gives "Super Express", express alone gives "Express", and anything else gives
        // "Scheduled".
        if (isExpressSelected) {
            binding.tvTitle.text = resources.getString(R.string.modify_delivery_slot)
            title = resources.getString(R.string.modify_delivery_slot)
            deliveryType = if (isSuperExpress) {
                "Super Express"
            } else {
                "Express"
            }
        } else {
            binding.tvTitle.text = resources.getString(R.string.modify_delivery_slot)
            title = resources.getString(R.string.modify_delivery_slot)
            deliveryType = "Scheduled"
        }
    }
    /**
     * Peek height is 80% of the display height, so the sheet opens mostly expanded. Example: a
     * 2000 px tall display gives a 1600 px peek.
     */
    @Override
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.8).toInt()
        dialog.behavior.isDraggable = true
        return dialog
    }
    override fun onDestroyView() {
        _layoutBinding = null
        // The response LiveData lives on the activity-scoped view model and would hand its last
        // value to the next observer. Posting null resets it, and the observer only treats null by
        // stopping the loader.
        checkoutViewModel.observeUpdateShipmentSlotResponse().postValue(null)
        checkoutViewModel.observeUpdateShipmentSlotResponse().removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }
    // Screen height in pixels
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    private fun setRecyclerView(shipmentSlots: ArrayList<ShipmentSlots>?) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvDateSlots.layoutManager = layoutManager
        val isSuperExpressEnabled = checkoutViewModel.isSuperExpressFeatureFlagEnabled()
        // A new adapter is built on every shipments update.
        val adapter = SlotDateAdapter(shipmentSlots, shipmentId, this, isSuperExpressEnabled)
        adapter.setSlotClickListener(this)
        binding.rvDateSlots.adapter = adapter
        binding.rvDateSlots.visible()
    }
    private fun observeSlotsLiveData() {
        // With V3 checkout the sheet reads the shipment at the argument position; otherwise it
        // always reads the first. getOrNull turns an out-of-range index into null lists. Example:
        // position 2 with two shipments yields null slots and no product list.
        checkoutViewModel.observeShipmentsLiveData().observe(viewLifecycleOwner) { data ->
            val index = if (isCheckoutV3Enabled) {
                shipmentPosition
            } else {
                0
            }
            slotsList = data?.getOrNull(index)?.slots
            productsList = data?.getOrNull(index)?.products
            // The product list is built only when products exist, but the slot list is set even
            // when slotsList is null.
            data?.getOrNull(index)?.products?.let { setupProductsRecyclerView(it) }
            setRecyclerView(slotsList)
            // Copies the server-side selected values into the selection flags after the adapter
            // has been attached.
            modifySlotsList()
        }
    }
    private fun modifySlotsList() {
        // For each date, the first slot with selected set gets isSlotSelected and marks its date;
        // the break skips any later selected slots on that date. Example: slots [false, true,
        // true] mark only slot 1 and its date.
        if (slotsList != null && slotsList!!.isNotEmpty()) {
            for (i in slotsList!!.indices) {
                for (j in 0 until slotsList!![i].slots.size) {
                    if (slotsList!![i].slots[j].selected) {
                        slotsList!![i].slots[j].isSlotSelected = true
                        slotsList!![i].isDateSelected = true
                        break
                    }
                }
            }
        }
    }
    override fun onSlotSelection(date: String, slot: Slot, slotTime: String, shipmentId: Int?, position: Int?) {
        // The request goes out first. The change-event model is then stored, and the success
        // handler reuses it for the slot-updated event.
        postSlotSelectionUpdate(date, slotTime)
        slotChangeEventModel = CheckoutSlotChangedModel(CheckoutFragment.isAddedMeatopia, CheckoutFragment.oldDeliveryslot, slot.deliverySlot, deliveryTypeNew, slot.deliveryType, 1, shipmentId)
        // The change event is skipped when the pick happens during a layout pass.
        if (!binding.rvDateSlots.isComputingLayout) sendSlotChangeEvent(slotChangeEventModel)
    }
    private fun sendSlotChangeEvent(slotChangeEventModel: CheckoutSlotChangedModel) {
        // Null products are skipped. Each product gets its own IO coroutine, and nothing is sent
        // if the context is gone when that coroutine runs.
        productsList?.forEach { product ->
            product?.let { cartProduct ->
                CoroutineScope(Dispatchers.IO).launch {
                    context?.let { CheckoutSegmentEvents.sendSlotChangedEvent(it, cartProduct, slotChangeEventModel) }
                }
            }
        }
    }
    private fun sendSlotUpdatedEvent(slotUpdatedEventModel: CheckoutSlotChangedModel) {
        productsList?.forEach { product ->
            product?.let { cartProduct ->
                CoroutineScope(Dispatchers.IO).launch {
                    context?.let { CheckoutSegmentEvents.sendSlotUpdatedEvent(it, cartProduct, slotUpdatedEventModel) }
                }
            }
        }
    }
    private fun postSlotSelectionUpdate(date: String, slot: String) {
        // Offline, only a toast is shown: no loader and no request. Online, the loader started
        // here is stopped by the response observer.
        if (isConnected()) {
            checkoutViewModel.startLoader()
            // The request holds only this sheet's single shipment.
            val shipmentRequest = ShipmentRequest(
                date = date,
                slot = slot,
                shipment_id = shipmentId,
                customer_key = checkoutViewModel.getCustomerKey(),
                type = "dynamic_delivery"
            )
            val updateSlotRequest = SlotUpdateRequest(
                shipments = arrayListOf(shipmentRequest)
            )
            checkoutViewModel.updateShipmentSlot(updateSlotRequest)
        } else {
            Toast.makeText(context, getString(R.string.noNetwork), Toast.LENGTH_SHORT).show()
        }
    }
    private fun observeUpdateShipmentSlotResponse() {
        // The null posted in onDestroyView falls to the else branch and only stops the loader;
        // Loading does nothing.
        checkoutViewModel.observeUpdateShipmentSlotResponse().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Any exception in this branch is only printed, and the sheet stays open.
                    try {
                        checkoutViewModel.stopLoader()
                        // A Success whose body has data counts as updated. A Success without data
                        // is treated as a failure, and its first error is shown.
                        if (result.data?.data != null) {
                            // The chosen slot is read from the positions recorded by
                            // updateSelectedSlotPosition. Its slot and type feed the close event
                            // in onDismiss.
                            val selectedSlot = slotsList?.get(datePosition)?.slots?.get(timePosition)
                            deliverySlot = selectedSlot?.deliverySlot ?: ""
                            deliveryType = selectedSlot?.deliveryType ?: ""
                            if (::slotChangeEventModel.isInitialized) {
                                sendSlotUpdatedEvent(slotChangeEventModel)
                            }
                            dismiss()
                        } else {
                            result.data?.errors?.get(0)?.let {
                                handleErrorCase(it)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    // The error body is parsed as an ErrorResponse with Gson; unparsable text
                    // gives null. A null or empty errors list shows nothing, leaving the sheet
                    // open with the loader stopped.
                    result.message?.errorBody?.let { errorBodyStr ->
                        val errorResponse = try {
                            val gson = Gson()
                            gson.fromJson(errorBodyStr, ErrorResponse::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        if (!errorResponse?.errors.isNullOrEmpty()) {
                            errorResponse?.errors?.get(0)?.let {
                                handleErrorCase(it)
                            }
                        }
                    }
                }
                is ApiResult.Loading -> {

                }
                else -> checkoutViewModel.stopLoader()
            }
        }
    }
    private fun handleErrorCase(error: Error) {
        // Hides the slot list, then the error screen shows the message in place of the product
        // list.
        binding.rvDateSlots.gone()
        showErrorScreen(error)
    }
    private fun showErrorScreen(error: Error?) {
        binding.errorScreen.tvErrorText.text = error?.message
        binding.errorScreen.errorScreenLayout.visible()
        binding.productListView.root.gone()
        // Runs on the main thread, where dismiss must be called.
        CoroutineScope(Dispatchers.Main).launch {
            // Close the sheet after the error has been shown for a while
            delay(5000)
            dismiss()
        }
    }
    fun setSlotSelectionListener(listenerDelegate: SlotUpdateInterface) {
        this.listenerDelegate = listenerDelegate
    }
    companion object {
        /**
         * Packs the arguments that onCreate reads back. A null position is stored as 0.
         */
        @JvmStatic
        fun newInstance(
            id: Int,
            listenerDelegate: SlotUpdateInterface,
            isExpressSelected: Boolean,
            isSuperExpress: Boolean,
            deliveryType: String,
            position: Int?,
            isCheckoutV3Enabled: Boolean,
        ): SingleShipmentBottomSheet {
            val bottomSheet = SingleShipmentBottomSheet()
            val bundle = Bundle()
            bundle.putInt("shipmentId", id)
            bundle.putBoolean("isExpressSelected", isExpressSelected)
            bundle.putBoolean("isSuperExpress", isSuperExpress)
            bundle.putString("deliveryType", deliveryType)
            bundle.putInt("position", position ?: 0)
            bundle.putBoolean("isCheckoutV3Enabled", isCheckoutV3Enabled)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
    /**
     * A success reports a possibly null list of CheckoutData to the implementer.
     */
    interface SlotUpdateInterface {
        fun onSlotUpdateSuccess(data: ArrayList<CheckoutData>?)
    }
    override fun updateSelectedSlotPosition(parentPosition: Int, childPosition: Int) {
        // The first pick only records the positions. Later picks clear the previous date and time
        // flags, set the new ones, and redraw the old date row when the date changed. If an
        // exception is thrown first, it is printed and the positions are left unchanged.
        try {
            if (datePosition != -1) {
                slotsList?.get(datePosition)?.also { previousDate ->
                    previousDate.isDateSelected = false
                    previousDate.slots[timePosition].isSlotSelected = false
                }
                slotsList?.get(parentPosition)?.also { currentDate ->
                    currentDate.isDateSelected = true
                    currentDate.slots[childPosition].isSlotSelected = true
                }

                if (datePosition != parentPosition)
                    binding.rvDateSlots.adapter?.notifyItemChanged(datePosition)
            }

            datePosition = parentPosition
            timePosition = childPosition
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports deliveryType and deliverySlot as they stand at dismissal: the updated values
        // after a successful change, otherwise those set in setTitle and onViewCreated.
        val shipmentSlot = deliveryType.let {
            ShipmentEventModel(1, shipmentId, it, deliverySlot, title)
        }
        AnalyticsManager.slotPopupClose(context, shipmentSlot)
    }
    override fun onPause() {
        super.onPause()
        // Any pause, such as leaving the app, closes the sheet.
        dismiss()
    }
}

/**
 * Private argument keys holding the same strings as the literals used in onCreate and newInstance.
 */
private const val ARG_DELIVERY_TYPE = "deliveryType"
private const val ARG_IS_EXPRESS_SELECTED = "isExpressSelected"
private const val ARG_POSITION = "position"
private const val ARG_SHIPMENT_ID = "shipmentId"
private const val ARG_IS_SUPER_EXPRESS = "isSuperExpress"
private const val CHECKOUT_V3 = "isCheckoutV3Enabled"

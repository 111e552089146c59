/*
 * Shows the shipments of an order as swipeable tabs and lets the user pick a delivery slot for
 * each one before proceeding to checkout. The shipment list comes from the activity-scoped
 * CheckoutViewModel, and every emission rebuilds the pager and a SlotUpdateRequest from the slots
 * already marked selected. Pages report new picks through updateSlotSelectionRequest, which swaps
 * the matching shipment entry, and Proceed sends the whole request through the view model. The
 * response observer either sends analytics and dismisses, or shows the error screen and dismisses
 * five seconds later. Two event lists, initial and updated, are read at the current tab position
 * for analytics.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.checkoutV2.SlotUpdateRequestInterface
import com.syrizo.checkoutV2.adaptor.ShipmentsAdapter
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.events.CheckoutSlotChangedModel
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.checkoutV2.model.Error
import com.syrizo.checkoutV2.model.ErrorResponse
import com.syrizo.checkoutV2.model.ShipmentRequest
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.model.SlotUpdateRequest
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.databinding.MultipleShipmentSlotsLayoutBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MultipleShipmentBottomSheet : BaseBottomSheetDialogFragment(),
    TabLayout.OnTabSelectedListener, SlotUpdateRequestInterface {
    private var _layoutBinding: MultipleShipmentSlotsLayoutBinding? = null
    val binding get() = _layoutBinding!!
    var shipmentId: Int = -1
    /**
     * The tab index shared by the pager's start page, the event lists and onDismiss. It is -1
     * until the arguments or a tab selection set it.
     */
    var position: Int = -1
    private val checkoutViewModel by activityViewModels<CheckoutViewModel>()
    /**
     * Appended in shipment order, one entry for each shipment that has a selected slot. The
     * initial list keeps the starting slot, and the updated list is overwritten with new picks, so
     * index i compares before and after for the same entry.
     */
    private val initShipmentsEventData: ArrayList<ShipmentEventModel> = ArrayList()
    private val updatedShipmentsEventData: ArrayList<ShipmentEventModel> = ArrayList()
    /**
     * Null until the first non-empty shipment list arrives; while it is null, Proceed does
     * nothing.
     */
    private var shipmentSlotUpdateRequest: SlotUpdateRequest? = null
    private var shipmentsList: Array<ShipmentSummeryList> = arrayOf()
    /**
     * Set only on a successful response and before dismiss, so onDismiss reports the updated slot
     * instead of the initial one.
     */
    private var isSlotUpdateSuccessful = false
    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            MultipleShipmentBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        if (arguments != null) {
            position = requireArguments().getInt("position")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBinding = MultipleShipmentSlotsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation

        binding.dismissLayout.setOnClickListener {
            dismiss()
        }

        observeSlotsLiveData()
        observeUpdateShipmentSlotResponse()

        binding.tvProceed.setOnClickListener {
            postSlotSelectionUpdate()
        }

        // hide error layout
        binding.errorScreen.errorScreenLayout.gone()

        enableProceedButton()
    }
    private fun setupViewPager() {
        val adapter = ShipmentsAdapter(this, shipmentsList)
        binding.viewPager.adapter = adapter
        // Set before the mediator attaches, so the tabs open on the requested shipment.
        binding.viewPager.currentItem = position

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // Set the tab title for each tab
            tab.text = "Delivery ${position + 1}"
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(this)

        binding.viewPager.visible()
        binding.tabLayout.visible()
        setTabIndicatorStyle()
    }
    private fun setTabIndicatorStyle() {
        // Relies on the TabLayout's first child being the strip that holds one view per tab, and
        // on those views using LinearLayout params.
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = dpToPx(16)
            layoutParams.marginEnd = dpToPx(16)
            // Up to three shipments keep 16 dp on both sides of every tab. With more, the layout
            // becomes scrollable, with 20 dp at the outer edges and 7 dp between tabs. For four
            // tabs: the first gets 20/7, the two middle tabs 7/7 and the last 7/20.
            if (shipmentsList.size > 3) {
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                if (i == 0) {
                    layoutParams.marginStart = dpToPx(20)
                    layoutParams.marginEnd = dpToPx(7)
                } else if (i == tabStrip.childCount - 1) {
                    layoutParams.marginStart = dpToPx(7)
                    layoutParams.marginEnd = dpToPx(20)
                } else {
                    layoutParams.marginStart = dpToPx(7)
                    layoutParams.marginEnd = dpToPx(7)
                }
            }
            tabView.layoutParams = layoutParams
            binding.tabLayout.requestLayout()
        }
    }
    fun dpToPx(dp: Int): Int {
        // Scales by the system display density with 160 dpi as the base; for example, 16 dp at 480
        // dpi is 16 × 3 = 48 px. It reads the system resources, not the fragment's.
        return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi / 160f))
    }
    private fun triggerSlotPopupOpenedEvent(position: Int) {
        // Indexes the list directly, so a position outside it throws. The only caller runs inside
        // the try block of initSlotUpdateRequest, which catches that exception.
        AnalyticsManager.slotPopupOpen(context, initShipmentsEventData[position])
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
        dialog.behavior.apply {
            peekHeight = (resources.displayMetrics.heightPixels * 0.86).toInt()
            // Not draggable, so the sheet does not follow drag gestures. The peek height is 86% of
            // the screen; for example, 2000 px gives 1720 px.
            isDraggable = false
        }
        return dialog
    }
    private fun observeSlotsLiveData() {
        checkoutViewModel.observeShipmentsLiveData().observe(viewLifecycleOwner) { shipmentList ->
            shipmentsList = shipmentList ?: emptyArray()
            // A null emission becomes an empty array. The pager is then built with no pages, and
            // initSlotUpdateRequest leaves the request unchanged.
            setupViewPager()
            initSlotUpdateRequest()
        }
    }
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // TabLayout uses -1 for a tab that has no position, so such a tab leaves position
            // unchanged.
            if (it.position > -1) {
                position = it.position
                sendShipmentTabSwitchedSegmentEvent(position)
            }
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    private fun initSlotUpdateRequest() {
        // With no shipments nothing is built, so shipmentSlotUpdateRequest keeps its earlier
        // value.
        if (shipmentsList.isNotEmpty()) {
            val updateRequestList: ArrayList<ShipmentRequest> = ArrayList()
            try {
                for (shipmentSummery in shipmentsList) {
                    dates@ for (deliveryList in shipmentSummery.slots) {
                        for (slot in deliveryList.slots) {
                            // Only the first selected slot of each shipment is taken. The break
                            // leaves the date loop, so a shipment adds at most one request and
                            // one event.
                            if (!slot.selected) continue
                            slot.isSlotSelected = true
                            deliveryList.isDateSelected = true
                            // Each request carries the selected date and time, the shipment id,
                            // the customer key from the view model and the fixed type
                            // "dynamic_delivery".
                            updateRequestList.add(
                                ShipmentRequest(
                                    deliveryList.date,
                                    slot.time,
                                    shipmentSummery.id,
                                    checkoutViewModel.getCustomerKey(),
                                    "dynamic_delivery"
                                )
                            )
                            val shipmentEvent = ShipmentEventModel(
                                shipmentsList.size,
                                shipmentSummery.id,
                                slot.deliveryType,
                                slot.deliverySlot,
                                "Modify Delivery Slot"
                            )
                            initShipmentsEventData.add(shipmentEvent)
                            updatedShipmentsEventData.add(shipmentEvent)
                            break@dates
                        }
                    }
                }
                // Assigned before the open event, so an exception from the event lookup still
                // leaves a usable request.
                shipmentSlotUpdateRequest = SlotUpdateRequest(updateRequestList)
                triggerSlotPopupOpenedEvent(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun updateRequest(shipmentRequest: ShipmentRequest) {
        // Matches by shipment_id, not by position; if no request has that id, the request stays
        // unchanged. Because forEachIndexed is inline, the return leaves updateRequest itself, so
        // later entries are not scanned.
        shipmentSlotUpdateRequest?.shipments?.forEachIndexed { index, request ->
            if (request.shipment_id == shipmentRequest.shipment_id) {
                // This writes at the index of the matching request, not at the current tab
                // position.
                shipmentSlotUpdateRequest?.shipments?.set(index, shipmentRequest)
                return
            }
        }
    }
    override fun updateSlotSelectionRequest(
        shipmentRequest: ShipmentRequest,
        shipmentData: ShipmentEventModel
    ) {
        updateRequest(shipmentRequest)
        // Stores the new slot for the current tab so onDismiss and sendSlotUpdatedEvent can report
        // it as the "to" value. A tab whose shipment added no event entry stores nothing.
        if (position in updatedShipmentsEventData.indices) updatedShipmentsEventData[position] = shipmentData
    }
    private fun postSlotSelectionUpdate() {
        // When offline, only a toast appears and the loader is not started.
        if (isConnected()) {
            // If no request has been built yet, Proceed does nothing, not even start the loader.
            shipmentSlotUpdateRequest?.let {
                checkoutViewModel.startLoader()
                // The outcome arrives later through observeUpdateShipmentSlotResponse, which also
                // stops the loader.
                checkoutViewModel.updateShipmentSlot(it)
            }
        } else {
            Toast.makeText(context, getString(R.string.noNetwork), Toast.LENGTH_SHORT).show()
        }
    }
    private fun observeUpdateShipmentSlotResponse() {
        checkoutViewModel.observeUpdateShipmentSlotResponse().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    checkoutViewModel.stopLoader()
                    // A body with data counts as success. Otherwise the first error from the body
                    // is shown, and the sheet closes five seconds later.
                    if (result.data?.data != null) {
                        isSlotUpdateSuccessful = true
                        sendSlotUpdatedEvent()
                        dismiss()
                    } else {
                        result.data?.errors?.let { errors ->
                            handleErrorCase(errors[0])
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(5000)
                                dismiss()
                            }
                        }
                    }
                }

                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    result.message?.errorBody?.let {
                        // If Gson cannot parse the body, the result is null and no error screen
                        // appears; the loader stops and the sheet stays open.
                        val errorResponse = runCatching {
                            Gson().fromJson(it, ErrorResponse::class.java)
                        }.getOrNull()
                        errorResponse?.errors?.firstOrNull()?.let { error ->
                            handleErrorCase(error)
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(5000)
                                dismiss()
                            }
                        }
                    }
                }
                else -> {} // the checkout page resets the result to null once it has handled it
            }
        }
    }
    private fun sendSlotUpdatedEvent() {
        // Sends one event for each product in every shipment. The from and to values stay empty
        // strings for any index that is missing from either event list.
        for (i in shipmentsList.indices) {
            var deliverySlotFrom: String = ""
            var deliveryTypeFrom: String = ""
            var deliverySlotTo: String = ""
            var deliveryTypeTo: String = ""
            if (i < initShipmentsEventData.size && i < updatedShipmentsEventData.size) {
                deliverySlotFrom = initShipmentsEventData[i].deliverySlot ?: ""
                deliveryTypeFrom = initShipmentsEventData[i].deliveryType ?: ""
                deliverySlotTo = updatedShipmentsEventData[i].deliverySlot ?: ""
                deliveryTypeTo = updatedShipmentsEventData[i].deliveryType ?: ""
            }
            val slotUpdatedEventModel = CheckoutSlotChangedModel(
                CheckoutFragment.isAddedMeatopia,
                deliverySlotFrom,
                deliverySlotTo,
                deliveryTypeFrom,
                deliveryTypeTo,
                shipmentsList.size,
                shipmentsList[i].id
            )
            for (product in shipmentsList[i].products) {
                product?.let {
                    // Each product gets its own IO coroutine. Context is read when the coroutine
                    // runs, so the event is skipped if the fragment has been detached by then.
                    CoroutineScope(Dispatchers.IO).launch {
                        context?.let { context ->
                            CheckoutSegmentEvents.sendSlotUpdatedEvent(
                                context, it, slotUpdatedEventModel
                            )
                        }
                    }
                }
            }
        }
    }
    private fun handleErrorCase(error: Error) {
        // Hides the pager, the tabs and Proceed, so only the error screen remains.
        binding.viewPager.gone()
        binding.tabLayout.gone()
        binding.tvProceed.gone()
        showErrorScreen(error)
    }
    private fun enableProceedButton() {
        // Makes Proceed clickable and gives it its label and red background.
        binding.tvProceed.isClickable = true
        binding.tvProceed.text = resources.getString(R.string.proceed_to_checkout)
        binding.tvProceed.background = ContextCompat.getDrawable(
            binding.tvProceed.context,
            R.drawable.bg_red_with_border_radius_8dp
        )
        binding.tvProceed.visible()
    }
    private fun showErrorScreen(error: Error?) {
        // A null error leaves the message text empty.
        binding.errorScreen.tvErrorText.text = error?.message
        binding.errorScreen.errorScreenLayout.visible()

        // Closes the sheet five seconds after the error screen is shown.
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            dismiss()
        }
    }
    override fun onPause() {
        super.onPause()
        // Leaving the screen closes the sheet, which also runs onDismiss and its close event.
        dismiss()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the slot of the current tab: the updated pick after a successful save, otherwise
        // the initial one. A position outside the list sends nothing.
        if (isSlotUpdateSuccessful) {
            updatedShipmentsEventData.getOrNull(position)?.let {
                AnalyticsManager.slotPopupClose(context, it)
            }
        } else initShipmentsEventData.getOrNull(position)?.let {
            AnalyticsManager.slotPopupClose(context, it)
        }
    }
    private fun sendShipmentTabSwitchedSegmentEvent(position: Int) {
        // No event is sent when this tab has no initial entry.
        val shipmentEventsFrom = initShipmentsEventData.getOrNull(position) ?: return
        // The event repeats the tab's initial slot, not a newly picked one, and leaves the last
        // constructor value to ShipmentEventModel's default.
        val shipmentEventsTo = ShipmentEventModel(
            shipmentEventsFrom.shipmentCount,
            shipmentEventsFrom.shipmentNumber,
            shipmentEventsFrom.deliveryType,
            shipmentEventsFrom.deliverySlot
        )
        context?.let {
            CheckoutSegmentEvents.sendShipmentTabSwitchedEvent(
                it,
                shipmentEventsTo
            )
        }
    }
}

private const val ARG_POSITION = "position"

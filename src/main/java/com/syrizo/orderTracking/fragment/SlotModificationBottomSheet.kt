/*
 * Lets the user move a shipment to another delivery slot. On view creation it asks the
 * activity-scoped OrderTrackingViewModel for slots; the slot observer fills a horizontal date list
 * and a two-column grid of times for the first date that has slots. Picking a time enables the
 * confirm button, which submits the chosen date and slot; the submit observer swaps the picker for
 * a success or error panel and records the outcome in isSlotModifySuccess. Closing sends analytics
 * for that outcome, writes the new slot back to the OrderHelpActivity given to newInstance, and
 * dismisses; onDestroyView then refetches the modify-shipment items.
 */
package com.syrizo.orderTracking.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.databinding.FragmentSlotModificationBinding
import com.syrizo.eventbus.getUserType
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.STATUS
import com.syrizo.orderTracking.activity.OrderHelpActivity
import com.syrizo.orderTracking.adapter.SlotAdapter
import com.syrizo.orderTracking.adapter.SlotDateAdapter
import com.syrizo.orderTracking.model.O2CErrorResponse
import com.syrizo.orderTracking.model.PostSlotModificationSuccessData
import com.syrizo.orderTracking.model.SlotDateInfo
import com.syrizo.orderTracking.model.SlotResponse
import com.syrizo.orderTracking.model.SlotSubmitResponse
import com.syrizo.orderTracking.utils.GridItemDecoration
import com.syrizo.orderTracking.utils.OrderAnalytics
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel
import retrofit2.HttpException

/**
 * Receives date taps through SlotDateListener and time taps through SlotTimeListener from its two
 * adapters.
 */
class SlotModificationBottomSheet : BaseBottomSheetDialogFragment(),
    SlotDateAdapter.SlotDateListener, SlotAdapter.SlotTimeListener {
    private val orderViewModel: OrderTrackingViewModel by activityViewModels()
    private var layoutBinding: FragmentSlotModificationBinding? = null
    private var shipmentId: String? = null
    private var parentOrderId: String? = null
    private var shipmentStatus: String? = null
    private var shipmentType: String? = null
    private var slaStatus: String? = null
    private var deliverySlot: String? = null
    /**
     * Stored on each slot success; onSlotDateSelection rebuilds the grid from it.
     */
    private var slotInfoList: MutableList<SlotDateInfo>? = null
    /**
     * The time slot value and label stay empty until a time is picked; the date pair is set to the
     * initial date tab.
     */
    private var selectedTimeSlot: String = ""
    private var selectedTimeSlotLabel: String = ""
    private var selectedDate: String = ""
    private var selectedDateLabel: String = ""
    /**
     * -1 means no time picked; the date position records which tab the pick was made on, so
     * returning to that tab keeps the highlight.
     */
    private var selectedTimeSlotDatePosition: Int = -1
    private var selectedTimeSlotPosition: Int = -1
    private var selectedDateTabPosition: Int = 0
    /**
     * From the slot response through toString, so a missing label becomes "null".
     */
    private var currentSlotLabel: String = ""
    /**
     * Recomputed for each shown date tab and sent with most slot events.
     */
    private var earliestAvailableSlot: String = ""

    /**
     * Set only by newInstance and not kept in the arguments, so after recreation it is null and
     * the write-backs to the activity are skipped.
     */
    private var parentActivity: OrderHelpActivity? = null
    private var previousSlot:String? = null
    companion object {
        /**
         * The activity is kept as a field; everything else travels in the arguments that onCreate
         * reads back.
         */
        @JvmStatic
        fun newInstance(context: OrderHelpActivity,shipmentId: String,parentOrderId:String,shipmentStatus: String,shipmentType:String,slaStatus:String,deliverySlot:String) =
            SlotModificationBottomSheet().apply {
                parentActivity = context
                val arguments = Bundle().apply {
                    this.putString("shipmentId",shipmentId)
                    this.putString("parentOrderId",parentOrderId)
                    this.putString("shipmentStatus",shipmentStatus)
                    this.putString("shipmentType",shipmentType)
                    this.putString("slaStatus",slaStatus)
                    this.putString("deliverySlot",deliverySlot)

                }
                this.arguments = arguments
            }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any missing key leaves its field null; the analytics calls turn nulls into "" with
        // orEmpty.
        arguments?.let { arguments ->
            shipmentId = arguments.getString("shipmentId")
            parentOrderId = arguments.getString("parentOrderId")
            shipmentStatus = arguments.getString("shipmentStatus")
            shipmentType = arguments.getString("shipmentType")
            slaStatus = arguments.getString("slaStatus")
            deliverySlot = arguments.getString("deliverySlot")

        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        layoutBinding = FragmentSlotModificationBinding.inflate(inflater, container, false)
        return layoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset so the close analytics report only an outcome from this view.
        isSlotModifySuccess = null

        // Sends the close events and dismisses at once.
        layoutBinding?.dismissLayout?.setOnClickListener {
            closeBottomSheet()
            layoutBinding?.root?.invalidate()
        }

        // The slot list arrives through observeSlotInfoResponse.
        orderViewModel.getSlotsInfo(shipmentId)

        observeSlotInfoResponse()

        observeSubmitSlot()

        // The confirm button starts grey with "---" until a time is picked.
        setConfirmButtonState(false)
    }
    /**
     * A back press or outside tap also sends the close events before the base handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeBottomSheet()
        super.onCancel(dialog)
    }

    private fun observeSlotInfoResponse() {
        try {
            // Loading shows the loader and hides the picker, result panel and no-slot message; an
            // error only hides the loader and shows a toast.
            orderViewModel.slotInfoResponse.observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it.status) {
                        STATUS.LOADING -> {
                            layoutBinding?.pbGlobal?.visible()
                            layoutBinding?.clChangeSlot?.invisible()
                            layoutBinding?.clPostSlotModification?.clPostSlotModificationParentView?.invisible()
                            layoutBinding?.tvNoSlotMessage?.invisible()
                            layoutBinding?.clInnerLayout?.visible()
                        }
                        STATUS.SUCCESS -> {
                            layoutBinding?.pbGlobal?.gone()

                            it.result?.let {
                                if (it is SlotResponse) {
                                    slotInfoList = it.data?.slotsInfo
                                    // Both values are stored before populateViews, because
                                    // setSlotRecyclerView reads slotInfoList for its viewed event.
                                    currentSlotLabel = it.data?.currentSlotLabel.toString()
                                    populateViews(it)
                                }
                            }
                        }
                        STATUS.ERROR -> {
                            layoutBinding?.pbGlobal?.gone()
                            layoutBinding?.root?.let { rootView ->
                                Toast.makeText(rootView.context, it.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                        else -> {}
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Builds the date list first, then toggles the messages; a null slotsInfo leaves the messages
     * as they were, and the picker container is shown either way.
     */
    private fun populateViews(response: SlotResponse?) {

        try {
            response?.data?.let { slotData ->

                layoutBinding?.root?.invalidate()

                layoutBinding?.tvCurrentTimeSlot?.text = slotData.currentSlotLabel

                setDateRecyclerView(slotData.slotsInfo)

                slotData.slotsInfo?.let { slotsInfo ->
                    val noSlotAvailable = slotsInfo.isEmpty()
                    // An empty list shows the no-slot message and hides the grid and slot message.
                    if (noSlotAvailable) {
                        layoutBinding?.tvNoSlotMessage?.text = resources.getString(R.string.no_slots_available)
                        layoutBinding?.tvNoSlotMessage?.visible()
                        layoutBinding?.rvSlots?.invisible()
                        layoutBinding?.tvSlotMessage?.invisible()
                    } else {
                        layoutBinding?.tvNoSlotMessage?.invisible()
                        layoutBinding?.tvSlotMessage?.visible()
                    }
                }

                layoutBinding?.clChangeSlot?.visible()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends the picked date and time slot only when online and shipmentId is set; offline it shows
     * a toast.
     */
    private fun submitSlotModification() {
        try {
            if (isConnected()) {
                shipmentId?.let {
                    orderViewModel.submitSlotChange(it, selectedDate, selectedTimeSlot)
                }
            } else {
                layoutBinding?.root?.let { rootView ->
                    Toast.makeText(rootView.context, getString(R.string.noNetwork), Toast.LENGTH_SHORT).show()
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
    private fun observeSubmitSlot() {
        // Loading shows the loader; success swaps in the success panel; an HTTP error parses the
        // body into the error panel; any other error shows a toast.
        orderViewModel.submitSlotChangeResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                try {
                    when (it.status) {
                        STATUS.LOADING -> {
                            layoutBinding?.pbGlobal?.visible()
                            layoutBinding?.clPostSlotModification?.clPostSlotModificationParentView?.invisible()
                        }
                        STATUS.SUCCESS -> {
                            layoutBinding?.pbGlobal?.gone()
                            it.result?.let {
                                if (it is SlotSubmitResponse) {
                                    layoutBinding?.clChangeSlot?.gone()
                                    // On success the shipment counts as SCHEDULED both here and in
                                    // the activity.
                                    parentActivity?.shipmentType = "SCHEDULED"
                                    shipmentType = "SCHEDULED"
                                    isSlotModifySuccess = true
                                    populatePostSlotSubmitSuccessView(it.data)
                                    layoutBinding?.clPostSlotModification?.tvContinueButton?.setOnClickListener {
                                        closeBottomSheet()
                                    }
                                }
                            }
                        }
                        STATUS.ERROR -> {
                            layoutBinding?.pbGlobal?.gone()
                            val errorResponse: O2CErrorResponse?
                            if (it.result is HttpException) {
                                try {
                                    // errorBody().string() reads the body once; the first error
                                    // entry supplies the message and the event data.
                                    errorResponse = Gson().fromJson(
                                        (it.result as HttpException).response()
                                            ?.errorBody()?.string(), O2CErrorResponse::class.java
                                    )
                                    errorResponse?.let { error ->
                                        val errorCode: String = if (error.errors?.get(0)?.errorCode.isNullOrEmpty()) {
                                            ""
                                        } else {
                                            error.errors?.get(0)?.errorCode!!
                                        }
                                        layoutBinding?.clChangeSlot?.gone()
                                        // The HTTP code as text, such as "422", goes to the error
                                        // panel, the analytics and the close event.
                                        val statusCode =
                                            (it.result as HttpException).code().toString()
                                        populatePostSlotSubmitErrorView(errorMessage = error.errors?.get(0)?.message, errorCode = errorCode,statusCode)
                                        isSlotModifySuccess = false
                                        errorCodeForEvent = statusCode
                                        errorMessageForEvent = error.errors?.get(0)?.message ?: ""
                                        AnalyticsManager.sendSlotModifyFailPopUpOpened(
                                           layoutBinding?.pbGlobal?.context,
                                            shipmentStatus.orEmpty(),
                                            statusCode,
                                            error.errors?.get(0)?.message.orEmpty(),
                                            shipmentId,
                                            slaStatus.orEmpty(),
                                            shipmentType.orEmpty(),
                                            parentOrderId.orEmpty(),
                                            deliverySlot.orEmpty()
                                        )
                                        layoutBinding?.clPostSlotModification?.tvContinueButton?.setOnClickListener {
                                            closeBottomSheet()
                                        }

                                        // The panel now offers only its continue button, so this
                                        // view stops listening to submit results.
                                        orderViewModel.submitSlotChangeResponse.removeObservers(viewLifecycleOwner)
                                    }
                                } catch (ex: Exception) {
                                    // A body that fails to parse falls back to a toast with the
                                    // generic error.
                                    layoutBinding?.root?.let { rootView ->
                                        Toast.makeText(
                                            rootView.context,
                                            it.error,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            } else {
                                layoutBinding?.root?.let { rootView ->
                                    Toast.makeText(rootView.context, it.error, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        else -> {}
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
    /**
     * Titles the panel with the server message or "Something Went Wrong", uses a fixed
     * description, hides the new slot time and plays the bundled error animation.
     */
    private fun populatePostSlotSubmitErrorView(errorMessage: String?,errorCode:String,code: String) {

        try {
            layoutBinding?.clPostSlotModification?.tvPostSlotModifyTitle?.text = if (errorMessage.isNullOrEmpty()) {
                "Something Went Wrong"
            } else {
                errorMessage
            }

            layoutBinding?.clPostSlotModification?.tvPostSlotDescription?.text = "We were unable to change the slot\nPlease try again"

            layoutBinding?.clPostSlotModification?.tvNewSlotTime?.gone()

            layoutBinding?.clPostSlotModification?.ltAnimView?.setFailureListener {
                it.printStackTrace()

            }
            layoutBinding?.clPostSlotModification?.ltAnimView?.setAnimation(R.raw.slot_modify_error)

            layoutBinding?.clPostSlotModification?.clPostSlotModificationParentView?.visible()
            context?.let {
                OrderAnalytics.sendSlotModifyFail(it,shipmentId.orEmpty(),parentOrderId.orEmpty(),shipmentStatus.orEmpty(),code,(errorMessage ?: "Something Went Wrong"),slaStatus.orEmpty(),shipmentType.orEmpty(),deliverySlot.orEmpty())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Fills the panel from the success data; the event's new slot is the picked label or, if none,
     * the original slot.
     */
    private fun populatePostSlotSubmitSuccessView(response: PostSlotModificationSuccessData?) {

        response?.let { data ->
            try {
                layoutBinding?.clPostSlotModification?.tvPostSlotModifyTitle?.text = data.title

                layoutBinding?.clPostSlotModification?.tvPostSlotDescription?.text = data.sub_title

                layoutBinding?.clPostSlotModification?.tvNewSlotTime?.text = data.slot_label

                layoutBinding?.clPostSlotModification?.tvNewSlotTime?.visible()

                layoutBinding?.clPostSlotModification?.ltAnimView?.setFailureListener {
                    it.printStackTrace()

                }
                layoutBinding?.clPostSlotModification?.ltAnimView?.setAnimationFromUrl(data.image_json)

                layoutBinding?.clPostSlotModification?.clPostSlotModificationParentView?.visible()
                context?.let {
                    // selectedTimeSlotLabel.ifEmpty falls back to deliverySlot when no time label
                    // was recorded.
                    OrderAnalytics.sendSlotModifySuccess(it,shipmentId.orEmpty(),parentOrderId.orEmpty(),shipmentStatus.orEmpty(),slaStatus.orEmpty(),shipmentType.orEmpty(),deliverySlot.orEmpty(), selectedTimeSlotLabel.ifEmpty { deliverySlot.orEmpty() })
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }
    /**
     * Enabling sets the red background and the submit listener; disabling greys the button, blocks
     * clicks and resets the selection text to "---".
     */
    private fun setConfirmButtonState(isEnable: Boolean) {
        try {
            context?.let { ctx ->
                if (isEnable) {
                    layoutBinding?.tvConfirmButton?.background = ContextCompat.getDrawable(
                        ctx,
                        R.drawable.bg_rounded_corners_red_8dp
                    )
                    layoutBinding?.tvNewSelectedTimeSLot?.setTextColor(ContextCompat.getColor(ctx, R.color.silver_black))

                    // Each tap submits and sends the submitted event; the button stays enabled, so
                    // repeated taps submit again.
                    layoutBinding?.tvConfirmButton?.setOnClickListener {

                        submitSlotModification()
                        // The submitted event reports "SCHEDULED"; the shipment type itself
                        // changes only when the request succeeds.

                        OrderAnalytics.sendSlotModifySlotSubmitted(requireContext(), "helpPage", currentSlotLabel,selectedTimeSlotLabel,selectedDateLabel, false, shipmentId.orEmpty(),parentOrderId.orEmpty(),shipmentStatus.orEmpty(),earliestAvailableSlot, slaStatus.orEmpty(),SHIPMENT_TYPE_SCHEDULED)
                    }
                } else {
                    // Only clickability changes here; a listener set by an earlier enable stays
                    // attached.
                    layoutBinding?.tvConfirmButton?.isClickable = false
                    layoutBinding?.tvConfirmButton?.background = ContextCompat.getDrawable(
                        ctx, R.drawable.bg_rounded_corners_grey_8dp
                    )
                    layoutBinding?.tvNewSelectedTimeSLot?.text = "---"
                    layoutBinding?.tvNewSelectedTimeSLot?.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.textSectionGray
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Sends the page-closed event, then the outcome event, then dismisses at once with dismissNow.
     */
    private fun closeBottomSheet() {
        // Send Analytics Event
        AnalyticsManager.sendSlotModifyPageClosed(context,shipmentStatus,deliverySlot.orEmpty(),selectedDateLabel, false, earliestAvailableSlot,shipmentId.orEmpty(),slaStatus.orEmpty(),shipmentType.orEmpty(),parentOrderId.orEmpty())
        sendPopupCloseEventForSlotSuccessOrFailed()
        // dismissNow removes the sheet synchronously, so onDestroyView runs before this returns.
        dismissNow()
    }
    private fun sendPopupCloseEventForSlotSuccessOrFailed() {
        // Null means no submit finished and no outcome event is sent. Example on success: slot
        // "10-11 AM" and picked "2-3 PM" send previous "10-11 AM" and the activity gets "2-3 PM".
        isSlotModifySuccess?.let { isSuccess ->
            context?.let { ctx ->
                if(isSuccess){
                    previousSlot = deliverySlot
                    val uDeliverySlot = selectedTimeSlotLabel.ifEmpty { deliverySlot }

                    deliverySlot = uDeliverySlot

                    parentActivity?.deliverySlot = uDeliverySlot.orEmpty()

                    AnalyticsManager.sendSlotModifySuccessPopUpClosed(
                        ctx,
                        shipmentStatus.orEmpty(),
                        shipmentId,
                        slaStatus.orEmpty(),
                        shipmentType.orEmpty(),
                        parentOrderId.orEmpty(),
                        previousSlot.orEmpty(),
                        parentActivity?.deliverySlot.orEmpty()
                    )

                }else{
                    //slot modification failed
                    AnalyticsManager.sendSlotModifyFailPopUpClosed(
                        layoutBinding?.pbGlobal?.context,
                        shipmentStatus.orEmpty(),
                        errorCodeForEvent,
                        errorMessageForEvent,
                        shipmentId,
                        slaStatus.orEmpty(),
                        shipmentType.orEmpty(),
                        parentOrderId.orEmpty(),
                        deliverySlot.orEmpty())
                }
            }
        }
    }
    /**
     * Rebuilds the two-column time grid for one date tab and sends the page-viewed event for that
     * tab.
     */
    private fun setSlotRecyclerView(slotListDate: MutableList<SlotDateInfo>?, dateTabPosition: Int) {
        try {
            // A new layout manager replaces the old one on each date change.
            layoutBinding?.rvSlots?.layoutManager = GridLayoutManager(context, 2)

            if (!slotListDate.isNullOrEmpty()) {

                // The message above the grid is the tab's own slot label.
                layoutBinding?.tvSlotMessage?.text = slotListDate[dateTabPosition].slotLabel

                earliestAvailableSlot = getEarliestAvailableSlot(slotListDate[dateTabPosition]).orEmpty()

                // A null slot list hides the grid; an empty one still builds an adapter.
                val noSlotAvailableForThisDate = slotListDate[dateTabPosition].slots == null

                if (!noSlotAvailableForThisDate) {
                    // Example: a pick at position 3 on tab 1, then returning to tab 1 with 5
                    // slots, highlights position 3; any other tab shows no highlight.
                    val slotAdapter: SlotAdapter = if (selectedTimeSlotDatePosition != -1 &&
                        selectedTimeSlotDatePosition == selectedDateTabPosition
                    ) {
                        // Keep the previously selected time slot if it still exists for this date
                        if (slotListDate[dateTabPosition].slots!!.size > selectedTimeSlotPosition) {
                            SlotAdapter(slotListDate[dateTabPosition].slots, selectedTimeSlotPosition)
                        } else {
                            SlotAdapter(slotListDate[dateTabPosition].slots, -1)
                        }
                    } else {
                        SlotAdapter(slotListDate[dateTabPosition].slots, -1)
                    }

                    slotAdapter.setClickListener(this)
                    layoutBinding?.rvSlots?.adapter = slotAdapter

                    // The decoration is added only once, since the same RecyclerView is reused for
                    // every tab.
                    val addDecorations = layoutBinding?.rvSlots?.itemDecorationCount == 0

                    if (addDecorations) {
                        layoutBinding?.rvSlots?.addItemDecoration(
                            GridItemDecoration(
                                2,
                                true,
                                verticalPadding = 15,
                                sideMargin = 18,
                                itemMargin = 16
                            )
                        )
                    }
                    layoutBinding?.rvSlots?.visible()

                } else {
                    hideSlotRecyclerView()
                }

            } else {
                hideSlotRecyclerView()
            }

            //slot page viewed event
            slotInfoList?.get(dateTabPosition)?.let { slotDateInfo ->
                context?.let { ctx ->
                    // Skipped when the earliest available slot is the current delivery slot
                    if(!earliestAvailableSlot.equals(deliverySlot,true)){
                        // The no-slot flag sent is the inverse of isSlotsAvailable; slotInfoList,
                        // not the parameter, supplies the date info.
                        OrderAnalytics.sendSlotModifyPageViewed(
                            ctx,
                            "helpPage",
                            deliverySlot.orEmpty(),
                            selectedDateLabel,
                            !slotDateInfo.isSlotsAvailable,
                            shipmentId.orEmpty(), parentOrderId.orEmpty(),
                            shipmentStatus.orEmpty(),
                            earliestAvailableSlot,
                            slaStatus.orEmpty(), shipmentType.orEmpty(),
                            selectedTimeSlotLabel
                        )
                    }

                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Invisible keeps the grid's space, and the fixed 240 px height keeps the sheet from
     * collapsing.
     */
    private fun hideSlotRecyclerView() {
        layoutBinding?.rvSlots?.invisible()
        val layoutParams = layoutBinding?.rvSlots?.layoutParams
        layoutParams?.height = 240
        layoutBinding?.rvSlots?.layoutParams = layoutParams
    }

    /**
     * Picks the first date with slots as the initial tab, falls back to tab 0, then builds the
     * date list and the grid for that tab.
     */
    private fun setDateRecyclerView(slotListDate: MutableList<SlotDateInfo>?) {
        try {
            layoutBinding?.rvSlotDate?.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            slotListDate?.let { list ->

                val noSlotAvailable = slotListDate.isEmpty()

                var initialDateSelectedTab = 0

                if(!noSlotAvailable){
                    // The label lets the forEach lambda stop at the first date with slots.
                    // Example: availability [false, true, true] selects tab 1.
                    run breaking@{
                        list.forEachIndexed { index, slotDateInfo ->
                            if(slotDateInfo.isSlotsAvailable){
                                //selected initial available slot tab
                                initialDateSelectedTab = index
                                return@breaking
                            }
                        }
                    }

                    //Initial selected index date
                    selectedDate = list[initialDateSelectedTab].date.orEmpty()
                    selectedDateLabel = list[initialDateSelectedTab].label.orEmpty()
                    selectedDateTabPosition = initialDateSelectedTab

                    layoutBinding?.rvSlotDate?.visible()
                }else{
                    layoutBinding?.rvSlotDate?.invisible()

                    //slots page viewed
                    context?.let { ctx ->
                        OrderAnalytics.sendSlotModifyPageViewed(
                            ctx,
                            "helpPage",
                            deliverySlot.orEmpty(),
                            selectedDateLabel, true, shipmentId.orEmpty(),
                            parentOrderId.orEmpty(), shipmentStatus.orEmpty(),
                            earliestAvailableSlot,
                            slaStatus.orEmpty(),
                            shipmentType.orEmpty(),
                            selectedTimeSlotLabel
                        )
                    }

                }

                // Also built for an empty list; the grid call below then hides the grid.
                val slotDateAdapter = SlotDateAdapter(slotListDate,initialDateSelectedTab)
                slotDateAdapter.setClickListener(this)
                layoutBinding?.rvSlotDate?.adapter = slotDateAdapter

                setSlotRecyclerView(slotListDate, initialDateSelectedTab)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Returns the label of the first slot whose status is 1, or null when none matches or the list
     * is empty.
     */
    private fun getEarliestAvailableSlot(dateInfo: SlotDateInfo?): String? {

        dateInfo?.let {
            try {
                if (!it.slots.isNullOrEmpty()) {
                    for (count in it.slots!!.indices) {
                        if (it.slots!![count].status == 1) {
                            return it.slots!![count].label.toString()
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }
    /**
     * Opens at 80% of the screen height, so 2000 px gives 1600 px, and cannot be dragged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.8).toInt()
        dialog.behavior.isDraggable = false
        return dialog
    }
    /**
     * Runs on every close, whatever the outcome.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Refetches the modify-shipment items for the shipment each time the view goes away.
        orderViewModel.getModifyShipmentActionItems(shipmentId)
        orderViewModel.slotInfoResponse.removeObservers(this)
        orderViewModel.submitSlotChangeResponse.removeObservers(this)
        // Cleared last; later callbacks' ?. calls then do nothing.
        layoutBinding = null

    }
    /**
     * Enables confirm, records the pick and which date tab it was made on, and reports the old and
     * new labels.
     */
    override fun onSlotTimeSelection(position: Int, selectedTimeSlot: String, selectedTimeSlotLabel: String) {
        try {
            setConfirmButtonState(true)

            // Captured before the overwrite below so the event can send the previous label.
            val oldSelectedTimeSlot = this.selectedTimeSlotLabel

            this.selectedTimeSlot = selectedTimeSlot

            this.selectedTimeSlotLabel = selectedTimeSlotLabel

            // Ties the highlight to the tab shown when the pick was made.
            this.selectedTimeSlotDatePosition = selectedDateTabPosition

            layoutBinding?.tvNewSelectedTimeSLot?.text = selectedTimeSlotLabel

            this.selectedTimeSlotPosition = position

            //Send Analytics Event
            context?.let { ctx ->
                OrderAnalytics.sendSlotModifySlotSelected(
                    ctx,
                    "helpPage",
                    currentSlotLabel,
                    selectedDateLabel,
                    false,shipmentId.orEmpty(),parentOrderId.orEmpty(),oldSelectedTimeSlot,selectedTimeSlotLabel,
                    shipmentStatus.orEmpty(),earliestAvailableSlot,slaStatus.orEmpty(),shipmentType.orEmpty()

                )
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Switching dates keeps the picked time; only the grid and date fields change.
     */
    override fun onSlotDateSelection(date: String, position: Int, dateLabel: String?) {
        this.selectedDate = date
        selectedDateTabPosition = position
        selectedDateLabel = dateLabel.orEmpty()
        // Rebuilds from the stored list rather than the adapter's copy.
        setSlotRecyclerView(slotInfoList, position)

        context?.let {
            AnalyticsManager.sendSlotModifyOnSlotDateSelected(
                context = it,
                shipmentStatus,selectedDateLabel,shipmentId, getUserType(it),slaStatus.orEmpty(),shipmentType.orEmpty(),parentOrderId.orEmpty(),deliverySlot.orEmpty()
            )
        }
    }
    /**
     * Null until a submit finishes, then true or false; closeBottomSheet picks its event from it.
     */
    private var isSlotModifySuccess: Boolean? = null
    /**
     * Filled only in the HTTP error branch and read by the failure close event.
     */
    private var errorCodeForEvent = ""
    private var errorMessageForEvent = ""
}

/**
 * Besides SHIPMENT_TYPE_SCHEDULED, which the submitted event uses, these hold the same keys the
 * code spells out as literals.
 */
private const val ARG_SHIPMENT_ID = "shipmentId"
private const val ARG_PARENT_ORDER_ID = "parentOrderId"
private const val SHIPMENT_TYPE_SCHEDULED = "SCHEDULED"
private const val ARG_DELIVERY_SLOT = "deliverySlot"
private const val ARG_SHIPMENT_TYPE = "shipmentType"
private const val ARG_SHIPMENT_STATUS = "shipmentStatus"
private const val ARG_SLA_STATUS = "slaStatus"

/*
 * A checkout bottom sheet where the user picks a delivery address from a Compose list hosted in a
 * ComposeView. Choosing an address writes its location into the activity-scoped CheckoutViewModel,
 * shared preferences and AppData, reloads the checkout page when online, and closes the sheet. The
 * Compose list calls back into the fragment through three function references, which update one
 * analytics object, addressEventData. The sheet sends that object as an opened event when the list
 * reports its first load, and as a closed event on dismiss or cancel. addressEventData is a
 * lateinit set in onViewCreated, so every callback and close path depends on onViewCreated having
 * run first.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.analytics.LocalAnalytics
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil
import com.syrizo.checkoutV2.composeView.CheckoutUpdateAddressList
import com.syrizo.checkoutV2.events.AddressPopupOpen
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.CheckoutAddressBottomsheetBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.feature.featureflag.LocalExperimentUseCase
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.utils.isConnected
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddressBottomSheet : Hilt_AddressBottomSheet() {
    @Inject
    lateinit var checkoutAnalyticsUtil: CheckoutAnalyticsUtil
    @Inject
    lateinit var addressAnalyticsUtil: AddressAnalyticsUtils
    @Inject
    lateinit var prefs: SharedPrefs

    /**
     * Scoped to the host activity, so the address, hub and coordinates stored here are the same
     * values the checkout screen reads.
     */
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()
    private var _layoutBinding: CheckoutAddressBottomsheetBinding? = null
    /**
     * Throws if read while _layoutBinding is null, so it is only usable after onCreateView has
     * inflated the layout.
     */
    val binding get() = _layoutBinding!!
    private var clickSourceInfo: String = ""
    /**
     * Stays -1 only if the fragment has no arguments; when arguments exist, onCreate overwrites
     * it.
     */
    private var addressId: Int = -1
    private var shipmentCount: Int = 0
    private var couponCode: String = ""
    @Inject
    lateinit var experimentUseCase: ExperimentUseCase
    companion object {
        @JvmStatic
        fun newInstance(
            clickSourceInfo: String,
            addressId: Int,
            shipmentCount: Int,
            couponCode: String
        ) = AddressBottomSheet().apply {
            // The values go into the arguments bundle so they survive fragment re-creation; these
            // keys must match the ones onCreate reads.
            Bundle().also {
                it.putInt("addressId", addressId)
                it.putString("clicksourceinfo", clickSourceInfo)
                it.putInt("shipmentCount", shipmentCount)
                it.putString("couponCode", couponCode)
                arguments = it
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before onCreateDialog builds the dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            clickSourceInfo = it.getString("clicksourceinfo") ?: ""
            couponCode = it.getString("couponCode") ?: ""
            // getInt returns 0 for a missing key, so a missing addressId or shipmentCount becomes
            // 0 here.
            addressId = it.getInt("addressId")
            shipmentCount = it.getInt("shipmentCount")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBinding = CheckoutAddressBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        binding.tvTitle.text = resources.getString(R.string.choose_a_delivery_address)
        observeAddressLiveData()
        binding.dismissLayout.setOnClickListener {
            this@AddressBottomSheet.dismiss()
        }
        setEventData()
    }
    private fun observeAddressLiveData() {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the list
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Composables inside read these through LocalAnalytics and LocalExperimentUseCase.
                CompositionLocalProvider(
                    LocalAnalytics provides addressAnalyticsUtil,
                    LocalExperimentUseCase provides experimentUseCase
                ) {
                    // The list reports taps, close requests and load updates through these
                    // function references back into this fragment.
                    CheckoutUpdateAddressList(
                        ::onAddressClicked,
                        ::onBottomSheetDismiss,
                        ::onAddressDataUpdation,
                        clickSourceInfo
                    )
                }
            }
        }
    }
    /**
     * Reached from the close tap, from onBottomSheetDismiss and from callCheckoutAPI, and each of
     * these paths sends the closed analytics event.
     */
    override fun dismiss() {
        triggerPopUpClosedEvent()
        // No address chosen yet: reload the checkout page before closing
        if (checkoutViewModel.getAddressId() <= 0 && isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.getCheckoutPage(true)
        }
        super.dismiss()
    }
    /**
     * Cancelling the dialog runs this callback, so the closed event and the reload check from
     * dismiss are repeated here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        triggerPopUpClosedEvent()
        // No address chosen yet: reload the checkout page when the sheet is cancelled
        if (checkoutViewModel.getAddressId() <= 0 && isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.getCheckoutPage(true)
        }
    }
    /**
     * Stores the tapped address as the checkout location, copies its id, count and coordinates
     * into the analytics object, then reloads and closes.
     */
    private fun onAddressClicked(addressCountVal: Int, addressItemModel: AddressItemModel) {
        addressItemModel.let { address ->
            setLocationData(addressItemModel)
            addressEventData.addressId = address.addressId
            addressEventData.addressCount = addressCountVal
            addressEventData.selectedLat = address.lat.toFloat()
            addressEventData.selectedLng = address.lng.toFloat()
        }
        // setLocationData has already stored the chosen id, so the reload inside dismiss runs only
        // if the view model still reports an id of zero or less.
        callCheckoutAPI()
    }
    private fun callCheckoutAPI() {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            // dismiss on the next lines runs at once and does not wait for this coroutine;
            // delay(200) pauses only inside the coroutine.
            lifecycleScope.launch {
                checkoutViewModel.getCheckoutPage(true)
                delay(200)
            }
        }
        dismiss()
    }
    /**
     * Spreads one address across the view model, SharedPrefsGetSet, SharedPrefs and AppData. With
     * label "Home", line1 "12 Main St" and line2 "Sector 5", location_title becomes "Home" and
     * location_sub_title becomes "12 Main St, Sector 5".
     */
    private fun setLocationData(addressItemModel: AddressItemModel) {
        with(addressItemModel) {
            checkoutViewModel.setAddressId(addressId.toInt())
            checkoutViewModel.setHubId(hubId.toString())
            checkoutViewModel.setKMLId(kmlId)
            checkoutViewModel.setLatitude(lat.toFloat())
            checkoutViewModel.setLongitude(lng.toFloat())
            SharedPrefsGetSet.setLocationName(context, line2)
            SharedPrefsGetSet.setLabelType(context, labelType)
            SharedPrefsGetSet.setLabelName(context, label)
            SharedPrefsGetSet.setUiCityName(context, city)
            prefs.setPrefsData("location_title" to label)
            prefs.setPrefsData("location_sub_title" to "$line1, $line2")
            // Replaces the whole header hub list with the single hub of the chosen address.
            AppData.getInstance().headerHubIds = mutableListOf(hubId)
        }

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On a screen 2400 px tall, the peek height set below becomes 2160 px.
        val displayMetrics = this.resources!!.displayMetrics
        // Opens at 90% of the screen height and cannot be dragged
        bottomSheetDialog.behavior.peekHeight = (displayMetrics.heightPixels * .9).toInt()
        bottomSheetDialog.behavior.isDraggable = false
        return bottomSheetDialog
    }
    /**
     * Called by the Compose list; a false value leaves the sheet open.
     */
    fun onBottomSheetDismiss(shouldDismiss: Boolean) {
        if (shouldDismiss)
            dismiss()
    }

    /**
     * Reading this before setEventData has run throws UninitializedPropertyAccessException.
     */
    lateinit var addressEventData: AddressPopupOpen
    private fun setEventData() {
        // Fixed strings and nulls fill the positional slots. The address id, count and coordinates
        // are filled in later by onAddressClicked and onAddressDataUpdation.
        addressEventData = AddressPopupOpen(
            clickSourceInfo,
            "cartpage",
            couponCode,
            shipmentCount,
            null,
            null,
            "cartpage",
            null,
            "alladdress"
        )
    }
    /**
     * The coordinates come from the view model rather than from the list. Only a call with
     * valueOnLoad true sends the opened event, so later updates refresh the data without sending
     * it again.
     */
    private fun onAddressDataUpdation(addressId: Long, addressCountVal: Int, valueOnLoad: Boolean) {
        addressEventData.addressId = addressId
        addressEventData.addressCount = addressCountVal
        addressEventData.selectedLat = checkoutViewModel.latitude
        addressEventData.selectedLng = checkoutViewModel.longitude
        if (valueOnLoad)
            triggerPopUpOpenedEvent()
    }
    private fun triggerPopUpOpenedEvent() {
        checkoutAnalyticsUtil.sendAddressPopUpEvent(
            EventBusConstants.POPUP_OPENED_EVENT_TYPE,
            addressEventData
        )
    }
    private fun triggerPopUpClosedEvent() {
        checkoutAnalyticsUtil.sendAddressPopUpEvent(
            EventBusConstants.POPUP_CLOSED_EVENT_TYPE,
            addressEventData
        )
    }
}

/**
 * These hold the same key strings as the literals that newInstance writes and onCreate reads.
 */
private const val ARG_ADDRESS_ID = "addressId"
private const val ARG_COUPON_CODE = "couponCode"
private const val ARG_CLICK_SOURCE_INFO = "clicksourceinfo"
private const val ARG_SHIPMENT_COUNT = "shipmentCount"

package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.checkoutV2.CheckoutConstants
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
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.WidgetClickedModel
import com.syrizo.checkoutV2.events.WidgetImpressionData
import com.syrizo.checkoutV2.model.ApiErrorInfo
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.ComboPopUpMessages
import com.syrizo.checkoutV2.model.DisplayMessage
import com.syrizo.checkoutV2.model.MeatopiaErrorDialogMessage
import com.syrizo.checkoutV2.model.OutOfStockSlotMessages
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.infiniti.presentation.ui.fragment.AutoAddBottomSheetFragment
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.network.ApiResult
import com.simpl.android.sdk.Simpl
import com.simpl.android.sdk.SimplUser
import com.simpl.android.sdk.SimplUserApprovalListenerV2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckoutFragment : Fragment(), MeatopiaWidgetListener, ProductWidgetListener,
    SwipeRefreshLayout.OnRefreshListener, ShipmentItemListener,
    SingleShipmentBottomSheet.SlotUpdateInterface, ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener, CouponPersuasionListener,
    OffersWidgetClickListener, InfinitiBottomsheetListener, InfinitiAutoAddSheetListener,
    InfinitiPlanSectorListener, CouponTraySheetListener, ShipmentWidgetListener {

    private var errorHandlingDialogFragment: ErrorHandlingDialogFragment? = null
    private var addressBottomSheet: AddressBottomSheet? = null
    private var oosMessage: MeatopiaErrorDialogMessage? = null
    private var isReload = false
    private var isMeatopiaIsShown = false
    private var isLoyaltyItemAdded = false
    private var isExpressClicked = true
    private var isSlotChanged = false
    private lateinit var floatingNudgeType: CheckoutConstants.FloatingNudgeView
    private var shipmentList: Array<ShipmentSummeryList>? = null
    private var autoAddBottomSheetFragment: AutoAddBottomSheetFragment? = null
    private lateinit var offersEventData: OffersEventData
    private lateinit var mContext: Context

    private fun handleMergeShipmentApiErrorCase(data: ApiErrorInfo?) {
        var oosMessage = OutOfStockSlotMessages("", "", "")
        // A dialog is raised only when both title and description are non-empty.
        // onOutOfStockSlotMessage then checks the title again.
        if (data != null && !TextUtils.isEmpty(data.title) && !TextUtils.isEmpty(
                data.description
            )
        ) {
            oosMessage.title = data.title
            oosMessage.description = data.description
            onOutOfStockSlotMessage(oosMessage)
        }
    }

    private fun handleCouponApiErrorCase(data: com.syrizo.checkoutV2.model.Error?) {
        // isEmpty is true for null, so the message is non-null past this check.
        if (data != null && !TextUtils.isEmpty(data.message)) {
            triggerCouponCTAFailedEvent(data.message!!)
            showErrorScreenForInternetApi(data.message ?: "")
        }
    }

    private fun openMultipleShipmentBottomSheet(position: Int) {
        try {
            if (isConnected()) {
                val getFragmentManager =
                    activity?.supportFragmentManager?.findFragmentByTag("MULTIPLE_SHIPMENTS_BOTTOM_SHEET")
                // A new sheet is shown only when none is registered under this tag.
                if (getFragmentManager == null) {
                    val fragment = MultipleShipmentBottomSheet.newInstance(position)
                    // The current shipment list is posted before the sheet is shown, so the sheet
                    // can read it from the shared view model.
                    checkoutViewModel.observeShipmentsLiveData().postValue(shipmentList)
                    fragment.show(requireActivity().supportFragmentManager)
                }
            } else {
                showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSlotUpdateSuccess(updatedCheckoutWidgetList: ArrayList<CheckoutData>?) {
        // A null list leaves isSlotChanged and the widgets untouched.
        updatedCheckoutWidgetList?.let {
            isSlotChanged = true
            // isExpressClicked starts true and is cleared here, so the express slot event goes out
            // only once per set of the flag.
            if (isExpressClicked) {
                sendSlotUpdatedEventForExpress()
                isExpressClicked = false
            }
            updateCheckoutWidgets(it)
        }

    }

    private fun observeUpdateShipmentSlotResponse() {
        checkoutViewModel.observeUpdateShipmentSlotResponse().observe(viewLifecycleOwner) { event ->
            when (event) {
                is ApiResult.Loading -> {}

                is ApiResult.Success -> {
                    checkoutViewModel.stopLoader()
                    if(event.data?.data != null){
                        onSlotUpdateSuccess(event.data?.data)
                    }
                    else if (event.data?.errors != null){
                        // On an error payload the whole checkout page is reloaded rather than
                        // patched, since no updated widget list came back. When the response has
                        // neither data nor errors, only the loader stops.
                        checkoutViewModel.stopLoader()
                        getCheckoutPage(true)
                    }
                    // The result is reset to null so a re-attached observer does not replay it.
                    // That null falls through to the else branch, which only stops the loader.
                    checkoutViewModel.observeUpdateShipmentSlotResponse().postValue(null)
                }
                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    getCheckoutPage(true)
                    checkoutViewModel.observeUpdateShipmentSlotResponse().postValue(null)
                }
                else -> {
                    checkoutViewModel.stopLoader()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A visible address sheet is dismissed and the page is fetched again on every resume.
        // isReload decides whether the call counts as a reload.
        addressBottomSheet?.let { if (it.isVisible) it.dismiss() }
        getCheckoutPage(isReload)
        autoAddBottomSheetFragment?.dismiss()
    }

    override fun onComboProductItemRemove(
        productId: String,
        hubId: Int,
        newQuantity: Int,
        shipmentId: Int?
    ) {
        // Zero removes the item. Any positive quantity also removes it under checkout V3, and
        // otherwise updates it in place. Negative quantities are ignored.
        if (newQuantity == 0) {
            removeCartItem(hubId, productId, "", "", shipmentId)
        } else if (newQuantity >= 0) {
            when {
                experimentUseCase.isCheckoutV3Enabled() -> {
                    removeCartItem(hubId, productId, "", "", shipmentId)
                }
                else -> {
                    updateCartItem(hubId, productId, newQuantity, "", "PRODUCT")
                }
            }
        }
    }

    override fun onCartRefresh() {
        getCheckoutPage(true)
    }

    override fun onOutOfStockSlotMessage(oosMessage: OutOfStockSlotMessages) {
        oosMessage.title?.let {
            if (it.isEmpty().not()) {
                showErrorDialogForOOS(oosMessage)
            }
        }

    }

    /**
     * The message is only stored here, and no dialog is shown at this point.
     */
    override fun onMeatopiaInProgressMessage(oosMessage: MeatopiaErrorDialogMessage) {
        isMeatopiaIsShown = true
        this.oosMessage = oosMessage
    }

    override fun onReviewItemVisible(products: List<Product>, type: String) {
        if (products.size > 0) {
            for (productItem in products) {
                // One coroutine is launched per product, so an empty list sends no events.
                CoroutineScope(Dispatchers.IO).launch {
                    sendCheckoutInitiatedEvent(
                        productItem,
                        null,
                        null,
                        "",
                        type,
                        null
                    )
                }

            }
        }
    }

    private fun showErrorDialogComboPopup(
        productId: String,
        hubId: Int,
        comboPopUpMessages: ComboPopUpMessages?, newQuantity: Int,
        slotOrderingType: Int?
    ) {
        val getFragmentManager =
            activity?.supportFragmentManager?.findFragmentByTag("ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT")
        // All error dialogs share this tag, so only one of the combo, out-of-stock, meatopia and
        // additional-quantity sheets can be open at a time.
        if (getFragmentManager == null) {
            errorHandlingDialogFragment = ErrorHandlingDialogFragment.newInstance(
                "COMBO",
                productId,
            hubId,
            newQuantity,
            comboPopUpMessages,
            null,
            null,
            this,
            slotOrderingType)
            errorHandlingDialogFragment?.setComboProductListener(this)
            errorHandlingDialogFragment?.show(requireActivity().supportFragmentManager)
        }
    }

    private fun showErrorDialogForOOS(msg: OutOfStockSlotMessages) {
        val getFragmentManager =
            activity?.supportFragmentManager?.findFragmentByTag("ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT")
        if (getFragmentManager == null) {
            errorHandlingDialogFragment = ErrorHandlingDialogFragment.newInstance(
                "OUT_OF_STOCK",
                "",
                -1,
                0,
                null,
                null,
                msg,
                this,
                0
            )
            errorHandlingDialogFragment?.setComboProductListener(this)
            errorHandlingDialogFragment?.show(requireActivity().supportFragmentManager)
        }
    }

    private fun showErrorDialogForMeatopiaInProgress(msg: MeatopiaErrorDialogMessage) {
        val getFragmentManager =
            activity?.supportFragmentManager?.findFragmentByTag("ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT")
        if (getFragmentManager == null) {
            errorHandlingDialogFragment = ErrorHandlingDialogFragment.newInstance(
                "MEATOPIA_INPROGRESS",
                "",
                -1,
                0,
                null,
                msg,
                null,
                this,
                0
            )
            errorHandlingDialogFragment?.setComboProductListener(this)
            errorHandlingDialogFragment?.show(requireActivity().supportFragmentManager)
        }
    }

    private fun showErrorDialogForAdditionalQty(msg: OutOfStockSlotMessages) {
        val getFragmentManager =
            activity?.supportFragmentManager?.findFragmentByTag("ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT")
        if (getFragmentManager == null) {
            errorHandlingDialogFragment = ErrorHandlingDialogFragment.newInstance(
                "ADDITIONAL_QTY",
                "",
                -1,
                0,
                null,
                null,
                msg,
                this, 0)
            errorHandlingDialogFragment?.setComboProductListener(this)
            errorHandlingDialogFragment?.show(requireActivity().supportFragmentManager)
        }
    }

    private fun handleErrorCase(data: DisplayMessage?) {
        var oosMessage = OutOfStockSlotMessages("", "", "")
        // The subtitle of DisplayMessage becomes the dialog description, and both fields must be
        // non-empty.
        if (data != null && !TextUtils.isEmpty(data.title) && !TextUtils.isEmpty(data.subtitle)) {
            oosMessage.title = data.title
            oosMessage.description = data.subtitle
            onAdditionalQtyNoAvailable(oosMessage)
        }
    }

    override fun onItemVisible(infoObject: Any?, position: Int) {
        (infoObject as? WidgetImpressionData)?.let {

            // Both floatingNudgeType and offersEventData are lateinit, so they must be assigned
            // before any widget impression arrives, or the access throws. A bill summary
            // impression hides the coupon nudge, and its detach in onItemDetachedFromWindow brings
            // the nudge back.
            if (it.impressionSourceInfo == "billsummary" && floatingNudgeType == CheckoutConstants.FloatingNudgeView.COUPON) {
                hideFloatingActionNudge()
            }

            offersEventData.itemTotal = cartViewModel.getCartTotal()
            // The total discount is savings plus the wallet deduction, for example 50 + 20 = 70.
            offersEventData.totalDiscount =
                (checkoutViewModel.getSavingsAmount() + checkoutViewModel.getSyrizoWalletDeductedAmount())
            CheckoutSegmentEvents.sendWidgetImpressionMadeEvent(
                mContext,
                it,
                offersEventData
            )
        }

    }

    override fun onItemDetachedFromWindow(widgetName: String) {
        if (widgetName == "billsummary" && floatingNudgeType == CheckoutConstants.FloatingNudgeView.COUPON) {
            checkFloatingActionNudge()
        }
    }

    override fun onWidgetClick(widgetClickedData: WidgetClickedModel) {
        checkoutAnalyticsUtil.widgetClickedEvent(widgetClickedData, offersEventData, isLoyaltyItemAdded, isSlotShown)
    }

    // EVENT - SIMPL AMOUNT CHECK
    private fun setUserApprovalSimpl(amtfinalPaise: Double?) {
        val lat = SharedPrefsGetSet.getLatitude(mContext)
        val lng = SharedPrefsGetSet.getLongitude(mContext)
        // The location is sent as "lat,lng". Calling toString on a null amount yields the text
        // "null".
        val usersLocation = "$lat,$lng"
        val emailId: String = GlobalFunctions.getEmailId(mContext)
        val mobileNumber: String = SharedPrefsGetSet.getMobile(mContext)
        val user = SimplUser(emailId, mobileNumber)
        Simpl.getInstance()
            .isUserApproved(user)
            .addParam("user_location", usersLocation)
            .addParam("transaction_amount_in_paise", amtfinalPaise.toString())
            .execute(object : SimplUserApprovalListenerV2 {
                override fun onSuccess(status: Boolean, buttonText: String?, showSimplIntroduction: Boolean) {
                }

                override fun onError(throwable: Throwable?) {
                }
            })
    }


    companion object {
        /**
         * Kept in the companion object, so the value is shared by every CheckoutFragment instance
         * and outlives a recreated fragment.
         */
        private var isSlotShown = false
    }

}

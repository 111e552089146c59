package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.checkout.activity.TransactionStateActivity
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
import com.syrizo.checkoutV2.model.ErrorResponse
import com.syrizo.checkoutV2.model.WalletWidgetData
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.coupon.model.CouponData
import com.syrizo.coupon.model.CouponItem
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutFragment :
    Hilt_CheckoutFragment(),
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
    private lateinit var mContext: Context
    private var appliedCoupon: CouponItem? = null
    var coupon: CouponItem? = null
        private set
    private var couponCount = 0
    private var couponUnAvailableCount = 0
    private var couponWidgetFragment: CouponListBottomSheet? = null
    private var isApplyClicked = false
    private var isInfAnimShow = false
    private var isLoyaltyItemAdded = false
    private var productItemCount = 0
    private var walletData: WalletWidgetData? = null
    private var couponList: ArrayList<CouponItem> = ArrayList()
    private var appliedPosition: Int? = null
    private lateinit var offersEventData: OffersEventData
    lateinit var couponCode: String

    // Moves the applied coupon to the top of the list.
    private fun rearrangeCouponList(bottomSheetCouponList: ArrayList<CouponItem>?) {
        // A position of -1 means the applied coupon was not found in the list, so nothing is
        // moved.
        if (appliedPosition != null && appliedPosition != -1 && bottomSheetCouponList != null) {
            if (appliedCoupon != null) {
                // The item is removed and reinserted at index 0, and the others shift down. For
                // example, [A, B, C] with position 2 becomes [C, A, B]. The position must be
                // within the list's bounds.
                appliedPosition?.let { position ->
                    bottomSheetCouponList.removeAt(position).also { bottomSheetCouponList.add(0, it) }
                }
            }
        }
    }

    private fun setOffersEventData(coupon: CouponItem?, wallet: WalletWidgetData?) {
        // Only these three coupon types assign offersEventData; a null or other type leaves the
        // previous value in place. Until one of them runs, reading the lateinit offersEventData
        // throws.
        when (coupon?.couponType) {
            "best_coupon_unavailable" -> {
                offersEventData = OffersEventData(
                    totalItemCount = productItemCount,
                    offerCount = if ((availableCouponCount ?: 0) > 0) 1 else 0,
                    couponIsSelected = false,
                    offerActionType = "best_offer_not_shown",
                    totalOfferCount = couponCount,
                    totalAvailableOffers = availableCouponCount,
                    syrizoWalletAvailableAmount = wallet?.usable?.total ?: 0,
                    licWalletIsSelected = wallet?.isSelected,
                    syrizoWalletDeductedAmount = checkoutViewModel.syrizoWalletDeductedAmount,
                    totalSavingAmount = checkoutViewModel.savingsAmount +
                        checkoutViewModel.syrizoWalletDeductedAmount,
                    payableAmount = checkoutViewModel.amountPayable,
                    itemTotalAmount = checkoutViewModel.itemTotalAmount
                )
            }
            "best_coupon_available" -> {
                offersEventData = OffersEventData(
                    totalItemCount = productItemCount,
                    offerCount = 2,
                    couponIsSelected = false,
                    offerAvailDataSource = coupon?.coupon ?: "",
                    offerTitle = coupon?.title,
                    offerSubTitle = coupon?.subTitle,
                    offerActionType = "best_offer_shown",
                    totalOfferCount = couponCount,
                    totalAvailableOffers = availableCouponCount,
                    licWalletIsSelected = wallet?.isSelected,
                    syrizoWalletDeductedAmount = checkoutViewModel.syrizoWalletDeductedAmount,
                    totalSavingAmount = checkoutViewModel.savingsAmount +
                        checkoutViewModel.syrizoWalletDeductedAmount,
                    payableAmount = checkoutViewModel.amountPayable,
                    itemTotalAmount = checkoutViewModel.itemTotalAmount,
                    syrizoWalletAvailableAmount = wallet?.usable?.total ?: 0
                )
            }
            "coupon_applied" -> {
                offersEventData = OffersEventData(
                    totalItemCount = productItemCount,
                    offerCount = 3,
                    couponIsSelected = true,
                    offerAvailDataSource = coupon?.coupon ?: "",
                    offerTitle = coupon?.title,
                    offerSubTitle = coupon?.subTitle,
                    offerActionType = "coupon_applied",
                    totalOfferCount = couponCount,
                    totalAvailableOffers = availableCouponCount,
                    licWalletIsSelected = wallet?.isSelected,
                    syrizoWalletDeductedAmount = checkoutViewModel.syrizoWalletDeductedAmount,
                    totalSavingAmount = checkoutViewModel.savingsAmount +
                        checkoutViewModel.syrizoWalletDeductedAmount,
                    payableAmount = checkoutViewModel.amountPayable,
                    itemTotalAmount = checkoutViewModel.itemTotalAmount,
                    syrizoWalletAvailableAmount = wallet?.usable?.total ?: 0
                )
            }
        }
    }

    override fun onInfinitiCouponApply(isApply: Boolean) {
        // The confetti plays once for each time isInfAnimShow is set. Clearing the flag keeps
        // later applies from replaying it.
        if (isApply && isInfAnimShow) {
            isInfAnimShow = false
            binding.avCouponPersuasion.visible()
            binding.avCouponPersuasion.setAnimation(R.raw.coupon_confetti)
            binding.avCouponPersuasion.playAnimation()
        } else {
            binding.avCouponPersuasion.gone()
        }
    }

    override fun sendNudgeShownEvent(
        couponCode: String,
        isCouponApplicable: Boolean,
        nudgeType: String
    ) {
        // Evaluates to the same value as isCouponApplicable.
        val couponApplied = if (isCouponApplicable) isCouponApplicable else false
        checkoutAnalyticsUtil.nudgeShownEventBus(
            "cartpage",
            couponCode,
            couponApplied,
            offersEventData.itemCount ?: 0,
            offersEventData.couponCount ?: 0,
            offersEventData.availableCount ?: 0,
            nudgeType,
            couponCode,
            isLoyaltyItemAdded
        )
        AnalyticsManager.sendNudgeEvent(
            context,
            "cart",
            couponCode,
            couponApplied,
            nudgeType,
            offersEventData.itemCount ?: 0,
            offersEventData.couponCount ?: 0,
            offersEventData.availableCount ?: 0
        )
    }

    override fun onCouponViewClicked(parentPosition: Int, position: Int, action: String) {
        onWidgetClick(WidgetClickedModel("cartpage", "offers", "coupontray","view", parentPosition = parentPosition, position = position, clickType = "button"))
        val analyticsData = CouponData(availableCount = availableCouponCount ?: 0, unavailableCount = couponUnAvailableCount)
        checkoutAnalyticsUtil.couponTrayClick(analyticsData, offersEventData)
        openCouponWidgetsBottomSheet(couponList)
        // The counts are read again after the sheet opens, and sent as the tray-viewed event.
        val analyticsData2 = CouponData(availableCount = availableCouponCount ?: 0, unavailableCount = couponUnAvailableCount)
        checkoutAnalyticsUtil.couponTrayViewed(analyticsData2, offersEventData)
    }

    override fun onCouponApplyClick(parentPosition: Int, position: Int, couponCode: String) {
        // Event data is built from the coupon and wallet state as it stands before this apply
        // takes effect.
        setOffersEventData(coupon, walletData)
        this.couponCode = couponCode
        isApplyClicked = true
        onWidgetClick(
            WidgetClickedModel(
                "cartpage",
                "offers",
                "Coupon",
                "apply",
                parentPosition = parentPosition,
                position = position,
                clickType = "button"
            )
        )
        // Set before the connectivity check, so it stays "apply" even when the request is not
        // sent. removeCoupon sets "remove" only when online.
        couponCTAType = "apply"
        if (isConnected()) {
            // The loader is stopped in observeCouponCTA once a Success or Error arrives.
            checkoutViewModel.startLoader()
            checkoutViewModel.applyCoupon(couponCode)
        } else {
            showErrorScreenForInternetApi(
                resources.getString(R.string.checkout_no_internet)
            )
        }
    }

    override fun onCouponRemoveClick(parentPosition: Int, position: Int, couponCode: String) {
        setOffersEventData(coupon, walletData)
        // Cleared before removal so that later handling does not treat this as an apply.
        isApplyClicked = false
        onWidgetClick(
            WidgetClickedModel(
                "cartpage",
                "offers",
                "Coupon",
                "remove",
                parentPosition = parentPosition,
                position = position,
                clickType = "button"
            )
        )
        // removeCoupon performs its own connectivity check and shows the offline screen itself.
        removeCoupon(couponCode)
    }

    override fun onWalletToggleChecked(parentPosition: Int, position: Int) {
        onWidgetClick(
            WidgetClickedModel(
                "cartpage",
                "offers",
                "Wallet",
                "apply",
                parentPosition = parentPosition,
                position = position,
                clickType = "toggle"
            )
        )
        applyWallet()
    }

    override fun onWalletToggleUnchecked(parentPosition: Int, position: Int) {
        onWidgetClick(
            WidgetClickedModel(
                "cartpage",
                "offers",
                "Wallet",
                "remove",
                parentPosition = parentPosition,
                position = position,
                clickType = "toggle"
            )
        )
        removeWallet()
    }

    private fun applyWallet() {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.applyWallet()
        } else {
            showErrorScreenForInternetApi(
                resources.getString(R.string.checkout_no_internet)
            )
        }
    }

    private fun removeWallet() {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.removeWallet()
        } else {
            showErrorScreenForInternetApi(
                resources.getString(R.string.checkout_no_internet)
            )
        }
    }

    private fun removeCoupon(couponCode: String) {
        if (isConnected()) {
            couponCTAType = "remove"
            checkoutViewModel.startLoader()
            checkoutViewModel.removeCoupon(couponCode)
        } else {
            showErrorScreenForInternetApi(
                resources.getString(R.string.checkout_no_internet)
            )
        }
    }

    private fun sendWidgetClickedEvent(clickType: String, widgetType: String, clickSource: String) {
        // Skipped when the fragment is not attached to a context.
        context?.let { context ->
            CheckoutSegmentEvents.sendWidgetClickedEvent(context, clickSource, widgetType, clickType, offersEventData)
        }
    }

    private fun openCouponWidgetsBottomSheet(bottomSheetCouponList: ArrayList<CouponItem>?) {
        try {
            // The connectivity check comes first, so an offline tap leaves the coupon list and
            // appliedPosition unchanged.
            if (!isConnected()) {
                showErrorScreenForInternetApi(
                    resources.getString(R.string.checkout_no_internet)
                )
                return
            }
            bottomSheetCouponList?.let {
                val couponListResult =
                    checkoutViewModel.updateAppliedCouponStatus(it, appliedCoupon)
                setCouponList(couponListResult.first)
                // Stored before rearrangeCouponList runs, because that method reads
                // appliedPosition.
                appliedPosition = couponListResult.second
                rearrangeCouponList(couponList)
            }
            val couponWidgetFragment =
                activity?.supportFragmentManager?.findFragmentByTag("COUPON_WIDGET_BOTTOM_SHEET")
            // A new sheet is created only when none is found under this tag, so repeated taps do
            // not stack sheets.
            if (couponWidgetFragment == null) {
                this.couponWidgetFragment =
                    if (couponList != null) {
                        CouponListBottomSheet.newInstance(
                            couponList,
                            offersEventData,
                            appliedCoupon
                        )
                    } else {
                        null
                    }
                this.couponWidgetFragment?.setCallbackListener(this)

                // Shown on the activity's fragment manager, the same one searched above, so the
                // tag lookup can find it.
                this.couponWidgetFragment?.show(requireActivity().supportFragmentManager)
            }
        } catch (e: Exception) {
            // Any failure while preparing or showing the sheet is only printed, and no sheet
            // appears.
            e.printStackTrace()
        }
    }

    private fun goToTransactionActivityForPOD() {
        // The cash-on-delivery path sends paymentMethod "cod" with isSyrizoWalletUsed false.
        // goToTransactionActivity sends "wallet" and true.
        val intent = Intent(mContext, TransactionStateActivity::class.java)
        val bundle = Bundle()
        bundle.apply {
            // Amounts are passed as Float, so the receiving screen must read them with the same
            // type.
            putFloat(
                "syrizoWalletDeduction",
                checkoutViewModel.syrizoWalletDeductedAmount.toFloat()
            )
            putFloat("finalAmountRs", checkoutViewModel.amountPayable.toFloat())
            putString("paymentMethod", "cod")
            putBoolean("isSyrizoWalletUsed", false)
            // shipmentId is put only when present. The receiving screen gets no such key
            // otherwise, not a default.
            if (checkoutViewModel.shipmentId.value != null) {
                putInt("shipmentId", checkoutViewModel.shipmentId.value!!)
            }
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun goToTransactionActivity() {
        val intent = Intent(mContext, TransactionStateActivity::class.java)
        val bundle = Bundle()
        bundle.apply {
            putFloat(
                "syrizoWalletDeduction",
                checkoutViewModel.syrizoWalletDeductedAmount.toFloat()
            )
            putFloat("finalAmountRs", checkoutViewModel.amountPayable.toFloat())
            putString("paymentMethod", "wallet")
            putBoolean("isSyrizoWalletUsed", true)
            // The same rule applies here: the key is absent when the shipment id is null.
            if (checkoutViewModel.shipmentId.value != null) {
                putInt("shipmentId", checkoutViewModel.shipmentId.value!!)
            }
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun observeCouponCTA() {
        // Success and Error both stop the loader before dispatch. Loading leaves it running.
        checkoutViewModel.observeCouponCTA().observe(viewLifecycleOwner) { apiResult ->
            if (apiResult is ApiResult.Success || apiResult is ApiResult.Error) {
                checkoutViewModel.stopLoader()
            }
            when (apiResult) {
                is ApiResult.Loading -> {
                }
                is ApiResult.Success -> {
                    handleSuccess(apiResult.data)
                }
                is ApiResult.Error -> {
                    // When the error carries no body, nothing beyond stopping the loader happens.
                    apiResult.message?.errorBody?.let { errorBody ->
                        val errorResponse =
                            Gson().fromJson(
                                errorBody,
                                ErrorResponse::class.java
                            )
                        // Only the first error is handled, and an empty errors list makes this
                        // index throw.
                        handleCouponApiErrorCase(errorResponse.errors[0])
                    }
                }
                else -> {
                    checkoutViewModel.stopLoader()
                }
            }
        }
    }

    /**
     * Companion fields are shared by every instance of this fragment, so a value set by one screen
     * is what the next one reads.
     */
    companion object {
        /**
         * Assigned only in onCouponApplyClick and in removeCoupon when online. Reading it before
         * either has run throws.
         */
        private lateinit var couponCTAType: String
        private var availableCouponCount: Int? = null
    }
}

package com.syrizo.checkoutV2.ui.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.WidgetClickedModel
import com.syrizo.checkoutV2.events.WidgetImpressionData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.CheckoutUsersDefaultAddress
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.utils.InfinitiCTAClickType
import com.syrizo.checkoutV2.utils.ToolTipView
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.coupon.model.CouponItem
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckoutFragment : BaseFragmentAction(), MeatopiaWidgetListener,
    ProductWidgetListener, SwipeRefreshLayout.OnRefreshListener, ShipmentItemListener, SingleShipmentBottomSheet.SlotUpdateInterface,
    ErrorHandlingDialogFragment.ComboProductInterface, CartProductItemsViewHolder.OutOfStockSlotInterface,
    CheckoutWidgetListener, CouponPersuasionListener, OffersWidgetClickListener,InfinitiBottomsheetListener, InfinitiAutoAddSheetListener,
    InfinitiPlanSectorListener, CouponTraySheetListener, ShipmentWidgetListener {

    private var couponWidgetFragment: CouponListBottomSheet? = null
    private var shipmentList: Array<ShipmentSummeryList>? = null
    private var addressBottomSheet: AddressBottomSheet? = null
    private lateinit var multipleShipmentText: String
    private lateinit var multipleShipmentSizeString: String
    private var appliedCoupon: CouponItem? = null
    private var defaultAddress: CheckoutUsersDefaultAddress? = null

    private var couponCount: Int = 0
    private var isApplyClicked: Boolean = false
    private var isLoyaltyItemAdded: Boolean = false
    private var tipWindow: ToolTipView? = null
    private var widgetsItemList: ArrayList<CheckoutData>? = null
    private var isInfAnimShow: Boolean = false

    @Inject
    lateinit var checkoutAnalyticsUtil: CheckoutAnalyticsUtil
    private lateinit var mContext: Context
    private var appliedPosition: Int? = null
    private var offersEventData: OffersEventData = OffersEventData()
    private var couponCode: String = ""
    private var deliveryTypeDefault: String = ""
    private var floatingNudgeType: CheckoutConstants.FloatingNudgeView = CheckoutConstants.FloatingNudgeView.COUPON

    private fun handleSuccess(data: CheckoutModel?) {
        if (data != null) {
            if (data.data != null) {
                updateCheckoutWidgets(data.data)
                // Any value other than "remove", including the empty string, takes the success
                // path. It shows the dialog for appliedCoupon and then resets the type to "".
                if (couponCTAType != "remove") {
                    showDialogForCouponSuccess(appliedCoupon)
                    couponCTAType = ""
                } else {
                    // After a removal, no coupon is applied and the selected position becomes -1.
                    // That lets checkFloatingActionNudge offer the coupon nudge again.
                    appliedCoupon = null
                    appliedPosition = -1
                }
            } else if (data.errors != null) {
                // Only the first error is read, so errors must hold at least one entry. Nothing is
                // shown while the coupon list sheet is on screen.
                if (couponWidgetFragment?.isVisible != true) handleCouponErrorCase(data.errors[0].message)
            }

            // The apply event is sent only once the coupon sheet is off screen. While the sheet is
            // visible, isApplyClicked stays set and the event waits for a later response.
            if (couponWidgetFragment?.isVisible != true) {
                if (isApplyClicked) {
                    checkoutAnalyticsUtil.couponApplied(
                        data,
                        couponCode,
                        "",
                        true, false,
                        getCheckoutViewModel().amountPayable,
                        appliedCoupon?.type, offersEventData
                    )
                    // Cleared after sending so one apply click produces one event.
                    isApplyClicked = false
                }
            }
        }
    }

    private fun handleTechnicalError() {
        showTechnicalHiccup()
    }

    private fun triggerCouponCTAFailedEvent(errorMessage: String) {
        checkoutAnalyticsUtil.couponCTAFailed(offersEventData, errorMessage, couponCode)
    }

    private fun checkFloatingActionNudge() {
        if (floatingNudgeType == CheckoutConstants.FloatingNudgeView.COUPON) {
            if (getCheckoutViewModel().checkForFloatingNudge()) {
                // The nudge shows only when the view model allows it, no coupon is applied and at
                // least one coupon is counted.
                if (appliedCoupon == null && couponCount > 0) {
                    showFloatingActionNudge(getCheckoutViewModel().getFloatingNudgeInfo().nudgeText)
                } else {
                    gone(getBinding().floatingActionNudge.root)
                }
            } else {
                gone(getBinding().floatingActionNudge.root)
            }
        }
    }

    private fun hideFloatingActionNudge() {
        playSlideDownAnimation()
    }

    private fun showFloatingActionNudge(nudgeText: String) {
        val floatingNudgeBinding = getBinding().floatingActionNudge

        // The type is set to COUPON before populating, so the click handler's hide check matches
        // what is drawn.
        floatingNudgeType = CheckoutConstants.FloatingNudgeView.COUPON

        populateFloatingNudge(floatingNudgeType, nudgeText)
        playSlideUpAnimation()

        // Kept across clicks: the last found position of the offers widget
        var position = 0

        CheckoutSegmentEvents.sendWidgetImpressionMadeEvent(
            mContext, WidgetImpressionData(
                pageName = "cartpage",
                widgetLevelOne = "floatingnudge",
                isSlotSelected = isSlotShown,
            ), offersEventData
        )

        floatingNudgeBinding.root.setOnClickListener {
            // The whole list is scanned, so the last "offersAndBenefits" index wins. If no widget
            // matches, the previous position is kept, which starts at 0 (the top).
            widgetsItemList?.forEachIndexed { index, checkoutData ->
                if (checkoutData.id == "offersAndBenefits"){
                    position = index
                }
            }
            getBinding().rvCheckout.smoothScrollToPosition(position)

            val widgetClickModel = WidgetClickedModel(
                pageName = "cartpage",
                widgetLevelOne = "floatingnudge"
            )
            checkoutAnalyticsUtil.widgetClickedEvent(
                widgetClickModel,
                offersEventData,
                isLoyaltyItemAdded,
                isSlotShown
            )
            // Only a COUPON nudge slides away when tapped.
            if (floatingNudgeType == CheckoutConstants.FloatingNudgeView.COUPON) {
                hideFloatingActionNudge()
            }
        }
    }

    private fun checkForReferralCoupon(couponType: String?, couponCode: String) {
        if (couponType.equals("ref", true)) {
            getCheckoutViewModel().setReferralCouponCode(couponCode)
        }
    }

    private fun playSlideDownAnimation() {
        val slideUpAnimation =
            ObjectAnimator.ofFloat(getBinding().floatingActionNudge.root, "translationY", 0f, -20f)
        slideUpAnimation.duration = 150
        val slideDownAnimation = ObjectAnimator.ofFloat(
            getBinding().floatingActionNudge.root,
            "translationY",
            -20f,
            200f
        )
        slideDownAnimation.duration = 300

        val set = AnimatorSet()
        // The nudge first lifts 20px in 150 ms and then drops to 200px in 300 ms, 450 ms in all.
        // It is moved off screen, not hidden.
        set.play(slideUpAnimation).before(slideDownAnimation)
        set.start()
    }

    private fun updateTheShipmentCount() {
        // A null list counts as zero shipments, and the texts are filled only for two or more. For
        // 3 shipments this gives "Items will arrive in 3 shipments" and "3 shipments".
        if ((shipmentList?.size ?: 0) >= 2) {
            multipleShipmentText = "Items will arrive in ${shipmentList?.size} shipments"

            multipleShipmentSizeString = "${shipmentList?.size} shipments"
            // This string is also written to the companion field, where every instance can read
            // it.
            sharedMultipleShipmentSizeString = "${shipmentList?.size} shipments"

        } else {
            multipleShipmentText = ""
            multipleShipmentSizeString = ""
            sharedMultipleShipmentSizeString = ""
        }
    }

    private fun showErrorScreenForInternetApi(error: String?) {
        // A null or empty error falls back to the technical hiccup text.
        val errorText = if (error.isNullOrEmpty()) {
            resources.getString(R.string.txt_technical_hiccup)
        } else {
            error
        }
        // Shows the error banner for a short while, then hides it again
        lifecycleScope.launch {
            getBinding().cdLayout.visibility = View.VISIBLE
            getBinding().tvErrorMsg.text = errorText
            // The banner stays for 2500 ms. If the fragment's lifecycle ends first, the coroutine
            // is cancelled and the hide step does not run.
            delay(2500)
            getBinding().cdLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * These fields live in the companion object, so every CheckoutFragment instance shares
         * them, and they keep their values when the fragment is recreated in the same process.
         */
        private var couponCTAType: String = ""
        private var isSlotShown: Boolean = false
        private lateinit var sharedMultipleShipmentSizeString: String
    }

    override fun onAddPlanClick(variantId: String) {
        // The flag is set before the cart call so the plan animation can play after the update.
        isInfAnimShow = true
        // Adds one unit of the plan variant as a "digital" item at the view model's hub.
        updateCartItem(getCheckoutViewModel().hubId, variantId, 1, "", "digital")
    }

    override fun onSkipPlanClick() {
        callMergeShipment()
    }

    override fun primaryCTAClick(action: String, deeplink: String, variantId: String) {
        ctaAction(action, variantId)
    }

    override fun secondaryCTAClick(action: String, deeplink: String, variantId: String) {
        ctaAction(action, variantId)
    }

    private fun ctaAction(action: String?, variantId: String) {
        if (!action.isNullOrEmpty()) {
            // Uppercasing with Locale.ROOT keeps the match independent of the device locale.
            // Actions that match no constant are ignored.
            when (action.uppercase(Locale.ROOT)) {
                InfinitiCTAClickType.ADD_INFINITI.toString() -> {
                    isInfAnimShow = true
                    updateCartItem(getCheckoutViewModel().hubId, variantId, 1, "", "digital")
                }
                InfinitiCTAClickType.REMOVE_INFINITI.toString() -> {
                    removeCartItem(getCheckoutViewModel().hubId, variantId, "", "digital", null)
                }
                InfinitiCTAClickType.PROCEED_TO_PAYMENT.toString() -> {
                    callMergeShipment()
                }
                else -> {}
            }
        }
    }

    private fun isFinishing(): Boolean {
        val currentActivity = activity
        // A missing activity counts as finishing, as does one that is finishing or destroyed.
        return currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed
    }

    private fun showToolTip(toolTipMessage: String,ivView: View) {
        // Nothing is shown before initializeToolTip has created tipWindow.
        if (activity != null && !isFinishing()) {
            tipWindow?.showToolTip(ivView, toolTipMessage)
        }
    }

    override fun onInfoIconClick(toolTipMessage: String,ivView: View) {
        showToolTip(toolTipMessage,ivView)
    }

    private fun initializeToolTip() {
        tipWindow = ToolTipView()
    }

    private fun populateFloatingNudge(
        type: CheckoutConstants.FloatingNudgeView,
        nudgeText: String
    ) {
        val floatingNudgeBinding = getBinding().floatingActionNudge

        floatingNudgeBinding.floatingNudgeText.text = nudgeText
        when (type) {
            CheckoutConstants.FloatingNudgeView.MULTIPLE_SHIPMENT -> {
                floatingNudgeBinding.clFloatingNudgeLayout.setBackgroundResource(R.drawable.bg_rounded_corners_20dp_yellow)
                floatingNudgeBinding.floatingNudgeText.setTextColor(
                    ContextCompat.getColor(
                        getBinding().tvEmpty.context,
                        R.color.silver_black
                    )
                )

                gone(floatingNudgeBinding.floatingNudgeLottieRight)
                floatingNudgeBinding.floatingNudgeLottieLeft.setAnimation(R.raw.bag_micro_animation)
                visible(floatingNudgeBinding.floatingNudgeLottieLeft)

                floatingNudgeBinding.floatingNudgeLottieLeft.playAnimation()
            }

            CheckoutConstants.FloatingNudgeView.COUPON -> {
                gone(floatingNudgeBinding.floatingNudgeLottieLeft)
                floatingNudgeBinding.clFloatingNudgeLayout.setBackgroundResource(R.drawable.bg_rounded_corners_20dp_green)
                floatingNudgeBinding.floatingNudgeText.setTextColor(
                    ContextCompat.getColor(
                        getBinding().tvEmpty.context,
                        R.color.white
                    )
                )
                floatingNudgeBinding.floatingNudgeLottieRight.setAnimation(R.raw.checkout_floating_nudge_lottie)
                visible(floatingNudgeBinding.floatingNudgeLottieRight)

                floatingNudgeBinding.floatingNudgeLottieRight.playAnimation()
            }

            else -> {}
        }
    }

    override fun addPlan(variantId: String) {
        isInfAnimShow = true
            updateCartItem(
                getCheckoutViewModel().hubId, variantId, 1,
                "", "digital"
            )
    }

    override fun onInfinitiPlanAdd(scrollUp: Boolean) {
        if (scrollUp){
            isInfAnimShow = true
            getBinding().rvCheckout.smoothScrollToPosition(0)
        }
    }

    private fun openAddressBottomSheet(clickSourceInfo: String) {
        if (isConnected()) {
            // The tag check stops a second address sheet from stacking on an open one.
            if (activity?.supportFragmentManager?.findFragmentByTag("ADDRESS_BOTTOM_SHEET") == null) {
                // -1 stands for no default address, and a null shipment list is passed as 0.
                val topAddressId = defaultAddress?.addressId ?: -1
                addressBottomSheet = AddressBottomSheet.newInstance(
                    clickSourceInfo, topAddressId,
                    shipmentList?.size?:0, couponCode
                )
                addressBottomSheet?.show(requireActivity().supportFragmentManager)
            }
        } else showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
    }

    override fun openShipmentBottomSheet(position: Int, defaultDeliveryType: String) {
        // Both express flags are always false when the sheet is opened from here.
        val isExpressSelected = false
        val isSuperExpress = false
        deliveryTypeDefault = defaultDeliveryType
        sendSlotSelectionClickedEvent(position)
        // With V3 enabled, the slots sheet always opens at the given position. Otherwise several
        // shipments open the multiple shipment sheet, and a single shipment opens slots at
        // position 0.
        if (getExperimentUseCase().isCheckoutV3Enabled) {
            openSlotsBottomSheet(
                slotShipmentList = shipmentList,
                isExpressSelected = isExpressSelected,
                isSuperExpress = isSuperExpress,
                position = position,
            )
        } else if (shipmentList?.size!! > 1) {
            openMultipleShipmentBottomSheet(position = position)
        } else {
            openSlotsBottomSheet(
                slotShipmentList = shipmentList,
                isExpressSelected = isExpressSelected,
                isSuperExpress = isSuperExpress,
                position = 0,
            )
        }
    }

}

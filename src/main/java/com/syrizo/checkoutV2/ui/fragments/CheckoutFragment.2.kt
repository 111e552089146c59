package com.syrizo.checkoutV2.ui.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel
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
import com.syrizo.checkoutV2.adaptor.CheckoutShipmentsAdapter
import com.syrizo.checkoutV2.adaptor.CheckoutWidgetItemAdapter
import com.syrizo.checkoutV2.analytics.CartNudgeAnalytics
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil
import com.syrizo.checkoutV2.domain.CheckoutRepository
import com.syrizo.checkoutV2.events.CheckoutSlotChangedModel
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.model.CartProductsData
import com.syrizo.checkoutV2.model.CartShipmentWiseData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutUsersDefaultAddress
import com.syrizo.checkoutV2.model.MeatopiaErrorDialogMessage
import com.syrizo.checkoutV2.model.Message
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.model.Slot
import com.syrizo.checkoutV2.model.WalletWidgetData
import com.syrizo.checkoutV2.utils.ToolTipView
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.coupon.model.CouponItem
import com.syrizo.databinding.FragmentCheckoutV2ListBinding
import com.syrizo.global.SharedPrefs
import com.syrizo.infiniti.presentation.ui.fragment.AutoAddBottomSheetFragment
import com.syrizo.infiniti.presentation.ui.fragment.InfinitiBottomSheetFragment
import com.syrizo.infiniti.presentation.ui.fragment.IntrusiveBottomSheetFragment
import com.syrizo.merchandising.home.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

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

    private var _layoutBinding: FragmentCheckoutV2ListBinding? = null
    private var addressBottomSheet: AddressBottomSheet? = null

    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity
     * and outlives this fragment's view.
     */
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()
    private val cartViewModel: CartViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike the view models above, so it is discarded with the fragment.
     */
    private val cartNudgeAnalytics: CartNudgeAnalytics by viewModels()
    private var couponList: ArrayList<CouponItem> = arrayListOf()
    private var widgetsItemList: ArrayList<CheckoutData>? = arrayListOf()
    private var productId = ""
    private var atcType = ""
    private var productsEventData: ArrayList<ProductData> = arrayListOf()
    private var infinitiSelectedPlan = ""
    private var offersEventData = OffersEventData()
    private var IBDCouponName = ""
    private var deliveryTypeDefault = ""
    private val categoryList = arrayListOf<String>()
    private val categoryIdList = arrayListOf<String>()
    private val itemList = arrayListOf<String>()
    private val itemIDList = arrayListOf<String>()
    private val cartPageViewedMap = hashMapOf<String, Any>()
    private var couponCode = ""

    /**
     * The coupon nudge is the default until another type is chosen.
     */
    private var floatingNudgeType: CheckoutConstants.FloatingNudgeView =
        CheckoutConstants.FloatingNudgeView.COUPON
    private var giftStatus = ""
    private var giftMcvError = ""
    private var giftSelectionType = ""
    private var leverId = ""
    private var pageInfo = ""
    private var source = ""
    private var sourceInfo = ""
    private var sourceType = ""

    @Inject
    lateinit var checkoutAnalyticsUtil: CheckoutAnalyticsUtil

    @Inject
    lateinit var checkoutRepository: CheckoutRepository

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    @Inject
    lateinit var prefs: SharedPrefs

    /**
     * Lateinit and public, so outside code reading these before they are assigned also throws.
     */
    lateinit var listingWidgetsItemAdapter: CheckoutWidgetItemAdapter
    lateinit var checkoutShipmentsAdapter: CheckoutShipmentsAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Lateinit: any use before assignment throws.
     */
    private lateinit var mContext: Context

    private var multipleShipmentSizeString = ""
    var noShipmentMessage: Message? = null

    //coupon
    private var couponWidgetFragment: CouponListBottomSheet? = null
    var finalAmountForSimpl = 0.0
    var appliedCoupon: CouponItem? = null
    var appliedPosition: Int? = -1
    private var isApplyClicked = false
    private var isIBDCouponApplied = false
    private var couponCount = 0
    private var couponAvailableCount = 0
    private var couponUnAvailableCount = 0

    /**
     * These live on the class, not the instance, so every CheckoutFragment shares them and they
     * keep their values when the fragment is recreated, until the process ends or code resets
     * them.
     */
    companion object {
        private var bestCoupon: CouponItem? = null
        private var isAddedMeatopia = false
        private var deliveryType = ""
        private var deliveryslot = ""
        private var isSlotShown = true
        private var oldDeliveryType = ""
        private var oldDeliveryslot = ""
        private var updatedDeliveryType = ""
        private var updatedDeliveryslot = ""
        private var selectedSlotsArray = arrayListOf<Slot>()
        private var couponCTAType = ""
        private var availableCouponCount: Int? = 0
        private var sharedMultipleShipmentSizeString = ""
    }

    private var autoAddBottomSheetFragment: AutoAddBottomSheetFragment? = null
    private var infinitiBottomSheetFragment: InfinitiBottomSheetFragment? = null
    private var intrusiveBottomSheetFragment: IntrusiveBottomSheetFragment? = null
    private var walletData: WalletWidgetData? = null
    private var defaultAddress: CheckoutUsersDefaultAddress? = null
    private var listOfAddress: ArrayList<AddressItemModel>? = null
    private var cartProductsData: CartProductsData? = null
    private var cartShipmentList: CartShipmentWiseData? = null
    private var shipmentList: Array<ShipmentSummeryList>? = null
    private var infinitiPlanValue = ""
    private var showInfinitiIntrusiveSheet = false
    private var isInfAnimShow = false
    /**
     * Lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var slotChangeEventModel: CheckoutSlotChangedModel
    private var slotModificationFragment: SingleShipmentBottomSheet? = null
    private var isSlotChanged = false
    private var multipleShipmentText = ""
    private var horizontalPosition: Int? = null
    private var tipWindow: ToolTipView? = null
    private var productItemCount = 0
    private var isReload = false
    private var isPoliciesVisible = false

    var coupon: CouponItem? = null
    private var isPODClicked = false
    private var isExpressClicked = false
    private var isLoyaltyItemAdded = false
    private var isMeatopiaIsShown = false
    private var oosMessage: MeatopiaErrorDialogMessage? = null
    private var errorHandlingDialogFragment: ErrorHandlingDialogFragment? = null

    /**
     * Non-null view only while _layoutBinding is set; reading it before the binding is assigned or
     * after it is cleared throws a NullPointerException.
     */
    val binding: FragmentCheckoutV2ListBinding get() = _layoutBinding!!

    /**
     * Slides the nudge up from 200 px below, overshoots to -20 px in 300 ms, then settles at 0 in
     * 150 ms, 450 ms in all.
     */
    private fun playSlideUpAnimation() {
        val slideUp = ObjectAnimator.ofFloat(binding.floatingActionNudge.root, "translationY", 200f, -20f).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The nudge is made visible only once the slide-up starts, so it first appears
                    // offset rather than at its resting place.
                    binding.floatingActionNudge.root.visible()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val slideDown =
            ObjectAnimator.ofFloat(binding.floatingActionNudge.root, "translationY", -20f, 0f).apply {
                duration = 150
            }

        AnimatorSet().apply {
            // Orders the two moves so the settle starts only after the overshoot ends; played
            // together, both would set translationY at the same time.
            play(slideUp).before(slideDown)
            start()
        }
    }

    /**
     * The open coupon sheet gets the same list object that is stored here. If no sheet is held,
     * only the local copy changes.
     */
    private fun setCouponList(newCouponList: ArrayList<CouponItem>) {
        couponList = newCouponList
        couponWidgetFragment?.updateCoupons(newCouponList)
    }
}

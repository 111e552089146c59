/*
 * Runs the cart and checkout screen. It loads the checkout page through the activity-scoped
 * CheckoutViewModel, turns the returned widgets into CheckoutData items for
 * CheckoutWidgetItemAdapter, and fills the bottom bar with the address, the shipment slots and the
 * proceed button. User actions reach it through many listener interfaces: quantity changes,
 * coupons, wallet, loyalty plans and slot changes. Each one checks connectivity, starts the loader
 * and calls a ViewModel method. Observers registered in onViewCreated stop the loader and merge
 * partial widget lists back into widgetsItemList. Proceeding to pay may first run the intrusive
 * plan check, then calls merge shipment, whose result opens the payment screen or the transaction
 * screen.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.simpl.android.sdk.Simpl
import com.simpl.android.sdk.SimplUser
import com.simpl.android.sdk.SimplUserApprovalListenerV2
import com.syrizo.R
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.presentation.ui.activity.UserAddressActivity
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.checkout.activity.TransactionStateActivity
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.checkoutV2.CheckoutConstants
import com.syrizo.checkoutV2.CheckoutConstants.FloatingNudgeView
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
import com.syrizo.checkoutV2.events.CheckoutInitiatedItemModel
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.events.CheckoutSingletonEventData
import com.syrizo.checkoutV2.events.CheckoutSlotChangedModel
import com.syrizo.checkoutV2.events.GiveawayEventData
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.checkoutV2.events.PaymentCTAClickData
import com.syrizo.checkoutV2.events.ProductAddedToCartModel
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.checkoutV2.events.WidgetClickedModel
import com.syrizo.checkoutV2.events.WidgetImpressionData
import com.syrizo.checkoutV2.model.ApiErrorInfo
import com.syrizo.checkoutV2.model.ApiErrorResponse
import com.syrizo.checkoutV2.model.CartNudge
import com.syrizo.checkoutV2.model.CartProductsData
import com.syrizo.checkoutV2.model.CartShipmentWiseData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.checkoutV2.model.CheckoutUsersDefaultAddress
import com.syrizo.checkoutV2.model.ComboPopUpMessages
import com.syrizo.checkoutV2.model.CouponWidgetData
import com.syrizo.checkoutV2.model.CrossSellProduct
import com.syrizo.checkoutV2.model.DisplayMessage
import com.syrizo.checkoutV2.model.ErrorResponse
import com.syrizo.checkoutV2.model.InfinitiIntrusiveApiModel
import com.syrizo.checkoutV2.model.LoyaltyItem
import com.syrizo.checkoutV2.model.MeatopiaErrorDialogMessage
import com.syrizo.checkoutV2.model.Message
import com.syrizo.checkoutV2.model.OutOfStockSlotMessages
import com.syrizo.checkoutV2.model.Policies
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.model.ShipmentRequest
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.model.Slot
import com.syrizo.checkoutV2.model.SlotUpdateRequest
import com.syrizo.checkoutV2.model.WalletWidgetData
import com.syrizo.checkoutV2.utils.InfinitiCTAClickType
import com.syrizo.checkoutV2.utils.ToolTipView
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.coupon.model.CouponData
import com.syrizo.coupon.model.CouponItem
import com.syrizo.databinding.FragmentCheckoutV2ListBinding
import com.syrizo.databinding.PopUpCouponSuccessCheckoutBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.getCustomerKey
import com.syrizo.eventbus.getHubId
import com.syrizo.eventbus.getKMLId
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.DebouncedOnClickListener
import com.syrizo.infiniti.domain.events.InfinitiClickModel
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.ui.fragment.AutoAddBottomSheetFragment
import com.syrizo.infiniti.presentation.ui.fragment.InfinitiBottomSheetFragment
import com.syrizo.infiniti.presentation.ui.fragment.IntrusiveBottomSheetFragment
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.ApiResult
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.reactNative.ReactNative
import com.syrizo.utils.toHtml
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

@AndroidEntryPoint(Fragment::class)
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
    /**
     * Set in onCreateView and cleared in onDestroyView. Outside that window the non-null `binding`
     * getter throws, so any view work that can run late goes through
     * viewLifecycleOwner.lifecycleScope, which is cancelled with the view.
     */
    private var _layoutBinding: FragmentCheckoutV2ListBinding? = null
    private var addressBottomSheet: AddressBottomSheet? = null
    /**
     * Activity-scoped, so any fragment of the same host activity that asks for it the same way
     * shares this instance. The slot and multiple-shipment sheets are fed through its shipments
     * LiveData just before they are shown.
     */
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()
    private val cartViewModel: CartViewModel by activityViewModels()
    /**
     * Scoped to this fragment only. It is internal so that the top-level CartNudgeClickListener
     * and sendCartNudgeViewedAfterDelay can send nudge events through it.
     */
    internal val cartNudgeAnalytics: CartNudgeAnalytics by viewModels()
    /**
     * Tray coupons shown in the coupon sheet. setCouponList replaces it, getCheckoutPage resets it
     * to empty, and openCouponWidgetsBottomSheet reorders it so the applied coupon comes first.
     */
    private var couponList: ArrayList<CouponItem> = arrayListOf()
    /**
     * Source list of the main RecyclerView. The adapter built in setupRecyclerView keeps this same
     * list object, so in-place merges by updateCheckoutWidgets appear after a notify call. A full
     * checkout response replaces the list and rebuilds the adapter.
     */
    private var widgetsItemList: ArrayList<CheckoutData>? = arrayListOf()
    /**
     * productId and atcType record the last cart action. handleSpecialWidgetTypes reads them after
     * the server answers, to find the changed product and choose the add-to-cart event's screen
     * name.
     */
    private var productId = ""
    private var atcType = ""
    /**
     * One ProductData per product per shipment, rebuilt by getShipmentProductsForEvent and handed
     * to PaymentActivity in the bundle.
     */
    private var productsEventData: ArrayList<ProductData> = arrayListOf()
    private var infinitiSelectedPlan = ""
    /**
     * Offer and wallet snapshot attached to most analytics events. setOffersEventData replaces it
     * and onItemVisible updates its totals, so events carry whatever was set last.
     */
    private var offersEventData = OffersEventData()
    /**
     * Filled together with isIBDCouponApplied by checkForIBDCoupon whenever the coupon data
     * reports an applied coupon, and passed to PaymentActivity.
     */
    private var IBDCouponName = ""
    /**
     * Default delivery type from the last openShipmentBottomSheet call, passed on to
     * SingleShipmentBottomSheet.
     */
    private var deliveryTypeDefault = ""
    /**
     * categoryList, categoryIdList, itemList and itemIDList are index-aligned, with one entry per
     * cart product. The cartProductsData observer rebuilds them and sendCheckoutInitiatedEvent
     * pushes them as the cart-page-viewed event.
     */
    private val categoryList = arrayListOf<String>()
    private val categoryIdList = arrayListOf<String>()
    private val itemList = arrayListOf<String>()
    private val itemIDList = arrayListOf<String>()
    private val cartPageViewedMap = hashMapOf<String, Any>()
    var couponCode = ""
    /**
     * Which floating nudge owns the pill. Only COUPON lets bill-summary visibility hide and
     * re-show it (see onItemVisible and onItemDetachedFromWindow). MULTIPLE_SHIPMENT is chosen
     * whenever there are two or more shipments.
     */
    private var floatingNudgeType: CheckoutConstants.FloatingNudgeView =
        CheckoutConstants.FloatingNudgeView.COUPON
    /**
     * Gift fields and leverId hold the values from the latest onGiveawayItemVisible call. They are
     * copied into the payment-CTA click event, the giveaway click events and the PaymentActivity
     * bundle.
     */
    private var giftStatus = ""
    private var giftMcvError = ""
    private var giftSelectionType = ""
    private var leverId = ""
    /**
     * The four page-source fields come from the host activity's intent in onCreate and travel in
     * PageSourceDetails with the checkout-initiated event. They stay empty when the extra is
     * absent.
     */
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
     * Both adapters are lateinit and are only created once a response arrives. layoutManager is
     * reassigned by both setup methods, so it holds whichever list was set up last.
     */
    lateinit var listingWidgetsItemAdapter: CheckoutWidgetItemAdapter
    lateinit var checkoutShipmentsAdapter: CheckoutShipmentsAdapter
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var mContext: Context
    /**
     * Copied into the widget adapter when it is built. updateTheShipmentCount sets it to text such
     * as "3 shipments", or to empty when there are fewer than two shipments.
     */
    private var multipleShipmentSizeString = ""
    /**
     * Last no-slot message from the ViewModel. It is shown in the bottom bar, or in layoutOOSCart
     * on V3, whenever the shipment list is empty.
     */
    var noShipmentMessage: Message? = null
    //coupon
    private var couponWidgetFragment: CouponListBottomSheet? = null
    /**
     * Rupee total taken from the "total" order charge in goToPaymentActivity and multiplied by 100
     * for the Simpl approval call.
     */
    var finalAmountForSimpl = 0.0
    var appliedCoupon: CouponItem? = null
    /**
     * Index of the applied coupon in the list returned by updateAppliedCouponStatus. -1 or null
     * means no coupon to move to the top.
     */
    var appliedPosition: Int? = -1
    /**
     * Set by the apply click and cleared once handleSuccess has sent the couponApplied event, so
     * that event fires at most once per apply.
     */
    private var isApplyClicked = false
    private var isIBDCouponApplied = false
    /**
     * couponCount is available plus unavailable tray coupons. For example, 3 available and 2
     * unavailable gives 5. checkFloatingActionNudge needs it to be above zero.
     */
    private var couponCount = 0
    private var couponAvailableCount = 0
    private var couponUnAvailableCount = 0
    /**
     * Companion values belong to the class, not to one fragment instance, so they outlive view and
     * fragment recreation. A new fragment sees the previous checkout's slots and coupons until
     * they are overwritten. getCheckoutPage only resets availableCouponCount and bestCoupon.
     */
    companion object {
        var bestCoupon: CouponItem? = null
        var isAddedMeatopia = false
        var deliveryType = ""
        var deliveryslot = ""
        var isSlotShown: Boolean = false
        var oldDeliveryType = ""
        var oldDeliveryslot = ""
        var updatedDeliveryType = ""
        var updatedDeliveryslot = ""
        /**
         * Filled in shipment order by getShipmentProductsForEvent with each selected slot, already
         * carrying its deliveryType and deliverySlot text. sendSlotSelectionClickedEvent reads it
         * by shipment index, which lines up only when each shipment has exactly one selected slot.
         */
        var selectedSlotsArray = arrayListOf<Slot>()
        /**
         * Either "apply" or "remove", set just before the coupon request. handleSuccess reads it
         * to choose between the success dialog and clearing the applied-coupon state.
         */
        var couponCTAType = ""
        var availableCouponCount: Int? = 0
        /**
         * Companion copy of the shipment-count text, kept in step with multipleShipmentSizeString
         * by updateTheShipmentCount.
         */
        var sharedMultipleShipmentSizeString = ""
        var multipleShipmentSizeString_1: String = ""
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
    /**
     * Set when a loyalty plan is added. onInfinitiCouponApply(true) consumes it to play the
     * confetti animation once.
     */
    private var isInfAnimShow = false
    /**
     * Set only by the slot-selection and express slot-change events.
     * sendSlotUpdatedEventForExpress checks isInitialized because it can run before either of them
     * has.
     */
    private lateinit var slotChangeEventModel: CheckoutSlotChangedModel
    private var slotModificationFragment: SingleShipmentBottomSheet? = null
    /**
     * Set when a slot update succeeds, so the widget merge that follows does not send a spurious
     * add-to-cart event for the last touched product. It is cleared in the "cart" branch of
     * handleSpecialWidgetTypes.
     */
    private var isSlotChanged = false
    private var multipleShipmentText = ""
    /**
     * Position of a cross-sell item in its horizontal row. sendAddToCartEvent clears it for any
     * action other than "ADD".
     */
    private var horizontalPosition: Int? = null
    var tipWindow: ToolTipView? = null
    private var productItemCount = 0
    /**
     * False until the first successful checkout response. onResume passes it to getCheckoutPage,
     * so only the first load after creation asks the ViewModel with false.
     */
    private var isReload = false
    private var isPoliciesVisible = false
    var coupon: CouponItem? = null
    /**
     * Decides the route after merge shipment: true goes to the cash-on-delivery transaction
     * screen. Only the advance pay-on-delivery buttons set it.
     */
    private var isPODClicked = false
    /**
     * Marks an express slot change in progress, so onSlotUpdateSuccess also sends the slot-updated
     * events.
     */
    private var isExpressClicked = false
    private var isLoyaltyItemAdded = false
    /**
     * When the widget reports a plan in progress, the message is parked here. The next proceed tap
     * shows it instead of continuing and clears the flag, so the tap after that proceeds.
     */
    private var isMeatopiaIsShown = false
    private var oosMessage: MeatopiaErrorDialogMessage? = null
    private var errorHandlingDialogFragment: ErrorHandlingDialogFragment? = null
    val binding: FragmentCheckoutV2ListBinding get() = _layoutBinding!!
    /**
     * Moves the nudge from 200 px below its rest position to 20 px above it in 300 ms, then
     * settles it at 0 in 150 ms, about 450 ms in total. It is made visible only when the first
     * animator starts, so it never flashes at its old place. playSlideDownAnimation runs the
     * reverse.
     */
    private fun playSlideUpAnimation() {
        val slideUp = ObjectAnimator.ofFloat(binding.floatingActionNudge.root, "translationY", 200f, -20f).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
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
            play(slideUp).before(slideDown)
            start()
        }
    }
    /**
     * Also pushes the list into the coupon sheet if one is open, so the sheet and couponList stay
     * the same.
     */
    private fun setCouponList(newCouponList: ArrayList<CouponItem>) {
        couponList = newCouponList
        couponWidgetFragment?.updateCoupons(newCouponList)
    }
    /**
     * Redraws the shipment strip after a merged shipmentSummary widget on non-V3 layouts. It does
     * nothing unless isSlotShown is already true, meaning setupDefaultAddressInformation found a
     * default address.
     */
    private fun populateShipmentsView() {
        if (isSlotShown) {
            if (!shipmentList.isNullOrEmpty()) {
                binding.bottomLayout.control.rvShipmentItemsList.visible()
                binding.bottomLayout.control.llShipmentItemsList.visible()
                binding.bottomLayout.control.layoutNoSlots.gone()
                isSlotShown = true
                setupShipmentListRecyclerView()

                // For Multiple Shipment Call out
                if (binding.shimmerViewCheckout.visibility != View.VISIBLE) {
                    // Nudge changes are skipped while shimmerViewCheckout is still showing. With
                    // two or more shipments the multiple-shipment pill takes over, but on V3 only
                    // the type changes here. With fewer, the coupon nudge is re-evaluated from a
                    // hidden state.
                    if ((shipmentList?.size ?: 0) >= 2) {
                        this.floatingNudgeType = FloatingNudgeView.MULTIPLE_SHIPMENT
                        if (!experimentUseCase.isCheckoutV3Enabled()) {
                            showMultipleShipmentCallOut()
                            showMultiShipmentCallOutFloatingNudge()
                        }
                    } else {
                        this.floatingNudgeType = FloatingNudgeView.COUPON
                        hideMultipleShipmentCallOut()
                        binding.floatingActionNudge.root.gone()
                        checkFloatingActionNudge()
                    }
                }
            } else {
                // No shipments left: the strip is hidden, the policies widget is emptied and the
                // no-slot message is shown in the layout that matches the experiment.
                binding.floatingActionNudge.root.gone()
                binding.bottomLayout.control.rvShipmentItemsList.gone()
                binding.bottomLayout.control.llShipmentItemsList.visible()
                isSlotShown = false
                removePoliciesWidget()
                noShipmentMessage?.let {
                    if (experimentUseCase.isCheckoutV3Enabled()) {
                        setNoSlotInfoData(it)
                        binding.layoutOOSCart.root.visible()
                        binding.bottomLayout.control.layoutNoSlots.gone()
                    } else {
                        binding.bottomLayout.control.tvTitleNoSlots.text = it.title
                        binding.bottomLayout.control.noSlotEmoji.loadImage(it.iconUrl)
                        binding.bottomLayout.control.tvSubTitleNoSlots.text = it.subtitle
                        binding.bottomLayout.control.layoutNoSlots.visible()
                        binding.layoutOOSCart.root.gone()
                    }
                }
                // onclickListeners routes taps by this label, so the continue-shopping text makes
                // the next tap go to the home screen.
                binding.bottomLayout.control.tvProceed.text =
                    resources.getString(R.string.txt_continue_shopping)
                hideGoToPaymentsButtonTextViews()
            }
        }
    }
    /**
     * The message counts entries in shipmentList, so 3 shipments reads "Items will arrive in 3
     * shipments". The final line replaces any earlier click listener on the pill, such as the
     * coupon nudge's scroll-to-offers, with one that does nothing.
     */
    private fun showMultiShipmentCallOutFloatingNudge() {
        val floatingNudge = binding.floatingActionNudge
        floatingNudgeType = FloatingNudgeView.MULTIPLE_SHIPMENT
        // A nudge already on screen is hidden first and replaced after 500 ms. Running this in
        // the view's lifecycleScope cancels the delayed swap if the view is destroyed.
        if (floatingNudge.root.isVisible) {
            viewLifecycleOwner.lifecycleScope.launch {
                hideFloatingActionNudge()
                delay(500)
                populateFloatingNudge(
                    FloatingNudgeView.MULTIPLE_SHIPMENT,
                    "Items will arrive in ${shipmentList?.size} shipments",
                )
                playSlideUpAnimation()
            }
        } else {
            populateFloatingNudge(
                floatingNudgeType,
                "Items will arrive in ${shipmentList?.size} shipments",
            )
            playSlideUpAnimation()
        }
        floatingNudge.root.setOnClickListener {
        }
    }
    /**
     * Switches the bottom bar between the control layout and the test1 layout. Exactly one of them
     * is visible afterwards.
     */
    private fun checkIsAnyVariantEnabled(isAdvancedPodEnabled: Boolean) {
        binding.bottomLayout.control.root.isVisible = !isAdvancedPodEnabled
        binding.bottomLayout.test1.clProceedNewExpVariants.isVisible = isAdvancedPodEnabled
        binding.bottomLayout.test1.root.isVisible = isAdvancedPodEnabled
    }
    /**
     * Reads the page-source extras from the host activity's intent. If an extra exists but is not
     * a String, getStringExtra returns null and toString() stores the text "null".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.apply {
            if (intent.hasExtra("source")) {
                source = intent.getStringExtra("source").toString()
            }
            if (intent.hasExtra("pageInfo")) {
                pageInfo = intent.getStringExtra("pageInfo").toString()
            }
            if (intent.hasExtra("sourceInfo")) {
                sourceInfo =
                    intent.getStringExtra("sourceInfo").toString()
            }
            if (intent.hasExtra("sourceType")) {
                sourceType =
                    intent.getStringExtra("sourceType").toString()
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false; the fragment manager attaches the returned root
        // itself.
        _layoutBinding = FragmentCheckoutV2ListBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the view tree; the view-scoped observers and
        // coroutines stop at the same point.
        _layoutBinding = null
    }
    /**
     * Every observer uses viewLifecycleOwner, so each is removed with the view and registered
     * again on the next onCreateView. No load starts here: onResume calls getCheckoutPage after
     * all of these observers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.checkoutSwipeRefresh.setOnRefreshListener(this)
        binding.checkoutSwipeRefresh
            .setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorRed))
        observeCheckoutResponse()
        observeRemoveLoyalty()
        observeUpdateCartItemResponse()
        observeRemoveCartItemResponse()
        observeUpdateShipmentSlotResponse()
        observeMergeShipmentResponse()
        onclickListeners()
        observeDataModel()
        observeWalletResponse()
        observeCouponCTA()
        observeInfinitiIntrusiveLiveData()
        observeInfinitiAutoAddPlanData()
        // The tooltip is created before any checkout response can arrive, so setupRecyclerView
        // always passes a non-null tipWindow to the adapter.
        initializeToolTip()
        observeCartNudge()
    }
    /**
     * Merges a partial widget list from cart, wallet, coupon or slot responses. An updated id
     * whose widget already exists has its value replaced in place and its row refreshed. An
     * unknown id is appended. The list is then sorted by rank and redrawn. For example, with [cart
     * rank 1, offers rank 2] and an update of [offers, X rank 0], offers is refreshed at index 1,
     * X is appended, and sorting puts X first.
     */
    private fun updateCheckoutWidgets(updatedWidgetList: ArrayList<CheckoutData>?) {
        updatedWidgetList?.let { updatedCheckoutWidgetList ->
            if (updatedCheckoutWidgetList.isEmpty()) {
                // An empty update means the cart no longer has widgets to show, so the empty-cart
                // screen replaces everything. A null update is ignored.
                showEmptyCartScreen()
                return
            }
            widgetsItemList?.let { widgets ->
                for (updated in updatedCheckoutWidgetList) {
                    val idToUpdate = widgets.indexOfFirst { it.id == updated.id }
                    // A widget that assignDataModel cannot convert is printed and skipped; the
                    // rest of the update still applies.
                    try {
                        val item = checkoutViewModel.assignDataModel(updated)
                        // In-place updates also run handleSpecialWidgetTypes, which may send
                        // add-to-cart events or redraw the shipment strip. Appended widgets skip
                        // it.
                        if (idToUpdate != -1) {
                            widgets[idToUpdate].value = item.value
                            binding.rvCheckout?.adapter?.notifyItemChanged(idToUpdate)
                            handleSpecialWidgetTypes(widgets[idToUpdate])
                        } else {
                            widgets.add(item)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The sort comes after all replacements, so the per-row notifications above may
                // point to pre-sort positions. notifyDataSetChanged below redraws every row
                // anyway.
                if (!widgetsItemList.isNullOrEmpty()) {
                    widgetsItemList?.let { itemList ->
                        if (itemList.size > 1) itemList.sortBy { it.rank }
                    }
                }
                binding.rvCheckout?.adapter?.notifyDataSetChanged()
                getShipmentProductsForEvent()
                // Saves the default address id again after every merge, and refreshes the pay
                // label only while slots are shown, meaning an address is set.
                defaultAddress?.let { deliveryAddress ->
                    deliveryAddress.addressId?.let { id ->
                        SharedPrefsGetSet.setSelectedAddressId(
                            context,
                            id.toString()
                        )
                        if (isSlotShown) setPayButtonText()
                    }
                }
            }
        }
    }
    private fun observeCartNudge() {
        // Shows the test2 nudge only when a nudge is present and its experiment is on; otherwise
        // the nudge is hidden. Both icons are loaded with Coil straight into their ImageViews.
        checkoutViewModel.getCartNudge().observe(viewLifecycleOwner) { cartNudge ->
            if (cartNudge != null && experimentUseCase.isMultiShipmentCartNudgeEnabled()) {
                binding.bottomLayout.test2.message.text = cartNudge.nudgeMessage ?: ""
                binding.bottomLayout.test2.postfixIcon.apply {
                    Coil.imageLoader(this.context)
                        .enqueue(
                            ImageRequest.Builder(this.context)
                                .data(cartNudge.getPostfixIconUrl())
                                .target(this)
                                .build()
                        )
                }
                binding.bottomLayout.test2.prefixIcon.apply {
                    Coil.imageLoader(this.context)
                        .enqueue(
                            ImageRequest.Builder(this.context)
                                .data(cartNudge.getPrefixIconUrl())
                                .target(this)
                                .build()
                        )
                }

                // Only the SLOT_CHANGE_BOTTOM_SHEET action makes the nudge tappable.
                // DebouncedOnClickListener stops rapid taps from opening the sheet twice. Any
                // other action clears the listener.
                if (cartNudge.cta == "SLOT_CHANGE_BOTTOM_SHEET") {
                    binding.bottomLayout.test2.root.setOnClickListener(DebouncedOnClickListener{ cartNudgeSlotChange() })
                } else binding.bottomLayout.test2.root.setOnClickListener(null)

                // The delayed slide-in and viewed event start only while the nudge is hidden.
                // Later nudge updates while it is on screen change its content but do not repeat
                // the event.
                if (!binding.bottomLayout.test2.root.isVisible) {
                    // Starts on Dispatchers.IO. sendCartNudgeViewedAfterDelay switches to Main
                    // itself for the view work, and the launch is cancelled with the view.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        sendCartNudgeViewedAfterDelay()
                    }
                }
            } else {
                binding.bottomLayout.test2.root.gone()
            }

        }
    }
    /**
     * Single shipment opens the slot sheet for shipment 0; anything else, including an empty
     * array, opens the multiple-shipment sheet at position 0. A null shipmentList does nothing.
     */
    private fun cartNudgeSlotChange() {
        shipmentList?.let {
            when (shipmentList?.size) {
                1 -> { //Single Shipment showing Bottom Sheet
                    openSlotsBottomSheet(shipmentList, false, false, 0)
                }
                else -> {
                    openMultipleShipmentBottomSheet(0)
                }
            }
        }
    }
    /**
     * Full-screen dialog with a transparent background, showing confetti and the applied coupon.
     * The coupon subtitle is shown as its name and the title as the savings line. Tapping the
     * message or the confetti dismisses it.
     */
    private fun showDialogForCouponSuccess(appliedCoupon: CouponItem?) {
        val dialog = Dialog(mContext, R.style.CustomAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding = PopUpCouponSuccessCheckoutBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        binding.ivCouponConfetti.setFailureListener {
            it.printStackTrace()
        }
        binding.ivCouponAnimation.setFailureListener {
            it.printStackTrace()
        }
        // The confetti is a bundled Lottie resource. The failure listeners above print load errors
        // instead of letting the animation view throw.
        binding.ivCouponConfetti.setAnimation(R.raw.checkout_coupon_confetti)

        // An icon path ending in "json" or "lottie" is played as a remote Lottie animation. Any
        // other path shows the placeholder drawable through Glide. With no path the view stays
        // empty.
        appliedCoupon?.popupIconPath?.let { imageUrl: String ->
            if (imageUrl.endsWith("json") || imageUrl.endsWith("lottie"))
                binding.ivCouponAnimation.setAnimationFromUrl(imageUrl)
            else
                Glide.with(dialog.context)
                    .load(R.drawable.category_placeholder_l1)
                    .into(binding.ivCouponAnimation)
        }

        binding.tvAppliedCouponName.text = appliedCoupon?.subTitle ?: ""
        binding.tvCouponSaveMsg.text = appliedCoupon?.title ?: ""
        binding.tvYahMsg.setOnClickListener { dialog.dismiss() }
        binding.ivCouponConfetti.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Hide the confetti once it has played while the dialog stays open
            override fun onAnimationEnd(animation: Animator) {
                if (dialog.isShowing) binding.ivCouponConfetti.gone()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.ivCouponConfetti.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /**
     * The preference flag defaults to true, so unless it is stored as false the address bottom
     * sheet opens in "change" mode instead of UserAddressActivity.
     */
    private fun actionOnClickOfEditAddress() {
        if (prefs.getPrefs("flag_feature_checkout_slice_2.5", true)) {
            openAddressBottomSheet("change")
        } else {
            val intent = Intent(mContext, UserAddressActivity::class.java)
            intent.putExtra("clicksource", "cartpage")
            intent.putExtra(
                "clicksourceinfo",
                "savedaddresses"
            )
            startActivity(intent)
        }
    }
    private fun onclickListeners() {
        binding.bottomLayout.control.rlAddressParentLayout.setOnClickListener {
            actionOnClickOfEditAddress()
        }

        // The proceed button has no separate state: its current label decides the action.
        // setupDefaultAddressInformation and populateShipmentsView set that label, so changing
        // those strings or labels changes the routing here.
        binding.bottomLayout.control.clProceed.setOnClickListener {
            // The add-address label goes straight to UpdateAddressActivity. The choose-address
            // label opens the address sheet, or the list activity when the flag is off.
            if (binding.bottomLayout.control.tvProceed.text == resources.getString(R.string.txt_add_address)) {
                val intent = Intent(mContext, UpdateAddressActivity::class.java)
                intent.putExtra("clicksource", "cartpage")
                intent.putExtra("clicksourceinfo", "add")
                startActivity(intent)

            } else if (binding.bottomLayout.control.tvProceed.text == resources.getString(R.string.txt_choose_address)) {
                if (prefs.getPrefs("flag_feature_checkout_slice_2.5", true)) {
                    openAddressBottomSheet("add_or_choose")
                } else {
                    val intent = Intent(mContext, UserAddressActivity::class.java)
                    intent.putExtra("clicksource", "cartpage")
                    intent.putExtra(
                        "clicksourceinfo",
                        "chooseaddresses"
                    )
                    startActivity(intent)
                }
            } else if (binding.bottomLayout.control.tvProceed.text == resources.getString(R.string.txt_continue_shopping))
                navigateToHomePage()
            else {
                // Any other label goes on to checkout, including the pay, place-order and empty
                // labels. showGoToPaymentsButtonTextViews blanks the label, so its state also
                // lands here.
                handleElsePartCheckoutPart()
            }
        }

        binding.tvContinueShopping.setOnClickListener {
            navigateToHomePage()
        }

        // Retry on the error screen reloads the page when online. Offline, the error banner
        // appears for a moment and the error screen stays.
        binding.ivRefreshCart.setOnClickListener {
            if (isConnected()) {
                getCheckoutPage(true)
            } else {
                GlobalFunctionsKt
                    .showErrorOnPopupWindow(
                        mContext,
                        resources.getString(R.string.txt_no_internet_connection),
                        binding.cdLayout,
                        false
                    )
            }
        }
    }
    /**
     * Main proceed path, shared by the control button and the advance pay-on-delivery buttons.
     */
    private fun handleElsePartCheckoutPart() {
        // A pending plan-in-progress message blocks this one tap only: the flag is cleared before
        // the dialog opens.
        if (isMeatopiaIsShown) {
            isMeatopiaIsShown = false
            oosMessage?.let {
                showErrorDialogForMeatopiaInProgress(it)
            }
        } else {
            sendPaymentCTAClickEvent()
            // With the intrusive flag on, the plan check runs first and its observer calls
            // callMergeShipment when no sheet is needed or the check fails. Without the flag,
            // merge shipment runs at once.
            if (checkoutViewModel.getInfinitiIntrusiveFeatureFlag())
                callIntrusiveDetails()
            else
                callMergeShipment()
        }
    }
    /**
     * Reports the checkout tap with the shipment count (0 when shipmentList is null), the coupon,
     * the cart value and the latest gift fields.
     */
    private fun sendPaymentCTAClickEvent() {
        checkoutAnalyticsUtil.sendPaymentCTAClickEvent(
            PaymentCTAClickData(
                eventtype = EventBusConstants.CLICKED_EVENT_TYPE,
                pagename = EventBusConstants.CART_PAGE,
                clickname = "checkoutCTA",
                clicktype = EventBusConstants.BUTTON,
                source = EventBusConstants.CART_PAGE,
                shipmentCount = shipmentList?.size ?: 0,
                isLoyaltyAdded = isLoyaltyItemAdded,
                couponCode = offersEventData.couponCode ?: "",
                sourcetype = EventBusConstants.CLICK,
                cartValue = "${checkoutViewModel.amountPayable}",
                attr2 = giftStatus,
                sourceInfo = giftSelectionType,
                mcvInfo = giftMcvError,
                leverId = leverId,
            )
        )
    }
    private fun navigateToHomePage() {
        if (activity != null) {
            val intent = Intent(mContext, NavigationActivity::class.java)
            // CLEAR_TOP brings an existing NavigationActivity to the front and finishes the
            // activities above it in the task, including this screen's host.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }
    /**
     * The result arrives in observeMergeShipmentResponse, which stops the loader and picks the
     * next screen.
     */
    private fun callMergeShipment() {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.callMergeShipment()
        } else {
            val errorMessage = resources.getString(R.string.checkout_no_internet)
            showErrorScreenForInternetApi(errorMessage)
        }
    }
    /**
     * The result arrives in observeInfinitiIntrusiveLiveData, which either opens the intrusive
     * sheet or goes on to merge shipment.
     */
    private fun callIntrusiveDetails() {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.getInfinitiIntrusiveDetails()
        } else {
            val errorMessage = resources.getString(R.string.checkout_no_internet)
            showErrorScreenForInternetApi(errorMessage)
        }
    }
    /**
     * Handles the full checkout page load. On success it stops the loader and shimmer, rebuilds
     * widgetsItemList from scratch, appends the policies widget, sets up the bottom bar and builds
     * a new adapter. On error it shows the technical-hiccup screen.
     */
    private fun observeCheckoutResponse() {
        this.checkoutViewModel.observeCheckoutLiveData().observe(viewLifecycleOwner
        ) { result ->
            when (result) {
                is ApiResult.Success -> {
                    checkoutViewModel.stopLoader()
                    // Once any load succeeds, onResume reloads with isReload true.
                    isReload = true
                    binding.bottomLayout.root.visible()
                    if (experimentUseCase.isCheckoutV3Enabled()) {
                        binding.shimmerViewCheckoutNew.gone()
                        binding.shimmerViewCheckoutNew.stopShimmer()
                    } else {
                        binding.shimmerViewCheckout.gone()
                        binding.shimmerViewCheckout.stopShimmer()
                    }
                    binding.checkoutSwipeRefresh.isRefreshing = false

                    // A null body or zero widgets shows the empty-cart screen. That early return
                    // also keeps addPoliciesWidget from indexing an empty list.
                    if (result.data == null || result.data?.data?.size == 0) {
                        showEmptyCartScreen()
                        return@observe
                    }
                    try {
                        binding.bottomLayout.control.root.visible()
                        binding.rvCheckout.visible()
                        binding.rlEmpty.gone()
                        // A fresh list replaces the old one, so widgets missing from this response
                        // disappear. setupRecyclerView below gives the adapter this new list.
                        widgetsItemList = ArrayList()
                        result.data?.data?.forEach {
                            widgetsItemList?.add(
                                checkoutViewModel.assignDataModel(
                                    it
                                )
                            )
                        }
                        addPoliciesWidget()
                        // shipmentList is not read from this response. It holds whatever the
                        // shipmentList or cartShipmentWiseData observer delivered last, so the
                        // bottom bar reflects that value.
                        if (shipmentList != null && shipmentList?.size ?: 0 > 0) {
                            binding.bottomLayout.control.rvShipmentItemsList.visible()
                            binding.bottomLayout.control.llShipmentItemsList.visible()
                            binding.bottomLayout.control.layoutNoSlots.gone()
                            isSlotShown = true

                            // On V3 the shipment strip stays unbuilt; shipments are shown through
                            // the cartAndShipments widget instead.
                            if (!experimentUseCase.isCheckoutV3Enabled()) {
                                setupShipmentListRecyclerView()
                            }

                            // Runs after isSlotShown is set to true and may set it back to false
                            // when no default address exists.
                            setupDefaultAddressInformation()
                            // setupDefaultAddressInformation has already shown the matching pill
                            // for two or more shipments; this line only keeps floatingNudgeType in
                            // step. For fewer, checkFloatingActionNudge runs again because the
                            // earlier call inside setupDefaultAddressInformation is a no-op while
                            // the type is still MULTIPLE_SHIPMENT.
                            if (shipmentList?.size ?: 0 >= 2) {
                                floatingNudgeType = CheckoutConstants.FloatingNudgeView.MULTIPLE_SHIPMENT
                            } else {
                                floatingNudgeType = CheckoutConstants.FloatingNudgeView.COUPON
                                checkFloatingActionNudge()
                            }
                        } else {
                            // No shipments: the address section is still set up, but the strip is
                            // hidden, policies are emptied and the button becomes
                            // continue-shopping.
                            setupDefaultAddressInformation()
                            binding.bottomLayout.control.rvShipmentItemsList.gone()
                            binding.bottomLayout.control.llShipmentItemsList.visible()
                            isSlotShown = false
                            removePoliciesWidget()
                            // The no-slot message goes to layoutOOSCart on V3 and to the bottom
                            // bar's layoutNoSlots otherwise. Without a message both stay as they
                            // were.
                            if (noShipmentMessage != null) {
                                if (experimentUseCase.isCheckoutV3Enabled()) {
                                    setNoSlotInfoData(noShipmentMessage)
                                    binding.layoutOOSCart.root.visible()
                                    binding.bottomLayout.control.layoutNoSlots.gone()

                                } else {
                                    binding.bottomLayout.control.tvTitleNoSlots.text =
                                        noShipmentMessage?.title
                                    binding.bottomLayout.control.noSlotEmoji.loadImage(
                                        noShipmentMessage?.iconUrl
                                    )
                                    binding.bottomLayout.control.tvSubTitleNoSlots.text =
                                        noShipmentMessage?.subtitle
                                    binding.bottomLayout.control.layoutNoSlots.visible()
                                    binding.layoutOOSCart.root.gone()
                                }
                            }
                            binding.bottomLayout.control.tvProceed.text =
                                resources.getString(R.string.txt_continue_shopping)
                            hideGoToPaymentsButtonTextViews()
                            binding.floatingActionNudge.root.gone()

                        }
                        // A new adapter is built on every full load, so the list starts scrolled
                        // to the top each time.
                        setupRecyclerView()
                        binding.rvCheckout.visible()
                        binding.checkoutSwipeRefresh.isRefreshing = false
                        // Recomputes the per-product event data and selectedSlotsArray from the
                        // widgets just loaded.
                        getShipmentProductsForEvent()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    showTechnicalHiccup()
                }
                is ApiResult.Loading -> {}
            }
        }
    }
    /**
     * Fills the V3 out-of-stock card; null fields become empty text and an empty image.
     */
    private fun setNoSlotInfoData(noShipmentMessage: Message?) {
        binding.layoutOOSCart.tvOOSTitle.text = noShipmentMessage?.title
        binding.layoutOOSCart.ivCouponIcon.loadImage(noShipmentMessage?.iconUrl)
        binding.layoutOOSCart.tvOOSSubTitle.text = noShipmentMessage?.subtitle

    }
    /**
     * Wallet apply and remove responses. Returned widgets are merged. A response with errors only
     * writes the first error's message onto the wallet entry.
     */
    private fun observeWalletResponse() {
        checkoutViewModel.observeWalletResponse()
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ApiResult.Loading -> {}
                    is ApiResult.Success -> {
                        if (result.data?.data != null) {
                            result.data?.data?.let { updateCheckoutWidgets(it) }
                        } else if (result.data?.errors?.get(0)?.message != null) {
                            // Only the first error is used; later entries are ignored.
                            result.data?.errors?.get(0)?.message?.let { handleWalletErrorCase(it) }
                        }
                    }
                    is ApiResult.Error -> {
                        checkoutViewModel.stopLoader()
                        // A failed call is parsed from its raw error body with Gson. The first
                        // error's message is shown in the banner, and an empty message becomes the
                        // technical-hiccup text.
                        result.message?.errorBody?.let {
                            val response: ErrorResponse =
                                Gson().fromJson(
                                    it,
                                    ErrorResponse::class.java
                                )
                            showErrorScreenForInternetApi(
                                response.errors[0].message ?: ""
                            )

                        }
                    }
                }
            }
    }
    /**
     * Puts the wallet error message on the wallet entry inside the offers and benefits widget
     * and refreshes that widget.
     */
    private fun handleWalletErrorCase(errorMessage: String) {
        if (widgetsItemList.isNullOrEmpty().not()) {
            widgetsItemList?.forEachIndexed { index, model ->
                if (model.id.equals("offersAndBenefits", false)
                    && model.value is ArrayList<*>
                ) {
                    for ((counter, data) in (model.value as ArrayList<*>).withIndex()) {
                        // Wallet is an entry inside the offersAndBenefits widget's list, matched
                        // by id case-sensitively.
                        if ((data as CheckoutData).id.equals("wallet", false)) {
                            val walletData = data.value as WalletWidgetData
                            walletData.message = errorMessage
                            // The outer row index is refreshed because the wallet entry has no row
                            // of its own.
                            binding.rvCheckout.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }
    /**
     * Same pattern as handleWalletErrorCase for the coupon entry. It is called only when a coupon
     * response has errors and the coupon sheet is not open, so the message appears inline instead.
     * Null or empty errors change nothing.
     */
    private fun handleCouponErrorCase(error: String?) {
        if (!error.isNullOrEmpty() && !widgetsItemList.isNullOrEmpty()) {
            widgetsItemList?.forEachIndexed { indexMain, checkoutData ->
                if (checkoutData.id.equals("offersAndBenefits") && checkoutData.value is ArrayList<*>) {
                    (checkoutData.value as ArrayList<CheckoutData>).forEach {
                        if (it.id.equals("coupon")) {
                            (it.value as CouponWidgetData).message = error
                            // Refreshes the offersAndBenefits row that holds the coupon entry.
                            this.binding.rvCheckout.adapter?.notifyItemChanged(indexMain)
                        }
                    }
                }
            }
        }
    }
    /**
     * Single-label state of the control button: the label is shown, and the amount, arrow and
     * go-to-payment texts are hidden.
     */
    private fun hideGoToPaymentsButtonTextViews() {
        binding.bottomLayout.control.tvProceed.visible()
        binding.bottomLayout.control.tvPayAmount.gone()
        binding.bottomLayout.control.ivRightArrow.gone()
        binding.bottomLayout.control.tvGoToPayment.gone()
    }
    private fun showGoToPaymentsButtonTextViews() {
        // The label is blanked as well as hidden, so the proceed-click routing falls through to
        // the checkout branch.
        binding.bottomLayout.control.tvProceed.text = ""
        binding.bottomLayout.control.tvProceed.gone()
        binding.bottomLayout.control.tvPayAmount.visible()
        binding.bottomLayout.control.ivRightArrow.visible()
        binding.bottomLayout.control.tvGoToPayment.text = "Go to Payment"
        binding.bottomLayout.control.tvGoToPayment.visible()
    }
    /**
     * Success routes by amount and flag: more than 0 to pay and not pay-on-delivery opens
     * PaymentActivity; pay-on-delivery opens the COD transaction; otherwise, with nothing to pay,
     * the wallet transaction opens. For example, amountPayable 0 with isPODClicked false reaches
     * goToTransactionActivity.
     */
    private fun observeMergeShipmentResponse() {
        checkoutViewModel.observeMergeShipmentLiveData()
            .observe(viewLifecycleOwner, { response: ApiResult<CheckoutModelMergeShipment>? ->
                if (response is ApiResult.Success) {
                    checkoutViewModel.stopLoader()
                    if (response.data != null) {
                        try {
                            when {
                                checkoutViewModel.amountPayable > 0 && !isPODClicked -> {
                                    goToPaymentActivity(response.data!!)
                                }
                                isPODClicked -> {
                                    goToTransactionActivityForPOD()
                                }
                                else -> {
                                    goToTransactionActivity()
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                } else if (response is ApiResult.Error) {
                    checkoutViewModel.stopLoader()
                    // A missing status code counts as 500. Server errors show the hiccup banner.
                    // Lower codes parse ApiErrorResponse and show the out-of-stock dialog, and an
                    // empty body shows nothing.
                    if ((response.message?.statusCode ?: 500) >= 500) {
                        showErrorScreenForInternetApi(resources.getString(R.string.txt_technical_hiccup))
                    } else {
                        val errorBody = response.message?.errorBody
                        if (!errorBody.isNullOrEmpty()) {
                            val errorJson: ApiErrorResponse =
                                Gson().fromJson(errorBody, ApiErrorResponse::class.java)
                            handleMergeShipmentApiErrorCase(errorJson.apiError)
                        }
                    }
                }
            })
    }
    /**
     * Builds the PaymentActivity bundle from the merge response: order charges as parcelables,
     * amounts from the bill summary, loyalty plan details, coupon and gift fields, and the
     * shipment id.
     */
    private fun goToPaymentActivity(response: CheckoutModelMergeShipment?) {
        val bundle = Bundle()
        val orderCharges = arrayListOf<OrderCharge>()

        // Each charge is copied field by field. A null value becomes 0 and a null message becomes
        // empty.
        response?.data?.orderCharges?.forEach { charges ->
            val orderCharge = OrderCharge()

            orderCharge.key = charges.key
            orderCharge.attribute = charges.attribute
            orderCharge.value = charges.value ?: 0.0f
            orderCharge.message = charges.message ?: ""

            orderCharges.add(orderCharge)

            if (orderCharge.key.equals("total")) {
                // The total is a Float made Double, so it carries float precision into
                // the paise amount below rather than the exact decimal.
                finalAmountForSimpl = charges.value?.toDouble() ?: 0.0
            }
        }

        bundle.putParcelableArrayList("orderCharges", orderCharges)
        bundle.putParcelableArrayList("productsEventData", productsEventData)

        // The amount to pay comes from the bill entry keyed "amountToBePaid", or 0 when it is
        // absent.
        response?.data?.billSummary?.let {
            val finalAmountDetails =
                it.find { billAmountDetails -> billAmountDetails.key == "amountToBePaid" }
            val finalAmount = finalAmountDetails?.value ?: 0
            bundle.putFloat("finalAmount", finalAmount.toFloat())
            if(checkoutViewModel.isSlice2Enabled()){
                bundle.putFloat("finalAmountNewCheckout",finalAmount.toFloat())
                // The wallet deduction is sent as an absolute value. For example, a syrizoWallet
                // entry of -50 gives 50 and marks isWalletAppliedOnCheckout true; a missing entry
                // gives 0 and leaves that flag out.
                val licousWalletDeduction =
                    it.find { billAmountDetails -> billAmountDetails.key == "syrizoWallet" }
                val walletDeduction = licousWalletDeduction?.value.let { abs(it ?: 0) }
                bundle.putFloat("syrizoWalletDeduction",walletDeduction.toFloat())
                if(walletDeduction>0){
                    bundle.putBoolean("isWalletAppliedOnCheckout",true)
                }
            }
            // The whole bill summary also travels as a JSON string, so the payment screen can
            // rebuild it.
            bundle.putString("billSummaryDetails", Gson().toJson(it))
        }

        bundle.putString(
            "message",
            response?.data?.messages?.message ?: ""
        )

        bundle.putBoolean(
            "isLoyaltyItemAdded", isLoyaltyItemAdded
        )

        // Plan name and value, set earlier by onInfinitiATCDetails, are sent only when a loyalty
        // item is in the cart.
        if (isLoyaltyItemAdded) {
            bundle.putString(
                "meatopiaSelectedPlan", infinitiSelectedPlan
            )
            bundle.putString(
                "meatopiaPlanValue", infinitiPlanValue
            )
        }
        // For a total of 249.5 the approval call receives 24950.0. An exception from starting the
        // request is printed and navigation still goes ahead.
        try {
            // Simpl approval takes the amount in paise
            setUserApprovalSimpl(
                finalAmountForSimpl * 100
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bundle.putString("IBDCouponName", IBDCouponName)
        bundle.putString("coupon", couponCode)
        bundle.putBoolean("isIBDCouponApplied", isIBDCouponApplied)
        bundle.putString("sourceInfo", giftSelectionType)
        bundle.putString("attr2", giftStatus)
        val intent = Intent(mContext, PaymentActivity::class.java)
        // The shipment id is added only when the ViewModel already holds one.
        checkoutViewModel.getShipmentId().value?.let { shipmentID ->
            bundle.putInt("shipmentId", shipmentID)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }
    /**
     * Reuses the empty-state layout as an error screen: a retry icon that reloads, no
     * continue-shopping link, and the hiccup image and text.
     */
    private fun showTechnicalHiccup() {
        binding.rlEmpty.visible()
        binding.ivRefreshCart.visible()
        binding.tvContinueShopping.gone()
        binding.ivCart.setImageDrawable(resources.getDrawable(R.drawable.checkout_technical_hiccup_image))
        // The image tag carries the same string as the message; showNoInternetDialog and
        // showEmptyCartScreen do the same with their own text.
        binding.ivCart.tag = resources.getString(R.string.txt_technical_hiccup)
        binding.tvEmpty.text = resources.getString(R.string.txt_technical_hiccup)
    }
    /**
     * Shown inline, not as a dialog. It hides the list, the control bar and whichever shimmer the
     * experiment uses, then shows the no-internet image and the retry icon.
     */
    private fun showNoInternetDialog() {
        binding.floatingActionNudge.root.gone()
        binding.checkoutSwipeRefresh?.isRefreshing = false
        binding.rlEmpty.visible()
        binding.ivRefreshCart.visible()
        binding.tvContinueShopping.gone()
        binding.rvCheckout.gone()
        binding.bottomLayout.control.root.gone()
        if (experimentUseCase.isCheckoutV3Enabled()) {
            binding.shimmerViewCheckoutNew.gone()
            binding.shimmerViewCheckoutNew.stopShimmer()
        } else {
            binding.shimmerViewCheckout.gone()
            binding.shimmerViewCheckout.stopShimmer()
        }
        binding.ivCart.setImageDrawable(resources.getDrawable(R.drawable.img_no_internet_connection_checkout))
        binding.ivCart.tag = resources.getString(R.string.txt_no_internet_connection)
        binding.tvEmpty.text = resources.getString(R.string.txt_no_internet_connection)
    }
    private fun observeRemoveLoyalty() {
        cartViewModel.observeRemoveLoyalty()
            .observe(viewLifecycleOwner) { response: ApiResult<RemoveLoyaltyFromCart>? ->
                if (response is ApiResult.Success) {
                    // Removing the plan reloads the whole page instead of merging, so every widget
                    // reflects the cart without it.
                    checkoutViewModel.stopLoader()
                    getCheckoutPage(true)
                } else if (response is ApiResult.Error) {
                    checkoutViewModel.stopLoader()
                }
            }
    }
    /**
     * Quantity and add responses. Returned widgets are merged, which also sends the add-to-cart
     * event through handleSpecialWidgetTypes. A body with errors only shows the first display
     * message as the additional-quantity dialog.
     */
    private fun observeUpdateCartItemResponse() {
        checkoutViewModel.observeUpdateCartLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    checkoutViewModel.stopLoader()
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
    /**
     * Mirrors observeUpdateCartItemResponse for removals, with the same merge and first-error
     * dialog.
     */
    private fun observeRemoveCartItemResponse() {
        checkoutViewModel.observeRemoveCartLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    checkoutViewModel.stopLoader()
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
    /**
     * Chooses the bottom CTA. The advance pay-on-delivery layout needs the remote config on, the
     * ViewModel flag on and V3 on. Otherwise, with slice 2, the label is the pay string, the rupee
     * symbol and the amount, or the place-order string when the amount is 0. Otherwise the total
     * and go-to-payment texts show.
     */
    private fun setPayButtonText() {
        val isAdvancedPodEnabled = (experimentUseCase.getAdvancePodConfig()?.isEnabled
            ?: false) && (checkoutViewModel.isAdvancePODEnabled.value ?: false) && experimentUseCase.isCheckoutV3Enabled()
        checkIsAnyVariantEnabled(isAdvancedPodEnabled)
        if (isAdvancedPodEnabled) handleNewAdvancePodExperimentalUI()
        else if (checkoutViewModel.isSlice2Enabled()) {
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
            binding.bottomLayout.control.tvPayAmount.text =
                resources.getString(R.string.total) + " " + resources.getString(
                    R.string.rupee_symbol
                ) + checkoutViewModel.amountPayable
            showGoToPaymentsButtonTextViews()
        }
    }
    /**
     * Keeps the policies widget as the last item. It is appended when absent and refreshed in
     * place when present. The list must not be empty, since lastIndex would be -1; the checkout
     * observer's early return for an empty response ensures that.
     */
    private fun addPoliciesWidget() {
        widgetsItemList?.let {
            val widgetPosition = it.lastIndex
            if (it[widgetPosition]?.id != "policies") {
                widgetsItemList?.add(getPoliciesWidget())
            } else {
                widgetsItemList?.get(widgetPosition)?.value = getPoliciesWidget().value
                binding.rvCheckout?.adapter?.notifyItemChanged(widgetPosition)
            }
            isPoliciesVisible = true
        }
    }
    /**
     * Empties the policies widget rather than removing it, so the positions of the other rows do
     * not move. Nothing happens when the last item is not policies.
     */
    private fun removePoliciesWidget() {
        widgetsItemList?.let {
            val widgetPosition = it.lastIndex
            if (it[widgetPosition]?.id == "policies") {
                widgetsItemList?.get(widgetPosition)?.value = Policies(ArrayList())
                binding.rvCheckout?.adapter?.notifyItemChanged(widgetPosition)
                isPoliciesVisible = false
            }
        }
    }
    @Throws(JSONException::class)
    private fun sendAddToCartEvent(productInfo: Product, itemPosition: Int, horizontalPosition: Int) {
        val screenName: String
        // "ADD" comes only from the cross-sell row, so it keeps the row position. Every other
        // action reports the review-items screen and clears horizontalPosition, so later events
        // carry null.
        if (atcType == "ADD") screenName = "exclusiveoffers"
        else {
            screenName = "reviewitems"
            this.horizontalPosition = null
        }

        // The discounted price is sent only when there is a discount, as basePrice cut to an Int;
        // otherwise 0. For example, a discount of 10 and a basePrice of 199.9 give 199.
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
    /**
     * Public so the top-level sendShipmentProductsEvent can call it. It writes the shared
     * CheckoutSingletonEventData first, so later events built from that singleton see this
     * shipment and slot.
     */
    fun sendCheckoutInitiatedEvent(
        productItem: Product,
        shipmentCount: Int?,
        shipmentNumber: Int?,
        deliveryType: String,
        deliverySlot: String,
        giveawayEventData: GiveawayEventData?,
    ) {
        CheckoutSingletonEventData.apply {
            this.shipmentCount = shipmentCount
            this.shipmentNumber = shipmentNumber
            this.deliveryType = deliveryType
            this.deliverySlot = deliverySlot
            addedMeatopia = isLoyaltyItemAdded
        }
        // Address status is read from the proceed label: the choose-address label gives
        // "add_or_choose", add-address gives "add", and anything else, such as a pay label, gives
        // "change".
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
            giftSelectionType = giftSelectionType,
            giftMcvError = giftMcvError
        )
        // Product class SAMPLING is reported as "sample", other classes in lower case.
        // Handling-fee, address-count and location fields come from the ViewModel as they are at
        // this moment.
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
                    giftSelectionType = giftSelectionType,
                    giftMcvError = giftMcvError,
                    cartValue = checkoutViewModel.amountPayable.toString()
                )

            ),
            offersEventData,
            PageSourceDetails(
                pageName = "cartpage",
                pageInfo = pageInfo,
                source = source,
                sourceInfo = sourceInfo,
                sourceType = sourceType
            )
        )
        // Saved as the previous values that the slot-change event models report as the old slot.
        oldDeliveryType = deliveryType
        oldDeliveryslot = deliverySlot
        // A failure in the cart-page-viewed push is printed and does not stop the
        // checkout-initiated event above.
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
     * Hides every bottom-bar variant (control, test1, test2) as well as the list and the nudge, so
     * no CTA stays visible over an empty cart.
     */
    private fun showEmptyCartScreen() {
        binding.floatingActionNudge.root.gone()
        binding.rvCheckout.gone()
        binding.bottomLayout.control.root.gone()
        binding.bottomLayout.test1.clProceedNewExpVariants.gone()
        binding.bottomLayout.test1.root.gone()
        binding.ivCart.setImageDrawable(resources.getDrawable(R.drawable.ic_cart_empty_state))
        binding.ivCart.tag = resources.getString(R.string.emptyCartCheckout)
        binding.tvEmpty.text = resources.getString(R.string.emptyCartCheckout)
        binding.rlEmpty.visible()
        binding.bottomLayout.root.gone()
        binding.bottomLayout.test2.root.gone()

    }
    /**
     * Starts a full page load. Online, it clears the shared event data and coupon state, hides the
     * content, shows the shimmer for the active layout and asks the ViewModel; the result arrives
     * in observeCheckoutResponse. Offline, it shows the no-internet screen instead.
     */
    private fun getCheckoutPage(isReload: Boolean) {
        if (isConnected()) {
            // Clears the singleton so events sent during the load do not carry the previous
            // shipment, slot or wallet values.
            CheckoutSingletonEventData.apply {
                shipmentCount = 0
                shipmentNumber = 0
                deliverySlot = ""
                deliveryType = ""
                walletUsed = false
                addedMeatopia = false
            }
            // Coupon state is cleared here, and couponWidgetsData fills it again when the new
            // response is parsed.
            availableCouponCount = 0
            bestCoupon = null
            couponList = ArrayList()
            appliedCoupon = null
            bestCoupon = null
            binding.rlEmpty.gone()
            binding.ivRefreshCart.gone()
            binding.checkoutSwipeRefresh.isRefreshing = false
            binding.rvCheckout.gone()
            binding.layoutOOSCart.root.gone()
            binding.bottomLayout.root.gone()
            binding.bottomLayout.test2.root.gone()
            tipWindow?.dismissTooltip()
            // Each experiment has its own shimmer, and the pill is hidden in both so it does not
            // float over the placeholder.
            if (experimentUseCase.isCheckoutV3Enabled()) {
                binding.shimmerViewCheckoutNew.visible()
                binding.floatingActionNudge.root.gone()
                binding.shimmerViewCheckoutNew.startShimmer()
            } else {
                binding.shimmerViewCheckout.visible()
                binding.floatingActionNudge.root.gone()
                binding.shimmerViewCheckout.startShimmer()
            }
            checkoutViewModel.getCheckoutPage(isReload)
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Builds the vertical widget list from scratch with a new layout manager and adapter, on every
     * full load.
     */
    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        layoutManager.scrollToPosition(0)
        layoutManager.supportsPredictiveItemAnimations()
        binding.rvCheckout.layoutManager = layoutManager
        binding.rvCheckout.setHasFixedSize(true)
        // With change animations off, notifyItemChanged rebinds a row in place without a
        // cross-fade between the old and new content.
        binding.rvCheckout.itemAnimator = DefaultItemAnimator()
        (binding.rvCheckout.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The adapter gets this fragment as every listener it takes, the shared ViewModel and the
        // child fragment manager for dialogs it opens.
        if (mContext != null && widgetsItemList != null) {
            listingWidgetsItemAdapter = CheckoutWidgetItemAdapter(
                mContext = mContext,
                checkoutWidgetList = widgetsItemList!!,
                productListenerDelegate = this,
                outOfStockSlot = this, meatopiaListenerDelegate = this,
                widgetListenerDelegate = this, couponPersuasionListenerDelegate = this, shipmentWidgetListener = this, offersWidgetClickListener = this,
                checkoutViewModel = checkoutViewModel,
                tipWindow = tipWindow,
                multipleShipmentSizeString = multipleShipmentSizeString,
                isSuperExpressFlagEnabled = checkoutViewModel.isSuperExpressFeatureFlagEnabled(),
                fragmentManager = childFragmentManager,
                checkoutRepository = checkoutRepository,
                experimentUseCase = experimentUseCase
            )
        }
        binding.rvCheckout.adapter = listingWidgetsItemAdapter
        binding.rvCheckout.itemAnimator = DefaultItemAnimator()
        listingWidgetsItemAdapter.notifyDataSetChanged()
    }
    private fun setupShipmentListRecyclerView() {
        // Horizontal strip of shipment cards in the control bottom bar. The shared layoutManager
        // field now points to this list's manager.
        layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        layoutManager.scrollToPosition(0)
        layoutManager.supportsPredictiveItemAnimations()
        binding.bottomLayout.control.rvShipmentItemsList.layoutManager = layoutManager
        binding.bottomLayout.control.rvShipmentItemsList.setHasFixedSize(true)
        binding.bottomLayout.control.rvShipmentItemsList.itemAnimator = DefaultItemAnimator()
        (binding.bottomLayout.control.rvShipmentItemsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        if (mContext != null && shipmentList != null) {
            checkoutShipmentsAdapter = CheckoutShipmentsAdapter(shipmentList!!, this, checkoutViewModel.isSuperExpressFeatureFlagEnabled())
        }
        binding.bottomLayout.control.rvShipmentItemsList.adapter = checkoutShipmentsAdapter
        binding.bottomLayout.control.rvShipmentItemsList.itemAnimator = DefaultItemAnimator()
        checkoutShipmentsAdapter.notifyDataSetChanged()
    }

    /**
     * Fills the address part of the bottom bar in one of three states. With a default address, it
     * shows the label and lines, stores them in preferences and enables pay and slots. With saved
     * addresses but no default, the button asks to choose one. With no saved addresses, it asks to
     * add one. The last two fall back to stored location text.
     */
    private fun setupDefaultAddressInformation() {
        binding.bottomLayout.control.root.visible()
        // listOfAddress is checked for null first, so the non-null assertion on its size cannot
        // fail here.
        if (listOfAddress != null && listOfAddress?.size!! > 0) {

            if (defaultAddress != null && defaultAddress?.addressId != null) {
                // The label picks the icon by a case-insensitive match against the localized home
                // and work strings; any other label uses the generic icon. Without a label, the
                // city is shown instead.
                if (!TextUtils.isEmpty(defaultAddress?.label)) {
                    binding.bottomLayout.control.tvCheckoutAddressLabel?.text =
                        "${defaultAddress?.label}, "
                    if (defaultAddress?.label.equals(resources.getString(R.string.home), true)) {
                        binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_homeaddress_label)
                        binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_homeaddress_label)
                    } else if (defaultAddress?.label.equals(
                            resources.getString(R.string.work),
                            true
                        )
                    ) {
                        binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_location_work_new)
                        binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_location_work_new)
                    } else {
                        binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_otheraddress_lable)
                        binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_otheraddress_lable)
                    }
                } else {
                    binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                        "${defaultAddress?.city}, "
                    binding.bottomLayout.test1.tvCheckoutAddressLabel1.text =
                        "${defaultAddress?.city}, "
                    binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_otheraddress_lable)
                    binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_otheraddress_lable)

                }

                // Address details are written only when both lines are non-empty; otherwise the
                // previous text stays.
                if (!TextUtils.isEmpty(defaultAddress?.line1)) {
                    if (!TextUtils.isEmpty(defaultAddress?.line2)) {
                        binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                            "${defaultAddress?.line1} ${defaultAddress?.line2}"
                        binding.bottomLayout.test1.tvCheckoutAddressDetails1.text =
                            "${defaultAddress?.line1} ${defaultAddress?.line2}"
                    }
                }

                //set location header for home screen
                prefs.setPrefsData(
                    Pair(
                        "location_title",
                        defaultAddress?.label ?: "Other"
                    )
                )  // location_title --> Home , Work, Other
                // Label type and label name fall back to "Other" and to the city, for use outside
                // this screen.
                SharedPrefsGetSet.setLabelType(
                    mContext,
                    defaultAddress?.labelType ?: "Other"
                )

                SharedPrefsGetSet.setLabelName(
                    mContext,
                    defaultAddress?.label ?: (defaultAddress?.city ?: "")
                ) //  labelName --> label, or city when there is no label

                // Stored as "line1 line2"; the fallback branches below read it back when no
                // default address is available.
                prefs.setPrefsData(
                    Pair(
                        "location_sub_title",
                        "${defaultAddress?.line1} ${defaultAddress?.line2}"
                    )
                )

                // Sets the pay label before the slots are marked shown, since setPayButtonText
                // also chooses which bottom layout is visible.
                setPayButtonText()
                binding.bottomLayout.control.rvShipmentItemsList.visible()
                binding.bottomLayout.control.llShipmentItemsList.visible()
                binding.bottomLayout.control.ivChevronRightCheckout.visible()
                isSlotShown = true
                binding.bottomLayout.control.rlAddressParentLayout.isEnabled = true
                binding.bottomLayout.control.rlAddressParentLayout.isClickable = true
                // Two or more shipments show the multiple-shipment callout and pill outside V3.
                // Otherwise the pill is hidden and the coupon nudge re-evaluated, which shows it
                // again only when floatingNudgeType is COUPON.
                if ((shipmentList?.size ?: 0) >= 2) {
                    if (!experimentUseCase.isCheckoutV3Enabled()) {
                        showMultipleShipmentCallOut()
                        showMultiShipmentCallOutFloatingNudge()
                    }
                } else {
                    binding.floatingActionNudge.root.gone()
                    checkFloatingActionNudge()
                    hideMultipleShipmentCallOut()
                }
                // The trailing icon is the edit symbol on V3 and a right arrow otherwise.
                binding.bottomLayout.control.ivChevronRightCheckout.setImageResource(if (experimentUseCase.isCheckoutV3Enabled()) R.drawable.ic_symbols_edit else R.drawable.ic_arrow_right_black_co)

            } else {
                // Saved addresses but no default: slots are hidden, the address row is disabled,
                // and the button label becomes choose-address, which opens the address picker.
                binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_otheraddress_lable)
                binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_otheraddress_lable)
                binding.bottomLayout.control.tvCheckoutAddressLabel.text = ""
                binding.bottomLayout.test1.tvCheckoutAddressLabel1.text = ""
                binding.bottomLayout.control.rvShipmentItemsList.gone()
                binding.bottomLayout.control.llShipmentItemsList.gone()
                binding.bottomLayout.control.ivChevronRightCheckout.gone()
                isSlotShown = false
                binding.bottomLayout.control.rlAddressParentLayout.isEnabled = false
                binding.bottomLayout.control.rlAddressParentLayout.isClickable = false
                binding.bottomLayout.control.tvProceed.text =
                    resources.getString(R.string.txt_choose_address)
                hideMultipleShipmentCallOut()
                hideGoToPaymentsButtonTextViews()
                // The label falls back to the stored location title and saves it as the label
                // name. Without a title, the UI city is used, but only when a label name was
                // already stored.
                if (prefs.getPrefs(
                        "location_title",
                        ""
                    ).isNotEmpty()
                ) {
                    binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                        "${prefs.getPrefs("location_title", "")}, "
                    binding.bottomLayout.test1.tvCheckoutAddressLabel1.text =
                        "${prefs.getPrefs("location_title", "")}, "
                    SharedPrefsGetSet.setLabelName(
                        mContext,
                        prefs.getPrefs("location_title", "")
                    )
                } else {

                    // The check reads the label name but shows the UI city, and then stores that
                    // city as the label name.
                    if (!TextUtils.isEmpty(SharedPrefsGetSet.getLabelName(mContext))) {
                        binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                            "${SharedPrefsGetSet.getUiCityName(mContext)}, "
                        binding.bottomLayout.test1.tvCheckoutAddressLabel1.text =
                            "${SharedPrefsGetSet.getUiCityName(mContext)}, "
                        SharedPrefsGetSet.setLabelName(
                            mContext,
                            SharedPrefsGetSet.getUiCityName(mContext)
                        )
                    }
                }
                // Details fall back to the stored subtitle, then to the saved location name; with
                // neither, the old text stays.
                if (prefs.getPrefs(
                        "location_sub_title",
                        ""
                    ).isNotEmpty()
                ) {
                    binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                        prefs.getPrefs("location_sub_title", "")
                    binding.bottomLayout.test1.tvCheckoutAddressDetails1.text =
                        prefs.getPrefs("location_sub_title", "")
                } else {

                    if (!TextUtils.isEmpty(SharedPrefsGetSet.getLocationName(mContext))) {
                        binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                            SharedPrefsGetSet.getLocationName(mContext)
                        binding.bottomLayout.test1.tvCheckoutAddressDetails1.text =
                            SharedPrefsGetSet.getLocationName(mContext)
                    }
                }
            }

        } else {
            // No saved addresses at all: the button becomes add-address, slots are hidden and the
            // address row is disabled.
            binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_otheraddress_lable)
            binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_otheraddress_lable)
            binding.bottomLayout.control.tvCheckoutAddressLabel.text = ""
            binding.bottomLayout.test1.tvCheckoutAddressLabel1.text = ""
            // A stored label name is shown unless it is empty or "Other". In that case the UI city
            // is shown and saved as the label name.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getLabelName(mContext))
                && SharedPrefsGetSet.getLabelName(mContext) != "Other"
            ) {
                binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                    "${SharedPrefsGetSet.getLabelName(mContext)}, "
                binding.bottomLayout.test1.tvCheckoutAddressLabel1.text =
                    "${SharedPrefsGetSet.getLabelName(mContext)}, "
            } else {

                binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                    "${SharedPrefsGetSet.getUiCityName(mContext)}, "
                SharedPrefsGetSet.setLabelName(
                    mContext,
                    SharedPrefsGetSet.getUiCityName(mContext)
                )
            }

            if (prefs.getPrefs(
                    "location_sub_title",
                    ""
                ).isNotEmpty()
            ) {
                binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                    prefs.getPrefs("location_sub_title", "")
                binding.bottomLayout.test1.tvCheckoutAddressDetails1.text =
                    prefs.getPrefs("location_sub_title", "")
            } else {

                if (!TextUtils.isEmpty(SharedPrefsGetSet.getLocationName(mContext))) {
                    binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                        SharedPrefsGetSet.getLocationName(mContext)
                }
            }
            binding.bottomLayout.control.tvProceed.text =
                resources.getString(R.string.txt_add_address)
            hideGoToPaymentsButtonTextViews()
            binding.bottomLayout.control.rvShipmentItemsList.gone()
            binding.bottomLayout.control.llShipmentItemsList.gone()
            binding.bottomLayout.control.ivChevronRightCheckout.gone()
            isSlotShown = false
            binding.bottomLayout.control.rlAddressParentLayout.isEnabled = false
            binding.bottomLayout.control.rlAddressParentLayout.isClickable = false
            hideMultipleShipmentCallOut()
            // The pill slides out of view, but only translationY changes; it keeps its visibility.
            hideFloatingActionNudge()
        }
    }
    private fun hideMultipleShipmentCallOut() {
        binding.bottomLayout.control.clNumberOfShipments.gone()
        updateTheShipmentCount()
    }
    /**
     * Writes the callout text and refreshes the shipment-count strings; the callout container
     * clNumberOfShipments stays gone.
     */
    private fun showMultipleShipmentCallOut() {
        binding.bottomLayout.control.tvNumberOfShipmentsCallOut.text =
            "Items will arrive in ${shipmentList?.size} shipments"
        updateTheShipmentCount()
        binding.bottomLayout.control.clNumberOfShipments.gone()
    }
    private fun getPoliciesWidget(): CheckoutData = checkoutViewModel.getPoliciesWidget()
    /**
     * Caches ViewModel data in fields that the next render and the analytics events read. Several
     * observers also rewrite the local cart table and preferences each time they fire.
     */
    fun observeDataModel() {
        checkoutViewModel.cartShipmentWiseData.observe(viewLifecycleOwner) { data ->
            if (experimentUseCase.isCheckoutV3Enabled()) {
                // On V3 the shipments come from this combined data and are reposted so the slot
                // sheets see the same array.
                shipmentList = data?.shipments
                checkoutViewModel.observeShipmentsLiveData().postValue(shipmentList)

                cartShipmentList = data
            }

            // The table is cleared before inserting, so it mirrors only the latest cart, products
            // and combos together.
            checkoutViewModel.clearCartTable()
            val products = data?.cart?.products ?: emptyList()
            for (product in products) {
                val productEntity = Product.fromProductData(product)
                checkoutViewModel.insertProductDB(productEntity)
            }
            data?.cart?.combo?.let {
                for (comboProduct in it) {
                    val productEntity = Product.fromProductData(comboProduct)
                    checkoutViewModel.insertProductDB(productEntity)
                }
            }
            checkoutViewModel.setCartTotalInPrefs()
        }

        // Resolves which coupon the offers events describe. Applied-coupon state is reset first
        // and then rebuilt from this update only.
        checkoutViewModel.couponWidgetsData.observe(viewLifecycleOwner) { data ->
            appliedCoupon = null
            // IBD and coupon-code state start empty; only an applied coupon below sets them again.
            this.isIBDCouponApplied = false
            this.IBDCouponName = ""
            this.couponCode = ""
            // Counts are stored only when the tray has a coupon list; the two lines after the
            // block set the split counts either way.
            data?.tray?.let { tray ->
                tray.couponList?.let{
                    setCouponList(it)
                    this.couponAvailableCount = tray.availableCount?: 0
                    availableCouponCount = this.couponAvailableCount
                    this.couponCount = (tray.availableCount ?: 0) + (tray.unavailableCount ?: 0)
                }
            }
            this.couponAvailableCount = data?.tray?.availableCount ?: 0
            this.couponUnAvailableCount = data?.tray?.unavailableCount ?: 0
            // Priority: an applied coupon, then this update's best coupon, then the companion
            // bestCoupon, then an empty CouponItem marked unavailable. couponType records which
            // case won, and setOffersEventData switches on it.
            if (data?.appliedCoupon != null) {
                coupon = data.appliedCoupon
                appliedCoupon = data.appliedCoupon
                coupon?.couponType = "coupon_applied"
                this.couponCode = appliedCoupon?.coupon?:""
                checkForIBDCoupon(appliedCoupon?.type?:"", appliedCoupon?.coupon?:"")
                checkForReferralCoupon(appliedCoupon?.type?:"", appliedCoupon?.coupon?:"")
            } else if (data?.bestCoupon != null) {
                coupon = data.bestCoupon
                bestCoupon = data.bestCoupon
                coupon?.couponType = "best_coupon_available"
            } else if (CheckoutFragment.bestCoupon != null) {
                // The companion fallback lasts one update. If update one carries best coupon B and
                // update two carries none, update two still shows B, then bestCoupon is cleared
                // below, so update three falls to unavailable.
                coupon = bestCoupon
                coupon?.couponType = "best_coupon_available"
            } else {
                coupon = CouponItem()
                coupon?.couponType = "best_coupon_unavailable"
            }
            if (data?.bestCoupon == null) {
                bestCoupon = null
            }
        }

        checkoutViewModel.cartProductsData.observe(viewLifecycleOwner) { data ->
            cartProductsData = data
            // The four lists are cleared and rebuilt in the same order, so index i refers to the
            // same product in each.
            itemList.clear()
            categoryList.clear()
            categoryIdList.clear()
            itemIDList.clear()
            try {
                if (cartProductsData?.products != null) {
                    cartProductsData?.products?.let {
                        for (product in it) {
                            itemList.add(product.productName ?: "")
                            categoryList.add(product.categoryName ?: "")
                            // The category id is turned into a string by concatenation, so a null
                            // id becomes "null".
                            categoryIdList.add("" + product.categoryId)
                            itemIDList.add(product.productId ?: "")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            productItemCount = cartProductsData?.products?.size ?: 0
            // Rewrites the local cart table the same way as the cartShipmentWiseData observer,
            // with the same clear-then-insert order.
            checkoutViewModel.clearCartTable()
            cartProductsData?.products?.let { products ->
                for (product in products) {
                    val productEntity = Product.fromProductData(product)
                    checkoutViewModel.insertProductDB(productEntity)
                }
            }
            cartProductsData?.combo?.let {
                for (comboProduct in it) {
                    val productEntity = Product.fromProductData(comboProduct)
                    checkoutViewModel.insertProductDB(productEntity)
                }
            }
            checkoutViewModel.setCartTotalInPrefs()

            // Loyalty status is mirrored in the fragment flag, the companion flag and ViewModel
            // preferences. The widget merge in handleSpecialWidgetTypes updates the same three.
            data?.isLoyaltyCustomer?.let { loyaltyCustomer ->
                isLoyaltyItemAdded = loyaltyCustomer.isLoyaltyAddedToCart
                isAddedMeatopia = isLoyaltyItemAdded
                checkoutViewModel.setInfinitiATCPrefs(loyaltyCustomer.isLoyaltyAddedToCart)
                checkoutViewModel.setInfinitiActiveStatusPref(loyaltyCustomer.status)
            }
        }

        // Saves the selected address id in preferences as soon as a default address with an id
        // arrives.
        checkoutViewModel.defaultAddress.observe(viewLifecycleOwner) { address ->
            defaultAddress = address
            if(defaultAddress != null && defaultAddress?.addressId != null){
                defaultAddress?.addressId?.let {
                    SharedPrefsGetSet.setSelectedAddressId(
                        context, it.toString()
                    )
                }
            }
        }
        checkoutViewModel.listOfAddress.observe(viewLifecycleOwner) { address ->
            listOfAddress = address
        }
        checkoutViewModel.noShipmentMessage.observe(viewLifecycleOwner) { message ->
            this.noShipmentMessage = message
        }

        // Only the cached list and count strings change here; the shipment strip itself redraws on
        // the next load or merge.
        checkoutViewModel.shipmentList.observe(viewLifecycleOwner) { response ->
            shipmentList = response
            updateTheShipmentCount()
        }

        // Rebuilds offersEventData with the current coupon each time wallet data arrives.
        checkoutViewModel.walletWidgetData.observe(viewLifecycleOwner) { response ->
            this.walletData = response
            setOffersEventData(coupon,walletData)
        }
    }
    // Only flat and percentage IBD coupons are tracked as applied IBD coupons.
    private fun checkForIBDCoupon(couponType: String, coupon: String) {
        // The type match is case-sensitive; any other type clears both IBD fields.
        if (couponType.equals("ibd_flat") || couponType.equals("ibd_percentage")) {
            isIBDCouponApplied = true
            IBDCouponName = coupon
        } else {
            isIBDCouponApplied = false
            IBDCouponName = ""
        }
    }
    /**
     * Sends the banner-clicked event, then opens the plan selector in the child fragment manager.
     * When a plan is added, the popup's MessageEventInCart on EventBus reaches onEvent, which
     * reloads the page.
     */
    private fun openExtendPlanBottomSheet(isRenew: Boolean, programId: Int) {
        AnalyticsManager.sendMeatopiaBannerClickedEvent(
            mContext,
            SchemaNameConstants.MEATOPIABANNER_CLICKED,
            "cartpage", "", ""
        )
        val loyaltyPlanSelectorPopup =
            LoyaltyPlanSelectorPopup("CART_FLOW", programId, isRenew, false, "cart")
        loyaltyPlanSelectorPopup.show(childFragmentManager, loyaltyPlanSelectorPopup.tag)
    }
    /**
     * Shown in the activity's fragment manager, with this fragment registered for its callbacks.
     */
    private fun openInfinitiBottomSheet(benefit:String,cta:String,fromScreen:String,programName:String) {
        infinitiBottomSheetFragment = InfinitiBottomSheetFragment.newInstance(benefit,cta,fromScreen,programName)
        infinitiBottomSheetFragment?.apply {
            setCallbackListener(this@CheckoutFragment)
        }
        infinitiBottomSheetFragment?.show(requireActivity().supportFragmentManager)
    }
    /**
     * Decides between the intrusive plan sheet and going straight to merge shipment. A failed
     * check also continues to merge shipment, so the check never stops checkout.
     */
    private fun observeInfinitiIntrusiveLiveData() {
        checkoutViewModel.observeInfinitiIntrusiveLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {
                }
                is ApiResult.Success -> {
                    checkoutViewModel.stopLoader()
                    // The sheet's skip callback, onSkipPlanClick, continues to merge shipment;
                    // adding a plan updates the cart instead.
                    if (isIntrusiveSheetShow(it)) {
                        showInfinitiIntrusiveSheet = true
                        openInfinitiIntrusiveBottomSheet()
                    } else {
                        showInfinitiIntrusiveSheet = false
                        callMergeShipment()
                    }
                }
                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    callMergeShipment()
                }
            }
        }
    }
    /**
     * The auto-add sheet opens whenever the data holds a widget. onResume dismisses any sheet
     * still open.
     */
    private fun observeInfinitiAutoAddPlanData() {
        checkoutViewModel.observeInfinitiBottomSheetData().observe(viewLifecycleOwner) {
            if(it!=null && it.widget!=null){
                openInfinitiAutoAddBottomSheet()
            }
        }
    }
    /**
     * Only the first intrusive entry counts. A null or empty list, or a null showWidget, means no
     * sheet.
     */
    private fun isIntrusiveSheetShow(data: ApiResult.Success<InfinitiIntrusiveApiModel>): Boolean {
        return data.data?.intrusiveData?.getOrNull(0)?.value?.showWidget == true
    }
    private fun openInfinitiIntrusiveBottomSheet() {
        intrusiveBottomSheetFragment = IntrusiveBottomSheetFragment.newInstance()
        intrusiveBottomSheetFragment?.apply {
            setCallbackListener(this@CheckoutFragment)
        }
        intrusiveBottomSheetFragment?.show(requireActivity().supportFragmentManager)
    }
    private fun openInfinitiAutoAddBottomSheet() {
        autoAddBottomSheetFragment = AutoAddBottomSheetFragment.newInstance()
        autoAddBottomSheetFragment?.apply {
            setCallbackListener(this@CheckoutFragment)
        }
        autoAddBottomSheetFragment?.show(requireActivity().supportFragmentManager)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    /**
     * Sends the loyalty removal through CartViewModel with the customer key and subprogram id. The
     * auth token is passed in two argument slots. observeRemoveLoyalty stops the loader and
     * reloads.
     */
    private fun removeLoyalty(programId: String) {
        val map: HashMap<String, String> = HashMap()
        val token = SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        map["customer_key"] = customerKey
        map["program_id"] = "1"
        map["subprogram_id"] = programId
        checkoutViewModel.startLoader()
        cartViewModel.removeLoyalty(map, token, token, customerKey)

    }
    override fun onMeatopiaRemoveClick(subProgramId: String) {
        removeLoyalty(subProgramId)
    }
    override fun onMeatopiaChangePlanClick(isRenew: Boolean, subProgramId: Int) {
        openExtendPlanBottomSheet(isRenew, subProgramId)
    }
    override fun onMeatopiaBannerClick(isRenew: Boolean, subProgramId: Int) {
        openExtendPlanBottomSheet(isRenew, subProgramId)
    }
    /**
     * Reports the plan as an add-to-cart product. The discounted price is used only when it is
     * above 0; otherwise 0.
     */
    override fun meatopiaAddedToCart(loyaltyItem: LoyaltyItem) {
        val discount =
            if (loyaltyItem.discountedPrice != null && loyaltyItem.discountedPrice!! > 0) loyaltyItem.discountedPrice!! else 0
        ProductAddedToCartModel(
            loyaltyItem.subprogramId.toString(), "Syrizo Meatopia",
            null, null, checkoutViewModel.cartId, "", loyaltyItem.price, discount,
            "cartpage", null, null, "", "", false, horizontalPosition,
            "", "", null, "", false, null, null
        ).also { event ->
            CheckoutSegmentEvents.productAddedToCart(mContext, event, atcType)
        }
    }
    override fun onInfinitiChangePlanClick(
        benefitMessage: String,
        ctaText: String,
        isATC: Boolean,
        subprogramId: String
    ) {
        // isATC tells a plan already in the cart (plan-change click) from the banner click; the
        // click name sent also becomes fromScreen for the sheet.
        if(isATC){
            val model = InfinitiClickModel(
                EventBusConstants.CLICK_NAME_PLAN_CHANGE,
                EventBusConstants.CLICK_TYPE_BUTTON,
                "plan_change_click",
                EventBusConstants.CART_PAGE,
                variantName = checkoutViewModel.infinitiVariantName.value,
                experimentName = checkoutViewModel.infinitiExperimentName.value
            )
            //send infiniti plan change click event
            InfinitiEventsManager.sendInfinitiClickEvents(mContext, model)
            openInfinitiBottomSheet(benefitMessage,ctaText,EventBusConstants.CLICK_NAME_PLAN_CHANGE,subprogramId)

        }else{
            val model = InfinitiClickModel(
                EventBusConstants.CLICK_NAME_INFINITI_CARTBANNER,
                EventBusConstants.CLICK_TYPE_BUTTON,
                "infiniti_cartbanner_clicked",
                EventBusConstants.CART_PAGE,
                variantName = checkoutViewModel.infinitiVariantName.value,
                experimentName = checkoutViewModel.infinitiExperimentName.value
            )
            //send infiniti cartbanner click event
            InfinitiEventsManager.sendInfinitiClickEvents(mContext, model)
            openInfinitiBottomSheet(benefitMessage,ctaText,EventBusConstants.CLICK_NAME_INFINITI_CARTBANNER,subprogramId)

        }
    }
    /**
     * Sends the removal event, then removes the plan as a "digital" cart item; the merged response
     * refreshes the widgets.
     */
    override fun onInfinitiRemoveClick(subProgramId: String,planName:String) {
        //send infiniti remove click event
        val model = InfinitiClickModel(
            EventBusConstants.CLICK_NAME_INFINITI_REMOVED,
            EventBusConstants.CLICK_TYPE_BUTTON,
            "removeinfiniti_clicked",
            EventBusConstants.CART_PAGE,
            subProgramId+" of plan removed",
            planName+" of plan removed",
            variantName = checkoutViewModel.infinitiVariantName.value,
            experimentName = checkoutViewModel.infinitiExperimentName.value
        )
        InfinitiEventsManager.sendInfinitiClickEvents(mContext, model)
        removeCartItem(checkoutViewModel.hubId, subProgramId, "", "digital", null)
    }
    override fun onInfinitiAddClick(programId: String,subProgramId: String,planName:String) {
        //send infiniti add click event
        val model = InfinitiClickModel(
            EventBusConstants.CLICK_NAME_INFINITI_ADDED,
            EventBusConstants.CLICK_TYPE_BUTTON,
            "addinfiniti_clicked",
            EventBusConstants.CART_PAGE,
            subProgramId,
            planName,
            variantName = checkoutViewModel.infinitiVariantName.value,
            experimentName = checkoutViewModel.infinitiExperimentName.value
        )
        InfinitiEventsManager.sendInfinitiClickEvents(mContext, model)
        // Marks the plan add so the next onInfinitiCouponApply(true) plays the confetti.
        isInfAnimShow = true
        updateCartItem(checkoutViewModel.hubId, subProgramId, 1, "", "digital")
    }
    /**
     * Saved only for the PaymentActivity bundle, which includes them when a loyalty item is in the
     * cart.
     */
    override fun onInfinitiATCDetails(planName: String, planAmount: String) {
        infinitiSelectedPlan = planName
        infinitiPlanValue = planAmount
    }
    /**
     * Saves productId and atcType so the merge of the response can find this product and send its
     * add-to-cart event.
     */
    override fun onUpdateQuantity(productId: String, quantity: Int, hubId: Int, atcType: String, crossSellId: String) {
        this.productId = productId
        this.atcType = atcType
        updateCartItem(hubId, productId, quantity, crossSellId,"PRODUCT")
    }
    /**
     * "REMOVE" makes sendAddToCartEvent report the review-items screen if the merge finds the
     * product still in the cart.
     */
    override fun onRemoveProduct(productId: String, hubId: Int, type: String,shipmentId:Int?) {
        this.atcType = "REMOVE"
        removeCartItem(hubId, productId, type,"",shipmentId)
    }
    /**
     * The row position is kept for the add-to-cart event, and "ADD" selects the exclusive-offers
     * screen name.
     */
    override fun onAddingCrossSellProduct(productId: String, hubId: Int, secondaryPosition: Int, crossSellId: String) {
        this.productId = productId
        this.atcType = "ADD"
        this.horizontalPosition = secondaryPosition
        updateCartItem(hubId, productId,1, crossSellId,"PRODUCT")
    }

    /**
     * Combo items need confirmation: the dialog calls onComboProductItemRemove when confirmed.
     * Null popup messages show nothing.
     */
    override fun onRemoveComboProduct(productId: String, hubId: Int, comboPopUpMessages: ComboPopUpMessages?, newQuantity: Int, shipmentId: Int?) {
        comboPopUpMessages?.let {
            showErrorDialogComboPopup(productId, hubId,it, newQuantity, shipmentId)
        }
    }
    override fun onAdditionalQtyNoAvailable(quantityUnavailableMessage: OutOfStockSlotMessages?) {
        quantityUnavailableMessage?.let {
            showErrorDialogForAdditionalQty(it) }
    }
    /**
     * Only cross-sell products produce impression events; other objects are ignored and errors are
     * printed.
     */
    override fun onProductItemVisible(infoObject: Any?, position: Int) {
        try {
            if (infoObject != null && infoObject is CrossSellProduct) {
                val impressionDTSO =
                    AnalyticsManager.convertCrossSellProductToImpressionDTSO(position, infoObject)
                AnalyticsManager.productImpressionMade(impressionDTSO)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onRemoveSampleProduct(
        productId: String,
        hubId: Int,
        productType: String,
        product: Product
    ) {
            // COMPLEMENTARY removes the coupon through removeCoupon with an empty code instead of
            // removing the item. SAMPLING and GIVEAWAY remove the item and send the remove-gift
            // event. Other types do nothing.
            when(productType.uppercase()){
                "COMPLEMENTARY" -> {
                    removeCoupon("")
                }
                "SAMPLING",
                "GIVEAWAY" -> {
                    removeCartItem(hubId, productId, "",productType,null)
                    checkoutAnalyticsUtil.sendGiveawayClicksToEventBus(
                        GiveawayEventData(
                            EventBusConstants.CLICKED_EVENT_TYPE,
                            "removegift",
                            EventBusConstants.BUTTON,
                            giftStatus,
                            giftMcvError,
                            giftSelectionType,
                            cartValue=checkoutViewModel.amountPayable.toString()
                        ),
                        offersEventData,
                        product
                    )
                }
            }

    }
    /**
     * Sends the add-gift event with the current gift fields, then adds one unit, using the product
     * type as the cart type.
     */
    override fun onAddingSampleProduct(
        productId: String,
        hubId: Int,
        productType: String,
        product: Product
    ) {
        checkoutAnalyticsUtil.sendGiveawayClicksToEventBus(
            GiveawayEventData(
                EventBusConstants.CLICKED_EVENT_TYPE,
                "addgift",
                EventBusConstants.BUTTON,
                giftStatus,
                giftMcvError,
                giftSelectionType,
                cartValue=checkoutViewModel.amountPayable.toString()
            ),
            offersEventData,
            product
        )
        updateCartItem(hubId, productId, 1, "", productType)
    }
    /**
     * After the change-gift event, opens the React Native gift selection page with the cart page
     * as the previous source.
     */
    override fun onChangeGift(product: Product) {
        checkoutAnalyticsUtil.sendGiveawayClicksToEventBus(
            GiveawayEventData(
                EventBusConstants.CLICKED_EVENT_TYPE,
                "changegift",
                EventBusConstants.BUTTON,
                giftStatus,
                giftMcvError,
                giftSelectionType,
                "giftselectionpage",
                cartValue=checkoutViewModel.amountPayable.toString()
            ),
            offersEventData,
            product
        )
        val builder = ReactNative.Builder("giveawaySelectionPage")
        builder.setPreviousPageSource("cartpage")

        val intent = builder.intent(mContext)
        startActivity(intent)
    }
    /**
     * The last call wins. getShipmentProductsForEvent calls this for each promotion and each
     * non-PRODUCT product, so the fields end with the last one it visits.
     */
    override fun onGiveawayItemVisible(giveawayEventData: GiveawayEventData) {
        giftStatus=giveawayEventData.giftStatus
        giftMcvError=giveawayEventData.giftMcvError
        giftSelectionType=giveawayEventData.giftSelectionType
        leverId= giveawayEventData.leverId ?: ""
    }
    /**
     * Every quantity, gift and plan add goes through here. The result arrives in
     * observeUpdateCartItemResponse.
     */
    private fun updateCartItem(
        hubId: Int,
        pdId: String,
        quantity: Int,
        type: String,
        cartType: String
    ) {
        if (isConnected())
        {
            checkoutViewModel.startLoader()
            checkoutViewModel.updateCartItem(hubId, pdId, quantity, type, cartType)
        } else {
            showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
        }
    }
    private fun removeCartItem(
        hubId: Int,
        pdId: String,
        type: String,
        productType: String?,
        shipmentId: Int?
    ) {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            // A null productType is sent as empty. The result arrives in
            // observeRemoveCartItemResponse.
            checkoutViewModel.removeCartItem(hubId, pdId, type, productType ?: "",shipmentId)
        } else {
            showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
        }
    }

    override fun onStart() {
        super.onStart()

        // Registered only between onStart and onStop, so the loyalty message is received only
        // while the screen is started. @Subscribe with the default mode runs onEvent on the thread
        // that posts it.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    // Reloads the checkout page once a loyalty plan has been added to the cart
    @Subscribe
    fun onEvent(msg: LoyaltyPlanSelectorPopup.MessageEventInCart) {
        // The message text is matched ignoring case. The confetti is armed only when no plan was
        // in the cart before.
        if (msg.message.equals("LoyaltyAddedToCart", true)) {
            if(!isLoyaltyItemAdded){
                isInfAnimShow =true
            }
            getCheckoutPage(true)
        }
    }
    /**
     * Rebuilds offersEventData, selectedSlotsArray and productsEventData from the current widgets,
     * and sends one checkout-initiated event per product in every shipment.
     */
    private fun getShipmentProductsForEvent() {
        val offersAndBenefits =
            widgetsItemList?.firstOrNull { it.id.equals("offersAndBenefits", true) }
        // The wallet entry inside offersAndBenefits, if present, is paired with the current coupon
        // to rebuild offersEventData.
        offersAndBenefits?.let {
            val offersAndBenefitsArray = (offersAndBenefits.value as ArrayList<CheckoutData>)
            val wallet = offersAndBenefitsArray.firstOrNull { it.id.equals("wallet", true) }
            val walletData = wallet?.value as? WalletWidgetData
            setOffersEventData(coupon, walletData)
        }
        val shipmentSummery = widgetsItemList?.firstOrNull{it.id.equals("shipmentSummary", true)}
        val cartAndShipments =widgetsItemList?.firstOrNull { it.id=="cartAndShipments" }
        // V3 reads shipments from cartAndShipments, other layouts from shipmentSummary; a value of
        // any other type gives null, and nothing more is sent.
        if (shipmentSummery != null || cartAndShipments!=null) {
            val shipments = if(experimentUseCase.isCheckoutV3Enabled()){
                (cartAndShipments?.value as? CartShipmentWiseData)?.shipments
            }else{
                shipmentSummery?.value as? Array<ShipmentSummeryList?>
            }
            // New lists replace the old ones, so a recalculation never keeps entries from the last
            // pass.
            selectedSlotsArray = ArrayList()
            productsEventData = ArrayList()
            if (!shipments.isNullOrEmpty()) {
                for (shipmentSummary in shipments) {
                    var availableDeliveryType = ""
                    var slotAndLabels = ""
                    shipmentSummary?.apply {
                        // Cart-level promotions with a minimum-value error or out of stock are
                        // reported as inactive gifts. These loops sit inside the shipment loop, so
                        // they repeat for each shipment.
                        cartProductsData?.promotionMcvErrorProducts?.takeIf { it.isNotEmpty() }
                            ?.forEach {
                                onGiveawayItemVisible(
                                    GiveawayEventData(
                                        giftMcvError = it?.guidanceMessage ?: "",
                                        giftSelectionType = if(it?.isAddedByUser == true)  "userselected"
                                        else  "automatic",
                                        leverId = it?.giveAwayLever ?: "",
                                        giftStatus = "inactivegift"
                                    )
                                )
                            }
                        cartProductsData?.promotionOosProducts?.takeIf { it.isNotEmpty() }?.forEach {
                            onGiveawayItemVisible(
                                GiveawayEventData(
                                    giftMcvError = it?.guidanceMessage ?: "",
                                    giftSelectionType = if(it?.isAddedByUser == true)  "userselected"
                                    else  "automatic",
                                    leverId = it?.giveAwayLever ?: "",
                                    giftStatus = "inactivegift"
                                )
                            )
                        }
                        // The slot scan runs once per shipment, before the product loop, so each
                        // selected slot is added to selectedSlotsArray once for the shipment.
                            slots.forEach {
                                // return@loop leaves only the current day's scan after the first
                                // selected slot. A later day with a selected slot is still
                                // scanned, is also added, and overwrites the type and label.
                                run loop@{
                                    it.slots.forEach { slot ->
                                        if (slot.selected) {
                                            // Immediate slots are "Super Express" when
                                            // isSuperExpress is true and "Express" otherwise;
                                            // others are "Scheduled". The label is always
                                            // "dateLabel, monthLabel, slotTime".
                                            if (slot.immediate == true) {
                                                availableDeliveryType =
                                                    if (slot.isSuperExpress==true) "Super Express"
                                                    else "Express"
                                                slotAndLabels =
                                                    it.dateLabel + ", " + it.monthLabel + ", " + slot.slotTime
                                            } else {
                                                availableDeliveryType = "Scheduled"
                                                slotAndLabels =
                                                    it.dateLabel + ", " + it.monthLabel + ", " + slot.slotTime
                                            }
                                            slot.deliverySlot = slotAndLabels
                                            slot.deliveryType = availableDeliveryType
                                            selectedSlotsArray.add(slot)
                                            return@loop
                                        }
                                    }
                                }
                            }
                        // Each product gets the delivery type and slot found for its shipment.
                        // Products without a selected slot get empty strings.
                        products.forEach { product ->

                            if(product?.productClass != "PRODUCT"){
                                onGiveawayItemVisible(
                                    GiveawayEventData(
                                        giftMcvError = product?.guidanceMessage ?: "",
                                        giftSelectionType = if(product?.isAddedByUser == true)  "userselected"
                                        else  "automatic",
                                        leverId = product?.giveAwayLever ?: "",
                                        giftStatus = "activegift"
                                    )
                                )
                            }
                            // SAMPLING is reported as "sample"; other classes in lower case.
                            val pdType = product?.productClass;
                           val itemType = if(product?.productClass == "SAMPLING") "sample" else product?.productClass?.lowercase()
                            // totalUniqueProducts receives the number of shipments, and the offer
                            // fields copy offersEventData as rebuilt above.
                            productsEventData.add(
                                ProductData(
                                    pdId = product?.productId,
                                    totalUniqueProducts = shipments.size,
                                    shipmentId = shipmentSummary.id,
                                    availableDeliveryType = availableDeliveryType,
                                    slotAndLabels = slotAndLabels,
                                    isLoyaltyPlanProductAdded = isLoyaltyItemAdded,
                                    walletUsed =offersEventData.walletUsed,
                                    cashBackAmt = offersEventData.cashbackUtilisedAmount,
                                    walletBalance =offersEventData.walletBalance,
                                    discount=offersEventData.totalDiscount,
                                    getTotalAvailableCoins = offersEventData.couponCount,
                                    totalAvailable=offersEventData.availableCount,
                                    couponCodesApplied = offersEventData.couponCode,
                                    pd_type = itemType,
                                    finalPrice = product?.finalPrice,
                                    coupon=offersEventData.coupon,
                                    isHandlingFeeEnabled =checkoutViewModel.isBillItemPresent("handlingFee"),
                                    handlingFeeAmount = checkoutViewModel.handlingFee,
                                    discountedHandlingFee = checkoutViewModel.discountedHandlingFee,
                                    grossAndNet =GrossEventData(
                                        if(checkoutViewModel.isGrossWeightExpEnabled()) "TEST" else "CONTROL",
                                        "${product?.weightAndPieceDetails?.value}${product?.weightAndPieceDetails?.unit}",
                                        "${product?.displayWeight?.value}${product?.displayWeight?.unit}")

                                )
                            )
                            // One coroutine is started per product on the main thread, so these
                            // calls run one after another in order.
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Each product gets a checkout-initiated event with the shipment
                                // count and this shipment's id.
                                sendShipmentProductsEvent(product, shipments, shipmentSummary,availableDeliveryType,slotAndLabels)
                            }
                        }

                    }
                }
            }
        }
    }
    /**
     * The spinner is turned on here, and getCheckoutPage turns it off again before the load
     * starts; the shimmer takes over.
     */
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
        // The flag makes onSlotUpdateSuccess send the express slot-updated events once the server
        // confirms.
        isExpressClicked = true
        sendSlotSelectionClickedEvent(position)
        sendSlotChangedEventForExpress(position, expressType)
        postExpressSlotSelectionUpdate(date, slot)
    }
    /**
     * Extra work for some widgets after an in-place merge, chosen by widget id. A null id returns
     * early and unknown ids do nothing.
     */
    @Throws(JSONException::class)
    private fun handleSpecialWidgetTypes(widgetItem: CheckoutData) {
        val type = widgetItem.id ?: return
        when (type) {
            "shipmentSummary" -> {
                // Only older layouts redraw the shipment strip from a shipmentSummary widget; V3
                // shows shipments inside cartAndShipments.
                if (!experimentUseCase.isCheckoutV3Enabled()) {
                    populateShipmentsView()
                }
            }
            "cartAndShipments" -> {
                val data = widgetItem.value as? CartShipmentWiseData
                // Sends the add-to-cart event for the product last changed, at its index in the
                // cart, unless the merge came from a slot change.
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
                    // isSlotChanged is cleared only here, inside the product loop, so a cart
                    // widget with no products leaves it set.
                    if (isSlotChanged) {
                        isSlotChanged = false
                    }
                }

                // Loyalty state from the merged cart widget updates the same three places as the
                // cartProductsData observer.
                data?.let {
                    it.isLoyaltyCustomer?.let { isLoyal ->
                        isLoyaltyItemAdded = isLoyal.isLoyaltyAddedToCart
                        isAddedMeatopia = isLoyal.isLoyaltyAddedToCart
                        checkoutViewModel.setInfinitiATCPrefs(isLoyal.isLoyaltyAddedToCart)
                        checkoutViewModel.setInfinitiActiveStatusPref(isLoyal.status)
                    }
                }
            }
            else -> {
            }
        }
    }
    /**
     * Sends one slot-selection event per product of the tapped shipment. An out-of-range position
     * sends nothing. Type and slot come from selectedSlotsArray at the same index and are null
     * when it has no entry there.
     */
    private fun sendSlotSelectionClickedEvent(position: Int) {

        shipmentList?.let { list ->
            if (position < list.size) {
                val deliveryType = selectedSlotsArray.getOrNull(position)?.deliveryType
                val deliverySlot = selectedSlotsArray.getOrNull(position)?.deliverySlot
                val shipmentEventModel =
                    ShipmentEventModel(shipmentList?.size, shipmentList?.get(position)?.id, deliveryType, deliverySlot, null, position +1)
                slotChangeEventModel =
                    CheckoutSlotChangedModel(isLoyaltyItemAdded, oldDeliveryslot, deliverySlot, "Scheduled",
                        deliveryType, 1, 1)
                // numberedPosition starts at 1 and rises before use, so the first non-sampling
                // product gets 2. For example, [A, SAMPLING, B] gives A 2, SAMPLING 1 and B 3.
                // Null products are skipped and use up no number.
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
        // Express slots are read from the first shipment's first day, at the tapped position; the
        // label follows the same "date, month, time" form as getShipmentProductsForEvent.
        val slot = shipmentList?.get(0)?.slots?.get(0)?.slots?.get(position)
        val dateLabel = shipmentList?.get(0)?.slots?.get(0)?.dateLabel
        val monthLabel = shipmentList?.get(0)?.slots?.get(0)?.monthLabel
        val slotDateTime = "$dateLabel, $monthLabel, ${slot?.slotTime}"
        // An expressType of "EXPRESS", ignoring case, is reported as "Super Express"; anything
        // else as "Express".
        val deliveryType =
            if (expressType.equals("EXPRESS", true)) "Super Express" else "Express"
        slotChangeEventModel =
            CheckoutSlotChangedModel(isLoyaltyItemAdded, oldDeliveryslot, slotDateTime, "Scheduled", deliveryType, 1, 1)
        // Each product's event goes out on its own IO coroutine, not tied to the view's lifecycle.
        // The context check skips the send when the fragment is no longer attached by then.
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
        // Sends nothing until a slot-change model exists, so an express update with no earlier
        // change event is skipped.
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
        // The companion deliveryType becomes "Scheduled" before the slot sheet opens.
        deliveryType = "Scheduled"
        sendSlotSelectionClickedEvent(position)
        openSlotsBottomSheet(shipmentList, isExpressSelected, isSuperExpress, position)
    }
    /**
     * Sends the chosen express date and slot for the first shipment as one "dynamic_delivery"
     * request. The response arrives in observeUpdateShipmentSlotResponse.
     */
    private fun postExpressSlotSelectionUpdate(date: String, slot: String) {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            shipmentList?.get(0)?.id?.let {
                val slotUpdateRequest = ShipmentRequest(
                    date,
                    slot,
                    it,
                    checkoutViewModel.getCustomerKey(),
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
    /**
     * Opens the single-shipment slot sheet for the shipment at position, unless one with that tag
     * already exists. A null or out-of-range position opens nothing. Exceptions, such as indexing
     * an empty slot list, are printed.
     */
    private fun openSlotsBottomSheet(
        slotShipmentList: Array<ShipmentSummeryList>?,
        isExpressSelected: Boolean, isSuperExpress: Boolean, position: Int
    ) {
        try {
            if (isConnected()) {
                if (activity?.supportFragmentManager?.findFragmentByTag(
                        "SINGLE_SHIPMENT_BOTTOM_SHEET"
                    ) == null
                ) {
                    // The sheet reports back through the same SlotUpdateInterface this fragment
                    // implements, passed both at creation and through setSlotSelectionListener.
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
                    // Outside V3, an immediate first slot on the first day is removed from the
                    // array. The array is the fragment's own shipmentList, so the removal lasts
                    // until the next load replaces it.
                    if (!experimentUseCase.isCheckoutV3Enabled()) {
                        val immediateSlot =
                            (slotShipmentList?.get(0)?.slots?.get(0)?.slots?.get(0)?.immediate
                                ?: false)
                        if (immediateSlot) {
                            slotShipmentList?.get(0)?.slots?.get(0)?.slots?.removeAt(0)
                        }
                    }
                    // Posted after show; the sheet reads it from the shared ViewModel when the
                    // posted value is delivered on the main thread.
                    checkoutViewModel.observeShipmentsLiveData().postValue(slotShipmentList)
                }
            } else {
                showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Shows the out-of-stock dialog only when both title and description are non-empty; otherwise
     * the error is dropped.
     */
    private fun handleMergeShipmentApiErrorCase(data: ApiErrorInfo?) {
        var oosMessage = OutOfStockSlotMessages("", "", "")
        if (data != null && !TextUtils.isEmpty(data.title) && !TextUtils.isEmpty(
                data.description
            )
        ) {
            oosMessage.title = data.title
            oosMessage.description = data.description
            onOutOfStockSlotMessage(oosMessage)
        }
    }
    /**
     * Sends the coupon-failed event and shows the message in the banner; a null error or empty
     * message does nothing.
     */
    private fun handleCouponApiErrorCase(data: com.syrizo.checkoutV2.model.Error?) {
        if (data != null && !TextUtils.isEmpty(data.message)) {
            triggerCouponCTAFailedEvent(data.message!!)
            showErrorScreenForInternetApi(data.message ?: "")
        }
    }
    /**
     * The same tag guard as the slot sheet keeps a second copy from opening; the position tells
     * the sheet which shipment to start on.
     */
    private fun openMultipleShipmentBottomSheet(position: Int) {
        try {
            if (isConnected()) {
                val existingSheet =
                    activity?.supportFragmentManager?.findFragmentByTag("MULTIPLE_SHIPMENTS_BOTTOM_SHEET")
                if (existingSheet == null) {
                    val fragment = MultipleShipmentBottomSheet.newInstance(position)
                    // The shipments are posted before the sheet is shown, so it reads the current
                    // array.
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
    /**
     * Called for this fragment's own slot responses and by the slot sheets through
     * SlotUpdateInterface. A null list is ignored.
     */
    override fun onSlotUpdateSuccess(updatedCheckoutWidgetList: ArrayList<CheckoutData>?) {
        updatedCheckoutWidgetList?.let {
            isSlotChanged = true
            // The express flag is consumed here, so the slot-updated events go out once per
            // express change.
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
                    // Data is merged. A response with only errors reloads the whole page instead.
                    if(event.data?.data != null){
                        onSlotUpdateSuccess(event.data?.data)
                    }
                    else if (event.data?.errors != null){
                        checkoutViewModel.stopLoader()
                        getCheckoutPage(true)
                    }
                    // LiveData redelivers its last value to new observers. Posting null stops a
                    // recreated view from handling this result again, and the null lands in the
                    // else branch below, which only stops the loader.
                    checkoutViewModel.observeUpdateShipmentSlotResponse().postValue(null)
                }
                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    // A failed slot update reloads the page, so the screen shows the slots the
                    // server still holds.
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
        // An address sheet still open when the screen returns is closed before the reload picks up
        // the new address.
        addressBottomSheet?.let { if (it.isVisible) it.dismiss() }
        // Reloads on every resume, including returns from the address, payment and gift screens.
        getCheckoutPage(isReload)
        autoAddBottomSheetFragment?.dismiss()
    }
    override fun onComboProductItemRemove(
        productId: String,
        hubId: Int,
        newQuantity: Int,
        shipmentId: Int?
    ) {
        // Zero removes the item. On V3 a positive quantity removes it too; elsewhere the quantity
        // is set. Negative quantities do nothing.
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
    /**
     * Shows the dialog only when the title is present and non-empty.
     */
    override fun onOutOfStockSlotMessage(oosMessage: OutOfStockSlotMessages) {
        oosMessage.title?.let {
            if (it.isEmpty().not()) {
                showErrorDialogForOOS(oosMessage)
            }
        }

    }
    override fun onMeatopiaInProgressMessage(oosMessage: MeatopiaErrorDialogMessage) {
        isMeatopiaIsShown = true
        this.oosMessage = oosMessage
    }
    /**
     * Sends one checkout-initiated event per visible review product, with no shipment data and the
     * type passed as the slot. Each launch runs on the main thread after the current work and is
     * cancelled with the view.
     */
    override fun onReviewItemVisible(products: List<Product>, type: String) {
        if (products.size > 0) {
            for (productItem in products) {
                viewLifecycleOwner.lifecycleScope.launch {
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
    /**
     * Combo confirmation dialog. The four error dialogs share one tag, so only one can be on
     * screen at a time, and a second request while one is showing is dropped.
     */
    private fun showErrorDialogComboPopup(
        productId: String,
        hubId: Int,
        comboPopUpMessages: ComboPopUpMessages?, newQuantity: Int,
        shipmentId: Int?
    ) {
        val existingSheet =
            activity?.supportFragmentManager?.findFragmentByTag("ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT")
        if (existingSheet == null) {
            // The first argument selects the dialog's content. This fragment is passed in the
            // constructor and again through setComboProductListener for the confirm callback.
            errorHandlingDialogFragment = ErrorHandlingDialogFragment.newInstance(
                "COMBO",
                productId,
            hubId,
            newQuantity,
            comboPopUpMessages,
            null,
            null,
            this,
            shipmentId)
            errorHandlingDialogFragment?.setComboProductListener(this)
            errorHandlingDialogFragment?.show(requireActivity().supportFragmentManager)
        }
    }
    /**
     * Out-of-stock variant: the message goes in the out-of-stock slot, with placeholder id, hub -1
     * and quantity 0.
     */
    private fun showErrorDialogForOOS(msg: OutOfStockSlotMessages) {
        val existingSheet =
            activity?.supportFragmentManager?.findFragmentByTag("ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT")
        if (existingSheet == null) {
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
    /**
     * Plan-in-progress variant, opened from the proceed tap when a message was parked by
     * onMeatopiaInProgressMessage.
     */
    private fun showErrorDialogForMeatopiaInProgress(msg: MeatopiaErrorDialogMessage) {
        val existingSheet =
            activity?.supportFragmentManager?.findFragmentByTag("ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT")
        if (existingSheet == null) {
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
    /**
     * Additional-quantity variant, used for cart-update errors through handleErrorCase.
     */
    private fun showErrorDialogForAdditionalQty(msg: OutOfStockSlotMessages) {
        val existingSheet =
            activity?.supportFragmentManager?.findFragmentByTag("ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT")
        if (existingSheet == null) {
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
    /**
     * Turns a server display message into the additional-quantity dialog, subtitle as description.
     * Both title and subtitle must be non-empty.
     */
    private fun handleErrorCase(data: DisplayMessage?) {
        var oosMessage = OutOfStockSlotMessages("", "", "")
        if (data != null && !TextUtils.isEmpty(data.title) && !TextUtils.isEmpty(data.subtitle)) {
            oosMessage.title = data.title
            oosMessage.description = data.subtitle
            onAdditionalQtyNoAvailable(oosMessage)
        }
    }
    override fun onItemVisible(infoObject: Any?, position: Int) {
        (infoObject as? WidgetImpressionData)?.let {

            // While the bill summary is on screen the coupon pill slides away;
            // onItemDetachedFromWindow brings it back when the summary leaves. The
            // multiple-shipment pill ignores both.
            if (it.impressionSourceInfo == "billsummary" && floatingNudgeType == CheckoutConstants.FloatingNudgeView.COUPON) {
                hideFloatingActionNudge()
            }

            offersEventData.itemTotal = cartViewModel.cartTotal
            // Total discount is savings plus wallet deduction; for example, 40 saved and 60 from
            // the wallet gives 100.
            offersEventData.totalDiscount =
                (checkoutViewModel.savingsAmount + checkoutViewModel.syrizoWalletDeductedAmount)
            CheckoutSegmentEvents.sendWidgetImpressionMadeEvent(
                mContext,
                it,
                offersEventData
            )
        }

    }
    /**
     * Re-checks the coupon nudge rather than showing it directly, so an applied coupon or an empty
     * tray still keeps it hidden.
     */
    override fun onItemDetachedFromWindow(widgetName: String) {
        if (widgetName == "billsummary" && floatingNudgeType == CheckoutConstants.FloatingNudgeView.COUPON) {
            checkFloatingActionNudge()
        }
    }
    /**
     * Every widget click goes out with the current offers snapshot, loyalty flag and slot state.
     */
    override fun onWidgetClick(widgetClickedData: WidgetClickedModel) {
        checkoutAnalyticsUtil.widgetClickedEvent(widgetClickedData, offersEventData, isLoyaltyItemAdded, isSlotShown)
    }
    // EVENT - SIMPL AMOUNT CHECK
    private fun setUserApprovalSimpl(amtfinalPaise: Double?) {
        // Location is sent as "lat,lng" from preferences, with the user built from the stored
        // email and mobile number.
        val lat = SharedPrefsGetSet.getLatitude(mContext)
        val lng = SharedPrefsGetSet.getLongitude(mContext)
        val usersLocation = "$lat,$lng"
        val emailId: String = GlobalFunctions.getEmailId(mContext)
        val mobileNumber: String = SharedPrefsGetSet.getMobile(mContext)
        val user = SimplUser(emailId, mobileNumber)
        // The amount goes as the text of a Double, such as "24950.0"; a null amount would be sent
        // as "null".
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
    // Moves the applied coupon to the top of the list.
    private fun rearrangeCouponList(bottomSheetCouponList: ArrayList<CouponItem>?) {
        // Runs only when a coupon is applied and its index is known. For example, [A, B, C] with
        // applied index 2 becomes [C, A, B].
        if (appliedPosition != null && appliedPosition != -1 && bottomSheetCouponList != null) {
            if (appliedCoupon != null) {
                appliedPosition?.let { position ->
                    bottomSheetCouponList.removeAt(position).also { bottomSheetCouponList.add(0, it) }
                }
            }
        }
    }
    private fun setOffersEventData(coupon: CouponItem?, wallet: WalletWidgetData?) {
        // Three shapes: no best coupon, best coupon shown, and coupon applied. Any other type,
        // including a null coupon, leaves offersEventData as it was.
        when (coupon?.couponType) {
            "best_coupon_unavailable" -> {
                // offerCount is 1 when any coupon is available and 0 otherwise. The two cases
                // below send fixed values.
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
        // The confetti plays only for an apply that follows a plan add, and the flag is cleared so
        // it plays once; any other call hides the animation view.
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
        // couponApplied always equals isCouponApplicable. Counts missing from offersEventData are
        // sent as 0.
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
        // The same nudge is also reported to the older analytics path with "cart" as its page
        // name.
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
    /**
     * The tray-click event goes before the sheet opens and the tray-viewed event after, both with
     * the same counts.
     */
    override fun onCouponViewClicked(parentPosition: Int, position: Int, action: String) {
        onWidgetClick(WidgetClickedModel("cartpage", "offers", "coupontray","view", clickPosition = parentPosition, secondaryPosition = position, clickType = "button"))
        val analyticsData = CouponData(availableCount = availableCouponCount ?: 0, unavailableCount = couponUnAvailableCount)
        checkoutAnalyticsUtil.couponTrayClick(analyticsData, offersEventData)
        openCouponWidgetsBottomSheet(couponList)
        val analyticsData2 = CouponData(availableCount = availableCouponCount ?: 0, unavailableCount = couponUnAvailableCount)
        checkoutAnalyticsUtil.couponTrayViewed(analyticsData2, offersEventData)
    }
    override fun onCouponApplyClick(parentPosition: Int, position: Int, couponCode: String) {
        // Offers data is rebuilt before the request, so the click event describes the state before
        // the coupon is applied.
        setOffersEventData(coupon, walletData)
        this.couponCode = couponCode
        isApplyClicked = true
        onWidgetClick(
            WidgetClickedModel(
                "cartpage",
                "offers",
                "Coupon",
                "apply",
                clickPosition = parentPosition,
                secondaryPosition = position,
                clickType = "button"
            )
        )
        // Set before the request so handleSuccess shows the success dialog. It is set even when
        // offline, and then no request is sent.
        couponCTAType = "apply"
        if (isConnected()) {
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
        isApplyClicked = false
        onWidgetClick(
            WidgetClickedModel(
                "cartpage",
                "offers",
                "Coupon",
                "remove",
                clickPosition = parentPosition,
                secondaryPosition = position,
                clickType = "button"
            )
        )
        // The click event is sent first; removeCoupon marks couponCTAType "remove" only when
        // online.
        removeCoupon(couponCode)
    }
    override fun onWalletToggleChecked(parentPosition: Int, position: Int) {
        onWidgetClick(
            WidgetClickedModel(
                "cartpage",
                "offers",
                "Wallet",
                "apply",
                clickPosition = parentPosition,
                secondaryPosition = position,
                clickType = "toggle"
            )
        )
        // The result arrives in observeWalletResponse, which merges the returned widgets.
        applyWallet()
    }
    override fun onWalletToggleUnchecked(parentPosition: Int, position: Int) {
        onWidgetClick(
            WidgetClickedModel(
                "cartpage",
                "offers",
                "Wallet",
                "remove",
                clickPosition = parentPosition,
                secondaryPosition = position,
                clickType = "toggle"
            )
        )
        // Same path as applyWallet, through observeWalletResponse.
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
            // The remove flag makes handleSuccess clear the applied coupon instead of showing the
            // success dialog.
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
        context?.let { context ->
            CheckoutSegmentEvents.sendWidgetClickedEvent(context, clickSource, widgetType, clickType, offersEventData)
        }
    }
    /**
     * Refreshes applied status in the tray list, moves the applied coupon first, then opens the
     * coupon sheet unless one with that tag exists. Offline, it shows the banner and stops.
     */
    private fun openCouponWidgetsBottomSheet(bottomSheetCouponList: ArrayList<CouponItem>?) {
        try {
            if (!isConnected()) {
                showErrorScreenForInternetApi(
                    resources.getString(R.string.checkout_no_internet)
                )
                return
            }
            bottomSheetCouponList?.let {
                // The ViewModel returns the updated list and the applied coupon's index.
                // setCouponList stores the list and pushes it to any open sheet.
                val couponListResult =
                    checkoutViewModel.updateAppliedCouponStatus(it, appliedCoupon)
                setCouponList(couponListResult.first)
                appliedPosition = couponListResult.second
                rearrangeCouponList(couponList)
            }
            val couponWidgetFragment =
                activity?.supportFragmentManager?.findFragmentByTag("COUPON_WIDGET_BOTTOM_SHEET")
            // Only one coupon sheet at a time; the field keeps the new sheet so handleSuccess can
            // check whether it is visible.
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

                this.couponWidgetFragment?.show(requireActivity().supportFragmentManager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun goToTransactionActivityForPOD() {
        // The cash-on-delivery path sends paymentMethod "cod" with isSyrizoWalletUsed false.
        // goToTransactionActivity sends "wallet" and true.
        val intent = Intent(mContext, TransactionStateActivity::class.java)
        val bundle = Bundle()
        bundle.apply {
            putFloat(
                "syrizoWalletDeduction",
                checkoutViewModel.syrizoWalletDeductedAmount.toFloat()
            )
            putFloat("finalAmountRs", checkoutViewModel.amountPayable.toFloat())
            putString("paymentMethod", "cod")
            putBoolean("isSyrizoWalletUsed", false)
            if (checkoutViewModel.getShipmentId().value != null) {
                putInt("shipmentId", checkoutViewModel.getShipmentId().value!!)
            }
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }
    /**
     * Reached after merge shipment when nothing is left to pay and pay-on-delivery was not chosen.
     */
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
            if (checkoutViewModel.getShipmentId().value != null) {
                putInt("shipmentId", checkoutViewModel.getShipmentId().value!!)
            }
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }
    private fun observeCouponCTA() {
        checkoutViewModel.observeCouponCTA().observe(viewLifecycleOwner) { apiResult ->
            if (apiResult is ApiResult.Success || apiResult is ApiResult.Error) {
                // The loader stops for success and error. The else branch also stops it for a null
                // value.
                checkoutViewModel.stopLoader()
            }
            when (apiResult) {
                is ApiResult.Loading -> {
                }
                is ApiResult.Success -> {
                    handleSuccess(apiResult.data)
                }
                is ApiResult.Error -> {
                    apiResult.message?.errorBody?.let { errorBody ->
                        val errorResponse =
                            Gson().fromJson(
                                errorBody,
                                ErrorResponse::class.java
                            )
                        // The body is parsed with Gson and only the first error is used for the
                        // event and the banner.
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
     * A successful coupon call merges its widgets, then shows the success dialog for an apply or
     * clears the applied state for a remove. Errors are written on the coupon widget only while
     * the sheet is closed.
     */
    private fun handleSuccess(data: CheckoutModel?) {
        if (data != null) {
            if (data.data != null) {
                updateCheckoutWidgets(data.data)
                // couponCTAType is reset only after the apply dialog, so a later remove sets it
                // again itself.
                if (couponCTAType != "remove") {
                    showDialogForCouponSuccess(appliedCoupon)
                    couponCTAType = ""
                } else {
                    appliedCoupon = null
                    appliedPosition = -1
                }
            } else if (data.errors != null) {
                // With the sheet open, inline errors and the applied event are skipped here.
                if (couponWidgetFragment?.isVisible != true) handleCouponErrorCase(data.errors[0].message)
            }

            if (couponWidgetFragment?.isVisible != true) {
                // The applied event goes once per apply click, since isApplyClicked is cleared
                // right after.
                if (isApplyClicked) {
                    checkoutAnalyticsUtil.couponApplied(
                        data,
                        couponCode,
                        "",
                        true, false,
                        checkoutViewModel.amountPayable,
                        appliedCoupon?.type, offersEventData
                    )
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
    /**
     * Acts only while the pill belongs to the coupon type. It shows the nudge when the ViewModel
     * allows it, no coupon is applied and the tray has any coupons; otherwise it hides the nudge.
     */
    private fun checkFloatingActionNudge() {
        if (floatingNudgeType == CheckoutConstants.FloatingNudgeView.COUPON) {
            if (checkoutViewModel.checkForFloatingNudge()) {
                if (appliedCoupon == null && couponCount > 0) {
                    showFloatingActionNudge(checkoutViewModel.getFloatingNudgeInfo().nudgeText ?: "")
                } else {
                    binding.floatingActionNudge.root.gone()
                }
            } else {
                binding.floatingActionNudge.root.gone()
            }
        }
    }
    /**
     * The pill only slides 200 px down; its visibility stays as it was.
     */
    private fun hideFloatingActionNudge() {
        playSlideDownAnimation()
    }
    /**
     * Styles the pill as the coupon nudge, slides it in, sends an impression, and makes a tap
     * scroll to the offers widget.
     */
    private fun showFloatingActionNudge(nudgeText: String) {
        val floatingNudgeBinding = binding.floatingActionNudge

        floatingNudgeType = CheckoutConstants.FloatingNudgeView.COUPON

        populateFloatingNudge(floatingNudgeType, nudgeText)
        playSlideUpAnimation()

        // Kept across clicks: the last found position of the offers widget
        var position = 0

        CheckoutSegmentEvents.sendWidgetImpressionMadeEvent(
            mContext, WidgetImpressionData(
                impressionSource = "cartpage",
                impressionSourceInfo = "floatingnudge",
                isSlotShown = isSlotShown,
            ), offersEventData
        )

        // The index is looked up at tap time, so a reordered list still scrolls to
        // offersAndBenefits. If no such widget exists, the last found index, or 0, is used.
        floatingNudgeBinding.root.setOnClickListener {
            widgetsItemList?.forEachIndexed { index, checkoutData ->
                if (checkoutData.id == "offersAndBenefits"){
                    position = index
                }
            }
            binding.rvCheckout.smoothScrollToPosition(position)

            val widgetClickModel = WidgetClickedModel(
                clickSource = "cartpage",
                clickSourceInfo = "floatingnudge"
            )
            checkoutAnalyticsUtil.widgetClickedEvent(
                widgetClickModel,
                offersEventData,
                isLoyaltyItemAdded,
                isSlotShown
            )
            // After a tap the coupon pill slides away; a multiple-shipment pill would stay.
            if (floatingNudgeType == CheckoutConstants.FloatingNudgeView.COUPON) {
                hideFloatingActionNudge()
            }
        }
    }
    /**
     * Referral coupons, type "ref" ignoring case, have their code handed to the ViewModel; other
     * types do nothing.
     */
    private fun checkForReferralCoupon(couponType: String?, couponCode: String) {
        if (couponType.equals("ref", true)) {
            checkoutViewModel.setReferralCouponCode(couponCode)
        }
    }
    /**
     * Reverse of playSlideUpAnimation: up 20 px in 150 ms, then down to 200 px in 300 ms.
     */
    private fun playSlideDownAnimation() {
        val slideUpAnimation =
            ObjectAnimator.ofFloat(binding.floatingActionNudge.root, "translationY", 0f, -20f)
        slideUpAnimation.duration = 150
        val slideDownAnimation = ObjectAnimator.ofFloat(
            binding.floatingActionNudge.root,
            "translationY",
            -20f,
            200f
        )
        slideDownAnimation.duration = 300

        val set = AnimatorSet()
        set.play(slideUpAnimation).before(slideDownAnimation)
        set.start()
    }
    /**
     * Two or more shipments give text such as "Items will arrive in 3 shipments" and "3
     * shipments"; fewer clear all three strings.
     */
    private fun updateTheShipmentCount() {
        if ((shipmentList?.size ?: 0) >= 2) {
            multipleShipmentText = "Items will arrive in ${shipmentList?.size} shipments"

            multipleShipmentSizeString = "${shipmentList?.size} shipments"
            sharedMultipleShipmentSizeString = "${shipmentList?.size} shipments"

        } else {
            multipleShipmentText = ""
            multipleShipmentSizeString = ""
            sharedMultipleShipmentSizeString = ""
        }
    }
    private fun showErrorScreenForInternetApi(error: String?) {
        // A null or empty message shows the technical-hiccup text instead, so the banner is never
        // blank.
        val errorText = if (error.isNullOrEmpty()) {
            resources.getString(R.string.txt_technical_hiccup)
        } else {
            error
        }
        // Shows the error banner for a short while, then hides it again
        viewLifecycleOwner.lifecycleScope.launch {
            // Each call starts its own timer, and the banner text is replaced by the latest call.
            binding.cdLayout.visibility = View.VISIBLE
            binding.tvErrorMsg.text = errorText
            // The banner stays for 2500 ms. If the view's lifecycle ends first, the coroutine
            // is cancelled and the hide step does not run.
            delay(2500)
            binding.cdLayout.visibility = View.GONE
        }
    }
    /**
     * Adds the chosen plan as one "digital" item and arms the confetti; checkout does not continue
     * until the user taps proceed again.
     */
    override fun onAddPlanClick(variantId: String) {
        isInfAnimShow = true
        updateCartItem(checkoutViewModel.hubId, variantId, 1, "", "digital")
    }
    /**
     * Skipping the plan continues straight to merge shipment.
     */
    override fun onSkipPlanClick() {
        callMergeShipment()
    }
    /**
     * Both sheet buttons share one handler; the deeplink argument is not used.
     */
    override fun primaryCTAClick(action: String, deeplink: String, variantId: String) {
        ctaAction(action, variantId)
    }
    override fun secondaryCTAClick(action: String, deeplink: String, variantId: String) {
        ctaAction(action, variantId)
    }
    /**
     * The action is matched in upper case against the three enum values. Null, empty or unknown
     * actions do nothing.
     */
    private fun ctaAction(action: String?, variantId: String) {
        if (!action.isNullOrEmpty()) {
            when (action.uppercase(Locale.ROOT)) {
                InfinitiCTAClickType.ADD_INFINITI.toString() -> {
                    isInfAnimShow = true
                    updateCartItem(checkoutViewModel.hubId, variantId, 1, "", "digital")
                }
                InfinitiCTAClickType.REMOVE_INFINITI.toString() -> {
                    removeCartItem(checkoutViewModel.hubId, variantId, "", "digital", null)
                }
                InfinitiCTAClickType.PROCEED_TO_PAYMENT.toString() -> {
                    callMergeShipment()
                }
                else -> {}
            }
        }
    }
    /**
     * True when there is no activity or it is finishing or destroyed.
     */
    private fun isFinishing(): Boolean {
        val currentActivity = activity
        return currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed
    }
    /**
     * Shows the tooltip only while the host activity is alive, since it needs a live window.
     */
    private fun showToolTip(toolTipMessage: String,ivView: View) {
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
    /**
     * Sets the text and style for the nudge type. Multiple shipments get the yellow background,
     * dark text and the left bag animation. Coupons get green, white text and the right animation.
     */
    private fun populateFloatingNudge(
        type: CheckoutConstants.FloatingNudgeView,
        nudgeText: String
    ) {
        val floatingNudgeBinding = binding.floatingActionNudge

        floatingNudgeBinding.floatingNudgeText.text = nudgeText
        when (type) {
            CheckoutConstants.FloatingNudgeView.MULTIPLE_SHIPMENT -> {
                floatingNudgeBinding.clFloatingNudgeLayout.setBackgroundResource(R.drawable.bg_rounded_corners_20dp_yellow)
                floatingNudgeBinding.floatingNudgeText.setTextColor(
                    ContextCompat.getColor(
                        binding.tvEmpty.context,
                        R.color.silver_black
                    )
                )

                floatingNudgeBinding.floatingNudgeLottieRight.gone()
                floatingNudgeBinding.floatingNudgeLottieLeft.setAnimation(R.raw.bag_micro_animation)
                floatingNudgeBinding.floatingNudgeLottieLeft.visible()

                floatingNudgeBinding.floatingNudgeLottieLeft.playAnimation()
            }

            CheckoutConstants.FloatingNudgeView.COUPON -> {
                floatingNudgeBinding.floatingNudgeLottieLeft.gone()
                floatingNudgeBinding.clFloatingNudgeLayout.setBackgroundResource(R.drawable.bg_rounded_corners_20dp_green)
                floatingNudgeBinding.floatingNudgeText.setTextColor(
                    ContextCompat.getColor(
                        binding.tvEmpty.context,
                        R.color.white
                    )
                )
                floatingNudgeBinding.floatingNudgeLottieRight.setAnimation(R.raw.checkout_floating_nudge_lottie)
                floatingNudgeBinding.floatingNudgeLottieRight.visible()

                floatingNudgeBinding.floatingNudgeLottieRight.playAnimation()
            }

            else -> {}
        }
    }
    override fun addPlan(variantId: String) {
        isInfAnimShow = true
            updateCartItem(
                checkoutViewModel.hubId, variantId, 1,
                "", "digital"
            )
    }
    /**
     * Scrolls to the top and arms the confetti only when asked to scroll; otherwise nothing
     * changes.
     */
    override fun onInfinitiPlanAdd(scrollUp: Boolean) {
        if (scrollUp){
            isInfAnimShow = true
            binding.rvCheckout.smoothScrollToPosition(0)
        }
    }
    /**
     * Opens the address sheet with the current default id (-1 when none), the shipment count and
     * the coupon code, unless one is already shown.
     */
    private fun openAddressBottomSheet(clickSourceInfo: String) {
        if (isConnected()) {
            if (activity?.supportFragmentManager?.findFragmentByTag("ADDRESS_BOTTOM_SHEET") == null) {
                val topAddressId = defaultAddress?.addressId ?: -1
                addressBottomSheet = AddressBottomSheet.newInstance(
                    clickSourceInfo, topAddressId,
                    shipmentList?.size?:0, couponCode
                )
                addressBottomSheet?.show(requireActivity().supportFragmentManager)
            }
        } else showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
    }
    /**
     * On V3 the slot sheet opens for the tapped shipment. Elsewhere, more than one shipment opens
     * the multiple-shipment sheet, and otherwise the slot sheet opens for shipment 0.
     */
    override fun openShipmentBottomSheet(position: Int, defaultDeliveryType: String) {
        val isExpressSelected = false
        val isSuperExpress = false
        deliveryTypeDefault = defaultDeliveryType
        sendSlotSelectionClickedEvent(position)
        if (experimentUseCase.isCheckoutV3Enabled()) {
            openSlotsBottomSheet(
                slotShipmentList = shipmentList,
                isExpressSelected = isExpressSelected,
                isSuperExpress = isSuperExpress,
                position = position,
            )
        } else if (shipmentList?.size!! > 1) {
            // shipmentList is asserted non-null in the size check above, so a null list throws
            // before reaching either branch.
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
    /**
     * Builds the notify-me body from stored customer, hub and zone ids. A null productId becomes
     * "null" in the body and empty in the event.
     */
    override fun clickNotify(position: Int, productId: String?) {
        val body = HashMap<String, String>()
        body["customerKey"] = getCustomerKey(mContext)
        body["productId"] = productId.toString()
        body["hubId"] = getHubId(mContext).toString()
        body["kmlId"] = getKMLId(mContext).toString()
        checkoutViewModel.notifyMe(body)

        // The event position is one-based: list position 0 is sent as 1.
        CheckoutSegmentEvents.sendNotifyClickedEvent(mContext, position + 1, productId ?: "")
    }
    override fun openMultiShipmentInfoBottomSheet(view: View, type: CartNudge.Type) {
        // The dialog goes into the parent fragment manager with the ViewModel's info data.
        DeliveryInfoDialogFragment(checkoutViewModel.getMultiShipmentInfoData()).show(parentFragmentManager, "delivery_info_dialog")
        // Top sends the delivery-info click; Bottom sends the popup-viewed event. The click event
        // for Bottom is sent by CartNudgeClickListener.
        if(type == CartNudge.Type.Top)
            CheckoutSegmentEvents.sendDeliveryInfoClickedEvent(mContext)
        else if (type == CartNudge.Type.Bottom){
            cartNudgeAnalytics.sendMultiShipmentInfoPopupViewedEvent(
                "cartpage",
                "click",
                "Multishipment_Definition"
            )
        }
    }

    /**
     * Styles and wires the two test1 buttons from remote config. A null or disabled config leaves
     * them untouched.
     */
    private fun handleUiAccordingToAbConfig(){
        val config =experimentUseCase.getAdvancePodConfig()
        if(config == null || !config.isEnabled)return
        // Button labels come from config text rendered as HTML.
        binding.bottomLayout.test1.button1.text= config.firstButton?.ctaText?.toHtml()
        binding.bottomLayout.test1.button2.text= config.secondButton?.ctaText?.toHtml()
        // A primary button gets white text on the red background; a non-primary one gets the
        // location colour on white.
        if(config.firstButton?.isPrimary == true){
            binding.bottomLayout.test1.button1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                ))
            binding.bottomLayout.test1.button1.setBackgroundResource(R.drawable.bg_border_red_bg_12dp)
        } else{
            binding.bottomLayout.test1.button1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.location_button_colour
                ))
            binding.bottomLayout.test1.button1.setBackgroundResource(R.drawable.bg_border_white_12dp)
        }
        if(config.secondButton?.isPrimary == true){
            binding.bottomLayout.test1.button2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                ))
            binding.bottomLayout.test1.button2.setBackgroundResource(R.drawable.bg_border_red_bg_12dp)
        } else{
            binding.bottomLayout.test1.button2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.location_button_colour
                ))
            binding.bottomLayout.test1.button2.setBackgroundResource(R.drawable.bg_border_white_12dp)
        }
        // A "pod" first button, ignoring case, sets isPODClicked as soon as the UI is built, not
        // on tap. Its tap runs podFlow with the two event names chosen by primary state.
        if(config.firstButton?.action.equals("pod",ignoreCase = true)){
            isPODClicked = true
            binding.bottomLayout.test1.button1.setOnClickListener {
                if(config.firstButton?.isPrimary == true){
                    podFlow("payondelivery","payondelivery")
                }
                else{
                    podFlow("onlinepayment","payondelivery")
                }
            }
            // One viewed event is sent per button, so a normal render sends two.
            fireEventForPayOnDeliveryUi("payondelivery")
        }
        else{
            fireEventForPayOnDeliveryUi("onlinepayment")
            binding.bottomLayout.test1.button1.setOnClickListener {
                if(config.firstButton?.isPrimary == true){
                    normalCTAPayClickFlow("onlinepayment","onlinepayment")
                }
                else{
                    normalCTAPayClickFlow("payondelivery","onlinepayment")
                }
            }
            isPODClicked = false
        }
        // Unlike the first button, the second sets isPODClicked only when tapped.
        if(config.secondButton?.action.equals("pod",ignoreCase = true)){
            binding.bottomLayout.test1.button2.setOnClickListener {
                isPODClicked = true
                if(config.secondButton?.isPrimary == true){
                    podFlow("payondelivery","payondelivery")
                }
                else{
                    podFlow("onlinepayment","payondelivery")
                }
            }
            fireEventForPayOnDeliveryUi("payondelivery")
        }
        else{
            binding.bottomLayout.test1.button2.setOnClickListener {
                isPODClicked = false
                if(config.secondButton?.isPrimary == true){
                    normalCTAPayClickFlow("onlinepayment","onlinepayment")
                }
                else{
                    normalCTAPayClickFlow("payondelivery","onlinepayment")
                }
            }
            fireEventForPayOnDeliveryUi("onlinepayment")
        }
    }
    /**
     * Pay-on-delivery skips the plan-in-progress and intrusive checks and goes straight to merge
     * shipment, which routes to the COD transaction.
     */
    private fun podFlow(cName:String,clickName:String){
        isPODClicked = true
        callMergeShipment()
        sendEventForPODOption(cName,clickName)
    }
    /**
     * Online payment goes through the normal proceed path, including the plan-in-progress and
     * intrusive checks.
     */
    private fun normalCTAPayClickFlow(cName:String,clickName:String){
        handleElsePartCheckoutPart()
        sendEventForPODOption(cName,clickName)
    }
    /**
     * Fills the test1 layout with the edit-address tap, the amount and the configured buttons,
     * then balances their widths.
     */
    private fun handleNewAdvancePodExperimentalUI(){
        handleAddressUIforNewExpAdvancePod()
        // The amount is shown as the rupee symbol followed by amountPayable.
        binding.bottomLayout.test1.tvAmount.text= resources.getString(R.string.rupee_symbol) + checkoutViewModel.amountPayable
        handleUiAccordingToAbConfig()
        val button1:TextView = binding.bottomLayout.test1.button1
        val button2:TextView = binding.bottomLayout.test1.button2
        // The button with the shorter label (or both, when equal) takes the flexible weight
        if(binding.bottomLayout.test1.button1.text.length == binding.bottomLayout.test1.button2.text.length){
            // For example, "Pay" (3 characters) against "Pay on delivery" (15) gives only the
            // first button weight 1. Equal lengths give both weight 1.
            val params1 = button1.layoutParams as LinearLayoutCompat.LayoutParams
            val params2 = button2.layoutParams as LinearLayoutCompat.LayoutParams
            params2.weight = 1.0f
            params1.weight = 1.0f
            button1.layoutParams = params1
            button2.layoutParams = params2
        }else if(binding.bottomLayout.test1.button1.text.length < binding.bottomLayout.test1.button2.text.length){
            val params1 = button1.layoutParams as LinearLayoutCompat.LayoutParams
            params1.weight = 1.0f
            button1.layoutParams = params1
        } else if(binding.bottomLayout.test1.button1.text.length > binding.bottomLayout.test1.button2.text.length) {
            val params2 = button2.layoutParams as LinearLayoutCompat.LayoutParams
            params2.weight = 1.0f
            button2.layoutParams = params2
        }
    }
    /**
     * Sends the payment-option view event with the given value; "payondelivery" or "onlinepayment"
     * is chosen by the caller.
     */
    private fun fireEventForPayOnDeliveryUi(cValue:String){
        checkoutAnalyticsUtil.sendAdvancePodExperimentUIViewedEvent(
            "POPUP_VIEWED",
            "cartpage",
            "cartpage",
            "paymentoptionpopup",
            "paymentoptionpopup",
            cValue
        )
    }
    /**
     * cName and clickName say which option the button offered and which flow it started.
     */
    private fun sendEventForPODOption(cName:String,clickName:String){
        checkoutAnalyticsUtil.sendAdvancePodExperimentUIClickedEvent(
            "cartpage",
            clickName,
            "button",
            "cartpage",
            "paymentoptionpopup",
            cName
        )
    }
    /**
     * The whole test1 layout acts as the edit-address control, like the address row in the control
     * layout.
     */
    private fun handleAddressUIforNewExpAdvancePod(){
        binding.bottomLayout.test1.root.setOnClickListener {
            actionOnClickOfEditAddress()
        }
    }
    override fun setPlanData(plpInfinitiWidgetModel: PlpInfinitiWidgetModel?) {}
}

/**
 * An extension, so it can be launched per product from getShipmentProductsForEvent and still use
 * the public sendCheckoutInitiatedEvent.
 */
internal fun CheckoutFragment.sendShipmentProductsEvent(
    cartProduct: Product?,
    shipments: Array<out ShipmentSummeryList?>,
    shipment: ShipmentSummeryList,
    deliveryType: String,
    deliverySlot: String
) {
    // Nothing is sent when cartProduct is null. The count covers all shipments, while the id is
    // for the given one.
    cartProduct?.let {
        // The gift argument is null, so gift data comes only from the fragment fields read inside.
        sendCheckoutInitiatedEvent(
            it, shipments.size, shipment.id, deliveryType,
            deliverySlot, null
        )
    }
}
// Slides the shipment info nudge in after a short delay, then reports it as viewed
internal suspend fun CheckoutFragment.sendCartNudgeViewedAfterDelay() {
    // The 800 ms wait and the event call run on the caller's dispatcher, IO in observeCartNudge.
    // Only the view work moves to Main.
    delay(800)
    // The nudge is made visible and animated in on the main thread; the coroutine is cancelled
    // with the view if it ends during the wait.
    withContext(Dispatchers.Main) {
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        binding.bottomLayout.test2.root.visible()
        binding.bottomLayout.test2.root.startAnimation(slideIn);
    }
    // The viewed event is sent only after the nudge has been shown.
    cartNudgeAnalytics.sendCartNudgeViewedEvent(
        "cartpage",
        "Shipmentinfotooltip"
    )
}
/**
 * Stores the Simpl approval outcome in AppData: onSuccess stores true and onError stores false.
 */
class SetUserApprovalSimplListener : SimplUserApprovalListenerV2 {
    override fun onSuccess(status: Boolean, buttonText: String, showSimplIntroduction: Boolean) {
        AppData.getInstance().setCustomerSimplApproved(true)

    }

    override fun onError(throwable: Throwable) {
        AppData.getInstance().setCustomerSimplApproved(false)
    }
}

/**
 * A (View) -> Unit object for the bottom cart nudge. It opens the multi-shipment info with the
 * Bottom type and sends the nudge-clicked event through the fragment's cartNudgeAnalytics.
 */
internal class CartNudgeClickListener(
    private val fragment: CheckoutFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.openMultiShipmentInfoBottomSheet(
            view,
            CartNudge.Type.Bottom
        )
        fragment.cartNudgeAnalytics.sendCartNudgeClickedEvent(
            "Shipmentinfotooltip",
            "cartpage",
            "click",
            "Shipmentinfotooltip"
        )

    }
}
/**
 * When the confetti finishes it hides the confetti view and dismisses the dialog. The other
 * callbacks do nothing.
 */
class CouponSuccessAnimatorListener(private val binding: PopUpCouponSuccessCheckoutBinding, private val dialog: Dialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.ivCouponConfetti.visibility = View.GONE
        dialog.dismiss()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
/**
 * Supplies the host activity's ViewModelStore, so a ViewModel from it is shared with the activity.
 * requireActivity throws if invoked before the fragment is attached.
 */
class ActivityStoreProducer(
    val fragment:Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
/**
 * Uses the given extras producer when it exists and returns non-null extras; otherwise the
 * activity's default creation extras.
 */
class ActivityExtrasProducer(
    val extrasProducer:Function0<CreationExtras?>?,
    val fragment:Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Try the extrasProducer first, then the default
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
/**
 * Supplies the activity's default factory, so ViewModels are created the same way the activity
 * would create them.
 */
class ActivityFactoryProducer(
    val fragment:Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
/**
 * Same behaviour as ActivityStoreProducer.
 */
class ActivityStoreProducerAlt(
    val fragment:Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
/**
 * Same behaviour as ActivityExtrasProducer.
 */
class ActivityExtrasProducerAlt(
    val extrasProducer:Function0<CreationExtras?>?,
    val fragment:Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Try the extrasProducer first, then the default
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
/**
 * Same behaviour as ActivityFactoryProducer.
 */
class ActivityFactoryProducerAlt(
    val fragment:Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
/**
 * Passes the call through to the wrapped producer each time, so the owner is looked up again on
 * every invoke.
 */
class OwnerProducer(
    val ownerProducer:Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
/**
 * Always returns the fragment it was built with.
 */
class FragmentProducer(
    val fragment:Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
/**
 * Reading owner.value resolves the lazy owner on the first call and reuses it afterwards; the
 * store is then read from that owner.
 */
class StoreProducer(
    val owner:Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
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
import com.syrizo.checkoutV2.domain.CheckoutRepository
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutUsersDefaultAddress
import com.syrizo.checkoutV2.model.Message
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.utils.ToolTipView
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.databinding.FragmentCheckoutV2ListBinding
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(), MeatopiaWidgetListener, ProductWidgetListener,
    SwipeRefreshLayout.OnRefreshListener, ShipmentItemListener,
    SingleShipmentBottomSheet.SlotUpdateInterface, ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface,
    CheckoutWidgetListener, CouponPersuasionListener, OffersWidgetClickListener, InfinitiBottomsheetListener,
    InfinitiAutoAddSheetListener, InfinitiPlanSectorListener, CouponTraySheetListener, ShipmentWidgetListener {

    private var pageInfo: String = ""
    private var sourceInfo: String = ""
    private var sourceType: String = ""
    private var source: String = ""
    private lateinit var floatingNudgeType: FloatingNudgeView

    private var noShipmentMessage: Message? = null

    private var _layoutBinding: FragmentCheckoutV2ListBinding? = null

    @Inject
    lateinit var checkoutRepository: CheckoutRepository

    private var shipmentList: Array<ShipmentSummeryList>? = null
    private var defaultAddress: CheckoutUsersDefaultAddress? = null
    private var widgetsItemList: ArrayList<CheckoutData>? = null
    private lateinit var mContext: Context

    @Inject
    lateinit var checkoutAnalyticsUtil: CheckoutAnalyticsUtil

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase
    private fun populateShipmentsView() {
        // Nothing below runs while this is false, and the empty-list branch sets it to false, so
        // later calls do nothing until it becomes true again.
        if (isSlotShown) {
            if (!shipmentList.isNullOrEmpty()) {
                binding.bottomLayout.control.rvShipmentItemsList.visible()
                binding.bottomLayout.control.llShipmentItemsList.visible()
                binding.bottomLayout.control.layoutNoSlots.gone()
                isSlotShown = true
                setupShipmentListRecyclerView()

                // For Multiple Shipment Call out
                if (binding.shimmerViewCheckout.visibility != View.VISIBLE) {
                    // Two or more shipments count as a split delivery; three shipments reads
                    // "Items will arrive in 3 shipments".
                    if ((shipmentList?.size ?: 0) >= 2) {
                        this.floatingNudgeType = FloatingNudgeView.MULTIPLE_SHIPMENT
                        // With checkout V3 enabled, the nudge type is still recorded but neither
                        // the callout nor the floating nudge is shown.
                        if (!experimentUseCase.isCheckoutV3Enabled()) {
                            showMultipleShipmentCallOut()
                            showMultiShipmentCallOutFloatingNudge()
                        }
                    } else {
                        // The type is assigned before checkFloatingActionNudge runs, and the
                        // multi-shipment nudge is hidden first.
                        this.floatingNudgeType = FloatingNudgeView.COUPON
                        hideMultipleShipmentCallOut()
                        binding.floatingActionNudge.root.gone()
                        checkFloatingActionNudge()
                    }
                }
            } else {
                binding.floatingActionNudge.root.gone()
                binding.bottomLayout.control.rvShipmentItemsList.gone()
                binding.bottomLayout.control.llShipmentItemsList.visible()
                isSlotShown = false
                removePoliciesWidget()
                // With no message, neither no-slot layout is filled or shown, but the proceed
                // button still switches to continue shopping.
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
                binding.bottomLayout.control.tvProceed.text =
                    resources.getString(R.string.txt_continue_shopping)
                hideGoToPaymentsButtonTextViews()
            }
        }
    }

    private fun showMultiShipmentCallOutFloatingNudge() {
        val floatingNudge = binding.floatingActionNudge
        floatingNudgeType = FloatingNudgeView.MULTIPLE_SHIPMENT
        // A nudge already on screen is hidden first and replaced after 500 ms. Running this in
        // lifecycleScope cancels the delayed swap if the fragment is destroyed.
        if (floatingNudge.root.isVisible) {
            lifecycleScope.launch {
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
     * Exactly one bottom layout is visible: control when the flag is false, test1 when it is true.
     */
    private fun checkIsAnyVariantEnabled(isAdvancedPodEnabled: Boolean) {
        binding.bottomLayout.control.root.isVisible = !isAdvancedPodEnabled
        binding.bottomLayout.test1.clProceedNewExpVariants.isVisible = isAdvancedPodEnabled
        binding.bottomLayout.test1.root.isVisible = isAdvancedPodEnabled
    }

    companion object {
        /**
         * Lives in the companion object, so the value is shared by every CheckoutFragment instance
         * and outlives a recreated fragment.
         */
        private var isSlotShown: Boolean = false
    }

    var tipWindow: ToolTipView? = null
    /**
     * Extras come from the hosting activity's intent. A missing key leaves the field as "", and a
     * key present with a null value becomes the text "null".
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
        _layoutBinding = FragmentCheckoutV2ListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * mContext must already be initialised here, or reading it throws
     * UninitializedPropertyAccessException.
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
        initializeToolTip()
        observeCartNudge()
    }

    /**
     * Merges updates into widgetsItemList by id. A null list does nothing, an empty list shows the
     * empty cart screen, and updates are ignored while widgetsItemList is null.
     */
    private fun updateCheckoutWidgets(studentList: ArrayList<CheckoutData>?) {
        studentList?.let { updatedCheckoutWidgetList ->
            if (updatedCheckoutWidgetList.isEmpty()) {
                showEmptyCartScreen()
                return
            }
            widgetsItemList?.let { widgets ->
                for (updated in updatedCheckoutWidgetList) {
                    // Example: existing [A pos 1, B pos 2] plus updates [B, C pos 0] replaces B's
                    // value in place, appends C, then sorts to [C, A, B].
                    val idToUpdate = widgets.indexOfFirst { it.id == updated.id }
                    // A failure on one widget is logged and skipped, so the remaining updates
                    // still apply.
                    try {
                        val item = getCheckoutViewModel().assignDataModel(updated)
                        if (idToUpdate != -1) {
                            widgets[idToUpdate].value = item.value
                            // This index is from before the sort, so the full refresh after
                            // sorting is still needed.
                            binding.rvCheckout?.adapter?.notifyItemChanged(idToUpdate)
                            handleSpecialWidgetTypes(widgets[idToUpdate])
                        } else {
                            widgets.add(item)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!widgetsItemList.isNullOrEmpty()) {
                    widgetsItemList?.let { itemList ->
                        if (itemList.size > 1) itemList.sortBy { it.position }
                    }
                }
                // Runs after sorting so the adapter shows the final order.
                binding.rvCheckout?.adapter?.notifyDataSetChanged()
                getShipmentProductsForEvent()
                defaultAddress?.let { deliveryAddress ->
                    deliveryAddress.addressId?.let { id ->
                        val addressId: Int = id.toInt()
                        SharedPrefsGetSet.setSelectedAddressId(
                            context,
                            addressId.toString()
                        )
                        // The pay button text is refreshed only while slots are shown.
                        if (isSlotShown) setPayButtonText()
                    }
                }
            }
        }
    }

}

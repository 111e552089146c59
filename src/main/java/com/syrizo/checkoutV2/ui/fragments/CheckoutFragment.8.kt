package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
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
import com.syrizo.checkoutV2.domain.CheckoutRepository
import com.syrizo.checkoutV2.events.CheckoutSingletonEventData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.utils.ToolTipView
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.coupon.model.CouponItem
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Every listener interface is implemented here, so adapters and sheets are handed `this` and call
 * back into this one fragment.
 */
@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(), MeatopiaWidgetListener, ProductWidgetListener,
    SwipeRefreshLayout.OnRefreshListener, ShipmentItemListener, SingleShipmentBottomSheet.SlotUpdateInterface, ErrorHandlingDialogFragment.ComboProductInterface, CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener,
    CouponPersuasionListener, OffersWidgetClickListener, InfinitiBottomsheetListener, InfinitiPlanSectorListener, CouponTraySheetListener
    , InfinitiAutoAddSheetListener, ShipmentWidgetListener {

    private lateinit var mContext: Context
    private var shipmentList: Array<ShipmentSummeryList>? = null
    private var tipWindow: ToolTipView? = null

    private var widgetsItemList: ArrayList<CheckoutData>? = null
    private var multipleShipmentSizeString: String = ""
    private var appliedCoupon: CouponItem? = null

    @Inject
    lateinit var checkoutRepository: CheckoutRepository

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    // Hides the list, the nudge and the bottom bar in every experiment variant, so no stale
    // controls show over the empty state.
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

    // Offline, nothing is reset and no request is made; only the no-internet dialog is shown.
    private fun getCheckoutPage(isReload: Boolean) {
        if (isConnected()) {
            // Clears shared checkout event state and coupon state before each fetch, so values
            // from an earlier cart never mix with the new response.
            CheckoutSingletonEventData.apply {
                shipmentCount = 0
                shipmentCount = 0
                deliverySlot = ""
                deliveryType = ""
                walletUsed = false
                addedMeatopia = false
            }
            availableCouponCount = 0
            bestCoupon = null
            couponList = ArrayList()
            appliedCoupon = null
            bestCoupon = null
            binding.rlEmpty.gone()
            binding.ivRefreshCart.gone()
            // The pull-to-refresh spinner is stopped because the shimmer below takes over as the
            // loading indicator.
            binding.checkoutSwipeRefresh.isRefreshing = false
            binding.rvCheckout.gone()
            binding.layoutOOSCart.root.gone()
            binding.bottomLayout.root.gone()
            binding.bottomLayout.test2.root.gone()
            tipWindow?.dismissTooltip()
            // The shimmer layout must match the checkout layout variant chosen by the same
            // experiment flag.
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

    

    private fun setupRecyclerView() {
        // A LayoutManager can serve only one RecyclerView, and the shared layoutManager field is
        // reused by setupShipmentListRecyclerView, so a new instance is made on each call.
        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        layoutManager.scrollToPosition(0)
        layoutManager.supportsPredictiveItemAnimations()
        binding.rvCheckout.layoutManager = layoutManager
        binding.rvCheckout.setHasFixedSize(true)
        binding.rvCheckout.itemAnimator = DefaultItemAnimator()
        (binding.rvCheckout.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // With no widget list yet, no new adapter is built and whatever adapter the field already
        // holds is attached.
        if (mContext != null && widgetsItemList != null) {
            listingWidgetsItemAdapter = CheckoutWidgetItemAdapter(
                context = mContext,
                countryCartWidgetsItemList = widgetsItemList!!,
                productWidgetListener = this,
                outOfStockSlotInterface = this, meatopiaWidgetListener = this,
                checkoutWidgetListener = this, couponPersuasionListener = this, this, this,
                checkoutViewModel = checkoutViewModel,
                toolTipView = tipWindow,
                shipmentSizeString = multipleShipmentSizeString,
                superExpressFeatureFlag = checkoutViewModel.isSuperExpressFeatureFlagEnabled(),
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
        // After this runs, the layoutManager field refers to the horizontal shipment list, not the
        // checkout list.
        layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        layoutManager.scrollToPosition(0)
        layoutManager.supportsPredictiveItemAnimations()
        binding.bottomLayout.control.rvShipmentItemsList.layoutManager = layoutManager
        binding.bottomLayout.control.rvShipmentItemsList.setHasFixedSize(true)
        binding.bottomLayout.control.rvShipmentItemsList.itemAnimator = DefaultItemAnimator()
        (binding.bottomLayout.control.rvShipmentItemsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is rebuilt only when shipmentList is set; otherwise the existing one is
        // reattached.
        if (mContext != null && shipmentList != null) {
            checkoutShipmentsAdapter = CheckoutShipmentsAdapter(shipmentList!!, this, checkoutViewModel.isSuperExpressFeatureFlagEnabled())
        }
        binding.bottomLayout.control.rvShipmentItemsList.adapter = checkoutShipmentsAdapter
        binding.bottomLayout.control.rvShipmentItemsList.itemAnimator = DefaultItemAnimator()
        checkoutShipmentsAdapter.notifyDataSetChanged()
    }

    // These live on the class, not the instance, so they outlast a recreated fragment and are
    // shared by every instance until getCheckoutPage resets them.
    companion object{
        var bestCoupon: CouponItem? = null
        /**
         * Null until the first page load; getCheckoutPage sets it to 0, not null, before each
         * fetch.
         */
        var availableCouponCount: Int? = null
    }
}

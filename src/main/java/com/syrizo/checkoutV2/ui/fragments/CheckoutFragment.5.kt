package com.syrizo.checkoutV2.ui.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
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
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.ErrorResponse
import com.syrizo.checkoutV2.model.Message
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.model.WalletWidgetData
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(), MeatopiaWidgetListener, ProductWidgetListener,
    SwipeRefreshLayout.OnRefreshListener,
    ShipmentItemListener,
    SingleShipmentBottomSheet.SlotUpdateInterface,
    ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener,
    CouponPersuasionListener, OffersWidgetClickListener, InfinitiBottomsheetListener,
    InfinitiAutoAddSheetListener, InfinitiPlanSectorListener, CouponTraySheetListener,
    ShipmentWidgetListener {

    private var isReload: Boolean = false

    private var widgetsItemList: ArrayList<CheckoutData>? = null

    var noShipmentMessage: Message? = null

    private var shipmentList: Array<ShipmentSummeryList>? = null

    /**
     * Assigned only when shipments are present, so reading it after a load with no shipments
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var floatingNudgeType: CheckoutConstants.FloatingNudgeView

    private fun observeCheckoutResponse() {
        this.checkoutViewModel.observeCheckoutLiveData().observe(viewLifecycleOwner
        ) { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Loader, shimmer and pull-to-refresh are cleared before the empty check, so
                    // the empty-cart path also leaves the loading state.
                    checkoutViewModel.stopLoader()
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

                    // A null body or a zero-size widget list shows the empty cart and skips the
                    // widget build.
                    if (result.data == null || result.data?.data?.size == 0) {
                        showEmptyCartScreen()
                        return@observe
                    }
                    try {
                        binding.bottomLayout.control.root.visible()
                        binding.rvCheckout.visible()
                        binding.rlEmpty.gone()
                        // A fresh list on every success, so widgets from an earlier load never
                        // carry over.
                        widgetsItemList = ArrayList()
                        (result as ApiResult.Success<CheckoutModel>).data?.data?.forEach {
                            widgetsItemList?.add(
                                checkoutViewModel.assignDataModel(
                                    it
                                )
                            )
                        }
                        addPoliciesWidget()
                        // A non-null but zero-length shipment array takes the no-slot branch, the
                        // same as null.
                        if (shipmentList != null && shipmentList?.size ?: 0 > 0) {
                            binding.bottomLayout.control.rvShipmentItemsList.visible()
                            binding.bottomLayout.control.llShipmentItemsList.visible()
                            binding.bottomLayout.control.layoutNoSlots.gone()
                            setSlotShown(true)

                            // The separate shipment list is only built when the V3 checkout
                            // experiment is off.
                            if (!experimentUseCase.isCheckoutV3Enabled()) {
                                setupShipmentListRecyclerView()
                            }

                            setupDefaultAddressInformation()
                            // Two or more shipments show the multiple-shipment nudge without
                            // running the nudge check; exactly one shipment selects the coupon
                            // nudge and then runs checkFloatingActionNudge.
                            if (shipmentList?.size ?: 0 >= 2) {
                                floatingNudgeType = CheckoutConstants.FloatingNudgeView.MULTIPLE_SHIPMENT
                            } else {
                                floatingNudgeType = CheckoutConstants.FloatingNudgeView.COUPON
                                checkFloatingActionNudge()
                            }
                        } else {
                            setupDefaultAddressInformation()
                            binding.bottomLayout.control.rvShipmentItemsList.gone()
                            binding.bottomLayout.control.llShipmentItemsList.visible()
                            setSlotShown(false)
                            // The policies widget was added above for every non-empty response, so
                            // it is taken off again here when no shipment has slots.
                            removePoliciesWidget()
                            // With no message, the no-slot texts and images are left as they were.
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
                            // With no shipments, the proceed button sends the user back to
                            // shopping instead of to payment.
                            binding.bottomLayout.control.tvProceed.text =
                                resources.getString(R.string.txt_continue_shopping)
                            hideGoToPaymentsButtonTextViews()
                            binding.floatingActionNudge.root.gone()


                        }
                        setupRecyclerView()
                        binding.rvCheckout.visible()
                        binding.checkoutSwipeRefresh.isRefreshing = false
                        getShipmentProductsForEvent()

                    } catch (e: Exception) {
                        // Any exception while building the widgets is printed and dropped, and the
                        // views made visible above stay visible.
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
     * Fills the V3 out-of-stock layout, and a null message sets empty titles.
     */
    private fun setNoSlotInfoData(noShipmentMessage: Message?) {
        binding.layoutOOSCart.tvOOSTitle.text = noShipmentMessage?.title
        binding.layoutOOSCart.ivCouponIcon.loadImage(noShipmentMessage?.iconUrl)
        binding.layoutOOSCart.tvOOSSubTitle.text = noShipmentMessage?.subtitle

    }

    private fun observeWalletResponse() {
        checkoutViewModel.observeWalletResponse()
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ApiResult.Loading -> {}
                    is ApiResult.Success -> {
                        // Data takes precedence over errors, and only the first error's message is
                        // used.
                        if (result.data?.data != null) {
                            result.data?.data?.let { updateCheckoutWidgets(it) }
                        } else if (result.data?.errors?.get(0)?.message != null) {
                            result.data?.errors?.get(0)?.message?.let { handleWalletErrorCase(it) }
                        }
                    }
                    is ApiResult.Error -> {
                        checkoutViewModel.stopLoader()
                        // The error body is parsed as ErrorResponse, and the first error's message
                        // is shown, or an empty string when that message is null.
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
        // Does nothing while no checkout response has filled the list, so a wallet error that
        // arrives first is not shown.
        if (widgetsItemList.isNullOrEmpty().not()) {
            widgetsItemList?.forEachIndexed { index, model ->
                if (model.id.equals("offersAndBenefits", false)
                    && model.value is ArrayList<*>
                ) {
                    for ((counter, data) in (model.value as ArrayList<*>).withIndex()) {
                        // Ids are matched ignoring case, and a wallet entry is cast to
                        // WalletWidgetData.
                        if ((data as CheckoutData).id.equals("wallet", false)) {
                            val walletData = data.value as WalletWidgetData
                            walletData.message = errorMessage
                            // The outer index is the widget's position in widgetsItemList and is
                            // passed as the adapter position, so the adapter must list widgets in
                            // this same order.
                            binding.rvCheckout.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

}

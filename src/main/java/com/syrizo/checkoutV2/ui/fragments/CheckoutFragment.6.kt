package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.checkout.model.OrderCharge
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
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.model.ApiErrorResponse
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.checkoutV2.model.CouponWidgetData
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class CheckoutFragment : Hilt_CheckoutFragment(),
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
    CouponTraySheetListener, ShipmentWidgetListener {

    private var giftSelectionType: String = ""

    private var giftStatus: String = ""

    private lateinit var mContext: Context

    private var infinitiPlanValue: String = ""

    private var IBDCouponName: String = ""

    private var couponCode: String = ""

    private var widgetsItemList: ArrayList<CheckoutData>? = null

    private var infinitiSelectedPlan: String = ""

    private var isPODClicked = false

    private var finalAmountForSimpl: Double = 0.0
    private var isLoyaltyItemAdded: Boolean = false
    private var isIBDCouponApplied: Boolean = false

    private fun handleCouponErrorCase(error: String?) {
        // The coupon widget sits nested inside the "offersAndBenefits" row, so the outer index is
        // the row to refresh.
        if (!error.isNullOrEmpty() && !widgetsItemList.isNullOrEmpty()) {
            widgetsItemList?.forEachIndexed { indexMain, checkoutData ->
                if (checkoutData.id.equals("offersAndBenefits") && checkoutData.value is ArrayList<*>) {
                    (checkoutData.value as ArrayList<CheckoutData>).forEach {
                        if (it.id.equals("coupon")) {
                            (it.value as CouponWidgetData).message = error
                            // Runs once for each matching coupon entry, so one row may be notified
                            // more than once.
                            this.binding.rvCheckout.adapter?.notifyItemChanged(indexMain)
                        }
                    }
                }
            }
        }
    }

    /**
     * Counterpart of showGoToPaymentsButtonTextViews: exactly one of tvProceed or the pay amount,
     * arrow and label group is visible.
     */
    private fun hideGoToPaymentsButtonTextViews() {
        binding.bottomLayout.control.tvProceed.visible()
        binding.bottomLayout.control.tvPayAmount.gone()
        binding.bottomLayout.control.ivRightArrow.gone()
        binding.bottomLayout.control.tvGoToPayment.gone()
    }

    private fun showGoToPaymentsButtonTextViews() {
        binding.bottomLayout.control.tvProceed.text = ""
        binding.bottomLayout.control.tvProceed.gone()
        binding.bottomLayout.control.tvPayAmount.visible()
        binding.bottomLayout.control.ivRightArrow.visible()
        binding.bottomLayout.control.tvGoToPayment.text = "Go to Payment"
        binding.bottomLayout.control.tvGoToPayment.visible()
    }

    private var productsEventData = arrayListOf<ProductData>()

    private fun observeMergeShipmentResponse() {
        checkoutViewModel.observeMergeShipmentLiveData()
            .observe(viewLifecycleOwner, { response: ApiResult<CheckoutModelMergeShipment>? ->
                if (response is ApiResult.Success) {
                    // The loader is stopped before any branch, so it clears even when data is null
                    // or navigation throws.
                    checkoutViewModel.stopLoader()
                    if (response.data != null) {
                        try {
                            when {
                                // Order matters: a POD click wins over any payable amount, and
                                // with nothing payable and no POD the order skips payment
                                // entirely.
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
                    // A missing status code counts as 500, so an error without one shows the
                    // technical hiccup screen.
                    if ((response.message?.statusCode ?: 500) >= 500) {
                        showErrorScreenForInternetApi(resources.getString(R.string.txt_technical_hiccup))
                    } else {
                        val errorBody = response.message?.errorBody
                        // With an empty body on a non-5xx error, only the loader is stopped and
                        // nothing is shown.
                        if (!errorBody.isNullOrEmpty()) {
                            val errorJson: ApiErrorResponse =
                                Gson().fromJson(errorBody, ApiErrorResponse::class.java)
                            handleMergeShipmentApiErrorCase(errorJson.apiError)
                        }
                    }
                }
            })
    }

    private fun goToPaymentActivity(response: CheckoutModelMergeShipment?) {
        val bundle = Bundle()
        val orderCharges = arrayListOf<OrderCharge>()

        response?.data?.orderCharges?.forEach { charges ->
            val orderCharge = OrderCharge()

            orderCharge.key = charges.key
            orderCharge.attribute = charges.attribute
            // A null charge value becomes 0 and a null message becomes an empty string, so
            // PaymentActivity never receives nulls for these.
            orderCharge.value = charges.value?.toFloat() ?: 0.0f
            orderCharge.message = charges.message ?: ""

            orderCharges.add(orderCharge)

            if (orderCharge.key.equals("total")) {
                // The total passes through Float before Double, so it carries float precision into
                // the paise amount below rather than the exact decimal.
                finalAmountForSimpl = charges.value?.toFloat()?.toDouble() ?: 0.0
            }
        }


        bundle.putParcelableArrayList("orderCharges", orderCharges)
        bundle.putParcelableArrayList("productsEventData", productsEventData)

        response?.data?.billSummary?.let {
            val finalAmountDetails =
                it.find { billAmountDetails -> billAmountDetails.key == "amountToBePaid" }
            // A missing "amountToBePaid" line sends 0 as the final amount.
            val finalAmount = finalAmountDetails?.value ?: 0
            bundle.putFloat("finalAmount", finalAmount.toFloat())
            if(checkoutViewModel.isSlice2Enabled()){
                bundle.putFloat("finalAmountNewCheckout",finalAmount.toFloat())
                val licousWalletDeduction =
                    it.find { billAmountDetails -> billAmountDetails.key == "syrizoWallet" }
                // abs makes the deduction positive whatever sign the bill line carries, e.g. -50
                // becomes 50; a missing line gives 0.
                val walletDeduction = licousWalletDeduction?.value.let { abs(it ?: 0) }
                bundle.putFloat("syrizoWalletDeduction",walletDeduction.toFloat())
                // The flag is written only for a positive deduction; otherwise the key is absent
                // from the bundle.
                if(walletDeduction>0){
                    bundle.putBoolean("isWalletAppliedOnCheckout",true)
                }
            }
            // The whole bill summary travels as a JSON string, so the receiver must parse it with
            // a matching shape.
            bundle.putString("billSummaryDetails", Gson().toJson(it))
        }

        bundle.putString(
            "message",
            response?.data?.messages?.message ?: ""
        )

        bundle.putBoolean(
            "isLoyaltyItemAdded", isLoyaltyItemAdded
        )

        // Plan keys are only present when a loyalty item is in the cart.
        if (isLoyaltyItemAdded) {
            bundle.putString(
                "meatopiaSelectedPlan", infinitiSelectedPlan
            )
            bundle.putString(
                "meatopiaPlanValue", infinitiPlanValue
            )
        }
        // finalAmountForSimpl is a field that is only set when a "total" charge is present, so
        // without one it keeps 0.0 or the value from an earlier call.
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
        // shipmentId is put only when the LiveData holds a value; otherwise the key is absent.
        checkoutViewModel.shipmentId.value?.let { shipmentID ->
            bundle.putInt("shipmentId", shipmentID)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun showTechnicalHiccup() {
        binding.rlEmpty.visible()
        binding.ivRefreshCart.visible()
        binding.tvContinueShopping.gone()
        binding.ivCart.setImageDrawable(resources.getDrawable(R.drawable.checkout_technical_hiccup_image))
        binding.ivCart.tag = resources.getString(R.string.txt_technical_hiccup)
        binding.tvEmpty.text = resources.getString(R.string.txt_technical_hiccup)
    }

    private fun showNoInternetDialog() {
        binding.floatingActionNudge.root.gone()
        binding.checkoutSwipeRefresh?.isRefreshing = false
        binding.rlEmpty.visible()
        binding.ivRefreshCart.visible()
        binding.tvContinueShopping.gone()
        binding.rvCheckout.gone()
        binding.bottomLayout.control.root.gone()
        // Stops whichever shimmer the experiment flag selected, matching the layout that was
        // shown.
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
                    checkoutViewModel.stopLoader()
                    // Reloads checkout after the loyalty item is removed so totals and widgets
                    // match the new cart.
                    getCheckoutPage(true)
                } else if (response is ApiResult.Error) {
                    checkoutViewModel.stopLoader()
                }
            }
    }
}

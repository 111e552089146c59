package com.syrizo.orderTracking.fragment

import android.app.ProgressDialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.model.ApiResponse
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.STATUS
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.adapter.RefundAdapter
import com.syrizo.orderTracking.model.DegradationInfo
import com.syrizo.orderTracking.model.PayNowDetails
import com.syrizo.orderTracking.model.RefundDataResponse
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Response

// This file shows part 3 of 10 of the ShipmentStatusFragment class. This part holds the
// observers for shipment details and refund details, and the degradation banner display.
// Members declared in other parts that this part uses:
//   val orderTrackSharedViewModel: OrderTrackingViewModel
//   val experimentUseCase: ExperimentUseCase
//   private fun populateViews(response: ShipmentDetailsResponse)
//   private fun sendPageViewedEventSegment(response: ShipmentDetailsResponse)
//   private fun setIsShipmentStatusEligibleForNPS(shipmentStatus: String?)
//   private fun populatePayNowDetails(payNowDetails: PayNowDetails?)
@AndroidEntryPoint
class ShipmentStatusFragment : BaseFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    ReviewCustomView.IReviewCustomUIClickListener,
    OnRefundItemViewListener,
    NPSNudgeCallBackListener, PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener,
    NPSFragment.NPSQuestionnaireInterface {

    private lateinit var layoutBinding: FragmentShipmentStatusBinding

    @Inject
    lateinit var infinitiAnalyticsTool: InfinitiAnalyticsTool

    private lateinit var progressDialog: ProgressDialog
    private lateinit var refundAdapter: RefundAdapter
    private var parentOrderId: String? = null
    private var isFromRefresh = false


    private var shipmentStatus: String? = ""
    private var deliverySlot: String? = ""
    private var shipmentType: String = ""


    private fun observeShipmentStatusResponse() {
        orderTrackSharedViewModel.shipmentDetailsResponse.observe(
            viewLifecycleOwner
        ) { shipmentDetailsResponse ->
            try {
                shipmentDetailsResponse?.let {
                    // Any other status is ignored.
                    when (it.status) {
                        // The progress dialog is started and stopped only when isFromRefresh is
                        // false. LOADING, SUCCESS and ERROR must all check the same flag, or the
                        // dialog could be stopped without being started, or be left open.
                        STATUS.LOADING -> if (!isFromRefresh) {
                            GlobalFunctions.startProgressDialog(progressDialog, "Loading")
                        }

                        STATUS.SUCCESS -> {
                            if (!isFromRefresh) {
                                GlobalFunctions.stopProgressDialog(progressDialog)
                            }
                            if (it.result != null) {
                                // The payload is cast to a Retrofit Response, unlike the refund
                                // observer, which casts to the model directly. A null body skips
                                // the field updates below, but the widget and banner blocks still
                                // run and hide their views.
                                val response = (it.result as Response<ShipmentDetailsResponse>).body()
                                response?.let { response ->
                                    parentOrderId = response.data?.parentOrderId
                                    setIsShipmentStatusEligibleForNPS(response.data?.shipmentStatus)
                                    populateViews(response)
                                    sendPageViewedEventSegment(response)

                                    // These fields are set after populateViews and
                                    // sendPageViewedEventSegment. Any read of them inside those
                                    // calls sees the previous response's values.
                                    shipmentStatus = response.data?.shipmentStatus
                                    // For an EXPRESS shipment with deliveryETA 30, the slot
                                    // becomes "Today, 30 mins". Any other type uses
                                    // shipmentTimings as is.
                                    deliverySlot = when (response.data?.deliveryDetails?.shipmentType) {
                                        "EXPRESS" -> {
                                            "Today, ${response.data?.deliveryDetails?.deliveryETA} mins"
                                        }

                                        else -> response.data?.deliveryDetails?.shipmentTimings
                                    }
                                }
                                // This block has its own try, so a failure while rendering the
                                // widget still lets the degradation banner and pay-now details
                                // update.
                                try {
                                    if (response?.data?.infinitiWidgetV2 != null) {
                                        layoutBinding.postorderinfinitiwidget.populateData(response.data?.infinitiWidgetV2)
                                        visible(layoutBinding.postorderinfinitiwidget)
                                        layoutBinding.postorderinfinitiwidget.setInfinitiWidgetListener(this)

                                        // A missing displayText or displaySubText is sent as an
                                        // empty string.
                                        val entityId: String =
                                            response.data?.infinitiWidgetV2?.widget?.displayText
                                                ?: ""
                                        var action: String = ""
                                        response.data?.infinitiWidgetV2?.widget?.displaySubText?.let {
                                            action = it

                                        }
                                        // This view event fires on every SUCCESS emission,
                                        // refreshes included.
                                        infinitiAnalyticsTool.postOrderInfinitiWidgetViewed(
                                            "shipment_tracking",
                                            "shipment_tracking",
                                            entityId, action
                                        )
                                    } else {
                                        gone(layoutBinding.postorderinfinitiwidget)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                try {
                                    // The banner shows only when a reason is present and the
                                    // storefront experiment is on. Otherwise it is hidden, which
                                    // clears a banner left by an earlier emission.
                                    if (response!=null && response.data?.degradationInfo != null && response.data?.degradationInfo?.reason != null && experimentUseCase.isStoreFrontEnabled()) {
                                        showDegradationBanner(response.data?.degradationInfo);
                                    } else {
                                        gone(layoutBinding.degradationBanner)
                                    }
                                    // This shares the try with the banner, so an exception in the
                                    // banner code skips populatePayNowDetails.
                                    val payNowDetails: PayNowDetails? = response?.data?.payNowDetails
                                    populatePayNowDetails(payNowDetails)
                                }
                                catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }

                        STATUS.ERROR -> {
                            if (!isFromRefresh) {
                                GlobalFunctions.stopProgressDialog(progressDialog)
                            }
                            // The snackbar is shown only while an activity is attached and an
                            // error message exists.
                            if (activity != null && it.error != null) {
                                GlobalFunctions.snackMsg(
                                    (activity)!!, it.error!!,
                                    layoutBinding.root
                                )
                            }
                        }

                        else -> {}
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun showDegradationBanner(degradationInfo: DegradationInfo?) {
        // When the reason is null, the banner's visibility is left as it was. Callers hide it
        // themselves.
        if (degradationInfo?.reason != null) {
            visible(layoutBinding.degradationBanner)
            layoutBinding.degradationMessage.text = degradationInfo.reason
            // If the icon fails to load, ic_exclamation is shown instead.
            Glide.with(requireContext()).load(degradationInfo.infoIcon)
                .error(R.drawable.ic_exclamation).into(layoutBinding.degradationIcon)
        }
    }

    private fun observeRefundDetailsResponse() {
        orderTrackSharedViewModel.refundDetails.observe(
            viewLifecycleOwner,
             { refundDetailsResponse : ApiResponse? ->
                if (refundDetailsResponse != null) {
                    try {
                        when (refundDetailsResponse.status) {
                            // Unlike the shipment observer, this one ignores isFromRefresh and
                            // always shows the dialog. It also uses the same progressDialog
                            // instance.
                            STATUS.LOADING -> GlobalFunctions.startProgressDialog(
                                progressDialog,
                                "Loading"
                            )

                            STATUS.SUCCESS -> {
                                GlobalFunctions.stopProgressDialog(progressDialog)
                                // If the result is of another type, the ClassCastException is
                                // caught below and the UI stays as it was.
                                val refundDataResponse: RefundDataResponse =
                                    refundDetailsResponse.result as RefundDataResponse
                                refundDataResponse.data?.refundDetails?.let { refundDetails ->
                                    if(refundDetails.isNotEmpty()){
                                        layoutBinding.clRefundDetails.visibility = View.VISIBLE
                                        // Each success builds a new adapter and layout manager
                                        // rather than updating the existing ones.
                                        refundAdapter = RefundAdapter(
                                            refundDetails,
                                            this@ShipmentStatusFragment
                                        )
                                        layoutBinding.rvRefundDetails.adapter = refundAdapter
                                        layoutBinding.rvRefundDetails.layoutManager =
                                            LinearLayoutManager(layoutBinding.root.context)
                                        refundAdapter.notifyDataSetChanged()
                                    }

                                }
                            }

                            STATUS.ERROR -> {
                                GlobalFunctions.stopProgressDialog(progressDialog)
                                if (activity != null && refundDetailsResponse.error != null) {
                                    GlobalFunctions.snackMsg(
                                        (requireActivity()), refundDetailsResponse.error!!,
                                        layoutBinding.root
                                    )
                                }
                            }

                            else -> {}
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

            })
    }
}

package com.syrizo.orderTracking.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.STATUS
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.activity.PaymentBaseWebViewActivity
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.model.PayNowDetails
import com.syrizo.orderTracking.model.PayRetryDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShipmentStatusFragment : Hilt_ShipmentStatusFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, ReviewCustomView.IReviewCustomUIClickListener,
    OnRefundItemViewListener, NPSNudgeCallBackListener, PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener,
    NPSFragment.NPSQuestionnaireInterface {
    internal var shipmentId: String? = null
    private var parentOrderId: String? = null
    private var timer: CountDownTimer? = null
    internal lateinit var layoutBinding: FragmentShipmentStatusBinding
    private var previousPageSource: String? = null

    internal var pollingIntervalForPaymentPendingInSecs: Int = 0

    private var paymentWebUrl: String? = null

    private var prevPaymentStatus: String? = null
    private lateinit var pollJob: Job
    private var isTimerForPaymentPendingElapsed: Boolean = false

    companion object {
        private const val ARG_PARAM1 = "shipmentId"
        private const val ARG_PARAM2 = "parentOrderId"
        private const val ARG_PREVIOUS_PAGE_SOURCE = "previousPageSource"

        @JvmStatic
        fun newInstance(shipmentId: String, parentOrderId: String, previousPageSource: String): ShipmentStatusFragment {
            return ShipmentStatusFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, shipmentId)
                    putString(ARG_PARAM2, parentOrderId)
                    putString(ARG_PREVIOUS_PAGE_SOURCE, previousPageSource)
                }
            }
        }
    }

    /**
     * Updates the payment block for the given status, then always runs the polling check. A null
     * or unrecognised status changes no views but still stops any running poll.
     */
    private fun handleUIPaymentStates(payNowDetails: PayNowDetails, paymentStatus: String?) {
        paymentStatus?.let { payStatus ->
            when (payStatus) {
                "NONE" -> {
                    // showPayNowButton
                    showPayNowButton(
                        payNowDetails.ctaLabel,
                        payNowDetails.ctaUrl,
                        payNowDetails.label,
                        payNowDetails.subLabel
                    )
                    showMultiShipmentPayCallOut(payNowDetails.subDetails)
                }
                "PENDING" -> {
                    // show retry payment later
                    val payNowSubDetails = payNowDetails.subDetails
                    // Keeps the previous interval when the response carries no sub-details or no
                    // pollingTimer.
                    pollingIntervalForPaymentPendingInSecs =
                        payNowSubDetails?.pollingTimer ?: pollingIntervalForPaymentPendingInSecs
                    layoutBinding.paymentStatusBlock.apply {
                        payNowBlock.tvPayButton.gone()
                        llMultiShipmentPaymentCallOut.gone()
                        llRetryPayment.visible()
                        payNowBlock.tvPaymentStatusSubLabel.apply {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.smokeyGreyDark
                                )
                            )
                        }
                        payNowDetails.subDetails?.let {
                            tvRetryPaymentLabel.text = it.label
                            //handle timer if elapsed then change to button or textview based what backend sends
                            val remTime =
                                (it.timerThresholdInSecond ?: 0) - (it.timerElapsedInSecond ?: 0)
                            // Only a negative value counts as elapsed. Exactly 0 takes the
                            // countdown branch, where the timer finishes at once and refetches the
                            // status.
                            if (remTime < 0) {
                                // This is set before checkForPollingForPendingState runs at the
                                // end of this method, so an elapsed timer stops polling in the
                                // same pass.
                                isTimerForPaymentPendingElapsed = true
                                tvRetryButton.visible()
                                tvRetryButton.text = it.ctaLabel

                                tvRetryCountdown.gone()
                                ivRetryCountdown.gone()
                                // On success, observeCancelPayment opens paymentWebUrl, which is
                                // the URL last stored by a pay-now click. On error, it refetches
                                // the shipment status.
                                tvRetryButton.setOnClickListener { _ ->
                                    //send analytics event
                                    orderTrackSharedViewModel.cancelPayment(
                                        parentOrderId,
                                        PaymentAction.PAY_NOW
                                    )
                                    payAnytimeAnalyticsTool.payNowNudgeClicked(
                                        EventBusConstants.SHIPMENT_TRACKING,
                                        parentOrderId,
                                        payNowDetails.label,
                                        payNowDetails.subLabel,
                                        it.ctaLabel,
                                        "POD"
                                    )
                                }
                            } else {
                                isTimerForPaymentPendingElapsed = false
                                tvRetryButton.gone()
                                tvRetryCountdown.visible()
                                ivRetryCountdown.visible()
                                showRetryTimer(remTime, it.timerLabel)
                            }
                        }
                    }
                }
                "CAPTURED" -> {
                    // do not show retry or paynow CTA and accordingly set the color of message
                    layoutBinding.paymentStatusBlock.apply {
                        payNowBlock.tvPaymentStatusSubLabel.apply {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.smokeyGreyDark
                                )
                            )
                        }
                        llRetryPayment.gone()
                        llMultiShipmentPaymentCallOut.gone()
                        payNowBlock.tvPayButton.gone()
                    }
                }
                "FAILED" -> {
                    // show paynow CTA with red color - payment failed colour code
                    layoutBinding.paymentStatusBlock.apply {
                        llRetryPayment.gone()
                        payNowBlock.tvPaymentStatusSubLabel.apply {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.hearty_red
                                )
                            )
                        }
                    }
                    showPayNowButton(
                        payNowDetails.ctaLabel, payNowDetails.ctaUrl,
                        payNowDetails.label, payNowDetails.subLabel
                    )
                    showMultiShipmentPayCallOut(payNowDetails.subDetails)
                }
            }
        }
        // This runs outside the let so that a null status also reaches the cancel check.
        checkForPollingForPendingState(paymentStatus)
    }

    /**
     * Starts one polling job only when the status changes into PENDING, so repeated PENDING
     * responses do not add more jobs. The job is cancelled once the status leaves PENDING or the
     * PENDING timer has elapsed.
     */
    private fun checkForPollingForPendingState(paymentStatus: String?) {
        if (prevPaymentStatus != "PENDING" && paymentStatus == "PENDING") {
            pollJob = Job()
            CoroutineScope(Dispatchers.Main + pollJob).launch {
                // refresh the shipment status until the job is cancelled
                while (paymentStatus == "PENDING") {
                    // The interval field is read on every pass, so a new pollingTimer from a later
                    // response applies to the next wait. For example, 15 seconds becomes 15000 ms.
                    delay(pollingIntervalForPaymentPendingInSecs * 1000L)
                    orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
                }
            }
        }
        // This is updated after the start check, so the check compares against the status from the
        // previous call.
        prevPaymentStatus = paymentStatus
        if (paymentStatus != "PENDING" ||
            (paymentStatus == "PENDING" && isTimerForPaymentPendingElapsed)
        ) {
            // pollJob stays uninitialised until the first PENDING transition, so the guard avoids
            // touching the lateinit property before that.
            if (::pollJob.isInitialized)
                pollJob.cancel()
        }
    }

    /**
     * Counts down the remaining retry time and refreshes the shipment status when it ends.
     */
    private fun showRetryTimer(time: Int, timerLabel: String?) {
        // Worked example: 180 seconds becomes 180000 ms, with a tick every 1000 ms. When it
        // finishes, the status is refetched and this block is redrawn.
        timer = object : CountDownTimer((time * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownTimerTextUI(millisUntilFinished, timerLabel)
            }

            override fun onFinish() {
                orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
            }
        }.start()
    }

    private fun updateCountDownTimerTextUI(timeInMilliSecs: Long, timerLabel: String?) {
        // Worked example: 125000 ms shows as "label 2:5", because the seconds are not zero-padded.
        val minutes = timeInMilliSecs / 1000 / 60
        val seconds = timeInMilliSecs / 1000 % 60
        layoutBinding.paymentStatusBlock.tvRetryCountdown.text =
            "${timerLabel} ${minutes}:${seconds}"
    }

    /**
     * A null value leaves the callout's current visibility unchanged. Only a present value with an
     * empty label hides it.
     */
    private fun showMultiShipmentPayCallOut(payNowSubDetails: PayRetryDetails?) {
        payNowSubDetails?.let {
            layoutBinding.paymentStatusBlock.apply {
                if (!it.label.isNullOrEmpty()) {
                    llMultiShipmentPaymentCallOut.visible()
                    tvMultiShipmentPayCallOut.text = it.label
                    ivMultiShipPayCallOut.loadImage(it.assetUrl)
                } else {
                    llMultiShipmentPaymentCallOut.gone()
                }
            }
        }
    }

    private fun showPayNowButton(
        ctaLabel: String?,
        payNowRedirectionUrl: String?,
        title: String?,
        subTitle: String?
    ) {
        layoutBinding.paymentStatusBlock.payNowBlock.apply {
            // The click listener is set again on every call and captures the latest label and URL.
            tvPayButton.text = ctaLabel
            tvPayButton.visible()
            tvPayButton.setOnClickListener {
                payAnytimeAnalyticsTool.payNowNudgeClicked(
                    EventBusConstants.SHIPMENT_TRACKING,
                    parentOrderId,
                    title,
                    subTitle,
                    ctaLabel,
                    "POD"
                )
                redirectToPaymentWebpage(payNowRedirectionUrl)
                // The URL is stored so that a successful cancelPayment from the retry button can
                // open the same page.
                paymentWebUrl = payNowRedirectionUrl
            }
        }
    }

    private fun redirectToPaymentWebpage(redirectionUrl: String?) {
        val paymentWebViewIntent = Intent(context, PaymentBaseWebViewActivity::class.java)
            .also {
                // These extra keys are read by PaymentBaseWebViewActivity.
                it.putExtra("order_id", parentOrderId)
                it.putExtra("shipment_id", shipmentId)
                it.putExtra("url", redirectionUrl)
                it.putExtra("previousPage", "shipmenttrackingpage")
            }
        startActivity(paymentWebViewIntent)
    }

    private fun observeCancelPayment() {
        // The observer is bound to the view lifecycle, so responses arriving after the view is
        // destroyed are not delivered.
        orderTrackSharedViewModel.cancelPaymentResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse?.status) {
                STATUS.SUCCESS -> {
                    redirectToPaymentWebpage(paymentWebUrl)
                }

                STATUS.ERROR -> {
                    orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
                }

                else -> {}
            }
        }
    }
}

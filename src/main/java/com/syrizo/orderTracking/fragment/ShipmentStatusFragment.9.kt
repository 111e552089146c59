package com.syrizo.orderTracking.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView.IReviewCustomUIClickListener
import com.syrizo.merchandising.home.utils.blurview.BlurAlgorithm
import com.syrizo.merchandising.home.utils.blurview.RenderEffectBlur
import com.syrizo.merchandising.home.utils.blurview.RenderScriptBlur
import com.syrizo.network.ApiResult
import com.syrizo.network.STATUS
import com.syrizo.nps.domain.events.NPSEventManager
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSFragment.NPSQuestionnaireInterface
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.activity.OrderHelpActivity
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.model.HelpPageModifyShipmentResponse
import com.syrizo.orderTracking.model.RefundDetails
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.orderTracking.model.Widget
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShipmentStatusFragment : Hilt_ShipmentStatusFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    IReviewCustomUIClickListener, OnRefundItemViewListener, NPSNudgeCallBackListener,
    PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener,
    NPSQuestionnaireInterface {

    private lateinit var progressDialog: ProgressDialog

    var shipmentId: String? = null

    private var deliverySlot: String? = ""

    private var slaStatus: String = ""

    private var shipmentType: String = ""

    private var shipmentResponse: ShipmentDetailsResponse? = null

    private var shipmentStatus: String? = ""

    private var parentOrderId: String? = null

    private var isShipmentStatusEligibleForNPS = false

    private fun navigateToHelpActivity() {
        // If the help screen fails to launch, the error is logged instead of crashing the
        // fragment.
        try {
            startActivity(Intent(activity, OrderHelpActivity::class.java).apply {
                putExtra("shipmentId", shipmentId)
                putExtra("parentOrderId", parentOrderId)
                putExtra("shipmentStatus", shipmentStatus)
                putExtra("prevPageSource", "shipment details page")
                putExtra("deliverySlot", deliverySlot)
                putExtra("shipmentType", shipmentType)
                putExtra("slaStatus", slaStatus)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeGetModifyShipmentActionItems() {
        orderTrackSharedViewModel.modifyShipmentResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                try {
                    when (it.status) {
                        STATUS.LOADING -> {
                            GlobalFunctions.startProgressDialog(progressDialog, "Loading")
                        }
                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            (it.result as? HelpPageModifyShipmentResponse)?.let { helpPageModifyShipmentResponse ->
                                // A missing config throws here and is handled by the catch below
                                if (helpPageModifyShipmentResponse.data?.modify_shipment_config?.is_modify_shipment_shown!!) {
                                    navigateToHelpActivity()
                                    // Clearing the value stops the observer from navigating again
                                    // when it re-attaches and LiveData replays the last result. A
                                    // null value is ignored by the observer.
                                    orderTrackSharedViewModel.modifyShipmentResponse.postValue(null)
                                } else {
                                    navigateToHelpWebScreen()
                                    orderTrackSharedViewModel.modifyShipmentResponse.postValue(null)
                                }
                            }
                        }
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            activity?.let { activity ->
                                it.error?.let { it1 ->
                                    GlobalFunctions.snackMsg(
                                        activity,
                                        it1,
                                        layoutBinding.root
                                    )
                                }
                            }
                        }
                        else -> {

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The forced unwrap above throws when the config is missing. The dialog is
                    // stopped here so it is not left showing after the LOADING branch started it.
                    GlobalFunctions.stopProgressDialog(progressDialog)
                }
            }
        }
    }

    override fun onViewMoreClick(refundDetails: RefundDetails) {
        AnalyticsManager.sendPostOrderRefundViewMoreClicked(
            context ?: return,
            refundDetails,
            shipmentResponse,
            deliverySlot,
            shipmentId,
            shipmentType,
            shipmentStatus,
            parentOrderId,
            slaStatus
        )
    }

    override fun onCtaClicked(widget: Widget?) {
        // The deeplink opens only when it is non-empty. The click is reported to analytics either
        // way.
        if (!widget?.deeplink.isNullOrEmpty()) {
            GlobalFunctions.openDeepLink(
                activity,
                widget?.deeplink ?: "",
                -1,
                "",
                "shipment_tracking",
                ""
            )
        }
        infinitiAnalyticsTool.postOrderInfinitiWidgetClicked(
            postOrderSubPageId = "shipment_tracking",
            trackingId = "shipment_tracking",
            widgetName = widget?.displayText ?: "",
            widgetContent = widget?.displaySubText ?: "",
            widgetCtaText = widget?.ctaText ?: ""
        )
    }

    private lateinit var layoutBinding: FragmentShipmentStatusBinding

    private fun initNpsView() {
        // The flag defaults to on when unset. The page list must still include this page before
        // the NPS nudge or its observer is set up.
        if (prefs.getPrefs("flag_feature_rnps", true) && isTrackingPageAllowed("order_tracking")) {
            val rootView: View? = activity?.window?.decorView
            if (rootView?.background != null) {
                val algorithm = getBlurAlgorithm()
                layoutBinding.bvNudgeContainer.setupWith(layoutBinding.clContainer, algorithm)
                    .setBlurRadius(2.0f)
                layoutBinding.bvNudgeContainer.setBlurRadius(2.0f)
            }
            observeNpsEligibilityData()
            layoutBinding.customNpsNudge.setCallBackListener(this)
        }
    }

    private fun getBlurAlgorithm(): BlurAlgorithm {
        // RenderEffect is used from API 31 (S). Older versions fall back to RenderScript, which
        // needs a context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            RenderEffectBlur()
        else
            RenderScriptBlur(layoutBinding.root.context)
    }

    /**
     * This depends on setIsShipmentStatusEligibleForNPS having run first. Until then the flag
     * stays false and no eligibility call is made.
     */
    internal fun checkNpsEligibility() {
        if (isShipmentStatusEligibleForNPS && prefs.getPrefs("flag_feature_rnps", true)
            && isTrackingPageAllowed("order_tracking")) {
            npsViewModel.checkNpsEligibility("order_tracking")
        }
    }

    private fun observeNpsEligibilityData() {
        // Collection is tied to the view's lifecycle scope, so it ends when the view is destroyed
        // and not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            npsViewModel.npsEligibility.collect { it ->
                when(it) {
                    is ApiResult.Loading -> {

                    }
                    is ApiResult.Success -> {
                        it.data?.data?.apply {
                            // The nudge is shown only when the user is eligible and both texts are
                            // non-blank. Any other success result hides the container.
                            if (this.isEligible &&
                                !this.surveyUiMetaInfo.widgetText.isNullOrBlank() &&
                                !this.surveyUiMetaInfo.ctaText.isNullOrBlank()) {
                                layoutBinding.customNpsNudge.showNudge(this.surveyUiMetaInfo.widgetText, this.surveyUiMetaInfo.ctaText)
                                layoutBinding.customNpsNudge.triggerViewedTrackEvent()
                            } else {
                                layoutBinding.npsNudgeContainer.hide()
                            }
                        }
                    }
                    else -> {
                        // Loading leaves the nudge as it is. Every other non-success result hides
                        // it.
                        layoutBinding.npsNudgeContainer.hide()
                    }
                }
            }
        }
    }

    private fun setIsShipmentStatusEligibleForNPS(shipmentStatus: String?) {
        // A status outside these four counts as eligible. A null status is eligible too, because a
        // null String's equals is true only against null.
        isShipmentStatusEligibleForNPS =
            !shipmentStatus.equals("dispatched", true) &&
                    !shipmentStatus.equals("delivered", true) &&
                    !shipmentStatus.equals("cancelled", true) &&
                    !shipmentStatus.equals("rejected", true)
    }

    private fun isTrackingPageAllowed(trackingPageSource: String): Boolean {
        val pagesWithAPiCalls = prefs.getPrefs("android_nps_api_call_page_list", "")
        // An empty or missing page list allows no page. The match is a substring check on the
        // stored string, so "order_tracking" matches anywhere in it.
        return !pagesWithAPiCalls.isNullOrEmpty() && pagesWithAPiCalls.contains(trackingPageSource)
    }

    override fun onRateCtaClick() {
        // This reads the latest eligibility state, so the questionnaire opens only if that state
        // carries survey data. A tap otherwise does nothing.
        val surveyResponse = npsViewModel.npsEligibility.value.data?.data
        surveyResponse?.let { questions ->
            val npsFragment = NPSFragment.newInstance(questions, "order_tracking", this)
            npsFragment.show(childFragmentManager)
            NPSEventManager.rNPSWidgetClicked(
                layoutBinding.root.context, questions.surveyMetaInfo.surveyId.toString(),
                "order_tracking",
                "cta", "rate")
        }
    }
}

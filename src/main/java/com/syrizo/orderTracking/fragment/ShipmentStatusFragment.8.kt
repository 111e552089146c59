package com.syrizo.orderTracking.fragment

import android.app.ActivityOptions
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.rating.activity.RatingActivity
import com.syrizo.rating.model.RatingResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShipmentStatusFragment : BaseFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, ReviewCustomView.IReviewCustomUIClickListener,
    OnRefundItemViewListener, NPSNudgeCallBackListener,
    PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener,
    NPSFragment.NPSQuestionnaireInterface {

    var isFromRefresh = false
    private var isOnRefresh = false
    lateinit var layoutBinding: FragmentShipmentStatusBinding
    private var parentOrderId: String? = null
    private lateinit var pollJob: Job
    private lateinit var progressDialog: ProgressDialog
    var shipmentId: String? = null
    private var shipmentStatus: String? = ""
    /**
     * Interval in milliseconds between timed status requests.
     */
    private var shipmentRefreshTimeout = 60000

    companion object {
        @JvmStatic
        fun newInstance(
            shipmentId: String,
            parentOrderId: String,
            previousPageSource: String
        ): ShipmentStatusFragment {
            // Values go into the arguments bundle so they are kept when the fragment is recreated.
            val fragment = ShipmentStatusFragment()
            val bundle = Bundle()
            bundle.putString("shipmentId", shipmentId)
            bundle.putString("parentOrderId", parentOrderId)
            bundle.putString("previousPageSource", previousPageSource)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shows the review nudge and hides the inline rating layout, so only one rating prompt is
     * visible at a time.
     */
    private fun showReviewPopup(ratingResponse: RatingResponse) {
        layoutBinding.cvReviewUIV2.visible()
        layoutBinding.nudgeShadow.visible()
        layoutBinding.bottomWhiteSpace.visible()
        layoutBinding.cvReviewUIV2.populateView(ratingResponse)
        layoutBinding.clRatingLayout.gone()
        // The viewed event is sent only while a context is available.
        context?.let {
            layoutBinding.cvReviewUIV2.sendNudgeViewedEvent(
                ratingResponse,
                it,
                "orderstatus"
            )
        }
    }

    override fun onRefresh() {
        try {
            // The refresh indicator is cleared at once instead of waiting for the responses.
            layoutBinding.srlSwipeRefresh.setRefreshing(false)
            if (isConnected) {
                isOnRefresh = true
                getOrderTrackSharedViewModel().getShipmentStatusDetails(shipmentId)
                getOrderTrackSharedViewModel().getRefundDetails(shipmentId)
            } else {
                // Offline, the refreshable content is hidden and only the error is shown.
                layoutBinding.srlSwipeRefresh.gone()
                showErrorSnackBar(getString(R.string.noNetwork), layoutBinding.root)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewClicked(ratingResponse: RatingResponse) {
        if (isConnected) {
            try {

                ratingResponse?.let {
                    context?.let { it1 ->
                        layoutBinding.cvReviewUIV2.sendNudgeClickedEvent(
                            it1,
                            ratingResponse,
                            "orderstatus",
                            "view"
                        )
                    }
                }

                val intent = Intent(activity, RatingActivity::class.java)
                // The shipment id comes from the rating response here, not from this fragment's
                // shipmentId.
                intent.putExtra("shipmentOrderId", ratingResponse.data?.shipmentId)
                intent.putExtra("orderId", parentOrderId)
                intent.putExtra("previouspagesource", "orderstatus")


                // Up to API 33 the slide-up animation is applied after the start call; above that
                // it is passed in the start options instead.
                if (Build.VERSION.SDK_INT <= 33) {
                    activity?.startActivity(intent)
                    activity?.overridePendingTransition(R.anim.rating_slide_up, R.anim.no_animation)
                } else {
                    val bundle = ActivityOptions.makeCustomAnimation(
                        activity, R.anim.rating_slide_up, R.anim.no_animation
                    ).toBundle()
                    activity?.startActivity(intent, bundle)
                }

                // The nudge card and its shadow are hidden once the rating screen has been
                // launched.
                layoutBinding.cvReviewUIV2.gone()
                layoutBinding.nudgeShadow.gone()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            activity?.let {
                GlobalFunctions.snackMsg(
                    it, getString(R.string.internet_error_message), layoutBinding.root
                )
            }
        }
    }

    override fun closeReviewPopUp(ratingResponse: RatingResponse) {
        try {
            ratingResponse?.let {
                context?.let { it1 ->
                    layoutBinding.cvReviewUIV2.sendNudgeClickedEvent(
                        it1,
                        ratingResponse,
                        "orderstatus",
                        "close"
                    )
                }
            }

            layoutBinding.cvReviewUIV2.gone()
            layoutBinding.nudgeShadow.gone()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun openHelp(ratingResponse: RatingResponse) {
        // Help opens only when guided help is enabled in preferences; otherwise the call does
        // nothing.
        if (SharedPrefsGetSet.getNewGuidedHelp(context)) {
            val intent = Intent(context, GuidedHelpWebViewActivity::class.java)
            intent.putExtra("order_id", parentOrderId)
            intent.putExtra("shipment_id", shipmentId)
            intent.putExtra("previousPage", "shipmenttrackingpage")
            startActivity(intent)
        }
    }

    override fun callCustomerSupoort() {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only fills the dialer with the number, so no call permission is needed.
            intent.data = Uri.parse("tel:" + SharedPrefsGetSet.getTollfree(activity))
            requireActivity().startActivity(intent)
        } catch (e: Exception) {
            " Rating Order call : $e"
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Drops every observer this fragment owns on the modify-shipment response, each time
            // it resumes.
            getOrderTrackSharedViewModel().getModifyShipmentResponse().removeObservers(this)

            layoutBinding.srlSwipeRefresh.setRefreshing(false)
            if (isConnected) {
                isOnRefresh = true
                getOrderTrackSharedViewModel().getShipmentStatusDetails(shipmentId)
                getOrderTrackSharedViewModel().getRefundDetails(shipmentId)
                checkNpsEligibility()
                getRatingsNudge(shipmentStatus)
            } else {
                layoutBinding.srlSwipeRefresh.gone()
                showErrorSnackBar(getString(R.string.noNetwork), layoutBinding.root)
            }

            // Poll the shipment status periodically until the job is cancelled in onStop
            job = Job()
            CoroutineScope(Dispatchers.Main + job).launch {
                // The first timed request waits a full interval, since the status was just
                // requested above; with 60000 this is 60 s, then one request every 60 s.
                delay(shipmentRefreshTimeout.toLong())
                while (true) {
                    getOrderTrackSharedViewModel().getShipmentStatusDetails(shipmentId)
                    // Marks the request as a timed one; onStop resets it to false.
                    isFromRefresh = true
                    delay(shipmentRefreshTimeout.toLong())
                }
            }
            // The page name is set again on every resume.
            EventBusSingletonData.setPageName(EventBusConstants.SHIPMENT_TRACKING)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the job ends the loop at its next delay, because delay is a cancellable
        // suspension point.
        job.cancel()
        // The isInitialized check keeps a never-assigned lateinit pollJob from throwing on access.
        if (::pollJob.isInitialized) {
            if (pollJob.isActive) pollJob.cancel()
        }
        isFromRefresh = false

    }
}

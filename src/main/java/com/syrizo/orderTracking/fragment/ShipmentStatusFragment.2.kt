package com.syrizo.orderTracking.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.ThemeUtils
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.infiniti.presentation.ui.fragment.SavingMileStoneDialogFragment
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.nps.presentation.NPSViewModel
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.adapter.RefundAdapter
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.orderTracking.utils.PayNowAnalytics
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel
import com.syrizo.reward.datamodel.ResponseSpinWheelReward
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject

@AndroidEntryPoint
class ShipmentStatusFragment : Fragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, ReviewCustomView.IReviewCustomUIClickListener,
    OnRefundItemViewListener, NPSNudgeCallBackListener, PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener,
        NPSFragment.NPSQuestionnaireInterface{

    var isSavingPopupShown : Boolean = false

    @Inject
    lateinit var payAnytimeAnalyticsTool: PayNowAnalytics;

    lateinit var layoutBinding: FragmentShipmentStatusBinding

    lateinit var job: Job

    var shipmentId: String? = null
    private var parentOrderId: String? = null
    private var previousPageSource: String? = null
    private var shipmentStatus: String? = ""
    private var deliverySlot: String? = ""
    private var slaStatus = ""
    private var shipmentType = ""
    private var shipmentRefreshTimeout = 60000 // 60 sec (default)
    private var lastClickTime: Long = 0
    /**
     * This value is in milliseconds and is meant to be compared against lastClickTime.
     */
    private var debounceTime: Long = 600
    private var timer : CountDownTimer? = null
    private var isOnRefresh = false
    var isFromRefresh = false

    @Inject
    lateinit var prefs: SharedPrefs

    /**
     * This view model is shared by every fragment in the host activity, so data loaded here
     * outlives this fragment.
     */
    val orderTrackSharedViewModel: OrderTrackingViewModel by activityViewModels()
    /**
     * This view model is scoped to this fragment alone.
     */
    private val npsViewModel: NPSViewModel by viewModels()

    @Inject
    lateinit var infinitiAnalyticsTool: InfinitiAnalyticsTool

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    /**
     * The adapter starts with an empty list so the view can bind before any refund data arrives.
     */
    private var refundAdapter: RefundAdapter = RefundAdapter(emptyList(), this)
    private var progressDialog: ProgressDialog? = null
    private var shipmentResponse: ShipmentDetailsResponse? = null
    private var responseSpinWheelReward: ResponseSpinWheelReward? = null
    /**
     * This interval is counted in seconds.
     */
    var pollingIntervalForPaymentPendingInSecs = 5
    private var prevPaymentStatus : String? = null
    private var paymentWebUrl : String? = null
    private lateinit var pollJob: Job
    private var isTimerForPaymentPendingElapsed = false
    private var isShipmentStatusEligibleForNPS = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written in newInstance, or the fields stay null.
        if (arguments != null) {
            shipmentId = requireArguments().getString("shipmentId")
            parentOrderId = requireArguments().getString("parentOrderId")
            previousPageSource = requireArguments().getString("previousPageSource")
        }
        // The stored timeout is in seconds and is converted to milliseconds here, so a stored 45
        // becomes 45000. This always replaces the 60000 default.
        shipmentRefreshTimeout =
            SharedPrefsGetSet.getShipmentDetailsPageRefreshTimeOut(context) * 1000
        activity?.let {
            progressDialog = ProgressDialog(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        layoutBinding = FragmentShipmentStatusBinding.inflate(inflater, container, false)
        layoutBinding.rvProductList.layoutManager =
            LinearLayoutManager(layoutBinding.rvProductList.context, RecyclerView.VERTICAL, false)
        layoutBinding.ivDetailsButton.setOnClickListener(this)
        layoutBinding.ivNavigationIcon.setOnClickListener { activity?.onBackPressed() }
        layoutBinding.srlSwipeRefresh.setOnRefreshListener(this)
        context?.let {
            layoutBinding.srlSwipeRefresh.setColorSchemeColors(
                ThemeUtils.getPrimaryColor(
                    it
                )
            )
        }
        layoutBinding.clRewardWidget.setOnClickListener {
            sendWidgetClickedEvent("shipment status")
            if (responseSpinWheelReward != null && responseSpinWheelReward!!.data != null) {
                openSpinWheel(responseSpinWheelReward!!)
            }
            // The widget disables itself after the first tap even when no spin wheel data is
            // present, so later taps do nothing until something re-enables it.
            layoutBinding.clRewardWidget.isEnabled = false
        }

        observeGetModifyShipmentActionItems()
        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutBinding.cvReviewUIV2.setIReviewCustomUIClickListener(this)
        // Every fetch and observer is registered only when the device is online at view creation.
        // Going online later loads nothing until the view is created again.
        if (isConnected) {
            orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
            observeShipmentStatusResponse()
            // Refund details are fetched and observed only while this preference flag is on.
            // Otherwise the refund list keeps its empty initial state.
            if (prefs.getPrefs("flag_feature_refund_flow", false)) {
                orderTrackSharedViewModel.getRefundDetails(shipmentId)
                observeRefundDetailsResponse()
            }
            initNpsView()
            orderTrackSharedViewModel.getRewardWidgetOnShipmentDetails(shipmentId)
            observeRewardWidgetData()
            observeSpinWheelData()
            observeCancelPayment()

            // This LiveData lives in the activity-scoped view model, and the observer is tied to
            // the view lifecycle. Only the first milestone in the list is shown as a dialog.
            orderTrackSharedViewModel.savingMileStoneData.observe(viewLifecycleOwner) { response ->
                if (!response?.data?.data.isNullOrEmpty() && response != null ) {
                    response.data?.data?.get(0)?.let { mileStone ->
                        SavingMileStoneDialogFragment.newInstance(mileStone, EventBusConstants.SHIPMENT_TRACKING)
                            .show(parentFragmentManager, "TAG")
                        isSavingPopupShown = true
                    }
                }
            }

        } else {
            showErrorSnackBar(getString(R.string.noNetwork), layoutBinding.root)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            shipmentId: String,
            parentOrderId: String,
            previousPageSource: String
        ): ShipmentStatusFragment {
            return ShipmentStatusFragment().apply {
                // The keys written here are read back in onCreate.
                arguments = Bundle().apply {
                    putString("shipmentId", shipmentId)
                    putString("parentOrderId", parentOrderId)
                    putString("previousPageSource", previousPageSource)
                }
            }
        }
        const val CANCELLATION_BOTTOM_SHEET = "cancellation_bottom_sheet"
    }



}

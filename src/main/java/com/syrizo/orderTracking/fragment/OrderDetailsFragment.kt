/*
 * Shows one parent order: address, shipments, bill breakdown, savings and payment status, all
 * loaded through the activity-scoped OrderTrackingViewModel and rendered from the LiveData
 * observers registered in onViewCreated. onResume and pull-to-refresh request the order again.
 * While the payment status is CREATED_WITH_UNKNOWN the fragment re-requests the order on a Handler
 * delay, and a coroutine loop re-requests the bottom-sheet payment status after a failure. After a
 * payment, an RxBus animation-completed signal triggers the cashback or spin-wheel popup and the
 * saving milestone fetch. onPause cancels the bottom-sheet loop, and onStop cancels that loop, the
 * queued Handler polls and the RxBus subscription.
 */
package com.syrizo.orderTracking.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.checkout.activity.PostOrderAnalytics
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.WidgetImpressionData
import com.syrizo.databinding.FragmentOrderDetailsBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.RxBus
import com.syrizo.global.util.ThemeUtils
import com.syrizo.global.util.Utils
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.infiniti.presentation.ui.fragment.SavingMileStoneDialogFragment
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.network.STATUS
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.adapter.BillDetailAdapter
import com.syrizo.orderTracking.adapter.ShipmentsListingAdapter
import com.syrizo.orderTracking.model.BillAmountDetails
import com.syrizo.orderTracking.model.InfinitiWidget
import com.syrizo.orderTracking.model.OrderCharge
import com.syrizo.orderTracking.model.OrderDetails
import com.syrizo.orderTracking.model.ShipmentDetails
import com.syrizo.orderTracking.model.Widget
import com.syrizo.orderTracking.utils.OrderAnalytics
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel
import com.syrizo.reward.datamodel.ResponseCashbackReward
import com.syrizo.reward.datamodel.ResponseSpinRewardWidget
import com.syrizo.reward.datamodel.ResponseSpinWheelReward
import com.syrizo.reward.fragment.CashbackRewardFragment
import com.syrizo.reward.fragment.SpinRewardFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import retrofit2.Response

@AndroidEntryPoint(Fragment::class)
class OrderDetailsFragment : Hilt_OrderDetailsFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener, PaymentRedirectionInterface {
    /**
     * Assigned in onCreateView; every view update goes through it, so the observers and timers
     * here depend on the view having been created.
     */
    internal lateinit var layoutBinding: FragmentOrderDetailsBinding
    /**
     * True only when the latest response has exactly one shipment; it gates automatic navigation
     * to shipment tracking.
     */
    private var isSingleShipment = false
    var isPostOrderInfinitiWidgetSHow = false
    private lateinit var progressDialog: ProgressDialog
    /**
     * Read from the arguments. When true, the screen follows a checkout: the reward widget request
     * is skipped, reward popups fire after the animation signal, and CREATED_WITH_SUCCESS shows
     * the order-confirmed banner.
     */
    private var isFromPayment: Boolean = false
    /**
     * Key for every view-model request made here and the extra that identifies the order to
     * PaymentActivity.
     */
    internal var parentOrderId: String? = null
    /**
     * Used only by onRefresh, which reloads shipment status when this value is not blank.
     */
    private var shipmentId: String? = null
    private var noNetworkErrorMessage: String? = null
    private var previousPageSource: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Holds the first shipment's id when the order has a single shipment and null otherwise; it is
     * passed to the host when navigating to tracking.
     */
    private var currentShipmentId: String? = null
    /**
     * Reset to false in onCreateView and set to true by the first pull-to-refresh; while true,
     * responses do not count as the first load after payment, so reward popups are not requested
     * again.
     */
    internal var isOnRefresh: Boolean = false
    /**
     * Counts status polls. Both response paths increment it, and it returns to 0 on a final
     * status, a rejection or a refresh.
     */
    internal var pollingCount = 0
    /**
     * Poll delay in seconds. The default 5 (5000 ms) is replaced in onViewCreated by the view
     * model's polling details.
     */
    private var pollTimeInterval = 5
    /**
     * Polling stops once pollingCount exceeds this value; with the default 12, a count of 13
     * schedules no further poll.
     */
    private var maxPollingCountAllowed = 12
    /**
     * At most one retry countdown runs at a time, because setTimer cancels the old timer before it
     * starts a new one.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Total taken from a failed payment; it is shown on the retry button and sent to
     * PaymentActivity as finalAmount.
     */
    private var totalAmountToPay: Int? = null
    /**
     * Shared by both status poll methods. Each scheduling call clears this handler's pending
     * callbacks first, so at most one poll waits in the queue.
     */
    val handler: Handler = Handler()
    internal val orderTrackSharedViewModel: OrderTrackingViewModel by activityViewModels()
    /**
     * While true, spin-wheel data is stored for a tap on the reward widget instead of opening as a
     * popup; the post-payment path sets it back to false.
     */
    internal var isRewardWidgetFlow = false
    /**
     * Spin-wheel response saved in the reward widget flow; a tap on clRewardWidget opens it with
     * no delay.
     */
    private var responseSpinWheelReward: ResponseSpinWheelReward? = null
    /**
     * Set once a status poll is scheduled and not cleared anywhere in this class, so later LOADING
     * states no longer show the progress dialog.
     */
    private var isFromPolling: Boolean = false
    /**
     * Creation time of the first shipment and the order summary amount are captured on each
     * successful load for the retry payment analytics event.
     */
    private var orderCreatedAt: String? = ""
    private var orderAmount: Double? = null
    /**
     * Set by refreshPageAfterConversionToPOD and cleared by the next successful response.
     */
    private var isFromPODConversion: Boolean = false
    /**
     * Read by the bottom-sheet polling loop; an empty value or FAILED keeps that loop requesting.
     */
    var paymentStatusV2: String = ""
    /**
     * Armed by a cash-on-delivery conversion. The next animation-completed signal consumes it and
     * navigates at most once.
     */
    private var isNavigationToShipment = false

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase
    /**
     * Holds the RxBus subscription from listenOnAnimationComplete; it is cleared on each new
     * subscription and in onStop and onDetach.
     */
    private val disposable = CompositeDisposable()

    /**
     * Parent job for the bottom-sheet polling coroutine. Cancelling it ends the loop, and while it
     * is active no second loop starts.
     */
    private var pollJob: Job? = null
    /**
     * Last payment pending sheet opened by this fragment; the tag lookup in
     * openPaymentPendingBottomSheet prevents duplicates.
     */
    internal var paymentPendingFragment: PaymentPendingBottomSheet? = null
    internal val analytics: PostOrderAnalytics by viewModels()
    /**
     * Whole-number total savings from the latest populateViews, reported as totalDiscount in the
     * bill summary impression event.
     */
    private var totalSaving = 0
    /**
     * Set once the milestone dialog has been shown, so fetchSavingMileStone stops requesting
     * milestone data.
     */
    var isSavingPopupShown = false
    @Inject
    lateinit var infinitiAnalyticsTool: InfinitiAnalyticsTool
    /**
     * The host becomes the navigation listener only if it implements
     * OnFragmentInteractionListener; otherwise listener stays null and the safe call skips
     * navigation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }
    /**
     * Reads the same four argument keys that newInstance writes. A missing isFromPayment reads as
     * false and missing strings read as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromPayment = it.getBoolean("isFromPayment")
            parentOrderId = it.getString("parentOrderId")
            shipmentId = it.getString("shipmentId")
            previousPageSource = it.getString("previousPageSource")
        }
        // The progress dialog exists only if an activity is attached at this point, and it is
        // shared by every observer that starts or stops loading.
        activity?.let { progressDialog = ProgressDialog(it) }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        layoutBinding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        layoutBinding.rvBillBreakdown.layoutManager =
            LinearLayoutManager(layoutBinding.rvBillBreakdown.context)
        layoutBinding.rvShipmentsList.layoutManager =
            LinearLayoutManager(layoutBinding.rvShipmentsList.context)

        // A recreated view treats its next response as a first load again, not a refresh.
        isOnRefresh = false
        layoutBinding.ivNavigationIcon.setOnClickListener {
            activity?.onBackPressed()
        }

        // The swipe indicator is tinted with the theme's primary color, and the offline message is
        // cached for the poll callback, which may run later.
        layoutBinding.srlSwipeRefresh.setOnRefreshListener(this)
        context?.let {
            layoutBinding.srlSwipeRefresh.setColorSchemeColors(ThemeUtils.getPrimaryColor(context))
            noNetworkErrorMessage = context?.getString(R.string.noNetwork)
        }

        // The click event is sent on every tap, but the wheel opens only if a spin-wheel response
        // with data has already been stored.
        layoutBinding.clRewardWidget.setOnClickListener {
            sendWidgetClickedEvent("order details")
            responseSpinWheelReward?.let { rewardResponse ->
                if (rewardResponse.data != null) {
                    // Disabled after a tap to block repeated opens. It is enabled again when the
                    // spin dialog is dismissed, when the wheel cannot open, or when the widget
                    // data reloads.
                    layoutBinding.clRewardWidget.isEnabled = false
                    openSpinWheel(rewardResponse, 0L)
                }
            }

        }

        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered whether or not the device is online at view creation.
        run {

            // The order observer is registered before the reward request so the shared LiveData is
            // observed from the start of this view.
            observeOrderDetailResponse()

            // The reward widget is requested only when the screen was not opened from payment and
            // the device is online; its success triggers a spin-wheel request whose result is
            // stored for a tap.
            if (!isFromPayment && isConnected()) {
                orderTrackSharedViewModel.getRewardWidgetOnOrderDetails(parentOrderId)
                isRewardWidgetFlow = true
            }
            observeSpinWheelData()
            observeRewardWidgetData()
            observeCashbackData()
            observePaymentPendingDataForBottomSheet()

            // Only the first milestone entry is shown, under ORDER_CONFIRMED_PAGE; setting
            // isSavingPopupShown stops later fetchSavingMileStone calls.
            orderTrackSharedViewModel.savingMileStoneData.observe(viewLifecycleOwner) {
                if (it?.data?.data?.isNotEmpty() == true && it != null) {
                    val savingMileStoneData = it.data?.data?.get(0)
                    savingMileStoneData?.let {
                        val savingDialogFragment = SavingMileStoneDialogFragment
                            .newInstance(
                                it,
                                EventBusConstants.ORDER_CONFIRMED_PAGE
                            )
                        savingDialogFragment.show(
                            parentFragmentManager,
                            "TAG"
                        )
                        isSavingPopupShown = true
                    }
                }
            }

        }
        // Observers stay registered while offline, so a later onResume or refresh fills the screen
        // once connectivity returns.
        if (!isConnected()) {
            val message = getString(R.string.noNetwork)
            showErrorSnackBar(message, layoutBinding.root)
        }
        // Server-supplied polling limits replace the defaults before any response can start
        // polling.
        val pollingDetails = orderTrackSharedViewModel.getPollingDetails()
        maxPollingCountAllowed = pollingDetails.pollingMaxCount
        pollTimeInterval = pollingDetails.pollingInterval

    }
    /**
     * Renders each order-details state. On success it fills the views, then either schedules
     * another poll or renders the payment status, sends analytics, applies the bottom-sheet rule
     * and shows or hides the infiniti and milestone widgets. Any exception is printed, which can
     * leave the screen partly updated.
     */
    private fun observeOrderDetailResponse() {
        orderTrackSharedViewModel.orderDetailsResponse.observe(viewLifecycleOwner) {
                try {
                    when (it?.status) {
                        // Background polls skip the blocking dialog; only loads that are not
                        // caused by a poll show it.
                        STATUS.LOADING -> if (!isFromPolling) GlobalFunctions.startProgressDialog(
                            progressDialog,
                            "Loading"
                        )

                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            if (it.result != null) {
                                // The result is cast without a type check; a different payload
                                // type throws and is caught at the end of this observer.
                                val response: Response<OrderDetails> =
                                    it.result as Response<OrderDetails>
                                response.body()?.let { response ->
                                    val isOrderSuccess =
                                        ((isFromPayment && !isOnRefresh && !isFromPolling) || isFromPODConversion)

                                    if (isOrderSuccess) {
                                        isFromPODConversion=false
                                    }
                                    populateViews(response)
                                    val pgStatus =
                                        response.data?.paymentDetails?.paymentInfo?.pgStatus
                                    // A missing shipments list compares as null against 1, so it
                                    // counts as not single.
                                    isSingleShipment = response.data?.shipments?.size == 1
                                    val shipId =
                                        response.data?.shipments?.getOrNull(0)?.shipmentId
                                    currentShipmentId =
                                        if (isSingleShipment) shipId else null

                                    val retryTimer =
                                        response?.data?.paymentDetails?.paymentInfo?.timer

                                    // Example: with timer 0, status CREATED_WITH_UNKNOWN,
                                    // pollingCount 3 and max 12, the order is requested again
                                    // after 5000 ms, 00:00 is shown, retry is hidden and the count
                                    // becomes 4. When the count reaches 13,
                                    // populatePaymentStatusView runs instead.
                                    if (retryTimer == 0 && pgStatus == "CREATED_WITH_UNKNOWN"
                                        && pollingCount <= maxPollingCountAllowed
                                    ) {
                                        pollForPaymentFailStatus(pollTimeInterval)
                                        layoutBinding.tvTimer.text = "00:00"
                                        layoutBinding.clRetryPayment.gone()
                                        pollingCount++
                                    } else {
                                        populatePaymentStatusView(response)
                                    }

                                    // Sent on every successful response, including poll responses;
                                    // the refresh flag tells analytics which ones came from a
                                    // pull-to-refresh.
                                    sendPageViewedEventSegment(response)
                                    // Taken from shipments index 0, so an empty shipments list
                                    // throws here and the catch below ends the rest of this
                                    // update.
                                    orderCreatedAt =
                                        response?.data?.shipments?.get(0)?.timeStamps?.createdAt
                                    orderAmount = response?.data?.billAmountDetails?.orderSummary?.value

                                    // Runs on every successful response, so each poll can start or
                                    // stop the bottom-sheet loop.
                                    checkBottomSheetDisplayLogic(pgStatus)

                                    // The fragment registers itself as the CTA listener only when
                                    // a widget is present, and the viewed event uses empty strings
                                    // for missing texts.
                                    if (response?.data?.infinitiWidgetV2 != null) {
                                        layoutBinding.postorderinfinitiwidget.populateData(
                                            response.data?.infinitiWidgetV2
                                        )
                                        layoutBinding.postorderinfinitiwidget.visible()
                                        layoutBinding.postorderinfinitiwidget.infinitiWidgetListener =
                                            this
                                        infinitiAnalyticsTool.postOrderInfinitiWidgetViewed(
                                            source = "order_details",
                                            pagename ="order_details",
                                            text1 = response?.data?.infinitiWidgetV2?.widget?.displayText ?: "",
                                            text2 = response?.data?.infinitiWidgetV2?.widget?.displaySubText?:""
                                        )
                                    } else {
                                        layoutBinding.postorderinfinitiwidget.gone()
                                    }
                                    // Both a null and an empty bgLottie hide the milestone
                                    // animation view.
                                    if ((response?.data?.milestoneWidget?.bgLottie ?: "").isNotEmpty()) {
                                        layoutBinding.mileStoneLottie.setContent {
                                            OrderDetailsLottieContent(response?.data?.milestoneWidget?.bgLottie?:"",this)()
                                        }
                                        layoutBinding.mileStoneLottie.visible()
                                    } else {
                                        layoutBinding.mileStoneLottie.gone()
                                    }

                                }
                            }
                        }

                        // Errors stop the dialog and show a snackbar only while an activity is
                        // attached and an error message exists.
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            activity?.let { activity ->
                                if (it.error != null) {
                                    GlobalFunctions.snackMsg(
                                        activity, it.error,
                                        layoutBinding.root
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Fills the included infiniti card from the widget and shows its container; null fields become
     * empty text and a null icon URL is passed straight to the animation view.
     */
    private fun populateInfinitiWidget(infinitiWidget: InfinitiWidget?) {
        layoutBinding.includeInfinitiWidget.animViewInf.setAnimationFromUrl(infinitiWidget?.icon)
        layoutBinding.includeInfinitiWidget.animViewInf.playAnimation()
        layoutBinding.includeInfinitiWidget.tvInfTitle.text = infinitiWidget?.header
        layoutBinding.includeInfinitiWidget.tvInfDescription.text = infinitiWidget?.subHeader
        layoutBinding.includeInfinitiWidget.tvInfAmount.text = infinitiWidget?.amount
        layoutBinding.clInfinitiWidget.visibility = VISIBLE
    }
    /**
     * Skipped when the fragment has no context, for example after detach.
     */
    private fun sendPageViewedEventSegment(response: OrderDetails) {
        context?.let {
            OrderAnalytics.sendOrderDetailsPageViewedEventSegment(
                it,
                response,
                previousPageSource,
                isOnRefresh
            )
        }
    }
    /**
     * Hides the items-ordered and confirmation sections, then shows a rejection, or renders by
     * payment gateway status: unknown shows a pending card and may poll, failure shows retry and a
     * timer, and success restores the items section. Any other status leaves the payment views as
     * they were.
     */
    private fun populatePaymentStatusView(response: OrderDetails?) {
        layoutBinding.clItemsOrdered.gone()
        layoutBinding.clOrderConfirmed.gone()
        response?.data?.let { orderDetails ->
            try {

                // A rejected order takes precedence over any payment status and ends polling by
                // resetting the count.
                if (orderDetails.orderStatus.equals("Rejected", ignoreCase = true))
                {
                    showLottieAnimation(orderDetails.orderLottieJsonUrl)
                    layoutBinding.tvPaymentStatusHeading.text = orderDetails.orderImageLabel
                    layoutBinding.tvPaymentStatusSubHeading.text = orderDetails.orderImageSubLabel
                    layoutBinding.ivAlertIcon.visible()
                    layoutBinding.clPaymentStatus.background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_rounded_corners_12dp_pink_border_grey
                        )
                    }
                    layoutBinding.clPaymentStatus.visible()
                    layoutBinding.clRetryPayment.gone()
                    layoutBinding.bottomWhiteSpace.gone()
                    layoutBinding.clTimer.gone()
                    pollingCount = 0
                }
                else if (orderDetails.paymentDetails?.paymentInfo?.pgStatus != null) {
                    orderDetails.paymentDetails?.let { it ->
                        when (it.paymentInfo?.pgStatus) {

                            "CREATED_WITH_UNKNOWN" -> {
                                showLottieAnimation(orderDetails.paymentDetails?.orderJsonUrl)
                                layoutBinding.tvPaymentStatusHeading.text =
                                    orderDetails.paymentDetails?.orderImageLabel
                                layoutBinding.tvPaymentStatusSubHeading.text =
                                    orderDetails.paymentDetails?.orderImageSubLabel
                                layoutBinding.clPaymentStatus.background = context?.let {
                                    ContextCompat.getDrawable(
                                        it,
                                        R.drawable.bg_rounded_corners_12dp_dull_yellow_border_grey
                                    )
                                }
                                layoutBinding.clPaymentStatus.visible()
                                layoutBinding.clRetryPayment.gone()
                                layoutBinding.ivAlertIcon.gone()
                                layoutBinding.bottomWhiteSpace.gone()
                                layoutBinding.clTimer.gone()
                                // The count rises here as well as in the observer's poll branch,
                                // so for example a count of 12 becomes 13 and no poll is
                                // scheduled.
                                pollingCount++
                                if (pollingCount <= maxPollingCountAllowed) {
                                    pollForPaymentStatus(pollTimeInterval)
                                }
                            }

                            "CREATED_WITH_FAILURE" -> {
                                layoutBinding.tvPaymentStatusHeading.text =
                                    orderDetails.paymentDetails?.orderImageLabel
                                layoutBinding.tvPaymentStatusSubHeading.text =
                                    orderDetails.paymentDetails?.orderImageSubLabel
                                layoutBinding.ivAlertIcon.visible()
                                layoutBinding.clPaymentStatus.background = context?.let {
                                    ContextCompat.getDrawable(
                                        it,
                                        R.drawable.bg_rounded_corners_12dp_pink_border_grey
                                    )
                                }
                                layoutBinding.clPaymentStatus.visible()
                                pollingCount = 0

                                // Saved for both the retry button label and the amount sent to
                                // PaymentActivity.
                                totalAmountToPay = it.paymentInfo?.total

                                // The inline retry button shows only when the view model reports
                                // the retry feature disabled. When it is enabled, retrying goes
                                // through the payment pending bottom sheet.
                                if (!orderTrackSharedViewModel.isPaymentRetryFeatureEnabled()) {
                                    // Example: a total of 499 gives "Retry paying " followed by
                                    // the rs string, a space and 499.
                                    layoutBinding.tvRetryPaymentButton.text = "Retry paying " + context?.resources?.getString(
                                        R.string.rs
                                    ) + " " +
                                            totalAmountToPay
                                    layoutBinding.clRetryPayment.visible()
                                    layoutBinding.bottomWhiteSpace.visible()
                                } else {
                                    layoutBinding.clRetryPayment.gone()
                                    layoutBinding.bottomWhiteSpace.gone()
                                }
                                layoutBinding.ltAnimPaymentStatusView.gone()
                                // The countdown runs only when the response includes a timer.
                                orderDetails.paymentDetails?.paymentInfo?.timer?.let { retryTimer ->
                                    setTimer(retryTimer)
                                }
                                // Empty source and pageInfo mark a retry started from this screen
                                // rather than from the bottom sheet.
                                layoutBinding.clRetryPayment.setOnClickListener {
                                    redirectToPaymentPage("", "")
                                }
                            }

                            "CREATED_WITH_SUCCESS" -> {
                                layoutBinding.clPaymentStatus.gone()
                                layoutBinding.clRetryPayment.gone()
                                layoutBinding.bottomWhiteSpace.gone()
                                layoutBinding.clItemsOrdered.visible()
                                // The confirmation banner appears only when the screen was opened
                                // from payment; a later visit shows just the items.
                                if (isFromPayment) {
                                    layoutBinding.clOrderConfirmed.visible()
                                } else {
                                    layoutBinding.clOrderConfirmed.gone()
                                }
                                pollingCount = 0
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * A null URL hides the status animation. A load failure is only printed and leaves the view
     * visible.
     */
    private fun showLottieAnimation(lottieUrl: String?) {
        if (lottieUrl != null) {
            layoutBinding.ltAnimPaymentStatusView.visible()
            layoutBinding.ltAnimPaymentStatusView.setFailureListener {
                it.printStackTrace()
            }
            layoutBinding.ltAnimPaymentStatusView.setAnimationFromUrl(lottieUrl)
            layoutBinding.ltAnimPaymentStatusView.playAnimation()
        } else {
            layoutBinding.ltAnimPaymentStatusView.gone()
        }
    }
    /**
     * Seconds become milliseconds for the countdown, while the progress bar counts in seconds: 30
     * gives a 30000 ms timer and a progress max of 30. The bar is turned a quarter turn
     * counter-clockwise before OrderDetailsTimer starts.
     */
    private fun setTimer(timer: Int) {
        try {
            layoutBinding.clTimer.visible()
            val retryTimer = timer * 1000L
            countdownTimer?.cancel()
            layoutBinding.progressBarTimer.rotation = -90f
            layoutBinding.progressBarTimer.max = timer
            countdownTimer = OrderDetailsTimer(retryTimer, this)
            countdownTimer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Fills the address, shipment list, bill, order id, date, totals, savings and order-label
     * media from the response, then resubscribes to the animation-completed signal.
     */
    private fun populateViews(response: OrderDetails?) {
        layoutBinding.scrollView.visible()
        layoutBinding.srlSwipeRefresh.visible()
        response?.data?.let { resData ->
            val deliveryAddress = resData.deliveryAddress
            val addressLabel = resData.addressLabel
            // The city comes from the first shipment and is used only when the address label is
            // null or empty.
            val deliveryCity = resData.shipments?.get(0)?.deliveryDetails?.deliveryCity
            populateAddress(deliveryAddress, addressLabel, deliveryCity)
            // Example: totalItems 3 gives "( 3)".
            layoutBinding.tvNoOfItems.setText("( " + resData.totalItems + ")")

            // The success check ignores case, and a missing status counts as not confirmed.
            val isOrderConfirmed =resData.paymentDetails?.paymentInfo?.pgStatus?.equals("CREATED_WITH_SUCCESS",true)?:false
            showShipmentsList(resData.shipments, isOrderConfirmed)

            showBillDetails(resData.billAmountDetails)
            layoutBinding.tvOrderIdLabel.setText("Order ID:")
            layoutBinding.tvOrderIdLabel.visible()
            layoutBinding.tvOrderId.setText(resData.parentOrderId)
            layoutBinding.tvOrderId.visible()
            layoutBinding.tvOrderCreatedTime.setText(resData.orderDate)
            layoutBinding.tvOrderCreatedTime.visible()
            resData.billAmountDetails?.orderSummary?.let { orderSummary ->
                layoutBinding.tvPayMethod.text = orderSummary!!.attribute
                layoutBinding.tvTotalAmount.text =
                    context?.resources?.getString(R.string.rs) + orderSummary.value?.toInt().toString()
            }
            // Savings are truncated to an integer for display and for totalSaving, for example
            // 40.9 becomes 40.
            if (resData.totalSavings != 0.0) {
                layoutBinding.tvSavingMessage.text = resData.savingMessage
                layoutBinding.tvSavingsAmount.text = context?.resources?.getString(R.string.rs) + " " + resData.totalSavings?.toInt().toString()
                layoutBinding.clSavingsView.visible()
                totalSaving = resData.totalSavings?.toInt() ?: 0
            } else {
                layoutBinding.clSavingsView.gone()
            }
            // Media is shown only when both type and URL are present. Only a null orderLabel
            // reaches the elvis branch, because the let block otherwise returns Unit.
            resData.orderLabel?.let { label ->
                if (!label.mediaType.isNullOrEmpty() && !resData.orderLabel?.mediaUrl.isNullOrEmpty()) {
                    layoutBinding.media.visible()
                    when ((resData.orderLabel?.mediaType ?: "").lowercase()) {
                        "lottie", "json" -> {
                            layoutBinding.media.setAnimationFromUrl(resData.orderLabel?.mediaUrl ?: "")
                            layoutBinding.media.setFailureListener {
                                it.printStackTrace()
                                layoutBinding.media.gone()
                            }
                            // Only the width changes, to three times the pixel size of 25dp; the
                            // height stays as defined in the layout.
                            val params = layoutBinding.media.layoutParams
                            val sizeDp = 25
                            val sizePx = Utils.dpToPx(sizeDp)
                            params.width = sizePx.times(3)
                            layoutBinding.media.layoutParams = params
                            layoutBinding.media.playAnimation()
                        }

                        "png", "image" -> {
                            layoutBinding.media.loadImage(resData.orderLabel?.mediaUrl ?: "")
                            layoutBinding.media.setFailureListener {
                                it.printStackTrace()
                                layoutBinding.media.gone()
                            }
                        }
                    }
                }
            } ?: layoutBinding.media.gone()
            // Called on every populate, so each response renews the single RxBus subscription.
            listenOnAnimationComplete()
        }
    }

    /**
     * Every call replaces the previous subscription in disposable. It is dropped in onStop and
     * onDetach.
     */
    private fun listenOnAnimationComplete() {
        disposable.clear()
        RxBus.getInstance().listenOrderAnimationCompleted()
            .subscribe(object : io.reactivex.rxjava3.core.Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)

                }

                // The Boolean value is ignored. Navigation fires once when the experiment is on,
                // the order has one shipment and a conversion armed the flag; rewards are
                // requested on a non-refreshed post-payment view, either cashback or spin wheel
                // depending on the saved flag, followed by the milestone fetch.
                override fun onNext(t: Boolean) {
                    if (experimentUseCase.isRnShipmentTrackingEnabled() && isSingleShipment && isNavigationToShipment) {
                        isNavigationToShipment = false
                        listener?.onNavigateToShipmentTracking(currentShipmentId)
                    }

                    if (isFromPayment && !isOnRefresh) {
                        isRewardWidgetFlow = false
                        if (SharedPrefsGetSet.getCashbackFeatureFlag(context)) {
                            orderTrackSharedViewModel.getCashbackDetails(parentOrderId)
                        } else {
                            orderTrackSharedViewModel.getSpinWheelDetails(parentOrderId)
                        }
                        fetchSavingMileStone()
                    }
                }

                // Errors and completion are ignored, so the subscription ends without any effect
                // on the screen.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * A new adapter is built on every response, and the bill summary impression event is sent each
     * time.
     */
    private fun showBillDetails(billingAmountDetails: BillAmountDetails?) {
        val orderDetailAdapter =
            BillDetailAdapter(billingAmountDetails)
        layoutBinding.rvBillBreakdown.adapter = orderDetailAdapter
        layoutBinding.clBillTotal.visible()

        sendBillDetailsViewedEvent(billingAmountDetails)
    }
    /**
     * A null shipments list sets a null adapter, which clears the list.
     */
    private fun showShipmentsList(shipmentsData: ArrayList<ShipmentDetails>?, isOrderSuccess: Boolean) {

        val shipmentsListingAdapter =
            shipmentsData?.let {
                ShipmentsListingAdapter(
                    it, isOrderSuccess, orderTrackSharedViewModel.isGrossWeightExpEnable(),null
                )
            }
        layoutBinding.rvShipmentsList.adapter = shipmentsListingAdapter
    }
    /**
     * Picks the label and icon. Work and Home keep their own icons, and a null or empty label
     * falls back to the delivery city or an empty string; for example, a null label with city
     * Delhi shows "Delhi,". A blank address hides the address block.
     */
    private fun populateAddress(address: String?, addressLabel: String?, deliveryCity: String?) {
        var addLabel: String? = null
        if (addressLabel == null) {
            addLabel = if (deliveryCity != null) {
                deliveryCity
            } else {
                ""
            }
            layoutBinding.ivAddressIcon.setImageResource(R.drawable.ic_otheraddress_lable)
        } else if (addressLabel == "Work") {
            addLabel = addressLabel
            layoutBinding.ivAddressIcon.setImageResource(R.drawable.ic_officeaddress_label)
        } else if (addressLabel == "Home") {
            addLabel = addressLabel
            layoutBinding.ivAddressIcon.setImageResource(R.drawable.ic_homeaddress_label)
        } else if (addressLabel == "") {
            addLabel =
                if (deliveryCity != null) {
                    deliveryCity
                } else {
                    ""
                }
            layoutBinding.ivAddressIcon.setImageResource(R.drawable.ic_otheraddress_lable)
        } else {
            addLabel = addressLabel
            layoutBinding.ivAddressIcon.setImageResource(R.drawable.ic_otheraddress_lable)
        }
        if (address.isNullOrBlank()) {
            layoutBinding.clAddress.gone()
        } else {
            layoutBinding.tvAddressLabel.text = "$addLabel,"
            layoutBinding.tvAddress.text = address
        }
    }
    /**
     * The spinner is stopped at once because the progress dialog reports loading. Online, it
     * reloads the order, reloads shipment status when shipmentId is set and restarts the poll
     * count; offline, it hides the refresh layout and shows a snackbar.
     */
    override fun onRefresh() {
        try {
            layoutBinding.srlSwipeRefresh.isRefreshing = false
            if (isConnected()) {
                orderTrackSharedViewModel.getOrderDetails(parentOrderId)
                isOnRefresh = true
                if(!shipmentId.isNullOrBlank())orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
                pollingCount = 0
            } else {
                layoutBinding.srlSwipeRefresh.gone()
                val message = getString(R.string.noNetwork)
                showErrorSnackBar(message, layoutBinding.root
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Waits the given number of seconds, so 5 means 5000 ms, then reloads the order if online and
     * the id is not blank. Clearing the handler first drops any poll already queued.
     */
    private fun pollForPaymentStatus(timer: Int) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            if (isConnected()) {
                if (!parentOrderId.isNullOrBlank()){
                    orderTrackSharedViewModel.getOrderDetails(parentOrderId)
                }

            } else {
                noNetworkErrorMessage?.let {
                    showErrorSnackBar(it, layoutBinding.root
                    )
                }
            }

        }, (timer * 1000).toLong())
        isFromPolling = true
    }
    /**
     * Scheduled from the observer's zero-timer branch; unlike pollForPaymentStatus, it reads the
     * offline message from resources when it runs instead of using the cached copy.
     */
    private fun pollForPaymentFailStatus(timer: Int) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            if (isConnected()) {
                if (!parentOrderId.isNullOrBlank()) {
                    orderTrackSharedViewModel.getOrderDetails(parentOrderId)
                }

            } else {
                val message = getString(R.string.noNetwork)
                showErrorSnackBar(message, layoutBinding.root
                )
            }
        }, (timer * 1000).toLong())
        isFromPolling = true
    }
    /**
     * Carries the amount and creation time captured from the last successful response.
     */
    private fun sendRetryPaymentSegmentEvent() {
        context?.let {
            OrderAnalytics.sendRetryPaymentSegmentEvent(
                it,
                parentOrderId,
                orderAmount,
                orderCreatedAt,
                "order details"
            )
        }
    }
    private fun sendWidgetViewedEvent(from: String) {
        context?.let {
            OrderAnalytics.sendWidgetViewed(it, from)
        }
    }
    private fun sendWidgetClickedEvent(from: String) {
        context?.let {
            OrderAnalytics.sendWidgetClicked(it, from)
        }
    }
    /**
     * On a 200 response with data, stores the wheel for a widget tap in the reward widget flow;
     * otherwise it opens the wheel after the server delay. Failures inside the handler are
     * printed.
     */
    private fun observeSpinWheelData() {
        orderTrackSharedViewModel.spinWheelResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                STATUS.SUCCESS -> {
                    GlobalFunctions.stopProgressDialog(progressDialog)
                    if (it.result != null) {
                        val response: Response<ResponseSpinWheelReward> =
                            it.result as Response<ResponseSpinWheelReward>
                        if (response.code() == 200) {
                            try {
                                val rewardResponse = response.body()
                                if (rewardResponse != null && rewardResponse.data != null) {
                                    if (isRewardWidgetFlow) {
                                        responseSpinWheelReward = rewardResponse
                                    } else if (rewardResponse.data.popup_delay_in_seconds >= 0) {
                                        openSpinWheel(
                                            rewardResponse,
                                            rewardResponse.data.popup_delay_in_seconds * 1000L
                                        )
                                    } else {
                                        openSpinWheel(rewardResponse, 2000L)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                STATUS.ERROR -> {
                    activity?.let { mActivity ->
                        if (it.error != null)
                            GlobalFunctions.snackMsg(
                                mActivity,
                                it.error,
                                layoutBinding.root
                            )
                    }
                }

                else -> {}
            }
        }
    }
    /**
     * The wheel opens only with a winner, exactly six wheel items, and the fragment added and
     * visible. These checks run again after the delay. When the wheel cannot open, the reward
     * widget is enabled again at once.
     */
    private fun openSpinWheel(rewardResponse: ResponseSpinWheelReward, popupDelay: Long) {
        val rewardData = rewardResponse.data
        if (rewardData.winner != null && rewardData.wheel_items != null && rewardData.wheel_items.size == 6 && isAdded() && isVisible) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity != null && isAdded() && isVisible) {
                    val rewardFragment = SpinRewardFragment()
                    parentOrderId?.let { rewardFragment.setRewardData(rewardResponse, it, "order details") }
                    rewardFragment.show(parentFragmentManager, "SpinRewardFragment")
                    // Commits the show right away, so the dialog is attached before its dismiss
                    // listener is set.
                    parentFragmentManager.executePendingTransactions()
                    rewardFragment.setDismissListener(object :
                        SpinRewardFragment.DismissListener {
                        override fun onDismiss(isSpinComplete: Boolean) {
                            layoutBinding.clRewardWidget.isEnabled = true
                        }
                    })
                }
            }, popupDelay)
        } else {
            layoutBinding.clRewardWidget.isEnabled = true
        }
    }
    /**
     * A non-empty widget list triggers a spin-wheel request and fills the widget from its first
     * entry. An empty list hides the widget.
     */
    private fun observeRewardWidgetData() {
        orderTrackSharedViewModel.rewardWidgetResponseOnOrderDetails.observe(viewLifecycleOwner) {
            when (it?.status) {
                STATUS.SUCCESS -> {
                    GlobalFunctions.stopProgressDialog(progressDialog)
                    if (it.result != null) {
                        val response: Response<ResponseSpinRewardWidget> =
                            it.result as Response<ResponseSpinRewardWidget>
                        if (response.code() == 200) {
                            try {
                                val rewardResponse = response.body()
                                if (rewardResponse?.data?.data != null && rewardResponse.data?.data!!.size > 0) {
                                    orderTrackSharedViewModel.getSpinWheelDetails(parentOrderId)

                                    val rewardWidgetData = rewardResponse.data!!.data!![0]

                                    // The apply receivers are not used; each block reads
                                    // rewardWidgetData directly to decide visibility.
                                    rewardWidgetData?.icon.apply {
                                        if (rewardWidgetData?.icon.isNullOrEmpty()) {
                                            layoutBinding.includeSpinWheel.ivIcon.visibility = GONE
                                        } else {
                                            layoutBinding.includeSpinWheel.ivIcon.loadImage(
                                                rewardWidgetData?.icon
                                            )
                                        }
                                    }

                                    rewardWidgetData?.name.apply {
                                        layoutBinding.includeSpinWheel.tvTitle.apply {
                                            if (rewardWidgetData?.name.isNullOrEmpty()) {
                                                visibility = GONE
                                            } else {
                                                // Android N and later take the FROM_HTML_MODE_LEGACY
                                                // flag, and earlier versions use the one-argument
                                                // overload.
                                                text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    Html.fromHtml(
                                                        rewardWidgetData?.name,
                                                        Html.FROM_HTML_MODE_LEGACY
                                                    )
                                                } else {
                                                    Html.fromHtml(rewardWidgetData?.name)
                                                }
                                            }

                                        }
                                    }

                                    rewardWidgetData?.desc.apply {

                                        layoutBinding.includeSpinWheel.tvDescription.apply {
                                            if (rewardWidgetData?.desc.isNullOrEmpty()) {
                                                visibility = GONE
                                            } else {
                                                text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    Html.fromHtml(
                                                        rewardWidgetData?.desc,
                                                        Html.FROM_HTML_MODE_LEGACY
                                                    )
                                                } else {
                                                    Html.fromHtml(rewardWidgetData?.desc)
                                                }
                                            }
                                        }
                                    }

                                    // Without a background image, the background color is
                                    // converted through WidgetUtils and set only if the conversion
                                    // returns a value.
                                    rewardWidgetData?.bgImage.apply {
                                        if (rewardWidgetData?.bgImage.isNullOrEmpty()) {
                                            rewardWidgetData?.bgColor?.let {
                                                val color =
                                                    WidgetUtils.getDynamicCardBackgroundColor(it)
                                                color?.let {
                                                    layoutBinding.includeSpinWheel.clParentContainer.setBackgroundColor(
                                                        Color.parseColor(color)
                                                    )
                                                }
                                            }
                                        } else {
                                            layoutBinding.includeSpinWheel.ivBgBackground.loadImage(
                                                rewardWidgetData?.bgImage
                                            )
                                        }
                                    }

                                    layoutBinding.clRewardWidget.visibility = VISIBLE
                                    // Enabled here as well, because a reload replaces any state
                                    // left by an earlier tap.
                                    layoutBinding.clRewardWidget.isEnabled = true

                                    sendWidgetViewedEvent("order details")

                                } else {
                                    layoutBinding.clRewardWidget.visibility = GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                STATUS.ERROR -> {
                    activity?.let { mActivity ->
                        if (it.error != null)
                            GlobalFunctions.snackMsg(
                                mActivity,
                                it.error,
                                layoutBinding.root
                            )
                    }
                }

                else -> {}
            }
        }
    }
    /**
     * Cashback popups are scheduled after the delay. Every non-200, null, empty, exception or
     * error outcome falls back to requesting the spin wheel instead.
     */
    private fun observeCashbackData() {
        orderTrackSharedViewModel.cashbackResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                STATUS.SUCCESS -> {
                    GlobalFunctions.stopProgressDialog(progressDialog)
                    if (it.result != null) {
                        val response: Response<ResponseCashbackReward> =
                            it.result as Response<ResponseCashbackReward>
                        if (response.code() == 200) {
                            try {
                                val rewardResponse = response.body()
                                if (rewardResponse?.data != null) {
                                    // Example: a popup delay of 4 seconds gives 4000 ms; a
                                    // negative delay keeps the default 1000 ms.
                                    var delay = 1000L
                                    if (rewardResponse.data!!.popupDelayInSeconds!! >= 0) {
                                        delay = 1000L * rewardResponse.data!!.popupDelayInSeconds!!
                                    }
                                    // Checked when the popup is scheduled and again when it runs.
                                    // The dialog goes on the activity's fragment manager, not the
                                    // parent one.
                                    if (activity != null && isAdded() && isVisible) {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            // Also requires the state not to be saved, because
                                            // showing a dialog after saved state would throw.
                                            if (activity != null && isAdded() && isVisible && !isStateSaved) rewardResponse.data?.apply {
                                                val cashbackFragment =
                                                    CashbackRewardFragment.newInstance(
                                                        disburseMessage ?: "",
                                                        title ?: "",
                                                        subTitle ?: ""
                                                    )
                                                cashbackFragment.show(
                                                    requireActivity().supportFragmentManager,
                                                    "CashbackRewardFragment"
                                                )
                                            }
                                        }, delay)
                                    }
                                } else {
                                    orderTrackSharedViewModel.getSpinWheelDetails(parentOrderId)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                orderTrackSharedViewModel.getSpinWheelDetails(parentOrderId)
                            }
                        } else {
                            orderTrackSharedViewModel.getSpinWheelDetails(parentOrderId)
                        }
                    } else {
                        orderTrackSharedViewModel.getSpinWheelDetails(parentOrderId)
                    }
                }

                STATUS.ERROR -> {
                    orderTrackSharedViewModel.getSpinWheelDetails(parentOrderId)
                    activity?.let { mActivity ->
                        if (it.error != null)
                            GlobalFunctions.snackMsg(
                                mActivity,
                                it.error,
                                layoutBinding.root
                            )
                    }
                }

                else -> {}
            }
        }
    }
    /**
     * Clears the RxBus subscription, drops the host listener and closes a progress dialog that is
     * still showing.
     */
    override fun onDetach() {
        super.onDetach()
        disposable.clear()
        listener = null
        if (progressDialog.isShowing) progressDialog.dismiss()
    }
    /**
     * Drops RxBus subscriptions, pending status polls and the bottom-sheet loop. onResume fetches
     * again, and an unknown or failure status starts new polling.
     */
    override fun onStop() {
        super.onStop()
        disposable.clear()
        handler.removeCallbacksAndMessages(null)
        pollJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**
     * Reloads the order on every resume while online, which also restarts any polling that onStop
     * cancelled.
     */
    override fun onResume() {
        super.onResume()
        if (isConnected()) {
            orderTrackSharedViewModel.getOrderDetails(parentOrderId)
        }
        EventBusSingletonData.setPageName(EventBusConstants.ORDER_CONFIRMED_PAGE)
    }
    /**
     * Only the bottom-sheet loop stops here; queued Handler polls remain until onStop.
     */
    override fun onPause() {
        super.onPause()
        pollJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }
    /**
     * Opens the deeplink only when it is not empty, but records the click event in every case.
     */
    override fun onCtaClicked(widget: Widget?) {
        if (!widget?.deeplink.isNullOrEmpty()) {
            GlobalFunctions.openDeepLink(
                activity, widget?.deeplink ?: "", -1,
                "", "order_details", ""
            )
        }
        infinitiAnalyticsTool.postOrderInfinitiWidgetClicked(
            source = "order_details",
            pagename ="order_details",
            text1 = widget?.displayText ?: "",
            text2 =  widget?.displaySubText ?: "",
            ctaText =   widget?.ctaText?: ""
        )
    }
    /**
     * Implemented by the host activity to move to shipment tracking; the id is null when the order
     * has more than one shipment.
     */
    interface OnFragmentInteractionListener {
        fun onNavigateToShipmentTracking(
            currentShipmentId: String?
        )
    }
    /**
     * The request goes out only until a milestone dialog has been shown, and a null order id is
     * sent as an empty string.
     */
    fun fetchSavingMileStone() {
        if (!isSavingPopupShown) {
            orderTrackSharedViewModel.fetchSavingMileStoneData(parentOrderId?:"","order-details")
        }
    }

    /**
     * A failure starts the repeating bottom-sheet poll. Any other status, including unknown and
     * null, makes a single request and cancels an active loop.
     */
    private fun checkBottomSheetDisplayLogic(pgStatus: String?) {

        if (pgStatus == "CREATED_WITH_UNKNOWN") {
            orderTrackSharedViewModel.getPaymentStatusDataForBottomSheet(parentOrderId ?: "")
            pollJob?.let {
                if (it.isActive) {
                    it.cancel()
                }
            }
        } else if (pgStatus == "CREATED_WITH_FAILURE") {
            pollPaymentBottomSheetAPI(pgStatus)
        } else {
            orderTrackSharedViewModel.getPaymentStatusDataForBottomSheet(parentOrderId ?: "")
            pollJob?.let {
                if (it.isActive) {
                    it.cancel()
                }
            }
        }

    }
    /**
     * Returns at once while a loop is active, so repeated failure responses do not stack loops.
     * The job is the coroutine's parent, so cancelling pollJob stops it at the next delay or
     * ensureActive check.
     */
    private fun pollPaymentBottomSheetAPI(pgStatus: String?) {
        pollJob?.let {
            if (it.isActive) {
                return
            }
        }

        pollJob = Job()
        // Polls the payment status at the configured interval until the job is cancelled
        CoroutineScope(Dispatchers.Main + pollJob!!).launch {
            while (true) {
                ensureActive()
                // The only caller passes CREATED_WITH_FAILURE, so each pass requests status and
                // then waits; with an interval of 5, that is one request every 5000 ms.
                if (paymentStatusV2.isEmpty() || paymentStatusV2 == "FAILED" || pgStatus == "CREATED_WITH_FAILURE") {
                    orderTrackSharedViewModel.getPaymentStatusDataForBottomSheet(
                        parentOrderId ?: ""
                    )
                    delay(pollTimeInterval * 1000L)
                }
            }
        }
    }

    /**
     * Collection runs in the view lifecycle scope and stops when the view is destroyed; the
     * collector receives this fragment to act on each status.
     */
    private fun observePaymentPendingDataForBottomSheet() {
        viewLifecycleOwner.lifecycleScope.launch {
            orderTrackSharedViewModel.paymentStatusResponse.collect(
                PaymentPendingCollector(this@OrderDetailsFragment)
            )
        }
    }
    /**
     * The tag lookup keeps a second sheet from stacking on the parent fragment manager. The sheet
     * is created with the parent order id and reports retry or conversion back to this fragment.
     */
    internal fun openPaymentPendingBottomSheet() {
        val fm = parentFragmentManager
        parentOrderId?.let { shipId ->

            if (fm.findFragmentByTag("payment_pending") == null) {
                paymentPendingFragment = PaymentPendingBottomSheet.newInstance(shipId)
                paymentPendingFragment?.show(fm, "payment_pending")
                paymentPendingFragment?.setListener(this)
            }
        }
    }

    /**
     * Sends the amount only when a failed payment supplied a total, and marks the payment as a
     * retry and not pay-later; the retry analytics event goes out before the activity starts.
     */
    private fun redirectToPaymentPage(source: String, pageInfo: String) {
        val intent = Intent(activity, PaymentActivity::class.java)

        totalAmountToPay?.let {
            intent.putExtra("finalAmount", it.toFloat())
        }

        intent.putExtra("parentOrderId", parentOrderId)
        intent.putExtra("isRetryPayment", 1)
        intent.putExtra("isPayLater", 0)
        intent.putExtra("pageInfo", pageInfo)
        intent.putExtra("source", source)
        intent.putExtra("sourceInfo", parentOrderId)
        intent.putExtra("sourceType", "click")
        sendRetryPaymentSegmentEvent()
        startActivity(intent)
    }
    override fun retryPayment(source: String, pageInfo: String) {
        redirectToPaymentPage(source, pageInfo)
    }
    /**
     * Arms the one-time flags so the next response is treated as a fresh order and a
     * single-shipment order can open tracking after the animation signal.
     */
    override fun refreshPageAfterConversionToPOD(source: String, pageInfo: String) {
        isFromPODConversion=true
        isNavigationToShipment=true
        orderTrackSharedViewModel.getOrderDetails(parentOrderId)
    }

    /**
     * Sends the bill summary impression with the current totalSaving as discount and, when
     * present, the order summary value truncated to an integer.
     */
    private fun sendBillDetailsViewedEvent(billingAmountDetails: BillAmountDetails?) {
        val billDetailEvent = WidgetImpressionData(
            impressionSource = "orderdetails",
            impressionSourceInfo = "billsummary",
            impressionPosition = 0,
            isSlotShown = false,
            cName = "billsummarysection"
        )
        val couponData = OffersEventData()
        couponData.totalDiscount = totalSaving
        billingAmountDetails?.orderSummary?.let {
            couponData.total = it.value?.toInt()
        }
        context?.let {
            CheckoutSegmentEvents.sendWidgetImpressionMadeEvent(it, billDetailEvent, couponData)
        }
    }
    /**
     * Each fee getter returns the value of the first charge with the matching key as text, or null
     * if no charge matches.
     */
    private fun getHandlingFee(orderChargeList: ArrayList<OrderCharge>): String? =
        orderChargeList.firstOrNull { it.key == "handling_fee" }?.value?.toString()
    private fun getExpressFee(orderChargeList: ArrayList<OrderCharge>): String? =
        orderChargeList.firstOrNull { it.key == "express_charge" }?.value?.toString()
    private fun getDeliveryFee(orderChargeList: ArrayList<OrderCharge>): String? =
        orderChargeList.firstOrNull { it.key == "delivery_charge" }?.value?.toString()

    /**
     * newInstance writes the argument bundle that onCreate reads back with the same keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            isFromPayment: Boolean,
            parentOrderId: String,
            shipmentId: String,
            previousPageSource: String
        ): OrderDetailsFragment {
            return OrderDetailsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean("isFromPayment", isFromPayment)
                        putString("parentOrderId", parentOrderId)
                        putString("shipmentId", shipmentId)
                        putString("previousPageSource", previousPageSource)
                    }
                }
        }
    }
}

/**
 * These key strings match the literals used by newInstance and onCreate.
 */
private const val ARG_PREVIOUS_PAGE_SOURCE = "previousPageSource"
private const val ARG_SHIPMENT_ID = "shipmentId"
private const val ARG_PARENT_ORDER_ID = "parentOrderId"
private const val IS_FROM_PAYMENT = "isFromPayment"
/**
 * Same text that populatePaymentStatusView compares orderStatus against, ignoring case.
 */
const val ORDER_CANCELLED = "Rejected"

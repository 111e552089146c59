/*
 * Shows one shipment's tracking page: status animation, timing labels, address, delivery
 * executive, items, refunds, cancellation, invoice, pay-now state, reward, rating and NPS nudges.
 * Data comes from the activity-scoped OrderTrackingViewModel as LiveData or flows, which observers
 * registered at view creation turn into views, mostly through populateViews. Status is fetched
 * online at view creation, on swipe refresh, on every resume after the first, and every
 * shipmentRefreshTimeout ms by a job that onStop cancels; a second job polls while the payment is
 * PENDING. Fields such as slaStatus, shipmentType, deliverySlot and parentOrderId hold the latest
 * response's values for analytics and the help and cancel flows.
 */
package com.syrizo.orderTracking.fragment

import android.app.ActivityOptions
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.activity.WebViewActivity
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.eventbus.getUserType
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.util.ThemeUtils
import com.syrizo.global.util.Utils
import com.syrizo.global.widgets.SansProRegularEditText
import com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.infiniti.presentation.ui.fragment.SavingMileStoneDialogFragment
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView.IReviewCustomUIClickListener
import com.syrizo.merchandising.home.utils.ViewAnimator
import com.syrizo.merchandising.home.utils.blurview.BlurAlgorithm
import com.syrizo.merchandising.home.utils.blurview.BlurView
import com.syrizo.merchandising.home.utils.blurview.RenderEffectBlur
import com.syrizo.merchandising.home.utils.blurview.RenderScriptBlur
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.network.ApiResult
import com.syrizo.network.STATUS
import com.syrizo.nps.domain.events.NPSEventManager
import com.syrizo.nps.presentation.NPSViewModel
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSFragment.NPSQuestionnaireInterface
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.activity.OrderHelpActivity
import com.syrizo.orderTracking.activity.PaymentBaseWebViewActivity
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.adapter.ProductsListingAdapter
import com.syrizo.orderTracking.adapter.RefundAdapter
import com.syrizo.orderTracking.model.CnrData
import com.syrizo.orderTracking.model.Data
import com.syrizo.orderTracking.model.DegradationInfo
import com.syrizo.orderTracking.model.HelpPageModifyShipmentResponse
import com.syrizo.orderTracking.model.InfinitiWidgetNew
import com.syrizo.orderTracking.model.OrderCancellationMeta
import com.syrizo.orderTracking.model.PayNowDetails
import com.syrizo.orderTracking.model.PayRetryDetails
import com.syrizo.orderTracking.model.RefundDataResponse
import com.syrizo.orderTracking.model.RefundDetails
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.orderTracking.model.ShipmentItem
import com.syrizo.orderTracking.model.Widget
import com.syrizo.orderTracking.utils.OrderAnalytics
import com.syrizo.orderTracking.utils.PayNowAnalytics
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel
import com.syrizo.rating.activity.RatingActivity
import com.syrizo.rating.model.RatingResponse
import com.syrizo.reward.datamodel.ResponseSpinRewardWidget
import com.syrizo.reward.datamodel.ResponseSpinWheelReward
import com.syrizo.reward.fragment.SpinRewardFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.Response

@AndroidEntryPoint(Fragment::class)
class ShipmentStatusFragment :
    Hilt_ShipmentStatusFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, ReviewCustomView.IReviewCustomUIClickListener,
    OnRefundItemViewListener,
    NPSNudgeCallBackListener, PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener,
    NPSFragment.NPSQuestionnaireInterface {
    /**
     * Set after the first saving-milestone popup, so the popup shows at most once per fragment
     * instance.
     */
    var isSavingPopupShown : Boolean = false
    @Inject
    lateinit var payAnytimeAnalyticsTool: PayNowAnalytics;
    /**
     * Set in onCreateView and never cleared, so it keeps pointing at the last inflated view.
     */
    lateinit var layoutBinding: FragmentShipmentStatusBinding
    /**
     * Recreated on each onResume to drive the periodic status fetch, and cancelled in onStop.
     */
    lateinit var job: Job
    var shipmentId: String? = null
    /**
     * Starts from the arguments and is overwritten with each shipment response's parentOrderId,
     * null included.
     */
    private var parentOrderId: String? = null
    private var previousPageSource: String? = null
    /**
     * Updated after populateViews from each response; cancel analytics, the help activity and the
     * rating-nudge fetch on resume read it.
     */
    private var shipmentStatus: String? = ""
    /**
     * Built from the latest response: EXPRESS shipments get a "Today, N mins" text, any other type
     * the shipment timings string.
     */
    private var deliverySlot: String? = ""
    /**
     * Either "delayed" or "on-time" once a response has been shown; empty before that.
     */
    private var slaStatus = ""
    private var shipmentType = ""
    /**
     * Milliseconds between periodic status fetches; onCreate replaces the default with the stored
     * seconds times 1000, so 30 becomes 30000.
     */
    private var shipmentRefreshTimeout = 60000 // 60 sec (default)
    /**
     * Elapsed-realtime stamp of the last accepted cancel tap; with debounceTime at 600, any tap
     * within 600 ms of it is ignored.
     */
    private var lastClickTime: Long = 0
    private var debounceTime: Long = 600
    /**
     * Retry countdown for a pending payment; cancelled before a new one starts and in onDetach.
     */
    private var timer : CountDownTimer? = null
    /**
     * Becomes true on the first swipe or resume fetch and is never reset here; the page-view
     * analytics receive it.
     */
    private var isOnRefresh = false
    /**
     * Set by the periodic fetch loop so the status observer skips the progress dialog; onStop
     * resets it.
     */
    var isFromRefresh = false
    @Inject
    lateinit var prefs: SharedPrefs
    /**
     * Activity-scoped, so any fragment of the same activity asking for this type gets this
     * instance and its LiveData values.
     */
    val orderTrackSharedViewModel: OrderTrackingViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike the order view model, so NPS state lives and ends with this
     * fragment.
     */
    private val npsViewModel: NPSViewModel by viewModels()
    @Inject
    lateinit var infinitiAnalyticsTool: InfinitiAnalyticsTool
    @Inject
    lateinit var experimentUseCase: ExperimentUseCase
    /**
     * Replaced by a new adapter on each refund success that carries details.
     */
    private var refundAdapter: RefundAdapter = RefundAdapter(emptyList(), this)
    /**
     * Created in onCreate only when the fragment has an activity; onDetach and every loader call
     * read it.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Last response that populateViews accepted; the call and refund analytics use it.
     */
    private var shipmentResponse: ShipmentDetailsResponse? = null
    /**
     * Filled only when a spin-wheel response carries data; a reward widget tap opens the wheel
     * only once it is set.
     */
    private var responseSpinWheelReward: ResponseSpinWheelReward? = null
    /**
     * Seconds between status fetches while the payment is PENDING; a PENDING response with
     * subDetails.pollingTimer replaces it.
     */
    var pollingIntervalForPaymentPendingInSecs = 5
    /**
     * Status from the previously handled response; polling starts only on a change into PENDING,
     * and onStop resets it so the next PENDING after returning starts polling again.
     */
    private var prevPaymentStatus : String? = null
    /**
     * URL of the last tapped pay button; a successful cancel-payment opens it, and it stays null
     * until that button is tapped.
     */
    private var paymentWebUrl : String? = null
    /**
     * Payment-pending polling job; lateinit, so callers check isInitialized before cancelling it.
     */
    private lateinit var pollJob: Job
    /**
     * True when the PENDING retry countdown had already run out; polling is stopped in that case.
     */
    private var isTimerForPaymentPendingElapsed = false
    /**
     * Recomputed from each response before populateViews; checkNpsEligibility asks for a survey
     * only while it is true.
     */
    private var isShipmentStatusEligibleForNPS = false;
    /**
     * Marks that onViewCreated already fetched the status; the first onResume clears it instead of
     * fetching again.
     */
    private var isInitialFetchPending = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments come from newInstance; without them the three ids stay null.
        if (arguments != null) {
            shipmentId = requireArguments().getString("shipmentId")
            parentOrderId = requireArguments().getString("parentOrderId")
            previousPageSource = requireArguments().getString("previousPageSource")
        }
        // Stored seconds times 1000 give the milliseconds the periodic fetch waits.
        shipmentRefreshTimeout =
            SharedPrefsGetSet.getShipmentDetailsPageRefreshTimeOut(context) * 1000
        activity?.let {
            // Built once with the activity as context; every later loader call reuses it.
            progressDialog = ProgressDialog(it)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutBinding = FragmentShipmentStatusBinding.inflate(inflater, container, false)
        // Vertical list for the shipment items; setProductListAdapter supplies its adapter later.
        layoutBinding.rvProductList.layoutManager =
            LinearLayoutManager(layoutBinding.rvProductList.context, RecyclerView.VERTICAL, false)
        layoutBinding.ivDetailsButton.setOnClickListener(this)
        // The back arrow defers to the activity's own back handling.
        layoutBinding.ivNavigationIcon.setOnClickListener { activity?.onBackPressed() }
        layoutBinding.srlSwipeRefresh.setOnRefreshListener(this)
        context?.let {
            layoutBinding.srlSwipeRefresh.setColorSchemeColors(
                ThemeUtils.getPrimaryColor(
                    it
                )
            )
        }
        // The click event is sent on every tap; the wheel opens only after observeSpinWheelData
        // has stored a reward with data.
        layoutBinding.clRewardWidget.setOnClickListener {
            sendWidgetClickedEvent("shipment status")
            if (responseSpinWheelReward != null && responseSpinWheelReward!!.data != null) {
                openSpinWheel(responseSpinWheelReward!!)
            }
        }

        // Observed here rather than in onViewCreated; viewLifecycleOwner already exists while
        // onCreateView runs.
        observeGetModifyShipmentActionItems()
        return layoutBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the review card's view, close, help and call callbacks to this fragment.
        layoutBinding.cvReviewUIV2.setIReviewCustomUIClickListener(this)
        // Observers are registered whether or not the device is online at view creation. The
        // fetches here run only online; a later resume or refresh fetches the status.
        run {
            if (isConnected()) {
                // The flag set next lets the first onResume skip fetching the same status a second
                // time.
                orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
                isInitialFetchPending = true
            }
            observeShipmentStatusResponse()
            // Refund data is fetched and observed only while the refund feature flag is on.
            if (prefs.getPrefs("flag_feature_refund_flow", false)) {
                if (isConnected()) orderTrackSharedViewModel.getRefundDetails(shipmentId)
                observeRefundDetailsResponse()
            }
            // Sets up the NPS nudge before the first status arrives, since populateViews calls
            // checkNpsEligibility.
            initNpsView()
            // The reward widget result later triggers the spin-wheel fetch that
            // observeSpinWheelData consumes.
            if (isConnected()) orderTrackSharedViewModel.getRewardWidgetOnShipmentDetails(shipmentId)
            observeRewardWidgetData()
            observeSpinWheelData()
            observeCancelPayment()

            // Shows only the first milestone of a non-empty list, and only once per fragment
            // instance.
            orderTrackSharedViewModel.savingMileStoneData.observe(viewLifecycleOwner) { response ->
                if (!response?.data?.data.isNullOrEmpty() && response != null && !isSavingPopupShown) {
                    response.data?.data?.get(0)?.let { mileStone ->
                        SavingMileStoneDialogFragment.newInstance(mileStone, EventBusConstants.SHIPMENT_TRACKING)
                            .show(parentFragmentManager, "TAG")
                        isSavingPopupShown = true
                    }
                }
            }

        }
        if (!isConnected()) {
            showErrorSnackBar(getString(R.string.noNetwork), layoutBinding.root)
        }
    }
    companion object {
        /**
         * The argument keys match the ones onCreate reads.
         */
        @JvmStatic
        fun newInstance(
            shipmentId: String,
            parentOrderId: String,
            previousPageSource: String
        ): ShipmentStatusFragment {
            return ShipmentStatusFragment().apply {
                arguments = Bundle().apply {
                    putString("shipmentId", shipmentId)
                    putString("parentOrderId", parentOrderId)
                    putString("previousPageSource", previousPageSource)
                }
            }
        }
        const val CANCELLATION_BOTTOM_SHEET = "cancellation_bottom_sheet"
        private const val ARG_SHIPMENT_ID = "shipmentId"
        private const val ARG_PARENT_ORDER_ID = "parentOrderId"
        private const val ARG_PREVIOUS_PAGE_SOURCE = "previousPageSource"
    }
  /**
   * Drives most of the page from one response, in order: header, animation or image, status lines,
   * address, cancellation policy, executive and CNR panel, item list, cancel and invoice blocks,
   * help, then the rating and NPS checks.
   */
  private fun populateViews(shipmentResponse: ShipmentDetailsResponse?) {
    // Returns before touching any view when the response or its data is null, keeping the previous
    // screen and stored response.
    val mShipmentResponse = shipmentResponse?.data ?: return
    this.shipmentResponse = shipmentResponse
    layoutBinding.scrollView.visible()
    layoutBinding.srlSwipeRefresh.visible()
    layoutBinding.tvToolbarTitle.text = "Order ID: ${mShipmentResponse.parentOrderId}"
    layoutBinding.tvToolbarSubTitle.text = "Shipment ID: ${mShipmentResponse.shipmentId}"
    layoutBinding.tvToolbarSubTitle.visible()
    layoutBinding.clOrderTrackingV2.visibility = View.VISIBLE
    layoutBinding.clDeliveryDetailsV2.visibility = View.VISIBLE

      // Takes the animation path when the asset URL names a JSON file, or when a degradation
      // media URL exists and the store-front experiment is on.
      if (mShipmentResponse.shipmentAssetUrl?.contains(".json") == true || (mShipmentResponse.degradationInfo?.mediaUrl!=null && experimentUseCase.isStoreFrontEnabled())) { // lottie animation Json file

        layoutBinding.ltAnimViewV2.visibility = View.VISIBLE
        // Example: asset "a.json" with no degradation media plays the asset; with degradation
        // media and the store-front experiment on, that media plays instead, even when the asset
        // is not JSON.
        val url = when {
          (mShipmentResponse.degradationInfo!=null && mShipmentResponse.degradationInfo?.mediaUrl!=null  && experimentUseCase.isStoreFrontEnabled()) -> {
            mShipmentResponse.degradationInfo?.mediaUrl
          }else -> {
            mShipmentResponse.shipmentAssetUrl
          }
        }

        layoutBinding.ltAnimViewV2.setAnimationFromUrl(url)
        // A load failure only prints its stack trace; the gradient image stays invisible.
        layoutBinding.ltAnimViewV2.setFailureListener {
          it.printStackTrace()
        }
        layoutBinding.ltAnimViewV2.playAnimation()
        // Only one background is visible at a time: the animation or the gradient image.
        layoutBinding.ivGradientBackground.visibility = View.INVISIBLE
      } else {
        layoutBinding.ivGradientBackground.visibility = View.VISIBLE
        layoutBinding.ltAnimViewV2.visibility = View.INVISIBLE
        Glide.with(layoutBinding.ivGradientBackground.context)
          .load(mShipmentResponse.shipmentAssetUrl)
          .into(layoutBinding.ivGradientBackground)
      }

      layoutBinding.tvOrderDetailsFirstLine.text =
        mShipmentResponse.deliveryDetails?.shipmentStatusMessage?.text

      // parseColor throws on a null or malformed colour; that exception leaves populateViews and
      // is caught in observeShipmentStatusResponse, so every later step of that update is skipped.
      layoutBinding.tvOrderDetailsFirstLine.setTextColor(
        Color.parseColor(
          mShipmentResponse.deliveryDetails?.shipmentStatusMessage?.textColor
        )
      )

      val context: Context? = layoutBinding.root.context

      shipmentType = mShipmentResponse.deliveryDetails?.shipmentType ?: ""
      // slaStatus feeds analytics and the help activity; a null isDelayed counts as on-time.
      slaStatus = if (mShipmentResponse.deliveryDetails?.isDelayed == true) {
        "delayed"
      } else
        "on-time"
      // Both timing sub-tags and the status-tag image are set only inside this block; with no
      // timing label they keep whatever state an earlier response left.
      if (mShipmentResponse.deliveryDetails?.shipmentTimingLabel != null) {
        if (mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.prefix?.text.isNullOrEmpty()) {
          layoutBinding.tvSubTag1.gone()
        } else {
          layoutBinding.tvSubTag1.visibility = View.VISIBLE
          layoutBinding.tvSubTag1.text =
            mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.prefix?.text ?: ""
          layoutBinding.tvSubTag1.setTextColor(
            Color.parseColor(
              mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.prefix?.textColor
            )
          )
        }
        if (mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.suffix?.text.isNullOrEmpty()) {
          layoutBinding.tvSubTag2.gone()
        } else {
          layoutBinding.tvSubTag2.text =
            mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.suffix?.text ?: ""
          layoutBinding.tvSubTag2.visibility = View.VISIBLE
          layoutBinding.tvSubTag2.setTextColor(
            Color.parseColor(
              mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.suffix?.textColor
            )
          )
        }
        // showing tvShipmentStatusTag
        if ((mShipmentResponse.deliveryDetails?.deliveryLabel ?: "").isNotEmpty()) {
          layoutBinding.tvShipmentStatusTag.visible()
          Glide.with(layoutBinding.tvShipmentStatusTag.context)
            .load(mShipmentResponse.deliveryDetails?.deliveryLabel)
            .into(layoutBinding.tvShipmentStatusTag)
        } else {
          layoutBinding.tvShipmentStatusTag.gone()
        }
      }

      mShipmentResponse.deliveryDetails?.let {
        if (it.addressLabel.isNullOrBlank()) {
          it.deliveryCity
        }
        // Home and Work get their own icons; an empty or null label falls back to the delivery
        // city, and any other label, such as "Gym", keeps its text with the generic icon.
        val addressLabel: String? = when (it.addressLabel) {
          "Home" -> {
            layoutBinding.ivAddressIconV2.setImageResource(R.drawable.ic_homeaddress_label)
            it.addressLabel
          }
          "Work" -> {
            layoutBinding.ivAddressIconV2.setImageResource(R.drawable.ic_officeaddress_label)
            it.addressLabel
          }
          "", null -> {
            layoutBinding.ivAddressIconV2.setImageResource(R.drawable.ic_otheraddress_lable)
            it.deliveryCity
          }
          else -> {
            layoutBinding.ivAddressIconV2.setImageResource(R.drawable.ic_otheraddress_lable)
            it.addressLabel
          }
        }
        // A blank address hides the address row; otherwise the row shows "label," and the address,
        // and the V2 executive card is hidden until the block below decides.
        if (it.deliveryAddress.isNullOrBlank()) {
          layoutBinding.clAddressV2.gone()
        } else {
          layoutBinding.tvAddressLabelV2.text = "$addressLabel,"
          layoutBinding.tvAddressV2.text = it.deliveryAddress
          layoutBinding.clAddressV2.visible()
          layoutBinding.clDeliveryExecutiveDetail.visible()
          layoutBinding.clDeliveryExecutiveDetailsV2.gone()
        }
      }

      // The policy banner is handled only while the cancellation flag is on; a null banner then
      // hides it.
      if(prefs.getPrefs("flag_feature_cancellation_flow",false)) {
        mShipmentResponse.cancellationPolicyBanner?.let {
          layoutBinding.clCancellationPolicy.visible()
            layoutBinding.tvTitleCancellationPolicy.text = it.title
            // The flag-taking fromHtml exists from API 24; older devices use the single-argument
            // overload.
            layoutBinding.tvDescriptionCancellationPolicy.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              Html.fromHtml(it.policyInfo, Html.FROM_HTML_MODE_LEGACY)
            } else {
              Html.fromHtml(it.policyInfo)
            }
            layoutBinding.tvKnowWhy.text = it.knowWhyCTA
            // Opens the policy sheet only when fragmentManager is available; a null title or text
            // reaches it as the string "null" through toString.
            layoutBinding.tvKnowWhy.setOnClickListener { _ ->
              fragmentManager?.let { manager ->
                CancellationPolicyBottomSheet.newInstance(
                  it.title.toString(),
                  it.whyFeeTitle.toString(),
                  it.policyNote.toString()
                ).also { newFragment ->
                  newFragment.show(manager, null)
                }
              }
            }
        } ?: kotlin.run {
          layoutBinding.clCancellationPolicy.gone()
        }
      }
      // delivery exe detail
      mShipmentResponse.deliveryDetails?.isCallSupportEnabled?.let { isCallSupportEnabled ->
        try {
          // The whole block is skipped when isCallSupportEnabled is null. && binds tighter than
          // ||, so this reads callSupport || ((SCHEDULED || Rejected) && cnrData != null); with
          // call support off, a SCHEDULED shipment and no cnrData it is false and the card is
          // hidden.
          if (isCallSupportEnabled
            || (mShipmentResponse.deliveryDetails?.shipmentType?.equals("SCHEDULED", true) == true
            || mShipmentResponse.shipmentStatus?.equals("Rejected", true) == true)
            && mShipmentResponse.deliveryDetails?.cnrData != null
          ) {

            if (!mShipmentResponse.deliveryDetails?.deliveryExecutive?.name.isNullOrEmpty()) {
            }
            layoutBinding.tvExecutiveDescriptionV2.text =
              mShipmentResponse.deliveryDetails?.deliveryExecutive?.instruction

            layoutBinding.tvExecutiveMidTitleV2.text =
              mShipmentResponse.deliveryDetails?.deliveryExecutive?.riderMessage ?: ""

            // Mid title and main title both show riderMessage; the delivered check below decides
            // which one is visible.
            layoutBinding.tvExecutiveTitleV2.text =
              mShipmentResponse.deliveryDetails?.deliveryExecutive?.riderMessage

            layoutBinding.clDeliveryExecutiveDetail.visible()
            layoutBinding.clDeliveryExecutiveDetailsV2.visible()

            // Falls back to silver_black when no rider colour is sent; a malformed colour throws
            // into the catch below.
            if (mShipmentResponse.deliveryDetails?.deliveryExecutive?.riderMessageColor?.isNotEmpty() == true) {
              layoutBinding.tvExecutiveTitleV2.setTextColor(Color.parseColor(mShipmentResponse.deliveryDetails?.deliveryExecutive?.riderMessageColor))
            } else {
              layoutBinding.tvExecutiveTitleV2.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.silver_black)
              )
            }

            context?.let {
              Glide.with(it)
                .load(mShipmentResponse.deliveryDetails?.deliveryExecutive?.profileImage)
                .placeholder(R.drawable.delivery_exe_placeholder)
                .into(layoutBinding.ivDeliveryExecutiveImageV2)
            }
            // Delivered shipments show only the mid title; others show title, instructions and the
            // call icon.
            if (mShipmentResponse.shipmentStatus.equals("delivered", true)) {
              layoutBinding.tvExecutiveMidTitleV2.visible()
              layoutBinding.tvExecutiveTitleV2.invisible()
              layoutBinding.tvExecutiveDescriptionV2.invisible()
              layoutBinding.ivCallIconV2.invisible()
            } else {
              layoutBinding.tvExecutiveMidTitleV2.gone()
              layoutBinding.tvExecutiveTitleV2.visible()
              layoutBinding.tvExecutiveDescriptionV2.visible()
              layoutBinding.ivCallIconV2.visible()
            }

            layoutBinding.ivCallIconV2.setOnClickListener {
              // Uses the context captured at the start of populateViews.
              onCallDEClick(mShipmentResponse, context, it)
            }
            // Runs after the visibility choice above and can hide the call icon and instructions
            // again.
            mShipmentResponse.deliveryDetails?.cnrData?.let {
              manageCnrInfo(it, mShipmentResponse.shipmentStatus, shipmentResponse)
            }
          } else {
            layoutBinding.clDeliveryExecutiveDetailsV2.gone()
          }
        } catch (e: Exception) {
          // The catch covers only this block, so the item list and later sections still run after
          // a failure here.
          e.printStackTrace()
        }
      }

      // With the refund flag on, removed items join the list greyed out and the label media may
      // show; with it off only the item list is set.
      if (prefs.getPrefs("flag_feature_refund_flow", false)
      )
      {
        if (mShipmentResponse.removedShipmentItems != null) {
          // True when the shipment has an item list that is empty. Example: 0 items left and 2
          // removed shows the cancelled tag and appends the 2 removed items greyed, without
          // per-item cancel tags.
          val haveBlockedSlot =
            mShipmentResponse.shipmentItems != null && mShipmentResponse.shipmentItems?.size == 0
          layoutBinding.tvItemsCanceledTag.visibility =
            when (haveBlockedSlot) {
              true -> View.VISIBLE
              else -> View.GONE
            }
          mShipmentResponse.removedShipmentItems?.forEach {
            it.isGrayOutItem = true
            it.isShowCancelTag = haveBlockedSlot.not()
          }

          mShipmentResponse.removedShipmentItems?.let {
            // Appends to the response's own list; with a null shipmentItems list the removed items
            // are not shown at all.
            mShipmentResponse.shipmentItems?.addAll(it)
          }
        }

        // Label media shows only when the cancelled tag is not visible and a label exists; an
        // empty media type or URL leaves the media view unchanged.
        if (layoutBinding.tvItemsCanceledTag.visibility != View.VISIBLE && mShipmentResponse.shipmentLabel != null) {
          if (mShipmentResponse.shipmentLabel?.mediaType?.isNotEmpty() == true && mShipmentResponse.shipmentLabel?.mediaUrl?.isNotEmpty() == true) {
            layoutBinding.media.visible()

            // Matching ignores case: "png" and "image" load as a picture, "json" and "lottie" play
            // as an animation, and any other type leaves an empty visible view.
            when ((mShipmentResponse.shipmentLabel?.mediaType ?: "").lowercase(Locale.ROOT)) {
              "png", "image" -> {
                layoutBinding.media.loadImage(mShipmentResponse.shipmentLabel?.mediaUrl ?: "")
                layoutBinding.media.setFailureListener {
                  it.printStackTrace()
                }
              }
              "json", "lottie" -> {
                layoutBinding.media.setAnimationFromUrl(mShipmentResponse.shipmentLabel?.mediaUrl ?: "")
                layoutBinding.media.playAnimation()

                layoutBinding.media.setFailureListener {
                  it.printStackTrace()
                }
                val layoutParams = layoutBinding.media.layoutParams
                // Animated labels get a width of three times the pixel size of 25 dp.
                layoutParams.width = 3 * Utils.dpToPx(25)
                layoutBinding.media.layoutParams = layoutParams
                layoutBinding.media.playAnimation()
              }
            }
          }

        } else {
          layoutBinding.media.gone()
        }
        populateProductItemsList(
          totalItems = mShipmentResponse.totalItems,
          shipmentItems = mShipmentResponse.shipmentItems
        )
      } else {
        populateProductItemsList(
          totalItems = mShipmentResponse.totalItems,
          shipmentItems = mShipmentResponse.shipmentItems
        )
      }
      // The remote "android_cancel_option_hidden" flag hides the block even when the shipment
      // allows cancellation.
      if (!mShipmentResponse.cancellationAllowed || prefs.getPrefs("android_cancel_option_hidden", false)) {
        layoutBinding.clCancelOrder.gone()
      } else {
        showCancelBlock(shipmentResponse)
      }
      // The invoice button appears only when download is allowed; its URL may still be null.
      if (mShipmentResponse.invoice_download_allowed) {
        showInvoiceButton(mShipmentResponse.shipmentInvoice, shipmentResponse)
      } else {
        layoutBinding.clDownloadInvoice.gone()
      }

      layoutBinding.tvHelp.setOnClickListener(View.OnClickListener {
        onHelpHandler(shipmentResponse)
      })

      // The rating nudge is fetched only for delivered shipments; NPS eligibility uses the flag
      // the observer set just before populateViews.
      getRatingsNudge(mShipmentResponse.shipmentStatus)
      checkNpsEligibility()
      observeRatingsNudge()
  }

    /**
     * Every status fetch lands here: first load, swipe, resume, periodic and payment polling.
     */
    private fun observeShipmentStatusResponse() {
        orderTrackSharedViewModel.shipmentDetailsResponse.observe(
            viewLifecycleOwner
        ) { shipmentDetailsResponse ->
            try {
                shipmentDetailsResponse?.let {
                    when (it.status) {
                        // The loader is skipped for periodic fetches, which set isFromRefresh.
                        STATUS.LOADING -> if (!isFromRefresh) {
                            GlobalFunctions.startProgressDialog(progressDialog, "Loading")
                        }

                        STATUS.SUCCESS -> {
                            if (!isFromRefresh) {
                                GlobalFunctions.stopProgressDialog(progressDialog)
                            }
                            if (it.result != null) {
                                // The result is cast to a Retrofit Response; a null body skips the
                                // page update, while the widget and pay-now steps below still run
                                // with null.
                                val response = (it.result as Response<ShipmentDetailsResponse>).body()
                                // parentOrderId is set first, so analytics and click handlers
                                // inside populateViews use the response's order id.
                                response?.let { response ->
                                    parentOrderId = response.data?.parentOrderId
                                    // Set before populateViews, which calls checkNpsEligibility
                                    // with it.
                                    setIsShipmentStatusEligibleForNPS(response.data?.shipmentStatus)
                                    populateViews(response)
                                    // Runs before deliverySlot is updated below, so the page-view
                                    // event carries the previous response's slot, empty on the
                                    // first load.
                                    sendPageViewedEventSegment(response)

                                    shipmentStatus = response.data?.shipmentStatus
                                    // Example: EXPRESS with deliveryETA 15 gives "Today, 15 mins";
                                    // any other type uses shipmentTimings.
                                    deliverySlot = when (response.data?.deliveryDetails?.shipmentType) {
                                        "EXPRESS" -> {
                                            "Today, ${response.data?.deliveryDetails?.deliveryETA} mins"
                                        }

                                        else -> response.data?.deliveryDetails?.shipmentTimings
                                    }
                                }
                                // A separate try, so a widget failure does not stop the
                                // degradation banner and pay-now steps.
                                try {
                                    if (response?.data?.infinitiWidgetV2 != null) {
                                        layoutBinding.postorderinfinitiwidget.populateData(response.data?.infinitiWidgetV2)
                                        layoutBinding.postorderinfinitiwidget.visible()
                                        // Sends widget CTA taps to onCtaClicked.
                                        layoutBinding.postorderinfinitiwidget.infinitiWidgetListener = this

                                        // displayText and displaySubText become the entity id and
                                        // action of the viewed event, empty when missing.
                                        val entityId: String =
                                            response.data?.infinitiWidgetV2?.widget?.displayText
                                                ?: ""
                                        var action: String = ""
                                        response.data?.infinitiWidgetV2?.widget?.displaySubText?.let {
                                            action = it

                                        }
                                        infinitiAnalyticsTool.postOrderInfinitiWidgetViewed(
                                            "shipment_tracking",
                                            "shipment_tracking",
                                            entityId, action
                                        )
                                    } else {
                                        layoutBinding.postorderinfinitiwidget.gone()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                try {
                                    // The banner needs degradation info with a reason and the
                                    // store-front experiment on; otherwise it is hidden.
                                    if (response!=null && response.data?.degradationInfo != null && response.data?.degradationInfo?.reason != null && experimentUseCase.isStoreFrontEnabled()) {
                                        showDegradationBanner(response.data?.degradationInfo);
                                    } else {
                                        layoutBinding.degradationBanner.gone()
                                    }
                                    val payNowDetails: PayNowDetails? = response?.data?.payNowDetails
                                    // Runs after the banner in the same try, so a banner exception
                                    // skips the pay-now update; a null value hides the pay-now
                                    // block.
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
                            // Shows the error text only when the fragment has an activity and an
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
    /**
     * Shows the banner only when a reason exists; the icon falls back to the exclamation drawable
     * when loading fails.
     */
    private fun showDegradationBanner(degradationInfo: DegradationInfo?) {
        if (degradationInfo?.reason != null) {
            layoutBinding.degradationBanner.visible()
            layoutBinding.degradationMessage.text = degradationInfo.reason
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
                            // Unlike the status observer, the refund loader shows on every fetch,
                            // refreshes included.
                            STATUS.LOADING -> GlobalFunctions.startProgressDialog(
                                progressDialog,
                                "Loading"
                            )

                            STATUS.SUCCESS -> {
                                GlobalFunctions.stopProgressDialog(progressDialog)
                                // The cast throws for any other result type, and the catch below
                                // only prints it.
                                val refundDataResponse: RefundDataResponse =
                                    refundDetailsResponse.result as RefundDataResponse
                                // An empty list leaves the refund section as it was; a non-empty
                                // list gets a fresh adapter and layout manager each time.
                                refundDataResponse.data?.refundDetails?.let { refundDetails ->
                                    if(refundDetails.isNotEmpty()){
                                        layoutBinding.clRefundDetails.visibility = View.VISIBLE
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
    /**
     * Fills the included widget: icon animation, header, sub-header and amount, then shows its
     * container; null fields clear the texts.
     */
    private fun populateInfinitiWidget(infinitiWidget: InfinitiWidgetNew?) {
        // step 1: animation
        layoutBinding.includeInfinitiWidget.animViewInf.setAnimationFromUrl(infinitiWidget?.icon)
        layoutBinding.includeInfinitiWidget.animViewInf.playAnimation()

        // step 2: title, description,amount
        layoutBinding.includeInfinitiWidget.tvInfTitle.text = infinitiWidget?.header
        layoutBinding.includeInfinitiWidget.tvInfDescription.text = infinitiWidget?.subHeader
        layoutBinding.includeInfinitiWidget.tvInfAmount.text = infinitiWidget?.amount

        layoutBinding.clInfinitiWidget.visibility = View.VISIBLE
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; a null phone yields "tel:null".
     * The analytics event uses the stored response, not the argument.
     */
    private fun onCallDEClick(shipmentDetails: Data, context: Context?, view: View) {
        val intentAction = android.content.Intent(Intent.ACTION_DIAL)
        val phoneNo = shipmentDetails.deliveryDetails?.deliveryExecutive?.phone
        intentAction.data = Uri.parse("tel:$phoneNo")
        context?.startActivity(intentAction)
        sendCallDEClickSegmentEvent(shipmentResponse)
    }
    /**
     * Sends the help-click event, then picks a route: the guided-help web view, the
     * modify-shipment fetch whose observer opens the help activity or web help, or web help
     * directly.
     */
    private fun onHelpHandler(it: ShipmentDetailsResponse) {
        context?.let { context ->
            AnalyticsManager.sendPostOrderHelpClickedEvent(
                    context,
                    it,
                    previousPageSource = previousPageSource,
                    parentOrderId = parentOrderId,
                    shipmentId = shipmentId,
                    paymentStatus = "",
                    slaStatus = slaStatus
            )
        }
        if (SharedPrefsGetSet.getNewGuidedHelp(context)) {
            val intent = Intent(context, GuidedHelpWebViewActivity::class.java)
            intent.putExtra("order_id", parentOrderId)
            intent.putExtra("shipment_id", shipmentId)
            intent.putExtra("previousPage", "shipmenttrackingpage")
            startActivity(intent)
        } else {
            if (SharedPrefsGetSet.getOrderSlotModificationEnabled(context)) {
                // The result arrives in observeGetModifyShipmentActionItems, which navigates and
                // then clears the value.
                orderTrackSharedViewModel.getModifyShipmentActionItems(shipmentId)
            } else {
                navigateToHelpWebScreen()
            }
        }
    }
    /**
     * With a CTA label the modify button replaces the call icon and instructions and opens help;
     * without one, a Rejected shipment hides all three and any other status shows the call icon
     * and instructions.
     */
    private fun manageCnrInfo(cnrData: CnrData, shipmentStatus: String?, response: ShipmentDetailsResponse) {
        layoutBinding.flCnrContainer.visibility = View.VISIBLE
        if (!cnrData.cnrTitle.isNullOrEmpty()) {
            layoutBinding.tvTitle.visibility = View.VISIBLE
            layoutBinding.tvTitle.text = cnrData.cnrTitle
        } else {
            layoutBinding.tvTitle.visibility = View.GONE
        }
        if (!cnrData.cnrSubTitle.isNullOrEmpty()) {
            layoutBinding.tvSubTitle.visibility = View.VISIBLE
            layoutBinding.tvSubTitle.text = cnrData.cnrSubTitle
        } else {
            layoutBinding.tvSubTitle.visibility = View.GONE

        }
        if (cnrData.ctaLabel.isNullOrEmpty().not()) {
            layoutBinding.tvModify.visibility = View.VISIBLE
            layoutBinding.tvModify.text = cnrData.ctaLabel
            layoutBinding.ivCallIconV2.visibility = View.GONE
            layoutBinding.tvExecutiveDescriptionV2.visibility = View.GONE
            layoutBinding.tvModify.setOnClickListener { onHelpHandler(response) }
        } else {
            if (shipmentStatus.equals("Rejected", true)) {
                layoutBinding.tvModify.visibility = View.GONE
                layoutBinding.ivCallIconV2.visibility = View.GONE
                layoutBinding.tvExecutiveDescriptionV2.visibility = View.GONE
            } else {
                layoutBinding.tvModify.visibility = View.GONE
                layoutBinding.ivCallIconV2.visibility = View.VISIBLE
                layoutBinding.tvExecutiveDescriptionV2.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Fetches the nudge only for delivered shipments, compared ignoring case; offline it shows a
     * snackbar instead.
     */
    private fun getRatingsNudge(shipmentStatus: String?) {
        try {
            if (shipmentStatus.equals("delivered", true)) {
                if (isConnected()) {
                    orderTrackSharedViewModel.getRatingsNudge(shipmentId)
                } else {
                    val noNetwork = getString(R.string.noNetwork)
                    showErrorSnackBar(
                        noNetwork, layoutBinding
                            .root
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Success hides the loader and, on HTTP 200 with widget data, fills the widget from the first
     * entry; an empty or null body hides it, and any other code leaves it unchanged.
     */
    private fun observeRewardWidgetData() {
        orderTrackSharedViewModel.rewardWidgetResponseOnShipmentDetails.observe(viewLifecycleOwner) { result ->
            result?.let {

                when (it.status) {
                    STATUS.SUCCESS -> {
                        GlobalFunctions.stopProgressDialog(progressDialog)

                        if (it.result != null) {
                            val response = it.result as Response<*>
                            if (response.code() == 200) {
                                try {
                                    val rewardWidgetResponse = response.body() as ResponseSpinRewardWidget?

                                    if (rewardWidgetResponse != null) {

                                        val uiDataList = rewardWidgetResponse.data?.data

                                        if (uiDataList != null && uiDataList.isNotEmpty()) {

                                            // The wheel details fetched here are what a later
                                            // widget tap needs.
                                            orderTrackSharedViewModel.getSpinWheelDetails(parentOrderId = parentOrderId)

                                            val uiData = uiDataList[0]

                                            // Each icon or text field is hidden when empty; HTML
                                            // in the name and description is rendered.
                                            if (uiData.icon.isNullOrEmpty())
                                                layoutBinding.includeSpinWheel.ivIcon.visibility = View.GONE
                                            else
                                                layoutBinding.includeSpinWheel.ivIcon.loadImage(uiData.icon)

                                            if (uiData.name.isNullOrEmpty())
                                                layoutBinding.includeSpinWheel.tvTitle.visibility = View.GONE
                                            else
                                                layoutBinding.includeSpinWheel.tvTitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(uiData.name, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(uiData.name)

                                            if (uiData.desc.isNullOrEmpty())
                                                layoutBinding.includeSpinWheel.tvDescription.visibility = View.GONE
                                            else
                                                layoutBinding.includeSpinWheel.tvDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(uiData.desc, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(uiData.desc)

                                            // Without a background image the colour comes from
                                            // WidgetUtils; a null result leaves the background as
                                            // it was.
                                            if (uiData.bgImage.isNullOrEmpty()) {
                                                uiData.bgColor?.let { bgColor ->
                                                    val cardColor = WidgetUtils.getDynamicCardBackgroundColor(bgColor = bgColor)
                                                    if (cardColor != null) {
                                                        layoutBinding.includeSpinWheel.clParentContainer.setBackgroundColor(Color.parseColor(cardColor))
                                                    }
                                                }
                                            } else
                                                layoutBinding.includeSpinWheel.ivBgBackground.loadImage(uiData.bgImage)

                                            layoutBinding.clRewardWidget.visibility = View.VISIBLE
                                            // Re-enables the widget that openSpinWheel disabled.
                                            layoutBinding.clRewardWidget.isEnabled = true

                                            // Sent each time the widget is filled, the refetch
                                            // after the wheel closes included.
                                            sendWidgetViewedEvent(pageSource = "shipment status")

                                        } else
                                            layoutBinding.clRewardWidget.visibility = View.GONE
                                    } else
                                        layoutBinding.clRewardWidget.visibility = View.GONE
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    STATUS.ERROR -> {
                        activity?.let { activityContext ->
                            it.error?.let { error ->
                                GlobalFunctions.snackMsg(activityContext, error, layoutBinding.root)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
    /**
     * The click opens the invoice in a Custom Tab when a URL exists; the click event is sent
     * either way.
     */
    private fun showInvoiceButton(shipment_invoice: String?, data: ShipmentDetailsResponse) {
        try {
            layoutBinding.clDownloadInvoice.visible()
            layoutBinding.clDownloadInvoice.setOnClickListener {

                val intent = CustomTabsIntent.Builder().build()
                shipment_invoice?.let {
                    intent.launchUrl(layoutBinding.clDownloadInvoice.context, Uri.parse(it))
                }
                sendInvoiceButtonClickSegmentEvent(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The texts show whenever data exists, but the button gets a listener only when cancellation
     * meta is present.
     */
    private fun showCancelBlock(data: ShipmentDetailsResponse?) {
        data?.data?.let {
            layoutBinding.tvCancelTitle.text = it.helpMessage
            layoutBinding.tvCancelSubTitle.text = it.cancelMessage
            layoutBinding.tvCancelButton.text = "Cancel Order"
            layoutBinding.clCancelOrder.visible()
        }

        data?.data?.orderCancellationMeta?.let { meta ->
            layoutBinding.tvCancelButton.setOnClickListener {
                // Example: after an accepted tap at 1000 ms, a tap at 1400 ms returns here (400 <
                // 600); one at 1700 ms opens the popup.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                showCancelOrderPopup(meta)
                sendCancelOrderClickEventSegment(
                    data, slaStatus, shipmentType, parentOrderId ?: ""
                )
            }
        }
    }
    /**
     * The header text depends on the refund flag; a total of "3" shows as "( 3)", and a null total
     * leaves the count view as it was.
     */
    private fun populateProductItemsList(
        totalItems: String?,
        shipmentItems: ArrayList<ShipmentItem>?,
    ) {

        if (prefs.getPrefs("flag_feature_refund_flow", false)) {
            layoutBinding.tvItemsOrdered.text = "Ordered product(s)"
        } else {
            layoutBinding.tvItemsOrdered.text = "Items ordered"
        }
        totalItems?.let {
            layoutBinding.tvNoOfItems.text = "( ${totalItems})"
            layoutBinding.tvNoOfItems.visibility = View.VISIBLE
        }
        shipmentItems?.let {
            setProductListAdapter(it)
        }
    }
    private fun setProductListAdapter(productItemList: ArrayList<ShipmentItem>) {
        // The adapter also gets the gross-weight experiment flag from the view model.
        val productListingAdapter = ProductsListingAdapter(productItemList,orderTrackSharedViewModel.isGrossWeightExpEnable())
        layoutBinding.rvProductList.adapter = productListingAdapter
    }
    /**
     * Adds the details fragment over this one in order_tracking_fragment_layout with a back-stack
     * entry; commitAllowingStateLoss avoids the exception after state is saved, at the cost of
     * losing the transaction if state is restored.
     */
    private fun openOrderDetailsFragment() {
        try {
            val fragmentTransaction = parentFragmentManager.beginTransaction()
            val orderDetailFragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putString("parentOrderId", parentOrderId)
            bundle.putString("shipmentId", shipmentId)
            bundle.putBoolean("isFromPayment", false)
            bundle.putString("previousPageSource", "shipment page")
            orderDetailFragment.arguments = bundle
            fragmentTransaction.add(
                R.id.order_tracking_fragment_layout,
                orderDetailFragment,
                "order_details"
            ).addToBackStack("order_details")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Opens the fixed post-order FAQ page in WebViewActivity with the title "HELP".
     */
    private fun navigateToHelpWebScreen() {
        if (GlobalFunctions.validateString("https://www.shop.example/faq/postorder?isWebView=true")) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", "HELP")
            intent.putExtra("url", "https://www.shop.example/faq/postorder?isWebView=true")
            startActivity(intent)
        }
    }
    /**
     * Only the details button is registered with this listener.
     */
    override fun onClick(view: View?) {
        if (view == layoutBinding.ivDetailsButton) {
            openOrderDetailsFragment()
        }
    }
    /**
     * Builds a bottom-aligned cancel dialog whose reasonSelected and currentPos live only as long
     * as this dialog; with no context no dialog is built.
     */
    private fun showCancelOrderPopup(item: OrderCancellationMeta?) {
        item?.let {
            try {
                var reasonSelected = ""
                var currentPos = 0
                val dialog = context?.let { it1 ->
                    Dialog(
                        it1,
                        com.syrizo.R.style.DialogCancelOrder
                    )
                }

                dialog?.let {
                    it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    it.setContentView(com.syrizo.R.layout.global_dialog_cancel_order)
                    it.window!!.setGravity(Gravity.BOTTOM)
                    it.window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    it.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                    val ivClose: ImageView =
                        it.findViewById(com.syrizo.R.id.ivCloseDialog) as ImageView
                    var tvOrderCancelTitle: TextView =
                        it.findViewById(com.syrizo.R.id.tvOrderCancelTitle) as TextView
                    val tvOrderCancelSubTitle: TextView =
                        it.findViewById(com.syrizo.R.id.OrderCancelSubTitle) as TextView
                    val tvOrderCancelDesc: TextView =
                        it.findViewById(com.syrizo.R.id.txtOrderCancelDescription) as TextView
                    var etReasonHere: SansProRegularEditText =
                        it.findViewById(com.syrizo.R.id.etReasonHere) as SansProRegularEditText
                    var rvCancellationList: RecyclerView =
                        it.findViewById(com.syrizo.R.id.rvCancellationList) as RecyclerView
                    var tvDoNotCancel: TextView =
                        it.findViewById(com.syrizo.R.id.tvDoNotCancel) as TextView
                    var btnCancelOrder: TextView =
                        it.findViewById(com.syrizo.R.id.tvCancelOrder) as TextView

                    val cancellationReasonsLayoutManager = LinearLayoutManager(
                        context, RecyclerView.VERTICAL, false
                    )
                    rvCancellationList.setHasFixedSize(true)
                    rvCancellationList.layoutManager = cancellationReasonsLayoutManager
                    // Records the tapped position and reason; "Others (Please specify)" shows the
                    // text field and takes its text, while any other option clears and hides it.
                    val cancelOrderReasonsAdapter = CancelOrderReasonsAdapter(
                        context, item.cancellationReasonList
                    ) { pos ->
                        currentPos = pos
                        /*Selected Reason*/
                        val selectedReason = item.cancellationReasonList?.get(pos).toString()
                        reasonSelected = selectedReason
                        if (selectedReason.equals("Others (Please specify)", true)) {
                            GlobalFunctions.viewVisible(etReasonHere)
                            reasonSelected = etReasonHere.text.toString()
                        } else {
                            etReasonHere.setText("")
                            // Clearing the field runs its watcher, which empties the reason.
                            reasonSelected = selectedReason
                            GlobalFunctions.viewHidden(etReasonHere)
                        }
                        context?.let {
                            sendOptionClickEventBus(
                                it,
                                item,
                                shipmentId,
                                getUserType(it),
                                shipmentStatus,
                                slaStatus
                            )
                        }
                        // A listed reason turns the button red at once; "Others" keeps it grey
                        // until text is typed.
                        if (!selectedReason.equals("Others (Please specify)", true)) {
                            ThemeUtils.setViewDrawable(
                                context,
                                btnCancelOrder,
                                R.drawable.bg_border_red_background,
                                R.drawable.t1_bg_border_red_background
                            )
                            context?.resources?.getColor(R.color.white)?.let {
                                btnCancelOrder.setTextColor(
                                    it
                                )
                            }
                        } else {
                            ThemeUtils.setViewDrawable(
                                context,
                                btnCancelOrder,
                                R.color.grey_light,
                                R.color.gray_light
                            )
                            context?.resources?.getColor(R.color.greyLightDark)?.let {
                                btnCancelOrder.setTextColor(
                                    it
                                )
                            }
                        }
                    }
                    rvCancellationList.adapter = cancelOrderReasonsAdapter

                    tvOrderCancelTitle.text = item.title.toString() + ""
                    tvOrderCancelSubTitle.text = item.sub_title.toString() + ""
                    tvOrderCancelDesc.text = item.description.toString() + ""
                    // Every edit replaces the reason with the field's full text and turns the
                    // button red when it is non-empty, grey when empty.
                    etReasonHere.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // The typed text is the reason sent for the "Others" option
                            reasonSelected = s?.toString() ?: ""
                            if (reasonSelected.isNotEmpty()) {
                                ThemeUtils.setViewDrawable(
                                    context,
                                    btnCancelOrder,
                                    R.drawable.bg_border_red_background,
                                    R.drawable.t1_bg_border_red_background
                                )
                                context?.resources?.getColor(R.color.white)?.let {
                                    btnCancelOrder.setTextColor(
                                        it
                                    )
                                }
                            } else {
                                ThemeUtils.setViewDrawable(
                                    context,
                                    btnCancelOrder,
                                    R.color.grey_light,
                                    R.color.gray_light
                                )
                                context?.resources?.getColor(R.color.greyLightDark)?.let {
                                    btnCancelOrder.setTextColor(
                                        it
                                    )
                                }
                            }
                        }
                    })

                    ivClose.setOnClickListener {
                        dialog?.dismiss()
                    }

                    tvDoNotCancel.setOnClickListener {
                        dialog?.dismiss()
                    }

                    // With a reason the dialog closes and GlobalApiCalls.cancelOrder runs with it;
                    // without one, position 6 asks for text and any other position asks for a
                    // choice.
                    btnCancelOrder.setOnClickListener {
                        if (!TextUtils.isEmpty(reasonSelected)) {
                            dialog?.dismiss()
                            activity?.let { theActivity ->
                                GlobalApiCalls.cancelOrder(
                                    theActivity,
                                    reasonSelected,
                                    shipmentId
                                )
                            }

                        } else {
                            if (currentPos == 6) {
                                Toast.makeText(
                                    activity,
                                    "Please enter reason",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    activity,
                                    "Please select any reason",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    try {
                        // Showing can throw when the window is gone; the error is only printed.
                        dialog?.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Set after showing: back presses and outside taps no longer close the dialog,
                    // only the close and do-not-cancel buttons.
                    it.setCancelable(false)
                    it.setCanceledOnTouchOutside(false)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    /**
     * Adds shipmentType, parentOrderId and deliverySlot from the fields to the option-click event.
     */
    private fun sendOptionClickEventBus(
        context: Context?,
        item: OrderCancellationMeta,
        shipmentId: String?,
        userType: String,
        shipmentStatus: String?,
        slaStatus: String?,
    ) {
        context?.let {
            AnalyticsManager.orderTrackingCancelOrderOptionClick(
                it, item, shipmentId, userType, shipmentStatus, slaStatus, shipmentType,
                parentOrderId ?: "", deliverySlot ?: ""
            )
        }
    }
    /**
     * Sends two page-view events, both marked with isOnRefresh.
     */
    private fun sendPageViewedEventSegment(data: ShipmentDetailsResponse) {
        context?.let {
            OrderAnalytics.sendShipmentStatusPageViewedEventSegment(
                it,
                data,
                previousPageSource,
                isOnRefresh
            )
        }

        context?.let {
            AnalyticsManager.sendPostOrderUserOrderDetailsPageViewed(
                it, data, previousPageSource, deliverySlot, isOnRefresh, slaStatus
            )
        }
    }
    /**
     * Forwards the stored deliverySlot along with the given values.
     */
    private fun sendCancelOrderClickEventSegment(
        data: ShipmentDetailsResponse?,
        slaStatus: String,
        shipmentType: String,
        parentOrderId: String,
    ) {
        context?.let {
            OrderAnalytics.sendCancelOrderClickEventSegment(
                it,
                data,
                slaStatus,
                shipmentType,
                parentOrderId,
                deliverySlot
            )
        }
    }
    private fun sendInvoiceButtonClickSegmentEvent(data: ShipmentDetailsResponse?) {
        context?.let {
            OrderAnalytics.sendInvoiceButtonClickSegmentEvent(it, data)
        }
    }
    private fun sendCallDEClickSegmentEvent(response: ShipmentDetailsResponse?) {
        context?.let {
            OrderAnalytics.sendCallDEClickSegmentEvent(it, response)
        }
    }
    private fun sendWidgetViewedEvent(pageSource: String) {
        context?.let {
            OrderAnalytics.sendWidgetViewed(it,pageSource)
        }
    }
    private fun sendWidgetClickedEvent(pageSource: String) {
        context?.let {
            OrderAnalytics.sendWidgetClicked(it,pageSource)
        }
    }
    private fun observeRatingsNudge() {
        orderTrackSharedViewModel.ratingsNudgeResponse.observe(viewLifecycleOwner, Observer { ratingResponse ->
            when (ratingResponse?.status) {
                STATUS.SUCCESS -> {
                    try {
                        val ratingResponseObj = ratingResponse.result as RatingResponse
                        // Needs statusCode 200 and at least one feedback item; the new layout is
                        // used unless its flag, true by default, is off. Anything else hides every
                        // nudge view.
                        if (ratingResponseObj.statusCode == 200 && ratingResponseObj.data?.feedbackItems != null
                            && (ratingResponseObj.data?.feedbackItems?.size ?: 0) > 0
                        ) {
                            if (prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)) {
                                populateNewRatingView(ratingResponseObj)
                            } else {
                                showReviewPopup(ratingResponseObj)
                            }
                        } else {
                            layoutBinding.cvReviewUIV2.gone()
                            layoutBinding.nudgeShadow.gone()
                            layoutBinding.bottomWhiteSpace.gone()
                            layoutBinding.clRatingLayout.gone()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // An error hides the card, shadow and new rating layout.
                STATUS.ERROR -> {
                    try {
                        layoutBinding.cvReviewUIV2.gone()
                        layoutBinding.nudgeShadow.gone()
                        layoutBinding.clRatingLayout.gone()
                        orderTrackSharedViewModel.ratingsNudgeResponse.removeObservers(this@ShipmentStatusFragment)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {}
            }
        })
    }
    /**
     * Fills the new rating layout only when basicInfo exists, hiding the older review card.
     */
    private fun populateNewRatingView(ratingResponse: RatingResponse){
        ratingResponse.data?.apply {
            ratingResponse.data?.basicInfo?.let {
                layoutBinding.cvReviewUIV2.gone()
                layoutBinding.nudgeShadow.gone()
                layoutBinding.bottomWhiteSpace.gone()
                layoutBinding.clRatingLayout.visible()

                layoutBinding.tvRatingTitleView.text = ratingResponse.data?.nudgeTitleV1
                layoutBinding.tvRatingDescriptionView.text = ratingResponse.data?.ratingNudgeProductPrefixLabel

                // A suffix label moves the guideline to 65%; without one it moves to 82%.
                if(!ratingResponse.data?.ratingNudgeProductSuffixLabel.isNullOrEmpty()) {
                    layoutBinding.tvRatingDescriptionView.visible()
                    layoutBinding.tvRatingDescriptionViewItems.text = ratingResponse.data?.ratingNudgeProductSuffixLabel?.trim()
                    updateGuideline(0.65f)
                } else {
                    layoutBinding.tvRatingDescriptionViewItems.gone()
                    updateGuideline(0.82f)
                }

                if(ratingResponse.data?.contactUsEnabled == true){
                    layoutBinding.llContactUsView.visible()
                    layoutBinding.tvContactUsLabel.text = ratingResponse.data?.callCustomerCareTextV1
                    layoutBinding.tvContactUsCta.text = ratingResponse.data?.contactUsCtaLabel

                } else {
                    layoutBinding.llContactUsView.gone()
                }

                // The image loads only when itemImages is non-empty, though its URL comes from
                // nudgeIcon; the fallback drawable covers load failures.
                if (!ratingResponse.data?.basicInfo?.itemImages.isNullOrEmpty()) {
                    val itemImage = ratingResponse.data?.basicInfo?.nudgeIcon ?: "dummy.png"
                    Glide.with(layoutBinding.root.context)
                        .load(itemImage)
                        .error(R.drawable.ic_rating_fallback_image)
                        .placeholder(R.drawable.ic_rating_fallback_image)
                        .into(layoutBinding.ivStatusImage)
                }

                layoutBinding.tvRateOrderCta.setOnClickListener {
                    onViewClicked(ratingResponse)
                }

                layoutBinding.tvContactUsCta.setOnClickListener {
                    openHelp(ratingResponse)
                }
            }
        }
    }
    /**
     * Reassigning the params makes the layout apply the new guide percentage.
     */
    private fun updateGuideline(newGuidePercent: Float) {
        val params = layoutBinding.guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = newGuidePercent
        layoutBinding.guideline.layoutParams = params
    }
    /**
     * Stores the reward only for HTTP 200 with data; an error shows a snackbar.
     */
    private fun observeSpinWheelData() {
        orderTrackSharedViewModel.spinWheelResponse.observe(viewLifecycleOwner, Observer { spinWheelResponse ->
            when (spinWheelResponse?.status) {
                STATUS.SUCCESS -> {
                    GlobalFunctions.stopProgressDialog(progressDialog)
                    if (spinWheelResponse.result != null) {
                        val spinWheelResult = spinWheelResponse.result as Response<*>
                        if (spinWheelResult.code() == 200) {
                            try {
                                val reward = spinWheelResult.body() as ResponseSpinWheelReward?
                                if(reward?.data != null) {
                                    responseSpinWheelReward = reward
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                STATUS.ERROR -> {
                    activity?.let {
                        spinWheelResponse.error?.let { it1 ->
                            GlobalFunctions.snackMsg(it, it1, layoutBinding.root)
                        }
                    }
                }
                else -> {}
            }
        })
    }
    /**
     * Needs a winner, exactly six wheel items and an attached, visible fragment; with five items,
     * say, it returns and the widget stays enabled.
     */
    private fun openSpinWheel(rewardResponse: ResponseSpinWheelReward) {
        // Make sure we have valid data
        if (rewardResponse.data.winner == null ||
            rewardResponse.data.wheel_items == null ||
            rewardResponse.data.wheel_items.size != 6 ||
            !isAdded || !isVisible || activity == null) {
            return
        }

        // Disabled while the dialog is open; its dismissal refetches the widget, which enables it
        // again.
        layoutBinding.clRewardWidget.isEnabled = false
        // Create the dialog directly
        val spinRewardDialog = SpinRewardFragment()
        // A local copy lets the null check smart-cast.
        val parentOrderId = parentOrderId
        // With a null order id the dialog still shows but gets no reward data.
        if(parentOrderId != null) {
            spinRewardDialog.setRewardData(rewardResponse,parentOrderId,"shipment status")
        }

        // Show the dialog and immediately execute pending transactions to ensure it's attached
        // before doing anything else
        spinRewardDialog.show(parentFragmentManager, "SpinRewardFragment")
        parentFragmentManager.executePendingTransactions()

            spinRewardDialog.setDismissListener(object :SpinRewardFragment.DismissListener{
                override fun onDismiss(isSpinComplete: Boolean) {
                    // The spin-complete flag is not read; every dismissal refetches.
                    orderTrackSharedViewModel.getRewardWidgetOnShipmentDetails(shipmentId)

                }
            })
    }
    /**
     * Shows the older review card and sends its viewed event, hiding the new rating layout.
     */
    private fun showReviewPopup(ratingResponse: RatingResponse) {
        layoutBinding.cvReviewUIV2.visible()
        layoutBinding.nudgeShadow.visible()
        layoutBinding.bottomWhiteSpace.visible()
        layoutBinding.cvReviewUIV2.populateView(ratingResponse)
        layoutBinding.clRatingLayout.gone()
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
            // The spinner is stopped at once instead of waiting for the fetch.
            layoutBinding.srlSwipeRefresh.setRefreshing(false)
            if (isConnected()) {
                isOnRefresh = true
                // Refund details are fetched here whatever the refund flag; only the observer
                // depends on it.
                orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
                orderTrackSharedViewModel.getRefundDetails(shipmentId)
            } else {
                // Offline hides the whole swipe layout; the next populated status shows it again.
                layoutBinding.srlSwipeRefresh.gone()
                showErrorSnackBar(getString(R.string.noNetwork), layoutBinding.root)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Needs a connection; sends the click event, opens RatingActivity with a slide-up animation
     * and hides the review card.
     */
    override fun onViewClicked(ratingResponse: RatingResponse) {
        if (isConnected()) {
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
                intent.putExtra("shipmentOrderId", ratingResponse.data?.shipmentId)
                intent.putExtra("orderId", parentOrderId)
                intent.putExtra("previouspagesource", "orderstatus")

                // Up to API 33 the animation is set with overridePendingTransition; newer versions
                // pass an ActivityOptions bundle.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    activity?.startActivity(intent)
                    activity?.overridePendingTransition(R.anim.rating_slide_up, R.anim.no_animation)
                } else {
                    val bundle = ActivityOptions.makeCustomAnimation(
                        activity, R.anim.rating_slide_up, R.anim.no_animation
                    ).toBundle()
                    activity?.startActivity(intent, bundle)
                }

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
    /**
     * Sends the close click event and hides the review card and its shadow.
     */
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
    /**
     * Does nothing unless the guided-help preference is on.
     */
    override fun openHelp(ratingResponse: RatingResponse) {
        if (SharedPrefsGetSet.getNewGuidedHelp(context)) {
            val intent = Intent(context, GuidedHelpWebViewActivity::class.java)
            intent.putExtra("order_id", parentOrderId)
            intent.putExtra("shipment_id", shipmentId)
            intent.putExtra("previousPage", "shipmenttrackingpage")
            startActivity(intent)
        }
    }
    /**
     * Opens the dialer with the stored toll-free number; any exception is ignored.
     */
    override fun callCustomerSupoort() {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + SharedPrefsGetSet.getTollfree(activity))
            requireActivity().startActivity(intent)
        } catch (e: Exception) {
            " Rating Order call : $e"
        }
    }
    override fun onDetach() {
        super.onDetach()
        // Closes a loader left open, and stops the retry countdown so it cannot fetch after
        // detach.
        if (progressDialog.isShowing) progressDialog.dismiss()
        timer?.cancel()
    }
    override fun onResume() {
        super.onResume()
        try {
            orderTrackSharedViewModel.modifyShipmentResponse.removeObservers(this)

            layoutBinding.srlSwipeRefresh.setRefreshing(false)
            // Skips the fetch only once, right after an online onViewCreated already fetched.
            if (isInitialFetchPending) {
                isInitialFetchPending = false
            } else if (isConnected()) {
                isOnRefresh = true
                orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
                orderTrackSharedViewModel.getRefundDetails(shipmentId)
                checkNpsEligibility()
                // Uses the status of the last response, so the nudge is fetched only if that
                // shipment was delivered.
                getRatingsNudge(shipmentStatus)
            } else {
                layoutBinding.srlSwipeRefresh.gone()
                showErrorSnackBar(getString(R.string.noNetwork), layoutBinding.root)
            }

            // Poll the shipment status periodically until the job is cancelled in onStop
            job = Job()
            // Runs on the main thread; with a 60000 ms timeout it fetches at 60 s, 120 s and so on
            // after each resume, and isFromRefresh turns true after the first of these.
            CoroutineScope(Dispatchers.Main + job).launch {
                delay(shipmentRefreshTimeout.toLong())
                while (true) {
                    orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
                    isFromRefresh = true
                    delay(shipmentRefreshTimeout.toLong())
                }
            }
            // Tells the event bus that this page is now showing.
            EventBusSingletonData.setPageName(EventBusConstants.SHIPMENT_TRACKING)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onStop() {
        super.onStop()
        // Both jobs stop while the page is not visible; onResume starts the periodic one again.
        job.cancel()
        if (::pollJob.isInitialized) {
            if (pollJob.isActive) pollJob.cancel()
        }
        // Reset so a PENDING status after returning starts polling again, and so the first load
        // after returning shows the loader.
        prevPaymentStatus = null
        isFromRefresh = false

    }
    /**
     * Passes the current ids, status, slot, type and SLA state from the fields to the help
     * activity.
     */
    private fun navigateToHelpActivity() {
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
        // Registered in onCreateView; the success branch navigates and then posts null so the same
        // value is not handled again.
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
                                    // postValue(null) replaces the kept value, which the
                                    // observer's null check ignores, so a later observer does not
                                    // navigate again.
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
                    // Also stops the loader when the success branch throws.
                    GlobalFunctions.stopProgressDialog(progressDialog)
                }
            }
        }
    }
    /**
     * Returns without sending when the fragment has no context.
     */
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
    /**
     * Follows the deeplink only when one exists; the click event is sent either way.
     */
    override fun onCtaClicked(widget: Widget?) {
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
            pagename = "shipment_tracking",
            source = "shipment_tracking",
            text1 = widget?.displayText ?: "",
            text2 = widget?.displaySubText ?: "",
            ctaText = widget?.ctaText ?: ""
        )
    }
    /**
     * Needs the NPS flag, on by default, and "order_tracking" in the allowed page list; the blur
     * is set up only when the window's decor view has a background.
     */
    private fun initNpsView() {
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
    /**
     * RenderEffect blur from API 31, RenderScript blur below it.
     */
    private fun getBlurAlgorithm(): BlurAlgorithm {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            RenderEffectBlur()
        else
            RenderScriptBlur(layoutBinding.root.context)
    }
    /**
     * All three conditions are read at call time; a delivered shipment, for example, never asks
     * for a survey.
     */
    internal fun checkNpsEligibility() {
        if (isShipmentStatusEligibleForNPS && prefs.getPrefs("flag_feature_rnps", true)
            && isTrackingPageAllowed("order_tracking")) {
            npsViewModel.checkNpsEligibility("order_tracking")
        }
    }
    private fun observeNpsEligibilityData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Eligible with a label and CTA label shows the nudge and sends the viewed event;
            // ineligible, missing labels or an error hide the blur container, and Loading changes
            // nothing.
            npsViewModel.npsEligibility.collect { it ->
                when(it) {
                    is ApiResult.Loading -> {

                    }
                    is ApiResult.Success -> {
                        it.data?.data?.apply {
                            if (this.isEligible &&
                                !this.surveyMetaInfo.nudgeMetaInfo.label.isNullOrBlank() &&
                                !this.surveyMetaInfo.nudgeMetaInfo.ctaLabel.isNullOrBlank()) {
                                layoutBinding.customNpsNudge.populateViews(this.surveyMetaInfo.nudgeMetaInfo)
                                layoutBinding.bvNudgeContainer.visible()
                                layoutBinding.customNpsNudge.visible()
                                NPSEventManager.rNPSWidgetViewed(layoutBinding.root.context, this.surveyMetaInfo.surveyId.toString(), "order_tracking")
                            } else {
                                layoutBinding.bvNudgeContainer.gone()
                            }
                        }
                    }
                    else -> {
                        layoutBinding.bvNudgeContainer.gone()
                    }
                }
            }
        }
    }
    /**
     * Example: "Packed" gives true, "DELIVERED" gives false since case is ignored, and a null
     * status gives true.
     */
    private fun setIsShipmentStatusEligibleForNPS(shipmentStatus: String?) {
        isShipmentStatusEligibleForNPS =
            !shipmentStatus.equals("dispatched", true) &&
                    !shipmentStatus.equals("delivered", true) &&
                    !shipmentStatus.equals("cancelled", true) &&
                    !shipmentStatus.equals("rejected", true)
    }
    /**
     * A substring check: a list "home,order_tracking" allows "order_tracking"; an empty or missing
     * list allows nothing.
     */
    private fun isTrackingPageAllowed(trackingPageSource: String): Boolean {
        val pagesWithAPiCalls = prefs.getPrefs("android_nps_api_call_page_list", "")
        return !pagesWithAPiCalls.isNullOrEmpty() && pagesWithAPiCalls.contains(trackingPageSource)
    }
    /**
     * Uses the current eligibility state; without survey data in it nothing opens.
     */
    override fun onRateCtaClick() {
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
    /**
     * Reports the dismissal when survey info exists, then slides the nudge away, fading the blur
     * container and hiding it when the slide ends.
     */
    override fun onCloseCtaClick() {
        val eligibilityState = npsViewModel.npsEligibility.value

        eligibilityState.data?.data?.surveyMetaInfo?.let {
            npsViewModel.dismissNpsNudgeAction(
                it.surveyId,
                "order_tracking"
            )
            NPSEventManager.rNPSWidgetClicked(
                layoutBinding.root.context,
                it.surveyId.toString(),
                "order_tracking",
                "close",
                "close"
            )
        }

        layoutBinding.apply {
            customNpsNudge.closeAndGone {
                fadeOutIfNoNudgeOnScreen(layoutBinding.bvNudgeContainer)
                ViewAnimator.animateLeftAndGone(layoutBinding.customNpsNudge) {
                    layoutBinding.bvNudgeContainer.gone()
                }
            }
        }
    }
    /**
     * An 800 ms fade from full to zero alpha; it leaves visibility unchanged, so the caller hides
     * the view afterwards.
     */
    private fun fadeOutIfNoNudgeOnScreen(blurImageView: BlurView) {
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 800
        blurImageView.startAnimation(anim)
    }
    /**
     * A dismissal without rating is reported, and eligibility is re-checked once that call
     * answers; after a rating it is re-checked at once.
     */
    override fun onNPSBottomSheetDismiss(isDismissedWithoutRating: Boolean, surveyId: Int) {
        if (isDismissedWithoutRating) {
            npsViewModel.submitNpsAction(
                surveyId,
                null,
                "order_tracking",
                "dismiss"
            )
            observeNpsDismissAction()
        } else {
            checkNpsEligibility()
        }
    }
    /**
     * The collector lives as long as the view lifecycle. Loading states are ignored,
     * and an Error still triggers an eligibility re-check.
     */
    private fun observeNpsDismissAction() {
        viewLifecycleOwner.lifecycleScope.launch {
            npsViewModel.npsNextQuestion.collect { uiState ->
                when (uiState) {
                    is ApiResult.Loading -> { }

                    is ApiResult.Success -> {
                        // Eligibility is re-checked once the reply carries a response.
                        if (uiState.data != null) {
                            checkNpsEligibility()
                        }
                    }

                    is ApiResult.Error -> {
                        checkNpsEligibility()
                    }
                }
            }
        }
    }
    @Throws(JSONException::class)
    private fun populatePayNowDetails(payNowDetails: PayNowDetails?){
        // Sent on every response that carries pay-now details, periodic and polling refreshes
        // included.
        if (payNowDetails != null){
            payAnytimeAnalyticsTool.payNowNudgeViewed(EventBusConstants.SHIPMENT_TRACKING,
                parentOrderId,
                payNowDetails.label,
                payNowDetails.subLabel,
                "POD"
            )
            // Bottom padding is 0 while the payment block shows and 20 px while it is hidden.
            layoutBinding.clDeliveryDetailsV2.setPadding( layoutBinding.clDeliveryDetailsV2.paddingLeft,
                layoutBinding.clDeliveryDetailsV2.paddingTop,
                layoutBinding.clDeliveryDetailsV2.paddingRight,0)

            layoutBinding.paymentStatusBlock.root.visible()
            layoutBinding.paymentStatusBlock.payNowBlock.tvPaymentStatusLabel.text = payNowDetails.label ?: ""
            layoutBinding.paymentStatusBlock.payNowBlock.tvPaymentStatusSubLabel.text = payNowDetails.subLabel ?: ""

            if(!payNowDetails.assetUrl.isNullOrEmpty()){
                layoutBinding.paymentStatusBlock.payNowBlock.ivPaymentStatus.loadImage(payNowDetails.assetUrl)
                layoutBinding.paymentStatusBlock.payNowBlock.ivPaymentStatus.visible()
            } else {
                layoutBinding.paymentStatusBlock.payNowBlock.ivPaymentStatus.gone()
            }

            //handling the UI payment states
            handleUIPaymentStates(payNowDetails, payNowDetails.paymentStatus)

        }
        else {
            layoutBinding.paymentStatusBlock.root.gone()
            layoutBinding.clDeliveryDetailsV2.setPadding( layoutBinding.clDeliveryDetailsV2.paddingLeft,
                layoutBinding.clDeliveryDetailsV2.paddingTop,
                layoutBinding.clDeliveryDetailsV2.paddingRight,20)
        }
    }
    /**
     * NONE shows the pay button and callout; PENDING shows the retry section; CAPTURED hides every
     * CTA; FAILED colours the sub-label red and shows the pay button and callout; other values
     * change nothing.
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
                    // Keeps the current interval when no pollingTimer is sent.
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
                            // Example: threshold 300 and elapsed 120 leave a 180 s countdown;
                            // elapsed 310 gives -10 and shows the retry button. Exactly 0 starts a
                            // zero-length timer that fetches at once.
                            if (remTime < 0) {
                                isTimerForPaymentPendingElapsed = true
                                tvRetryButton.visible()
                                tvRetryButton.text = it.ctaLabel

                                tvRetryCountdown.gone()
                                ivRetryCountdown.gone()
                                // Retry cancels the payment with PAY_NOW; observeCancelPayment
                                // then opens paymentWebUrl on success.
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
        // Runs for every status, null included, so polling starts and stops here.
        checkForPollingForPendingState(paymentStatus)
    }
    private fun checkForPollingForPendingState(paymentStatus: String?) {
        // Starts polling only on a change into PENDING, so repeated PENDING responses do not
        // launch more jobs.
        if (prevPaymentStatus != "PENDING" && paymentStatus == "PENDING") {
            pollJob = Job()
            CoroutineScope(Dispatchers.Main + pollJob).launch {
                // refresh the shipment status until the job is cancelled
                while (paymentStatus == "PENDING") {
                    // paymentStatus is the value captured at launch, so the loop condition never
                    // changes; the interval is read each turn, so a later PENDING response's
                    // pollingTimer changes the spacing, and 5 seconds gives 5000 ms.
                    delay(pollingIntervalForPaymentPendingInSecs * 1000L)
                    orderTrackSharedViewModel.getShipmentStatusDetails(shipmentId)
                }
            }
        }
        prevPaymentStatus = paymentStatus
        // A PENDING response whose timer already ran out starts the job and cancels it within the
        // same call.
        if (paymentStatus != "PENDING" ||
            (paymentStatus == "PENDING" && isTimerForPaymentPendingElapsed)
        ) {
            if (::pollJob.isInitialized)
                pollJob.cancel()
        }
    }
    /**
     * Counts down the remaining retry time and refreshes the shipment status when it ends.
     */
    private fun showRetryTimer(time: Int, timerLabel: String?) {
        // Cancels any running countdown so only one timer updates the label.
        timer?.cancel()
        // Ticks every second for the given seconds; onFinish refetches the status, which brings
        // the next payment state.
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
        // Example: 125000 ms gives 2 minutes and 5 seconds, shown as "label 2:5" since seconds are
        // not zero-padded.
        val minutes = timeInMilliSecs / 1000 / 60
        val seconds = timeInMilliSecs / 1000 % 60
        layoutBinding.paymentStatusBlock.tvRetryCountdown.text =
            "${timerLabel} ${minutes}:${seconds}"
    }
    /**
     * A null subDetails leaves the callout as it was; an empty label hides it.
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
            tvPayButton.text = ctaLabel
            tvPayButton.visible()
            // The click sends analytics, opens the payment web view and remembers the URL for a
            // later cancel-payment success.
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
                paymentWebUrl = payNowRedirectionUrl
            }
        }
    }
    /**
     * The order, shipment, URL and page name travel as extras.
     */
    private fun redirectToPaymentWebpage(redirectionUrl: String?) {
        val paymentWebViewIntent = Intent(context, PaymentBaseWebViewActivity::class.java)
            .also {
                it.putExtra("order_id", parentOrderId)
                it.putExtra("shipment_id", shipmentId)
                it.putExtra("url", redirectionUrl)
                it.putExtra("previousPage", "shipmenttrackingpage")
            }
        startActivity(paymentWebViewIntent)
    }
    private fun observeCancelPayment() {
        // Success opens the last remembered pay URL, null if the pay button was never tapped; an
        // error refetches the shipment status; Loading is ignored.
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

/**
 * These top-level keys hold the same strings the fragment spells out as literals.
 */
private const val ARG_PREVIOUS_PAGE_SOURCE = "previousPageSource"
private const val ARG_SHIPMENT_ID = "shipmentId"
private const val ARG_PARENT_ORDER_ID = "parentOrderId"
private const val PAGE_INGRESS = "order_tracking"

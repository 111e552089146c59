package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.syrizo.R
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.expressdrawer.Express30MinBottomSheetFragment
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.questionnaire.OnBoardingBottomSheetFragment
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.ExpressDrawerData
import com.syrizo.onboarding.util.OnboardConstant
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), LocationView.LocationViewClickListener,
    HomeWidgetClickListener, OrderTrackingView.IOrderTrackingViewClickListener,
    Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener, EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface,
    OnBoardingQuestionnaireInterface, LocationPermissionInterface,
    CartWidgetView.ClearCartViewClickListener {
    private var _layoutBinding: HomeFragmentLayoutBinding? = null
    private var appUpdateManager: AppUpdateManager? = null
    private var expressDrawerData: ExpressDrawerData? = null
    private var isFromPN = false
    private lateinit var mContext: Context
    private val APP_UPDATE_REQUEST_CODE = 3
    private var fabMsg: String = ""

    private var updateinfo: AppUpdateInfo? = null

    /**
     * Starts the Play in-app update flow only when the stored update action matches the allowed
     * type, compared case-insensitively. The flexible path also needs isFUIgnored, and the
     * immediate path applies when isSupported is false.
     */
    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            activity?.let { fragmentActivity ->
                if (SharedPrefsGetSet.isSupported(fragmentActivity)) {
                    if (AppData.getInstance()
                            .isFUIgnored && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    ) {
                        if (SharedPrefsGetSet.getUpdateAction(fragmentActivity)
                                .equals("FLEXIBLE", true)
                        ) {
                            "Request Flexible update  ${updateinfo!!.availableVersionCode()}"
                            // The result of this flow comes back tagged with
                            // APP_UPDATE_REQUEST_CODE (3).
                            appUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo, AppUpdateType.FLEXIBLE, fragmentActivity,
                                APP_UPDATE_REQUEST_CODE
                            )
                        }
                    }
                } else {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        if (SharedPrefsGetSet.getUpdateAction(fragmentActivity)
                                .equals("IMMEDIATE", true)
                        ) {
                            appUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo, AppUpdateType.IMMEDIATE, fragmentActivity,
                                APP_UPDATE_REQUEST_CODE
                            )
                        }
                    }
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    private fun requestHomePageData() {
        try {
            // A hub id and a KML id are both needed before the home page can be requested; if
            // either is missing, the hub is resolved first instead.
            if (SharedPrefsGetSet.getHubId(mContext).isNullOrEmpty()) {
                getHub()
            } else if (SharedPrefsGetSet.getKMLIdForPayment(mContext).isNullOrEmpty()) {
                getHub()
            } else {
                getHomeViewModel().getHomePage()
                if (experimentUseCase.isStoreFrontEnabled()) {
                    getHomeViewModel().getStoreFrontTimings()
                }
            }
            // The cart is fetched on every call, including when the hub is still being resolved.
            getCartViewModel().getCart(SharedPrefsGetSet.getHubId(activity))
            if (SharedPrefsGetSet.getLoginStatus(context)) {
                fetchActiveOrderTracking()
            } else {
                // Logged-out users have no orders, so the tracking and review widgets are hidden
                // and only the location bar is refreshed.
                layoutBinding.locationView.setData(
                    getHomeViewModel().getLocationModel(), getHomeViewModel().isLightTheme.value
                )
                layoutBinding.cvOrderStatusView.gone()
                layoutBinding.cvOrderTrackNudgeNew.gone()
                layoutBinding.cvReviewUI.gone()
                layoutBinding.cvReviewUIV2.gone()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _layoutBinding = HomeFragmentLayoutBinding.inflate(inflater, container, false)
        layoutBinding.apply {
            try {
                // A zero change duration stops rows from cross-fading each time their data is
                // rebound.
                catalogRecyclerview.itemAnimator?.changeDuration = 0
                initializeRxObservers()
                listenCouponNudgeData()
                initWebViewSettings()
                // Offline, the page is replaced by the no-internet empty state and pull to refresh
                // is hidden. Online, a geocoding lookup is used only when both location permission
                // and GPS are on; otherwise the hub is fetched.
                if (isConnected()) {
                    if (isLocationPermissionEnabled && isGPSEnabled) {
                        callGeoCodingAPI()
                    } else {
                        getHub()
                    }
                } else {
                    cvEmptyStateCustomView.visible()
                    cvEmptyStateCustomView.populateView(EmptyStateCustomView.EmptyStateTypes.NO_INTERNET_CONNECTIVITY_STATE)
                    swipeRefreshHomePage.gone()
                }
                // Pull to refresh only at the top of the page and once a hub is known
                swipeRefreshHomePage.viewTreeObserver.addOnScrollChangedListener {
                    swipeRefreshHomePage.isEnabled = swipeRefreshHomePage.scrollY == 0 && activity != null && !SharedPrefsGetSet.getHubId(
                        activity
                    ).isNullOrEmpty()
                }
                swipeRefreshHomePage.setOnRefreshListener(this@HomeFragment)
                swipeRefreshHomePage.setColorSchemeColors(
                    ContextCompat.getColor(
                        requireActivity(), R.color.colorRed
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Open Plan selection Modal
        if (isFromPN) {
            // Only the "Renewal" and "Extension" enrolment types, in any letter case, open the
            // plan selection modal.
            if (SharedPrefsGetSet.enrolmentType(activity).equals("Renewal", true) ||
                SharedPrefsGetSet.enrolmentType(activity).equals("Extension", true)
            ) {
                openPlanSelectionModal(false)
            }
        }
        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchIngress()
        observeVerifyAddressNudgeInfo()
        observeAddressListData()
        try {
            // Initial setup for Popup Window(Nudge)
            initPopupWindow()
            layoutBinding.locationView.setData(
                getHomeViewModel().getLocationModel(), getHomeViewModel().isLightTheme.value
            )
            layoutBinding.locationView.setLocationClickListener(this)
            layoutBinding.cartView.setOnToastViewClickListener(this)
            layoutBinding.cartViewUiV3.setOnToastViewClickListener(this)

            layoutBinding.cvOrderStatusView.setIOrderTrackingViewClickListener(this@HomeFragment)
            layoutBinding.cvOrderTrackNudgeNew.setOrderTrackingNudgeInterface(this@HomeFragment)
            layoutBinding.cvOrderTrackNudgeV3.setOrderTrackingNudgeInterface(this@HomeFragment)
            layoutBinding.cvReviewUI.setIReviewCustomUIClickListener(this@HomeFragment)
            layoutBinding.cvReviewUIV2.setIReviewCustomUIClickListener(this@HomeFragment)
            layoutBinding.cvReviewUIV3.setIReviewCustomUIClickListener(this@HomeFragment)
            layoutBinding.cvEmptyStateCustomView.setIEmptyStateClickListenerP(this@HomeFragment)
            // The empty state is filled with the no-internet content ahead of time, so it is ready
            // whenever it is made visible.
            layoutBinding.cvEmptyStateCustomView.populateView(
                EmptyStateCustomView.EmptyStateTypes.NO_INTERNET_CONNECTIVITY_STATE
            )

            layoutBinding.webviewCrossIcon.setOnClickListener {
                disableWebView()
            }
            layoutBinding.floatingActionButton.extend()
            // Scrolling down shrinks the button, and any other scroll change extends it.
            layoutBinding.swipeRefreshHomePage.setOnScrollChangeListener { _, scrollX, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY) {
                    layoutBinding.floatingActionButton.shrink() // hide
                } else if (scrollX == scrollY) {
                    layoutBinding.floatingActionButton.extend() // show
                } else {
                    layoutBinding.floatingActionButton.extend() // show
                }
            }
            // With no server message, the button falls back to the play-game string.
            if (fabMsg.isEmpty()) {
                layoutBinding.floatingActionButton.text =
                    requireActivity().resources.getString(R.string.playGame)
            } else {
                layoutBinding.floatingActionButton.text = fabMsg
            }

            layoutBinding.floatingActionButton.maxLines = 2

        } catch (e: Exception) {
            e.printStackTrace()
        }
        expressDrawerData = getHomeViewModel().expressDrawerData
        // The flag defaults to true, so the new rating layout is shown unless the flag is stored
        // as false. The new layout also hides the cart view.
        if (prefs.getPrefs(
                "flag_feature_rating_nudge_new_ui", true
            )
        ) {
            layoutBinding.clNewRatingView.visibility = View.VISIBLE
            layoutBinding.cvHolder.visibility = View.GONE
            layoutBinding.cartView.visibility = View.GONE
        } else {
            layoutBinding.clNewRatingView.visibility = View.GONE
            layoutBinding.cvHolder.visibility = View.VISIBLE
        }
        openGiveawayBottomSheet()

    }

    internal fun manageColorOnVerifiedAddress(isEnable: Boolean, statusBarColor: Int, bgColor: Int) {
        val layout = layoutBinding
        layout.flMainContainer.setBackgroundColor(statusBarColor)
        layout.toolbar.setBackgroundColor(bgColor)
    }

    private fun onBoardingBottomSheet(isFromWidget: Boolean = false) {
        val onBoadingBottom = OnBoardingBottomSheetFragment()
        val bundle = Bundle()
        bundle.putBoolean("isFromWidget", isFromWidget)
        onBoadingBottom.arguments = bundle
        // The sheet can only be closed from inside, not by back press or an outside tap.
        onBoadingBottom.isCancelable = false
        onBoadingBottom.show(childFragmentManager)
    }

    private fun openGiveawayBottomSheet(isFromWidget: Boolean = false) {
        "Print open bottom giveway data = ${OnboardConstant.homeGiveawayBottomSliderData}"
        OnboardConstant.homeGiveawayBottomSliderData.apply {
            // Only the first slider entry is used, and only when the auto slider flag is exactly
            // true.
            if (!this.isNullOrEmpty() && OnboardConstant.isShowGiveawayAutoBottomSlider == true) {
                val bottomSliderData = this[0]
                if (bottomSliderData.autoPopUp) {
                    // The delay is given in seconds, so a delay of 5 schedules the sheet after
                    // 5000 ms.
                    val popUpDelay =
                        bottomSliderData.delay * 1000L // convert second to miliseconds

                    // TimerTask runs on the timer's own thread, so showing the sheet is moved to
                    // the main dispatcher.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            CoroutineScope(Dispatchers.Main).launch {
                                showGiveawayBottomSheetAfterDelay(this@HomeFragment, isFromWidget)
                            }
                        }
                    }, popUpDelay)
                }

            }
        }

    }

    private fun open30MinExpressBottomSheet() {
        val mBottomSheetDialogFragment = Express30MinBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("lottieUrl", expressDrawerData?.lottieUrl)
        mBottomSheetDialogFragment.arguments = bundle
        mBottomSheetDialogFragment.show(childFragmentManager)
        // The flag lives in the companion object, so it stays set for every later HomeFragment
        // instance in the same process.
        hasBottomSheetShown = true
        getHomeAnalyticsUtils().track0MinExpressBottomSheetPopupViewed()
    }

    companion object {
        /**
         * Companion values are shared by all instances of this fragment and last as long as the
         * process.
         */
        private var hubId = 0

        private var hasBottomSheetShown = false
    }
}

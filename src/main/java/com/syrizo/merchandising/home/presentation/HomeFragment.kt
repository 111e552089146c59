package com.syrizo.merchandising.home.presentation

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.location.Location
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.presentation.viewmodel.AddressViewModel
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.campaign.CampaignAnalytics
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.LocationManager
import com.syrizo.global.util.TooltipWindow
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.location.activity.LocationActivityViewModel
import com.syrizo.merchandising.home.analytics.HomeAnalyticsUtils
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.AlertDialogFragment
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.ingress.IngressBannerAnalyticsUtil
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.ExpressDrawerData
import com.syrizo.merchandising.widgetconfig.HomePageViewedEventModel
import com.syrizo.merchandising.widgets.coupon.CouponsAnalytics
import com.syrizo.navigation.NavigationActivity
import com.syrizo.onboarding.presentation.splash.SplashViewModel
import com.syrizo.orderTracking.utils.PayNowAnalytics
import com.syrizo.session.HomePage30MinBottomIngress
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), LocationView.LocationViewClickListener,
    HomeWidgetClickListener, OrderTrackingView.IOrderTrackingViewClickListener, Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
    HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface,
    LocationPermissionInterface,
    CartWidgetView.ClearCartViewClickListener {


    private val TAG = "HOME_FRAGMENT"

    internal val cartViewModel: CatalogViewModel by viewModels()
    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity.
     * The other view models are scoped to this fragment and are lost when it is destroyed.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
    private val mLocationViewModel: LocationActivityViewModel by viewModels()
    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Obtained through viewModels(), so these analytics objects are fragment-scoped and survive
     * configuration changes.
     */
    private val campaignAnalytics: CampaignAnalytics by viewModels()
    private val couponsAnalytics: CouponsAnalytics by viewModels()

    private var disposable = CompositeDisposable()
    private var disposableCoupon = CompositeDisposable()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var plan_id = 0

    private var deeplink = ""
    private var isLocationChanged = false
    private var isCurrentLocationFetched = false
    /**
     * Starts true so the first pass through the fragment can be told apart from later ones.
     */
    private var isFirstLaunch = true

    private var isCartUpdatedWhenLocationChanged = false
    private var subProgramId = ""
    private var currentKmlId = ""

    private val KEY_TYPE = "type"
    private val KEY_URL = "url"
    private val KEY_PARENT_ORDER_ID = "parent_order_id"
    private var parent_order_id = ""
    private val KEY_SHIPMENT_ID = "shipment_id"
    private var shipment_id = ""
    private val KEY_COMING_FROM = "coming_from"
    private var coming_from = ""
    private var KEY_SPIN_WHEEL = "spin_wheel"
    private var KEY_MILESTONE_EVENT = "milestone_event"
    private var KEY_LITERAL = "literal"
    private var KEY_DEEPLINK = "deeplink"
    private var KEY_METOPIA_COUPON = "coupon"
    private var meatopia_coupon = ""
    private var KEY_PLAN_ID = "plan_id"
    private var TYPE_METOPIA_DIRECT = "meatopia_direct"

    private val PLACE_AUTOCOMPLETE_REQUEST_CODE = 10101
    private val APP_UPDATE_REQUEST_CODE = 17327


    private var lastLocationName: String? = ""
    private var isFromSelectedAddress = false
    lateinit var popupWindow: PopupWindow
    lateinit var popupView: View

    var locationName: String? = null
    private var latitudeParam: Float? = null
    private var longitudeParam: Float? = null
    private var fabMsg: String = ""
    private var mainHubId: String = "-1"

    private var isNewlyInstalledApp: Boolean = false

    lateinit var defaultAddress: AddressItemModel
    private var locationAlertBottomSheet: LocationAlertBottomSheet? = null

    private var hpLayoutId: String? = null
    private var isWebViewOpen: Boolean = false
    private var mastHeadImage: String? = ""
    private var isFromOrderTracking: Boolean = false
    private var appUpdateType: Int = 0
    private var user_version_code: Int = 0
    private var latestAppVersionCode: Int = 0
    private var existingKmlID: String = ""

    /**
     * Starts true, so the cart is treated as empty until a cart result says otherwise.
     */
    private var isCartEmpty: Boolean = true
    private var isAddressAvailableAtCurrentLocation: Boolean = true

    private var isInfinitiAddedToCart: Boolean = false
    private var locationBackgroundImage: String? = null
    private var isFromPN: Boolean = false

    internal var _layoutBinding: HomeFragmentLayoutBinding? = null

    private var homePageViewedEventData = HomePageViewedEventModel()

    private var appUpdateManager: AppUpdateManager? = null
    private var updateinfo: AppUpdateInfo? = null

    private var dialog: ProgressDialog? = null
    private var isUserFromVideoScreen = false
    private var animCount: Int = 0

    private var tipWindow: TooltipWindow? = null
    /**
     * One ConcatAdapter serves the fragment's whole lifetime; adapters are added to it, not
     * swapped in.
     */
    private val concatAdapter = ConcatAdapter()
    private var homePageWidgetsAdapter: HomeWidgetsAdapter? = null

    private var bundleListenerDisposable: Disposable? = null
    private var hasFetchedReview = false
    private var onLocationHubChanged = false

    /**
     * Must be set before the location permission callback runs, because that callback reads it to
     * build the location client.
     */
    lateinit var mContext: Context

    // Prompts the user once an in-app update has finished downloading
    private var installStateUpdatedListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            notifyUserForAppUpdate()
        }
    }

    /**
     * Only valid while the view binding is set; reading it before the view exists or after it is
     * cleared throws a NullPointerException.
     */
    private val layoutBinding: HomeFragmentLayoutBinding
        get() = _layoutBinding!!

    /**
     * Launchers are registered in property initializers so registration happens while the fragment
     * is being created, before it starts, as the Activity Result API requires.
     */
    @SuppressLint("MissingPermission")
    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // The client is created only after permission is granted, so reading
                // fusedLocationProviderClient before a grant throws an
                // UninitializedPropertyAccessException.
                fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(mContext)
                // lastLocation can yield null when the device has no cached fix; the previous
                // coordinates are then kept, which stay null if none were ever stored.
                fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        latitudeParam = location.latitude.toFloat()
                        longitudeParam = location.longitude.toFloat()
                    }
                }
            } else {
                if (childFragmentManager.findFragmentByTag("LOCATION_ALERT") == null) {
                    // The dialog is kept in a field so callers can reach it through
                    // getLocationPermissionAlertDialog().
                    locationPermissionAlertDialog = AlertDialogFragment.newInstance()

                    locationPermissionAlertDialog?.show(
                        requireActivity().supportFragmentManager,
                        "LOCATION_ALERT_DIALOG"
                    )
                }
            }
        }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 101) {
            val latitude = SharedPrefsGetSet.getLatitude(activity)
            val longitude = SharedPrefsGetSet.getLongitude(activity)
            val locationName = SharedPrefsGetSet.getLocationName(requireContext())

            // Stores the location in the view model before calling setData so that
            // getLocationModel() already returns the new location. Any other order would show the
            // old one.
            prefs.setPrefsData(Pair("location_sub_title", locationName))
            homeViewModel.storeLocation(latitude, longitude, locationName)
            layoutBinding.locationView.setData(
                homeViewModel.getLocationModel(),
                homeViewModel.isLightTheme.value as Boolean?
            )
            // After a new location is chosen, the verified-address state is reset and the nudge is
            // hidden.
            addressViewModel.setVerifyAddressStatus(false)
            // The nudge is managed only when the host is NavigationActivity; any other host skips
            // this step.
            if(activity is NavigationActivity) {
                (activity as NavigationActivity).manageVerifiedAddressNudge(false, null, null)
            }
        }
    }

    private var isFragmentVisible: Boolean = true

    /**
     * These fields live in the companion object, so one copy is shared by every HomeFragment
     * instance and outlives fragment recreation.
     */
    companion object {
        var express30MinOpenCount = 0
        var hasBottomSheetShown = false
        var previousHubId = 0
        var hubId = 0
        private const val KEY_30_MIN_BS = "30MinExpressBottomSheetFragment"
    }

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var homeAnalyticsUtils: HomeAnalyticsUtils

    @Inject
    lateinit var payAnytimeAnalyticsTool: PayNowAnalytics

    @Inject
    lateinit var eventBusViewModel: EventBusViewModel

    @Inject
    lateinit var addressAnalyticsUtil: AddressAnalyticsUtils

    @Inject
    lateinit var cartUtils: CartUtils

    @Inject
    lateinit var ingressBannerAnalyticsUtil: IngressBannerAnalyticsUtil

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    @Inject
    lateinit var HomePage30MinBottomIngress: HomePage30MinBottomIngress

    private var expressDrawerData: ExpressDrawerData? = null
    internal var aSegmentName: String? = null
    internal var isAnimationLoaded = false

    private var locationPermissionAlertDialog: AlertDialogFragment? = null
    fun getLocationPermissionAlertDialog(): AlertDialogFragment? {
        return locationPermissionAlertDialog
    }
    fun setLocationPermissionAlertDialog(locationPermissionAlertDialog: AlertDialogFragment?) {
        this.locationPermissionAlertDialog = locationPermissionAlertDialog
    }
    /**
     * Opens the bottom sheet whatever the user answers, so a denied notification permission does
     * not block it.
     */
    private val notificationsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        launchReactNativeBottomSheet()
    }

}

/*
 * Runs the home screen. It works out where the user is, asks the hub endpoint which hub and KML
 * area serve that point, then loads the widget page for that area into a RecyclerView built on a
 * ConcatAdapter. Location comes from permissions and GPS, saved addresses or a place-search
 * result. It is written to SharedPrefsGetSet and passed to homeViewModel.getHub, whose observer
 * stores the KML id and calls requestHomePageData; the page observer then builds or updates
 * HomeWidgetsAdapter. Around that path it shows nudges for active orders, ratings, coupons,
 * address checks, the cart and app updates, and sends widget clicks through handleDeeplink to web
 * views, page builder screens, bottom sheets or other activities. Much of the state lives in prefs
 * and in static companion flags, so the order of onCreate, onCreateView, onStart and onResume
 * decides what gets fetched again.
 */
package com.syrizo.merchandising.home.presentation

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.address.domain.model.VerifyAddressNudge
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity
import com.syrizo.address.presentation.viewmodel.AddressViewModel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.campaign.CampaignAnalytics
import com.syrizo.campaign.CampaignBottomSheet
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.catalog.activity.home.CategoryAnalyticsHelper
import com.syrizo.catalog.activity.home.ViewAllProductsActivity
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.HubResponse
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.feature.degradation.DegradationBannerAdapter
import com.syrizo.feature.search.SearchIngressAdapter
import com.syrizo.firebase.domain.RemoteConfigValue
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.activity.DeepLinkHandler
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.LocationManager
import com.syrizo.global.util.LocationValue
import com.syrizo.global.util.RxBus
import com.syrizo.global.util.TooltipWindow
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.location.activity.LocationActivityUtil
import com.syrizo.location.activity.LocationActivityViewModel
import com.syrizo.location.model.GoogleReverseGeocodingData
import com.syrizo.location.model.LocationModel
import com.syrizo.location.presentation.non_service.NonServiceableLocation
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.merchandising.adapter.itemDecoration.CatalogRecyclerItemDecoration
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.analytics.HomeAnalyticsUtils
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.expressdrawer.Express30MinBottomSheetFragment
import com.syrizo.merchandising.home.presentation.giveaway.GiveawayBottomSheetFragment
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderActivity
import com.syrizo.merchandising.home.presentation.view.AlertDialogFragment
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.ViewAnimator
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.isLoggedIn
import com.syrizo.merchandising.home.utils.loadImageWithListener
import com.syrizo.merchandising.home.utils.sendTrackOrderEvent
import com.syrizo.merchandising.home.utils.showErrorPopupWindow
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.ingress.IngressBannerAnalyticsUtil
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponseV2
import com.syrizo.merchandising.model.InfoBannerResponse
import com.syrizo.merchandising.model.PayNowDetails
import com.syrizo.merchandising.model.StoreFrontResponseModel
import com.syrizo.merchandising.model.toDomainOldModel
import com.syrizo.merchandising.questionnaire.OnBoardingBottomSheetFragment
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.CatalogData
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.merchandising.widgetconfig.ExpressDrawerData
import com.syrizo.merchandising.widgetconfig.HomePageViewedEventModel
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.coupon.CouponsAnalytics
import com.syrizo.merchandising.widgets.utils.WidgetAnalyticsUtil
import com.syrizo.merchandising.widgets.utils.WidgetConstants.OPERATION_ADD_TO_CART
import com.syrizo.merchandising.widgets.utils.WidgetConstants.OPERATION_DECREASE_QTY
import com.syrizo.merchandising.widgets.utils.WidgetConstants.OPERATION_INCREASE_QTY
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.navigation.BaseFragment
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.STATUS
import com.syrizo.onboarding.presentation.login.LoginPopupFragment
import com.syrizo.onboarding.presentation.splash.SplashViewModel
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.orderTracking.utils.PayNowAnalytics
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.rating.activity.RatingActivity
import com.syrizo.rating.model.RatingResponse
import com.syrizo.reactNative.ReactNative
import com.syrizo.reward.activity.Rewards
import com.syrizo.session.HomePage30MinBottomIngress
import com.syrizo.utils.getStatusBarHeight
import com.syrizo.utils.setMargin
import com.syrizo.utils.setPadding
import com.syrizo.utils.toHtml
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.Response

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment :
    Hilt_HomeFragment(),
    LocationView.LocationViewClickListener,
    HomeWidgetClickListener,
    OrderTrackingView.IOrderTrackingViewClickListener,
    Observer<ApiResponse?>,
    ReviewCustomView.IReviewCustomUIClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener,
    HubLiveDataObserver.HubChangeListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface,
    OnBoardingQuestionnaireInterface, LocationPermissionInterface,
    CartWidgetView.ClearCartViewClickListener {
    /**
     * Log tag for active-order errors and the widget count log.
     */
    private val TAG = "HOME_FRAGMENT"
    /**
     * Scoped to this fragment, so cart state is rebuilt with it. homeViewModel below is scoped to
     * the activity and shared with every activityViewModels user, which is why values such as
     * notificationPermissionAskCount survive when this fragment is recreated.
     */
    internal val cartViewModel: CatalogViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Gives the coupon nudge request, the customer review lookup, the spin wheel data and the KML
     * refresh; all four results are observed by this fragment.
     */
    private val globalViewModel: GlobalViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
    /**
     * Reverse-geocodes either the live device fix or the saved coordinates, and records
     * confirmation taps on the location alert.
     */
    private val mLocationViewModel: LocationActivityViewModel by viewModels()
    /**
     * Used here only to reload the giveaway slider data after a login state change.
     */
    internal val splashViewModel: SplashViewModel by viewModels()
    /**
     * Both analytics helpers come from fragment-scoped ViewModels and are passed to
     * HomeWidgetsAdapter in setAdapter, so every widget reports through the same instances while
     * the fragment lives.
     */
    private val campaignAnalytics: CampaignAnalytics by viewModels()
    private val couponsAnalytics: CouponsAnalytics by viewModels()
    /**
     * Holds the login-state and bundle-argument subscriptions made in initializeRxObservers. It is
     * a var because disposeObservers disposes it and puts a fresh one in its place for the next
     * view.
     */
    private var disposable = CompositeDisposable()
    /**
     * Holds only the coupon nudge subscription. It is cleared rather than disposed, so
     * listenCouponNudgeData can keep adding to the same instance.
     */
    private var disposableCoupon = CompositeDisposable()
    /**
     * Assigned only in the location permission callback, after both permissions are granted;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Forwarded to the login popup under KEY_PLAN_ID.
     */
    private var plan_id = 0
    /**
     * Last deep link from the fragment arguments or the RxBus bundle stream. It is passed to the
     * login popup and logged as source_external in the page-view event.
     */
    private var deeplink = ""
    /**
     * Becomes true in onCreate, in onAlertViewClicked and when the app returns from the
     * background. getHub reads it to choose the GPS path and then clears it. The hub observer
     * reads it to decide on the new-location alert. onPause also clears it.
     */
    private var isLocationChanged = false
    /**
     * Set whenever a geocoding pass starts. The next successful hub response uses it up: for
     * logged-in users it reloads the saved address list once.
     */
    private var isCurrentLocationFetched = false
    /**
     * Reset to true on every onResume, so the coupon nudge analytics event fires at most once per
     * resume: the first time a nudge message is available.
     */
    private var isFirstLaunch = true
    /**
     * Set when a hub response brings a new KML id and cleared when it does not. The cart observer
     * uses it to show the clear-cart nudge when the cart drops to zero after a location change.
     */
    private var isCartUpdatedWhenLocationChanged = false
    /**
     * Loyalty sub-program id from the arguments or the RxBus bundle stream. openPlanSelectionModal
     * parses it with toInt when it passes validateString; otherwise it passes -1.
     */
    private var subProgramId = ""
    /**
     * KML id from the latest home page response, or empty when the response has none. View-all
     * screens receive it as kmlId.
     */
    private var currentKmlId = ""
    /**
     * Query parameter names read by HandleDeeplinkForNewOnBoarding. The same names serve as bundle
     * keys in the login popup arguments.
     */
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
    /**
     * Matched in onActivityResult for the place search result. The update code is passed to the
     * update flow but has no case in onActivityResult here.
     */
    private val PLACE_AUTOCOMPLETE_REQUEST_CODE = 10101
    private val APP_UPDATE_REQUEST_CODE = 17327

    /**
     * Previous location name, captured before getHub after a place search and reported next to the
     * new name in the location change event.
     */
    private var lastLocationName: String? = ""
    /**
     * Set when a selected address id is stored and the address list is reloaded for it.
     */
    var isFromSelectedAddress: Boolean = false
    /**
     * Both are built in initPopupWindow; if inflation fails there, they stay uninitialised.
     */
    lateinit var popupWindow: PopupWindow
    lateinit var popupView: View
    /**
     * Name of the current location, reread from prefs on resume and on hub change. When a hub
     * response says the point is not serviced, it is saved as the non-serviceable location name.
     */
    var locationName: String? = null
    /**
     * Seeded from prefs in onCreate and overwritten by the last known device location once both
     * location permissions are granted. Both places here assign latitude and longitude together.
     */
    private var latitudeParam: Float? = null
    private var longitudeParam: Float? = null
    /**
     * Label for the floating action button; when empty, the playGame string is used instead.
     */
    private var fabMsg: String = ""
    /**
     * Hub id seen the last time this fragment compared it. onResume treats any difference from the
     * stored hub id as a hub change. The hub observer sets it to "-1" when no hub serves the
     * location.
     */
    private var mainHubId = ""
    private var isNewlyInstalledApp: Boolean = false
    /**
     * Last address applied by the address handlers. It is lateinit, so it stays unset until an
     * address list response matches an address.
     */
    lateinit var defaultAddress: AddressItemModel
    /**
     * The sheet currently shown, kept so onPause can dismiss it.
     */
    private var locationAlertBottomSheet: LocationAlertBottomSheet? = null
    /**
     * Home page layout id from the last response, passed with deep links that open from widgets.
     */
    private var hpLayoutId: String? = null
    /**
     * Set when a link inside the web view hands off to a deep link or to DeepLinkHandler. It is
     * separate from isWebViewOpen(), which checks visibility. onResume uses this flag to close the
     * web view when the USP stack is off.
     */
    private var isWebViewOpen: Boolean = false
    /**
     * Non-empty only after a home page response with a masthead image; the scroll listener moves
     * the background only while it is set.
     */
    private var mastHeadImage: String? = ""
    /**
     * Comes from the host intent. While true, callGeoCodingAPI skips reverse geocoding, goes
     * straight to the hub call and then clears the flag. Opening the location picker also clears
     * it.
     */
    private var isFromOrderTracking: Boolean = false
    /**
     * -1 means no in-app update flow. Otherwise it holds AppUpdateType.IMMEDIATE or FLEXIBLE,
     * which onResume reads to resume an update and onDestroyView reads to unregister the listener.
     */
    private var appUpdateType = -1
    /**
     * Installed and store versions recorded by the update checks.
     */
    private var user_version_code: Int = 0
    private var latestAppVersionCode: Int = 0
    /**
     * KML id the hub observer last accepted. A hub response with a different non-empty id counts
     * as a new area and reloads the home page.
     */
    private var existingKmlID: String = ""
    /**
     * Copied from the stored cart-empty flag on resume and kept current by the cart observer. The
     * clear-cart nudge shows only if this was false before the count reached zero.
     */
    private var isCartEmpty: Boolean = true
    /**
     * False when the default address could not be used and geocoding took over. Most paths reload
     * the address list only while it is true, so a location without a saved address keeps its
     * geocoded label.
     */
    private var isAddressAvailableAtCurrentLocation: Boolean = true
    /**
     * Snapshot of the Infiniti price eligibility; onResume redraws the list when the live value no
     * longer matches.
     */
    private var isInfinitiAddedToCart: Boolean = false
    private var locationBackgroundImage: String? = null
    /**
     * True only when the isFromPN argument equals 1; onCreateView then may open the plan selector.
     */
    private var isFromPN: Boolean = false
    /**
     * Non-null only between onCreateView and onDestroyView. The layoutBinding getter below unwraps
     * it with !!, so callbacks that may run without a view use this nullable form.
     */
    internal var _layoutBinding: HomeFragmentLayoutBinding? = null
    /**
     * Rebuilt by setHomePageEventData before every page-view event.
     */
    private var homePageViewedEventData = HomePageViewedEventModel()
    private var appUpdateManager: AppUpdateManager? = null
    private var updateinfo: AppUpdateInfo? = null
    /**
     * Created in onCreate with the host activity as its context.
     */
    private var dialog: ProgressDialog? = null
    private var isUserFromVideoScreen = false
    /**
     * Read from prefs, with 3 as the default when the pref is missing.
     */
    private var animCount: Int = 0
    /**
     * Created in onCreate or on resume when missing, and dismissed in onStop.
     */
    private var tipWindow: TooltipWindow? = null
    /**
     * Holds, in this order, an optional degradation banner at index 0, an optional search ingress
     * and the widgets adapter. The banner code only checks the first adapter, so the banner must
     * always be inserted at index 0.
     */
    private val concatAdapter = ConcatAdapter()
    /**
     * Created once by setAdapter; later home page responses reach it through updateData rather
     * than a new adapter.
     */
    private var homePageWidgetsAdapter: HomeWidgetsAdapter? = null
    /**
     * Second subscription to the bundle stream. It is made once in onCreate but disposed in
     * disposeObservers along with the per-view subscriptions.
     */
    private var bundleListenerDisposable: Disposable? = null
    /**
     * Blocks repeated review lookups. fetchActiveOrderTracking sets it, and onResume and
     * onSelected reset it after that call, so a response that arrives later can still start
     * showUserReviewPopup.
     */
    private var hasFetchedReview = false
    /**
     * True after onCreate and after a hub change; it is one of the alternatives that lets
     * shouldShowExpressBottomSheet pass its launch check.
     */
    private var onLocationHubChanged = false
    /**
     * Set in onAttach. The permission callback, the address handlers and the geocoding code use
     * it, so none of them may run before attach.
     */
    lateinit var mContext: Context
    // Prompts the user once an in-app update has finished downloading
    private var installStateUpdatedListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            notifyUserForAppUpdate()
        }
    }
    /**
     * Throws NullPointerException when there is no view, for example after onDestroyView or in a
     * callback that outlives the view.
     */
    private val layoutBinding: HomeFragmentLayoutBinding
        get() = _layoutBinding!!
    /**
     * Registered as a property initializer because the activity result API needs registration
     * before the fragment starts. Success needs both fine and coarse location, and a null last
     * location leaves the saved coordinates untouched. A denial shows the alert dialog; the tag
     * lookup in the activity's fragment manager keeps it to one at a time.
     */
    @SuppressLint("MissingPermission")
    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true && permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(mContext)
                fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        latitudeParam = location.latitude.toFloat()
                        longitudeParam = location.longitude.toFloat()
                    }
                }
            } else {
                if (requireActivity().supportFragmentManager.findFragmentByTag("LOCATION_ALERT_DIALOG") == null) {
                    locationPermissionAlertDialog = AlertDialogFragment.newInstance()

                    locationPermissionAlertDialog?.show(
                        requireActivity().supportFragmentManager,
                        "LOCATION_ALERT_DIALOG"
                    )
                }
            }
        }
    /**
     * Receives the result of the VerifyAddressActivity started by onAddressVerifyNow. Result code
     * 101 means that screen saved coordinates and a name in prefs, so they are read again, the
     * header is redrawn and the verify-address nudge is switched off.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 101) {
            val latitude = SharedPrefsGetSet.getLatitude(activity)
            val longitude = SharedPrefsGetSet.getLongitude(activity)
            val locationName = SharedPrefsGetSet.getLocationName(requireContext())

            prefs.setPrefsData(Pair("location_sub_title", locationName))
            homeViewModel.storeLocation(latitude, longitude, locationName)
            layoutBinding.locationView.setData(
                homeViewModel.locationModel,
                homeViewModel.isLightTheme.value
            )
            addressViewModel.setVerifyAddressStatus(false)
            if(activity is NavigationActivity) {
                (activity as NavigationActivity).manageVerifiedAddressNudge(false, null, null)
            }
        }
    }
    /**
     * Follows onHiddenChanged; onStart shows the permission alert only while the fragment is
     * visible.
     */
    private var isFragmentVisible: Boolean = true
    /**
     * Companion values are static. Every instance shares them, and they survive recreation of this
     * fragment for as long as the process lives.
     */
    companion object {
        /**
         * Taken from the host intent; shouldShowExpressBottomSheet compares it with the session
         * threshold of the express drawer data.
         */
        var express30MinOpenCount = 0
        /**
         * Reset in onCreate, on a hub change and at the end of getHub. Set by
         * open30MinExpressBottomSheet and by a manual refresh. While it is true, the express sheet
         * is not offered again.
         */
        var hasBottomSheetShown = false
        var previousHubId = 0
        var hubId = 0
        /**
         * Same text as the tag that shouldShowExpressBottomSheet looks up in childFragmentManager.
         */
        private const val KEY_30_MIN_BS = "30MinExpressBottomSheetFragment"
    }
    /**
     * Hilt fills these lateinit fields during onAttach; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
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
    /**
     * Read in onViewCreated. When it is null, the session and lifetime limits in
     * shouldShowExpressBottomSheet fall back to Int.MAX_VALUE, so only the other conditions apply.
     */
    private var expressDrawerData: ExpressDrawerData? = null
    /**
     * Segment name from the latest home page response, sent with every widget click event.
     */
    internal var aSegmentName: String? = null
    /**
     * Flag exposed to the rest of the package.
     */
    internal var isAnimationLoaded = false
    /**
     * Kept so closeLocationAlert can dismiss it on pause. The accessor pair below lets other code
     * replace or clear it.
     */
    private var locationPermissionAlertDialog: AlertDialogFragment? = null
    fun getLocationPermissionAlertDialog(): AlertDialogFragment? {
        return locationPermissionAlertDialog
    }
    fun setLocationPermissionAlertDialog(locationPermissionAlertDialog: AlertDialogFragment?) {
        this.locationPermissionAlertDialog = locationPermissionAlertDialog
    }
    /**
     * Whatever the user answers, the next step is the same: try the ReactNative bottom sheet.
     */
    private val notificationsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        launchReactNativeBottomSheet()
    }

    /**
     * Applies the default address of the response. Without a usable default address,
     * the current location is geocoded instead.
     *
     * @param addressModelData
     */
    internal fun handleAddressSuccessResponse(addressModelData: AddressModel?) {
        // The first entry is the default address id. An empty list or -1 means the user has no
        // default, which leads to the geocoding branch.
        val defaultAddress = addressModelData?.defaultAddress

        if (!defaultAddress.isNullOrEmpty() && defaultAddress[0] != -1L) {
            val selectedAddressId = defaultAddress[0]
            // With an id but no address list, the method returns and skips both the address branch
            // and the geocoding branch.
            val addressList = addressModelData?.address ?: return

            val addressListModel =
                addressList.asSequence().firstOrNull { it.addressId == selectedAddressId }

            addressListModel?.let { addressEntity ->
                SharedPrefsGetSet.setLabelName(mContext, addressEntity.label)
                SharedPrefsGetSet.setLabelType(mContext, addressEntity.labelType)
                SharedPrefsGetSet.setLatitude(mContext, addressEntity.lat.toFloat())
                SharedPrefsGetSet.setLongitude(mContext, addressEntity.lng.toFloat())
                // For line1 "12 Main Road" and line2 "Sector 5", the stored name is "12 Main Road,
                // Sector 5".
                val locationName = "${addressEntity.line1}, ${addressEntity.line2}"

                SharedPrefsGetSet.setLocationName(mContext, locationName)
                prefs.setPrefsData(Pair("location_title", addressEntity.label))
                prefs.setPrefsData(Pair("location_sub_title", locationName))
                // The count is the size of the whole list, not only the matching address.
                prefs.setPrefsData(Pair("address_count", addressList.size))
                // Redrawn from homeViewModel.locationModel, not from the address just saved.
                layoutBinding.locationView.setData(
                    homeViewModel.locationModel,
                    homeViewModel.isLightTheme.value
                )
                // Marks that a saved address serves here, so later paths may reload the address
                // list.
                isAddressAvailableAtCurrentLocation = true
                this.defaultAddress = addressEntity
                // The nudge lookup runs only while the verify status flag is on;
                // onAddressVerifyNow and onAddressNudgeClick turn that flag off.
                if(addressViewModel.getVerifyAddressStatus()) getVerifyAddressNudgeInfo(addressEntity.addressId)
            }
        } else {
            // Without permission or GPS, nothing is updated here and the header keeps its old
            // data.
            if (isLocationPermissionEnabled() && isGPSEnabled()) {
                // No address to use, so the current location is resolved through geocoding
                isAddressAvailableAtCurrentLocation = false
                callGeoCodingAPIWhenAddressChanges()
            }

        }
    }

    /**
     * Sizes the Lottie header and pads the list for the status bar. With a 63 px status bar and
     * getDp(112) giving 294 px, the header is 357 px tall and the list is padded by 357 minus
     * getDp(32). It runs again after the degradation banner is added or removed.
     */
    private fun initSearchIngress(){
        val statusBarHeight = context?.getStatusBarHeight() ?: 0
        // Height of the location header plus the status bar
        val height = WidgetUtils.getDp(112) + statusBarHeight
        layoutBinding.apply {
            // The location row starts just below the status bar, with a small extra gap.
            locationView.setPadding(top = statusBarHeight + WidgetUtils.getDp(6))
            storeFrontLottieView.layoutParams = storeFrontLottieView.layoutParams.apply { this.height = height }

            homeFragmentConstraintLayout.setPadding(top = height - WidgetUtils.getDp(32))

        }
    }
        /**
     * Applies the address whose id matches the stored selected address id.
     *
     * @param addressModelData
     */
    internal fun handleAddressResponseForSelectedAddress(addressModelData: AddressModel) {
        val addressModel = addressModelData.address ?: return
        // The stored id goes through Double, so "1234.0" still gives 1234. Text that is not a
        // number gives null instead of throwing.
        val addressId: Long? = try {
            SharedPrefsGetSet.getSelectedAddressId(activity)?.toDouble()?.toLong()
        } catch (e: NumberFormatException) {
            null
        }

        // Unlike handleAddressSuccessResponse, a missing match leaves everything unchanged; there
        // is no geocoding fallback.
        val selectedAddress = addressModel.firstOrNull { it.addressId == addressId }
        selectedAddress?.let {
            SharedPrefsGetSet.setLabelName(mContext, it.label)
            SharedPrefsGetSet.setLabelType(mContext, it.labelType)
            SharedPrefsGetSet.setLatitude(mContext, it.lat.toFloat())
            SharedPrefsGetSet.setLongitude(mContext, it.lng.toFloat())
            // Built the same way as in handleAddressSuccessResponse, from the two address lines
            // joined by a comma.
            val locationName = "${it.line1}, ${it.line2}"

            SharedPrefsGetSet.setLocationName(mContext, locationName)
            prefs.setPrefsData(Pair("location_title", it.label))
            prefs.setPrefsData(Pair("location_sub_title", locationName))
            prefs.setPrefsData(
                Pair(
                    "address_count",
                    addressModel.size
                )
            )
            layoutBinding.locationView.setData(
                homeViewModel.locationModel,
                homeViewModel.isLightTheme.value
            )
            isAddressAvailableAtCurrentLocation = true
            // Stored as the current default, so later verify actions work on the selected address.
            defaultAddress = selectedAddress

            if(addressViewModel.getVerifyAddressStatus()) getVerifyAddressNudgeInfo(selectedAddress.addressId)
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for the handlers and callbacks that run after attach.
        mContext = context
    }
    /**
     * Registers the observers that live as long as the fragment and reads the launch extras before
     * any view exists; onCreateView then starts the first location pass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Snapshot that each resume compares against to detect an eligibility change.
        isInfinitiAddedToCart = (AppData.getInstance()).isInfinitiPriceEligible
        // Paints the host window's status bar with the brand red.
        requireActivity().window
            .statusBarColor = ContextCompat.getColor(requireActivity(), R.color.colorRed)

        // Flags carried on the host activity's launch intent; a missing extra leaves the field at
        // its default.
        activity?.apply {
            isUserFromVideoScreen = if (intent.hasExtra("fromVideoScreen")) {
                intent.getBooleanExtra("fromVideoScreen", false)
            } else false
            if (intent.hasExtra("isFromOrderTracking")) {
                isFromOrderTracking = intent.getBooleanExtra("isFromOrderTracking", false)
            }
            if (intent.hasExtra("express30MinOpenCount")) {
                express30MinOpenCount = intent.getIntExtra("express30MinOpenCount", 0)
            }
        }
        activity?.apply {
            isNewlyInstalledApp = when {
                intent.hasExtra("isNewlyInstalledApp") -> {
                    intent.getBooleanExtra("isNewlyInstalledApp", false)
                }

                else -> false
            }
        }
        // Makes the first getHub take the location path instead of reusing saved coordinates.
        isLocationChanged = true
        latitudeParam = SharedPrefsGetSet.getLatitude(activity)
        longitudeParam = SharedPrefsGetSet.getLongitude(activity)
        // Starting point for the KML comparison in the hub observer.
        existingKmlID = SharedPrefsGetSet.getKMLId(activity)
        dialog = ProgressDialog(activity)
        try {
            if (latitudeParam != null) {
                // Longitude is unwrapped after checking only latitude; the methods here always
                // save the two together.
                homeViewModel.setLocationModel(latitudeParam!!, longitudeParam!!)
            }
            val bundle = arguments
            if (bundle != null) {
                deeplink = bundle.getString("deeplink") ?: ""
                // The argument is an Int flag; only 1 counts as coming from a push notification.
                isFromPN = bundle.getInt("isFromPN", 0) == 1
                if (bundle.getString("subProgramId") != null) subProgramId =
                    bundle.getString("subProgramId")!!
            }
            // These observers use the fragment as owner, so they are registered once here rather
            // than once per view.
            initializeObserver()
            // Two update paths: the experiment flag picks an in-app update type from experiments;
            // otherwise a pref set from the server drives checkUpdate.
            if (experimentUseCase.isFlagAppUpdateEnable()) {
                checkForAppUpdate()
            } else {
                appUpdateManager = activity?.let { AppUpdateManagerFactory.create(it) }
                checkForAppUpdateFromServer()
            }
            // Registers this fragment for connectivity callbacks, which arrive in
            // onNetworkConnectionChanged.
            SyrizoApplication().setConnectivityListener(this)
            // Created only once a host activity exists; onResume creates it if it is still
            // missing.
            if (tipWindow == null && activity != null) {
                tipWindow = TooltipWindow(activity)
            }
            RemoteConfigValue.setInfinitiPLPTextData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Reducing count on Login popup
        if (AppData.getInstance().getLoginPopupCounter() in 1..2) {
            // A counter of 2 becomes 1 and 1 becomes 0; 0 and values above 2 stay as they are.
            AppData.getInstance().setLoginPopupCounter(AppData.getInstance().getLoginPopupCounter() - 1)
        }

        try {
            // This subscription only records deeplink and subProgramId. The one in
            // initializeRxObservers also routes the deep link, and both receive every published
            // bundle.
            bundleListenerDisposable = RxBus.getInstance().listenBundleArguments().subscribe { bundle ->
                try {
                    if (bundle.containsKey("deeplink")) {
                        deeplink = bundle.getString("deeplink")!!
                    }
                    if (bundle.getString("subProgramId") != null) subProgramId = bundle.getString("subProgramId")!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Asks for the experiment variant of the customer key saved in prefs.
        homeViewModel.getXpPlatformExperiment(
            "aa_experiment",
            SharedPrefsGetSet.getCustomerKey(mContext)
        )
        // Baseline hub id for the hub-change check in onResume.
        mainHubId = SharedPrefsGetSet.getHubId(activity)
        animCount = prefs.getPrefs("android_rating_nudge_initial_animation_max_limit", 3)
        // Each new instance allows the express sheet once more, since both flags feed
        // shouldShowExpressBottomSheet.
        onLocationHubChanged=true
        hasBottomSheetShown = false
    }
    private fun ensureNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions go straight to the bottom sheet.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            launchReactNativeBottomSheet()
            return
        }
        // The bottom sheet opens from the permission callback after the user answers. The ask
        // count rises with each request, and onStart stops asking after two.
        notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        homeViewModel.notificationPermissionAskCount += 1
    }
    /**
     * LENGTH_INDEFINITE keeps the bar up until the user acts. RESTART tells the update manager to
     * install the downloaded flexible update, which restarts the app.
     */
    private fun notifyUserForAppUpdate() {
        try {
            val snackbar = Snackbar.make(
                layoutBinding.homeFragmentConstraintLayout,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction("RESTART") {
                appUpdateManager?.completeUpdate()
            }
            snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.snackbar_update_color))
            snackbar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun checkForAppUpdateFromServer() {

        // The flag is read and cleared before checking, so one server request leads to at most one
        // update check.
        val showUpdate = activity?.let {
            GlobalFunctions.getSharedPrefs(
                it, "showUpdatePopup", false
            )
        }
        // activity is checked first, so showUpdate is never unwrapped while it is null.
        if (activity != null && showUpdate!!) {
            try {
                GlobalFunctions.setSharedPrefs(activity, "showUpdatePopup", false)
                // appUpdateManager was created in onCreate just before this call; if the activity
                // was null it stays null and no check runs.
                if (appUpdateManager != null) {
                    checkUpdate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun checkForAppUpdate() {
        // The same one-shot pref as the server path, read here through the injected prefs.
        if (prefs.getPrefs("showUpdatePopup", false)) {
            try {
                prefs.setPrefsData("showUpdatePopup" to false)
                // A hard update wins over a soft one when both experiments are on. Neither gives
                // -1, and then nothing else happens.
                appUpdateType = when {
                    experimentUseCase.isInAppHardUpdate() -> {
                        AppUpdateType.IMMEDIATE
                    }

                    experimentUseCase.isInAppSoftUpdate() -> {
                        AppUpdateType.FLEXIBLE
                    }

                    else -> {
                        -1
                    }
                }
                if (appUpdateType == AppUpdateType.IMMEDIATE || appUpdateType == AppUpdateType.FLEXIBLE) {
                    appUpdateManager = activity?.let { AppUpdateManagerFactory.create(it) }
                    // Only the flexible type reports install progress to the listener; immediate
                    // updates run in a full-screen flow.
                    if (appUpdateType == AppUpdateType.FLEXIBLE) {
                        appUpdateManager?.registerListener(installStateUpdatedListener!!)
                    }
                    val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
                    appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                                appUpdateType
                            )
                        ) {
                            activity?.let {
                                latestAppVersionCode = appUpdateInfo.availableVersionCode()
                                (it as NavigationActivity).appUpdateType = appUpdateType
                                it.latestAppVersionCode = appUpdateInfo.availableVersionCode()
                                appUpdateManager?.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    appUpdateType,
                                    it,
                                    APP_UPDATE_REQUEST_CODE
                                )
                            }
                        }
                    }?.addOnFailureListener {
                        // A failed update check is ignored
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Always registers the install listener and records the installed and available version codes;
     * requestUpdate decides whether to prompt.
     */
    private fun checkUpdate() {
        activity?.apply {
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                user_version_code = packageInfo.versionCode
                // A new manager replaces the one created in onCreate.
                appUpdateManager = AppUpdateManagerFactory.create(this)
                appUpdateManager!!.registerListener(installStateUpdatedListener!!)
                val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    latestAppVersionCode = appUpdateInfo.availableVersionCode()
                    updateinfo = appUpdateInfo
                    if (updateinfo!!.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        requestUpdate(updateinfo!!)
                    }
                }.addOnFailureListener { _: Exception ->
                    // A failed update check is ignored
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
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
            // Without a hub id, or without the payment KML id, the hub is resolved first instead
            // of loading the page.
            if (SharedPrefsGetSet.getHubId(mContext).isNullOrEmpty()) {
                getHub()
            } else if (SharedPrefsGetSet.getKMLIdForPayment(mContext).isNullOrEmpty()) {
                getHub()
            } else {
                // With both ids stored, the page loads directly, plus the store front timings when
                // that experiment is on.
                homeViewModel.getHomePage()
                if (experimentUseCase.isStoreFrontEnabled()) {
                    homeViewModel.getStoreFrontTimings()
                }
            }
            // The cart is fetched on every call, even when the page has to wait for a hub.
            cartViewModel.getCart(SharedPrefsGetSet.getHubId(activity))
            // Logged-out users get the header redrawn and all order and review nudges hidden.
            if (SharedPrefsGetSet.getLoginStatus(context)) {
                fetchActiveOrderTracking()
            } else {
                layoutBinding.locationView.setData(
                    homeViewModel.locationModel, homeViewModel.isLightTheme.value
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
        // A new binding is made for each view; onDestroyView sets it back to null.
        _layoutBinding = HomeFragmentLayoutBinding.inflate(inflater, container, false)
        layoutBinding.apply {
            try {
                // A zero change duration stops items from cross-fading when quantities change.
                catalogRecyclerview.itemAnimator?.changeDuration = 0
                // Rx listeners are subscribed once per view and disposed in onDestroyView.
                initializeRxObservers()
                listenCouponNudgeData()
                initWebViewSettings()
                // First location pass. With network, permission and GPS, the current fix is
                // reverse-geocoded. With network only, the hub comes from saved data. Offline, the
                // no-internet state replaces the page.
                if (isConnected()) {
                    if (isLocationPermissionEnabled() && isGPSEnabled()) {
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
                // Pull-to-refresh ends in onRefresh, which reloads the page.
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
            // Opens the plan selector only for renewal or extension enrolments that arrive from a
            // notification.
            if (SharedPrefsGetSet.enrolmentType(activity).equals("Renewal", true) ||
                SharedPrefsGetSet.enrolmentType(activity).equals("Extension", true)
            ) {
                openPlanSelectionModal(false)
            }
        }
        // The view is returned even if setup above failed, because the try only logs the error.
        return layoutBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchIngress()
        // The address list collection restarts here so it follows the view lifecycle instead of
        // the fragment lifecycle it had from onCreate.
        observeVerifyAddressNudgeInfo()
        observeAddressListData()
        try {
            // Initial setup for Popup Window(Nudge)
            initPopupWindow()
            layoutBinding.locationView.setData(
                homeViewModel.locationModel, homeViewModel.isLightTheme.value
            )
            // The fragment is the click listener for the header, cart, order, review and
            // empty-state views.
            layoutBinding.locationView.locationClickListener = this
            layoutBinding.cartView.onToastViewClickListener = this
            layoutBinding.cartViewUiV3.onToastViewClickListener = this

            layoutBinding.cvOrderStatusView.iOrderTrackingViewClickListener = this@HomeFragment
            layoutBinding.cvOrderTrackNudgeNew.orderTrackingNudgeInterface = this@HomeFragment
            layoutBinding.cvOrderTrackNudgeV3.orderTrackingNudgeInterface = this@HomeFragment
            layoutBinding.cvReviewUI.setIReviewCustomUIClickListener(this@HomeFragment)
            layoutBinding.cvReviewUIV2.setIReviewCustomUIClickListener(this@HomeFragment)
            layoutBinding.cvReviewUIV3.iReviewCustomUIClickListener = this@HomeFragment
            layoutBinding.cvEmptyStateCustomView.iEmptyStateClickListenerP = this@HomeFragment
            // The empty-state view is filled with the no-internet content in advance; whether it
            // shows is decided elsewhere.
            layoutBinding.cvEmptyStateCustomView.populateView(
                EmptyStateCustomView.EmptyStateTypes.NO_INTERNET_CONNECTIVITY_STATE
            )

            // Closing the web view also loads a blank page, so the old page stops.
            layoutBinding.webviewCrossIcon.setOnClickListener {
                disableWebView()
            }
            layoutBinding.floatingActionButton.extend()
            // Scrolling down collapses the button; any other scroll expands it.
            layoutBinding.swipeRefreshHomePage.setOnScrollChangeListener { _, scrollX, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY) {
                    layoutBinding.floatingActionButton.shrink() // hide
                } else if (scrollX == scrollY) {
                    layoutBinding.floatingActionButton.extend() // show
                } else {
                    layoutBinding.floatingActionButton.extend() // show
                }
            }
            if (fabMsg.isEmpty()) {
                layoutBinding.floatingActionButton.text =
                    requireActivity().resources.getString(R.string.playGame)
            } else {
                layoutBinding.floatingActionButton.text = fabMsg
            }

            // Allows a two-line label for long messages.
            layoutBinding.floatingActionButton.maxLines = 2

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Read once per view; the express sheet conditions use it.
        expressDrawerData = homeViewModel.getExpressDrawerData()
        // The new rating UI flag defaults to on. It swaps the legacy holder and cart bar for the
        // new rating container.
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
        // Runs on every view creation; the sheet opens only when the giveaway data asks for an
        // automatic popup.
        openGiveawayBottomSheet()

    }
    /**
     * statusBarColor paints the main container and bgColor paints the toolbar.
     */
    internal fun manageColorOnVerifiedAddress(isEnable: Boolean, statusBarColor: Int, bgColor: Int) {
        val layout = layoutBinding
        layout.flMainContainer.setBackgroundColor(statusBarColor)
        layout.toolbar.setBackgroundColor(bgColor)
    }
    private fun onBoardingBottomSheet(isFromWidget: Boolean = false) {
        // Not cancelable, so the questionnaire can only be closed from inside the sheet.
        val onBoadingBottom = OnBoardingBottomSheetFragment()
        val bundle = Bundle()
        bundle.putBoolean("isFromWidget", isFromWidget)
        onBoadingBottom.arguments = bundle
        onBoadingBottom.isCancelable = false
        onBoadingBottom.show(childFragmentManager, onBoadingBottom.tag)
    }
    private fun openGiveawayBottomSheet(isFromWidget: Boolean = false) {
        "Print open bottom giveway data = ${OnboardConstant.homeGiveawayBottomSliderData}"
        // Only the first slider entry is used, and only when the auto slider flag is exactly true.
        OnboardConstant.homeGiveawayBottomSliderData.apply {
            if (!this.isNullOrEmpty() && OnboardConstant.isShowGiveawayAutoBottomSlider == true) {
                val bottomSliderData = this[0]
                if (bottomSliderData.autoPopUp) {
                    // A delay of 5 seconds schedules the sheet 5000 ms later.
                    val popUpDelay =
                        bottomSliderData.delay * 1000L // convert second to miliseconds

                    // The Timer runs on a background thread, so the sheet is shown from a Main
                    // dispatcher coroutine.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            CoroutineScope(Dispatchers.Main).launch {
                                showGiveawayBottomSheet(isFromWidget)
                            }
                        }
                    }, popUpDelay)
                }

            }
        }

    }
    /**
     * Marks the sheet as shown, so shouldShowExpressBottomSheet refuses it until a hub change or
     * getHub resets the flag.
     */
    internal fun open30MinExpressBottomSheet() {
        val mBottomSheetDialogFragment = Express30MinBottomSheetFragment()
        val bundle = Bundle()
        // The sheet plays the Lottie URL from the express drawer data; a null URL is passed
        // through as it is.
        bundle.putString("lottieUrl", expressDrawerData?.lottieUrl)
        mBottomSheetDialogFragment.arguments = bundle
        mBottomSheetDialogFragment.show(childFragmentManager, mBottomSheetDialogFragment.tag)
        hasBottomSheetShown = true
        homeAnalyticsUtils.track30MinExpressBottomSheetPopupViewed()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Used by onStart to decide whether the permission alert may show.
        isFragmentVisible = !hidden
    }
    override fun onStart() {
        super.onStart()
        try {
            activity?.let {
                CategoryAnalyticsHelper.trackScreenName(it)
            }
            homeViewModel.setCustomerDetail()
            // Fetches the advertising id on every start.
            GlobalFunctions.getAdId(mContext)
            // After a return from the background, location is worked out again: flags are reset,
            // the KML id is read again, geocoding runs again when permission exists, and the KML
            // id is refreshed so observeKMLIDRefresh can decide on a reload.
            if (SyrizoApplication.isAppInBackground) {
                isLocationChanged = true
                isAddressAvailableAtCurrentLocation = true
                existingKmlID = SharedPrefsGetSet.getKMLId(mContext)
                if (isLocationPermissionEnabled()) {
                    callGeoCodingAPI()
                } else if (isFragmentVisible) {
                    locationAlertBottomSheet(AlertType.LOCATION_PERMISSION_OFF_ALERT)
                }
                // Runs whether or not permission exists, using the saved coordinates.
                refreshKMLID()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The count lives on the activity-scoped view model, so the permission is asked at most
        // twice per activity; after that, the bottom sheet is tried directly.
        if (homeViewModel.notificationPermissionAskCount < 2) {
            ensureNotificationsPermission()
        } else {
            launchReactNativeBottomSheet()
        }

        // The native campaign sheet runs only for logged-in users, when its experiment is on and
        // the ReactNative sheet is off.
        if (isLoggedIn() && experimentUseCase.isO1O5Slice2Enabled() && !experimentUseCase.isReactNativeBottomSheetEnabled()) {
            lifecycleScope.launch {
                val campaignResult = homeViewModel.getCampaign(true)
                // No campaign or a failed fetch ends the job quietly.
                val campaign = campaignResult.getOrNull() ?: return@launch
                if (!campaign.showBottomSheet) return@launch

                // The campaign delay runs off the main thread; lifecycleScope cancels the whole
                // job if the fragment is destroyed in the meantime.
                withContext(Dispatchers.IO) {
                    delayCampaign(campaign)
                }

                // Checked again after the delay, since the user may have switched tabs.
                if (isActive && !isHidden) {
                    val bottomSheet = CampaignBottomSheet().apply {
                        setCampaignName(campaign.name)
                        setLottieUrl(campaign.lottieUrl)
                        setButtonText(campaign.ctaText)
                        setButtonDelay(campaign.ctaPopupDelay)
                        setAutoPopUp(true)
                    }
                    bottomSheet.show(childFragmentManager)
                }
            }
        }
    }
    /**
     * The defaults (no type, no link, threshold checks on) serve the permission paths.
     * handleDeeplink passes a type and link and turns the threshold off.
     */
    private fun launchReactNativeBottomSheet(
        type: String? = null,
        deepLink: String? = null,
        checkThreshold: Boolean = true
    ) {
        if (!experimentUseCase.isReactNativeBottomSheetEnabled()) {
            return
        }

        lifecycleScope.launch {
            // Positional, so the suspend extension is called rather than this member
            launchReactNativeBottomSheet(checkThreshold, deepLink, type)
        }
    }
    private fun listenCouponNudgeData() {
        // Clearing first keeps repeated calls from stacking subscriptions.
        disposableCoupon.clear()
        RxBus.getInstance().listenCouponNudgeData().subscribe(object :
            io.reactivex.rxjava3.core.Observer<CouponNudgeResponse> {
            override fun onSubscribe(d: Disposable) {
                disposableCoupon.add(d)
            }

            override fun onNext(response: CouponNudgeResponse) {
                // The event content is not used; the nudge is rebuilt from prefs, and only while
                // the home tab is selected. The cast assumes a NavigationActivity host.
                if (activity != null && (activity as NavigationActivity).isHomePageSelected()) {
                    observeCouponNudgeResponse()
                }
            }

            override fun onError(e: Throwable) {
                // On a stream error, the coupon area of whichever cart bar is active is hidden.
                if (prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)) {
                    layoutBinding.cartViewUiV3.setCouponVisibilityGone();
                } else {
                    layoutBinding.cartView.setCouponVisibilityGone();
                }
            }

            override fun onComplete() {
            }
        })
    }
    private fun observeCouponNudgeResponse() {
        try {
            if (getContext() != null) {
                // Reads the stored coupon nudge, not one passed in, so callers must have saved
                // fresh data first.
                val couponNudgeData: CouponNudgeResponse =
                    SharedPrefsGetSet.getCouponNudgeData(getContext())
                if (prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)) {
                    layoutBinding.cartViewUiV3.setCouponData(couponNudgeData);
                } else {
                    layoutBinding.cartView.setCouponData(couponNudgeData);
                }

                val couponCartData = couponNudgeData.data?.others
                // Fires the analytics event once per resume, when a nudge message exists.
                if (couponCartData != null && GlobalFunctions.validateString(
                        couponCartData.nudgeMessage
                    ) && isFirstLaunch
                ) {
                    isFirstLaunch = false
                    AnalyticsManager.sendNudgeEvent(
                        context,
                        "others",
                        couponCartData.couponCode,
                        couponCartData.isCouponApplicable
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    private fun obserCartToastListener() {
        cartViewModel.cartToastUpdate.observe(this) { update ->
            try {
                cartViewModel.completeCartCount

                // Both cart bars get the new count, whichever one is visible.
                layoutBinding.cartViewUiV3.setData(cartViewModel.completeCartCount)
                layoutBinding.cartView.setData(cartViewModel.completeCartCount)
                // With the nudge_new experience, the coupon nudge is requested again for the home
                // page, and the stored one is shown in the meantime.
                if (context != null && SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(
                        context
                    ) == "nudge_new"
                ) {
                    globalViewModel.getCouponNudgeResponse("home")
                    observeCouponNudgeResponse()
                }

                // After a location change, a cart that held items and now reports 0 shows the
                // clear-cart nudge once and clears the flag; a cart that was already empty only
                // records that. A count of 1 or more hides the old cart bar while the new rating
                // view is showing.
                cartViewModel.completeCartCount?.let {
                    if (it <= 0) {
                        if (isCartUpdatedWhenLocationChanged && it == 0) {
                            if (!isCartEmpty) {
                                showClearCartNudge()
                                isCartUpdatedWhenLocationChanged = false
                            }
                            isCartEmpty = true
                        }
                    } else if (it >= 1) {
                        if (layoutBinding.clNewRatingView.visibility == View.VISIBLE) {
                            layoutBinding.cartView.gone()
                        }
                        isCartEmpty = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    private fun recyclerViewListener() {
        layoutBinding.catalogRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // With a masthead image, the background moves at 70 % of the list's scroll: a scroll
            // offset of 200 px gives a translation of -140 px.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!mastHeadImage.isNullOrEmpty()) {
                    val scrollMultiplier = 0.7f // Adjust the speed of background movement
                    val offset =
                        -recyclerView.computeVerticalScrollOffset() * scrollMultiplier
                    layoutBinding.homeBackground.translationY = offset
                    layoutBinding.catalogRecyclerview.requestLayout()
                }
            }
        })

    }
    private fun openPlanSelectionModal(isExtendPlan: Boolean) {
        activity?.let { activity ->
            try {
                // A valid sub-program id is passed as an Int; otherwise -1 asks the popup for no
                // particular program. Both cases open from the "CART" source with the given extend
                // flag.
                if (GlobalFunctions.validateString(subProgramId)) {
                    val loyaltyPlanSelectorPopup = LoyaltyPlanSelectorPopup(
                        "CART",
                        subProgramId.toInt(),
                        true,
                        isExtendPlan,
                        "homepage"
                    )

                    loyaltyPlanSelectorPopup.show(
                        (activity as NavigationActivity).getSupportFragmentManager(),
                        loyaltyPlanSelectorPopup.tag
                    )
                } else {
                    val loyaltyPlanSelectorPopup = LoyaltyPlanSelectorPopup(
                        "CART",
                        -1,
                        true,
                        isExtendPlan,
                        "homepage"
                    )

                    loyaltyPlanSelectorPopup.show(
                        (activity as NavigationActivity).getSupportFragmentManager(),
                        loyaltyPlanSelectorPopup.tag
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    private fun subscriptionCtaVisible(ssuStatus: String, ssuStatusSub: String) {
    }
    fun onAlertViewClicked(
        latitude: Double,
        longitude: Double,
        accuracy: Float,
        isFixedCurrentAddress: Boolean
    ) {
        // The hub response from this geocoding arrives after the flag below is set, so it is
        // treated as a location change.
        mLocationViewModel.setAlertViewConfirmClick(true)
        callGeoCodingAPI()
        isLocationChanged = true
    }
    /**
     * method used to initialize all rx bus observer, event listeners
     */
    private fun initializeRxObservers() {
        RxBus.getInstance().listenLoginState().subscribe(object : io.reactivex.rxjava3.core.Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            // Any login state value, in or out, clears the cached page, hides all order and review
            // nudges and reloads the home page.
            override fun onNext(status: Boolean) {
                try {
                    homeViewModel.deleteCache()
                    if(isConnected()) {
                        // Scroll states are cleared only when online, since offline the page will
                        // not reload.
                        homePageWidgetsAdapter?.clearScrollStates()
                    }
                    // The nudges are hidden through the nullable binding, since this event can
                    // arrive without a view.
                    _layoutBinding?.cvOrderStatusView?.apply {
                        gone()
                        clearAnimation()
                    }
                    _layoutBinding?.cvOrderTrackNudgeNew?.apply {
                        gone()
                        clearAnimation()
                    }
                    _layoutBinding?.cvReviewUI?.gone()
                    _layoutBinding?.cvReviewUIV3?.apply {
                        gone()
                        clearAnimation()
                    }
                    _layoutBinding?.cvOrderTrackNudgeV3?.apply {
                        gone()
                        clearAnimation()
                    }
                    requestHomePageData()
                    // Giveaway data and the address list reload only for logged-in users; the
                    // address list also needs a saved address at this location.
                    if (SharedPrefsGetSet.getLoginStatus(context)) {
                        splashViewModel.getHomeGiveawayBottomSlider()
                    }
                    if(isAddressAvailableAtCurrentLocation && SharedPrefsGetSet.getLoginStatus(mContext)) {
                        addressViewModel.loadAddressListData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        RxBus.getInstance().listenBundleArguments().subscribe(object : io.reactivex.rxjava3.core.Observer<Bundle> {
            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(bundle: Bundle) {
                // A bundle without a deep link resets it to empty; a non-empty link is routed at
                // once.
                deeplink = bundle.getString("deeplink") ?: ""
                if(deeplink.isNotEmpty()) {
                    HandleDeeplinkForNewOnBoarding(Uri.parse(deeplink))
                }
                // subProgramId keeps its old value when the bundle has none.
                if(bundle.getString("subProgramId") != null) {
                    subProgramId = bundle.getString("subProgramId")!!
                }
            }
        })
    }
    /***
     * Method used to dispose rx subscriptions
     */
    private fun disposeObservers() {
        try {
            if (!disposable.isDisposed) {
                // Once disposed, this CompositeDisposable cannot be reused, so a fresh one takes
                // its place for subscriptions made after this call.
                disposable.clear()
                disposable.dispose()
                disposable = CompositeDisposable()
            }
            // Coupon subscriptions are only cleared, so the same CompositeDisposable stays usable.
            if (!disposableCoupon.isDisposed) {
                disposableCoupon.clear()
            }
        } catch (e: Exception) { e.printStackTrace() }
        try {
            // The bundle subscription from onCreate also ends here, with the view.
            bundleListenerDisposable?.takeIf { !it.isDisposed }?.dispose()
        } catch (e: Exception) { e.printStackTrace() }
    }
    private fun initializeObserver() {
        try {
            // The fragment itself observes quantity updates; the results land in onChanged.
            cartViewModel.cartQuantityUpdateLiveData.observe(this, this)
            observeHomePageResponse()
            observerConfigResponse()
            observerHubResponse()
            obserCartToastListener()
            observeKMLIDRefresh()
            // This first call happens before a view exists, so the fragment owns the collector;
            // onViewCreated restarts it on the view.
            observeAddressListData()
            observeStoreFrontTimings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun observeStoreFrontTimings() {
        // Collection is tied to this fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            homeViewModel.getStoreFrontTimingsState().collect(StoreFrontTimingsCollector(this@HomeFragment, this))
        }
    }
    private fun observerHubResponse() {
        homeViewModel.getHubLiveData.observe(this) {
            it?.let {
                when (it.status) {
                    // While loading, the list and empty state are hidden behind the shimmer.
                    STATUS.LOADING -> {
                        try {
                            layoutBinding.cvEmptyStateCustomView.gone()
                            _layoutBinding?.catalogRecyclerview?.gone()
                            _layoutBinding?.shimmerLayout?.visible()
                            _layoutBinding?.shimmerLayout?.startShimmer()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    STATUS.SUCCESS -> {
                        val response = it.result as HubResponse
                        if (response.hubId.isNullOrEmpty()) {
                            // No hub serves this location: show the non-serviceable screen
                            mainHubId = "-1"
                            // The location name and a hub id of "-1" are saved before leaving, so
                            // the non-serviceable screen and later resumes read the same values.
                            SharedPrefsGetSet.setLocationName(mContext,locationName)
                            SharedPrefsGetSet.setHubId(mContext,"-1")
                            SharedPrefsGetSet.setIsServiceable(SyrizoApplication.getInstance(), false)
                            SharedPrefsGetSet.setNonServiceableLocationName(SyrizoApplication.getInstance(), locationName);
                            val i = Intent(mContext, NonServiceableLocation::class.java)
                            i.putExtra(
                                "message",
                                resources.getString(R.string.oops_error_msg)
                            )
                            i.putExtra(
                                "locationName",
                                SharedPrefsGetSet.getLocationName(mContext)
                            )
                            i.putExtra(
                                "locationMainTitle",
                                prefs.getPrefs("location_title","")
                            )
                            i.putExtra(
                                "locationMainSubTitle",
                                prefs.getPrefs("location_sub_title","")
                            )
                            i.putExtra("source,","homepage");
                            startActivity(i)
                            return@observe
                        } else if (!response.kml_id.isNullOrEmpty() && response.kml_id != existingKmlID) {
                            existingKmlID=response.kml_id
                            if (isLocationChanged) {
                                locationAlertBottomSheet(AlertType.NEW_LOCATION_ALERT)
                                requestHomePageData()
                                isLocationChanged = false
                            } else {
                                requestHomePageData()
                                isLocationChanged = false
                            }

                            // The hub KML changed, so the cart has to be updated for the new location
                            isCartUpdatedWhenLocationChanged = true
                        }
                        else {
                            isCartUpdatedWhenLocationChanged = false
                            try {
                                // A pending deep link takes over instead of reloading the page.
                                if(AppData.getInstance().branchIODeeplink != null && AppData.getInstance().branchIODeeplink.isNotEmpty()){
                                    GlobalFunctions.openDeepLink(activity,AppData.getInstance().branchIODeeplink, 0, null)
                                } else {
                                    requestHomePageData()
                                    val latitude = SharedPrefsGetSet.getLatitude(activity)
                                    val longitude = SharedPrefsGetSet.getLongitude(activity)

                                    // The change event carries the old and new names along with
                                    // the hub and city.
                                    AnalyticsGACleverTap.pushLocationChangeEvent(
                                        "" + latitude, "" + longitude,
                                        lastLocationName, locationName,
                                        response.hubId, response.city,activity
                                    )
                                    // Holds the login status, sent as "true" or "false".
                                    val genderPreference =
                                        SharedPrefsGetSet.getLoginStatus(activity)
                                    AnaFire.setUserPropertyLocation(
                                        if (genderPreference) "true" else "false",
                                        response.hubId,
                                        "" + latitude + "," + longitude,
                                        response.city_name
                                    )
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        // Non-empty KML and city ids are saved for every successful response
                        // except the non-serviceable one, which returned earlier.
                        response.kml_id?.let {
                            if (it.isNotEmpty()) {
                                SharedPrefsGetSet.setKMLId(mContext, response.kml_id)
                            }
                        }
                        response.city?.let {
                            if (it.isNotEmpty()) {
                                SharedPrefsGetSet.setCityId(mContext, response.city)
                            }
                        }

                        // After a geocoding pass, a logged-in user with an address here reloads
                        // the address list once; otherwise only the header is redrawn.
                        if (isCurrentLocationFetched && isAddressAvailableAtCurrentLocation && SharedPrefsGetSet.getLoginStatus(mContext)) {
                            isCurrentLocationFetched = false
                            addressViewModel.loadAddressListData()
                        } else {
                            _layoutBinding?.locationView?.setData(
                                homeViewModel.locationModel, homeViewModel.isLightTheme.value
                            )
                        }
                    }
                    STATUS.ERROR -> {
                        try {
                            // On failure, the API failure state shows and the shimmer stops. The
                            // refresh layout stays visible so the user can pull to retry.
                            layoutBinding.cvEmptyStateCustomView.visible()
                            layoutBinding.cvEmptyStateCustomView.populateView(
                                EmptyStateCustomView.EmptyStateTypes.API_FAILURE
                            )
                            layoutBinding.swipeRefreshHomePage.visible()
                            _layoutBinding?.shimmerLayout?.stopShimmer()
                            _layoutBinding?.shimmerLayout?.gone()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
    private fun observerConfigResponse() {
        homeViewModel.configLiveData.observe(this) {
            // Only a successful ConfigResponse has an effect; see handleConfigResponse.
            handleConfigResponse(it)
        }
    }
    private fun observeHomePageResponse(){
        homeViewModel.homePageResponseLiveData.observe(this) {
            if (it != null) {
                when (it.status) {
                    STATUS.LOADING -> {
                        try {
                            // Loading clears the masthead images so no old background shows behind
                            // the shimmer.
                            mastHeadImage = null
                            locationBackgroundImage = null
                            layoutBinding.homeBackground.setImageDrawable(null)
                            layoutBinding.locationView.setLocationBackgroundTransparent()
                            layoutBinding.cvEmptyStateCustomView.gone()
                            _layoutBinding?.catalogRecyclerview?.gone()
                            _layoutBinding?.shimmerLayout?.visible()
                            _layoutBinding?.shimmerLayout?.startShimmer()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    STATUS.SUCCESS -> {
                        try {
                            _layoutBinding?.shimmerLayout?.stopShimmer()
                            _layoutBinding?.shimmerLayout?.gone()
                            _layoutBinding?.catalogRecyclerview?.visible()
                            // Both the shimmer and the list scroll to the top, so a new page never
                            // opens part-way down.
                            _layoutBinding?.shimmerLayoutHomePage?.shimmerScrollView?.scrollTo(0, 0)
                            _layoutBinding?.catalogRecyclerview?.scrollToPosition(0)
                            val catalogResponse: CatalogResponse = it.result as CatalogResponse

                            mastHeadImage = catalogResponse.data?.mastHeadImage
                            locationBackgroundImage = catalogResponse.data?.mastHeadSecondaryImage
                            _layoutBinding?.homeBackground?.loadImageWithListener(
                                catalogResponse.data?.mastHeadImage,
                            )
                            // The header uses the secondary masthead image; a null value is passed
                            // on as it is.
                            _layoutBinding?.locationView?.setLocationBackgroundImage(locationBackgroundImage);
                            aSegmentName = catalogResponse.data?.segment
                            // A null or empty KML id in the response sets currentKmlId to empty.
                            var kmlId = catalogResponse.data?.kmlId;
                            if (!TextUtils.isEmpty(kmlId)) {
                                kmlId?.let { it1 -> currentKmlId = it1 }
                            } else {
                                currentKmlId = "";
                            }

                            // The layout id goes through Int before being stored as text.
                            catalogResponse.data?.id?.toInt()?.let { id ->
                                SharedPrefsGetSet.setHomePageLayoutId(activity, id.toString())
                                hpLayoutId = id.toString()
                            }
                            catalogResponse.data?.let { data ->
                                Log.e(
                                    TAG,
                                    "HomeWidget totol widget count =  ${data.widgets?.size}"
                                )
                                // Builds the list on the first response and updates it on later
                                // ones.
                                initializeRecyclerview(data)
                            }
                            layoutBinding.cvEmptyStateCustomView.gone()
                            layoutBinding.swipeRefreshHomePage.visible()

                            // Clearing recycler view objects..
                            try {
                                // After binding, cached and pooled views are dropped so widgets
                                // bind again from the new data; the cache size comes from prefs.
                                layoutBinding.catalogRecyclerview.removeAllViews()
                                layoutBinding.catalogRecyclerview.recycledViewPool.clear();
                                layoutBinding.catalogRecyclerview.setItemViewCacheSize(SharedPrefsGetSet.getRvHomepageItemCacheSize(context))
                            } catch (e: Exception) {
                                e.printStackTrace();
                            }

                            // The onboarding questionnaire shows only when it is enabled, for
                            // non-default onboarding variants, until the onboarding video has been
                            // seen.
                            if (homeViewModel.isQuestionnaireEnable() && !OnboardConstant.isDefaultOnboardVariant && !homeViewModel.isOnboardVideoSeen()) {
                                onBoardingBottomSheet()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    STATUS.ERROR -> {
                        try {
                            // With the default widget switch on, an error loads a default page
                            // instead of the empty state.
                            if (homeViewModel.isDefaultNighstwatchWidgetEnabled()) {
                                homeViewModel.getdefaultHomepageResponse();
                            }else {
                                layoutBinding.cvEmptyStateCustomView.visible()
                                layoutBinding.cvEmptyStateCustomView.populateView(EmptyStateCustomView.EmptyStateTypes.API_FAILURE)
                                layoutBinding.swipeRefreshHomePage.visible()
                                _layoutBinding?.shimmerLayout?.stopShimmer()
                                _layoutBinding?.shimmerLayout?.gone()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
    private fun HandleDeeplinkForNewOnBoarding(deeplink: Uri) {
        // Only hierarchical URIs are read, since Uri.getQueryParameter throws on opaque ones;
        // links without a type are ignored.
        if (deeplink.isHierarchical) {
            if (deeplink.getQueryParameter(KEY_TYPE) != null) {
                try {
                    val type: String? = deeplink.getQueryParameter(KEY_TYPE)
                    // The ids and the coupon are saved in fields so openLoginPopupForAll can pass
                    // them on.
                    if (deeplink.getQueryParameter(KEY_COMING_FROM) != null)
                        coming_from = deeplink.getQueryParameter(KEY_COMING_FROM)!!
                    if (deeplink.getQueryParameter(KEY_SHIPMENT_ID) != null)
                        shipment_id = deeplink.getQueryParameter(KEY_SHIPMENT_ID)!!
                    if (deeplink.getQueryParameter(KEY_PARENT_ORDER_ID) != null)
                        parent_order_id = deeplink.getQueryParameter(KEY_PARENT_ORDER_ID)!!
                    if (deeplink.getQueryParameter(KEY_METOPIA_COUPON) != null)
                        meatopia_coupon = deeplink.getQueryParameter(KEY_METOPIA_COUPON)!!
                    val milestoneEvent: String =
                        if (deeplink.getQueryParameter(KEY_MILESTONE_EVENT) != null) deeplink.getQueryParameter(
                            KEY_MILESTONE_EVENT
                        )!! else ""
                    val literal: String = if (deeplink.getQueryParameter(KEY_LITERAL) != null)
                        deeplink.getQueryParameter(KEY_LITERAL)!! else ""
                    // Each known type maps to a login popup destination. Order status and order
                    // rating need a shipment id or a parent order id.
                    if (type == TYPE_METOPIA_DIRECT) {
                        openLoginPopupForAll("payment", false)
                    } else if (type == "meatopia") {
                        openLoginPopupForAll("meatopia", false)
                    } else if (type == "infiniti") {
                        openLoginPopupForAll("infiniti", false)
                    } else if (type == "referral") {
                        openLoginPopupForAll("referral", false)
                    } else if (type == "cart") {
                        openLoginPopupForAll("cart", false)
                    } else if (type == "pastorders") {
                        openLoginPopupForAll("pastorders", false)
                    } else if (type == "order_status") {
                        if (shipment_id.isEmpty().not() || parent_order_id.isEmpty().not()) {
                            openLoginPopupForAll("order_status", false)
                        }
                    } else if (type == "order_rating") {
                        if (shipment_id.isEmpty().not() || parent_order_id.isEmpty().not()) {
                            openLoginPopupForAll("order_rating", false)
                        }
                    } else if (type == "myrewards" || type == "expired") {
                        openLoginPopupForAll("go_to_rewards", false)
                    } else if (type == "all-rewards-won") {
                        openLoginPopupForAll("go_to_allrewards", false)
                    } else if (type == "all-locked-rewards-won") {
                        openLoginPopupForAll("go_to_alllockedrewards", false)
                    } else if (type == KEY_SPIN_WHEEL) {
                        // The spin wheel opens for logged-in users only while the home tab is
                        // selected; everyone else sees the login popup.
                        val loginStatus: Boolean =
                            SharedPrefsGetSet.getLoginStatus(activity)
                        if (loginStatus) {
                            val navigationActivity: NavigationActivity? = activity as? NavigationActivity
                            if (navigationActivity != null) {
                                if (navigationActivity.isHomePageSelected()) {
                                    showSpinWheelPopup(milestoneEvent, literal)
                                }
                            }
                        } else {
                            openLoginPopupForAll("spin_wheel", false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    private fun openPhoneNumberView(url: String?, openWebView: Boolean) {
        val loginPopupFragment = LoginPopupFragment()
        val bundle = Bundle()
        bundle.putBoolean("isFromNonServiceableLocation", true)
        // With openWebView, the popup continues to the web link, titled with the non-serviceable
        // banner title; otherwise it continues to the non-service flow.
        if (openWebView) {
            bundle.putString("goTo", "web_link")
            bundle.putString("url", url)
            bundle.putString("title", nonServiceableBannerTitle)
        } else {
            bundle.putString("goTo", "NON_SERVICE")
        }
        bundle.putString("source", "homepage")
        bundle.putString("sourceInfo", "NA")
        loginPopupFragment.arguments = bundle
        // Shown in the child fragment manager, so it goes away with this fragment.
        loginPopupFragment.show(childFragmentManager)
    }
    private fun openLoginPopupForAll(goTo: String, isSelfPopped: Boolean) {
        try {
            activity?.run {
                // Inside run, activity still means the fragment's host. The popup needs a
                // NavigationActivity that is neither finishing nor destroyed.
                if (activity is NavigationActivity) {
                    val navigationActivity = activity as NavigationActivity
                    if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                        val loginPopupFragment = LoginPopupFragment()
                        val args = Bundle()
                        args.putString("source", "homepage")
                        args.putString("sourceInfo", "NA")
                        // isSelfPopped chooses which flag the popup receives; every call in this
                        // class passes false.
                        if (isSelfPopped) {
                            args.putBoolean("isFromHome", true)
                        } else {
                            args.putBoolean("isFromNonServiceableLocation", true)
                        }
                        args.putString("goTo", goTo)
                        // Both order ids are sent when either one is known.
                        if (shipment_id.isNotEmpty() || parent_order_id.isNotEmpty()) {
                            args.putString(KEY_SHIPMENT_ID, shipment_id)
                            args.putString(KEY_PARENT_ORDER_ID, parent_order_id)
                        }
                        args.putString(KEY_METOPIA_COUPON, meatopia_coupon)
                        args.putInt(KEY_PLAN_ID, plan_id)
                        args.putString(KEY_DEEPLINK, deeplink)
                        if (coming_from.isNotEmpty()) {
                            args.putString(KEY_COMING_FROM, coming_from)
                        }
                        loginPopupFragment.arguments = args

                        // Checked again just before showing, since child fragments need an
                        // attached fragment.
                        if (!this@HomeFragment.isAdded) return@run
                        val isHomeSelected: Boolean = navigationActivity.isHomePageSelected()
                        if (isHomeSelected) {
                            // The popup opens only while home is the selected tab; otherwise the
                            // request is dropped.
                            loginPopupFragment.show(childFragmentManager)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showUserReviewPopup() {
        // One lookup per reset of hasFetchedReview.
        if (hasFetchedReview) {
            return
        }
        hasFetchedReview = true
        var customerReviewsApiLiveData: LiveData<ApiResponse> =
            globalViewModel.getCustomerReview(
                true
            )
        customerReviewsApiLiveData.observe(
            this, object : Observer<ApiResponse> {
                // The observer removes itself when no popup is shown or an error occurs; after a
                // popup shows, it stays attached.
                override fun onChanged(apiResponse: ApiResponse) {
                    when (apiResponse.status) {
                        STATUS.SUCCESS -> try {
                            var baseUserResponse = apiResponse.result as? RatingResponse
                            if (baseUserResponse != null && baseUserResponse.statusCode == 200) {
                                // The popup needs a 200 status and at least one feedback item;
                                // anything else hides the review views.
                                if (baseUserResponse.data?.feedbackItems != null && baseUserResponse.data?.feedbackItems?.size!! > 0) {
                                    showReviewPopup(baseUserResponse)
                                } else {
                                    hideReviewUI()
                                    customerReviewsApiLiveData.removeObserver(
                                        this
                                    )
                                }
                            } else {
                                hideReviewUI()
                                customerReviewsApiLiveData.removeObserver(
                                    this
                                )
                            }
                        } catch (e: Exception) {
                            customerReviewsApiLiveData.removeObserver(
                                this
                            )
                            e.printStackTrace()
                        }

                        STATUS.ERROR -> try {
                            hideReviewUI()
                            customerReviewsApiLiveData.removeObserver(
                                this
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        else -> {}
                    }
                }
            })
        customerReviewsApiLiveData.removeObserver(this)
    }

    /**
     * Used by callGeoCodingAPI. Unlike handleSuccessfulResponse, it always sets the label name,
     * never reloads addresses and stops the shimmer.
     */
    private fun handleSuccess(resultData: GoogleReverseGeocodingData?) {
        resultData ?: return
        // Tells listeners to refresh categories before the new location is applied.
        RxBus.getInstance().publishRefreshCategories(true)
        // Only the first geocoding result is used; an empty result list changes nothing and asks
        // for no hub.
        resultData.results.firstOrNull()?.run {
            prefs.setPrefsData(Pair("location_sub_title", formatted_address))
            SharedPrefsGetSet.setLatitude(mContext, geometry.location.lat.toFloat())
            SharedPrefsGetSet.setLongitude(mContext, geometry.location.lng.toFloat())
            // Default reset Saved Address Id
            addressViewModel.setAddressId(-1L)
            SharedPrefsGetSet.setLocationName(SyrizoApplication.getInstance(), formatted_address)
            // The chosen component is the first one, in the result's own order, that has any
            // listed type; the order of the list sets no priority. For components street_number,
            // route, sublocality_level_2 and locality, the sublocality is chosen and the label
            // type becomes Other.
            address_components.firstOrNull { component ->
                component.types.any {
                    it in listOf(
                        "premise", "sublocality_level_5", "sublocality_level_4",
                        "sublocality_level_3", "sublocality_level_2",
                        "sublocality_level_1", "locality"
                    )
                }
            }?.let {
                prefs.setPrefsData(Pair("location_title", it.long_name))
                SharedPrefsGetSet.setUiCityName(SyrizoApplication.getInstance(), it.long_name)
                SharedPrefsGetSet.setLabelName(mContext, it.long_name)
                if (it.types.any { it.startsWith("sublocality_level_") }) {
                    SharedPrefsGetSet.setLabelType(mContext, "Other")
                    SharedPrefsGetSet.setLabelName(mContext, it.long_name)
                }
            }
            // Coordinates are rounded to 6 decimals with Locale.US, so the text always uses a dot
            // and parses back: 12.9715987 becomes "12.971599".
            homeViewModel.getHub(
                "%.6f".format(Locale.US, geometry.location.lat).toFloat(),
                "%.6f".format(Locale.US, geometry.location.lng).toFloat()
            )
        }
        // Stops the page shimmer started by callGeoCodingAPI.
        _layoutBinding?.let {
            it.shimmerLayout?.let { shimmerLayoutHome ->
                shimmerLayoutHome.gone()
                shimmerLayoutHome.stopShimmer()
            }
        }
    }
    /**
     * Used after an address change. Logged-in users with an address here get their addresses
     * reloaded instead of a header redraw, and the label name is set only for sublocality
     * components.
     */
    private fun handleSuccessfulResponse(resultData: GoogleReverseGeocodingData?) {
        resultData ?: return
        RxBus.getInstance().publishRefreshCategories(true)
        resultData.results.firstOrNull()?.run {
            prefs.setPrefsData(Pair("location_sub_title", formatted_address))
            SharedPrefsGetSet.setLatitude(mContext, geometry.location.lat.toFloat())
            SharedPrefsGetSet.setLongitude(mContext, geometry.location.lng.toFloat())
            // Default reset Saved Address Id
            addressViewModel.setAddressId(-1L)
            SharedPrefsGetSet.setLocationName(SyrizoApplication.getInstance(), formatted_address)
            address_components.firstOrNull { component ->
                component.types.any {
                    it in listOf(
                        "premise", "sublocality_level_5", "sublocality_level_4",
                        "sublocality_level_3", "sublocality_level_2",
                        "sublocality_level_1", "locality"
                    )
                }
            }?.let {
                prefs.setPrefsData(Pair("location_title", it.long_name))
                SharedPrefsGetSet.setUiCityName(SyrizoApplication.getInstance(), it.long_name)
                if (it.types.any { it.startsWith("sublocality_level_") }) {
                    SharedPrefsGetSet.setLabelType(mContext, "Other")
                    SharedPrefsGetSet.setLabelName(mContext, it.long_name)
                }
            }
            // Logged-in users with a saved address here reload their address list
            if (SharedPrefsGetSet.getLoginStatus(mContext) && isAddressAvailableAtCurrentLocation) {
                addressViewModel.loadAddressListData()
            } else {
                _layoutBinding?.locationView?.setData(
                    homeViewModel.locationModel,
                    homeViewModel.isLightTheme.value
                )
            }
            // The same 6-decimal rounding as handleSuccess.
            homeViewModel.getHub(
                "%.6f".format(Locale.US, geometry.location.lat).toFloat(),
                "%.6f".format(Locale.US, geometry.location.lng).toFloat()
            )
        }
    }

    private fun showReviewPopup(baseUserResponse: RatingResponse) {

        // New UI: the rating container slides in with the V3 review card, and the old holder and
        // cart bar are hidden. Legacy UI: the V2 card shows with its shadow inside the holder,
        // raised above other views.
        if (prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)) {

            layoutBinding.cvHolder.gone()

            layoutBinding.cvReviewUIV3.visible()

            animateAndVisible(layoutBinding.clNewRatingView)
            layoutBinding.cartView.gone()

            layoutBinding.cvReviewUIV3.populateView(baseUserResponse)

            context?.let {
                layoutBinding.cvReviewUIV3.sendNudgeViewedEvent(
                    baseUserResponse,
                    it,
                    "homepage"
                )
            }

        } else {
            layoutBinding.clNewRatingView.gone()

            layoutBinding.cvHolder.visibility = View.VISIBLE
            layoutBinding.cvReviewUIV2.visible()
            layoutBinding.shadow.visible()

            layoutBinding.cvReviewUIV2.populateView(baseUserResponse)

            context?.let {
                layoutBinding.cvReviewUIV2.sendNudgeViewedEvent(
                    baseUserResponse,
                    it,
                    "homepage"
                )
            }

            layoutBinding.cvHolder.bringToFront()
        }
    }
    /**
     * clNewRatingView stays as it is; only the review cards and the shadow are hidden.
     */
    private fun hideReviewUI() {
        layoutBinding.cvReviewUI.gone()

        layoutBinding.cvReviewUIV2.gone()

        layoutBinding.cvReviewUIV3.gone()

        layoutBinding.shadow.gone()
    }
    /**
     * The view (and the blur view, when one is given) slides up from one screen height below to
     * its resting place over 800 ms. On a 2000 px tall screen, it starts 2000 px lower.
     */
    private fun animateAndVisible(view: View, blurView: View? = null) {
        // Made visible before the animation starts, so it slides in from off screen rather than
        // appearing at its end position.
        view.visible()
        val screenHeight = resources.displayMetrics.heightPixels.toFloat()
        val animator = ObjectAnimator.ofFloat(view, "translationY", screenHeight, 0.0f)
        animator.duration = 800L
        val blurAnimator = blurView?.let { ObjectAnimator.ofFloat(it, "translationY", screenHeight, 0.0f) }
        blurAnimator?.duration = 800L
        animator.start()
        blurAnimator?.start()
    }
    override fun onResume() {
        try {
            super.onResume()
            try {
                // The cast has its own try, so a different host does not skip the rest of
                // onResume.
                if ((activity as NavigationActivity).isHomePageSelected()) {
                    EventBusSingletonData.setPageName(EventBusConstants.HOME_PAGE)
                    EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Allows the coupon nudge event once more for this resume.
            isFirstLaunch = true
            // When the USP stack is off, a web view left open by a link hand-off is closed on
            // return.
            if (!SharedPrefsGetSet.getUSPStackEnabled(activity) && isWebViewOpen) {
                isWebViewOpen = false
                disableWebView()
            }
            isCartEmpty = SharedPrefsGetSet.getIsCartEmpty(activity)
            hidetooltip()
            // Read again because another screen may have changed the location.
            locationName = SharedPrefsGetSet.getLocationName(activity)
            layoutBinding.locationView.setData(homeViewModel.locationModel, homeViewModel.isLightTheme.value)
            // Config, store front timings or the page-view event, and the cart calls run on every
            // resume.
            homeViewModel.getConfig()
            // With the store front on, the timings request goes out and the page-view event is not
            // sent from here.
            if (experimentUseCase.isStoreFrontEnabled()) {
                homeViewModel.getStoreFrontTimings()
            } else {
                sendHomePageViewedEvent()
            }
            onFragmentResumeCartCalls()
            // Logged-in users fetch order tracking again; hasFetchedReview is reset after that
            // call so the response may show a review.
            if (SharedPrefsGetSet.getLoginStatus(context)) {
                fetchActiveOrderTracking()
                hasFetchedReview = false
            } else {
                layoutBinding.cvOrderStatusView.gone()
                layoutBinding.cvOrderTrackNudgeNew.gone()
                layoutBinding.cvReviewUI.gone()
                layoutBinding.cvReviewUIV2.gone()
                layoutBinding.shadow.gone()
            }
            if (tipWindow == null) {
                tipWindow = TooltipWindow(activity)
            }
            val hubId = SharedPrefsGetSet.getHubId(activity)
            // A positive numeric hub id marks the user as serviceable again.
            if (!hubId.isNullOrEmpty()) {
                if (hubId.toInt() > 0) {
                    SharedPrefsGetSet.setIsServiceable(SyrizoApplication.getInstance(), true)
                }
            }
            // Makes every widget bind again, so prices and cart counts follow changes made on
            // other screens.
            layoutBinding.catalogRecyclerview.adapter?.notifyDataSetChanged()
            // onHubChanged runs before the location-changed flag is set to 1, so it acts on the
            // flag stored earlier, and the value set here waits for the next call.
            if (mainHubId != hubId) {
                onHubChanged(hubId)
                mainHubId = hubId
                onLocationHubChanged = true
                hasBottomSheetShown = false
                SharedPrefsGetSet.setLocationChanged(mContext, 1)
            } else {
                // Same hub: for a logged-in user with an address here, an auto-detected location
                // reloads the address list once and clears the auto-detect flag.
                if (SharedPrefsGetSet.getLoginStatus(mContext) && isAddressAvailableAtCurrentLocation) {
                    if (SharedPrefsGetSet.getIsLocationAutoDetect(mContext)) {
                        SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false)
                        addressViewModel.loadAddressListData()
                    }
                }
            }
            // A selected address is checked again only while the verify status flag is on.
            if (addressViewModel.getVerifyAddressStatus()) {
                checkSelectedAddressStatus()
            }
            // Set when a ReactNative screen asks for a reload; cleared after one reload.
            if (prefs.getPrefs("RELOAD_HOMEPAGE_ON_REACT_ACTIVITY_FINISH", false)) {
                requestHomePageData()
                prefs.setPrefsData(Pair("RELOAD_HOMEPAGE_ON_REACT_ACTIVITY_FINISH", false))
            }
            // Eligibility changed on another screen, so the whole list binds again.
            if (isInfinitiAddedToCart != AppData.getInstance().isInfinitiPriceEligible) {
                isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
                layoutBinding.catalogRecyclerview?.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (appUpdateType == AppUpdateType.IMMEDIATE) {
            // Resume an immediate update that is already in progress
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    activity?.let {
                        appUpdateManager?.startUpdateFlowForResult(
                            info, AppUpdateType.IMMEDIATE, it, APP_UPDATE_REQUEST_CODE
                        )
                    }
                }
            }
        }
        if (appUpdateType == AppUpdateType.FLEXIBLE) {
            // Prompt the user once a flexible update has been downloaded
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    notifyUserForAppUpdate()
                }
            }
        }
    }
    private fun setHomePageEventData() {
        // Example: label type "Other" with title "Sector 5" gives "Other_Sector 5"; other label
        // types use the title alone.
        val locationTitle = prefs.getPrefs("location_title", "")
        val labelType = prefs.getPrefs("labelType", "")
        val addressTitle = if (labelType.equals("other", true)) labelType + "_" + locationTitle else locationTitle
        var etaMessage = ""
        // Each message line is added with a leading space, so "Arriving" and "in 30 min" give "
        // Arriving in 30 min" before HTML parsing; with no lines the message is "NA".
        homeViewModel.etaDetailResponseData?.messageLine?.forEachIndexed { _, line ->
            if (line.text != null) {
                etaMessage = etaMessage + " " + line.text
            }
        }
        if (etaMessage != "") {
            etaMessage = etaMessage.toHtml().toString()
        }
        val locationSubTitle = prefs.getPrefs("location_sub_title", "")
        // A missing or non-numeric selected address id becomes 0.
        val selectedAddressId = prefs.getPrefs("selectedAddressId", "")?.toLongOrNull() ?: 0L
        val addressCount = prefs.getPrefs("address_count", 0)
        val deliveryType = homeViewModel.etaDetailResponseData?.deliveryType
        val deliveryMessage = if (etaMessage.isEmpty()) "NA" else etaMessage
        val deliverySlot = homeViewModel.etaDetailResponseData?.deliverySlot
        homePageViewedEventData = HomePageViewedEventModel(
            addressTitle, locationSubTitle, labelType, "homepage", addressCount,
            selectedAddressId, deliveryType, deliveryMessage, deliverySlot
        )
    }
    private fun onFragmentResumeCartCalls() {
        try {
            // Fetches the cart and binds every product widget again; used on resume and on tab
            // selection.
            cartViewModel.getCart(SharedPrefsGetSet.getHubId(context))
            notifyProductAdapters()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun notifyProductAdapters() {
        try {
            // Only PRODUCT widgets bind again. A widget that is off screen has no view holder, and
            // the adapter receives null for it.
            for (data in homePageWidgetsAdapter?.modleWidgetList ?: emptyList()) {
                if (data.type.equals("PRODUCT")) {
                    val holder = layoutBinding.catalogRecyclerview
                        .findViewHolderForAdapterPosition(data.widgetPosition)
                    homePageWidgetsAdapter?.updateProductChildData(holder)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun sendHomePageViewedEvent() {
        // Both branches send the same event under the same conditions. They differ only in whether
        // the page source is reset to OTHERS before or after sending, so for home, hamburger,
        // listing, product page and landing page sources the old source is still in AppData while
        // the event is built.
        if (!AppData.getInstance().previousPageSource.equals(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME, true)
            && !AppData.getInstance().previousPageSource.equals(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HAMBURGER, true)
            && !AppData.getInstance().previousPageSource.equals(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING, true)
            && !AppData.getInstance().previousPageSource.equals(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE, true)
            && !AppData.getInstance().previousPageSource.equals("landing_page", true)
        ) {
            try {
                AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_OTHERS)
                AppData.getInstance().setPreviousPageSourceInfo(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY)
                if ((activity as NavigationActivity).isHomePageSelected() && !isWebViewOpen()) {
                    setHomePageEventData()
                    AnalyticsManager.homePageViewed(requireActivity(), homePageViewedEventData)
                    logHomeLoadViewStart("Home_PageViewed")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                if ((activity as NavigationActivity).isHomePageSelected() && !isWebViewOpen()) {
                    setHomePageEventData()
                    AnalyticsManager.homePageViewed(requireActivity(), homePageViewedEventData)
                    logHomeLoadViewStart("Home_PageViewed")
                }
                AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_OTHERS)
                AppData.getInstance().setPreviousPageSourceInfo(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Impressions made from now on are credited to the home page.
        AppData.getInstance().setImpressionSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
        AppData.getInstance().setImpressionSourceInfo(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY)
    }
    override fun onPause() {
        // Alerts are dismissed before super.onPause, so no dialog is left over the next screen.
        closeLocationAlert()
        super.onPause()
        // A pending location change is dropped when the user leaves.
        isLocationChanged = false
        hidetooltip()
    }
    private fun closeLocationAlert() {
        locationAlertBottomSheet?.dismiss()
        locationPermissionAlertDialog?.dismiss()
    }
    private fun hidetooltip() {
        try {
            // Only resets the showPopup pref; nothing is dismissed here.
            activity?.let {
                GlobalFunctions.setSharedPrefs(it, "showPopup", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun handleConfigResponse(apiResposne: ApiResponse?) {
        try {
            // Only a successful ConfigResponse updates the referral label; other results are
            // ignored.
            if (apiResposne?.status == STATUS.SUCCESS) {
                if (apiResposne.result is ConfigResponse) {
                    val response = apiResposne.result as ConfigResponse
                    SharedPrefsGetSet.setReferralMessage(
                        activity,
                        response.data.referral.referralLabelApp
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun logHomeLoadViewStart(eventName: String?) {
        try {
            val context = activity
            val bundle = Bundle()
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(context));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(context));
            bundle.putString("city_id", SharedPrefsGetSet.getCityId(context))
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))
            bundle.putString("source_external", deeplink)
            bundle.putString("platform", "android")
            // The variant comes from AnaFire for the host activity.
            bundle.putString("ab_variant_id",AnaFire.getABVariantDetails(context))

            // track member status only on pageView
            if (!SharedPrefsGetSet.getLoginStatus(context)) {
                bundle.putString("loggedin", "false")
            } else {
                bundle.putString("loggedin", "true")
            }
            // Only Home_PageViewed is logged; member_status and meatopia_status both carry the
            // member status.
            if (eventName != null && eventName == "Home_PageViewed") {
                bundle.putString("member_status", SharedPrefsGetSet.getMemberStatus(context))
                bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(context))
                AnaFire.logAllEventTypes(eventName, bundle)
            }

        } catch (e: Exception) {
            StringBuilder().append("logHomeLoadViewStart: Exception ").append(e.message)
        }
    }
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // On this path the install listener was registered only for the flexible type, so only
            // that type unregisters it here.
            if (appUpdateType == AppUpdateType.FLEXIBLE) {
                appUpdateManager?.unregisterListener(installStateUpdatedListener)
            }
            // Rx subscriptions end with the view. The binding is set to null last, because the
            // cart views are cleaned up through it.
            disposeObservers()
            _layoutBinding?.cartView?.onDestroyView()
            _layoutBinding?.cartViewUiV3?.onDestroyView()
            _layoutBinding = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onLocationViewClick() {
        startLocationIntent()
        // Choosing a location by hand ends the order-tracking shortcut in callGeoCodingAPI.
        isFromOrderTracking = false
    }
    private fun initializeRecyclerview(catalogData: CatalogData) {
        // An existing adapter only gets the new widgets; the layout manager, decoration and scroll
        // listener are set up on the first response only.
        if (layoutBinding.catalogRecyclerview.adapter != null) {
            try {
                catalogData.widgets?.let {
                    homePageWidgetsAdapter?.updateData(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            try {
                val context = layoutBinding.catalogRecyclerview.context
                val llm = SyrizoLinearLayoutManager(context)
                llm.orientation = RecyclerView.VERTICAL
                layoutBinding.catalogRecyclerview.layoutManager = llm
                // Fixed size and no item animator keep the list from measuring again or animating
                // on every widget update.
                layoutBinding.catalogRecyclerview.setHasFixedSize(true)
                layoutBinding.catalogRecyclerview.addItemDecoration(CatalogRecyclerItemDecoration())
                layoutBinding.catalogRecyclerview.itemAnimator = null
                setAdapter(catalogData.widgets ?: emptyList())
                recyclerViewListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun setAdapter(widgets: List<WidgetData>) {
        // An empty widget list leaves the list without an adapter, so the next response goes
        // through first-time setup again.
        if (widgets.isEmpty()) return
        val adapter = HomeWidgetsAdapter(
            widgetsParam = widgets,
            listenerDelegate = this,
            paramContext = mContext,
            catalogViewModel = cartViewModel,
            fragmentManager = parentFragmentManager,
            campaignAnalytics = campaignAnalytics,
            couponsAnalytics = couponsAnalytics,
            experimentUseCase = experimentUseCase,
        )
        val searchAdapter = SearchIngressAdapter(lifecycleScope) {
            onSearchIngressClick()
        }
        // With the experiment on, the search ingress sits above the widgets; a degradation banner,
        // when shown, goes in front of both.
        if(experimentUseCase.searchInfinitiNewPosition()){
            concatAdapter.addAdapter(searchAdapter)
        }
        concatAdapter.addAdapter(adapter)
        layoutBinding.catalogRecyclerview.adapter = concatAdapter
        // Kept so later responses and cart updates reach the same adapter.
        homePageWidgetsAdapter = adapter
    }
    private fun onSearchIngressClick(){
        val builder = ReactNative.Builder("Search")
        builder.setPreviousPageSource("homepage")
        builder.setPreviousPageSourceInfo("homepage")
        val intent = builder.intent(context)
        // Logs the search box click, then opens the ReactNative Search screen with homepage as its
        // source.
        SyrizoApplication.analytics?.homepageSearchBoxClicked(context)
        startActivity(intent)
    }
    private fun startLocationIntent() {
        if (activity != null) {
            if (isConnected()) {
                // A non-empty cart first shows the change-location alert instead of the place
                // search.
                if (cartViewModel.getCompleteCartCount()!! > 0) {
                    locationAlertBottomSheet(AlertType.CHANGE_LOCATION_ALERT)
                } else {
                    try {
                        AnalyticsGACleverTap.setGAEvent("SL-Homepage - Change Address", "Click")
                        val googleSearchIntent =
                            GlobalFunctions.getLocationSearchPageIntent(activity, "homepage")
                        // The result returns to onActivityResult under
                        // PLACE_AUTOCOMPLETE_REQUEST_CODE.
                        googleSearchIntent?.let { startActivityForResult(it, PLACE_AUTOCOMPLETE_REQUEST_CODE) }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                // Offline, the no-internet popup shows only while home is the selected tab.
                showNoInternetPopUp()
            }
        }
    }
    override fun onStop() {
        super.onStop()
        try {
            // The listener is unregistered whatever the update type; onDestroyView repeats this
            // for the flexible type.
            appUpdateManager?.unregisterListener(installStateUpdatedListener)
            // Unregisters this fragment from the default EventBus on every stop.
            EventBus.getDefault().unregister(this)
            tipWindow?.dismissTooltipAndCallBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "Print on onActivityResult  requestCode= $requestCode, resultCode= $resultCode"
        val context = activity
        when (requestCode) {
            PLACE_AUTOCOMPLETE_REQUEST_CODE -> {
                try {
                    // A result is accepted only with all three extras. Coordinates are read from
                    // prefs rather than from the extras; only the name comes from the intent.
                    if (resultCode == Activity.RESULT_OK && context != null) {
                        if (data != null && data.hasExtra("latitude") && data.hasExtra("longitude") && data.hasExtra(
                                "locationName"
                            )
                        ) {
                            val lat = SharedPrefsGetSet.getLatitude(context)
                            val lng = SharedPrefsGetSet.getLongitude(context)
                            locationName = data.getStringExtra("locationName")
                            homeViewModel.storeLocation(lat, lng, locationName)
                            layoutBinding.locationView.setData(
                                homeViewModel.locationModel, homeViewModel.isLightTheme.value
                            )
                            lastLocationName = SharedPrefsGetSet
                                .getLocationName(SyrizoApplication.instance)
                            // After onPause, isLocationChanged is false, so getHub takes the
                            // saved-coordinates path unless a return from the background set it
                            // again.
                            getHub()
                        } else {
                            showErrorSnackBar(
                                "Unable to fetch location. Please try again",
                                layoutBinding.homeFragmentConstraintLayout
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    private fun checkSelectedAddressStatus() {
        val selectedId = SharedPrefsGetSet.getSelectedAddressId(activity)
        // An empty id or "-1" means no selected address.
        if (!selectedId.isNullOrEmpty() && !selectedId.equals("-1", true)) {
            isFromSelectedAddress = true
            selectedId.toLong()
            addressViewModel.loadAddressListData()
        }
    }
    override fun onProductClick(
        productsData: Product_details?,
        impsourceinfo: String?,
        position: Int,
        hpwidgetid: String?,
        widgetData: WidgetData?
    ) {
        try {
            // The layout id is read from prefs, not from hpLayoutId.
            val homePageLayoutId: String =
                SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
            WidgetAnalyticsUtil.trackWidgetClickEvent(
                requireActivity(),
                position,
                aSegmentName,
                "redirect",
                "homepage",
                "productpage",
                homePageLayoutId,
                hpwidgetid,
                widgetData
            )

            if (isConnected()) {
                val detailedProductIntent = Intent(activity, ProductDetails::class.java)
                detailedProductIntent.putExtra("productName",productsData?.name)
                detailedProductIntent.putExtra("productImage",productsData?.image)
                detailedProductIntent.putExtra("productId",productsData?.id)
                detailedProductIntent.putExtra("price",productsData?.base_price?.toDouble())
                detailedProductIntent.putExtra("impressionsource","homepage")
                detailedProductIntent.putExtra("impsourceinfo",impsourceinfo)
                // Positions are zero-based here and sent one-based: the first item reports "1".
                detailedProductIntent.putExtra("impressionposition",(position + 1).toString())
                detailedProductIntent.putExtra("hpwidgetid", hpwidgetid)
                // The combo flag goes out as 1 or 0; a null product counts as 0.
                detailedProductIntent.putExtra("isCombo",if (productsData?.is_combo == true) 1 else 0)
                // An rmId switches the product page to the RM fragment.
                productsData?.rmId.let { rmId ->
                    if (rmId != null){
                        detailedProductIntent.putExtra("FRAGMENTTYPE", ProductDetails.FragmentViewType.RM_PDP_FRAGMENT)
                        detailedProductIntent.putExtra("rmid", rmId)
                    }
                }
                activity?.startActivity(detailedProductIntent)
            } else {
                onConnectionLost()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    override fun onProductViewAllClick(clickData: WidgetDetail?, widgetData: WidgetData?, position: Int) {
        try {
            if (isConnected()) {
                val id = widgetData?.id
                // With the phase 3 PLP flag, ProductsActivity opens in view-all mode; otherwise
                // ViewAllProductsActivity opens and also gets the page source in its extras.
                if (SharedPrefsGetSet.isPhase3PlpEnable(activity)) {

                    AppData.getInstance().setPreviousPageSource(
                        AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    )

                    AppData.getInstance().setPreviousPageSourceInfo(widgetData?.name)

                    val intent = Intent(activity, ProductsActivity::class.java)
                    intent.putExtra("sectionTitle",widgetData?.name)
                    intent.putExtra("FRAGMENTTYPE",ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT)
                    intent.putExtra("productCollectionId",widgetData?.productCollectionId)
                    intent.putExtra("mappingType",widgetData?.mappingType)
                    intent.putExtra("ruleId",widgetData?.ruleId)
                    intent.putExtra("kmlId",currentKmlId)
                    intent.putExtra("hpwidgetid",id)
                    intent.putExtra("ruleDeeplink",widgetData?.ruleDeeplink)
                    context?.startActivity(intent)
                } else {
                    val viewAllProductsIntent = Intent(
                        activity, ViewAllProductsActivity::class.java
                    )
                    viewAllProductsIntent.putExtra("sectionTitle",widgetData?.name)
                    viewAllProductsIntent.putExtra("productCollectionId",widgetData?.productCollectionId)
                    viewAllProductsIntent.putExtra("mappingType",widgetData?.mappingType)
                    viewAllProductsIntent.putExtra("ruleId",widgetData?.ruleId)
                    viewAllProductsIntent.putExtra("kmlId",currentKmlId)
                    viewAllProductsIntent.putExtra("hpwidgetid",id)
                    viewAllProductsIntent.putExtra("previouspagesource", AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                    viewAllProductsIntent.putExtra("ppagesourceinfo", widgetData?.name)
                    viewAllProductsIntent.putExtra("ruleDeeplink", widgetData?.ruleDeeplink)
                    viewAllProductsIntent.putExtra("PRODUCTVIEWTYPE","PRODUCT_WIDGET_VIEW_ALL")
                    activity?.startActivity(viewAllProductsIntent)
                }
            } else {
                onConnectionLost()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    override fun onItemVisible(infoObject: Any?, position: Int) {
        if (infoObject != null) {
            try {
                // Products report product impressions. GRID and CATEGORIES widgets report category
                // impressions, MEATOPIA reports its own, and any other widget reports a generic
                // one.
                if (infoObject is Product_details) {
                    AnalyticsManager.convertProductDetailsToProductImpressionDTSO(
                        position, infoObject
                    ).apply {
                        pageName = EventBusConstants.HOME_PAGE
                        pageInfo = "NA"
                        AnalyticsManager.productImpressionMade(
                            productImpressionDTSO = this
                        )
                    }
                } else if (infoObject is WidgetData) {
                    if (infoObject.type == "GRID" || infoObject.type == "CATEGORIES") {
                        AnalyticsManager.sendCategoryImpression(infoObject, position)
                    } else if (infoObject.type == "MEATOPIA") {
                        AnalyticsManager.sendMeatopiaImpression(infoObject, position)
                    } else {
                        AnalyticsManager.sendWidgetImpression(
                            infoObject, position
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCategoriesItemClick(position: Int, categories: List<CategoryDatum?>?, widgetData: WidgetData?) {

        try {
            val previousPage = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
            var widgetID: String? = null
            val widgetName: String? = widgetData?.name
            val fragmentActivity: FragmentActivity? = activity
            if (isConnected()) {
                fragmentActivity?.let {
                    AppData.getInstance().previousPageSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    AppData.getInstance().previousPageSourceInfo = AnalyticsParamConstants.PPAGESOURCEINFO_TOP
                    AppData.getInstance().impressionSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    // The impression source info is the tapped category id; a null category gives
                    // "null".
                    AppData.getInstance().impressionSourceInfo = categories?.get(position)?.id.toString()
                    AnalyticsGACleverTap.pushCategoryNavigationViewedEvent(
                        it,
                        categories?.get(position),"home_page"
                    )
                    AnalyticsFireBase.fireCategoryViewedEvent(
                        it,
                        categories?.get(position)
                    )
                    WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                        "redirect", "homepage", "listingpage",
                        SharedPrefsGetSet.getHomePageLayoutId(requireActivity()), widgetData?.id,widgetData)
                    if (categories != null) {

                        // Routing order: RM categories go to the RmListing screen when that
                        // experiment is on, then the RN product listing, then ProductsActivity
                        // when phase 3 is on, and last ProductsTabActivity with the whole category
                        // list.
                        if (experimentUseCase.isRmPlpEnabled() && categories[position]?.displayType != null && categories[position]?.displayType.equals(
                                "RM"
                            )
                        ) {
                            var rmPlpBuilder = ReactNative.Builder("RmListing")
                            rmPlpBuilder.setCategoryId(categories[position]?.id.toString())
                            rmPlpBuilder.setSectionTitle(categories[position]?.catName)
                            rmPlpBuilder.setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                            rmPlpBuilder.setPreviousPageSourceInfo(widgetName)
                            var intentRmPlp = rmPlpBuilder.intent(mContext)
                            context?.startActivity(intentRmPlp)
                            return

                        }

                       if(experimentUseCase.isRnPlpEnabled()){
                           var rnPlpBuilder = ReactNative.Builder("ProductListing")
                           rnPlpBuilder.setCategoryId(categories[position]?.id.toString())
                           rnPlpBuilder.setSectionTitle(categories[position]?.catName)
                           rnPlpBuilder.setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                           rnPlpBuilder.setPreviousPageSourceInfo(widgetName)
                           var intentRnPlp = rnPlpBuilder.intent(it)
                           context?.startActivity(intentRnPlp)

                       }else if (SharedPrefsGetSet.isPhase3PlpEnable(it)) {
                            AppData.getInstance().previousPageSource = previousPage
                            AppData.getInstance().previousPageSourceInfo = widgetName
                            val intent = Intent(it, ProductsActivity::class.java)
                            intent.putExtra("id", categories?.get(position)?.id.toString())
                            intent.putExtra("sectionTitle", categories?.get(position)?.catName)
                            intent.putExtra(AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                                widgetData?.id ?: widgetID)
                            intent.putExtra(
                                "FRAGMENTTYPE",
                                ProductsActivity.FragmentViewType.PLP_FRAGMENT
                            )
                            // segment_position is one-based, like the other widget positions.
                            intent.putExtra("segment_position", position + 1)
                           context?.startActivity(intent)
                        }else {
                            val intent = Intent(it, ProductsTabActivity::class.java)
                            val bundle = Bundle()
                            // The tab screen receives every category, with the list cast to
                            // ArrayList.
                            bundle.putParcelableArrayList("categories", categories as ArrayList<CategoryDatum>)
                            intent.putExtra("id", categories.get(position)?.id.toString())
                            intent.putExtra("position", position)
                            intent.putExtra("segment_position",position+1);
                            intent.putExtra("parentPosition", position)
                            intent.putExtra("sectionTitle", categories.get(position)?.catName)
                            intent.putExtra("previouspagesource", previousPage)
                            intent.putExtra("ppagesourceinfo", widgetName)
                            intent.putExtra(
                                AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                                widgetData?.id ?: widgetID
                            )
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
            } else {
                onConnectionLost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onGridItemClick(position: Int, gridCardDetails: WidgetDetail?, widgetData:WidgetData?) {
        try {
            StringBuilder().append("Onclick on grid Item ").append(gridCardDetails)
            val previousPage = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
            val widgetName: String? = widgetData?.name
            val fragmentActivity: FragmentActivity? = activity
            if (isConnected()) {
                fragmentActivity?.let {
                    AppData.getInstance().previousPageSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    AppData.getInstance().previousPageSourceInfo = AnalyticsParamConstants.PPAGESOURCEINFO_TOP
                    AppData.getInstance().impressionSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    // Grid clicks report the card id as impression info and pass the one-based
                    // position to the deep link.
                    AppData.getInstance().impressionSourceInfo = gridCardDetails?.id.toString()

                    WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                        "redirect", "homepage", "listingpage",
                        SharedPrefsGetSet.getHomePageLayoutId(requireActivity()), widgetData?.id,widgetData)

                    handleDeeplink(gridCardDetails,position+1,widgetData)
                }
            } else {
                onConnectionLost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCollectionItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                var widgetId: String? = null
                val appUrl = clickData?.appUrl
                var a_layoutModelId = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
                if (!TextUtils.isEmpty(appUrl)) {
                    // The app URL is parsed as the query part of a fixed scheme so Uri can read
                    // its type; only that query part matters.
                    val deeplink = Uri.parse("syrizo://applicious/goto?$appUrl")
                    // Page builder links are tracked with landing_page as their target, all others
                    // with listingpage.
                    if (deeplink.getQueryParameter(KEY_TYPE) == "pagebuilder") {
                        WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                            "redirect", "homepage",
                            "landing_page", a_layoutModelId, widgetData?.id ?: widgetId, widgetData)
                    } else {

                        WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                            "redirect", "homepage",
                            "listingpage", a_layoutModelId, widgetData?.id ?: widgetId, widgetData)

                    }

                    handleDeeplink(clickData,position+1,widgetData)
                }
            } else {
                onConnectionLost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onDynamicItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                var mWidgetId: String? = null
                val appUrl = clickData?.appUrl
                val deepLink = Uri.parse("syrizo://applicious/goto?$appUrl")
                StringBuilder().append("onDynamicItemClick appUrl =").append(appUrl)
                    .append("  deeplink ").append(deepLink)

                // Giveaway data not loaded yet: fetch it and handle the click once it arrives
                if (OnboardConstant.homeGiveawayBottomSliderData.isNullOrEmpty() && (deepLink.getQueryParameter(KEY_TYPE) == "bottomsheet")) {
                    // The click is replayed through handleOnDynamicWidgetClick once the data
                    // arrives; a failure drops it.
                    homeViewModel.getHomeGiveawayBottomSlider()
                    val observabelData = homeViewModel.observeGivewayData
                    observabelData.observe(this@HomeFragment) { response ->
                        when (response?.status) {
                            STATUS.LOADING -> {
                                TAG
                            }
                            STATUS.SUCCESS -> {
                                if (!OnboardConstant.homeGiveawayBottomSliderData.isNullOrEmpty()) {
                                    handleOnDynamicWidgetClick(position, clickData, widgetData)
                                }
                            }
                            STATUS.ERROR -> {
                                TAG
                            }
                            else -> {}
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(appUrl)) {
                        val a_layoutModelId = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
                        // short2 layouts report listingpage as their target, other layouts report
                        // others, and a missing widget reports null.
                        val layout: String? = if (widgetData != null) {
                            if (widgetData.layoutName == "short2") "listingpage"
                            else "others"
                        } else null

                        if (deepLink.getQueryParameter(KEY_TYPE) == "pagebuilder") {
                            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                                "redirect", "homepage",
                                "landing_page", a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)
                        } else {
                            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                                "redirect", "homepage",
                                layout, a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)
                        }
                        handleDeeplink(clickData,position+1,widgetData)
                    }
                }
            } else {
                onConnectionLost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same tracking and routing as the normal branch of onDynamicItemClick, without the empty-URL
     * check.
     */
    private fun handleOnDynamicWidgetClick(
        position: Int,
        clickData: WidgetDetail?,
        widgetData: WidgetData?
    ) {
        var mWidgetId: String? = null
        val appUrl = clickData?.appUrl
        val a_layoutModelId = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
        val layout: String? = if (widgetData != null) {
            if (widgetData.layoutName == "short2") "listingpage"
            else "others"
        } else null

        val deepLink = Uri.parse("syrizo://applicious/goto?$appUrl")
        if (deepLink.getQueryParameter(KEY_TYPE) == "pagebuilder") {
            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                "redirect", "homepage",
                "landing_page", a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)
        } else {
            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                "redirect", "homepage",
                layout, a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)
        }
        handleDeeplink(clickData,position+1,widgetData)
    }
    override fun onInformationItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected()){
                var mWidgetId: String? = null
                val appUrl = clickData?.appUrl
                val a_layoutModelId = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
                if (!TextUtils.isEmpty(appUrl)){
                    // Information and infographic clicks with an app URL always report others as
                    // their target.
                    WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                        "redirect", "homepage", "others",
                        a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)

                    handleDeeplink(clickData,position+1,widgetData)
                }
            }else {
                onConnectionLost()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // WidgetClickListener

    override fun onInfographicItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                val deeplink = clickData?.appUrl
                val page = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
                if (!TextUtils.isEmpty(deeplink)) {
                    val widgetId = widgetData?.id
                    WidgetAnalyticsUtil.trackWidgetClickEvent(
                            requireActivity(), position, aSegmentName, "redirect", "homepage", "others", page, widgetId, widgetData
                    )
                    handleDeeplink(clickData, position + 1, widgetData)
                }
            } else {
                onConnectionLost()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    override fun onInfinitiItemClick(clickData: WidgetDetail?, widgetData: WidgetData?) {
        // Position 0 is passed, unlike the one-based positions of the other widgets.
        handleDeeplink(clickData, 0, widgetData)
    }
    override fun onPageItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                val page = SharedPrefsGetSet.getHomePageLayoutId(activity)
                // Only PAGE widgets are handled; other types are ignored here.
                if (widgetData?.type == "PAGE") {
                    val deeplink = clickData?.appUrl
                    val widgetId = widgetData?.id
                    if (!TextUtils.isEmpty(deeplink)) {
                        val source = Uri.parse("shop://app.example/goto?$deeplink").getQueryParameter(KEY_TYPE)
                        // Page builder links report landing_page, everything else others.
                        val hpType = if (source == "pagebuilder") "landing_page" else "others"
                        // Besides the common widget click, page widgets send their own clicked
                        // event with the raw deep link.
                        AnalyticsManager.sendHomePageClickEvent(
                                activity, SchemaNameConstants.PAGEWIDGET_CLICKED,
                                page, widgetId, (position + 1).toString(), deeplink
                        )
                        WidgetAnalyticsUtil.trackWidgetClickEvent(
                                requireActivity(), position, aSegmentName, "redirect", "homepage", hpType, page, widgetData?.id, widgetData
                        )
                        handleDeeplink(clickData, position + 1, widgetData)
                    }
                }

            } else {
                onConnectionLost()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Parsed from the stored JSON on every read. Without an activity, or when parsing fails, the
     * title is empty.
     */
    private val nonServiceableBannerTitle: String
        get() {
            try {
                if (activity != null) {
                    val result = SharedPrefsGetSet.getNonServiceableBannerJson(activity)
                    val gson = GsonBuilder().create()
                    val responseObject = gson.fromJson<LocationModel.NonServiceableRemoteConfigData>(
                            result,
                            object : TypeToken<LocationModel.NonServiceableRemoteConfigData>() {}.type
                    ) as LocationModel.NonServiceableRemoteConfigData
                    return responseObject.title
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return ""
        }
    /**
     * This method handles multiple redirection action handled in deeplink.
     *
     * @param clickData [WidgetDetail] link details such as redirection key and label
     */
    private fun handleDeeplink(clickData: WidgetDetail?, position: Int, widget: WidgetData?) {
        if (activity != null) {
            if (clickData?.appUrl != null) {
                try {
                    val deepLink = clickData.appUrl
                    val uri = Uri.parse("shop://app.example/goto?" + deepLink)
                    if (deepLink != null) {
                        // Full http or https links open straight in the in-page web view, and no
                        // other rule is tried.
                        if (deepLink.startsWith("http", ignoreCase = true) || deepLink.startsWith("https", ignoreCase = true)) {
                            enableWebView(deepLink, uri)
                            return
                        }
                    }
                    // type=web links: a link that asks for login while the user is logged out
                    // opens the login popup, which continues to the web link. URLs containing http
                    // load as they are; others get a fixed site prefix.
                    if (uri.getQueryParameter(KEY_TYPE) == "web") {
                        val webUrl = uri.getQueryParameter(KEY_URL)
                        if (webUrl != null) {
                            if (SharedPrefsGetSet.getLoginStatus(context) == false && deepLink!!.contains("requireLogin=true")) {
                                openPhoneNumberView(webUrl, true)
                            } else if (webUrl.startsWith(
                                    "http",
                                    ignoreCase = true
                                ) || webUrl.startsWith("https", ignoreCase = true) || webUrl.contains(
                                    "http",
                                    ignoreCase = true
                                )
                            ) {
                                enableWebView(webUrl, uri)
                            } else {
                                enableWebView("https://www.shop.example/" + webUrl, uri)
                            }
                        }
                    } else if (uri.getQueryParameter(KEY_TYPE) == "pagebuilder") {
                        if (uri.getQueryParameter("url") != null && !uri.getQueryParameter(
                                "url"
                            ).isNullOrEmpty()
                        ) {

                            val deepLinkUrl = uri.getQueryParameter("url")
                            if (deepLinkUrl != null) {
                                // Page builder links open only when the dynamic homepage variant
                                // is on. The title comes from pageTitle, or from the card name
                                // when pageTitle is missing.
                                if (SharedPrefsGetSet.getDymanicHomepageVariant(context)) {
                                    val intent = Intent(activity, PageBuilderActivity::class.java)
                                    intent.putExtra("url", deepLinkUrl)
                                    if (uri.getQueryParameter("pageTitle") != null)
                                        intent.putExtra(
                                            "WidgetScreenTitle",
                                            uri.getQueryParameter("pageTitle")
                                        )
                                    else
                                        intent.putExtra(
                                            "WidgetScreenTitle",
                                            clickData.cardName
                                        )
                                    intent.putExtra(
                                        "WidgetName",
                                        widget?.name ?: ""
                                    )
                                    intent.putExtra(
                                        "WidgetId",
                                        widget?.id ?: ""
                                    )
                                    intent.putExtra(
                                        "previouspagesource",
                                        "homepage"
                                    )
                                    // Up to Android 13 the transition is set with
                                    // overridePendingTransition after the start; later versions
                                    // pass it in ActivityOptions.
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                                        startActivity(intent)
                                        activity?.overridePendingTransition(
                                            R.anim.slide_left_enter,
                                            R.anim.slide_left_exit
                                        )
                                    } else {
                                        startActivity(
                                            intent, ActivityOptions.makeCustomAnimation(
                                                activity,
                                                R.anim.slide_left_enter,
                                                R.anim.slide_left_exit
                                            ).toBundle()
                                        )
                                    }
                                }
                            }
                        }
                    } else if (uri.getQueryParameter(KEY_TYPE) == "bottomsheet") {
                        // Opened from a widget, so this giveaway sheet can be dismissed, unlike
                        // the onboarding sheet.
                        val fragment = GiveawayBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("isFromWidget", true)
                        fragment.isCancelable = true
                        fragment.arguments = bundle
                        fragment.show(childFragmentManager, fragment.tag)
                    } else if (deepLink?.contains("referral") == true) {
                        if (activity != null) {
                            goReferralActivity(requireContext(), "", deepLink)
                        }
                    }  else if (deepLink?.contains("reward", true) == true) {
                        launchRewardPage(clickData, deepLink)
                    } else if (deepLink?.contains("bottom-sheet", true) == true) {
                        // The type for the sheet is parsed from the link the same way as above,
                        // and threshold checks are turned off.
                        launchReactNativeBottomSheet(
                            Uri.parse("shop://app.example/goto?" + deepLink)
                                .getQueryParameter(KEY_TYPE), deepLink, false
                        )
                    } else if (!TextUtils.isEmpty(clickData.cardName)) {
                        val cardName = clickData.cardName ?: ""
                        AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                        AppData.getInstance().setPreviousPageSourceInfo(cardName)

                        GlobalFunctions.openDeepLinkWithTitle(
                            activity, deepLink, position, widget?.id,
                            cardName,
                            "homepage",
                            hpLayoutId, widget?.name ?: ""
                        )

                    } else {
                        // Fallback for every other link, carrying the widget id, position and
                        // layout id.
                        GlobalFunctions.openDeepLink(
                            activity,
                            deepLink,
                            position,
                            widget?.id,
                            "homepage",
                            hpLayoutId
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
    private fun initWebViewSettings() {
        try {
            val webSettings = _layoutBinding?.webView?.settings
            // JavaScript, popups and DOM storage are on; file and content access are off.
            webSettings?.loadsImagesAutomatically = true
            webSettings?.javaScriptEnabled = true
            webSettings?.javaScriptCanOpenWindowsAutomatically = true
            webSettings?.allowFileAccess = false
            webSettings?.domStorageEnabled = true
            webSettings?.allowContentAccess = false
            webSettings?.javaScriptCanOpenWindowsAutomatically = true
            webSettings?.pluginState = WebSettings.PluginState.ON
            _layoutBinding?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            _layoutBinding?.webProgress?.visibility = View.GONE

            _layoutBinding?.webView?.let {
                it.webViewClient = object : WebViewClient() {
                    // Always returns true, so the web view never loads a URL on its own; only http
                    // links are loaded back into the same view.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        try {
                            if (url.startsWith("tel:")) {
                                // tel links open the dialer with the number filled in, without
                                // calling.
                                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                                return true
                            }
                            // Any mailto link opens a mail chooser addressed to a fixed support
                            // address with a fixed subject, whatever address the link held.
                            if (url.startsWith("mailto:")) {
                                val data = Uri.fromParts(
                                    "mailto",
                                    "support@shop.example", null
                                )
                                val mailIntent = Intent(Intent.ACTION_SENDTO, data)
                                mailIntent.putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    "Shop - Customer Support"
                                )
                                startActivity(Intent.createChooser(mailIntent, "Send email..."))
                                return true
                            }
                            val branchLink =
                                resources.getString(R.string.branchScheme_1)
                            // Links containing the branchScheme_1 text go to DeepLinkHandler as a
                            // new session.
                            if (url.contains(branchLink)) {
                                isWebViewOpen = true
                                val intent = Intent(view.context, DeepLinkHandler::class.java)
                                intent.putExtra("branch", url)
                                intent.putExtra("branch_force_new_session", true)
                                intent.putExtra("branchLinkFromWebView", true)
                                startActivity(intent)
                            } else if (url.startsWith("shop://app.example/goto?") || url.contains("type=")) {
                                isWebViewOpen = true
                                GlobalFunctions.openDeepLink(
                                    activity,
                                    url.replace("shop://app.example/goto?", ""),
                                    0,
                                    ""
                                )
                            } else if (url.startsWith("http") || url.startsWith(
                                    "https"
                                )
                            ) {
                                _layoutBinding?.webProgress?.visibility = View.VISIBLE
                                view.loadUrl(url)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        return true
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // The progress bar shows from page start until finish or an HTTP error.
                        _layoutBinding?.webProgress?.visibility = View.VISIBLE
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        _layoutBinding?.webProgress?.visibility = View.GONE
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        _layoutBinding?.webProgress?.visibility = View.GONE
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    fun isWebViewOpen(): Boolean {
        // Based on visibility, not on the isWebViewOpen field.
        return _layoutBinding?.webView?.visibility == View.VISIBLE
    }
    private fun enableWebView(appURL: String, deeplink: Uri) {
        try {
            // A blank URL leaves the web view hidden. Cookies are passed before the page loads.
            if (appURL.isNotBlank()) {
                _layoutBinding?.webView?.setMargin()
                _layoutBinding?.webviewCrossIcon?.setMargin()
                _layoutBinding?.webView?.visible()
                GlobalFunctions.passCookies(context, appURL, deeplink)
                _layoutBinding?.webView?.loadUrl(appURL)
                _layoutBinding?.webviewCrossIcon?.visible()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    fun disableWebView() {
        try {
            layoutBinding.webView.gone()
            _layoutBinding?.webProgress?.let { it.gone() }
            // Loading about:blank stops the previous page and its scripts.
            layoutBinding.webView.loadUrl("about:blank")
            _layoutBinding?.webviewCrossIcon?.let { it.gone() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun launchRewardPage(clickData: WidgetDetail, key: String) {
        AnalyticsManager.sendGenericEventsForPageSource(
            activity,
            SchemaNameConstants.MYREWARDS_CLICKED, "homepage"
        )
        AnalyticsGACleverTap.sendRewardsbannerclickedEvent(activity, "Homepage")
        // Logged-out users are sent to login with the go_to_rewards destination; logged-in users
        // open Rewards.
        if (!SharedPrefsGetSet.getLoginStatus(activity)) {
            openLoginPopupForAll("go_to_rewards", false)
        } else {
            startActivity(Intent(activity, Rewards::class.java))
        }
    }
    private fun goReferralActivity(context: Context, referralViewPosition: String, deeplink: String) {
        AnalyticsManager.sendGenericEventsForClickSource(
            activity,
            SchemaNameConstants.REFERANDEARN_CLICKED, "homepage"
        )
        AnalyticsGACleverTap.sendHomeReferBannerClick(activity)
        // Logged-out users go to login with the referral destination; others open the link
        // directly.
        if (!SharedPrefsGetSet.getLoginStatus(context)) {
            openLoginPopupForAll("referral", false)
        } else {
            GlobalFunctions.openDeepLink(context, deeplink, 0, null)
        }
    }
    override fun onAddToCartClick(clickedData: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        try {
            if(isConnected()) {
                // The operation code tells onChanged and the adapter which action a response
                // belongs to.
                clickedData?.operationPerfomed = OPERATION_ADD_TO_CART
                cartViewModel.updateQuantity(quantity, clickedData, "", "", "homepage", customDataHashMap, false, widgetData?.type, pagenName = "homepage")
                // Add-to-cart clicks always report position 0 and the layout id from prefs.
                WidgetAnalyticsUtil.trackWidgetClickEvent(
                    requireActivity(),
                    position = 0,
                    aSegmentName,
                    "ATC",
                    "homepage",
                    "homepage",
                    getHpLayoutId(),
                    widgetData?.id,
                    widgetData
                )
            }else{
                onConnectionLost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onNoInternet() {
        try {
            onConnectionLost()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onDecreaseQuantityClick(clickedData: Product_details?, quantity: Int, widgetData: WidgetData?) {
        try {
            clickedData?.operationPerfomed = OPERATION_DECREASE_QTY
            // A quantity of 0 or less removes the item and reports itemRemoved; otherwise the
            // lower quantity is sent with no custom data.
            if (quantity <= 0) {
                cartViewModel.deleteCartItem(clickedData, "")
                WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), 0, aSegmentName, "itemRemoved", "homepage", "homepage", getHpLayoutId(), widgetData?.id, widgetData)
            } else {
                cartViewModel.updateQuantity(quantity, clickedData, "", "", "homepage", null, false, widgetData?.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onIncreaseQuantityClick(clickedData: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        try {
            clickedData?.operationPerfomed = OPERATION_INCREASE_QTY
            cartViewModel.updateQuantity(quantity, clickedData, "", "", "homepage", customDataHashMap, false, widgetData?.type, pagenName = "homepage")
            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), 0, aSegmentName, "ATC", "homepage", "homepage", getHpLayoutId(), widgetData?.id,widgetData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onViewClicked(activeOrderResponse: ActiveOrderResponse) {
        sendTrackOrderEvent(activeOrderResponse)
    }
    override fun onChanged(apiResponse: ApiResponse?) {
        // A null response is ignored.
        when (apiResponse?.status ?: return) {
            STATUS.SUCCESS -> try {
                // On success the product is updated in place, with its holder found by layout
                // position; other result types are ignored.
                if (apiResponse.result is Product_details) {
                    val childItemModel: Product_details = apiResponse.result as Product_details
                    val widgetPosition = childItemModel.widgetPosition
                    @WidgetData.OPERATION_PERFORMED val operationPerformed: Int = childItemModel.operationPerfomed
                    val vh: RecyclerView.ViewHolder? = layoutBinding.catalogRecyclerview.findViewHolderForLayoutPosition(widgetPosition)
                    homePageWidgetsAdapter?.updateChildData(childItemModel, vh)
                    layoutBinding.catalogRecyclerview.adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            STATUS.ERROR -> try {
                // On error the product is updated from the result, with its holder found by
                // adapter position, and the server message is shown over the bottom layout.
                val childItemModel: Product_details = apiResponse.result as Product_details
                val widgetPosition = childItemModel.widgetPosition
                @WidgetData.OPERATION_PERFORMED val operationPerformed: Int = childItemModel.operationPerfomed
                var holder: RecyclerView.ViewHolder? = null
                holder  = layoutBinding.catalogRecyclerview.findViewHolderForAdapterPosition(widgetPosition)
                homePageWidgetsAdapter?.updateChildData(childItemModel, holder)
                layoutBinding.catalogRecyclerview.adapter?.notifyDataSetChanged()
                val parent: CoordinatorLayout = layoutBinding.clLayoutBottom
                val error: String? = apiResponse.error
                if (!error.isNullOrEmpty()) {
                    showErrorPopupWindow(error, parent, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {}
        }
    }
    override fun onViewClicked(ratingResponse: RatingResponse) {
        if (isConnected()) try {
            // Both branches open RatingActivity for the shipment. They differ in which review card
            // reports the click and is hidden.
            val isNewRatingNudgeUI = prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)
            if (isNewRatingNudgeUI) {
                context?.let {
                    layoutBinding.cvReviewUIV3.sendNudgeClickedEvent(it, ratingResponse, "homepage", "view")
                }
                val intent = Intent(activity, RatingActivity::class.java)
                intent.putExtra("shipmentOrderId", ratingResponse.data?.shipmentId)
                intent.putExtra("previouspagesource", "homepage")
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    startActivity(intent)
                    activity?.overridePendingTransition(com.syrizo.R.anim.rating_slide_up, com.syrizo.R.anim.no_animation)
                } else {
                    startActivity(intent, ActivityOptions.makeCustomAnimation(
                        activity, com.syrizo.R.anim.rating_slide_up, com.syrizo.R.anim.no_animation
                    ).toBundle())
                }

                layoutBinding.cvReviewUIV3.gone()
                layoutBinding.shadow.gone()
            } else {
                context?.let {
                    layoutBinding.cvReviewUIV2.sendNudgeClickedEvent(it,ratingResponse, "homepage", "view")
                }
                val intent = Intent(activity, RatingActivity::class.java)
                intent.putExtra("shipmentOrderId", ratingResponse.data?.shipmentId)
                intent.putExtra("previouspagesource", "homepage")
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    startActivity(intent)
                    activity?.overridePendingTransition(com.syrizo.R.anim.rating_slide_up, com.syrizo.R.anim.no_animation)
                } else {
                    startActivity(intent, ActivityOptions.makeCustomAnimation(
                        activity, com.syrizo.R.anim.rating_slide_up, com.syrizo.R.anim.no_animation
                    ).toBundle())
                }

                layoutBinding.cvReviewUIV2.gone()
                layoutBinding.shadow.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } else {
            // Offline taps show the no-internet popup and open nothing.
            val errorMessage = getString(com.syrizo.R.string.internet_error_message)
            val rootView = layoutBinding.clSnackBarHolder
            showErrorPopupWindow(errorMessage, rootView)
        }
    }
    override fun closeReviewPopUp(ratingResponse: RatingResponse) {
        try { // close pop up view
            layoutBinding.cvReviewUI.gone()
            layoutBinding.cvReviewUIV2.gone()
            ViewAnimator.animateLeftAndGone(layoutBinding.cvReviewUIV3) {
                layoutBinding.cvReviewUIV3.gone()
            }
            layoutBinding.shadow.gone()
            // Marks the review as ignored for this shipment, then refreshes the cart. The close
            // event goes through the V2 card in both UI versions.
            GlobalApiCalls.setIgnoreReview(context, ratingResponse.data?.shipmentId)
            cartViewModel.getCart(SharedPrefsGetSet.getHubId(activity))
            context?.let { layoutBinding.cvReviewUIV2.sendNudgeClickedEvent(it,ratingResponse, "homepage", "close") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun openHelp(ratingResponse: RatingResponse) {
        try {
            val guidedHelpWebViewActivity = Intent(mContext, GuidedHelpWebViewActivity::class.java)
            // Missing ids are sent as empty strings.
            guidedHelpWebViewActivity.putExtra("order_id", ratingResponse.data?.eventInfo?.orderId ?: "")
            guidedHelpWebViewActivity.putExtra("shipment_id", ratingResponse.data?.shipmentId ?: "")
            guidedHelpWebViewActivity.putExtra("previousPage", "homePage")
            startActivity(guidedHelpWebViewActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Opens the dialer with the toll-free support number.
     */
    override fun callCustomerSupoort() {
        try {
            val callIntent = Intent(Intent.ACTION_DIAL)
            // The number comes from prefs on each tap; any failure is swallowed and nothing opens.
            callIntent.setData(Uri.parse("tel:".plus(SharedPrefsGetSet.getTollfree(activity))))
            requireActivity().startActivity(callIntent)

        } catch (e: Exception) {

        }

    }
    /*
     * SwipeRefreshLayout callback: reloads the home page content.
     */
    override fun onRefresh() {
        onRefreshHomePage()
    }
    internal fun onRefreshHomePage() {
        try {
            // The spinner stops at once; the page's own shimmer shows progress.
            _layoutBinding?.swipeRefreshHomePage?.isRefreshing = false
            if (isConnected()) {
                // Clear the scroll position.
                homePageWidgetsAdapter?.clearScrollStates()

                // Dropping the cache makes requestHomePageData fetch the page again.
                homeViewModel.deleteCache()

                requestHomePageData()
            } else {
                onConnectionLost()
            }

            // Track home page viewed events:
            AppData.getInstance().previousPageSource =
                    AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
            // The page source is reset to home and empty, so the event below counts as a home
            // view.
            AppData.getInstance().previousPageSourceInfo =
                    AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY
            AppData.getInstance().impressionSource =
                    AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
            AppData.getInstance().impressionSourceInfo =
                    AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY

            setHomePageEventData()
            AnalyticsManager.homePageViewed(requireActivity(), homePageViewedEventData)
            logHomeLoadViewStart("Home_PageViewed")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A manual refresh blocks the express sheet until a hub change or getHub resets the flag.
        hasBottomSheetShown = true

    }
    /**
     * for cart to toast implementation
     */
    override fun onViewCartClickedInCartToast() {
        // Logged-out users go to login first; the ReactNative cart is used when its experiment is
        // on, the native cart otherwise.
        if (!SharedPrefsGetSet.getLoginStatus(activity)) {
            openLoginPopupForAll("cart", false)
        } else if (experimentUseCase.isReactNativeCartExperimentEnabled()) {
            val builder = ReactNative.Builder("cartPage")
            builder.setPreviousPageSource("homePage")
            builder.setPreviousPageSourceInfo("")
            startActivity(builder.intent(activity))
        } else {
            cartUtils.startCartActivity(activity!!)
        }
    }
    override fun onReloadClicked() {
        try {
            // Retry resolves the hub again, which leads on to the page load.
            if (isConnected()) {
                layoutBinding.cvEmptyStateCustomView.gone()
                getHub()
            } else {
                layoutBinding.cvEmptyStateCustomView.visible()
                layoutBinding.cvEmptyStateCustomView.populateView(EmptyStateCustomView.EmptyStateTypes.NO_INTERNET_CONNECTIVITY_STATE)
                layoutBinding.swipeRefreshHomePage.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Only a lost connection is handled; reconnecting does not reload.
        if (!isConnected) {

            try {
                onConnectionLost()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    private fun onConnectionLost() {
        // Needs a view, since it uses layoutBinding directly.
        layoutBinding.clSnackBarHolder.visible()
        layoutBinding.clSnackBarHolder.bringToFront()

        val errorMessage = getString(R.string.internet_error_message)
        showErrorPopupWindow(errorMessage, layoutBinding.clSnackBarHolder)
    }

    override fun onHubChanged(hubId: String) {
        try {
            val activity = activity
            // A location-changed flag of 1 reloads through getHub and clears the flag; a favourite
            // product flag of 1 is only reset.
            if (SharedPrefsGetSet.getLocationChanged(activity) == 1) {
                SharedPrefsGetSet.setLocationChanged(activity, 0)
                locationName = SharedPrefsGetSet.getLocationName(activity)
                if (GlobalFunctions.isNetworkAvailable(activity)) {
                    // The cache is cleared first so the new hub's page is fetched rather than
                    // served from cache.
                    homeViewModel.deleteCache()
                    getHub()
                } else {
                    showNoInternetPopUp()
                }
            } else {
                if (SharedPrefsGetSet.getFavouriteProductFlag(activity) == 1) {
                    //setFavouriteProductFlag
                    SharedPrefsGetSet.setFavouriteProductFlag(activity, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    override fun onSelected(source: String) {
        // Runs when the home tab is selected; without a host activity it does nothing.
        val activity = activity ?: return
        try {
            if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                fetchActiveOrderTracking()
                hasFetchedReview = false

            } else {
                layoutBinding.cvOrderStatusView.gone()
                layoutBinding.cvOrderTrackNudgeNew.gone()
                layoutBinding.cvReviewUI.gone()
                layoutBinding.cvReviewUIV2.gone()
                layoutBinding.shadow.gone()
            }
            onFragmentResumeCartCalls()
            // The page-view event is not sent while the web view covers the page.
            if (!isWebViewOpen()) {

                setHomePageEventData()
                AnalyticsManager.homePageViewed(activity, homePageViewedEventData)
                logHomeLoadViewStart("Home_PageViewed")

            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }
    fun fireHomePageViewed() {
        val activity = activity

        if (activity != null) {
            try {
                setHomePageEventData()
                AnalyticsManager.homePageViewed(activity, homePageViewedEventData)
                logHomeLoadViewStart("Home_PageViewed")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun initPopupWindow() {

        try {
            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent, so the PopupWindow supplies the layout params; focusable
            // set to true lets it take touches and back presses.
            popupView = inflater.inflate(R.layout.global_nointernet_snackbar, null)
            popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true
            )

            popupWindow.elevation = 4F
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    private fun showNoInternetPopUp() {
        try {
            // Shown only while home is the selected tab.
            val activity = activity as? NavigationActivity
            if (activity != null) {
                if (activity.isHomePageSelected())
                    PopupDialogs.noInternetPopup(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    private fun getHub() {
        var currentLatitude: Float
        var currentLongitude: Float

        // Location changed: with permission and GPS, the current fix is geocoded and saved, and
        // callGeoCodingAPI asks for the hub. Otherwise the saved coordinates are used, the
        // permission alert shows if needed, addresses reload and the hub is requested. No change:
        // saved coordinates, with one address reload for a pending auto-detect.
        if (isLocationChanged) {

            if (isLocationPermissionEnabled() && isGPSEnabled()) {
                callGeoCodingAPI()
                // With no current fix, the saved coordinates are kept.
                currentLatitude = LocationValue.currentLocation?.latitude?.toFloat() ?: SharedPrefsGetSet.getLatitude(mContext)
                currentLongitude = LocationValue.currentLocation?.longitude?.toFloat() ?: SharedPrefsGetSet.getLongitude(mContext)

                // Saved at once, so prefs hold the fix while geocoding is still running.
                SharedPrefsGetSet.setLatitude(mContext, currentLatitude)
                SharedPrefsGetSet.setLongitude(mContext, currentLongitude)

            } else {
                currentLatitude = SharedPrefsGetSet.getLatitude(context)
                currentLongitude = SharedPrefsGetSet.getLongitude(context)

                if (!isLocationPermissionEnabled()) {
                    locationAlertBottomSheet(AlertType.LOCATION_PERMISSION_OFF_ALERT)
                }
                if (SharedPrefsGetSet.getLoginStatus(mContext) && isAddressAvailableAtCurrentLocation) {
                    addressViewModel.loadAddressListData()
                }

                //getting hubs based on the saved latitude and longitude
                homeViewModel.getHub(currentLatitude, currentLongitude)
            }
        } else {
            currentLatitude = SharedPrefsGetSet.getLatitude(context)
            currentLongitude = SharedPrefsGetSet.getLongitude(context)

            if (SharedPrefsGetSet.getLoginStatus(mContext) && isAddressAvailableAtCurrentLocation) {
                if (SharedPrefsGetSet.getIsLocationAutoDetect(mContext)) {
                    SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false)
                    addressViewModel.loadAddressListData()
                }
            }

            //getting hubs based on the saved latitude and longitude
            homeViewModel.getHub(currentLatitude, currentLongitude)
        }
        // Both flags are reset on every call, so the next call uses saved data and the express
        // sheet may show again.
        isLocationChanged = false
        hasBottomSheetShown = false
    }
    private fun showSpinWheelPopup(milestoneEvent: String, orderNumber: String) {
        val hubId = SharedPrefsGetSet.getHubId(activity)
        val authToken = SharedPrefsGetSet.getAuthToken(activity)
        val customerKey = SharedPrefsGetSet.getCustomerKey(activity)

        // The literal deep link parameter arrives here as orderNumber.
        val spinWheelData = globalViewModel.getSpinWheelData(
                milestoneEvent,
                orderNumber,
                authToken,
                hubId,
                customerKey
        )
        spinWheelData.observe(this) {
            // Handle only the first response.
            spinWheelData.removeObservers(this)
        }
    }
    private fun fetchActiveOrderTracking() {
        hasFetchedReview = true
        homeViewModel.getActiveOrderTracking()
        // The observer is owned by the fragment's lifecycle, not the view's, and each call
        // replaces the one registered before.
        homeViewModel.activeOrderTrackingLiveData.removeObservers(this)
        homeViewModel.activeOrderTrackingLiveData.observe(this,
            {
                when (it?.status) {
                    STATUS.SUCCESS -> {
                        if (it.result != null) {
                            // The BFF flag picks the V2 response, converted to the old model, so
                            // the code below sees one shape.
                            val responseBody =
                                if (prefs.getPrefs(
                                        "android_is_new_order_service_bff_api_enabled",
                                        true
                                    )
                                ) {
                                    (it.result as Response<ActiveOrderTrackingNudgeResponseV2>).body()
                                        .toDomainOldModel()
                                } else {
                                    (it.result as Response<ActiveOrderTrackingNudgeResponse?>).body()
                                }

                            // A success status shows the order nudge. Any other message means no
                            // active order, so the review popup may show instead and isActiveOrder
                            // is stored as false.
                            if (responseBody?.data?.statusMessage.equals(
                                    "success",
                                    ignoreCase = true
                                )
                            ) {
                                try {
                                    // populate the order tracking nudge in body.
                                    if (_layoutBinding !== null) {
                                        //bring view onto higher z-index
                                        layoutBinding.cvHolder.bringToFront()
                                        responseBody?.data?.let { data ->
                                            layoutBinding.cvOrderTrackNudgeNew.visible()
                                            layoutBinding.shadow.visible()
                                            AnalyticsManager.sendPostOrderUserNudgeEventViewed(
                                                mContext, data
                                            )

                                            // The new UI puts the V3 nudge in the sliding rating
                                            // container and hides the V3 review card; the legacy
                                            // UI fills the V2 nudge.
                                            if (prefs.getPrefs(
                                                    "flag_feature_rating_nudge_new_ui",
                                                    true
                                                )
                                            ) {
                                                layoutBinding.apply {
                                                    cvOrderTrackNudgeV3.populateData(
                                                        mContext,
                                                        responseBody
                                                    )

                                                    cvReviewUIV3.gone()
                                                    cvOrderTrackNudgeV3.visible()
                                                    animateAndVisible(
                                                        clNewRatingView
                                                    )
                                                }
                                            } else {
                                                layoutBinding.cvOrderTrackNudgeNew.visible()
                                                layoutBinding.cvOrderTrackNudgeNew.populateData(
                                                    mContext,
                                                    responseBody
                                                )
                                            }

                                        }

                                    }
                                } catch (e: NullPointerException) {
                                    Log.e(
                                        TAG,
                                        "getActive Order $e"
                                    )
                                    layoutBinding.cvOrderTrackNudgeNew.gone()
                                    layoutBinding.cvOrderTrackNudgeV3.gone()
                                    layoutBinding.shadow.gone()
                                } catch (e: ArrayIndexOutOfBoundsException) {
                                    Log.e(
                                        TAG,
                                        "getActive Order $e"
                                    )
                                    layoutBinding.cvOrderTrackNudgeNew.gone()
                                    layoutBinding.cvOrderTrackNudgeV3.gone()
                                    layoutBinding.shadow.gone()
                                } catch (e: Exception) {
                                    Log.e(TAG, "getActive Order $e")
                                    layoutBinding.cvOrderTrackNudgeNew.gone()
                                    layoutBinding.cvOrderTrackNudgeV3.gone()
                                    layoutBinding.shadow.gone()
                                }
                            } else {
                                // The review lookup runs only for logged-in users on the home tab.
                                val isLoggedIn = SharedPrefsGetSet.getLoginStatus(context)
                                if (isLoggedIn) {
                                    (activity as? NavigationActivity)?.let { navigationActivity ->
                                        if (navigationActivity.isHomePageSelected())
                                            showUserReviewPopup()
                                    }
                                }
                                prefs.setPrefsData(
                                    "isActiveOrder" to false
                                )
                                layoutBinding.cvOrderTrackNudgeNew.gone()
                                layoutBinding.cvOrderTrackNudgeV3.gone()
                                layoutBinding.shadow.gone()
                            }
                        }
                    }
                    STATUS.ERROR -> {
                        try {
                            // Errors are logged and every order nudge is hidden.
                            Log.e(TAG, "getActive Order ${it.error}")
                            layoutBinding.cvOrderTrackNudgeNew.gone()
                            layoutBinding.cvOrderTrackNudgeV3.gone()
                            layoutBinding.shadow.gone()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    else -> {
                    }

                }

            })
    }

    override fun onOrderPaymentCountDownTimerEnd() {
        // When the payment countdown ends, order data is fetched again so the nudge shows the new
        // state.
        fetchActiveOrderTracking()

    }
    override fun onActiveOrderNudgeClick(
        parentOrderId: String?,
        shipmentId: String?,
        paymentStatus: String?
    ) {
        // Opens order tracking with "nudge" as the previous page source.
        val intent = Intent(activity, OrderTrackingActivity::class.java)
        intent.putExtra("parentOrderId", parentOrderId)
        intent.putExtra("shipmentId", shipmentId)
        intent.putExtra("paymentStatus", paymentStatus)
        intent.putExtra("previousPageSource", "nudge")
        startActivity(intent)
    }
    @Throws(JSONException::class)
    override fun onPayNowWidgetVisible(payNowDetails: PayNowDetails?, parentOrderId: String?) {
        // Sent only when pay-now details exist; the payment type is always reported as POD.
        payNowDetails?.let {
            payAnytimeAnalyticsTool.payNowNudgeViewed(
                "homepage",
                parentOrderId,
                payNowDetails.label,
                payNowDetails.subLabel,
                "POD"
            )
        }
    }
    override fun onPayNowCTAClick(payNowDetails: PayNowDetails?, parentOrderId: String?) {
        payNowDetails?.let {
            payAnytimeAnalyticsTool.payNowNudgeClicked(
                "homepage",
                parentOrderId,
                payNowDetails.label,
                payNowDetails.subLabel,
                payNowDetails.ctaLabel,
                "POD"
            )
        }

    }
    /**
     * Read from prefs each time, so it follows the last stored layout id.
     */
    private fun getHpLayoutId(): String {
        return SharedPrefsGetSet.getHomePageLayoutId(mContext)
    }
    private fun refreshKMLID() {
        // Uses the saved coordinates; observeKMLIDRefresh handles the result.
        val latitude = SharedPrefsGetSet.getLatitude(context)
        val longitude = SharedPrefsGetSet.getLongitude(context)
        globalViewModel?.getRefreshedKMLId(
            latitude,
            longitude
        )
    }
    private fun observeKMLIDRefresh() {
        globalViewModel.kmlIDRefresh.observe(this) { response: ApiResponse? ->
            try {
                if (response?.status === STATUS.SUCCESS) {
                    val hubChangeResponse = response.result as HubResponse
                    // Responses without a KML id change nothing.
                    if (hubChangeResponse.getKml_id() != null && hubChangeResponse.getKml_id()!!
                            .isNotEmpty()
                    ) {
                        val syrizoApplication =
                            SyrizoApplication.getInstance()
                        if (syrizoApplication != null) {
                            // Example: a timer of 300 and 420000 ms between background and
                            // foreground gives 420 s, which is more than 300, so a different KML
                            // id reloads the page. A timer of 0 never reloads.
                            val timeDifferenceInMillis: Long =
                                syrizoApplication.foregroundTime - syrizoApplication.backgroundTime
                            // Reload the home page only if the app stayed in the background
                            // longer than the refresh timer and the KML id has changed.
                            if (prefs.getPrefs(
                                    "KML_REFRESH_TIMER",
                                    0L
                                ) > 0 && TimeUnit.MILLISECONDS.toSeconds(
                                    timeDifferenceInMillis
                                ) > prefs.getPrefs("KML_REFRESH_TIMER", 0L)
                            ) {
                                if (!hubChangeResponse.getKml_id()
                                        .equals(
                                            SharedPrefsGetSet.getKMLId(
                                                mContext
                                            )
                                        )
                                ) {
                                    requestHomePageData()
                                }
                            }
                        }
                        // The new id is stored under both keys even when no reload happened, so
                        // the next comparison starts from it.
                        SharedPrefsGetSet.setKMLId(
                            mContext,
                            hubChangeResponse.getKml_id()
                        )
                        SharedPrefsGetSet.setKMLIdForPayment(
                            mContext,
                            hubChangeResponse.getKml_id()
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun whenToRefreshHomePage() {
        // Entry point of the questionnaire interface; it forces a full refresh.
        onRefreshHomePage()
    }
    /**
     * Current address list collector; replaced each time observeAddressListData runs.
     */
    private var addressListJob: Job? = null
    private fun observeAddressListData() {
        // Only one collector runs at a time; once the view exists it follows the view's lifecycle.
        addressListJob?.cancel()
        // Before the view exists there is no viewLifecycleOwner, so the fragment owns the
        // collector.
        val owner = if (view != null) viewLifecycleOwner else this
        addressListJob = owner.lifecycleScope.launch {
            addressViewModel.getAddressListData().collectLatest { handleAddressResult(it) }
        }
    }
    /**
     * Runs on the fragment's lifecycleScope; the result reaches handleVerifyAddressNudgeResult
     * through the collector below.
     */
    private fun getVerifyAddressNudgeInfo(value: Long) {
        lifecycleScope.launch {
            addressViewModel.getVerifiedAddressNudgeInfo(value)
        }
    }
    private fun observeVerifyAddressNudgeInfo() {
        // Started in onViewCreated on the fragment's lifecycleScope, so a new collector starts for
        // each view.
        lifecycleScope.launch {
            addressViewModel.getVerifyAddressNudge().collectLatest { handleVerifyAddressNudgeResult(it) }
        }
    }
    private fun callGeoCodingAPI() {
        // Geocoding runs unless the user came from order tracking, the checkout flag is off, or
        // the location was first non-serviceable. Those cases use the saved coordinates and clear
        // the two flags.
        if (!isFromOrderTracking && prefs.getPrefs(
                "flag_feature_checkout_slice_2.5",
                true
            ) && !AppData.getInstance().isLocationNonServiceFirst
        ) {
            isCurrentLocationFetched = true
            _layoutBinding?.shimmerLayout?.visible()
            _layoutBinding?.shimmerLayout?.startShimmer()
            layoutBinding.locationView.showLocationToolbarShimmer()

            // Without a current fix, the shimmers stop and no hub request is made.
            LocationValue.currentLocation?.let { location ->
                mLocationViewModel.getLocationGoogleReverseGeocoding(location)
                    .observe(viewLifecycleOwner) { result: ApiResponse ->
                        when (result.status) {
                            STATUS.SUCCESS -> {
                                val googleReverseGeocodingDataResponse =
                                    result.result as? GoogleReverseGeocodingData
                                layoutBinding.locationView.hideLocationToolbarShimmer()
                                handleSuccess(googleReverseGeocodingDataResponse)
                            }

                            STATUS.ERROR -> {
                                "Error2 =$result".toString()
                                _layoutBinding?.shimmerLayout?.gone()
                                _layoutBinding?.shimmerLayout?.stopShimmer()
                                layoutBinding.locationView.hideLocationToolbarShimmer()
                            }

                            else -> {}
                        }
                    }

            } ?: run {
                _layoutBinding?.shimmerLayout?.gone()
                _layoutBinding?.shimmerLayout?.stopShimmer()
                layoutBinding.locationView.hideLocationToolbarShimmer()
            }
        } else {
            isFromOrderTracking = false
            homeViewModel.getHub(
                String.format(
                    Locale.US,
                    "%.6f",
                    SharedPrefsGetSet.getLatitude(mContext)
                ).toFloat(),
                String.format(
                    Locale.US,
                    "%.6f",
                    SharedPrefsGetSet.getLongitude(mContext)
                ).toFloat()
            )
            // A first non-serviceable location skips geocoding only once.
            AppData.getInstance().isLocationNonServiceFirst = false
        }
    }
    fun callGeoCodingAPIWhenAddressChanges() {
        isCurrentLocationFetched = true
        // Geocodes the saved coordinates rather than the device fix. Errors are ignored and leave
        // the screen as it is.
        mLocationViewModel.getLocationGoogleReverseGeocodingAddressCanges(
            SharedPrefsGetSet.getLatitude(
                mContext
            ), SharedPrefsGetSet.getLongitude(mContext)
        ).observe(viewLifecycleOwner) { result: ApiResponse ->
            when (result.status) {
                STATUS.SUCCESS -> {
                    val googleReverseGeocodingDataResponse =
                        result.result as? GoogleReverseGeocodingData
                    handleSuccessfulResponse(googleReverseGeocodingDataResponse)
                }

                STATUS.ERROR -> "Error2 =$result".toString()
                else -> {}
            }
        }
    }
    private fun locationAlertBottomSheet(alertType: AlertType) {
        // The local flag hides the field of the same name. Change-location alerts always show;
        // other alerts need the checkout flag on. The tag lookup prevents two sheets at once.
        val isLocationChanged = alertType == AlertType.CHANGE_LOCATION_ALERT
        val isFlagCheckoutEnabled = prefs.getPrefs("flag_feature_checkout_slice_2.5", true)

        if ((isLocationChanged || isFlagCheckoutEnabled) && childFragmentManager.findFragmentByTag(
                "LOCATION_ALERT_BOTTOM_SHEET"
            ) == null
        ) {
            locationAlertBottomSheet = LocationAlertBottomSheet.newInstance(alertType)
            // The fragment receives the sheet's callbacks, including enableLocationPermission.
            locationAlertBottomSheet?.setListener(this)
            locationAlertBottomSheet?.show(childFragmentManager, "LOCATION_ALERT_BOTTOM_SHEET")
        }
    }

    private fun showClearCartNudge() {
        lifecycleScope.launch {
            layoutBinding.cartView.showClearCartNudge()
            addressAnalyticsUtil.sendNudgeViewedEventForEventBus(
                "cartcleared",
                "homepage"
            )
            // The clear-cart nudge stays for 3 seconds; the lifecycle scope cancels it if the
            // fragment is destroyed.
            delay(3000)
            layoutBinding.cartView.hideClearCartNudge()
        }
    }
    override fun onClearCartToastClicked() {
        // Records that the user dismissed the clear-cart toast.
        addressAnalyticsUtil.sendNudgeClickedEventForEventBus("cartcleared","alladdress","nudgeDismiss")
    }
    private fun checkLocationPermission() {
        val isFineLocationPermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val isCoarseLocationPermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Asks for both permissions when either is missing; the launcher callback handles the
        // outcome.
        if (!isFineLocationPermissionGranted || !isCoarseLocationPermissionGranted) {
            requestLocationPermission()
        }
    }
    private fun requestLocationPermission() {
        requestLocationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }
    override fun enableLocationPermission() {
        // Entry point of LocationPermissionInterface.
        checkLocationPermission()
    }
    internal fun isLocationPermissionEnabled(): Boolean {
        // Both fine and coarse location are required.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Example: duration 5 with type TRANSIENT removes the banner after 5000 ms and resizes the
     * header 600 ms later. Other types stay until hideDegradationBanner.
     */
    internal fun onAnimationLoadedSuccessfully(data: InfoBannerResponse) {
        // remove the adapter if already exists
        concatAdapter.adapters.firstOrNull()?.let { firstAdapter ->
            if (firstAdapter is DegradationBannerAdapter) {
                concatAdapter.removeAdapter(firstAdapter)
            }
        }
        // add the new adapter
        val lastMessageLine = data.messageLine?.lastOrNull()
        // Only the last message line is shown; missing text or icons become empty strings.
        val adapter = DegradationBannerAdapter(lastMessageLine?.text.orEmpty(), lastMessageLine?.icon.orEmpty(), lastMessageLine?.iconType.orEmpty())
        concatAdapter.addAdapter(0, adapter)
        concatAdapter.notifyDataSetChanged()
        lifecycleScope.launch {
            // The header and padding are recomputed once the banner has been added.
            initSearchIngress()
            // if the banner is transient then make it disappear after specific delay
            if (data.duration > 0 && "TRANSIENT".equals(data.bannerType, true)) {
                delay(data.duration.toLong() * 1000L)
                // remove the adapter
                concatAdapter.adapters.firstOrNull()?.let { firstAdapter ->
                    if (firstAdapter is DegradationBannerAdapter) {
                        concatAdapter.removeAdapter(firstAdapter)
                    }
                }
                delay(600)
                initSearchIngress()
            }
        }
    }
    internal fun hideDegradationBanner() {
        // Removes the banner only when it sits first; other adapters are left alone.
        concatAdapter.adapters.firstOrNull()?.let { firstAdapter ->
            if (firstAdapter is DegradationBannerAdapter) {
                concatAdapter.removeAdapter(firstAdapter)
            }
        }
    }
    /**
     * Plays the masthead Lottie from its URL; load failures are printed and leave the view empty.
     */
    internal fun setHeaderLottie(data: StoreFrontResponseModel) {
        this._layoutBinding?.let { layoutBinding ->
            layoutBinding.storeFrontLottieView?.let { lottieAnimationView ->
                lottieAnimationView.setAnimationFromUrl(data.assets.MASTHEAD_HEADER_LOTTIE?.url)
                lottieAnimationView.setFailureListener { it.printStackTrace() }
                lottieAnimationView.playAnimation()
            }
        }
    }
    internal fun isGPSEnabled(): Boolean {
        // Reports GPS status from LocationActivityUtil; location permission is checked separately.
        return LocationActivityUtil.getGpsStatus()
    }
    fun onAddressVerifyNow(addressItem: AddressItemModel?, verifyAddressNudge: VerifyAddressNudge?, ctaLabel: String) {
        // The nudge is switched off before opening, and the result comes back to resultLauncher.
        addressViewModel.setVerifyAddressStatus(false)
        VerifyAddressActivity.openAddNewAddressActivity(requireActivity(), -1, addressItem, true, ctaLabel, 0, EventBusConstants.HOME_PAGE, resultLauncher, verifyAddressNudge?.lastDeliveryLocation, verifyAddressNudge?.updateAddressDetails)
    }
    fun onRemindMeLater(addressId: Long) {
        // Defers the verify nudge for this address through the view model.
        addressViewModel.remindLater(addressId)
    }
    fun onAddressNudgeClick() {
        // Switches the verify flag off so the nudge lookup stops on later address loads.
        addressViewModel.setVerifyAddressStatus(false)
    }
    internal fun shouldShowExpressBottomSheet(): Boolean {
        // Every condition must hold: the fragment is attached, not from order tracking, and home
        // is the selected tab; it is a first launch or the hub changed; both counts are under
        // their thresholds; no sheet with that tag exists; the sheet has not been shown yet; and
        // the hub differs from the previous one. With sessionThreshold 2 and express30MinOpenCount
        // 2, the sheet stays closed.
        return isAdded && !isFromOrderTracking
				&& (activity as? NavigationActivity)?.isHomePageSelected() == true
				&& (prefs.getPrefs("is_first_launch", false) || onLocationHubChanged)
				&& express30MinOpenCount < (expressDrawerData?.sessionThreshold ?: Int.MAX_VALUE)
				&& prefs.getPrefs("lifetime_drawer_count", 0) < (expressDrawerData?.lifetimeThreshold ?: Int.MAX_VALUE)
                && (childFragmentManager.findFragmentByTag("30MinExpressBottomSheetFragment") == null)
				&& !hasBottomSheetShown
				&& hubId != previousHubId
    }
}

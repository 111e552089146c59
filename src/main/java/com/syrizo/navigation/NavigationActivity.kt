/*
 * Hosts the app's bottom-navigation shell: the home, categories, search and profile fragments are
 * added once to one container and switched by hiding and showing them, while Infiniti and the
 * centre placeholder tab launch other screens instead. The selected tab lives in
 * homeViewModel.currentDestination; the Compose bottom bar observes it and a LaunchedEffect passes
 * each new value to selectFragment, so back presses and new intents change tabs by writing that
 * value rather than touching fragments directly. clickSource carries the previously selected tab
 * name into analytics and PreviousPageModule before it is overwritten. The activity also shows the
 * centre-tab media, the verify-address nudge over home and in-app update results, and pads the
 * container above the bar on each layout pass.
 */
package com.syrizo.navigation

import androidx.appcompat.app.AppCompatActivity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.react.ReactFragment
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.android.play.core.install.model.ActivityResult
import com.google.firebase.installations.FirebaseInstallations
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.domain.model.VerifyAddressNudge
import com.syrizo.address.presentation.ui.components.addresslist.rememberLifecycleEvent
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.app_update.InAppUpdateType
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkout.util.JuspayConfig
import com.syrizo.compose.Shimmer
import com.syrizo.compose.LocalShimmer
import com.syrizo.compose.LocalShimmerAnimation
import com.syrizo.databinding.ActivityNavigationBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.RxBus
import com.syrizo.infiniti.data.remote.model.InfinitiBottomNavData
import com.syrizo.infiniti.data.remote.model.InfinitiState
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity
import com.syrizo.merchandising.home.analytics.HomeAnalyticsUtils
import com.syrizo.merchandising.home.presentation.HomeFragment
import com.syrizo.merchandising.home.presentation.HomeViewModel
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderActivity
import com.syrizo.merchandising.home.utils.ViewAnimator
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImageURLWithException
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.LocationData
import com.syrizo.navigation.model.Destination
import com.syrizo.navigation.model.Infiniti
import com.syrizo.notifications.model.NotificationData
import com.syrizo.onboarding.util.BottomNavBarConstant
import com.syrizo.reactNative.ReactNative
import com.syrizo.reactNative.nativeModules.PreviousPageModule
import com.syrizo.userprofile.fragment.SyrizoProfileFragment
import com.syrizo.utils.MutableLiveData
import com.syrizo.utils.setMargin
import com.syrizo.utils.setupSystemBarsForEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the React Native back handler, empty no-internet and product callbacks, and a global
 * layout listener that keeps the content margin in step with the bar height.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NavigationActivity : Hilt_NavigationActivity(),
    DefaultHardwareBackBtnHandler,
    NoInternetInterface,
    ProductApiResponseInterface,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Activity-scoped view models; currentDestination in homeViewModel is the single source for
     * the selected tab, and the tab checks and back handling read it rather than active.
     */
    internal val homeViewModel by viewModels<HomeViewModel>()
    internal val infinitiViewModel by viewModels<InfinitiViewModel>()
    /**
     * Created with the activity and added under tag 1 by initFragments; the nudge handlers check
     * isAdded before most calls into it.
     */
    internal val homeFragment = HomeFragment()
    /**
     * Only assigned when the react_native_update_on_launch pref is true; reading it before
     * createReactFragment runs throws UninitializedPropertyAccessException.
     */
    lateinit var reactNativeFragment: ReactFragment
    private var profileFragment = SyrizoProfileFragment()
    /**
     * Name of the last selected tab, passed on as the source of the next tab switch before
     * selectFragment overwrites it; the Infiniti and Placeholder branches leave it unchanged, and
     * launchPlaceholderActivity reports it as the previous page.
     */
    private var clickSource = "homepage"
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var latitude: Float? = 0f
    private var longitude: Float? = 0f
    private var locationName: String? = null
    /**
     * Starts empty; getNotificationCount passes it to
     * GlobalFunctions.getUnreadLocalNotificationCount.
     */
    var notifications: List<NotificationData> = ArrayList()
    /**
     * Fragment currently shown in the container; each tab switch hides this one and shows the
     * target, so it has to match what is visible or the old fragment stays shown under the new
     * one.
     */
    var active: Fragment? = null
    var fm: FragmentManager = supportFragmentManager
    /**
     * These counts change only in getNotificationCount, and only when the CleverTap inbox reports
     * unread messages.
     */
    private var notificationCount: Int = 0
    private var totalNotificationCount: Int = 0
    private var unreadLocalNotificationCount: Int = 0
    /**
     * Read by onActivityResult when reporting in-app update outcomes; appUpdateType is compared
     * with InAppUpdateType.IMMEDIATE to decide whether a declined update finishes the activity.
     */
    var latestAppVersionCode = 0
    var appUpdateType = 0
    /**
     * Set in initFragments to React Native fragments; selectFragment reads them, so they must be
     * assigned before any tab switch.
     */
    lateinit var categoryFragment: Fragment
    lateinit var searchFragment: Fragment
    /**
     * Query key read from the placeholder URI in launchPlaceholderActivity.
     */
    private val KEY_TYPE = "type"

    @Inject
    lateinit var juspayConfig: JuspayConfig

    @Inject
    lateinit var addressAnalyticsUtil: AddressAnalyticsUtils

    @Inject
    lateinit var homeAnalyticsUtils: HomeAnalyticsUtils

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    @Inject
    lateinit var prefsGetSet: SharedPrefs

    private lateinit var binding: ActivityNavigationBinding

    companion object {
        const val TAG = "NavigationActivity"
        /**
         * Request code matched in onActivityResult to pick out in-app update results.
         */
        const val APP_UPDATE_REQUEST_CODE = 17327
    }

    /**
     * Whether the centre tab shows event media; initPlaceholder sets it true as soon as loading
     * starts and back to false if loading fails, and the bottom bar observes it as Compose state.
     */
    private val showPlaceholder = MutableLiveData<Boolean>(false)

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires; the returned result is ignored.
     */
    private val infinitLandingActivity: ActivityResultLauncher<InfinitiLandingActivity.Input?> =
        registerForActivityResult(InfinitiLandingActivity.Contract()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before the view is created; onGlobalLayout later reapplies
        // system bar setup and the bottom margin.
        enableEdgeToEdge()
        // Passes null instead of the saved state, so the fragment manager restores no earlier
        // fragments and initFragments can add a fresh set under the same tags.
        super.onCreate(null)
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        // Registered before the content is set so the first layout pass already sizes the
        // container margin; onDestroy removes it.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
        setContentView(binding.root)

        // The hidden React Native fragment is created only when this pref is true.
        if (prefsGetSet.getPrefs("react_native_update_on_launch", false)) {
            createReactFragment()
        }
        // initBottomNav only composes the bar; its LaunchedEffect calls selectFragment later, and
        // withResumed waits for RESUMED, so the fragments set by initFragments are ready by the
        // time a tab switch runs.
        initBottomNav()
        initFragments()
        initPlaceholder()
        // Kept for getNotificationCount; while it is null, notification counts are never updated.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // An OTP-verified value of 1 marks the user as logged in; other values leave the stored
        // login status as it is.
        if (SharedPrefsGetSet.getOtpVerified(this) == 1) {
            SharedPrefsGetSet.setLoginStatus(this, true)
        }
        // Failures while generating the push id are printed and ignored so startup continues.
        try {
            GlobalFunctions.generateGcmId(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        FirebaseInstallations.getInstance().getToken(true)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result?.token
                    "Installation auth token: $token"
                }
            }
        FirebaseInstallations.getInstance().getToken(false).addOnSuccessListener { }

        // Cached location, read once at creation.
        latitude = SharedPrefsGetSet.getLatitude(this)
        longitude = SharedPrefsGetSet.getLongitude(this)
        locationName = SharedPrefsGetSet.getLocationName(this)
        daysToParkUpdate()
        daysToUpdateToken()
        juspayConfig.initiateJuspaySdk(this)
    }

    // Switches the visible tab once the activity is at least resumed.
    internal suspend fun selectFragment(destination: Destination) {
        // withResumed suspends until the lifecycle is at least RESUMED and then runs the block, so
        // the fragment transactions below are not committed after state has been saved.
        withResumed {
            // Closes any web fragment first so the chosen tab is not left covered by it; the
            // returned flag is not needed here.
            popWebviewIfVisible()
            when (destination) {
                is Destination.Syrizo -> {
                    EventBusSingletonData.pageName = EventBusConstants.HOME_PAGE
                    EventBusSingletonData.pageInfo = EventBusConstants.EMPTY_PAGE_INFO
                    AppData.getInstance().previousPageSource = clickSource
                    AppData.getInstance().previousPageSourceInfo = "bottom"
                    // active is null only before initFragments has run; then no transaction is
                    // made and only the field is updated.
                    active?.let {
                        fm.beginTransaction().hide(it).show(homeFragment).commit()
                    }
                    active = homeFragment
                    // When home is reselected from home, an open web view is closed and a home
                    // page view event is sent; the same check runs again after onSelected, so a
                    // web view still open once onSelected returns is closed too.
                    if (clickSource == "homepage" && homeFragment.isWebViewOpen()) {
                        homeFragment.disableWebView()
                        homeFragment.fireHomePageViewed()
                    }
                    homeFragment.onSelected(clickSource)
                    if (clickSource == "homepage" && homeFragment.isWebViewOpen()) {
                        homeFragment.disableWebView()
                        homeFragment.fireHomePageViewed()
                    }
                    // Store front timings are refreshed on every home selection, but only while
                    // the experiment is on.
                    if (experimentUseCase.isStoreFrontEnabled()) {
                        homeViewModel.getStoreFrontTimings()
                    }
                    clickSource = "homepage"
                    PreviousPageModule.setPreviousPageSource("homepage")
                    PreviousPageModule.setPreviousPageSourceInfo("bottomnav")
                    PreviousPageModule.setCurrentHomeTabFragment("homepage")
                    PreviousPageModule.setCurrentHomeTabFragmentInfo("bottomnav")
                }
                is Destination.Profile -> {
                    active?.let {
                        fm.beginTransaction().hide(it).show(profileFragment).commit()
                    }
                    active = profileFragment
                    // onSelected gets the previous tab name, then clickSource becomes accountmenu.
                    profileFragment.onSelected(clickSource)
                    clickSource = "accountmenu"
                    PreviousPageModule.setPreviousPageSource("accountmenu")
                    PreviousPageModule.setPreviousPageSourceInfo("bottomnav")
                    PreviousPageModule.setCurrentHomeTabFragment("accountmenu")
                    PreviousPageModule.setCurrentHomeTabFragmentInfo("bottomnav")
                }
                is Destination.Categories -> {
                    EventBusSingletonData.pageName = EventBusConstants.ALL_CATEGORIES_PAGE
                    EventBusSingletonData.pageInfo = EventBusConstants.EMPTY_PAGE_INFO
                    active?.let {
                        fm.beginTransaction().hide(it).show(categoryFragment).commit()
                    }
                    active = categoryFragment
                    // The category list click event uses the tab the user came from as page
                    // source, with the fixed info bottom.
                    AnalyticsManager.sendGenericEventsForPageSourceAndInfo(
                        this@NavigationActivity,
                        SchemaNameConstants.CATEGORYLIST_CLICKED,
                        clickSource,
                        "bottom"
                    )
                    PreviousPageModule.setPreviousPageSource("allcategoriespage")
                    PreviousPageModule.setPreviousPageSourceInfo("bottomnav")
                    PreviousPageModule.setCurrentHomeTabFragment("allcategoriespage")
                    PreviousPageModule.setCurrentHomeTabFragmentInfo("bottomnav")
                    clickSource = "allcategoriespage"
                }
                is Destination.Search -> {
                    EventBusSingletonData.pageName = EventBusConstants.SEARCH_PAGE
                    EventBusSingletonData.pageInfo = EventBusConstants.EMPTY_PAGE_INFO
                    active?.let {
                        fm.beginTransaction().hide(it).show(searchFragment).commit()
                    }
                    active = searchFragment
                    // The search fragment is also marked visible through userVisibleHint, since
                    // hide and show alone do not change that flag.
                    searchFragment.userVisibleHint = true
                    // The click event gets the previous tab name before clickSource becomes
                    // search.
                    triggerClickEventForTabs(clickSource)
                    clickSource = "search"
                    PreviousPageModule.setPreviousPageSource("search")
                    PreviousPageModule.setPreviousPageSourceInfo("bottomnav")
                    PreviousPageModule.setCurrentHomeTabFragment("search")
                    PreviousPageModule.setCurrentHomeTabFragmentInfo("bottomnav")
                }
                is Infiniti -> {
                    // Infiniti opens a separate activity instead of a tab, so active and
                    // clickSource keep their old values and the current fragment stays shown.
                    infinitLandingActivity.launch(
                        InfinitiLandingActivity.Input("homepage", "infinitibottomnav")
                    )
                    PreviousPageModule.setPreviousPageSource("infiniti_detailspage")
                    PreviousPageModule.setPreviousPageSourceInfo("bottomnav")
                    PreviousPageModule.setCurrentHomeTabFragment("infiniti_detailspage")
                    PreviousPageModule.setCurrentHomeTabFragmentInfo("bottomnav")
                }
                is Destination.Placeholder -> {
                    // The centre placeholder tab also opens a screen rather than switching
                    // fragments.
                    launchPlaceholderActivity()
                }
                else -> {
                }
            }
        }
    }

    private fun createReactFragment() {
        // Builds a React Native fragment for the Blank component and adds it hidden under tag 5 in
        // its own container, apart from the tab container.
        reactNativeFragment = ReactNative.Builder("Blank").fragment()
        fm.beginTransaction().add(R.id.reactNativeFragment, reactNativeFragment, "5").hide(reactNativeFragment).commit()
    }

    private fun initFragments() {
        // Categories and search are React Native screens; the PLP variant flag is read from the
        // experiment once, at creation.
        categoryFragment = ReactNative.Builder("AllCategoriesPage").apply {
            setPlpRNVariantActive(experimentUseCase.isRnPlpEnabled())
        }.fragment()
        searchFragment = ReactNative.Builder("Search").apply {
            setCanNavigate(false)
        }.fragment()
        // Each tab fragment is added once with tags 4 down to 1; home is added last and not
        // hidden, so after these commits it is the only shown fragment, matching active.
        fm.beginTransaction().add(R.id.container, profileFragment, "4").hide(profileFragment).commit()
        fm.beginTransaction().add(R.id.container, searchFragment, "3").hide(searchFragment).commit()
        fm.beginTransaction().add(R.id.container, categoryFragment, "2").hide(categoryFragment).commit()
        fm.beginTransaction().add(R.id.container, homeFragment, "1").commit()
        active = homeFragment
        EventBusSingletonData.pageName = EventBusConstants.HOME_PAGE
        EventBusSingletonData.pageInfo = EventBusConstants.EMPTY_PAGE_INFO
    }

    /**
     * Chooses how the centre bottom tab looks from BottomNavBarConstant: media type, URL and
     * deeplink must all be non-empty, otherwise the placeholder is hidden and showPlaceholder is
     * false.
     */
    private fun initPlaceholder() {
        with(BottomNavBarConstant) {
            if (bottomBarMediaType.isNotEmpty() && bottomAppBarMediaUrl.isNotEmpty() && bottomAppBarMediaDeeplink.isNotEmpty()) {
                when (bottomBarMediaType) {
                    "image" -> {
                        binding.ivEven.visible()
                        binding.ivEven.bringToFront()
                        binding.lottieEventAnimation.gone()
                        binding.flContainer.visible()
                        binding.lottieEventAnimation.clearAnimation()
                        binding.ivEven.loadImageURLWithException(bottomAppBarMediaUrl) {
                            showPlaceholder.value = false
                            binding.flContainer.gone()
                        }
                        binding.flContainer.setOnClickListener {
                            launchPlaceholderActivity()
                        }
                        // Set true right away, before the image finishes loading; a later failure
                        // resets it.
                        showPlaceholder.value = true
                    }
                    "lottie" -> {
                        binding.ivEven.gone()
                        binding.lottieEventAnimation.apply {
                            setAnimationFromUrl(bottomAppBarMediaUrl, "my_animation")
                            visible()
                            bringToFront()
                            binding.flContainer.visible()
                            setFailureListener { exception ->
                                showPlaceholder.value = false
                                binding.flContainer.gone()
                            }
                        }
                        binding.flContainer.setOnClickListener {
                            launchPlaceholderActivity()
                        }
                        showPlaceholder.value = true
                    }
                    else -> {
                        showPlaceholder.value = false
                        binding.flContainer.gone()
                    }
                }
            } else {
                showPlaceholder.value = false
                binding.flContainer.gone()
            }
        }
    }

    private fun initBottomNav() {
        // The bar is Compose content inside the binding; it reads showPlaceholder and
        // currentDestination as state and recomposes when either changes.
        binding.bottomNavigation.setContent {
            val shimmer = Shimmer.shimmer()
            val shimmerAnimation = shimmer.animation()
            val lifecycleEvent = rememberLifecycleEvent()
            val showPlaceholderState = showPlaceholder.observeAsState()
            // The intent's start destination is only the initial state; once the LiveData delivers
            // a value, that value is used.
            val currentDestinationState = homeViewModel.currentDestination.observeAsState(
                initial = getStartDestination(intent)
            )
            val currentDestination by currentDestinationState
            // Re-runs on each lifecycle event; on ON_PAUSE the address nudge container is hidden
            // before the event is passed on to initBottomNavResume.
            LaunchedEffect(key1 = lifecycleEvent) {
                if (lifecycleEvent == Lifecycle.Event.ON_PAUSE) {
                    binding.flVerifyAddressNudgeContainer.gone()
                }
                initBottomNavResume(lifecycleEvent, this@NavigationActivity)
            }
            // Keyed by destination, so a new destination cancels a selectFragment still waiting in
            // withResumed and starts a new one; writing an equal value again does not re-run it.
            LaunchedEffect(key1 = currentDestination) {
                currentDestination?.let { selectFragment(it) }
            }
            // The shimmer and its animation are created in the composition and handed to the bar
            // content through composition locals.
            CompositionLocalProvider(
                LocalShimmer provides shimmer,
                LocalShimmerAnimation provides shimmerAnimation
            ) {
                initBottomNavContent(this@NavigationActivity, currentDestinationState, showPlaceholderState)
            }
        }
    }

    /**
     * Maps the tab in view and the Infiniti state to analytics strings; for example Profile with
     * an Expired state sends source accountpage and status Expired, a null destination or Search
     * sends an empty source, and any unlisted state sends Never bought.
     */
    internal fun infinitiClickEvent(currentDestination: Destination?, infinitiData: InfinitiBottomNavData) {
        val source = when (currentDestination) {
            Destination.Categories -> "allcategoriespage"
            Destination.Syrizo -> "homepage"
            Destination.Profile -> "accountpage"
            is Destination.Placeholder -> "listingpage"
            else -> ""
        }
        val status = when (infinitiData.state) {
            is InfinitiState.Active -> "Active"
            is InfinitiState.Expiring -> "Expiring"
            is InfinitiState.Expired -> "Expired"
            else -> "Never bought"
        }
        // analytics is nullable; when it is null no event is sent.
        SyrizoApplication.analytics?.infinitiBottomNavClicked(this@NavigationActivity, source, status)
    }

    /**
     * Runs at most once per calendar day: today formatted as dd-MMM-yyyy in the default locale is
     * compared with the stored string, and on a mismatch the stored token is set to null and
     * today's string is saved.
     */
    private fun daysToUpdateToken() {
        val time = Calendar.getInstance().time
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val timeString = outputFormat.format(time)
        if (SharedPrefsGetSet.getDate(this@NavigationActivity) != timeString) {
            SharedPrefsGetSet.setCustomerGluToken(this@NavigationActivity, null)
            SharedPrefsGetSet.setDate(this@NavigationActivity, timeString)
        }
    }

    /**
     * Posts one delayed task on the thread's looper; the delay is the stored day count in
     * milliseconds at 24 × 3,600,000 per day, so 1 day gives 86,400,000 ms, and the task does not
     * survive the process ending.
     */
    private fun daysToParkUpdate() {
        val handler = Handler()
        handler.postDelayed({ AppData.getInstance().setFUIgnored(AppData.getInstance().isFUIgnored) },
            (SharedPrefsGetSet.getDaysToPark(this@NavigationActivity) * 24 * 3600000).toLong())
    }

    /**
     * Reads the fragmenttype extra; a missing extra or one that is not a FragmentTypes falls back
     * to the current view model value, which can be null.
     */
    private fun getStartDestination(intent: Intent): Destination? {
        return when (intent.getSerializableExtra("fragmenttype") as? FragmentTypes) {
            FragmentTypes.FRAGMENT_TYPE_SEARCH -> {
                // With searchInfinitiNewPosition on, a search request opens home instead of the
                // search tab.
                if (experimentUseCase.searchInfinitiNewPosition()) {
                    Destination.Syrizo
                } else {
                    Destination.Search
                }
            }
            FragmentTypes.FRAGMENT_TYPE_CATEGORY -> {
                Destination.Categories
            }
            FragmentTypes.FRAGMENT_TYPE_PROFILE -> {
                Destination.Profile
            }
            FragmentTypes.FRAGMENT_TYPE_HOME -> {
                Destination.Syrizo
            }
            else -> {
                homeViewModel.currentDestination.value
            }
        }
    }

    override fun onStart() {
        super.onStart()
        GlobalFunctions.getAdId(this)
        // Each start republishes the launching intent's extras on RxBus, so subscribers can
        // receive the same bundle again when the activity returns to the foreground.
        if (intent != null && intent.extras != null) {
            RxBus.getInstance().publishBundleArguments(intent.extras)
        }
    }

    override fun onResume() {
        super.onResume()
        PreviousPageModule.updateHomeTab()
        // Notification counting failures are printed and ignored so resume continues.
        try {
            getNotificationCount()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // The nudge container is hidden on leaving; the Compose lifecycle effect also hides it on
        // ON_PAUSE.
        GlobalFunctions.viewHidden(binding.flVerifyAddressNudgeContainer)
    }

    /**
     * These interface callbacks are empty, so calls to them have no effect in this activity.
     */
    override fun updateClusterMessage(message: String?) {
    }

    override fun productAdded(category: String?, position: String?) {
    }

    override fun productRemoved(subCategoryName: String?, subCategory: String?) {
    }

    override fun displayMessage(message: String?) {
    }

    override fun dismissMsg() {
    }

    override fun notifyOutOfStock(category: String?) {
    }

    /**
     * Sends a fixed GA search-tab click and a menu-click event whose source is the tab being left,
     * with info bottom.
     */
    private fun triggerClickEventForTabs(source: String) {
        AnalyticsGACleverTap.setGAEvent(
            "ScreenHome - ProductSearch",
            "Click"
        )
        AnalyticsManager.sendGenericEventsForClickSourceAndInfo(
            this,
            SchemaNameConstants.MENU_CLICKED,
            source,
            "bottom"
        )
    }

    /**
     * Opens the centre tab's target and does nothing when the stored deeplink is empty; previous
     * page data goes to AppData before launch, and PreviousPageModule is set to listingpage after
     * either launch path.
     */
    private fun launchPlaceholderActivity() {
        with(BottomNavBarConstant) {
            if (bottomAppBarMediaDeeplink.isNotEmpty()) {
                EventBusSingletonData.pageInfo = EventBusConstants.EMPTY_PAGE_INFO
                AppData.getInstance().previousPageSource = clickSource
                AppData.getInstance().previousPageSourceInfo = "bottomNavCentretab"
                val uri = Uri.parse("syrizo://applicious/goto?${bottomBarMediaType}")
                // A type of pagebuilder opens PageBuilderActivity; any other value, including a
                // missing one, opens the stored deeplink through GlobalFunctions.openDeepLink.
                val type = uri.getQueryParameter(KEY_TYPE)
                if (type == "pagebuilder") {
                    val url = uri.getQueryParameter("url")
                    // PageBuilderActivity opens only when the URI has a non-empty url and the
                    // dynamic homepage variant pref is on; otherwise this branch launches nothing.
                    if (!url.isNullOrEmpty() && SharedPrefsGetSet.getDymanicHomepageVariant(this@NavigationActivity)) {
                        val intent = Intent(this@NavigationActivity, PageBuilderActivity::class.java)
                        intent.putExtra("url", url)
                        // The title extra is added only when pageTitle is present.
                        if (uri.getQueryParameter("pageTitle") != null)
                            intent.putExtra(
                                "WidgetScreenTitle",
                                uri.getQueryParameter("pageTitle")
                            )
                        intent.putExtra(
                            "previouspagesource",
                            "homepage"
                        )
                        // Above API 33 the slide animation is passed through ActivityOptions at
                        // launch, since overridePendingTransition is deprecated from API 34.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                            startActivity(intent)
                            overridePendingTransition(
                                R.anim.slide_left_enter,
                                R.anim.slide_left_exit
                            )
                        } else {
                            startActivity(
                                intent, ActivityOptions.makeCustomAnimation(
                                    this@NavigationActivity,
                                    R.anim.slide_left_enter,
                                    R.anim.slide_left_exit
                                ).toBundle()
                            )
                        }
                    }
                } else {
                    GlobalFunctions.openDeepLink(
                        this@NavigationActivity,
                        BottomNavBarConstant.bottomAppBarMediaDeeplink,
                        0,
                        "",
                        "homepage",
                        ""
                    )
                }
                PreviousPageModule.setPreviousPageSource("listingpage")
                PreviousPageModule.setPreviousPageSourceInfo("bottomNavCentretab")
            }
        }
    }

    /**
     * Loads the CleverTap inbox and adds its unread count to the local unread count; when the
     * inbox has no unread messages, notificationCount and totalNotificationCount keep their
     * previous values.
     */
    private fun getNotificationCount() {
        cleverTapDefaultInstance?.let { cleverTapDefaultInstance ->
            cleverTapDefaultInstance.initializeInbox()
            try {
                // A failure while counting local notifications leaves the old local count in
                // place.
                unreadLocalNotificationCount =
                    GlobalFunctions.getUnreadLocalNotificationCount(notifications, this)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            if (cleverTapDefaultInstance.inboxMessageUnreadCount > 0) {
                notificationCount = cleverTapDefaultInstance.inboxMessageUnreadCount
                totalNotificationCount = notificationCount + unreadLocalNotificationCount
            }
        }
    }

    /**
     * These checks read the view model value, not active, so they report the requested tab even
     * before selectFragment has switched fragments.
     */
    fun isHomePageSelected(): Boolean {
        return homeViewModel.currentDestination.value == Destination.Syrizo
    }

    fun isCategoryTabSelected(): Boolean {
        return homeViewModel.currentDestination.value == Destination.Categories
    }

    fun isProfileFragmentVisible(): Boolean {
        return homeViewModel.currentDestination.value == Destination.Profile
    }

    fun isSearchFragmentVisible(): Boolean {
        return homeViewModel.currentDestination.value == Destination.Search
    }

    /**
     * Pops the back stack when a fragment tagged web exists and its menu is visible, returning
     * true so callers know the back action was used; on a finishing or destroyed activity it
     * returns false without touching fragments.
     */
    private fun popWebviewIfVisible(): Boolean {
        if (isFinishing || isDestroyed) return false
        val fragment = supportFragmentManager.findFragmentByTag("web")
        if (fragment != null && fragment.isMenuVisible) {
            supportFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * Order: an open web fragment closes first; on home, an open home web view closes before the
     * activity may exit; on any other tab, back returns to home by setting the view model value,
     * which the bar's LaunchedEffect turns into selectFragment.
     */
    override fun onBackPressed() {
        if (popWebviewIfVisible()) return
        if (isHomePageSelected()) {
            if (homeFragment.isWebViewOpen()) {
                homeFragment.disableWebView()
                homeFragment.fireHomePageViewed()
            } else {
                // The exit from home is logged before the default back handling runs.
                AnalyticsGACleverTap.sendBackButtonExitClicked(this)
                super.onBackPressed()
            }
        } else {
            homeViewModel.currentDestination.value = Destination.Syrizo
        }
    }

    /**
     * Only results for APP_UPDATE_REQUEST_CODE are handled here; other request codes go only to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            when (resultCode) {
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    if (resultCode != ActivityResult.RESULT_IN_APP_UPDATE_FAILED) "RESULT_IN_APP_FAILED:$resultCode"
                }

                // Accepted update: an update_app event records the installed and latest version
                // codes and the update type.
                RESULT_OK -> {
                    homeAnalyticsUtils.trackInAppUpdateEvent(
                        "update_app",
                        "${getCurrentAppVersionCode()}",
                        "$latestAppVersionCode",
                        appUpdateType
                    )
                    if (AppData.getInstance().isFUIgnored) {
                        AppData.getInstance().setFUIgnored(true)
                    }
                }

                // Declined update: a skip_app_update event records the same values.
                RESULT_CANCELED -> {
                    val LatestVersionCode = latestAppVersionCode
                    val appUpdateType = appUpdateType
                    " Print on Cancel Immediate update " +
                            " LatestVersionCode= $LatestVersionCode, appupdateType= $appUpdateType"

                    homeAnalyticsUtils.trackInAppUpdateEvent(
                        "skip_app_update",
                        "${getCurrentAppVersionCode()}",
                        "$latestAppVersionCode",
                        appUpdateType
                    )
                    // With an immediate update, skipping the update closes this activity.
                    if (appUpdateType == InAppUpdateType.IMMEDIATE) {
                        finish()
                    }

                    if (AppData.getInstance().isFUIgnored) {
                        AppData.getInstance().setFUIgnored(true)
                    }
                }

                else -> {
                    // Any other result code for the update request also closes the activity for
                    // an immediate update.
                    if (appUpdateType == InAppUpdateType.IMMEDIATE) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Returns the installed versionCode, or 0 when the package lookup fails.
     */
    private fun getCurrentAppVersionCode(): Int {
        var appSourceCode = 0
        try {
            val packageManager = this.packageManager
            val packageInfo = packageManager.getPackageInfo(this.packageName, 0)
            appSourceCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appSourceCode
    }

    /**
     * Fills the nudge texts from verifyAddressNudge, sets the location lines from the home
     * location when it is present, starts the optional animations and then shows the nudge for
     * defaultAddress.
     */
    internal fun setVerifyAddressNudgeInfo(
        verifyAddressNudge: VerifyAddressNudge,
        defaultAddress: AddressItemModel
    ) {
        val homeLocationData = homeViewModel.locationModel
        homeLocationData?.let {
            setLocationForAddressNudge(it)
        }
        with(binding.verifiedAddressNudge) {
            btnRemindMeLater.text = verifyAddressNudge.ctas.remindLater
            btnVerifyNow.text = verifyAddressNudge.ctas.verifyAddress
            tvVerifiedAddress.text = verifyAddressNudge.title
            tvVerifiedAddressDesc.text = verifyAddressNudge.subTitle

            // The map icon and arrow animations play only when the asset string contains .json;
            // other assets leave those views as they are, and load failures are only printed.
            if (verifyAddressNudge.assets.mapIcon.contains(".json")) {
                ivVerifiedAddress.apply {
                    setAnimationFromUrl(verifyAddressNudge.assets.mapIcon)
                    setFailureListener { exception ->
                        exception.printStackTrace()
                    }
                    playAnimation()
                }
            }

            if (verifyAddressNudge.assets.locationArrow.contains(".json")) {
                binding.ivSuspectAddressArrow.apply {
                    setAnimationFromUrl(verifyAddressNudge.assets.locationArrow)
                    setFailureListener { exception ->
                        exception.printStackTrace()
                    }
                    playAnimation()
                }
            }

            manageVerifiedAddressNudge(
                true,
                defaultAddress,
                verifyAddressNudge
            )
        }
    }

    /**
     * Title and address first take the trimmed location values, falling back to the stored city
     * and location name when blank; the stored label type then overrides the title.
     */
    private fun setLocationForAddressNudge(locationData: LocationData) {
        if (locationData.city.trim().isEmpty()) {
            binding.tvLocationTitle.text =
                SharedPrefsGetSet.getUiCityName(SyrizoApplication.instance)
        } else {
            binding.tvLocationTitle.text = locationData.city.trim()
        }

        if (locationData.locationName.trim().isEmpty()) {
            binding.tvLocationAddress.text =
                SharedPrefsGetSet.getLocationName(SyrizoApplication.instance)
        } else {
            binding.tvLocationAddress.text = locationData.locationName.trim()
        }
        val labelName =
            SharedPrefsGetSet.getLabelName(SyrizoApplication.instance).trim()
        val labelType =
            SharedPrefsGetSet.getLabelType(SyrizoApplication.instance).trim()
        binding.tvLocationTitle.setTextColor(ContextCompat.getColor(this, R.color.silver_black))
        binding.tvLocationAddress.setTextColor(ContextCompat.getColor(this, R.color.theme_grey_color))
        // Home or Work becomes the title itself; Other shows the label name, e.g. Gym, unless that
        // name is other in any case, which puts back the stored city as title and stored location
        // name as address.
        when (labelType) {
            "Home" -> {
                binding.ivLocation.setImageResource(R.drawable.ic_address_label_home_red)
                binding.tvLocationTitle.text = labelType
            }
            "Work" -> {
                binding.ivLocation.setImageResource(R.drawable.ic_address_label_work_red)
                binding.tvLocationTitle.text = labelType
            }
            "Other" -> {
                binding.ivLocation.setImageResource(R.drawable.ic_address_label_other_red)
                binding.tvLocationTitle.text = labelName
                if (labelName.equals("Other", true)) {
                    binding.tvLocationAddress.text =
                        SharedPrefsGetSet.getLocationName(SyrizoApplication.instance).trim()
                    binding.tvLocationTitle.text =
                        SharedPrefsGetSet.getUiCityName(SyrizoApplication.instance).trim()
                }
            }
            else -> {
                // Any other label type, including empty, uses the other icon; a non-empty city is
                // shown untrimmed, otherwise the stored values are used.
                binding.ivLocation.setImageResource(R.drawable.ic_address_label_other_red)
                if (!TextUtils.isEmpty(locationData.city)) {
                    binding.tvLocationTitle.text = locationData.city
                } else {
                    binding.tvLocationAddress.text =
                        SharedPrefsGetSet.getLocationName(SyrizoApplication.instance).trim()
                    binding.tvLocationTitle.text =
                        SharedPrefsGetSet.getUiCityName(SyrizoApplication.instance).trim()
                }
            }
        }
    }

    /**
     * true shows the nudge, wires its buttons, logs an impression when addressItem is set and
     * tints home dull yellow; false animates it away and clears the tint. Each button handler ends
     * by calling this with false, so one tap closes the nudge.
     */
    internal fun manageVerifiedAddressNudge(
        isEnable: Boolean,
        addressItem: AddressItemModel?,
        verifyAddressNudge: VerifyAddressNudge?
    ) {
        with(binding) {
            if (isEnable) {
                with(verifiedAddressNudge) {
                    clVerifiedAddressNudge.visibility = View.VISIBLE
                    // The empty listener makes the card clickable, so taps on it are consumed
                    // instead of reaching views beneath it.
                    clVerifiedAddressNudge.setOnClickListener {
                        // Nothing to do
                    }
                    btnRemindMeLater.setOnClickListener {
                        // Remind-later work runs in a coroutine tied to the activity lifecycle;
                        // the nudge is hidden right away without waiting for it, and nothing runs
                        // when addressItem is null.
                        lifecycleScope.launch {
                            addressItem?.let {
                                addressItem.apply {
                                    onClickRemindMeLater(this, this@NavigationActivity, verifiedAddressNudge)
                                }
                            }
                        }
                        manageVerifiedAddressNudge(false, addressItem, verifyAddressNudge)
                    }
                    btnVerifyNow.setOnClickListener {
                        // Verify-now is forwarded to home and logged, with -1 and an empty label
                        // when there is no address, only while homeFragment is attached.
                        if (homeFragment.isAdded) {
                            homeFragment.onAddressVerifyNow(
                                addressItem, verifyAddressNudge,
                                btnVerifyNow.text.toString()
                            )
                            sendAddressVerificationClickEvent(
                                btnVerifyNow.text.toString(),
                                addressItem?.addressId ?: -1L,
                                addressItem?.labelType ?: "",
                                EventBusConstants.CLICK_TYPE_REDIRECT
                            )
                        }
                        manageVerifiedAddressNudge(false, addressItem, verifyAddressNudge)
                    }
                    ivBlur.setOnClickListener {
                        if (homeFragment.isAdded) {
                            homeFragment.onAddressNudgeClick()
                        }
                        manageVerifiedAddressNudge(false, addressItem, verifyAddressNudge)
                    }
                }
                // The container is passed as the view to show here; the hide branch passes it as
                // the view to hide.
                ViewAnimator.makeViewsDisappearAndAppear(null, flVerifyAddressNudgeContainer)
                addressItem?.let {
                    addressAnalyticsUtil.sendAddressVerificationNudgeEvent(
                        "homepage",
                        addressItem.labelType,
                        addressItem.addressId,
                        binding.verifiedAddressNudge.btnRemindMeLater.text.toString(),
                        binding.verifiedAddressNudge.btnVerifyNow.text.toString()
                    )
                }
                // Both colour arguments are dull yellow when shown; hiding passes -1 and
                // transparent instead.
                homeFragment.manageColorOnVerifiedAddress(
                    true,
                    ContextCompat.getColor(this@NavigationActivity, R.color.dull_yellow),
                    ContextCompat.getColor(this@NavigationActivity, R.color.dull_yellow)
                )
            } else {
                ViewAnimator.makeViewsDisappearAndAppear(flVerifyAddressNudgeContainer, null)
                // The tint reset is skipped when home is not attached.
                if (homeFragment.isAdded) {
                    homeFragment.manageColorOnVerifiedAddress(
                        false,
                        -1,
                        ContextCompat.getColor(this@NavigationActivity, R.color.transparentplain)
                    )
                }
            }
        }
    }

    /**
     * Logs a nudge click with a fixed nudge name and page; addressId is sent as text, so 42
     * becomes "42" and a missing address becomes "-1".
     */
    internal fun sendAddressVerificationClickEvent(
        ctaName: String,
        addressId: Long,
        labelType: String,
        clickType: String
    ) {
        addressAnalyticsUtil.sendAddressVerificationClickEvent(
            "addressUpdationNudge",
            "homepage",
            ctaName,
            "$addressId",
            labelType,
            clickType
        )
    }

    /**
     * Runs on every layout pass: reapplies system bar setup and sets the container's bottom margin
     * to the bar's height, so a bar growing from 56 to 80 px moves the content bottom up to 80 px
     * as well.
     */
    override fun onGlobalLayout() {
        setupSystemBarsForEdgeToEdge()
        binding.container.setMargin(null, null, null, binding.bottomNavigation.height)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the layout listener registered in onCreate.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * React Native calls this when JavaScript does not handle back; it goes straight to the
     * default handling, skipping the web view and tab checks in onBackPressed.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Nothing happens when the no-internet dialog closes.
     */
    override fun onNoInternetDialogClose() {

    }

    /**
     * A new intent without a usable "fragmenttype" falls back to the current view model value. So
     * while home is selected, any such intent reassigns Syrizo and refreshes the home page. A
     * null result leaves the tab unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newDestination = getStartDestination(intent)
        if (newDestination != null) {
            homeViewModel.currentDestination.value = newDestination
            // Needed because writing Syrizo while it is already the value does not re-run the
            // bar's LaunchedEffect, so home would not refresh on its own.
            if (newDestination is Destination.Syrizo) {
                homeFragment.onRefreshHomePage()
            }
        }
    }

    /**
     * Launches this activity on a given tab: FLAG_ACTIVITY_CLEAR_TOP removes activities above an
     * existing instance in the task, and the tab arrives as the fragmenttype extra read by
     * getStartDestination. The result is true only for RESULT_OK.
     */
    class Contract : ActivityResultContract<FragmentTypes, Boolean>() {

        override fun createIntent(context: Context, input: FragmentTypes): Intent {
            return Intent(context, NavigationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("fragmenttype", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == RESULT_OK
        }
    }

    /**
     * Sent as a Serializable extra, since enums are Serializable; getStartDestination maps each
     * value to a Destination.
     */
    enum class FragmentTypes {
        FRAGMENT_TYPE_HOME, FRAGMENT_TYPE_SEARCH, FRAGMENT_TYPE_CATEGORY, FRAGMENT_TYPE_PROFILE
    }
}

/*
 * Shows a splash animation or image, starts SDK and settings work in the background, then decides
 * which screen the user lands on. onCreate first asks the view model to resolve any incoming VIEW
 * link. It then either fetches a guest key, or requests experiments and starts the timed handler
 * right away. startHandler waits for the experiment fetch and a minimum splash time, then calls
 * checkDeeplinkDetails on the main thread. That method sets attribution in AppData and routes
 * through callDeeplink or getAuthMigrationToken, which end in openNextActivity or in opening the
 * deep link. universalLink, the UTM fields and minSplashDelay are written by async callbacks, so
 * they only affect routing if they arrive before the handler finishes.
 */
package com.syrizo.onboarding.presentation.splash

import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.window.OnBackInvokedDispatcher

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.clevertap.android.sdk.CTFeatureFlagsListener
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.product_config.CTProductConfigListener
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.android.gms.analytics.HitBuilders
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.authentication.model.AcessTokenModel
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.bootstrap.domain.repo.ExperimentRepo
import com.syrizo.common.views.showToastMessage
import com.syrizo.databinding.IntroSplashBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.CancelableCallback
import com.syrizo.global.util.LocationValue
import com.syrizo.merchandising.home.utils.loadImageWithException
import com.syrizo.merchandising.widgets.WidgetMediaType
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.ApiResult
import com.syrizo.network.AuthAnalytics
import com.syrizo.newlocation.presentation.activity.NewLocationActivity
import com.syrizo.onboarding.data.remote.model.UniversalDeeplink
import com.syrizo.onboarding.presentation.location.LocationActivityNew
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.onboarding.util.OnboardUtil
import com.syrizo.reactNative.ReactNative

import dagger.hilt.android.AndroidEntryPoint

import `in`.juspay.services.HyperServices

import java.io.FileInputStream
import java.io.FileNotFoundException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity(), CTFeatureFlagsListener, CTProductConfigListener,
        DefaultHardwareBackBtnHandler {
    private lateinit var binding: IntroSplashBinding
    /**
     * Null until the background coroutine in initClaverTap assigns it.
     */
    private var cleverTap: CleverTapAPI? = null
    @Inject lateinit var experimentRepo: ExperimentRepo
    @Inject lateinit var experimentUseCase: ExperimentUseCase
    /**
     * Counts guest-key retries after errors. With the default limit of 3, the errors at counts 0,
     * 1 and 2 each retry, and the fourth error shows the toast, so at most four requests are made.
     */
    private var getGuestKeyApiHitCount = 0
    /**
     * Kept so onDestroy can cancel the Juspay prefetch.
     */
    private var jobInitJuspay: Job? = null
    private var latest_app_version = 0

    @Inject
    lateinit var onboardUtil: OnboardUtil

    @Inject
    lateinit var prefs: SharedPrefs
    /**
     * Stays 0 if the package lookup in versionSupportUpdate throws.
     */
    private var user_version_code = 0
    /**
     * The branchIO fields start empty, and checkDeeplinkDetails only prefers them when source,
     * campaign and medium are all non-empty.
     */
    private var branchIODeeplink = ""
    private var branchIOSource = ""
    private var branchIOCampaign = ""
    private var branchIOMedium = ""
    /**
     * Nullable because Uri.getQueryParameter returns null for a missing parameter;
     * TextUtils.isEmpty treats null as empty.
     */
    private var universalDeeplinkSource: String? = ""
    private var universalDeeplinkCampaign: String? = ""
    private var universalDeeplinkMedium: String? = ""
    /**
     * The viewModels delegate creates the view model on first access, scoped to this activity, and
     * keeps it across configuration changes.
     */
    private val splashViewModel by viewModels<SplashViewModel>()
    /**
     * The resolved app deep link; an empty value means none, and checkDeeplinkDetails only opens
     * it when it is non-empty at routing time.
     */
    private var universalLink: String = ""
    /**
     * Minimum total splash time in milliseconds. It is replaced by the Lottie composition duration
     * once that loads, so a 4000 ms animation raises it to 4000.
     */
    private var minSplashDelay = 2500L
    /**
     * Registered with LocalBroadcastManager in onResume and removed in onPause, so it only
     * receives in-process "utm" broadcasts while the activity is resumed.
     */
    private val utmReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The ignoreCase comparison also matches "UTM", and a null action yields false instead
            // of throwing.
            if (intent.action.equals("utm", true)) {
                val value = intent.getStringExtra("referrer")
                "UTM referrer: $value"
                val instance = SyrizoApplication.getInstance()
                // The referrer URL is passed to the analytics tracker as campaign parameters on a
                // screen-view hit, but only when the application has a tracker.
                if (instance!!.defaultTracker != null) {
                    val defaultTracker = SyrizoApplication.getInstance()!!.defaultTracker!!
                    defaultTracker.send(
                            HitBuilders.ScreenViewBuilder()
                                    .setCampaignParamsFromUrl(value!!).build()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars from the first
        // frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The binding must exist before setDynamicSplashMedia and the guest-key observer touch its
        // views.
        binding = IntroSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SharedPrefsGetSet.setVerifyAddressStatus(this, true)
        setDynamicSplashMedia()
        // Starts universal-link resolution. The observer is registered two lines later, which
        // still works because LiveData delivers its latest value once the observer becomes active.
        handleIntent(intent)
        callOnBackPressed()
        observeUniversalLinkData()

        // An OTP-verified flag of 1 marks the user logged in. getAuthMigrationToken later reads
        // this to decide whether a token migration is needed.
        if (SharedPrefsGetSet.getOtpVerified(this) == 1) {
            SharedPrefsGetSet.setLoginStatus(this, true)
        }

        EventBusSingletonData.setPageName(EventBusConstants.SPLASH_SCREEN_PAGE)
        EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
        callAppSettingData()
        AnalyticsGACleverTap.sendAppStartedEvent(this)
        // When this is true the user is logged out, and startHandler only runs after a guest key
        // arrives. Otherwise experiments and the giveaway slider are requested and the timer
        // starts at once.
        if (splashViewModel.checkCustomerKey()) {
            GlobalFunctions.logout(this)
            guestKey()
        } else {
            splashViewModel.getIngressABExperiment("8.54.1")
            splashViewModel.getHomeGiveawayBottomSlider()
            startHandler()
        }
        createReactFragment()
    }

    private fun callAppSettingData() {
        // Runs on a standalone CoroutineScope rather than lifecycleScope, so it keeps running
        // after the activity finishes.
        CoroutineScope(Dispatchers.IO).launch {
            SharedPrefsGetSet.setInternetNetworkDetails(
                    this@SplashActivity,
                    GlobalFunctionsKt.getInternetNetworkClass(this@SplashActivity)
            )
            GlobalFunctions.initializeSSLContext(this@SplashActivity)
        }
        setSharePrefConfig()
        initClaverTap()
        initJuspayClient()
        // Theme and version checks run only when a network is available at launch; nothing here
        // retries them later.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            themeDetails()
            versionSupportUpdate()
        }
    }

    private fun sendAppLaunchEvent(isFreshInstalled: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // Latitude and longitude fall back to 0f when no current location is known.
            // isFreshInstalled is true only on the React Native onboarding route.
            SyrizoApplication.getInstance()
                    ?.eventBusAnalyticsManager?.sendAppLaunchEvent(
                            LocationValue.currentLocation?.latitude?.toFloat() ?: 0f,
                            LocationValue.currentLocation?.longitude?.toFloat() ?: 0f, isFreshInstalled
                    )
        }
    }

    /**
     * Reads the installed versionCode, asks Play Core for the available version, and on success
     * passes both as strings to the view model. On failure nothing further happens.
     */
    private fun versionSupportUpdate() {
        try {
            user_version_code =
                    packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            latest_app_version = appUpdateInfo.availableVersionCode()
            val packageName = appUpdateInfo.packageName()
            val availableVersionCode = appUpdateInfo.availableVersionCode()
            val updateAvailability = appUpdateInfo.updateAvailability()
            val installStatus = appUpdateInfo.installStatus()
            val Staleness = appUpdateInfo.clientVersionStalenessDays()
            "getVersionSupportUpdate- packageName :$packageName, availableVersionCode :$availableVersionCode, updateAvailability :$updateAvailability, installStatus :$installStatus Staleness$Staleness"
            splashViewModel.getVersionSupport(
                    user_version_code.toString(), latest_app_version.toString()
            )
        }.addOnFailureListener { e ->
            "getVersionSupportUpdate ex-" + e.message
        }
    }

    private fun initJuspayClient() {
        // Builds {"payload":{"clientId":...},"service":...} and hands it to HyperServices.preFetch
        // off the main thread. The job is stored so onDestroy can cancel it.
        jobInitJuspay = CoroutineScope(Dispatchers.IO).launch {
            val preFetchRequest = JSONObject()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("clientId", "YOUR_JUSPAY_CLIENT_ID")
                preFetchRequest.put("payload", jsonObject)
                preFetchRequest.put("service", "in.juspay.hyperapi")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            HyperServices.preFetch(applicationContext, preFetchRequest)

        }
    }

    private fun createReactFragment() {
        // Adds a React Native fragment for the "Blank" component into R.id.reactNativeFragment
        // under tag "5". commit schedules the transaction rather than running it immediately.
        val reactNativeFragment = ReactNative.Builder("Blank").fragment()
        supportFragmentManager.beginTransaction()
                .add(R.id.reactNativeFragment, reactNativeFragment, "5")
                .commit()
    }

    private fun setSharePrefConfig() {
        // Resets showUpdatePopup to true on every launch, then passes Settings.Secure.ANDROID_ID
        // to the view model as the device id.
        GlobalFunctions.setSharedPrefs(this, "showUpdatePopup", true)
        val android_id = Settings.Secure.getString(
                this.applicationContext.contentResolver, Settings.Secure.ANDROID_ID
        )
        splashViewModel.setDeviceId(android_id)
        splashViewModel.setSharePrefConfig()
        splashViewModel.setFloatingNudgeCountUpdationAllowed(true)
    }

    private fun initClaverTap() {
        // Publishes the client to SyrizoApplication.cleverTap on an IO thread. Whether
        // checkDeeplinkDetails sees it non-null therefore depends on timing. Any Throwable is
        // caught, so a failure leaves cleverTap null.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                cleverTap = CleverTapAPI.getDefaultInstance(applicationContext)
                cleverTap?.enablePersonalization()
                CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG)
                SyrizoApplication.getInstance()?.cleverTap = cleverTap
                cleverTap?.pushFcmRegistrationId(
                        SharedPrefsGetSet.getGcmRegId(this@SplashActivity), true
                )
                // Registers this activity for product-config callbacks, which leads to onInit,
                // onFetched and onActivated below.
                SyrizoApplication.getInstance()?.cleverTap?.setCTProductConfigListener(
                        this@SplashActivity
                )
                cleverTap?.getCleverTapID { "cleverTapID: $it" }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The intent is handled again on every start, so a VIEW link is sent for resolution from
        // onCreate, onStart and onNewIntent alike.
        handleIntent(intent)
        SyrizoApplication.isAppInBackground = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the next onStart read the new intent rather than the launching one.
        setIntent(intent)
        handleIntent(intent)
    }

    fun checkDeeplinkDetails() {
        // Attribution precedence is the branchIO trio, then the universal-link trio, then direct
        // defaults. Each trio needs all three values non-empty. For example, a link with
        // utm_source and utm_medium but no utm_campaign falls through to the direct defaults.
        if (!TextUtils.isEmpty(branchIOSource) && !TextUtils.isEmpty(branchIOCampaign) && !TextUtils.isEmpty(
                        branchIOMedium
                )
        ) {
            AppData.getInstance().branchSource = branchIOSource
            AppData.getInstance().branchCampaign = branchIOCampaign
            AppData.getInstance().branchMedium = branchIOMedium
        } else if (!TextUtils.isEmpty(universalDeeplinkSource) && !TextUtils.isEmpty(universalDeeplinkCampaign) && !TextUtils.isEmpty(
                        universalDeeplinkMedium
                )
        ) {
            AppData.getInstance().branchSource = universalDeeplinkSource
            AppData.getInstance().branchCampaign = universalDeeplinkCampaign
            AppData.getInstance().branchMedium = universalDeeplinkMedium
        } else {
            val instance = AppData.getInstance()
            instance.branchSource = AnalyticsParamConstants.DIRECT_BRANCH_SOURCE
            instance.branchCampaign = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY
            instance.branchMedium = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY
            instance.previousPageSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_OTHERS
            instance.previousPageSourceInfo = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY
        }

        // Deep links are only opened when the application holds a CleverTap client. The appsflyer
        // link wins over the universal link, and every other case goes to the token-migration
        // path.
        if (SyrizoApplication.getInstance()?.cleverTap != null) {
            when {
                !TextUtils.isEmpty(AppData.getInstance().appsflyerIODeeplink) -> {
                    callDeeplink(AppData.getInstance().appsflyerIODeeplink)
                }

                !TextUtils.isEmpty(universalLink) -> {
                    callDeeplink(universalLink)
                }

                else -> {
                    getAuthMigrationToken()
                }
            }
        } else {
            getAuthMigrationToken()
        }
    }

    private fun getAuthMigrationToken() {
        // callSegment runs first, so previousPageSource and its info are reset before any
        // navigation.
        callSegment()

        try {
            val loginStatus = SharedPrefsGetSet.getLoginStatus(this)
            // Migration runs only for a logged-in user without a stored refresh token; everyone
            // else proceeds straight to the next screen.
            if (loginStatus && SharedPrefsGetSet.getRefreshToken(this) == null) {
                GlobalApiCalls.getAuthMigrationToken(this,
                        object : CancelableCallback<AcessTokenModel>(this) {
                            override fun onResponse(
                                    call: Call<AcessTokenModel>, response: Response<AcessTokenModel>,
                            ) {
                                try {
                                    AuthAnalytics.triggerTokenMigrationResponse(
                                            this@SplashActivity, response.code()
                                    )
                                    com.syrizo.analytics.AnalyticsManager.triggerTokenMigrationResponse(
                                            this@SplashActivity, response.code()
                                    )
                                    // Tokens are stored only for a 200 response with a body. Any
                                    // other code or an exception still reaches openNextActivity
                                    // below.
                                    if (response.code() == 200) {
                                        if (response.body() != null) {
                                            val access_token = response.body()!!.access_token
                                            "getAuthMigrationToken-$access_token"
                                            SharedPrefsGetSet.setAuthToken(
                                                    this@SplashActivity, response.body()!!.access_token
                                            )
                                            SharedPrefsGetSet.setRefreshToken(
                                                    this@SplashActivity, response.body()!!.refresh_token
                                            )
                                            AuthAnalytics.triggerTokenUpdated(this@SplashActivity)
                                            com.syrizo.analytics.AnalyticsManager.triggerTokenUpdated(
                                                    this@SplashActivity
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    "Auth:Exception-" + e.message
                                    e.printStackTrace()
                                }
                                openNextActivity()
                            }

                            // A network failure also continues navigation, leaving the stored
                            // tokens unchanged.
                            override fun onFailure(call: Call<AcessTokenModel>, t: Throwable) {
                                "Auth:onFailure-" + t.message
                                openNextActivity()
                            }
                        })
            } else {
                openNextActivity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openNextActivity() {
        // The first-launch value is read and saved to OnboardConstant before setLaunchFirstTime
        // updates the stored flag.
        OnboardConstant.isLaunchFirstTime = splashViewModel.checkIsLaunchFirstTime()
        splashViewModel.setLaunchFirstTime()

        // The checks run in order: a hub id opens NavigationActivity; otherwise a first launch
        // with the upfront feature opens React Native onboarding; the upfront feature alone opens
        // NewLocationActivity; anything else opens LocationActivityNew. Each route finishes the
        // splash.
        if (GlobalFunctions.checkHubId(this)) {
            sendAppLaunchEvent(false)
            val intent = Intent(this, NavigationActivity::class.java)
            intent.putExtra("isFromNewLoginFlow", true)
            setAnimationForActivity(intent)
            finish()
        } else if (splashViewModel.isFirstLaunch() && experimentUseCase.isUpfrontFeatureEnabled()) {
            sendAppLaunchEvent(true)
            openRNOnboardingFlow()
        } else if (experimentUseCase.isUpfrontFeatureEnabled()) {
            sendAppLaunchEvent(false)
            openNewLocationActivity()
        } else {
            sendAppLaunchEvent(false)
            openOldLocationFlow()
        }
    }

    private fun openOldLocationFlow() {
        val intent = Intent(this, LocationActivityNew::class.java)
        setAnimationForActivity(intent)
        finish()
    }

    private fun setAnimationForActivity(intent: Intent) {
        // Up to API 33 the transition is applied with overridePendingTransition after
        // startActivity. Newer versions pass the same animations as ActivityOptions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startActivity(intent)
            overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit)
        } else {
            startActivity(
                    intent, ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.slide_left_enter,
                    R.anim.slide_left_exit
            ).toBundle()
            )
        }
    }

    private fun openNewLocationActivity() {
        val intent = Intent(this, NewLocationActivity::class.java)
        setAnimationForActivity(intent)
        finish()
    }

    // Waits for the experiments (at most SPLASH_TIMEOUT) and at least minSplashDelay before routing
    private fun startHandler() {
        // lifecycleScope cancels this wait if the activity is destroyed. A fetch running past
        // SPLASH_TIMEOUT is cancelled and yields null, and routing proceeds either way.
        lifecycleScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            withTimeoutOrNull(SPLASH_TIMEOUT) {
                experimentUseCase.fetch()
            }
            // For example, a 800 ms fetch with minSplashDelay at 2500 waits 1700 ms more, for 2500
            // ms in total. A fetch that times out at 5000 ms leaves a negative remainder, so
            // routing starts at about 5000 ms.
            val timeTaken = System.currentTimeMillis() - startTime
            val remainingTime = minSplashDelay - timeTaken
            if (remainingTime > 0) {
                delay(remainingTime)
            }
            // Routing starts activities and reads views, so it is moved to the main thread as a
            // child of this coroutine.
            launch(Dispatchers.Main) {
                checkDeeplinkDetails()
            }
        }
    }

    private fun callOnBackPressed() {
        // API 33 and above use OnBackInvokedDispatcher and older versions use the AndroidX
        // dispatcher; both simply finish the splash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                finish()
            }
        } else {
            onBackPressedDispatcher.addCallback(this,
                    object : androidx.activity.OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            finish()
                        }
                    })
        }
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(utmReceiver, IntentFilter("utm"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.utmReceiver)
    }

    // Fetches a guest key, retrying on error up to the configured limit
    private fun guestKey() {
        // The observer is registered once here. Retries reuse the same LiveData, so each retry's
        // result returns to this same block.
        splashViewModel.getGuestKey()
        splashViewModel.guestKeyLiveData.observe(this) { apiResult ->
            if (apiResult is ApiResult.Loading) return@observe
            // The guest key is stored as both the guest and the customer key. Unlike the direct
            // path in onCreate, this path does not request the giveaway slider.
            if (apiResult is ApiResult.Success) {
                SharedPrefsGetSet.setGuestCustomerKey(
                        this@SplashActivity, apiResult.data?.data
                )
                SharedPrefsGetSet.setCustomerKey(
                        this@SplashActivity, apiResult.data?.data
                )
                splashViewModel.getIngressABExperiment("8.54.1")
                startHandler()
            } else if (apiResult is ApiResult.Error) {
                if (getGuestKeyApiHitCount < prefs.getPrefs(
                                "android_guest_key_api_max_hit_count", 3
                        )
                ) {
                    splashViewModel.getGuestKey()
                    getGuestKeyApiHitCount += 1
                } else {
                    // Once retries are exhausted, the animation freezes at 90% and a toast is
                    // shown. startHandler never runs, so the user stays on the splash.
                    binding.splashLottieView.apply {
                        progress = 0.9f
                        pauseAnimation()
                    }
                    showToastMessage(this@SplashActivity, resources.getString(R.string.error_retry_msg))
                }
                // Logged on every error, including those that trigger a retry.
                AnalyticsGACleverTap.setGAEvent(
                        "Error", "Event", "ApiError"
                )
            }
        }
    }

    private fun themeDetails() {
        splashViewModel.getThemeDetails()
    }

    override fun featureFlagsUpdated() {

    }

    override fun onActivated() {
        // Copies the product-config boolean into AppData's home experience. onFetched below does
        // the same thing.
        val ctFlag = cleverTap!!.productConfig().getBoolean("homepagedesignexp1")
        "ctFlag : onActivated  $ctFlag test "
        AppData.getInstance().setHomeExperience(ctFlag)
    }

    override fun onFetched() {
        val ctFlag = cleverTap!!.productConfig().getBoolean("homepagedesignexp1")
        "ctFlag : onActivated  $ctFlag test "
        AppData.getInstance().setHomeExperience(ctFlag)
    }

    override fun onInit() {
        // Requests a fetch and then an activation when product config initialises. The results
        // arrive through onFetched and onActivated.
        cleverTap!!.productConfig().fetch()
        cleverTap!!.productConfig().activate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the Juspay prefetch job is cancelled here; the other standalone-scope coroutines
        // continue.
        jobInitJuspay?.cancel()
    }

    companion object {
        private const val TAG = "SplashActivity"
        /**
         * The upper bound in milliseconds on the experiment fetch in startHandler.
         */
        private const val SPLASH_TIMEOUT = 5000L
    }

    override fun invokeDefaultOnBackPressed() {
        // React Native calls this when its JavaScript side does not consume a back press, so the
        // platform back handling runs.
        super.onBackPressed()
    }

    private fun callSegment() {
        val instance = AppData.getInstance()
        // Source, campaign and medium keep what checkDeeplinkDetails set.
        instance.previousPageSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_OTHERS
        instance.previousPageSourceInfo = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY
        // Records the visit after the previous-page fields have been reset.
        AnalyticsManager.userVisited(this)
    }

    private fun observeUniversalLinkData() {
        // Loading states are ignored. On success the app deep link is kept for
        // checkDeeplinkDetails, and UTM values are parsed only when the text contains the
        // lowercase "utm".
        splashViewModel.universalLinkLiveData.observe(this) { apiResult ->
            if (apiResult is ApiResult.Loading) return@observe
            if (apiResult is ApiResult.Success) {
                apiResult.data?.let {
                    universalLink = it.data.appDeeplink
                    try {
                        if (universalLink.contains("utm")) {
                            // The link text is appended after "?" to a fixed base URL so Uri can
                            // read it as a query string. For an appDeeplink of
                            // utm_source=a&utm_campaign=b, this yields source a, campaign b and
                            // medium null.
                            val deeplinkUri =
                                    Uri.parse("example://app.example/goto?" + universalLink)

                            universalDeeplinkSource = deeplinkUri.getQueryParameter("utm_source")
                            universalDeeplinkMedium = deeplinkUri.getQueryParameter("utm_medium")
                            universalDeeplinkCampaign = deeplinkUri.getQueryParameter("utm_campaign")

                            " utmSource: $universalDeeplinkSource utmMedium: $universalDeeplinkMedium utmCampaign: $universalDeeplinkCampaign"
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        "handleIntent:-$intent"

        // Only ACTION_VIEW intents carrying data are resolved. The full URI string is sent to the
        // view model, whose result reaches observeUniversalLinkData.
        if (Intent.ACTION_VIEW == action && data != null) {
            val universalDeeplink = UniversalDeeplink()
            universalDeeplink.url = data.toString()
            splashViewModel.getUniversalLink(universalDeeplink)

            "URL:-$data"
        }
    }

    private fun callDeeplink(deeplinkValue: String) {
        val hubId = SharedPrefsGetSet.getHubId(this)
        // With a hub id the deep link opens at once and the splash finishes. Without one, the link
        // is stored in AppData.branchIODeeplink and the normal token and onboarding path runs
        // instead.
        if (hubId.isNotEmpty()) {
            com.syrizo.analytics.AnalyticsManager.userVisited(this)
            GlobalFunctions.openDeepLink(this, deeplinkValue, 0, null)
            finish()
            // Called after finish, so the slide animation applies to the closing transition.
            overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit)
        } else {
            AppData.getInstance().branchIODeeplink = deeplinkValue
            getAuthMigrationToken()
        }
    }

    private fun setDynamicSplashMedia() {
        // The stored media type chooses between a cached Lottie file, a cached image, or the
        // bundled animation.
        val mediaType = prefs.getPrefs("splashMediaType", "")
        val widgetType = WidgetMediaType.from(mediaType)
        when (widgetType) {
            WidgetMediaType.LOTTIE -> {
                binding.splashImageView.visibility = View.GONE
                binding.splashLottieView.visibility = View.VISIBLE
                val file = onboardUtil.splashMediaFile
                val inputStream = try {
                    // A missing cached file yields null, which selects the bundled raw animation
                    // below.
                    FileInputStream(file)
                } catch (e: FileNotFoundException) {
                    null
                }
                // Both listeners are attached before setAnimation, so the duration is captured and
                // a parse failure falls back to the bundled animation.
                binding.splashLottieView.addLottieOnCompositionLoadedListener {
                    minSplashDelay = it.duration.toLong()
                }
                binding.splashLottieView.setFailureListener {
                    binding.splashLottieView.setAnimation(R.raw.splash_screen_json)
                }
                if (inputStream != null) {
                    binding.splashLottieView.setAnimation(inputStream, "cache_key")
                } else {
                    binding.splashLottieView.setAnimation(R.raw.splash_screen_json)
                }

            }

            WidgetMediaType.IMAGE -> {
                val file = onboardUtil.splashMediaFile
                val uri = Uri.fromFile(file)
                binding.splashLottieView.visibility = View.GONE
                binding.splashImageView.visibility = View.VISIBLE
                // If the image fails to load, the bundled Lottie animation is shown in its place.
                binding.splashImageView.loadImageWithException(uri.path) {
                    binding.splashImageView.visibility = View.GONE
                    binding.splashLottieView.setAnimation(R.raw.splash_screen_json)
                    binding.splashLottieView.visibility = View.VISIBLE
                }
            }

            else -> {
                binding.splashImageView.visibility = View.GONE
                binding.splashLottieView.setAnimation(R.raw.splash_screen_json)
                // For any other media type the cached splash file is deleted through onboardUtil.
                onboardUtil.deleteFile()
            }
        }
    }

    private fun openRNOnboardingFlow() {
        // Opens the React Native "OnboardingScreen" component. Unlike the other routes, it uses no
        // slide animation.
        val intent = ReactNative.Builder("OnboardingScreen").intent(this)
        startActivity(intent)
        finish()
    }
}

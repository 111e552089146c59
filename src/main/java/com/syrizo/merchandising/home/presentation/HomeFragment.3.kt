package com.syrizo.merchandising.home.presentation

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.firebase.domain.RemoteConfigValue
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.RxBus
import com.syrizo.global.util.TooltipWindow
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgets.coupon.CouponsAnalytics
import com.syrizo.navigation.NavigationActivity
import com.syrizo.orderTracking.utils.PayNowAnalytics
import com.syrizo.session.HomePage30MinBottomIngress
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), LocationView.LocationViewClickListener, HomeWidgetClickListener,
    OrderTrackingView.IOrderTrackingViewClickListener, Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener, EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface,
    LocationPermissionInterface, CartWidgetView.ClearCartViewClickListener {

    private val couponsAnalytics by lazy { CouponsAnalytics() }
    private var isFromPN = false

    @Inject
    lateinit var HomePage30MinBottomIngress: HomePage30MinBottomIngress
    private val TAG = ""
    private var tipWindow: TooltipWindow? = null
    private var deeplink = ""
    private var subProgramId = ""
    private var mainHubId = ""
    private var existingKmlID = ""
    private var isLocationChanged = false
    private var bundleListenerDisposable: Disposable? = null
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener
    private var appUpdateManager: AppUpdateManager? = null
    private var dialog: ProgressDialog? = null
    private var latitudeParam: Float? = null
    private var longitudeParam: Float? = null
    private var isNewlyInstalledApp = false
    private var isUserFromVideoScreen = false
    private var latestAppVersionCode = 0
    private var user_version_code = 0


    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    private var appUpdateType = 0
    var isFromOrderTracking = false
    var isInfinitiAddedToCart = false
    private var onLocationHubChanged = false
    private var updateinfo: AppUpdateInfo? = null
    lateinit var mContext: Context
    private lateinit var notificationsPermissionLauncher: ActivityResultLauncher<String>
    @Inject
    lateinit var payAnytimeAnalyticsTool: PayNowAnalytics

    var animCount: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext is set here, before onCreate runs, so onCreate can read the customer key
        // through it.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isInfinitiAddedToCart = (AppData.getInstance()).isInfinitiPriceEligible
        requireActivity().window
            .statusBarColor = ContextCompat.getColor(requireActivity(), R.color.colorRed)


        activity?.apply {
            // A missing extra counts as false.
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
        // Each new creation treats the location as changed.
        isLocationChanged = true
        latitudeParam = SharedPrefsGetSet.getLatitude(activity)
        longitudeParam = SharedPrefsGetSet.getLongitude(activity)
        existingKmlID = SharedPrefsGetSet.getKMLId(activity)
        dialog = ProgressDialog(activity)
        try {
            // The location model is set only when a latitude is stored.
            if (latitudeParam != null) {
                homeViewModel.setLocationModel(latitudeParam!!.toFloat(), longitudeParam!!)
            }
            val bundle = arguments
            if (bundle != null) {
                deeplink = bundle.getString("deeplink").toString()
                isFromPN = bundle.getInt("isFromPN", 0) == 1
                if (bundle.getString("subProgramId") != null) subProgramId =
                    bundle.getString("subProgramId")!!
            }
            initializeObserver()
            // The experiment flag picks the update path: the Play in-app path driven by
            // experiments, or the path gated by the server preference.
            if (experimentUseCase.isFlagAppUpdateEnable()) {
                checkForAppUpdate()
            } else {
                // The manager must exist before the call below, because
                // checkForAppUpdateFromServer calls checkUpdate only when appUpdateManager is
                // non-null.
                appUpdateManager = activity?.let { AppUpdateManagerFactory.create(it) }
                checkForAppUpdateFromServer()
            }
            SyrizoApplication().setConnectivityListener(this)
            if (tipWindow == null && activity != null) {
                tipWindow = TooltipWindow(activity)
            }
            RemoteConfigValue.setInfinitiPLPTextData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Reducing count on Login popup
        if (AppData.getInstance().getLoginPopupCounter() in 1..2) {
            AppData.getInstance().setLoginPopupCounter(AppData.getInstance().getLoginPopupCounter() - 1)
        }

        try {
            // Bundles posted after creation can replace deeplink and subProgramId. The disposable
            // is kept so the subscription can be disposed later.
            bundleListenerDisposable = RxBus.instance.listenBundleArguments().subscribe { bundle ->
                try {
                    // A value is replaced only when its key or string is present, so a partial
                    // bundle keeps the earlier values.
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

        homeViewModel.getXpPlatformExperiment(
            "aa_experiment",
            SharedPrefsGetSet.getCustomerKey(mContext)
        )
        mainHubId = SharedPrefsGetSet.getHubId(activity)
        // When the preference is absent, the limit is 3.
        animCount = prefs.getPrefs("android_rating_nudge_initial_animation_max_limit", 3)
        // Each new creation also marks the hub as changed.
        onLocationHubChanged=true
        hasBottomSheetShown = false
    }

    private fun ensureNotificationsPermission() {
        // Below API 33, posting notifications needs no runtime permission, so the bottom sheet
        // opens at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            launchReactNativeBottomSheet()
            return
        }
        notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        // The count goes up on each request, whatever the user answers.
        homeViewModel.notificationPermissionAskCount += 1
    }

    private fun notifyUserForAppUpdate() {
        try {
            val snackbar = Snackbar.make(
                layoutBinding.homeFragmentConstraintLayout,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction("RESTART") {
                // completeUpdate installs the downloaded flexible update and restarts the app.
                appUpdateManager?.completeUpdate()
            }
            snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.snackbar_update_color))
            snackbar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkForAppUpdateFromServer() {

        val showUpdate = activity?.let {
            GlobalFunctions.getSharedPrefs(
                it, "showUpdatePopup", false
            )
        }
        // The activity check must come first. showUpdate is null only when activity was null, and
        // the short-circuit keeps the !! from running then.
        if (activity != null && showUpdate!!) {
            try {
                // The flag is cleared before the check runs, so one setting of the flag gives at
                // most one check, even if that check throws.
                GlobalFunctions.setSharedPrefs(activity, "showUpdatePopup", false)
                if (appUpdateManager != null) {
                    checkUpdate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkForAppUpdate() {
        if (prefs.getPrefs("showUpdatePopup", false)) {
            try {
                // Cleared up front for the same reason: the prompt is tried at most once per
                // setting of the flag.
                prefs.setPrefsData("showUpdatePopup" to false)
                // -1 means neither experiment is on. No manager is created then, and no update is
                // requested.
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
                    // Only the flexible flow downloads in the background and reports install
                    // progress to the listener. For the immediate flow, Play shows its own
                    // blocking screen.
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
                                // The available version code is stored on both this fragment and
                                // the host activity.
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


    private fun checkUpdate() {
        activity?.apply {
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                // The installed version code is stored so it can be compared later with the latest
                // available code.
                user_version_code = packageInfo.versionCode
                appUpdateManager = AppUpdateManagerFactory.create(this)
                appUpdateManager!!.registerListener(installStateUpdatedListener!!)
                val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    latestAppVersionCode = appUpdateInfo.availableVersionCode()
                    updateinfo = appUpdateInfo
                    // Only UPDATE_AVAILABLE leads to a request. Every other availability state is
                    // ignored.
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

    companion object {

        /**
         * Companion fields are shared by every instance and outlive recreation of the fragment.
         * onCreate resets hasBottomSheetShown to false each time, but express30MinOpenCount
         * changes only when the intent carries its extra.
         */
        private var express30MinOpenCount = 0
        private var hasBottomSheetShown = false
    }
}

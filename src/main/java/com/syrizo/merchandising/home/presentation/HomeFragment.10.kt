package com.syrizo.merchandising.home.presentation

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.TooltipWindow
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.AlertDialogFragment
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.HomePageViewedEventModel
import com.syrizo.navigation.NavigationActivity
import com.syrizo.utils.toHtml
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment(),
    LocationView.LocationViewClickListener, HomeWidgetClickListener,
    OrderTrackingView.IOrderTrackingViewClickListener, Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener, EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface,
    LocationPermissionInterface, CartWidgetView.ClearCartViewClickListener {

    /**
     * These values live in the companion object, so all instances share them and they outlast any
     * single fragment view or instance.
     */
    companion object {
        var express30MinOpenCount = 0

        var hasBottomSheetShown = false

        var previousHubId = 0

        var hubId = 0
    }

    private var appUpdateManager: AppUpdateManager? = null

    private var appUpdateType: Int = -1

    private var hasFetchedReview = false

    private var homePageWidgetsAdapter: HomeWidgetsAdapter? = null

    private var isInfinitiAddedToCart = false

    private var isLocationChanged = false

    private var isWebViewOpen = false

    private var locationAlertBottomSheet: LocationAlertBottomSheet? = null

    private var locationName: String? = null

    private var locationPermissionAlertDialog: AlertDialogFragment? = null

    lateinit var mContext: Context

    private var onLocationHubChanged = false

    private var tipWindow: TooltipWindow? = null

    private var isFirstLaunch = false

    private var mainHubId: String = ""

    private var isCartEmpty = false

    private var isAddressAvailableAtCurrentLocation = false

    private var homePageViewedEventData: HomePageViewedEventModel = HomePageViewedEventModel()

    /**
     * Both views slide up together from one screen height below to their resting place over 800
     * ms. On a 2000 px tall screen, they start 2000 px lower.
     */
    private fun animateAndVisible(view: View, blurView: View) {
        view.visible()
        val screenHeight = resources.displayMetrics.heightPixels.toFloat()
        val animator = ObjectAnimator.ofFloat(view, "translationY", screenHeight, 0.0f)
        animator.duration = 800L
        val blurAnimator = ObjectAnimator.ofFloat(blurView, "translationY", screenHeight, 0.0f)
        blurAnimator.duration = 800L
        animator.start()
        blurAnimator.start()
    }

    override fun onResume() {
        try {
            super.onResume()
            try {
                // The cast has its own try, so a host that is not a NavigationActivity skips only
                // the page-name update and not the rest of onResume.
                if ((activity as NavigationActivity).isHomePageSelected) {
                    EventBusSingletonData.setPageName(EventBusConstants.HOME_PAGE)
                    EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isFirstLaunch = true
            if (!SharedPrefsGetSet.getUSPStackEnabled(activity) && isWebViewOpen) {
                isWebViewOpen = false
                disableWebView()
            }
            isCartEmpty = SharedPrefsGetSet.getIsCartEmpty(activity)
            hidetooltip()
            locationName = SharedPrefsGetSet.getLocationName(activity)
            layoutBinding.locationView.setData(homeViewModel.locationModel, homeViewModel.isLightTheme.value)
            homeViewModel.getConfig()
            // When store front is enabled, the page-viewed event is not sent from here.
            if (experimentUseCase.isStoreFrontEnabled()) {
                homeViewModel.getStoreFrontTimings()
            } else {
                sendHomePageViewedEvent()
            }
            onFragmentResumeCartCalls()
            if (SharedPrefsGetSet.getLoginStatus(context)) {
                fetchActiveOrderTracking()
                // Clearing this flag lets the review be fetched again on every resume while logged
                // in.
                hasFetchedReview = false
            } else {
                layoutBinding.cvOrderStatusView.gone()
                layoutBinding.cvOrderTrackNudgeNew.gone()
                layoutBinding.cvReviewUI.gone()
                layoutBinding.cvReviewUIV2.gone()
                layoutBinding.shadow.gone()
            }
            // The tooltip window is created on the first resume and reused after that.
            if (tipWindow == null) {
                tipWindow = TooltipWindow(activity)
            }
            val hubId = SharedPrefsGetSet.getHubId(activity)
            if (!hubId.isNullOrEmpty()) {
                if (hubId.toInt() > 0) {
                    SharedPrefsGetSet.setIsServiceable(SyrizoApplication.getInstance(), true)
                }
            }
            layoutBinding.catalogRecyclerview.adapter?.notifyDataSetChanged()
            // mainHubId starts empty, so the first resume always counts as a hub change. After
            // that, this branch runs only when the stored hub id differs from the last one seen.
            if (mainHubId != hubId) {
                onHubChanged(hubId)
                mainHubId = hubId
                onLocationHubChanged = true
                // Resetting this flag on a hub change lets the bottom sheet show again for the new
                // hub.
                hasBottomSheetShown = false
                SharedPrefsGetSet.setLocationChanged(mContext, 1)
            } else {
                if (SharedPrefsGetSet.getLoginStatus(mContext) && isAddressAvailableAtCurrentLocation) {
                    // The auto-detect flag is cleared before the address list reloads, so the
                    // reload happens once per detection.
                    if (SharedPrefsGetSet.getIsLocationAutoDetect(mContext)) {
                        SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false)
                        addressViewModel.loadAddressListData()
                    }
                }
            }
            if (addressViewModel.verifyAddressStatus) {
                checkSelectedAddressStatus()
            }
            // The flag is cleared right after the reload, so one set flag causes exactly one
            // reload.
            if (prefs.getPrefs("RELOAD_HOMEPAGE_ON_REACT_ACTIVITY_FINISH", false)) {
                requestHomePageData()
                prefs.setPrefsData(Pair("RELOAD_HOMEPAGE_ON_REACT_ACTIVITY_FINISH", false))
            }
            // The cached value tracks the global one, so the list is redrawn only when eligibility
            // actually changes.
            if (isInfinitiAddedToCart != AppData.getInstance().isInfinitiPriceEligible) {
                isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
                layoutBinding.catalogRecyclerview?.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // appUpdateType starts at -1, which matches neither update type, so neither check runs
        // until an update type is assigned. These checks sit outside the outer try, so they still
        // run if an earlier step throws.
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
        val locationTitle = prefs.getPrefs("location_title", "")
        val labelType = prefs.getPrefs("labelType", "")
        // An "other" label gets the title appended. For example, label "Other" with title "Gym"
        // gives "Other_Gym". Any other label uses the title alone.
        val addressTitle = if (labelType.equals("other", true)) labelType + "_" + locationTitle else locationTitle
        var etaMessage = ""
        // Each non-null line is added with a leading space. For example, ["Today", "by 6pm"]
        // becomes " Today by 6pm".
        homeViewModel.etaDetailResponseData?.messageLine?.forEachIndexed { _, line ->
            if (line.text != null) {
                etaMessage = etaMessage + " " + line.text
            }
        }
        if (etaMessage != "") {
            // Parsing as HTML and taking the text drops any markup from the message.
            etaMessage = etaMessage.toHtml().toString()
        }
        val locationSubTitle = prefs.getPrefs("location_sub_title", "")
        // A missing or non-numeric id falls back to 0.
        val selectedAddressId = prefs.getPrefs("selectedAddressId", "")?.toLongOrNull() ?: 0L
        val addressCount = prefs.getPrefs("address_count", 0)
        val deliveryType = homeViewModel.etaDetailResponseData?.deliveryType
        // An empty ETA message is reported as "NA".
        val deliveryMessage = if (etaMessage.isEmpty()) "NA" else etaMessage
        val deliverySlot = homeViewModel.etaDetailResponseData?.deliverySlot
        homePageViewedEventData = HomePageViewedEventModel(
            addressTitle, locationSubTitle, labelType, "homepage", addressCount,
            selectedAddressId, deliveryType, deliveryMessage, deliverySlot
        )
    }

    private fun onFragmentResumeCartCalls() {
        try {
            cartViewModel.getCart(SharedPrefsGetSet.getHubId(context))
            notifyProductAdapters()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun notifyProductAdapters() {
        try {
            // A null adapter gives an empty loop. Widgets that are off screen have no view holder,
            // so null is passed for them.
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

    /**
     * An unrecognised previous page source is reset to "others" before the event is sent. A
     * recognised one is sent first and reset afterwards, so the event still carries it. In both
     * cases the impression source is then set to home.
     */
    fun sendHomePageViewedEvent() {
        if (!AppData.getInstance().previousPageSource.equals(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME, true)
            && !AppData.getInstance().previousPageSource.equals(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HAMBURGER, true)
            && !AppData.getInstance().previousPageSource.equals(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING, true)
            && !AppData.getInstance().previousPageSource.equals(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE, true)
            && !AppData.getInstance().previousPageSource.equals("landing_page", true)
        ) {
            try {
                AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_OTHERS)
                AppData.getInstance().setPreviousPageSourceInfo(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY)
                if ((activity as NavigationActivity).isHomePageSelected && !isWebViewOpen()) {
                    setHomePageEventData()
                    AnalyticsManager.homePageViewed(requireActivity(), homePageViewedEventData)
                    logHomeLoadViewStart("Home_PageViewed")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                if ((activity as NavigationActivity).isHomePageSelected && !isWebViewOpen()) {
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
        AppData.getInstance().setImpressionSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
        AppData.getInstance().setImpressionSourceInfo(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY)
    }

    /**
     * The alerts are dismissed before super.onPause, while the fragment is still resumed.
     */
    override fun onPause() {
        closeLocationAlert()
        super.onPause()
        isLocationChanged = false
        hidetooltip()
    }

    private fun closeLocationAlert() {
        locationAlertBottomSheet?.dismiss()
        locationPermissionAlertDialog?.dismiss()
    }

    /**
     * This only stores showPopup = false in shared prefs; tipWindow itself is not touched here.
     */
    private fun hidetooltip() {
        try {
            activity?.let {
                GlobalFunctions.setSharedPrefs(it, "showPopup", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

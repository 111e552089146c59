package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.LocationValue
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorPopupWindow
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.HomePageViewedEventModel
import com.syrizo.navigation.NavigationActivity
import com.syrizo.reactNative.ReactNative
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Fragment(), LocationView.LocationViewClickListener,
    HomeWidgetClickListener, OrderTrackingView.IOrderTrackingViewClickListener,
    Observer<ApiResponse>, ReviewCustomView.IReviewCustomUIClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface,
    OnBoardingQuestionnaireInterface,
    LocationPermissionInterface,
    CartWidgetView.ClearCartViewClickListener {

    companion object {

        /**
         * Held in the companion object, so the flag is shared by every HomeFragment instance and
         * outlives a recreated fragment. A pull-to-refresh sets it to true and each getHub run
         * clears it.
         */
        private var hasBottomSheetShown = false

    }

    @Inject
    lateinit var cartUtils: CartUtils

    private var _layoutBinding: HomeFragmentLayoutBinding? = null

    private var hasFetchedReview = false

    private var homePageWidgetsAdapter: HomeWidgetsAdapter? = null

    private var locationName: String? = null

    private var isWebViewOpen = false

    private var isLocationChanged = false

    private var locationAlertBottomSheet: LocationAlertBottomSheet? = null

    lateinit var mContext: Context

    private var isAddressAvailableAtCurrentLocation = false

    private var homePageViewedEventData = HomePageViewedEventModel()

    /**
     * Opens the dialer with the toll-free support number.
     */
    override fun callCustomerSupoort() {
        // Any failure is swallowed with no message, for example no app handling ACTION_DIAL or a
        // detached fragment for requireActivity(). ACTION_DIAL only pre-fills the number, so no
        // call permission is needed.
        try {
            val callIntent = Intent(Intent.ACTION_DIAL)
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
            // The swipe spinner is stopped at once, before any request, so it never stays on while
            // data loads.
            _layoutBinding?.swipeRefreshHomePage?.isRefreshing = false
            if (isConnected()) {
                // Clear the scroll position.
                homePageWidgetsAdapter?.clearScrollStates()

                // The cache is cleared before the new request is issued; keep this order.
                getHomeViewModel().deleteCache()

                requestHomePageData()
            } else {
                onConnectionLost()
            }

            // Track home page viewed events:
            AppData.getInstance().previousPageSource =
                    AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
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

        // Outside the try, so the flag is set even if loading or tracking above threw.
        hasBottomSheetShown = true

    }

    /**
     * for cart to toast implementation
     */
    override fun onViewCartClickedInCartToast() {
        if (!SharedPrefsGetSet.getLoginStatus(activity)) {
            openLoginPopupForAll("cart", false)
        } else if (getExperimentUseCase().isReactNativeCartExperimentEnabled) {
            val builder = ReactNative.Builder("cartPage")
            builder.setPreviousPageSource("homePage")
            builder.setPreviousPageSourceInfo("")
            startActivity(builder.intent(activity))
        } else {
            // Throws if the fragment is no longer attached.
            cartUtils.startCartActivity(activity!!)
        }
    }

    override fun onReloadClicked() {
        try {
            if (isConnected()) {
                // Hides the empty state and restarts loading from hub resolution. When offline it
                // shows the no-connectivity state and hides the whole refreshable list.
                getLayoutBinding().cvEmptyStateCustomView.gone()
                getHub()
            } else {
                getLayoutBinding().cvEmptyStateCustomView.visible()
                getLayoutBinding().cvEmptyStateCustomView.populateView(EmptyStateCustomView.EmptyStateTypes.NO_INTERNET_CONNECTIVITY_STATE)
                getLayoutBinding().swipeRefreshHomePage.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {

            try {
                onConnectionLost()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun onConnectionLost() {
        getLayoutBinding().clSnackBarHolder.visible()
        getLayoutBinding().clSnackBarHolder.bringToFront()

        val errorMessage = getString(R.string.internet_error_message)
        showErrorPopupWindow(errorMessage, getLayoutBinding().clSnackBarHolder)
    }


    override fun onHubChanged(hubId: String) {
        try {
            val activity = activity
            // The location-changed flag is consumed: it is reset to 0 first, so later hub
            // notifications do not reload again unless it is set to 1 anew.
            if (SharedPrefsGetSet.getLocationChanged(activity) == 1) {
                SharedPrefsGetSet.setLocationChanged(activity, 0)
                locationName = SharedPrefsGetSet.getLocationName(activity)
                if (GlobalFunctions.isNetworkAvailable(activity)) {
                    getHomeViewModel().deleteCache()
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
        // Returns silently when detached. The login check below uses mContext, which must already
        // be initialised.
        val activity = activity ?: return
        try {
            if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                fetchActiveOrderTracking()
                hasFetchedReview = false

            } else {
                getLayoutBinding().cvOrderStatusView.gone()
                getLayoutBinding().cvOrderTrackNudgeNew.gone()
                getLayoutBinding().cvReviewUI.gone()
                getLayoutBinding().cvReviewUIV2.gone()
                getLayoutBinding().shadow.gone()
            }
            onFragmentResumeCartCalls()
            // No page-viewed event while the web view is open, so returning to the tab over it is
            // not counted as a home view.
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

        // A no-op when the fragment is detached.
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
            popupView = inflater.inflate(R.layout.global_nointernet_snackbar, null)
            // The last argument makes the popup focusable. Together with the background drawable
            // set below, a touch outside dismisses it.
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
            val activity = activity as? NavigationActivity
            if (activity != null) {
                // The popup appears only while the home tab is selected, so it does not cover
                // another tab.
                if (activity.isHomePageSelected)
                    PopupDialogs.noInternetPopup(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getHub() {
        var currentLatitude: Float
        var currentLongitude: Float

        // With a changed location, permission and GPS, the fresh coordinates are saved but no hub
        // request is made here. Otherwise the hub is requested from the saved coordinates.
        if (isLocationChanged) {

            if (isLocationPermissionEnabled() && isGPSEnabled()) {
                callGeoCodingAPI()
                // With no current fix, 0f is used and written to prefs, replacing the saved
                // coordinates.
                currentLatitude = LocationValue.currentLocation?.latitude?.toFloat() ?: 0f
                currentLongitude = LocationValue.currentLocation?.longitude?.toFloat() ?: 0f

                SharedPrefsGetSet.setLatitude(mContext, currentLatitude)
                SharedPrefsGetSet.setLongitude(mContext, currentLongitude)

            } else {
                currentLatitude = SharedPrefsGetSet.getLatitude(context)
                currentLongitude = SharedPrefsGetSet.getLongitude(context)

                if (!isLocationPermissionEnabled()) {
                    // Only missing permission triggers the alert; GPS being off alone falls back
                    // silently.
                    locationAlertBottomSheet(AlertType.LOCATION_PERMISSION_OFF_ALERT)
                }
                if (SharedPrefsGetSet.getLoginStatus(mContext) && isAddressAvailableAtCurrentLocation) {
                    getAddressViewModel().loadAddressListData()
                }

                //getting hubs based on the saved latitude and longitude
                getHomeViewModel().getHub(currentLatitude, currentLongitude)
            }
        } else {
            currentLatitude = SharedPrefsGetSet.getLatitude(context)
            currentLongitude = SharedPrefsGetSet.getLongitude(context)

            if (SharedPrefsGetSet.getLoginStatus(mContext) && isAddressAvailableAtCurrentLocation) {
                // The auto-detect flag is consumed, so the address list is reloaded once per time
                // the flag is set.
                if (SharedPrefsGetSet.getIsLocationAutoDetect(mContext)) {
                    SharedPrefsGetSet.setIsLocationAutoDetect(mContext, false)
                    getAddressViewModel().loadAddressListData()
                }
            }

            //getting hubs based on the saved latitude and longitude
            getHomeViewModel().getHub(currentLatitude, currentLongitude)
        }
        // Both flags are reset on every path, so the next call uses saved coordinates unless
        // isLocationChanged is set again.
        isLocationChanged = false
        hasBottomSheetShown = false
    }

    private fun showSpinWheelPopup(milestoneEvent: String, orderNumber: String) {
        val hubId = SharedPrefsGetSet.getHubId(activity)
        val authToken = SharedPrefsGetSet.getAuthToken(activity)
        val customerKey = SharedPrefsGetSet.getCustomerKey(activity)

        val spinWheelData = getGlobalViewModel().getSpinWheelData(
                milestoneEvent,
                orderNumber,
                authToken,
                hubId,
                customerKey
        )
        // The observer removes itself on the first value, so a later emission on the same LiveData
        // is ignored.
        spinWheelData.observe(this) {
            // Handle only the first response.
            spinWheelData.removeObservers(this)
        }
    }
}

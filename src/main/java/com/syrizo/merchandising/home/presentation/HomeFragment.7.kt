package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.catalog.model.HubResponse
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.location.presentation.non_service.NonServiceableLocation
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.network.STATUS
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Fragment(), LocationView.LocationViewClickListener, HomeWidgetClickListener,
    OrderTrackingView.IOrderTrackingViewClickListener, Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener, CartWidgetView.ICartToastViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener,ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener, OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface,OnBoardingQuestionnaireInterface,
    LocationPermissionInterface, CartWidgetView.ClearCartViewClickListener {

    /**
     * These are shared by every HomeFragment instance and outlive any one instance, so a recreated
     * fragment sees the values left by the previous one.
     */
    companion object {
        var hubId = 0
        var previousHubId = -1
        var hasBottomSheetShown = false
        var express30MinOpenCount:Int = 0
    }

    private var _layoutBinding: HomeFragmentLayoutBinding? = null
    private var isCartUpdatedWhenLocationChanged = false
    private var isCurrentLocationFetched = false
    private var isLocationChanged = false
    private var locationAlertBottomSheet: LocationAlertBottomSheet? = null
    lateinit var mContext: Context
    /**
     * Starts empty, so the first hub response with a non-empty kml_id is always treated as a
     * change and reloads the home page.
     */
    var existingKmlID = ""
    private var isAddressAvailableAtCurrentLocation = false

    private fun observerHubResponse() {
        homeViewModel.getHubLiveData.observe(this) {
            it?.let {
                when (it.status) {
                    // While loading, the empty state and list are hidden behind the shimmer; any
                    // exception is printed and swallowed so the observer keeps running.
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
                        // Unchecked cast: a SUCCESS result is expected to be a HubResponse, and
                        // anything else throws outside the try blocks.
                        val response = it.result as HubResponse
                        // A null or empty hubId marks the location unserviceable, stored as hub
                        // "-1" with serviceable set to false.
                        if (response.hubId.isNullOrEmpty()) {
                            // No hub serves this location: show the non-serviceable screen
                            mainHubId = "-1"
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
                            // Returning here skips storing the KML and city ids and refreshing the
                            // location view for an unserviceable location.
                            return@observe
                        } else if (!response.kml_id.isNullOrEmpty() && response.kml_id != existingKmlID) {
                            existingKmlID=response.kml_id
                            // The new-location alert is shown only when the location was changed;
                            // the page reloads either way and the flag is cleared.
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
                                // A pending branch deeplink takes priority: the deeplink is opened
                                // instead of reloading the page, and no location analytics are
                                // sent.
                                if(AppData.getInstance().branchIODeeplink != null && AppData.getInstance().branchIODeeplink.isNotEmpty()){
                                    GlobalFunctions.openDeepLink(activity,AppData.getInstance().branchIODeeplink, 0, null)
                                } else {
                                    requestHomePageData()
                                    val latitude = SharedPrefsGetSet.getLatitude(activity)
                                    val longitude = SharedPrefsGetSet.getLongitude(activity)

                                    // Latitude and longitude are turned into strings by prefixing
                                    // "".
                                    AnalyticsGACleverTap.pushLocationChangeEvent(
                                        "" + latitude, "" + longitude,
                                        lastLocationName, locationName,
                                        response.hubId, response.city,activity
                                    )
                                    val genderPreference =
                                        SharedPrefsGetSet.getLoginStatus(activity)
                                    // The login status is sent as the text "true" or "false", and
                                    // the position as "lat,long".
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
                        // The stored KML and city ids are overwritten only with non-empty values,
                        // so a blank field keeps the previous ones.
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



                        // The address list is loaded at most once per current-location fetch;
                        // clearing the flag stops later hub responses from loading it again.
                        if (isCurrentLocationFetched && isAddressAvailableAtCurrentLocation && SharedPrefsGetSet.getLoginStatus(mContext)) {
                            isCurrentLocationFetched = false
                            addressViewModel.loadAddressListData()
                        } else {
                            _layoutBinding?.locationView?.setData(
                                homeViewModel.locationModel, homeViewModel.isLightTheme.value
                            )
                        }
                    }
                    // On error the shimmer is stopped and hidden and the API-failure empty state
                    // is shown, with pull-to-refresh visible for a retry.
                    STATUS.ERROR -> {
                        try {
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
            handleConfigResponse(it)
        }
    }
}

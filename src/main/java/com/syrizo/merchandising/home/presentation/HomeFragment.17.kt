package com.syrizo.merchandising.home.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.catalog.model.HubResponse
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.global.AppData
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.LocationValue
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.location.model.GoogleReverseGeocodingData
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class HomeFragment : Fragment(), LocationView.LocationViewClickListener,
    HomeWidgetClickListener,
    OrderTrackingView.IOrderTrackingViewClickListener,
    Observer<ApiResponse?>,
    ReviewCustomView.IReviewCustomUIClickListener,
    SwipeRefreshLayout.OnRefreshListener, CartWidgetView.ICartToastViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface,
    LocationPermissionInterface, CartWidgetView.ClearCartViewClickListener {

    /**
     * These values live in the companion object, so every instance shares them and they outlast
     * the fragment itself.
     */
    companion object {
        var express30MinOpenCount: Int = 0
        var hasBottomSheetShown: Boolean = false
        var previousHubId: Int = 0
        var hubId: Int = 0
    }

    var _layoutBinding: HomeFragmentLayoutBinding? = null
    lateinit var mContext: Context

    private var locationAlertBottomSheet: LocationAlertBottomSheet? = null
    private var isCurrentLocationFetched = false
    private var isFromOrderTracking = false
    private fun observeKMLIDRefresh() {
        // Observed with the fragment's lifecycle rather than the view's, so the observer stays
        // through view recreation.
        globalViewModel.kmlIDRefresh.observe(this) { response: ApiResponse? ->
            try {
                if (response?.status === STATUS.SUCCESS) {
                    // A result of any other type throws here and is swallowed by the catch below,
                    // leaving the stored KML ids unchanged.
                    val hubChangeResponse = response.result as HubResponse
                    if (hubChangeResponse.getKml_id() != null && hubChangeResponse.getKml_id()!!
                            .isNotEmpty()
                    ) {
                        val syrizoApplication =
                            SyrizoApplication.getInstance()
                        if (syrizoApplication != null) {
                            // A timer of 0, the default when the pref is absent, turns the reload
                            // off entirely.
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
                                // Save the new KML id only after this comparison; storing it first
                                // would make the ids always match and the reload would never run.
                                // The comparison uses seconds against the timer, e.g. foreground
                                // minus background of 125000 ms is 125 s, which reloads with a
                                // timer of 120 only if the id differs.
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
                        // The id is stored whether or not the timer allowed a reload, so a later
                        // comparison is against the most recently seen id.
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
        onRefreshHomePage()
    }

    private fun observeAddressListData() {
        lifecycleScope.launch {
            // collectLatest cancels handling of the previous address list when a newer one
            // arrives.
            addressViewModel.addressListData.collectLatest(addressListCollector(this@HomeFragment))
        }
    }

    private fun getVerifyAddressNudgeInfo(value: Long) {
        lifecycleScope.launch {
            addressViewModel.getVerifiedAddressNudgeInfo(value)
        }
    }

    private fun observeVerifyAddressNudgeInfo() {
        lifecycleScope.launch {
            addressViewModel.verifyAddressNudge.collectLatest(
                verifyAddressNudgeCollector(
                    this@HomeFragment
                )
            )
        }
    }

    private fun callGeoCodingAPI() {
        if (!isFromOrderTracking && prefs.getPrefs(
                "flag_feature_checkout_slice_2.5",
                true
            ) && !AppData.getInstance().isLocationNonServiceFirst
        ) {
            // Marked as fetched before the request so that other paths can see a lookup is in
            // progress.
            isCurrentLocationFetched = true
            _layoutBinding?.shimmerLayout?.visible()
            _layoutBinding?.shimmerLayout?.startShimmer()
            layoutBinding.locationView.showLocationToolbarShimmer()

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

            }
        } else {
            // Clear the flag so that skipping geocoding applies to this one call only.
            isFromOrderTracking = false
            // Locale.US keeps '.' as the decimal separator so toFloat() can parse the text in
            // locales that write a comma. Coordinates are rounded to six places, e.g. 12.97159876
            // becomes "12.971599".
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
            // Reset so the next call can take the geocoding branch again.
            AppData.getInstance().isLocationNonServiceFirst = false
        }
    }

    fun callGeoCodingAPIWhenAddressChanges() {
        isCurrentLocationFetched = true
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
        val isLocationChanged = alertType == AlertType.CHANGE_LOCATION_ALERT
        val isFlagCheckoutEnabled = prefs.getPrefs("flag_feature_checkout_slice_2.5", true)

        // A change-location alert shows even when the checkout flag is off. The tag lookup stops a
        // second sheet from stacking on one already showing.
        if ((isLocationChanged || isFlagCheckoutEnabled) && childFragmentManager.findFragmentByTag(
                "LOCATION_ALERT_BOTTOM_SHEET"
            ) == null
        ) {
            locationAlertBottomSheet = LocationAlertBottomSheet.newInstance(alertType)
            locationAlertBottomSheet?.setListener(this)
            locationAlertBottomSheet?.show(childFragmentManager)
        }
    }


    private fun showClearCartNudge() {
        lifecycleScope.launch {
            layoutBinding.cartView.showClearCartNudge()
            addressAnalyticsUtil.sendNudgeViewedEventForEventBus(
                "cartcleared",
                "homepage"
            )
            // The nudge stays visible for three seconds, then hides itself.
            delay(3000)
            layoutBinding.cartView.hideClearCartNudge()
        }
    }

    override fun onClearCartToastClicked() {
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

        // Permission is requested if either fine or coarse location is missing.
        if (!isFineLocationPermissionGranted || !isCoarseLocationPermissionGranted) {
            requestLocationPermission()
        }
    }


}

package com.syrizo.merchandising.home.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.domain.model.VerifyAddressNudge
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.feature.degradation.DegradationBannerAdapter
import com.syrizo.global.SharedPrefs
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.location.activity.LocationActivityUtil
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.model.InfoBannerResponse
import com.syrizo.merchandising.model.StoreFrontResponseModel
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.ExpressDrawerData
import com.syrizo.navigation.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), LocationView.LocationViewClickListener,
    HomeWidgetClickListener, OrderTrackingView.IOrderTrackingViewClickListener,
    Observer<ApiResponse>, ReviewCustomView.IReviewCustomUIClickListener,
    SwipeRefreshLayout.OnRefreshListener, CartWidgetView.ICartToastViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface,
    LocationPermissionInterface,
    CartWidgetView.ClearCartViewClickListener {

    var _layoutBinding: HomeFragmentLayoutBinding? = null
    private lateinit var concatAdapter: ConcatAdapter
    private var isFromOrderTracking: Boolean = false
    private var onLocationHubChanged: Boolean = false

    @Inject
    lateinit var prefs: SharedPrefs
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    @SuppressLint("MissingPermission")
    private lateinit var requestLocationPermissionLauncher: ActivityResultLauncher<String>
    private var expressDrawerData: ExpressDrawerData? = null

    /**
     * These values are shared by every HomeFragment instance and outlive any single fragment
     * within the process.
     */
    companion object {
        var express30MinOpenCount = 0
        var hubId = 0
        var previousHubId = 0
        var hasBottomSheetShown = false
    }

    private fun requestLocationPermission() {
        requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun enableLocationPermission() {
        checkLocationPermission()
    }

    private fun isLocationPermissionEnabled(): Boolean {
        // Both fine and coarse location must be granted. requireContext throws if the fragment is
        // not attached.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun onAnimationLoadedSuccessfully(data: InfoBannerResponse) {
        // remove the adapter if already exists
        concatAdapter.adapters.firstOrNull()?.let { firstAdapter ->
            if (firstAdapter is DegradationBannerAdapter) {
                concatAdapter.removeAdapter(firstAdapter)
            }
        }
        // add the new adapter
        val lastMessageLine = data.messageLine?.lastOrNull()
        // Only the last message line is shown. A missing text, icon or iconType becomes an empty
        // string.
        val adapter = DegradationBannerAdapter(lastMessageLine?.text.orEmpty(), lastMessageLine?.icon.orEmpty(), lastMessageLine?.iconType.orEmpty())
        concatAdapter.addAdapter(0, adapter)
        concatAdapter.notifyDataSetChanged()
        // lifecycleScope cancels this when the fragment is destroyed, so a pending transient
        // removal can be dropped.
        lifecycleScope.launch {
            initSearchIngress()
            // if the banner is transient then make it disappear after specific delay
            if (data.duration > 0 && "TRANSIENT".equals(data.bannerType, true)) {
                // duration is in seconds, so a duration of 5 waits 5000 ms before the banner is
                // removed.
                delay(data.duration.toLong() * 1000L)
                // remove the adapter
                concatAdapter.adapters.firstOrNull()?.let { firstAdapter ->
                    if (firstAdapter is DegradationBannerAdapter) {
                        concatAdapter.removeAdapter(firstAdapter)
                    }
                }
                // initSearchIngress runs again 600 ms after the banner is removed.
                delay(600)
                initSearchIngress()
            }
        }
    }

    private fun hideDegradationBanner() {
        // This does nothing when the first adapter is not a DegradationBannerAdapter.
        concatAdapter.adapters.firstOrNull()?.let { firstAdapter ->
            if (firstAdapter is DegradationBannerAdapter) {
                concatAdapter.removeAdapter(firstAdapter)
            }
        }
    }

    private fun setHeaderLottie(data: StoreFrontResponseModel) {
        // The binding is null once the view is gone, and then the header is left untouched.
        this._layoutBinding?.let { layoutBinding ->
            layoutBinding.storeFrontLottieView?.let { lottieAnimationView ->
                lottieAnimationView.setAnimationFromUrl(data.assets.MASTHEAD_HEADER_LOTTIE?.url)
                // Load failures are only printed, and playAnimation is still called.
                lottieAnimationView.setFailureListener { it.printStackTrace() }
                lottieAnimationView.playAnimation()
            }
        }
    }

    private fun isGPSEnabled(): Boolean {
        return LocationActivityUtil.getGpsStatus()
    }

    fun onAddressVerifyNow(addressItem: AddressItemModel?, verifyAddressNudge: VerifyAddressNudge?, ctaLabel: String) {
        // The verify status is cleared before the address screen opens.
        addressViewModel.setVerifyAddressStatus(false)
        VerifyAddressActivity.openAddNewAddressActivity(requireActivity(), -1, addressItem, true, ctaLabel, 0, EventBusConstants.HOME_PAGE, resultLauncher, verifyAddressNudge?.lastDeliveryLocation, verifyAddressNudge?.updateAddressDetails)
    }

    fun onRemindMeLater(addressId: Long) {
        addressViewModel.remindLater(addressId)
    }

    fun onAddressNudgeClick() {
        addressViewModel.setVerifyAddressStatus(false)
    }

    /**
     * Every condition must hold. Without expressDrawerData both thresholds become Int.MAX_VALUE,
     * so there is no session or lifetime cap, and the sheet shows only when hubId differs from
     * previousHubId.
     */
    private fun shouldShowExpressBottomSheet(): Boolean {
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

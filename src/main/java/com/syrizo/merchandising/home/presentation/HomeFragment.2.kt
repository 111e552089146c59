package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.address.presentation.viewmodel.AddressViewModel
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
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.onboarding.presentation.splash.SplashViewModel
import com.syrizo.utils.getStatusBarHeight
import com.syrizo.utils.setPadding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : HomeBaseWidgetFragment(), LocationView.LocationViewClickListener,
    HomeWidgetClickListener, OrderTrackingView.IOrderTrackingViewClickListener, Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener, EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface,
    LocationPermissionInterface, CartWidgetView.ClearCartViewClickListener {

    private var _layoutBinding: HomeFragmentLayoutBinding? = null
    /**
     * Throws if read while _layoutBinding is null, so it is only valid while the binding is set.
     */
    private val layoutBinding get() = _layoutBinding!!

    @Inject
    lateinit var addressAnalyticsUtil: AddressAnalyticsUtils

    @Inject
    lateinit var cartUtils: CartUtils

    lateinit var defaultAddress: AddressItemModel

    @Inject
    lateinit var eventBusViewModel: EventBusViewModel

    @Inject
    lateinit var homeAnalyticsUtils: HomeAnalyticsUtils

    @Inject
    lateinit var ingressBannerAnalyticsUtil: IngressBannerAnalyticsUtil

    /** Reference to our location  */
    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var prefs: SharedPrefs

    private lateinit var mContext: Context

    lateinit var popupView: View
    lateinit var popupWindow: PopupWindow

    var tipWindow: TooltipWindow? = null
    var locationAlertBottomSheet: LocationAlertBottomSheet? = null
    var locationPermissionAlertDialog: AlertDialogFragment? = null
    var locationName: String? = null
    var lastLocationName: String? = null

    private val cartViewModel: CatalogViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()
    private val addressViewModel: AddressViewModel by activityViewModels()
    private val mLocationViewModel: LocationActivityViewModel by activityViewModels()
    private val splashViewModel: SplashViewModel by activityViewModels()
    private val campaignAnalytics: CampaignAnalytics by lazy { CampaignAnalytics() }

    /**
     * The two request codes must differ so their results can be told apart.
     */
    val PLACE_AUTOCOMPLETE_REQUEST_CODE: Int = 113876
    val APP_UPDATE_REQUEST_CODE: Int = 114986

    /** The fab msg.   */
    var fabMsg: String = ""
    var isFromOrderTracking = false
        private set
    /**
     * Keeps track if we already have a address.
     */
    private var isAddressAvailableAtCurrentLocation:Boolean =false
    var mainHubId: String = ""
    var existingKmlID: String = ""
    var currentKmlId: String = ""


    /**
     * Applies the default address of the response. Without a usable default address,
     * the current location is geocoded instead.
     *
     * @param addressModelData
     */
    private fun handleAddressSuccessResponse(addressModelData: AddressModel?) {
        val defaultAddress = addressModelData?.defaultAddress

        // A first entry of -1 counts as no default address and takes the geocoding branch, the
        // same as a null or empty list.
        if (!defaultAddress.isNullOrEmpty() && defaultAddress[0] != -1L) {
            val selectedAddressId = defaultAddress[0]
            // A null address list returns here even with a valid default id, so neither the
            // address nor geocoding is applied.
            val addressList = addressModelData?.address ?: return

            // Only the first entry with the default id is used. If none matches, prefs and the
            // availability flag keep their old values.
            val addressListModel =
                addressList.asSequence().firstOrNull { it.addressId == selectedAddressId }

            addressListModel?.let { addressEntity ->
                SharedPrefsGetSet.setLabelName(mContext, addressEntity.label)
                SharedPrefsGetSet.setLabelType(mContext, addressEntity.labelType)
                SharedPrefsGetSet.setLatitude(mContext, addressEntity.lat.toFloat())
                SharedPrefsGetSet.setLongitude(mContext, addressEntity.lng.toFloat())
                val locationName = "${addressEntity.line1}, ${addressEntity.line2}"

                SharedPrefsGetSet.setLocationName(mContext, locationName)
                prefs.setPrefsData(Pair("location_title", addressEntity.label))
                prefs.setPrefsData(Pair("location_sub_title", locationName))
                // Stores the size of the whole list, not just the matching entries.
                prefs.setPrefsData(Pair("address_count", addressList.size))
                layoutBinding.locationView.setData(
                    homeViewModel.locationModel,
                    homeViewModel.isLightTheme().value
                )
                isAddressAvailableAtCurrentLocation = true
                // The local val shadows the property, so the property needs the explicit this.
                this.defaultAddress = addressEntity
                if(addressViewModel.verifyAddressStatus) getVerifyAddressNudgeInfo(addressEntity.addressId)
            }
        } else {
            // Without location permission and GPS, nothing is geocoded and the availability flag
            // keeps its previous value.
            if (isLocationPermissionEnabled() && isGPSEnabled()) {
                // No address to use, so the current location is resolved through geocoding
                isAddressAvailableAtCurrentLocation = false
                callGeoCodingAPIWhenAddressChanges()
            }

        }
    }


    private fun initSearchIngress(){
        // Without an attached context the status bar height counts as 0.
        val statusBarHeight = context?.getStatusBarHeight() ?: 0
        // Height of the location header plus the status bar
        val height = WidgetUtils.getDp(112) + statusBarHeight
        layoutBinding.apply {
            // The location view sits getDp(6) below the status bar.
            locationView.setPadding(top = statusBarHeight + WidgetUtils.getDp(6))
            storeFrontLottieView.layoutParams = storeFrontLottieView.layoutParams.apply { this.height = height }

            // The content starts getDp(32) above the bottom of the header, so it overlaps the
            // header by that much. With H = getDp(112) + status bar, the top padding is H -
            // getDp(32).
            homeFragmentConstraintLayout.setPadding(top = height - WidgetUtils.getDp(32))

        }
    }
        /**
     * Applies the address whose id matches the stored selected address id.
     *
     * @param addressModelData
     */
    private fun handleAddressResponseForSelectedAddress(addressModelData: AddressModel) {
        // With no address list, nothing is applied and the availability flag is unchanged.
        val addressModel = addressModelData.address ?: return
        // The stored id is a string parsed through Double, so "42.0" and "42" both give 42. Text
        // that does not parse gives null, which matches no entry.
        val addressId: Long? = try {
            SharedPrefsGetSet.getSelectedAddressId(activity)?.toDouble()?.toLong()
        } catch (e: NumberFormatException) {
            null
        }

        val selectedAddress = addressModel.firstOrNull { it.addressId == addressId }
        // Applies the same fields, prefs and view update as the default-address path, keyed on the
        // stored selected id.
        selectedAddress?.let {
            SharedPrefsGetSet.setLabelName(mContext, it.label)
            SharedPrefsGetSet.setLabelType(mContext, it.labelType)
            SharedPrefsGetSet.setLatitude(mContext, it.lat.toFloat())
            SharedPrefsGetSet.setLongitude(mContext, it.lng.toFloat())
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
                homeViewModel.isLightTheme().value
            )
            isAddressAvailableAtCurrentLocation = true
            defaultAddress = selectedAddress

            // Nudge info is requested only while address verification is switched on in the view
            // model.
            if(addressViewModel.verifyAddressStatus) getVerifyAddressNudgeInfo(selectedAddress.addressId)
        }
    }

}

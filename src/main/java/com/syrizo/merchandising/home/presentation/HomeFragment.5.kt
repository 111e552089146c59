package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.campaign.CampaignBottomSheet
import com.syrizo.catalog.activity.home.CategoryAnalyticsHelper
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.RxBus
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isLoggedIn
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.navigation.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Host fragment for the home screen. It is its own listener for many of its child views and also
 * observes ApiResponse? values itself.
 */
@AndroidEntryPoint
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

    lateinit var mContext: Context
    private var isCartUpdatedWhenLocationChanged: Boolean = false
    private var locationAlertBottomSheet: LocationAlertBottomSheet? = null
    private var mastHeadImage: String? = null
    private var isCartEmpty: Boolean = false
    private var existingKmlID: String = ""
    private var isLocationChanged = false
    private var isAddressAvailableAtCurrentLocation: Boolean = false
    private var isFragmentVisible = true
    private var isFirstLaunch: Boolean = false
    private var disposableCoupon: CompositeDisposable = CompositeDisposable()
    private var subProgramId: String = ""


    /**
     * These are process-wide. They are shared by every HomeFragment instance and outlive
     * recreation of this fragment.
     */
    companion object {
        var previousHubId: Int = 0
        var hubId: Int = 0
        var hasBottomSheetShown: Boolean = false
        var express30MinOpenCount = 0
    }

    /**
     * This tracks show/hide within the same host. The flag is read in onStart so the location
     * alert is not raised while the fragment is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentVisible = !hidden
    }

    override fun onStart() {
        super.onStart()
        try {
            activity?.let {
                CategoryAnalyticsHelper.trackScreenName(it)
            }
            homeViewModel.setCustomerDetail()
            GlobalFunctions.getAdId(mContext)
            // This path runs only when the app returns from background. It treats the location as
            // possibly changed and re-resolves it.
            if (SyrizoApplication.isAppInBackground) {
                isLocationChanged = true
                isAddressAvailableAtCurrentLocation = true
                // The current KML id is captured before refreshKMLID() runs, so it still holds the
                // value from before the refresh.
                existingKmlID = SharedPrefsGetSet.getKMLId(mContext)
                // With permission granted, the location is geocoded again. Without it, the alert
                // is shown only if the fragment is visible.
                if (isLocationPermissionEnabled) {
                    callGeoCodingAPI()
                } else if (isFragmentVisible) {
                    locationAlertBottomSheet(AlertType.LOCATION_PERMISSION_OFF_ALERT)
                }
                refreshKMLID()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The notification permission is requested while the count is 0 or 1. From then on, the
        // React Native bottom sheet is tried instead.
        if (homeViewModel.notificationPermissionAskCount < 2) {
            ensureNotificationsPermission()
        } else {
            launchReactNativeBottomSheet()
        }

        // This requires the React Native sheet to be off. Since launchReactNativeBottomSheet
        // returns early when that sheet is off, the two sheets never both come from this path.
        if (isLoggedIn() && experimentUseCase.isO1O5Slice2Enabled() && !experimentUseCase.isReactNativeBottomSheetEnabled()) {
            lifecycleScope.launch {
                val campaignResult = homeViewModel.getCampaign(true)
                // A failed or null result ends the coroutine without showing anything.
                val campaign = campaignResult.getOrNull() ?: return@launch
                if (!campaign.showBottomSheet) return@launch

                withContext(Dispatchers.IO) {
                    showCampaignOnIo(campaign)
                }

                // The fragment may have been hidden during the IO step, so the state is checked
                // again before touching childFragmentManager.
                if (isActive && !isHidden) {
                    val bottomSheet = CampaignBottomSheet().apply {
                        campaignName = campaign.name
                        lottieUrl = campaign.lottieUrl
                        buttonText = campaign.ctaText
                        buttonDelay = campaign.ctaPopupDelay
                        autoPopUp = true
                    }
                    bottomSheet.show(childFragmentManager)
                }
            }
        }
    }

    private fun launchReactNativeBottomSheet(
        type: String? = null,
        deepLink: String? = null,
        checkThreshold: Boolean = true
    ) {
        // When the experiment is off, this does nothing.
        if (!experimentUseCase.isReactNativeBottomSheetEnabled()) {
            return
        }

        lifecycleScope.launch {
            showReactNativeBottomSheet(
                checkForThreshold = checkThreshold,
                deepLink = deepLink,
                fragment = this@HomeFragment,
                type = type
            )
        }
    }

    private fun listenCouponNudgeData() {
        // Earlier subscriptions are disposed first, so repeated calls keep only one listener on
        // the bus.
        disposableCoupon.clear()
        RxBus.getInstance().listenCouponNudgeData().subscribe(object :
            io.reactivex.rxjava3.core.Observer<CouponNudgeResponse> {
            override fun onSubscribe(d: Disposable) {
                disposableCoupon.add(d)
            }

            override fun onNext(response: CouponNudgeResponse) {
                // The nudge is refreshed only while the home tab is selected in the host
                // NavigationActivity.
                if (activity != null && (activity as NavigationActivity).isHomePageSelected) {
                    observeCouponNudgeResponse()
                }
            }

            override fun onError(e: Throwable) {
                if (prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)) {
                    layoutBinding.cartView.setCouponVisibilityGone();
                } else {
                    layoutBinding.cartViewUiV3.setCouponVisibilityGone();
                }
            }

            override fun onComplete() {
            }
        })
    }

    private fun observeCouponNudgeResponse() {
        try {
            if (getContext() != null) {
                val couponNudgeData: CouponNudgeResponse =
                    SharedPrefsGetSet.getCouponNudgeData(getContext())
                if (prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)) {
                    layoutBinding.cartViewUiV3.setCouponData(couponNudgeData);
                } else {
                    layoutBinding.cartView.setCouponData(couponNudgeData);
                }

                val couponCartData = couponNudgeData.data?.others
                if (couponCartData != null && GlobalFunctions.validateString(
                        couponCartData.nudgeMessage
                    ) && isFirstLaunch
                ) {
                    isFirstLaunch = false
                    AnalyticsManager.sendNudgeEvent(
                        context,
                        "others",
                        couponCartData.couponCode,
                        couponCartData.isCouponApplicable()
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

                // Both cart view variants receive the count, whichever of them is on screen.
                layoutBinding.cartViewUiV3.setData(cartViewModel.completeCartCount)
                layoutBinding.cartView.setData(cartViewModel.completeCartCount)
                // Coupon data is refetched only for the "nudge_new" persuasion experience.
                if (context != null && SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(
                        context
                    ) == "nudge_new"
                ) {
                    globalViewModel.getCouponNudgeResponse("home")
                    observeCouponNudgeResponse()
                }

                // A null count skips all the empty/non-empty bookkeeping below.
                cartViewModel.completeCartCount?.let {
                    if (it <= 0) {
                        // The clear-cart nudge appears only when a location change left the cart
                        // at exactly 0 and it was not already empty. The location flag is reset
                        // only when the nudge is shown. Negative counts leave isCartEmpty
                        // unchanged.
                        if (isCartUpdatedWhenLocationChanged && it == 0) {
                            if (!isCartEmpty) {
                                showClearCartNudge()
                                isCartUpdatedWhenLocationChanged = false
                            }
                            isCartEmpty = true
                        }
                    } else if (it >= 1) {
                        // While the rating view is visible, the older cart view is hidden to make
                        // room.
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
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is a parallax effect. The background moves up at 0.7× the list scroll. For
                // example, a scroll offset of 200px gives translationY = -140px. It only runs when
                // a masthead image is set.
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
                // A non-empty subProgramId is parsed as an Int, and -1 is passed when it is
                // absent. A non-numeric value throws NumberFormatException, which the catch below
                // absorbs, so no popup is shown.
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

    override fun onAlertViewClicked(
        latitude: Double,
        longitude: Double,
        accuracy: Float,
        isFixedCurrentAddress: Boolean
    ) {
        // The confirm click is recorded before geocoding starts. The location is then marked as
        // changed.
        locationViewModel.setAlertViewConfirmClick(true)
        callGeoCodingAPI()
        isLocationChanged = true
    }

}

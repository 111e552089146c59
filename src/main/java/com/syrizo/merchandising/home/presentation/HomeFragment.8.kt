package com.syrizo.merchandising.home.presentation

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImageWithListener
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.STATUS
import com.syrizo.onboarding.presentation.login.LoginPopupFragment
import com.syrizo.onboarding.util.OnboardConstant
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Fragment(), LocationView.LocationViewClickListener, HomeWidgetClickListener, OrderTrackingView.IOrderTrackingViewClickListener,
    Observer<ApiResponse>, ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener, EmptyStateCustomView.IEmptyStateClickListener, ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface, LocationPermissionInterface,
    CartWidgetView.ClearCartViewClickListener {
    private var _layoutBinding: HomeFragmentLayoutBinding? = null
    private val TAG: String
    private val KEY_TYPE: String
    private val KEY_PARENT_ORDER_ID: String
    private var parent_order_id: String
    private val KEY_SHIPMENT_ID: String
    private var shipment_id: String
    private val KEY_COMING_FROM: String
    private var coming_from: String
    private var KEY_SPIN_WHEEL: String
    private var KEY_MILESTONE_EVENT: String
    private var KEY_LITERAL: String

    private var KEY_METOPIA_COUPON: String
    private var meatopia_coupon: String
    private var TYPE_METOPIA_DIRECT: String

    private var aSegmentName: String? = null;

    private var mastHeadImage: String? = null;
    private var locationBackgroundImage: String? = null;
    private var hpLayoutId : String? = null
    /**
     * Renders the home page from the view model's response state. Null emissions are ignored, and
     * each state catches its own exceptions so a view failure is logged instead of crashing the
     * fragment.
     */
    private fun observeHomePageResponse(){
        homeViewModel.homePageResponseLiveData.observe(this) {
            if (it != null) {
                when (it.status) {
                    STATUS.LOADING -> {
                        try {
                            // Clears the old masthead and location images while loading, so a
                            // previous layout's art isn't shown behind the shimmer.
                            mastHeadImage = null
                            locationBackgroundImage = null
                            layoutBinding.homeBackground.setImageDrawable(null)
                            layoutBinding.locationView.setLocationBackgroundTransparent()
                            layoutBinding.cvEmptyStateCustomView.gone()
                            _layoutBinding?.catalogRecyclerview?.gone()
                            _layoutBinding?.shimmerLayout?.visible()
                            _layoutBinding?.shimmerLayout?.startShimmer()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    STATUS.SUCCESS -> {
                        try {
                            _layoutBinding?.shimmerLayout?.stopShimmer()
                            _layoutBinding?.shimmerLayout?.gone()
                            _layoutBinding?.catalogRecyclerview?.visible()
                            // Resets both scroll positions so a refreshed layout opens at the
                            // first widget, not where the old list was left.
                            _layoutBinding?.shimmerLayoutHomePage?.shimmerScrollView?.scrollTo(0, 0)
                            _layoutBinding?.catalogRecyclerview?.scrollToPosition(0)
                            // If the result is not a CatalogResponse, the cast throws into the
                            // outer catch after the shimmer has already been hidden.
                            val catalogResponse: CatalogResponse = it.result as CatalogResponse

                            mastHeadImage = catalogResponse.data?.mastHeadImage
                            locationBackgroundImage = catalogResponse.data?.mastHeadSecondaryImage
                            _layoutBinding?.homeBackground?.loadImageWithListener(
                                catalogResponse.data?.mastHeadImage,
                            )
                            _layoutBinding?.locationView?.setLocationBackgroundImage(locationBackgroundImage);
                            aSegmentName = catalogResponse.data?.segment
                            var kmlId = catalogResponse.data?.kmlId;
                            // A null or empty kmlId is stored as "" so an earlier kml id does not
                            // carry over to this layout.
                            if (!TextUtils.isEmpty(kmlId)) {
                                kmlId?.let { it1 -> setCurrentKmlId(it1) }
                            } else {
                                setCurrentKmlId("");
                            }

                            // The layout id is saved to prefs and kept in hpLayoutId only when the
                            // response has one. Otherwise both keep their earlier values.
                            catalogResponse.data?.id?.toInt()?.let { id ->
                                SharedPrefsGetSet.setHomePageLayoutId(activity, id.toString())
                                hpLayoutId = id.toString()
                            }
                            catalogResponse.data?.let { data ->
                                Log.e(
                                    TAG,
                                    "HomeWidget totol widget count =  ${data.widgets?.size}"
                                )
                                initializeRecyclerview(data)
                            }
                            layoutBinding.cvEmptyStateCustomView.gone()
                            layoutBinding.swipeRefreshHomePage.visible()

                            // Clearing recycler view objects..
                            try {
                                layoutBinding.catalogRecyclerview.removeAllViews()
                                layoutBinding.catalogRecyclerview.recycledViewPool.clear();
                                layoutBinding.catalogRecyclerview.setItemViewCacheSize(SharedPrefsGetSet.getRvHomepageItemCacheSize(context))
                            } catch (e: Exception) {
                                e.printStackTrace();
                            }

                            // The onboarding sheet opens on every successful load while all three
                            // conditions hold, until the video is marked as seen.
                            if (homeViewModel.isQuestionnaireEnable() && !OnboardConstant.isDefaultOnboardVariant() && !homeViewModel.isOnboardVideoSeen()) {
                                onBoardingBottomSheet()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    STATUS.ERROR -> {
                        try {
                            // With the default widget enabled, the fallback response is requested
                            // instead of showing the error view, and the shimmer keeps running
                            // until that response arrives.
                            if (homeViewModel.isDefaultNighstwatchWidgetEnabled()) {
                                homeViewModel.getdefaultHomepageResponse();
                            }else {
                                layoutBinding.cvEmptyStateCustomView.visible()
                                layoutBinding.cvEmptyStateCustomView.populateView(EmptyStateCustomView.EmptyStateTypes.API_FAILURE)
                                layoutBinding.swipeRefreshHomePage.visible()
                                _layoutBinding?.shimmerLayout?.stopShimmer()
                                _layoutBinding?.shimmerLayout?.gone()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only hierarchical URIs are read, because Uri.getQueryParameter throws on opaque URIs such as
     * "mailto:x". Unknown or missing types do nothing.
     */
    private fun HandleDeeplinkForNewOnBoarding(deeplink: Uri) {
        if (deeplink.isHierarchical) {
            if (deeplink.getQueryParameter(KEY_TYPE) != null) {
                try {
                    val type: String? = deeplink.getQueryParameter(KEY_TYPE)
                    // These fields are only overwritten when the parameter is present, so a value
                    // from an earlier deeplink stays in place when a later one omits it.
                    if (deeplink.getQueryParameter(KEY_COMING_FROM) != null)
                        coming_from = deeplink.getQueryParameter(KEY_COMING_FROM)!!
                    if (deeplink.getQueryParameter(KEY_SHIPMENT_ID) != null)
                        shipment_id = deeplink.getQueryParameter(KEY_SHIPMENT_ID)!!
                    if (deeplink.getQueryParameter(KEY_PARENT_ORDER_ID) != null)
                        parent_order_id = deeplink.getQueryParameter(KEY_PARENT_ORDER_ID)!!
                    if (deeplink.getQueryParameter(KEY_METOPIA_COUPON) != null)
                        meatopia_coupon = deeplink.getQueryParameter(KEY_METOPIA_COUPON)!!
                    // A missing milestone event or literal becomes "", not null.
                    val milestoneEvent: String =
                        if (deeplink.getQueryParameter(KEY_MILESTONE_EVENT) != null) deeplink.getQueryParameter(
                            KEY_MILESTONE_EVENT
                        )!! else ""
                    val literal: String = if (deeplink.getQueryParameter(KEY_LITERAL) != null)
                        deeplink.getQueryParameter(KEY_LITERAL)!! else ""
                    // The direct coupon type is checked before the plain "meatopia" type and opens
                    // the login popup with the "payment" target.
                    if (type == TYPE_METOPIA_DIRECT) {
                        openLoginPopupForAll("payment", false)
                    } else if (type == "meatopia") {
                        openLoginPopupForAll("meatopia", false)
                    } else if (type == "infiniti") {
                        openLoginPopupForAll("infiniti", false)
                    } else if (type == "referral") {
                        openLoginPopupForAll("referral", false)
                    } else if (type == "cart") {
                        openLoginPopupForAll("cart", false)
                    } else if (type == "pastorders") {
                        openLoginPopupForAll("pastorders", false)
                    } else if (type == "order_status") {
                        // Order status and rating need at least one of the two ids. With neither
                        // set, the deeplink is ignored.
                        if (shipment_id.isEmpty().not() || parent_order_id.isEmpty().not()) {
                            openLoginPopupForAll("order_status", false)
                        }
                    } else if (type == "order_rating") {
                        if (shipment_id.isEmpty().not() || parent_order_id.isEmpty().not()) {
                            openLoginPopupForAll("order_rating", false)
                        }
                    } else if (type == "myrewards" || type == "expired") {
                        openLoginPopupForAll("go_to_rewards", false)
                    } else if (type == "all-rewards-won") {
                        openLoginPopupForAll("go_to_allrewards", false)
                    } else if (type == "all-locked-rewards-won") {
                        openLoginPopupForAll("go_to_alllockedrewards", false)
                    } else if (type == KEY_SPIN_WHEEL) {
                        // A logged-in user sees the spin wheel only if the host is
                        // NavigationActivity with the home tab selected. Otherwise nothing
                        // happens. Logged-out users get the login popup.
                        val loginStatus: Boolean =
                            SharedPrefsGetSet.getLoginStatus(activity)
                        if (loginStatus) {
                            val navigationActivity: NavigationActivity? = activity as? NavigationActivity
                            if (navigationActivity != null) {
                                if (navigationActivity.isHomePageSelected()) {
                                    showSpinWheelPopup(milestoneEvent, literal)
                                }
                            }
                        } else {
                            openLoginPopupForAll("spin_wheel", false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens the login popup for a non-serviceable location. With openWebView it carries the url
     * and title for a web link. Otherwise it targets the non-service screen. Source info is always
     * "homepage" and "NA".
     */
    private fun openPhoneNumberView(url: String?, openWebView: Boolean) {
        val loginPopupFragment = LoginPopupFragment()
        val bundle = Bundle()
        bundle.putBoolean("isFromNonServiceableLocation", true)
        if (openWebView) {
            bundle.putString("goTo", "web_link")
            bundle.putString("url", url)
            bundle.putString("title", getBBTitle())
        } else {
            bundle.putString("goTo", "NON_SERVICE")
        }
        bundle.putString("source", "homepage")
        bundle.putString("sourceInfo", "NA")
        loginPopupFragment.arguments = bundle
        loginPopupFragment.show(childFragmentManager)
    }
}

package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.RxBus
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
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.STATUS
import com.syrizo.onboarding.presentation.login.LoginPopupFragment
import com.syrizo.rating.model.RatingResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class HomeFragment : Fragment(),
    LocationView.LocationViewClickListener,
    LocationPermissionInterface,
    HomeWidgetClickListener,
    OrderTrackingView.IOrderTrackingViewClickListener,
    Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener, CartWidgetView.ClearCartViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
    HubLiveDataObserver.HubChangeListener, OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface,
    OnBoardingQuestionnaireInterface {


    var _layoutBinding: HomeFragmentLayoutBinding? = null
    private var hasFetchedReview = false



    private var coming_from: String = ""
    private var plan_id: Int = 0

    private var isAddressAvailableAtCurrentLocation: Boolean = false

    /**
     * isSelfPopped chooses between the "isFromHome" and "isFromNonServiceableLocation" flags; only
     * one of the two is ever set. Any exception is printed and no popup is shown.
     */
    private fun openLoginPopupForAll(goTo: String, isSelfPopped: Boolean) {
        try {
            activity?.run {
                if (activity is NavigationActivity) {
                    val navigationActivity = activity as NavigationActivity
                    if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                        val loginPopupFragment = LoginPopupFragment()
                        val args = Bundle()
                        args.putString("source", "homepage")
                        args.putString("sourceInfo", "NA")
                        if (isSelfPopped) {
                            args.putBoolean("isFromHome", true)
                        } else {
                            args.putBoolean("isFromNonServiceableLocation", true)
                        }
                        args.putString("goTo", goTo)
                        // Both order ids are passed together when either is set, so one of them
                        // may arrive empty.
                        if (shipment_id.isNotEmpty() || parent_order_id.isNotEmpty()) {
                            args.putString(KEY_SHIPMENT_ID, shipment_id)
                            args.putString(KEY_PARENT_ORDER_ID, parent_order_id)
                        }
                        args.putString(KEY_METOPIA_COUPON, meatopia_coupon)
                        args.putInt(KEY_PLAN_ID, plan_id)
                        args.putString(KEY_DEEPLINK, deeplink)
                        if (coming_from.isNotEmpty()) {
                            args.putString(KEY_COMING_FROM, coming_from)
                        }
                        loginPopupFragment.arguments = args

                        // childFragmentManager throws when the fragment is not attached, so this
                        // check must stay before show.
                        if (!this@HomeFragment.isAdded) return@run
                        // The popup appears only while the home tab is selected; otherwise the
                        // prepared arguments are dropped.
                        val isHomeSelected: Boolean = navigationActivity.isHomePageSelected()
                        if (isHomeSelected) {
                            loginPopupFragment.show(childFragmentManager)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private fun showUserReviewPopup() {
        // The review request runs at most once per fragment instance; the flag is set before the
        // call, so a failed request is not retried.
        if (hasFetchedReview) {
            return
        }
        hasFetchedReview = true
        var customerReviewsApiLiveData: LiveData<ApiResponse> =
            globalViewModel.getCustomerReview(
                true
            )
        // The observer is bound to this fragment's lifecycle, so it stops getting updates once the
        // fragment is destroyed.
        customerReviewsApiLiveData.observe(
            this, object : Observer<ApiResponse> {
                override fun onChanged(apiResponse: ApiResponse) {
                    when (apiResponse.status) {
                        STATUS.SUCCESS -> try {
                            var baseUserResponse = apiResponse.result as? RatingResponse
                            // The popup needs statusCode 200 and at least one feedback item; any
                            // other success payload hides every review variant.
                            if (baseUserResponse != null && baseUserResponse.statusCode == 200) {
                                // The !! cannot fail here because feedbackItems was checked for
                                // null in the same condition.
                                if (baseUserResponse.data?.feedbackItems != null && baseUserResponse.data?.feedbackItems?.size!! > 0) {
                                    showReviewPopup(baseUserResponse)
                                } else {
                                    hideReviewUI()
                                    customerReviewsApiLiveData.removeObserver(
                                        this@HomeFragment
                                    )
                                }
                            } else {
                                hideReviewUI()
                                customerReviewsApiLiveData.removeObserver(
                                    this@HomeFragment
                                )
                            }
                        } catch (e: Exception) {
                            customerReviewsApiLiveData.removeObserver(
                                this@HomeFragment
                            )
                            e.printStackTrace()
                        }

                        // Statuses other than SUCCESS and ERROR are ignored, so the UI keeps its
                        // current state while loading.
                        STATUS.ERROR -> try {
                            hideReviewUI()
                            customerReviewsApiLiveData.removeObserver(
                                this@HomeFragment
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        else -> {}
                    }
                }
            })
        customerReviewsApiLiveData.removeObserver(this)
    }





    /**
     * Same flow as handleSuccessfulResponse, but it always sets the label name and stops the
     * shimmer instead of refreshing the location view or the address list.
     */
    private fun handleSuccess(resultData: GoogleReverseGeocodingData?) {
        resultData ?: return
        RxBus.getInstance().publishRefreshCategories(true)
        resultData.results.firstOrNull()?.run {
            prefs.setPrefsData(Pair("location_sub_title", formatted_address))
            SharedPrefsGetSet.setLatitude(mContext, geometry.location.lat.toFloat())
            SharedPrefsGetSet.setLongitude(mContext, geometry.location.lng.toFloat())
            // Default reset Saved Address Id
            addressViewModel.setAddressId(-1L)
            SharedPrefsGetSet.setLocationName(SyrizoApplication.getInstance(), formatted_address)
            // The first address component in response order that carries any listed type wins, so
            // a "locality" listed earlier beats a later "premise"; the order of this list sets no
            // priority.
            address_components.firstOrNull { component ->
                component.types.any {
                    it in listOf(
                        "premise", "sublocality_level_5", "sublocality_level_4",
                        "sublocality_level_3", "sublocality_level_2",
                        "sublocality_level_1", "locality"
                    )
                }
            }?.let {
                prefs.setPrefsData(Pair("location_title", it.long_name))
                SharedPrefsGetSet.setUiCityName(SyrizoApplication.getInstance(), it.long_name)
                SharedPrefsGetSet.setLabelName(mContext, it.long_name)
                // Sublocality matches are also labelled "Other", and the label name is written
                // again with the same value.
                if (it.types.any { it.startsWith("sublocality_level_") }) {
                    SharedPrefsGetSet.setLabelType(mContext, "Other")
                    SharedPrefsGetSet.setLabelName(mContext, it.long_name)
                }
            }
            // Both coordinates are rounded to six decimals with Locale.US so the text always uses
            // a decimal point and toFloat parses it; under a comma-decimal locale the text would
            // read "12,971599" and toFloat would throw. Example: 12.9715987 becomes "12.971599".
            homeViewModel.getHub(
                "%.6f".format(Locale.US, geometry.location.lat).toFloat(),
                "%.6f".format(Locale.US, geometry.location.lng).toFloat()
            )
        }
        // The shimmer stops even when results is empty, but not when resultData is null, because
        // that path has already returned.
        _layoutBinding?.let {
            it.shimmerLayout?.let { shimmerLayoutHome ->
                shimmerLayoutHome.gone()
                shimmerLayoutHome.stopShimmer()
            }
        }
    }

    private fun handleSuccessfulResponse(resultData: GoogleReverseGeocodingData?) {
        resultData ?: return
        RxBus.getInstance().publishRefreshCategories(true)
        resultData.results.firstOrNull()?.run {
            prefs.setPrefsData(Pair("location_sub_title", formatted_address))
            SharedPrefsGetSet.setLatitude(mContext, geometry.location.lat.toFloat())
            SharedPrefsGetSet.setLongitude(mContext, geometry.location.lng.toFloat())
            // Default reset Saved Address Id
            addressViewModel.setAddressId(-1L)
            SharedPrefsGetSet.setLocationName(SyrizoApplication.getInstance(), formatted_address)
            address_components.firstOrNull { component ->
                component.types.any {
                    it in listOf(
                        "premise", "sublocality_level_5", "sublocality_level_4",
                        "sublocality_level_3", "sublocality_level_2",
                        "sublocality_level_1", "locality"
                    )
                }
            }?.let {
                prefs.setPrefsData(Pair("location_title", it.long_name))
                SharedPrefsGetSet.setUiCityName(SyrizoApplication.getInstance(), it.long_name)
                // Unlike handleSuccess, the label name changes here only for sublocality matches.
                if (it.types.any { it.startsWith("sublocality_level_") }) {
                    SharedPrefsGetSet.setLabelType(mContext, "Other")
                    SharedPrefsGetSet.setLabelName(mContext, it.long_name)
                }
            }
            // Logged-in users with a saved address here reload their address list
            if (SharedPrefsGetSet.getLoginStatus(mContext) && isAddressAvailableAtCurrentLocation) {
                addressViewModel.loadAddressListData()
            } else {
                _layoutBinding?.locationView?.setData(
                    homeViewModel.locationModel,
                    homeViewModel.isLightTheme.value
                )
            }
            homeViewModel.getHub(
                "%.6f".format(Locale.US, geometry.location.lat).toFloat(),
                "%.6f".format(Locale.US, geometry.location.lng).toFloat()
            )
        }
    }

    private val KEY_PARENT_ORDER_ID = "parent_order_id"
    private var parent_order_id: String = ""
    private val KEY_SHIPMENT_ID = "shipment_Id"
    private var shipment_id: String = ""
    private val KEY_COMING_FROM = "coming_from"
    private var KEY_DEEPLINK = "KEY_DEEPLINK"
    private var deeplink: String = ""
    private var KEY_METOPIA_COUPON = "metopia_coupon"
    private var meatopia_coupon: String = ""
    private var KEY_PLAN_ID = "plan_id"

    lateinit var mContext: Context



    private fun showReviewPopup(baseUserResponse: RatingResponse) {

        // The flag defaults to true, so the V3 nudge is shown unless it is turned off. The V3 path
        // also hides the cart view.
        if (prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)) {

            layoutBinding.cvHolder.gone()

            layoutBinding.cvReviewUIV3.visible()

            animateAndVisible(layoutBinding.clNewRatingView)
            layoutBinding.cartView.gone()

            layoutBinding.cvReviewUIV3.populateView(baseUserResponse)

            context?.let {
                layoutBinding.cvReviewUIV3.sendNudgeViewedEvent(
                    baseUserResponse,
                    it,
                    "homepage"
                )
            }

        } else {
            layoutBinding.clNewRatingView.gone()

            layoutBinding.cvHolder.visibility = View.VISIBLE
            layoutBinding.cvReviewUIV2.visible()
            layoutBinding.shadow.visible()

            layoutBinding.cvReviewUIV2.populateView(baseUserResponse)

            context?.let {
                layoutBinding.cvReviewUIV2.sendNudgeViewedEvent(
                    baseUserResponse,
                    it,
                    "homepage"
                )
            }

            // This raises the V2 holder above its siblings so the nudge draws over the rest of the
            // home layout.
            layoutBinding.cvHolder.bringToFront()
        }
    }

    /**
     * All three review variants and the shadow are hidden whichever one was shown; clNewRatingView
     * and cvHolder keep their visibility.
     */
    private fun hideReviewUI() {
        layoutBinding.cvReviewUI.gone()

        layoutBinding.cvReviewUIV2.gone()

        layoutBinding.cvReviewUIV3.gone()

        layoutBinding.shadow.gone()
    }


}

package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.analytics.AnalyticsManager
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
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponseV2
import com.syrizo.merchandising.model.PayNowDetails
import com.syrizo.merchandising.model.toDomainOldModel
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.STATUS
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import retrofit2.Response

@AndroidEntryPoint
class HomeFragment : Fragment(), LocationView.LocationViewClickListener, HomeWidgetClickListener,
    OrderTrackingView.IOrderTrackingViewClickListener, Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener, EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    HubLiveDataObserver.HubChangeListener, OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface,
    OnBoardingQuestionnaireInterface, LocationPermissionInterface,
    CartWidgetView.ClearCartViewClickListener {

    private val TAG: String = HomeFragment::class.java.simpleName
    /**
     * Null outside the view's lifetime; guard before using layoutBinding.
     */
    internal var _layoutBinding: HomeFragmentLayoutBinding? = null

    /**
     * These are static, so they are shared by every instance and survive the fragment being
     * recreated within the process.
     */
    companion object {

        var express30MinOpenCount = 0

        var hasBottomSheetShown = false

        var previousHubId = 0

        var hubId = 0
    }

    private lateinit var mContext: Context

    private var hasFetchedReview: Boolean = false
    private fun fetchActiveOrderTracking() {
        // Set before the request, so it reads true even if the call later fails.
        hasFetchedReview = true
        homeViewModel.getActiveOrderTracking()
        // The observer is owned by the fragment's lifecycle, not the view's, and each call
        // registers another one.
        homeViewModel.activeOrderTrackingLiveData.observe(this,
            {
                when (it?.status) {
                    STATUS.SUCCESS -> {
                        if (it.result != null) {
                            // The flag picks which response type the result is cast to; when the
                            // pref is unset it defaults to true, so the V2 body is used and mapped
                            // to the old model, leaving one type for the code below.
                            val responseBody =
                                if (prefs.getPrefs(
                                        "android_is_new_order_service_bff_api_enabled",
                                        true
                                    )
                                ) {
                                    (it.result as Response<ActiveOrderTrackingNudgeResponseV2>).body()
                                        .toDomainOldModel()
                                } else {
                                    (it.result as Response<ActiveOrderTrackingNudgeResponse?>).body()
                                }


                            // Kotlin's nullable equals returns false for a null body, data or
                            // message, so any of those falls into the no-active-order branch.
                            if (responseBody?.data?.statusMessage.equals(
                                    "success",
                                    ignoreCase = true
                                )
                            ) {
                                // Any exception while filling the nudge hides both nudge variants
                                // and the shadow, so a half-populated card is never left on
                                // screen.
                                try {
                                    // populate the order tracking nudge in body.
                                    if (_layoutBinding !== null) {
                                        //bring view onto higher z-index
                                        layoutBinding.cvHolder.bringToFront()
                                        responseBody?.data?.let { data ->
                                            layoutBinding.cvOrderTrackNudgeNew.visible()
                                            layoutBinding.shadow.visible()
                                            AnalyticsManager.sendPostOrderUserNudgeEventViewed(
                                                mContext, data
                                            )

                                            // Defaults to true, so the V3 nudge is used unless the
                                            // pref is explicitly false.
                                            if (prefs.getPrefs(
                                                    "flag_feature_rating_nudge_new_ui",
                                                    true
                                                )
                                            ) {
                                                layoutBinding.apply {
                                                    cvOrderTrackNudgeV3.populateData(
                                                        mContext,
                                                        responseBody
                                                    )

                                                    // The review card is hidden so it never shows
                                                    // alongside the V3 nudge.
                                                    cvReviewUIV3.gone()
                                                    cvOrderTrackNudgeV3.visible()
                                                    animateAndVisible(
                                                        clNewRatingView
                                                    )
                                                }
                                            } else {
                                                layoutBinding.cvOrderTrackNudgeNew.visible()
                                                layoutBinding.cvOrderTrackNudgeNew.populateData(
                                                    mContext,
                                                    responseBody
                                                )
                                            }

                                        }

                                    }
                                } catch (e: NullPointerException) {
                                    Log.e(
                                        TAG,
                                        "getActive Order $e"
                                    )
                                    layoutBinding.cvOrderTrackNudgeNew.gone()
                                    layoutBinding.cvOrderTrackNudgeV3.gone()
                                    layoutBinding.shadow.gone()
                                } catch (e: ArrayIndexOutOfBoundsException) {
                                    Log.e(
                                        TAG,
                                        "getActive Order $e"
                                    )
                                    layoutBinding.cvOrderTrackNudgeNew.gone()
                                    layoutBinding.cvOrderTrackNudgeV3.gone()
                                    layoutBinding.shadow.gone()
                                } catch (e: Exception) {
                                    Log.e(TAG, "getActive Order $e")
                                    layoutBinding.cvOrderTrackNudgeNew.gone()
                                    layoutBinding.cvOrderTrackNudgeV3.gone()
                                    layoutBinding.shadow.gone()
                                }
                            } else {
                                // No active order: the review popup is offered only to a logged-in
                                // user while the home tab is selected.
                                val isLoggedIn = SharedPrefsGetSet.getLoginStatus(context)
                                if (isLoggedIn) {
                                    (activity as? NavigationActivity)?.let { navigationActivity ->
                                        if (navigationActivity.isHomePageSelected())
                                            showUserReviewPopup()
                                    }
                                }
                                // Clears the stored active-order flag so other readers see no
                                // order in progress.
                                prefs.setPrefsData(
                                    "isActiveOrder" to false
                                )
                                layoutBinding.cvOrderTrackNudgeNew.gone()
                                layoutBinding.cvOrderTrackNudgeV3.gone()
                                layoutBinding.shadow.gone()
                            }
                        }
                    }
                    // Wrapped so a failure touching the views is only printed, not thrown.
                    STATUS.ERROR -> {
                        try {
                            Log.e(TAG, "getActive Order ${it.error}")
                            layoutBinding.cvOrderTrackNudgeNew.gone()
                            layoutBinding.cvOrderTrackNudgeV3.gone()
                            layoutBinding.shadow.gone()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    else -> {
                    }


                }


            })
    }


    /**
     * Refetches when the payment countdown ends so the nudge reflects the new payment state.
     */
    override fun onOrderPaymentCountDownTimerEnd() {
        fetchActiveOrderTracking()

    }

    override fun onActiveOrderNudgeClick(
        parentOrderId: String?,
        shipmentId: String?,
        paymentStatus: String?
    ) {
        // These extra keys are read by OrderTrackingActivity; renaming one here breaks that
        // screen's lookup.
        val intent = Intent(activity, OrderTrackingActivity::class.java)
        intent.putExtra("parentOrderId", parentOrderId)
        intent.putExtra("shipmentId", shipmentId)
        intent.putExtra("paymentStatus", paymentStatus)
        // Marks the nudge as the entry point for the tracking screen.
        intent.putExtra("previousPageSource", "nudge")
        startActivity(intent)
    }

    /**
     * Declared for Java callers, since the analytics call may throw JSONException.
     */
    @Throws(JSONException::class)
    override fun onPayNowWidgetVisible(payNowDetails: PayNowDetails?, parentOrderId: String?) {
        // A null PayNowDetails sends no event; the source is always "homepage" and the type "POD".
        payNowDetails?.let {
            payAnytimeAnalyticsTool.payNowNudgeViewed(
                "homepage",
                parentOrderId,
                payNowDetails.label,
                payNowDetails.subLabel,
                "POD"
            )
        }
    }

    override fun onPayNowCTAClick(payNowDetails: PayNowDetails?, parentOrderId: String?) {
        // Same rule as the viewed event: nothing is sent without details.
        payNowDetails?.let {
            payAnytimeAnalyticsTool.payNowNudgeClicked(
                "homepage",
                parentOrderId,
                payNowDetails.label,
                payNowDetails.subLabel,
                payNowDetails.ctaLabel,
                "POD"
            )
        }

    }

    /**
     * May return null when no layout id has been stored.
     */
    private fun getHpLayoutId(): String? {
        return SharedPrefsGetSet.getHomePageLayoutId(mContext)
    }

    /**
     * Uses the last stored coordinates; nothing is requested when globalViewModel is null.
     */
    private fun refreshKMLID() {
        val latitude = SharedPrefsGetSet.getLatitude(context)
        val longitude = SharedPrefsGetSet.getLongitude(context)
        globalViewModel?.getRefreshedKMLId(
            latitude,
            longitude
        )
    }
}

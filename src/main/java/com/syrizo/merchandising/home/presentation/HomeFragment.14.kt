package com.syrizo.merchandising.home.presentation

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.ViewAnimator
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.sendTrackOrderEvent
import com.syrizo.merchandising.home.utils.showErrorPopupWindow
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.utils.WidgetAnalyticsUtil
import com.syrizo.network.STATUS
import com.syrizo.rating.activity.RatingActivity
import com.syrizo.rating.model.RatingResponse
import com.syrizo.reward.activity.Rewards
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), LocationView.LocationViewClickListener,
    HomeWidgetClickListener, OrderTrackingView.IOrderTrackingViewClickListener, Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener, EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface,
    LocationPermissionInterface, CartWidgetView.ClearCartViewClickListener {

    private var _layoutBinding: HomeFragmentLayoutBinding? = null
    private var homePageWidgetsAdapter: HomeWidgetsAdapter? = null
    private var aSegmentName: String? = null

    @Inject
    lateinit var prefs: SharedPrefs

    lateinit var mContext: Context

    private var hpLayoutId: String? = null

    companion object {
        /**
         * This value lives in the companion object, so it is shared by every HomeFragment instance
         * and survives the fragment being recreated.
         */
        private var hubId: Int = 0
    }

    fun disableWebView() {
        // Any failure while hiding the web view is printed and swallowed, so callers never see an
        // exception.
        try {
            layoutBinding.webView.gone()
            _layoutBinding?.webProgress?.let { it.gone() }
            // Loading about:blank replaces the current page, so it does not keep running while the
            // view is hidden.
            layoutBinding.webView.loadUrl("about:blank")
            _layoutBinding?.webviewCrossIcon?.let { it.gone() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun launchRewardPage(clickData: WidgetDetail, key: String) {
        AnalyticsManager.sendGenericEventsForPageSource(
            activity,
            SchemaNameConstants.MYREWARDS_CLICKED, "homepage"
        )
        AnalyticsGACleverTap.sendRewardsbannerclickedEvent(activity, "Homepage")
        // The analytics events above fire whether or not the user is logged in; a logged-out user
        // gets the login popup instead of the rewards screen.
        if (!SharedPrefsGetSet.getLoginStatus(activity)) {
            openLoginPopupForAll("go_to_rewards", false)
        } else {
            startActivity(Intent(activity, Rewards::class.java))
        }
    }

    private fun goReferralActivity(context: Context, referralViewPosition: String, deeplink: String) {
        AnalyticsManager.sendGenericEventsForClickSource(
            activity,
            SchemaNameConstants.REFERANDEARN_CLICKED, "homepage"
        )
        AnalyticsGACleverTap.sendHomeReferBannerClick(activity)
        // As with rewards, the click is logged first, and the deeplink opens only for a logged-out
        // user after login through the popup.
        if (!SharedPrefsGetSet.getLoginStatus(context)) {
            openLoginPopupForAll("referral", false)
        } else {
            GlobalFunctions.openDeepLink(context, deeplink, 0, null)
        }
    }

    override fun onAddToCartClick(clickedData: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        try {
            // Only add-to-cart checks connectivity. When offline it goes to onConnectionLost
            // without a cart call or any analytics; the increase and decrease handlers skip this
            // check.
            if(isConnected()) {
                // Each cart handler sets its own operation code on the item before the cart call:
                // 10 here, 11 for increase and 12 for decrease.
                clickedData?.operationPerfomed = 10
                getCartViewModel().updateQuantity(quantity, clickedData, "", "", "homepage", customDataHashMap, false, widgetData?.type, pageSource = "homepage")
                WidgetAnalyticsUtil.trackWidgetClickEvent(
                    requireActivity(),
                    location = 0,
                    aSegmentName,
                    "ATC",
                    "homepage",
                    "homepage",
                    getHpLayoutId(),
                    widgetData?.id,
                    widgetData
                )
            }else{
                onConnectionLost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNoInternet() {
        try {
            onConnectionLost()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDecreaseQuantityClick(clickedData: Product_details?, quantity: Int, widgetData: WidgetData?) {
        try {
            clickedData?.operationPerfomed = 12
            // A quantity of zero or below deletes the item instead of updating it. Only the
            // deletion is tracked, as "itemRemoved"; a decrease that leaves a positive quantity
            // sends no widget event.
            if (quantity <= 0) {
                getCartViewModel().deleteCartItem(clickedData, "")
                WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), 0, aSegmentName, "itemRemoved", "homepage", "homepage", getHpLayoutId(), widgetData?.id, widgetData)
            } else {
                // Unlike add and increase, no custom data and no pageSource are passed here.
                getCartViewModel().updateQuantity(quantity, clickedData, "", "", "homepage", null, false, widgetData?.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onIncreaseQuantityClick(clickedData: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        try {
            clickedData?.operationPerfomed = 11
            getCartViewModel().updateQuantity(quantity, clickedData, "", "", "homepage", customDataHashMap, false, widgetData?.type, pageSource = "homepage")
            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), 0, aSegmentName, "ATC", "homepage", "homepage", getHpLayoutId(), widgetData?.id,widgetData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewClicked(activeOrderResponse: ActiveOrderResponse) {
        sendTrackOrderEvent(this, activeOrderResponse)
    }

    override fun onChanged(apiResponse: ApiResponse?) {
        // A null response or a null status returns at once, so neither branch runs and nothing on
        // screen changes.
        when (apiResponse?.status ?: return) {
            STATUS.SUCCESS -> try {
                // Only a Product_details result updates a widget row; a success carrying any other
                // result type is ignored.
                if (apiResponse.result is Product_details) {
                    val childItemModel: Product_details = apiResponse.result as Product_details
                    val widgetPosition = childItemModel.widgetPosition
                    @WidgetData.OPERATION_PERFORMED val operationPerformed: Int = childItemModel.operationPerfomed
                    // The holder is null when the row is off screen. The adapter still receives
                    // the updated item, and notifyDataSetChanged then rebinds every visible row.
                    val vh: RecyclerView.ViewHolder? = layoutBinding.catalogRecyclerview.findViewHolderForLayoutPosition(widgetPosition)
                    homePageWidgetsAdapter?.updateChildData(childItemModel, vh)
                    layoutBinding.catalogRecyclerview.adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            STATUS.ERROR -> try {
                // The failed item is written back to its row the same way. A result that is not
                // Product_details throws here and lands in the catch, so no error popup is shown
                // for it.
                val childItemModel: Product_details = apiResponse.result as Product_details
                val widgetPosition = childItemModel.widgetPosition
                @WidgetData.OPERATION_PERFORMED val operationPerformed: Int = childItemModel.operationPerfomed
                var holder: RecyclerView.ViewHolder? = null
                holder  = layoutBinding.catalogRecyclerview.findViewHolderForAdapterPosition(widgetPosition)
                homePageWidgetsAdapter?.updateChildData(childItemModel, holder)
                layoutBinding.catalogRecyclerview.adapter?.notifyDataSetChanged()
                val parent: CoordinatorLayout = layoutBinding.clLayoutBottom
                val error: String? = apiResponse.error
                // The popup appears only when the response carries a non-empty error message.
                if (!error.isNullOrEmpty()) {
                    showErrorPopupWindow(error, parent, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {}
        }
    }

    override fun onViewClicked(ratingResponse: RatingResponse) {
        // Offline taps open nothing and keep the nudge visible; the internet error message is
        // shown on clSnackBarHolder instead.
        if (isConnected()) try {
            // The flag defaults to true, so the V3 nudge is used when the preference has never
            // been set.
            val isNewRatingNudgeUI = prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)
            if (isNewRatingNudgeUI) {
                context?.let {
                    layoutBinding.cvReviewUIV3.sendNudgeClickedEvent(it, ratingResponse, "homepage", "view")
                }
                val intent = Intent(activity, RatingActivity::class.java)
                intent.putExtra("shipmentOrderId", ratingResponse.data?.shipmentId)
                intent.putExtra("previouspagesource", "homepage")
                // On API 33 and below the transition is applied after startActivity. Newer
                // versions pass the same animations through ActivityOptions, since
                // overridePendingTransition is deprecated from API 34.
                if (Build.VERSION.SDK_INT <= 33) {
                    startActivity(intent)
                    activity?.overridePendingTransition(com.syrizo.R.anim.rating_slide_up, com.syrizo.R.anim.no_animation)
                } else {
                    startActivity(intent, ActivityOptions.makeCustomAnimation(
                        activity, com.syrizo.R.anim.rating_slide_up, com.syrizo.R.anim.no_animation
                    ).toBundle())
                }

                // The nudge and its shadow are hidden only after the rating screen has been
                // started.
                layoutBinding.cvReviewUIV3.gone()
                layoutBinding.shadow.gone()
            } else {
                context?.let {
                    layoutBinding.cvReviewUIV2.sendNudgeClickedEvent(it,ratingResponse, "homepage", "view")
                }
                val intent = Intent(activity, RatingActivity::class.java)
                intent.putExtra("shipmentOrderId", ratingResponse.data?.shipmentId)
                intent.putExtra("previouspagesource", "homepage")
                if (Build.VERSION.SDK_INT <= 33) {
                    startActivity(intent)
                    activity?.overridePendingTransition(com.syrizo.R.anim.rating_slide_up, com.syrizo.R.anim.no_animation)
                } else {
                    startActivity(intent, ActivityOptions.makeCustomAnimation(
                        activity, com.syrizo.R.anim.rating_slide_up, com.syrizo.R.anim.no_animation
                    ).toBundle())
                }

                layoutBinding.cvReviewUIV2.gone()
                layoutBinding.shadow.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } else {
            val errorMessage = getString(com.syrizo.R.string.internet_error_message)
            val rootView = layoutBinding.clSnackBarHolder
            showErrorPopupWindow(errorMessage, rootView)
        }
    }

    override fun closeReviewPopUp(ratingResponse: RatingResponse) {
        try { // close pop up view
            // All three review variants are hidden whichever one is showing. V3 slides out to the
            // left first and is set gone when the animation ends.
            layoutBinding.cvReviewUI.gone()
            layoutBinding.cvReviewUIV2.gone()
            ViewAnimator.animateLeftAndGone(layoutBinding.cvReviewUIV3) {
                layoutBinding.cvReviewUIV3.gone()
            }
            layoutBinding.shadow.gone()
            // The shipment is marked as ignored before the cart is fetched again for the stored
            // hub.
            GlobalApiCalls.setIgnoreReview(context, ratingResponse.data?.shipmentId)
            getCartViewModel().getCart(SharedPrefsGetSet.getHubId(activity))
            context?.let { layoutBinding.cvReviewUIV2.sendNudgeClickedEvent(it,ratingResponse, "homepage", "close") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun openHelp(ratingResponse: RatingResponse) {
        try {
            val guidedHelpWebViewActivity = Intent(mContext, GuidedHelpWebViewActivity::class.java)
            // Missing ids are sent as empty strings, so both extras are always present.
            guidedHelpWebViewActivity.putExtra("order_id", ratingResponse.data?.eventInfo?.orderId ?: "")
            guidedHelpWebViewActivity.putExtra("shipment_id", ratingResponse.data?.shipmentId ?: "")
            guidedHelpWebViewActivity.putExtra("previousPage", "homePage")
            startActivity(guidedHelpWebViewActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

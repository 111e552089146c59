package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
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
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.utils.WidgetAnalyticsUtil
import com.syrizo.network.STATUS
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.reactNative.ReactNative
import dagger.hilt.android.AndroidEntryPoint

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), LocationView.LocationViewClickListener ,
    HomeWidgetClickListener,
    OrderTrackingView.IOrderTrackingViewClickListener,
    Observer<ApiResponse>,
    ReviewCustomView.IReviewCustomUIClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    CartWidgetView.ICartToastViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface,
    OnBoardingQuestionnaireInterface,
    LocationPermissionInterface,
    CartWidgetView.ClearCartViewClickListener {






    private val TAG = HomeFragment::class.java.simpleName
    lateinit var mContext: Context
    private var aSegmentName: String? =null

    /**
     * This is the query key whose value selects the link type, such as "pagebuilder" or
     * "bottomsheet".
     */
    private val KEY_TYPE = "type"


    /**
     * A category tile click records analytics, then opens one listing screen. The choice follows a
     * fixed order: RM React Native, RN listing, phase-3 PLP, and finally the tabbed screen.
     */
    override fun onCategoriesItemClick(position: Int, categories: MutableList<CategoryDatum>?, widgetData: WidgetData?) {

        try {
            val previousPage = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
            var widgetID: String? = null
            val widgetName: String? = widgetData?.name
            val fragmentActivity: FragmentActivity? = activity
            // When offline, nothing is tracked or written to AppData; only onConnectionLost runs.
            if (isConnected) {
                fragmentActivity?.let {
                    // The shared page-source and impression fields are written before any route is
                    // chosen. Every branch below therefore starts from these values.
                    AppData.getInstance().previousPageSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    AppData.getInstance().previousPageSourceInfo = AnalyticsParamConstants.PPAGESOURCEINFO_TOP
                    AppData.getInstance().impressionSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    // With a null list this stores the text "null". An out-of-range position
                    // throws and ends in the catch below.
                    AppData.getInstance().impressionSourceInfo = categories?.get(position)?.id.toString()
                    AnalyticsGACleverTap.pushCategoryNavigationViewedEvent(
                        it,
                        categories?.get(position),"home_page"
                    )
                    AnalyticsFireBase.fireCategoryViewedEvent(
                        it,
                        categories?.get(position)
                    )
                    WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                        "redirect", "homepage", "listingpage",
                        SharedPrefsGetSet.getHomePageLayoutId(requireActivity()), widgetData?.id,widgetData)
                    if (categories != null) {

                        // The RM check runs before every other route and returns, so an "RM"
                        // category opens RmListing even when the RN or phase-3 flags are on. The
                        // match is case-sensitive.
                        if (experimentUseCase.isRmPlpEnabled() && categories[position].displayType != null && categories[position].displayType.equals(
                                "RM"
                            )
                        ) {
                            var rmPlpBuilder = ReactNative.Builder("RmListing")
                            rmPlpBuilder.setCategoryId(categories[position].id.toString())
                            rmPlpBuilder.setSectionTitle(categories[position].catName)
                            rmPlpBuilder.setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                            rmPlpBuilder.setPreviousPageSourceInfo(widgetName)
                            var intentRmPlp = rmPlpBuilder.intent(mContext)
                            context?.startActivity(intentRmPlp)
                            return

                        }

                       // When both flags are on, the React Native listing wins and the phase-3
                       // screen is never reached.
                       if(experimentUseCase.isRnPlpEnabled()){
                           var rnPlpBuilder = ReactNative.Builder("ProductListing")
                           rnPlpBuilder.setCategoryId(categories[position].id.toString())
                           rnPlpBuilder.setSectionTitle(categories[position].catName)
                           rnPlpBuilder.setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                           rnPlpBuilder.setPreviousPageSourceInfo(widgetName)
                           var intentRnPlp = rnPlpBuilder.intent(it)
                           context?.startActivity(intentRnPlp)

                       }else if (SharedPrefsGetSet.isPhase3PlpEnable(it)) {
                            AppData.getInstance().previousPageSource = previousPage
                            // This replaces the PPAGESOURCEINFO_TOP value set above with the
                            // widget name, but only on the phase-3 route; the other routes keep
                            // the earlier value.
                            AppData.getInstance().previousPageSourceInfo = widgetName
                            val intent = Intent(it, ProductsActivity::class.java)
                            intent.putExtra("id", categories?.get(position)?.id.toString())
                            intent.putExtra("sectionTitle", categories?.get(position)?.catName)
                            // widgetID is never assigned, so this extra is the widget's id or
                            // null.
                            intent.putExtra(AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                                widgetData?.id ?: widgetID)
                            intent.putExtra(
                                "FRAGMENTTYPE",
                                ProductsActivity.FragmentViewType.PLP_FRAGMENT
                            )
                            // segment_position is 1-based, so position 0 is sent as 1. The same +1
                            // is applied wherever handleDeeplink receives a position.
                            intent.putExtra("segment_position", position + 1)
                           context?.startActivity(intent)
                        }else {
                            val intent = Intent(it, ProductsTabActivity::class.java)
                            val bundle = Bundle()
                            // Bundling the list needs an ArrayList, so any other MutableList makes
                            // this cast throw; the outer catch absorbs that and no screen opens.
                            bundle.putParcelableArrayList("categories", categories as ArrayList<CategoryDatum>)
                            intent.putExtra("id", categories.get(position)?.id.toString())
                            intent.putExtra("position", position)
                            intent.putExtra("segment_position",position+1);
                            intent.putExtra("parentPosition", position)
                            intent.putExtra("sectionTitle", categories.get(position)?.catName)
                            intent.putExtra("previouspagesource", previousPage)
                            intent.putExtra("ppagesourceinfo", widgetName)
                            intent.putExtra(
                                AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                                widgetData?.id ?: widgetID
                            )
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
            } else {
                onConnectionLost()
            }
        } catch (e: Exception) {
            // Any failure is printed and the click is silently ignored. This includes a bad
            // position or a failed intent build.
            e.printStackTrace()
        }
    }

    /**
     * A grid click records the card's id as the impression source, then hands the card to
     * handleDeeplink.
     */
    override fun onGridItemClick(position: Int, gridCardDetails: WidgetDetail?, widgetData:WidgetData?) {
        try {
            StringBuilder().append("Onclick on grid Item ").append(gridCardDetails)
            val previousPage = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
            val widgetName: String? = widgetData?.name
            val fragmentActivity: FragmentActivity? = activity
            if (isConnected) {
                fragmentActivity?.let {
                    AppData.getInstance().previousPageSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    AppData.getInstance().previousPageSourceInfo = AnalyticsParamConstants.PPAGESOURCEINFO_TOP
                    AppData.getInstance().impressionSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    AppData.getInstance().impressionSourceInfo = gridCardDetails?.id.toString()


                    WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                        "redirect", "homepage", "listingpage",
                        SharedPrefsGetSet.getHomePageLayoutId(requireActivity()), widgetData?.id,widgetData)

                    handleDeeplink(gridCardDetails,position+1,widgetData)
                }
            } else {
                onConnectionLost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A collection click is ignored when appUrl is empty. Otherwise it is tracked by link type and
     * then routed through handleDeeplink.
     */
    override fun onCollectionItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected) {
                var widgetId: String? = null
                val appUrl = clickData?.appUrl
                var a_layoutModelId = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
                if (!TextUtils.isEmpty(appUrl)) {
                    // The appUrl is a bare query string, and the fixed prefix makes it parseable.
                    // For example, "type=pagebuilder&id=5" gives getQueryParameter("type") =
                    // "pagebuilder".
                    val deeplink = Uri.parse("syrizo://applicious/goto?$appUrl")
                    // A pagebuilder link is tracked as opening "landing_page". Every other type is
                    // tracked as "listingpage".
                    if (deeplink.getQueryParameter(KEY_TYPE) == "pagebuilder") {
                        WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                            "redirect", "homepage",
                            "landing_page", a_layoutModelId, widgetData?.id ?: widgetId, widgetData)
                    } else {

                        WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                            "redirect", "homepage",
                            "listingpage", a_layoutModelId, widgetData?.id ?: widgetId, widgetData)



                    }

                    handleDeeplink(clickData,position+1,widgetData)
                }
            } else {
                onConnectionLost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the link needs giveaway slider data that is not loaded yet, the click is deferred until
     * that data loads. Otherwise it behaves like a collection click with a layout-based target
     * label.
     */
    override fun onDynamicItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected) {
                var mWidgetId: String? = null
                val appUrl = clickData?.appUrl
                // appUrl is not checked first. A null appUrl becomes the text "null" in the
                // template, has no "type" parameter, and so never matches "bottomsheet" or
                // "pagebuilder".
                val deepLink = Uri.parse("syrizo://applicious/goto?$appUrl")
                StringBuilder().append("onDynamicItemClick appUrl =").append(appUrl)
                    .append("  deeplink ").append(deepLink)

                // Giveaway data not loaded yet: fetch it and handle the click once it arrives
                if (OnboardConstant.homeGiveawayBottomSliderData.isNullOrEmpty() && (deepLink.getQueryParameter(KEY_TYPE) == "bottomsheet")) {
                    homeViewModel.getHomeGiveawayBottomSlider()
                    val observabelData = homeViewModel.observeGivewayData
                    // The observer is tied to this fragment. The deferred click is replayed only
                    // on SUCCESS with non-empty data. LOADING and ERROR take no action, so on
                    // failure the click is dropped.
                    observabelData.observe(this@HomeFragment) { response ->
                        when (response?.status) {
                            STATUS.LOADING -> {
                                TAG
                            }
                            STATUS.SUCCESS -> {
                                if (!OnboardConstant.homeGiveawayBottomSliderData.isNullOrEmpty()) {
                                    handleOnDynamicWidgetClick(position, clickData, widgetData)
                                }
                            }
                            STATUS.ERROR -> {
                                TAG
                            }
                            else -> {}
                        }
                    }

                } else {
                    // With data already loaded, or for other types, an empty appUrl means no
                    // tracking and no navigation.
                    if (!TextUtils.isEmpty(appUrl)) {
                        val a_layoutModelId = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
                        // The analytics target label is "listingpage" for the "short2" layout,
                        // "others" for any other layout, and null when there is no widget data.
                        val layout: String? = if (widgetData != null) {
                            if (widgetData.layoutName == "short2") "listingpage"
                            else "others"
                        } else null

                        if (deepLink.getQueryParameter(KEY_TYPE) == "pagebuilder") {
                            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                                "redirect", "homepage",
                                "landing_page", a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)
                        } else {
                            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                                "redirect", "homepage",
                                layout, a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)
                        }
                        handleDeeplink(clickData,position+1,widgetData)
                    }
                }
            } else {
                onConnectionLost()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This mirrors the loaded branch of onDynamicItemClick without its empty check. It is reached
     * only after a URL with type=bottomsheet, so appUrl is never empty here.
     */
    private fun handleOnDynamicWidgetClick(
        position: Int,
        clickData: WidgetDetail?,
        widgetData: WidgetData?
    ) {
        var mWidgetId: String? = null
        val appUrl = clickData?.appUrl
        val a_layoutModelId = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
        val layout: String? = if (widgetData != null) {
            if (widgetData.layoutName == "short2") "listingpage"
            else "others"
        } else null

        val deepLink = Uri.parse("syrizo://applicious/goto?$appUrl")
        if (deepLink.getQueryParameter(KEY_TYPE) == "pagebuilder") {
            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                "redirect", "homepage",
                "landing_page", a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)
        } else {
            WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                "redirect", "homepage",
                layout, a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)
        }
        handleDeeplink(clickData,position+1,widgetData)
    }

    /**
     * An information item is always tracked with the "others" target, whatever its link type.
     */
    override fun onInformationItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected){
                var mWidgetId: String? = null
                val appUrl = clickData?.appUrl
                val a_layoutModelId = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
                if (!TextUtils.isEmpty(appUrl)){
                    WidgetAnalyticsUtil.trackWidgetClickEvent(requireActivity(), position, aSegmentName,
                        "redirect", "homepage", "others",
                        a_layoutModelId, widgetData?.id ?: mWidgetId,widgetData)

                    handleDeeplink(clickData,position+1,widgetData)
                }
            }else {
                onConnectionLost()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }



}

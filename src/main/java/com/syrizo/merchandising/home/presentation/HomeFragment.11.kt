package com.syrizo.merchandising.home.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.activity.home.ViewAllProductsActivity
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.feature.search.SearchIngressAdapter
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.TooltipWindow
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.merchandising.adapter.itemDecoration.CatalogRecyclerItemDecoration
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.CatalogData
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.utils.WidgetAnalyticsUtil
import com.syrizo.network.STATUS
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.reactNative.ReactNative
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * Home screen: hosts the widget list, location header, cart and order-tracking views, and receives
 * their clicks and connectivity changes.
 */
@AndroidEntryPoint
class HomeFragment : Fragment(), LocationView.LocationViewClickListener,
    HomeWidgetClickListener, OrderTrackingView.IOrderTrackingViewClickListener,
    Observer<ApiResponse>, ReviewCustomView.IReviewCustomUIClickListener,
    SwipeRefreshLayout.OnRefreshListener, CartWidgetView.ICartToastViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface,
    LocationPermissionInterface, CartWidgetView.ClearCartViewClickListener {

    /**
     * Holds the view binding between view creation and onDestroyView. It is null outside that
     * window.
     */
    private var _layoutBinding: HomeFragmentLayoutBinding? = null
    var isFromSelectedAddress: Boolean = false
    private var locationAlertBottomSheet: LocationAlertBottomSheet? = null
    private var appUpdateManager: AppUpdateManager? = null
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener
    /**
     * -1 means no in-app update type has been chosen yet.
     */
    private var appUpdateType = -1
    /**
     * One ConcatAdapter per fragment instance. setAdapter fills it with the optional search
     * ingress first and the widget adapter after it.
     */
    private val concatAdapter = ConcatAdapter()
    private var isFromOrderTracking: Boolean = false
    lateinit var mContext: Context
    private var homePageWidgetsAdapter: HomeWidgetsAdapter? = null
    private var aSegmentName: String? = null
    private var tipWindow: TooltipWindow? = null

    /**
     * Sent as source_external on home analytics. It stays empty when the page was not opened from
     * a link.
     */
    private var deeplink = ""
    private var currentKmlId = ""

    private fun handleConfigResponse(apiResposne: ApiResponse?) {
        try {
            // The referral label is stored only for a successful response whose result is a
            // ConfigResponse. Other responses change nothing.
            if (apiResposne?.status == STATUS.SUCCESS) {
                if (apiResposne.result is ConfigResponse) {
                    val response = apiResposne.result as ConfigResponse
                    SharedPrefsGetSet.setReferralMessage(
                        activity,
                        response.data.referral.referralLabelApp
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logHomeLoadViewStart(eventName: String?) {
        try {
            val context = activity
            val bundle = Bundle()
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(context));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(context));
            bundle.putString("city_id", SharedPrefsGetSet.getCityId(context))
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))
            bundle.putString("source_external", deeplink)
            bundle.putString("platform", "android")
            bundle.putString("ab_variant_id",AnaFire.getABVariantDetails(context))

            // track member status only on pageView
            if (!SharedPrefsGetSet.getLoginStatus(context)) {
                bundle.putString("loggedin", "false")
            } else {
                bundle.putString("loggedin", "true")
            }
            // Only "Home_PageViewed" is logged. For any other event name the bundle is built but
            // nothing is sent.
            if (eventName != null && eventName == "Home_PageViewed") {
                bundle.putString("member_status", SharedPrefsGetSet.getMemberStatus(context))
                bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(context))
                AnaFire.logAllEventTypes(eventName, bundle)
            }

        } catch (e: Exception) {
            StringBuilder().append("logHomeLoadViewStart: Exception ").append(e.message)
        }
    }
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // The install-state listener is unregistered here only for flexible updates. onStop
            // unregisters it for every type.
            if (appUpdateType == AppUpdateType.FLEXIBLE) {
                appUpdateManager?.unregisterListener(installStateUpdatedListener)
            }
            disposeObservers()
            _layoutBinding?.cartView?.onDestroyView()
            _layoutBinding?.cartViewUiV3?.onDestroyView()
            // Cleared last, because the cart views above are reached through the binding.
            _layoutBinding = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLocationViewClick() {
        startLocationIntent()
        // Location changes started from the header are not treated as coming from order tracking.
        isFromOrderTracking = false
    }

    private fun initializeRecyclerview(catalogData: CatalogData) {
        // A non-null adapter means setup already ran, so only the widget data is refreshed.
        // Running setup again would stack another item decoration and add more adapters to the
        // shared ConcatAdapter.
        if (layoutBinding.catalogRecyclerview.adapter != null) {
            try {
                catalogData.widgets?.let {
                    homePageWidgetsAdapter?.updateData(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            try {
                val context = layoutBinding.catalogRecyclerview.context
                val llm = SyrizoLinearLayoutManager(context)
                llm.orientation = RecyclerView.VERTICAL
                layoutBinding.catalogRecyclerview.layoutManager = llm
                // The RecyclerView's own size does not depend on adapter content, so data changes
                // skip a full re-layout of the list container.
                layoutBinding.catalogRecyclerview.setHasFixedSize(true)
                layoutBinding.catalogRecyclerview.addItemDecoration(CatalogRecyclerItemDecoration())
                // With no item animator, no change animations run when updateData swaps widget
                // content.
                layoutBinding.catalogRecyclerview.itemAnimator = null
                setAdapter(catalogData.widgets ?: emptyList())
                recyclerViewListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setAdapter(widgets: List<WidgetData>) {
        // With no widgets, nothing is attached and homePageWidgetsAdapter stays null, so the next
        // call to initializeRecyclerview takes the setup branch again.
        if (widgets.isEmpty()) return
        val adapter = HomeWidgetsAdapter(
            widgetProvides = widgets,
            clickListener = this,
            context = mContext,
            cartViewModel = cartViewModel,
            fragmentManager = parentFragmentManager,
            campaignAnalytics = campaignAnalytics,
            couponsAnalytics = couponsAnalytics,
            experimentUseCase = experimentUseCase,
        )
        // Tied to the fragment's lifecycleScope, so work started by the search row ends with the
        // fragment.
        val searchAdapter = SearchIngressAdapter(lifecycleScope) {
            onSearchIngressClick()
        }
        // ConcatAdapter shows its adapters in the order they were added, so when this experiment
        // is on, the search ingress row comes before every widget.
        if(experimentUseCase.searchInfinitiNewPosition()){
            concatAdapter.addAdapter(searchAdapter)
        }
        concatAdapter.addAdapter(adapter)
        layoutBinding.catalogRecyclerview.adapter = concatAdapter
        homePageWidgetsAdapter = adapter
    }

    private fun onSearchIngressClick(){
        val builder = ReactNative.Builder("Search")
        builder.setPreviousPageSource("homepage")
        builder.setPreviousPageSourceInfo("homepage")
        val intent = builder.intent(context)
        // analytics is nullable, so the click is tracked only when it exists. The screen opens
        // either way.
        SyrizoApplication.analytics?.homepageSearchBoxClicked(context)
        startActivity(intent)
    }

    private fun startLocationIntent() {
        if (activity != null) {
            if (isConnected()) {
                // With items in the cart, a change-location alert is shown instead of opening
                // location search directly.
                if (cartViewModel.getCompleteCartCount()!! > 0) {
                    locationAlertBottomSheet(AlertType.CHANGE_LOCATION_ALERT)
                } else {
                    try {
                        AnalyticsGACleverTap.setGAEvent("SL-Homepage - Change Address", "Click")
                        val googleSearchIntent =
                            GlobalFunctions.getLocationSearchPageIntent(activity, "homepage")
                        // The result comes back to onActivityResult under request code 0.
                        googleSearchIntent?.let { startActivityForResult(it, PLACE_AUTOCOMPLETE_REQUEST_CODE) }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                showNoInternetPopUp()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            appUpdateManager?.unregisterListener(installStateUpdatedListener)
            // Paired with a register call elsewhere, so no EventBus events reach this fragment
            // while it is stopped.
            EventBus.getDefault().unregister(this)
            tipWindow?.dismissTooltipAndCallBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val PLACE_AUTOCOMPLETE_REQUEST_CODE: Int = 0
    private var lastLocationName: String? = ""
    private var locationName: String? = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "Print on onActivityResult  requestCode= $requestCode, resultCode= $resultCode"
        val context = activity
        when (requestCode) {
            PLACE_AUTOCOMPLETE_REQUEST_CODE -> {
                try {
                    if (resultCode == Activity.RESULT_OK && context != null) {
                        // All three extras must be present. The coordinates themselves are then
                        // read from shared preferences, and only the location name is taken from
                        // the result.
                        if (data != null && data.hasExtra("latitude") && data.hasExtra("longitude") && data.hasExtra(
                                "locationName"
                            )
                        ) {
                            val lat = SharedPrefsGetSet.getLatitude(context)
                            val lng = SharedPrefsGetSet.getLongitude(context)
                            locationName = data.getStringExtra("locationName")
                            homeViewModel.storeLocation(lat, lng, locationName)
                            layoutBinding.locationView.setData(
                                homeViewModel.locationModel, homeViewModel.isLightTheme.value
                            )
                            // This is read back from preferences after storeLocation, then getHub
                            // reloads data for the chosen location.
                            lastLocationName = SharedPrefsGetSet
                                .getLocationName(SyrizoApplication.instance)
                            getHub()
                        } else {
                            showErrorSnackBar(
                                "Unable to fetch location. Please try again",
                                layoutBinding.homeFragmentConstraintLayout
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun checkSelectedAddressStatus() {
        val selectedId = SharedPrefsGetSet.getSelectedAddressId(activity)
        // A null, empty or "-1" id (any case) means no address is selected, and the address list
        // is not loaded.
        if (!selectedId.isNullOrEmpty() && !selectedId.equals("-1", true)) {
            isFromSelectedAddress = true
            selectedId.toLong()
            addressViewModel.loadAddressListData()
        }
    }

    override fun onProductClick(
        productsData: Product_details?,
        impsourceinfo: String?,
        position: Int,
        hpwidgetid: String?,
        widgetData: WidgetData?
    ) {
        try {
            val homePageLayoutId: String =
                SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
            WidgetAnalyticsUtil.trackWidgetClickEvent(
                requireActivity(),
                position,
                aSegmentName,
                "redirect",
                "homepage",
                "productpage",
                homePageLayoutId,
                hpwidgetid,
                widgetData
            )

            // Without a connection, the widget click is still tracked above, but no screen opens.
            if (isConnected()) {
                val detailedProductIntent = Intent(activity, ProductDetails::class.java)
                detailedProductIntent.putExtra("productName",productsData?.name)
                detailedProductIntent.putExtra("productImage",productsData?.image)
                detailedProductIntent.putExtra("productId",productsData?.id)
                // base_price is sent as a Double, or as null when the product or price is missing.
                detailedProductIntent.putExtra("price",productsData?.base_price?.toDouble())
                detailedProductIntent.putExtra("impressionsource","homepage")
                detailedProductIntent.putExtra("impsourceinfo",impsourceinfo)
                // The adapter position is zero-based and the extra is one-based text, e.g.
                // position 0 is sent as "1".
                detailedProductIntent.putExtra("impressionposition",(position + 1).toString())
                detailedProductIntent.putExtra("hpwidgetid", hpwidgetid)
                // Sent as an Int flag. A null product or null is_combo counts as 0.
                detailedProductIntent.putExtra("isCombo",if (productsData?.is_combo == true) 1 else 0)
                productsData?.rmId.let { rmId ->
                    if (rmId != null){
                        detailedProductIntent.putExtra("FRAGMENTTYPE", ProductDetails.FragmentViewType.RM_PDP_FRAGMENT)
                        detailedProductIntent.putExtra("rmid", rmId)
                    }
                }
                activity?.startActivity(detailedProductIntent)
            } else {
                onConnectionLost()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onProductViewAllClick(clickData: WidgetDetail?, widgetData: WidgetData?, position: Int) {
        try {
            if (isConnected()) {
                val id = widgetData?.id
                // This flag picks the target screen. The phase-3 list gets the previous-page
                // source through the AppData singleton, while the older screen gets it as intent
                // extras.
                if (SharedPrefsGetSet.isPhase3PlpEnable(activity)) {

                    AppData.getInstance().setPreviousPageSource(
                        AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                    )

                    AppData.getInstance().setPreviousPageSourceInfo(widgetData?.name)

                    val intent = Intent(activity, ProductsActivity::class.java)
                    intent.putExtra("sectionTitle",widgetData?.name)
                    intent.putExtra("FRAGMENTTYPE",ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT)
                    intent.putExtra("productCollectionId",widgetData?.productCollectionId)
                    intent.putExtra("mappingType",widgetData?.mappingType)
                    intent.putExtra("ruleId",widgetData?.ruleId)
                    // Both target screens get the kml id last held by this fragment, which is
                    // empty until it is set.
                    intent.putExtra("kmlId",currentKmlId)
                    intent.putExtra("hpwidgetid",id)
                    intent.putExtra("ruleDeeplink",widgetData?.ruleDeeplink)
                    context?.startActivity(intent)
                } else {
                    val viewAllProductsIntent = Intent(
                        activity, ViewAllProductsActivity::class.java
                    )
                    viewAllProductsIntent.putExtra("sectionTitle",widgetData?.name)
                    viewAllProductsIntent.putExtra("productCollectionId",widgetData?.productCollectionId)
                    viewAllProductsIntent.putExtra("mappingType",widgetData?.mappingType)
                    viewAllProductsIntent.putExtra("ruleId",widgetData?.ruleId)
                    viewAllProductsIntent.putExtra("kmlId",currentKmlId)
                    viewAllProductsIntent.putExtra("hpwidgetid",id)
                    viewAllProductsIntent.putExtra("previouspagesource", AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                    viewAllProductsIntent.putExtra("ppagesourceinfo", widgetData?.name)
                    viewAllProductsIntent.putExtra("ruleDeeplink", widgetData?.ruleDeeplink)
                    viewAllProductsIntent.putExtra("PRODUCTVIEWTYPE","PRODUCT_WIDGET_VIEW_ALL")
                    activity?.startActivity(viewAllProductsIntent)
                }
            } else {
                onConnectionLost()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onItemVisible(infoObject: Any?, position: Int) {
        // Objects that are neither Product_details nor WidgetData are ignored and send no
        // impression.
        if (infoObject != null) {
            try {
                if (infoObject is Product_details) {
                    AnalyticsManager.convertProductDetailsToProductImpressionDTSO(
                        position, infoObject
                    ).apply {
                        setPageName(
                            EventBusConstants.HOME_PAGE
                        )
                        // Home product impressions carry no page info, so the fixed value "NA" is
                        // sent.
                        setPageInfo("NA")
                        AnalyticsManager.productImpressionMade(
                            productImpressionMade = this
                        )
                    }
                } else if (infoObject is WidgetData) {
                    // Type matching is exact and case-sensitive. Any other type falls through to
                    // the generic widget impression.
                    if (infoObject.type == "GRID" || infoObject.type == "CATEGORIES") {
                        AnalyticsManager.sendCategoryImpression(infoObject, position)
                    } else if (infoObject.type == "MEATOPIA") {
                        AnalyticsManager.sendMeatopiaImpression(infoObject, position)
                    } else {
                        AnalyticsManager.sendWidgetImpression(
                            infoObject, position
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


}

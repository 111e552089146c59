package com.syrizo.productDetails.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.merchandising.widgets.product.ProductWidgetViewHolder
import com.syrizo.network.STATUS
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.reactNative.ReactNative
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), WidgetClickListener, View.OnClickListener,
    CartWidgetView.ICartToastViewClickListener,
    ProductDetailsItemClickListeners, ProductApiResponseInterface, CouponResponseInterface,
    ProductsAdapterInterfaceListing ,OnBottomSheetCloseListener,
    OnImageTouchListener, InfinitiPlanSectorListener {

    private var mContext: Context? = null

    private val KEY_TYPE:String
    private val KEY_URL:String
    private fun observeCartChanges() {
        getCatalogViewModel()?.cartQuantityUpdateLiveData?.observe(this) {
            when (it?.status) {
                STATUS.SUCCESS -> {
                    try {
                        if (it.result is Product_details) {
                            val productDetailsDTO = it.result as Product_details
                            val widgetPosition = productDetailsDTO.widgetPosition
                            val operationPerformed = productDetailsDTO.operationPerfomed
                            val rvParentRecyclerView=
                                get_layoutBinding().rvParentRecyclerView
                            val viewHolder =
                                rvParentRecyclerView.findViewHolderForLayoutPosition(7)
                            if (viewHolder is ProductWidgetViewHolder) {
                                viewHolder.productRecyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                STATUS.ERROR -> {
                    try {
                        val productDetailsDTO = it.result as Product_details
                        val widgetPosition = productDetailsDTO.widgetPosition
                        val rvParentRecyclerView =
                            get_layoutBinding().rvParentRecyclerView
                        val viewHolder =
                            rvParentRecyclerView.findViewHolderForLayoutPosition(7)
                        if (viewHolder is ProductWidgetViewHolder) {
                            viewHolder.productRecyclerView.adapter?.notifyDataSetChanged()
                        }

                        GlobalFunctionsKt.showErrorOnPopupWindow(mContext, it.error.toString(), get_layoutBinding().cdLayout)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {

                }
            }

        }

    }

    override fun onStop() {
        super.onStop()
        getPdpViewModel().productDetailsLiveDataDTSO.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        EventBusSingletonData.setPageName(EventBusConstants.OTHER_PAGE)
        EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
    }

    override fun onProductClick(productsData: Product_details?, impsourceinfo: String?, position: Int, hpwidgetid: String?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {

                if (productsData?.rmId?.isNotEmpty() == true && productsData?.id?.isNotEmpty() == true
                    && experimentUseCase.isFnSRNPDPEnabled) {
                    val builder = ReactNative.Builder("Productpage")
                    builder.setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                    val myIntent = builder.intent(activity)
                    myIntent.putExtra("productId", productsData?.id)
                    myIntent.putExtra("rmId", productsData?.rmId)
                    activity?.startActivity(myIntent)
                    return
                }
                val intent = Intent(activity, ProductDetails::class.java)
                intent.putExtra("productName", productsData?.name)
                intent.putExtra("productImage", productsData?.image)
                intent.putExtra("productId", productsData?.id)
                intent.putExtra("price", productsData?.base_price)
                intent.putExtra("impressionsource", "productpage")
                intent.putExtra("impsourceinfo", impsourceinfo)
                intent.putExtra("impressionposition", impressionposition?.plus("1").toString())
                intent.putExtra("hpwidgetid", hpwidgetid)
                intent.putExtra("isCombo", if (productsData?.is_combo == true) 1 else 0)
                activity?.startActivity(intent)
            } else {
                get_layoutBinding().cdLayout.visible()
                get_layoutBinding().cdLayout.bringToFront()
                GlobalFunctionsKt.showErrorOnPopupWindow(mContext, resources.getString(R.string.noNetwork), get_layoutBinding().cdLayout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                val homePageLayoutId = SharedPrefsGetSet.getHomePageLayoutId(activity)
                if (widgetData?.type == "PAGE")  {
                    val actionUrl = clickData?.appUrl
                    val component = widgetData?.id
                    if (!TextUtils.isEmpty(actionUrl)) {
                        AnalyticsManager.sendHomePageClickEvent(activity, SchemaNameConstants.PAGEWIDGET_CLICKED,
                            homePageLayoutId, component, (position + 1).toString(), actionUrl)
                        handleDeeplink(clickData,position+1,widgetData)

                    }
                }
            } else {
                val noNetwork = getString(R.string.noNetwork)
                GlobalFunctionsKt.showErrorOnPopupWindow(mContext, noNetwork, get_layoutBinding().cdLayout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    private fun handleDeeplink(widgetDetail: WidgetDetail?, position: Int, itemDTO: WidgetData?) {

        val widgetType = itemDTO?.type
        val deeplink = widgetDetail?.appUrl
        "handleDeeplink  widgetType= ".plus(widgetType).plus("  deeplink= ").plus(deeplink)
        if (activity != null) {
            if (widgetDetail != null && widgetDetail.appUrl != null) {
                 val actionUrl = widgetDetail?.appUrl
                try {
                    val deepLinkUri = Uri.parse("shopapp://app.example/goto?" + actionUrl)
                    if (actionUrl!!.startsWith("http", ignoreCase = true) || actionUrl.startsWith("https", ignoreCase = true) ) {
                        enableWebView(actionUrl,deepLinkUri)
                    }else{
                        if (deepLinkUri.getQueryParameter(KEY_TYPE) == "web") {
                            val finalURL = deepLinkUri.getQueryParameter(KEY_URL)
                            if (finalURL != null) {
                                // Relative paths are resolved against the web shop's base URL
                                if(finalURL.startsWith("http", ignoreCase = true) || finalURL.startsWith("https", ignoreCase = true) || finalURL.contains("http", ignoreCase = true)){
                                    enableWebView(finalURL,deepLinkUri)}else{
                                    enableWebView("https://www.shop.example/"+finalURL,deepLinkUri)
                                }
                            }

                        }

                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun enableWebView(appURL:String,deeplink:Uri){
        try {
            if (appURL.isBlank()) {
                // nothing to load for a blank URL
            } else {
                get_layoutBinding().webView?.visible()
                get_layoutBinding().rvParentRecyclerView?.gone()
                get_layoutBinding().cartView.gone()
                get_layoutBinding()?.llBottomContainer?.gone()
                get_layoutBinding()?.llCouponNudge?.gone()
                GlobalFunctions.passCookies(context, appURL, deeplink)
                get_layoutBinding()?.webView?.loadUrl(appURL)
                get_layoutBinding()?.webviewCrossIcon?.visible()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAddToCartClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                clickedProduct?.operationPerfomed = 10
                getCatalogViewModel()?.updateQuantity(quantity, clickedProduct, "", "", "productpage",customDataHashMap, hasAddons, widgetData?.type ,pageName = "productpage")
            } else {
                GlobalFunctionsKt.showErrorOnPopupWindow(mContext, resources.getString(R.string.noNetwork), get_layoutBinding().cdLayout )
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNoInternet() {
        GlobalFunctionsKt.showErrorOnPopupWindow(mContext, resources.getString(R.string.noNetwork), get_layoutBinding().cdLayout)
    }

    private var hasAddons: Boolean = false

    override fun onDecreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, widgetData: WidgetData?) {
        try {
            clickedProduct?.operationPerfomed = 12
            if (quantity <= 0) {
                getCatalogViewModel()?.deleteCartItem(clickedProduct,"")
            } else {
                getCatalogViewModel()?.updateQuantity(quantity, clickedProduct, "", "", "productpage",null, hasAddons, widgetData?.type)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onIncreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        try {
            hasAddons = SharedPrefsGetSet.isAddOnMultipleEnable(mContext)
            clickedProduct?.operationPerfomed = 11
            getCatalogViewModel()?.updateQuantity(quantity, clickedProduct, "", "", "productpage", customDataHashMap, hasAddons, widgetData?.type ,pageName = "productpage")
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var impressionposition: String? = null

}

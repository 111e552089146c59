package com.syrizo.merchandising.home.presentation

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.activity.DeepLinkHandler
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.location.model.LocationModel
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.giveaway.GiveawayBottomSheetFragment
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderActivity
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.utils.WidgetAnalyticsUtil
import com.syrizo.utils.setMargin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Fragment(), LocationView.LocationViewClickListener, HomeWidgetClickListener,
        OrderTrackingView.IOrderTrackingViewClickListener, Observer<ApiResponse>,
        ReviewCustomView.IReviewCustomUIClickListener, SwipeRefreshLayout.OnRefreshListener,
        CartWidgetView.ICartToastViewClickListener, EmptyStateCustomView.IEmptyStateClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
        OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface, OnBoardingQuestionnaireInterface,
        LocationPermissionInterface, CartWidgetView.ClearCartViewClickListener {

    private var hpLayoutId: String? = null
     var _layoutBinding: HomeFragmentLayoutBinding? = null

    private val KEY_TYPE: String
    private val KEY_URL: String
    private var isWebViewOpen = false
    private var aSegmentName: String? = null


    // WidgetClickListener

    override fun onInfographicItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                val deeplink = clickData?.appUrl
                val page = SharedPrefsGetSet.getHomePageLayoutId(requireActivity())
                if (!TextUtils.isEmpty(deeplink)) {
                    val widgetId = widgetData?.id
                    WidgetAnalyticsUtil.trackWidgetClickEvent(
                            requireActivity(), position, aSegmentName, "redirect", "homepage", "others", page, widgetId, widgetData
                    )
                    // Analytics receive the zero-based position, while navigation receives it
                    // one-based.
                    handleDeeplink(clickData, position + 1, widgetData)
                }
            } else {
                // Offline clicks show the connection-lost state instead of navigating.
                onConnectionLost()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onInfinitiItemClick(clickData: WidgetDetail?, widgetData: WidgetData?) {
        // Infinite-widget clicks carry no position, so 0 is passed.
        handleDeeplink(clickData, 0, widgetData)
    }

    override fun onPageItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                val page = SharedPrefsGetSet.getHomePageLayoutId(activity)
                // Only widgets of type "PAGE" respond; other types are ignored without any
                // analytics.
                if (widgetData?.type == "PAGE") {
                    val deeplink = clickData?.appUrl
                    val widgetId = widgetData?.id
                    if (!TextUtils.isEmpty(deeplink)) {
                        val source = Uri.parse("shop://app.example/goto?$deeplink").getQueryParameter(KEY_TYPE)
                        // The click is tagged "landing_page" only for pagebuilder links; every
                        // other link is tagged "others".
                        val hpType = if (source == "pagebuilder") "landing_page" else "others"
                        AnalyticsManager.sendHomePageClickEvent(
                                activity, SchemaNameConstants.PAGEWIDGET_CLICKED,
                                page, widgetId, (position + 1).toString(), deeplink
                        )
                        WidgetAnalyticsUtil.trackWidgetClickEvent(
                                requireActivity(), position, aSegmentName, "redirect", "homepage", hpType, page, widgetData?.id, widgetData
                        )
                        handleDeeplink(clickData, position + 1, widgetData)
                    }
                }

            } else {
                onConnectionLost()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Parses the stored non-serviceable banner JSON. It returns "" when detached, or when the JSON
     * is missing or malformed, because the null result fails the cast and the exception is caught.
     */
    private val bBTitle: String
        get() {
            try {
                if (activity != null) {
                    val result = SharedPrefsGetSet.getNonServiceableBannerJson(activity)
                    val gson = GsonBuilder().create()
                    val responseObject = gson.fromJson<LocationModel.NonServiceableRemoteConfigData>(
                            result,
                            object : TypeToken<LocationModel.NonServiceableRemoteConfigData>() {}.type
                    ) as LocationModel.NonServiceableRemoteConfigData
                    return responseObject.title
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return ""
        }

    /**
     * This method handles multiple redirection action handled in deeplink.
     *
     * @param clickData [WidgetDetail] link details such as redirection key and label
     */
    private fun handleDeeplink(clickData: WidgetDetail?, position: Int, widget: WidgetData?) {
        // Nothing happens if the fragment is detached or the widget has no appUrl. Any failure
        // while routing is caught and only logged.
        if (activity != null) {
            if (clickData?.appUrl != null) {
                try {
                    val deepLink = clickData.appUrl
                    val uri = Uri.parse("shop://app.example/goto?" + deepLink)
                    if (deepLink != null) {
                        // An absolute http(s) link skips the type-based routing below and opens in
                        // the embedded WebView. This check runs first because a full URL is not a
                        // list of key=value pairs.
                        if (deepLink.startsWith("http", ignoreCase = true) || deepLink.startsWith("https", ignoreCase = true)) {
                            enableWebView(deepLink, uri)
                            return
                        }
                    }
                    if (uri.getQueryParameter(KEY_TYPE) == "web") {
                        val webUrl = uri.getQueryParameter(KEY_URL)
                        if (webUrl != null) {
                            // A logged-out user opening a link marked requireLogin=true is sent to
                            // the phone number view with the target URL, not to the page.
                            if (SharedPrefsGetSet.getLoginStatus(context) == false && deepLink!!.contains("requireLogin=true")) {
                                openPhoneNumberView(webUrl, true)
                            } else if (webUrl.startsWith(
                                    "http",
                                    ignoreCase = true
                                ) || webUrl.startsWith("https", ignoreCase = true) || webUrl.contains(
                                    "http",
                                    ignoreCase = true
                                )
                            ) {
                                enableWebView(webUrl, uri)
                            } else {
                                enableWebView("https://www.shop.example/" + webUrl, uri)
                            }
                        }
                    } else if (uri.getQueryParameter(KEY_TYPE) == "pagebuilder") {
                        if (uri.getQueryParameter("url") != null && !uri.getQueryParameter(
                                "url"
                            ).isNullOrEmpty()
                        ) {

                            val deepLinkUrl = uri.getQueryParameter("url")
                            if (deepLinkUrl != null) {
                                // A pagebuilder link opens only when the dynamic homepage variant
                                // flag is on; otherwise the click does nothing.
                                if (SharedPrefsGetSet.getDymanicHomepageVariant(context)) {
                                    val intent = Intent(activity, PageBuilderActivity::class.java)
                                    intent.putExtra("url", deepLinkUrl)
                                    // The screen title comes from the pageTitle parameter when
                                    // present, otherwise from the card name.
                                    if (uri.getQueryParameter("pageTitle") != null)
                                        intent.putExtra(
                                            "WidgetScreenTitle",
                                            uri.getQueryParameter("pageTitle")
                                        )
                                    else
                                        intent.putExtra(
                                            "WidgetScreenTitle",
                                            clickData.cardName
                                        )
                                    intent.putExtra(
                                        "WidgetName",
                                        widget?.name ?: ""
                                    )
                                    intent.putExtra(
                                        "WidgetId",
                                        widget?.id ?: ""
                                    )
                                    intent.putExtra(
                                        "previouspagesource",
                                        "homepage"
                                    )
                                    // Up to API 33 the slide animation is applied with
                                    // overridePendingTransition after starting; later releases
                                    // pass it through ActivityOptions instead.
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                                        startActivity(intent)
                                        activity?.overridePendingTransition(
                                            R.anim.slide_left_enter,
                                            R.anim.slide_left_exit
                                        )
                                    } else {
                                        startActivity(
                                            intent, ActivityOptions.makeCustomAnimation(
                                                activity,
                                                R.anim.slide_left_enter,
                                                R.anim.slide_left_exit
                                            ).toBundle()
                                        )
                                    }
                                }
                            }
                        }
                    } else if (uri.getQueryParameter(KEY_TYPE) == "bottomsheet") {
                        val fragment = GiveawayBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("isFromWidget", true)
                        fragment.isCancelable = true
                        fragment.arguments = bundle
                        fragment.show(childFragmentManager)
                    } else if (deepLink?.contains("referral") == true) {
                        if (activity != null) {
                            goReferralActivity(requireContext(), "", deepLink)
                        }
                    }  else if (deepLink?.contains("reward", true) == true) {
                        launchRewardPage(clickData, deepLink)
                    } else if (deepLink?.contains("bottom-sheet", true) == true) {
                        launchReactNativeBottomSheet(
                            Uri.parse("shop://app.example/goto?" + deepLink)
                                .getQueryParameter(KEY_TYPE), deepLink, false
                        )
                    } else if (!TextUtils.isEmpty(clickData.cardName)) {
                        val cardName = clickData.cardName ?: ""
                        AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                        AppData.getInstance().setPreviousPageSourceInfo(cardName)

                        GlobalFunctions.openDeepLinkWithTitle(
                            activity, deepLink, position, widget?.id,
                            cardName,
                            "homepage",
                            hpLayoutId, widget?.name ?: ""
                        )

                    } else {
                        GlobalFunctions.openDeepLink(
                            activity,
                            deepLink,
                            position,
                            widget?.id,
                            "homepage",
                            hpLayoutId
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * JavaScript and DOM storage are enabled, while file and content access are disabled. The
     * progress bar starts hidden until a page begins loading.
     */
    private fun initWebViewSettings() {
        try {
            val webSettings = _layoutBinding?.webView?.settings
            webSettings?.loadsImagesAutomatically = true
            webSettings?.javaScriptEnabled = true
            webSettings?.javaScriptCanOpenWindowsAutomatically = true
            webSettings?.allowFileAccess = false
            webSettings?.domStorageEnabled = true
            webSettings?.allowContentAccess = false
            webSettings?.javaScriptCanOpenWindowsAutomatically = true
            webSettings?.pluginState = WebSettings.PluginState.ON
            _layoutBinding?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            _layoutBinding?.webProgress?.visibility = View.GONE

            _layoutBinding?.webView?.let {
                it.webViewClient = object : WebViewClient() {
                    // This always returns true, so the WebView never navigates on its own. A URL
                    // that matches none of the cases below is dropped.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        try {
                            if (url.startsWith("tel:")) {
                                val pickupIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                                startActivity(pickupIntent)
                                return true
                            }
                            if (url.startsWith("mailto:")) {
                                // The address in the clicked mailto link is ignored; the mail
                                // always goes to the fixed support address with a fixed subject.
                                val data = Uri.fromParts(
                                    "mailto",
                                    "support@shop.example", null
                                )
                                val mailIntent = Intent(Intent.ACTION_SENDTO, data)
                                mailIntent.putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    "Shop - Customer Support"
                                )
                                startActivity(Intent.createChooser(mailIntent, "Send email..."))
                                return true
                            }
                            val branchLink =
                                resources.getString(R.string.branchScheme_1)
                            // A link containing the configured branch scheme is handed to
                            // DeepLinkHandler with a forced new session, marked as coming from the
                            // WebView.
                            if (url.contains(branchLink)) {
                                isWebViewOpen = true
                                val intent = Intent(view.context, DeepLinkHandler::class.java)
                                intent.putExtra("branch", url)
                                intent.putExtra("branch_force_new_session", true)
                                intent.putExtra("branchLinkFromWebView", true)
                                startActivity(intent)
                            } else if (url.startsWith("shop://app.example/goto?") || url.contains("type=")) {
                                isWebViewOpen = true
                                GlobalFunctions.openDeepLink(
                                    activity,
                                    url.replace("shop://app.example/goto?", ""),
                                    0,
                                    ""
                                )
                            } else if (url.startsWith("http") || url.startsWith(
                                    "https"
                                )
                            ) {
                                // The progress bar is shown before loading because the http URL is
                                // loaded explicitly here rather than by the WebView itself.
                                _layoutBinding?.webProgress?.visibility = View.VISIBLE
                                view.loadUrl(url)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        return true
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        _layoutBinding?.webProgress?.visibility = View.VISIBLE
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        _layoutBinding?.webProgress?.visibility = View.GONE
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        // An HTTP error ends loading from the user's view, so the progress bar is
                        // hidden just as on finish.
                        _layoutBinding?.webProgress?.visibility = View.GONE
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun isWebViewOpen(): Boolean {
        // This is true only while the WebView is shown, and false once the binding has been
        // released.
        return _layoutBinding?.webView?.visibility == View.VISIBLE
    }

    private fun enableWebView(appURL: String, deeplink: Uri) {
        try {
            // A blank URL is ignored, leaving the WebView hidden.
            if (appURL.isNotBlank()) {
                _layoutBinding?.webView?.setMargin()
                _layoutBinding?.webviewCrossIcon?.setMargin()
                _layoutBinding?.webView?.visible()
                // Cookies are passed before loadUrl so that the first request already carries
                // them.
                GlobalFunctions.passCookies(context, appURL, deeplink)
                _layoutBinding?.webView?.loadUrl(appURL)
                _layoutBinding?.webviewCrossIcon?.visible()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}

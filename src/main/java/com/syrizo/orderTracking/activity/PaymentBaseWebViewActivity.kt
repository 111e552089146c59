/*
 * Hosts a payment web page in a WebView, with the URL and wallet mode taken by the view model from
 * the launching intent. Before loading, cookies built from stored prefs and auth tokens are set
 * for that URL. The page then talks back through a JavaScript bridge named "Android" that stores
 * session data and tokens, opens order tracking, starts UPI payments or closes the screen. In
 * parallel, the payment SDK is asked for installed UPI apps at start; an RxBus subscription stores
 * the answer, and each finished page load injects it into the page's window object. onDestroy
 * clears cookies, cache, history and the subscription.
 */
package com.syrizo.orderTracking.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.checkout.util.JuspayConfig
import com.syrizo.databinding.ActivityBaseWebViewLayoutBinding
import com.syrizo.eventbus.getAppVersion
import com.syrizo.eventbus.getBuildVersion
import com.syrizo.eventbus.getDeviceName
import com.syrizo.eventbus.getOSVersion
import com.syrizo.global.Constants
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.RxBus
import com.syrizo.guidedhelp.data.viewmodel.GuidedHelpViewModel
import com.syrizo.orderTracking.PaymentUtils
import com.syrizo.orderTracking.model.UPIPayload
import com.syrizo.utils.getNavigationBarHeight
import com.syrizo.utils.getStatusBarHeight
import com.syrizo.utils.setPadding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class PaymentBaseWebViewActivity : Hilt_PaymentBaseWebViewActivity(), ViewTreeObserver.OnScrollChangedListener {
    @Inject
    lateinit var prefs: SharedPrefs
    @Inject
    lateinit var jusPayConfig: JuspayConfig
    /**
     * Null until the SDK callback delivers an "availableApps" array; until then the page receives
     * the text null.
     */
    private var upiAppInstalledListJuspay: JSONArray? = null
    private var jusPayDisposable: CompositeDisposable? = null
    private lateinit var binding: ActivityBaseWebViewLayoutBinding
    private val viewModel: GuidedHelpViewModel by viewModels()
    private val paymentUtils = PaymentUtils()
    /**
     * The same request id is used for every payload sent to the payment SDK from this screen.
     */
    private val requestId: String = Constants.JUSPAY_REQUEST_ID

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate; the root padding set later keeps content
        // clear of the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Order matters: the binding and view-model arguments must exist before initViews and
        // initWebView read them, and the disposable container must exist before initJusPayReceiver
        // adds to it.
        initBasicActivityRequirements()
        initViews()
        jusPayDisposable = CompositeDisposable()
        processJusPayPayloadForAvailableUPIs()
        initJusPayReceiver()
        initWebView()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    private fun initBasicActivityRequirements() {
        binding = ActivityBaseWebViewLayoutBinding.inflate(layoutInflater)
        // Top padding equals the status bar height and bottom padding the navigation bar height,
        // since edge-to-edge would otherwise draw under them.
        this@PaymentBaseWebViewActivity.binding.root.setPadding(
            null,
            this.getStatusBarHeight(),
            null,
            this.getNavigationBarHeight()
        )
        setContentView(binding.root)
        supportActionBar?.hide()
        // The view model reads the intent here, which fills urlToLoad and isSyrizoWalletWebFlow
        // used later.
        viewModel.handleArguments(intent)
    }
    private fun initViews() {
        binding.toolBarText.text =
            if (viewModel.isSyrizoWalletWebFlow) TOOLBAR_TITLE_SYRIZO_WALLET else TOOLBAR_TITLE
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The page-load callbacks show or hide this dialog only while it is non-null.
        dialog = ProgressDialog(this)
        binding.appBarLayout.setNavigationOnClickListener {
            onBackPressed()
        }
    }
    private fun initWebView() {
        addWebViewClient()
        binding
            .webView
            .addJavascriptInterface(
                JSBridge(this, prefs, viewModel.urlToLoad.orEmpty(), binding.webView),
                "Android"
            )
        initWebViewSettings()
        loadWebView()
    }
    private fun loadWebView() {
        // With no URL from the intent, no cookies are set and nothing is loaded.
        viewModel.urlToLoad?.let {
            passCookies(it)
            binding.webView.loadUrl(it)
        }
    }
    /**
     * Reads both tokens from prefs on each call; passCookies calls it twice, once per token.
     */
    private fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["accesstoken"] = SharedPrefsGetSet.getAuthToken(this)
        headers["refreshtoken"] = SharedPrefsGetSet.getRefreshToken(this)
        return headers
    }

    private fun addWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Records each page start, including redirects, so bridge calls can check which
                // origin is currently showing.
                currentPageUrl = url
                dialog?.let {
                    GlobalFunctions.startProgressDialog(it, getString(R.string.please_wait))
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dialog?.let {
                    GlobalFunctions.stopProgressDialog(it)
                    // Runs after every finished load, so each new page gets the most recent UPI
                    // app list.
                    sendAvailableUpiListToWeb()
                }
            }

        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(
                message: String?,
                lineNumber: Int,
                sourceID: String?
            ) {
                "Console: $message (Line: $lineNumber, Source: $sourceID)"
            }
        }
    }
    private fun initWebViewSettings() {
        binding.webView.apply {
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // The page may not load http resources while it is served over https.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
        }
    }
    /**
     * Methods marked JavascriptInterface are callable from page script as Android.<name>; the
     * WebView runs them on its own background thread, not the UI thread.
     */
    class JSBridge(
        val activity: PaymentBaseWebViewActivity,
        val prefs: SharedPrefs,
        val url: String,
        val webViewSample: WebView
    ) {

        @JavascriptInterface
        fun sendEventCBToApp(message: String?) {
            if (message != null) {
                // The JSON is parsed before the try, so a malformed message throws out of this
                // method; only a missing sessionId is caught.
                val sessionData = JSONObject(message.toString())
                try {
                    // The session id is written only when it differs from the stored one, but the
                    // expiry is reset on every call to now plus 15 × 60 × 1000 = 900000 ms, that
                    // is 15 minutes.
                    if (sessionData.getString(SESSION_ID) != prefs.getPrefs(
                            "EBSESSION_ID",
                            ""
                        )
                    ) prefs.setPrefsData(
                        Pair(
                            "EBSESSION_ID",
                            sessionData.getString(SESSION_ID)
                        )
                    )
                    prefs.setPrefsData(
                        Pair(
                            "EBSESSION_ID_TIME",
                            (System.currentTimeMillis() + (15 * 60 * 1000))
                        )
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun sendAuthTokenToApp(message: String?) {
            if (message != null) {
                val authData = JSONObject(message.toString())
                try {
                    // Tokens are stored only when the current page has the same scheme, host and
                    // port as the initial URL and both tokens are non-empty.
                    if (activity.isSameOrigin(activity.currentPageUrl, url) &&
                        !authData.getString(ACCESS_TOKEN)
                            .isNullOrEmpty() && !authData.getString(REFRESH_TOKEN)
                            .isNullOrEmpty()
                    ) {
                        SharedPrefsGetSet.setAuthToken(activity, authData.getString(ACCESS_TOKEN))
                        SharedPrefsGetSet.setRefreshToken(
                            activity,
                            authData.getString(REFRESH_TOKEN)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun openOrderTracking(message: String?) {
            if (message != null) {
                val orderData = JSONObject(message.toString())
                // Any of the three keys missing makes getString throw, and no handler here catches
                // it.
                activity.navigateToOrderTrackingPage(
                    parentOrderId = orderData.getString(JSON_ORDER_ID),
                    paymentStatus = orderData.getString(JSON_PAYMENT_STATUS),
                    shipmentId = orderData.getString(JSON_SHIPMENT_ID)
                )
            }
        }

        @JavascriptInterface
        fun paymentCallBackHandler() {
            activity.finish()
        }

        @JavascriptInterface
        fun openUPIThroughIntent(message: String) {
            "callback for UPI intent received from web- $message"
            // Gson maps the page's JSON onto UPIPayload, which becomes the payment SDK request for
            // the chosen UPI flow.
            val payloadFromWeb = Gson().fromJson(message, UPIPayload::class.java)
            activity.processJusPayPayloadForAllUPIs(payloadFromWeb)
        }

        @JavascriptInterface
        fun logoutFromApp(message: String?) {
            try {
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun passCookies(url: String) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // All existing cookies are removed first, without waiting for completion, then
                // each value is set as a separate name=value pair for the URL.
                CookieManager.getInstance().removeAllCookies { }
                val customerKey = prefs.getPrefs("customerKey", "")
                CookieManager.getInstance()
                    .setCookie(url, "customer_key=$customerKey")
                CookieManager.getInstance()
                    .setCookie(url, "customerKey=$customerKey")
                CookieManager.getInstance()
                    .setCookie(url, "$SESSION_ID=${prefs.getPrefs("EBSESSION_ID", "")}")
                val isServiceable = prefs.getPrefs("pref_is_serviceable", false)
                // Serviceability selects which stored location name is sent as city, and hubId is
                // sent empty when the location is not serviceable.
                val city = prefs.getPrefs(
                    if (isServiceable) "CityName" else "nonServiceableLocationName",
                    ""
                )
                CookieManager.getInstance().setCookie(url, "city=$city")
                val hubId = if (isServiceable) prefs.getPrefs("hubId", "") else ""
                CookieManager.getInstance().setCookie(url, "hubId=$hubId")
                val usertype = prefs.getPrefs("user_type", "vistor")
                CookieManager.getInstance().setCookie(url, "user_type=$usertype")
                CookieManager.getInstance().setCookie(url, "platform=android")
                CookieManager.getInstance().setCookie(url, "source=android")
                CookieManager.getInstance().setCookie(url, "is_serviceable=$isServiceable")
                // First and last name are joined with a space even when either is empty, for
                // example "Asha " when lname is blank.
                val name = "${prefs.getPrefs("fname", "")} ${
                    prefs.getPrefs("lname", "")
                }"
                CookieManager.getInstance().setCookie(url, "name=$name")
                CookieManager.getInstance().setCookie(url, "appName=Syrizo")
                CookieManager.getInstance().setCookie(url, "emailId=${prefs.getPrefs("email", "")}")
                CookieManager.getInstance()
                    .setCookie(url, "userPhoneNumber=${prefs.getPrefs("mobileNo", "")}")
                val accessToken = getHeaders().get("accesstoken")
                val refreshToken = getHeaders().get("refreshtoken")
                CookieManager.getInstance().setCookie(url, "token=$accessToken")
                CookieManager.getInstance().setCookie(url, "refresh_token=$refreshToken")
                CookieManager.getInstance().setCookie(url, "osVersion=${getOSVersion()}")
                CookieManager.getInstance().setCookie(url, "app-version=${getAppVersion()}")
                CookieManager.getInstance().setCookie(url, "deviceModel=${getDeviceName()}")
                CookieManager.getInstance().setCookie(url, "buildNumber=${getBuildVersion()}")
                CookieManager.getInstance().setCookie(url, "buildVersion=${getBuildVersion()}")
                CookieManager.getInstance().setCookie(url, "cityId=${prefs.getPrefs("CityId", "")}")
                CookieManager.getInstance().setCookie(url, "kmlId=${prefs.getPrefs("kml_id", "")}")
                CookieManager.getInstance().setCookie(url, "deviceId=${prefs.getPrefs("deviceId", "")}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    companion object {
        private const val TOOLBAR_TITLE = "Payment Options"
        private const val TOOLBAR_TITLE_SYRIZO_WALLET = "Syrizo Wallet"
        const val SESSION_ID = "sessionId"
        const val ACCESS_TOKEN = "accessToken"
        const val REFRESH_TOKEN = "refreshToken"
        const val JSON_ORDER_ID = "orderId"
        const val JSON_PAYMENT_STATUS = "paymentStatus"
        const val JSON_SHIPMENT_ID = "shipmentId"
        const val TAG = "WebViewActivity"
    }
    private var dialog: ProgressDialog? = null
    @Volatile
    private var currentPageUrl: String? = null

    private fun isSameOrigin(first: String?, second: String?): Boolean {
        if (first.isNullOrEmpty() || second.isNullOrEmpty()) return false
        val a = Uri.parse(first)
        val b = Uri.parse(second)
        return a.scheme != null && a.scheme.equals(b.scheme, true) &&
            a.host != null && a.host.equals(b.host, true) && a.port == b.port
    }

    private fun navigateToOrderTrackingPage(
        parentOrderId: String,
        paymentStatus: String,
        shipmentId: String
    ) {
        // isFromPayment 0 leaves showOrderDetails false in OrderTrackingActivity, so a
        // paymentStatus of "CREATED_WITH_SUCCESS" opens shipment status there.
        val intentTracking = Intent(this@PaymentBaseWebViewActivity, OrderTrackingActivity::class.java)
        intentTracking.putExtra("previousPageSource", TOOLBAR_TITLE)
        intentTracking.putExtra("parentOrderId", parentOrderId)
        intentTracking.putExtra("paymentStatus", paymentStatus)
        intentTracking.putExtra("shipmentId", shipmentId)
        intentTracking.putExtra("isFromPayment", 0)
        startActivity(intentTracking)
    }
    override fun onScrollChanged() {

    }
    /**
     * Skipped when the SDK is not initialised; the installed-apps answer arrives later through the
     * RxBus receiver, not as a return value.
     */
    private fun processJusPayPayloadForAvailableUPIs() {
        if (jusPayConfig.juspayIsInitialised()) {
            val upiFetchPayload: JSONObject = paymentUtils.generateGetInstalledAppsPayload()
            val upiProcessPayload = paymentUtils.getPaymentsPayload(requestId, upiFetchPayload)
            jusPayConfig.juspayProcess(this, upiProcessPayload)
        }
    }
    /**
     * Builds a payment request for one UPI app package from an auth token and payment-gateway
     * order id, wrapped with the shared request id.
     */
    private fun processJusPayPayloadForUPI(
        upiPackage: String,
        authToken: String,
        pgOrderId: String
    ) {
        val upiProcessPayload =
            paymentUtils.generateUPIProcessPayload(authToken, upiPackage, pgOrderId)
        val paymentPayload = paymentUtils.getPaymentsPayload(requestId, upiProcessPayload)
        jusPayConfig.juspayProcess(this, paymentPayload)
    }
    private fun processJusPayPayloadForAllUPIs(payloadFromWeb: UPIPayload) {
        val upiAllPayload = paymentUtils.generateUPIAppsProcessPayload(payloadFromWeb)
        val paymentPayload = paymentUtils.getPaymentsPayload(requestId, upiAllPayload)
        jusPayConfig.juspayProcess(this, paymentPayload)
    }
    private fun initJusPayReceiver() {
        // Clears earlier subscriptions first; onSubscribe adds the new one so onDestroy can
        // dispose it.
        jusPayDisposable?.clear()
        RxBus.getInstance().listenJuspayCallback()
            .subscribe(object : Observer<JSONObject> {
                override fun onSubscribe(d: Disposable) {
                    jusPayDisposable?.add(d)
                }

                override fun onNext(payload: JSONObject) {
                    // Only events whose payload action is "upiTxn" (case-insensitive) and which
                    // carry "availableApps" replace the stored list; other events are ignored.
                    val payloadObject = payload.optJSONObject("payload")
                    if (payloadObject != null && payloadObject.getString("action")
                            .equals("upiTxn", true) &&
                        payloadObject.has("availableApps")
                    ) {
                        upiAppInstalledListJuspay = payloadObject.getJSONArray("availableApps")
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
    }
    /**
     * Launches on the lifecycle scope's main dispatcher, where evaluateJavascript must run.
     * Example: with no list yet the script is "window.upiListFromNative = (null);".
     */
    private fun sendAvailableUpiListToWeb() = lifecycleScope.launch {
        val toSendToWeb =
            """window.upiListFromNative = (${upiAppInstalledListJuspay.toString()});""".trimIndent()
        binding.webView.evaluateJavascript(toSendToWeb, null)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onDestroy() {
        // Cookies and cache are cleared while the binding is still usable; the RxBus subscription
        // is cleared after super.onDestroy.
        clearCookiesAndCache()
        super.onDestroy()
        jusPayDisposable?.clear()
    }
    private fun clearCookiesAndCache() {
        try {
            // flush writes the emptied cookie store to disk so removed cookies do not return on
            // the next launch.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
        } catch (e: Exception) {
            e.printStackTrace()
            "exception: ${Unit}"
        }
    }
}

/**
 * Top-level constant, separate from the companion object's TAG.
 */
const val TAG = "PAYMENT_WEB_VIEW"

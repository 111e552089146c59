/*
 * Shows a help web page in a WebView and links it to the app. onCreate runs the setup in a fixed
 * order: it inflates the layout, passes the intent to the view model, sets up the toolbar and
 * progress dialog, then builds the event data, installs the clients, the JS bridge and the
 * settings, and finally loads the page with cookies and token headers. The page calls back through
 * the "Android" bridge to store session data and tokens, open order tracking or close the screen.
 * Link taps, permission requests and file chooser requests are routed by host, and camera results
 * return through the pending callback held in filePaths.
 */
package com.syrizo.guidedhelp.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.syrizo.R
import com.syrizo.databinding.ActivityGuidedHelpWebViewBinding
import com.syrizo.eventbus.getBucketId
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.guidedhelp.data.viewmodel.GuidedHelpViewModel
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class GuidedHelpWebViewActivity : Hilt_GuidedHelpWebViewActivity(), ViewTreeObserver.OnScrollChangedListener {

    /**
     * Holds the intent arguments and urlToLoad, which is read for the first load and again for
     * every origin check in isGuidedHelpOrigin.
     */
    private val viewModel: GuidedHelpViewModel by viewModels()

    /**
     * Ties the camera launch in dispatchTakePictureIntent to its handling in onActivityResult.
     */
    private val REQUEST_CODE_CAMERA = 1011
    /**
     * Serialized JSON sent to the page as the commonEventData cookie. It stays empty until
     * generateBasicEventDataForWeb runs, so that method must run before passCookies.
     */
    private var eventCommonData: String = ""
    private lateinit var binding: ActivityGuidedHelpWebViewBinding
    private lateinit var context: Context

    /**
     * Created in initViews, which runs before any page load. The WebViewClient callbacks still
     * null-check it before showing or hiding it.
     */
    private var dialog: ProgressDialog? = null

    @Inject
    lateinit var prefs: SharedPrefs

    companion object {
        const val TAG = "GuidedHelpWebViewActivity"
        private const val GUIDED_HELP_TOOLBAR_TITLE = "Help"
        const val ACCESS_TOKEN = "accessToken"
        const val REFRESH_TOKEN = "refreshToken"
        const val SESSION_ID = "sessionId"
        const val JSON_ORDER_ID = "orderId"
        const val JSON_PAYMENT_STATUS = "paymentStatus"
        const val JSON_SHIPMENT_ID = "shipmentId"
    }

    /**
     * The order matters. handleArguments must run before the view model builds the URL, and
     * initViews must create the dialog before the WebViewClient can fire onPageStarted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBasicActivityRequirements()
        initViews()
        initWebView()
    }

    /**
     * Dismisses any dialog that is still showing before the activity window goes away.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The toolbar navigation click also routes here, so both the hardware back action and the
     * toolbar arrow close the screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initBasicActivityRequirements() {
        binding = ActivityGuidedHelpWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout's own toolbar, titled in initViews, takes the place of the action bar.
        supportActionBar?.hide()

        // Kept for getBucketId and for building the order tracking intent, which the bridge
        // triggers from outside the activity's own callbacks.
        context = this

        // Get data from Intent passed to this activity
        viewModel.handleArguments(intent)
    }

    /**
     * Adds bucketId to the view model's base JSON and serializes the result once. Later changes to
     * the bucket are not seen until this runs again.
     */
    private fun generateBasicEventDataForWeb() {
        val basicEventData = viewModel.getBasicEventDataForWeb()
        basicEventData.put("bucketId", getBucketId(context))
        eventCommonData = basicEventData.toString()
    }

    private fun initViews() {
        binding.toolBarText.text = GUIDED_HELP_TOOLBAR_TITLE

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Shown and hidden by the WebViewClient page callbacks through GlobalFunctions.
        dialog = ProgressDialog(this)

        //Back button click listener
        binding.appBarLayout.setNavigationOnClickListener { this.onBackPressed() }
    }

    // Function to initiate initiation of WebView functions
    private fun initWebView() {
        // Must come before loadWebView, because passCookies writes eventCommonData into a cookie.
        generateBasicEventDataForWeb()
        addWebViewClient()
        addWebChromeClient()

        val webViewGuidedHelp = binding.webViewGuidedHelp
        // Each @JavascriptInterface method on the bridge becomes callable from page scripts as a
        // method of the global Android object.
        webViewGuidedHelp.addJavascriptInterface(
            JSBridge(this, prefs, viewModel.urlToLoad.orEmpty(), webViewGuidedHelp),
            "Android"
        )

        // Applied before loadWebView, so the first page already has JavaScript and the bridge
        // available.
        initWebViewSettings()
        loadWebView()

        // Registers the activity as a scroll listener. Its onScrollChanged does nothing.
        binding.webViewGuidedHelp.viewTreeObserver.addOnScrollChangedListener(this)
    }

    /**
     * generateUrl fills urlToLoad. If it stays null, nothing loads and the WebView stays blank.
     * Cookies are set before loadUrl so the first request carries them.
     */
    private fun loadWebView() {
        viewModel.generateUrl()

        viewModel.urlToLoad?.let { url ->
            passCookies(url)
            binding.webViewGuidedHelp.loadUrl(url, getHeaders())
        }
    }

    /**
     * Reads the tokens fresh on each call. The headers go only on this first loadUrl; in-page
     * navigations reloaded through view.loadUrl(url) carry no such headers.
     */
    private fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["accesstoken"] = SharedPrefsGetSet.getAuthToken(this)
        headers["refreshtoken"] = SharedPrefsGetSet.getRefreshToken(this)

        return headers
    }

    //Interface to handle all available actions through WebView
    class JSBridge(
        val activity: GuidedHelpWebViewActivity,
        val prefs: SharedPrefs,
        val url: String,
        val webViewSample: WebView,
    ) {

        /**
         * The session id is written only when it differs from the stored one, but the expiry is
         * refreshed on every valid call to now + 900,000 ms (15 × 60 × 1000). For example, a call
         * at 1,000,000 ms stores 1,900,000.
         */
        @Throws(JSONException::class)
        @JavascriptInterface // must be added for API 17 or higher
        fun sendEventCBToApp(message: String?) {
            // Null args are ignored
            message?.let { innerArg ->
                val eventData = JSONObject(innerArg)
                try {
                    // If the sessionId key is missing, getString throws, the catch below handles
                    // it, and the expiry is not refreshed.
                    if (eventData.getString(SESSION_ID) != prefs.getPrefs("EBSESSION_ID", "")) {
                        prefs.setPrefsData(Pair("EBSESSION_ID", eventData.getString(SESSION_ID)))
                    }
                    // Session stays valid for the next 15 minutes
                    prefs.setPrefsData(
                        Pair("EBSESSION_ID_TIME", System.currentTimeMillis() + 15 * 60 * 1000)
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         *
         * @param message Authorization tokens received from web.
         */
        @Throws(JSONException::class)
        @JavascriptInterface // must be added for API 17 or higher
        fun sendAuthTokenToApp(message: String?) {
            // Saves both tokens only when both are non-empty, so an empty or missing value leaves
            // the stored pair unchanged rather than half-updated.
            message?.let { innerArg ->
                val data = JSONObject(innerArg)
                try {
                    if (data.getString(ACCESS_TOKEN).isNotEmpty() && data.getString(
                            REFRESH_TOKEN
                        ).isNotEmpty()
                    ) {
                        SharedPrefsGetSet.setAuthToken(
                            activity,
                            data.getString(ACCESS_TOKEN)
                        )
                        SharedPrefsGetSet.setRefreshToken(
                            activity,
                            data.getString(REFRESH_TOKEN)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         *
         * @param message Parent Order ID for which Order Tracking is to be shown.
         */
        @Throws(JSONException::class)
        @JavascriptInterface // must be added for API 17 or higher
        fun openOrderTracking(message: String?) {
            // All three keys must be present in the JSON. getString throws on any missing key
            // before navigation is reached.
            message?.let { parentOrderDetails ->
                val data = JSONObject(parentOrderDetails)
                val parentOrderId = data.getString(JSON_ORDER_ID)
                val paymentStatus = data.getString(JSON_PAYMENT_STATUS)
                val shipmentId = data.getString(JSON_SHIPMENT_ID)
                activity.navigateToOrderTrackingPage(parentOrderId, paymentStatus, shipmentId)
            }
        }

        /**
         * TO be called to tell Native app to close WebView activity.
         */
        @JavascriptInterface // must be added for API 17 or higher
        fun logoutFromApp(message: String?) {
            // The message is ignored; any call simply closes this screen.
            try {
                activity.finish()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * JavaScript must be enabled for the page to use the bridge. With builtInZoomControls on and
     * displayZoomControls off, pinch zoom works without on-screen zoom buttons.
     */
    private fun initWebViewSettings() {
        val webViewGuidedHelp = binding.webViewGuidedHelp
        webViewGuidedHelp.settings.loadsImagesAutomatically = true
        webViewGuidedHelp.settings.javaScriptEnabled = true
        webViewGuidedHelp.settings.useWideViewPort = true
        webViewGuidedHelp.settings.allowFileAccessFromFileURLs = true
        webViewGuidedHelp.settings.allowUniversalAccessFromFileURLs = true
        webViewGuidedHelp.settings.javaScriptCanOpenWindowsAutomatically = true
        webViewGuidedHelp.settings.allowFileAccess = true
        webViewGuidedHelp.settings.allowContentAccess = true
        webViewGuidedHelp.settings.domStorageEnabled = true
        webViewGuidedHelp.settings.databaseEnabled = true
        webViewGuidedHelp.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webViewGuidedHelp.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webViewGuidedHelp.settings.builtInZoomControls = true
        webViewGuidedHelp.settings.displayZoomControls = false
    }

    //Function to pass required custom values to WebView
    private fun passCookies(url: String) {
        // Clears every cookie first, without waiting for the removal callback, then sets one
        // name=value pair per setCookie call for the page URL. Nothing is set when the URL is
        // empty.
        try {
            if (!TextUtils.isEmpty(url)) {
                CookieManager.getInstance().removeAllCookies { }
                val customerKey: String =
                    prefs.getPrefs("customerKey", "")
                CookieManager.getInstance().setCookie(
                    url,
                    "customer_key=" + customerKey
                )
                CookieManager.getInstance().setCookie(
                    url, SESSION_ID + "=" + prefs.getPrefs(
                        "EBSESSION_ID", ""
                    )
                )
                CookieManager.getInstance().setCookie(
                    url,
                    "commonEventData=" + eventCommonData
                )
                // The serviceable flag picks the source pref for the city cookie. When it is true,
                // the city comes from "CityName" and hub_id from "hubId". When it is false, the
                // city comes from "nonServiceableLocationName" and hub_id is empty.
                val addressPref = if (prefs.getPrefs(
                        "pref_is_serviceable",
                        false
                    )
                ) "CityName" else "nonServiceableLocationName"
                CookieManager.getInstance().setCookie(
                    url, "city=" + prefs.getPrefs(
                        addressPref,
                        ""
                    )
                )
                CookieManager.getInstance().setCookie(
                    url, "hub_id=" + if (prefs.getPrefs(
                            "pref_is_serviceable",
                            false
                        )
                    ) prefs
                        .getPrefs(
                            "hubId",
                            ""
                        ) else ""
                )
                CookieManager.getInstance().setCookie(
                    url, "user_type=" + prefs.getPrefs(
                        "user_type", "vistor"
                    )
                )
                CookieManager.getInstance()
                    .setCookie(url, "platform=" + "android")
                // The Boolean pref is concatenated, so the cookie value is the text "true" or
                // "false".
                CookieManager.getInstance().setCookie(
                    url,
                    "is_serviceable=" + prefs.getPrefs(
                        "pref_is_serviceable", false
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addWebViewClient() {
        binding.webViewGuidedHelp.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (dialog != null) {
                    GlobalFunctions.startProgressDialog(dialog, getString(R.string.please_wait))
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (dialog != null) {
                    GlobalFunctions.stopProgressDialog(dialog)
                }
            }

            // Returns true for every URL, so the WebView never navigates on its own. Same-host
            // http(s) links are reloaded by hand, and any scheme other than tel, mailto or http(s)
            // is dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                } else if (url.startsWith("mailto:")) {
                    // Strips the scheme so fromParts can rebuild a mailto URI. The chooser then
                    // lets the user pick a mail app, with the subject prefilled.
                    val supportEmailId =
                        url.replaceFirst("mailto:", "")
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.setData(
                        Uri.fromParts(
                            "mailto",
                            supportEmailId,
                            null
                        )
                    )
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Syrizo - Customer Support")
                    startActivity(Intent.createChooser(intent, "Send email..."))
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    if (isGuidedHelpOrigin(Uri.parse(url))) {
                        view.loadUrl(url)
                    } else {
                        try {
                            // Links to other hosts open in an external app. If no app can handle
                            // the URL, the exception is caught and the tap does nothing.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return true
            }
        }
    }

    private fun addWebChromeClient() {
        binding.webViewGuidedHelp.webChromeClient = object : WebChromeClient() {
            // Grant the resources requested by the guided help page
            override fun onPermissionRequest(request: PermissionRequest) {
                // Grants every requested resource only when the requesting origin shares the
                // loaded page's host; all other origins are denied.
                if (isGuidedHelpOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            //For Capturing Images and uploading
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // The callback is kept until onActivityResult answers it. When the camera flag is
                // off, it is answered with null at once so the page's file input is released.
                filePaths = filePathCallback
                if (prefs.getPrefs(
                        "flag_feature_camera_enabled",
                        false
                    )
                ) dispatchTakePictureIntent() else {
                    filePaths?.onReceiveValue(null)
                    filePaths = null
                }
                return true
            }
        }
    }

    override fun onScrollChanged() {
    }

    /**
     * Matches on host only, case-insensitively, and requires an http or https scheme. Port and
     * path are ignored, so the same host over http or another port still counts. It returns false
     * when urlToLoad is null or has no host.
     */
    private fun isGuidedHelpOrigin(uri: Uri?): Boolean {
        val baseHost = viewModel.urlToLoad?.let { Uri.parse(it).host } ?: return false
        val scheme = uri?.scheme ?: return false
        if (!scheme.equals("http", true) && !scheme.equals("https", true)) return false
        return baseHost.equals(uri.host, ignoreCase = true)
    }

    /**
     * Shared between onShowFileChooser and onActivityResult; at most one request is pending at a
     * time.
     */
    var filePaths: ValueCallback<Array<Uri>>? = null

    /**
     * Launches order tracking with the IDs sent by the page, marking the source as "Help" and
     * isFromPayment as 0.
     */
    private fun navigateToOrderTrackingPage(
        parentOrderId: String,
        paymentStatus: String,
        shipmentId: String,
    ) {
        val orderTrackingIntent = Intent(context, OrderTrackingActivity::class.java)
        orderTrackingIntent.putExtra("previousPageSource", "Help")
        orderTrackingIntent.putExtra("parentOrderId", parentOrderId)
        orderTrackingIntent.putExtra("paymentStatus", paymentStatus)
        orderTrackingIntent.putExtra("shipmentId", shipmentId)
        orderTrackingIntent.putExtra("isFromPayment", 0)
        startActivity(orderTrackingIntent)
    }


    /**
     * Opens the camera screen for a result; onActivityResult matches it by REQUEST_CODE_CAMERA.
     */
    private fun dispatchTakePictureIntent() {
        try {
            val intent = Intent(this@GuidedHelpWebViewActivity, CameraViewActivity::class.java)
            intent.putExtra("title", "Capture damage proof")
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            val imageUri: Uri? =
                data!!.getParcelableExtra("imageUri")
            val deafaultImageURI: Uri =
                Uri.parse("content://empty")
            if (imageUri != null) {
                filePaths?.onReceiveValue(arrayOf(imageUri))
            } else {
                filePaths?.onReceiveValue(arrayOf(deafaultImageURI))
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            filePaths?.onReceiveValue(null)
        }
        if (requestCode == REQUEST_CODE_CAMERA) filePaths = null
    }
}

/*
 * Shows a web page inside this screen's WebView, taking its address from the "url" extra or,
 * failing that, from the intent's data URI. In onCreate the screen reads its extras, configures
 * the WebView, starts the load and then installs the client that routes tapped links. The shared
 * dialog field is shown and hidden by CustomWebViewClient as pages start and finish. The
 * swipe-to-refresh gesture is enabled only while the page is scrolled to the top. When the page
 * type is the wallet type, the screen logs an analytics timing.
 */
package com.syrizo.catalog.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.databinding.CatalogActivityBlogWebViewBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.wallet.analytics.SyrizoWalletAnalytics

open class WebViewActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener,
    ViewTreeObserver.OnScrollChangedListener {
    lateinit var mContext: Context
    private var dialog: ProgressDialog? = null
    private var blogUrl: String? = null
    private var deeplink: Uri? = null

    var syrizoWalletAnalytics: SyrizoWalletAnalytics? = null

    private var title: String? = null
    private var type: String? = null
    private lateinit var binding: CatalogActivityBlogWebViewBinding
    var branchIODeeplink = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CatalogActivityBlogWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        dialog = ProgressDialog(mContext)
        syrizoWalletAnalytics = SyrizoWalletAnalytics()
        setSupportActionBar(binding.toolbar)
        GlobalFunctions.setToolbarTitle(
            binding.tvToolbarTitle,
            resources.getString(R.string.app_name)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The "url" extra wins over the data URI, and the toolbar title is replaced only on this
        // path; a data-URI launch keeps the app name.
        if (intent.hasExtra("url")) {
            blogUrl = intent.getStringExtra("url")
            title = intent.getStringExtra("title")
            GlobalFunctions.setToolbarTitle(binding.tvToolbarTitle, title)
        } else if (!intent.dataString.isNullOrEmpty()) {
            blogUrl = intent.dataString
        }

        if (intent.hasExtra("PageType")) {
            type = intent.getStringExtra("PageType")
            // The start time is passed in by the caller, and the current value is the fallback, so
            // a missing extra leaves it at 0.
            pageLoadStartTime = intent.getLongExtra("PageLoadStartTime", pageLoadStartTime)
        }

        if (intent.hasExtra("deeplink")) {
            deeplink = Uri.parse(intent.getStringExtra("deeplink"))
        }

        binding.srlSwipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.colorRed
            )
        )
        binding.wvBlog.webViewClient = CustomWebViewClient()
        initWebViewSettings()
        if (blogUrl != null) {
            // Cookies are set before loadUrl so that the first request already carries them.
            GlobalFunctions.passCookies(mContext, blogUrl, deeplink)
            binding.wvBlog.loadUrl(blogUrl!!)
        }
        // The elapsed time runs from the caller's start time to this point in onCreate, not to the
        // end of the page load. For example, a start of 1000 and a render time of 1450 are logged
        // as "450ms". With no start-time extra the value is measured from 0.
        if (!TextUtils.isEmpty(type) && type.equals("liciouscash", ignoreCase = true)) {
            componentRenderedTime = System.currentTimeMillis()
            pageLoadedTime = componentRenderedTime - pageLoadStartTime
            syrizoWalletAnalytics!!.logWalletFAQOpened(this, "${pageLoadedTime}ms")
        }
        // This replaces the client assigned above. WebView callbacks arrive after onCreate
        // returns, so this subclass, which keeps the progress-dialog handling, is the one that
        // sees the load. Because it always returns true, every link is handled here: dial and mail
        // links open other apps, matching links relaunch this activity, http links load in place,
        // and any other scheme is ignored.
        binding.wvBlog.webViewClient = object : CustomWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {

                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                } else if (url.startsWith("mailto:")) {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.fromParts("mailto", "support@store.example", null)
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Store - Customer Support"
                    )
                    startActivity(Intent.createChooser(intent, "Send email..."))
                } else if (url.contains(resources.getString(R.string.branchScheme_1))) {

                    val i = Intent(view.context, WebViewActivity::class.java)
                    i.putExtra("branch", url)
                    i.putExtra("branch_force_new_session", true)
                    startActivity(i)
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                }
                return true
            }
        }
        binding.wvBlog.viewTreeObserver.addOnScrollChangedListener(this)
        binding.srlSwipeRefresh.setOnRefreshListener(this)
    }

    private fun initWebViewSettings() {
        binding.wvBlog.settings.loadsImagesAutomatically = true
        binding.wvBlog.settings.javaScriptEnabled = true
        binding.wvBlog.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvBlog.settings.allowFileAccess = true
        binding.wvBlog.settings.domStorageEnabled = true
        binding.wvBlog.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.wvBlog.settings.builtInZoomControls = true
        binding.wvBlog.settings.displayZoomControls = false
    }

    override fun onScrollChanged() {
        // This keeps a downward pull in a scrolled page scrolling the content instead of
        // triggering a reload.
        binding.srlSwipeRefresh.isEnabled = binding.wvBlog.scrollY == 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
    }

    override fun onRefresh() {
        // The field is replaced before the reload, so the client's page callbacks show and stop
        // this new dialog.
        dialog = ProgressDialog(mContext)
        binding.srlSwipeRefresh.isRefreshing = false
        // This reloads the page currently shown, which may differ from blogUrl after in-page
        // navigation.
        val url = binding.wvBlog.url
        if (url != null) binding.wvBlog.loadUrl(url)
    }

    fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog)
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    fun onNoInternetDialogClose() {
        // The cast holds because mContext is set to this activity in onCreate. A retry reloads the
        // original blogUrl, not the current page.
        if (GlobalFunctions.isNetworkAvailable(mContext as Activity)) {
            if (blogUrl != null) binding.wvBlog.loadUrl(blogUrl!!)
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    /**
     * These are only meaningful for the wallet page type, where onCreate fills them.
     */
    private var componentRenderedTime: Long = 0
    private var pageLoadStartTime: Long = 0
    private var pageLoadedTime: Long = 0

    private open inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            GlobalFunctions.startProgressDialog(dialog, "Please wait...")
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (dialog != null) {
                GlobalFunctions.stopProgressDialog(dialog)
            }
        }
    }
}

/*
 * Shows a web page in a WebView below a red toolbar with an up arrow, taking the page address and
 * the toolbar title from the url and title intent extras. onCreate inflates the layout and binds
 * the toolbar from the same root view. It shows the app name as the title until a url extra
 * replaces it with the passed title, then sets up the WebView and loads blogUrl. When the
 * no-internet dialog closes, the page loads again if the network is available; otherwise the
 * no-internet popup is shown again.
 */
package com.syrizo.reward.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syrizo.R
import com.syrizo.databinding.GlobalToolbarLayoutBinding
import com.syrizo.databinding.TermsandconditionsWebviewBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.util.NoInternetInterface

@SuppressLint("SetJavaScriptEnabled")
class TermsAndConditons : AppCompatActivity(), NoInternetInterface {
    var blogUrl: String = ""
    var title: String = ""
    private lateinit var binding: TermsandconditionsWebviewBinding
    private var dialog: ProgressDialog? = null
    private lateinit var toolbarBinding: GlobalToolbarLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsandconditionsWebviewBinding.inflate(layoutInflater)
        val view = binding.root
        // The toolbar binding comes from the main layout's root, so that layout must contain the
        // global toolbar views.
        toolbarBinding = GlobalToolbarLayoutBinding.bind(view)
        setContentView(view)
        dialog = ProgressDialog(this)
        //toolbar
        setSupportActionBar(toolbarBinding.toolbar)
        GlobalFunctions.setToolbarTitle(
            toolbarBinding.toolbar.findViewById<TextView>(R.id.tvToolbarTitle),
            this.resources.getString(R.string.app_name)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setBackgroundColor(resources.getColor(R.color.colorRed))
        // Up navigation is routed to onBackPressed, so it acts like the back key.
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        if (intent.hasExtra("url")) {
            blogUrl = intent.getStringExtra("url").toString()
            title = intent.getStringExtra("title").toString()
            GlobalFunctions.setToolbarTitle(toolbarBinding.tvToolbarTitle, title)

        }

        binding.wvrewards.settings.loadsImagesAutomatically = true
        binding.wvrewards.settings.javaScriptEnabled = true
        binding.wvrewards.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvrewards.settings.allowFileAccess = false
        binding.wvrewards.settings.allowContentAccess = false
        binding.wvrewards.settings.pluginState = WebSettings.PluginState.ON
        binding.wvrewards.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.wvrewards.loadUrl(blogUrl)
    }

    override fun onNoInternetDialogClose() {
        if (GlobalFunctions.isNetworkAvailable(this@TermsAndConditons)) {

            // Reloads blogUrl as set in onCreate.
            binding.wvrewards.loadUrl(blogUrl)
        } else PopupDialogs.noInternetPopup(this@TermsAndConditons)
    }
}

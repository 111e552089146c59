/*
 * Plays a YouTube link inside a WebView by wrapping it in an iframe page. The link arrives in the
 * "urlData" extra. openYoutubePlayer is the way callers supply that extra. If the link is empty or
 * fails the pattern, a toast is shown and nothing loads.
 */
package com.syrizo.catalog.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.syrizo.R
import com.syrizo.databinding.DefaultYoutubePlayerLayoutBinding

class YouTubePlayer : AppCompatActivity() {
    private var youTubeUrl = ""
    /**
     * The binding is inflated on its first access, which happens at setContentView.
     */
    private val binding: DefaultYoutubePlayerLayoutBinding by lazy {
        DefaultYoutubePlayerLayoutBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (intent.hasExtra("urlData")) {
            // A null extra, including a null videoLink from openYoutubePlayer, becomes "", which
            // leads to the toast branch.
            youTubeUrl = intent.getStringExtra("urlData").orEmpty()
        }
        val regex = "^(http(s)?://)?((w){3}.)?youtu(be|.be)?(\\.com)?/.+".toRegex()
        val video = "<html><body style='border:none;background:inherit;outline: none;padding:0; margin:0; overflow: hidden'>" +
            "<iframe style='border:none;outline: none;padding:0 ; margin: 0; width: 100%' height=\"250\" " +
            "src='${TextUtils.htmlEncode(youTubeUrl)}' autoplay ></iframe>" +
            "</body></html>"
        if (youTubeUrl.isNotEmpty() && regex.matches(youTubeUrl)) {
            binding.webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning false keeps every navigation inside this WebView.
                    return false
                }
            }
            binding.webview.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // The video link is used as the base URL, so the iframe page is loaded with that
            // link's origin.
            binding.webview.loadDataWithBaseURL(youTubeUrl, video, "text/html", "UTF-8", youTubeUrl)
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
        }

        binding.cancelVideoDialog.setOnClickListener {
            onBackPressed()
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // The fade transition is applied only on API levels up to and including TIRAMISU.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        finish()
    }

    companion object {
        fun openYoutubePlayer(mContext: Context, videoLink: String?) {
            val intent = Intent(mContext, YouTubePlayer::class.java)
            intent.putExtra("urlData", videoLink)
            mContext.startActivity(intent)
        }
    }
}

/*
 * Starts the web view screen with a url extra and checks, through Robolectric's shadow of the
 * WebView, that this url was the last one loaded.
 */
package com.syrizo.merchandising.home

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun theBannerPageLoadsItsUrlInTheWebView() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra("url", "https://www.store.example/offers")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        // lastLoadedUrl records the loadUrl call itself, and the shadow WebView fetches nothing.
        assertEquals("https://www.store.example/offers", shadowOf(web).lastLoadedUrl)
    }
}

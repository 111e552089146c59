/*
 * Opens WebViewActivity as the drawer does for the terms. It checks that the toolbar shows the
 * passed title and that the WebView loads the passed URL. It then checks that a tel: link handed
 * to the page's WebViewClient starts the dialer instead of loading.
 */
package com.syrizo.catalog.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun aWebPageOpensUnderItsTitleAndDialsAPhoneLink() {
        // As the drawer opens the terms; the page's own host is never reached on the host.
        val intent = Intent(ShopHost.start(), WebViewActivity::class.java)
            .putExtra("title", "Terms and Conditions").putExtra("url", "https://www.syrizo.in/terms")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val page = activity.findViewById<WebView>(R.id.wvBlog)
        assertEquals("Terms and Conditions", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("https://www.syrizo.in/terms", shadowOf(page).lastLoadedUrl)

        // The client's override is called directly because the shadow WebView never navigates by
        // itself; the result is read from the activity's next started intent.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "tel:18000000000")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18000000000", dial.dataString)
    }
}

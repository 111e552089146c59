/*
 * Opens WebViewCG with a game URL and checks that the WebView loads it with JavaScript enabled. It
 * then calls the page's JavaScript bridge the way the page's script would. A PLAY event leaves the
 * screen open, and a CLOSE event finishes it.
 */
package com.syrizo.catalog.util.customerglu

import android.content.Intent
import android.webkit.WebView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewCGTest {

    @Test
    fun theGamePageLoadsAndClosesWhenItsScriptSaysSo() {
        val intent = Intent(ShopHost.start(), WebViewCG::class.java).putExtra("url", "https://game.example/spin")
        val activity = Robolectric.buildActivity(WebViewCG::class.java, intent).setup().get()
        val page = activity.findViewById<WebView>(R.id.wvCG)
        assertEquals("https://game.example/spin", shadowOf(page).lastLoadedUrl)
        assertTrue(page.settings.javaScriptEnabled)

        // The bridge is fetched under the name "app", the name the page's script calls it by, and
        // cast to the activity's interface type.
        val app = shadowOf(page).getJavascriptInterface("app") as WebViewCG.WebViewJavaScriptInterface
        app.callback("""{"eventName":"PLAY"}""")
        // A PLAY event must not close the screen; only the CLOSE event that follows finishes the
        // activity.
        assertFalse(activity.isFinishing)
        app.callback("""{"eventName":"CLOSE"}""")
        assertTrue(activity.isFinishing)
    }
}

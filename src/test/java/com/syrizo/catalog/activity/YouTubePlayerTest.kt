/*
 * Opens YouTubePlayer through its static openYoutubePlayer helper from a plain host activity, then
 * builds the player from the intent that call started. An embed link ends up in an HTML page
 * loaded with that link as its base URL and as an iframe src. A link of any other form loads
 * nothing and shows a "Something went wrong" toast.
 */
package com.syrizo.catalog.activity

import android.app.Activity
import android.webkit.WebView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YouTubePlayerTest {

    /** Opens the player as the product page does for a video link. */
    private fun play(link: String?): YouTubePlayer {
        // A bare Activity is enough as the caller; openYoutubePlayer only needs a context that can
        // start the player.
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        YouTubePlayer.openYoutubePlayer(page, link)
        // The player is built from the intent recorded by the caller's shadow, so it receives
        // exactly the extras openYoutubePlayer put in.
        return Robolectric.buildActivity(YouTubePlayer::class.java, shadowOf(page).nextStartedActivity).setup().get()
    }

    @Test
    fun aYouTubeLinkPlaysInThePageAndAnyOtherLinkIsRefused() {
        ShopHost.start()
        val player = play("https://www.youtube.com/embed/abc123")
        val page = shadowOf(player.findViewById<WebView>(R.id.webview))
        assertEquals("https://www.youtube.com/embed/abc123", page.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("src='https://www.youtube.com/embed/abc123'"))

        val refused = play("https://example.org/video.mp4")
        // For a refused link, the WebView's shadow records no loadDataWithBaseURL call at all.
        assertNull(shadowOf(refused.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL)
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }
}

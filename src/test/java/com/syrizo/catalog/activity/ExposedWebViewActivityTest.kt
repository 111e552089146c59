/*
 * Checks three things about ExposedWebViewActivity. An outside browsable link resolves to it
 * through the manifest. For an accepted host, it stays open and loads the link's URL into its
 * WebView. For any other host, it finishes during setup.
 */
package com.syrizo.catalog.activity

import android.content.Intent
import android.net.Uri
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
class ExposedWebViewActivityTest {

    /**
     * Builds the activity from a VIEW intent whose data is the URL, as another app's link would
     * arrive; ShopHost.start supplies the context each time.
     */
    private fun open(url: String) = Robolectric.buildActivity(ExposedWebViewActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(url), ShopHost.start(), ExposedWebViewActivity::class.java)).setup().get()

    @Test
    fun anOutsideAppOpensOnlyTheTermsOrPrivacyPage() {
        // Another app's link reaches the screen through the manifest's filter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.meatstore.example/privacy-policy")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(ExposedWebViewActivity::class.java.name, ShopHost.start().packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val terms = open("https://www.meatstore.example/terms")
        assertFalse(terms.isFinishing)
        assertEquals("https://www.meatstore.example/terms", shadowOf(terms.findViewById<WebView>(R.id.wvBlog)).lastLoadedUrl)

        // The path is the same but the host differs, so the screen finishes instead of loading the
        // page.
        assertTrue(open("https://elsewhere.example/terms").isFinishing)
    }
}

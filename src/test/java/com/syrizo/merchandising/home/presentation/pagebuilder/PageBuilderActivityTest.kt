package com.syrizo.merchandising.home.presentation.pagebuilder

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PageBuilderActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    /** The pages a test opened, closed after it, so that nothing they leave (a layout pass still scheduled) reaches the next test. */
    private val opened = mutableListOf<ActivityController<PageBuilderActivity>>()

    /** Opens the page as a page-builder link does (DeepLinkHandler, the placeholder tab). */
    private fun open(url: String): PageBuilderActivity {
        HomeHost.storeLocation()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PageBuilderActivity::class.java)
            .putExtra("url", url).putExtra("WidgetScreenTitle", "Offers").putExtra("previouspagesource", "homepage")
        return Robolectric.buildActivity(PageBuilderActivity::class.java, intent).also { opened += it }.setup().get()
    }

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        // One round of frames on the paused clock: the pages' last layout pass, then their windows' removal.
        Host.idleUntil(millis = 0) { false }
    }

    @Test
    fun aPageShowsItsTitleAndWidgets() {
        val activity = open("offers")
        val list = activity.findViewById<RecyclerView>(R.id.catalogRecyclerview)
        // The page's widgets come with the server's answer.
        assertTrue(Host.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        assertTrue(Screens.texts(activity).contains("Offers"))
        val texts = HomeHost.textsWhileScrolling(activity, list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Weekend offers", "Seafood deals")))
    }

    @Test
    fun aPageTheServerDoesNotKnowShowsTheErrorState() {
        val activity = open("gone")
        assertTrue(Host.idleUntil { activity.findViewById<View>(R.id.cvEmptyStateCustomView).visibility == View.VISIBLE })
    }
}

package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.navigation.NavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class HomeFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun theHomePageShowsTheWidgetsOfTheHub() {
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.catalogRecyclerview)
        // The hub's widgets come with the home page's answer.
        assertTrue(Host.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        val texts = HomeHost.textsWhileScrolling(activity, list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Today's offers", "Shop by category", "Bestsellers", "Chicken Curry Cut")))
        assertTrue(texts.toString(), texts.none { it in listOf("Rs Symbol", "Gross Title", "Net Title", "Slot Custom Message") })
    }

    /**
     * Home opens and this asks for the server's bottom sheet three times in its session, after the sessions
     * seen before (home itself asks only with the React Native sheet on, which it is not here). Returns the
     * showings granted and the sessions counted.
     */
    private fun serverSheetShows(sessionsBefore: Int): Pair<Int, Int> {
        HomeHost.storeLocation()
        val seen = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("bottom_sheet", Context.MODE_PRIVATE)
        seen.edit().putInt("notification", sessionsBefore).commit()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val shows = (1..3).count { runBlocking { activity.homeViewModel.getBottomSheet(null, true) }.isSuccess }
        return shows to seen.getInt("notification", 0)
    }

    @Test
    fun theServerBottomSheetShowsAtMostItsThresholdsPerSessionAndInAll() {
        // The stand-in's sheet allows two showings a session, in three sessions: this third session is granted one.
        assertEquals(1 to 3, serverSheetShows(2))
    }

    @Test
    fun afterItsLastSessionTheServerBottomSheetStaysAway() {
        assertEquals(0 to 3, serverSheetShows(3))
    }

    @Test
    fun aDismissedRatingNudgeStopsAskingAboutItsOrder() {
        // The demo customer has nothing on its way, and one delivered order to rate.
        Backend.call("POST", "api/customer/order/cancel", """{"order_id":"SH1001","reason":"Ordered by mistake"}""")
        HomeHost.signIn("cust-demo")
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val nudge = activity.findViewById<View>(R.id.cvReviewUIV3)
        assertTrue(Host.idleUntil { nudge.visibility == View.VISIBLE })
        nudge.findViewById<View>(R.id.ivCloseRatingReview).performClick()
        // Nothing is left to rate once the stand-in has the dismissal.
        assertTrue(Host.idleUntil { Backend.call("GET", "reviews/v2/get?customer_key=cust-demo").getInt("statusCode") == 204 })
    }
}

/*
 * Starts the app from SplashActivity under Robolectric, then reads back from the backend's events
 * endpoint what the click-stream posted. Each test sets ANDROID_ID before the splash is built. The
 * first test waits for the launch and visit events. The other two call an AnalyticsManager
 * page-view method with a source string unique to the test and poll until that string appears.
 */
package com.syrizo.eventbus

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.catalog.model.CartData
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.testing.Host
import com.syrizo.onboarding.presentation.splash.SplashActivity
import com.syrizo.testutil.Backend
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's click-stream: what a start reports reaches the events API, signed as the API asks. */
@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    /**
     * Backend.start runs once for the class, before any test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun aStartPostsTheLaunchAndTheVisitToTheEventsApi() {
        // Writes a fixed ANDROID_ID before the splash is built, so every run starts from the same
        // device id.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
                Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // kept holds the last read, so the assert's message shows what was listed when the wait
        // stopped.
        var kept = ""
        // The stand-in keeps only the events whose sec-token it could verify.
        Host.idleUntil {
            kept = Backend.text("GET", "events-api/api/ext/v1/e/s")
            kept.contains("APP_LAUNCHED") && kept.contains("VISITED")
        }
        // The wait's result is not asserted, so the check is made again here with the list as its
        // message.
        assertTrue(kept, kept.contains("APP_LAUNCHED") && kept.contains("VISITED"))
    }

    @Test
    fun aPaymentPageViewWithNoCouponIsPosted() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // No coupon applied, so the coupon handed on is null
        AnalyticsManager.paymentPageViewed(app, CartData(), "499", emptyList(), "", "", emptyList(), null, "",
                ProductData(), PageSourceDetails(source = "cartpagenocoupon"))
        // The source string is unique to this test, so finding it shows that the page view was
        // posted with a null coupon and empty lists.
        assertTrue(Host.idleUntil { Backend.text("GET", "events-api/api/ext/v1/e/s").contains("cartpagenocoupon") })
    }

    @Test
    fun anInfinitiPaymentPageViewWithNoCouponIsPosted() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Same check for the Infiniti page view: a null coupon, with the unique source string
        // passed last.
        AnalyticsManager.infinitiPaymentPageViewed(app, "499", "", null, "", "infinitinocoupon")
        assertTrue(Host.idleUntil { Backend.text("GET", "events-api/api/ext/v1/e/s").contains("infinitinocoupon") })
    }
}

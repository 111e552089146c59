package com.syrizo.eventbus

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.syrizo.backend.BackendStub
import com.syrizo.onboarding.presentation.splash.SplashActivity
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's click-stream: what a start reports reaches the events API, signed as the API asks. */
@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    companion object {
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun backend() {
            port = BackendStub.start(0)
            System.setProperty("syrizo.backend", "http://127.0.0.1:$port/")
        }
    }

    @Test
    fun aStartPostsTheLaunchAndTheVisitToTheEventsApi() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
                Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 20_000
        var kept = ""
        while (!(kept.contains("APP_LAUNCHED") && kept.contains("VISITED")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The stand-in keeps only the events whose sec-token it could verify.
            kept = URL("http://127.0.0.1:$port/events-api/api/ext/v1/e/s").readText()
        }
        assertTrue(kept, kept.contains("APP_LAUNCHED") && kept.contains("VISITED"))
    }
}

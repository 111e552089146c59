/*
 * Covers the launch path and the splash-media handling. Three tests set an ANDROID_ID and build
 * SplashActivity. Two of these wait, with Host.idleUntil, for the splash to start its next screen.
 * The third reads the config that OnboardUtil holds. Two tests build OnboardUtil directly with a
 * ConfigRepo object whose media window is today only. They then check whether splashMediaUrl is
 * stored in prefs and, for an error answer, that no media file was written. The backend is started
 * once for the class.
 */
package com.syrizo.onboarding.presentation.splash

import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.syrizo.bootstrap.domain.model.SplashScreenMedia
import com.syrizo.bootstrap.domain.repo.ConfigRepo
import com.syrizo.global.SharedPrefs
import com.syrizo.logger.ExceptionLoggerImpl
import com.syrizo.merchandising.widgets.WidgetMediaType
import com.syrizo.onboarding.presentation.location.LocationActivityNew
import com.syrizo.onboarding.util.OnboardUtil
import com.syrizo.newlocation.presentation.activity.NewLocationActivity
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app starts from its launcher and, with no stored location, goes on to the location screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    @Test
    fun aFirstStartGoesFromTheSplashToTheLocationScreen() {
        // A device has an ANDROID_ID, which the splash reads; Robolectric starts without one.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
                Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // next is captured inside the predicate, because Robolectric's nextStartedActivity removes
        // the intent it returns, so a second call would give null.
        var next: Intent? = null
        Host.idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val screen = next?.component?.className
        // Either location screen passes, and the message names the one that was opened.
        assertTrue("opened $screen", screen == LocationActivityNew::class.java.name ||
                screen == NewLocationActivity::class.java.name)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aStoredLottieSplashWhoseFileIsGoneStillStartsTheApp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Only the media type is stored as LOTTIE and no file is written, so the splash has to
        // start the app with its media file absent.
        SharedPrefs(context).setPrefsData(Pair("splashMediaType", "LOTTIE"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.idleUntil { shadowOf(splash).nextStartedActivity != null }
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aConfigWithoutSplashMediaGivesNone() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
                Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Reflection reads the private configRepo field of the splash's OnboardUtil, so renaming
        // that field breaks this test.
        val config = OnboardUtil::class.java.getDeclaredField("configRepo").apply { isAccessible = true }.get(splash.onboardUtil) as ConfigRepo
        // No config fetched yet, so it has no splash screen key
        assertEquals("", config.getSplashScreenMedia().url)
    }

    @Test
    fun splashMediaIsFetchedOnTheLastDayOfItsWindow() {
        // The URL points at the backend's launch/config path.
        val url = Backend.base + "launch/config"
        val prefs = splashMediaOfToday(url)
        // idleUntil returns once the stored splashMediaUrl equals the URL, and the assertEquals
        // after it catches a wait that ran out.
        Host.idleUntil { prefs.getPrefs("splashMediaUrl", "") == url }
        assertEquals(url, prefs.getPrefs("splashMediaUrl", ""))
    }

    /** The media server answers with an error: nothing is kept as the splash media, so a later start fetches it again. */
    @Test
    fun anErrorAnswerIsNotKeptAsTheSplashMedia() {
        // This path on the backend answers with an error.
        val url = Backend.base + "splash/missing.png"
        val prefs = splashMediaOfToday(url)
        // The condition is expected never to hold, so this wait runs its full 5000 ms, giving the
        // download time to fail before the pref is read.
        Host.idleUntil(millis = 5_000) { prefs.getPrefs("splashMediaUrl", "") == url }
        // The pref is still at its default after the wait, so the URL was never recorded as
        // fetched.
        assertEquals("", prefs.getPrefs("splashMediaUrl", ""))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // No file named SPLASH_MEDIA_FILE_NAME exists in filesDir, so nothing of the error answer
        // was saved.
        assertFalse(File(context.filesDir, OnboardUtil.SPLASH_MEDIA_FILE_NAME).exists())
    }

    /** OnboardUtil made with a config whose splash media at [url] is shown today only; returns the prefs it stores in. */
    private fun splashMediaOfToday(url: String): SharedPrefs {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Today's date is formatted as yyyy-MM-dd in the default locale. Using it as both the
        // start and end of the window makes today the window's last day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val config = object : ConfigRepo {
            // fetch succeeds with a null JSON object, so only getSplashScreenMedia supplies splash
            // data.
            override suspend fun fetch() = Result.success<JsonObject?>(null)
            override fun getAmazonPayClientId() = ""
            override fun getRazorPayApiKey() = ""
            override fun getSplashScreenMedia() = SplashScreenMedia(url, today, today, WidgetMediaType.IMAGE)
        }
        val prefs = SharedPrefs(context)
        // The OnboardUtil instance is not kept. The tests then wait on prefs alone, so whatever
        // the constructor starts is what writes splashMediaUrl.
        OnboardUtil(context, prefs, config, ExceptionLoggerImpl(FirebaseCrashlytics.getInstance()))
        return prefs
    }
}

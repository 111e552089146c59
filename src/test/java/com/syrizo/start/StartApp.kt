package com.syrizo.start

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.merchandising.home.presentation.LocationAlertBottomSheet
import com.syrizo.navigation.NavigationActivity
import com.syrizo.onboarding.presentation.location.LocationActivityNew
import com.syrizo.onboarding.presentation.splash.SplashActivity
import com.syrizo.testutil.Backend
import com.syrizo.testutil.Screens
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start example (README): Robolectric plays the host. It starts the backend stand-in, creates the
 * app from its manifest, launches the launcher activity, lets its work run, follows each activity it
 * starts as the system would, and writes what every screen shows on a phone-sized screen to target/start/
 * (visible texts and a PNG). Run it with `mvn -B test -Dtest=StartApp`; it is an example, not a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    companion object {
        /** Before Robolectric creates the app, so the clients it builds while it starts reach the stand-in. */
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun start() {
        val out = File("target/start").apply { mkdirs() }
        // A device has an ANDROID_ID, which the splash reads; Robolectric starts without one.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
                Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Frames come as the clock moves, as on a device; else the home's endless animations keep the looper busy.
        ShadowChoreographer.setPaused(true)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (screen in 1..3) {
            // The device's fused location client hands the location screen its first fix (Bengaluru).
            (activity as? LocationActivityNew)?.getAddressFromGeoCoder(Location("gps").apply { latitude = 12.9719; longitude = 77.6412 })
            var next: Intent? = null
            val deadline = System.currentTimeMillis() + 15_000
            while (next == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                // A system screen (the permission prompt) has no component here; the start follows the app's own.
                next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
            }
            Screens.write(activity, File(out, "$screen-${activity.javaClass.simpleName}"))
            println("screen ${activity.javaClass.name} -> target/start/$screen-${activity.javaClass.simpleName}.png")
            if (activity is NavigationActivity) home(activity, File(out, "$screen-${activity.javaClass.simpleName}"))
            val target = next?.component?.className ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(target) as Class<out Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    /** The user closes the home's location-permission sheet, then scrolls the widgets down page by page ([file]-1.png ...). */
    private fun home(activity: NavigationActivity, file: File) {
        activity.homeFragment.childFragmentManager.fragments.filterIsInstance<LocationAlertBottomSheet>()
                .forEach { it.requireView().findViewById<View>(R.id.dismissLayout).performClick() }
        val widgets = activity.findViewById<RecyclerView>(R.id.catalogRecyclerview)
        for (page in 1..6) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            Screens.write(activity, File("${file.path}-$page"))
            if (!widgets.canScrollVertically(1)) break
            widgets.scrollBy(0, widgets.height * 3 / 4)
        }
    }
}

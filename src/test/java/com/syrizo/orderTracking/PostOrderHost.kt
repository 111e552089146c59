package com.syrizo.orderTracking

import android.os.Looper
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.robolectric.Shadows.shadowOf

/** What the after-the-order tests share: the backend stand-in and the main looper run until a screen shows. */
object PostOrderHost {
    /** Starts the backend stand-in before the app starts (from @BeforeClass), so every client the app makes uses it. */
    fun backend() = Backend.start()

    /** Runs what the app's start left queued on the main looper (from @Before). */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (the app's calls go out on IO threads) until the condition holds or 20 s pass. */
    fun waitFor(what: () -> Boolean) = Host.idleUntil(step = 500, condition = what)
}

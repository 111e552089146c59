package com.syrizo.testing

import android.os.Looper
import com.syrizo.backend.BackendStub
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What screen tests share on this host: the backend stand-in, and waiting for its answers. */
object Host {

    /**
     * Starts the backend stand-in, points the app at it and returns its address. Firebase Sessions
     * cannot bind its service on the host; its client then fails on a background thread, and
     * Crashlytics, finding no default handler, would end the JVM.
     */
    fun backend(): String {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val address = "http://127.0.0.1:${BackendStub.start(0)}/"
        System.setProperty("syrizo.backend", address)
        return address
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), for 15 s at most. */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }
}

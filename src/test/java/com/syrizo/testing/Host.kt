package com.syrizo.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Waiting on this host for what the backend stand-in answers on other threads. */
object Host {

    /** Runs the main looper until the condition holds, for 15 s at most. */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }
}

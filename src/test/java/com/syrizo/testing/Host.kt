package com.syrizo.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Waiting on this host for what the backend stand-in answers on other threads. */
object Host {

    /**
     * Runs the main looper (the app's calls go out on IO threads) until the condition holds, or [millis] pass; returns it.
     * Each round moves the clock by [step] ms, so screens that poll on a timer get their time.
     */
    fun idleUntil(millis: Long = 20_000, step: Long = 100, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (condition()) return true
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        return false
    }
}

package com.syrizo.location

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** What a device gives the location and address screens, and the runs of their tests. */
object AppHost {

    /** Starts the backend stand-in once for the JVM; call it before the app starts (@BeforeClass), whose clients read it. */
    fun backend() = Backend.start()

    /** Readies the host after the app started: frames follow the clock, queued work runs. */
    fun start() {
        // Frames come as the clock moves (idleFor), as on a device; else a spinner's endless animation
        // keeps Robolectric's looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (frames, and the app's IO work) until [done], or [millis] pass; returns [done]. */
    fun runUntil(millis: Long = 15_000, done: () -> Boolean) = Host.idleUntil(millis, condition = done)

    /** Runs the main looper until the activity starts another screen. */
    fun nextScreen(activity: Activity): Intent? {
        var next: Intent? = null
        runUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }
}

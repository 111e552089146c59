package com.syrizo.location

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import com.syrizo.backend.BackendStub
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** What a device gives the location and address screens, and the runs of their tests. */
object AppHost {

    private var backend: String? = null

    /** Starts the backend stand-in once for the JVM; call it before the app starts (@BeforeClass), whose clients read it. */
    fun backend() {
        if (backend == null) backend = "http://127.0.0.1:${BackendStub.start(0)}/"
        System.setProperty("syrizo.backend", backend!!)
    }

    /**
     * Connects Firebase Sessions to a service as a device would: Robolectric binds services to a null
     * binder, and the sessions client's first message to it then ends in an uncaught exception, which
     * Crashlytics answers by exiting the JVM.
     */
    fun start() {
        // Frames come as the clock moves (idleFor), as on a device; else a spinner's endless animation
        // keeps Robolectric's looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.contains("firebase.sessions") }.forEach {
            it.onServiceConnected(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
                    Messenger(Handler(Looper.getMainLooper())).binder)
        }
    }

    /** Runs the main looper until the activity starts another screen (the IO calls take a moment). */
    fun nextScreen(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 15_000
        var next = shadowOf(activity).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        return next
    }
}

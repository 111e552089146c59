package com.syrizo.orderTracking

import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import com.syrizo.backend.BackendStub
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the after-the-order tests share: the backend stand-in and the main looper run until a screen shows. */
object PostOrderHost {
    /** Starts the backend stand-in before the app starts (from @BeforeClass), so every client the app makes uses it. */
    fun backend() {
        System.setProperty("syrizo.backend", "http://127.0.0.1:${BackendStub.start(0)}/")
    }

    /**
     * Retrofit hands enqueued calls' callbacks to the main thread only on Android, which it tells by this
     * name (from @BeforeClass, before Retrofit loads); the rewards service sets LiveData values in them.
     */
    fun retrofitAsOnAndroid() {
        System.setProperty("java.vm.name", "Dalvik")
    }

    /**
     * Hands Firebase Sessions a service as a device would (from @Before): Robolectric binds services to a null
     * binder, and the sessions client's message to it then ends in an uncaught exception, which Crashlytics
     * answers by exiting.
     */
    fun bindSessions() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        shadowOf(Looper.getMainLooper()).idle()
        val service = ComponentName(ApplicationProvider.getApplicationContext(), "com.google.firebase.sessions.SessionLifecycleService")
        app.boundServiceConnections.filter { it.javaClass.name.contains("firebase.sessions") }
            .forEach { it.onServiceConnected(service, Messenger(Handler(Looper.getMainLooper())).binder) }
    }

    /** Runs the main looper (the app's calls go out on IO threads) until the condition holds or 20 s pass. */
    fun waitFor(what: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        return what()
    }
}

package com.syrizo.catalog

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.backend.BackendStub
import com.syrizo.global.SharedPrefsGetSet
import org.robolectric.Shadows.shadowOf

/** The host of the product list and detail tests: the backend stand-in, a hub, a looper to wait on. */
object ShopHost {
    private var backend: String? = null

    /**
     * Starts the stand-in once and picks hub 11.
     */
    fun start(): Application {
        if (backend == null) backend = "http://127.0.0.1:${BackendStub.start(0)}/"
        System.setProperty("syrizo.backend", backend!!)
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPrefsGetSet.setHubId(app, "11")
        SharedPrefsGetSet.setCityId(app, "1")
        return app
    }

    /** A guest key from the stand-in, stored as the splash screen stores it; returns it. */
    fun guest(app: Application): String {
        val answer = java.net.URL(backend + "node2.example/guest/user").readText()
        return Regex("\"data\":\"([^\"]+)\"").find(answer)!!.groupValues[1].also { SharedPrefsGetSet.setCustomerKey(app, it) }
    }

    /** Runs the main looper until done holds (the IO calls take a moment). */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        }
    }

    /** The texts a view shows, in order. */
    fun texts(v: View?): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString())
}

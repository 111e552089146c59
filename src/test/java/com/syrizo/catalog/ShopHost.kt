package com.syrizo.catalog

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.global.SharedPrefsGetSet

/** The host of the product list and detail tests: the backend stand-in, a hub, a looper to wait on. */
object ShopHost {

    /**
     * Starts the stand-in once and picks hub 11.
     */
    fun start(): Application {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPrefsGetSet.setHubId(app, "11")
        SharedPrefsGetSet.setCityId(app, "1")
        return app
    }

    /** A guest key from the stand-in, stored as the splash screen stores it; returns it. */
    fun guest(app: Application): String =
        Backend.call("GET", "node2.example/guest/user").getString("data").also { SharedPrefsGetSet.setCustomerKey(app, it) }

    /** Runs the main looper until done holds (the IO calls take a moment). */
    fun idleUntil(done: () -> Boolean) = Host.idleUntil(condition = done)

    /** The texts a view shows on the screen, in order. */
    fun texts(v: View?): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())
}

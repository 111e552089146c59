package com.syrizo.merchandising.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.navigation.NavigationActivity
import com.syrizo.onboarding.presentation.splash.SplashActivity
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.Screens
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What the home screens need on the host besides the backend stand-in: a delivery location and a
 * guest key as the splash and location screens store them, and a main looper run with frames paused
 * (the bottom bar's shimmer animates forever). The tests run with React Native's bridge package
 * instrumented, so the native maps the bottom tabs hand to JavaScript are plain no-ops.
 */
object HomeHost {

    /** Stores a guest key and the delivery location in hub 11, as the first start does; returns the key. */
    fun storeLocation(hubId: String = "11"): String {
        ShadowChoreographer.setPaused(true)
        val c = ApplicationProvider.getApplicationContext<Context>()
        val key = Backend.call("GET", "core/guest/user").getString("data")
        SharedPrefsGetSet.setCustomerKey(c, key)
        SharedPrefsGetSet.setHubId(c, hubId)
        SharedPrefsGetSet.setCityId(c, "1")
        SharedPrefsGetSet.setLocationName(c, "Indiranagar")
        SharedPrefsGetSet.setLatitude(c, 12.9719f)
        SharedPrefsGetSet.setLongitude(c, 77.6412f)
        return key
    }

    /** Stores the location and signs the customer in, as the login screens leave them. */
    fun signIn(customerKey: String) {
        storeLocation()
        val c = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsGetSet.setCustomerKey(c, customerKey)
        SharedPrefsGetSet.setLoginStatus(c, true)
    }

    /** Starts the app from its launcher with the stored session and opens the home screen that the splash routes to. */
    fun openFromSplash(): NavigationActivity {
        val c = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(c.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var home: Intent? = null
        check(Host.idleUntil { shadowOf(splash).nextStartedActivity?.also { home = it } != null }) { "the splash opened no next screen" }
        return Robolectric.buildActivity(NavigationActivity::class.java, home).setup().get()
    }

    /** What the user sees while scrolling the list down to each of its rows in turn, each once the list shows it. */
    fun textsWhileScrolling(activity: Activity, list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap {
        list.scrollToPosition(it)
        check(Host.idleUntil { list.findViewHolderForAdapterPosition(it) != null }) { "row $it of the list is not shown" }
        Screens.texts(activity)
    }

    /** The texts of the visible views under the given one. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts that the Compose content under the given view shows. */
    fun composeTexts(v: View): List<String> = (v as? ViewRootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeTexts(g.getChildAt(it)) } } ?: emptyList()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }
}

package com.syrizo.userprofile.fragment

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.navigation.NavigationActivity
import com.syrizo.recipe.activity.RecipeTabsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The Account tab of a signed-in customer: the profile from the backend, the menu, log out. The
 * bottom-navigation screen also holds React Native pages, whose bridge classes call native code
 * that the host lacks: instrumented, those calls do nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class SyrizoProfileFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Signs in as the listed account and opens the bottom-navigation screen, which adds the Account
     * tab's fragment. Frames are paused: the Compose bottom bar's endless shimmer would run forever.
     */
    private fun accountTab(): Pair<NavigationActivity, SyrizoProfileFragment> {
        SharedPrefsGetSet.setLoginStatus(context, true)
        SharedPrefsGetSet.setCustomerKey(context, "cust-demo")
        ShadowChoreographer.setPaused(true)
        val nav = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val profile = nav.supportFragmentManager.findFragmentByTag("4") as SyrizoProfileFragment
        Host.idleUntil { profile.binding.recyclerviewSyrizoLogin.adapter != null }
        return nav to profile
    }

    /** Each menu row as the user reads it, "name: subtitle", binding the adapter's rows. */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { row(list, it) }

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val holder = list.adapter!!.createViewHolder(list, 0)
        list.adapter!!.bindViewHolder(holder, position)
        return holder
    }

    private fun text(holder: RecyclerView.ViewHolder, id: Int) = holder.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun theAccountTabShowsTheProfileAndItsMenuOpensTheRecipes() {
        val (nav, profile) = accountTab()
        // The profile from the backend is kept for the other screens (edit profile, help).
        assertEquals("Asha", SharedPrefsGetSet.getFirstName(context))
        assertEquals("9876543210", SharedPrefsGetSet.getMobile(context))
        val account = rows(profile.binding.recyclerviewSyrizoLogin).map { text(it, R.id.text_profile_item) + ": " + text(it, R.id.text_profile_sub_label) }
        assertEquals("Orders: Orders placed: 2", account[0])
        assertEquals("Addresses: 1 saved addresses", account[1])
        assertEquals("Syrizo Wallet: Cash+: ₹40.0 | Cash: ₹120.5", account[2])
        assertTrue(account[3].startsWith("Notifications: "))

        val zone = rows(profile.binding.recyclerviewSyrizoZone)
        zone.first { text(it, R.id.text_profile_item) == "Recipes" }.itemView.findViewById<android.view.View>(R.id.rel_profile_item).performClick()
        assertEquals(RecipeTabsActivity::class.java.name, shadowOf(nav).nextStartedActivity.component?.className)
    }

    @Test
    fun loggingOutReleasesTheStockAndLeavesAGuest() {
        val (_, profile) = accountTab()
        profile.binding.logout.performClick()
        Host.idleUntil { !SharedPrefsGetSet.getLoginStatus(context) }
        assertFalse(SharedPrefsGetSet.getLoginStatus(context))
        assertEquals("", SharedPrefsGetSet.getMobile(context))
        assertEquals(android.view.View.VISIBLE, profile.binding.relGuestView.visibility)
        assertEquals(android.view.View.GONE, profile.binding.logout.visibility)
    }
}

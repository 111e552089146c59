package com.syrizo.userprofile.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ComposeScreen
import com.syrizo.testutil.ListRows
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.navigation.NavigationActivity
import com.syrizo.recipe.activity.RecipeTabsActivity
import org.junit.Assert.assertEquals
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
 * The Account tab of a signed-in customer: the profile from the backend and the menu (log out: SyrizoProfileLogoutTest). The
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

    /** Each menu row as the user reads it on the screen, the list scrolled to it in turn. */
    private fun rows(list: RecyclerView) = ListRows.rows(list)

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun theAccountTabShowsTheProfileAndItsMenuOpensTheRecipes() {
        val (nav, profile) = AccountTab.open()
        // The profile from the backend is kept for the other screens (edit profile, help).
        assertEquals("Asha", SharedPrefsGetSet.getFirstName(context))
        assertEquals("9876543210", SharedPrefsGetSet.getMobile(context))
        val account = rows(profile.binding.recyclerviewSyrizoLogin).map { text(it, R.id.text_profile_item) + ": " + text(it, R.id.text_profile_sub_label) }
        assertEquals("Orders: Orders placed: 2", account[0])
        assertEquals("Addresses: 1 saved addresses", account[1])
        assertEquals("Syrizo Wallet: Cash+: ₹40.0 | Cash: ₹120.5", account[2])
        assertTrue(account[3].startsWith("Notifications: "))
        // A customer who is not an Infiniti member is asked to join on its banner
        assertTrue(Host.idleUntil { profile.binding.rlInfiniti.isShown && profile.binding.includeInfinitiWidget.tvRenewNow.text.toString() == "Join Infiniti" })

        val zone = rows(profile.binding.recyclerviewSyrizoZone)
        zone.first { text(it, R.id.text_profile_item) == "Recipes" }.findViewById<View>(R.id.rel_profile_item).performClick()
        assertEquals(RecipeTabsActivity::class.java.name, shadowOf(nav).nextStartedActivity.component?.className)
    }
}

/**
 * Signs in as the listed account, opens the bottom-navigation screen and taps Account on its bottom bar, as a user
 * does. Frames come as the clock moves: the Compose bottom bar's shimmer animates forever. One such screen a test
 * class (a JVM of its own): in a second one of the same run the bar's tap sets the destination, but its Compose content
 * no longer recomposes once an earlier test ended with the shimmer running, and the tab stays home.
 */
object AccountTab {
    fun open(): Pair<NavigationActivity, SyrizoProfileFragment> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsGetSet.setLoginStatus(context, true)
        SharedPrefsGetSet.setCustomerKey(context, "cust-demo")
        ShadowChoreographer.setPaused(true)
        val nav = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val profile = nav.supportFragmentManager.findFragmentByTag("4") as SyrizoProfileFragment
        ComposeScreen.waitFor("Account")
        ComposeScreen.click("Account")
        Host.idleUntil { profile.isVisible && ListRows.row(profile.binding.recyclerviewSyrizoLogin, 0) != null }
        return nav to profile
    }
}

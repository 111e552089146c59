/*
 * Checks that a logged-in customer can pick a saved address on NewLocationActivity, and that
 * picking "Work" changes the stored hub from "11" to "12" before NavigationActivity opens and the
 * screen finishes. The backend is started once for the class, and AppHost.start runs before each
 * test.
 */
package com.syrizo.newlocation.presentation.activity

import androidx.test.core.app.ApplicationProvider
import com.syrizo.testutil.ComposeScreen
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.AppHost
import com.syrizo.navigation.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The new location flow: a logged-in customer picks one of the saved addresses. */
@RunWith(RobolectricTestRunner::class)
class NewLocationActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.backend()
    }

    @Before
    fun host() = AppHost.start()

    @Test
    fun aSavedAddressIsCheckedAndBecomesTheDeliveryLocation() {
        // The customer key, login flag and hub are written before buildActivity, so they are
        // already in place when setup() runs the activity's lifecycle.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        SharedPrefsGetSet.setCustomerKey(context, "customer-demo")
        SharedPrefsGetSet.setLoginStatus(context, true)
        SharedPrefsGetSet.setHubId(context, "11")
        val activity = Robolectric.buildActivity(NewLocationActivity::class.java).setup().get()

        // The message argument is everything the Compose screen shows, so a wait that runs out
        // reports the texts the user would see.
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.waitFor("Work"))
        ComposeScreen.click("Work")

        assertEquals(NavigationActivity::class.java.name, AppHost.nextScreen(activity)?.component?.className)
        // The hub was set to "11" above, so reading "12" shows that the tap replaced the stored
        // hub.
        assertEquals("12", SharedPrefsGetSet.getHubId(context))
        assertEquals("kml-103", SharedPrefsGetSet.getKMLId(context))
        assertEquals("502", SharedPrefsGetSet.getSelectedAddressId(context))
        assertEquals("Work", SharedPrefsGetSet.getLabelName(context))
        assertTrue(activity.isFinishing)
    }
}

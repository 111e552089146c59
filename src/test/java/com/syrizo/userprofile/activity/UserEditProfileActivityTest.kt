package com.syrizo.userprofile.activity

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.Screens
import com.syrizo.global.SharedPrefsGetSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit profile: the stored profile is shown, a change goes to the backend, an invalid email is refused. */
@RunWith(RobolectricTestRunner::class)
class UserEditProfileActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The profile as the Account tab stores it after loading it. */
    @Before
    fun signedIn() {
        // These values are written again before each test, so a save in one test does not carry
        // into the next.
        SharedPrefsGetSet.setLoginStatus(context, true)
        SharedPrefsGetSet.setCustomerKey(context, "cust-demo")
        SharedPrefsGetSet.setFirstName(context, "Asha")
        SharedPrefsGetSet.setLastName(context, "Rao")
        SharedPrefsGetSet.setEmail(context, "asha@example.com")
        SharedPrefsGetSet.setMobile(context, "9876543210")
    }

    @Test
    fun aChangedNameIsSavedByTheBackendAndStored() {
        val screen = Robolectric.buildActivity(UserEditProfileActivity::class.java).setup().get()
        assertEquals("Asha", screen.etFirstName.text.toString())
        // The stored ten-digit number is shown with the +91 prefix.
        assertEquals("+919876543210", screen.etPhone.text.toString())
        screen.etFirstName.setText("Anita")
        screen.tvSubmit.performClick()
        // The activity finishing shows that the save was accepted; only after that is the stored
        // first name checked.
        assertTrue(Host.idleUntil { screen.isFinishing })
        assertEquals("Anita", SharedPrefsGetSet.getFirstName(context))
    }

    @Test
    fun anInvalidEmailIsRefusedOnTheScreen() {
        val screen = Robolectric.buildActivity(UserEditProfileActivity::class.java).setup().get()
        // Before anything is typed the form shows no error line.
        assertTrue(Screens.texts(screen).none { it.contains("Error") || it.startsWith("Enter a valid") })
        screen.etEmail.setText("asha@example")
        screen.tvSubmit.performClick()
        // idle() runs only the tasks already queued and does not wait on other threads, so the
        // error text is expected without any backend answer.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screens.texts(screen).contains("Enter a valid email id"))
        assertFalse(screen.isFinishing)
        // The refused email leaves the stored email unchanged.
        assertEquals("asha@example.com", SharedPrefsGetSet.getEmail(context))
    }

    @Test
    fun aGenderChosenForTheFirstTimeAddsToTheProgress() {
        val screen = Robolectric.buildActivity(UserEditProfileActivity::class.java).setup().get()
        assertTrue(Screens.texts(screen).contains("0% Done"))
        screen.rbFemale.performClick()
        // A first gender choice alone moves the progress from 0% to 15%.
        assertTrue(Screens.texts(screen).contains("15% Done"))
    }
}

/*
 * Opens the benefits screen against the backend, which is started once for the class, waits for
 * its Compose content and clicks its button. After that click, the home screen must have been
 * started and the benefits screen must be finishing.
 */
package com.syrizo.infiniti.presentation.ui.activity

import com.syrizo.navigation.NavigationActivity
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BenefitsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun theWelcomeScreenListsThePlansBenefitsThenGoesHome() {
        val screen = Robolectric.buildActivity(BenefitsActivity::class.java).setup().get()
        // Waits for the button text to appear before anything is read; the benefit line is only
        // checked once it is there.
        assertTrue(ComposeScreen.waitFor("Enjoy the Benefits"))
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.texts().any { "Free delivery on every order" in it })
        ComposeScreen.click("Enjoy the Benefits")
        // The click starts NavigationActivity and closes this screen, as the next line checks.
        assertEquals(NavigationActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        assertTrue(screen.isFinishing)
    }
}

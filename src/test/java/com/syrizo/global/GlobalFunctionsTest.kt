/*
 * Tests app-wide helpers on a plain Application: the OTP pattern run against SMS text,
 * openDeepLink building an activity start for DeepLinkHandler, and the two preference front ends.
 * The SharedPrefs instance and the static SharedPrefsGetSet write and read the same keys, so a
 * value set through one is read through the other. The logout check depends on its call order: the
 * guest key, customer key and login status are all set before logout runs.
 */
package com.syrizo.global

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.activity.DeepLinkHandler
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules of the app-wide helpers that the jobs rest on. Only the helpers are under test, so a
 * plain Application hosts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalFunctionsTest {

    /**
     * Typed as Application because both SharedPrefs and the static helpers take it as their
     * context.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theOtpPatternTakesTheFiveDigitCodeAndNoPartOfALongerNumber() {
        // As AutoReadSMSBroadcastReciever reads the SMS.
        val matcher = Pattern.compile(GlobalFunctions.OTP_REGEX)
            .matcher("Call 18001234567 for help. 48213 is your OTP to log in.")
        // find returns the first match, 48213; the eleven-digit phone number earlier in the text
        // gives no five-digit piece.
        assertTrue(matcher.find())
        assertEquals("48213", matcher.group(0))
        // A ten-digit run alone gives no match, so the pattern never cuts five digits out of a
        // longer number.
        assertFalse(Pattern.compile(GlobalFunctions.OTP_REGEX).matcher("Order 1234567890 is on its way").find())
    }

    @Test
    fun aDeepLinkQueryOpensDeepLinkHandlerWithTheSyrizoLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // A bare query gets the scheme and goto path put in front of it; the 0 and null arguments
        // are passed as they stand.
        GlobalFunctions.openDeepLink(activity, "type=pdp&id=5", 0, null)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DeepLinkHandler::class.java.name, opened.component?.className)
        assertEquals("syrizo://applicious/goto?type=pdp&id=5", opened.dataString)

        // A link that already starts with the scheme is started unchanged, not prefixed a second
        // time.
        GlobalFunctions.openDeepLink(activity, "syrizo://applicious/goto?type=cart", -1, "", "homepage", "")
        assertEquals("syrizo://applicious/goto?type=cart", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun injectedAndStaticPreferencesShareOneStoreAndLogoutLeavesTheGuest() {
        val prefs = SharedPrefs(context)
        // Written under hubId through the instance and read back through the static getter,
        // showing that both use one store.
        prefs.setPrefsData("hubId" to "12")
        assertEquals("12", SharedPrefsGetSet.getHubId(context))
        SharedPrefsGetSet.setLatitude(context, 12.5f)
        assertEquals(12.5f, prefs.getPrefs("latitude", 0f))

        SharedPrefsGetSet.saveNotifyMeItemList(arrayListOf("p1"), context)
        assertTrue(GlobalFunctions.isItemAvailable(context, "p1"))
        assertFalse(GlobalFunctions.isItemAvailable(context, "p2"))

        SharedPrefsGetSet.setGuestCustomerKey(context, "guest-1")
        SharedPrefsGetSet.setCustomerKey(context, "customer-1")
        SharedPrefsGetSet.setLoginStatus(context, true)
        // logout clears the login status and puts the guest key back under customerKey, as the
        // last two assertions check.
        GlobalFunctions.logout(context)
        assertFalse(SharedPrefsGetSet.getLoginStatus(context))
        assertEquals("guest-1", prefs.getPrefs("customerKey", ""))
    }
}

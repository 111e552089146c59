/*
 * Feeds the push receiver service one data message and checks three effects: the notification
 * posted through NotificationManager, the count of locally stored notifications, and a receipt
 * report read back from the backend. allowed runs before each test and grants the notification
 * permission and sets the callback flag. Each test then sets the login status, calls receive and
 * reads the results through posted and GlobalFunctions. Login status is set first in each test
 * because the two tests differ only in whether the push is stored.
 */
package com.syrizo.gcm.service

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** A push from the app's own sender: shown with its deep link, kept for a signed-in user, its receipt reported. */
@RunWith(RobolectricTestRunner::class)
class FcmPushReceiverTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Runs once for the class, before any test, because the first test reads the receipt
            // report back from this backend by URL.
            Backend.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun allowed() {
        // Granted before each test so that the receiver may post; posted() can only find a
        // notification that was actually shown.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Sets the callback flag before each test; the first test expects a receipt report to
        // reach the backend after the push.
        SharedPrefs(context).setPrefsData(Pair("flag_feature_notification_callback_api", true))
    }

    /**
     * Builds the service through its lifecycle and hands it a single data message; source marks
     * the sender, and deeplink carries only a bare query, not a full link.
     */
    private fun receive(id: String, title: String) = Robolectric.setupService(FcmPushReceiver::class.java).onMessageReceived(
            RemoteMessage.Builder("app@fcm.example").setMessageId(id).setData(mapOf("source" to "pn_syrizo",
                    "title" to title, "body" to "Arriving in 20 minutes", "deeplink" to "type=order_status&parent_order_id=P1")).build())

    /**
     * Returns every notification the shadowed manager holds, so callers pick theirs by title
     * rather than counting all of them.
     */
    private fun posted() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPushIsShownKeptAndReported() {
        SharedPrefsGetSet.setLoginStatus(context, true)
        // Read before the push so the check below compares against whatever was already stored,
        // not against zero.
        val kept = GlobalFunctions.getTotalLocalNotificationCount(context)
        receive("m-1", "Your order is on the way")
        val shown = posted().single { it.extras.getString(Notification.EXTRA_TITLE) == "Your order is on the way" }
        // The bare query from receive gains the scheme and goto path in front, and syrizo_pn=true
        // and syrizo_pn_message_id=m-1 are appended after it.
        assertEquals("syrizo://applicious/goto?type=order_status&parent_order_id=P1&syrizo_pn=true&syrizo_pn_message_id=m-1",
                shadowOf(shown.contentIntent).savedIntent.dataString)
        assertEquals(kept + 1, GlobalFunctions.getTotalLocalNotificationCount(context))

        var reports = ""
        // The report does not arrive by the time onMessageReceived returns, so the backend's
        // record is polled until m-1 appears in it.
        Host.idleUntil {
            reports = URL(Backend.base + "notification-callback-service/vendor/callback/v1/channel/pn/vendor/google").readText()
            reports.contains("m-1")
        }
        assertTrue(reports, reports.contains("m-1") && reports.contains("RECEIVED"))
    }

    @Test
    fun aGuestSeesThePushButNothingIsKept() {
        SharedPrefsGetSet.setLoginStatus(context, false)
        val kept = GlobalFunctions.getTotalLocalNotificationCount(context)
        receive("m-2", "Fresh catch today")
        // A guest still gets exactly one notification with this title.
        assertEquals(1, posted().count { it.extras.getString(Notification.EXTRA_TITLE) == "Fresh catch today" })
        // The count is unchanged, so nothing was stored for a logged-out user.
        assertEquals(kept, GlobalFunctions.getTotalLocalNotificationCount(context))
    }
}

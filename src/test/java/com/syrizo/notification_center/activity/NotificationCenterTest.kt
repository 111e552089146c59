package com.syrizo.notification_center.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.syrizo.R
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.notification_center.fragment.TransactionalNotification
import com.syrizo.notifications.activity.NotificationsActivity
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

/** The notifications centre's orders tab (and the legacy and older screens) list the pushes kept for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A signed-in user with one push kept, as FcmPushReceiver keeps it. */
    @Before
    fun keptPush() {
        SharedPrefsGetSet.setLoginStatus(context, true)
        SharedPrefsGetSet.setCustomerKey(context, "cust-demo")
        GlobalFunctions.storeNotifications(Bundle().apply {
            putString("title", "Your order is on the way")
            putString("body", "Arriving in 20 minutes")
            putString("deeplink", "type=order_status&parent_order_id=P1")
        }, context)
    }

    /** The orders page's list, as the screen shows it once the user taps the orders tab. */
    private fun orders(screen: FragmentActivity): RecyclerView {
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val orders = screen.supportFragmentManager.fragments.first { it is TransactionalNotification || it is TransactionalFragment }
        return orders.requireView().findViewById(R.id.rvNotifications)
    }

    /** The orders page's rows as titles. */
    private fun titles(screen: FragmentActivity) = titles(orders(screen))

    /** The titles that the rows show a user, each read as its row is reached (a title hidden in its row is not read). */
    private fun titles(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
        checkNotNull(ListRows.row(list, position)).findViewById<TextView>(R.id.tvTitle).takeIf { it.isShown }?.text?.toString()
    }

    @Test
    fun theOrdersTabListsTheKeptPush() {
        val screen = Robolectric.buildActivity(NotificationCenter::class.java).setup().get()
        assertTrue(titles(screen).contains("Your order is on the way"))
    }

    /** A push kept without a deep link: tapping it opens nothing and the screen stays. */
    @Test
    fun theOrdersTabOpensNothingForAPushWithoutALink() {
        GlobalFunctions.storeNotifications(Bundle().apply { putString("title", "Your order was delivered") }, context)
        val screen = Robolectric.buildActivity(NotificationCenter::class.java).setup().get()
        ListRows.rows(orders(screen)).first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Your order was delivered" }
                .findViewById<View>(R.id.rlNotification).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theLegacyCentreListsItToo() {
        val screen = Robolectric.buildActivity(NotificationCentreActivity::class.java).setup().get()
        assertTrue(titles(screen).contains("Your order is on the way"))
    }

    /** A left swipe in the legacy centre takes the push's row off the list at once, and the push is gone once its undo window has passed. */
    @Test
    fun aLeftSwipeInTheLegacyCentreTakesItsRowOff() {
        GlobalFunctions.storeNotifications(Bundle().apply { putString("title", "Your order was packed") }, context)
        val screen = Robolectric.buildActivity(NotificationCentreActivity::class.java).setup().get()
        val list = orders(screen)
        val before = titles(list)
        val others = before - "Your order was packed"
        swipeLeft(screen, checkNotNull(ListRows.row(list, before.indexOf("Your order was packed"))))
        assertEquals(others, titles(list))
        Host.idleUntil(millis = 5_000) { false }
        assertEquals(others, titles(Robolectric.buildActivity(NotificationCentreActivity::class.java).setup().get()))
    }

    /** Tapping a push with a link in the legacy centre opens what it links to and closes the centre. */
    @Test
    fun theLegacyCentreOpensAPushsLink() {
        val screen = Robolectric.buildActivity(NotificationCentreActivity::class.java).setup().get()
        ListRows.rows(orders(screen)).first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Your order is on the way" }
                .findViewById<View>(R.id.rlNotification).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    /** A user's left swipe across [row]: down near its right edge, moved past the touch slop (short of paging), then far left, and up. */
    private fun swipeLeft(screen: Activity, row: View) {
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val y = at[1] + row.height / 2f
        val start = at[0] + row.width * 0.9f
        val slop = ViewConfiguration.get(screen).scaledTouchSlop
        val down = SystemClock.uptimeMillis()
        listOf(start, start - slop * 1.5f, start - row.width * 0.3f, start - row.width * 0.6f, start - row.width * 0.8f).forEachIndexed { i, x ->
            val event = MotionEvent.obtain(down, down + i * 16L, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0)
            screen.window.decorView.dispatchTouchEvent(event)
        }
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 80L, MotionEvent.ACTION_UP, start - row.width * 0.8f, y, 0))
        Host.idleUntil(millis = 1_000) { false }
    }

    @Test
    fun theOlderNotificationsScreenListsItToo() {
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(titles(screen.findViewById<RecyclerView>(R.id.rvNotifications)).contains("Your order is on the way"))
    }
}

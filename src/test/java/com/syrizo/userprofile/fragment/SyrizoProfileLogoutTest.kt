package com.syrizo.userprofile.fragment

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log out from the Account tab (AccountTab: one bottom-navigation screen a test class). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class SyrizoProfileLogoutTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun loggingOutReleasesTheStockAndLeavesAGuest() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (_, profile) = AccountTab.open()
        // Log out sits at the foot of the page: the user scrolls down to it.
        val logout = profile.binding.logout
        logout.requestRectangleOnScreen(Rect(0, 0, logout.width, logout.height), true)
        Host.idleUntil(millis = 0) { false }
        assertTrue(logout.getGlobalVisibleRect(Rect()))
        logout.performClick()
        Host.idleUntil { !SharedPrefsGetSet.getLoginStatus(context) }
        assertFalse(SharedPrefsGetSet.getLoginStatus(context))
        assertEquals("", SharedPrefsGetSet.getMobile(context))
        assertEquals(View.VISIBLE, profile.binding.relGuestView.visibility)
        assertEquals(View.GONE, profile.binding.logout.visibility)
    }
}

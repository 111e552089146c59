/*
 * Drives SecretDialog's Compose content without a Compose test rule. It walks the dialog window's
 * views to the Compose root, reads its semantics nodes, and fires their click and text actions
 * directly. open shows a fresh dialog on a DebugActivity host, taps the greeting, enters a
 * password, presses OK, and returns the activity the host started next, if any. The Remote Config
 * default is set, and read back, before either attempt.
 */
package com.syrizo.debug

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrizo.onboarding.presentation.login.startBackend
import com.syrizo.onboarding.presentation.login.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The secret dialog of the profile screen opens the debug screen for the Remote Config password only. */
@RunWith(RobolectricTestRunner::class)
class SecretDialogTest {

    /**
     * startBackend runs once for the class, before any test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = startBackend()
    }

    /**
     * Depth-first: returns the view itself if it is a Compose root, or else the first root found
     * among its children in order, or null when there is none.
     */
    private fun View.root(): RootForTest? = this as? RootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }

    /**
     * until keeps retrying while the dialog, its window, its root or a matching node is still
     * missing, and returns the first node that matches.
     */
    private fun SecretDialog.node(match: (SemanticsNode) -> Boolean): SemanticsNode = until {
        dialog?.window?.decorView?.root()?.semanticsOwner?.getAllSemanticsNodes(true)?.firstOrNull(match)
    }

    /**
     * Matches a node whose text list holds exactly this string; nodes without Text never match.
     */
    private fun SecretDialog.text(text: String) = node { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    /**
     * Each call shows a new dialog, so the two attempts share no typed text.
     */
    private fun open(host: DebugActivity, password: String): Intent? {
        val dialog = SecretDialog().also { it.show(host.supportFragmentManager) }
        // The greeting is tapped before the field is looked for; the field is the first node that
        // offers SetText.
        dialog.text("Thanks for tapping by!").config[SemanticsActions.OnClick].action!!()
        dialog.node { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString(password))
        dialog.text("OK").config[SemanticsActions.OnClick].action!!()
        // An always-true condition ends this wait at its first check; the wait gives the OK
        // click's queued work a turn before the host is checked.
        until { true }
        // Robolectric's nextStartedActivity takes the intent off the queue, so the second attempt
        // does not see the first one's result.
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun onlyTheRemoteConfigPasswordOpensTheDebugScreen() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The profile screen shows it in its NavigationActivity (SecretDialogListener); any Hilt activity can host it.
        val host = Robolectric.buildActivity(DebugActivity::class.java, DebugActivity.Contract().createIntent(app, null)).setup().get()
        // The password is Remote Config's to give; here the test gives it.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("debug_drawer_password" to "road"))
        // Setting defaults is asynchronous, so the test waits until the getter returns the new
        // password.
        until { Firebase.remoteConfig.getString("debug_drawer_password").takeIf { it == "road" } }

        // A wrong password starts nothing; the right one starts DebugActivity.
        assertNull(open(host, "chicken"))
        assertEquals(DebugActivity::class.java.name, open(host, "road")?.component?.className)
    }
}

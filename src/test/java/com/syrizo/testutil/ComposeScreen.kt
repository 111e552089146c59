package com.syrizo.testutil

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syrizo.testing.Host
import org.robolectric.Shadows.shadowOf

/** Reads and clicks what Compose shows in every open window (activities and dialogs), by its semantics. */
object ComposeScreen {

    /** Every semantics node of every open window, unmerged. */
    fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        views.filterIsInstance<View>().filter { it.isAttachedToWindow }.forEach(::find)
        return out
    }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Runs the main looper (frames, and the app's IO work) until the text shows or goes ([shown] false), or 15 s pass. */
    fun waitFor(text: String, shown: Boolean = true) = Host.idleUntil(15_000) { texts().any { it.contains(text) } == shown }

    /** Clicks the nearest clickable node that holds the n-th text (or content description) equal to [text]. */
    fun click(text: String, n: Int = 0) {
        var node: SemanticsNode? = nodes().filter {
            (it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                    it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).contains(text)
        }[n]
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

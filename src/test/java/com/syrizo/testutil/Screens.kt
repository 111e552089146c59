package com.syrizo.testutil

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File

/**
 * What the screen shows a user: the activity's window and the ones over it (its dialogs and sheets), drawn into one
 * PNG with the top window last, and the visible texts beside it. Draws only under @GraphicsMode(NATIVE).
 */
object Screens {

    /** The activity's window, then its dialogs and sheets (the windows made from its context), in their order. */
    private fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = (global.getDeclaredField("mViews").apply { isAccessible = true }
                .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
        val dialogs = views.filter { view -> generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        return (listOf(activity.window.decorView) + (dialogs - activity.window.decorView))
                .filter { it.isAttachedToWindow && it.width > 0 && it.height > 0 }
    }

    /** The texts that a user sees, window by window. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        windows(activity).forEach(::collect)
        return texts
    }

    /** Writes [file].png (the windows, drawn over each other at their screen places) and [file].txt. */
    fun write(activity: Activity, file: File) {
        file.parentFile?.mkdirs()
        File("${file.path}.txt").writeText("${activity.javaClass.name}\n" + texts(activity).joinToString("\n") + "\n")
        val windows = windows(activity)
        val root = windows.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(root.rootView.width, windows.maxOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        File("${file.path}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

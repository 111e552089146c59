/*
 * Holds one RenderScript context and one blur script for the object's whole life. Each render
 * copies the bitmap into an input allocation, blurs it into a second allocation of the same type
 * and writes the result back into that bitmap, then draws it stretched. destroy releases the
 * script and the context, so it must be the last call.
 */
package com.syrizo.merchandising.home.utils.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Blur through RenderScript's intrinsic blur, for devices below API 31. RenderScript takes radii
 * above 0 and up to 25, so the radius is clamped to that range.
 */
@Suppress("DEPRECATION")
class RenderScriptBlur(context: Context) : BlurAlgorithm {

    private val renderScript = RenderScript.create(context)
    /**
     * U8_4 matches the ARGB_8888 bitmaps that BlurView captures.
     */
    private val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

    override fun render(canvas: Canvas, bitmap: Bitmap, blurRadius: Float, width: Int, height: Int) {
        // A radius of 0 or less skips the blur; the bitmap is drawn as it is.
        if (blurRadius > 0f) {
            val input = Allocation.createFromBitmap(renderScript, bitmap)
            val output = Allocation.createTyped(renderScript, input.type)
            // For example, 40 becomes 25 and 0.05 becomes 0.1.
            script.setRadius(blurRadius.coerceIn(0.1f, 25f))
            script.setInput(input)
            script.forEach(output)
            // Overwrites the caller's bitmap in place.
            output.copyTo(bitmap)
            // Both allocations are freed every frame.
            input.destroy()
            output.destroy()
        }
        canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), null)
    }

    override fun destroy() {
        script.destroy()
        renderScript.destroy()
    }
}

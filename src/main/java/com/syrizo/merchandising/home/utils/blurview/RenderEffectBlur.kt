/*
 * Implements BlurAlgorithm with one RenderNode reused for every frame: each render re-records the
 * captured bitmap into the node with a blur effect and draws the node onto the target canvas.
 * destroy discards the node's display list.
 */
package com.syrizo.merchandising.home.utils.blurview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Blur through RenderEffect (API 31 and later). RenderNodes draw only on a hardware canvas; on a
 * software canvas the frame is drawn unblurred.
 */
@RequiresApi(Build.VERSION_CODES.S)
class RenderEffectBlur : BlurAlgorithm {

    private val node = RenderNode("BlurView")

    override fun render(canvas: Canvas, bitmap: Bitmap, blurRadius: Float, width: Int, height: Int) {
        val destination = Rect(0, 0, width, height)
        // A software canvas gets the plain bitmap, stretched to width x height.
        if (!canvas.isHardwareAccelerated) {
            canvas.drawBitmap(bitmap, null, destination, null)
            return
        }
        node.setPosition(destination)
        // A radius of 0 or less sets no effect, so the frame draws sharp.
        node.setRenderEffect(
            if (blurRadius > 0f) RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR) else null
        )
        // The bitmap is stretched to fill the node, undoing the capture's downscale.
        node.beginRecording(width, height).drawBitmap(bitmap, null, destination, null)
        node.endRecording()
        canvas.drawRenderNode(node)
    }

    override fun destroy() {
        node.discardDisplayList()
    }
}

package com.syrizo.merchandising.home.utils.blurview

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Blurs the frame that a BlurView captured from the views behind it, and draws the result.
 */
interface BlurAlgorithm {

    /**
     * Draws bitmap blurred by blurRadius on canvas, scaled to width x height.
     */
    fun render(canvas: Canvas, bitmap: Bitmap, blurRadius: Float, width: Int, height: Int)

    fun destroy()
}

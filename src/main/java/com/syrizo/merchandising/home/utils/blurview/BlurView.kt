package com.syrizo.merchandising.home.utils.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.ceil

/**
 * A container that shows the views behind it blurred, under its own children. setupWith names
 * the view to capture (usually the screen's root) and the blur to use; until then it draws like
 * a plain FrameLayout. The frame is captured at a quarter of the size, each time this view draws.
 */
class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var source: ViewGroup? = null
    private var algorithm: BlurAlgorithm? = null
    private var blurRadius = DEFAULT_BLUR_RADIUS
    private var capturing = false

    init {
        setWillNotDraw(false)
    }

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView {
        this.algorithm?.destroy()
        source = rootView
        this.algorithm = algorithm
        invalidate()
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        blurRadius = radius
        invalidate()
        return this
    }

    override fun draw(canvas: Canvas) {
        // The root's capture draws this view too; it then skips itself.
        if (capturing) return
        val root = source
        val blur = algorithm
        if (root != null && blur != null && width > 0 && height > 0) {
            val bitmap = Bitmap.createBitmap(
                ceil(width / SCALE).toInt(), ceil(height / SCALE).toInt(), Bitmap.Config.ARGB_8888
            )
            val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
            val ownLocation = IntArray(2).also { getLocationInWindow(it) }
            val captureCanvas = Canvas(bitmap)
            captureCanvas.scale(1 / SCALE, 1 / SCALE)
            captureCanvas.translate(
                (rootLocation[0] - ownLocation[0]).toFloat(), (rootLocation[1] - ownLocation[1]).toFloat()
            )
            capturing = true
            try {
                root.draw(captureCanvas)
            } finally {
                capturing = false
            }
            blur.render(canvas, bitmap, blurRadius / SCALE, width, height)
            bitmap.recycle()
        }
        super.draw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        algorithm?.destroy()
        algorithm = null
    }

    private companion object {
        const val DEFAULT_BLUR_RADIUS = 16f
        const val SCALE = 4f
    }
}

/*
 * Text view whose glyphs are painted with a three-stop linear gradient instead of a flat text
 * color. The shader is rebuilt after every layout pass, so its span always matches the view's
 * current width and height.
 */
package com.syrizo.merchandising.widgets.utils

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class GradientTextView : AppCompatTextView {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Define your desired gradient colors and positions here
        val startColor = Color.parseColor("#E2A663")
        val middleColor = Color.parseColor("#F6CB91")
        val endColor= Color.parseColor("#F7EDB6")
        // The gradient runs diagonally from the top-left corner (0,0) to the bottom-right corner
        // (width,height), with stops at 0, 0.5 and 1. CLAMP repeats the end colors beyond those
        // points.
        val gradient = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            intArrayOf(startColor, middleColor,endColor),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
        )
        paint.shader = gradient
    }
}

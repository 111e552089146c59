/*
 * Adds a full-window overlay view to the decor of an activity window and removes it again on a
 * tap. show() picks the window and checks the target, then builds an Overlay that keeps the
 * Builder and reads its settings at layout and draw time. The overlay places the tooltip child in
 * onLayout, measured against the target's window position. In onDraw it paints the dim layer with
 * a rounded hole over the target, then the tooltip's pointer.
 */
package com.syrizo.coachmark

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A coach mark: dims the window, leaves a rounded window over the target view and shows the
 * tooltip texts beside it, with a pointer towards the target. A tap anywhere dismisses it.
 */
class CoachMark private constructor(private val builder: Builder) {

    private var overlay: Overlay? = null

    /**
     * Shows the coach mark on the builder's window (or the context's activity window); onDismiss
     * runs when it is tapped away, or at once when there is no window or target to show it on.
     */
    fun show(onDismiss: () -> Unit) {
        // An explicit window wins; otherwise the context has to be an Activity for there to be a
        // window at all.
        val window = builder.window ?: (builder.context as? Activity)?.window
        val decor = window?.decorView as? ViewGroup
        val target = builder.target
        // Without a decor or an attached target there is no position to point at, so nothing is
        // shown and the callback runs at once, letting a sequence move straight to its next mark.
        if (decor == null || target == null || !target.isAttachedToWindow) {
            onDismiss()
            return
        }
        overlay = Overlay(builder.context, builder, target).also { view ->
            view.setOnClickListener {
                dismiss()
                onDismiss()
            }
            decor.addView(view, ViewGroup.LayoutParams(MATCH, MATCH))
        }
    }

    fun dismiss() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }

    /**
     * Defaults place the tooltip below the target with a centred pointer and no margin or corner
     * radius; without setTarget, show() draws nothing.
     */
    class Builder(val context: Context, val window: Window?) {
        internal var target: View? = null
        internal val texts = ArrayList<String>()
        internal var alignment = ALIGN_BOTTOM
        internal var pointer = POINTER_MIDDLE
        internal var margin = 0
        internal var radius = 0

        fun setTarget(view: View) = apply { target = view }

        fun addTooltipChildText(text: String) = apply { texts.add(text) }

        /**
         * Expects one of the ALIGN_ constants; any other value, including two of them OR-ed
         * together, centres the tooltip on the target on both axes.
         */
        fun setTooltipAlignment(alignment: Long) = apply { this.alignment = alignment }

        fun setTooltipPointer(pointer: Long) = apply { this.pointer = pointer }

        /** Gap in dp between the target and the tooltip's pointer. */
        fun setTooltipMargin(margin: Int) = apply { this.margin = margin }

        /** Corner radius in dp of the window left open over the target. */
        fun setRadius(radius: Int) = apply { this.radius = radius }

        fun build() = CoachMark(this)
    }

    @SuppressLint("ViewConstructor")
    private class Overlay(context: Context, val builder: Builder, val target: View) : FrameLayout(context) {

        private val density = resources.displayMetrics.density
        private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DIM_COLOR }
        private val tooltipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        private val hole = RectF()
        private val path = Path()
        /**
         * 8dp, used as the pointer's height and its half-width, and added to the margin so the
         * pointer fits between target and tooltip.
         */
        private val pointerSize = 8 * density
        private val tooltip = TextView(context).apply {
            text = builder.texts.joinToString("\n")
            setTextColor(Color.BLACK)
            val padding = (12 * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
        }

        init {
            // A ViewGroup skips onDraw by default; without this the dim layer and pointer are
            // never painted.
            setWillNotDraw(false)
            addView(tooltip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            // Both points are window coordinates, and subtracting the overlay's own point gives
            // overlay coordinates: a target at (40, 300) and an overlay at (0, 24) put the hole's
            // top-left at (40, 276).
            val own = IntArray(2).also { getLocationInWindow(it) }
            val loc = IntArray(2).also { target.getLocationInWindow(it) }
            hole.set(
                (loc[0] - own[0]).toFloat(), (loc[1] - own[1]).toFloat(),
                (loc[0] - own[0] + target.width).toFloat(), (loc[1] - own[1] + target.height).toFloat()
            )
            // With margin 4 at density 2 this gives 8 + 16 = 24px from the hole's edge to the
            // tooltip.
            val gap = builder.margin * density + pointerSize
            val x = when (builder.alignment) {
                ALIGN_LEFT -> hole.left - gap - tooltip.width
                ALIGN_RIGHT -> hole.right + gap
                else -> hole.centerX() - tooltip.width / 2f
            }
            val y = when (builder.alignment) {
                ALIGN_TOP -> hole.top - gap - tooltip.height
                ALIGN_BOTTOM -> hole.bottom + gap
                else -> hole.centerY() - tooltip.height / 2f
            }
            // Keeps the tooltip on the overlay. If the tooltip is larger than the overlay, the
            // upper bound is raised to 0 so it never falls below the lower one, which coerceIn
            // rejects.
            tooltip.x = x.coerceIn(0f, (width - tooltip.width).coerceAtLeast(0).toFloat())
            tooltip.y = y.coerceIn(0f, (height - tooltip.height).coerceAtLeast(0).toFloat())
        }

        override fun onDraw(canvas: Canvas) {
            val radius = builder.radius * density
            path.reset()
            // EVEN_ODD turns the rounded rectangle inside the full rectangle into a hole, leaving
            // the target undimmed.
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            path.addRoundRect(hole, radius, radius, Path.Direction.CW)
            canvas.drawPath(path, dimPaint)
            drawPointer(canvas)
        }

        /** A triangle on the tooltip's side facing the target, at its start, end or middle. */
        private fun drawPointer(canvas: Canvas) {
            val left = tooltip.x
            val right = tooltip.x + tooltip.width
            val top = tooltip.y
            val bottom = tooltip.y + tooltip.height
            val along = when (builder.pointer) {
                POINTER_START -> 0.2f
                POINTER_END -> 0.8f
                else -> 0.5f
            }
            val triangle = Path()
            when (builder.alignment) {
                ALIGN_TOP, ALIGN_BOTTOM -> {
                    // Clamped to the hole so the pointer stays over the target when onLayout
                    // pushed the tooltip aside. A tooltip from 0 to 200 with POINTER_START gives
                    // 40, and a hole from 100 to 180 moves that to 100.
                    val cx = (left + (right - left) * along).coerceIn(hole.left, hole.right)
                    val edge = if (builder.alignment == ALIGN_BOTTOM) top else bottom
                    val tip = if (builder.alignment == ALIGN_BOTTOM) edge - pointerSize else edge + pointerSize
                    triangle.moveTo(cx - pointerSize, edge)
                    triangle.lineTo(cx, tip)
                    triangle.lineTo(cx + pointerSize, edge)
                }
                else -> {
                    val cy = (top + (bottom - top) * along).coerceIn(hole.top, hole.bottom)
                    // Reached for left, right and any other alignment; for ALIGN_RIGHT the tooltip
                    // stands right of the target, so the tip points left from its left edge.
                    val edge = if (builder.alignment == ALIGN_RIGHT) left else right
                    val tip = if (builder.alignment == ALIGN_RIGHT) edge - pointerSize else edge + pointerSize
                    triangle.moveTo(edge, cy - pointerSize)
                    triangle.lineTo(tip, cy)
                    triangle.lineTo(edge, cy + pointerSize)
                }
            }
            triangle.close()
            canvas.drawPath(triangle, tooltipPaint)
        }
    }

    companion object {
        /** Where the tooltip stands next to the target. */
        const val ALIGN_LEFT = 1L
        const val ALIGN_TOP = 2L
        const val ALIGN_RIGHT = 4L
        const val ALIGN_BOTTOM = 8L

        /** Where the pointer sits along the tooltip's edge. */
        const val POINTER_START = 1L
        const val POINTER_END = 2L
        const val POINTER_MIDDLE = 3L

        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val DIM_COLOR = 0xB3000000.toInt()
    }
}

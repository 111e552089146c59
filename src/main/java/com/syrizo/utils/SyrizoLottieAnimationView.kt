/*
 * A Lottie animation view that sends load failures to Crashlytics. Once a composition loads, it
 * can set its own height to match the animation's aspect ratio. It also takes animator callbacks
 * as separate lambdas.
 */
package com.syrizo.utils

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.syrizo.R

class SyrizoLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.lottieAnimationViewStyle
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        // Each failure to load an animation is recorded in Crashlytics as a non-fatal exception.
        setFailureListener {
            it.apply { Firebase.crashlytics.recordException(it) }
        }
    }

    fun autoAdjustHeight() {
        addLottieOnCompositionLoadedListener { composition ->
            val heightToWidthRatio = composition.bounds.height().toFloat() / composition.bounds.width()
            val params = layoutParams
            params?.apply {
                height = (heightToWidthRatio * this@SyrizoLottieAnimationView.width).toInt()
            }
            // Assigning layoutParams again makes the view lay itself out with the new height.
            layoutParams = params
        }
    }

    /**
     * Wraps the four lambdas in one AnimatorListener; any lambda left out does nothing.
     */
    fun addAnimatorListener(
        onAnimationStart: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
        onAnimationCancel: () -> Unit = {},
        onAnimationRepeat: () -> Unit = {}
    ) {
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onAnimationStart.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
                onAnimationCancel.invoke()
            }

            override fun onAnimationRepeat(animation: Animator) {
                onAnimationRepeat.invoke()
            }
        })
    }
}

/*
 * Extends the Lottie animation view with a failure listener set at construction, so a failed
 * animation load has its stack trace printed.
 */
package com.syrizo.common.views.customviews

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

internal const val LOTTIE_FAILURE = "LOTTIEERROR"

class CustomLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LottieAnimationView(context, attrs, defStyleAttr) {
    init {
        setFailureListener { e ->
            "$tag ${e.message}"
            e.printStackTrace()
        }
    }
}

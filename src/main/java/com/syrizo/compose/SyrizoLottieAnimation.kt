/*
 * Loads a Lottie animation from a URL and plays it at the composition's own width-to-height ratio.
 * A remembered float holds that ratio and starts at 1 until the composition loads. An effect keyed
 * on the loaded composition then updates the ratio, which recomposes the aspect-ratio modifier.
 */
package com.syrizo.compose

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun SyrizoLottieAnimation(
    modifier: Modifier = Modifier,
    lottieUrl: String,
    iterations: Int = LottieConstants.IterateForever,
) {
    val ratioState = remember {
        mutableFloatStateOf(1.0f)
    }
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Url(
            lottieUrl
        )
    )

    LaunchedEffect(key1 = composition.value) {
        composition.value?.apply {
            // A zero-height bounds keeps the ratio at 1 to avoid dividing by zero; for example,
            // bounds 400 by 200 give 2.0.
            ratioState.floatValue = if (bounds.height() != 0) {
                bounds.width().toFloat() / bounds.height()
            } else {
                1.0f
            }
        }
    }
    val animationModifier = modifier.aspectRatio(
        ratioState.floatValue,
        false,
    )

    LottieAnimation(
        composition = composition.value,
        modifier = animationModifier,
        iterations = iterations,
    )
}

/*
 * Plays a Lottie animation loaded from the given URL, looping forever at a fixed 210 dp size,
 * centred at the top of its box.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_payment_status

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun StatusAnimation(displayIcon: String?) {
    // The composition is remembered across recompositions and loaded from the network, and its
    // value stays null until loading finishes, so nothing is drawn before then.
    val animationCompositionResult =
        rememberLottieComposition(LottieCompositionSpec.Url(displayIcon.toString()))
    Box(contentAlignment = Alignment.TopCenter) {
        LottieAnimation(
            composition = animationCompositionResult.value,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(
                    210.dp
                ),
            iterations = LottieConstants.IterateForever
        )
    }
}

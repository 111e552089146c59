/*
 * Plays a Lottie animation loaded from a fixed URL. It loops forever at 360 dp square, pinned to
 * the top centre of a box. The @Preview annotation also lets it render in the IDE preview on a
 * white background.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
@Preview(showBackground = true)
fun LandingAnimation() {

    // The composition loads asynchronously and stays null until ready, and LottieAnimation draws
    // nothing meanwhile.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Url("https://assets.example/animations/masthead.json"))
    Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
        // IterateForever restarts the animation after each run for as long as it stays on screen.
        LottieAnimation( composition, modifier = Modifier.align(Alignment.TopCenter)
            .size(360.dp), iterations = LottieConstants.IterateForever)
    }
}

/*
 * Shows a Lottie animation loaded from a remote URL, placed at the top centre of a box that fills
 * its parent. The composition loads asynchronously, so the animation draws nothing until it
 * arrives. The Preview annotation lets the IDE render it.
 */
package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
@Preview(showBackground = true)
fun LottieAnimationView() {
    // rememberLottieComposition keeps the load result across recompositions, so the URL is fetched
    // when this composable enters the composition, not on every recomposition.
    val compositionResult: LottieCompositionResult = rememberLottieComposition(LottieCompositionSpec.Url("https://cdn.example/animations/new_user_welcome.json"))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        Alignment.TopStart
    ){
        // The fixed 460x560dp size is still held within the box's constraints, so a narrower
        // screen clamps it. TopCenter overrides the box's TopStart alignment for this child.
        LottieAnimation(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(460.dp, 560.dp),
            composition = compositionResult.value,
            restartOnPlay = false
        )
    }
}

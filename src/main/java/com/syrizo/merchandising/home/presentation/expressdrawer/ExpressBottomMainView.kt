/*
 * Compose version of the same drawer: a full-width white box with rounded top corners plays a
 * Lottie animation once, then calls onDismiss. The animation loads from the given URL, or from the
 * same fixed hosted URL when that URL is null. One progress state drives both the drawing and the
 * dismiss check, so the caller only needs to remove this composable in onDismiss.
 */
package com.syrizo.merchandising.home.presentation.expressdrawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.coupon.activity.ui.theme.white

@Composable
fun LottieBottomSheet(
    lottieUrl: String?,
    onDismiss: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(white), Alignment.Center) {

        // Loading is asynchronous, so the composition is empty until the URL's JSON has been
        // fetched and parsed, and the animation stays blank until then.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Url(
                lottieUrl ?: "https://lottie.host/7cfefb46-deea-4c56-aecc-af950532fcd1/zrSZ0K8tdH.json"
            )
        )

        // With one iteration, progress runs from 0 to 1 once and then stays at 1, so the check
        // below remains true after the animation finishes.
        val progress by animateLottieCompositionAsState(composition, iterations = 1)

        LottieAnimation(
            composition,
            progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(360.dp)
        )
        // Dismiss once the animation has played to the end
        if (progress == 1f) {
            // Keying on Unit runs onDismiss once, when this branch first enters composition,
            // rather than on every recomposition while progress holds at 1.
            LaunchedEffect(Unit) {
                onDismiss()
            }
        }
    }
}

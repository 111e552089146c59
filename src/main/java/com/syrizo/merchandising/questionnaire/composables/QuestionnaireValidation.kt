/*
 * Shows a fixed-height loading panel inside the questionnaire sheet, with a looping preloader
 * animation, a caption and a progress-bar animation. Three seconds after the panel first composes,
 * it writes FOURTH into the caller's sheet state so the sheet moves on. A separate coroutine
 * raises a remembered progress value in steps of 0.1 each second, and a linear three-second tween
 * follows that value.
 */
package com.syrizo.merchandising.questionnaire.composables

import android.annotation.SuppressLint
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.R
import com.syrizo.coupon.activity.ui.theme.Typography
import com.syrizo.merchandising.questionnaire.composables.components.title6
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Composable
fun QuestionnaireValidation(
    sheetState: MutableState<QuestionnaireScreenState>
) {
    // Lottie animation Config
    var progress = remember { mutableStateOf(0.0f) }
    // The preloader plays only while this is true, and it plays at the rate held in speed below.
    var isPlaying = remember { mutableStateOf(true) }
    var speed = remember { mutableStateOf(1.0f) }

    val preloaderLottieComposition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loader_bottom)
    )

    val progressLottieComposition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.progressbar_bottomsheet)
    )

    // IterateForever loops the preloader for as long as isPlaying stays true. Because
    // restartOnPlay is false, playing again after a pause resumes from the current frame instead
    // of rewinding.
    var preloaderLottieAnimationState = animateLottieCompositionAsState(
        preloaderLottieComposition.value,
        isPlaying.value,
        restartOnPlay = false,
        speed = speed.value,
        iterations = LottieConstants.IterateForever
    )

    // Each time progress changes, this tweens to the new target over 3000 ms. Steps arrive every
    // 1000 ms, so a new target replaces the running tween before it finishes.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.value, animationSpec = tween(
            durationMillis = 3000,
            easing = LinearEasing
        )
    )

    var paused by remember {
        mutableStateOf(false)
    }

    // Keyed on paused, so a change to paused cancels the running loop and relaunches it. When
    // paused is true the effect returns at once, and progress holds its last value.
    LaunchedEffect(key1 = paused) {
        if (paused) return@LaunchedEffect
        // From 0 the loop adds 0.1 per second, giving about ten steps over roughly ten seconds
        // before the float reaches 1.
        while (progress.value < 1f) {
            progress.value += 0.1f
            delay(1000)
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .height(503.dp)
            .fillMaxWidth()
    ) {
        LottieAnimation(
            composition = preloaderLottieComposition.value,
            progress = preloaderLottieAnimationState.progress,
            modifier = Modifier
                .padding(top = 155.dp, bottom = 24.dp)
                .size(52.dp)
        )

        Text(
            text = "Personalising your App experience",
            style = Typography.title6,
            textAlign = TextAlign.Center
        )

        Box(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center  // This will center the content by default
        ) {

            LottieAnimation(
                composition = progressLottieComposition.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
            )

        }

        // Move the sheet on to the next screen after three seconds
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once per entry into composition. If the panel leaves
            // composition within three seconds, the coroutine is cancelled and the state is never
            // written.
            delay(3.seconds)
            sheetState.value = QuestionnaireScreenState.FOURTH
        }
    }

}

@Preview(showBackground = true)
@SuppressLint("UnrememberedMutableState")
@Composable
fun ValidationPreview() {
}

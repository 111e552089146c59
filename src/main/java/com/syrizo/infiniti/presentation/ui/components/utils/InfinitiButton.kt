/*
 * Draws full-width, rounded, gradient-filled call-to-action buttons that pass taps to a
 * caller-supplied lambda. The plain button always shows its label at 60 dp. The loader variant
 * takes its height from a parameter. While showAnimation is true, it swaps the label for a Lottie
 * animation from a raw resource. The caller owns that flag and must flip it.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.R
import com.syrizo.infiniti.presentation.ui.theme.black0D0
import com.syrizo.infiniti.presentation.ui.theme.gradientCTA
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun InfinitiButton(
    buttonText: String,
    onButtonClick: () -> Unit,
){
    // Clip comes before background so the gradient stays inside the 12 dp corners; swapping them
    // would paint square corners.
    Box(
        modifier = Modifier.fillMaxWidth(1f)
            .height(60.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(
                brush = gradientCTA
            )
            .clickable {
                onButtonClick()
            },

        contentAlignment = Alignment.Center
    ) {
        Text(text = buttonText,
            color = black0D0,
            style = typography.headlineMedium
        )

    }
}
/**
 * Height is a plain Int turned into dp, defaulting to 60 to match InfinitiButton.
 */
@Composable
fun LoaderInfinitiButton(
    buttonText: String,
    height: Int = 60,
    onButtonClick: () -> Unit,
    showAnimation: Boolean
) {
    // The composition is loaded even while showAnimation is false, and its value stays null until
    // parsing finishes, so nothing is drawn before then.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.inifniti_atc_animation)
    )

    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(height.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(brush = gradientCTA)
            .clickable { onButtonClick() },
        contentAlignment = Alignment.Center
    ) {
        // The box keeps the same size in both branches, because its height comes from the
        // parameter and not from the content.
        if (showAnimation) {
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(width = 40.dp, height = 30.dp)
                    .aspectRatio(4f / 3f),
            )
        } else {
            Text(
                text = buttonText,
                color = black0D0,
                fontSize = 16.nonScaledSp,
                style = typography.headlineMedium
            )
        }
    }
}

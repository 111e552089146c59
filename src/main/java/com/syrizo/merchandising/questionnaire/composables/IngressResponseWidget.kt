/*
 * Shows a fixed-height confirmation panel after a questionnaire answer: a looping Lottie animation
 * fetched from a URL, a centred thank-you message and a "Got It" button. Animation progress comes
 * from animateLottieCompositionAsState and is passed to LottieAnimation on each frame. Tapping the
 * button calls the tracking callback and then the dismiss callback, so the caller decides how the
 * sheet closes.
 */
package com.syrizo.merchandising.questionnaire.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.R
import com.syrizo.merchandising.questionnaire.composables.components.OnBoardingButton
import com.syrizo.merchandising.questionnaire.composables.components.VerticalSpacer
import com.syrizo.merchandising.questionnaire.composables.components.couponBlack

@Composable
fun IngressResponseWidget(
    lottieURL: String?,
    trackInteractedEvent: () -> Unit,
    sheetDismissCallback: () -> Unit
    ) {
    // Play flag and speed are remembered so they survive recomposition, and they feed the progress
    // animation below.
    val autoPlay = remember {
        mutableStateOf(true)
    }
    val speed = remember {
        mutableStateOf(1f)
    }
    // A null URL becomes an empty string, so the spec is always built. The composition stays null
    // until the URL has loaded and parsed.
    val lottieComposition by rememberLottieComposition(spec = LottieCompositionSpec.Url(lottieURL.orEmpty()))

    // Progress loops forever at the remembered speed. With restartOnPlay false, resuming play
    // continues from the current frame instead of jumping back to the start.
    val lottieProgress by animateLottieCompositionAsState(
        lottieComposition,
        autoPlay.value,
        restartOnPlay = false,
        speed = speed.value,
        iterations = LottieConstants.IterateForever
    )

    // The fixed 503dp height holds the 60dp top gap, the 240dp animation box, the text, the 94dp
    // gap and the button.
    Column(
        modifier = Modifier
            .height(503.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        VerticalSpacer(60)
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.width(240.dp).height(240.dp)
        ) {
            LottieAnimation(
                composition = lottieComposition,
                progress = lottieProgress,
                modifier = Modifier
                    .width(240.dp)
                    .height(240.dp)
            )
        }

        Text(
            "Thank you for your response!",
            style = TextStyle(
                fontWeight = FontWeight(900),
                fontSize = 20.sp,
                lineHeight = 25.6.sp,
                color = couponBlack,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(R.font.lato_regular)),
            )
        )
        VerticalSpacer(94)
        Box(
            contentAlignment = Alignment.TopStart, modifier = Modifier
        ) {
            OnBoardingButton(
                "Got It", {
                    // Tracking runs before dismissal, so the interaction is recorded while the
                    // sheet is still showing.
                    trackInteractedEvent()
                    sheetDismissCallback()
                }
            )
        }
    }
}

@Preview
@Composable
fun IngressResponseWidgetPreview() {
    // The preview passes an empty URL and no-op callbacks, so only the text and button have
    // content to render.
    IngressResponseWidget("", trackInteractedEvent = {}, sheetDismissCallback = {})
}

/*
 * Renders a fixed-height result panel for a questionnaire response: a two-line headline with a
 * check icon, a looping Lottie animation loaded from the coupon data's URL, the coupon title, and
 * a tappable coupon code that copies itself to the clipboard with haptic feedback. All dynamic
 * content comes from a single nullable CouponData, and every field falls back to an empty string
 * when the data or the field is null. The "Got It" button calls the tracking callback and then the
 * dismiss callback. The preview function has an empty body.
 */
package com.syrizo.merchandising.questionnaire.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.R
import com.syrizo.merchandising.questionnaire.composables.components.VerticalSpacer
import com.syrizo.merchandising.questionnaire.composables.components.OnBoardingButton
import com.syrizo.merchandising.questionnaire.composables.components.dashedBorder
import com.syrizo.merchandising.questionnaire.composables.components.blackText
import com.syrizo.merchandising.questionnaire.composables.components.couponBlack
import com.syrizo.merchandising.questionnaire.composables.components.gray2
import com.syrizo.merchandising.questionnaire.composables.components.gray6
import com.syrizo.merchandising.questionnaire.composables.components.grayText
import com.syrizo.merchandising.questionnaire.composables.components.greenText
import com.syrizo.merchandising.questionnaire.data.CouponData

/**
 * Neither callback runs during composition. Both are invoked only from the button click at the
 * bottom, tracking first and dismissal second.
 */
@Composable
fun QuestionnaireResponseWidget(
    data: CouponData?,
    trackInteractedEvent:()->Unit,
    sheetDismissCallback:()->Unit
) {

    // Animation
    val isPlaying by remember {
        // Kept as remembered state but only read here, so playback stays on for as long as the
        // panel is composed.
        mutableStateOf(true)
    }
    val speed by remember {
        // A speed of 1f plays the animation at its authored rate.
        mutableStateOf(1f)
    }

    // The composition loads asynchronously, so composition.value is null until the URL resolves.
    // Both the progress animation and LottieAnimation below receive that possibly-null value.
    val composition =
        rememberLottieComposition(spec = LottieCompositionSpec.Url(data?.lottieUrl ?: ""))
    // Progress is a 0..1 fraction that is fed to LottieAnimation. Int.MAX_VALUE iterations keep it
    // looping. With restartOnPlay false, playback that resumes continues from its current progress
    // instead of starting over.
    val progress by animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = isPlaying,
        speed = speed,
        restartOnPlay = false,
        iterations = Int.MAX_VALUE
    )

    // Fixed at 503dp tall, with children stacked from the top and centred horizontally. The 16dp
    // side padding also narrows full-width children such as the coupon box.
    Column(
        modifier = Modifier
            .height(503.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The headline is split across two lines: this row pairs the first half with a check icon,
        // and the next Text carries the second half.
        Row(
            modifier = Modifier.padding(top = 48.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(id = R.drawable.ic_check_icon_ob),
                contentDescription = null, tint = greenText
            )
            Text(
                text = "Enjoy your personalised",
                style = TextStyle(
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    fontWeight = FontWeight(700),
                    color = blackText,
                    textAlign = TextAlign.Center,
                    lineHeight = 25.6.sp
                ),
                modifier = Modifier.padding(start = 4.dp)
            )
        }
        // Uses the same style as the first headline line so the two lines read as one heading.
        Text(
            text = "Meat buying experience",
            style = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.lato_regular)),
                fontWeight = FontWeight(700),
                color = blackText,
                textAlign = TextAlign.Center,
                lineHeight = 25.6.sp
            ),
        )

        // header animation
        Box(modifier = Modifier.width(148.dp).height(144.dp), contentAlignment = Alignment.TopStart) {
            // The animation is sized to match its 148x144dp box exactly, so it fills the box.
            LottieAnimation(
                composition = composition.value, progress = progress, modifier = Modifier
                    .width(148.dp)
                    .height(144.dp)
            )
        }

        // A fixed 52dp height holds about two lines at a 25.6sp line height (2 × 25.6 = 51.2). The
        // layout below therefore stays put regardless of title length, and any extra text is
        // clipped by the default overflow.
        Text(
            text = data?.couponTitle ?: "",
            style = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.lato_regular)),
                fontWeight = FontWeight(700),
                color = blackText,
                textAlign = TextAlign.Center,
                lineHeight = 25.6.sp
            ),
            modifier = Modifier.height(52.dp)
        )

        VerticalSpacer(20)

        // Reserves a caption slot in grey 12sp text, with 6dp of padding below it, above the
        // coupon box.
        Text(
            text = "",
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.lato_regular)),
                fontWeight = FontWeight(500),
                color = grayText,
                textAlign = TextAlign.Center,
                lineHeight = 16.8.sp
            ),
            modifier = Modifier.padding(bottom = 6.dp)
        )

        // coupon copy widget
        val haptic = LocalHapticFeedback.current
        val clipboardManager = LocalClipboardManager.current
        // Remembered so the same source survives recomposition. Paired with indication = null,
        // taps on the coupon box show no ripple.
        val interactionSource = remember {
            MutableInteractionSource()
        }


        // Modifier order matters here. Background and dashed border come before the padding, so
        // they cover the full 54dp. Clickable comes after it, so the tap area excludes the 10dp
        // top and bottom strips. A tap fires a long-press haptic and then copies the coupon text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .background(color = gray6, shape = RoundedCornerShape(12.dp))
                .dashedBorder(width = 1.dp, radius = 12.dp, color = gray2)
                .padding(top = 10.dp, bottom = 10.dp)
                .clickable(interactionSource = interactionSource, indication = null, onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    clipboardManager.setText(AnnotatedString((data?.coupon) ?: ""))
                })
            , contentAlignment = Alignment.Center
        ) {
            // Shows the same null fallback that the click handler copies, so the displayed and
            // copied text always match.
            Text(
                text = (data?.coupon) ?: "",
                style = TextStyle(
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    fontWeight = FontWeight(900),
                    color = couponBlack,
                    textAlign = TextAlign.Center,
                    lineHeight = 25.6.sp
                )
            )
        }

        VerticalSpacer(16)

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart){
            // Tracking runs before dismissal, so the interaction is recorded while the panel is
            // still composed.
            OnBoardingButton("Got It") {
                trackInteractedEvent()
                sheetDismissCallback()
            }
        }
    }
}

/**
 * The preview body is empty, so it renders nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview
fun ShowPreview() {
}

/*
 * Builds the first step of a questionnaire sheet as a centred column: a welcome-offer heading, an
 * image loaded through Glide, a dashed divider, a prompt with an icon, and a button. The caller
 * owns the sheet state and passes it in. The button's only effect is to call the tracking callback
 * and then set that state to SECOND, which is how the caller learns to move on. A preview renders
 * the screen with a fresh FIRST state and a no-op callback.
 */
package com.syrizo.merchandising.questionnaire.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.syrizo.R
import com.syrizo.merchandising.questionnaire.composables.components.OnBoardingButton
import com.syrizo.merchandising.questionnaire.composables.components.BigText
import com.syrizo.merchandising.questionnaire.composables.components.VerticalSpacer
import com.syrizo.merchandising.questionnaire.composables.components.borderGray
import com.syrizo.merchandising.questionnaire.composables.components.greenText
import com.syrizo.merchandising.questionnaire.composables.components.text2Default
import com.syrizo.merchandising.questionnaire.composables.components.typography

/**
 * welcomeOfferImage is passed unchanged to GlideImage as its model. Writing to sheetState is the
 * only way this composable reports progress to its caller.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun QuestionnaireHome(
    sheetState: MutableState<QuestionnaireScreenState>,
    welcomeOfferImage: String?,
    trackInteractedEvent: () -> Unit
) {
    // Children stack from the top and are centred horizontally across the full width. Fixed
    // spacers set the gaps between sections instead of arrangement spacing.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            VerticalSpacer(36)
            BigText("Welcome Offer Unlocked!")
            VerticalSpacer(32)
            GlideImage(
                modifier = Modifier
                    .width(128.dp)
                    .height(125.dp),
                model = welcomeOfferImage,
                contentScale = ContentScale.FillBounds,
                contentDescription = null
            )
            VerticalSpacer(40)
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
            ) {
                // The line runs along y = 0 of a 2.dp-tall canvas, from x = 0 to the full width.
                // The intervals mean 10px drawn, then 10px gap, starting with a dash because the
                // phase is 0. For example, a 300px-wide canvas gives 15 dashes.
                drawLine(
                    color = borderGray,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(
                            10f, 10f
                        ),
                        phase = 0f
                    )
                )

            }

            VerticalSpacer(36)
            BigText("Let\u2019s now personalise\nyour meat buying experience")
            VerticalSpacer(12)
            Text(
                text = "Takes only a few seconds", color = greenText,
                textAlign = TextAlign.Center, style = typography.text2Default
            )
            Image(
                painter = painterResource(id = R.drawable.handfreeicon),
                contentDescription = "image description",
                contentScale = ContentScale.FillBounds,
            )
            VerticalSpacer(36)
            Box(
                modifier = Modifier.padding(
                    start = 16.dp, top = 0.dp, end = 16.dp, bottom = 28.dp
                ),
                contentAlignment = Alignment.TopStart,
                content = {
                    OnBoardingButton(
                        "Personalise Now",
                        {
                            // Tracking runs before the state change, so the event is recorded
                            // before any recomposition that moves the sheet away.
                            trackInteractedEvent.invoke()
                            // Assigning to the MutableState value triggers recomposition for every
                            // reader of sheetState, which lets the parent switch to the second
                            // step.
                            sheetState.value = QuestionnaireScreenState.SECOND
                        })
                }
            )
        }
    )
}

/**
 * The preview builds its state inline without remember, so the lint check for unremembered state
 * is suppressed. A state change made in the preview is not kept across recompositions.
 */
@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun SheetFirstStatePreview() {
    // The preview starts at FIRST, passes an empty image model, and uses a callback that does
    // nothing.
    QuestionnaireHome(
        mutableStateOf(
            QuestionnaireScreenState.FIRST
        ), "", {})
}

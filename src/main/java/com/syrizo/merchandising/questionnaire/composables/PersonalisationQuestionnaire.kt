/*
 * Shows a list of QuestionPreference items one question at a time, with the question's image, its
 * title over a gradient, a progress strip and toggleable option chips. A remembered index picks
 * the current question. A separate state list of chips copies that question's options, so a toggle
 * recomposes the chips, and each toggle is also written back into the caller's data. The button
 * records an interaction, then either moves the index forward and rebuilds the chip list, or, on
 * the last question, sets the passed sheet state to THIRD. The viewed callback fires once for each
 * index shown.
 */
package com.syrizo.merchandising.questionnaire.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.syrizo.R
import com.syrizo.coupon.activity.ui.theme.Typography
import com.syrizo.merchandising.questionnaire.composables.components.CustomSelectionChip
import com.syrizo.merchandising.questionnaire.composables.components.OnBoardingButton
import com.syrizo.merchandising.questionnaire.composables.components.title2
import com.syrizo.merchandising.questionnaire.data.Option
import com.syrizo.merchandising.questionnaire.data.QuestionPreference

/**
 * When data is null, the screen shows no image, an empty title, no progress segments and no chips.
 * The button then reads "Done" because (null ?: 0) > 0 is false, and pressing it goes straight to
 * THIRD. A non-null list is indexed at the current position on every composition.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalLayoutApi::class)
@Composable
fun PersonalisationQuestionnaire(
    isFromWidget: Boolean? = false,
    sheetState: MutableState<QuestionnaireScreenState>,
    data: List<QuestionPreference>?,
    trackViewedEvent: (questionIndex: Int) -> Unit,
    trackInteractedEvent: (questionIndex: Int) -> Unit,
) {
    // chip data and default selected tags
    val currentIndex = remember {
        // Starts at the first question and only ever grows, by one per button press, in the
        // button's onClick.
        mutableStateOf(0)
    }
    // The remember has no key, so this is built only once and is not refreshed if the caller
    // passes a different data list. The button handler is the only place that replaces it.
    val chipData =
        remember {
            mutableStateOf(data?.get(currentIndex.value)?.options?.toMutableStateList())
        }
    // This is set on every composition and nothing clears it, so every question reached so far
    // stays marked. The progress strip below reads this flag. For example, with three questions at
    // index 1, the first two segments are filled and the third is unfilled.
    data?.get(currentIndex.value)?.isQuestionVisible = true
    Column(
        modifier = Modifier
            .height(503.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on the question index, so it fires once per question shown rather than on each
        // recomposition of this scope.
        LaunchedEffect(currentIndex.value) {
            trackViewedEvent(currentIndex.value)
        }
        Box(
            modifier = Modifier
                .height(220.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            GlideImage(
                model = data?.get(currentIndex.value)?.image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                contentScale = ContentScale.FillBounds
            )
            // This 169dp overlay sits at the bottom of the 220dp image box, so the gradient, title
            // and progress strip are drawn over the image's lower part.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(169.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.gradient_bottom),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = data?.get(currentIndex.value)?.questionnaireTitle ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 43.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = Typography.title2
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                        .align(Alignment.BottomCenter),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each question gets an equal-weight segment, so the strip always spans the
                    // full width whatever the question count.
                    data?.forEach {
                        Image(
                            painter = if (it.isQuestionVisible) painterResource(id = R.drawable.filled_progress)
                            else painterResource(id = R.drawable.unfilled_progress),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight(),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        }
        // Takes the height left in the 503dp column and scrolls if the chips overflow. More than
        // six options narrows the side padding: seven options give 26dp, six give 66dp.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = if ((data?.get(currentIndex.value)?.options?.size
                            ?: 0) > 6
                    ) 26.dp else 66.dp,
                    vertical = 10.dp
                )
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center
        ) {
            FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Center
            ) {
                // The toggle writes a copied element into the state list, because changing the
                // element's field alone would not tell the snapshot list anything changed. The
                // same flag is also set on the caller's option, so the answer remains in data
                // after the chips are rebuilt for the next question.
                chipData.value?.let { chips ->
                    chips.forEachIndexed { index, option ->
                        CustomSelectionChip(
                            selected = option.selected,
                            text = option.name ?: "",
                            onClick = {
                                chips[index] = chips[index].copy(selected = !option.selected)
                                data?.get(currentIndex.value)?.options?.get(index)?.selected =
                                    !option.selected
                            }
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 28.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // "Next" shows while the index is below the last position. With three questions,
            // indices 0 and 1 show "Next" and index 2 shows "Done".
            OnBoardingButton(
                buttonText = if (((data?.size?.minus(1)) ?: 0) > currentIndex.value) "Next" else "Done",
                onClick = {
                    trackInteractedEvent(currentIndex.value)
                    if (((data?.size?.minus(1)) ?: 0) > currentIndex.value) {
                        // The index must be raised before the chip list is rebuilt, because the
                        // rebuild reads the options at the new index. Reversing the order would
                        // reload the previous question's chips.
                        currentIndex.value += 1
                        chipData.value =
                            data?.get(currentIndex.value)?.options?.toMutableStateList()
                    } else {
                        // Reached only on the last question, or when data is null, and hands
                        // control back through the shared sheet state.
                        sheetState.value = QuestionnaireScreenState.THIRD
                    }
                }
            )
        }
    }
}

/**
 * Declares a preview entry point that renders nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview
fun SheetFirstStatePreviewScreen() {

}

/*
 * Shows one collapsible FAQ entry and reports each open or close as an analytics event. FaqItem
 * keeps a local expanded flag, and tapping the outer row or the arrow button flips it and then
 * calls sendFaqClickEvent with the new value. The same flag drives the gold gradient border, the
 * animated answer text and the arrow direction, so all three change together. sendFaqClickEvent
 * builds an InfinitiFaqClick from the flag, the question, the item position and the view model's
 * variant and experiment values, then hands it to InfinitiEventsManager.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.R
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.InfinitiFaqClick
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.components.utils.GradientBorder
import com.syrizo.infiniti.presentation.ui.theme.goldC98
import com.syrizo.infiniti.presentation.ui.theme.goldE7A
import com.syrizo.infiniti.presentation.ui.theme.goldFBF
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.presentation.ui.theme.white

@Composable
fun FaqItem(
    question : String?,
    answer : String?,
    index : Int,
) {
    // Expanded flag, false on first composition; remember keeps it across recompositions but not
    // once the item leaves composition, so a re-entered item starts collapsed.
    val state = remember { mutableStateOf(false) }
    val mContext = LocalContext.current
    // Read only inside sendFaqClickEvent, for the variantName and experimentName values attached
    // to each event.
    val viewModel = hiltViewModel<InfinitiViewModel>()

    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
            .clickable {
                // The flag is flipped before the event is sent, so the event carries the new
                // state: tapping a collapsed item passes true and sends an opened event. Swapping
                // these two lines would report the opposite action.
                state.value = !state.value
                sendFaqClickEvent(state.value, mContext, question, index, viewModel)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The border is drawn only while the item is expanded, marking the open entry.
        GradientBorder(
            gradientColors = listOf(goldC98, goldE7A, goldFBF),
            borderWidth = 0.2.dp,
            cornerRadius = 16.dp,
            visible = state.value
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(white),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the question and answer all the width the arrow column does not
                // take, keeping the arrow at the right edge.
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(start = 16.dp, top = 20.dp, end = 0.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null question renders as the text "null", since String?.toString() returns
                    // that for null; the answer text below behaves the same way.
                    Text(
                        text = question.toString(),
                        color = Color.White,
                        textAlign = TextAlign.Start,
                        style = typography.displayMedium
                    )
                    // The answer is composed only while expanded, and its height animates from and
                    // towards the vertical center on each toggle.
                    AnimatedVisibility(
                        visible = state.value,
                        enter = expandVertically(expandFrom = Alignment.CenterVertically),
                        exit = shrinkVertically(shrinkTowards = Alignment.CenterVertically)
                    ) {
                        Text(
                            text = answer.toString(),
                            modifier = Modifier
                                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                            color = Color.White,
                            textAlign = TextAlign.Start,
                            style = typography.displaySmall
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Same toggle and event as the row's click handler; the button handles its own
                    // tap, so a tap on it toggles once. The icon shows the up arrow while expanded
                    // and the down arrow while collapsed.
                    IconButton(
                        onClick = { state.value = !state.value
                            sendFaqClickEvent(state.value, mContext, question, index, viewModel)
                        },
                        content = {
                            Icon(
                                imageVector = ImageVector.vectorResource(id = if (state.value) R.drawable.ic_arrow_up_gold else R.drawable.ic_arrow_down_gold),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                    )
                }
            }
        }
    }

}

/**
 * Maps the new expanded flag to an event: true selects the dropdown-open type and the faq_opened
 * label, and false selects the dropdown-closed type and the faq_closed label. Every other field is
 * the same in both branches: the question text, the position sent as index + 1 (index 0 is
 * reported as 1), and the variantName and experimentName values read at send time.
 */
private fun sendFaqClickEvent(
    value: Boolean, mContext: Context, faqQuestion: String?, index: Int,
    viewModel: InfinitiViewModel,
) {
    if (value) {
        val infinitiFaqClickEvent = InfinitiFaqClick(
            EventBusConstants.CLICK_NAME_INFINITIFAQ,
            EventBusConstants.CLICK_TYPE_DROPDOWNOPEN,
            "faq_opened",
            EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
            faqQuestion.toString(),
            index + 1,
            viewModel.variantName.value,
            viewModel.experimentName.value
        )
        InfinitiEventsManager.sendInfinitiFaqClickEvents(mContext, infinitiFaqClickEvent)
    } else {
        val infinitiFaqClickEvent = InfinitiFaqClick(
            EventBusConstants.CLICK_NAME_INFINITIFAQ,
            EventBusConstants.CLICK_TYPE_DROPDOWNCLOSED,
            "faq_closed",
            EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
            faqQuestion.toString(),
            index + 1,
            viewModel.variantName.value,
            viewModel.experimentName.value
        )
        // Closing goes through the same manager call as opening, so only the type and label tell
        // the two actions apart.
        InfinitiEventsManager.sendInfinitiFaqClickEvents(mContext, infinitiFaqClickEvent)
    }
}

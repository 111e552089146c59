/*
 * Renders a collapsible savings card for a subscription. The header shows the saving tag, the
 * message, the amount and an up or down arrow. Tapping it reveals a gradient divider and one
 * SavingExpansionItem per breakdown entry. An impression event is sent once when the composable
 * enters composition. A click event carrying the breakdown map is sent only when a tap opens the
 * card. One remembered expanded flag drives the arrow, the animated section and the click event.
 * An async-loaded icon is drawn over the card's top-left corner.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.syrizo.R
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.SavingWidgetClickEvent
import com.syrizo.infiniti.domain.events.WidgetViewed
import com.syrizo.infiniti.domain.model.SubscriptionInfo
import com.syrizo.infiniti.presentation.ui.theme.White_5
import com.syrizo.infiniti.presentation.ui.theme.latoBold900
import com.syrizo.infiniti.presentation.ui.theme.textGradient
import com.syrizo.infiniti.presentation.ui.theme.textGradientColors
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun NewSavingWidgetExpansion(
    info: SubscriptionInfo?
) {
    // Starts collapsed. remember keeps the flag across recompositions but not across leaving
    // composition, so the card reopens collapsed after that.
    var isExpanded by remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    // Keying on Unit runs the effect once per entry into composition. It does not rerun on
    // recomposition or when info changes, so the impression carries the values info had at first
    // composition.
    LaunchedEffect(key1 = Unit) {
        InfinitiEventsManager.sendWidgetImpressionToEventBus(
            mContext = context,
            eventData = WidgetViewed(
                pageName = EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
                cName = "infiniti_savings_card",
                source = EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
                hasSavings = true,
                savingMessage = info?.savingMessage,
                savingAmount = info?.savingAmount,
                variantName = info?.variantName.orEmpty(),
                experimentName = info?.experimentName.orEmpty(),
            ),
            sendSavingContext = true
        )
    }
    // Breakdown sent with the click event, keyed by saving message
    val savingBreakDown = HashMap<String, Any>()
    // Rebuilt on every recomposition. Keys come from toString on a nullable message, so a null
    // message becomes the key "null". Duplicate messages overwrite each other: entries ("Fuel",
    // 10) and ("Fuel", 20) yield a single key "Fuel" mapped to "20".
    info?.savingsBreakdown?.forEach {
        savingBreakDown[it?.savingMessage.toString()] = it?.savingAmount.toString()
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The 24dp top padding pushes the card down, so the 78dp-tall icon drawn later in the
        // outer Box sticks out above the card's top edge.
        Box(
            modifier = Modifier.padding(top = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(White_5)
                    .clickable {
                        // The toggle comes before the check so the check sees the new state. Only
                        // a collapsed-to-expanded tap sends the event. For example, the first tap
                        // expands and sends, and the second collapses and sends nothing.
                        isExpanded = !isExpanded
                        if (isExpanded) {
                            // Sends nothing when info or its breakdown list is null. An empty but
                            // non-null list still sends, with an empty map.
                            if (info != null && info?.savingsBreakdown != null) {
                                InfinitiEventsManager.sendInfinitiSavingWidgetClickEvent(
                                    mContext = context,
                                    eventData = SavingWidgetClickEvent(
                                        pageName = EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
                                        cName = "infiniti_savings_card",
                                        variantName = info?.variantName.orEmpty(),
                                        experimentName = info?.experimentName.orEmpty(),
                                        savingsBreakdown = savingBreakDown
                                    )
                                )
                            }
                        }

                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 86dp start padding keeps the text clear of the overlapping icon, which takes
                // 8dp of padding plus 72dp of width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(start = 86.dp, top = 12.dp, bottom = 12.dp, end = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = info?.savingAmountTag.toString(),
                            color = Color.White,
                            textAlign = TextAlign.Left,
                            fontSize = 17.sp,
                            style = typography.headlineMedium
                        )
                        Text(
                            text = info?.savingMessage.toString(),
                            color = Color.White,
                            textAlign = TextAlign.Left,
                            fontSize = 17.sp,
                            style = typography.titleSmall
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The amount is painted with a linear gradient brush instead of a flat
                        // colour, using the theme's gradient colours.
                        Text(
                            text = info?.savingAmount.toString(),
                            style = TextStyle(
                                brush = Brush.linearGradient(
                                    colors = textGradientColors,
                                ),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.W900,
                                fontFamily = latoBold900
                            )
                        )
                        // The arrow follows isExpanded, pointing up while the breakdown is shown
                        // and down while it is hidden. Both vectors are resolved on each
                        // recomposition.
                        val icon =
                            if (isExpanded) ImageVector.vectorResource(id = R.drawable.ic_arrow_up_gold) else ImageVector.vectorResource(
                                id = R.drawable.ic_arrow_down_gold
                            )
                        Icon(
                            imageVector = icon,
                            modifier = Modifier.padding(start = 6.dp, end = 20.dp),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                }
                // The breakdown grows from and shrinks toward its vertical centre. Leaving it out
                // of composition while collapsed means no breakdown items are composed until the
                // first expand.
                AnimatedVisibility(
                    visible = isExpanded,
                    enter = expandVertically(
                        expandFrom = Alignment.CenterVertically
                    ),
                    exit = shrinkVertically(
                        shrinkTowards = Alignment.CenterVertically
                    )
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The gradient comes from the background modifier behind the 1dp line,
                            // not from the Divider's own colour.
                            Divider(
                                modifier = Modifier
                                    .background(brush = textGradient),
                                thickness = 1.dp,
                                startIndent = 0.dp
                            )
                        }

                        // Each item gets its index and the list size so it can tell where it sits
                        // in the list. When the breakdown is null, only the divider appears in the
                        // expanded area.
                        info?.savingsBreakdown?.let {
                            it.forEachIndexed { index, breakDown ->
                                SavingExpansionItem(
                                    savingItemTitle = breakDown?.savingMessage,
                                    savingDesc = breakDown?.savingAmount,
                                    position = index,
                                    size = it.size
                                )
                            }
                        }
                    }
                }
            }
        }
        // Declared after the card's Box, so it is drawn on top of the card. Having no top padding,
        // it starts 24dp above the card and overlaps the card's left edge.
        Image(
            painter = rememberAsyncImagePainter(info?.icon),
            modifier = Modifier
                .padding(start = 8.dp, end = 16.dp)
                .height(78.dp)
                .width(72.dp),
            contentDescription = null,
        )
    }
}

/*
 * Renders the non-member savings card from a SubscriptionInfo and reports that it was viewed. The
 * same savingMessage and savingsSubText values feed both the impression event and the two text
 * lines, so the event records exactly what the card shows. A layered Box places a padded card row
 * first and the async-loaded icon after it. Because the icon is drawn later, it sits on top of the
 * card's left side.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.WidgetViewed
import com.syrizo.infiniti.domain.model.SubscriptionInfo
import com.syrizo.infiniti.presentation.ui.theme.gradientCTA
import com.syrizo.infiniti.presentation.ui.theme.latoBold900
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.presentation.ui.theme.White_5

/**
 * Savings card for non-members: a rounded card with a gradient headline and a subline, with the
 * icon overlapping its left edge. Sends a widget impression once when it enters the composition.
 */
@Composable
fun NonMemberSavingWidget(subscriptionInfo: SubscriptionInfo) {
    // The context is captured during composition so the effect below can pass it to the events
    // manager.
    var context = LocalContext.current
    // The same details-page constant is read twice: this copy becomes the event source, and the
    // copy below becomes its pageName.
    var page = EventBusConstants.PAGE_INFINITI_DETAILSPAGE
    var savingMessage = subscriptionInfo.savingMessage
    var savingsSubText = subscriptionInfo.savingsSubText
    val PAGE_INFINITI_DETAILSPAGE1 = EventBusConstants.PAGE_INFINITI_DETAILSPAGE
    // Null experiment and variant names are replaced here, so the event always receives non-null
    // Strings.
    val experiment_name = subscriptionInfo.experimentName ?: ""
    val variant_name = subscriptionInfo.variantName ?: ""
    // The event is rebuilt on every recomposition. The effect sends the instance from its first
    // run for a given subscriptionInfo, and sends again only when the key changes by equals.
    val widgetViewEvent =
        WidgetViewed(
            source = page,
            cName = "infiniti_savings_card",
            pageName = PAGE_INFINITI_DETAILSPAGE1,
            savingsText = savingMessage,
            savingsSubtext = savingsSubText,
            variantName = variant_name,
            experimentName = experiment_name

        )
    // Called inside an effect keyed on the subscription info, so it runs once per appearance,
    // not on every recomposition of this widget.
    LaunchedEffect(subscriptionInfo) {
        InfinitiEventsManager.sendWidgetImpressionToEventBus(
            context,
            widgetViewEvent,
            sendSavingContext = false
        )
    }

    // Children are stacked in declaration order, both anchored top-start, so the icon Image paints
    // over the card.
    Box(contentAlignment = Alignment.TopStart) {
        // The 24dp top padding moves the card down while the 78dp-tall icon still starts at the
        // top. The icon therefore rises 24dp above the card and extends 54dp into it.
        Box(
            modifier =
            Modifier
                .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 86dp start padding clears the icon's footprint: 8dp icon padding plus 72dp icon
            // width is 80dp, leaving a 6dp gap before the text.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(White_5)
                    .padding(start = 86.dp, top = 12.dp, end = 10.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The headline is painted with the gradientCTA brush instead of a solid color.
                    // It is limited to one line and ellipsized when it overflows the remaining row
                    // width.
                    Text(
                        text = subscriptionInfo.savingMessage.toString(),
                        textAlign = TextAlign.Left,
                        overflow =
                        TextOverflow.Ellipsis,
                        style =
                        TextStyle(
                            brush = gradientCTA,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W900,
                            fontFamily = latoBold900,
                            lineHeight = 17.sp,
                        ),
                        maxLines = 1,
                    )
                    // The subline uses the same 17sp line height as the headline, so the two
                    // single-line texts stack evenly.
                    Text(
                        text = subscriptionInfo.savingsSubText.toString(),
                        color = Color.White,
                        textAlign = TextAlign.Left,
                        overflow =
                        TextOverflow.Ellipsis,
                        style = typography.titleSmall,
                        maxLines = 1,
                        lineHeight = 17.sp
                    )
                }
            }
        }
        // Coil loads subscriptionInfo.icon asynchronously through the remembered painter. The null
        // contentDescription leaves the image without an accessibility label.
        Image(
            painter = rememberAsyncImagePainter(subscriptionInfo.icon),
            contentDescription = null,
            modifier =
            Modifier
                .padding(start = 8.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .height(78.dp)
                .width(72.dp)
        )
    }
}

/*
 * Draws a savings card from a nullable SubscriptionInfo: a white rounded row holding two text
 * lines, with an icon loaded asynchronously and drawn over the card's left edge. When the card
 * enters the composition it sends an impression event. A click calls goToHomePage, which sends a
 * click event and then starts NavigationActivity in a fresh task. Both events use the same page
 * constant and the name "infiniti_savings_card", and carry the experiment and variant names, which
 * fall back to an empty string when info is null.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.SavingWidgetClickEvent
import com.syrizo.infiniti.domain.events.WidgetViewed
import com.syrizo.infiniti.domain.model.SubscriptionInfo
import com.syrizo.infiniti.presentation.ui.theme.gradientCTA
import com.syrizo.infiniti.presentation.ui.theme.latoBold900
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.presentation.ui.theme.white
import com.syrizo.navigation.NavigationActivity
import java.util.HashMap

@Composable
fun NewSavingWidget(info: SubscriptionInfo?) {
    val mContext = LocalContext.current
    val widgetEventObjectId = EventBusConstants.PAGE_INFINITI_DETAILSPAGE
    // The names are also the LaunchedEffect keys, so if either one changes the impression is sent
    // again.
    val mExperimentName = info?.experimentName ?: ""
    val mVariantName = info?.variantName ?: ""
    // hasSavings is always false here, whatever info holds.
    val widgetViewed = WidgetViewed( pageName = widgetEventObjectId, cName = "infiniti_savings_card", hasSavings = false, experimentName = mExperimentName, variantName = mVariantName)
    // This call runs in an effect, so it is sent once when NewSavingWidget enters the composition,
    // not on each recomposition.
    LaunchedEffect(mExperimentName, mVariantName) {
        InfinitiEventsManager.sendWidgetImpressionToEventBus(mContext, widgetViewed,true)
    }
    Box(contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier.padding(top = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(color = white)
                    .clickable {
                        // These shadow the outer values and read info again when the click
                        // happens. Because info is the same parameter, the result is the same.
                        val mExperimentName = info?.experimentName ?: ""
                        val mVariantName = info?.variantName ?: ""
                        goToHomePage(
                            mContext,
                            mExperimentName, mVariantName
                        )
                    }
                    .padding(start = 86.dp, top = 12.dp, bottom = 12.dp, end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Calling toString on a null savingAmountTag, or on a null info, gives the
                    // literal text "null" rather than an empty string.
                    Text(
                        text = info?.savingAmountTag.toString(),
                        textAlign = TextAlign.Left,
                        style = TextStyle(
                            brush = gradientCTA,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W900,
                            fontFamily = latoBold900,
                            lineHeight = 17.sp
                        )
                    )
                    // White text on the white background only shows because of the card's own
                    // colours. This line renders "null" when savingMessage or info is null, just
                    // like the line above.
                    Text(
                        text = info?.savingMessage.toString(),
                        color = Color.White,
                        textAlign = TextAlign.Left,
                        style = typography.titleSmall,
                        lineHeight = 17.sp
                    )
                }
            }
        }

        // The image is a sibling of the padded inner Box. It starts at the outer Box's top, while
        // the card starts 24dp lower, so the 78dp-tall icon rises 24dp above the card's top edge.
        Image(
            painter = rememberAsyncImagePainter(model = info?.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp, end = 16.dp, bottom = 0.dp, top = 0.dp)
                .height(78.dp)
                .width(72.dp)
        )
    }

}

/**
 * The click event is sent before navigating, so it goes out even though the following
 * startActivity clears the current task.
 */
fun goToHomePage(mContext: Context, experimentName: String?, variantName: String?) {
    val widgetEventObjectName = EventBusConstants.PAGE_INFINITI_DETAILSPAGE
    // An empty map is passed as the event's extra values, so no further attributes are sent.
    val value = HashMap<String, Any>()
    val widgetClicked = SavingWidgetClickEvent(
        widgetEventObjectName,
        "infiniti_savings_card",
        value, experimentName = experimentName, variantName = variantName
    )
    InfinitiEventsManager.sendInfinitiSavingWidgetClickEvent(mContext, widgetClicked)
    val intent = Intent(mContext, NavigationActivity::class.java)
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity Context.
    // FLAG_ACTIVITY_CLEAR_TASK needs NEW_TASK, and it removes the existing task's activities so
    // that NavigationActivity becomes the root and Back does not return to this screen.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    mContext.startActivity(intent)

}

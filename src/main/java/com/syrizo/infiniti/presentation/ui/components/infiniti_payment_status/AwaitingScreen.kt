/*
 * Shows the screen for a payment that is still awaiting confirmation, with every text, icon and
 * timing taken from the one InfinitiPaymentStatusData it receives. It sends a page-viewed
 * analytics event once, then lays out a centred column: status animation, black header, centred
 * sub-header, and a back-to-home call to action. That call to action is handed to
 * AutoVisibleComponent along with a delay in milliseconds worked out from the response's wait
 * time.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_payment_status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.model.InfinitiPaymentStatusData
import com.syrizo.infiniti.presentation.ui.components.benefits_post_order.AutoVisibleComponent
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun AwaitingScreen(
    paymentStatusResponse: InfinitiPaymentStatusData
) {
    // The context is read here during composition because the LaunchedEffect block is a plain
    // suspend lambda and cannot read LocalContext.current itself.
    val context = LocalContext.current
    // Wait time comes in seconds; fall back to one second when absent
    val delayMilliSecond = paymentStatusResponse.displayCtaWaitTime?.toInt()?.times(1000) ?: 1000
    // Keyed on Unit, so recompositions do not resend the page-view event; it fires again only when
    // the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        AnalyticsManager.sendPageViewedEvents(
            context,
            EventBusConstants.INFINITI_AWAITINGPAGE,
            EventBusConstants.PAYMENT_PAGE,
            ""
        )
    }
    // The Box fills the screen with 20dp side padding, and the column's own Alignment.Center
    // overrides the TopStart default for that child.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart

    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                StatusAnimation(paymentStatusResponse.displayIcon)


            }



            Row(
                modifier = Modifier.padding(top = 40.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                Text(
                    text = paymentStatusResponse.displayHeader.toString(),
                    color = Color.Black,
                    style = typography.titleMedium

                )
            }
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // TextAlign.Center keeps each line centred when a long sub-header wraps.
                Text(
                    text = paymentStatusResponse.displaySubHeader.toString(),
                    style = typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
            Row(
                modifier = Modifier.padding(top = 40.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The call to action is passed as a lambda with the delay widened to Long; for
                // example, a wait time of 5 seconds gives 5000L.
                AutoVisibleComponent(
                    {
                        BackToHomeText(paymentStatusResponse.displayCta)
                    },
                    delayMilliSecond.toLong()
                )
            }


        }
    }
}

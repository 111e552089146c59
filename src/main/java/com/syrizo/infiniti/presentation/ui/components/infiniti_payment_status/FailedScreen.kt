/*
 * Renders the payment-failure screen from an InfinitiPaymentStatusData: a status animation, a
 * header, a centred subheader and a red CTA button passed to AutoVisibleComponent with a delay
 * taken from the response. When the screen enters composition it sends one page-viewed analytics
 * event. The body is a full-size Box with the message column centred and the CTA row pinned to the
 * bottom, so the button's position does not depend on how long the message is.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.model.InfinitiPaymentStatusData
import com.syrizo.infiniti.presentation.ui.components.benefits_post_order.AutoVisibleComponent
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun FailedScreen(paymentStatusResponse: InfinitiPaymentStatusData) {
    val context = LocalContext.current
    // Wait time arrives in seconds; the CTA delay is in milliseconds
    val ctaWaitTime = if (paymentStatusResponse.displayCtaWaitTime != null) {
        1000 * (paymentStatusResponse.displayCtaWaitTime!!.toInt())
    } else {
        1000
    }

    // This runs in an effect, so the page-view event is sent once when this screen enters
    // composition.
    LaunchedEffect(Unit) {
        AnalyticsManager.sendPageViewedEvents(
            context,
            EventBusConstants.INFINITI_PAYMENTFAILUREPAGE,
            EventBusConstants.PAYMENT_PAGE,
            ""
        )
    }
    // TopStart applies only to children without their own align modifier. Both children here set
    // one explicitly, so in practice it has no effect.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 20.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                StatusAnimation(paymentStatusResponse.displayIcon)
            }
            Row(
                modifier = Modifier
                    .padding(top = 40.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                HeaderText(paymentStatusResponse.displayHeader)
            }
            Row(
                modifier = Modifier
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {

                // Unlike the header, the subheader uses plain Text with centre alignment, so
                // wrapped lines stay centred under the header and icon.
                Text(
                    text = paymentStatusResponse.displaySubHeader.toString(),
                    style = typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    vertical = 24.dp
                ),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The button is passed as a lambda, so AutoVisibleComponent controls when it is
            // composed. The millisecond delay is an Int and is widened to Long for that call.
            AutoVisibleComponent(
                { ButtonRed(paymentStatusResponse.displayCta) },
                ctaWaitTime.toLong()
            )
        }
    }
}

/*
 * Draws a bottom sheet for an order whose payment has not completed. It shows a drag handle and,
 * when data is non-null, either the payment alert or a confirmation for cancelling the order. One
 * remembered boolean, openCancelAlert, chooses between the two: the alert's go-to-cart label sets
 * it true, and dismissing the confirmation sets it false. Each branch reports its visibility
 * through isCancelAlertOpen and logs a view event through PayNowAnalytics when one is provided.
 * Clicks pass a screen name and a click name to the caller's callbacks.
 */
package com.syrizo.orderTracking.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrizo.R
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.orderTracking.model.PaymentData
import com.syrizo.orderTracking.utils.LocalPaymentAnalytics
import com.syrizo.orderTracking.utils.PayNowAnalytics

/**
 * onGoToCartClick is called only from the confirmation's confirm button, never directly from the
 * alert, so reaching it always passes through the confirmation step.
 */
@Composable
fun PaymentPendingBottomSheetLayout(
    data: PaymentData?,
    parentOrderId : String,
    onRetryPaymentClick: (String, String) -> Unit,
    onGoToCartClick: (String,String) -> Unit,
    onPayLaterClick: (String, String) -> Unit,
    isCancelAlertOpen: (Boolean)  -> Unit
){
    // Held with remember, so it is not saved across configuration changes and starts as false
    // whenever this composable enters composition again.
    val openCancelAlert = remember { mutableStateOf(false) }

    // Every analytics call below is wrapped in ?.let, so a null value skips the event and leaves
    // the UI and callbacks unchanged.
    val paymentAnalyticsContext: PayNowAnalytics? = LocalPaymentAnalytics.current
    // Only the top corners are rounded, so the sheet sits flush at the bottom. The clip comes
    // before background so the white fill takes the rounded shape.
    Column(
        modifier = Modifier
            .clip(
            RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        )
            .background(color = Color.White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The align call uses the Column scope to centre the handle, even though the outer column
        // aligns its children to the start.
        Box(
            modifier = Modifier
                .padding(12.dp)
                .align(alignment = Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_botton_sheet_drag_grey),
                contentDescription = ""
            )
        }
        // This inner column centres its children horizontally, unlike the outer one.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,

        ) {
            // With null data only the handle is drawn, and neither isCancelAlertOpen nor any
            // analytics event fires.
            data?.let {
                // Pending payments are reported as in progress, everything else as failed
                val screenName = if (data.paymentInfo?.paymentStatus == "PENDING") "payment_progress" else "payment_failed"

                when (openCancelAlert.value) {
                    false -> {
                        // The go-to-cart label only swaps to the confirmation. It does not leave
                        // the sheet itself.
                        PaymentPendingAlert(
                            data = data,
                            parentOrderId =  parentOrderId,
                            goToCartLabelClick = remember(openCancelAlert) {
                                {
                                    openCancelAlert.value = true
                                }
                            },
                            retryPaymentClick = remember(
                                onRetryPaymentClick,
                                screenName
                            ) {
                                {
                                    onRetryPaymentClick.invoke(screenName, "retry_payment")
                                }
                            },
                            payLaterClick = remember(
                                onPayLaterClick,
                                screenName
                            ) {
                                {
                                    onPayLaterClick.invoke(screenName, "pay_later")
                                }
                            }
                        )
                        // This and the analytics call below run once each time this branch is
                        // shown, not on every recomposition.
                        LaunchedEffect(Unit) {
                            // The effect keeps the data and screenName from its first composition,
                            // so a data change while this branch stays visible is not logged
                            // again.
                            isCancelAlertOpen.invoke(false)
                            paymentAnalyticsContext?.let {
                                it.paymentStatusBottomSheetViewed(
                                    pageSourceDetails = PageSourceDetails(
                                        source = "order_details",
                                        pageName = "order_details_page",
                                        sourceInfo = parentOrderId
                                    ),
                                    cName = screenName,
                                    cta1 = data.widgetInfo?.getOrNull(0)?.eventCtaText,
                                    cta2 = data.widgetInfo?.getOrNull(1)?.eventCtaText,
                                    cta1Text = data.widgetInfo?.getOrNull(0)?.message,
                                    cta2Text = data.widgetInfo?.getOrNull(1)?.message
                                )
                            }
                        }
                    }

                    true -> {
                        // The confirm button logs an event and calls onGoToCartClick but does not
                        // reset openCancelAlert, so the confirmation stays on screen until the
                        // caller changes or removes the sheet.
                        AlertViewWithTwoLabelsTwoButtons(
                            title = "Are you sure you want to cancel the order?",
                            description = "If any amount debited, will be refunded to source",
                            confirmText = "Yes, Cancel",
                            dismissText = "No, Keep Order",
                            onConfirmClick = {
                                paymentAnalyticsContext?.let {
                                    it.paymentBottomSheetCTAClickedEvent(
                                        PageSourceDetails(
                                            source = "order_details",
                                            pageName = "order_details",
                                            sourceInfo = parentOrderId
                                        ),
                                        cName = "cancellation_confirmation",
                                        ctaText = "Yes, Cancel",
                                        clickDestination = "cartpage",
                                        clickName = "cancel_order"
                                    )
                                }
                                onGoToCartClick.invoke("cancellation_confirmation", "cancel_order")
                            },
                            onDismissClick = {
                                paymentAnalyticsContext?.let {
                                    // This logs the keep-order choice before the state change
                                    // below takes the sheet back to the alert.
                                    it.paymentBottomSheetCTAClickedEvent(
                                        PageSourceDetails(
                                            source = "order_details",
                                            pageName = "order_details",
                                            sourceInfo = parentOrderId
                                        ),
                                        cName = "cancellation_confirmation",
                                        ctaText = "No, Keep Order",
                                        clickDestination = "order_details",
                                        clickName = "keep_order"
                                    )
                                }
                                openCancelAlert.value = false
                            })
                        // Tells the parent that the confirmation is on screen, once each time it
                        // is shown.
                        LaunchedEffect(Unit) {
                            // This runs before the analytics call, so the parent learns the
                            // confirmation is open even when no analytics object is provided.
                            isCancelAlertOpen.invoke(true)
                            paymentAnalyticsContext?.let {
                                // The CTA fields use fixed keys and labels that match the two
                                // confirmation buttons, rather than values taken from data.
                                it.paymentStatusBottomSheetViewed(
                                    pageSourceDetails = PageSourceDetails(
                                        source = "order_details",
                                        pageName = "order_details_page",
                                        sourceInfo = parentOrderId
                                    ),
                                    cName = "cancellation_confirmation",
                                    cta1 = "yes_cancel",
                                    cta2 = "no_keep_order",
                                    cta1Text = "Yes, Cancel",
                                    cta2Text = "No, Keep Order"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Builds the Compose content of the order-tracking alerts. A generic confirm/dismiss alert stacks
 * a title, a description, a 1dp divider and two full-width buttons, and passes clicks to its
 * callbacks. The payment-pending alert reads nullable PaymentData. It shows a header with an icon,
 * labels and an optional pink message banner, then a two-column grid of widgets. A widget click
 * first logs a CTA event through the analytics from LocalPaymentAnalytics, when that is present,
 * and then calls the callback that matches the widget's name. Widget gives the first grid item an
 * outlined button and every later item a solid red one.
 */
package com.syrizo.orderTracking.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.syrizo.R
import com.syrizo.address.presentation.ui.components.utils.GreyOutlinedButtonSmall
import com.syrizo.address.presentation.ui.components.utils.RedSolidButtonSmall
import com.syrizo.checkoutV2.composeView.text1Default
import com.syrizo.checkoutV2.composeView.text2Default
import com.syrizo.checkoutV2.composeView.typography
import com.syrizo.checkoutV2.dullYellow
import com.syrizo.checkoutV2.grey6
import com.syrizo.checkoutV2.lightGrey
import com.syrizo.checkoutV2.lightPink
import com.syrizo.checkoutV2.silverBlack
import com.syrizo.checkoutV2.smokeyGreyDark
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.infiniti.presentation.ui.components.utils.TextWithHtmlTags
import com.syrizo.merchandising.questionnaire.composables.components.title6
import com.syrizo.orderTracking.model.PaymentData
import com.syrizo.orderTracking.model.PaymentWidgetType
import com.syrizo.orderTracking.model.WidgetInfo
import com.syrizo.orderTracking.utils.PayNowAnalytics
import com.syrizo.orderTracking.utils.LocalPaymentAnalytics

/**
 * Holds no state of its own, so the caller decides what confirm and dismiss do, including whether
 * the alert closes.
 */
@Composable
 fun AlertViewWithTwoLabelsTwoButtons(
    title : String,
    description: String,
    confirmText : String,
    dismissText: String,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit
){
    // Top padding is zero, so the title sits right at the top edge, and the spacing of any sheet
    // or dialog above it comes from the caller.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp, top = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = silverBlack,
            style = typography.title6
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = description,
            color = grey6,
            style = typography.text1Default
        )

        Spacer(modifier = Modifier.height(16.dp))

        // This empty Row draws a divider: 1dp tall, full width, filled with lightGrey. Adding
        // children would change it from a line into a content row.
        Row(
            modifier = Modifier.fillMaxWidth().height(1.dp).background(color = lightGrey),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

        }

        Spacer(modifier = Modifier.height(16.dp))

        // Confirm, the red solid button, always sits above dismiss, the grey outlined one, with
        // 16dp between them.
        RedSolidButtonSmall(
            modifier = Modifier.fillMaxWidth(),
            buttonText = confirmText
        ) {
            onConfirmClick()
        }

        Spacer(modifier = Modifier.height(16.dp))

        GreyOutlinedButtonSmall(
            modifier = Modifier.fillMaxWidth(),
            buttonText = dismissText
        ) {
            onDismissClick()
        }
    }
}

/**
 * If data is null, only the empty padded column and a grid with no items are drawn. parentOrderId
 * is used only as sourceInfo in the analytics events.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PaymentPendingAlert(
    data: PaymentData?,
    parentOrderId : String,
    goToCartLabelClick : () -> Unit,
    retryPaymentClick : () -> Unit,
    payLaterClick : () -> Unit
){
    // Read once per composition and may be null. Every event call below uses a safe call, so the
    // click callbacks still run when no analytics is provided.
    val analytics : PayNowAnalytics? = LocalPaymentAnalytics.current
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp, top = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header, the divider and the message banner all depend on paymentInfo. When it is
        // null, the widget grid starts at the top of the column.
        data?.paymentInfo?.let { info ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GlideImage(
                    model = info.iconUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(28.dp)
                        .align(Alignment.CenterVertically)
                )

                Spacer(modifier = Modifier.width(12.dp))

                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = info.paymentLabel ?: "",
                        color = silverBlack,
                        style = typography.title6
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The sub-label is parsed for HTML tags. It takes its colour as a resource id,
                    // unlike the Compose Color values used elsewhere.
                    TextWithHtmlTags(html = info.paymentSubLabel ?: "", fontSize = 12f, textColor = R.color.smokeyGreyDark)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A second divider, built from a Box instead of a Row but drawn the same way as the
            // one in the generic alert.
            Box(
                modifier = Modifier.fillMaxWidth().height(1.dp).background(color = lightGrey),
                contentAlignment = Alignment.TopStart
            ) {

            }
            Spacer(modifier = Modifier.height(16.dp))
            // message is read without a null check. An empty string hides both the banner and the
            // 20dp spacer after it.
            if(info.message.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .background(lightPink, RoundedCornerShape(10.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null or empty infoIconUrl falls back to the bundled grey info drawable.
                    // For example, "" fails takeIf, becomes null, and the elvis operator picks
                    // R.drawable.info_icon_grey.
                    GlideImage(
                        model = info.infoIconUrl?.takeIf { it.isNotEmpty() }
                            ?: R.drawable.info_icon_grey,
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = info.message,
                        color = smokeyGreyDark,
                        style = typography.text2Default
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        // Exactly two columns with 16dp between them. With three widgets, the third wraps to the
        // left column of a second row.
        LazyVerticalGrid(columns = GridCells.Fixed(2), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // A null widgetInfo list adds no items. Each item's list index is passed to Widget as
            // position, so only index 0 is styled differently.
            data?.widgetInfo?.let { info ->
                itemsIndexed(info){ index, widgetInfo->
                    Widget(widgetInfo, {
                        // Worked out when the click happens, not when the alert is composed. A
                        // status of exactly "PENDING" gives "payment_progress". Any other status,
                        // a null status or a null paymentInfo gives "payment_failed".
                        val screenName = if (data?.paymentInfo?.paymentStatus == "PENDING"){
                            "payment_progress"
                        }else{
                            "payment_failed"
                        }
                        // A name that matches none of the three types does nothing at all: no
                        // event is logged and no callback runs.
                        when(widgetInfo.name){
                            // In every branch, the event is logged before the callback. All three
                            // events share the same pageSourceDetails and differ only in
                            // clickDestination and clickName.
                            PaymentWidgetType.goToCart ->{
                                analytics?.paymentBottomSheetCTAClickedEvent(
                                    pageSourceDetails = PageSourceDetails(pageName = "order_details", source = "order_details", sourceInfo = parentOrderId),
                                    screenName,
                                    ctaText = widgetInfo.ctaLabel,
                                    clickDestination = "cartpage",
                                    clickName = "cart_redirect"
                                )
                                goToCartLabelClick()
                            }
                            // Logged with destination "payment_options", then control passes to
                            // the retry callback.
                            PaymentWidgetType.retryPayment ->{
                                analytics?.paymentBottomSheetCTAClickedEvent(
                                    pageSourceDetails = PageSourceDetails(pageName = "order_details", source = "order_details", sourceInfo = parentOrderId),
                                    screenName,
                                    ctaText = widgetInfo.ctaLabel,
                                    clickDestination = "payment_options",
                                    clickName = "payment_retry"
                                )
                                retryPaymentClick()
                            }
                            // Pay later logs "order_details" as its destination, the same page
                            // that is used as the event's source.
                            PaymentWidgetType.payLater ->{
                                analytics?.paymentBottomSheetCTAClickedEvent(
                                    pageSourceDetails = PageSourceDetails(pageName = "order_details", source = "order_details", sourceInfo = parentOrderId),
                                    screenName,
                                    ctaText = widgetInfo.ctaLabel,
                                    clickDestination = "order_details",
                                    clickName = "pay_later"
                                )
                                payLaterClick()
                            }
                        }
                    }, index)
                }
            }

        }



    }
}

/**
 * The button style depends only on position. It is not tied to widget.name, so the same widget
 * type looks different depending on where it appears in the list.
 */
@Composable
fun Widget(widget: WidgetInfo, onButtonClick : () -> Unit, position :Int){
    Column(
        modifier = Modifier
            .background(
                color = dullYellow,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The widget message is rendered as HTML at a fixed 12sp-sized value, using the
        // silver_black colour resource.
        TextWithHtmlTags(html = widget.message, fontSize = 12f, textColor = R.color.silver_black)
        Spacer(modifier = Modifier.height(8.dp))
        // Only index 0 gets the grey outlined button. Indices 1 and higher all get the red solid
        // one.
        if(position == 0){
            GreyOutlinedButtonSmall(
                modifier = Modifier
                    .fillMaxWidth(),
                buttonText = widget.ctaLabel
            ) {
                onButtonClick()
            }
        }else {
            RedSolidButtonSmall(
                modifier = Modifier
                    .fillMaxWidth(),
                buttonText= widget.ctaLabel
            ) {
                onButtonClick()
            }
        }
    }
}

/**
 * Renders the generic alert in the IDE preview with sample order-cancel text.
 */
@Preview
@Composable
fun PreviewAlertViewWithTwoButtonsTwoLabels(){
    // Arguments are positional: title, description, confirm label, dismiss label, then two no-op
    // click handlers, so taps do nothing in the preview.
    AlertViewWithTwoLabelsTwoButtons(
        "Are you sure you want to cancel the order?",
        "If any amount debited, will be refunded to source",
        "Yes, Cancel",
        "No, Keep Order",
        {},{}
    )
}

/*
 * Draws a cart-page upsell bottom sheet from an IntrusiveWidgetData and reports that the popup was
 * opened. IntrusiveBottomSheetLayout builds the event payload and sends it through
 * InfinitiEventsManager inside a LaunchedEffect keyed on Unit, so the event goes out each time the
 * sheet enters composition, not on every recomposition. The visuals are a layered Box: a drag
 * handle and a rings image over a gradient, then a column with the logo, title, HTML benefits
 * text, an optional persuasion line, the main CTA and an optional secondary link. The main CTA
 * hands the variant id to the caller, while the secondary link calls continueCTACallback with no
 * argument.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_intrusive_bottomsheet

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syrizo.R
import com.syrizo.checkoutV2.model.IntrusiveWidgetData
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.IntrusiveBottomSheetData
import com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet.RowLogoWithText
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiButton
import com.syrizo.infiniti.presentation.ui.components.utils.TextWithHtmlTags
import com.syrizo.infiniti.presentation.ui.theme.gradientInf
import com.syrizo.infiniti.presentation.ui.theme.greyC0C
import com.syrizo.infiniti.presentation.ui.theme.title11
import com.syrizo.infiniti.presentation.ui.theme.typography

/**
 * Stateless apart from the logo holder. The caller owns all actions through the two callbacks, and
 * intrusiveWidgetDataId is used only in the opened event.
 */
@Composable
fun IntrusiveBottomSheetLayout(
    addCTACallback:  (String) -> Unit,
    continueCTACallback: () -> Unit,
    intrusiveWidgetData: IntrusiveWidgetData,
    intrusiveWidgetDataId: String
) {

    val context: Context = LocalContext.current

    // Remembered, but it is overwritten on every recomposition by the assignment below, so it
    // always mirrors the current widget data's logo.
    val logoState = remember { mutableStateOf("") }
    // The Unit key means that new intrusiveWidgetData passed while the sheet stays on screen does
    // not send a second opened event.
    LaunchedEffect(Unit) {
        // The arguments are positional, so their order must match the IntrusiveBottomSheetData
        // constructor: event type, page, id, then the widget fields.
        val intrusiveBottomSheetData = IntrusiveBottomSheetData(
            EventBusConstants.POPUP_OPENED_EVENT_TYPE,
            EventBusConstants.CART_PAGE,
            intrusiveWidgetDataId,
            intrusiveWidgetData.displayText,
            intrusiveWidgetData.benefitsMsg,
            intrusiveWidgetData.persuasionMessage,
            intrusiveWidgetData.ctaText,
            intrusiveWidgetData.secondaryCtaText,
            intrusiveWidgetData.variantId,
            intrusiveWidgetData.variantName,
            intrusiveWidgetData.experimentName
        )
        InfinitiEventsManager.sendIntrusiveBottomSheetEvents(context, intrusiveBottomSheetData)
    }
    // toString() turns a null logo into the text "null" rather than an empty string.
    logoState.value = intrusiveWidgetData.logo.toString()
    // clip comes before background so the gradient is cut to the 12dp rounded top corners, leaving
    // the bottom corners square.
    Box(
        modifier = Modifier.clip(
            RoundedCornerShape(
                topEnd = 12.dp, topStart = 12.dp,
                bottomEnd = 0.dp, bottomStart = 0.dp
            )
        )
            .background(gradientInf)
            .fillMaxWidth()
    ) {

        // Drag handle of the bottom sheet
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(12.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_bottomsheet_drag),
                contentDescription = ""
            )
        }

        // Syrizo infiniti sign
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(266.dp, 255.dp)
        ) {
            // Fixed at 266x255dp in the top-start corner. It is declared before the content
            // Column, so the Box draws the text and buttons above it.
            Image(
                painter = painterResource(id = R.drawable.bg_infiniti_rings_bottomsheet),
                contentDescription = ""
            )
        }


        // Content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The outer column centers this block, while this inner column left-aligns its rows.
            Column(horizontalAlignment = Alignment.Start) {

                // Logo row
                Row(
                    modifier = Modifier.padding(top = 32.dp)
                ) {
                    // The logo text is passed with an empty second argument.
                    RowLogoWithText(logoState.value, "")
                }
                Column(
                    modifier = Modifier.
                    padding(top = 8.dp)) {
                    Text(
                        text = intrusiveWidgetData.displayText.toString(),
                        color = Color.White,
                        style = typography.titleLarge
                    )

                    // The benefits message may carry HTML markup, so it goes through
                    // TextWithHtmlTags at a fixed font size of 20 instead of plain Text.
                    TextWithHtmlTags(
                        html = intrusiveWidgetData.benefitsMsg.toString(),
                        modifier = Modifier,
                        fontSize = 20f
                    )

                    // Shown only when the message is non-null and not blank. Inside run, this@run
                    // is the message string itself.
                    intrusiveWidgetData.persuasionMessage?.run {
                        if(this.isNotBlank()){
                            Row(modifier = Modifier.padding(top = 4.dp)) {
                                Text(
                                    text = this@run,
                                    color = greyC0C,
                                    style = typography.title11
                                )
                            }
                        }
                    }

                    // CTA
                    Row(modifier = Modifier.padding(top = 24.dp)) {
                        // The button label comes from ctaText, and a tap sends variantId, as a
                        // string, to addCTACallback.
                        InfinitiButton(intrusiveWidgetData.ctaText.toString()) {
                            addCTACallback(intrusiveWidgetData.variantId.toString())
                        }
                    }

                    // Unlike the persuasion message, this row appears whenever secondaryCtaText is
                    // non-null, even if it is blank.
                    intrusiveWidgetData.secondaryCtaText?.run {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp, bottom = 24.dp)
                                .clickable {
                                    // The whole full-width row is the tap target, not just the
                                    // text or the arrow.
                                    continueCTACallback()
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = this@run,
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                style = typography.titleMedium
                            )

                            // The white tint is applied to the gold arrow drawable, and the null
                            // description leaves the icon without its own accessibility label.
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right_gold),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 8.dp),
                                tint = Color.White
                            )
                        }
                    }

                }
            }
        }


    }

}

/*
 * Renders a savings banner from an optional SubscriptionInfo: a white rounded card showing the
 * saving amount, its tag and a message, with an icon layered over the card's left edge. The outer
 * Box stacks its children in declaration order, so the icon, declared last, is drawn on top of the
 * card. The card is pushed down 24dp so that the taller icon rises above it.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.syrizo.infiniti.domain.model.SubscriptionInfo
import com.syrizo.infiniti.presentation.ui.theme.latoBold900
import com.syrizo.infiniti.presentation.ui.theme.textGradientColors
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.presentation.ui.theme.white

@Composable
fun SavingWidget(
    info: SubscriptionInfo?
) {
    // Box places both children at its top-start corner by default, so the icon and the card share
    // one origin and their overlap comes only from padding.
    Box(
        modifier = Modifier,
    ) {
        // The 24dp top padding lowers the card while the icon stays at the top. With the icon 78dp
        // tall, it sticks out 24dp above the card's top edge.
        Box(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 24.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
        )
        {
            // The 86dp start padding keeps the text clear of the icon: 8dp of icon padding plus
            // its 72dp width is 80dp, which leaves a 6dp gap. Clip comes before background so the
            // white fill gets the 16dp rounded corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(color = white)
                    .padding(
                        start = 86.dp,
                        top = 12.dp,
                        end = 10.dp,
                        bottom = 12.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The safe call followed by toString shows the literal text "null" when info
                    // or savingAmount is null. The gradient brush paints the glyphs with
                    // textGradientColors instead of a flat color.
                    Text(
                        text = info?.savingAmount.toString(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            brush = Brush.linearGradient(
                                colors = textGradientColors
                            ),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W900,
                            fontFamily = latoBold900,
                            lineHeight = 17.sp
                        )
                    )
                    Text(
                        text = info?.savingAmountTag.toString(),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp,
                        style = typography.displaySmall,
                    )
                }
                // The message is capped at two lines and uses the same null-to-"null" rendering.
                // The 11dp start padding separates it from the amount column.
                Text(
                    text = info?.savingMessage.toString(),
                    modifier = Modifier
                        .padding(
                            start = 11.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                    color = Color.White,
                    textAlign = TextAlign.Start,
                    lineHeight = 17.sp,
                    maxLines = 2,
                    style = typography.displaySmall,
                )
            }
        }
        // info?.icon is handed to Coil as the image model and loaded asynchronously. With a null
        // content description, accessibility services skip the image.
        Image(
            painter = rememberAsyncImagePainter(info?.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .height(78.dp)
                .width(72.dp)
        )
    }
}

/*
 * Renders the renewal section of a bottom sheet from a nullable SubscriptionInfo. It shows a
 * centered savings message with an icon on each side, then a rounded pill holding the savings
 * amount tag and its own icon, then a divider carrying the persuasion message. During composition,
 * icon URLs are picked out of info.icons by their usage key and kept in two remembered string
 * states, which the three image painters then read. Every text field is turned into a string
 * through a template, so the layout is still built when info is null.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.syrizo.infiniti.domain.model.SubscriptionInfo
import com.syrizo.infiniti.presentation.ui.components.utils.TextWithHtmlTags
import com.syrizo.infiniti.presentation.ui.theme.White_5
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun RenewalView(info: SubscriptionInfo?) {
    // Holds the URL for the icons beside the savings message, and stays empty when no icon has
    // that usage.
    val iconSavingsMessage = remember {
        mutableStateOf("")
    }

    // Holds the URL for the icon inside the amount pill, set the same way from the
    // savingsAmountTagIcon entry.
    val iconSavingsAmount = remember {
        mutableStateOf("")
    }

    Column(
        modifier = Modifier.padding(top = 32.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scans every icon and matches usage case-insensitively; a null entry or a null usage
        // never matches, and when two icons share a usage the later one wins.
        info?.icons?.forEach {
            if (it?.usage.equals("savingsMessageIcon", true)) {
                iconSavingsMessage.value = "${it?.imageUrl}"
            }
            if (it?.usage.equals("savingsAmountTagIcon", true)) {
                iconSavingsAmount.value = "${it?.imageUrl}"
            }
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both images in this row read iconSavingsMessage, so the same icon appears on each
            // side of the message.
            Image(
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp),
                painter = rememberAsyncImagePainter(model = iconSavingsMessage.value),
                contentDescription = null
            )
            // The message may contain HTML tags, which TextWithHtmlTags renders with fontSize 14f.
            TextWithHtmlTags(
                html = "${info?.savingMessage}",
                modifier = Modifier.padding(horizontal = 4.dp), fontSize = 14f
            )
            Image(
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp),
                painter = rememberAsyncImagePainter(model = iconSavingsMessage.value),
                contentDescription = null
            )
        }

        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clip comes before background so the White_5 fill follows the 16dp rounded corners,
            // and the padding after it sits inside that fill.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(White_5)
                    .padding(horizontal = 18.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${info?.savingAmountTag}",
                    style = typography.titleMedium,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    color = Color.White
                )

                Image(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        .height(20.dp)
                        .width(20.dp),
                    painter = rememberAsyncImagePainter(model = iconSavingsAmount.value),
                    contentDescription = null
                )
            }
        }
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The enclosing row's 24dp start and end padding keeps the divider away from the sheet
            // edges.
            DividerWithText(discountMessage = "${info?.persuasionMessage}")
        }
    }
}

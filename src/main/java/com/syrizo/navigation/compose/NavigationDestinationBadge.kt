/*
 * Draws a navigation badge as a rounded box filled with the stroke color, holding a TextSwitcher
 * that shows the badge's labels over the background color with an optional white shimmer. The
 * longest label is measured once per label list, so the switcher keeps one fixed width whichever
 * label it shows. The switcher's 1 dp bottom padding leaves a strip of the outer stroke color
 * showing below its own background.
 */
package com.syrizo.navigation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrizo.compose.TextSwitcher
import com.syrizo.compose.toDp
import com.syrizo.compose.whiteShimmer
import com.syrizo.infiniti.presentation.ui.theme.latoBold900
import com.syrizo.navigation.model.Badge

@Composable
fun NavigationDestinationBadge(
    modifier: Modifier = Modifier,
    badge: Badge
) {
    val textMeasurer = rememberTextMeasurer()

    // With no labels nothing is drawn, which also keeps maxBy below from throwing on an empty
    // list.
    if (badge.labels.isEmpty()) {
        return
    }

    val textStyle = TextStyle(
        color = badge.textColor,
        fontSize = 9.sp,
        textAlign = TextAlign.Center,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = latoBold900,
        fontWeight = FontWeight.Black,
    )
    // Width in pixels of the longest label, used as the switcher's fixed width
    val textWidth = remember(badge.labels) {
        // The label is chosen by character count, and on ties the first one wins.
        val longestLabel = badge.labels.maxBy(String::length)
        // A single line with visible overflow gives the full, unclipped line width in pixels.
        textMeasurer.measure(
            text = longestLabel,
            style = textStyle,
            overflow = TextOverflow.Visible,
            maxLines = 1,
        ).size.width
    }

    Box(
        modifier = modifier
            .background(
                color = badge.strokeColor,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The width is the measured pixel width converted to dp plus 8 dp, set after the
        // horizontal padding.
        TextSwitcher(
            modifier = Modifier
                .padding(bottom = 1.dp)
                .background(color = badge.backgroundColor, shape = RoundedCornerShape(4.dp))
                .whiteShimmer(badge.shimmer)
                .padding(horizontal = 4.dp, vertical = 1.dp)
                .width(toDp(textWidth) + 8.dp),
            texts = badge.labels,
            style = textStyle
        )
    }
}

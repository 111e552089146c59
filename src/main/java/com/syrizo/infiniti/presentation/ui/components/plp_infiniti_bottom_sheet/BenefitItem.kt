/*
 * Draws one benefit as a 158dp-wide card with a thin amber border over a faint translucent white
 * fill. A top row holds an icon and a title painted with the theme's text gradient, and a
 * white-gray subtitle sits below it. Benefits may be null; the icon is then loaded from a null
 * model and both texts fall back to empty strings, so the card still lays out at its fixed width.
 */
package com.syrizo.infiniti.presentation.ui.components.plp_infiniti_bottom_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.syrizo.infiniti.domain.model.Benefits
import com.syrizo.infiniti.presentation.ui.components.utils.getNonScaledSp
import com.syrizo.infiniti.presentation.ui.theme.textGradient
import com.syrizo.infiniti.presentation.ui.theme.whiteGray
import com.syrizo.infiniti.presentation.ui.theme.latoBold900
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun BenefitItem(benefits: Benefits?) {
    // Border and background come before padding in the chain, so the 8dp inset pads the content
    // inside the drawn card, and fillMaxHeight makes the card take the full height its parent
    // allows.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .border(
                0.2.dp,
                Color(0xFFE2A663),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                Color(0x14FFFFFF),
                shape = RoundedCornerShape(8.dp)
            )
            .width(158.dp)
            .fillMaxHeight()
            .padding(8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    )
    {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            // The icon is fetched asynchronously from benefits.icon and drawn unscaled, because of
            // ContentScale.None, inside a 16x12dp box.
            androidx.compose.foundation.Image(
                painter = rememberAsyncImagePainter(benefits?.icon),
                contentDescription = null,
                modifier = Modifier
                    .height(12.dp)
                    .width(16.dp),
                contentScale = ContentScale.None

            )
            Spacer(modifier = Modifier.width(8.dp))
            androidx.compose.material.Text(
                text = benefits?.title ?: "",
                style = TextStyle(
                    brush = textGradient,
                    fontSize = getNonScaledSp(16),
                    fontFamily = latoBold900,
                    lineHeight = 22.4.sp,
                ),
            )
        }
        // Under the column's SpaceBetween arrangement this spacer is only the minimum gap, and any
        // extra height is split around it, which pushes the subtitle to the card's bottom.
        Spacer(modifier = Modifier.height(6.dp))
        // The explicit color and fontSize take precedence over the matching values in
        // typography.displaySmall.
        androidx.compose.material.Text(
            text = benefits?.subTitle ?: "",
            color = whiteGray, fontSize = getNonScaledSp(12),
            style = typography.displaySmall
        )
    }
}

/*
 * Renders one navigation destination as an icon stacked over its label, with the column pushed to
 * the bottom and centered horizontally. Selection decides both the label color and which icon the
 * icon composables show. A destination that carries its own badge gets a weighted box in which the
 * badge passed in fades in and out above the icon; any other destination gets a plain fixed-size
 * icon.
 */
package com.syrizo.navigation.compose

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrizo.infiniti.presentation.ui.theme.latoMedium500
import com.syrizo.navigation.model.Badge
import com.syrizo.navigation.model.Destination
import com.syrizo.navigation.model.Infiniti

@Composable
fun NavigationDestination(
    modifier: Modifier = Modifier,
    destination: Destination,
    isSelected: Boolean,
    badge: Badge? = null,
) {
    // Selection switches the label between two fixed colors.
    val textColor = if (isSelected) Color(0xFFD11243) else Color(0xFF4D4D4F)
    // Turning off font padding keeps the label's height to the font's own metrics.
    val textStyle = TextStyle(
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = latoMedium500,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The layout follows the destination's own badge field, not the badge argument, which only
        // controls what the box shows.
        if (destination.badge != null) {
            // A weight of 1 makes the box take the column's spare height, so the icon sits at its
            // bottom just above the label and the badge sits at its top.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // Infiniti destinations draw a 26 dp wide icon; every other destination draws a 20
                // dp one.
                InfinitiIcon(
                    modifier = Modifier
                        .width(if (destination is Infiniti) 26.dp else 20.dp)
                        .align(Alignment.BottomCenter),
                    destination = destination,
                    isSelected = isSelected
                )
                // Qualified so the ColumnScope overload of the outer Column is not picked
                androidx.compose.animation.AnimatedVisibility(
                    visible = badge != null,
                    modifier = Modifier.align(Alignment.TopCenter),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The badge is drawn only while a non-null one is passed.
                    badge?.let { NavigationDestinationBadge(badge = it) }
                }
            }
        } else {
            NavigationDestinationIcon(
                modifier = Modifier.size(20.dp),
                destination = destination,
                isSelected = isSelected
            )
        }

        // Leaves a 2 dp gap between the icon and the label.
        Spacer(modifier = Modifier.height(2.dp))

        Text(
            text = destination.label,
            style = textStyle,
        )

    }


}

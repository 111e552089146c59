/*
 * Draws one debug row for a boolean setting: the key on top, an optional value line under it, an
 * arrow when the experiment has a configuration, and a switch on the right. The function stores no
 * state of its own. The caller supplies checked and isExpanded and must change them itself. Only
 * the switch reports user input, through onCheckedChange; the arrow only shows whether the row is
 * expanded.
 */
package com.syrizo.debug.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.R
import com.syrizo.bootstrap.domain.model.Experiment

@Composable
fun BooleanConfiguration(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    key: String = "",
    value: String = "",
    checked: Boolean,
    isExpanded: Boolean = false,
    experiment: Experiment? = null,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // weight(1f) gives the text column all the width the arrow and switch leave free, so a
        // long key or value is cut off with an ellipsis and never pushes the switch out of the
        // row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    vertical = 4.dp,
                    horizontal = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = key,
                fontSize = 16.sp,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
            )
            // An empty value leaves out the second line completely, so the row shows only the key
            // instead of a blank text line.
            if (value.isNotEmpty()) {
                Text(
                    text = value,
                    fontSize = 14.sp,
                    maxLines = 1,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // This uses the same test as JsonText's visibility, so the arrow only appears when
        // expanding would actually reveal a configuration.
        if (experiment?.configuration != null) {
            // Compose rotates clockwise, so the right-pointing arrow points down (90) when
            // collapsed and up (-90) when expanded.
            Icon(
                painter = painterResource(id = R.drawable.arrow_right_white),
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(16.dp)
                    .rotate(if (isExpanded) -90f else 90f),
                contentDescription = null,
            )
        }
        // checked is passed straight through, so if the caller ignores onCheckedChange the switch
        // springs back on the next recomposition; when enabled is false the switch ignores taps.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(id = R.color.cherryRed),
                checkedTrackColor = colorResource(id = R.color.cherryRed).copy(alpha = 0.25f),
                uncheckedThumbColor = colorResource(id = R.color.color_3f3f3f),
                uncheckedTrackColor = colorResource(id = R.color.color_3f3f3f).copy(alpha = 0.25f)
            )
        )
    }
}

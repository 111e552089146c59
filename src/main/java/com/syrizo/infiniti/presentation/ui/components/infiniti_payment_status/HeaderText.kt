/*
 * Draws a status header as one vertically centred row: a fixed alert icon followed by the given
 * header text in the redD11 colour and titleMedium style.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_payment_status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.syrizo.R
import com.syrizo.infiniti.presentation.ui.theme.redD11
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun HeaderText(displayHeader: String?) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // Color.Unspecified keeps the vector's own colours. The null contentDescription marks the
        // icon as decorative for accessibility, and the 6dp end padding separates it from the
        // text.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_alert_circular),
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp),
            tint = Color.Unspecified
        )
        Text(
            text = displayHeader.toString(),
            color = redD11,
            style = typography.titleMedium
        )
    }
}

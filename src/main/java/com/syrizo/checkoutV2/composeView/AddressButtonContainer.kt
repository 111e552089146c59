/*
 * Draws a full-width white strip with an 8dp shadow that holds one outlined button with rounded
 * corners. The button takes its text colour from heartyRed and its 1dp border from grey4, both
 * shared checkoutV2 colours. The button's click handler and content slot are both empty.
 */
package com.syrizo.checkoutV2.composeView

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrizo.checkoutV2.grey4
import com.syrizo.checkoutV2.heartyRed

@Preview
@Composable
fun AddNewAddressContainer() {
    // Modifier order matters here: the shadow and white background come before the padding, so the
    // white fills the whole width. The padding then insets only the button, by 20dp on each side,
    // 10dp at the top and 16dp at the bottom.
    Box(
        Modifier
            .shadow(8.dp)
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 10.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The button fills the padded width of the box. Its contentColor applies to any text or
        // icon placed in it.
        OutlinedButton(
            onClick = { },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = heartyRed,
            ),
            border = BorderStroke(1.dp, grey4)
        ) {

        }
    }
}

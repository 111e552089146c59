/*
 * Renders a centered single-row header from an optional DisplayTextObj: a 20dp start icon loaded
 * asynchronously through Coil, then HTML-formatted text via TextWithHtmlTags, then a 20dp end
 * icon. Each part is emitted only when its field is non-null and non-empty, so a null object
 * yields an empty Row.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_generic_bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.syrizo.checkoutV2.model.DisplayTextObj
import com.syrizo.infiniti.presentation.ui.components.utils.TextWithHtmlTags

@Composable
fun TextHeaderWithIcons(
    displayTextObj: DisplayTextObj?,
    fontSize: Float,
    textModifier: Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The safe call turns a null displayTextObj into a null field, which isNullOrEmpty treats
        // like an empty value, so the icon is skipped instead of loaded.
        if (!displayTextObj?.startIcon.isNullOrEmpty()) {
            val image: Painter =
                rememberAsyncImagePainter(displayTextObj?.startIcon)
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.size(
                    20.dp
                )
            )
        }

        // Only the text receives fontSize and textModifier, so textModifier never changes the
        // icons' size or spacing.
        if (!displayTextObj?.text.isNullOrEmpty()) {
            TextWithHtmlTags(
                html = displayTextObj?.text.toString(),
                modifier = textModifier,
                fontSize = fontSize
            )
        }

        // Mirrors the start-icon check, so a header with text alone, or an icon on one side, still
        // centers whatever parts remain.
        if (!displayTextObj?.endIcon.isNullOrEmpty()) {
            val image: Painter = rememberAsyncImagePainter(displayTextObj?.endIcon)
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.size(
                    20.dp
                )
            )
        }
    }
}

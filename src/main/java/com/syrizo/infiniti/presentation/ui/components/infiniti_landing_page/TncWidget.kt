/*
 * Compose section for a plan's terms and conditions, rendered from HTML.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.syrizo.R
import com.syrizo.infiniti.presentation.ui.components.utils.TextWithHtmlTags
import com.syrizo.infiniti.presentation.ui.theme.typography

/**
 * The plan's terms and conditions (HTML) under their heading; nothing shows without terms.
 */
@Composable
fun TncWidget(tnc: String?) {
    // Returning before any content is emitted leaves no heading and no space when the terms are
    // null or empty.
    if (tnc.isNullOrEmpty()) return
    Column {
        Text(text = "Terms & Conditions", color = Color.White, style = typography.titleLarge)
        // textColor takes a color resource id here, not a Compose Color.
        TextWithHtmlTags(html = tnc, fontSize = 12f, textColor = R.color.white)
    }
}

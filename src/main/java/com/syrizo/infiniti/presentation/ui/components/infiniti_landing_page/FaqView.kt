/*
 * Renders a white "FAQs" heading above a nested column that holds one FaqItem per entry, each
 * given its question, answer and index; both columns stack from the top and align to the start.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.syrizo.infiniti.domain.model.InfinitiFaq
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun FaqView(faq: List<InfinitiFaq?>?) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val text = "FAQs"
        Text(
            text = text,
            color = Color.White,
            textAlign = TextAlign.Start,
            style = typography.titleLarge
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A null list shows only the heading; null entries still produce items with a null
            // question and answer, and they still count toward the index.
            faq?.forEachIndexed { index, item ->
                FaqItem(item?.question, item?.answer, index)
            }
        }
    }
}

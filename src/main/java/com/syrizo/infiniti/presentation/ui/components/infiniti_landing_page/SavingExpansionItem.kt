/*
 * Compose item for one row of the savings breakdown. The caller passes each row's index and the
 * list size, so the row itself decides whether to draw the divider under it.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.syrizo.infiniti.presentation.ui.theme.White_5
import com.syrizo.infiniti.presentation.ui.theme.greyC0C
import com.syrizo.infiniti.presentation.ui.theme.typography

/**
 * One line of the savings breakdown: what was saved on and the amount; a divider follows every
 * line but the last.
 */
@Composable
fun SavingExpansionItem(savingItemTitle: String?, savingDesc: String?, position: Int, size: Int) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // orEmpty turns a null title or amount into empty text, so the row still lays out.
            Text(text = savingItemTitle.orEmpty(), color = greyC0C, style = typography.bodyMedium)
            Text(text = savingDesc.orEmpty(), color = Color.White, style = typography.titleMedium)
        }
        // For size 3, positions 0 and 1 get a divider and position 2 does not; with size 1 no
        // divider is drawn.
        if (position < size - 1) Divider(color = White_5, thickness = 1.dp)
    }
}

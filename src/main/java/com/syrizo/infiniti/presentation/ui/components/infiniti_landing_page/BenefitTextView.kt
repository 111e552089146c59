/*
 * Stacks one BenefitTextItem per benefit in a column, passing each its icon, title, index and the
 * list's size.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.syrizo.infiniti.domain.model.InfinitiBenefit

@Composable
fun BenefitTextView(benefits: List<InfinitiBenefit?>?) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A null list draws nothing; null entries still draw items with a null icon and title.
        benefits?.forEachIndexed { index, item ->
            BenefitTextItem(item?.icon, item?.title, index, benefits.size)
        }

    }
}

package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrizo.infiniti.domain.model.InfinitiBenefit

@Composable
fun BenefitTextView(benefits: List<InfinitiBenefit>?, animationDelay: Long) {
    // The delay starts from animationDelay on every composition, so a different value passed on a
    // later call is used.
    var delay = animationDelay
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null list renders an empty column. With animationDelay 500 and three benefits, the
        // items get delays of 500, 1500 and 2500 ms.
        benefits?.forEach { benefit ->
            AutoVisibleComponent(
                {
                    BenefitTextItem(icon = benefit?.icon, title = benefit?.title)
                }, delayMillis = delay
            )
            // This 16dp gap follows every item, including the last.
            Spacer(modifier = Modifier.height(16.dp))
            // Each following item appears one second later than the previous one
            delay += 1000
        }
    }
}

/*
 * Lays out a padded column that lists the benefits through BenefitTextView, then an optional
 * savings banner, and last DividerWithText with the discount message. The banner appears only for
 * users without a subscription when both the saving message and its sub-text are non-empty.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syrizo.infiniti.domain.model.InfinitiBenefit
import com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page.BenefitTextView

@Composable
fun NonRenewalView(benefits: List<InfinitiBenefit>?, discountMessage: String, savingMessage: String?, savingsSubText: String?, hasSubscription: Boolean) {
    Column(modifier = Modifier.padding(top = 0.dp, start = 24.dp, end = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.padding(top = 16.dp, bottom = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            BenefitTextView(benefits)
        }
        // All three conditions must hold. For example, an empty sub-text hides the whole banner,
        // not just its second line.
        if (savingMessage.isNullOrEmpty().not() && savingsSubText.isNullOrEmpty().not() && hasSubscription.not()) {
            Row(modifier = Modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Passing false selects the solid gold message style instead of the gradient.
                NonMemberSavingsView(savingMessage, savingsSubText, false)
            }
        }
        DividerWithText(discountMessage)
    }
}

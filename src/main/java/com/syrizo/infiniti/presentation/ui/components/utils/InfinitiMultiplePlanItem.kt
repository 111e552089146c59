/*
 * Renders one plan card showing the discounted price, the base price struck through when it
 * differs, the plan's short name and an optional persuasion line drawn with a gradient brush. When
 * the card first enters composition it sends a single plan-widget impression event. That event
 * combines the card's own arguments with the variant and experiment names read from the
 * Hilt-provided view model.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.InfinitiPlanWidgetImpression
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.theme.gradientCTA
import com.syrizo.infiniti.presentation.ui.theme.greyC0C
import com.syrizo.infiniti.presentation.ui.theme.latoMedium500
import com.syrizo.infiniti.presentation.ui.theme.latoSemiBold700
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.presentation.ui.theme.white

@Composable
fun InfinitiMultiplePlanItem(discountedPrice: Int?, basePrice: Int?, shortName: String?, persuasionMsg: String?, variantId: String?, pageName: String) {

    val context = LocalContext.current
    // Comes from the nearest ViewModelStoreOwner, so cards under the same owner share one
    // instance; its variant and experiment names are read only once, when the impression effect
    // runs.
    val mViewModel: InfinitiViewModel = hiltViewModel()

    Column(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(16.dp))
            .background(white)
            .padding(start = 10.dp, top = 9.dp, end = 10.dp, bottom = 7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
            Text(text = "₹$discountedPrice", style = typography.headlineMedium, color = Color.White, fontSize = getNonScaledSp(16))
            // Compares the two nullable prices with structural equality, so 299 against 499 adds a
            // struck-through "₹499", while 299 against 299, or null against null, shows only the
            // first price.
            if (discountedPrice != basePrice) {
                Text(text = "₹$basePrice", modifier = Modifier.padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 2.dp), color = greyC0C, fontSize = getNonScaledSp(10), fontFamily = latoMedium500, style = TextStyle(textDecoration = TextDecoration.LineThrough))
            }
        }

        Text(text = shortName.toString(), color = greyC0C, fontSize = getNonScaledSp(12), style = typography.displaySmall)

        // A null message hides this line entirely, and the impression below then reports an empty
        // tag.
        if (persuasionMsg != null) {
            Text(text = persuasionMsg, color = Color.White, textAlign = TextAlign.Center, style = TextStyle(brush = gradientCTA, fontSize = getNonScaledSp(10), fontWeight = FontWeight.Bold, fontFamily = latoSemiBold700),)
        }

        // The Unit key makes this run once per entry into composition, so recompositions, even
        // ones with new arguments, send no further impressions.
        LaunchedEffect(Unit) {
            //send impression analytics here
            val data = InfinitiPlanWidgetImpression(productId = variantId ?: "", productName = shortName ?: "", pageName = pageName, tag = persuasionMsg ?: "",
                    variantName = mViewModel.variantName.value, experimentName = mViewModel.experimentName.value)
            InfinitiEventsManager.sendPlanWidgetImpressionEvent(context, data)
        }
    }
}

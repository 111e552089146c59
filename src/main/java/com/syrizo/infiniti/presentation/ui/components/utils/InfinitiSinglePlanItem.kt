/*
 * Renders one plan as a rounded white row and logs one impression event for it. The left side
 * holds the plan name and an optional gradient tag, and the right side holds the prices. The
 * caller passes all display data. The experiment and variant names come from the InfinitiViewModel
 * that Hilt supplies, and both sets of values go to InfinitiEventsManager when the row first
 * composes.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.syrizo.infiniti.presentation.ui.theme.latoRegular400
import com.syrizo.infiniti.presentation.ui.theme.latoSemiBold700
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.presentation.ui.theme.white

@Composable
fun InfinitiSinglePlanItem(
    discountedPrice: Int?,
    basePrice: Int?,
    shortName: String?,
    persuasionMsg: String?,
    variantId: String?,
    pageName: String
) {

    // Read here because the event is sent from inside the effect's coroutine, where composition
    // locals cannot be read.
    val context = LocalContext.current
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so this row
    // reads the same experiment state as other composables under that owner.
    val infinitiViewModel: InfinitiViewModel = hiltViewModel()
    // SpaceBetween pushes the text column to the start edge and the price row to the end edge, and
    // fillMaxWidth(1f) makes that split span the full available width.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(16.dp))
            .background(white)
            .padding(start = 16.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = shortName.toString(),
                color = greyC0C,
                fontSize = getNonScaledSp(12),
                style = typography.displaySmall
            )
            // When persuasionMsg is null the tag line is left out and the name sits alone;
            // otherwise the TextStyle brush paints the tag with gradientCTA.
            persuasionMsg?.let {
                Text(
                    text = it,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        brush = gradientCTA,
                        fontSize = getNonScaledSp(10),
                        fontWeight = FontWeight.Bold,
                        fontFamily = latoSemiBold700
                    )
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The struck-through base price appears only when the two values differ. With 499 and
            // 799 the row shows a struck ₹799 and then ₹499, while 499 and 499 show only ₹499.
            if (discountedPrice != basePrice) {
                Text(
                    text = "\u20b9$basePrice",
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = greyC0C,
                    fontSize = getNonScaledSp(10),
                    fontFamily = latoRegular400,
                    style = TextStyle(
                        textDecoration = TextDecoration.LineThrough
                    )
                )
            }
            // The parent Row's bottom alignment lines up the bottom of this larger price with the
            // smaller struck price, which carries 2.dp of bottom padding.
            Text(
                text = "\u20b9$discountedPrice",
                modifier = Modifier.padding(start = 6.dp),
                color = Color.White,
                fontSize = getNonScaledSp(16),
                style = typography.headlineMedium
            )
        }

        // Sends the plan widget impression once when the item enters composition
        LaunchedEffect(key1 = Unit) {
            // Because the effect is keyed on Unit, it does not restart when the parameters change.
            // These names are read once, with .value, at the moment the effect first runs.
            val expName = infinitiViewModel.experimentName.value
            val variantName = infinitiViewModel.variantName.value
            // Null inputs become empty strings, so a missing id, name or tag is sent as "" rather
            // than being dropped from the event.
            val planWidgetImpressionEventsModel =
                InfinitiPlanWidgetImpression(
                    productId = variantId ?: "",
                    productName = shortName ?: "",
                    pageName = pageName,
                    tag = persuasionMsg ?: "",
                    variantName = variantName,
                    experimentName = expName
                )
            InfinitiEventsManager.sendPlanWidgetImpressionEvent(
                mContext = context,
                eventData = planWidgetImpressionEventsModel
            )
        }
    }
}

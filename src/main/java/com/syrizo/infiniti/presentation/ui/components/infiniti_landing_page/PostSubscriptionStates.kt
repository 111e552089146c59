/*
 * Renders one membership row: decorative arrows around a label, a colored status badge chosen from
 * the subscription state, and the end date. While composing, it also pushes the uppercased state
 * to the view model as a stored preference. It accepts a null subscriptionInfo and then draws the
 * row without a badge.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.R
import com.syrizo.infiniti.domain.model.SubscriptionInfo
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.theme.black0D0
import com.syrizo.infiniti.presentation.ui.theme.green269
import com.syrizo.infiniti.presentation.ui.theme.redD11
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.presentation.ui.theme.yellowFFA
import com.syrizo.infiniti.utils.InfinitiSubscriptionStates

@Composable
fun PostSubscriptionStates(
    subscriptionInfo: SubscriptionInfo?,
) {
    // Resolved from the nearest ViewModelStoreOwner; here it is used only to store the
    // subscription state below.
    val infinitiViewModel: InfinitiViewModel = hiltViewModel()

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = R.drawable.infiniti_left_arrow),
            contentDescription = null
        )

        Text(
            text = "Membership",
            modifier = Modifier
                .padding(start = 8.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = typography.titleSmall,
        )

        // Runs in the composition body rather than inside an effect, so the preference is written
        // again on every recomposition; a null info or null state skips the write.
        subscriptionInfo?.state?.let { infinitiViewModel.setPrefInfinitiStatus(it.uppercase()) }

        // Matching is case-insensitive on the incoming side: a state such as "expiring" becomes
        // "EXPIRING" and is compared with each constant's toString(). Any other value, or null,
        // falls through, and no badge is drawn.
        when (subscriptionInfo?.state?.uppercase()) {
            InfinitiSubscriptionStates.ACTIVE.toString() -> {
                // The badge receives the state exactly as received, not the uppercased form used
                // for matching, so its displayed casing follows the input.
                SubscriptionStatus(
                    bgColor = green269,
                    textColor = Color.White,
                    state = subscriptionInfo?.state
                )
            }

            InfinitiSubscriptionStates.EXPIRED.toString() -> {
                SubscriptionStatus(
                    bgColor = Color.White,
                    textColor = redD11,
                    state = subscriptionInfo?.state
                )
            }

            InfinitiSubscriptionStates.EXPIRING.toString() -> {
                SubscriptionStatus(
                    bgColor = yellowFFA,
                    textColor = black0D0,
                    state = subscriptionInfo?.state
                )
            }
        }

        // If subscriptionInfo or endingOn is null, Kotlin's nullable toString() yields the literal
        // text "null" here.
        Text(
            text = subscriptionInfo?.endingOn.toString(),
            modifier = Modifier
                .padding(start = 4.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = typography.bodySmall,
        )

        Image(
            painter = painterResource(id = R.drawable.infiniti_right_arrow),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp)
        )

    }
}

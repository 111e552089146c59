/*
 * Builds two white, full-width location alert panels for checkout. Each panel stacks a title, a
 * description and action buttons in a Column with 20dp side and bottom padding and no top padding.
 * The single-button variant puts an icon before its title and offers one red button. The
 * two-button variant pairs a grey outlined dismiss button with a red confirm button. All text and
 * click handling come from the caller, and the two preview functions feed them sample text with
 * no-op callbacks.
 */
package com.syrizo.checkoutV2.composeView

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrizo.R
import com.syrizo.address.presentation.ui.components.utils.GreyOutlinedButton
import com.syrizo.address.presentation.ui.components.utils.RedSolidButton
import com.syrizo.address.presentation.ui.theme.title5
import com.syrizo.checkoutV2.grey1
import com.syrizo.checkoutV2.silverBlack
import com.syrizo.checkoutV2.smokeyGreyDark
import com.syrizo.merchandising.questionnaire.composables.components.title6

/**
 * Shows an icon-led notice with one full-width red button. icon must be a drawable resource id
 * because it goes straight to painterResource. Tapping the button only calls onClick, so hiding
 * the panel is left to the caller.
 */
@Composable
fun LocationAlertViewWithSingleButton(
    title: String, description: String,
    buttonText: String, icon: Int, onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The Image's own align(CenterVertically) overrides the Row's Top alignment, so the
            // 16dp icon is centred against the title text rather than pinned to its top.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The style is read inside a with(typography) scope, so title6 is resolved against
            // that receiver; the two-button variant uses title5 here instead.
            val titleTypoGraphy = with(typography) {
                title6
            }
            Text(
                text = title, color = silverBlack,
                style = titleTypoGraphy
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        val text1TypoGraphy = with(typography) {
            text1Default
        }
        Text(
            text = description, color = smokeyGreyDark,
            style = text1TypoGraphy
        )
        // This 24dp gap separates the text block from the action button and matches the gap used
        // in the two-button variant.
        Spacer(modifier = Modifier.height(24.dp))
        RedSolidButton(
            modifier = Modifier.fillMaxWidth(),
            buttonText = buttonText,
            onClick = onClick
        )
    }
}

/**
 * Asks the user to confirm or dismiss a location change. Unlike the single-button view it has no
 * icon, and its description is coloured grey1 rather than smokeyGreyDark.
 */
@Composable
fun LocationChangeAlertViewWithTwoButtons(
    title: String, description: String,
    confirmText: String,
    dismissText: String, onConfirmClick: () -> Unit, onDismissClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val titleTypoGraphy = with(typography) {
            title5
        }
        Text(
            text = title,
            color = silverBlack,
            style = titleTypoGraphy
        )
        Spacer(modifier = Modifier.height(8.dp))
        val text1TypoGraphy = with(typography) {
            text1Default
        }
        Text(
            text = description,
            color = grey1,
            style = text1TypoGraphy
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Dismiss comes first and sits on the left, and confirm sits on the right; swapping the
        // two calls would swap their positions.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight(1f), so they split what is left after the 16dp spacer
            // equally. For example, a 360dp-wide column loses 40dp to padding, leaving 320dp;
            // removing the 16dp spacer leaves 304dp, so each button gets 152dp.
            GreyOutlinedButton(
                modifier = Modifier.weight(1f),
                buttonText = dismissText,
                onClick = onDismissClick,
            )
            Spacer(modifier = Modifier.width(16.dp))
            RedSolidButton(
                modifier = Modifier.weight(1f),
                buttonText = confirmText,
                onClick = onConfirmClick
            )
        }
    }
}

/**
 * Renders the two-button panel in the IDE preview with sample copy; the empty lambdas mean the
 * buttons do nothing there.
 */
@Preview
@Composable
fun PreviewLocationChangeAlertViewWithTwoButtons() {
    LocationChangeAlertViewWithTwoButtons(
        title = "Change delivery location?",
        description = "Item prices, availability & promotions are location-specific. Your cart may get modified on choosing a different location.",
        confirmText = "Change",
        dismissText = "Stay here",
        onConfirmClick = {},
        onDismissClick = {}
    )
}

/**
 * Uses a real drawable resource id, because painterResource needs an existing resource to render
 * the icon in the preview.
 */
@Preview
@Composable
fun PreviewLocationAlertViewWithSingleButton() {
    LocationAlertViewWithSingleButton(
        title = "You seem to be in a new location",
        description = "We’ve updated your storefront as per your current location.",
        buttonText = "OK, got it!",
        icon = R.drawable.ic_location_icon_grey_new,
        onClick = {}
    )
}

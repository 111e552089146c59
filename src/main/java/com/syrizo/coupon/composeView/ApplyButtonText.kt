/*
 * Renders a fixed-size "Apply" label that acts as a button with an unbounded red ripple. The
 * enable flag fades it to 0.2 alpha and blocks the callback. Together with isTextField, the same
 * flag also picks its colour.
 */
package com.syrizo.coupon.composeView

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrizo.coupon.activity.ui.theme.darkGray
import com.syrizo.coupon.activity.ui.theme.darkRed

@Composable
fun ApplyButtonText(
    padding: Int,
    enable: Boolean,
    isTextField: Boolean,
    onClick: () -> Unit
) {
    // A disabled button is drawn at one fifth opacity, while an enabled one is fully opaque.
    val alpha: Float = if (!enable) 0.2f else 1f

    // The caller's padding is used only as the top inset, in dp. For example, 8 gives 8.dp at the
    // top against a fixed 5.dp bottom. Because padding follows size, these insets shrink the 60x40
    // area that is left for the label.
    val modifier: Modifier = Modifier
        .size(60.dp, 40.dp)
        .padding(
            start = 10.dp,
            top = padding.dp,
            bottom = 5.dp
        )

    val indication: Indication =
        ripple(
            bounded = false,
            color = Color.Red
        )

    // Keeping one remembered source across recompositions lets the ripple follow an ongoing press
    // instead of restarting.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication
            ) {
                // The clickable modifier itself is never disabled, so a disabled button still
                // shows the ripple on tap. Only the onClick call is skipped.
                if (enable) onClick()
            }
    ) {
        // A disabled text-field variant stays darkRed but is faded by the 0.2 alpha.
        Text(
            text = "Apply",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .alpha(alpha),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            color = if (enable || isTextField)
                darkRed else darkGray,
            maxLines = 1,
            style = MaterialTheme.typography.h5,
        )
    }
}

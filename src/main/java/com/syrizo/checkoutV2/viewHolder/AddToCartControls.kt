/*
 * Draws a compact cart quantity stepper in a 28dp-high row: a minus button and the count appear
 * only when the quantity is above zero, and a plus button follows them. Both buttons set the
 * caller-owned loading flag to true before they run their callback. That flag decides whether a
 * spinner replaces the count or, at zero quantity, the plus button. This composable never clears
 * the flag, so the owner of the state must set it back to false once the cart change is done.
 */
package com.syrizo.checkoutV2.viewHolder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.R
import com.syrizo.coupon.activity.ui.theme.latoBold900

/**
 * Example: quantity 2 with loading false shows minus, "2" and plus. Quantity 3 with loading true
 * shows minus, a spinner and plus. Quantity 0 with loading true shows only a small spinner.
 */
@Composable
internal fun AddToCartControls(
    quantity: Int,
    loading: MutableState<Boolean>,
    onAddToCart: () -> Unit,
    onRemoveFromCart: () -> Unit,
) {
    Row(
        modifier = Modifier.height(28.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (quantity > 0) {
            Row(
                modifier = Modifier.height(28.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is remembered so the press ripple keeps its state across recompositions.
                // Because it sits inside this branch, it is discarded when the quantity drops to
                // zero.
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = painterResource(R.drawable.ic_minus_decrease),
                    contentDescription = null,
                    modifier = Modifier
                        .width(28.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                        ) {
                            // The flag is raised before the callback, so the next recomposition
                            // shows the spinner in place of the count whatever the callback does.
                            loading.value = true
                            onRemoveFromCart()
                        }
                        .padding(6.dp),
                )
                // The spinner uses the same grey background and 30dp width as the count text, so
                // the row keeps its width while loading.
                if (loading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .background(Color(0xFFEEEEEE))
                            .width(30.dp)
                            .padding(8.dp),
                        color = Color(0xFFD11243),
                        strokeWidth = 2.dp,
                        trackColor = Color.Transparent,
                    )
                } else {
                    Text(
                        text = quantity.toString(),
                        modifier = Modifier
                            .background(Color(0xFFEEEEEE))
                            .width(30.dp)
                            .padding(6.dp),
                        color = Color(0xFF0D0D0E),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = latoBold900,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        // At zero only the plus slot is shown, so a pending add puts a 16dp spinner there. Any
        // other quantity, including a negative one, keeps the plus button.
        if (quantity == 0 && loading.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .size(16.dp),
                color = Color(0xFFD11243),
                strokeWidth = 2.dp,
                trackColor = Color.Transparent,
            )
        } else {
            val interactionSource = remember { MutableInteractionSource() }
            // The plus button is 36dp wide when it stands alone and 28dp beside the stepper, the
            // same width as the minus button.
            Image(
                painter = painterResource(R.drawable.ic_plus_add),
                contentDescription = null,
                modifier = Modifier
                    .width(if (quantity > 0) 28.dp else 36.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                    ) {
                        loading.value = true
                        onAddToCart()
                    }
                    .padding(6.dp),
            )
        }
    }
}

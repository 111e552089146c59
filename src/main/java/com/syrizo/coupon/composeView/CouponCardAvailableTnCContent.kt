/*
 * Draws an available coupon card's short terms and conditions as one small gray text block, and
 * draws nothing when the item has none.
 */
package com.syrizo.coupon.composeView

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrizo.coupon.activity.ui.theme.darkGray
import com.syrizo.coupon.model.CouponItem

internal class CouponCardAvailableTnCContent(private val data: CouponItem) {
    @Composable
    fun Content() {
        // Reading the property into a local lets the null check below smart-cast it to a non-null
        // String for Text.
        val tnc = data.short_tnc
        // Both null and "" skip the Text entirely, so the card also loses the 10 dp top gap.
        if(!tnc.isNullOrEmpty()){
            // Text longer than two lines is cut with an ellipsis; padding is 10 dp on top, 16 dp
            // at the end and zero elsewhere.
            Text(
                text = tnc,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
                style = MaterialTheme.typography.body2,
                color = darkGray,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

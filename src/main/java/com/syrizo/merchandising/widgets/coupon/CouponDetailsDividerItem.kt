/*
 * Supplies a lazy-list item that draws a 1dp light-grey horizontal rule.
 */
package com.syrizo.merchandising.widgets.coupon

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val CouponDetailsDividerItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .padding(bottom = 24.dp)
            .padding(horizontal = 16.dp),
        thickness = 1.dp,
        color = Color(0xFFE7E7E7),
    )
}

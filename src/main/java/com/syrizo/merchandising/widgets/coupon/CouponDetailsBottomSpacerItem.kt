/*
 * Supplies a lazy-list item that draws nothing and only takes 24dp of height, giving a fixed gap
 * wherever it is placed.
 */
package com.syrizo.merchandising.widgets.coupon

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val CouponDetailsBottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
}

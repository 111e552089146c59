/*
 * Supplies a lazy-list item that shows the shared Notch composable, with 12dp padding above and
 * below it and nothing at the sides.
 */
package com.syrizo.merchandising.widgets.coupon

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrizo.compose.Notch

internal val CouponDetailsNotchItem: @Composable LazyItemScope.() -> Unit = {
    Notch(modifier = Modifier.padding(top = 12.dp, bottom = 12.dp))
}

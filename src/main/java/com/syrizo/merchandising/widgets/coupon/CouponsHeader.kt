package com.syrizo.merchandising.widgets.coupon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Coupon details sheet header: the notch, then the "Coupon details" title, from the sheet's item
 * lambdas.
 */
@Composable
internal fun LazyItemScope.CouponsHeader() {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        CouponDetailsBottomSheetContent.notchItem(this@CouponsHeader)
        CouponDetailsBottomSheetContent.titleItem(this@CouponsHeader)
    }
}

package com.syrizo.merchandising.widgets.coupon

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Each item lambda takes no parameters, so one shared instance serves every caller.
 */
object CouponDetailsBottomSheetSingletons {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = CouponDetailsBottomSheetLambda1

    internal val lambda2: @Composable LazyItemScope.() -> Unit = CouponDetailsBottomSheetLambda2

    internal val lambda3: @Composable LazyItemScope.() -> Unit = CouponDetailsBottomSheetLambda3

    internal val lambda4: @Composable LazyItemScope.() -> Unit = CouponDetailsBottomSheetLambda4

    internal val lambda5: @Composable LazyItemScope.() -> Unit = CouponDetailsBottomSheetLambda5
}

/*
 * Gathers the coupon sheet's item lambdas under one object, so callers such as CouponsHeader reach
 * them by name. Each property points at the top-level lambda with the same role.
 */
package com.syrizo.merchandising.widgets.coupon

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Each item lambda takes no parameters, so one shared instance serves every caller.
 */
object CouponDetailsBottomSheetContent {
    /**
     * CouponsHeader calls this, then titleItem, inside one column.
     */
    internal val notchItem: @Composable LazyItemScope.() -> Unit = CouponDetailsNotchItem

    internal val titleItem: @Composable LazyItemScope.() -> Unit = CouponDetailsTitleItem

    internal val dividerItem: @Composable LazyItemScope.() -> Unit = CouponDetailsDividerItem

    internal val termsHeadingItem: @Composable LazyItemScope.() -> Unit = CouponDetailsTermsHeadingItem

    internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = CouponDetailsBottomSpacerItem
}

/*
 * Holds a composable lambda that only shows the Loader from the coupon utilities.
 */
package com.syrizo.infiniti.presentation.ui.components.plp_infiniti_bottom_sheet

import androidx.compose.runtime.Composable
import com.syrizo.coupon.util.Loader

internal val plpBottomSheetLoader: @Composable () -> Unit = {
    Loader()
}

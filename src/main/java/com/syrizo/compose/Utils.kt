/*
 * Composable helpers that read the current screen size in dp and convert a pixel count to dp.
 */
package com.syrizo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val screenWidth: Dp
    @Composable
    @JvmName("getScreenWidth")
    get() {
        val configuration = LocalConfiguration.current
        return configuration.screenWidthDp.dp
    }

val screenHeight: Dp
    @Composable
    @JvmName("getScreenHeight")
    get() {
        val configuration = LocalConfiguration.current
        return configuration.screenHeightDp.dp
    }

/**
 * Divides by density as a float, so 300 px at density 2.0 gives 150 dp.
 */
@Composable
fun toDp(i: Int): Dp = (i / LocalDensity.current.density).dp

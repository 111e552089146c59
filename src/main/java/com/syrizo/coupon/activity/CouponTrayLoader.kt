/*
 * Provides a loading indicator for the coupon tray: a thin red circular spinner inside a
 * transparent 100dp box.
 */
package com.syrizo.coupon.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The spinner is held as a lambda value, so it can be passed directly wherever composable content
 * is expected.
 */
internal object CouponTrayLoader {
    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(Color.Transparent, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The Column sizes to its single child, so its Top and Start settings do not move the
            // spinner.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 6dp start padding widens the centered Column, so the spinner sits 3dp toward
                // the start-to-end side of center.
                CircularProgressIndicator(
                    modifier = Modifier.padding(
                        start = 6.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    color = Color.Red,
                    strokeWidth = 1.dp
                )
            }
        }
    }
}

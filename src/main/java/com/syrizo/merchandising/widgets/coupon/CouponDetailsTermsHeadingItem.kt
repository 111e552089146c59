/*
 * Renders the fixed heading "Terms and Conditions" as a lazy-list item, 14sp bold in latoBold900,
 * in near-black.
 */
package com.syrizo.merchandising.widgets.coupon

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.coupon.activity.ui.theme.latoBold900

internal val CouponDetailsTermsHeadingItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Terms and Conditions",
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .padding(horizontal = 16.dp),
        color = Color(0xFF0D0D0E),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = latoBold900,
        textAlign = TextAlign.Start,
    )
}

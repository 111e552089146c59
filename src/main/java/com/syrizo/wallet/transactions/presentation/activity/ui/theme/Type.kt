package com.syrizo.wallet.transactions.presentation.activity.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.syrizo.coupon.activity.ui.theme.latoBold900
import com.syrizo.coupon.activity.ui.theme.latoMedium500
import com.syrizo.coupon.activity.ui.theme.latoRegular400
import com.syrizo.coupon.activity.ui.theme.latoSemiBold700

/**
 * The styles the wallet screens use: amounts (h1), titles (h2), labels (h5, h6) and body text.
 */
val typography = Typography(
    h1 = TextStyle(fontSize = 18.sp, fontFamily = latoBold900),
    h2 = TextStyle(fontSize = 16.sp, fontFamily = latoSemiBold700),
    h5 = TextStyle(fontSize = 12.sp, fontFamily = latoMedium500),
    h6 = TextStyle(fontSize = 10.sp, fontFamily = latoRegular400),
    body1 = TextStyle(fontSize = 14.sp, fontFamily = latoRegular400)
)

/*
 * Defines the app's Lato text styles for Compose Material 3. Four font families are built from
 * font resources, each holding a single weight. A Typography object maps each Material role to one
 * of these families, and three extension properties add extra 10sp styles. Each TextStyle names a
 * family together with the weight that family declares, so the one Font inside it is the one
 * chosen.
 */
package com.syrizo.infiniti.presentation.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.syrizo.R

// Set of Material typography styles to start with
val latoBold900 = FontFamily(
    Font(
        resId = R.font.lato_bold,
        weight = FontWeight.W900
    )
)
/**
 * Like the other families here, it holds a single Font, so a style asking it for a different
 * weight has no other file to fall back on.
 */
val latoSemiBold700 = FontFamily(
    Font(
        resId = R.font.lato_semibold,
        weight = FontWeight.W700
    )
)
val latoMedium500 = FontFamily(
    Font(
        resId = R.font.lato_medium,
        weight = FontWeight.W500
    )
)
val latoRegular400 = FontFamily(
    Font(
        resId = R.font.lato_regular,
        weight = FontWeight.W400
    )
)

/**
 * Display roles use the medium family at 16, 14 and 12sp, headlines the heaviest family at 18, 16
 * and 14sp, titles semibold at 20, 16 and 12sp, and body regular at 16, 14 and 12sp. All use 0.5sp
 * letter spacing and a 24sp line height, except headlineMedium at 22sp and bodySmall at 16sp.
 * Roles not listed keep the Material defaults.
 */
val typography = Typography(
    displayLarge = TextStyle(
        fontFamily = latoMedium500,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    displayMedium = TextStyle(
        fontFamily = latoMedium500,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    displaySmall = TextStyle(
        fontFamily = latoMedium500,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    headlineLarge = TextStyle(
        fontFamily = latoBold900,
        fontWeight = FontWeight.W900,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    headlineMedium = TextStyle(
        fontFamily = latoBold900,
        fontWeight = FontWeight.W900,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        letterSpacing = 0.5.sp
    ),
    headlineSmall = TextStyle(
        fontFamily = latoBold900,
        fontWeight = FontWeight.W900,
        fontSize = 14.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    titleLarge = TextStyle(
        fontFamily = latoSemiBold700,
        fontWeight = FontWeight.W700,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    titleMedium = TextStyle(
        fontFamily = latoSemiBold700,
        fontWeight = FontWeight.W700,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    titleSmall = TextStyle(
        fontFamily = latoSemiBold700,
        fontWeight = FontWeight.W700,
        fontSize = 12.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    bodyLarge = TextStyle(
        fontFamily = latoRegular400,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ), bodyMedium = TextStyle(
        fontFamily = latoRegular400,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ), bodySmall = TextStyle(
        fontFamily = latoRegular400,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.sp
    )

    )

/**
 * These extension styles ignore their receiver and build a new TextStyle on each read. All three
 * are 10sp on a 14sp line with no letter spacing set, and differ only in weight: title10 is
 * regular, title11 medium and title12 semibold.
 */
val Typography.title11: TextStyle
    get() = TextStyle(
        fontFamily = latoMedium500,
        fontWeight = FontWeight.Medium,
        fontSize = 10.sp,
        lineHeight = 14.sp
    )

val Typography.title12: TextStyle
    get() = TextStyle(
        fontFamily = latoSemiBold700,
        fontWeight = FontWeight.W700,
        fontSize = 10.sp,
        lineHeight = 14.sp
    )
val Typography.title10: TextStyle
    get() = TextStyle(
        fontFamily = latoRegular400,
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        lineHeight = 14.sp
    )

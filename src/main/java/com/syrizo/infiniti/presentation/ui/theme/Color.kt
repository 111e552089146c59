/*
 * Defines the app's palette as Compose ARGB colour constants and builds gradient brushes from
 * them; the top hex byte is alpha, so 0xFF is opaque and 0x1A, 0x33 and 0x66 give about 10, 20 and
 * 40 percent. The brushes are created once at top level and shared by any composable that draws
 * with them.
 */
package com.syrizo.infiniti.presentation.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Alpha 0x80 is 128/255, about half opaque; the theme uses this colour as its primary and as the
 * status-bar colour.
 */
val BlackTopRow = Color(0x80323232)
val black_10 = Color(0x1A000000)

val goldC98 = Color(0xFFC98232)
val goldE7A = Color(0xFFE7AF64)

val goldFBF = Color(0xFFFBF5C3)
val GoldE7A_40 = Color(0x66E7AF64)
val GoldFBF_40 = Color(0x66FBF5C3)

val goldC98_20 = Color(0x33C98232)
val goldE7A_20 = Color(0x33E7AF64)
val goldFBF_20 = Color(0x33FBF5C3)

val GoldF6E_10 = Color(0x1AF6E2AA)
val GoldFFD_10 = Color(0x1AFFD48F)
val GoldE59_10 = Color(0x1AE59B45)
val GoldF6E = Color(0xFFF6E2AA)
val GoldFFD = Color(0xFFFFD260)
val GoldFFD48F = Color(0xFFFFD48F)
val GoldE59 = Color(0xFFE59B45)
val goldBA3 = Color(0xFFF7DBA3)

val White_5 = Color(0x0DFFFFFF)
val DarkGrey2C2 = Color(0xFF2C2C2C)
val GreyA0A = Color(0xFFA0A0A0)
val greyC0C = Color(0xFFC0C1C3)
val black0D0 = Color(0xFF0D0D0E)

val green269 = Color(0xFF26955D)
val yellowFFA = Color(0xFFFFAA01)
val yellowF7C = Color(0xFFF7C855)

val redD11 = Color(0xFFD11243)
val redD73 = Color(0xFFD7375F)

val Inf2F1 = Color(0xFF2F1B25)
val inf310 = Color(0xFF310E1A)
val Inf1 = Color(0xFF984D64)
val Inf2 = Color(0xFF371224)
val Inf3 = Color(0xFF220E19)

val YellowFAF = Color(0xFFFAF7F2)
val GoldE2A = Color(0xFFE2A663)
val GoldF6C = Color(0xFFF6CB91)
val GoldF7E = Color(0xFFF7EDB6)

val Inf773 = Color(0xFF630130)
val Inf361 = Color(0xFF3A0019)
val Inf2B1 = Color(0xFF0D0000)

val gradientColors = listOf(goldC98, goldE7A, goldFBF)
val textGradientColors = listOf(GoldF6E, GoldFFD48F, GoldE59)

/**
 * With no start or end given, the gradient spans the whole drawn area from top-left to
 * bottom-right, and past the 0.8 stop it holds Inf2B1.
 */
val gradientInf = Brush.linearGradient(
    0.0f to Inf773,
    0.4f to Inf361,
    0.8f to Inf2B1,
)

/**
 * The stops map onto y 200 to 1200 px, so 0.4 falls at y 600 and 0.8 at y 1000; outside that range
 * the end colours are clamped.
 */
val GradientInf2 = Brush.verticalGradient(
    0.0f to Inf773,
    0.4f to Inf361,
    0.8f to Inf2B1,
    startY = 200f,
    endY = 1200f
)

val gradientInfCTA = Brush.linearGradient(
    0.0f to Inf773,
    0.4f to Inf361,
)

val gradientCTA = Brush.radialGradient(
    0.0f to GoldF6E,
    0.3f to GoldFFD48F,
    0.6f to GoldE59,
    tileMode = TileMode.Repeated,
    radius = 1000f
)


val benefitViewGradient = Brush.radialGradient(
    0.0f to GoldF6E_10,
    0.3f to GoldFFD_10,
    0.6f to GoldE59_10,
    tileMode = TileMode.Repeated,
    radius = 1000f
)


val textGradient = Brush.verticalGradient(
    listOf(GoldE2A, GoldF6C, GoldF7E)
)

val Gray808 = Color(0xFF808387)
val gray464 = Color(0xFF464646)
val whiteGray = Color(0xFFFFFFFF)
/** The cards' tint on the dark pages (FAQs, plans, savings), under their white text: white at 0x1A alpha. */
val white = Color(0x1AFFFFFF)

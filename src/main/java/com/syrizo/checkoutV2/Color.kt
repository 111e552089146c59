/*
 * Defines eleven fixed Compose colours as top-level values; each literal is 0xAARRGGBB with alpha
 * FF, so all are fully opaque.
 */
package com.syrizo.checkoutV2

import androidx.compose.ui.graphics.Color

val grey5 = Color(0xFFEEEEEE)
val grey1 = Color(0xFF808387)
val grey4 = Color(0xFFE7E7E7)
val grey6 = Color(0xFF959799)
val heartyRed = Color(0xFFD11243)
val silverBlack = Color(0xFF0D0D0E)
val smokeyGreyDark = Color(0xFF464646)
val dullYellow = Color(0xFFFAF7F2)
val yolkYellow = Color(0xFFF7C855)
val lightGrey = Color(0xFFF8F8F8)
val lightPink = Color(0xFFFEF6F7)
